// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): up to three
// columns of choices; with setPicker the second column lists the choices under the first one's
// pick, with setNPicker the columns are independent. Submit reports the picked indexes.
package com.bigkoo.pickerview.view

import android.view.View
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.view.WheelView

class OptionsPickerView<T> internal constructor(private val builder: OptionsPickerBuilder) :
    BasePickerView(builder.context) {
    private val wheels = List(3) { WheelView(context).apply { textSizeSp = builder.contentTextSize.toFloat() } }
    private var options2Linked: List<List<T>>? = null

    init {
        contentContainer.addView(
            titleBar(builder.cancelText, builder.cancelColor, builder.titleText, builder.submitText, builder.submitColor) {
                builder.selectListener.onOptionsSelect(wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem, it)
                dismiss()
            })
        val row = LinearLayout(context)
        wheels.forEach { row.addView(it, LinearLayout.LayoutParams(0, -2, 1f)) }
        contentContainer.addView(row)
        wheels.forEachIndexed { i, wheel ->
            wheel.onItemSelected = {
                if (i == 0) options2Linked?.let { wheels[1].items = texts(it.getOrNull(wheels[0].currentItem)) }
                builder.changeListener?.onOptionsSelectChanged(wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem)
            }
        }
    }

    fun setPicker(options1Items: List<T>?, options2Items: List<List<T>>?) {
        options2Linked = options2Items
        fill(options1Items, options2Items?.getOrNull(0), null)
    }

    fun setNPicker(options1Items: List<T>?, options2Items: List<T>?, options3Items: List<T>?) {
        options2Linked = null
        fill(options1Items, options2Items, options3Items)
    }

    private fun fill(vararg columns: List<T>?) {
        columns.forEachIndexed { i, items ->
            wheels[i].visibility = if (items == null) View.GONE else View.VISIBLE
            wheels[i].items = texts(items)
        }
    }

    /**
     * This stub shows each item as its toString(), whereas the library's wheel shows
     * getPickerViewText() for items that implement IPickerViewData.
     */
    private fun texts(items: List<T>?) = items?.map { it.toString() } ?: emptyList()
}
