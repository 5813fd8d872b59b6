/*
 * Changes the account phone number (the username) in two steps. SendCode asks SMSSDK for a code,
 * and smsHandler, when a send completes, stores the send time in MMKV and sets step to 1.
 * SaveUsername then posts the phone, code and user id, reloads the user info and persists it. The
 * stored send time links the parts: the timer rebuilds the button label from it, and sendCode runs
 * only when that label shows no countdown.
 */
package com.torsalix.dingwei.ui.info

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.torsalix.common.base.entity.AbstractTimer
import com.torsalix.common.util.Logger
import com.torsalix.common.util.ToastUtils
import com.torsalix.dingwei.data.entity.Resp
import com.torsalix.dingwei.data.entity.UserInfoResp
import com.torsalix.dingwei.entity.Event
import com.torsalix.dingwei.helper.PhoneValidator
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.dingwei.ui.BaseViewModel
import com.torsalix.http.converter.JsonResponseConverter
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers

class ChangeUsernameViewModel : BaseViewModel() {

    var phone = MutableLiveData<String>()
    var code = MutableLiveData<String>()
    /**
     * Each tick recomputes the label. The timer is started in onCreate and stopped in onDestroy.
     */
    private val codeTimer = object : AbstractTimer(true) {
        override fun onTick() {
            refreshCodeButtonText()
        }
    }

    val codeButtonText = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val step = MutableLiveData<Int>() // 0. 输入名字  1. 输入验证码



    init {
        step.value = 0
    }

    /**
     * For example, a code sent 15 s ago gives seconds = 15, so the label counts 45. At 60 s or
     * more the plain label shows. With no stored time, decodeLong gives 0, so the gap is huge and
     * the plain label shows.
     */
    private fun refreshCodeButtonText() {
        val lastTime = MMKV.defaultMMKV().decodeLong("sms_last_send_time")
        val seconds = (System.currentTimeMillis() - lastTime) / 1000
        codeButtonText.value =
            if (seconds >= 60) "获取验证码" else "获取验证码(${60 - seconds})"
    }

    /**
     * A logged-in user whose info has an id is required, because the id is read with !!.
     */
    fun saveUsername(v: View) {

        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.showShort("手机号不能为空")
            return
        }

        if (TextUtils.isEmpty(code.value)) {
            ToastUtils.showShort("验证码不能为空")
            return
        }

        // For these two fixed numbers, whether in the session or entered, saving ends here with no
        // request and no message.
        if (UserSession.phone == "10000000001" || UserSession.phone == "10000000002" || phone.value == "10000000001" || phone.value == "10000000002") {
            return
        }


        loading.value = true

        HttpUtil.postBody("/user/info/update",
            JSONObject().apply {
                put("username", phone.value!!)
                put("code", code.value!!)
                put(
                    "id", UserSession.getLoginData()?.userInfo?.id!!
                )
            }.toJSONString(),
            JsonResponseConverter(Resp::class.java),
            object : ResponseCallback<Resp>() {
                override fun onSuccess(resp: Resp) {
                    if (resp.isSuccessful) {



                        // The update is confirmed by reloading the user info, and loading stays on
                        // until this second call answers.
                        HttpUtil.get("/user/info", JsonResponseConverter(UserInfoResp::class.java), object : ResponseCallback<UserInfoResp>() {
                            override fun onSuccess(resp: UserInfoResp) {
                                loading.value = false
                                // Success needs the returned username to equal the entered phone.
                                // Otherwise the change counts as failed, even though the update
                                // call succeeded.
                                if (resp.isSuccessful && phone.value == resp.data?.username) {
                                    UserSession.getLoginData()?.userInfo = resp.data

                                    UserSession.saveLoginData(UserSession.getLoginData()!!)

                                    UserSession.savePhone(phone.value!!)

                                    successEvent.value = Event(Unit)
                                } else {
                                    ToastUtils.showShort("更换失败")
                                }
                            }

                            override fun onError(t: Throwable) {
                                loading.value = false
                                ToastUtils.showShort("更换失败")
                            }
                        })
                    } else {
                        loading.value = false
                        // When the server rejects the update, its own message is shown instead of
                        // the generic failure toast.
                        ToastUtils.showShort(resp.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    loading.value = false
                    ToastUtils.showShort("更换失败")
                }

            }

        )





    }

    fun sendCode(v: View) {

        // Only the plain label allows a send. Taps during the countdown, or before the first tick
        // fills the label, do nothing.
        if (codeButtonText.value != "获取验证码") {
            return
        }

        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.showShort("手机号不能为空")
            return
        }

        // These two fixed numbers skip the SMS request and go straight to the code step.
        if (phone.value == "10000000001" || phone.value == "10000000002") {
            step.value = 1
            return
        }

        if (PhoneValidator.isValidPhone(phone.value)) {
            loading.value = true
            val countryCode = UserSession.countryCode()
            // Without a stored country code, only "86" is passed. Otherwise the stored code is
            // passed before "86".
            if (TextUtils.isEmpty(countryCode)) {
                SMSSDK.getVerificationCode("86", phone.value)
            } else {
                SMSSDK.getVerificationCode(countryCode, "86", phone.value)
            }
        } else {
            ToastUtils.showShort("手机号错误")
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The handler is registered here and released in onDestroy, so it gets events only between
        // the two.
        codeTimer.start(0, 100L)
        SMSSDK.registerEventHandler(smsHandler)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        codeTimer.stop()
        SMSSDK.unregisterEventHandler(smsHandler)
    }

    private val smsHandler: EventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            // Handling is posted to the main thread because setting LiveData.value is only allowed
            // there.
            AndroidSchedulers.mainThread().scheduleDirect {

                // A Throwable means the request failed. Its message is parsed as JSON, and the
                // status field picks the toast. A null message clears loading but shows nothing,
                // and text that cannot be parsed falls to the catch and shows a generic toast.
                if (data is Throwable) {
                    loading.value = false
                    data.message?.let {
                        try {
                            val obj = JSON.parseObject(it)
                            Logger.e("LoginViewModel", "mob error: $obj")
                            when (obj.getIntValue("status")) {
                                467 -> {
                                    ToastUtils.showShort("验证码无法验证")
                                }
                                457 -> {
                                    ToastUtils.showShort("手机号错误")
                                }
                                603 -> {
                                    ToastUtils.showShort("手机号错误")
                                }
                                472 -> {
                                    ToastUtils.showShort("验证码发送失败")
                                }
                                468 -> {
                                    ToastUtils.showShort("验证码错误")
                                }
                                477, 478 -> {
                                    ToastUtils.showShort("验证码发送失败")
                                }
                                463, 464, 465 -> {
                                    ToastUtils.showShort("验证码发送失败")
                                }
                                else -> {
                                    Logger.e("ChangeUsernameViewModel", "Mob平台受限了")
                                    ToastUtils.showShort("验证码发送失败")
                                }
                            }

                        } catch (t: Exception) {
                            t.printStackTrace()
                            ToastUtils.showShort("验证码发送失败")
                        }
                    }

                } else {
                    // Any result for the code request clears loading. Only a complete result
                    // records the send time, which starts the countdown, and moves to the code
                    // step.
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        loading.value = false
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            MMKV.defaultMMKV()
                                .encode("sms_last_send_time", System.currentTimeMillis())
                            ToastUtils.showShort("验证码发送成功")
                            step.value = 1
                        }
                    }
                }
            }
        }

    }

}
