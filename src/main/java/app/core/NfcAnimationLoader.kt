/*
 * Loads the NFC card animation as a suspend call: it waits for the composition task to report a
 * result or a failure, then loads image and font assets on the IO dispatcher when the composition
 * lists any. createAnimationComposition picks the cache key, and the task it returns is awaited
 * once.
 */
package app.core

import android.content.Context

import com.jalverex.feverpartners.R

import app.anim.AnimationSpec
import app.animation.AnimationComposition
import app.animation.CompositionFactory
import app.animation.CompositionTask

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun loadNfcAnimation(
    context: Context,
    animationSource: AnimationSpec,
    updates: String,
    onLayer: String,
    onFrame: String,
    cacheKey: String
): AnimationComposition {
    val loader = createAnimationComposition(context, animationSource, cacheKey)
    // Suspends until the task reports a composition or a failure. A failure is rethrown here to
    // the caller.
    val composition = suspendCancellableCoroutine<AnimationComposition> { continuation ->
        loader.addListener { result ->
            continuation.resume(result)
        }
        loader.addFailureListener { exception ->
            continuation.resumeWithException(exception)
        }
    }

    // updates goes only to image loading, and onLayer and onFrame only to font loading. Each step
    // is skipped when its list is empty.
    if (composition.images.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadImageAssets(composition, context, updates)
        }
    }
    if (composition.fonts.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadFontAssets(composition, context, onLayer, onFrame)
        }
    }
    return composition
}

/**
 * Creates the composition loader for the NFC card animation. The default cache key is
 * replaced by one derived from the raw resource.
 */
internal fun createAnimationComposition(
    context: Context, animationSource: AnimationSpec, cacheKey: String
): CompositionTask =
    if (cacheKey == "__LottieInternalDefaultCacheKey__") {
        // Used only when the caller passed the library's default key sentinel.
        CompositionFactory.fromRawRes(
            R.raw.nfc_card_animation, context, CompositionFactory.rawResCacheKey(context, R.raw.nfc_card_animation)
        )
    } else {
        CompositionFactory.fromRawRes(R.raw.nfc_card_animation, context, cacheKey)
    }
