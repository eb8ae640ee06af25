package databinding

import android.widget.TextView

/** layout/list_item_location: one TextView row (flag, name, trailing icon). */
class ListItemLocationBinding(val root: TextView, val text: TextView) {
    /** The decompiled call form; the middle argument is the binding kind (25). */
    constructor(root: TextView, kind: Int, text: TextView) : this(root, text)
}

/** layout/list_item_header: one TextView. */
class ListItemHeaderBinding(val root: TextView, val text: TextView)
