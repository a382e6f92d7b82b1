package com.jalverex.logger.di

import app.crashlog.CrashlyticsLogger
import app.log.AndroidLogger
import app.logging2.CompositeLogger
import app.logging2.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Predefined Koin module for the Logger library.
 */
val LoggerKoinModule = module {
    // Kept in a separate function so the same definitions can be added to another Module.
    defineLoggerModule(this)
}

internal fun defineLoggerModule(module: Module) {
    module.run {
        // Registered as a single so there is one instance, which get() resolves below.
        single {
            provideCrashlytics()
        }

        // The bind makes injecting Logger2 return this CompositeLogger.
        single {
            createLoggers(
                get()
            )
        }.bind(Logger2::class)
    }
}

private fun createLoggers(crashlytics: FirebaseCrashlytics) =
    CompositeLogger().apply {
        // Registers two listeners, one for Android logging and one for Crashlytics.
        listeners.addAll(
            setOf(
                AndroidLogger(),
                CrashlyticsLogger(crashlytics),
            )
        )
    }

/**
 * Needs the default FirebaseApp to be initialized first.
 */
private fun provideCrashlytics(): FirebaseCrashlytics =
    FirebaseCrashlytics.getInstance()

/**
 * The logger definitions, added to [module] (as [LoggerKoinModule] has them).
 */
fun registerLoggerDefinitions(module: Module) {
    defineLoggerModule(module)
}

/**
 * Koin definition of the Crashlytics instance.
 */
fun provideCrashlytics(scope: Scope, parameters: ParametersHolder): FirebaseCrashlytics =
    provideCrashlytics()

/**
 * Koin definition of the app logger, with the Crashlytics instance of [scope].
 */
fun createLoggers(scope: Scope, parameters: ParametersHolder): CompositeLogger =
    createLoggers(scope.get<FirebaseCrashlytics>())
