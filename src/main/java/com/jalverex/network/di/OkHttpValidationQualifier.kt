/*
 * A stateless FeverQualifier object, kept apart from the other qualifiers only by its type.
 */
package com.jalverex.network.di

import com.jalverex.di.FeverQualifier

object OkHttpValidationQualifier : FeverQualifier()
