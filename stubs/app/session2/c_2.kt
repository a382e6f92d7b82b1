// Shortened name of AnalyticsMessages.MixpanelDescription (mixpanel-android, package-private
// there): the token a queued message is about.
package app.session2

class c_2(@JvmField val token: String)
