/*
 * Concrete Room database for AppDatabase whose only table is "codes". CodesSchemaDelegate handles
 * schema creation and opening, and the invalidation tracker watches that table. The code DAO is
 * one CodeDatabase built on first use. It declares no auto-migrations or specs, so version changes
 * depend on the builder's settings.
 */
package com.jalverex.preferences.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.codes.CodeDatabase
import app.codes.CodeRepository
import app.db.migrations.CodesSchemaDelegate
import kotlin.reflect.KClass

/**
 * Room implementation of [AppDatabase] holding the "codes" table.
 */
@Suppress("ktlint:standard:class-naming")
class AppDatabase_Impl : AppDatabase() {
    /**
     * Lazy, by default synchronized, so every getCodeDao call shares a single CodeDatabase built
     * on the first call.
     */
    private val _codeRepository: Lazy<CodeRepository> = lazy {
        CodeDatabase(this)
    }

    /**
     * The empty maps mean no shadow tables and no views, so observers are told about changes to
     * "codes" only.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "codes"
    )

    override fun createOpenDelegate(): RoomOpenDelegate = CodesSchemaDelegate(this)

    public override fun clearAllTables() {
        // The false flag means no foreign keys, so the clear skips foreign key handling and
        // empties only "codes".
        super.performClear(false, "codes")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConverters: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // the code DAO needs no type converters
        typeConverters[CodeRepository::class] = emptyList()
        return typeConverters
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun getCodeDao(): CodeRepository = _codeRepository.value

    /**
     * RoomDatabase.internalInitInvalidationTracker under the name the open delegate calls when the
     * database is opened.
     */
    fun u(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        /** The version of the codes schema (CodesSchemaDelegate). */
        const val schemaVersion = 8
    }
}
