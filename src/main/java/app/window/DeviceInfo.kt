package app.window

/**
 * The device the scanner runs on; ScannerDependencies takes it without reading it.
 */
class DeviceInfo
