package com.project.nduyuanyuzhou.ui.post

import android.text.Editable
import android.text.TextWatcher
import com.project.nduyuanyuzhou.databinding.ActivityPost2Binding

/**
 * Shows how many of the 500 characters the text uses.
 */
class ContentTextWatcher(private val binding: ActivityPost2Binding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        binding.tvNum.setText("${binding.tvContent.text?.length}/500")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
