/*
 * Base RecyclerView adapter over a list that can be swapped. updateData replaces the items and
 * redraws every row, clearData swaps in an empty list, and refresh redraws after items change in
 * place. Holders wrap any ViewBinding.
 */
package com.fx.speedtest

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T>(var items: List<T>) : RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder>() {

    inner class BaseViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    fun updateData(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun clearData() {
        updateData(emptyList())
    }

    fun refresh() {
        notifyDataSetChanged()
    }
}
