/*
 * Shows the splash layout with an animated loading spinner, gives the injected navigator this
 * activity so it can navigate away from the splash screen, and starts timeout resolution in the
 * TimeoutViewModel. The spinner animation is started in onCreate and stopped in onDestroy.
 */
package com.jalverex.feverpartners.v2.ui.activities.splash

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.navigation.ActivityNavigation
import app.navigation.ActivityNavigator
import app.timeout3.TimeoutViewModel
import com.jalverex.feverpartners.R
import g.f_2
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SplashActivityV2 : f_2() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Injected as the ActivityNavigation interface but cast to ActivityNavigator in onCreate, so
     * the bound implementation must be that type or onCreate throws ClassCastException.
     */
    private val splashViewModelLazy: ActivityNavigation by inject()

    /**
     * Koin passes this activity as the view model's construction parameter.
     */
    private val loggerViewModel by viewModel<TimeoutViewModel> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(
            savedInstanceState
        )
        setContentView(R.layout.activity_splash_v2)

        // The spinner's drawable must be an AnimationDrawable, or the cast throws.
        val spinner = findViewById<ImageView>(R.id.iv_loading_spinner)
        (spinner.drawable as AnimationDrawable).start()

        // The navigator needs the current activity to navigate from the splash screen
        (splashViewModelLazy as ActivityNavigator).activity = this

        // The launch returns at once, so onCreate does not wait for resolveTimeouts, and
        // viewModelScope cancels it when the view model is cleared.
        loggerViewModel.viewModelScope.launch { loggerViewModel.resolveTimeouts() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Looks the spinner up again to stop the animation started in onCreate.
        val spinner = findViewById<ImageView>(R.id.iv_loading_spinner)
        (spinner.drawable as AnimationDrawable).stop()
    }
}
