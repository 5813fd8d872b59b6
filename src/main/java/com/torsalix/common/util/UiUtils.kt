package com.torsalix.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources

object UiUtils {

    /**
     * Sends the app to the background by opening the home screen.
     */
    @JvmStatic
    fun showDesktop(activity: Activity) {
        activity.startActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @JvmStatic
    fun getDisplayScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * The activity behind a context, unwrapping ContextWrappers; null when there is none.
     */
    @JvmStatic
    tailrec fun getActivityByContext(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivityByContext(context.baseContext)
        else -> null
    }

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp2pxF(dp) + 0.5f).toInt()

    @JvmStatic
    fun dp2pxF(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
