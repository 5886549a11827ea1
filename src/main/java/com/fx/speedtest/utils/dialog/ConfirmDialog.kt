/*
 * Shows a dialog fragment whose texts and callbacks are set by newInstance, then applied to views
 * inflated in onCreateView. The confirm button always gets a listener. The cancel button is hidden
 * when no cancel text was given; otherwise it dismisses the dialog and runs the optional cancel
 * callback.
 */
package com.fx.speedtest.utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.ConfirmDialogBinding
import ext.ViewUtils

/** A title, a message, a confirm button and, when its text is given, a cancel button; both dismiss. */
class ConfirmDialog : DialogFragment() {

    /**
     * These plain fields keep their defaults unless newInstance sets them, and onCreateView reads
     * them once as the view is built.
     */
    private var title = ""
    private var message = ""
    private var confirmText = ""
    private var onConfirm: () -> Unit = {}
    private var cancelText: String? = null
    private var onCancel: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnApply.text = confirmText
        // Each button dismisses first and then runs its action.
        binding.btnApply.setOnClickListener {
            dismiss()
            onConfirm()
        }
        // The text is copied to a local so the null check smart-casts. A null cancel text alone
        // hides the button, even when onCancel is set.
        val cancel = cancelText
        if (cancel == null) {
            ViewUtils.hide(binding.btnCancel)
        } else {
            binding.btnCancel.text = cancel
            binding.btnCancel.setOnClickListener {
                dismiss()
                // onCancel may be null, and then the cancel button only dismisses.
                onCancel?.invoke()
            }
        }
        return binding.root
    }

    companion object {
        /**
         * cancelText and onCancel default to null, which gives a one-button dialog: newInstance(t,
         * m, "OK", {}) shows no cancel button.
         */
        fun newInstance(
            title: String,
            message: String,
            confirmText: String,
            onConfirm: () -> Unit,
            cancelText: String? = null,
            onCancel: (() -> Unit)? = null
        ) = ConfirmDialog().also {
            it.title = title
            it.message = message
            it.confirmText = confirmText
            it.onConfirm = onConfirm
            it.cancelText = cancelText
            it.onCancel = onCancel
        }
    }
}
