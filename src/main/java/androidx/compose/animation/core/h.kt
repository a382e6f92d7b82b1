/*
 * Holds three coroutine bodies in one class, and X picks which one runs. Kind 0 walks a channel
 * and starts a job for each value it takes. Kind 1 adds a lifecycle observer and waits on a
 * continuation handed to it. Kind 2 may start a duration-scale job and then runs a recomposer
 * block. In every kind, create makes a fresh copy and invoke runs it. Y is the resume label, and Z
 * and z0 carry locals across a suspension. Kinds 1 and 2 call a(null) on their job and remove the
 * observer, both on normal exit and on a throw.
 */
package androidx.compose.animation.core

import android.view.View
import app.core.w7_2
import j3.g4_2
import j3.h4_2
import kotlin.jvm.internal.Ref

class h : yp.j_2, gq.p_2 {
    /**
     * Resume label: 0 on the first run and 1 after a suspension point; any other value makes
     * invokeSuspend throw.
     */
    @JvmField var Y: Int = 0
    /**
     * Holds the value passed to create on the first run, then a saved local: the scope in kind 0,
     * the observer ref in kind 1 and the scale job in kind 2.
     */
    @JvmField var z0: Any? = null
    /**
     * Fixed at construction and copied by create: 0 selects the channel loop, 1 the lifecycle
     * wait, and anything else the recomposer run.
     */
    @JvmField val X: Int
    @JvmField val A0: Any?
    @JvmField val B0: Any?
    @JvmField val C0: Any?
    @JvmField val D0: Any?
    @JvmField var Z: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: wp.d_2?, kind: Int) : super(2, completion) {
        X = kind
        A0 = first
        B0 = second
        C0 = third
        D0 = fourth
    }

    /**
     * Kind 2 gets Z at construction, while the other kinds use Z only as a resume slot.
     */
    constructor(
        durationScaleRef: Ref.ObjectRef<*>,
        recomposer: androidx.compose.runtime.o2_2,
        lifecycleOwner: androidx.lifecycle.h0_2,
        observer: g4_2,
        view: View,
        completion: wp.d_2?
    ) : super(2, completion) {
        X = 2
        Z = durationScaleRef
        A0 = recomposer
        B0 = lifecycleOwner
        C0 = observer
        D0 = view
    }

    /**
     * Each invocation gets a fresh instance, so the label and slots start at zero. Kinds 0 and 2
     * keep value in z0 as their scope, but kind 1 drops it because it writes z0 before reading it.
     */
    override fun create(value: Any?, completion: wp.d_2): wp.d_2 {
        when (X) {
            0 -> {
                val copy = h(A0, B0, C0, D0, completion, 0)
                copy.z0 = value
                return copy
            }
            1 -> return h(A0, B0, C0, D0, completion, 1)
            else -> {
                val copy = h(
                    Z as Ref.ObjectRef<*>, A0 as androidx.compose.runtime.o2_2,
                    B0 as androidx.lifecycle.h0_2, C0 as g4_2, D0 as View, completion
                )
                copy.z0 = value
                return copy
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // A fresh run has no earlier result, so invokeSuspend receives the unit value.
        return (create(scope, completion as wp.d_2) as h).invokeSuspend(sp.u_2.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val unit = sp.u_2.a
        when (X) {
            0 -> {
                val channel: rq.t_2 = A0 as rq.h
                val suspended = xp.a_2.COROUTINE_SUSPENDED
                var iterator: rq.j_2
                val scope: pq.b0_2
                var hasNext: Any?
                if (Y != 0) {
                    if (Y != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = Z as rq.j_2
                    scope = z0 as pq.b0_2
                    w7_2.b(result)
                    hasNext = result
                } else {
                    w7_2.b(result)
                    scope = z0 as pq.b0_2
                    val channelIterator = channel.iterator()
                    // The locals are saved before the first b call so that a resume at label 1 can
                    // restore them.
                    z0 = scope
                    Z = channelIterator
                    Y = 1
                    val bufferedIterator = channelIterator as rq.b_2.a_2
                    hasNext = bufferedIterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                    iterator = bufferedIterator
                }
                while (true) {
                    // A false answer ends the loop, and the body returns unit.
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val bufferedIterator = iterator as rq.b_2.a_2
                    val received = bufferedIterator.c()
                    // Prefer the most recent value still queued in the channel
                    var latest: Any? = channel.h()
                    // A value from h() that is an rq.m_2 counts as nothing queued, so the value
                    // from c() is used. For example, c() giving 3 and h() giving 5 sends 5, while
                    // an rq.m_2 or null from h() sends 3.
                    if (latest is rq.m_2) {
                        latest = null
                    }
                    val value = latest ?: received
                    // The result of this launch is ignored, so the loop goes straight on to the
                    // next b call without waiting on the job.
                    gk.e0_2.b(
                        scope, null,
                        ag.d0_2(
                            value, B0 as e_2, C0 as androidx.compose.runtime.q1_2,
                            D0 as androidx.compose.runtime.q1_2, null
                        ), 3
                    )
                    // The slots are refreshed before each b call because suspension can happen
                    // there.
                    z0 = scope
                    Z = bufferedIterator
                    Y = 1
                    hasNext = bufferedIterator.b(this)
                    if (hasNext === suspended) {
                        // The break leads to returning the suspend marker, and the loop picks up
                        // again in the label-1 branch.
                        break
                    }
                    iterator = bufferedIterator
                }
                return suspended
            }
            1 -> {
                val lifecycle = A0 as androidx.lifecycle.c0_2
                val suspended = xp.a_2.COROUTINE_SUSPENDED
                val label = Y
                val jobRef: Ref.ObjectRef<Any?>
                val observerRef: Ref.ObjectRef<Any?>
                if (label == 0) {
                    w7_2.b(result)
                    // A lifecycle already in DESTROYED finishes at once, without adding an
                    // observer.
                    if (lifecycle.b() == androidx.lifecycle.b0_2.DESTROYED) {
                        return unit
                    }
                    // Both refs go to the observer and are read back during cleanup, one as a job
                    // and one as the registered observer.
                    jobRef = Ref.ObjectRef()
                    observerRef = Ref.ObjectRef()
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerRef = z0 as Ref.ObjectRef<Any?>
                    jobRef = Z as Ref.ObjectRef<Any?>
                }
                try {
                    if (label == 0) {
                        val targetState = B0 as androidx.lifecycle.b0_2
                        val scope = C0 as pq.b0_2
                        val block = D0 as k2_2
                        Z = jobRef
                        z0 = observerRef
                        Y = 1
                        // The continuation goes to the observer. If r() yields the suspend marker,
                        // the body returns it and later resumes at label 1.
                        val continuation = pq.i_2(xp.f_2.b(this), 1)
                        continuation.s()
                        // The target ordinal maps to a start event: 2 gives ON_CREATE, 3 gives
                        // ON_START, 4 gives ON_RESUME, and any other value gives null.
                        val startEvent: androidx.lifecycle.a0_2? = when (targetState.ordinal) {
                            2 -> androidx.lifecycle.a0_2.ON_CREATE
                            3 -> androidx.lifecycle.a0_2.ON_START
                            4 -> androidx.lifecycle.a0_2.ON_RESUME
                            else -> null
                        }
                        val cancelEvent = androidx.lifecycle.y_2.a(targetState)
                        val mutex = xq.f_2.a()
                        val observer = androidx.lifecycle.z0_2(
                            startEvent, jobRef, scope, cancelEvent,
                            continuation, mutex, block
                        )
                        // observerRef is filled before the observer is added, so cleanup can still
                        // remove it if a later step throws.
                        observerRef.element = observer
                        lifecycle.a(observer)
                        val outcome = continuation.r()
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        w7_2.b(result)
                    }
                } catch (e: Throwable) {
                    // The failure path runs the same cleanup as the normal path, then rethrows.
                    val job = jobRef.element as pq.i1_2?
                    if (job != null) {
                        job.a(null)
                    }
                    val registered = observerRef.element as androidx.lifecycle.f0_2?
                    if (registered != null) {
                        lifecycle.c(registered)
                    }
                    throw e
                }
                // On normal completion, any job stored in jobRef gets a(null), and any stored
                // observer is removed from the lifecycle.
                val job = jobRef.element as pq.i1_2?
                if (job != null) {
                    job.a(null)
                }
                val registered = observerRef.element as androidx.lifecycle.f0_2?
                if (registered != null) {
                    lifecycle.c(registered)
                }
                return unit
            }
            else -> {
                val observer = C0 as g4_2
                val lifecycleOwner = B0 as androidx.lifecycle.h0_2
                val suspended = xp.a_2.COROUTINE_SUSPENDED
                val label = Y
                // scaleJob is declared outside the try so that the catch block can reach it.
                var scaleJob: pq.i1_2? = null
                // Only set on the first run; null when resumed after suspension
                val scope: pq.b0_2?
                if (label == 0) {
                    w7_2.b(result)
                    scope = z0 as pq.b0_2
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the scale job is restored from z0 and scope stays null, which
                    // sends control to the else branch and then to cleanup.
                    scaleJob = z0 as pq.i1_2?
                    scope = null
                }
                try {
                    if (scope != null) {
                        // Without a duration-scale object, no scale job is started.
                        val durationScale = (Z as Ref.ObjectRef<*>).element as j3.u2_2?
                        if (durationScale != null) {
                            val animationScale = h4_2.a((D0 as View).context.applicationContext)
                            // The current scale value is written through c.i first, and only then
                            // is a job launched with both the scale source and the duration-scale
                            // object.
                            val scaleValue = (animationScale.value as Number).toFloat()
                            durationScale.c.i(scaleValue)
                            scaleJob = gk.e0_2.b(scope, null, ag.f0_2(animationScale, durationScale, null, 19), 3)
                        } else {
                            scaleJob = null
                        }
                        val recomposer = A0 as androidx.compose.runtime.o2_2
                        // The scale job and the label are saved before the suspending call, so a
                        // resumed run can still call a(null) on it.
                        z0 = scaleJob
                        Y = 1
                        val recomposeBlock = androidx.compose.runtime.t2_2(recomposer, null)
                        val frameClock = androidx.compose.runtime.z_2.i(context)
                        // Runs the recomposer block under recomposer.a with a frame clock taken
                        // from this coroutine's context. A suspend result returns the marker, and
                        // the body resumes at label 1.
                        val outcome = gk.e0_2.d(
                            recomposer.a,
                            androidx.compose.runtime.r2_2(recomposer, recomposeBlock, frameClock, null),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        w7_2.b(result)
                    }
                } catch (e: Throwable) {
                    // The failure path gives the same cleanup as normal exit and then rethrows.
                    if (scaleJob != null) {
                        scaleJob.a(null)
                    }
                    lifecycleOwner.lifecycle.c(observer)
                    throw e
                }
                // On normal exit, the scale job gets a(null) and the observer is removed from the
                // lifecycle owner's lifecycle.
                if (scaleJob != null) {
                    scaleJob.a(null)
                }
                lifecycleOwner.lifecycle.c(observer)
                return unit
            }
        }
    }
}
