/*
 * A singleton StorageEvent subclass that adds no members or state.
 */
package hb

import com.datadog.android.rum.internal.monitor.StorageEvent

object e_2 : StorageEvent()
