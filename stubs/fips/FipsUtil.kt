// Stands in for com.google.crypto.tink.config.internal.TinkFipsUtil (tink-android), renamed fips.FipsUtil.
package fips

typealias FipsUtil = com.google.crypto.tink.config.internal.TinkFipsUtil
