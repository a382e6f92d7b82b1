/*
 * Adds the two validation-type options to a lazy list as two separate items, each a row with
 * resource strings, a test tag and its own click callback.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.jalverex.feverpartners.R

/** The two ways of validating: by session type (then the place) or by profile (then the setup). */
fun LazyListScope.validationTypeItems(onSessionTypeClick: () -> Unit, onProfileClick: () -> Unit) {
    // The session-type option comes first; the fixed test tags let UI tests find each option
    // whatever the translated text is.
    item {
        ValidationTypeRow(
            title = stringResource(R.string.validation_type_selector__session_type_option__title),
            subtitle = stringResource(R.string.validation_type_selector__session_type_option__description),
            testTag = "SessionTypeOption",
            onClick = onSessionTypeClick,
        )
    }
    item {
        ValidationTypeRow(
            title = stringResource(R.string.validation_type_selector__profile_option__title),
            subtitle = stringResource(R.string.validation_type_selector__profile_option__description),
            testTag = "ProfileOption",
            onClick = onProfileClick,
        )
    }
}
