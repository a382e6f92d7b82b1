package errors

/**
 * Backend error codes that validation expects and maps itself (ValidationErrorMapper), so
 * ErrorResponseInterceptor does not report them as failures.
 */
object HandledErrorCodes {
    val CODES: List<String> = listOf(
        "901", "902", "903", "904", "905", "906", "910", "911", "912", "913", "914", "915",
        "916", "917", "918", "919", "21050011", "21050101", "21050102", "21050105",
    )
}
