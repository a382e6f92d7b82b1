/*
 * Holds the executor service that data store work runs on, exposed as a property.
 */
package datastore

import app.account.ConstantsProvider
import java.util.concurrent.ExecutorService

internal class DataStoreConfig(
    val executorService: ExecutorService,
    internalLogger: ConstantsProvider,
    dataStoreFileReader: ApplicationStateCollector,
    datastoreFileWriter: LogoutCoroutine
)
