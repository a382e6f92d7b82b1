/*
 * Wires Datadog SDK objects into a Koin module that is not created eagerly at start. Singletons
 * hold the session factory, encrypted preferences wrapper, configuration, config provider, setup,
 * host and lifecycle registrar. Sampling flows through parameters: the interceptor and
 * DatadogSetup each pass a Float sample rate into a factory, which builds a fresh object for that
 * rate. The two Logger2 factories differ only in their second name and one added "performance"
 * entry.
 */
package com.jalverex.datadog.di

import com.jalverex.preferences.di.EncryptedPreferencesQualifier
import app.config.DatadogConfiguration
import app.lifecycle2.LifecycleRegistrar
import app.logging2.Logger2
import app.logging.LoggerAdapter
import network4.RateSamplingInterceptor
import network4.RequestAttributesProvider
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import app.preferences.PreferencesWrapper
import app.config2.DatadogConfigProvider
import app.config2.DatadogConfigRepository as DatadogSdkFacade
import app.coroutine.resume.SessionFactory
import app.datadog.DatadogHost
import app.datadog.DatadogSetup

/**
 * Default rate shared by the configuration and, as 50f, by the interceptor.
 */
@Suppress("MagicNumber")
private val DEFAULT_SAMPLE_RATE = 50

/**
 * Koin module for the Datadog Android SDK.
 */
public val DatadogModule: Module =
    module(createdAtStart = false) {
        single {
            SessionFactory(
                experimentManager = get(),
                versionName = "2.41.0",
            )
        }
        single {
            PreferencesWrapper(
                preferences = get(EncryptedPreferencesQualifier),
            )
        }
        single { DatadogConfiguration("YOUR_DATADOG_APPLICATION_ID", "YOUR_DATADOG_CLIENT_TOKEN", DEFAULT_SAMPLE_RATE, "2.41.0") }
        // One DatadogConfigProvider instance is also resolvable as the DatadogSdkFacade alias, so
        // get() for either type returns the same singleton.
        singleOf(::DatadogConfigProvider) bind DatadogSdkFacade::class
        // datadogLoggerBuilder defers logger creation: each call resolves a new Logger2 from the
        // DatadogLoggerQualifier factory, passing the sample rate as its parameter.
        single<DatadogSetup> {
            DatadogSetup(
                datadogSdk = get(),
                rateSampler = get(),
                proxyLogger = get(),
                isTargetTrafficGoingToDatadog = false,
                host = get(),
                datadogLoggerBuilder = { sampleRate ->
                    get(DatadogLoggerQualifier) { parametersOf(sampleRate) }
                },
            )
        }
        single<DatadogHost> { DatadogHost(androidContext(), get()) }
        singleOf(::LifecycleRegistrar)

        // Factory, so each resolution builds a new object; the caller must pass a Float parameter
        // or params.get fails.
        factory { params ->
            val sampleRate = params.get<Float>()
            val builder = sa.d_2.a_2(listOf("acme.example"))
            builder.b = "fever_datadog_sdk"
            // Reports the supplied rate, but sample() always returns true, so this object never
            // drops a request itself.
            builder.d = object : fa.d_2 {
                override fun getSampleRate(): Float = sampleRate

                override fun sample(): Boolean = true
            }
            builder.g = RequestAttributesProvider()
            sa.d_2(builder.b, builder.a, builder.c, builder.g, builder.d, builder.f, builder.e)
        }
        // Exposes the RateSamplingInterceptor singleton under the interceptor qualifier, so both
        // lookups share one instance.
        single<Interceptor>(DatadogInterceptorQualifier) {
            get<RateSamplingInterceptor>()
        }
        // Starts at 50f; its lambda resolves the sa.d_2 factory above with whatever rate it
        // receives.
        single {
            RateSamplingInterceptor(DEFAULT_SAMPLE_RATE.toFloat()) { sampleRate ->
                get<sa.d_2>(parameters = { parametersOf(sampleRate) })
            }
        }
        factory<Logger2>(DatadogLoggerQualifier) { params ->
            val sampleRate = params.get<Float>()
            val builder = ja.b_2.a_2(x8.b_2.a("fever_datadog_sdk"))
            builder.d = true
            builder.g = sampleRate
            builder.e = true
            builder.f = true
            builder.b = "acme-android-partners-app"
            builder.c = "acme-android-partners-app"
            LoggerAdapter(
                logger = builder.a(),
            )
        }
        // Built the same way as the logger above, but with a distinct c name.
        factory<Logger2>(DatadogPerformanceLoggerQualifier) { params ->
            val sampleRate = params.get<Float>()
            val builder = ja.b_2.a_2(x8.b_2.a("fever_datadog_sdk"))
            builder.d = true
            builder.g = sampleRate
            builder.e = true
            builder.f = true
            builder.b = "acme-android-partners-app"
            builder.c = "acme-android-partners-app-performance"
            val logger = builder.a()
            // Adds "performance" to logger.c after building, the one step the plain logger lacks.
            logger.c.add("performance")
            LoggerAdapter(
                logger = logger,
            )
        }
    }
