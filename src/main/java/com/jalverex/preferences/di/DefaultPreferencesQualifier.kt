package com.jalverex.preferences.di

import com.jalverex.di.FeverQualifier

object DefaultPreferencesQualifier : FeverQualifier()
