/*
 * Contract for fetching images and returning the results through an ICallBack.
 */
package selrevio.mybaseproject.net

import android.app.Activity

interface IImageProcessor {


    fun getImage(maxNumber: Int, getType: Int, isCamera: Boolean, context: Activity, callback: ICallBack)
}
