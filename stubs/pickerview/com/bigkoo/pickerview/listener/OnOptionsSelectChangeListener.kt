// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview): the
// options picker's choice while it changes.
package com.bigkoo.pickerview.listener

fun interface OnOptionsSelectChangeListener {
    fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int)
}
