/*
 * Shows the signed-in user's name, with a back button and a link to the rename screen.
 */
package com.torsalix.dingwei.ui.info

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torsalix.dingwei.helper.AppNavigator
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.ui.BaseActivity
import ink.jianyin.dingweita.R

class UsernameActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.username_activity)
        //用户名修改点击
        findViewById<AppCompatTextView>(R.id.tvChange).setOnClickListener {
            AppNavigator.showChangeUsername(this)
        }

        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    /**
     * The name is read here rather than in onCreate, so a name changed on the rename screen
     * appears when this screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        val textView = findViewById<AppCompatTextView>(R.id.tvUsername)
        textView.text = UserSession.getUsername()
    }
}
