/*
 * Static helpers for one shared progress dialog and for swapping fragments into R.id.frame_layout.
 * The companion object holds the dialog, so each show call cancels any earlier dialog before
 * creating a new one. cancelProgressDialog only acts once a dialog has been shown at least once.
 */
package lorvelix.bookchor.earn_with_bookchor

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import lorvelix.bookchor.R

class CommonFunctions {
    companion object {
        lateinit var mFragmentManager: FragmentManager
        private lateinit var progressDialog: ProgressDialog

        // To Show Progress Dialog
        @JvmStatic
        fun showProgressDialog(context: Context) {
            // The isInitialized check stops the first call from touching a dialog that was never
            // created.
            if (::progressDialog.isInitialized) {
                progressDialog.cancel()
            }
            // The final false makes the dialog non-cancelable, so the user cannot dismiss it with
            // back. ColorDrawable(0) is a fully transparent colour, so only the progress_bar
            // layout is visible.
            progressDialog = ProgressDialog.show(context, null, null, false, false)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            progressDialog.setContentView(R.layout.progress_bar)
            val runnable = Runnable {
                if (progressDialog != null) {
                    progressDialog.cancel()
                }
            }
            // The runnable reads the shared field when it runs, 20 * 1000 = 20000 ms later. If a
            // newer dialog has replaced the old one by then, it cancels whichever dialog is
            // current.
            Handler().postDelayed(runnable, (20 * 1000).toLong())
        }
        // Cancel Progress Dialog
        @JvmStatic
        fun cancelProgressDialog(context: Context) {
            if (::progressDialog.isInitialized) {
                progressDialog.cancel()
            }

        }

        @JvmStatic
        fun changeFragments(
            activity: Activity, fragment: Fragment, mFragmentManager: FragmentManager,
            addToBack: Boolean
        ) {
            val transaction = mFragmentManager.beginTransaction()

            // replace removes whatever fragment is in frame_layout. When addToBack is false, the
            // swap cannot be undone by popping the back stack.
            transaction.replace(
                R.id.frame_layout,
                fragment
            )

            if (addToBack) {
                transaction.addToBackStack(null)
            }

            transaction.commit()
        }

    }
}
