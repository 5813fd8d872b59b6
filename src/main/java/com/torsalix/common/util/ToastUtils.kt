package com.torsalix.common.util

import android.app.ActivityThread
import android.widget.Toast

object ToastUtils {

    /**
     * Shows a short toast with the application's context (this library does not depend on the app).
     */
    @JvmStatic
    fun showShort(text: CharSequence?) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show()
    }
}
