package com.jalverex.feverpartners.v2.ui.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.q_2
import androidx.compose.ui.platform.LocalContext
import app.dispatch.DispatchLambda2

/**
 * MainActivityV2's content. The body is DispatchLambda2 kind 8: it collects MainViewModel's state,
 * remembers the nav controller and hands it to NavigationHandler, then shows the themed main
 * scaffold (ActivityContent). It runs with this composer, seen through the lowered bridge.
 */
@Composable
fun EntryPoint() {
    val activity = LocalContext.current as MainActivityV2
    DispatchLambda2(activity, 8).invoke(q_2.of(currentComposer), 0)
}
