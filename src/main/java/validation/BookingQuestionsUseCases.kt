package validation

import codes.BookingQuestionsPreferences

/**
 * The BOOKING_QUESTIONS setting: read through the repository (settings list), written through the
 * preferences holder (settings toggle). Both hold the default preference store.
 */
class BookingQuestionsUseCases(
    val repository: BookingQuestionsPreferences,
    @JvmField val preferencesHolder: AppPreferencesHolder,
)
