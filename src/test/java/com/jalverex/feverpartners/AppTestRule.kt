package com.jalverex.feverpartners

import android.content.ComponentName
import androidkeystore.AndroidKeyStoreProvider
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the host around each test of the app: a fresh backend stand-in, the device keystore and
 * the host activity of Compose test rules (ComponentActivity, which the app's manifest does not declare).
 * FeverApplication starts Koin for each test's application, so it is stopped after each test.
 */
class AppTestRule : ExternalResource() {
    private var portLock: java.nio.channels.FileLock? = null

    override fun before() {
        // Test runs of several checkouts on one machine share the stand-in's port: one test at a time.
        portLock = java.io.RandomAccessFile(java.io.File(System.getProperty("java.io.tmpdir"), "backend-8089.lock"), "rw").channel.lock()
        try {
            AppStart.backend = startBackend()
            AndroidKeyStoreProvider.install()
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        } catch (e: Throwable) {
            stopKoin()
            portLock?.release()
            throw e
        }
    }

    override fun after() {
        stopKoin()
        AppStart.backend.stop()
        portLock?.release()
    }

    /** A run outside the lock (or a closing socket) may still hold the port for a moment: try again. */
    private fun startBackend(): BackendServer {
        repeat(20) {
            try {
                return BackendServer(8089).start()
            } catch (e: java.net.BindException) {
                Thread.sleep(500)
            }
        }
        return BackendServer(8089).start()
    }

    inline fun <reified T : Any> get(qualifier: org.koin.core.qualifier.Qualifier? = null): T =
        GlobalContext.get().get(qualifier)
}
