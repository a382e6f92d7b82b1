/*
 * Requests a batch of runtime permissions with an Intent carrying the REQUEST_PERMISSIONS action
 * and reads the answer back as a map from permission name to granted flag. Before launch, b
 * returns a ready result when nothing was asked for or every permission is already granted, and
 * returns null when at least one is still denied. After launch, c pairs the returned names with
 * their grant codes by position.
 */
package activity.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.core.ContextCompatHelper
import activity.contracts.a_2

class RequestPermissionsContract :
    a_2<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {
    override fun a(context: Context, input: Array<String>): Intent {
        return Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, input)
    }

    override fun b(
        context: Context,
        input: Array<String>
    ): a_2.a_3<Map<String, Boolean>>? {
        if (input.isEmpty()) {
            return a_2.a_3(emptyMap())
        }

        for (p in input) {
            if (ContextCompatHelper.checkSelfPermission(context, p) !=
                PackageManager.PERMISSION_GRANTED) {
                // One denied permission is enough to give up the shortcut, even if the others are
                // granted.
                return null
            }
        }

        val results = input.associateBy({ it }) { true }
        return a_2.a_3(results)
    }

    override fun c(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        // A cancelled or data-less result gives an empty map, not a map of false values.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }

        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)

        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        val granted = grantResults.map { result -> result == PackageManager.PERMISSION_GRANTED }

        // zip stops at the shorter list, so extra names or codes are dropped; for example 3 names
        // and 2 codes give 2 entries.
        return permissions.filterNotNull().zip(granted).toMap()
    }

    companion object {
        private const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        private const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}
