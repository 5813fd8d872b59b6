/*
 * Each setter forwards to the wrapped AlertDialog.Builder and returns this wrapper, so calls can
 * chain up to show(). show() builds and displays the dialog.
 */
package com.torsalix.dingwei.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Chainable wrapper of AlertDialog.Builder taking Kotlin lambdas for the buttons.
 */
class AlertDialogBuilder(activity: Activity) {

    private val builder = AlertDialog.Builder(activity)

    fun setMessage(message: String) = apply { builder.setMessage(message) }

    /**
     * A null listener still adds the button, and tapping it only dismisses the dialog.
     */
    fun setNegativeButton(text: String, listener: (() -> Unit)?) =
        apply { builder.setNegativeButton(text) { _, _ -> listener?.invoke() } }

    fun setPositiveButton(text: String, listener: () -> Unit) =
        apply { builder.setPositiveButton(text) { _, _ -> listener() } }

    fun show(): AlertDialog = builder.show()
}
