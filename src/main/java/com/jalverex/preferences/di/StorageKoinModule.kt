/*
 * Koin definitions for three PreferenceStore singletons, told apart by qualifier, and for the Room
 * AppDatabase. The default and configuration stores each wrap their own private SharedPreferences
 * file. The encrypted store makes up to three attempts to open preferences through
 * EncryptedPrefsProvider. If every attempt fails, it deletes the keystore entry and the encrypted
 * file, then serves a store over another private file. Koin builds each single when it is first
 * resolved.
 */
package com.jalverex.preferences.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.jalverex.preferences.db.AppDatabase
import app.prefs.EncryptedPrefsProvider
import app.logging2.LogLevel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import app.prefs2.PreferenceStore
import app.prefs2.PreferencesStore
import java.security.KeyStore

val StorageModule: Module = module {
    single<PreferenceStore>(DefaultPreferencesQualifier) {
        PreferencesStore(
            androidApplication().getSharedPreferences(
                DEFAULT_PREFERENCE_NAME,
                DEFAULT_PREFERENCE_MODE
            ),
            get()
        )
    }

    single<PreferenceStore>(ConfigurationPreferencesQualifier) {
        PreferencesStore(
            androidApplication().getSharedPreferences(
                CONFIGURATION_PREFERENCES_NAME,
                DEFAULT_PREFERENCE_MODE
            ),
            get()
        )
    }

    single<PreferenceStore>(EncryptedPreferencesQualifier) {
        var prefs: SharedPreferences?
        val encryptedPreferncesProvider = EncryptedPrefsProvider(androidApplication(), get())

        // Makes three attempts; the first non-null result leaves the whole definition through
        // return@single, so the key deletion below never runs.
        repeat(ENCRYPTED_PREFERENCE_RETRY_INTERVAL) {
            // runCatching turns any throwable from openPreferences into null after logging it at
            // TRACE, so the loop moves on to the next attempt.
            prefs = runCatching { encryptedPreferncesProvider.openPreferences() }
                .onFailure {
                    encryptedPreferncesProvider.feverLogger.log(
                        "Failure creating EncryptedPrefs, ${it.message}",
                        LogLevel.TRACE
                    )
                }
                .getOrNull()
            if (prefs != null) {
                return@single PreferencesStore(prefs!!, get())
            }
        }

        // cannot create encrypted preferences, delete Master Key
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
        keyStore.deleteEntry("_androidx_security_master_key_")
        // Also removes the encrypted file. The store returned below reads
        // NO_ENCRYPTED_PREFERENCE_NAME, so it starts empty unless an earlier fallback already
        // wrote to it.
        encryptedPreferncesProvider.context.deleteSharedPreferences(ENCRYPTED_PREFERENCE_NAME)

        val prefsToRecreate = encryptedPreferncesProvider.context.getSharedPreferences(
            NO_ENCRYPTED_PREFERENCE_NAME, DEFAULT_PREFERENCE_MODE
        )
        PreferencesStore(prefsToRecreate, get())
    }

    // The file is named "code-database". No migrations are added, so a schema version change with
    // no migration path drops and recreates every table, losing stored codes.
    single<AppDatabase> {
        Room
            .databaseBuilder(
                context = get(),
                klass = AppDatabase::class.java,
                name = "code-database"
            ).fallbackToDestructiveMigration(dropAllTables = true)
            .build()
    }
}

/**
 * This is a count of open attempts made before the fallback, not a time interval.
 */
private const val ENCRYPTED_PREFERENCE_RETRY_INTERVAL = 3
private const val DEFAULT_PREFERENCE_NAME = "fever_partners_shared_preferences"
private const val DEFAULT_PREFERENCE_MODE = Context.MODE_PRIVATE
private const val CONFIGURATION_PREFERENCES_NAME = "fever_partners_configuration_shared_preferences"
private const val ENCRYPTED_PREFERENCE_NAME = "fever_encrypted_shared_preferences"
private const val NO_ENCRYPTED_PREFERENCE_NAME = "fever_no_encrypt_shared_preferences"
