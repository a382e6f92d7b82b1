/*
 * Defines one login-success analytics event whose tracked name is the fixed string login_success.
 */
package events

data object LoginSuccess : AnalyticsEvent("login_success")
