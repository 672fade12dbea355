// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): year, month, day,
// hour, minute and second columns (those that setType turns on) within the set range. A custom
// layout (setLayoutRes) supplies the columns as WheelViews with the ids year, month, day, hour,
// min and second, and its own buttons call returnData and dismiss; the default layout has
// cancel and submit buttons.
package com.bigkoo.pickerview.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import java.util.Calendar

class TimePickerView internal constructor(private val builder: TimePickerBuilder) : BasePickerView(builder.context) {
    private val wheels: List<WheelView?>
    private val ranges = Array(6) { 0..0 }
    private val start = builder.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1) }
    private val end = builder.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31) }

    init {
        if (builder.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(builder.layoutRes, contentContainer, false)
            val pkg = context.resources.getResourcePackageName(builder.layoutRes)
            wheels = FIELD_IDS.map { custom.findViewById(context.resources.getIdentifier(it, "id", pkg)) }
            builder.customListener?.customLayout(custom)
            contentContainer.addView(custom)
        } else {
            wheels = List(6) { WheelView(context) }
            contentContainer.addView(titleBar(builder.cancelText, builder.cancelColor, builder.titleText, builder.submitText, builder.submitColor) {
                returnData()
                dismiss()
            })
            val row = LinearLayout(context)
            wheels.forEach { row.addView(it, LinearLayout.LayoutParams(0, -2, 1f)) }
            contentContainer.addView(row)
        }
        wheels.forEachIndexed { i, wheel ->
            wheel ?: return@forEachIndexed
            wheel.visibility = if (builder.type[i]) View.VISIBLE else View.GONE
            wheel.label = builder.labels.getOrNull(i)
            wheel.isCenterLabel = builder.centerLabel
            wheel.textSizeSp = builder.contentTextSize.toFloat()
            wheel.lineSpacingMultiplier = builder.lineSpacingMultiplier
        }
        val date = (builder.date ?: Calendar.getInstance()).clone() as Calendar
        if (date.before(start)) date.timeInMillis = start.timeInMillis
        if (date.after(end)) date.timeInMillis = end.timeInMillis
        setRange(0, start.get(Calendar.YEAR)..end.get(Calendar.YEAR), date.get(Calendar.YEAR))
        setRange(3, 0..23, date.get(Calendar.HOUR_OF_DAY))
        setRange(4, 0..59, date.get(Calendar.MINUTE))
        setRange(5, 0..59, date.get(Calendar.SECOND))
        updateMonthsAndDays(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
        wheels[0]?.onItemSelected = { updateMonthsAndDays(value(1), value(2)) }
        wheels[1]?.onItemSelected = { updateMonthsAndDays(value(1), value(2)) }
    }

    /** Reports the date the columns show to the OnTimeSelectListener. */
    fun returnData() {
        val c = Calendar.getInstance()
        c.clear()
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5))
        // Passes null as the view, even from the default submit button; the library passes the
        // clicked submit view there.
        builder.selectListener.onTimeSelect(c.time, null)
    }

    private fun value(i: Int) = ranges[i].first + (wheels[i]?.currentItem ?: 0)

    private fun setRange(i: Int, range: IntRange, selected: Int) {
        ranges[i] = range
        wheels[i]?.apply {
            val listener = onItemSelected
            onItemSelected = null
            items = range.map { it.toString() }
            currentItem = selected.coerceIn(range) - range.first
            onItemSelected = listener
        }
    }

    // months and days shrink at the ends of the range and follow the month's length
    private fun updateMonthsAndDays(month: Int, day: Int) {
        val year = value(0)
        val atStart = year == start.get(Calendar.YEAR)
        val atEnd = year == end.get(Calendar.YEAR)
        val months = (if (atStart) start.get(Calendar.MONTH) + 1 else 1)..(if (atEnd) end.get(Calendar.MONTH) + 1 else 12)
        setRange(1, months, month)
        val m = value(1)
        val length = Calendar.getInstance().apply { clear(); set(year, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val first = if (atStart && m == start.get(Calendar.MONTH) + 1) start.get(Calendar.DAY_OF_MONTH) else 1
        val last = if (atEnd && m == end.get(Calendar.MONTH) + 1) end.get(Calendar.DAY_OF_MONTH) else length
        setRange(2, first..last, day)
    }

    private companion object {
        val FIELD_IDS = listOf("year", "month", "day", "hour", "min", "second")
    }
}
