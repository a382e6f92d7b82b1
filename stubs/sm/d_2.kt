// Shortened name of FirebaseCrashlytics (firebase-crashlytics), the stand-in in
// com.google.firebase.crashlytics.
package sm

typealias d_2 = com.google.firebase.crashlytics.FirebaseCrashlytics
