package app.prefs2

import app.model.PlansByValidationType

/**
 * Keys of the preference store that are not plain strings. [prefix] is the stored key, or the
 * start of the keys of one group (DYNAMIC_QR_KEY_PREFIX: one entry per partner id); [type] is the
 * class of the value saved under it.
 */
enum class ConfigKey(val prefix: String, val type: Class<*>? = null) {
    DYNAMIC_QR_KEY_PREFIX("DYNAMIC_QR_CONFIG_"),
    DATADOG_CONFIGURATION_KEY("DATADOG_CONFIGURATION"),
    PLANS_BY_VALIDATION_TYPE("PLANS_BY_VALIDATION_TYPE", PlansByValidationType::class.java),
}
