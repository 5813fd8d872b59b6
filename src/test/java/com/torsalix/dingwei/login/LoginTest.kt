/*
 * Robolectric tests of entry and login: the policy dialog that gates launching, the two-step SMS
 * login, exiting on back, and input checks. launch starts whatever activity the manifest marks as
 * launcher, then idles so the dialog and first state settle. The back arrow and get-code button
 * have no ids here, so they are found by index in the phone field's parent column. shown returns a
 * visibility pattern that is compared with phoneStep or codeStep.
 */
package com.torsalix.dingwei.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.smssdk.SMSSDK
import com.torsalix.dingwei.AppTest
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.service.LocationService
import com.torsalix.dingwei.ui.login.LoginActivity
import com.torsalix.dingwei.ui.login.PolicyDialog
import com.torsalix.dingwei.ui.main.MainActivity
import com.umeng.analytics.MobclickAgent
import ink.jianyin.dingweita.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

class LoginTest : AppTest() {

    /** Launches what the manifest names as launcher, as the system does. */
    private fun launch(): ActivityController<LoginActivity> {
        // The launcher class is read from the manifest through getLaunchIntentForPackage rather
        // than named in the test.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<LoginActivity>
        return Robolectric.buildActivity(cls, intent).setup().also { idle() }
    }

    /**
     * The column is the phone input's parent. The back arrow is its child 0 and the get-code
     * button is child 6, so changing the column's order breaks these accessors.
     */
    private val LoginActivity.column get() = binding.phoneInput.parent as ViewGroup
    private val LoginActivity.back get() = column.getChildAt(0)
    private val LoginActivity.getCode get() = column.getChildAt(6) as TextView

    /** Which of phone field, get-code button, back arrow, code field, login button show. */
    private fun LoginActivity.shown() = listOf(binding.phoneInput, getCode, back, binding.codeInput, binding.loginButton)
        .map { it.visibility == View.VISIBLE }

    /**
     * On the phone step, the phone field and get-code show while the rest are hidden; codeStep is
     * the exact reverse.
     */
    private val phoneStep = listOf(true, true, false, false, false)
    private val codeStep = listOf(false, false, true, true, true)

    /**
     * A successful login shows up as the login screen finishing and MainActivity being the next
     * started activity.
     */
    private fun assertOpenedMain(activity: LoginActivity) {
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun policyDialogUntilAgreedAndItsLinks() {
        val first = launch().get()
        var dialog = ShadowDialog.getLatestDialog() as PolicyDialog
        assertTrue(dialog.isShowing)
        val content = dialog.view.findViewById<TextView>(R.id.tvContent)
        val text = content.text as Spanned
        // Clicks every clickable span and pairs its text with the URL of the intent it started, so
        // the set check covers all links in any order.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(content)
            val intent = started()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            "${text.subSequence(text.getSpanStart(it), text.getSpanEnd(it))} ${intent.data}"
        }
        assertEquals(setOf("《用户协议》 https://docs.example/policy/app/agreement.html",
            "《用户隐私政策》 https://docs.example/policy/app/policy.html"), links.toSet())

        // Declining closes the dialog and ends the first launch.
        dialog.view.findViewById<View>(R.id.tvNegative).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(first.isFinishing)

        launch()
        dialog = ShadowDialog.getLatestDialog() as PolicyDialog
        assertTrue(dialog.isShowing)
        // Once agreed, a third launch stays open and shows no new dialog; the latest dialog is
        // still the one agreed to.
        dialog.view.findViewById<View>(R.id.tvPositive).performClick()
        assertFalse(dialog.isShowing)

        assertFalse(launch().get().isFinishing)
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun logsInWithSmsCode() {
        // Recorded analytics events are cleared so that the register event is checked for this
        // login only.
        MobclickAgent.events.clear()
        val activity = launch().get()
        val b = activity.binding
        assertEquals(phoneStep, activity.shown())
        assertTrue(b.tipText.text.endsWith("手机号码一键寻人定位"))
        assertEquals("获取验证码一键登录", activity.getCode.text.toString())

        b.phoneInput.setText("13800000001")
        activity.getCode.performClick()
        // Step 1 is the code step, reached once the SMS send succeeds.
        waitUntil { activity.viewModel.step.value == 1 }
        assertEquals("验证码发送成功", lastToast())
        assertEquals(codeStep, activity.shown())

        // The backend keeps the code it sent, so the test types the real one.
        b.codeInput.setText(backend.lastSmsCode("13800000001"))
        b.loginButton.performClick()
        assertOpenedMain(activity)
        assertEquals("13800000001", UserSession.phone)
        assertTrue(UserSession.token()!!.isNotEmpty())
        assertTrue(MobclickAgent.events.contains("register:register"))
    }

    @Test
    fun backEndsTheApp() {
        val controller = launch()
        MobclickAgent.killed = false
        // Exit is turned into a catchable exception. The empty checkPermission lets every other
        // check pass.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                throw SecurityException("exit")
            }
        })
        try {
            controller.get().onBackPressed()
            // The exit is expected during teardown after back, not inside onBackPressed.
            assertThrows(SecurityException::class.java) { controller.pause().stop().destroy() }
        } finally {
            // Cleared in finally so later tests can run without the exit block.
            System.setSecurityManager(null)
        }
        // On the way out, the app stops LocationService and records the kill with analytics.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(MobclickAgent.killed)
    }

    @Test
    fun checkedMistakesAndCountdownGate() {
        val activity = launch().get()
        val b = activity.binding
        val vm = activity.viewModel
        activity.getCode.performClick()
        // Phone checks are local: first empty, then too short.
        assertEquals("手机号不能为空", lastToast())
        b.phoneInput.setText("12345")
        activity.getCode.performClick()
        assertEquals("手机号错误", lastToast())

        b.phoneInput.setText("13800000001")
        activity.getCode.performClick()
        waitUntil { vm.step.value == 1 }
        b.loginButton.performClick()
        assertEquals("验证码不能为空", lastToast())
        // A wrong code gets the server's rejection, and the screen stays open.
        b.codeInput.setText("00000")
        b.loginButton.performClick()
        waitUntil { lastToast() == "验证码错误" }
        assertFalse(activity.isFinishing)

        // Back at the phone step the countdown runs and taps send nothing.
        activity.back.performClick()
        idle()
        val code = backend.lastSmsCode("13800000001")
        // While the countdown runs, the label gets a two-digit seconds suffix in parentheses.
        assertTrue(activity.getCode.text.matches(Regex("获取验证码一键登录\\(\\d\\d\\)")))
        activity.getCode.performClick()
        idle()
        assertEquals(0, vm.step.value)
        assertFalse(vm.loading.value!!)
        // The stored code is unchanged, and step and loading did not move, so the tap sent
        // nothing.
        assertEquals(code, backend.lastSmsCode("13800000001"))
    }

    @Test
    fun reviewNumberBackArrowAndSmsErrors() {
        val activity = launch().get()
        val b = activity.binding
        val vm = activity.viewModel
        // For this number, step becomes 1 at once and no code is ever stored, yet the later login
        // with an arbitrary code succeeds.
        b.phoneInput.setText("10000000001")
        activity.getCode.performClick()
        assertEquals(1, vm.step.value)
        b.codeInput.setText("12")
        // Going back also clears the code already typed.
        activity.back.performClick()
        idle()
        assertEquals(phoneStep, activity.shown())
        assertEquals("", b.codeInput.text.toString())

        // The SMS service's refusal, through the stand-in and the registered handler.
        vm.loading.value = true
        // loading was set to true by hand just before, so its return to false shows the registered
        // handler ran on the refusal.
        SMSSDK.getVerificationCode("86", "123")
        waitUntil { vm.loading.value == false }
        assertEquals("手机号错误", lastToast())

        // After going back, get-code reaches the code step again, and any code logs this number
        // in.
        activity.getCode.performClick()
        b.codeInput.setText("1234")
        b.loginButton.performClick()
        assertOpenedMain(activity)
        assertEquals(null, backend.lastSmsCode("10000000001"))
    }
}
