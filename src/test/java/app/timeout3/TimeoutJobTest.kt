package app.timeout3

import com.jalverex.feverpartners.AppTestRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timeout.TimeoutConfig

/** J3: the validation timeout comes from the timeouts experiment (the shipped datafile) and is applied. */
@RunWith(RobolectricTestRunner::class)
class TimeoutJobTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun experimentTimeoutIsAppliedToTheNetworkTimeouts() = runBlocking {
        val viewModel = app.get<TimeoutViewModel>()
        viewModel.resolveTimeouts()
        assertEquals(15000L, app.get<TimeoutConfig>().validation)
    }
}
