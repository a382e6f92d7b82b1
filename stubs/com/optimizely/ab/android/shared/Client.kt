// Stand-in for com.optimizely.ab.android.shared.Client (Optimizely Android SDK, not served): the
// SDK's HTTP client. The callers only build it; the stand-in opens no connection.
package com.optimizely.ab.android.shared

import org.slf4j.Logger
import storage.KeyValueStorage

class Client(
    val storage: KeyValueStorage,
    val logger: Logger,
)
