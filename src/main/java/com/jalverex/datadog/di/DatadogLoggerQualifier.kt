package com.jalverex.datadog.di

import com.jalverex.di.FeverQualifier

/**
 * A qualifier for the Datadog logger to be used in the Koin DI.
 */
public object DatadogLoggerQualifier : FeverQualifier()
