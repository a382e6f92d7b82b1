/*
 * Exception raised for a null scanner input, carrying a fixed message.
 */
package com.jalverex.scanner.error

class ScannerInputNullException : Exception("Scanner input is null")
