package app.dispatch

import routes.AppRoute

/** An app route's path under the name the NavHost graph (SwitchLambda 9) reads it. */
val AppRoute.route: String
    get() = path
