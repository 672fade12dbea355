/*
 * Shows a user's profile details in a fragment, in collapsible sections, with images that open
 * full-screen when tapped. initData wires the character-tag list and every click handler.
 * lazyLoadData takes the bean held by the hosting MyHomeActivity and passes it to setData, which
 * fills the text views, shows or hides each image, and saves the image URLs in fields. The tap
 * handlers later read those fields, so a tap only opens a real image after setData has run. Each
 * section's open or closed state lives in its own typeN flag, which only that section's toggle
 * icon changes.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.MyBean
import com.project.nduyuanyuzhou.databinding.FragmentMyDataBinding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity

/**
 * The two generic arguments give BaseFragment the view model type and the view binding type; the
 * code here only uses the binding, through binding.
 */
class MyDataFragment : BaseFragment<MyDataViewModel, FragmentMyDataBinding>() {

    /**
     * All eight flags start at 1, so every section begins open and the first tap on its icon
     * closes it. Any value other than 0 counts as open, because each toggle only tests for 0.
     */
    var type1 = 1               // 是否已经展开 1 是 0 否
    var type2 = 1               // 是否已经展开 1 是 0 否 （个人简介）
    var type3 = 1               // 是否已经展开 1 是 0 否 （朋友聊天）
    var type4 = 1               // 是否已经展开 1 是 0 否 （爱看）
    var type5 = 1               // 是否已经展开 1 是 0 否 （值看）
    var type6 = 1              // 是否已经展开 1 是 0 否 （情绪）
    var type7 = 1              // 是否已经展开 1 是 0 否 （例外）
    var type8 = 1               // 是否已经展开 1 是 0 否 （性格）

    /**
     * This stays null until initData creates it, so setData reaches it with a safe call and skips
     * the refresh if the adapter does not exist yet.
     */
    var adapter: HomeXgAdapter? = null
    /**
     * These are the character tags shown in rv8. setData appends to this list and never clears it,
     * so a second call with the same nature string adds the same tags again.
     */
    var list2: ArrayList<String> = ArrayList()

    /**
     * Each image URL field holds an empty string until setData receives a non-blank URL for it. A
     * later call with a blank URL keeps the value already stored.
     */
    var worth_see_img = ""
    var emotion_image = ""
    var except_image = ""
    var love_see_img = ""
    var friend_talk_img = ""
    var bio_img = ""

    override fun startObserve() {
    }

    /**
     * This wires up views only and loads no data. It builds the tag list and the click handlers,
     * and the handlers read the fragment's fields at the moment of the tap, not when they are set
     * up.
     */
    override fun initData() {
        // 性格标签
        val layoutManager = FlexboxLayoutManager(this.requireContext())
        // The row direction lays the tags out side by side. This layout manager is attached to rv8
        // together with an adapter over list2.
        layoutManager.flexDirection = FlexDirection.ROW
        adapter = HomeXgAdapter(list2)
        binding.rv8.layoutManager = layoutManager
        binding.rv8.adapter = adapter


        // Worked example: type1 starts at 1, so the first tap hides llYc, shows the my_icon_xx
        // icon and sets type1 to 0. The second tap sees 0, shows llYc again, puts back my_icon_xs
        // and sets type1 to 1.
        binding.ivSq.clickWithTrigger {
            if (type1 == 0){
                type1 =1
                binding.llYc.visible()
                binding.ivSq.setImageResource(R.mipmap.my_icon_xs)

            }else{
                binding.llYc.gone()
                binding.ivSq.setImageResource(R.mipmap.my_icon_xx)
                type1 = 0

            }
        }
        // Each image tap wraps one URL in a single-element list and opens LookBigImgActivity at
        // position 0, under the keys "imgBeen" and "position". The URL is read from the field when
        // the tap happens.
        binding.ivIamge6.clickWithTrigger {
            var list = arrayListOf<String>()
            list.add(emotion_image)
            val intent = Intent(activity, LookBigImgActivity::class.java)
                .fillIntentArguments("imgBeen" to list, "position" to 0)
            // FLAG_ACTIVITY_NEW_TASK is added only when the check finds that this is not an
            // AppCompatActivity; otherwise the intent is started as built.
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.ivIamge7.clickWithTrigger {
            var list = arrayListOf<String>()
            list.add(except_image)
            val intent = Intent(activity, LookBigImgActivity::class.java)
                .fillIntentArguments("imgBeen" to list, "position" to 0)
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.ivIamge3.clickWithTrigger {
            var list = arrayListOf<String>()
            list.add(friend_talk_img)
            val intent = Intent(activity, LookBigImgActivity::class.java)
                .fillIntentArguments("imgBeen" to list, "position" to 0)
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.ivIamge33.clickWithTrigger {
            var list = arrayListOf<String>()
            list.add(bio_img)
            val intent = Intent(activity, LookBigImgActivity::class.java)
                .fillIntentArguments("imgBeen" to list, "position" to 0)
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.ivIamge4.clickWithTrigger {
            var list = arrayListOf<String>()
            list.add(love_see_img)
            val intent = Intent(activity, LookBigImgActivity::class.java)
                .fillIntentArguments("imgBeen" to list, "position" to 0)
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.ivIamge5.clickWithTrigger {
            var list = arrayListOf<String>()
            list.add(worth_see_img)
            val intent = Intent(activity, LookBigImgActivity::class.java)
                .fillIntentArguments("imgBeen" to list, "position" to 0)
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }

        // Sections 2 to 7 follow the same pattern: closing hides the divider line, the text and
        // the image view, and opening shows all three again. Opening shows the image view whether
        // or not setData found a URL for it.
        binding.ivSq2.clickWithTrigger {
            if (type2 == 0){
                type2 =1
                binding.vLine2.visible()
                binding.tvBio.visible()
                binding.ivIamge33.visible()
                binding.ivSq2.setImageResource(R.mipmap.my_icon_xs)

            }else{
                binding.vLine2.gone()
                binding.tvBio.gone()
                binding.ivIamge33.gone()
                binding.ivSq2.setImageResource(R.mipmap.my_icon_xx)
                type2 = 0

            }
        }
        binding.ivSq3.clickWithTrigger {
            if (type3 == 0){
                type3 =1
                binding.vLine3.visible()
                binding.friendTalk.visible()
                binding.ivIamge3.visible()
                binding.ivSq3.setImageResource(R.mipmap.my_icon_xs)

            }else{
                binding.vLine3.gone()
                binding.friendTalk.gone()
                binding.ivIamge3.gone()
                binding.ivSq3.setImageResource(R.mipmap.my_icon_xx)
                type3 = 0

            }
        }
        binding.ivSq4.clickWithTrigger {
            if (type4 == 0){
                type4 =1
                binding.vLine4.visible()
                binding.loveSee.visible()
                binding.ivIamge4.visible()
                binding.ivSq4.setImageResource(R.mipmap.my_icon_xs)

            }else{
                binding.vLine4.gone()
                binding.loveSee.gone()
                binding.ivIamge4.gone()
                binding.ivSq4.setImageResource(R.mipmap.my_icon_xx)
                type4 = 0

            }
        }
        binding.ivSq5.clickWithTrigger {
            if (type5 == 0){
                type5 =1
                binding.vLine5.visible()
                binding.worthSee.visible()
                binding.ivIamge5.visible()
                binding.ivSq5.setImageResource(R.mipmap.my_icon_xs)

            }else{
                binding.vLine5.gone()
                binding.worthSee.gone()
                binding.ivIamge5.gone()
                binding.ivSq5.setImageResource(R.mipmap.my_icon_xx)
                type5 = 0

            }
        }
        binding.ivSq6.clickWithTrigger {
            if (type6 == 0){
                type6 =1
                binding.vLine6.visible()
                binding.tvEmotion.visible()
                binding.ivIamge6.visible()
                binding.ivSq6.setImageResource(R.mipmap.my_icon_xs)

            }else{
                binding.vLine6.gone()
                binding.tvEmotion.gone()
                binding.ivIamge6.gone()
                binding.ivSq6.setImageResource(R.mipmap.my_icon_xx)
                type6 = 0

            }
        }
        binding.ivSq7.clickWithTrigger {
            if (type7 == 0){
                type7 =1
                binding.vLine7.visible()
                binding.tvExcept.visible()
                binding.ivIamge7.visible()
                binding.ivSq7.setImageResource(R.mipmap.my_icon_xs)

            }else{
                binding.vLine7.gone()
                binding.tvExcept.gone()
                binding.ivIamge7.gone()
                binding.ivSq7.setImageResource(R.mipmap.my_icon_xx)
                type7 = 0

            }
        }
        // The character section has no image, so its toggle shows or hides only the divider line
        // and the tag list rv8.
        binding.ivSq8.clickWithTrigger {
            if (type8 == 0){
                type8 =1
                binding.vLine8.visible()
                binding.rv8.visible()
                binding.ivSq8.setImageResource(R.mipmap.my_icon_xs)

            }else{
                binding.vLine8.gone()
                binding.rv8.gone()
                binding.ivSq8.setImageResource(R.mipmap.my_icon_xx)
                type8 = 0

            }
        }


    }


    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * This requires the host activity to be a MyHomeActivity, since the cast throws if it is not.
     * When that activity's bean is null, nothing is filled in.
     */
    override fun lazyLoadData() {
        (activity as MyHomeActivity).bean?.let { setData(it) }
    }
    /**
     * This fills the views from one MyBean. Every view update sits in its own try block, so an
     * exception in one field is swallowed and the remaining fields are still filled.
     */
    fun setData(myBean: MyBean){
        try {
            binding.nowPlace.text = myBean.now_place
        }catch (e:Exception){
        }
        try {
            binding.nativePlace.text = myBean.native_place
        }catch (e:Exception){
        }
        try {
            binding.tvCountry.text = myBean.country
        }catch (e:Exception){
        }
        // This shows one of two fixed labels in tvBirthday, chosen only by whether gender equals
        // 1. Any other value, including 0, gets the second label.
        try {
            if (myBean.gender == 1){
                binding.tvBirthday.text = "男"
            }else{
                binding.tvBirthday.text = "女"
            }
        }catch (e:Exception){
        }
        try {
            binding.tvAnimal.text = myBean.animal
        }catch (e:Exception){
        }
        try {
            binding.tvConstellation.text = myBean.constellation
        }catch (e:Exception){
        }
        try {
            binding.tvWeight.text = myBean.weight
        }catch (e:Exception){
        }
        try {
            binding.tvHeight.text = myBean.height
        }catch (e:Exception){
        }
        try {
            binding.annualIncome.text = myBean.annual_income
        }catch (e:Exception){
        }
        try {
            binding.tvBio.text = myBean.bio
        }catch (e:Exception){
        }
        try {
            binding.friendTalk.text = myBean.friend_talk
        }catch (e:Exception){
        }
        try {
            binding.loveSee.text = myBean.love_see
        }catch (e:Exception){
        }
        try {
            binding.worthSee.text = myBean.worth_see
        }catch (e:Exception){
        }
        try {
            binding.tvEmotion.text = myBean.emotion
        }catch (e:Exception){
        }
        try {
            binding.tvExcept.text = myBean.except
        }catch (e:Exception){
        }
        // For each image, a null or blank URL hides its view, and a non-blank URL shows the view
        // and loads the URL into it.
        try {
            if (myBean.friend_talk_img.isNullOrBlank()){
                binding.ivIamge3.gone()
            }else{
                binding.ivIamge3.visible()
                binding.ivIamge3.load(myBean.friend_talk_img)
            }
        }catch (e:Exception){
        }
        try {
            if (myBean.bio_img.isNullOrBlank()){
                binding.ivIamge33.gone()
            }else{
                binding.ivIamge33.visible()
                binding.ivIamge33.load(myBean.bio_img)
                // Only the bio image URL is stored in its field here, inside the try. The other
                // five URLs are stored by the checks after the image blocks.
                bio_img = myBean.bio_img!!
            }
        }catch (e:Exception){
        }
        try {
            if (myBean.love_see_img.isNullOrBlank()){
                binding.ivIamge4.gone()
            }else{
                binding.ivIamge4.visible()
                binding.ivIamge4.load(myBean.love_see_img)
            }
        }catch (e:Exception){
        }
        try {
            if (myBean.worth_see_img.isNullOrBlank()){
                binding.ivIamge5.gone()
            }else{
                binding.ivIamge5.visible()
                binding.ivIamge5.load(myBean.worth_see_img)
            }
        }catch (e:Exception){
        }
        try {
            if (myBean.emotion_image.isNullOrBlank()){
                binding.ivIamge6.gone()
            }else{
                binding.ivIamge6.visible()
                binding.ivIamge6.load(myBean.emotion_image)
            }
        }catch (e:Exception){
        }
        try {
            if (myBean.except_image.isNullOrBlank()){
                binding.ivIamge7.gone()
            }else{
                binding.ivIamge7.visible()
                binding.ivIamge7.load(myBean.except_image)
            }
        }catch (e:Exception){
        }
        // These checks copy each non-blank URL into its field, so the tap handlers can pass it to
        // the full-screen viewer.
        if (!myBean.worth_see_img.isNullOrBlank()){
            worth_see_img = myBean.worth_see_img!!
        }
        if (!myBean.emotion_image.isNullOrBlank()){
            emotion_image = myBean.emotion_image!!
        }
        if (!myBean.except_image.isNullOrBlank()){
            except_image = myBean.except_image!!
        }
        if (!myBean.love_see_img.isNullOrBlank()){
            love_see_img = myBean.love_see_img!!
        }
        if (!myBean.friend_talk_img.isNullOrBlank()){
            friend_talk_img = myBean.friend_talk_img!!
        }
        // Worked example: a nature value of "calm,kind" splits on commas into the two tags "calm"
        // and "kind". Both are appended to list2, and the adapter is then told its data changed.
        if (!myBean.nature.isNullOrBlank()){
            val list = myBean.nature!!.split(",")
            list2.addAll(list)
            adapter?.notifyDataSetChanged()
        }
    }
}
