/*
 * Builds a titleless dialog whose whole content is one padded TextView. The view shows 加载中...
 * until setMessage replaces that text.
 */
package com.torsalix.dingwei.ui.dialog

import android.content.Context
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.torsalix.common.util.UiUtils

/**
 * A non-cancelable dialog with one line of text.
 */
class LoadingDialog(context: Context) : AppCompatDialog(context) {

    private val messageView = TextView(context).apply {
        val padding = UiUtils.dp2px(20f)
        setPadding(padding, padding, padding, padding)
        text = "加载中..."
    }

    init {
        // Requested in init before setContentView, because window features must be requested
        // before any content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(messageView)
        setCancelable(false)
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
