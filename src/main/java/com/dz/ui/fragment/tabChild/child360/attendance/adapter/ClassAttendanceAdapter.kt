/*
 * Shows class attendance entries as list rows whose halves swap sides with each row: even
 * positions put the subject and time block on the left and the classroom on the right, and odd
 * positions mirror that. Each row's block is tinted gray with gray text when the entry is
 * attended, and otherwise takes the entry's own color string with primary-colored text.
 * onCreateHolder builds a ViewHolder from the inflated binding. onBindViewHolder then passes each
 * non-null item, its position, the context and the current click callback to ViewHolder.bindItem.
 * Tapping a row hands its item to itemConsumer.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.adapter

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
import com.dz.models.responses.ClassAttendanceResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemClassAttendanceBinding

import java.util.ArrayList

/**
 * itemConsumer is a var, but its value is read only in onBindViewHolder, so a row that is already
 * bound keeps the callback it was given until it is bound again.
 */
class ClassAttendanceAdapter(
    context: Context, items: ArrayList<ClassAttendanceResponse>, var itemConsumer: ((ClassAttendanceResponse) -> Unit)
) : ExtRecyclerViewAdapter<ClassAttendanceResponse, ClassAttendanceAdapter.ViewHolder>(context, items) {

    class ViewHolder(var view: ItemClassAttendanceBinding) : ExtRecyclerViewHolder(view.root) {
        /**
         * Fills only the views for one layout side, chosen by position. Views on the other side
         * are not touched here, so they keep the state they had when the binding was inflated.
         */
        fun bindItem(
            data: ClassAttendanceResponse,
            itemConsumer: ((ClassAttendanceResponse) -> Unit),
            position: Int,
            context: Context
        ) {
            // The position's parity picks the side: position 4 gives 4 % 2 = 0 and takes this
            // branch, while position 3 gives 1 and takes the mirrored branch below.
            if (position % 2 == 0) {
                // Right
                view.ivArrowRight.visibility = View.VISIBLE
                view.tvClassroomRight.text = data.classroom
                // The time is formatted as "HH:mm" and inserted into the last_update string with
                // String.format. An empty lastUpdate sets the label to GONE, so it takes no space
                // in the row.
                if (data.lastUpdate.isNotEmpty()) {
                    view.tvLastUpdateRight.visibility = View.VISIBLE
                    view.tvLastUpdateRight.text = String.format(
                        context.getString(R.string.last_update),
                        DateTimeUtility.formatTime(data.lastUpdate, "HH:mm")
                    )
                } else {
                    view.tvLastUpdateRight.visibility = View.GONE
                }
                // Left
                view.llGradeLeft.visibility = View.VISIBLE
                view.llSubjectRight.visibility = View.VISIBLE
                view.tvSubjectNameLeft.text = data.subject
                view.tvGradeTimeLeft.text = data.studyTime
                view.ivArrowRight.visibility = View.VISIBLE
                // An attended entry gets gray tinting for the block and all three text views. An
                // unattended entry gets its own color. Every text color is set in both branches,
                // so a row's colors depend only on its own isAttendanced.
                if (data.isAttendanced) {
                    // From API 29 (Q) the tint uses BlendModeColorFilter; older versions use
                    // setColorFilter with PorterDuff. Both use SRC_ATOP, which paints the color
                    // only over the drawable's existing pixels, so the background keeps its shape.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        view.llGradeLeft.background.colorFilter = BlendModeColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBackgroundGrayAttendance
                            ), BlendMode.SRC_ATOP
                        )
                    else
                        view.llGradeLeft.background.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBackgroundGrayAttendance
                            ), PorterDuff.Mode.SRC_ATOP
                        )
                    view.tvGradeTimeLeft.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayAttendance
                        )
                    )
                    view.tvSubjectNameLeft.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayAttendance
                        )
                    )
                    view.tvClassroomRight.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayAttendance
                        )
                    )
                } else {
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on text it cannot parse. A bad color string in an
                    // unattended entry therefore fails the bind.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        view.llGradeLeft.background.colorFilter =
                            BlendModeColorFilter(Color.parseColor(data.color), BlendMode.SRC_ATOP)
                    else
                        view.llGradeLeft.background.setColorFilter(
                            Color.parseColor(data.color),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    // Primary color for the texts of an unattended entry, set against the gray
                    // used in the attended branch above.
                    view.tvGradeTimeLeft.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    view.tvSubjectNameLeft.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    view.tvClassroomRight.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }
                // Other
                itemView.setOnClickListener { itemConsumer(data) }
            } else {
                // Left
                view.ivArrowLeft.visibility = View.VISIBLE
                // Mirror of the even branch: here the classroom, its arrow and the last-update
                // label sit on the left, and the subject and time block sits on the right.
                view.tvClassroomLeft.text = data.classroom
                if (data.lastUpdate.isNotEmpty()) {
                    view.tvLastUpdateLeft.visibility = View.VISIBLE
                    view.tvLastUpdateLeft.text = String.format(
                        context.getString(R.string.last_update),
                        DateTimeUtility.formatTime(data.lastUpdate, "HH:mm")
                    )
                } else {
                    view.tvLastUpdateLeft.visibility = View.GONE
                }
                // Right
                view.llGradeRight.visibility = View.VISIBLE
                view.llSubjectLeft.visibility = View.VISIBLE
                view.tvSubjectNameRight.text = data.subject
                view.tvGradeTimeRight.text = data.studyTime
                view.ivArrowLeft.visibility = View.VISIBLE
                // Same attended or unattended choice as the even branch, applied to the right-hand
                // block and the left-hand classroom text.
                if (data.isAttendanced) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        view.llGradeRight.background.colorFilter = BlendModeColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBackgroundGrayAttendance
                            ), BlendMode.SRC_ATOP
                        )
                    else
                        view.llGradeRight.background.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBackgroundGrayAttendance
                            ),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    view.tvGradeTimeRight.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayAttendance
                        )
                    )
                    view.tvSubjectNameRight.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayAttendance
                        )
                    )
                    view.tvClassroomLeft.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextGrayAttendance
                        )
                    )
                } else {
                    // Same parseColor rule as the even branch: an unparseable data.color throws
                    // here too.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        view.llGradeRight.background.colorFilter =
                            BlendModeColorFilter(Color.parseColor(data.color), BlendMode.SRC_ATOP)
                    else
                        view.llGradeRight.background.setColorFilter(
                            Color.parseColor(data.color),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    view.tvGradeTimeRight.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    view.tvSubjectNameRight.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    view.tvClassroomLeft.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }
                // Other
                itemView.setOnClickListener { itemConsumer(data) }
            }
        }
    }

    /**
     * The passed view is not used; the row comes from the generated binding. attachToRoot is false
     * because RecyclerView adds the row to the parent itself, while parent still supplies the
     * layout params.
     */
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        val binding = ItemClassAttendanceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * A null item is skipped, so its holder is neither filled nor marked non-recyclable.
     */
    override fun onBindViewHolder(holder: ViewHolder, data: ClassAttendanceResponse?, position: Int) {
        data?.also {
            holder.bindItem(it, itemConsumer, position, context)
            // Marks the holder as non-recyclable, so RecyclerView does not reuse it for another
            // position. This keeps the views one branch leaves untouched from carrying state over
            // from an earlier row of the opposite parity.
            holder.setIsRecyclable(false)
        }
    }

    /**
     * Every viewType maps to the same row layout, because the two sides are chosen inside bindItem
     * rather than by view type.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_class_attendance
    }
}
