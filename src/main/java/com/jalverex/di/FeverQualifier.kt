package com.jalverex.di

import org.koin.core.qualifier.Qualifier

/**
 * Base class to define Fever qualifiers, used to configure the dependency injection.
 * Falls back to the simple class name when no value is given.
 */
abstract class FeverQualifier(
    value: String? = null,
) : Qualifier {
    /**
     * javaClass is the runtime subclass, so each subclass defaults to its own name.
     */
    override val value: String = value ?: javaClass.simpleName
}
