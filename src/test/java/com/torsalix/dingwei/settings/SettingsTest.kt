/*
 * Robolectric tests of the settings tab and the screens it leads to: showing and changing the
 * username by SMS code, sending feedback, the policy links, logout and account deletion. Each test
 * logs in and drives views by clicks. It then reads the next started intent, the last toast, the
 * latest dialog, UserSession and the backend to see the result. ChangeUsernameActivity controllers
 * are collected in changeScreens as they are built and torn down after each test. Failure cases
 * use a replaced stale token, a stopped backend or wrong input, and check that the old state is
 * kept.
 */
package com.torsalix.dingwei.settings

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.jpush.android.api.JPushInterface
import com.tencent.mmkv.MMKV
import com.torsalix.dingwei.AppTest
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.ui.add.AddFriendActivity
import com.torsalix.dingwei.ui.bond.BondActivity
import com.torsalix.dingwei.ui.feedback.FeedbackActivity
import com.torsalix.dingwei.ui.info.ChangeUsernameActivity
import com.torsalix.dingwei.ui.info.UsernameActivity
import com.torsalix.dingwei.ui.login.LoginActivity
import com.torsalix.dingwei.ui.main.MainActivity
import com.torsalix.dingwei.ui.more.MoreActivity
import com.torsalix.dingwei.ui.pay.PayActivity
import com.torsalix.dingwei.ui.settings.SettingsFragment
import ink.jianyin.dingweita.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {
    /**
     * The viewer's number; newName is the number the account is moved to in the change tests.
     */
    private val me = "13800000001"
    private val newName = "13900000002"

    /**
     * Gives the class name of the next started activity, or null if none was started.
     */
    private fun startedClass() = started()?.component?.className
    /**
     * Gives the last child of the view's parent. The tests use it to reach the button placed after
     * an input, such as the get-code text beside phoneInput and the submit button beside
     * contentEditText.
     */
    private fun View.lastSibling() = (parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /** The latest AlertDialog's message, answered with [button]. */
    private fun answerDialog(button: Int): String {
        // The message is read before the click, because the button dismisses the dialog; idle(10)
        // then lets the click's work run.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        val msg = d.findViewById<TextView>(android.R.id.message)!!.text.toString()
        d.getButton(button).performClick(); idle(10)
        return msg
    }

    /**
     * Sets up a MoreActivity for the logout and delete tests.
     */
    private fun more() = Robolectric.buildActivity(MoreActivity::class.java).setup().get()

    @Test
    fun settingsTabOpensSixScreensAndBackShowsLocationTab() {
        loginAs(me)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The second child of the bottom bar is the settings tab, and its fragment is then found
        // by the MAIN_SETTINGS tag.
        main.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(1).performClick(); idle()
        val settings = main.supportFragmentManager.findFragmentByTag("MAIN_SETTINGS") as SettingsFragment
        assertFalse(settings.isHidden)
        // Drains the intents started so far. The loop ends only once started() gives null, so each
        // check below sees just the intent from its own click.
        while (started() != null) Unit
        val b = settings.binding
        assertEquals(listOf("亲友列表", "添加亲友"), listOf(b.tvItem2.text.toString(), b.tvItem3.text.toString()))
        // Each of the six items must start exactly its own screen.
        listOf(b.tvItem1 to UsernameActivity::class, b.tvItem2 to BondActivity::class, b.tvItem3 to AddFriendActivity::class,
            b.tvItem4 to PayActivity::class, b.tvItem5 to FeedbackActivity::class, b.tvItem6 to MoreActivity::class)
            .forEach { (item, screen) -> item.performClick(); assertEquals(screen.java.name, startedClass()) }
        // Back hides the settings fragment, and the main view model shows the location tab again.
        b.ivBack.performClick(); idle()
        assertTrue(settings.isHidden)
        assertEquals(true, main.viewModel.locationTabVisible.value)
    }

    @Test
    fun usernameShowsCurrentNameAndTheChangedOneOnResume() {
        loginAs(me)
        val screen = Robolectric.buildActivity(UsernameActivity::class.java).setup()
        val name = screen.get().findViewById<TextView>(R.id.tvUsername)
        assertEquals(me, name.text.toString())
        screen.get().findViewById<View>(R.id.tvChange).performClick()
        assertEquals(ChangeUsernameActivity::class.java.name, startedClass())
        // The session is changed directly; the change screen was only checked to be started.
        UserSession.saveLoginData(UserSession.getLoginData()!!.apply { userInfo.username = newName })
        // Pausing and resuming the same activity, with no new one created, must be enough for the
        // label to pick up the new name.
        screen.pause().resume()
        assertEquals(newName, name.text.toString())
    }

    private val changeScreens = mutableListOf<ActivityController<ChangeUsernameActivity>>()

    /** Their view models stay registered with the SMS stand-in until destroyed. */
    @After
    fun closeChangeScreens() = changeScreens.forEach { it.pause().stop().destroy() }

    /** Logs in; SMS handlers that screens of other tests left registered also heard that SMS and started the countdown. */
    private fun loginForChange() {
        loginAs(me)
        // Removed after the login so that step 1 starts from the plain get-code label rather than
        // a countdown.
        MMKV.defaultMMKV().remove("sms_last_send_time")
    }

    private fun changeScreen() = Robolectric.buildActivity(ChangeUsernameActivity::class.java).setup().also { changeScreens += it }.get()

    /** Opens ChangeUsernameActivity and gets the SMS code for [newName]: step 1. */
    private fun changeUsernameAtStep1(): ChangeUsernameActivity {
        val a = changeScreen()
        val getCode = a.binding.phoneInput.lastSibling() as TextView
        // idle(200) lets the screen settle before the step 0 checks: the phone input is shown and
        // the code input is hidden.
        idle(200)
        assertEquals(View.VISIBLE, a.binding.phoneInput.visibility)
        assertEquals(View.INVISIBLE, a.binding.codeInput.visibility)
        assertEquals("获取验证码", getCode.text.toString())
        a.binding.phoneInput.setText(newName)
        getCode.performClick()
        // A click with a valid number moves the view model to step 1. The label then gains a
        // countdown in brackets, and the code input and save button appear.
        waitUntil { a.viewModel.step.value == 1 }
        idle(200)
        assertTrue(getCode.text.startsWith("获取验证码("))
        assertEquals(View.VISIBLE, a.binding.codeInput.visibility)
        assertEquals(View.VISIBLE, a.binding.saveButton.visibility)
        return a
    }

    @Test
    fun changeUsernameBySmsCodeUpdatesSessionAndCloses() {
        loginForChange()
        val id = UserSession.getLoginData()!!.userInfo.id
        val a = changeUsernameAtStep1()
        // Uses the code the backend issued for newName.
        a.binding.codeInput.setText(backend.lastSmsCode(newName))
        a.binding.saveButton.performClick()
        waitUntil { a.isFinishing }
        assertEquals("更换成功", lastToast())
        assertEquals(newName, UserSession.getUsername())
        // The new number logs in to the same account.
        loginAs(newName)
        // The id is the same, so the account was renamed rather than a second one created.
        assertEquals(id, UserSession.getLoginData()!!.userInfo.id)
    }

    @Test
    fun changeUsernameRefusesMistakesAndBackReturnsToStep0() {
        loginForChange()
        val a = changeScreen()
        val getCode = a.binding.phoneInput.lastSibling()
        idle(200)
        // An empty number and a five-digit number are each refused with a toast.
        getCode.performClick(); assertEquals("手机号不能为空", lastToast())
        a.binding.phoneInput.setText("12345"); getCode.performClick(); assertEquals("手机号错误", lastToast())

        // Opens a second screen; the first stays open until the @After method.
        val b = changeUsernameAtStep1()
        b.binding.saveButton.performClick(); assertEquals("验证码不能为空", lastToast())
        // The right code with a digit appended, so it cannot match; the username must stay
        // unchanged.
        b.binding.codeInput.setText(backend.lastSmsCode(newName) + "0")
        b.binding.saveButton.performClick()
        waitUntil { lastToast() == "验证码错误" }
        assertEquals(me, UserSession.getUsername())
        b.binding.codeInput.setText(backend.lastSmsCode(newName))
        // The right code with a stale token is refused with the login toast, the screen stays open
        // and the username is kept.
        UserSession.saveLoginData(UserSession.getLoginData()!!.apply { token = "stale" })
        b.binding.saveButton.performClick()
        waitUntil { lastToast() == "请先登录" }
        assertFalse(b.isFinishing)
        assertEquals(me, UserSession.getUsername())

        // Back from step 1 returns to step 0 and clears the code input.
        b.onBackPressed(); idle(400)
        assertEquals(0, b.viewModel.step.value)
        assertEquals(View.VISIBLE, b.binding.phoneInput.visibility)
        assertEquals("", b.binding.codeInput.text.toString())
    }

    @Test
    fun feedbackChecksLengthSendsVersionAndChannelAndReportsFailure() {
        loginAs(me)
        val a = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = a.binding.contentEditText.lastSibling()
        submit.performClick(); assertEquals("反馈内容不能为空", lastToast())
        // 501 characters are refused, as is empty content.
        a.binding.contentEditText.setText("x".repeat(501)); submit.performClick()
        assertEquals("你输入的内容太多了", lastToast())
        a.binding.contentEditText.setText("很好用")
        submit.performClick()
        waitUntil { a.isFinishing }
        assertEquals("提交成功", lastToast())
        // Exactly one feedback reached the backend, carrying the content plus the app version and
        // channel from UserSession.
        val sent = backend.feedback().single()
        assertEquals(listOf("很好用", UserSession.version, UserSession.channel),
            listOf(sent["content"], sent["version"], sent["channel"]))

        val again = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        again.binding.contentEditText.setText("再来")
        // With the backend stopped the submit fails, a failure toast shows and the screen stays
        // open.
        backend.stop()
        again.binding.contentEditText.lastSibling().performClick()
        waitUntil { lastToast() == "提交失败" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun moreOpensPolicyPagesAndLogsOut() {
        loginAs(me)
        val a = more()
        a.findViewById<View>(R.id.tvAgree).performClick()
        val agreement = started()!!
        a.findViewById<View>(R.id.tvPrivacy).performClick()
        val privacy = started()!!
        // Both links open an ACTION_VIEW intent, each with its own data.
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), listOf(agreement.action, privacy.action))
        assertTrue(agreement.data != privacy.data)

        // Kept so the old token can be tried again after logout.
        val session = UserSession.getLoginData()!!
        a.findViewById<View>(R.id.tvLogout).performClick(); idle(10)
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        // Cancelling leaves no dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        a.findViewById<View>(R.id.tvLogout).performClick(); idle(10)
        // Confirming clears the login data and opens LoginActivity.
        assertEquals("确认退出当前账号吗？", answerDialog(DialogInterface.BUTTON_POSITIVE))
        assertNull(UserSession.getLoginData())
        assertEquals(LoginActivity::class.java.name, startedClass())
        // The server session ended too: the old token is refused.
        UserSession.saveLoginData(session)
        waitUntil { call("/user/info").msg == "请先登录" }
    }

    @Test
    fun deleteAccountWarnsPaidUsersAndReturnsToLogin() {
        loginAs(me)
        val a = more()
        val delete = a.findViewById<View>(R.id.tvDelAccount)
        delete.performClick(); idle(10)
        // A user who has not paid gets a plain confirmation, which is cancelled here.
        assertTrue(answerDialog(DialogInterface.BUTTON_NEGATIVE).startsWith("确认删除账号吗"))

        backend.markPaid(me)
        // Logs in again with the code already issued to me, so the session picks up the paid flag.
        // The callback is ignored and the test waits on the session instead.
        HttpUtil.login(me, backend.lastSmsCode(me)) { _, _, _ -> }
        waitUntil { UserSession.isPaidUser() }
        val id = UserSession.getLoginData()!!.userInfo.id
        // The alias is set so the test can see deletion clear it.
        JPushInterface.setAlias(app, 1, id)
        delete.performClick(); idle(10)
        // A paid user gets a different warning before deletion.
        assertTrue(answerDialog(DialogInterface.BUTTON_POSITIVE).startsWith("您当前是付费服务"))
        waitUntil { UserSession.getLoginData() == null }
        // idle(1000) gives the rest of the deletion time to finish before the backend, the alias,
        // the toast and the started screen are checked.
        idle(1000)
        assertFalse(backend.hasUser(me))
        assertNull(JPushInterface.currentAlias(app))
        assertEquals("账号删除成功", lastToast())
        assertEquals(LoginActivity::class.java.name, startedClass())
    }

    @Test
    fun refusedDeleteKeepsTheUser() {
        loginAs(me)
        // A stale token makes the backend refuse the deletion.
        UserSession.saveLoginData(UserSession.getLoginData()!!.apply { token = "stale" })
        val a = more()
        a.findViewById<View>(R.id.tvDelAccount).performClick(); idle(10)
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { lastToast() == "账号删除失败" }
        assertTrue(backend.hasUser(me))
        // The session keeps its token and no screen is started, so a refused delete neither logs
        // out nor leaves the page.
        assertEquals("stale", UserSession.token())
        assertNull(started())
    }
}
