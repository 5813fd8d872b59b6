package com.torsalix.common.util

import java.util.Calendar

object DateUtils {

    /** Calendar fields from the largest down, as isSame compares them. */
    private val FIELDS = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND
    )

    private fun calendar(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    /**
     * The same time of day, offsetDays days later (earlier when negative).
     */
    @JvmStatic
    fun getDay(time: Long, offsetDays: Int): Long =
        calendar(time).apply { add(Calendar.DAY_OF_MONTH, offsetDays) }.timeInMillis

    @JvmStatic
    fun getNextDay(time: Long): Long = getDay(time, 1)

    /**
     * Midnight (local time) of the day holding time.
     */
    @JvmStatic
    fun getStartOfDay(time: Long): Long = calendar(time).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Whether a and b agree from YEAR down to field; for example DAY_OF_MONTH compares year, month
     * and day.
     */
    @JvmStatic
    fun isSame(field: Int, a: Long, b: Long): Boolean {
        val ca = calendar(a)
        val cb = calendar(b)
        for (f in FIELDS) {
            if (ca.get(f) != cb.get(f)) return false
            if (f == field) break
        }
        return true
    }
}
