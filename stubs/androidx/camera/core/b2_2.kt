// Stands in for CameraX (androidx.camera:camera-core, not served): the still capture use case
// (ImageCapture), shortened to androidx.camera.core.b2_2. The scanner binds it and takes no pictures.
package androidx.camera.core

class b2_2
