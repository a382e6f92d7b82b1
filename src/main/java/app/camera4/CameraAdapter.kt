/*
 * Keeps three untyped slots, config, extra and payload, whose types depend on the constructor
 * used, and casts them back in each method, so a wrong type fails with ClassCastException. The key
 * builders check that the key material matches the parameters and that an ID is given exactly when
 * the variant needs a prefix. The sizing methods read an ExtendedFloatingActionButton in payload
 * and fall back to the task or adapter in the other slots. The CameraX callbacks fill or tear down
 * the CameraProviderState held in config.
 */
package app.camera4

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.camera.core.CameraX
import androidx.camera.core.c0_2
import androidx.camera.core.impl.utils.InterruptedRuntimeException
import app.adapter.MultiAdapter
import app.ui.ContextUtils
import app.ui.FutureUtils
import app.ui.Preconditions
import app.ui.Threads
import bytes.KeyBytes
import cmac.CmacKey
import cmac.CmacParams
import cmac.CmacVariant
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.encoders.EncodingException
import com.optimizely.ab.config.ProjectConfig
import encoding.BaseEncoder
import encoding.TypedEncoder
import fab.SizeSpec
import futures.ImmediateFuture
import futures.ResultCallback
import gcm.GcmKey
import gcm.GcmParams
import gcm.GcmVariant
import keys.SecretBytes
import logging.LogEventDropped
import onboarding.ui.ExecutionContext
import pending.PendingResult
import protobuf.ProtoEncoderContext
import provider.CameraProviderState
import reporting.CrashReportingTask
import support.MessageFormatter
import support.ProviderRunnable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.StringJoiner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds three values whose meaning depends on [kind]: key material for the key builders,
 * FAB sizing, CameraX provider callbacks, event encoding or a config summary.
 */
class CameraAdapter(private val kind: Int) : SizeSpec, ResultCallback {

    /**
     * Parameters for the key builders, the encoder map for encode, the fallback task for sizing,
     * the provider state for the callbacks, or the ProjectConfig for toString.
     */
    var config: Any? = null
    /**
     * Key material, extra encoder map, fallback MultiAdapter, CameraX instance or user ID,
     * depending on the caller.
     */
    var extra: Any? = null
    /**
     * Optional integer ID for the key prefix, a TypedEncoder, the button, a Context or the
     * attribute map.
     */
    var payload: Any? = null

    constructor(config: Any?, extra: Any?, payload: Any?, kind: Int) : this(kind) {
        this.config = config
        this.extra = extra
        this.payload = payload
    }

    /**
     * Uses kind 5, puts an AtomicBoolean that starts as true in extra and the context in payload,
     * and leaves config null.
     */
    constructor(context: ExecutionContext) : this(5) {
        this.extra = AtomicBoolean(true)
        this.payload = context
    }

    /**
     * Fills the slots the sizing methods read: button in payload, task in config as the -1
     * fallback, adapter in extra as the 0 and -2 fallback.
     */
    constructor(button: ExtendedFloatingActionButton, task: CrashReportingTask, adapter: MultiAdapter) : this(2) {
        this.payload = button
        this.config = task
        this.extra = adapter
    }

    /**
     * Throws GeneralSecurityException when params or key material is null, when the material
     * length differs from params.keySize, or when the payload ID is missing for a prefixed variant
     * or present for NO_PREFIX.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacKey(): CmacKey {
        val params = config as CmacParams?
            ?: throw GeneralSecurityException("Cannot build without parameters and/or key material")
        val keyMaterial = extra as SecretBytes?
            ?: throw GeneralSecurityException("Cannot build without parameters and/or key material")
        if (params.keySize != (keyMaterial.bytes as KeyBytes).data.size) {
            throw GeneralSecurityException("Key size mismatch")
        }
        val variant = params.variant
        if (variant != CmacVariant.NO_PREFIX && (payload as Int?) == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
        }
        if (variant == CmacVariant.NO_PREFIX && (payload as Int?) != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
        }
        val outputPrefix: KeyBytes
        if (variant == CmacVariant.NO_PREFIX) {
            outputPrefix = KeyBytes.copyFrom(ByteArray(0))
        } else if (variant == CmacVariant.PREFIX_ZERO_SECOND || variant == CmacVariant.PREFIX_ZERO) {
            outputPrefix =
                KeyBytes.copyFrom(
                    ByteBuffer.allocate(5).put(0.toByte()).putInt(payload as Int).array()
                )
        } else if (variant == CmacVariant.PREFIX_ONE) {
            // Same layout with marker 1, so ID 258 gives 01 00 00 01 02.
            outputPrefix =
                KeyBytes.copyFrom(
                    ByteBuffer.allocate(5).put(1.toByte()).putInt(payload as Int).array()
                )
        } else {
            // Reached only by a variant outside the branches above, and thrown as an unchecked
            // IllegalStateException.
            throw IllegalStateException(
                "Unknown AesCmacParametersParameters.Variant: " + (config as CmacParams).variant
            )
        }
        return CmacKey(config as CmacParams, outputPrefix)
    }

    /**
     * Runs the same null, size and ID checks as buildAesCmacKey, but with only one zero-marker
     * variant.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesGcmKey(): GcmKey {
        val params = config as GcmParams?
            ?: throw GeneralSecurityException("Cannot build without parameters and/or key material")
        val keyMaterial = extra as SecretBytes?
            ?: throw GeneralSecurityException("Cannot build without parameters and/or key material")
        if (params.keySize != (keyMaterial.bytes as KeyBytes).data.size) {
            throw GeneralSecurityException("Key size mismatch")
        }
        val variant = params.variant
        if (variant != GcmVariant.NO_PREFIX && (payload as Int?) == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
        }
        if (variant == GcmVariant.NO_PREFIX && (payload as Int?) != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
        }
        // The output prefix is computed but not kept by the returned key.
        if (variant == GcmVariant.NO_PREFIX) {
            KeyBytes.copyFrom(ByteArray(0))
        } else if (variant == GcmVariant.PREFIX_ZERO) {
            KeyBytes.copyFrom(
                ByteBuffer.allocate(5).put(0.toByte()).putInt(payload as Int).array()
            )
        } else if (variant == GcmVariant.PREFIX_ONE) {
            KeyBytes.copyFrom(
                ByteBuffer.allocate(5).put(1.toByte()).putInt(payload as Int).array()
            )
        } else {
            throw IllegalStateException(
                "Unknown AesGcmParameters.Variant: " + (config as GcmParams).variant
            )
        }
        return GcmKey()
    }

    /** Writes a log event to the given [ByteArrayOutputStream]. */
    @Throws(IOException::class)
    fun encode(logEventDropped: LogEventDropped, stream: ByteArrayOutputStream) {
        // config must be a HashMap keyed by Class; the same map is also handed to
        // ProtoEncoderContext along with extra and payload.
        val objectEncoders = config as HashMap<*, *>
        val dataEncoder =
            ProtoEncoderContext(
                stream,
                objectEncoders,
                extra as HashMap<*, *>?,
                payload as TypedEncoder?
            )
        val cls: Class<*> = LogEventDropped::class.java
        // Only an entry for exactly LogEventDropped::class.java is used, and a missing entry
        // raises EncodingException before encoder.encode is called.
        val encoder: BaseEncoder = objectEncoders[cls] as TypedEncoder?
            ?: throw EncodingException("No encoder for " + cls.toString())
        encoder.encode(logEventDropped, dataEncoder)
    }

    // -1 defers to [config], 0 and -2 to [extra], any other value is used as is.
    override fun getHeight(): Int {
        return when ((payload as ExtendedFloatingActionButton).f1) {
            -1 -> (config as CrashReportingTask).getHeight()
            0,
            -2 ->
                ((extra as MultiAdapter).button as ExtendedFloatingActionButton).measuredHeight

            else -> (payload as ExtendedFloatingActionButton).f1
        }
    }

    /**
     * Mirrors getHeight using e1: -1 takes the task's width, 0 and -2 take the adapter's getWidth,
     * and any other value is returned unchanged, so e1 = 120 gives 120.
     */
    override fun getWidth(): Int {
        return when ((payload as ExtendedFloatingActionButton).e1) {
            -1 -> (config as CrashReportingTask).getWidth()
            0,
            -2 ->
                (extra as MultiAdapter).getWidth()

            else -> (payload as ExtendedFloatingActionButton).e1
        }
    }

    override fun getCollapsedHeight(): Int {
        return (payload as ExtendedFloatingActionButton).Y0
    }

    override fun getCollapsedWidth(): Int {
        return (payload as ExtendedFloatingActionButton).X0
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 0 formats a summary, such as CameraAdapter[projectConfig=7, userId='u1',
            // attributes={a=1}], and it needs a ProjectConfig in config; other kinds use the
            // default toString.
            0 -> {
                StringJoiner(", ", CameraAdapter::class.java.simpleName + "[", "]")
                    .add("projectConfig=" + (config as ProjectConfig).revision)
                    .add("userId='" + (extra as String?) + "'")
                    .add("attributes=" + (payload as Map<*, *>?))
                    .toString()
            }
            else -> super.toString()
        }
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val extendedFab = payload as ExtendedFloatingActionButton
        // A zero size becomes -2, the WRAP_CONTENT value of ViewGroup.LayoutParams, and any other
        // value is passed through, so e1 = 0 with f1 = 48 gives (-2, 48).
        val width = if (extendedFab.e1 == 0) -2 else extendedFab.e1
        val height = if (extendedFab.f1 != 0) extendedFab.f1 else -2
        return ViewGroup.LayoutParams(width, height)
    }

    /**
     * obj may only be null or a Void; the provider state receives the CameraX from extra and a
     * context derived from payload.
     */
    override fun onResult(obj: Any?) {
        obj as Void?
        val provider = config as CameraProviderState
        provider.cameraX = extra as CameraX?
        provider.context = ContextUtils.getSafeContext(payload as Context?)
    }

    /**
     * Runs the provider task on the main thread, then shuts down any CameraX, stores the shutdown
     * future and clears the provider's caches and references.
     */
    override fun onFailure(th: Throwable) {
        val provider = config as CameraProviderState
        val providerTask = ProviderRunnable(provider, 12)
        // The task has to run on the main thread; wait for it when called from elsewhere.
        if (Threads.isMainThread()) {
            providerTask.run()
        } else {
            val latch = CountDownLatch(1)
            // checkState fails when Handler.post returns false, which happens when the main looper
            // is quitting.
            Preconditions.checkState(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(androidx.camera.core.d_2(12, providerTask, latch))
            )
            try {
                // Waits at most 30000 ms; a timeout or interrupt is rethrown as an unchecked
                // exception, and the teardown below is then skipped.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (interrupted: InterruptedException) {
                throw InterruptedRuntimeException(interrupted)
            }
        }
        val cameraX = provider.cameraX
        val shutdownFuture: PendingResult = if (cameraX != null) {
            // Under lock b, callbacks posted to e with the "retry_token" token are dropped before
            // the state in o is changed.
            synchronized(cameraX.b) {
                cameraX.e.removeCallbacksAndMessages("retry_token")
                val stateIndex = MessageFormatter.indexOf(cameraX.o)
                // Index 0 sets o to 5 and returns a completed future, and 1 throws. 2 and 3 set o
                // to 5, call CameraX.a on q and store a new future in p. Any other index returns
                // the p already stored.
                if (stateIndex != 0) {
                    if (stateIndex == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (stateIndex == 2 || stateIndex == 3) {
                        cameraX.o = 5
                        CameraX.a(cameraX.q)
                        cameraX.p = FutureUtils.create(c0_2(cameraX, 0))
                    }
                    cameraX.p
                } else {
                    cameraX.o = 5
                    ImmediateFuture.NULL_FUTURE
                }
            }
        } else {
            ImmediateFuture.NULL_FUTURE
        }
        // The future fields and both caches are reset together under provider.lock, and cameraX
        // and context are cleared after the lock is released.
        synchronized(provider.lock) {
            provider.initFuture = null
            provider.shutdownFuture = shutdownFuture
            provider.cache.clear()
            provider.secondaryCache.clear()
        }
        provider.cameraX = null
        provider.context = null
    }

    companion object {

        /**
         * Throws on API level 29 (Q) or higher and returns normally below it.
         */
        @JvmStatic
        fun ensureLegacyApi() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                throw UnsupportedClassVersionError(
                    "This function can only be used for API Level < 29."
                )
            }
        }
    }
}
