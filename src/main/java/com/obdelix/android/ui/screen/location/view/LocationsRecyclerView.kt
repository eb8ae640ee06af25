package com.obdelix.android.ui.screen.location.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda
import location.LocationItem

class LocationsRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

  init {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
  }

  @JvmField
  val adapter: LocationListAdapter =
    LocationListAdapter(context.resources).also {
      setAdapter(it)
    }

  /**
   * Resets the first/last flags of all locations, marks the locations next to each header
   * and at both ends of the list, then submits the list to the adapter.
   */
  fun setItems(items: List<LocationItem>) {
    // The flags are set on copies: rows kept by the view model stay as they are, and a row whose
    // flags change differs from the one shown, so it is drawn again.
    val items = items.map { if (it is LocationItem.Location) it.copy() else it }
    // The flags live on the items themselves, so values left from an earlier list are cleared
    // first.
    for (item in items) {
      if (item is LocationItem.Location) {
        item.isFirst = false
        item.isLast = false
      }
    }
    // A lone location is both the first and the last of its group.
    if (items.size == 1 && items.single() is LocationItem.Location) {
      (items.single() as LocationItem.Location).isFirst = true
      (items.single() as LocationItem.Location).isLast = true
      adapter.submitList(items)
      return
    }

    // A location just before a header closes a group, and one just after it opens the next. For
    // [A, Header, B, C]: A is last, B is first, then the ends make A first and C last.
    for ((index, location) in items.withIndex()) {
      if (location is LocationItem.Header) {
        (items.getOrNull(index - 1) as? LocationItem.Location)?.isLast = true
        (items.getOrNull(index + 1) as? LocationItem.Location)?.isFirst = true
      }
    }
    (items.firstOrNull() as? LocationItem.Location)?.isFirst = true
    (items.lastOrNull() as? LocationItem.Location)?.isLast = true

    adapter.submitList(items)
  }

  fun setOnHeaderClickListener(onClick: () -> Unit) {
    adapter.onHeaderClick = onClick
  }

  fun setOnLocationClickListener(onClick: (LocationItem.Location) -> Unit) {
    adapter.onLocationClick = onClick
  }

  /** The Java listeners (kotlin.jvm.internal.Lambda) return Object rather than Unit. */
  fun setOnHeaderClickListener(onClick: Lambda<*>) {
    adapter.onHeaderClick = { (onClick as Function0<*>).invoke() }
  }

  fun setOnLocationClickListener(onClick: Lambda<*>) {
    adapter.onLocationClick = { (onClick as Function1<Any?, *>).invoke(it) }
  }

}
