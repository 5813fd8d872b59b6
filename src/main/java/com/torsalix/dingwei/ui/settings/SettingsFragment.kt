/*
 * Settings tab hosted inside MainActivity. Each of the six item rows opens another screen, either
 * by activity class or through AppNavigator. The back arrow does not finish anything; it asks
 * MainActivity's view model to show the location tab again. All wiring happens in
 * onActivityCreated, once the binding and host activity exist.
 */
package com.torsalix.dingwei.ui.settings

import android.content.Intent
import android.os.Bundle
import com.torsalix.dingwei.databinding.SettingsFragmentBinding
import com.torsalix.dingwei.helper.AppNavigator
import com.torsalix.dingwei.ui.BaseBindingFragment
import com.torsalix.dingwei.ui.feedback.FeedbackActivity
import com.torsalix.dingwei.ui.info.UsernameActivity
import com.torsalix.dingwei.ui.main.MainActivity
import com.torsalix.dingwei.ui.more.MoreActivity
import com.torsalix.dingwei.ui.pay.PayActivity
import ink.jianyin.dingweita.R

class SettingsFragment : BaseBindingFragment<SettingsViewModel, SettingsFragmentBinding>() {
    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java
    override fun getLayoutId(): Int = R.layout.settings_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // The cast assumes the host is MainActivity; under any other host a tap throws
        // ClassCastException.
        binding.ivBack.setOnClickListener { (activity as MainActivity).viewModel.setLocationTabVisible(true) }
        binding.tvItem1.setOnClickListener { open(UsernameActivity::class.java) }
        binding.tvItem2.setOnClickListener { AppNavigator.openFriendList(activity) }
        binding.tvItem3.setOnClickListener { AppNavigator.showAddFriend(activity) }
        binding.tvItem4.setOnClickListener { open(PayActivity::class.java) }
        binding.tvItem5.setOnClickListener { open(FeedbackActivity::class.java) }
        binding.tvItem6.setOnClickListener { open(MoreActivity::class.java) }
    }

    /**
     * Starts the given activity class with a plain explicit Intent carrying no extras.
     */
    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))
}
