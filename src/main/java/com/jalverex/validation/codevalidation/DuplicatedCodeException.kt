package com.jalverex.validation.codevalidation

/**
 * Exception thrown when trying to validate a code that exists
 */
class DuplicatedCodeException :
    Exception("Trying to validate already existing code")
