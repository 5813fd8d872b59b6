/*
 * Robolectric tests of PathActivity, the screen that shows one user's location track for a chosen
 * day. Each test uploads a track as a second account, logs the viewer back in and opens the screen
 * with that account's id. It then checks the date list, the points the view model publishes, what
 * the local point store has kept, and the markers, polyline, circle and camera move the map
 * recorded. Where a test needs stored points it saves them before the screen opens, so the
 * screen's choice between the store and the backend shows in what it displays.
 */
package com.torsalix.dingwei.path

import android.content.Intent
import com.torsalix.common.util.DateUtils
import com.torsalix.dingwei.AppTest
import com.torsalix.dingwei.data.entity.LatlngPoint
import com.torsalix.dingwei.data.source.DataSourceManager
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.ui.path.PathActivity
import ink.jianyin.dingweita.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PathTest : AppTest() {
    /**
     * Both are start-of-day times in milliseconds, and test points sit a few seconds after them:
     * today + 1000 falls in today and yesterday + 1000 in yesterday.
     */
    private val today = DateUtils.getStartOfDay(System.currentTimeMillis())
    private val yesterday = DateUtils.getStartOfDay(DateUtils.getDay(System.currentTimeMillis(), -1))
    /**
     * This is a getter, so the data source is asked for on each use rather than once when the test
     * object is built.
     */
    private val store get() = DataSourceManager.getLatlngPointDataSource(app)

    /**
     * Longitude is latitude plus 90, so a point at lat 2.0 lies at lng 92.0 and the two axes
     * cannot be mixed up in the camera bounds check.
     */
    private fun point(id: String, lat: Double, time: Long) =
        LatlngPoint().apply { userId = id; this.lat = lat; lng = lat + 90; this.time = time }

    /** Logs the friend in, uploads his track as LocationService does, and logs the viewer back in. */
    private fun friendWithTrack(vararg track: Pair<Double, Long>): String {
        loginAs("13800000002")
        for ((lat, time) in track) {
            call("/location/upload", mapOf("lat" to lat, "lng" to lat + 90, "accuracy" to 5, "speed" to 0, "time" to time, "address" to "x"))
        }
        // The id is read while the friend is still logged in, because after the next line the
        // session holds the viewer. With no pairs nothing is uploaded and the friend has an empty
        // track.
        val id = UserSession.getLoginData()!!.userInfo!!.id!!
        loginAs("13800000001")
        return id
    }

    /**
     * Returns the controller rather than the activity, so a test can later pause, stop and destroy
     * it. A null userId leaves out the user_id extra.
     */
    private fun openScreen(userId: String?) = Robolectric.buildActivity(PathActivity::class.java,
            Intent(app, PathActivity::class.java).apply { if (userId != null) putExtra("user_id", userId) })
            .setup()

    private fun open(userId: String?) = openScreen(userId).get()

    /**
     * Gives each shown point as latitude and time; the !! fails if the view model has not
     * published points yet.
     */
    private fun PathActivity.shown() = viewModel.points.value!!.map { it.lat to it.time }

    private fun PathActivity.tap(position: Int) {
        // Waiting for loading to end keeps the click from landing during a running load; the !!
        // fails if the row at that position is not bound.
        waitUntil { viewModel.loading.value == false }
        binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun showsTodaysTrackAndReloadsOnDateTap() {
        // Three points today and one yesterday, at latitude 9.0.
        val id = friendWithTrack(1.0 to today + 1000, 2.0 to today + 2000, 3.0 to today + 3000, 9.0 to yesterday + 1000)
        val activity = open(id)
        val dates = activity.viewModel.dates.value!!
        // The screen offers 42 days, and on open only the first one, today, is selected.
        assertEquals(42, dates.size)
        assertTrue(dates[0].checked && DateUtils.isSame(java.util.Calendar.DAY_OF_MONTH, dates[0].time, today))
        assertTrue(dates.drop(1).none { it.checked })

        waitUntil { activity.viewModel.points.value!!.isNotEmpty() }
        val todays = listOf(1.0 to today + 1000, 2.0 to today + 2000, 3.0 to today + 3000)
        assertEquals(todays, activity.shown())
        // Only today's three points reach the store, so opening today fetched nothing from
        // yesterday.
        assertEquals(todays, store.getAllPoints(id).map { it.lat to it.time })
        val map = activity.binding.mapView.map
        // Markers go only at the ends: the start icon at the first point (lat 1.0) and the end
        // icon at the last (lat 3.0). The middle point gets none.
        assertEquals(listOf(R.drawable.ic_start_point to 1.0, R.drawable.ic_end_point to 3.0),
                map.markers.map { it.options.icon.resId to it.position.latitude })
        assertTrue(map.polylines.single().zIndex == 53f && map.circles.single().options.zIndex == 50f)
        // The bounds cover all three points: latitudes 1.0 to 3.0 and longitudes 91.0 to 93.0.
        assertEquals(listOf(1.0, 3.0, 91.0, 93.0), map.cameraUpdate.bounds.run {
            listOf(southwest.latitude, northeast.latitude, southwest.longitude, northeast.longitude) })

        activity.tap(1)
        // Tapping row 1 moves the check from today to yesterday.
        assertEquals(listOf(false, true, false), activity.viewModel.dates.value!!.take(3).map { it.checked })
        waitUntil { activity.shown() == listOf(9.0 to yesterday + 1000) }
        // The range yesterday to today - 1 covers exactly yesterday, so this waits until that
        // day's one fetched point is stored.
        waitUntil { store.getPointsBetween(id, yesterday, today - 1).size == 1 }
        // Back to today: only today's points, though the store now holds yesterday's too.
        activity.tap(0)
        waitUntil { activity.viewModel.loading.value == false && activity.shown().isNotEmpty() }
        assertEquals(todays, activity.shown())
    }

    @Test
    fun storedPointsComeFirst() {
        val id = friendWithTrack(1.0 to today + 1000, 3.0 to today + 3000, 9.0 to yesterday + 1000)
        store.savePoints(listOf(point(id, 8.0, yesterday + 2000), point(id, 2.0, today + 2000)))
        // Today: only points newer than the newest stored one are fetched; today's stored points are shown.
        val activity = open(id)
        waitUntil { activity.viewModel.points.value!!.isNotEmpty() }
        // The newest stored point is at today + 2000, so only 3.0 at today + 3000 is fetched. The
        // point 1.0 at today + 1000 is on the backend but older, so it is not shown.
        assertEquals(listOf(2.0 to today + 2000, 3.0 to today + 3000), activity.shown())
        // An earlier day with stored points shows them without asking the backend.
        activity.tap(1)
        waitUntil { activity.viewModel.points.value!!.isNotEmpty() }
        // Yesterday shows the stored 8.0, not the backend's 9.0.
        assertEquals(listOf(8.0 to yesterday + 2000), activity.shown())
        // The store holds 8.0, 2.0 and the one fetched point, 3.0.
        assertEquals(3, store.getAllPoints(id).size)
    }

    @Test
    fun sameRecordsFetchedTwiceAreStoredOnce() {
        val id = friendWithTrack(1.0 to today + 1000, 2.0 to today + 2000)
        // A stored point past today keeps today's whole range in each request.
        val later = DateUtils.getNextDay(today) + 1000
        store.savePoints(listOf(point(id, 5.0, later)))
        val activity = open(id)
        // The first load fetches today's two points.
        waitUntil { activity.viewModel.points.value!!.size == 2 }
        // Tapping today again loads the same two points a second time.
        activity.tap(0)
        waitUntil { activity.viewModel.points.value!!.isNotEmpty() && activity.viewModel.loading.value == false }
        assertEquals(listOf(1.0 to today + 1000, 2.0 to today + 2000), activity.shown())
        // The store holds the later point plus 1.0 and 2.0, so the second fetch added no copies.
        assertEquals(3, store.getAllPoints(id).size)
    }

    @Test
    fun noPointsLeavesOnlyTheCircleAndNoUserIdClosesAndClosingUnbinds() {
        val screen = openScreen(friendWithTrack())
        val activity = screen.get()
        waitUntil { activity.viewModel.loading.value == false }
        val map = activity.binding.mapView.map
        // With no points only the circle is drawn: one circle, no markers and no polyline.
        assertEquals(listOf(1, 0, 0), listOf(map.circles.size, map.markers.size, map.polylines.size))
        // The camera is never moved.
        assertEquals(null, map.cameraUpdate)
        // Closing the screen releases its binding to the location service.
        screen.pause().stop().destroy()
        assertTrue(shadowOf(app).boundServiceConnections.none { it === activity })

        // Without a user_id extra the screen finishes during setup.
        assertTrue(open(null).isFinishing)
    }
}
