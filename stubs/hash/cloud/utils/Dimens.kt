// Stand-in for hash.cloud.utils (no public coordinates): its top-level dp2px.
package hash.cloud.utils

import android.content.res.Resources

/** Density-independent pixels to pixels, with the screen's density. */
fun dp2px(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
