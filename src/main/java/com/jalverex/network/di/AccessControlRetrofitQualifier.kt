/*
 * A singleton FeverQualifier with no members, so the object itself is its only content.
 */
package com.jalverex.network.di

import com.jalverex.di.FeverQualifier

object AccessControlRetrofitQualifier : FeverQualifier()
