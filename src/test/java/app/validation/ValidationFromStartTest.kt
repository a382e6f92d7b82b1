package app.validation

import app.dynamicqr2.DynamicQrExperimentChecker
import app.flags.KeyedBase
import app.flags.qr.DynamicQrFlag
import com.jalverex.dynamicqr.di.DynamicQrModule
import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.jalverex.validation.di.ValidationModule
import optimizely.ExperimentManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** J17, J20, J21 from the program's start: logged in and set up, at the scanner, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ValidationFromStartTest {
    @get:Rule
    val app = AppTestRule()

    /**
     * The dynamic QR flag on, as the experiments service would answer it, for the checks that read it
     * (the modules again, so their singletons made at start read it).
     */
    private fun dynamicQrOn() {
        val shipped = app.get<ExperimentManager>()
        val flagOn = object : ExperimentManager by shipped {
            override suspend fun getFeature(featureKey: KeyedBase, attributes: Map<String, Any>) =
                featureKey == DynamicQrFlag.DYNAMIC_QR_ENABLED || shipped.getFeature(featureKey, attributes)
        }
        unloadKoinModules(listOf(DynamicQrModule, ValidationModule))
        loadKoinModules(listOf(DynamicQrModule, ValidationModule,
            module { single { DynamicQrExperimentChecker(flagOn, get(DefaultPreferencesQualifier)) } }))
    }

    private fun typeCode(activity: android.app.Activity, code: String) {
        val root = activity.window.decorView
        AppStart.click(root, "Manual")
        AppStart.type(root, 0, code)
        AppStart.click(root, "Validate")
    }

    /**
     * J21 then J20: the stand-in's clock is 5 minutes ahead, so the scanner warns; Retry once the clocks
     * agree checks again and the warning stays hidden. A dynamic QR typed at the scanner is decoded and
     * its code validated.
     */
    @Test
    fun clockSkewWarningRetryThenDynamicQr() {
        dynamicQrOn()
        AppStart.backend.clockOffset = Duration.ofMinutes(5)
        val activity = AppStart.reachScanner()
        AppStart.waitUntil { "Clock skew" in AppStart.texts(activity) }
        assertTrue("Clock skew" in AppStart.texts(activity))
        AppStart.backend.clockOffset = Duration.ZERO
        AppStart.click(activity.window.decorView, "Retry")

        typeCode(activity, AppStart.backend.store.dynamicQr("FVR-0001-VALID", 9001))
        AppStart.waitUntil { "Valid ticket" in AppStart.texts(activity) }
        assertTrue(AppStart.backend.store.code("FVR-0001-VALID")!!.isValidated)
        assertFalse("Clock skew" in AppStart.texts(activity))
    }

    /** J17: a code the stand-in holds as validated already: the card says it is not valid, with its order. */
    @Test
    fun alreadyValidatedCodeShowsItsCard() {
        val activity = AppStart.reachScanner()
        typeCode(activity, "FVR-0006-USED")
        AppStart.waitUntil { "ORD-1003" in AppStart.texts(activity) }
        assertTrue(AppStart.texts(activity).containsAll(listOf("Not valid", "Order ID", "ORD-1003", "Tickets validated", "1 / 1 ")))
    }
}
