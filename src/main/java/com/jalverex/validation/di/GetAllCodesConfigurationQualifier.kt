package com.jalverex.validation.di

import com.jalverex.di.FeverQualifier

/**
 * Qualifier for the configuration used to get all codes.
 */
object GetAllCodesConfigurationQualifier : FeverQualifier()
