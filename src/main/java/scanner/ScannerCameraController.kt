package scanner

/** The camera code scanner under the name the torch toggle reads it by (isCameraBound, camera). */
typealias ScannerCameraController = app.camera3.CameraPreviewController
