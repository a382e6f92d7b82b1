package jalverex.onboarding.state

/** Function value that returns null for any argument. */
val NullResultLambda: (Any?) -> Any? = { _: Any? -> null }
