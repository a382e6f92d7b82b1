/*
 * Room database contract exposing the code DAO as a CodeRepository.
 */
package com.jalverex.preferences.db

import androidx.room.RoomDatabase
import app.codes.CodeRepository

abstract class AppDatabase : RoomDatabase() {
    abstract fun getCodeDao(): CodeRepository
}
