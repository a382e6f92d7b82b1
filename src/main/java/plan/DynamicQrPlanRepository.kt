/*
 * Wraps a preference store, plan memory, config cache and dispatcher, and exposes the preference
 * store through a read-only property.
 */
package plan

import dynamicqr.DynamicQrConfigCache
import kotlinx.coroutines.CoroutineDispatcher
import plans.PlanMemory
import pq.m0_2
import app.prefs2.PreferenceStore

/**
 * The dispatcher defaults to m0_2.b when none is passed.
 */
class DynamicQrPlanRepository(
    private val feverPreferences: PreferenceStore,
    private val planMemory: PlanMemory,
    private val dynamicQrConfigRepository: DynamicQrConfigCache,
    private val dispatcher: CoroutineDispatcher = m0_2.b,
) {
    /** The store the chosen plans are saved in. */
    val preferences: PreferenceStore get() = feverPreferences
}
