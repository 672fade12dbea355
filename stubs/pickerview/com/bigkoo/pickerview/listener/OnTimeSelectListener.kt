// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview): the time
// picker's confirmed date.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
