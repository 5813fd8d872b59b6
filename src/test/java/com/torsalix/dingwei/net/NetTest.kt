package com.torsalix.dingwei.net

import android.os.Looper
import android.view.View
import com.torsalix.dingwei.AppTest
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.ui.add.AddFriendViewModel
import com.torsalix.dingwei.ui.bond.BondViewModel
import com.torsalix.dingwei.ui.feedback.FeedbackActivity
import com.torsalix.dingwei.ui.location.LocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric

class NetTest : AppTest() {

    @Test
    fun viewModelRequestLandsInLiveDataOnMainThread() {
        loginAs("13800000002")
        loginAs("13800000001")
        AddFriendViewModel().apply { searchText.value = "13800000002"; onAddClick(View(app)) }
        waitUntil { lastToast() == "添加成功" }

        val vm = LocationViewModel()
        var thread: Thread? = null
        vm.observedListLiveData.observeForever { if (it.size == 3) thread = Thread.currentThread() }
        vm.loadObservedList()
        waitUntil { thread != null }
        assertSame(Looper.getMainLooper().thread, thread)
        // The friend is in the list only if the request carried the caller's token.
        val list = vm.observedListLiveData.value!!
        assertEquals(listOf("我的位置", "13800000002", null), list.map { it.observedUsername })
        assertEquals(UserSession.getLoginData()!!.userInfo.id, list[0].observedId)
    }

    @Test
    fun serverRefusalShowsItsMessage() {
        BondViewModel().loadBondList()
        waitUntil { lastToast() == "请先登录" }
    }

    @Test
    fun networkFailureReachesOnError() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        backend.stop()
        activity.binding.contentEditText.setText("hi")
        activity.viewModel.submit(activity.binding.root)
        waitUntil { lastToast() == "提交失败" }
        assertFalse(activity.isFinishing)
    }
}
