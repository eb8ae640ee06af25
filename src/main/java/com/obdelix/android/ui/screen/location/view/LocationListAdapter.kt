/*
 * Renders a RecyclerView list that mixes header rows and selectable location rows, using
 * AsyncListDiffer to work out changes between submitted lists. submitList hands each new list to
 * the differ, and getItemCount, getItemViewType and onBindViewHolder all read the differ's
 * currentList. View type 0 means a header and 1 a location, and onCreateViewHolder and
 * onBindViewHolder must keep that same mapping. Row clicks go to the nullable callbacks
 * onLocationClick and onHeaderClick, which callers set after construction.
 */
package com.obdelix.android.ui.screen.location.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import databinding.ListItemHeaderBinding
import databinding.ListItemLocationBinding

import dimens.dp
import dimens.listItemSpacing

import display.isWide
import display.wideItemWidth

import drawables.DrawableLoader

import location.LocationItem
import com.obdelix.android.R

class LocationListAdapter(
    resources: Resources,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click lambda reads this property when a click happens, not at bind time, so a callback
     * assigned later still reaches rows that are already bound.
     */
    var onLocationClick: ((LocationItem.Location) -> Unit)? = null
    var onHeaderClick: (() -> Unit)? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<LocationItem>() {

        override fun areItemsTheSame(
            oldItem: LocationItem,
            newItem: LocationItem,
        ): Boolean {
            // Any two headers count as the same item whatever their content, and a header never
            // matches a location.
            val isHeaderItem = newItem is LocationItem.Header
                    && oldItem is LocationItem.Header
            val isLocationItem = newItem is LocationItem.Location
                    && oldItem is LocationItem.Location

            // Locations are matched on name alone, so two locations with equal names in one list
            // cannot be told apart by the differ.
            return isHeaderItem || (isLocationItem
                    && (oldItem as LocationItem.Location).name == (newItem as LocationItem.Location).name)
        }

        override fun areContentsTheSame(
            oldItem: LocationItem,
            newItem: LocationItem,
        ): Boolean {
            // Mixed types return false, although areItemsTheSame never pairs them anyway.
            return when {
                oldItem is LocationItem.Location && newItem is LocationItem.Location -> {
                    oldItem.run { this == newItem }
                }
                oldItem is LocationItem.Header && newItem is LocationItem.Header -> {
                    oldItem.run { this == newItem }
                }
                else -> false
            }
        }
    })


    /**
     * These values are computed once when the adapter is built and reused by every bind.
     */
    val isWide = resources.isWide
    val itemWidth = resources.wideItemWidth
    val iconSize = 32.dp
    val smallIconSize = 24.dp
    val unselectedTint = resources.getColor(R.color.icon_unselected, null)
    val selectedTint = resources.getColor(R.color.icon_selected, null)


    override fun getItemViewType(position: Int): Int {
        // Every item that is not a Header maps to type 1, and onBindViewHolder then casts it to
        // Location.
        return if (differ.currentList[position] !is LocationItem.Header) 1 else 0
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationViewHolder) {
            (differ.currentList[position] as LocationItem.Location).let { item ->
                if (isWide) {
                    // The width is only overridden on wide displays; otherwise the layout's own
                    // width stays.
                    holder.binding.root.layoutParams.width = itemWidth
                }
                holder.binding.run {
                    // The listener is replaced on each bind, so a recycled view always reports the
                    // item it now shows.
                    root.setOnClickListener {
                        onLocationClick?.invoke(item)
                    }
                    text.text = item.name
                    root.run {
                        isSelected = item.isSelected
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            // For a group of three rows, the first gets bg_row_first with margin
                            // 0, the middle gets bg_row_middle with listItemSpacing, and the last
                            // gets bg_row_last with listItemSpacing; a lone row that is both
                            // initial and last gets bg_row_single with margin 0.
                            when {
                                item.isLast && item.isInitial -> {
                                    setBackgroundResource(R.drawable.bg_row_single)
                                    bottomMargin = 0.dp
                                }
                                item.isLast -> {
                                    setBackgroundResource(R.drawable.bg_row_last)
                                    bottomMargin = listItemSpacing
                                }
                                item.isInitial -> {
                                    setBackgroundResource(R.drawable.bg_row_first)
                                    bottomMargin = 0.dp
                                }
                                else -> {
                                    setBackgroundResource(R.drawable.bg_row_middle)
                                    bottomMargin = listItemSpacing
                                }
                            }
                        }
                    }

                    // setCompoundDrawables draws with each drawable's own bounds, which is why
                    // both get setBounds; the item icon goes on the left and the chevron on the
                    // right.
                    text.setCompoundDrawables(
                        DrawableLoader.getDrawable(root.context, item.drawableId)?.apply {
                            setBounds(0, 0, iconSize, iconSize)
                        },
                        null,
                        DrawableLoader.getDrawable(root.context, R.drawable.ic_chevron)?.apply {
                            // The chevron's colour follows the row's selection state.
                            setTint(
                                if (item.isSelected) {
                                    selectedTint
                                } else {
                                    unselectedTint
                                }
                            )
                            setBounds(0, 0, smallIconSize, smallIconSize)
                        },
                        null,
                    )
                }
            }
        } else if (holder is HeaderViewHolder) {
            (differ.currentList[position] as LocationItem.Header).run {
                holder.binding.run {
                    text.setText(name)
                    root.setOnClickListener {
                        onHeaderClick?.invoke()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Because attachToRoot is false, inflate returns the layout's root view, and the
                // cast that follows needs that root to be a TextView.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_header, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                HeaderViewHolder(
                    this,
                    ListItemHeaderBinding(textView, textView)
                )
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_location, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                LocationViewHolder(
                    this,
                    ListItemLocationBinding(textView, 25, textView)
                )
            }
            else -> throw IllegalArgumentException("Undefined view type")
        }
    }

    fun submitList(items: List<LocationItem>) {
        // The differ swaps currentList only once the diff is done and then sends the updates to
        // this adapter; until then, binds still read the previous list.
        differ.submitList(items)
    }
}
