/*
 * Shows today's date and a list of classes for attendance, loaded through AttendancePresenter. The
 * view sets up the list adapter, then clears the list and asks the presenter for classes, and the
 * success callback appends them. Tapping a row asks the presenter for that class's detail, which
 * arrives in getDetailAttendanceSuccess and starts DetailAttendanceFragment in
 * AloneFragmentActivity. A ReloadAttendanceEvent on the RxBus or a pull-to-refresh repeats the
 * load.
 */
package com.dz.ui.fragment.tabChild.child360.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.events.ReloadAttendanceEvent
import com.dz.models.responses.ClassAttendanceResponse
import com.dz.models.responses.DetailAttendance
import com.dz.ui.R
import com.dz.ui.databinding.AttendaceFragmentBinding
import com.dz.ui.fragment.tabChild.child360.attendance.adapter.ClassAttendanceAdapter
import com.dz.ui.fragment.tabChild.child360.attendance.detail.DetailAttendanceFragment
import com.trello.rxlifecycle3.android.FragmentEvent
import java.util.Calendar

class AttendanceFragment : BaseMvpFragment<IAttendanceView, IAttendancePresenter>(), IAttendanceView {

    lateinit var binding: AttendaceFragmentBinding


    override fun getTitleId(): Int {
        return R.string.choose_class_attendance
    }

    override fun createPresenter(): IAttendancePresenter {
        return AttendancePresenter(appComponent)
    }

    override fun getResourceId(): Int {
        return R.layout.attendace_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AttendaceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because loadData clears rvAttendance and its results are added
        // to the adapter set up there.
        initView()
        loadData()
        registerBus()
    }

    fun registerBus(){
        // The subscription ends at DESTROY_VIEW, so a reload event cannot reach binding after the
        // view is gone.
        registerRxBus(ReloadAttendanceEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)){
            loadData()
        }
    }

    private fun loadData() {
        // Clearing first keeps a refresh or reload event from appending a second copy of the
        // classes.
        binding.rvAttendance.clear()
        // Day and month are zero-padded, so day 5 of month 3 shows as 05/03/ followed by the
        // four-digit year.
        binding.tvDate.text =  DateTimeUtility.convertCalendarToString(Calendar.getInstance(), "dd/MM/yyyy")
        presenter.getClassAttendance()
    }

    private fun initView() {
        binding.rvAttendance.setAdapter(ClassAttendanceAdapter(mActivity, ArrayList()){
            // The three IDs go to the API request, while subject is only carried through to the
            // success callback for the detail screen.
            presenter.getDetailAttendance(it.subjectId, it.classId, it.subjectTimeId, it.subject)

        }).setRefreshListener {
                loadData()
            }.build()
    }

    override fun getClassAttendanceSuccess(t: ArrayList<ClassAttendanceResponse>) {
        binding.rvAttendance.addItems(t)
    }

    override fun getDetailAttendanceSuccess(t: DetailAttendance, subjectName: String) {
        AloneFragmentActivity.with(mActivity).parameters(DetailAttendanceFragment.newInstance(t, subjectName)).start(DetailAttendanceFragment::class.java)
    }

    override fun getDetailAttendanceError(error: String?) {
        showMessage(error, getString(R.string.close))
    }

    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        // This unchecked cast widens the list's element and holder types to match the base class's
        // generic signature.
        return binding.rvAttendance as ExtRecyclerView<IModel, ExtRecyclerViewHolder>
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }


}
