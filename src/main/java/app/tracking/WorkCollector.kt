/*
 * Runs one of two suspendable bodies, chosen by kind, behind a two-argument suspend function.
 * invoke first calls create to get a fresh instance with the same target, then runs that
 * instance's invokeSuspend with u_2.a. label records where a run left off: 0 is a first run, 1 is
 * a resume after the single suspension point, and any other value throws. Both bodies pass result
 * to w7_2.b before anything else.
 */
package app.tracking

import androidx.work.d0_2

import app.core.h8_2
import app.core.w7_2

import gq.p_2

import j3.e_2
import j3.v1_2

import p1.m0_2

import pq.b0_2

import rq.i_2
import rq.r_2

import sp.u_2

import t1.v0

import t3.i1_2

import wp.d_2

import yp.j_2

// kind 0 sends the flag into the channel of target; kind 1 copies the selection of target and, if flag is set, collapses it
class WorkCollector private constructor(
    val kind: Int,
    val target: Any,
    var flag: Boolean,
    c: d_2<Any?>?,
) : j_2(2, c), p_2<Any?, Any?, Any?> {
    /**
     * Every instance from create starts at 0, so each invoke begins in the first-run branch.
     */
    var label: Int = 0

    constructor(a: r_2, c: d_2<Any?>?) : this(0, a, false, c)

    constructor(a: v0, source: Boolean, fn: d_2<Any?>?) : this(1, a, source, fn)

    override fun create(it: Any?, fn: d_2<*>?): d_2<*> {
        return when (kind) {
            0 -> {
                val c = WorkCollector(target as r_2, fn as d_2<Any?>?)
                // Only kind 0 takes its flag from the call argument. Kind 1 ignores that argument
                // and keeps the stored flag.
                c.flag = it as Boolean
                c
            }
            else -> WorkCollector(target as v0, flag, fn as d_2<Any?>?)
        }
    }

    override fun invoke(act: Any?, name: Any?): Any? {
        return when (kind) {
            0 -> (create(act as Boolean, name as d_2<*>?) as WorkCollector).invokeSuspend(u_2.a)
            else -> (create(act as b0_2, name as d_2<*>?) as WorkCollector).invokeSuspend(u_2.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val current = this.flag
                val bs: Any = xp.a_2.COROUTINE_SUSPENDED
                val layout = this.label
                when {
                    layout != 0 -> if (layout == 1) {
                        w7_2.b(result)
                    } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    else -> {
                        w7_2.b(result)
                        val z = this.target as r_2
                        val v: Boolean = current
                        this.flag = current
                        // This is set before calling Z.b so that, if the call returns
                        // COROUTINE_SUSPENDED, the resume goes to the label 1 branch and returns
                        // u_2.a without sending the value again.
                        this.label = 1
                        if ((z as i_2).Z.b(v, this) === bs) return bs
                    }
                }
                return u_2.a
            }
            else -> {
                val r = this.target as v0
                val bs: Any = xp.a_2.COROUTINE_SUSPENDED
                val u: Any = u_2.a
                val layout = this.label
                when {
                    layout != 0 -> if (layout == 1) {
                        w7_2.b(result)
                    } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    else -> {
                        w7_2.b(result)
                        if (i1_2.b(r.k().b)) return u
                        val rr: v1_2? = r.h
                        if (rr != null) {
                            val u0 = i1.a_2.a(d0_2.c(r.k()))
                            this.label = 1
                            (rr as e_2).a(u0)
                            if (u === bs) return bs
                        }
                    }
                }
                // Execution reaches this check both on a first run and after a resume at label 1,
                // so the step below can run in either case.
                if (!flag) return u
                val d = i1_2.d(r.k().b)
                // h8_2.a receives d as both of its arguments. v0.c combines that with r.k().a, the
                // new value goes to r.c, and then r.p receives m0_2.None.
                val n = v0.c(r.k().a, h8_2.a(d, d))
                r.c.invoke(n)
                r.p(m0_2.None)
                return u
            }
        }
    }
}
