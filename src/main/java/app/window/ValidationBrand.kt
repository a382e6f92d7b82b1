package app.window

/**
 * Device brands with their own scan flow, matched against Build.BRAND ignoring case.
 * TWO_STEP_BRAND devices have a hardware scanner (broadcasts on com.imin.scanner.api.RESULT_ACTION,
 * see ScanResultSource); every other device is DEFAULT.
 */
enum class ValidationBrand(val brandName: String) {
    TWO_STEP_BRAND("iMin"),
    DEFAULT(""),
}
