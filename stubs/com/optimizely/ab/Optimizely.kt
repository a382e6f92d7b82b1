// Stand-in for com.optimizely.ab.Optimizely (Optimizely Java/Android SDK, not served), with only
// the members the app calls. It answers from the datafile shipped with the app
// (src/main/res/raw/optimizely_datafile.json), in this plain form:
//   { "featureFlags": { "<flag key>": { "enabled": true|false,
//                                       "variables": { "<name>": <string | integer | JSON> } } } }
// A flag missing from the file is disabled and has no variables. Variables are answered whether
// or not the flag is enabled (the SDK answers a disabled flag with the variables' defaults). The
// user id and attributes are not used: a flag is on or off for everyone.
package com.optimizely.ab

import com.optimizely.ab.optimizelyjson.OptimizelyJSON
import org.json.JSONObject

class Optimizely(datafile: String) {
    private val featureFlags: JSONObject = JSONObject(datafile).optJSONObject("featureFlags") ?: JSONObject()

    private fun variable(featureKey: String, variableKey: String): Any? =
        featureFlags.optJSONObject(featureKey)?.optJSONObject("variables")?.opt(variableKey)

    fun isFeatureEnabled(featureKey: String, userId: String, attributes: Map<String, *>): Boolean =
        featureFlags.optJSONObject(featureKey)?.optBoolean("enabled", false) ?: false

    fun getFeatureVariableInteger(featureKey: String, variableKey: String, userId: String, attributes: Map<String, *>): Int? =
        (variable(featureKey, variableKey) as? Number)?.toInt()

    fun getFeatureVariableString(featureKey: String, variableKey: String, userId: String, attributes: Map<String, *>): String? =
        variable(featureKey, variableKey) as? String

    fun getFeatureVariableJSON(featureKey: String, variableKey: String, userId: String): OptimizelyJSON? =
        getFeatureVariableJSON(featureKey, variableKey, userId, emptyMap<String, Any>())

    fun getFeatureVariableJSON(featureKey: String, variableKey: String, userId: String, attributes: Map<String, *>): OptimizelyJSON? =
        (variable(featureKey, variableKey) as? JSONObject)?.let { OptimizelyJSON(it.toString()) }
}
