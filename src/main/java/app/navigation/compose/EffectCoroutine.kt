/*
 * Runs one of four two-argument suspend bodies chosen by caseIndex: tidying navigation entries
 * once a transition settles, loading styled typefaces from assets, starting two coroutines on a
 * pointer scope, and writing or removing one preference. The receiver and the three captured
 * values are untyped fields, and each case casts them to what it needs. create copies them into a
 * fresh instance, and invoke calls create and then runs invokeSuspend at once with a success
 * result. None of the bodies suspends, so each call runs to the end and yields Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation.compose

import android.content.Context
import android.graphics.Typeface
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.w3_2
import androidx.compose.ui.input.pointer.b0_2
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.dispatch.f0_2
import app.preferences.PreferenceStore
import k8.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.navigation.compose.g_2
import p1.e0_2
import p1.j1_2
import t1.v0

// Coroutine body shared by several effects; caseIndex selects which one runs.
class EffectCoroutine(
    @JvmField var receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null. Cases 2 and 3 are built this way, and create later sets their receiver
     * to the argument it was given.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(null, first, second, third, completion, caseIndex)

    /**
     * Builds a new instance for each call. Cases 0 and 1 carry over this instance's receiver and
     * ignore value, so they must already hold a receiver. Cases 2 and 3 take value as their
     * receiver, which is a CoroutineScope or a MutablePreferences.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> EffectCoroutine(receiver as Transition<*>, first as Map<*, *>, second as w3_2<*>, third as g_2, completion, 0)
        1 -> EffectCoroutine(receiver as d_2, first as Context, second as String, third as String, completion, 1)
        2 -> EffectCoroutine(first as b0_2, second as j1_2, third as v0, completion, 2)
            .also { it.receiver = value }
        else -> EffectCoroutine(first, second as Preferences.Key<*>, third as PreferenceStore, completion, 3)
            .also { it.receiver = value }
    }

    /**
     * All four cases do the same thing apart from the type they cast p1 to. Whatever invokeSuspend
     * returns is discarded, and Unit is returned instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as EffectCoroutine).invokeSuspend(Result.success(Unit))
            Unit
        }
        1 -> {
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as EffectCoroutine).invokeSuspend(Result.success(Unit))
            Unit
        }
        2 -> {
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as EffectCoroutine).invokeSuspend(Result.success(Unit))
            Unit
        }
        else -> {
            (create(p1 as MutablePreferences, p2 as Continuation<*>) as EffectCoroutine).invokeSuspend(Result.success(Unit))
            Unit
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            val entriesById = first as MutableMap<Any?, Any?>
            // Rethrows any failure carried in result before the body runs.
            result.getOrThrow()
            val transition = receiver as Transition<*>
            val current = transition.a.a()
            val target = transition.d
            // The cleanup only runs once the transition's current state equals its target. While
            // the transition is still moving, nothing is touched.
            if (current == target.value) {
                val entries = (second as w3_2<*>).value as List<androidx.navigation.b_2>
                val navigator = third as g_2
                for (entry in entries) {
                    // Each entry in the observed list is passed to navigator.b().b, in list order.
                    navigator.b().b(entry)
                }
                // Keys are collected first and removed in a second loop, because removing from
                // entriesById while iterating its entries would throw
                // ConcurrentModificationException. For example, with keys X and Y and a target A0
                // of Y, only X ends up removed.
                val stale = LinkedHashMap<Any?, Any?>()
                for (entry in entriesById.entries) {
                    if (entry.key != (target.value as androidx.navigation.b_2).A0) {
                        stale[entry.key] = entry.value
                    }
                }
                for (entry in stale.entries) {
                    entriesById.remove(entry.key)
                }
            }
            Unit
        }
        1 -> {
            result.getOrThrow()
            for (font in (receiver as d_2).f.values as Collection<q8.b_2>) {
                val context = first as Context
                val family = font.a
                val folder = second as String
                val extension = third as String
                val style = font.c
                // Each font's asset path is built from the shared folder and extension plus that
                // font's own family.
                val path = androidx.activity.b_2.j(folder, family, extension)
                var typeface: Typeface
                try {
                    // A new Typeface is created for every font on every run, even if font.d is
                    // already set.
                    typeface = Typeface.createFromAsset(context.assets, path)
                } catch (e: Exception) {
                    // Fonts missing from the assets are skipped.
                    continue
                }
                try {
                    // The two checks on the style string pick the flags. If both match, the result
                    // is BOLD_ITALIC; if only "Bold" matches, it is BOLD; if neither matches, it
                    // is NORMAL.
                    val italic = oq.z_2.q(style, "Italic", false)
                    val bold = oq.z_2.q(style, "Bold", false)
                    val styleFlags = if (italic && bold) {
                        Typeface.BOLD_ITALIC
                    } else if (italic) {
                        Typeface.ITALIC
                    } else if (bold) {
                        Typeface.BOLD
                    } else {
                        Typeface.NORMAL
                    }
                    // The typeface is only re-derived when the loaded face's style differs from
                    // the wanted flags.
                    if (typeface.style != styleFlags) {
                        typeface = Typeface.create(typeface, styleFlags)
                    }
                    font.d = typeface
                } catch (e: Exception) {
                    // The font keeps its previous typeface when styling fails.
                }
            }
            Unit
        }
        2 -> {
            result.getOrThrow()
            val scope = receiver as CoroutineScope
            val pointerScope = first as b0_2
            // Both child bodies share pointerScope. The first one also gets the j1_2 value and the
            // second gets the v0 value.
            gk.e0_2.b(scope, null, e0_2(pointerScope, second as j1_2, null, 0), 1)
            gk.e0_2.b(scope, null, f0_2(pointerScope, third as v0, null, 25), 1)
            Unit
        }
        else -> {
            // The key is cast before the result check, so a wrong key type fails even when result
            // holds an error.
            val key = second as Preferences.Key<Any>
            result.getOrThrow()
            val preferences = receiver as MutablePreferences
            val value = first
            // A null value deletes the key instead of storing null.
            if (value != null) {
                preferences[key] = value
            } else {
                preferences.remove(key)
            }
            // The store is told about the change using the same edited preferences object, after
            // the change has been made.
            PreferenceStore.onPreferencesChanged(third as PreferenceStore, preferences)
            Unit
        }
    }
}
