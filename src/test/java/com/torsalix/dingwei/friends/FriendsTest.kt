/*
 * Robolectric tests, run against AppTest's backend, for adding a friend by phone, the friend list
 * screen and the pay screen. Each test logs users in first so they exist on the backend, and the
 * last login becomes the acting user. Views are then driven by clicks. Replies arrive
 * asynchronously through HttpUtil, so assertions wait on toasts, child counts or finishing state.
 */
package com.torsalix.dingwei.friends

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsalix.dingwei.AppTest
import com.torsalix.dingwei.data.entity.UserInfoResp
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.ui.add.AddFriendActivity
import com.torsalix.dingwei.ui.bond.BondActivity
import com.torsalix.dingwei.ui.location.LocationViewModel
import com.torsalix.dingwei.ui.pay.PayActivity
import ink.jianyin.dingweita.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class FriendsTest : AppTest() {

    /**
     * Reads the text of each child of the group, after child maps a row to the TextView to read;
     * by default the row itself is read.
     */
    private fun texts(group: ViewGroup, child: (View) -> View = { it }) =
        (0 until group.childCount).map { (child(group.getChildAt(it)) as TextView).text.toString() }

    @Test
    fun addFriendLinksThemAndRefusesBadNumbers() {
        // The friend must already exist on the backend, so it logs in first; the second login
        // makes 13800000001 the acting user.
        loginAs("13800000002")
        loginAs("13800000001")
        val screen = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        fun add(phone: String) {
            screen.binding.searchInput.setText(phone)
            // Runs the main looper so that work posted by the text change finishes before the
            // click.
            idle()
            screen.binding.addButton.performClick()
        }
        // Empty and ten-digit numbers are refused locally, so their toasts are there at once. An
        // unknown eleven-digit number needs the backend's reply, hence the wait.
        add("")
        assertEquals("手机号不能为空", lastToast())
        add("1380000000")
        assertEquals("手机号错误", lastToast())
        add("13900000000")
        waitUntil { lastToast() == "该用户不存在" }
        assertFalse(screen.isFinishing)

        add("13800000002")
        waitUntil { screen.isFinishing }
        assertEquals("添加成功", lastToast())
        val location = LocationViewModel()
        location.loadObservedList()
        // The location list has three rows: the user's own row first, the new friend at index 1,
        // and a last row.
        waitUntil { location.observedListLiveData.value!!.size == 3 }
        assertEquals("13800000002", location.observedListLiveData.value!![1].observedUsername)
    }

    @Test
    fun friendListShowsDeletesAndCloses() {
        loginAs("13800000002")
        loginAs("13800000003")
        loginAs("13800000001")
        val none = Robolectric.buildActivity(BondActivity::class.java).setup().get()
        // The list's sibling at index 1 is the empty-state picture, which becomes visible once the
        // empty reply arrives.
        val emptyPicture = (none.binding.listView.parent as ViewGroup).getChildAt(1)
        waitUntil { emptyPicture.visibility == View.VISIBLE }
        assertEquals(0, none.binding.listView.childCount)

        // Friends are added directly through the API, and then a fresh screen loads them.
        call("/friend/add", mapOf("phone" to "13800000002"))
        call("/friend/add", mapOf("phone" to "13800000003"))
        val screen = Robolectric.buildActivity(BondActivity::class.java).setup().get()
        val list = screen.binding.listView
        val name = { row: View -> (row as ViewGroup).getChildAt(0) }
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("13800000002", "13800000003"), texts(list, name))
        // Each row's second line: the logged-in user, who observes the friend.
        assertEquals(listOf("13800000001", "13800000001"), texts(list) { (it as ViewGroup).getChildAt(1) })
        assertEquals(View.GONE, (list.parent as ViewGroup).getChildAt(1).visibility)

        // Deleting the second row leaves only the first.
        list.getChildAt(1).findViewById<View>(R.id.tvDel).performClick()
        waitUntil { list.childCount == 1 }
        assertEquals(listOf("13800000002"), texts(list, name))

        // With the backend stopped, the delete request fails, so the failure toast appears and the
        // row must remain.
        backend.stop()
        list.getChildAt(0).findViewById<View>(R.id.tvDel).performClick()
        waitUntil { lastToast() == "删除失败" }
        assertEquals(listOf("13800000002"), texts(list, name))

        screen.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun payScreenOrdersButPaymentStaysUnpaid() {
        // Opened before any login, the screen shows a login-required toast. Submit stays gone
        // because goods remains empty.
        val refused = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        waitUntil { lastToast() == "请先登录" }
        assertEquals(View.GONE, refused.binding.tvSubmit.visibility)

        loginAs("13800000001")
        val screen = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        val goods = screen.binding.goodsList
        waitUntil { goods.childCount == 2 }
        // Each row reads name, two spaces, then the price printed as a Double, so 15 shows as
        // 15.0.
        assertEquals(listOf("月度会员  ¥15.0", "年度会员  ¥98.0"), texts(goods))
        assertEquals(View.VISIBLE, screen.binding.tvSubmit.visibility)

        // Each link must start an ACTION_VIEW intent whose URL ends with the page's file name.
        for ((link, page) in listOf(screen.binding.tvAgree to "agreement", screen.binding.tvPolicy to "policy")) {
            link.performClick()
            val intent = started()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.dataString!!.endsWith("/$page.html"))
        }

        // Submitting with nothing checked is refused locally.
        screen.binding.tvSubmit.performClick()
        assertEquals("请选择商品", lastToast())
        // Checking row 0 and then row 1 leaves only the second goods checked, so the order carries
        // goodsId 2.
        goods.getChildAt(0).performClick()
        idle()
        goods.getChildAt(1).performClick()
        idle()
        screen.binding.tvSubmit.performClick()
        // The order is created but payment does not complete, so neither the session nor the
        // server's user info turns paid.
        waitUntil { lastToast() == "支付未完成" }
        assertEquals("2", backend.orders().single().getString("goodsId"))
        assertFalse(UserSession.isPaidUser())
        assertFalse(call("/user/info", type = UserInfoResp::class.java).data.isPaid)
    }
}
