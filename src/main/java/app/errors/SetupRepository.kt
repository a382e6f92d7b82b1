/*
 * Reads the stored setup from preferences under the key SETUP.
 */
package app.errors

import app.model.Setup
import app.prefs2.PreferenceStore
import com.jalverex.network.errors.MissingSetupError
import com.jalverex.network.model.Result

class SetupRepository(private val preferences: PreferenceStore) {

	/**
	 * A missing value becomes Error(MissingSetupError) rather than null, so callers always get a
	 * Result.
	 */
	fun getSetup(): Result<Setup> =
		preferences.getValue(Setup::class.java, "SETUP")?.let { Result.Success(it) }
			?: Result.Error(MissingSetupError)
}
