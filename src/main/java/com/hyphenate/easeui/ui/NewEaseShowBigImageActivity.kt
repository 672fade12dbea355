/*
 * Shows the image messages of one conversation in a horizontally swiped pager, opened at a chosen
 * message. starter passes the conversation and message ids as extras, and onCreate reads them and
 * asks the view model to load the images. Results come back through two LiveData streams. The
 * image list builds the pager, or closes the screen when it is empty. The index stream moves the
 * pager to the chosen page and reveals it.
 */
package com.hyphenate.easeui.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.utils.StatusBarCompat
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.toast

class NewEaseShowBigImageActivity: AppCompatActivity() {
    private lateinit var vp: ViewPager2
    /**
     * Read from the intent in initData; a missing extra becomes an empty string instead of leaving
     * the field uninitialised.
     */
    private lateinit var conversationId:String
    private var currentIndex = 0

    companion object{
        @JvmStatic
        fun starter(context: Context,conversationId:String,msgId:String){
            val intent = Intent(context, NewEaseShowBigImageActivity::class.java)
            intent.putExtra("conversationId",conversationId)
            intent.putExtra("msgId",msgId)
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel:ShowBigImageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_new_ease_show_big_image)
        super.onCreate(savedInstanceState)
        StatusBarCompat.setFitSystemForTheme(this, false, Color.parseColor("#000000"))
        initViewModel()
        initData()
        initView()
        clickListener()
        observer()
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this).get(ShowBigImageViewModel::class.java)
    }

    private fun initData(){
        conversationId = intent.getStringExtra("conversationId")?:""
        val msgId = intent.getStringExtra("msgId")?:""
        // Only starts the load; the list and the start index come back through allImagesLiveData
        // and showIndexLiveData, observed in observer().
        viewModel.getAllImage(conversationId,msgId)
    }

    private fun initView(){
        vp = findViewById(R.id.vp)
    }

    private fun clickListener(){

    }

    private fun initViewPager(emMessages:List<EMMessage>){
        // Hidden here and shown only by the index observer, so the pager appears after it has
        // jumped to the chosen page rather than flashing page 0 first.
        vp.gone()
        // Multiplies the pager's touch slop by six, so a drag has to travel six times farther
        // before it turns the page.
        vp.reduceDragSensitivity(6)
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = emMessages.size
            // Every message in the list must carry an EMImageMessageBody, or this cast throws when
            // that page is built.
            override fun createFragment(position: Int): Fragment =
                NewEaseShowBigImageFragment.newInstance(
                    emMessages[position].msgId,
                    (emMessages[position].body as EMImageMessageBody).localUri
                ) {
                    // A tap on any page closes the whole viewer.
                    finish()
                }
        }
        // Keeps two pages on each side of the current one built, so their images start loading
        // before they are swiped to.
        vp.offscreenPageLimit = 2
    }

    private fun observer(){
        viewModel.allImagesLiveData.observe(this){ emMessages ->
            if (emMessages.isEmpty()){
                "暂无图片".toast()
                finish()
            }else{
                initViewPager(emMessages)
            }
        }
        viewModel.showIndexLiveData.observe(this){
            vp.setCurrentItem(it,false)
            vp.visible()
        }
    }
}
