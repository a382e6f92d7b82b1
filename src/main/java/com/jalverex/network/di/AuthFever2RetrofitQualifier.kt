/*
 * A stateless singleton subclass of FeverQualifier; every reference points to this one object.
 */
package com.jalverex.network.di

import com.jalverex.di.FeverQualifier

object AuthFever2RetrofitQualifier : FeverQualifier()
