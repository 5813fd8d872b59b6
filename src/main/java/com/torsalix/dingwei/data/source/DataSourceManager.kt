package com.torsalix.dingwei.data.source

import android.content.Context
import com.torsalix.dingwei.data.source.local.LatlngPointDataSource

class DataSourceManager {

    companion object {
        private var latlngPointDataSource: LatlngPointDataSource? = null

        /**
         * One shared store per application instance (a new application, as each Robolectric test
         * makes, gets its own).
         */
        fun getLatlngPointDataSource(context: Context): LatlngPointDataSource {
            val app = context.applicationContext
            latlngPointDataSource?.let { if (it.context === app) return it }
            return LatlngPointDataSource(app).also { latlngPointDataSource = it }
        }
    }
}
