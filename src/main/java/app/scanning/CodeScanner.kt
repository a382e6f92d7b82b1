package app.scanning

/**
 * The scanner the validation screen is currently reading codes from (ValidationViewModel.scanner).
 */
interface CodeScanner
