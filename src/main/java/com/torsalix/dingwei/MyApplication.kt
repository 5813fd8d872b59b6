package com.torsalix.dingwei

import android.app.Application
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

class MyApplication : Application() {

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }

    fun release() {
        MobclickAgent.onKillProcess(this)
    }
}
