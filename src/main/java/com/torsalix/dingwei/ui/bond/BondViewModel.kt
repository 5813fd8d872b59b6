/*
 * Loads the list from the backend into bondList and deletes entries by observedId. After a
 * successful delete, the whole list is reloaded. Failures and server refusals appear as toasts and
 * leave the current list unchanged.
 */
package com.torsalix.dingwei.ui.bond

import androidx.lifecycle.MutableLiveData
import com.torsalix.common.util.ToastUtils
import com.torsalix.dingwei.data.entity.ObserverObserved
import com.torsalix.dingwei.data.entity.ObserverObservedListResp
import com.torsalix.dingwei.data.entity.Resp
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.dingwei.ui.BaseViewModel
import com.torsalix.http.converter.JsonResponseConverter

class BondViewModel : BaseViewModel() {

    /** True hides the list. */
    val flag = MutableLiveData<Boolean>()
    val bondList = MutableLiveData<List<ObserverObserved>>()

    fun loadBondList() {
        HttpUtil.get(
            "/friend/share/observed/list",
            JsonResponseConverter(ObserverObservedListResp::class.java),
            object : ResponseCallback<ObserverObservedListResp>() {
                override fun onSuccess(resp: ObserverObservedListResp) {
                    if (resp.isSuccessful) {
                        // flag is set before bondList. For example, an empty reply sets flag to
                        // true and hides the list, while a reply with 3 items sets it to false.
                        flag.value = resp.data.isEmpty()
                        bondList.value = resp.data
                    } else {
                        ToastUtils.showShort(resp.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    ToastUtils.showShort("加载失败")
                }
            }
        )
    }

    fun deleteBond(observedId: String?) {
        HttpUtil.post(
            "/friend/delete",
            mapOf("observedId" to observedId),
            JsonResponseConverter(Resp::class.java),
            object : ResponseCallback<Resp>() {
                override fun onSuccess(resp: Resp) {
                    // Nothing is removed locally. The list is fetched again, so it shows what the
                    // server now holds.
                    if (resp.isSuccessful) loadBondList() else ToastUtils.showShort(resp.msg)
                }

                override fun onError(t: Throwable) {
                    ToastUtils.showShort("删除失败")
                }
            }
        )
    }
}
