/*
 * Shows a consent dialog at 85% of the screen width. Its body text links to the user agreement and
 * privacy policy pages. Either button reports the choice to listener and then dismisses. listener
 * defaults to a no-op, so it must be set before the user taps for the choice to reach the caller.
 */
package com.torsalix.dingwei.ui.login

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsalix.common.util.UiUtils
import com.torsalix.dingwei.helper.AppNavigator
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.widget.dialog.BaseDialog
import ink.jianyin.dingweita.R

class PolicyDialog(activity: Activity) : BaseDialog<PolicyDialog>(activity, R.layout.policy_dialog) {
    var listener: (Boolean) -> Unit = {}

    init {
        // For a 1080-pixel-wide screen, this gives 918.
        setSize((UiUtils.getDisplayScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        view.findViewById<View>(R.id.tvNegative).setOnClickListener {
            listener(false)
            dismiss()
        }
        view.findViewById<View>(R.id.tvPositive).setOnClickListener {
            listener(true)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvContent).apply {
            val builder = SpannableStringBuilder()
            val str = """
                感谢您信任并使用${UserSession.appName()}！

                我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们的产品前，请您认真阅读《用户协议》和《用户隐私政策》的全部内容。如果您是未满18周岁的未成年人，请在使用我们的产品前，务必寻求监护人的同意和指导。点按“同意”，即表示您和您的监护人同意并接受全部条款。

                若选择不同意，将无法使用我们的产品和服务，并会退出应用。
            """.trimIndent()
            builder.append(str)
            val userAgreementSpan = UserAgreementSpan(activity)
            val privacyPolicySpan = PrivacyPolicySpan(activity)
            // Offsets found in str are valid in builder because builder holds nothing else. Only
            // the first occurrence of each title gets a span. Each title must stay verbatim in
            // str, since indexOf returns -1 when it is absent.
            var index = str.indexOf("《用户协议》")
            builder.setSpan(userAgreementSpan, index, index + "《用户协议》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            index = str.indexOf("《用户隐私政策》")
            builder.setSpan(privacyPolicySpan, index, index + "《用户隐私政策》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            text = builder
            // Without LinkMovementMethod, the ClickableSpans would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each span keeps the dialog's activity so the web page is opened from it.
     */
    class UserAgreementSpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            AppNavigator.openWebPage(activity, "https://docs.example/policy/app/agreement.html", "用户协议")
        }
    }

    class PrivacyPolicySpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            AppNavigator.openWebPage(activity, "https://docs.example/policy/app/policy.html", "用户隐私政策")
        }
    }
}
