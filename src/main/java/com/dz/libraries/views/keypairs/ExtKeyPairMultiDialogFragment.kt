/*
 * Shows a bottom-sheet dialog where the user ticks several key/value pairs and gets back all
 * ticked items when Done is pressed. A caller chains the setters on a new instance to give it the
 * full list, the pre-checked items, labels, colours and a result callback; all of these are read
 * when the view is created. onViewCreated binds the views, copies the selected state from the
 * pre-checked items onto the full list and calls loadData to attach the adapter. Each edit to the
 * search box runs filterData, which rebuilds the shown list from the full one. onClickDone passes
 * the selected items of the full list to the callback and dismisses.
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

class ExtKeyPairMultiDialogFragment : ExtBaseBottomDialogFragment() {
    private lateinit var rvKeyValuePair: RecyclerView
    private var extKeyPairAdapter: ExtKeyPairMultiAdapter? = null
    private var value: String? = null

    private lateinit var tvCancel: ExtTextView
    private lateinit var tvDone: ExtTextView
    private lateinit var tvTitle: ExtTextView
    private lateinit var viewRoot: TableRow
    private lateinit var edtSearch: ExtEditText

    /**
     * extKeyPairsOrigins is the full list set by the caller; extKeyPairs is the list the adapter
     * shows, rebuilt from the full list on every load or filter.
     */
    private var extKeyPairsOrigins: ArrayList<ExtKeyPair>? = null
    private var extKeyPairs: ArrayList<ExtKeyPair>? = null
    private var cancel: String? = null
    private var title: String? = null
    private var isVisibleFilter = false
    private var positionSelected = 0

    @ColorRes
    private var colorRoot: Int = R.color.colorPrimary

    @ColorRes
    private var colorText: Int = R.color.colorPrimary

    /**
     * Called once from onClickDone with the selected items; if it is null, Done only dismisses.
     */
    private var itemConsumer: ((ArrayList<ExtKeyPair?>) -> Unit)? = null
    /**
     * Items are matched to the full list by key only, so two entries with the same key both take
     * the selected state of the matching item.
     */
    private var itemChecked: ArrayList<ExtKeyPair> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.key_value_pair_dialog_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvCancel = view.findViewById(R.id.tvCancel)
        // A null or empty label falls back to the string resource, so a caller that never calls
        // setCancel still sees a cancel text.
        tvCancel.text = if (StringUtility.isNullOrEmpty(cancel)) {
            getString(R.string.cancel)
        } else {
            cancel
        }
        tvCancel.setOnClickListener {
            onClickCancel()
        }

        tvTitle = view.findViewById(R.id.tvTitle)
        tvTitle.text = if (StringUtility.isNullOrEmpty(title)) {
            getString(R.string.select_value)
        } else {
            title
        }
        viewRoot = view.findViewById(R.id.viewRoot)
        // colorRoot is a resource id and must be resolved through the context here; an id not set
        // through setColor falls back to colorPrimary.
        viewRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), colorRoot))

        tvDone = view.findViewById(R.id.tvDone)
        tvDone.setOnClickListener {
            onClickDone()
        }

        edtSearch = view.findViewById(R.id.edtSearch)
        edtSearch.visibility = if (isVisibleFilter) View.VISIBLE else View.GONE
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke refilters from the full list, so deleting characters brings back
                // items that an earlier filter hid.
                filterData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        rvKeyValuePair = view.findViewById(R.id.rvKeyValuePair)

        // Carry the selection state of previously checked items over to the matching keys
        extKeyPairsOrigins?.forEach { item ->
            itemChecked.forEach { data ->
                if (data?.key == item?.key) {
                    item?.selected = data.selected
                }
            }
        }

        dialog?.setOnShowListener {
            // Keeps the soft keyboard closed when the dialog opens, even though the search field
            // may be visible.
            KeyboardUtility.hideSoftKeyboard(requireActivity(), edtSearch)
        }
        tvDone.visibility = View.VISIBLE
        loadData()
    }

    private fun onClickCancel() {
        dismiss()
    }

    private fun onClickDone() {
        // Selection is read from the full list, so checked items hidden by the current filter are
        // kept.
        val itemSelected = extKeyPairsOrigins?.filterTo(ArrayList<ExtKeyPair?>()) { it?.selected == true } ?: arrayListOf()
        itemConsumer?.invoke(itemSelected)
        dismiss()
    }

    private fun filterData() {
        extKeyPairsOrigins?.let {
            // The copy is shallow, so its items are the same objects as in the full list, while
            // filtering the copy leaves the full list's order and size unchanged.
            extKeyPairs = ArrayList(extKeyPairsOrigins!!.toList())
        }

        val filter = edtSearch.text.toString().lowercase(Locale.getDefault())
        if (!StringUtility.isNullOrEmpty(filter)) {
            // An item is kept when its key or value contains the filter, ignoring case; for filter
            // "ab", key "xAB" matches. A null key or value throws here because of the !!
            // operators.
            extKeyPairs = extKeyPairs?.filterTo(ArrayList()) { item ->
                return@filterTo item?.key!!.lowercase(Locale.getDefault())
                    .contains(filter, true) ||
                        item.value!!.lowercase(Locale.getDefault()).contains(filter, true)

            }
        }
        // The adapter is cleared before the new list is given to it, so its rows reflect only the
        // filtered result.
        extKeyPairAdapter?.clear()
        extKeyPairAdapter?.setItems(extKeyPairs)
    }

    private fun loadData() {
        extKeyPairsOrigins?.let {
            extKeyPairs = ArrayList(extKeyPairsOrigins!!.toList())
        }

        // If no list was set, extKeyPairs is still null and the adapter is built with null.
        extKeyPairAdapter = ExtKeyPairMultiAdapter(requireActivity(), extKeyPairs, colorText)
        rvKeyValuePair.layoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL, false
        )
        rvKeyValuePair.addItemDecoration(MyDivider(requireContext()))
        rvKeyValuePair.adapter = extKeyPairAdapter
        // positionSelected starts at 0, so the list opens at its first row unless that field holds
        // another value.
        rvKeyValuePair.scrollToPosition(positionSelected)
    }

    /**
     * Setters return this so they can be chained, and must be called before the view is created,
     * because onViewCreated reads their fields.
     */
    fun setTitle(title: String?): ExtKeyPairMultiDialogFragment {
        this.title = title
        return this
    }

    fun setCancel(cancel: String?): ExtKeyPairMultiDialogFragment {
        this.cancel = cancel
        return this
    }

    fun setColor(
        @ColorRes colorRoot: Int,
        @ColorRes textColor: Int,
    ): ExtKeyPairMultiDialogFragment {
        this.colorRoot = colorRoot
        this.colorText = textColor
        return this
    }

    fun setValue(value: String?): ExtKeyPairMultiDialogFragment {
        this.value = value
        return this
    }

    /**
     * The list is kept by reference, so onViewCreated writes the selected flags onto the caller's
     * own items.
     */
    fun setExtKeyValuePairs(extKeyPairs: ArrayList<ExtKeyPair>?): ExtKeyPairMultiDialogFragment {
        this.extKeyPairsOrigins = extKeyPairs
        return this
    }

    fun setVisibleFilter(isVisibleFilter: Boolean): ExtKeyPairMultiDialogFragment {
        this.isVisibleFilter = isVisibleFilter
        return this
    }

    fun setOnSelectedConsumer(itemConsumer: ((ArrayList<ExtKeyPair?>) -> Unit)? = null): ExtKeyPairMultiDialogFragment {
        this.itemConsumer = itemConsumer
        return this
    }

    /**
     * Only the key and the selected flag of these items are used, to restore checks on the full
     * list.
     */
    fun setItemChecked(itemChecked: ArrayList<ExtKeyPair>): ExtKeyPairMultiDialogFragment {
        this.itemChecked = itemChecked
        return this
    }

    companion object {
        private const val TAG = "ExtKeyPairDialogFragment"

        fun newInstance(): ExtKeyPairMultiDialogFragment {
            return ExtKeyPairMultiDialogFragment()
        }
    }
}
