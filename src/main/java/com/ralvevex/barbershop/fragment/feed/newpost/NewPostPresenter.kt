/*
 * Runs the new-post requests for the view: posting or editing a feed, uploading image or video
 * attachments, and fetching link previews. Each call passes the repository this presenter's
 * coroutineContext and two callbacks, one that forwards success to the view and one that forwards
 * the error id and message. A successful post or edit is also stored in a newly made repository,
 * which is registered through addCloseable. The isOgiUrlExists flag links executeOgiRequest and
 * setOgiExists, so only one preview is fetched until the view clears the flag.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.net.Uri

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.db.repository.feed.EditFeedRepository
import com.ralvevex.barbershop.db.repository.feed.IncomingFeedRepository
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.NewFeedModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.util.parseHtmlForOgTags

import java.io.IOException
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

import timber.log.Timber

class NewPostPresenter(
    private val view: NewPostContract.View,
    menuController: MenuController
) : NewPostContract.Presenter() {

    private val feedRepository = menuController.feedRepository
    private val fileRepository = menuController.fileRepository

    /**
     * Becomes true once a preview has been set up; while it is true, no more web pages are
     * requested.
     */
    private var isOgiUrlExists = false

    override fun postFeed(feed: NewFeedModel) {
        Timber.v(TAG, "postFeed")
        feedRepository.postFeed(feed, coroutineContext, { newFeed ->
            view.onFeedPostSuccess()
            val repository = IncomingFeedRepository()
            addCloseable(repository)
            repository.add(newFeed)
        }, view::onFeedRequestError)
    }

    override fun editFeed(feed : EditFeedModel) {
        Timber.v(TAG, "editFeed")
        feedRepository.editFeed(feed, coroutineContext, { modifiedFeed : EditFeedModel ->
            view.onFeedEditSuccess()
            val repository = EditFeedRepository()
            addCloseable(repository)
            repository.add(modifiedFeed)
        }, view::onFeedRequestError)
    }

    override fun cancelUpload() {
        onDestroy()
    }

    override fun upload(attachment: AttachmentModel) {
        Timber.v(TAG, "upload $attachment")
        // Only IMAGE and VIDEO are accepted, and any other type throws IllegalArgumentException.
        when (attachment.type) {
            ServerAttachmentType.IMAGE -> uploadImage(attachment.fileUri)
            ServerAttachmentType.VIDEO -> uploadVideo(attachment.fileUri)
            else -> throw IllegalArgumentException()
        }
    }

    override fun executeOgiRequest(text: String) {
        // A lookup happens only right after a space is typed, so each finished word is checked
        // once rather than on every keystroke.
        if (text.isNotEmpty() && text.endsWith(" ")) {
            // The last word typed before the space is checked for a link
            val words = text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Text made only of spaces leaves no words at all.
            if (words.isEmpty()) return
            val url = words.last()

            if (isOgiUrlExists || !isUrlValid(url)) return

            feedRepository.getWebPage(url, coroutineContext, { body ->
                try {
                    val ogModel = parseHtmlForOgTags(body.string())
                    val model = OpenGraph(ogModel.title, ogModel.description,
                            ogModel.image, ogModel.url)
                    view.setupOgView(view.ogView, model)
                    // The flag is set only after parsing succeeds, so a failed request or an
                    // IOException lets the next finished word try again.
                    isOgiUrlExists = true
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }, { errorId, errorMsg -> Timber.w(TAG, "getWebPage error $errorId $errorMsg") })
        }
    }

    override fun setOgiExists(exists: Boolean) {
        isOgiUrlExists = exists
    }

    /**
     * A word without a protocol, such as "example.com", throws MalformedURLException and is
     * rejected.
     */
    private fun isUrlValid(url: String): Boolean {
        return try {
            val urlInstance = URL(url)
            // toURI adds a stricter syntax check, so a URL that parses but contains a space still
            // fails here.
            urlInstance.toURI()
            true
        } catch (e: MalformedURLException) {
            false
        } catch (e: URISyntaxException) {
            false
        }
    }

    private fun uploadImage(imageFile: Uri) {
        Timber.v(TAG, "uploadImage $imageFile")

        fileRepository.uploadImage(imageFile, coroutineContext, { images ->
            images.firstOrNull()?.let {
                view.onUploadSuccess(it)
            }
        }, view::onUploadError)
    }

    private fun uploadVideo(videoFile: Uri) {
        Timber.v(TAG, "uploadVideo $videoFile")
        fileRepository.uploadVideo(videoFile, coroutineContext, { video ->
            view.onUploadSuccess(video)
        }, view::onUploadError)
    }

    companion object {
        private const val TAG = "NewPostPresenter"
    }
}
