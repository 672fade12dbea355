/*
 * Displays one image message inside the viewer's pager. The arguments carry the message id and the
 * local URI. showImage then takes one of three paths: load the local file with Glide, download the
 * message through a view model while a loading popup shows, or fall back to the default drawable.
 * The download result arrives through msgDownloadLiveData, which closes the popup and loads the
 * returned URI. Tapping the image runs the callback given to newInstance.
 */
package com.hyphenate.easeui.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.easeui.R
import com.hyphenate.easeui.utils.EaseFileUtils
import com.luck.picture.lib.photoview.PhotoView
import com.lxj.xpopup.impl.LoadingPopupView

class NewEaseShowBigImageFragment: Fragment() {
    /**
     * Scoped to this fragment, so each page has its own instance and receives only its own
     * download result.
     */
    private lateinit var viewModel:ShowBigImageViewModel
    private val default_res = R.drawable.ease_default_image
    private var msgId = ""
    private lateinit var loadingPopupView: LoadingPopupView
    private var localUri:Uri? = null
    private lateinit var image: PhotoView
    private lateinit var pb:ProgressBar
    /**
     * Held on the instance, not in the arguments bundle; while it is null, a tap on the image does
     * nothing.
     */
    private var onFinishClick: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(msgId:String,uri:Uri,onFinishClick: () -> Unit) =
            NewEaseShowBigImageFragment().also{
                it.onFinishClick = onFinishClick
                it.arguments = Bundle().apply {
                    putString("msgId",msgId)
                    putParcelable("uri",uri)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_new_ease_show_big_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initData, because showImage may show it at once.
        loadingPopupView = LoadingPopupView(requireContext(), com.lxj.xpopup.R.layout._xpopup_center_impl_loading)
        initViewModel()
        // initView has to run before initData, since showImage writes into image.
        initView(view)
        initData()
        clickListener()
        // Registered after a download may already have started; LiveData still delivers a value
        // set earlier once the view lifecycle is started.
        observer()
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this).get(ShowBigImageViewModel::class.java)
    }

    private fun initData(){
        msgId = arguments?.getString("msgId","") ?:""
        localUri = arguments?.getParcelable("uri") as Uri?
        EaseFileUtils.takePersistableUriPermission(requireContext(), localUri)
        showImage()
    }

    private fun initView(view:View){
        image = view.findViewById(R.id.image)
        pb = view.findViewById(R.id.pb_load_local)
    }

    private fun clickListener(){
        image.setOnClickListener {
            onFinishClick?.invoke()
        }
    }

    //显示大图
    private fun showImage() {
        val exist = EaseFileUtils.isFileExistByUri(requireContext(), localUri)
        if (exist) {
            Glide.with(this).load(localUri).into(image)
        }else if (msgId.isNotEmpty()){
            loadingPopupView.show()
            viewModel.download(msgId)
        } else {
            // Reached only when there is neither a readable local file nor a message id.
            image.setImageResource(default_res)
        }
    }

    private fun observer(){
        viewModel.msgDownloadLiveData.observe(viewLifecycleOwner) { uri ->
            loadingPopupView.dismiss()
            // If the downloaded URI cannot be loaded, Glide shows the default image instead.
            Glide.with(this).load(uri)
                .apply(
                    RequestOptions()
                    .error(default_res))
                .into(image)
        }
    }
}
