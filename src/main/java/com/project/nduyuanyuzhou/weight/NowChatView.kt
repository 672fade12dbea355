/*
 * Compound view that inflates view_now_chat into itself and records the width and height it is
 * measured with.
 */
package com.project.nduyuanyuzhou.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ViewNowChatBinding

class NowChatView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private var viewHeight: Int = 0
    private var viewWidth: Int = 0
    private var mBinding: ViewNowChatBinding

    init {
        // With attachToRoot set to true, the layout is added under this view and inflate returns
        // this view, which is what bind receives.
        mBinding = ViewNowChatBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.view_now_chat, this, true))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come from the parent's specs, not from the measured result, so under AT_MOST or
        // UNSPECIFIED they can differ from the final size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

}
