package com.torsalix.common.util

import android.widget.Toast
import com.torsalix.dingwei.MyApplication

object ToastUtils {

    /**
     * Shows a short toast with the application's context.
     */
    @JvmStatic
    fun showShort(text: CharSequence?) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show()
    }
}
