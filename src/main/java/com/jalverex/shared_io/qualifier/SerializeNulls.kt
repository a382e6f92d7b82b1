/*
 * Moshi JSON qualifier, retained at runtime so Moshi can find it reflectively.
 */
package com.jalverex.shared_io.qualifier

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNulls
