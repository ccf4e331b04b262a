package secret

import android.app.Activity
import android.view.View

/** The root of an activity's view tree (its window's decor view). */
object RootViewResolver {
    fun getRootView(activity: Activity): View = activity.window.decorView.rootView
}
