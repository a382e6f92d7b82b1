package app.dispatch

import app.serialization.IntListDecoder
import app.serialization.StringListCodec
import routes.AppRoute

/** An app route's path under the name the NavHost graph (SwitchLambda 9) reads it. */
val AppRoute.route: String
    get() = path

/** The plan ids of a code row, under the name the codes DAO body (SwitchLambda 10) reads them. */
fun IntListDecoder.toList(json: String): List<Int> = parseIntList(json)

/** The profile ids of a code row, under the name the codes DAO body (SwitchLambda 10) reads them. */
fun StringListCodec.toList(json: String): List<String> = parseStringList(json)

/** The login view model's activity reference, under the name the login screen's effect (SwitchLambda 16) sets it. */
var login.LoginViewModel.activityReference: java.lang.ref.WeakReference<androidx.activity.ComponentActivity>?
    get() = foregroundDispatchRef
    set(value) {
        foregroundDispatchRef = value
    }
