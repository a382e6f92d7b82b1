// Stand-in for com.optimizely.ab.optimizelyjson.OptimizelyJSON (Optimizely SDK, not served): a JSON
// variable value; toString() gives its JSON text.
package com.optimizely.ab.optimizelyjson

class OptimizelyJSON(private val json: String) {
    override fun toString(): String = json
}
