/*
 * Holds the state of the location screen: the list of observed people as LiveData and the entry
 * currently checked. loadObservedList replaces the list with the server result, puts the logged-in
 * user first and a blank entry last, and copies the checked state across by username.
 * loadLatestLocation writes the returned position into the matching list entry in place, then
 * re-posts the same list so observers redraw. The click handlers read checkedObservedLiveData, so
 * it must hold a value, which it does from construction.
 */
package com.torsalix.dingwei.ui.location

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.torsalix.common.util.Logger
import com.torsalix.common.util.UiUtils
import com.torsalix.dingwei.data.entity.LatestLocation
import com.torsalix.dingwei.data.entity.LatestLocationResp
import com.torsalix.dingwei.data.entity.ObserverObserved
import com.torsalix.dingwei.data.entity.ObserverObservedListResp
import com.torsalix.dingwei.data.entity.Resp
import com.torsalix.dingwei.helper.AppNavigator
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.dingwei.ui.BaseViewModel
import com.torsalix.http.converter.JsonResponseConverter

/**
 * 描述：定位界面 ViewModel
 */
class LocationViewModel : BaseViewModel() {

    /**
     * 被监护人列表
     * data 首个是当前登录者自己，最后1个是空白项
     */
    val observedListLiveData = MutableLiveData<List<ObserverObserved>>().apply {
        //默认添加2项，1个当前登录者自己，1个空白项
        value = arrayListOf(
            createSelfObserved(true),
            ObserverObserved()
        )
    }

    /**
     * 选中的被监护人
     */
    val checkedObservedLiveData = MutableLiveData<ObserverObserved>().apply {
        // This is a separate self object from the one in the default list; loadObservedList swaps
        // in the matching list entry once a list arrives.
        value = createSelfObserved(true)
    }
    private class UploadCallback : ResponseCallback<Resp>() {

        override fun onSuccess(resp: Resp) {
            
        }

        override fun onError(t: Throwable) {
            
        }
    }
    /**
     * 是 当前登录者 自己？
     */
    fun isCheckedObservedSelf(): Boolean =
        checkedObservedLiveData.value!!.observedId == UserSession.getLoginData()?.userInfo?.id

    /**
     * 创建表示 登录者自己 的 被监护者对象
     */
    fun createSelfObserved(checked: Boolean): ObserverObserved {
        return ObserverObserved().apply {
            this.checked = checked
            this.observedUsername = "我的位置"
            // If there is no login data the id is null, so isCheckedObservedSelf then compares
            // null with null and reports true.
            this.observedId = UserSession.getLoginData()?.userInfo?.id
        }
    }

    /**
     * 打开 亲友列表
     */
    fun onOpenFriendList(v: View) {
        AppNavigator.openFriendList(UiUtils.getActivityByContext(v.context))
    }

    /**
     * 打开 被监护人详情
     */
    fun onOpenObservedDetail(v: View) {
        // The !! throws if checkedObservedLiveData was ever set to null; until then it keeps its
        // initial self entry.
        AppNavigator.openObservedDetail(UiUtils.getActivityByContext(v.context), checkedObservedLiveData.value!!.observedId)
    }

    /** 加载 被监护人列表 */
    fun loadObservedList() {
        HttpUtil.get(
            "/friend/share/observed/list",
            JsonResponseConverter(ObserverObservedListResp::class.java),
            object : ResponseCallback<ObserverObservedListResp>() {

                override fun onSuccess(resp: ObserverObservedListResp) {
                    if (resp.isSuccessful) {
                        // Copied into a new list so the self and blank entries can be inserted
                        // without changing resp.data; the !! throws when a successful response
                        // carries null data.
                        val data: MutableList<ObserverObserved> = ArrayList(resp.data!!)

                        //首项添加当前登录者自己
                        val selfObserved = createSelfObserved(false)
                        // Self is always index 0, which matches the default list layout.
                        data.add(0, selfObserved)

                        //按当前选中的被监护人同步选中状态
                        data.forEach { observed: ObserverObserved ->
                            observed.checked = observed.observedUsername == checkedObservedLiveData.value!!.observedUsername
                            if (observed.checked) checkedObservedLiveData.value = observed
                        }
                        // Example: an empty server list gives [self, blank], and self is checked
                        // even if the old checked name matched nothing; with a non-empty list and
                        // no match, nothing is checked and the old checked object stays.
                        if (resp.data!!.isEmpty()) { //被监护人为空，则选中当前登录者自己
                            selfObserved.checked = true
                            checkedObservedLiveData.value = selfObserved
                        }

                        //末尾追加1个空白项
                        data.add(ObserverObserved())

                        //更新被监护人列表，用于UI渲染
                        observedListLiveData.value = data
                    } else {
                        // Logs the list size, or null when data is absent.
                        Logger.e("LocationViewModel", "被监护人列表获取失败，msg = " + resp.msg + "，data.size = " + if (resp.data == null) null else resp.data!!.size)
                    }
                }

                override fun onError(t: Throwable) {
                    Logger.e("LocationViewModel", "被监护人列表获取失败：" + t.message)
                }
            }
        )
    }

    /** 加载被监护人最新位置 */
    fun loadLatestLocation(observedId: String) {
        val param: MutableMap<String, String> = HashMap()
        param["observedId"] = observedId
        HttpUtil.post(
            "/location/latest", param,
            JsonResponseConverter(LatestLocationResp::class.java),
            object : ResponseCallback<LatestLocationResp>() {

                override fun onSuccess(resp: LatestLocationResp) {
                    if (resp.isSuccessful) {
                        // A null data is passed through and ignored by updateObservedLocation.
                        updateObservedLocation(resp.data)
                        Logger.d("LocationViewModel", "最新位置：" + JSON.toJSONString(resp.data))
                    } else {
                        Logger.e("LocationViewModel", "最新位置获取失败：" + resp.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    Logger.e("LocationViewModel", "最新位置获取失败：" + t.message)
                }
            }
        )
    }

    /**
     * 请求上报位置
     */
    fun requestLocationUpload(observedId: String) {
        val param: MutableMap<String, String> = HashMap()
        param["observedId"] = observedId
        // The outcome of this request is handled only by UploadCallback.
        HttpUtil.post(
            "/location/2/req/upload", param,
            JsonResponseConverter(Resp::class.java),
            UploadCallback()
        )
    }

    /**
     * 更新渲染列表中的被监护人
     */
    fun updateObservedLocation(data: LatestLocation?) {
        if (data != null) {
            // Every entry whose observedId equals data.userId has its location fields overwritten
            // on the existing object, so the list reference does not change.
            observedListLiveData.value?.forEach { observed ->
                if (observed.observedId == data.userId) {
                    observed.location.apply {
                        accuracy = data.accuracy
                        speed = data.speed
                        lat = data.lat
                        lng = data.lng
                        time = data.time
                        address = data.address
                    }
                }
            }
            // Setting the same list again still notifies observers, because MutableLiveData
            // dispatches on every set and does not compare values.
            observedListLiveData.value = observedListLiveData.value
        }
    }
}
