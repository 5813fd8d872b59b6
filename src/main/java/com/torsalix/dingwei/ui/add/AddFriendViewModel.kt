/*
 * Validates the phone typed into searchText, then asks the backend to add that friend. Each
 * outcome is shown as a toast, and a success is posted on added as a one-shot Event. onAddClick
 * takes a View so it can serve as a click handler; v itself is unused.
 */
package com.torsalix.dingwei.ui.add

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.torsalix.common.util.ToastUtils
import com.torsalix.dingwei.data.entity.Resp
import com.torsalix.dingwei.entity.Event
import com.torsalix.dingwei.helper.PhoneValidator
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.dingwei.ui.BaseViewModel
import com.torsalix.http.converter.JsonResponseConverter

class AddFriendViewModel : BaseViewModel() {

    val searchText = MutableLiveData<String>()
    val added = MutableLiveData<Event<Unit>>()

    fun onAddClick(v: View) {
        val phone = searchText.value
        // The empty check runs first so that an empty field gets its own message. isValidPhone
        // would reject an empty value too, but with the wrong-number text.
        if (phone.isNullOrEmpty()) {
            ToastUtils.showShort("手机号不能为空")
            return
        }
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showShort("手机号错误")
            return
        }
        HttpUtil.post(
            "/friend/add",
            mapOf("phone" to phone),
            JsonResponseConverter(Resp::class.java),
            object : ResponseCallback<Resp>() {
                override fun onSuccess(resp: Resp) {
                    if (resp.isSuccessful) {
                        ToastUtils.showShort("添加成功")
                        // Set through value rather than postValue, because HttpUtil delivers
                        // callbacks on the main thread.
                        added.value = Event(Unit)
                    } else {
                        ToastUtils.showShort(resp.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    ToastUtils.showShort("添加失败")
                }
            }
        )
    }
}
