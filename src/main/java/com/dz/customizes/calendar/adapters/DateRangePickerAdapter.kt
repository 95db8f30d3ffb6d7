/*
 * Feeds a calendar grid made of weekday title cells followed by date cells, each kind with its own
 * holder and layout. getItemViewType splits items on whether their type is TITLE, and the methods
 * ending in Other create, size, bind and lay out the date cells. Date cells take their height from
 * itemHeight, colour Sundays and empty days, list the day's events in a nested ItemEventAdapter,
 * and pass the tapped DateModel to consumer.
 */
package com.dz.customizes.calendar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerViewAdapter
import com.dz.models.DateEnum
import com.dz.models.DateModel
import com.dz.ui.R
import com.dz.ui.databinding.DateRangePickerDateItemBinding
import com.dz.ui.databinding.DateRangePickerTitleItemBinding
import com.dz.utilities.AppUtility
import java.text.SimpleDateFormat
import java.util.Locale

class DateRangePickerAdapter(
    ctx: Context,
    its: ArrayList<DateModel>? = null,
    var itemHeight : Int,
    var isFullStyle : Boolean,
    var consumer: (DateModel) -> Unit
) : NewExtRecyclerViewAdapter<DateModel, ExtRecyclerViewHolder>(ctx, its) {
    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ITEM_OTHER=1
    }

    override fun getItemViewType(position: Int): Int {
        // TITLE items map to TYPE_ITEM, and every other item, including a null one, maps to
        // TYPE_ITEM_OTHER.
        return when (getItem(position)?.type) {
            DateEnum.TITLE -> TYPE_ITEM
            else -> TYPE_ITEM_OTHER
        }
    }
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ExtRecyclerViewHolder {
        return ViewTitleHolder(DateRangePickerTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onCreateHolderOther(view: View, viewType: Int, parent: ViewGroup): ExtRecyclerViewHolder {
        // In full style the date rows (all items but the 7 title cells) share itemHeight evenly
        val h =if (isFullStyle)itemHeight/((items!!.size-7)/7) else 150
        // The cast needs the passed-in view to be laid out by a GridLayoutManager.
        val param = view.layoutParams as GridLayoutManager.LayoutParams
        param.height=h
        val holder = ViewDateHolder(DateRangePickerDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The sized params come from the passed-in view but are applied to the root of a
        // separately inflated binding.
        holder.item.rlRoot.layoutParams=param
        return holder
    }

    override fun onBindViewHolder(holder: ExtRecyclerViewHolder, data: DateModel?, position: Int) {
        // The cast assumes that only title holders reach this method, as onCreateHolder builds.
        val viewHolder = holder as ViewTitleHolder
        if (data != null) {
            viewHolder.bindData(data, position, context)
        }
    }

    override fun onBindViewHolderOther(holder: ExtRecyclerViewHolder, data: DateModel?, position: Int) {
        val viewHolder = holder as ViewDateHolder
        if (data != null) {
            viewHolder.bindData(data, consumer,context)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.date_range_picker_title_item
    }

    override fun getLayoutIdOther(viewType: Int): Int {
        return R.layout.date_range_picker_date_item
    }

    class ViewTitleHolder(var view: DateRangePickerTitleItemBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindData(data: DateModel?,position: Int, context: Context) {
            view.tvTitle.text = data?.text
            // Position 6 is the seventh title cell, which gets the primary colour, the same as
            // Sunday dates.
            if(position==6){
                view.tvTitle.setTextColor(ContextCompat.getColor(context,AppUtility.primaryColor))
            }else{
                view.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.colorCalendarGray))
            }

        }
    }

    class ViewDateHolder(var item: DateRangePickerDateItemBinding) : ExtRecyclerViewHolder(item.root) {
        fun bindData(data: DateModel, consumer: (DateModel) -> Unit,context: Context) {
            item.tvText.text=DateTimeUtility.convertCalendarToString(data.calendar,"dd")
            
            // Locale.US keeps the day name in English, so the "Sunday" match below works whatever
            // the device locale.
            val sdf = SimpleDateFormat("EEEE", Locale.US)
            // A DateModel with a null calendar throws here.
            val dayOfTheWeek = sdf.format(data.calendar?.time!!)

            // Empty days use the hint colour, so a Sunday that is empty is not highlighted.
            if(!data.isEmpty()){
                when(dayOfTheWeek){
                    "Sunday"->item.tvText.setTextColor(ContextCompat.getColor(context, AppUtility.primaryColor))
                    else->item.tvText.setTextColor(ContextCompat.getColor(context,R.color.colorText))
                }
            }else{
                item.tvText.setTextColor(ContextCompat.getColor(context,R.color.colorTextHint))
            }
            if (data.events.isNotEmpty()){
                item.rvDetailEvents.visibility=View.VISIBLE
                item.rvDetailEvents.layoutManager=LinearLayoutManager(context)
                // Tapping an event reports the whole day, not the event itself.
                item.rvDetailEvents.adapter=ItemEventAdapter(context,data.events, itemConsumer = {
                    consumer(data)
                })
            }else
                item.rvDetailEvents.visibility=View.GONE

            if(data.isSelect) item.rlRoot.setBackgroundResource(R.drawable.bg_more_view_1)
            else item.rlRoot.setBackgroundResource(R.drawable.bg_more_view)
            // The listener is set again on every bind, so a recycled holder reports its current
            // data.
            itemView.setOnClickListener {
                consumer(data)
            }
        }
    }
}
