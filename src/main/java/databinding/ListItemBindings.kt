package databinding

import android.widget.TextView

/** layout/list_item_location: one TextView row (flag, name, trailing icon). */
class ListItemLocationBinding(val root: TextView, val text: TextView)

/** layout/list_item_header: one TextView. */
class ListItemHeaderBinding(val root: TextView, val text: TextView)
