/*
 * Shows a dialog with a title, a message and up to two buttons, each tied to an optional callback.
 * Builder collects the texts and callbacks and passes them to the constructor, and show adds the
 * fragment through its own transaction. onViewCreated then fills the layout through initView. A
 * button click goes to cancel or accept, and each of these dismisses the dialog before running its
 * callback.
 */
package com.dz.ui.fragment.dialog.messagedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.libraries.utilities.StringUtility
import com.dz.ui.R
import com.dz.ui.databinding.MessageDialogFragmentBinding

/**
 * Created through Builder. Texts and callbacks are held in fields, so the dialog that the fragment
 * manager rebuilds after rotation or process death has neither and closes at once.
 */
class MessageDialogFragment(
    var message: String? = null,
    var positiveButton: String? = null,
    var negativeButton: String? = null,
    var positiveConsumer: (() -> Unit)? = null,
    var negativeConsumer: (() -> Unit)? = null,
    var title: String? = null
) : BaseMvpDialogFragment<IMessageDialogView, IMessageDialogPresenter>(), IMessageDialogView {
    /**
     * Assigned in onCreateView, so any access before that throws because the property is lateinit.
     */
    lateinit var binding: MessageDialogFragmentBinding

    override fun createPresenter(): IMessageDialogPresenter {
        return MessageDialogPresenter(appComponent)
    }

    override fun getResourceId(): Int = R.layout.message_dialog_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog's window already exists when onCreateView runs, so the rounded background
        // replaces the default frame before the content is inflated.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_rounded)
        // The parent is not attached here because DialogFragment adds the returned root view
        // itself.
        binding = MessageDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only outside touches are blocked. Back still cancels the dialog, and that path never
        // calls cancel(), so negativeConsumer is not run.
        dialog?.setCanceledOnTouchOutside(false)
        // A non-null bundle marks a recreated instance, so initView is skipped and no text or
        // listener is ever set.
        if (savedInstanceState != null) return dismiss()
        initView()
    }

    fun initView() {
        // A null or empty label hides its button together with ivView. For example, negativeButton
        // null with positiveButton "OK" leaves a single OK button.
        if (StringUtility.isNullOrEmpty(negativeButton)) {
            binding.ivView.visibility = View.GONE
            binding.btnNegative.visibility = View.GONE
        } else {
            binding.btnNegative.text = negativeButton
        }
        if (StringUtility.isNullOrEmpty(positiveButton)) {
            binding.btnPositive.visibility = View.GONE
            binding.ivView.visibility = View.GONE
        }
        else binding.btnPositive.text = positiveButton

        binding.btnPositive.text = positiveButton
        binding.tvContent.text = message
        // A null or empty title falls back to the R.string.notification text.
        binding.tvTitle.text = if (title.isNullOrEmpty()) getString(R.string.notification) else title
        binding.btnNegative.setOnClickListener {
            cancel()
        }
        binding.btnPositive.setOnClickListener {
            accept()
        }
    }

    /**
     * Dismissal is requested first, so a callback that opens another dialog or navigates runs once
     * this one is already on its way out.
     */
    fun cancel() {
        dismiss()
        negativeConsumer?.invoke()
    }

    /**
     * Same order as cancel: dismiss first, then the positive callback if one was set.
     */
    fun accept() {
        dismiss()
        positiveConsumer?.invoke()
    }

    /**
     * The add is committed with commitAllowingStateLoss, so calling it after the host saved its
     * state does not throw. An IllegalStateException from the transaction is swallowed, and the
     * dialog then just does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {}
    }

    /**
     * Each setter stores one value and returns the same Builder for chaining. Any value left unset
     * stays null, which hides that button or uses the default title.
     */
    class Builder {
        private var message: String? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        private var positiveConsumer: (() -> Unit)? = null
        private var negativeConsumer: (() -> Unit)? = null
        private var title: String? = null

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setPositiveButton(positiveButton: String?): Builder {
            this.positiveButton = positiveButton
            return this
        }

        fun setNegativeButton(negativeButton: String?): Builder {
            this.negativeButton = negativeButton
            return this
        }

        /**
         * Calling this with no argument clears a callback set earlier.
         */
        fun setPositiveConsumer(positive: (() -> Unit)? = null): Builder {
            this.positiveConsumer = positive
            return this
        }

        fun setNegativeConsumer(negative: (() -> Unit)? = null): Builder {
            this.negativeConsumer = negative
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * A null manager returns without creating anything. Every call builds a new fragment with
         * a null tag, so two calls give two dialogs, and neither can be found by tag.
         */
        fun show(fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return
            MessageDialogFragment(
                message,
                positiveButton,
                negativeButton,
                positiveConsumer,
                negativeConsumer,
                title
            ).show(
                fragmentManager,
                null
            )
        }
    }

}
