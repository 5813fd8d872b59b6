package com.torsalix.dingwei.entity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A day of the track screen's date row; getDate() is the row's text, for example "03-15".
 */
class CheckableDate(var checked: Boolean, val time: Long) {
    fun getDate(): String = SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(time))
}
