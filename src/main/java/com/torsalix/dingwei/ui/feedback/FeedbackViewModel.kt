/*
 * Checks and sends user feedback. Submit checks the length of the bound content, turns loading on,
 * and posts the content with the session version and channel to the feedback endpoint. Both
 * callbacks clear loading before publishing a Boolean result, wrapped in Event, for the activity.
 */
package com.torsalix.dingwei.ui.feedback

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.torsalix.common.util.Logger
import com.torsalix.common.util.ToastUtils
import com.torsalix.dingwei.data.entity.Resp
import com.torsalix.dingwei.entity.Event
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.dingwei.ui.BaseViewModel
import com.torsalix.http.converter.JsonResponseConverter

class FeedbackViewModel : BaseViewModel() {

    val content = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val result = MutableLiveData<Event<Boolean>>()


    fun submit(v: View) {

        // The limits work out as follows: 501 characters is rejected and 500 passes. Null content
        // counts as length 0 and is caught by the empty check below.
        if ((content.value?.length ?: 0) > 500) {
            ToastUtils.showShort("你输入的内容太多了")
            return
        }

        if ((content.value?.length ?: 0) <= 0) {
            ToastUtils.showShort("反馈内容不能为空")
            return
        }


        loading.value = true

        val data = HashMap<String, Any>().apply {
            put("version", UserSession.version)
            put("channel", UserSession.channel)
            // This is non-null here because the check above required a length above zero.
            put("content", content.value!!)
        }

        HttpUtil.post(
            "/feedback/add",
            data,
            JsonResponseConverter(Resp::class.java),
            object : ResponseCallback<Resp>() {
                override fun onSuccess(resp: Resp) {
                    // Loading is cleared before result is set, so the dialog is dismissed before
                    // the activity may finish.
                    loading.value = false
                    result.value = Event(resp.isSuccessful)
                    Logger.d("FeedbackViewModel", "反馈结果：" + resp.msg)
                }

                override fun onError(t: Throwable) {
                    loading.value = false
                    result.value = Event(false)
                    Logger.d("FeedbackViewModel", "反馈失败：" + t.message)
                }
            }
        )
    }
}
