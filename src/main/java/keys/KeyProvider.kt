package keys

import org.bouncycastle.jcajce.provider.asymmetric.x509.e_2

/**
 * Gives access to the key repository through its [holder].
 */
class KeyProvider(val holder: e_2)
