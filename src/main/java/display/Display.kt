package display

import android.content.res.Configuration
import android.content.res.Resources

/** Tablets and other wide screens: the smallest side is at least 600 dp. */
val Resources.isWide: Boolean
    get() = configuration.smallestScreenWidthDp >= 600

/** On wide screens, content is limited to this width (px) instead of filling the screen. */
val Resources.wideItemWidth: Int
    get() = (displayMetrics.widthPixels * if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.5 else 0.7).toInt()
