package app.window

/** Where the hardware scanner's broadcast receiver is registered (see ValidationBrandStrategyImpl). */
interface ValidationBrandStrategy
