/*
 * Tracks each activity's start and resume times through lifecycle callbacks, so that
 * getCurrentActivity can pick the activity most recently brought forward. Creation adds a record
 * keyed by the activity. Start and resume stamp wall-clock times, pause and stop set them back to
 * -1, and destruction removes the record. Resume and pause are also passed on to
 * ScreenShotController, and each creation refreshes a newly built ConfigStore.
 */
package secret

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fensaza.insights.screenshot.ScreenShotController

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Sorts records in descending order: the later startedTime comes first, and on a tie the
         * later resumedTime comes first. For example, two records started at 500, one resumed at
         * 600 and one paused (-1), put the resumed one first.
         */
        fun compareByLastActive(first: ActivityRecord, second: ActivityRecord): Int {
            val startedTime = second.startedTime.compareTo(first.startedTime)

            return if (startedTime == 0) {
                second.resumedTime.compareTo(first.resumedTime)
            } else {
                startedTime
            }
        }
    }

    /**
     * Keyed by Activity instance, with entries living from onActivityCreated until
     * onActivityDestroyed. Callbacks for an activity created before this tracker was registered
     * find no record and do nothing.
     */
    val activityRecords = HashMap<Activity, ActivityRecord>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRecords[activity] = ActivityRecord(activity)
        val configStore = ConfigStore(activity.applicationContext)
        configStore.refresh()
    }

    override fun onActivityStarted(activity: Activity) {
        val record = activityRecords[activity]
        record?.let {
            it.startedTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val record = activityRecords[activity]
        record?.let {
            it.resumedTime = System.currentTimeMillis()
        }
       ScreenShotController.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        val record = activityRecords[activity]
        record?.let {
            it.resumedTime = -1
        }
        ScreenShotController.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        val record = activityRecords[activity]
        record?.let {
            it.startedTime = -1
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityRecords.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    fun getCurrentActivity(): Activity? {
        if (activityRecords.isEmpty()) return null

        val data = ArrayList(activityRecords.values)
        data.sortWith { first, second -> compareByLastActive(first, second) }
        // After the sort, index 0 holds the latest startedTime, so if even that is -1 every
        // tracked activity is stopped and null is returned. Example: A started at 100 then stopped
        // (-1), and B started at 200, gives B.
        val activity = data[0]
        return if (activity.startedTime != -1L) {
            activity.activity
        } else {
            null
        }
    }

    class ActivityRecord(val activity: Activity) {
        /**
         * Both times start at 0 until a callback stamps them; -1 marks stopped (startedTime) or
         * paused (resumedTime).
         */
        var startedTime = 0L
        var resumedTime = 0L
    }
}
