/*
 * Robolectric tests of the main screen. They cover tab switching, service binding and push alias,
 * prompts for paid users, own location fixes reaching map and backend, friend selection on the
 * map, and push messages that reload or move friends. openMain builds the real LocationService
 * once and registers it for binding before MainActivity starts. fix feeds simulated GPS fixes,
 * push sends the push library's message broadcast, and tap clicks a row in the location fragment's
 * list. After each test, an opened activity is paused, stopped and destroyed.
 */
package com.torsalix.dingwei.main

import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.jpush.android.api.JPushInterface
import com.amap.api.maps.model.LatLng
import com.torsalix.dingwei.AppTest
import com.torsalix.dingwei.data.entity.LatestLocationResp
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.service.LocationService
import com.torsalix.dingwei.ui.add.AddFriendActivity
import com.torsalix.dingwei.ui.bond.BondActivity
import com.torsalix.dingwei.ui.location.LocationFragment
import com.torsalix.dingwei.ui.main.MainActivity
import com.torsalix.dingwei.ui.path.PathActivity
import ink.jianyin.dingweita.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

class MainTest : AppTest() {
    private val me = "13800000001"
    private val friend = "13900000002"
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Each fix moves this forward by 2000 ms, so successive fixes fall well within a minute of
     * each other, which the own-fix test relies on.
     */
    private var fixTime = 1_000_000L
    private var service: LocationService? = null

    /** The real LocationService, registered so that binding to it works as on a device. */
    private fun startService() = Robolectric.buildService(LocationService::class.java).create().get().also {
        service = it
        // Robolectric answers a bind to this component with the service's own binder, so
        // MainActivity binds to this exact instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationService::class.java), it.onBind(null))
    }

    private fun openMain(): MainActivity {
        // Reuses a service the test already started itself.
        if (service == null) startService()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return main.get()
    }

    @After
    fun close() {
        // Only tests that opened the main screen have a controller to tear down.
        if (::main.isInitialized) main.pause().stop().destroy()
    }

    /**
     * The location fragment is found by its tag, and the rows are its view model's observed list.
     */
    private val frag get() = main.get().supportFragmentManager.findFragmentByTag("MAIN_LOCATION") as LocationFragment
    private val rows get() = frag.viewModel.observedListLiveData.value!!
    /**
     * single fails unless exactly one marker is on the map.
     */
    private fun marker() = frag.binding.mapView.map.markers.single().position
    private fun myId() = UserSession.getLoginData()!!.userInfo.id

    private fun fix(lat: Double, lng: Double) {
        // elapsedRealtimeNanos follows the fix time in nanoseconds, so the first fix has time
        // 1,000,000 ms and 1,000,000,000,000 ns.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location("gps").apply { latitude = lat; longitude = lng; time = fixTime; elapsedRealtimeNanos = fixTime * 1_000_000 })
        fixTime += 2000
        idle()
    }

    private fun tap(position: Int) {
        frag.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun push(json: String) {
        // setPackage limits delivery to the app's own receivers.
        app.sendBroadcast(Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
            .putExtra(JPushInterface.EXTRA_MESSAGE, json).setPackage(app.packageName))
        idle()
    }

    /**
     * Queries the backend's latest stored location for a user, acting as whoever is logged in.
     */
    private fun latest(id: String) = call("/location/latest", mapOf("observedId" to id), LatestLocationResp::class.java).data
    /**
     * Only lat and lng vary; the other upload fields are fixed values.
     */
    private fun upload(lat: Double, lng: Double) =
        call("/location/upload", mapOf("lat" to lat, "lng" to lng, "accuracy" to 5, "speed" to 0, "time" to 1, "address" to "a"))

    /** Logs the friend in with a stored location, then the user, who links the friend as the app does. */
    private fun linkFriend(): String {
        loginAs(friend)
        upload(31.0, 121.0)
        // Read while the friend is logged in, so this is the friend's id.
        val id = myId()
        loginAs(me)
        call("/friend/add", mapOf("phone" to friend))
        return id
    }

    private fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun mainScreenShowsTabsBindsServiceAndAliasAndBackGoesHome() {
        // Same setup as the paid-user test, so the missing prompt later can only come from the
        // user being unpaid.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "samsung")
        loginAs(me)
        val activity = openMain()
        val settings = activity.supportFragmentManager.findFragmentByTag("MAIN_SETTINGS")!!
        val tabs = activity.binding.bottomBar
        assertTrue(frag.isVisible && settings.isHidden && tabs.getChildAt(0).isSelected)
        tabs.getChildAt(1).performClick()
        idle()
        assertTrue(frag.isHidden && settings.isVisible && tabs.getChildAt(1).isSelected)
        tabs.getChildAt(0).performClick()
        idle()
        assertTrue(frag.isVisible && settings.isHidden)
        assertNotNull(activity.getLocationService())
        // The push alias is the logged-in user's id.
        assertEquals(myId(), JPushInterface.currentAlias(app))
        assertNull(ShadowDialog.getLatestDialog()) // unpaid: no prompt
        activity.onBackPressed()
        // Back sends the user to the home screen instead of finishing.
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun paidUserGetsNotificationThenBatteryPrompt() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "samsung")
        loginAs(me)
        // Marked paid on the backend, then logged in again so the session sees the paid state.
        backend.markPaid(me)
        loginAs(me)
        openMain()
        assertEquals(app.getString(R.string.open_notification_alert_msg), dialogText())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Declining the notification prompt leads to the battery-optimisation prompt, which names
        // the app.
        idle()
        assertEquals(app.getString(R.string.req_add_to_bat_optimizations, UserSession.appName()), dialogText())
    }

    @Test
    fun ownFixReachesServiceMapAndBackendAndLocateRecentres() {
        loginAs(me)
        val service = startService()
        // The first fix is stored on the service and uploaded.
        fix(30.1, 120.1)
        assertEquals(30.1, service.lastLocation.latitude, 0.0)
        waitUntil { latest(myId())?.lat == 30.1 }
        fix(30.2, 120.2) // within the minute: kept, its upload waits
        openMain() // once bound, forces the upload of the last fix and shows it
        waitUntil { latest(myId())?.lat == 30.2 }
        assertEquals(LatLng(30.2, 120.2), marker())
        fix(30.3, 120.3) // reaches the map over EventBus
        assertEquals(LatLng(30.3, 120.3), marker())
        frag.binding.ivLocate.performClick()
        // Locate clears the marker at once and redraws it after the looper runs, with the camera
        // centred on the last fix.
        assertTrue(frag.binding.mapView.map.markers.isEmpty())
        idle()
        assertEquals(LatLng(30.3, 120.3), marker())
        assertEquals(LatLng(30.3, 120.3), frag.binding.mapView.map.cameraUpdate.target)
    }

    @Test
    fun friendRowSelectsFriendShowsItAndOpensScreens() {
        val friendId = linkFriend()
        openMain()
        waitUntil { rows.size == 3 }
        // Rows are the own row, the friend, and a last entry with no username that opens the
        // add-friend screen.
        assertEquals(listOf("我的位置", friend, null), rows.map { it.observedUsername })
        // The friend moves only after the list has loaded, so the map first shows the location
        // stored earlier.
        loginAs(friend)
        upload(32.0, 122.0)
        loginAs(me)
        tap(1)
        assertEquals(listOf(false, true, false), rows.map { it.checked })
        assertEquals(LatLng(31.0, 121.0), marker())
        // Selecting the friend refreshes its row from the backend and leads to one upload request,
        // carrying the friend's id.
        waitUntil { rows[1].location.lat == 32.0 && backend.uploadRequests().size == 1 }
        assertEquals(friendId, backend.uploadRequests()[0]["observedId"])
        frag.binding.ivLocate.performClick()
        idle()
        assertEquals(LatLng(32.0, 122.0), marker())
        tap(2)
        assertEquals(AddFriendActivity::class.java.name, started().component!!.className)
        (frag.binding.recyclerView.parent as ViewGroup).getChildAt(0).performClick()
        // The list's first sibling opens the friend list screen.
        assertEquals(BondActivity::class.java.name, started().component!!.className)
        frag.binding.tvLocateText.performClick()
        // The locate text opens PathActivity for the selected friend, passing its id as user_id.
        val track = started()
        assertEquals(PathActivity::class.java.name, track.component!!.className)
        assertEquals(friendId, track.getStringExtra("user_id"))
    }

    @Test
    fun pushType2ReloadsFriendsAndType7MovesFriend() {
        loginAs(friend)
        val friendId = myId()
        loginAs(me)
        openMain()
        call("/friend/add", mapOf("phone" to friend))
        // Message type 2 reloads the observed list, which now includes the friend added above.
        push("""{"msgType":"2"}""")
        waitUntil { rows.size == 3 }
        assertEquals(friendId, rows[1].observedId)
        // A reload keeps the picked friend's selection on the new row, which a type-7 push moves.
        tap(1)
        val old = rows[1]
        push("""{"msgType":"2"}""")
        waitUntil { rows[1] !== old }
        // Type 7 carries a userId with coordinates, and the matching row's location changes
        // without a reload.
        push("""{"msgType":"7","location":{"userId":"$friendId","lat":33.5,"lng":123.5}}""")
        assertEquals(33.5, rows[1].location.lat, 0.0)
        frag.binding.ivLocate.performClick()
        idle()
        assertEquals(LatLng(33.5, 123.5), marker())
    }

    @Test
    fun selfAfterFriendShowsOwnFixAndLosingLastFriendChecksSelf() {
        val friendId = linkFriend()
        openMain()
        // The own fix arrives before the rows, so selecting row 0 later has a location to show.
        fix(30.1, 120.1)
        waitUntil { rows.size == 3 }
        tap(1)
        // Going back to the own row checks only row 0 and shows the own fix.
        tap(0)
        assertEquals(listOf(true, false, false), rows.map { it.checked })
        assertTrue(frag.viewModel.isCheckedObservedSelf())
        assertEquals(LatLng(30.1, 120.1), marker())
        // The friend is selected when it is deleted, so the reload must fall back to checking the
        // own row.
        tap(1)
        call("/friend/delete", mapOf("observedId" to friendId))
        push("""{"msgType":"2"}""")
        waitUntil { rows.size == 2 }
        assertTrue(rows[0].checked && frag.viewModel.isCheckedObservedSelf())
        // Every recorded upload request names the friend; none was made for the own row.
        assertTrue(backend.uploadRequests().all { it["observedId"] == friendId }) // not for self
    }
}
