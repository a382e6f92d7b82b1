/*
 * Koin module that holds one singleton ActivityNavigator, resolvable as ActivityNavigation, and
 * one singleton NavigationHandler, resolvable as ComposeNavigator.
 */
package com.jalverex.navigation.di

import app.navigation.ActivityNavigation
import app.navigation.ActivityNavigator
import navigation.ComposeNavigator
import navigation.NavigationHandler
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val NavigationModule = module {
    // singleOf builds the instance once, taking its constructor arguments from Koin, and bind also
    // makes that same instance available under the bound type.
    singleOf(::ActivityNavigator) bind ActivityNavigation::class
    singleOf(::NavigationHandler) bind ComposeNavigator::class
}
