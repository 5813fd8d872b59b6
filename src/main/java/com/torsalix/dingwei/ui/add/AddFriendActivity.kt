/*
 * Shows the add-friend form bound to AddFriendViewModel. The screen closes itself after a
 * successful add or when the back button is tapped.
 */
package com.torsalix.dingwei.ui.add

import android.os.Bundle
import com.torsalix.dingwei.databinding.AddFriendActivityBinding
import com.torsalix.dingwei.entity.EventObserver
import com.torsalix.dingwei.ui.BaseBindingActivity
import ink.jianyin.dingweita.R

class AddFriendActivity : BaseBindingActivity<AddFriendViewModel, AddFriendActivityBinding>() {

    override fun getViewModelClass(): Class<AddFriendViewModel> = AddFriendViewModel::class.java

    override fun getLayoutId(): Int = R.layout.add_friend_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // EventObserver runs finish only for an added event that has not been handled yet, so a
        // re-delivered event closes nothing.
        viewModel.added.observe(this, EventObserver { finish() })
        binding.backButton.setOnClickListener { finish() }
    }
}
