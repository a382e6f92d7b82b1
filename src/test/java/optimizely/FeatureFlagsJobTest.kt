package optimizely

import app.flags.TimeoutsFlag
import app.flags.sso.SsoFlag
import com.jalverex.feverpartners.AppTestRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28: flags come from the datafile shipped with the app, through the app's experiment manager. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsJobTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun flagsAreReadFromTheShippedDatafile() = runBlocking {
        val experiments = app.get<ExperimentManager>()
        assertTrue(experiments.getFeature(TimeoutsFlag.flag, mapOf("partner_id" to 10)))
        assertFalse(experiments.getFeature(SsoFlag.SSO, emptyMap()))
    }
}
