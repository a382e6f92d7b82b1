// Stands in for com.google.crypto.tink.proto.AesSivKey (tink-android), renamed proto.AesSivKey.
package proto

typealias AesSivKey = com.google.crypto.tink.proto.AesSivKey
