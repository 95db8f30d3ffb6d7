/*
 * Shows a header with the stored profile's avatar and name above a three-column grid of four menu
 * tiles, and opens a screen in AloneFragmentActivity when a tile is tapped. Taps are routed by
 * matching the tile title against localized strings. The discipline tile does not navigate
 * directly: it asks the presenter for the user's role, and the answer comes back through
 * checkRoleSuccess, which chooses between the report screen and the history report screen. The
 * header is filled once when the view is built and again on every ProfileEvent until the view is
 * destroyed.
 */
package com.dz.ui.fragment.tabChild.child360

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.models.events.ProfileEvent
import com.dz.models.responses.Teacher360Response
import com.dz.ui.R
import com.dz.ui.databinding.Child360FragmentBinding
import com.dz.ui.fragment.dialog.referencedialog.ReferenceDialogFragment
import com.dz.ui.fragment.tabChild.child360.adapter.Teacher360Adapter
import com.dz.ui.fragment.tabChild.child360.attendance.AttendanceFragment
import com.dz.ui.fragment.tabChild.child360.reference.ReferenceListFragment
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.dz.ui.fragment.tabChild.child360.report.historyreport.HistoryReportFragment
import com.dz.ui.fragment.tabChild.child360.task.TaskFragment
import com.dz.utilities.AppUtility
import com.trello.rxlifecycle3.android.FragmentEvent

class Child360Fragment : BaseMvpFragment<IChild360View, IChild360Presenter>(), IChild360View {
    /**
     * Assigned in onViewCreated, before initView builds the grid on it, so nothing may use it
     * earlier.
     */
    lateinit var rvTeacher360: ExtRecyclerView<Teacher360Response, Teacher360Adapter.ViewHolder>
    override fun createPresenter(): IChild360Presenter {
        return Child360Presenter(getAppComponent())
    }

    lateinit var binding: Child360FragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself; binding must be set here because initView and the bus handler read it.
        binding = Child360FragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView, which sets the adapter on this field.
        rvTeacher360 = view.findViewById(R.id.rvTeacher360)
        initView()
        registerBus()
    }

    private fun registerBus() {
        // Binding the subscription to DESTROY_VIEW stops the handler from writing to binding after
        // the view is gone; a new subscription is made each time the view is recreated.
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            AppUtility.loadGlide(getMActivity(), AppContext.profileResponse?.avatar, AppUtility.logoContact, binding.ivAvatar)
            binding.tvTitle.text = String.format(getString(R.string.hello_parent), AppContext.profileResponse?.fullName)
        }
    }

    private fun initView() {
        // Same header update as the ProfileEvent handler, so the two must stay in step;
        // profileResponse may be null, and then the avatar and name are passed as null.
        AppUtility.loadGlide(getMActivity(), AppContext.profileResponse?.avatar, AppUtility.logoContact, binding.ivAvatar)
        binding.tvTitle.text = String.format(getString(R.string.hello_parent), AppContext.profileResponse?.fullName)
        val list = arrayListOf(
            Teacher360Response(getString(R.string.attend), R.drawable.ic_attendance),
            Teacher360Response(getString(R.string.reference), R.drawable.ic_reference),
            Teacher360Response(getString(R.string.discipline), R.drawable.ic_discipline_report),
            Teacher360Response(getString(R.string.work_plan), R.drawable.ic_task),
        )

        // The click lambda hands the tapped item to goDetail; with four items and three spans, the
        // grid shows a row of three and a row of one.
        rvTeacher360.setAdapter(Teacher360Adapter(getMActivity(), list) { goDetail(it) })
            .setLayoutManager(GridLayoutManager(getMActivity(), 3)).build()

        // A null isReferal counts as false because of the == true check, so the dialog needs both
        // a referral profile and the first-show flag.
        if (AppContext.profileResponse?.isReferal == true && AppContext.isFirstShowRefDialog) {
            ReferenceDialogFragment().show(supportFragmentManager, null)
        }
    }

    override fun checkRoleSuccess(isPrimaryTeacher: Boolean) {
        // The role is stored in AppContext before navigating, so later screens can read it.
        AppContext.isPrimaryTeacher = isPrimaryTeacher
        if (isPrimaryTeacher) {
            AloneFragmentActivity.with(getMActivity())
                .parameters(ReportFragment.newInstance(0))
                .start(ReportFragment::class.java)
        } else {
            AloneFragmentActivity.with(getMActivity())
                .start(HistoryReportFragment::class.java)
        }
    }

    private fun goDetail(teacher360Response: Teacher360Response) {
        // The first branch whose string equals the title wins, so tile titles must match these
        // resources exactly; an unmatched title falls to else and does nothing.
        when (teacher360Response.title) {

            getString(R.string.attend) -> {
                AloneFragmentActivity.with(getMActivity())
                    .start(AttendanceFragment::class.java)
            }

            // These items open nothing
            getString(R.string.list_class1),
            getString(R.string.schedule1),
            getString(R.string.contacts),
            getString(R.string.statistic) -> {
            }

            getString(R.string.reference) -> {
                AloneFragmentActivity.with(getMActivity())
                    .start(ReferenceListFragment::class.java)
            }

            getString(R.string.discipline) -> {
                // Navigation does not happen here; it follows later in checkRoleSuccess, and only
                // if the request returns data.
                presenter.checkRoleTeacher("0")
            }

            getString(R.string.work_plan) -> {
                AloneFragmentActivity.with(getMActivity())
                    .start(TaskFragment::class.java)
            }

            else -> {}
        }
    }

    override fun getResourceId(): Int {
        return R.layout.child_360_fragment
    }
}
