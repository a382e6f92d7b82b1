package com.jalverex.validation.data

/**
 * Sessions API of the fever2 client, created in ValidationModule.
 */
interface SessionApi
