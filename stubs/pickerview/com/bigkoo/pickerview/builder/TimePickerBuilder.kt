// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview): the time picker's
// date, range, columns, labels, layout and listener.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import androidx.annotation.LayoutRes
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(val context: Context, val selectListener: OnTimeSelectListener) {
    internal var date: Calendar? = null
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var labels = listOf("年", "月", "日", "时", "分", "秒")
    internal var centerLabel = true
    internal var contentTextSize = 18
    internal var lineSpacingMultiplier = 1.6f
    /**
     * These five values are fixed in this stub. It has no setTitleText, setSubmitText,
     * setCancelText, setSubmitColor or setCancelColor, which the library's TimePickerBuilder
     * offers, so the picker always has an empty title and these button texts and colours.
     */
    internal val titleText = ""
    internal val submitText = "确定"
    internal val cancelText = "取消"
    internal val submitColor = Color.parseColor("#057DFF")
    internal val cancelColor = Color.parseColor("#057DFF")

    fun setDate(date: Calendar) = apply { this.date = date }
    fun setRangDate(startDate: Calendar, endDate: Calendar) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setLayoutRes(@LayoutRes res: Int, listener: CustomListener) = apply {
        layoutRes = res
        customListener = listener
    }

    /** Which of year, month, day, hour, minute and second are shown. */
    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) =
        apply { labels = listOf(year, month, day, hours, mins, seconds) }

    fun isCenterLabel(centerLabel: Boolean) = apply { this.centerLabel = centerLabel }
    fun setContentTextSize(size: Int) = apply { contentTextSize = size }
    fun setLineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier }

    /** Horizontal shifts of the columns' text; this stand-in keeps each column's text centred. */
    fun setTextXOffset(year: Int, month: Int, day: Int, hours: Int, mins: Int, seconds: Int) = this

    fun build(): TimePickerView = TimePickerView(this)
}
