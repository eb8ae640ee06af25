package com.obdelix.android.ui.screen.location.view

import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemHeaderBinding
import databinding.ListItemLocationBinding

/**
 * The adapter argument is not stored; the row view is the binding's root.
 */
class LocationViewHolder(adapter: LocationListAdapter, val binding: ListItemLocationBinding) :
    RecyclerView.ViewHolder(binding.root)

/**
 * The adapter argument is not stored here either; the row is a single TextView.
 */
class HeaderViewHolder(adapter: LocationListAdapter, val binding: ListItemHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)
