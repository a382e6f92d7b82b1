package app.compose3

import com.jalverex.feverpartners.R
import resources.StringResolver
import ti.ValidationSettings.Item.Selection.MultipleValidationMinimumCodeConfig

/**
 * The minimum codes the multiple validation row offers: none, or 2 to 5 codes. The loader marks
 * the stored one selected.
 */
class MultipleValidationOptions(resourceGetter: StringResolver) {

    data class Option(val minimumCodes: Int?, val label: String) {
        val config: MultipleValidationMinimumCodeConfig
            get() = MultipleValidationMinimumCodeConfig(minimumCodes)
    }

    val options: List<Option> =
        listOf(Option(null, resourceGetter.getFormattedString(R.string.generic__all))) +
            (2..5).map { Option(it, it.toString()) }

    lateinit var selected: Option
}
