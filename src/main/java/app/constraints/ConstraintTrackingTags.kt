/*
 * Holds the WorkManager log tag for constraint tracking, built through Logger.tagWithPrefix.
 */
package app.constraints

import androidx.work.Logger

object ConstraintTrackingTags {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
