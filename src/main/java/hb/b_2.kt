/*
 * Implements a_2 as a no-op: every method ignores its arguments and returns nothing, except
 * getAttributes, which returns an empty map, and p, which returns null. Calls on it have no side
 * effects and keep no state.
 */
package hb

import com.datadog.android.rum.internal.monitor.StorageEvent
import rum.f_2
import rum.k_2
import rum.l_2
import rum.n_2

@Suppress("TooManyFunctions")
class b_2 : a_2 {
    /**
     * Like every other Unit method here, this body is empty, so the passed attributes maps are
     * never read or changed.
     */
    override fun a(key: ob.a_2?, code: Int?, size: Long?, kind: k_2?, attributes: LinkedHashMap<String, Any?>?) { }
    override fun b(key: ob.a_2?, method: l_2?, url: String, attributes: Map<String, Any?>) { }
    override fun c(key: Any, name: String, attributes: Map<String, Any?>) { }
    override fun d(key: String?, value: String?) { }
    override fun e(type: xa.d_2?, name: String?, attributes: Map<String, Any?>?) { }
    override fun f(key: Any) { }
    override fun g() { }
    /**
     * emptyMap gives a read-only map, so callers always see no attributes.
     */
    override fun getAttributes(): Map<String, Any?> = emptyMap()
    override fun h(message: String?, kind: String?, attributes: Map<String, Any?>?) { }
    override fun i(message: String?, throwable: Throwable?, attributes: Map<String, Any?>?) { }
    override fun j(key: ob.a_2?, message: String?, throwable: Throwable?, attributes: Map<String, Any?>) { }
    override fun k(throwable: Throwable, message: String, threads: List<*>) { }
    override fun l(name: String?, attributes: Map<String, Any?>?) { }
    override fun m(configuration: rb.c_2?) { }
    override fun n(message: String?, kind: String?, details: String?, attributes: Map<String, Any?>?) { }
    override fun o(viewId: String?, event: StorageEvent) { }
    /**
     * This always returns null, so any caller using the result must handle the null case.
     */
    override fun p(): n_2? = null
    override fun q(name: String?, attributes: Map<String, Any?>?) { }
    override fun r(message: String?, source: f_2?, throwable: Throwable?, attributes: Map<String, Any?>?) { }
    override fun s(attributes: LinkedHashMap<String, Any?>?) { }
    override fun t(type: xa.d_2, attributes: LinkedHashMap<String, Any?>?) { }
    override fun u(target: String, duration: Long) { }
    override fun v(viewId: String?, event: StorageEvent) { }
    override fun w() { }
    override fun x(key: Any?, name: String?) { }
}
