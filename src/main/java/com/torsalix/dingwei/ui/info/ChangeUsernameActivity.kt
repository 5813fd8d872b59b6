/*
 * Hosts the two-step username change. Step 0 edits the phone number and step 1 the SMS code, both
 * held in ChangeUsernameViewModel. The activity moves focus to the matching input whenever the
 * step changes, lets Back go from step 1 to step 0, and closes with a toast once the view model
 * reports success.
 */
package com.torsalix.dingwei.ui.info

import android.os.Bundle
import androidx.lifecycle.Observer
import com.torsalix.common.util.ToastUtils
import com.torsalix.dingwei.databinding.ChangeUsernameActivityBinding
import com.torsalix.dingwei.entity.EventObserver
import com.torsalix.dingwei.ui.BaseBindingActivity
import ink.jianyin.dingweita.R

class ChangeUsernameActivity :
    BaseBindingActivity<ChangeUsernameViewModel, ChangeUsernameActivityBinding>() {

    override fun getViewModelClass(): Class<ChangeUsernameViewModel> =
        ChangeUsernameViewModel::class.java

    override fun getLayoutId(): Int = R.layout.change_username_activity

    override fun onBackPressed() {
        // From the code step, Back returns to step 0 instead of leaving. The back button also
        // calls this method, so both act the same way.
        if (viewModel.step.value != 0) {
            viewModel.step.value = 0
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = this.viewModel

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        viewModel.successEvent.observe(this, EventObserver {
            ToastUtils.showShort("更换成功")
            finish()
        })

        // This also fires when observation starts, with the initial step 0, so the phone input
        // gets focus and the code is cleared.
        viewModel.step.observe(this, Observer {
            binding.phoneInput.postDelayed({
                val targetInput =
                    if (it == 1) {
                        binding.codeInput.apply {
                            isFocusable = true
                            isFocusableInTouchMode = true
                        }
                    } else {
                        // Returning to step 0 empties the code, so an old code is not sent with a
                        // new number.
                        viewModel.code.value = ""
                        binding.phoneInput.apply {
                            isFocusable = true
                            isFocusableInTouchMode = true
                        }
                    }


                targetInput.requestFocus()
            }, 300)
        })
    }

    override fun isTitleBarVisible(): Boolean = true
    override fun isLightStatusBar(): Boolean = true

}
