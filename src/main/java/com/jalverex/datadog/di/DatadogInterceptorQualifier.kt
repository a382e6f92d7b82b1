package com.jalverex.datadog.di

import com.jalverex.di.FeverQualifier

/**
 * A qualifier for the Datadog interceptor to be used in the Koin DI.
 */
public object DatadogInterceptorQualifier : FeverQualifier()
