/*
 * Holds the shared log tag, prefixed through WorkManager's Logger.
 */
package work.tracking

import androidx.work.Logger

object ConstraintTrackingTags {
    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
