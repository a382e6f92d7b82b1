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

        /**
         * copy with a mask for the manual state: [code] replaces the typed code and [hasError] the error
         * flag; bit 1 set keeps the code of [state], bit 2 its error flag; enabled (bit 0) and the error
         * message are always kept.
         */
        @JvmStatic
        fun `copy$default`(
            state: ManualValidationState,
            code: String?,
            hasError: Boolean,
            mask: Int,
        ): ManualValidationState = state.copy(
            code = if (mask and 2 != 0) state.code else code!!,
            hasError = if (mask and 4 != 0) state.hasError else hasError,
        )
    }
}
