/*
 * Receives Picasso image loads and shows each loaded bitmap, wrapped as a drawable built with the
 * fragment's resources, as the icon of the fragment's extended floating action button.
 */
package lorvelix.bookchor.newDesignbynav.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class BookshelfFabIconTarget(private val fragment: HomeFragment1) : Target {

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        try {
            // Convert to drawable
            val drawable = BitmapDrawable(fragment.resources, bitmap)
            fragment.extendedFloatingActionButton.setIcon(drawable)
        } catch (e: Exception) {
            // Failures while setting the icon are ignored
        }
    }

    /**
     * Left empty, so failed or pending loads keep whatever icon the button already has.
     */
    override fun onBitmapFailed(e: java.lang.Exception, errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
