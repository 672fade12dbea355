/*
 * Forwards each image request to the processor set through init, so init must be called first.
 */
package selrevio.mybaseproject.net

import android.app.Activity

class ImageHelper private constructor() : IImageProcessor {

    override fun getImage(maxNumber: Int, getType: Int, isCamera: Boolean, context: Activity, callback: ICallBack) {
        // If no processor has been set, nothing runs and the callback is never called.
        mIprocessor?.getImage(maxNumber, getType, isCamera, context, callback)
    }

    companion object {
        private var instance: ImageHelper? = null
        private var mIprocessor: IImageProcessor? = null

        fun init(processor: IImageProcessor?) {
            mIprocessor = processor
        }

        fun obtain(): ImageHelper? {
            // Each call builds a new instance and stores it in place of the previous one.
            synchronized(ImageHelper::class.java) { instance = ImageHelper() }
            return instance
        }
    }
}
