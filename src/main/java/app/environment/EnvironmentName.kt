package app.environment

/**
 * The backend environment the app talks to. EnvironmentConfigProvider builds PRODUCTION; CUSTOM
 * is a test environment, where the login screen keeps SSO off.
 */
enum class EnvironmentName {
    PRODUCTION,
    CUSTOM,
}
