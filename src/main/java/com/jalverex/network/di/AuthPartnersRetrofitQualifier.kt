/*
 * A single FeverQualifier object whose only distinguishing feature is its own type.
 */
package com.jalverex.network.di

import com.jalverex.di.FeverQualifier

object AuthPartnersRetrofitQualifier : FeverQualifier()
