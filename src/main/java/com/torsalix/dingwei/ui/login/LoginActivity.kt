/*
 * Login screen that binds LoginViewModel and reacts to its LiveData. It shows or hides a loading
 * dialog, opens the main screen after login, and moves focus between the phone and code inputs as
 * the step changes. On first launch it shows a policy dialog that cannot be cancelled. Leaving by
 * the back key also stops the location service, releases the application and ends the process.
 */
package com.torsalix.dingwei.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.Observer
import com.torsalix.dingwei.MyApplication
import com.torsalix.dingwei.databinding.LoginActivityBinding
import com.torsalix.dingwei.entity.EventObserver
import com.torsalix.dingwei.helper.AppNavigator
import com.torsalix.dingwei.service.LocationService
import com.torsalix.dingwei.ui.BaseBindingActivity
import com.torsalix.dingwei.ui.dialog.LoadingDialog
import com.tencent.mmkv.MMKV
import ink.jianyin.dingweita.R
import kotlin.system.exitProcess

/**
 * 描述：登录
 */
class LoginActivity : BaseBindingActivity<LoginViewModel, LoginActivityBinding>() {

    /**
     * 返回键是否触发
     */
    private var exitRequested = false

    /**
     * 加载中 Dialog
     */
    private val loadDialog: LoadingDialog by lazy {
        // Lazy, so the dialog is only built the first time loading becomes true.
        LoadingDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun onBackPressed() {
        // Set before super, which closes the screen, so onDestroy sees the flag and ends the
        // process.
        exitRequested = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        //加载监听
        viewModel.loading.observe(this, Observer { loading: Boolean? ->
            if (loading == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        })
        //登录成功监听
        viewModel.loginSuccess.observe(
            this,
            EventObserver<Unit> {
                AppNavigator.openMain(this)
                // Finishing here leaves exitRequested false, so the process stays alive for the
                // main screen.
                finish()
            }
        )

        //监听手机号/验证码输入框的焦点
        viewModel.step.observe(this, Observer { step: Int? ->
            //延时后再请求焦点
            binding.phoneInput.postDelayed({
                val focusTarget: EditText
                // Step 1 focuses the code input; any other step, null included, clears the code
                // and returns focus to the phone input, 300 ms after the change.
                if (step != null && step == 1) {
                    binding.codeInput.setFocusable(true)
                    binding.codeInput.setFocusableInTouchMode(true)
                    focusTarget = binding.codeInput
                } else {
                    viewModel.code.setValue("")
                    binding.phoneInput.setFocusable(true)
                    binding.phoneInput.setFocusableInTouchMode(true)
                    focusTarget = binding.phoneInput
                }
                focusTarget.requestFocus()
            }, 300)
        })

        //隐私协议弹框（首次）
        if (!MMKV.defaultMMKV().decodeBool("policy_shown")) {
            val policyDialog = PolicyDialog(this)
            policyDialog.listener = { agree: Boolean ->
                if (agree) {
                    MMKV.defaultMMKV().encode("policy_shown", true)
                } else {
                    // Declining closes only this screen without killing the process; the dialog
                    // appears again on the next launch.
                    finish()
                }
            }
            policyDialog.setCancelable(false)
            policyDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the back-key path ends the process; destruction after login, after a declined
        // policy or on recreation does not.
        if (exitRequested) {
            stopService(Intent(this, LocationService::class.java))
            MyApplication.getInstance().release()
            exitProcess(0)
        }
    }
}
