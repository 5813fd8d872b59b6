/*
 * Runs a two-step SMS login. The user requests a code through SMSSDK, then submits the phone and
 * code to HttpUtil.login. onCreate starts a timer and registers the SMS event handler, and
 * onDestroy undoes both. The handler's results update loading, step and the stored send time. The
 * timer turns that stored time into countdownText, which gates further code requests. A successful
 * login emits a one-shot loginSuccess event.
 */
package com.torsalix.dingwei.ui.login

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.torsalix.common.base.entity.AbstractTimer
import com.torsalix.common.util.Logger
import com.torsalix.common.util.ToastUtils
import com.torsalix.dingwei.entity.Event
import com.torsalix.dingwei.helper.PhoneValidator
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.ui.BaseViewModel
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {

    var phone = MutableLiveData<String>().apply { value = UserSession.savedPhone() }
    var agreement = MutableLiveData<String>().apply { value = "${UserSession.appName()}.手机号码一键寻人定位" }
    var code = MutableLiveData<String>()
    /**
     * Ticks only refresh countdownText. The countdown comes from the time stored under
     * sms_last_send_time, not from a counter held in memory.
     */
    private val timer = object : AbstractTimer(true) {
        override fun onTick() {
            updateCountdown()
        }
    }
    val countdownText = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Event<Unit>>()
    /**
     * Becomes 1 after a code is sent or for the numbers listed in onGetCodeClick. onBackClick
     * resets it to 0.
     */
    val step = MutableLiveData<Int>().apply { value = 0 }

    private fun updateCountdown() {
        val last = MMKV.defaultMMKV().decodeLong("sms_last_send_time")
        // Whole seconds since the last successful send. For example, a send 15,400 ms ago gives
        // 15, so the label ends in (45). A stored time of 0 makes sec very large, so the plain
        // label shows.
        val sec = (System.currentTimeMillis() - last) / 1000L
        countdownText.value = when {
            sec < 60 -> "获取验证码一键登录(${60 - sec})"
            else -> "获取验证码一键登录"
        }
    }

    fun onBackClick(v: View) {
        step.value = 0
    }

    fun onLoginClick(v: View) {
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.showShort("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(code.value)) {
            ToastUtils.showShort("验证码不能为空")
            return
        }
        loading.value = true
        // The !! are covered by the empty checks above. loading is cleared before the result is
        // handled, on success and failure alike.
        HttpUtil.login(phone.value!!, code.value!!) { success, errMsg, data ->
            loading.value = false
            if (success) {
                if (data?.register == true) {
                    MobclickAgent.onEvent(v.context, "register", UserSession.registerEventId())
                }
                MMKV.defaultMMKV().encode("auto_login", true)
                loginSuccess.value = Event(Unit)
            } else {
                ToastUtils.showShort(errMsg)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        timer.start(0, 100)
        SMSSDK.registerEventHandler(smsEventHandler)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        timer.stop()
        SMSSDK.unregisterEventHandler(smsEventHandler)
    }

    fun onGetCodeClick(v: View) {
        // Requests go through only when the label exactly matches the plain text set by
        // updateCountdown, meaning no countdown is running. Before the first tick the label is
        // null, so taps are ignored.
        if (countdownText.value != "获取验证码一键登录") return
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.showShort("手机号不能为空")
            return
        }
        // These numbers go straight to the code step without sending an SMS
        if (phone.value == "10000000001" || phone.value == "10000000002") {
            step.value = 1
            return
        }
        if (PhoneValidator.isValidPhone(phone.value)) {
            loading.value = true
            val countryCode = UserSession.countryCode()
            // With no stored country code, the two-argument call is used with "86". Otherwise the
            // stored code is passed first as well.
            if (TextUtils.isEmpty(countryCode)) {
                SMSSDK.getVerificationCode("86", phone.value)
            } else {
                SMSSDK.getVerificationCode(countryCode, "86", phone.value)
            }
        } else {
            ToastUtils.showShort("手机号错误")
        }
    }

    private val smsEventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            // MutableLiveData.value must be set on the main thread, so all handling is posted
            // there, whatever thread afterEvent runs on.
            AndroidSchedulers.mainThread().scheduleDirect {
                // The error message is read as JSON with a "status" field. If it is not JSON, the
                // send is reported as failed.
                if (data is Throwable) {
                    loading.value = false
                    // A Throwable without a message clears loading but shows no toast. No send
                    // time is stored on failure, so the button stays usable.
                    data.message?.let {
                        try {
                            val jsonObject = JSONObject(it)
                            Logger.e("LoginViewModel", "mob error: $jsonObject")
                            ToastUtils.showShort(when (jsonObject.getInt("status")) {
                                467 -> "验证码无法验证"
                                468 -> "验证码错误"
                                603 -> "手机号错误"
                                472 -> "验证码发送失败"
                                463, 464, 465 -> "验证码发送失败"
                                477, 478 -> "验证码发送失败"
                                457 -> "手机号错误"
                                else -> {
                                    Logger.e("LoginViewModel", "Mob平台受限了")
                                    "验证码发送失败"
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showShort("验证码发送失败")
                        }
                    }
                } else {
                    // Only a completed code request stores the send time. The next tick then
                    // starts the 60-second countdown.
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        loading.value = false
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            MMKV.defaultMMKV().encode("sms_last_send_time", System.currentTimeMillis())
                            ToastUtils.showShort("验证码发送成功")
                            step.value = 1
                        }
                    }
                }
            }
        }
    }
}
