/*
 * Shows modal, non-cancelable dialogs. Each public method fills a title, a message and one or two
 * buttons (or a checkbox) into a layout, puts it on one AlertDialog.Builder kept per instance,
 * creates a dialog, gives its window a transparent, animated look and shows it. Custom-layout
 * dialogs close from their own button handlers: the caller's callback runs, the thread pauses 200
 * ms, then the dialog is cancelled. Dialogs built through the private show(builder, ...) are kept
 * in a companion reference that every instance shares, so showing one dismisses the last and
 * hide() can cancel it.
 */
package com.valnovel.ui.util

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.openy.keyring.R

import java.lang.Thread.sleep

/**
 * Extends AlertDialog for its context and layoutInflater; no method here shows this instance
 * itself, only dialogs created from builder.
 */
class InformationDialog(context: Context) : AlertDialog(context) {

    companion object {
        const val IsSystemAlert = false
        const val NotSystemAlert = false

        /**
         * Shared by every instance. Only the private show(builder, ...) sets it and only hide()
         * clears it, so dialogs from the custom-layout methods are never stored here.
         */
        var alert: AlertDialog? = null
    }

    /**
     * Reused by every call on this instance, so whatever one call sets on it (title, message,
     * positive button, view) stays set for later create() calls.
     */
    private val builder = AlertDialog.Builder(context, R.style.SMKDialogTheme)


    /**
     * Uses the builder's built-in title, message and positive button instead of a custom layout;
     * the button is labelled with access_button and passes the click to listener, which may be
     * null.
     */
    fun show(title: String?, message: String?, listener: DialogInterface.OnClickListener?, isSystemAlert: Boolean) {
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.access_button, listener)
        show(builder, isSystemAlert)
    }


    fun show(title: String?, message: String?, isSystemAlert: Boolean) {
        // Delegates to the custom-layout overload with the single button labelled no_button.
        show(title, message, context.getString(R.string.no_button), isSystemAlert)
    }

    fun show(title: String?, message: String?, buttonName: String?, isSystemAlert: Boolean) {
        // Title and message go into the layout's own TextViews, so the builder's own title area is
        // not used here.
        val layout = layoutInflater.inflate(R.layout.alert_dialog_base, null)
        layout.findViewById<TextView>(R.id.message).text = message
        layout.findViewById<TextView>(R.id.title).text = title
        val btn = layout.findViewById<Button>(R.id.ok_button)
        btn.text = buttonName
        builder.setView(layout)
                .setCancelable(false)
        val alertDialog = builder.create()

        // A transparent window background leaves only the inflated layout's drawing visible around
        // the content.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        // The button only closes the dialog; no caller code runs on this path.
        btn.setOnClickListener {
            onNoTitleOkClick(alertDialog, layout)
        }

        // Any Throwable from show() is dropped, so the call returns normally with no dialog on
        // screen.
        try {
            alertDialog.show()
        } catch(e: Throwable) {

        }
    }


    /**
     * Because isSystemAlert has a default and the callback comes last, callers can write
     * show(title, message, button) { ... }. The callback runs before the dialog is cancelled.
     */
    fun show(title: String?, message: String?, buttonName: String?, isSystemAlert: Boolean = false, onClickListener: () -> Unit) {
        val layout = layoutInflater.inflate(R.layout.alert_dialog_base, null)
        layout.findViewById<TextView>(R.id.message).text = message
        layout.findViewById<TextView>(R.id.title).text = title
        val btn = layout.findViewById<Button>(R.id.ok_button)
        btn.text = buttonName
        builder.setView(layout)
            .setCancelable(false)
        val alertDialog = builder.create()

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        btn.setOnClickListener {
            onClickAndDismiss(onClickListener, alertDialog, layout)
        }

        try {
            alertDialog.show()
        } catch(e: Throwable) {

        }
    }

    /**
     * Same flow as the titled overload but inflates a layout with no title view, so only the
     * message and button text are set.
     */
    fun showNoTitle(message: String?, buttonName: String?) {
        val layout = layoutInflater.inflate(R.layout.alert_dialog_no_title, null)
        layout.findViewById<TextView>(R.id.message).text = message
        val btn = layout.findViewById<Button>(R.id.ok_button)
        btn.text = buttonName
        builder.setView(layout)
            .setCancelable(false)
        val alertDialog = builder.create()

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        btn.setOnClickListener {
            onNoTitleOkClick(alertDialog, layout)
        }

        try {
            alertDialog.show()
        } catch(e: Throwable) {

        }
    }


    /**
     * Two-button dialog with fixed yes/no labels; each button runs its own callback, then cancels
     * the dialog.
     */
    fun showWithButton(title: String?, message: String?, onPositiveClickListener: () -> Unit, onNegativeClickListener: () -> Unit, isSystemAlert: Boolean) {
        val layout = layoutInflater.inflate(R.layout.alert_dialog_choice, null)
        val m = layout.findViewById<TextView>(R.id.message)
        m.text = message
        layout.findViewById<TextView>(R.id.title).text = title
        val okBtn = layout.findViewById<Button>(R.id.ok_button)
        val cancelBtn = layout.findViewById<Button>(R.id.cancel_button)
        okBtn.setText(R.string.yes_button)
        cancelBtn.setText(R.string.no_button)

        builder.setView(layout)
            .setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        // Copying the current attributes first keeps every other window setting and changes only
        // width and height to WRAP_CONTENT.
        val params = WindowManager.LayoutParams()
        params.copyFrom(alertDialog.window!!.attributes)
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        alertDialog.window!!.attributes = params


        okBtn.setOnClickListener {
            onPositiveClick(onPositiveClickListener, alertDialog, layout)
        }
        cancelBtn.setOnClickListener {
            onNegativeClick(onNegativeClickListener, alertDialog, layout)
        }

        try {
            alertDialog.show()
        } catch(e: Throwable) {

        }
    }

    /**
     * Error dialog: title from R.string.error and one button labelled access_button.
     */
    fun showErrorMessageWithOkButton(message: String?) {
        show(context.getString(R.string.error), message, context.getString(R.string.access_button), IsSystemAlert)
    }

    /**
     * Message-only dialog with one access_button button and no title.
     */
    fun showMessageOnlyWithOkButton(message: String?) {
        showNoTitle(message, context.getString(R.string.access_button))
    }

    // Dismisses the previously shown shared alert before showing the new one
    private fun show(builder: AlertDialog.Builder, isSystemAlert: Boolean) {
        // The previous dialog is dismissed, and its reference is then replaced by the new one.
        alert?.let {
            // Dismiss is attempted only while the old dialog is visible, and a failure there is
            // ignored so the new dialog is still created.
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (e: Exception) {
                }
            }
        }
        // The reference is replaced even if dismissing the previous dialog failed; unlike the
        // custom-layout methods, this show() is not wrapped in try.
        alert = builder.create()
        alert?.show()
    }

    /**
     * Cancels the shared companion dialog, not this instance, and clears the reference; a second
     * call does nothing until another dialog is stored.
     */
    override fun hide() {
        alert?.let {
            it.cancel()
            alert = null
        }
    }

    /**
     * The callback finishes before the 200 ms pause and the cancel, so it sees the dialog still
     * open; if it throws, the dialog stays up.
     */
    private fun onPositiveClick(onPositiveClickListener: () -> Unit, alertDialog: AlertDialog, layout: View) {
        onPositiveClickListener()
        sleep(200)
        alertDialog.cancel()
    }

    private fun onNegativeClick(onNegativeClickListener: () -> Unit, alertDialog: AlertDialog, layout: View) {
        onNegativeClickListener()
        sleep(200)
        alertDialog.cancel()
    }

    private fun onClickAndDismiss(onClickListener: () -> Unit, alertDialog: AlertDialog, layout: View) {
        onClickListener()
        sleep(200)
        alertDialog.cancel()
    }




    /**
     * Positive-button dialog with a checkbox labelled never_show_again; it goes through
     * show(builder, ...), so it replaces any stored shared dialog.
     */
    fun showWithMultichoice(title: String?, message: String?, runnable: Runnable, checkBoxCheckedRunnable: Runnable, isSystemAlert: Boolean) {
        val layout = layoutInflater.inflate(R.layout.alert_dialog_layout, null) as RelativeLayout
        val m = layout.findViewById<TextView>(R.id.alert_text)
        m.text = message
        val checkBox = layout.findViewById<CheckBox>(R.id.alert_checkbox)
        checkBox.setText(R.string.never_show_again)
        // Here the builder's own title and positive button are used together with the custom
        // layout.
        builder.setView(layout)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(context.getText(R.string.access_button)
                ) { dialog, which ->
                    dialog.cancel()
                    // The dialog is cancelled before runnable runs; the checkbox is read at click
                    // time, so checkBoxCheckedRunnable runs only if it is ticked then, and always
                    // after runnable.
                    runnable.run()
                    if (checkBox.isChecked) {
                        checkBoxCheckedRunnable.run()
                    }
                }
        show(builder, isSystemAlert)
    }

    /**
     * Yes/no dialog where only yes runs a callback; no just pauses 200 ms and cancels.
     */
    fun showWithButton(title: String?, message: String?, onClickListener: () -> Unit, isSystemAlert: Boolean) {
        val layout = layoutInflater.inflate(R.layout.alert_dialog_choice, null)
        val m = layout.findViewById<TextView>(R.id.message)
        m.text = message
        layout.findViewById<TextView>(R.id.title).text = title
        val okBtn = layout.findViewById<Button>(R.id.ok_button)
        val cancelBtn = layout.findViewById<Button>(R.id.cancel_button)
        cancelBtn.setText(R.string.no_button)
        okBtn.setText(R.string.yes_button)

        builder.setView(layout)
            .setCancelable(false)
        val alertDialog = builder.create()
        // Width and height are set before the background and animation here; all of it is applied
        // before show().
        val params = WindowManager.LayoutParams()
        params.copyFrom(alertDialog.window!!.attributes)
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        alertDialog.window!!.attributes = params
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setWindowAnimations(R.style.CustomDialogAnimation)

        okBtn.setOnClickListener {
            onChoiceClick(onClickListener, alertDialog, layout)
        }
        cancelBtn.setOnClickListener {
            sleep(200)
            alertDialog.cancel()
        }

        try {
            alertDialog.show()
        } catch(e: Throwable) {
        }
    }



    /**
     * Single-button dialog with a caller-chosen label; the callback runs, then the dialog is
     * cancelled.
     */
    fun showWithButton(title: String?, message: String?, buttonName: String?, onClickListener: () -> Unit, isSystemAlert: Boolean) {
        val layout = layoutInflater.inflate(R.layout.alert_dialog_base, null)
        layout.findViewById<TextView>(R.id.message).text = message
        layout.findViewById<TextView>(R.id.title).text = title
        val btn = layout.findViewById<Button>(R.id.ok_button)
        btn.text = buttonName
        builder.setView(layout)
            .setCancelable(false)
        val alertDialog = builder.create()

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        btn.setOnClickListener {
            onClickAndDismiss(onClickListener, alertDialog, layout)
        }

        try {
            alertDialog.show()
        } catch(e: Throwable) {

        }
    }


    /**
     * Two-button dialog with caller-chosen labels; the first button runs onClickListener1 and the
     * second runs onClickListener2, each then cancelling the dialog.
     */
    fun showWithButton(title: String?, message: String?, okButtonName: String?, cancelName: String?, onClickListener1: (() -> Unit), onClickListener2: (() -> Unit), isSystemAlert: Boolean) {
        val layout = layoutInflater.inflate(R.layout.alert_dialog_choice, null)
        val m = layout.findViewById<TextView>(R.id.message)
        m.text = message
        layout.findViewById<TextView>(R.id.title).text = title
        val okBtn = layout.findViewById<Button>(R.id.ok_button)
        val cancelBtn = layout.findViewById<Button>(R.id.cancel_button)
        okBtn.text = okButtonName
        cancelBtn.text = cancelName

        builder.setView(layout)
            .setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window?.let {
            // setLayout sets the window's width and height directly, to the same effect as the
            // attribute copy in the other two-button overloads.
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.CustomDialogAnimation)
        }


        okBtn.setOnClickListener {
            onSingleActionClick(onClickListener1, alertDialog, layout)
        }
        cancelBtn.setOnClickListener {
            onActionClickAndDismiss(onClickListener2, alertDialog, layout)
        }

        try {
            alertDialog.show()
        } catch(e: Throwable) {
        }
    }

    /**
     * Same order as onPositiveClick: callback, 200 ms pause on the calling thread, then cancel.
     */
    private fun onChoiceClick(onClickListener: () -> Unit, alertDialog: AlertDialog, layout: View) {
        onClickListener()
        sleep(200)
        alertDialog.cancel()
    }

    private fun onSingleActionClick(onClickListener: () -> Unit, alertDialog: AlertDialog, layout: View) {
        onClickListener()
        sleep(200)
        alertDialog.cancel()
    }

    private fun onActionClickAndDismiss(onClickListener: () -> Unit, alertDialog: AlertDialog, layout: View) {
        onClickListener()
        sleep(200)
        alertDialog.cancel()
    }

    /**
     * Closes without a callback; convertView is not read.
     */
    private fun onNoTitleOkClick(alertDialog: AlertDialog, convertView: View) {
        sleep(200)
        alertDialog.cancel()
    }
}
