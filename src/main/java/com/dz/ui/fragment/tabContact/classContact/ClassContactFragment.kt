/*
 * Box 1 reuses all of SchoolContactFragment's behaviour and changes only the layout and where the
 * list view comes from. onCreateView inflates class_notification_fragment through its view binding
 * and stores the binding's list in the inherited rvNotification field for the inherited code to
 * use.
 */
package com.dz.ui.fragment.tabContact.classContact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.models.responses.ContactResponse
import com.dz.ui.R
import com.dz.ui.databinding.ClassNotificationFragmentBinding
import com.dz.ui.fragment.tabContact.adapter.ContactAdapter
import com.dz.ui.fragment.tabContact.schoolcontact.SchoolContactFragment

/**
 * The "assigned" contact box (type 1): threads handed on to the teacher, listed like the received
 * box in its own layout.
 */
class ClassContactFragment : SchoolContactFragment() {
    override val box = 1

    override fun getResourceId(): Int = R.layout.class_notification_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ClassNotificationFragmentBinding.inflate(inflater, container, false)
        // An unchecked cast from the binding's raw ExtRecyclerView; the type arguments are not
        // checked at run time.
        rvNotification = binding.rvNotification as ExtRecyclerView<ContactResponse, ContactAdapter.ViewHolder>
        return binding.root
    }
}
