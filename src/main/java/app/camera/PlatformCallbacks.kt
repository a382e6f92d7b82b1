/*
 * Gathers callback implementations for many interfaces in one class, where the constructor-chosen
 * type decides the behavior of the methods that check it: i acts only for type 16, and o has a
 * separate path for type 2. The secondary constructors fix type at 7 or 17. Profile queries go
 * straight to CamcorderProfile. Key events with Alt or Shift+Alt on four key codes map to line and
 * selection operations before falling back to t0_2.a. updateCardPadding copies the card flags into
 * the background drawable before it sets padding on the delegate.
 */
package app.camera

import android.animation.ValueAnimator
import android.content.Context
import android.media.CamcorderProfile
import android.util.Range
import android.view.KeyEvent

import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraInfoInternal

import app.ui.nb_2
import app.ui.za_2

import java.util.ArrayList

import kotlin.math.ceil

import p1.c1_2
import p1.q0_2
import p1.r0_2
import p1.t0_2

class PlatformCallbacks(
    val type: Int
) : ak.d_2, l5.l_2, androidx.profileinstaller.d_2, p.a_2, g0.l_2, l.w_2, r0_2, s.e_2, nk.c_2 {

	constructor(values: IntArray, animator: ValueAnimator) : this(7) {
	}

	constructor(first: vk.d_2, second: vk.d_2) : this(17) {
		nb_2.b(0.0f <= 0.0f)
	}

	override fun a(
		mode: Int,
		cameraInfoInternal: CameraInfoInternal,
		existingItems: ArrayList<*>?,
		newItems: ArrayList<*>?,
		cameraConfig: CameraConfig,
		targetFrameRate: Range<*>,
		enabled: Boolean
	): g0.k_2 {
		// Ignores every argument and returns a fresh g0.k_2.
		return g0.k_2()
	}

	override fun apply_2(input: Any?): Any? {
		return input
	}

	override fun f(menu: l.k_2, closing: Boolean) {
	}

	override fun g(menu: l.k_2): Boolean {

		return false
	}

	override fun b(cameraId: Int, quality: Int): CamcorderProfile? {
		return CamcorderProfile.get(cameraId, quality)
	}

	override fun i(task: nk.i_2): Any? {
		// Only type 16 inspects the task; when task.k() is false it logs the message with task.g()
		// through tm.e_2.b.c. Every path returns null.
		return when (type) {
			16 -> {
				if (!task.k()) {
					tm.e_2.b.c("Error fetching settings.", task.g())
				}

				null
			}

			else -> null
		}
	}

	override fun p(cameraId: Int, quality: Int): Boolean {
		return CamcorderProfile.hasProfile(cameraId, quality)
	}

	override fun k() {
	}

	override fun m(code: Int, data: Any?) {
	}

	override fun q(event: KeyEvent): q0_2? {
		// Shift+Alt is tested before Alt alone, so an event with both modifiers picks the SELECT_
		// variants. Shift without Alt, or no modifier at all, gives null here.
		val operation =
			if (event.isShiftPressed && event.isAltPressed) {
				// The key code is converted by za_2.a and compared with c1_2.i, j, k and l in
				// turn; the first match wins.
				if (b3.b_2.a(za_2.a(event.keyCode), c1_2.i)) {
					q0_2.SELECT_LINE_LEFT
				} else if (b3.b_2.a(za_2.a(event.keyCode), c1_2.j)) {
					q0_2.SELECT_LINE_RIGHT
				} else if (b3.b_2.a(za_2.a(event.keyCode), c1_2.k)) {
					q0_2.SELECT_HOME
				} else if (b3.b_2.a(za_2.a(event.keyCode), c1_2.l)) {
					q0_2.SELECT_END
				} else {
					null
				}
			} else if (event.isAltPressed) {
				if (b3.b_2.a(za_2.a(event.keyCode), c1_2.i)) {
					q0_2.LINE_LEFT
				} else if (b3.b_2.a(za_2.a(event.keyCode), c1_2.j)) {
					q0_2.LINE_RIGHT
				} else if (b3.b_2.a(za_2.a(event.keyCode), c1_2.k)) {
					q0_2.HOME
				} else if (b3.b_2.a(za_2.a(event.keyCode), c1_2.l)) {
					q0_2.END
				} else {
					null
				}
			} else {
				null
			}

		// Any unmapped event goes to t0_2.a.q, whose result may itself be null.
		return operation ?: t0_2.a.q(event)
	}

	override fun o(context: Context, name: String, versions: ak.b_2): ak.c_2 {
		return when (type) {

			// Type 2 calls versions.l first; a nonzero result sets c to 1 without calling
			// versions.s, so a keeps its initial value. Only when l gives 0 is s consulted, which
			// sets c to -1 if nonzero; if both are 0, c is left as constructed.
			2 -> {
				val selection = ak.c_2()
				selection.b = versions.l(
					context, name,
					true
				)
				if (selection.b != 0) {
					selection.c = 1
				} else {
					selection.a = versions.s(context, name)
					if (selection.a != 0) {
						selection.c = -1
					}
				}
				selection
			}

			else -> {
				val selection = ak.c_2()
				selection.a = versions.s(context, name)
				selection.b = versions.l(
					context, name, true
				)
				val a: Int
				val b: Int
				// When both values are zero, the method returns early with c = 0.
				if (selection.a != 0 || selection.b != 0) {
					a = selection.a
					b = selection.b
				} else {
					selection.c = 0
					return selection
				}
				// Ties go to a: a = 5, b = 5 gives -1, while a = 3, b = 5 gives 1.
				if (a >= b) {
					selection.c = -1
				} else {
					selection.c = 1
				}
				selection
			}
		}
	}

	fun updateCardPadding(cardDelegate: no.a_2, padding: Float) {
		val drawable = cardDelegate.X as a1.b_2
		val cardView =
			cardDelegate.Y as a1.a_2
		val useCompatPadding = cardView.useCompatPadding
		val preventCornerOverlap = cardView.preventCornerOverlap
		// The drawable is rebuilt and invalidated only when the padding or either card flag
		// differs from its stored copy, which avoids redundant redraws.
		if (padding != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
			drawable.e = padding
			drawable.f = useCompatPadding
			drawable.g = preventCornerOverlap
			drawable.b(null)
			drawable.invalidateSelf()
		}
		// Without compat padding the delegate gets zero on all sides, even though the drawable was
		// already updated above.
		if (!cardView.useCompatPadding) {
			cardDelegate.s(0, 0, 0, 0)
			return
		}
		val background = cardDelegate.X as a1.b_2
		val storedPadding = background.e
		val size = background.a
		val preventCornerOverlap1 = cardView.preventCornerOverlap
		// Both values are rounded up, so a result of 4.2 becomes 5. The first result goes to the
		// first and third arguments of s, and the second to the second and fourth.
		val i =
			ceil(a1.c_2.a(storedPadding, size, preventCornerOverlap1)
				.toDouble()).toInt()
		val i1 =
			ceil(a1.c_2.b(storedPadding, size, preventCornerOverlap1)
				.toDouble()).toInt()
		cardDelegate.s(i, i1, i, i1)
	}

	companion object {
		@JvmField
		var instance: PlatformCallbacks? = null

	}
}
