/*
 * A class rather than an object, so each construction yields a distinct FeverError with a null
 * message.
 */
package com.jalverex.network.errors

class TooManyLoginAttemptsError() : FeverError()
