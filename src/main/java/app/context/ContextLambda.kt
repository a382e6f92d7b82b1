package app.context

import android.content.Context

/**
 * Builds a new nav controller for context (kind 1: the initial value of the remembered controller),
 * with the compose and dialog navigators that NavHost's destinations need, as
 * rememberNavController's createNavController adds them.
 */
class ContextLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : () -> Any {
    override fun invoke(): Any = j6.q_2(context).apply {
        navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator())
        navigatorProvider.addNavigator(androidx.navigation.compose.DialogNavigator())
    }
}
