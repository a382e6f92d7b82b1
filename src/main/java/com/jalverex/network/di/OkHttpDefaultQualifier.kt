/*
 * A FeverQualifier singleton with an empty body, so it holds no state at all.
 */
package com.jalverex.network.di

import com.jalverex.di.FeverQualifier

object OkHttpDefaultQualifier : FeverQualifier()
