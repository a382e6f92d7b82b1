/*
 * Sets up the app's networking by registering Koin bindings that build five Retrofit instances,
 * each with its own base URL and OkHttp interceptor chain. Every Retrofit definition gets a fresh
 * OkHttpClient.Builder from one of two factories and adds interceptors in a fixed order, which
 * OkHttp then runs in that order. The definitions share one instance each of the logging,
 * device-id and signature interceptors, plus one Moshi converter factory. Base URLs come from an
 * EnvironmentConfigProvider reached by casting the registered ConfigurationSource.
 */
package com.jalverex.network.di

import app.callbacks.DeviceUtils
import app.configuration.ConfigurationSource
import app.configuration.RepositoryConfigurationSource
import app.flow.ApplicationStateService
import app.flow.ErrorMapper
import app.flow.FlowSampler
import app.logging2.Logger2
import app.net.interceptors.AuthInterceptor
import app.net.interceptors.CacheControlInterceptor
import app.net.interceptors.DeviceIdInterceptor
import app.net.interceptors.LoggingInterceptorConfig
import app.net.interceptors.RetryInterceptor
import app.net.interceptors.SignatureInterceptor
import app.net.interceptors.TimeoutInterceptor
import app.signing.RequestSigner
import com.jalverex.datadog.di.DatadogInterceptorQualifier
import com.squareup.moshi.Moshi
import config2.EnvironmentConfigProvider
import json.JsonParser2
import network3.RetrofitBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timeout.TimeoutConfig
import java.util.concurrent.TimeUnit

/**
 * Both values are in milliseconds: 3 * 1000 = 3000 ms (3 s) to connect and 10 * 1000 = 10000 ms
 * (10 s) to read.
 */
private const val CONNECTION_TIMEOUT = 3 * 1000L
private const val READ_TIMEOUT = 10 * 1000L

/**
 * Koin module to provide all network dependencies.
 */
val NetworkModule = module {
    // Only its validation property is read in this module, to set the read timeout of the
    // validation builder.
    single<TimeoutConfig> {
        TimeoutConfig(READ_TIMEOUT)
    }
    // This is a factory, so each get returns a new builder. That matters because addInterceptor
    // mutates the builder, and a shared builder would pile every client's interceptors into one
    // chain. OkHttp prefers HTTP/2 and falls back to HTTP/1.1, which it requires in this list.
    factory<OkHttpClient.Builder>(OkHttpDefaultQualifier) {
        OkHttpClient
            .Builder()
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
    }
    // Same as the default builder except for the read timeout, which comes from
    // TimeoutConfig.validation instead of READ_TIMEOUT.
    factory<OkHttpClient.Builder>(OkHttpValidationQualifier) {
        OkHttpClient
            .Builder()
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(get<TimeoutConfig>().validation, TimeUnit.MILLISECONDS)
    }
    single<Retrofit>(NonAuthIamRetrofitQualifier) {
        // Both casts are unchecked, so a ConfigurationSource of another type throws
        // ClassCastException when this single is first resolved.
        val config = (get<ConfigurationSource>() as RepositoryConfigurationSource).repository as EnvironmentConfigProvider
        val iamUrl = config.buildConfig().iamUrl.toString()
        // This chain has no AuthInterceptor and signs requests with SignatureInterceptor instead.
        // Logging is added last, so it sees the request after the earlier interceptors have
        // changed it.
        return@single RetrofitBuilder(
            baseUrl = iamUrl,
            httpClient = get<OkHttpClient.Builder>(OkHttpDefaultQualifier)
                .addInterceptor(get<Interceptor>(DatadogInterceptorQualifier))
                .addInterceptor(get<DeviceIdInterceptor>())
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(get<SignatureInterceptor>())
                .addInterceptor(get<HttpLoggingInterceptor>())
                .build(),
            converterFactory = get<Converter.Factory>()
        ).build()
    }
    // Uses the same IAM base URL as the non-auth client, but adds AuthInterceptor and
    // CacheControlInterceptor and leaves out request signing.
    single<Retrofit>(AuthIamRetrofitQualifier) {
        val config = (get<ConfigurationSource>() as RepositoryConfigurationSource).repository as EnvironmentConfigProvider
        val iamUrl = config.buildConfig().iamUrl.toString()
        RetrofitBuilder(
            baseUrl = iamUrl,
            httpClient = get<OkHttpClient.Builder>(OkHttpDefaultQualifier)
                .addInterceptor(get<Interceptor>(DatadogInterceptorQualifier))
                .addInterceptor(get<AuthInterceptor>())
                .addInterceptor(CacheControlInterceptor())
                .addInterceptor(get<DeviceIdInterceptor>())
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(get<HttpLoggingInterceptor>())
                .build(),
            converterFactory = get<Converter.Factory>()
        ).build()
    }
    // Has the same interceptor chain as the auth IAM client, but the base URL comes from
    // partnersUrl.
    single<Retrofit>(AuthPartnersRetrofitQualifier) {
        val config = (get<ConfigurationSource>() as RepositoryConfigurationSource).repository as EnvironmentConfigProvider
        val partnersUrl = config.buildConfig().partnersUrl.toString()
        RetrofitBuilder(
            baseUrl = partnersUrl,
            httpClient = get<OkHttpClient.Builder>(OkHttpDefaultQualifier)
                .addInterceptor(get<Interceptor>(DatadogInterceptorQualifier))
                .addInterceptor(get<AuthInterceptor>())
                .addInterceptor(CacheControlInterceptor())
                .addInterceptor(get<DeviceIdInterceptor>())
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(get<HttpLoggingInterceptor>())
                .build(),
            converterFactory = get<Converter.Factory>()
        ).build()
    }
    // Has the same chain again, with the base URL taken from accessControlUrl.
    single<Retrofit>(AccessControlRetrofitQualifier) {
        val config = (get<ConfigurationSource>() as RepositoryConfigurationSource).repository as EnvironmentConfigProvider
        val nibUrl = config.buildConfig().accessControlUrl.toString()
        RetrofitBuilder(
            baseUrl = nibUrl,
            httpClient = get<OkHttpClient.Builder>(OkHttpDefaultQualifier)
                .addInterceptor(get<Interceptor>(DatadogInterceptorQualifier))
                .addInterceptor(get<AuthInterceptor>())
                .addInterceptor(CacheControlInterceptor())
                .addInterceptor(get<DeviceIdInterceptor>())
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(get<HttpLoggingInterceptor>())
                .build(),
            converterFactory = get<Converter.Factory>()
        ).build()
    }
    // The only client built on the validation builder. It puts RetryInterceptor first where the
    // others put the Datadog interceptor, so every later interceptor runs again on each retried
    // attempt.
    single<Retrofit>(AuthFever2RetrofitQualifier) {
        val config = (get<ConfigurationSource>() as RepositoryConfigurationSource).repository as EnvironmentConfigProvider
        val nibUrl = config.buildConfig().validationUrl.toString()
        RetrofitBuilder(
            baseUrl = nibUrl,
            httpClient = get<OkHttpClient.Builder>(OkHttpValidationQualifier)
                .addInterceptor(get<RetryInterceptor>())
                .addInterceptor(get<AuthInterceptor>())
                .addInterceptor(CacheControlInterceptor())
                .addInterceptor(get<DeviceIdInterceptor>())
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(get<HttpLoggingInterceptor>())
                .build(),
            converterFactory = get<Converter.Factory>()
        ).build()
    }
    // This single FlowSampler instance is what ErrorMapper receives as its
    // ApplicationStateService.
    single<ApplicationStateService> { FlowSampler() }
    // The level is read from LoggingInterceptorConfig once, when this single is created, and all
    // five clients share this one instance.
    single<HttpLoggingInterceptor> {
        HttpLoggingInterceptor().apply {
            level = LoggingInterceptorConfig().level
        }
    }
    single<DeviceIdInterceptor> { DeviceIdInterceptor(get<DeviceUtils>()) }
    // RequestSigner is a factory, but this single requests it only once, so every signed request
    // goes through the same signer.
    single<SignatureInterceptor>() {
        return@single SignatureInterceptor(get<RequestSigner>())
    }
    // All five Retrofit instances share this converter, built from the Moshi instance registered
    // elsewhere in the Koin graph.
    single<Converter.Factory>() {
        return@single MoshiConverterFactory.create(get<Moshi>())
    }
    single<ErrorMapper>() {
        return@single ErrorMapper(
            applicationStateService = get<ApplicationStateService>(),
            logger = get<Logger2>(),
            jsonParser = get<JsonParser2>()
        )
    }
    // Each get gives a new RequestSigner. In this module it is requested only by the
    // SignatureInterceptor single.
    factory<RequestSigner>() {
        return@factory RequestSigner()
    }
}
