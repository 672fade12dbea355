package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The feed list of activity_feed_listview.
 */
class LoadMoreListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs)
