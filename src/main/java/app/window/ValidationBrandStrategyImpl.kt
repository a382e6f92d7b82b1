package app.window

import android.content.Context

/** Holds the context ScanResultSource registers and unregisters its receiver with. */
class ValidationBrandStrategyImpl(val context: Context) : ValidationBrandStrategy
