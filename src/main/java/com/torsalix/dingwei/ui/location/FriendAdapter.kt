/*
 * Shows the observed users from the view model as list rows. Tapping a row with an observedId
 * marks it as the only checked entry and publishes it as the selected one. Tapping a row without
 * an observedId opens the add-friend screen instead. The item count and the bound items come
 * straight from observedListLiveData, so that list must be non-null whenever a position is bound.
 */
package com.torsalix.dingwei.ui.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.common.util.UiUtils
import com.torsalix.dingwei.data.entity.ObserverObserved
import com.torsalix.dingwei.databinding.FriendItemBinding
import com.torsalix.dingwei.helper.AppNavigator

class FriendAdapter(val viewModel: LocationViewModel) : RecyclerView.Adapter<FriendAdapter.FriendViewHolder>() {


    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.binding.observedItem = viewModel.observedListLiveData.value!![position]
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val binding = FriendItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The listener reads binding.observedItem at click time, so a recycled holder acts on
        // whatever item it is bound to now.
        binding.root.setOnClickListener {
            val observedItem = binding.observedItem!!
            if (observedItem.observedId == null) {
                AppNavigator.showAddFriend(UiUtils.getActivityByContext(parent.context))
            } else {
                viewModel.observedListLiveData.value?.forEach {
                    it.checked = it.observedId == (binding.observedItem!!.observedId)
                    if (it.checked) viewModel.checkedObservedLiveData.value = it
                }
                // Assigning the same list again notifies its observers, so the changed checked
                // flags are redrawn.
                viewModel.observedListLiveData.value = viewModel.observedListLiveData.value
            }
        }
        return FriendViewHolder(binding)
    }

    override fun getItemCount(): Int =
        viewModel.observedListLiveData.value?.size?:0

    class FriendViewHolder(val binding: FriendItemBinding) : RecyclerView.ViewHolder(binding.root)
}
