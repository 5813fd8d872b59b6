/*
 * Loads a user's track points for one selected day and publishes them through LiveData for a path
 * screen. The checked entry in dates picks the day. loadTrackPoints sets loading, then on a
 * background coroutine serves past days from the local store when it has points and asks the
 * server otherwise; for today it asks the server only for points newer than the last stored one.
 * getPointsFromServer stores what the server returns and publishes either the response or the
 * day's stored points. userId must be set before loading, and loading blocks a second load until a
 * response or error clears it.
 */
package com.torsalix.dingwei.ui.path

import androidx.lifecycle.MutableLiveData

import com.torsalix.common.util.DateUtils
import com.torsalix.common.util.Logger
import com.torsalix.dingwei.MyApplication
import com.torsalix.dingwei.data.entity.LatlngPoint
import com.torsalix.dingwei.data.entity.LocationPointsResp
import com.torsalix.dingwei.data.source.DataSourceManager
import com.torsalix.dingwei.data.source.local.LatlngPointDataSource
import com.torsalix.dingwei.entity.CheckableDate
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.dingwei.ui.BaseViewModel
import com.torsalix.http.converter.JsonResponseConverter

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PathViewModel : BaseViewModel() {

    /**
     * Used as a re-entry guard by loadTrackPoints; only the server callbacks or the local-hit
     * branch set it back to false.
     */
    val loading = MutableLiveData<Boolean>().apply {
        value = false
    }

    private val dataSource: LatlngPointDataSource =
        DataSourceManager.getLatlngPointDataSource(MyApplication.getInstance())

    /**
     * Must be assigned before loadTrackPoints runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    val points = MutableLiveData<List<LatlngPoint>>().apply {
        value = listOf()
    }

    /**
     * Builds 42 entries for offsets -41 through 0, with only offset 0 checked; the reverse puts
     * that checked entry first.
     */
    val dates = MutableLiveData<List<CheckableDate>>().apply {
        val dates = ArrayList<CheckableDate>()
        for (i in (-41..0)) {
            var day = System.currentTimeMillis()
            if (i != 0) {
                day = DateUtils.getDay(day, i)
            }
            dates.add(CheckableDate(i == 0, day))
        }
        dates.reverse()
        value = dates
    }

    /**
     * Returns the time of the first checked entry, or 0L when none is checked.
     */
    private fun getSelectedTime(): Long {
        for (date in dates.value!!) {
            if (date.checked) {
                return date.time
            }
        }
        return 0L
    }

    fun loadTrackPoints() {
        if (loading.value == true) {
            return
        }

        loading.value = true
        // Clears the previous day's points so the view does not show them while the new day loads.
        points.value = listOf()
        val userId = this.userId
        val time = getSelectedTime()
        var startTime: Long = DateUtils.getStartOfDay(time)
        // Subtracting 1 makes the window inclusive: for a day starting at S with the next day at
        // S+86,400,000, endTime is S+86,399,999.
        val endTime: Long = DateUtils.getStartOfDay(
            DateUtils.getNextDay(time)
        ) - 1

        GlobalScope.launch {
            if (!DateUtils.isSame(Calendar.DAY_OF_MONTH, time, System.currentTimeMillis())) {
                // 如果不是当天，先从本地查询，本地没有再远程查询
                val pointAll = dataSource.getPointsBetween(userId, startTime, endTime)
                if (pointAll.isEmpty()) {
                    getPointsFromServer(userId, startTime, endTime, false)
                } else {
                    AndroidSchedulers.mainThread().scheduleDirect {
                        points.value = pointAll
                        loading.value = false
                    }
                }
            } else {
                // 如果是当天，就本地查后远程查
                val lastPoint = dataSource.getLastPoint(userId)
                var from = startTime
                if (lastPoint != null) {
                    from = lastPoint.time
                }
                // Trims the request to points after the last stored one. With startTime 1000,
                // endTime 5000 and a last point at 3000, the request starts at 3001; a last point
                // before the day leaves startTime unchanged, and a null last point gives
                // startTime+1.
                if (startTime <= from && endTime > from) {
                    startTime = from + 1
                }

                getPointsFromServer(userId,  startTime, endTime, true)
            }
        }
    }

    private fun getPointsFromServer(
        userId: String,
        startTime: Long,
        endTime: Long,
        replace: Boolean
    ) {
        HttpUtil.request(
            "/location/record/list",
            HashMap<String, Any>().apply {
                put("targetUserId", userId)
                put("startTime", startTime)
                put("endTime", endTime)
                put("size", 2000)
            },
            JsonResponseConverter(LocationPointsResp::class.java),
            object : ResponseCallback<LocationPointsResp>() {
                override fun onSuccess(resp: LocationPointsResp) {
                    // Treats a response with missing or empty records the same as a failed one.
                    if (resp.isSuccessful && resp.data != null && resp.data!!.records != null && resp.data!!.records.isNotEmpty()) {
                        if (replace) {
                            GlobalScope.launch {
                                // Keeps only fetched points that contains() does not find among
                                // all of the user's stored points, so repeated refreshes do not
                                // store duplicates.
                                val update: ArrayList<LatlngPoint> = ArrayList()
                                val local = dataSource.getAllPoints(userId)

                                for (p in resp.data!!.records) {
                                    if (!local.contains(p)) {
                                        update.add(p)
                                    }
                                }
                                dataSource.savePoints(update)

                                // Emits the selected day's stored points, not just the newly
                                // fetched ones.
                                points.postValue(dataSource.getPointsBetween(userId, DateUtils.getStartOfDay(startTime), endTime))
                            }
                        } else {
                            GlobalScope.launch {
                                dataSource.savePoints(resp.data!!.records)
                            }
                            // Publishes the response at once while saving happens on a separate
                            // coroutine.
                            points.value = resp.data!!.records
                        }
                    } else {
                        Logger.e("PathViewModel", "轨迹查询失败：" + resp.msg + ", size = " + resp.data?.records?.size)
                        if (replace) {
                            // On an empty or failed response for today, falls back to the stored
                            // points of the day.
                            GlobalScope.launch {
                                points.postValue(dataSource.getPointsBetween(userId, DateUtils.getStartOfDay(startTime), endTime))
                            }
                        }
                    }
                    loading.value = false
                }

                override fun onError(t: Throwable) {
                    // Clears the guard so another load can start; no stored points are published
                    // on this path.
                    loading.value = false
                    Logger.e("PathViewModel", "轨迹查询失败：" + t.stackTrace)
                }
            }
        )
    }
}
