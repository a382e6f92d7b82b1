/*
 * One result callback serves two jobs, picked by the secondary constructor used: keeping scanned
 * barcodes that lie under the preview's centre, or turning an Optimizely feature variable into an
 * experiment timeout. Each constructor packs its arguments into the untyped first, second and
 * third slots in a fixed order, and invoke casts them back by kind. The slot order in a
 * constructor and in invoke must therefore change together. Either branch ends by resuming the
 * stored continuation once, with the result or with null.
 */
package app.camera3

import android.content.res.Configuration
import android.graphics.RectF
import androidx.camera.core.i2_2
import androidx.camera.view.l_2
import app.flags.KeyedBase
import com.jalverex.feverpartners.v2.data.model.ExperimentTimeoutDto
import json.MoshiParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import optimizely.OptimizelyFeatureProvider

/**
 * Callback that either keeps the barcodes found in the middle of the preview ([kind] 0)
 * or reads the experiment timeout from an Optimizely client ([kind] 1), resuming the waiting continuation.
 */
internal class ScanExperimentTask private constructor(
	private val kind: Int,
	private val first: Any,
	private val second: Any,
	private val third: Any,
) : (Any?) -> Unit {

	/**
	 * Kind 1 stores the feature provider, the experiment and the continuation, in that order.
	 */
	constructor(
		experimentManager: OptimizelyFeatureProvider,
		experiment: KeyedBase,
		continuation: CancellableContinuation<ExperimentTimeoutDto?>,
	) : this(1, experimentManager, experiment, continuation)

	/**
	 * Kind 0 stores the continuation, the image and the preview view, in that order.
	 */
	constructor(
		continuation: Continuation<List<String>>,
		scanner: BarcodeScannerHolder,
		image: i2_2,
		previewView: l_2,
	) : this(0, continuation, image, previewView)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(result: Any?) {
		when (kind) {
			0 -> {
				val barcodes = result as List<*>
				val continuation = first as Continuation<List<String>>
				val image = second as i2_2
				val imageWidth = image.A0
				val imageHeight = image.B0
				val previewView = third as l_2
				// Bounds are scaled from image to view pixels before the centre test; for example,
				// a portrait 1080x1920 view over a 640x480 image gives scaleX 1080/480 = 2.25 and
				// scaleY 1920/640 = 3, so a left edge at 200 maps to 450.
				val centered = barcodes.filter { barcode ->
					val bounds = (barcode as co.a_2).b
					val scaledBounds = if (bounds != null) {
						val isPortrait = previewView.context.resources.configuration.orientation ==
							Configuration.ORIENTATION_PORTRAIT
						// Image axes are swapped against the preview in portrait.
						val scaleX = previewView.width.toFloat() / (if (isPortrait) imageHeight else imageWidth)
						val scaleY = previewView.height.toFloat() / (if (isPortrait) imageWidth else imageHeight)
						RectF(bounds.left * scaleX, bounds.top * scaleY, bounds.right * scaleX, bounds.bottom * scaleY)
					} else {
						null
					}
					// A barcode without bounds is dropped.
					scaledBounds?.contains(previewView.width / 2.0f, previewView.height / 2.0f) ?: false
				}
				// Barcodes whose c() gives null are skipped, and line breaks are removed so each
				// value stays on one line.
				val values = centered.mapNotNull { barcode ->
					(barcode as co.a_2).a.c()?.replace("\n", "")?.replace("\r", "")
				}
				continuation.resume(values)
			}

			else -> {
				val client = result as qo.a_2
				val continuation = third as CancellableContinuation<ExperimentTimeoutDto?>
				val experimentManager = first as OptimizelyFeatureProvider
				val featureKey = (second as KeyedBase).key
				val userId = experimentManager.user.id
				// When client.a() is false, only a warning is logged and no JSON is read.
				val featureVariableJSON = if (client.a()) {
					client.b.getFeatureVariableJSON(featureKey, "data", userId)
				} else {
					client.a.warn(
						"Optimizely is not initialized, could not get feature {} variable {} JSON for user {}.",
						featureKey,
						"data",
						userId,
					)
					null
				}
				val json = featureVariableJSON?.toString()
				// Missing JSON, or JSON that Moshi parses to null, ends in resume(null).
				if (json != null) {
					val timeout = (experimentManager.jsonParser as MoshiParser).moshi
						.adapter(ExperimentTimeoutDto::class.java)
						.fromJson(json)
					if (timeout != null) {
						continuation.resume(timeout)
						return
					}
				}
				continuation.resume(null)
			}
		}
	}
}
