/*
 * Renders one attendance row per student in a RecyclerView and turns taps in the row into
 * callbacks for the screen that owns it. onCreateHolder inflates the row binding, and
 * onBindViewHolder hands each non-null item, every callback and the adapter itself to
 * ViewHolder.bindItem. bindItem fills the row, colours the buttons from the item's present and
 * tardy values, and reduces the check history to the latest check-in and check-out times. In edit
 * mode, button taps change present or tardy on the shared item object directly, ask the adapter to
 * rebind that position so the colours follow, and then call clickConsumer.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.adapter

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.StudentAttendanceResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemDetailAttendanceBinding
import com.dz.utilities.AppUtility

/**
 * The item list goes to the base adapter, and each callback receives the row's own item, except
 * clickConsumer, which takes no arguments. isEdit is read on every bind, so changing it only
 * affects rows that are bound again.
 */
class DetailAttendanceAdapter(
    context: Context,
    items: ArrayList<StudentAttendanceResponse>?,
    var isEdit: Boolean,
    var noteConsumer: (StudentAttendanceResponse) -> Unit,
    var busReasonConsumer: (StudentAttendanceResponse) -> Unit,
    var callConsumer: (StudentAttendanceResponse) -> Unit,
    var messageConsumer: (StudentAttendanceResponse) -> Unit,
    var studentConsumer: (StudentAttendanceResponse) -> Unit,
    var clickConsumer: () -> Unit,
    var reasonConsumer: (StudentAttendanceResponse) -> Unit,
    var checkHistoryConsumer: (StudentAttendanceResponse) -> Unit
) : ExtRecyclerViewAdapter<StudentAttendanceResponse, DetailAttendanceAdapter.ViewHolder>(
    context,
    items
) {

    /**
     * The view argument is not used; a fresh binding is inflated from the parent's context with
     * attachToParent false, because RecyclerView attaches the row itself.
     */
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemDetailAttendanceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: StudentAttendanceResponse?,
        position: Int
    ) {
        // A null item is skipped, so the holder keeps whatever an earlier bind left in it.
        data?.let {
            // The adapter is passed in so the holder's tap handlers can call notifyItemChanged on
            // the position captured at bind time.
            holder.bindItem(
                it,
                noteConsumer,
                position,
                busReasonConsumer,
                callConsumer,
                messageConsumer,
                studentConsumer,
                this,
                isEdit,
                clickConsumer,
                reasonConsumer,
                checkHistoryConsumer,
                context
            )
        }
    }

    /**
     * Every viewType gets the same row layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_detail_attendance
    }

    class ViewHolder(var view: ItemDetailAttendanceBinding) : ExtRecyclerViewHolder(view.root) {

        fun bindItem(
            data: StudentAttendanceResponse,
            noteConsumer: (StudentAttendanceResponse) -> Unit,
            position: Int,
            busReasonConsumer: (StudentAttendanceResponse) -> Unit,
            callConsumer: (StudentAttendanceResponse) -> Unit,
            messageConsumer: (StudentAttendanceResponse) -> Unit,
            studentConsumer: (StudentAttendanceResponse) -> Unit,
            detailAttendanceAdapter: DetailAttendanceAdapter,
            isEdit: Boolean,
            clickConsumer: () -> Unit,
            reasonConsumer: (StudentAttendanceResponse) -> Unit,
            checkHistoryConsumer: (StudentAttendanceResponse) -> Unit,
            context: Context
        ) {
            view.apply {
                // post defers the image load until ivAvatar has gone through its pending layout
                // pass; the corner radius comes from the radius_large dimension.
                ivAvatar.post {
                    AppUtility.loadGlideRounded(
                        context,
                        data.avatar,
                        AppUtility.logo,
                        ivAvatar,
                        context.resources.getDimensionPixelSize(R.dimen.radius_large)
                    )
                }
                tvStudentName.text = data.name
                tvStudentCode.text = data.studentCode
                ivCall.setOnClickListener {
                    callConsumer(data)
                }
                ivMessage.setOnClickListener {
                    messageConsumer(data)
                }
                ivAvatar.setOnClickListener {
                    studentConsumer(data)
                }
                // The bus row appears only when busNumber is non-empty; the reject icon and the
                // bus-reason tap apply only when isUsedBus is false.
                if (data.busNumber.isNotEmpty()) {
                    rlBus.visibility = View.VISIBLE
                    tvBusNumber.text = String.format(
                        context.getString(R.string.bus_number),
                        data.busNumber
                    )
                    ivRejectBus.visibility = if (data.isUsedBus) View.GONE else View.VISIBLE
                    if (!data.isUsedBus) {
                        rlBus.setOnClickListener {
                            busReasonConsumer(data)
                        }
                    } else {
                        // Recycled views may still hold a listener from another student
                        rlBus.setOnClickListener(null)
                    }
                } else {
                    rlBus.visibility = View.GONE
                }
                // The last-lesson status is hidden when lessonBefore is empty.
                llStatusLast.visibility =
                    if (data.lessonBefore.isEmpty()) View.GONE else View.VISIBLE
                tvStatusLast.text = data.lessonBefore
                // The colour is parsed only for non-empty text, and Color.parseColor throws
                // IllegalArgumentException on strings it does not recognise, such as anything
                // other than a "#RRGGBB"-style value or a named colour.
                if (data.lessonBefore.isNotEmpty())
                    tvStatusLast.setTextColor(Color.parseColor(data.lessonBeforeColor))
                llReason.visibility = if (data.reason.isEmpty()) View.GONE else View.VISIBLE
                tvReason.text = data.reason
                // This listener is set even when llReason is hidden.
                tvReasonMore.setOnClickListener {
                    reasonConsumer(data)
                }
                // Nghỉ
                if (data.present == OFF) {
                    // Absent (present equals 0): the append button is greyed and the leave button
                    // takes the note colours.
                    setColor(btnAppend, R.color.colorBackgroundGrayButtonAttendance, context)
                    btnAppend.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayButtonAttendance
                        )
                    )
                    setColor(btnLeaveAttendance, R.color.colorBGNoteAttendance, context)
                    btnLeaveAttendance.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextNoteAttendance
                        )
                    )
                } else {
                    // Any present value other than OFF counts as present: append is highlighted
                    // and leave is greyed.
                    setColor(btnAppend, R.color.colorBGAppendAttendance, context)
                    btnAppend.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextAppendAttendance
                        )
                    )
                    setColor(
                        btnLeaveAttendance,
                        R.color.colorBackgroundGrayButtonAttendance,
                        context
                    )
                    btnLeaveAttendance.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayButtonAttendance
                        )
                    )
                }
                if (isEdit) {
                    btnAppend.setOnClickListener {
                        // Append and leave share the same toggle, and marking a student absent
                        // also clears tardy, so a row is never late while absent; for example,
                        // present 1 with tardy 1 becomes present 0 with tardy 0 after one tap.
                        data.present = if (data.present == OFF) ON else OFF
                        if (data.present == OFF) data.tardy = OFF
                        // The item is mutated in place, so the rebind reads the new values and
                        // recolours all three buttons before the caller is told through
                        // clickConsumer.
                        detailAttendanceAdapter.notifyItemChanged(position)
                        clickConsumer()
                    }
                    btnLate.setOnClickListener {
                        // Turning late on forces present on; for example, present 0 with tardy 0
                        // becomes present 1 with tardy 1. Turning late off leaves present
                        // unchanged.
                        data.tardy = if (data.tardy == OFF) ON else OFF
                        if (data.tardy == ON) data.present = ON
                        detailAttendanceAdapter.notifyItemChanged(position)
                        clickConsumer()
                    }
                    btnLeaveAttendance.setOnClickListener {
                        data.present = if (data.present == OFF) ON else OFF
                        if (data.present == OFF) data.tardy = OFF
                        detailAttendanceAdapter.notifyItemChanged(position)
                        clickConsumer()
                    }
                } else {
                    // Listeners are cleared because a recycled holder may still carry edit-mode
                    // listeners from an earlier bind.
                    btnAppend.setOnClickListener(null)
                    btnLate.setOnClickListener(null)
                    btnLeaveAttendance.setOnClickListener(null)
                }
                // The late button's colour depends only on tardy, which is why it is set after the
                // edit handlers, whose changes reach it through the rebind.
                if (data.tardy == OFF) {
                    setColor(btnLate, R.color.colorBackgroundGrayButtonAttendance, context)
                    btnLate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayButtonAttendance
                        )
                    )
                } else {
                    setColor(btnLate, R.color.colorBGLateAttendance, context)
                    btnLate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextLateAttendance
                        )
                    )
                }
                if (data.note.isEmpty()) {
                    // The note text is cleared explicitly so a recycled row does not show another
                    // student's note; the link reads add_note or see_more depending on whether a
                    // note exists.
                    tvNote.text = ""
                    tvNoteMore.text = context.getString(R.string.add_note)
                } else {
                    tvNote.text = data.note
                    tvNoteMore.text = context.getString(R.string.see_more)
                }
                tvNoteMore.setOnClickListener {
                    noteConsumer(data)
                }
                // When the history is null or empty, the whole face-check section is hidden and no
                // check-history listener is set.
                if (data.checkHistory.isNullOrEmpty()) {
                    tvCheckFaceIdMore.visibility = View.GONE
                    tvCheckIn.visibility = View.GONE
                    tvCheckOut.visibility = View.GONE
                    ivFaceId.visibility = View.GONE
                } else {
                    ivFaceId.visibility = View.VISIBLE
                    tvCheckFaceIdMore.visibility = View.VISIBLE
                    // Times start at 0 and "--:--" marks an entry type that was never found.
                    // Entries whose time converts to 0 or less never replace the start value.
                    var timeCheckIn: Long = 0
                    var strCheckIn = "--:--"
                    var strCheckOut = "--:--"
                    var timeCheckOut: Long = 0
                    data.checkHistory?.forEach {
                        // For each type, only the entry with the largest millisecond time is kept;
                        // types other than CHECK_IN and CHECK_OUT are ignored. For example,
                        // check-ins at 07:10 and 07:45 with a check-out at 11:30 give 07:45 and
                        // 11:30.
                        when (it.type) {
                            CHECK_IN -> {
                                if (timeCheckIn < DateTimeUtility.convertStringToCalendarMilliSecond(
                                        it.time
                                    )
                                ) {
                                    timeCheckIn =
                                        DateTimeUtility.convertStringToCalendarMilliSecond(it.time)
                                    strCheckIn =
                                        DateTimeUtility.formatTime(it.time, "HH:mm")
                                }
                            }
                            CHECK_OUT -> {
                                if (timeCheckOut < DateTimeUtility.convertStringToCalendarMilliSecond(
                                        it.time
                                    )
                                ) {
                                    timeCheckOut =
                                        DateTimeUtility.convertStringToCalendarMilliSecond(it.time)
                                    strCheckOut = DateTimeUtility.formatTime(it.time, "HH:mm")
                                }
                            }
                        }
                    }
                    // The check-in line appears only when at least one check-in entry was found.
                    if (strCheckIn == "--:--") tvCheckIn.visibility = View.GONE else {
                        tvCheckIn.visibility = View.VISIBLE
                        tvCheckIn.text = String.format(
                            context.getString(R.string.checkInAttendance),
                            strCheckIn
                        )
                    }
                    // A check-out earlier than the latest check-in is treated as belonging to an
                    // earlier visit and is hidden; for example, in at 07:45 and out at 07:30 shows
                    // only the check-in.
                    if (timeCheckIn > timeCheckOut) strCheckOut = "--:--"
                    if (strCheckOut == "--:--") tvCheckOut.visibility = View.GONE else {
                        tvCheckOut.visibility = View.VISIBLE
                        tvCheckOut.text = String.format(
                            context.getString(R.string.checkOutAttendance),
                            strCheckOut
                        )
                    }
                    // This listener is only attached when history exists, which is the only case
                    // where tvCheckFaceIdMore is visible.
                    tvCheckFaceIdMore.setOnClickListener {
                        checkHistoryConsumer(data)
                    }
                }
            }
        }

        /**
         * setColor tints the view's existing background drawable with SRC_ATOP, using
         * BlendModeColorFilter on API 29 (Q) and above and PorterDuff setColorFilter below that.
         * The view must already have a background, because the background is dereferenced
         * directly.
         */
        fun setColor(view: View, color: Int, context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view.apply {
                    background.colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(
                            context,
                            color
                        ), BlendMode.SRC_ATOP
                    )
                }
            } else {
                view.background.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        color
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * ON and OFF are the integer values held by present and tardy; CHECK_IN and CHECK_OUT are
     * compared with the type string of each check-history entry.
     */
    companion object {
        const val ON = 1
        const val OFF = 0
        const val CHECK_IN = "checkin"
        const val CHECK_OUT = "checkout"
    }

}
