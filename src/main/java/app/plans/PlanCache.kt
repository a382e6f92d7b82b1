package app.plans

import android.util.LruCache
import app.model.Plan

/**
 * In-memory cache for storing plan information, backed by an [LruCache]
 * that is resized to hold exactly the plans last stored.
 */
internal class PlanCache(planLruCache: LruCache<Int, Plan>) : PlanRepository {
    internal val planCache: LruCache<Int, Plan> = planLruCache

    /** replacePlans of the untyped list the plans-saved callback (DispatchFunction 23) hands on. */
    @JvmName("replaceUntypedPlans")
    @Suppress("UNCHECKED_CAST")
    fun replacePlans(plans: List<Any?>) = replacePlans(plans as List<Plan>)

    fun replacePlans(plans: List<Plan>) {
        planCache.evictAll()
        // LruCache.resize rejects sizes of zero or below, so an empty list only clears the cache.
        if (plans.isNotEmpty()) {
            // Capacity equals the list size, so no stored plan is evicted; for a duplicate id the
            // last plan wins.
            planCache.resize(plans.size)
            plans.forEach { plan ->
                planCache.put(plan.id, plan)
            }
        }
    }
}
