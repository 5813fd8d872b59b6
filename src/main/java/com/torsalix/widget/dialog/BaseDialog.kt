package com.torsalix.widget.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDialog

/**
 * A dialog showing the layout layoutId, inflated as view. show, dismiss and setCancelable are the
 * Dialog's own.
 */
open class BaseDialog<T>(activity: Activity, layoutId: Int) : AppCompatDialog(activity) {

    val view: View = LayoutInflater.from(activity).inflate(layoutId, null)

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
    }

    fun setSize(width: Int, height: Int) {
        window!!.setLayout(width, height)
    }
}
