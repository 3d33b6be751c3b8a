/*
 * Drives a screen for writing a new feed post or editing an existing one, with comment text, up to
 * four image or video attachments and an open graph preview. onViewCreated builds the presenter
 * and picks a NewPostOperation or EditPostOperation from the arguments, and all post data is
 * written through that choice. Picker results and crops append to the attachments list, which the
 * adapter shares by reference, so every change is followed by notifyDataSetChanged. Sending
 * uploads local attachments one at a time through presenter callbacks, then sends the assembled
 * model. Subclasses supply the layout, the attachment layout manager, the toolbar title and the
 * send icon colouring.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.ImageCropActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.MakeRequestCallback
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.UserDataPopupHelper
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.NewFeedModel
import com.ralvevex.barbershop.model.file.FeedAttachment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.file.attachmentmodel.isUploadedFileExists
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.showKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.picker.PickerOpenerHelper
import com.ralvevex.barbershop.util.picker.ResourceUriListener
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView
import de.hdodenhof.circleimageview.CircleImageView
import rx.Observable
import timber.log.Timber

/**
 * Acts as its own TextWatcher, upload and request callback, and crop/delete listener for the
 * attachment adapter.
 */
abstract class BaseNewPostFragment : BaseFragment(), NewPostContract.View,
        TextWatcher, MakeRequestCallback,
        PostAttachmentAdapter.OnAttachmentCropClickedListener,
        PostAttachmentAdapter.OnAttachmentDeleteClickedListener {
    companion object {
        val TAG = "BaseNewPostFragment"

        /**
         * Results with this code and RESULT_OK are treated as crops; every other result, including
         * a cancelled crop, goes to the picker helper.
         */
        private const val REQUEST_IMAGE_CROP = 10
        @JvmStatic
        protected val EDITING_FEED_EXTRA = "EDITING_FEED_EXTRA"
        /**
         * Bundle key under which the attachment list survives recreation.
         */
        private const val PARAM_ATTACHMENTS = "PARAM_ATTACHMENTS"

        /**
         * Counts server and local attachments alike, so an edited post that already has four
         * attachments cannot open any picker.
         */
        private const val ATTACHMENT_LIMIT = 4

        /**
         * Takes the fragment explicitly because it is called from a property initializer; each
         * picked URI becomes an AttachmentModel tagged with the given type and is appended to the
         * list.
         */
        private fun createUriListener(fragment: BaseNewPostFragment, attachmentType: ServerAttachmentType): ResourceUriListener {
            return ResourceUriListener { fileUri ->
                Timber.v(TAG, "attachmentType $attachmentType received $fileUri")
                fragment.addLocalAttachment(AttachmentModel(fileUri, attachmentType))
            }
        }
    }

    /**
     * Set by casting the host context, so a host that does not implement MenuController fails here
     * with ClassCastException.
     */
    protected lateinit var menuController: MenuController
    private lateinit var presenter: NewPostContract.Presenter
    val toolbar: Toolbar by view(R.id.toolbar)
    val contentRoot: ConstraintLayout by view(R.id.contentRoot)
    val userImage: CircleImageView by view(R.id.userImage)
    private val commentView: EditText by view(R.id.commentText)
    val sendImage: ImageView by view(R.id.sendImage)
    val attachmentsRecycler: RecyclerView by view(R.id.attachmentsRecycler)
    private val ogTagViewContainer: FrameLayout by view(R.id.ogContainer)
    private val takePhoto: View by view(R.id.takePhoto)
    private val pickPhotos: View by view(R.id.pickPhotos)
    private val takeVideo: View by view(R.id.takeVideo)
    private val pickVideos: View by view(R.id.pickVideos)

    /**
     * Built when the fragment is constructed, before onAttach; its state is saved in
     * onSaveInstanceState and restored in onActivityCreated.
     */
    private var pickerOpenerHelper: PickerOpenerHelper = PickerOpenerHelper()
            .addImagePicker(createUriListener(this, ServerAttachmentType.IMAGE))
            .addVideoPicker(createUriListener(this, ServerAttachmentType.VIDEO))

    /**
     * Assigned in onCreateView, before onViewCreated, and the same instance is handed to
     * PostAttachmentAdapter, so edits here are what the list shows.
     */
    protected lateinit var attachments: ArrayList<FeedAttachment>
    private lateinit var attachmentAdapter: RecyclerView.Adapter<*>

    /**
     * Chosen once in initViewsFromArgs; text, attachments and open graph data are all written
     * through it before makeRequest sends them.
     */
    private lateinit var operationBehavior: FeedOperationBehavior

    /**
     * Only set in edit mode; it holds the post's non-null server attachments and is kept in step
     * when one is deleted.
     */
    private var serverAttachments: MutableList<ServerAttachment>? = null
    /**
     * The local attachment whose upload is in flight; onUploadSuccess and onUploadError update
     * this one.
     */
    private var uploadingAttachment: AttachmentModel? = null

    @get:LayoutRes
    internal abstract val layoutRes: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.v(TAG, "onAttach")
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.v(TAG, "onCreateView")
        // Without saved state the list starts empty.
        attachments = savedInstanceState?.getParcelableArrayList(PARAM_ATTACHMENTS) ?: ArrayList()
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.v(TAG, "onViewCreated")
        // Must be created before initViewsFromArgs, which calls presenter.setOgiExists when the
        // edited post has open graph data.
        presenter = NewPostPresenter(this, menuController)
        initViewsFromArgs()
        initUserImage()
        initRecycler()
        setListeners()
    }

    private fun initViewsFromArgs() {
        val editingFeed = arguments?.getParcelable<FeedModel>(EDITING_FEED_EXTRA)
        if (editingFeed != null) {
            operationBehavior = EditPostOperation(editingFeed.id)
            commentView.setText(editingFeed.description)
            // Null entries are dropped; a post with no attachment list leaves serverAttachments
            // null.
            val editingAttachments = editingFeed.attachments?.filterNotNull()?.toMutableList()
            serverAttachments = editingAttachments
            // The list is replaced only when the post has at least one server attachment.
            if (editingAttachments != null && editingAttachments.isNotEmpty()) {
                attachments.clear()
                for (serverAttach in editingAttachments) {
                    attachments.add(FeedAttachment.newServerAttachmentInstance(serverAttach))
                }
            }
            val description = editingFeed.description
            if (!description.isNullOrEmpty()) {
                initSendImageColor(description)
            }
            val ogData = editingFeed.openGraph
            if (ogData != null) {
                // Shows the post's existing preview and tells the presenter one is present.
                setupOgView(ogView, ogData)
                presenter.setOgiExists(true)
            }
        } else {
            // A new post starts with the comment focused and the keyboard open.
            operationBehavior = NewPostOperation()
            commentView.requestFocus()
            commentView.showKeyboard()
        }
    }

    private fun initUserImage() {
        var initialized = false
        // Falls back to the placeholder when there is no stored account or its image name is null
        // or empty.
        menuController.accountManager.restoreAccount()?.let {
            val imageName = it.imageName
            if (!imageName.isNullOrEmpty()) {
                menuController.imageDownloader.downloadArtyGeekImage(userImage, imageName, R.drawable.image_placeholder)
                initialized = true
            }
        }
        if (!initialized) {
            userImage.setImageResource(R.drawable.placeholder_user_image)
        }
    }

    private fun setListeners() {
        // One listener serves all four buttons; onAttachOptionClicked dispatches on the view id.
        val clickListener = View.OnClickListener { onAttachOptionClicked(it) }
        takePhoto.setOnClickListener(clickListener)
        pickPhotos.setOnClickListener(clickListener)
        takeVideo.setOnClickListener(clickListener)
        pickVideos.setOnClickListener(clickListener)
        commentView.addTextChangedListener(this)
        sendImage.setOnClickListener {
            // Trimmed, so text made only of whitespace gets the info toast instead of being sent.
            val text = commentView.text.toString().trim()
            if (text.isNotEmpty()) {
                // This fragment is passed as the MakeRequestCallback, and its makeRequest starts
                // the send.
                UserDataPopupHelper.showEnterUserDataPopupIfNecessary(
                        text, menuController, fragmentManager!!, this)
            } else {
                showToast(context!!, R.string.PLEASE_TYPE_A_COMMENT, ToastType.INFO)
            }
        }
    }

    private fun onAttachOptionClicked(view: View) {
        // With four attachments already listed, a toast names the limit and no picker opens.
        if (attachments.size >= ATTACHMENT_LIMIT) {
            showToast(context!!, getString(R.string.YOU_HAVE_REACHED_MAXIMUM_ATTACHMENTS, ATTACHMENT_LIMIT), ToastType.INFO)
            return
        }
        when (view.id) {
            R.id.takePhoto -> pickerOpenerHelper.openPhotoCamera(this)
            R.id.pickPhotos -> pickerOpenerHelper.openGalleryPhotoPicker(this)
            R.id.takeVideo -> pickerOpenerHelper.openVideoCamera(this)
            R.id.pickVideos -> pickerOpenerHelper.openGalleryVideoPicker(this)
        }
    }

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    private fun initRecycler() {
        attachmentsRecycler.setHasFixedSize(true)
        attachmentsRecycler.layoutManager = createLayoutManager()
        attachmentsRecycler.addItemDecoration(HorizontalSpaceItemDecoration(attachmentsRecycler.context))
        // The fragment is passed as both the crop and the delete listener.
        attachmentAdapter = PostAttachmentAdapter(attachments, menuController, this, this)
        attachmentsRecycler.adapter = attachmentAdapter
    }

    private fun addLocalAttachment(attachment: AttachmentModel) {
        attachments.add(FeedAttachment.newLocalAttachmentInstance(attachment))
        attachmentAdapter.notifyDataSetChanged()
    }

    override fun getPresenter(): BasePresenter = presenter

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(PARAM_ATTACHMENTS, attachments)
        // Picker helper state is saved alongside the attachments so a result arriving after
        // recreation can still be handled.
        pickerOpenerHelper.saveState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Picker state is restored only when the fragment is recreated.
        if (savedInstanceState == null) {
            return
        }
        pickerOpenerHelper.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        // The title comes from the operation, either NEW_POST or EDIT_POST.
        setToolbarTitle(getString(operationBehavior.screenTitleId()))
        // Pan mode is set while the screen is visible and reset to ADJUST_NOTHING in onPause.
        lifecycleActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onPause() {
        super.onPause()
        Timber.v(TAG, "onPause")
        lifecycleActivity?.hideKeyboard()
        lifecycleActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    internal abstract fun setToolbarTitle(title: String)

    override fun isDrawerEnabled() = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.v(TAG, "onRequestPermissionsResult")
        pickerOpenerHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.v(TAG, "onActivityResult")
        if (requestCode == REQUEST_IMAGE_CROP && resultCode == Activity.RESULT_OK) {
            // A successful crop result is expected to carry data.
            getImageCropResult(data!!)
        } else {
            pickerOpenerHelper.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    private fun getImageCropResult(data: Intent) {
        val cropResult = ImageCropActivity.getResult(data)
        val croppedImage: Uri = Uri.parse(cropResult.croppedImage)
        val originalImage: Uri = Uri.parse(cropResult.originalImage)
        // Finds the first attachment whose local URI equals the original image and removes it
        // through the delete path, which also cancels its upload if one is running. The cropped
        // image is then appended, so it moves to the end of the list.
        Observable.just(attachments)
                .flatMap { Observable.from(it) }
                .takeFirst { it.localAttachment?.fileUri == originalImage }
                .subscribe { onAttachmentDeleteClicked(it) }
        addAttachment(croppedImage, ServerAttachmentType.IMAGE)
    }

    private fun addAttachment(resourceUri: Uri, attachmentType: ServerAttachmentType) {
        val newAttachment = AttachmentModel(resourceUri, attachmentType)
        addLocalAttachment(newAttachment)
    }

    /**
     * Sets the text and locks editing, then uploads the attachments first or, with none, sends the
     * request at once.
     */
    override fun makeRequest(feedMessage: String) {
        operationBehavior.setText(feedMessage)
        disableCommentEdit()
        if (attachments.isNotEmpty()) {
            uploadAttachments()
        } else {
            operationBehavior.makeRequest(presenter)
        }
    }

    private fun uploadAttachments() {
        // Called again from onUploadSuccess. For example, with two local attachments and one
        // server attachment, the first local one uploads, then the second, then no upload is left
        // and a list of three is sent.
        val attachment = nextAttachmentToUpload()
        if (attachment == null) {
            operationBehavior.setAttachments(prepareAttachmentsForServer())
            operationBehavior.makeRequest(presenter)
            return
        } else {
            uploadingAttachment = attachment
            // The flag may already be set, and the list is refreshed only when it changes.
            if (!attachment.isUploading) {
                attachment.isUploading = true
                attachmentAdapter.notifyDataSetChanged()
            }
            presenter.upload(attachment)
        }
    }

    private fun prepareAttachmentsForServer(): ArrayList<ServerAttachment?> {
        val preparedList = ArrayList<ServerAttachment?>()
        // Keeps list order and gives one entry per attachment.
        for (attachment in attachments) {
            preparedList.add(createAttachmentForServer(attachment))
        }
        return preparedList
    }

    private fun createAttachmentForServer(attachment: FeedAttachment): ServerAttachment? {
        val localAttachment: AttachmentModel? = attachment.localAttachment
        // Local attachments are converted from their upload result; server attachments pass
        // through as they are.
        return if (localAttachment != null) {
            fromLocalAttachment(localAttachment)
        } else {
            attachment.serverAttachment
        }
    }

    private fun fromLocalAttachment(localAttachment: AttachmentModel): ServerAttachment {
        val attachmentToUpload = ServerAttachment()
        // Without an uploaded file the result is an empty ServerAttachment with no type set.
        localAttachment.uploadedFile?.let {
            attachmentToUpload.fileName = it.fileName
            attachmentToUpload.thumbnail = it.thumbnail
            attachmentToUpload.displayName = it.displayName
            attachmentToUpload.type = localAttachment.type
        }
        return attachmentToUpload
    }

    // First local attachment whose file has not been uploaded yet
    private fun nextAttachmentToUpload(): AttachmentModel? = attachments.firstOrNull {
        // Attachments without a local part are skipped; the first condition ensures the safe call
        // yields a value, so the !! does not throw.
        it.localAttachment != null && !it.localAttachment?.isUploadedFileExists()!!
    }?.localAttachment

    /**
     * Reverses disableCommentEdit; called after request or upload errors and when an uploading
     * attachment is deleted.
     */
    private fun enableCommentEdit() {
        sendImage.isEnabled = true
        commentView.isClickable = true
        commentView.isFocusable = true
        commentView.isFocusableInTouchMode = true
        commentView.setTextColor(ContextCompat.getColor(lifecycleActivity!!, android.R.color.black))
    }

    /**
     * Locks the comment and send button while uploads and the request run.
     */
    private fun disableCommentEdit() {
        sendImage.isEnabled = false
        commentView.isClickable = false
        commentView.isFocusable = false
        commentView.isFocusableInTouchMode = false
        commentView.setTextColor(ContextCompat.getColor(lifecycleActivity!!, R.color.edit_text_color_disabled))
    }

    override fun onFeedPostSuccess() {
        Timber.v(TAG, "onFeedPostSuccess")
        showToast(context!!, R.string.FEED_WAS_POSTED, ToastType.SUCCESS)
        // A new post returns to the previous screen, while an edit navigates to the feed.
        fragmentManager?.popBackStack()
        menuController.navigationController.attemptShowRateDialog()
    }

    override fun onFeedEditSuccess() {
        Timber.v(TAG, "onFeedEditSuccess")
        showToast(context!!, R.string.FEED_WAS_EDITED, ToastType.SUCCESS)
        menuController.navigationController.goFeed()
    }

    override fun onFeedRequestError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onFeedRequestError")
        showErrorToast(context!!, errorId, errorMsg)
        // Unlocks editing so the user can send again; attachments that already have an uploaded
        // file are skipped on the next attempt.
        enableCommentEdit()

        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onUploadSuccess(uploadedFile: UploadedFileModel) {
        Timber.v(TAG, "onUploadSuccess")
        uploadingAttachment?.let {
            // Storing the uploaded file makes nextAttachmentToUpload move past this attachment.
            it.uploadedFile = uploadedFile
            it.isUploading = false
        }
        attachmentAdapter.notifyDataSetChanged()
        // Continues the chain with the next pending attachment, or sends the post once none
        // remain.
        uploadAttachments()
    }

    override fun onUploadError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onUploadError")
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
        showErrorToast(context!!, errorId, errorMsg)
        enableCommentEdit()
        // The attachment keeps no uploaded file, so the next send uploads it again.
        uploadingAttachment?.isUploading = false
        attachmentAdapter.notifyDataSetChanged()
    }

    override fun onAttachmentDeleteClicked(attachment: FeedAttachment) {
        // Deleting the attachment being uploaded cancels that upload and unlocks editing.
        attachment.localAttachment?.let {
            if (it.isUploading) {
                enableCommentEdit()
                presenter.cancelUpload()
            }
        }
        // For a local attachment serverAttachment may be null.
        serverAttachments?.remove(attachment.serverAttachment)
        attachments.remove(attachment)
        attachmentAdapter.notifyDataSetChanged()
    }

    override fun setupOgView(ogView: BaseNewPostOgView, ogModel: OpenGraph) {
        // Stores the data in the model before showing it; dismissing the view clears the model's
        // data and tells the presenter no preview remains.
        operationBehavior.setOpenGraphData(ogModel)
        ogTagViewContainer.addView(ogView)
        ogView.bindModel(ogModel)
        ogView.setOnDismissListener {
            operationBehavior.setOpenGraphData(null)
            ogTagViewContainer.removeView(ogView)
            presenter.setOgiExists(false)
        }
    }

    override fun onAttachmentCropClicked(attachment: AttachmentModel) {
        ImageCropActivity.startForResult(this, attachment.fileUri, REQUEST_IMAGE_CROP)
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    /**
     * Every text change updates the send icon and passes the full text to the presenter for an
     * open graph lookup.
     */
    override fun afterTextChanged(editable: Editable) {
        initSendImageColor(editable.toString())
        presenter.executeOgiRequest(editable.toString())
    }

    /**
     * No-op hook for subclasses; also called with the existing description in edit mode.
     */
    protected open fun initSendImageColor(desc: String) {
    }

    /**
     * Collects text, attachments and open graph data into a NewFeedModel that is sent with
     * postFeed.
     */
    private class NewPostOperation : FeedOperationBehavior {
        private val newFeedModel = NewFeedModel()

        override fun setText(text: String) {
            newFeedModel.description = text
        }

        override fun setAttachments(attachments: List<ServerAttachment?>) {
            newFeedModel.attachments = attachments
        }

        override fun screenTitleId() = R.string.NEW_POST

        override fun makeRequest(presenter: NewPostContract.Presenter) = presenter.postFeed(newFeedModel)

        override fun setOpenGraphData(openGraph: OpenGraph?) {
            newFeedModel.openGraph = openGraph
        }
    }

    /**
     * The post id is fixed at construction; the collected EditFeedModel is sent with editFeed.
     */
    private class EditPostOperation(feedId: Int) : FeedOperationBehavior {
        private val editFeedModel = EditFeedModel()

        init {
            editFeedModel.id = feedId
        }

        override fun setText(text: String) {
            editFeedModel.description = text
        }

        override fun setAttachments(attachments: List<ServerAttachment?>) {
            editFeedModel.attachments = attachments
        }

        override fun screenTitleId() = R.string.EDIT_POST

        override fun makeRequest(presenter: NewPostContract.Presenter) = presenter.editFeed(editFeedModel)

        override fun setOpenGraphData(openGraph: OpenGraph?) {
            editFeedModel.openGraph = openGraph
        }
    }

    /**
     * Lets the fragment fill and send either kind of request without checking which mode it is in;
     * screenTitleId returns a string resource.
     */
    interface FeedOperationBehavior {
        fun setText(text: String)
        fun setAttachments(attachments: List<ServerAttachment?>)
        @StringRes
        fun screenTitleId(): Int
        fun makeRequest(presenter: NewPostContract.Presenter)
        fun setOpenGraphData(openGraph: OpenGraph?)
    }
}
