/*
 * Registers the login feature's Koin bindings: the view model, the NFC tag reader, the login,
 * logout and SSO use cases, the repositories, the data sources and two Retrofit API services. Most
 * bindings are singletons. `LoginRepository`, `UserRepository` and `UserApi` are factories, so
 * each injection gets a new instance.
 */
package com.jalverex.login.di

import com.jalverex.login.data.api.UserApi
import com.jalverex.login.data.model.LoginApi
import com.jalverex.network.di.AuthIamRetrofitQualifier
import com.jalverex.network.di.NonAuthIamRetrofitQualifier
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import app.login.LoginDataSource
import app.login.LoginSource
import app.login.NfcTagReader
import app.login.LoginRepository as RemoteLoginDataSource
import datasource.RemoteLoginSource
import app.login2.AlternativeLoginUseCase
import app.login2.ExperimentConfigHolder
import app.login.LoginRepository
import app.login2.LoginUseCase
import app.login2.LogoutUseCase
import app.login2.SaveLoginUseCase
import app.login2.SsoLoginUseCase
import app.login2.SsoDependencies
import app.login2.UserServiceHolder
import login.LoginViewModel
import app.user.UserDataSource
import app.user.UserRepository
import retrofit2.Retrofit
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val LoginModule = module {
    viewModelOf(::LoginViewModel)
    singleOf(::NfcTagReader)
    // The first three use cases are built with explicit `get()` calls so that their preferences
    // argument uses `DefaultPreferencesQualifier`. Their other arguments are resolved by type.
    single {
        LoginUseCase(
            get(),
            get(DefaultPreferencesQualifier),
            get(),
            get(),
            get(),
        )
    }
    single {
        AlternativeLoginUseCase(
            get(),
            get(DefaultPreferencesQualifier),
            get(),
            get(),
            get(),
        )
    }
    single {
        SaveLoginUseCase(
            get(DefaultPreferencesQualifier),
            get(),
            get(),
            get(),
        )
    }
    single {
        LogoutUseCase(
            get(),
            get(DefaultPreferencesQualifier),
            get(),
        )
    }
    singleOf(::ExperimentConfigHolder)
    singleOf(::UserServiceHolder)
    singleOf(::SsoLoginUseCase)
    // The view model's SSO address lookup.
    singleOf(::SsoDependencies)
    factoryOf(::LoginRepository)
    // `RemoteLoginDataSource` is an import alias for `LoginRepository`, so this single is
    // `LoginRepository` exposed as `LoginDataSource`.
    singleOf(::RemoteLoginDataSource) { bind<LoginDataSource>() }
    singleOf(::RemoteLoginSource) { bind<LoginSource>() }
    // `LoginApi` comes from the Retrofit instance qualified as non-authenticated.
    single<LoginApi> { get<Retrofit>(NonAuthIamRetrofitQualifier).create(LoginApi::class.java) }
    factoryOf(::UserRepository) bind UserDataSource::class
    // `UserApi` comes from the authenticated Retrofit instance, and a new instance is created for
    // each injection.
    factory { get<Retrofit>(AuthIamRetrofitQualifier).create(UserApi::class.java) }
}
