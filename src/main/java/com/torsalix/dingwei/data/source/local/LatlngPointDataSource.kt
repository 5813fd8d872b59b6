package com.torsalix.dingwei.data.source.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.torsalix.dingwei.data.entity.LatlngPoint

/**
 * Track points kept on the device, in SQLite. Every query takes its values as parameters.
 */
class LatlngPointDataSource(val context: Context) :
    SQLiteOpenHelper(context, "latlng_point.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE (userId TEXT NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, time INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** The user's points with start <= time <= end, oldest first. */
    fun getPointsBetween(userId: String, start: Long, end: Long): List<LatlngPoint> =
        query("userId = ? AND time >= ? AND time <= ?", arrayOf(userId, start.toString(), end.toString()), "time ASC", null)

    /** The user's newest point, or null when none is stored. */
    fun getLastPoint(userId: String): LatlngPoint? =
        query("userId = ?", arrayOf(userId), "time DESC", "1").firstOrNull()

    /** All the user's points, oldest first. */
    fun getAllPoints(userId: String): List<LatlngPoint> =
        query("userId = ?", arrayOf(userId), "time ASC", null)

    fun savePoints(points: List<LatlngPoint>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (point in points) {
                db.insert(TABLE, null, ContentValues().apply {
                    put("userId", point.userId)
                    put("lat", point.lat)
                    put("lng", point.lng)
                    put("time", point.time)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun query(selection: String, args: Array<String>, orderBy: String, limit: String?): List<LatlngPoint> {
        val points = ArrayList<LatlngPoint>()
        readableDatabase.query(TABLE, arrayOf("userId", "lat", "lng", "time"), selection, args, null, null, orderBy, limit).use { cursor ->
            while (cursor.moveToNext()) {
                points.add(LatlngPoint().apply {
                    userId = cursor.getString(0)
                    lat = cursor.getDouble(1)
                    lng = cursor.getDouble(2)
                    time = cursor.getLong(3)
                })
            }
        }
        return points
    }

    companion object {
        private const val TABLE = "latlng_point"
    }
}
