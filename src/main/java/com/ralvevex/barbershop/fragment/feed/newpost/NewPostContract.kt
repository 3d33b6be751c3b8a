/*
 * Sets out the two halves of the new-post screen: a view that also listens to text changes and to
 * attachment delete and crop clicks, and the presenter it drives. The view calls postFeed,
 * editFeed, upload and executeOgiRequest. The presenter answers through the success and error
 * callbacks and through setupOgView, which it calls with the view's own ogView.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.text.TextWatcher

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.MakeRequestCallback
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.NewFeedModel
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView

interface NewPostContract {

    interface View : OnDrawerOptionEnabled, PostAttachmentAdapter.OnAttachmentDeleteClickedListener, MakeRequestCallback, TextWatcher, PostAttachmentAdapter.OnAttachmentCropClickedListener {

        val ogView: BaseNewPostOgView

        fun setupOgView(ogView: BaseNewPostOgView, ogModel: OpenGraph)

        fun onFeedPostSuccess()

        fun onFeedEditSuccess()

        /**
         * The id and the message are both nullable, so either may be missing when an error
         * arrives.
         */
        fun onFeedRequestError(errorId: Int?, errorMsg: String?)

        fun onUploadSuccess(uploadedFile: UploadedFileModel)

        fun onUploadError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun postFeed(feed: NewFeedModel)

        abstract fun editFeed(feed: EditFeedModel)

        abstract fun cancelUpload()

        abstract fun upload(attachment: AttachmentModel)

        abstract fun executeOgiRequest(text: String)

        /**
         * Sets the flag that stops executeOgiRequest from fetching another preview.
         */
        abstract fun setOgiExists(exists: Boolean)
    }
}
