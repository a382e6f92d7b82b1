package app.scan

import com.jalverex.feverpartners.R

/**
 * The camera scan option. [active] says whether the camera has a flash (built from
 * hasLightningFlash), [enabled] whether the flash is on; a new filter starts with it off.
 */
data class CodeFormatFilter(val active: Boolean, val enabled: Boolean) : ScanOption {

    constructor(hasLightningFlash: Boolean = false) : this(hasLightningFlash, false)

    /** The drawable icon of the camera scanner. */
    override fun getIconRes(): Int = R.drawable.ic_qr
}
