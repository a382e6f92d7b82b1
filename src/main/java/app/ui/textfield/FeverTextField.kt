package app.ui.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.SearchTextField

/** The search field under the name the profile selector uses; the one field is [SearchTextField]. */
@Composable
fun FeverTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = SearchTextField(value, onValueChange, modifier, placeholder, leadingIcon, keyboardOptions)
