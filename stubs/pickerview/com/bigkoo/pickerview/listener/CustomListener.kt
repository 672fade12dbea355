// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview): gets a custom picker
// layout once inflated, to wire its own buttons.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface CustomListener {
    fun customLayout(v: View)
}
