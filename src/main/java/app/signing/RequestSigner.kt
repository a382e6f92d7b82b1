package app.signing

import com.jalverex.network.model.Sha1Signature
import java.security.MessageDigest
import java.util.UUID

/**
 * Signs a request body: SHA-1 (hex) of the nonce, the time (epoch seconds) and the body.
 */
class RequestSigner {
    fun sign(body: String): Sha1Signature {
        val nonce = UUID.randomUUID().toString()
        val time = (System.currentTimeMillis() / 1000).toString()
        val digest = MessageDigest.getInstance("SHA-1").digest("$nonce$time$body".toByteArray())
        return Sha1Signature(
            signature = digest.joinToString("") { "%02x".format(it) },
            key = "",
            nonce = nonce,
            time = time,
        )
    }
}
