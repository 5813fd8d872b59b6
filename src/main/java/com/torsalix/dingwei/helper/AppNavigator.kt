/*
 * Starts the app's screens from a given Activity with explicit Intents, except openWebPage, which
 * sends an ACTION_VIEW intent for the url to whichever app handles it. The methods share no state
 * and can be called in any order. Those taking a nullable Activity do nothing when it is null.
 */
package com.torsalix.dingwei.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.torsalix.dingwei.ui.add.AddFriendActivity
import com.torsalix.dingwei.ui.bond.BondActivity
import com.torsalix.dingwei.ui.info.ChangeUsernameActivity
import com.torsalix.dingwei.ui.login.LoginActivity
import com.torsalix.dingwei.ui.main.MainActivity
import com.torsalix.dingwei.ui.path.PathActivity

/**
 * Opens the app's screens.
 */
object AppNavigator {

    fun openMain(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    /**
     * Login in a fresh task, closing every other screen.
     */
    fun toLogin(activity: Activity) {
        activity.startActivity(
            Intent(activity, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * The safe call skips both building and starting the Intent when activity is null, and no
     * error is raised.
     */
    fun showAddFriend(activity: Activity?) {
        activity?.startActivity(Intent(activity, AddFriendActivity::class.java))
    }

    fun openFriendList(activity: Activity?) {
        activity?.startActivity(Intent(activity, BondActivity::class.java))
    }

    /**
     * The track of the user userId.
     */
    fun openObservedDetail(activity: Activity?, userId: String?) {
        // The id travels as the "user_id" string extra. A null userId is still put, so the
        // receiving screen finds the key with a null value.
        activity?.startActivity(Intent(activity, PathActivity::class.java).putExtra("user_id", userId))
    }

    fun showChangeUsername(activity: Activity) {
        activity.startActivity(Intent(activity, ChangeUsernameActivity::class.java))
    }

    /**
     * Hands the page to the system's browser; title is not shown there.
     */
    fun openWebPage(activity: Activity, url: String, title: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
