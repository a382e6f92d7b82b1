package topics

/** The topic the login screen subscribes to; its updates are the events that log the user in. */
object OnboardingTopic
