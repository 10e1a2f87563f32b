/*
 * Binds one statistics row: the concrete StatisticItem subtype decides both the title text and the
 * optional icon. Numeric values are formatted through plural resources, and icons are loaded by
 * Glide with a circle crop. A row with no icon gets a transparent image, so a recycled holder does
 * not keep the previous row's icon.
 */
package ru.evrivia.myfitness.modules.main.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.main.model.CaloriesStatisticsItem
import ru.evrivia.myfitness.modules.main.model.TotalMinutesStatisticsItem
import ru.evrivia.myfitness.modules.main.model.SubscriptionStatisticsItem
import ru.evrivia.myfitness.modules.main.model.StatisticItem
import ru.evrivia.myfitness.modules.main.model.WorkoutCountStatisticsItem
import ru.evrivia.myfitness.modules.main.model.TonnageStatisticsItem
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

class StatisticViewHolder(itemView: View) : BaseViewHolder<StatisticItem>(itemView) {

     private
    /**
     * Each lookup is resolved once per holder, so binding a recycled holder does not search the
     * view tree again.
     */
    val mName: TextView by lazy { itemView.findViewById<TextView>(R.id.statistics_name) }

     private
    val mImage: ImageView by lazy { itemView.findViewById<ImageView>(R.id.statistics_image) }

     override fun bind(item: StatisticItem) {
        mName.text = getTitle(item)
        // Glide's into returns a non-null target, so the elvis branch runs only when getIconRes
        // gives null.
        getIconRes(item)?.let { resId ->
             Glide.with(itemView).load(resId).apply(RequestOptions.circleCropTransform()).into(mImage)
        } ?: mImage.setImageResource(android.R.color.transparent)
    }

     fun getTitle(item: StatisticItem) = when (item) {
         is SubscriptionStatisticsItem -> item.label
         is WorkoutCountStatisticsItem -> item.let { item ->
             val count = item.count
             // toInt() only picks the plural form; the format still prints the original count, so
             // a fractional or large value keeps its full form in the text.
             itemView.context.resources.getQuantityString(R.plurals.workouts_format, count.toInt(), count)
         }
         is TonnageStatisticsItem -> item.let { item ->
             val tonnage = item.kg
             // A fractional tonnage such as 2.7 picks the plural form for 2 but still prints 2.7.
             itemView.context.resources.getQuantityString(R.plurals.kg_format, tonnage.toInt(), tonnage)
         }
         is TotalMinutesStatisticsItem -> item.let { item ->
             val minutes = item.minutes
             itemView.context.resources.getQuantityString(R.plurals.minutes_format, minutes.toInt(), minutes)
         }
         is CaloriesStatisticsItem -> item.let { item ->
             val calories = item.calories
             itemView.context.resources.getQuantityString(R.plurals.calories_format, calories.toInt(), calories)
         }
    }

     /**
      * Null means no icon. SubscriptionStatisticsItem and any other subtype not listed fall here.
      */
     fun getIconRes(item: StatisticItem): Int? = when (item) {
         is WorkoutCountStatisticsItem -> R.mipmap.ic_statistics_workouts
         is TotalMinutesStatisticsItem -> R.mipmap.ic_statistics_minutes
         is TonnageStatisticsItem -> R.mipmap.ic_statistics_weight
         is CaloriesStatisticsItem -> R.mipmap.ic_statistics_calories
         else -> null
    }
}
