/*
 * Lists picked media followed by a trailing add tile. getItemCount reports one slot past the data
 * until max is reached, and onBindViewHolder treats positions at or past data.size as that tile.
 * Taps go to the callbacks: the tile calls add, a picture calls itemClick with the whole list, and
 * the delete icon calls delete.
 */
package com.project.nduyuanyuzhou.ui.post

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.setImageResource
import com.dorromex.libs.core.visible
import com.luck.picture.lib.entity.LocalMedia
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemChooseImageBinding

class ChooseImageAdapter(
    val context: Context,
    var max: Int = 9,
    val data: MutableList<LocalMedia>,
    val add: () -> Unit,
    val delete: (position: Int) -> Unit,
    val itemClick: (position: Int, data: MutableList<LocalMedia>) -> Unit
) : RecyclerView.Adapter<ChooseImageAdapter.ChooseImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseImageViewHolder {
        return ChooseImageViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_choose_image, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChooseImageViewHolder, position: Int) {
        holder.binding.apply {

            // A position is the add tile when it lies past the data but below max. For example,
            // with max 9 and 3 items, position 3 shows the a9 icon with delete hidden, while
            // positions 0 to 2 load each item's realPath.
            if (position >= data.size && position <= max - 1) {
                //显示加号
                rivImage.visible()
                ivDel.gone()
                rivImage.setImageResource(R.mipmap.a9)
            } else {
                //显示图片
                rivImage.visible()
                ivDel.visible()
                Log.e("onBindViewHolder",data[position].realPath)
                rivImage.load(data[position].realPath)
            }

            ivDel.clickWithTrigger {
                //删除
                delete(position)
            }

            rivImage.clickWithTrigger {
                //添加或者点击了图片
                if (position >= data.size && position <= max - 1) {
                    //点击了icon
                    add()
                } else {
                    itemClick(position, data)
                }
            }

        }
    }

    /**
     * With max 9: empty data gives 1 (just the tile), 4 items give 5, and 9 or more give 9 with no
     * tile, so items beyond max are never shown.
     */
    override fun getItemCount(): Int {
        //动态控制ICON显示
        return if (data.size != 0) {
            if (data.size >= max) {
                max
            } else {
                data.size + 1
            }
        } else {
            1
        }
    }


    class ChooseImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemChooseImageBinding.bind(view)
    }

}
