package app.logging

import app.logging2.Logger2

/**
 * The app logger under the name the dynamic-QR code uses; it is [Logger2] (Koin's CompositeLogger).
 */
typealias AppLogger = Logger2
