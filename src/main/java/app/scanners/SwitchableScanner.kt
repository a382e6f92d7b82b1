package app.scanners

import app.scanning.CodeScanner

/**
 * A scanner whose flash can be switched; [isEnabled] tells whether it is on now (read when the
 * scanner screen refreshes its camera option).
 */
interface SwitchableScanner : CodeScanner {
    val isEnabled: () -> Boolean
}
