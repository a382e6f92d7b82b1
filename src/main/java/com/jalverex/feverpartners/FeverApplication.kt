/*
 * Starts the app's dependency graph when the process starts. onCreate loads every feature module
 * into Koin before anything is resolved, then launches the Datadog setup on an application-wide
 * coroutine scope and resolves the validation context provider eagerly.
 */
package com.jalverex.feverpartners

import android.app.Application
import concurrency.ContextScopes
import app.core.CoroutineScopes
import concurrency.createSupervisorJob
import concurrency.launch
import dispatch.DispatcherHolder
import app.datadog.DatadogSetup
import com.jalverex.configuration.di.ConfigurationModule
import com.jalverex.datadog.di.DatadogModule
import com.jalverex.dynamicqr.di.DynamicQrModule
import com.jalverex.fever.experiments.di.ExperimentModule
import com.jalverex.feverpartners.v2.di.AppModule
import com.jalverex.login.di.LoginModule
import com.jalverex.logger.di.LoggerKoinModule
import com.jalverex.navigation.di.NavigationModule
import com.jalverex.onboarding.di.OnboardingModule
import com.jalverex.network.di.NetworkModule
import com.jalverex.permission.di.PermissionModule
import com.jalverex.preferences.di.StorageModule
import com.jalverex.resources.di.ResourcesModule
import com.jalverex.shared_io.di.SharedIOModule
import com.jalverex.tracker.di.TrackerModule
import com.jalverex.validation.di.ValidationModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import validation.ValidationContextProvider

class FeverApplication : Application(), KoinComponent {

    /**
     * Built when the Application object is constructed, before onCreate, and bound to the main
     * dispatcher, so work launched here starts on the main thread.
     */
    val scope = createSupervisorJob()
        .let {
            CoroutineScopes.createScope(context = ContextScopes.create(
                dispatcher = DispatcherHolder.main,
                job = it
            ))
        }

    override fun onCreate() {
        super.onCreate()

        // This must come before any get or inject is resolved. During this call the experiment
        // feature-gate provider is also created, because it is marked createdAtStart.
        startKoin {
            androidContext(this@FeverApplication)
            modules(
                AppModule,
                ExperimentModule,
                LoginModule,
                ConfigurationModule,
                StorageModule,
                ResourcesModule,
                SharedIOModule,
                LoggerKoinModule,
                DatadogModule,
                TrackerModule,
                NetworkModule,
                NavigationModule,
                PermissionModule,
                DynamicQrModule,
                OnboardingModule,
                ValidationModule,
            )
        }
        // inject() is lazy, so the setup is only resolved here inside the coroutine, after Koin
        // has started.
        scope.launch { lazyDependency.start() }
        // The result is discarded; the call only forces the provider to be created during startup.
        get<ValidationContextProvider>()
    }


    private val lazyDependency: DatadogSetup by inject()
}
