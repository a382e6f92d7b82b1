package com.jalverex.feverpartners

import androidkeystore.AndroidKeyStoreProvider
import backend.BackendServer
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * Test helper: the host around each test of the app: a fresh backend stand-in and the device keystore.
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
