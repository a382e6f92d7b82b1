/*
 * Standalone helpers with no shared state. They map small integer codes to fixed values, mix and
 * combine hashes, build strings, create and index Koin instance factories, insert into maps and
 * release resources by type. Each function depends only on its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import com.google.gson.JsonObject
import entries.SpanEntry
import entries.TextEntry
import failures.Failures
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import names.NamedValue
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import styling.StyleValue
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object MiscUtils {
    /**
     * Accepts only 1 to 4 and returns the value unchanged. Any other input, including 0, throws
     * NullPointerException.
     */
    fun normalizeIndex(idx: Int): Int {
        return when (idx) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    /**
     * Shifts the code down by one, so 1 gives 0 and 2 gives 1. Any other value throws
     * NullPointerException.
     */
    fun toShortCode(b: Int): Short {
        return when (b) {
            1 -> 0.toShort()
            2 -> 1.toShort()
            else -> throw NullPointerException()
        }
    }

    /**
     * Maps 1 to 4 onto fixed entity-type strings, for example 3 gives "anonymous_people". Any
     * other value throws NullPointerException.
     */
    fun getEntityTypeName(a: Int): String {
        return when (a) {
            1 -> "events"
            2 -> "people"
            3 -> "anonymous_people"
            4 -> "groups"
            else -> throw NullPointerException()
        }
    }

    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    /**
     * Rotates the sum of x, y and z left by shift bits, then adds seed. For example, 1, 2 and 3
     * with shift 4 give 6 shl 4 = 96 and 6 ushr 28 = 0, so the result is 96 + seed. Integer
     * overflow wraps.
     */
    fun mixHash(x: Int, y: Int, z: Int, shift: Int, seed: Int): Int {
        val sum = x + y + z
        val rotated = (sum shl shift) or (sum ushr (32 - shift))
        return rotated + seed
    }

    fun combineHash(a: Int, b: Int, c: StyleValue): Int {
        return (a + c.hashCode()) * b
    }

    /**
     * Adds the string's hash to a and multiplies by c. For example, 1, "a" and 31 give (1 + 97) *
     * 31 = 3038.
     */
    fun combineStringHash(a: Int, b: String, c: Int): Int {
        return (a + b.hashCode()) * c
    }

    fun parseNamed(str: String): NamedValue {
        return NamedValue(str).normalized()
    }

    /**
     * The prefix comes first, so 5 and "id" give "id5".
     */
    fun concatIntString(num: Int, prefix: String): String {
        return StringBuilder(prefix).append(num).toString()
    }

    fun concatStringLong(a: String, b: Long): String {
        return StringBuilder(a).append(b).toString()
    }

    fun concatThreeStrings(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    /**
     * Puts the number between the two strings. For example, 3, "[" and "]" give "[3]".
     */
    fun buildIntStrings(a: Int, b: String, c: String): StringBuilder {
        return StringBuilder(b).append(a).append(c)
    }

    fun newBuilderWith(str: String): StringBuilder {
        return StringBuilder().append(str)
    }

    fun newBuilderWithPair(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    fun failWith(msg: String): KotlinNothingValueException {
        Failures.raise(msg)
        return KotlinNothingValueException()
    }

    fun makeMutableProperty1(a: Class<*>, b: String, c: String, d: Int, e: ReflectionFactory): KMutableProperty1<*, *> {
        return e.mutableProperty1(MutablePropertyReference1Impl(a, b, c, d))
    }

    /**
     * The factory is indexed in the module under the definition's primary type before it is
     * returned, so the module can resolve it by that type.
     */
    fun createFactoryInstance(def: BeanDefinition<Any>, module: Module): FactoryInstanceFactory<Any> {
        val f = FactoryInstanceFactory(def)
        module.indexPrimaryType(f)
        return f
    }

    fun createSingleInstance(def: BeanDefinition<Any>, module: Module): SingleInstanceFactory<Any> {
        val f = SingleInstanceFactory(def)
        module.indexPrimaryType(f)
        return f
    }

    /**
     * put replaces any existing entry for the key, and a null key is allowed by HashMap.
     */
    fun putIntEntry(a: Int, b: Int, c: NamedValue, map: HashMap<in Int?, in SpanEntry>, key: Int?) {
        val rhs = SpanEntry(a, b, c)
        map.put(key, rhs)
    }

    fun putStringEntry(a: Int, b: String, map: HashMap<in String?, in TextEntry>, key: String?) {
        val rhs = TextEntry(a, b)
        map.put(key, rhs)
    }

    fun addLongProperty(value: Long, json: JsonObject, key: String) {
        json.addProperty(key, value)
    }

    /**
     * Picks the release call by runtime type. An unsupported type throws IllegalArgumentException.
     */
    @Throws(Exception::class)
    fun releaseResource(r: Any?) {
        when (r) {
            is AutoCloseable -> r.close()
            is ExecutorService -> {
                val pool = r
                // The common ForkJoinPool and pools that are already terminated are left alone.
                if (pool !== ForkJoinPool.commonPool() && !pool.isTerminated()) {
                    pool.shutdown()
                    var interrupted = false
                    // Keeps waiting in one-day steps until the pool terminates. The first
                    // interrupt escalates to shutdownNow, and later interrupts just resume the
                    // wait.
                    while (true) {
                        try {
                            val done = pool.awaitTermination(1, TimeUnit.DAYS)
                            if (done) break
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                pool.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Restores the interrupt flag that was consumed while waiting, so callers
                    // still see that the thread was interrupted.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            is TypedArray -> {
                r.recycle()
            }
            is MediaMetadataRetriever -> {
                r.release()
            }
            is MediaDrm -> {
                r.release()
            }
            else -> throw IllegalArgumentException()
        }
    }

    fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }

    /**
     * Checks that scope and params are non-null, reporting a failure under the given parameter
     * names, then raises the Kotlin error for an undefined reified type.
     */
    fun throwUndefinedScope(scope: Scope?, scopeName: String, params: ParametersHolder?, paramsName: String): Nothing {
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(params, paramsName)
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }

    /**
     * Maps 1 to "EVENT" and 2 to "META". Any other value throws NullPointerException.
     */
    fun getModeName(m: Int): String {
        return when (m) {
            1 -> "EVENT"
            2 -> "META"
            else -> throw NullPointerException()
        }
    }

}
