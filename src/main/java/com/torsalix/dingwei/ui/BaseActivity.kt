package com.torsalix.dingwei.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen hooks. Immersive, light status bar and fitsSystemWindows are applied here; the title bar,
 * swipe-back and bar hooks have no plain Android counterpart (the theme has no action bar).
 */
open class BaseActivity : AppCompatActivity() {

    open fun shouldShowTitleBar(): Boolean = false
    open fun isTitleBarVisible(): Boolean = false
    open fun shouldFitSystemWindows(): Boolean = false
    open fun isSwipeBackEnabled(): Boolean = false
    override fun isImmersive(): Boolean = false
    open fun isStatusBarEnabled(): Boolean = false
    open fun isNavigationBarEnabled(): Boolean = false
    open fun isLightStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var flags = window.decorView.systemUiVisibility
        if (isImmersive()) {
            // Transparent status bar with the content drawn beneath it.
            window.statusBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (isLightStatusBar()) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (shouldFitSystemWindows()) {
            findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).fitsSystemWindows = true
        }
    }
}
