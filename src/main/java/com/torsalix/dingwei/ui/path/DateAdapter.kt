/*
 * Lists the view model's dates as tappable items; a tap marks only that date as checked, re-posts
 * the dates LiveData so its observers refresh, then runs the optional click callback.
 */
package com.torsalix.dingwei.ui.path

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.dingwei.databinding.PathDateItemBinding
import com.torsalix.dingwei.entity.CheckableDate

class DateAdapter(val viewModel: PathViewModel) :
        RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

    var clickListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.binding.date = viewModel.dates.value!![position]
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = PathDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener {
            // Selection is matched by time, so every entry sharing the tapped date's time is
            // checked and all others are cleared; re-assigning the same list then notifies
            // observers of the change.
            viewModel.dates.value?.forEach {
                it.checked = it.time == binding.date!!.time
            }
            viewModel.dates.value = viewModel.dates.value
            clickListener?.invoke()
        }
        return DateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return viewModel.dates.value?.size ?: 0
    }

    class DateViewHolder(val binding: PathDateItemBinding) : RecyclerView.ViewHolder(binding.root)
}
