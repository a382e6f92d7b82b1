package app.validation2

import app.coroutines2.`copy$default`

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

        /** copy with a mask for Java callers (ScannerActionLambda): the extension in app.coroutines2.StateCopies. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(state: ManualValidationState, code: String?, hasError: Boolean, mask: Int): ManualValidationState =
            ManualValidationState.`copy$default`(state, code, hasError, mask)
    }
}
