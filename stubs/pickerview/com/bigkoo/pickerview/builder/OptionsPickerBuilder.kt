// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview): the options
// picker's texts, colours and listeners.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(val context: Context, val selectListener: OnOptionsSelectListener) {
    internal var changeListener: OnOptionsSelectChangeListener? = null
    internal var titleText = ""
    internal var submitText = "确定"
    internal var cancelText = "取消"
    internal var submitColor = Color.parseColor("#057DFF")
    internal var cancelColor = Color.parseColor("#057DFF")
    /**
     * This stub keeps the size at 18 because it has no setContentTextSize, unlike the library's
     * builder, which lets the caller change the wheel text size.
     */
    internal var contentTextSize = 18

    fun setOptionsSelectChangeListener(listener: OnOptionsSelectChangeListener) = apply { changeListener = listener }
    fun setTitleText(text: String) = apply { titleText = text }
    fun setSubmitText(text: String) = apply { submitText = text }
    fun setCancelText(text: String) = apply { cancelText = text }
    fun setSubmitColor(color: Int) = apply { submitColor = color }
    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(this)
}
