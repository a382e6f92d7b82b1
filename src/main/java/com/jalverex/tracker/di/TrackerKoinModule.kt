package com.jalverex.tracker.di

import android.content.Context
import app.session2.o_2
import com.mixpanel.android.mpmetrics.MixpanelAPI
import config2.ConfigurationProperties
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import vh.TimeProvider
import yh.MixpanelTracker

/**
 * Koin module of the tracking service: one Mixpanel tracker, injected as [TimeProvider].
 */
val TrackerModule: Module = module {
    configureTrackerModule(this)
}

fun configureTrackerModule(module: Module) {
    module.single<TimeProvider> { parameters -> provideTracker(this, parameters) }
}

/**
 * The Mixpanel project token and the server events are sent to come from the configuration
 * properties (mixpanel.token, mixpanel.url).
 */
fun provideTracker(scope: Scope, parameters: ParametersHolder): MixpanelTracker {
    val properties = scope.get<ConfigurationProperties>().properties
    val token = properties.getProperty("mixpanel.token")
    val context = scope.get<Context>()
    val mixpanel = MixpanelAPI.getInstance(context, token, false)
    mixpanel.setServerURL(properties.getProperty("mixpanel.url"))
    return MixpanelTracker(o_2(context, mixpanel, token))
}
