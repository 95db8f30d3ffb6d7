/*
 * onViewCreated reads what the setters stored, marks the entry whose key matches itemChecked,
 * hands a copy of the list to an ExtKeyPairMultiAdapter and scrolls to the marked entry. The
 * original list stays the source for the search box: every text change filters it afresh and gives
 * the matches to the adapter, so clearing the search brings back every entry. The adapter's click
 * callback runs the consumer and then dismisses.
 */
package com.dz.libraries.views.keypairs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.libraries.R
import com.dz.libraries.fragments.ExtBaseBottomDialogFragment
import com.dz.libraries.utilities.KeyboardUtility
import com.dz.libraries.utilities.StringUtility
import com.dz.libraries.views.edittexts.ExtEditText
import com.dz.libraries.views.recyclerviews.MyDivider
import com.dz.libraries.views.textviews.ExtTextView
import java.util.Locale

/**
 * Bottom-sheet dialog for picking one key pair: a tap on a row hands it to the consumer and
 * closes the dialog. The setters return this for chaining and must run before it is shown.
 */
class ExtKeyPairDialogFragment : ExtBaseBottomDialogFragment() {
    /**
     * Both views are assigned in onViewCreated. filterData reads edtSearch, so it cannot run
     * before then.
     */
    private lateinit var rvKeyValuePair: RecyclerView
    private lateinit var edtSearch: ExtEditText
    private var extKeyPairAdapter: ExtKeyPairMultiAdapter? = null

    /**
     * The caller's list. The adapter only ever gets copies or filtered copies of it, so filtering
     * never drops entries for good.
     */
    private var extKeyPairsOrigins: ArrayList<ExtKeyPair>? = null
    /**
     * Only its key is read, when the dialog opens.
     */
    private var itemChecked: ExtKeyPair? = null
    private var cancel: String? = null
    private var title: String? = null
    private var isVisibleFilter = false

    /**
     * Background of the header row; colorText goes to the adapter for the rows.
     */
    @ColorRes
    private var colorRoot: Int = R.color.colorPrimary

    @ColorRes
    private var colorText: Int = R.color.colorPrimary

    private var itemConsumer: ((ExtKeyPair) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.key_value_pair_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvCancel = view.findViewById<ExtTextView>(R.id.tvCancel)
        // Null and "" fall back to the string resource; blank text is shown as given.
        tvCancel.text = if (StringUtility.isNullOrEmpty(cancel)) getString(R.string.cancel) else cancel
        tvCancel.setOnClickListener { dismiss() }
        view.findViewById<ExtTextView>(R.id.tvTitle).text =
            if (StringUtility.isNullOrEmpty(title)) getString(R.string.select_value) else title
        view.findViewById<TableRow>(R.id.viewRoot)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), colorRoot))
        // A tap on a row is the choice, so there is nothing to confirm.
        view.findViewById<ExtTextView>(R.id.tvDone).visibility = View.GONE

        edtSearch = view.findViewById(R.id.edtSearch)
        edtSearch.visibility = if (isVisibleFilter) View.VISIBLE else View.GONE
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke and rebuilds the list from the originals each time.
                filterData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Once the sheet is shown, hides the keyboard using the search box's window token. This
        // replaces any earlier show listener on the dialog.
        dialog?.setOnShowListener {
            KeyboardUtility.hideSoftKeyboard(requireActivity(), edtSearch)
        }

        // Only the item with the checked key shows as selected; the list opens at it.
        extKeyPairsOrigins?.forEach { it.selected = it.key == itemChecked?.key }
        // Gives -1 when nothing matches or there is no list. With keys a, b and c and checked key
        // b, it gives 1. With no checked item, entries whose key is null count as matching.
        val positionSelected = extKeyPairsOrigins?.indexOfFirst { it.selected } ?: -1

        rvKeyValuePair = view.findViewById(R.id.rvKeyValuePair)
        // ArrayList(it) copies only the list, so the adapter and the original list share the same
        // item objects and selected flags.
        extKeyPairAdapter = ExtKeyPairMultiAdapter(requireActivity(), extKeyPairsOrigins?.let { ArrayList(it) }, colorText) {
            itemConsumer?.invoke(it)
            dismiss()
        }
        rvKeyValuePair.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        rvKeyValuePair.addItemDecoration(MyDivider(requireContext()))
        rvKeyValuePair.adapter = extKeyPairAdapter
        if (positionSelected != -1) rvKeyValuePair.scrollToPosition(positionSelected)
    }

    /**
     * Keeps the items whose key or value holds the typed text, ignoring case.
     */
    private fun filterData() {
        val filter = edtSearch.text.toString().lowercase(Locale.getDefault())
        // An empty filter keeps every entry, and a null key or value counts as "". Typing "an"
        // keeps an entry whose value is "Plan". With no original list, the adapter receives null.
        extKeyPairAdapter?.setItems(extKeyPairsOrigins?.filterTo(ArrayList()) {
            it.key.orEmpty().contains(filter, true) || it.value.orEmpty().contains(filter, true)
        })
    }

    fun setTitle(title: String?): ExtKeyPairDialogFragment {
        this.title = title
        return this
    }

    fun setCancel(cancel: String?): ExtKeyPairDialogFragment {
        this.cancel = cancel
        return this
    }

    fun setColor(@ColorRes colorRoot: Int, @ColorRes textColor: Int): ExtKeyPairDialogFragment {
        this.colorRoot = colorRoot
        this.colorText = textColor
        return this
    }

    /**
     * The list is kept by reference; its items' selected flags are set when the dialog opens.
     */
    fun setExtKeyValuePairs(extKeyPairs: ArrayList<ExtKeyPair>?): ExtKeyPairDialogFragment {
        this.extKeyPairsOrigins = extKeyPairs
        return this
    }

    /**
     * Matched to the list by key only.
     */
    fun setItemChecked(itemChecked: ExtKeyPair?): ExtKeyPairDialogFragment {
        this.itemChecked = itemChecked
        return this
    }

    fun setVisibleFilter(isVisibleFilter: Boolean): ExtKeyPairDialogFragment {
        this.isVisibleFilter = isVisibleFilter
        return this
    }

    fun setOnSelectedConsumer(itemConsumer: (ExtKeyPair) -> Unit): ExtKeyPairDialogFragment {
        this.itemConsumer = itemConsumer
        return this
    }

    companion object {
        /**
         * Takes no arguments; all configuration goes through the setters.
         */
        fun newInstance(): ExtKeyPairDialogFragment {
            return ExtKeyPairDialogFragment()
        }
    }
}
