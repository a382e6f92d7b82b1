/*
 * A memberless FeverQualifier singleton that adds nothing beyond its base class.
 */
package com.jalverex.network.di

import com.jalverex.di.FeverQualifier

object NonAuthIamRetrofitQualifier : FeverQualifier()
