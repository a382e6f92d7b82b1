package org.bouncycastle.jcajce.provider.asymmetric.x509

/**
 * Holder of the key repository: [X] is the repository that keys.KeyProvider hands out.
 */
class e_2(@JvmField val X: Any)
