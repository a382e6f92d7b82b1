package com.jalverex.datadog.di

import com.jalverex.di.FeverQualifier

/**
 * A qualifier for the Datadog performance metrics logger to be used in the Koin DI.
 */
public object DatadogPerformanceLoggerQualifier : FeverQualifier()
