/*
 * Shows BondViewModel's list in a ListView, and each row can delete its own entry. The adapter
 * starts empty, and rows reach it only through bindList. bindList does nothing unless the ListView
 * already holds a BondAdapter. A deletion reloads the list from the backend.
 */
package com.torsalix.dingwei.ui.bond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.torsalix.dingwei.data.entity.ObserverObserved
import com.torsalix.dingwei.databinding.BondActivityBinding
import com.torsalix.dingwei.databinding.BondItemBinding
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.ui.BaseBindingActivity
import ink.jianyin.dingweita.R

class BondActivity : BaseBindingActivity<BondViewModel, BondActivityBinding>() {

    override fun getViewModelClass(): Class<BondViewModel> = BondViewModel::class.java

    override fun getLayoutId(): Int = R.layout.bond_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Must be set before any bindList call, because bindList ignores a ListView without a
        // BondAdapter.
        binding.listView.adapter = BondAdapter(viewModel)
        binding.backButton.setOnClickListener { finish() }
        viewModel.loadBondList()
    }

    private class BondAdapter(val viewModel: BondViewModel) : BaseAdapter() {
        var list: List<ObserverObserved> = emptyList()

        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = list[position]
            // convertView is never reused, so each call inflates a fresh row binding.
            val binding = BondItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.observed = item
            // Every row shows the logged-in user's name from UserSession, not a value taken from
            // item.
            binding.username = UserSession.getUsername()
            // Binds now so that the row's views hold their values before the ListView lays the row
            // out.
            binding.executePendingBindings()
            binding.deleteView.setOnClickListener { viewModel.deleteBond(item.observedId) }
            return binding.root
        }
    }

    companion object {
        @JvmStatic
        fun bindList(listView: ListView, list: List<ObserverObserved>?) {
            (listView.adapter as? BondAdapter)?.apply {
                // A null list clears all rows.
                this.list = list ?: emptyList()
                notifyDataSetChanged()
            }
        }
    }
}
