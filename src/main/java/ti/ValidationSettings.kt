package ti

/** Settings values picked on the validation settings screen. */
class ValidationSettings {
    sealed class Item {
        sealed class Selection : Item() {
            /** The minimum codes of multiple validation; null stores no minimum. */
            data class MultipleValidationMinimumCodeConfig(val value: Int?) : Selection()
        }
    }
}
