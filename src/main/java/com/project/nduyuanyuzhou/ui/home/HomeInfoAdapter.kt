/*
 * Binds each HomeBean2 into an item_home_info row: month and day labels, a media area chosen from
 * the comma-separated images string and img_type, the content text through TextViewSpanUtil, and
 * the tags as hashtags. With img_type 1, exactly 2 or 4 images use fixed image views and any other
 * count uses a three-column grid. Every image tap opens LookBigImgActivity with the full list and
 * the tapped index. Any other img_type treats the whole string as one video that opens
 * VideoPlayActivity. Grid margin taps go to the hosting MyHomeActivity through tiaoz.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.fillIntentArguments
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.databinding.ItemHomeInfoBinding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.square.adapter.ImageAdapter
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.RecyclerMarginClickHelper
import com.project.nduyuanyuzhou.utils.TextViewSpanUtil

class HomeInfoAdapter(data: MutableList<HomeBean2>) : BaseQuickAdapter<HomeBean2, BaseViewHolder>(
    R.layout.item_home_info, data) {
    /**
     * Set on the first bind from the adapter's context; the cast at the next step throws if that
     * context is not a MyHomeActivity.
     */
    var act: MyHomeActivity? = null
    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        val binding = ItemHomeInfoBinding.bind(holder.itemView)
        if (act == null) {
            act = context as MyHomeActivity
        }
        binding.yueF.text = item.mouth
        binding.yueF1.text = item.day

        // A null or blank images string skips all media and hides every media container in the
        // final else branch.
        if (!item.images.isNullOrBlank()) {

            // Splits on commas, so "a.jpg,b.jpg" gives 2 entries; a trailing comma adds an empty
            // entry and changes the count.
            val split = item!!.images!!.split(",")

            if (item!!.img_type == 1) {
                // Only sizes 2 and 4 have fixed layouts; 1, 3, 5 or more entries fall through to
                // the grid.
                when (split.size) {
                    2 -> {
                        // Rows are recycled, so each branch sets the visibility of all four
                        // containers; otherwise a previous row's layout would stay visible.
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.gone()
                        val image1 = split[0]
                        val image2 = split[1]

                        ImageUtils.setImage(binding.ivImage1, image1)
                        ImageUtils.setImage(binding.ivImage2, image2)
                        // The full list is sent as the "imgBeen" extra along with the tapped
                        // index, so the viewer opens on that image.
                        val imgs = ArrayList<String>()
                        imgs.addAll(split)
                        binding.ivImage1.setOnClickListener {
                            //点击查看大图
                            context.launchActivity<LookBigImgActivity>(
                                "imgBeen" to imgs,
                                "position" to 0)
                        }

                        binding.ivImage2.setOnClickListener {
                            //点击查看大图
                            context.launchActivity<LookBigImgActivity>(
                                "imgBeen" to imgs,
                                "position" to 1)
                        }
                    }
                    4 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.visible()
                        // Indexes 0 to 3 are in range because this branch only runs when the split
                        // has exactly four entries.
                        val image1 = split[0]
                        val image2 = split[1]
                        val image3 = split[2]
                        val image4 = split[3]

                        ImageUtils.setImage(binding.ivImage1, image1)
                        ImageUtils.setImage(binding.ivImage2, image2)
                        ImageUtils.setImage(binding.ivImage3, image3)
                        ImageUtils.setImage(binding.ivImage4, image4)
                        val imgs = ArrayList<String>()
                        imgs.addAll(split)
                        binding.ivImage1.setOnClickListener {
                            //点击查看大图
                            context.launchActivity<LookBigImgActivity>(
                                "imgBeen" to imgs,
                                "position" to 0)
                        }

                        binding.ivImage2.setOnClickListener {
                            //点击查看大图
                            context.launchActivity<LookBigImgActivity>(
                                "imgBeen" to imgs,
                                "position" to 1)
                        }
                        binding.ivImage3.setOnClickListener {
                            //点击查看大图
                            context.launchActivity<LookBigImgActivity>(
                                "imgBeen" to imgs,
                                "position" to 2)
                        }
                        binding.ivImage4.setOnClickListener {
                            //点击查看大图
                            context.launchActivity<LookBigImgActivity>(
                                "imgBeen" to imgs,
                                "position" to 3)
                        }
                    }
                    else -> {
                        binding.rv9.visible()
                        binding.rlVideo.gone()
                        binding.ll4.gone()
                        binding.ll42.gone()
                        val imgs = ArrayList<String>()
                        imgs.addAll(split)
                        // A new ImageAdapter and GridLayoutManager are created on every bind,
                        // replacing whatever the recycled RecyclerView held.
                        val adapt3 = ImageAdapter(imgs)
                        binding.rv9.layoutManager = GridLayoutManager(context, 3)
                        binding.rv9.adapter = adapt3
                        // The grid position matches the index in imgs, because the adapter was
                        // built from that same list.
                        adapt3.setOnItemClick { view, position ->
                            //点击查看大图
                            context.launchActivity<LookBigImgActivity>(
                                "imgBeen" to imgs,
                                "position" to position)

                        }
                        // Taps on the grid's empty margins, rather than on an image, are forwarded
                        // to the activity with this row's current layout position.
                        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv9,
                            object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    act?.tiaoz(holder.layoutPosition)
                                }

                            })


                    }
                }


            } else {
                // For any img_type other than 1, the grid is hidden and the string is treated as a
                // single video.
                binding.rv9.gone()
                if (item.images.isNullOrBlank()) {
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.gone()
                } else {
                    binding.ll4.gone()
                    binding.ll42.gone()
                    // The whole images string is used both as the thumbnail source, with kong1 as
                    // the extra resource argument, and as the "url" extra for VideoPlayActivity.
                    binding.rlVideo.visible()
                    binding.ivVideo.load(item.images, R.mipmap.kong1)
                    binding.ivVideo.setOnClickListener {
                        context.launchActivity<VideoPlayActivity>(
                            "url" to item.images)
                    }
                }
            }
        } else {
            binding.ll4.gone()
            binding.rv9.gone()
            binding.ll42.gone()
            binding.rlVideo.gone()
        }

        // Runs on every bind, whatever the media branch, passing a limit of 3 and the label 全部 to
        // the span utility.
        TextViewSpanUtil.toggleEllipsize(context, binding.tvContent, 3, item.content, "全部", false)

        if (!item.tags_names.isNullOrBlank()) {
            // Turns "a,b" into "a、#b", and the leading "#" added below gives "#a、#b".
            val replace = item.tags_names!!.replace(",", "、#")
            binding.tvTagNames?.text = "#" + replace
        } else {
            // The tags text is cleared so a recycled row does not keep the previous item's tags.
            binding.tvTagNames?.text = ""

        }

    }

    // Starts the given activity with the pairs as extras; adds NEW_TASK when not started from an activity
    private inline fun <reified T> Context.launchActivity(vararg params: Pair<String, Any?>) {
        val intent = Intent(this, T::class.java).fillIntentArguments(*params)
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (this !is AppCompatActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

}
