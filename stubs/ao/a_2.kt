// Stands in for com.google.mlkit.vision.barcode.BarcodeScanner (play-services-mlkit-barcode-scanning
// 18.3.1), shortened to ao.a_2: the barcode scanner client the camera analysis hands frames to.
package ao

typealias a_2 = com.google.mlkit.vision.barcode.BarcodeScanner
