/*
 * Groups a signature with its key, nonce and time, all as strings.
 */
package com.jalverex.network.model

data class Sha1Signature(
    val signature: String,
    val key: String,
    val nonce: String,
    val time :String
)
