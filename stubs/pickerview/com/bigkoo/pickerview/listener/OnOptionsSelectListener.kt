// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview): the options
// picker's confirmed choice, one index per column.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
