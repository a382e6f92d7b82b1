/*
 * Exercises offline code handling against the test backend through classes taken from the app's
 * Koin. It covers downloading an organization's codes into Room, the paged and cursor fetches
 * behind that download, validating a typed code offline, and sending pending validations. Each
 * test starts logged in with organization 10 chosen, and the tests that validate or send run
 * syncSavedData first so the database holds the codes. Expected values come from the backend's
 * codes whose order belongs to partner 10.
 */
package validation

import app.booking.model.GetCodesParams
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.network.model.Result
import com.jalverex.preferences.db.AppDatabase
import com.jalverex.validation.domain.error.AlreadyValidatedOfflineError
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J22–J24: the rules of codes for offline use, through the app's classes against the backend stand-in (from the start: SettingsFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class OfflineCodesJobsTest {
    @get:Rule
    val app = AppTestRule()

    /**
     * These are getters rather than initialisers, so the Koin that the rule starts is looked up
     * when a test runs, not when the class is built.
     */
    private val koin get() = offlineKoin()
    private val db get() = koin.get<AppDatabase>().codeDao()
    private val partnerCodes get() = AppStart.backend.store.codes.filter { it.order.partnerId == 10 }

    @Before
    fun onboarded() = koin.loggedInWithOrganization()

    @Test
    fun downloadStoresTheOrganizationsCodesWithProgress() = runBlocking {
        val progress = mutableListOf<Float>()
        val result = koin.get<CodesRepository>().syncSavedData { progress += it }

        assertTrue(result.toString(), result is Result.Success)
        assertEquals(partnerCodes.map { it.value }.sorted(), db.allCodes().map { it.validationCode }.sorted())
        assertEquals(0.1f, progress.first())
        assertEquals(1f, progress.last())
    }

    @Test
    fun v2PagesFollowUntilAShortPage() = runBlocking {
        val pages = GetCodesPaginatedItems(PaginationConfiguration(itemsPerPage = 500), koin.get())
        val progress = mutableListOf<Float>()

        val result = pages.fetchPage(GetCodesParams(), 1, 3, emptyList(), null) { progress += it }

        assertEquals(partnerCodes.map { it.id }, (result as Result.Success).data.map { it.id })
        // Progress is reported once per page. With 500 per page, 1200 codes give pages of 500, 500
        // and 200, so 1200 / 500 + 1 = 3 reports, and the short last page ends the loop.
        assertEquals(partnerCodes.size / 500 + 1, progress.size)
        assertEquals(1f, progress.last(), 0.001f)
    }

    @Test
    fun v3CursorFollowsTheNextIdToTheEnd() = runBlocking {
        val cursor = GetCodesV3PaginatedItems(PaginatedItemsConfiguration(itemsPerPage = 500), koin.get())

        val result = cursor.fetchWithRetries(GetCodesParams(), null, 3, emptyList(), null) { }

        assertEquals(partnerCodes.map { it.id }, (result as Result.Success).data.map { it.id })
        assertEquals(partnerCodes.size, db.allCodes().size)
    }

    @Test
    fun offlineValidationNeedsADownloadedUnvalidatedCode() = runBlocking {
        koin.get<CodesRepository>().syncSavedData { }
        val offline = koin.get<ValidateCodeOfflineUseCase>()
        val code = partnerCodes.first { !it.isValidated && !it.cancelled }.value

        assertTrue(offline("NOT-DOWNLOADED") is Result.Error)
        assertTrue(offline(code) is Result.Success)
        // A second offline validation of the same code must fail with
        // AlreadyValidatedOfflineError, and only one row stays pending.
        assertTrue((offline(code) as Result.Error).error is AlreadyValidatedOfflineError)
        assertEquals(listOf(code), db.getAll().map { it.validationCode })
        assertEquals(1, koin.get<SessionCounter>().count())
    }

    @Test
    fun moreThanAChunkIsSentAndAlreadyValidatedCountsAsDone() = runBlocking {
        koin.get<CodesRepository>().syncSavedData { }
        val record = db.allCodes().first { it.validationCode == "FVR-0001-VALID" }
        // Adds 1001 copies with fresh ids above 900000, each already validated and pending. The
        // test counts on 1001 being more than one chunk, so the send runs in several batches yet
        // reports 1001 of 1001 with no wrong codes.
        db.insertAll((1..1001).map { record.copy(id = 900_000L + it, isValidated = true, pendingToValidate = true) })

        val last = koin.get<OfflineCodesRepository>()().toList().last() as Result.Success

        assertEquals(PendingOfflineCodesProgress(1001, 1001, emptyList()), last.data)
        assertEquals(0, koin.get<SessionCounter>().count())
    }

    @Test
    fun aProfileThatFailsStaysPendingWhenAnotherOfItsCodeIsSent() = runBlocking {
        koin.get<CodesRepository>().syncSavedData { }
        val record = db.allCodes().first { it.validationCode == "FVR-0009-MUSEUM" }
        // Marks the record as pending for two profiles. After sending, one wrong code is reported
        // and only prof-vip stays pending on it.
        db.updateCode(record.copy(pendingToValidate = true, pendingProfileIdsToValidate = listOf("prof-general", "prof-vip")))

        val last = koin.get<OfflineCodesRepository>()().toList().last() as Result.Success

        assertEquals(1, last.data.wrongValidationCodes.size)
        assertEquals(listOf(listOf("prof-vip")), db.getAll().map { it.pendingProfileIdsToValidate })
    }
}

/**
 * Looks up each backend code in the database and keeps those found, giving the stored subset in
 * the backend's order.
 */
private suspend fun app.codes.CodeRepository.allCodes() = AppStart.backend.store.codes.mapNotNull { findByValidationCode(it.value) }
