package app.timeout3

import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timeout.TimeoutConfig

/** J3: at start the validation timeout comes from the timeouts experiment (the shipped datafile) and is applied. */
@RunWith(RobolectricTestRunner::class)
class TimeoutJobTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun experimentTimeoutIsAppliedAtStart() {
        AppStart.launch()
        val deadline = System.currentTimeMillis() + 5000
        while (app.get<TimeoutConfig>().validation != 15000L && System.currentTimeMillis() < deadline) {
            AppStart.settle(100)
        }
        assertEquals(15000L, app.get<TimeoutConfig>().validation)
    }
}
