package app.deeplink

import subscription.SubscriptionUpdate

/** A deep link delivered on the onboarding topic; the login view model's collector reads its [url]. */
class DeepLinkEvent(val url: String) : SubscriptionUpdate
