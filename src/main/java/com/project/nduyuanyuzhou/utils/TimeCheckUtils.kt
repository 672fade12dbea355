/*
 * Forwards time-picking and choice requests to TimeGetData. A new TimeGetData is built from the
 * given context on every call, while the TimeCheckUtils object itself is shared.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.widget.TextView

class TimeCheckUtils {
    // 静态工具方法
    companion object {
        private var utils: TimeCheckUtils? =null
        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun newInstance(): TimeCheckUtils {
            if (utils==null){
                utils=TimeCheckUtils()
            }

            return utils as TimeCheckUtils
        }
    }


     fun getTime(
        cotext: Context,
        callBack: TimeCallBack
    ) {
        TimeGetData(cotext).getTimeDate(callBack)
    }

     fun getTime2(
        cotext: Context,
        callBack: TimeCallBack2
    ) {
        TimeGetData(cotext).getTimeDate2(callBack)
    }


     fun Choose(
        cotext: Context,
        options1Items: ArrayList<String>,
        tv_fx: TextView?,
        callBack: TimeCallBack,
        str: String
    ) {
        TimeGetData(cotext).Choose(options1Items,tv_fx,callBack,str)
    }



}
