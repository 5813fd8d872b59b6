/*
 * Shows the feedback form and reacts to FeedbackViewModel. The layout is bound to the view model,
 * and its submit drives two LiveData streams observed here: loading shows or hides a modal dialog,
 * and result either closes the screen after a success toast or keeps it open after a failure
 * toast.
 */
package com.torsalix.dingwei.ui.feedback

import android.os.Bundle
import com.torsalix.common.util.ToastUtils
import com.torsalix.dingwei.databinding.FeedbackActivityBinding
import com.torsalix.dingwei.entity.EventObserver
import com.torsalix.dingwei.ui.BaseBindingActivity
import com.torsalix.dingwei.ui.dialog.LoadingDialog
import ink.jianyin.dingweita.R

class FeedbackActivity : BaseBindingActivity<FeedbackViewModel, FeedbackActivityBinding>() {

    /**
     * Created on first use, so a screen that never submits never builds the dialog.
     */
    private val loadDialog by lazy { LoadingDialog(this) }



    override fun getViewModelClass(): Class<FeedbackViewModel> = FeedbackViewModel::class.java

    override fun getLayoutId(): Int = R.layout.feedback_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding.viewModel = viewModel
        // A true result finishes the activity, while false leaves the form open so the user can
        // submit again.
        this.viewModel.result.observe(this, EventObserver {
            if (it) {
                ToastUtils.showShort("提交成功")
                finish()
            } else {
                ToastUtils.showShort("提交失败")
            }
        })
        this.viewModel.loading.observe(this, androidx.lifecycle.Observer {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        })
        binding.backImageView.setOnClickListener { finish() }
    }

    override fun isTitleBarVisible(): Boolean = false
    override fun isLightStatusBar(): Boolean = true
}
