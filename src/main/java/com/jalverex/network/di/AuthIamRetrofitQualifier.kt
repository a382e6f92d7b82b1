/*
 * A singleton FeverQualifier marker that adds no fields or behaviour to its base.
 */
package com.jalverex.network.di

import com.jalverex.di.FeverQualifier

object AuthIamRetrofitQualifier : FeverQualifier()
