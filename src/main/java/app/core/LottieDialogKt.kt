/*
 * Shows a full-width modal dialog whose only content is a looping Lottie animation loaded from the
 * asset loading.json. The composition loads asynchronously, and a progress state drives it
 * forever. Dismissal is left to the caller: onDismissRequest is invoked, and the dialog stays for
 * as long as the caller keeps composing it.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.font.LocalFeverColors
import app.font.LocalFeverTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LottieDialog(
    onDismissRequest: () -> Unit
) {
    // get fever colors & typography
    val feverColors = LocalFeverColors.current
    val feverTypography = LocalFeverTypography(LocalTextStyle.current).current

    // Load animation
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("loading.json")
    )

    // The composition is null until loading finishes, and nothing is drawn until then.
    // IterateForever restarts progress after each cycle instead of stopping at the end.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )

    // Setting usePlatformDefaultWidth = false lifts the platform's dialog width limit, so
    // fillMaxWidth with 24 dp side padding decides the width. The clip comes before background, so
    // the theme background is drawn with 20 dp rounded corners.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(feverColors.background),
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )

    ){
        // The column wraps its content, paints white behind it with the same 20 dp corners, and
        // pads the animation by 5 dp inside that white area.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(color = Color.White, shape = RoundedCornerShape(20.dp))
                .padding(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center


        ) {

            // Progress is passed as a lambda, so the changing value is read inside LottieAnimation
            // rather than by this composable on every frame.
            LottieAnimation(composition = composition, progress = { progress })

        }
    }

}
