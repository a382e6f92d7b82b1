/*
 * Exception raised when camera permission is denied, carrying a fixed message.
 */
package com.jalverex.scanner.error

class CameraPermissionDeniedException : Exception("Camera permission is denied")
