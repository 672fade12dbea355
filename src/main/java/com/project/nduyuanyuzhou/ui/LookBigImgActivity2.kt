/*
 * Shows one full-screen, zoomable image given as a Uri in the "uri" extra, using the same
 * ViewPager, PhotoView and Glide setup as the string-list viewer. After onCreate, imgPathsBeanList
 * holds exactly that one Uri, so the pager has a single page. Tapping the image or the back icon
 * finishes the activity.
 */
package com.project.nduyuanyuzhou.ui

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.photoview.PhotoView
import com.project.nduyuanyuzhou.R

import java.util.LinkedList

class LookBigImgActivity2 : AppCompatActivity() {
    var imgPathsBeanList: ArrayList<Uri>

    private lateinit var vpView: ViewPager
    private var btnLeft: ImageView? = null
    var mCaches: LinkedList<PhotoView> //PhotoView缓存池
    private var currentPosition = 0 //当前显示图片的页码

    init {
        imgPathsBeanList = ArrayList()
        mCaches = LinkedList<PhotoView>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_big_img)
        val tvNum: TextView = findViewById<TextView>(R.id.tvNum)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.black)
            .init()
        btnLeft = findViewById<ImageView>(R.id.iv_finish)
        btnLeft!!.setOnClickListener(View.OnClickListener { finish() })
        vpView = findViewById<ViewPager>(R.id.vp_view)
        val imgBeenList = intent.getParcelableExtra<Uri>("uri")
        imgPathsBeanList.clear()
        // A missing "uri" extra makes the !! throw a NullPointerException before the pager gets
        // its adapter.
        imgPathsBeanList.add(imgBeenList!!)
        currentPosition = intent.getIntExtra("position", 0)
        // The counter uses the "position" extra over a list size of 1; with the default 0 it reads
        // "1/1".
        tvNum.setText((currentPosition + 1).toString() + "/" + imgPathsBeanList.size)
        // The 15 is in dp and is turned into pixels by the screen density, for example 30 at
        // density 2.0.
        vpView.pageMargin =
            (resources.displayMetrics.density * 15).toInt() //设置页面间距，单位为像素
        vpView.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return imgPathsBeanList.size
            }

            override fun instantiateItem(
                container: ViewGroup,
                position: Int
            ): Any {
                //获取图片数据
                val photoView: PhotoView

                //从缓存池里面取出photoview
                photoView = if (mCaches.size == 0) {
                    // Only the pool decides reuse: an empty pool builds a new PhotoView bound to
                    // this activity, otherwise the first pooled view is taken.
                    PhotoView(this@LookBigImgActivity2)
                } else {
                    mCaches.removeFirst()
                }
                photoView!!.scaleType = ImageView.ScaleType.FIT_CENTER
                //用glide加载图片数据，不用设置占位图（这个在viewpager不需要，在recycleview中需要）
                val imgPathsBean = imgPathsBeanList[position]
                Log.e("instantiateItem", position.toString())
                val url = imgPathsBean
                // Glide accepts the Uri directly and fills the view once the image has loaded.
                Glide.with(this@LookBigImgActivity2)
                    .load(url)
                    .into(photoView!!)
                //加入容器
                container.addView(photoView)
                //注册点击事件
                photoView!!.setOnClickListener(View.OnClickListener { finish() })
                return photoView!!
            }


            override fun destroyItem(
                container: ViewGroup,
                position: Int,
                obj: Any
            ) {
                //跟instantiateItem相对应，这里做的事情刚好相反
                container.removeView(obj as View)
            }

            override fun isViewFromObject(
                view: View,
                obj: Any
            ): Boolean {
                // Identity comparison works because instantiateItem returns the PhotoView itself
                // as the page key.
                return view === obj
            }
        }
        // Setting the item after the adapter is attached makes the pager open at the position
        // extra.
        vpView.currentItem = currentPosition
    }
}
