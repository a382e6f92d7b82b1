package app.validation2

data class ManualValidationState(
    val enabled: Boolean = false,
    val code: String = "",
    val hasError: Boolean = false,
    val errorMessage: String? = null,
) {
    companion object {
        /**
         * Same as the no-argument constructor: disabled, empty code, no error.
         */
        fun empty() = ManualValidationState()
    }
}
