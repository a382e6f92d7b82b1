package com.jalverex.dynamicqrsdk

import com.jalverex.dynamicqrsdk.logging.DynamicQrLogger
import com.jalverex.dynamicqrsdk.logging.NoOpLogger

/**
 * Builder class for configuring and creating [DynamicQrDecoder] instances.
 *
 * This builder provides a fluent API for configuring the decoder with optional components
 * like logging.
 */
class DynamicQrDecoderBuilder internal constructor() {
    /**
     * Used when setLogger is never called, so a built decoder always has a logger.
     */
    private var logger: DynamicQrLogger = NoOpLogger()

    /**
     * Sets the logger implementation for this decoder.
     * If not set, defaults to [NoOpLogger] (no logging).
     *
     * @param logger The [DynamicQrLogger] implementation to use
     * @return This builder instance for method chaining
     */
    fun setLogger(logger: DynamicQrLogger): DynamicQrDecoderBuilder {
        this.logger = logger
        return this
    }

    /**
     * Builds and returns a configured [DynamicQrDecoder] instance.
     *
     * @return A new [DynamicQrDecoder] with the configured settings
     */
    fun build(): DynamicQrDecoder {
        // Each call makes a new decoder holding the logger set at that moment. Later setLogger
        // calls do not reach decoders already built.
        return DynamicQrDecoderImpl(logger)
    }
}
