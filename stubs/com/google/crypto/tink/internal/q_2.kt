// Stands in for Tink's older PrimitiveFactory (tink-android), shortened to
// com.google.crypto.tink.internal.q_2: the primitive class a key manager builds.
package com.google.crypto.tink.internal

open class q_2(val primitiveClass: Class<*>)
