package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R

/** A list that failed to load: the message (or a general one) and a button that loads it again. */
@Composable
fun ErrorMessage(modifier: Modifier, message: String?, onRetry: () -> Unit) {
    Column(
        modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = message ?: stringResource(R.string.error_view__message))
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.error_view__retry))
        }
    }
}

/** The same error under the name the place and profile selectors use. */
@Composable
fun ErrorView(modifier: Modifier, onRetry: () -> Unit) = ErrorMessage(modifier, null, onRetry)

/** The loading spinner of the selector screens. */
@Composable
fun BrandSpinner(color: Color) = CircularProgressIndicator(color = color)
