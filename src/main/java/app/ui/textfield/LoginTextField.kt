/*
 * Wraps the Material outlined text field for the login form, fixing it to one line and full width,
 * and maps the app's text-field colour set onto Material's outlined colour slots; the other
 * parameters pass straight through unchanged.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.AppTextFieldColors

/** One-line outlined field of the login form, full width, coloured by colors. */
@Composable
fun LoginTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: AppTextFieldColors,
) {
    // focusedBorderColor also colours the focused label and the cursor, and supportingContentColor
    // colours both the unfocused label and the trailing icon; any slot not named here, such as the
    // error colours used when isError is true, keeps Material's default.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = label,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = colors.contentColor,
            backgroundColor = colors.containerColor,
            focusedBorderColor = colors.focusedBorderColor,
            focusedLabelColor = colors.focusedBorderColor,
            unfocusedLabelColor = colors.supportingContentColor,
            trailingIconColor = colors.supportingContentColor,
            cursorColor = colors.focusedBorderColor,
        ),
    )
}
