package com.jalverex.feverpartners

import com.jalverex.preferences.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import validation.CodesRepository

/** J22–J24 from the program's start (AppStart.reachScanner): codes for offline use at the scanner. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OfflineFromStartTest {
    @get:Rule
    val app = AppTestRule()

    /** J23: with the stand-in stopped, a typed code is checked against the downloaded codes, shown valid and kept pending. */
    @Test
    fun withoutAConnectionATypedCodeIsValidatedOffline() {
        val activity = AppStart.reachScanner()
        val root = activity.window.decorView
        runBlocking { app.get<CodesRepository>().syncSavedData { } }
        AppStart.backend.stop()

        AppStart.click(root, "Manual")
        AppStart.type(root, 0, "FVR-0001-VALID")
        AppStart.click(root, "Validate")
        AppStart.waitUntil { "Valid ticket" in AppStart.texts(activity) }

        assertTrue(AppStart.texts(activity).toString(), "Valid ticket" in AppStart.texts(activity))
        val pending = runBlocking { app.get<AppDatabase>().getCodeDao().getPendingToValidate(true) }
        assertEquals(listOf("FVR-0001-VALID"), pending.map { it.validationCode })
        assertTrue(!AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
    }
}
