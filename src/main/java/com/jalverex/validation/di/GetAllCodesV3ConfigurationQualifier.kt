package com.jalverex.validation.di

import com.jalverex.di.FeverQualifier

/**
 * Qualifier for the v3 configuration used to get all codes.
 */
object GetAllCodesV3ConfigurationQualifier : FeverQualifier()
