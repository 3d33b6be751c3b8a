/*
 * Holds the state of a post being composed and sends it to the feed API. A list of content blocks
 * grows as the text, video and image steps add to it, and it is reposted to blocks after each
 * change. Image uploads and video link checks run in coroutines and change that same list or its
 * items. Tags and categories are fetched once at creation, filtered by a search query, and picked
 * into sets that createFeed reads under lock when it builds the request. Outcomes reach the UI as
 * CreateFeedEvent values on events, and the title survives process death through SavedStateHandle.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.CreateFeedRequest
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostContent
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getYouTubeVideoId
import com.ralvevex.barbershop.util.extension.android.isYouTubeLink
import com.ralvevex.barbershop.util.extension.android.safeCall
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class CreateFeedFragmentViewModel @Inject constructor(
    private val feedsApi: FeedApiV2,
    private val savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {

    val galleryUris: MutableLiveData<List<Uri>> = MutableLiveData()
    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()
    /**
     * Has no replay or buffer, so an event emitted while nothing collects it is lost.
     */
    val events = MutableSharedFlow<CreateFeedEvent>()
    private val tagQuery = MutableStateFlow("")
    private val categoryQuery = MutableStateFlow("")
    private val tags = MutableLiveData<List<PostTag>>()
    /**
     * Emits only once tags has a value, then again on every change of either input. An empty query
     * matches every tag, and "ba" keeps "Barber" and "bald" but not "Abba".
     */
    val foundTags: LiveData<List<PostTag>> = tags
        .asFlow()
        .combine(tagQuery) { found, query ->
            return@combine found.filter { tag ->
                tag.name.startsWith(query, true)
            }
        }
        .catch { Timber.e(it) }
        .conflate()
        .asLiveData()
    private val categories = MutableLiveData<List<PostCategory>>()
    val foundCategories: LiveData<List<PostCategory>> = categories
        .asFlow()
        .combine(categoryQuery) { found, query ->
            return@combine found.filter { category ->
                category.name.startsWith(query, true)
            }
        }
        .catch { Timber.e(it) }
        .conflate()
        .asLiveData()

    /**
     * Both loads start at once on IO. If a load fails, its list is never set and the matching
     * found flow stays silent.
     */
    init {
        loadCategories()
        loadTags()
    }

    /**
     * Restored from saved state on recreation, and the setter writes each change back under the
     * same key.
     */
    var title: String? = savedStateHandle["postTitle"]
        set(value) {
            field = value
            savedStateHandle["postTitle"] = value
        }
    private val selectedTags = mutableSetOf<PostTag>()
    private val selectedCategories = mutableSetOf<PostCategory>()
    /**
     * Starts with one empty text block. blocks posts this same list object, so observers also see
     * later in-place changes.
     */
    private val createdBlocks = mutableListOf(CreatePostItem(PostContentItemType.Text, CreatePostItemData()))
    val blocks: MutableLiveData<List<CreatePostItem>> = MutableLiveData(createdBlocks)
    val state: MutableLiveData<CreateFeedState> = MutableLiveData(ImageState)

    private fun loadTags() = viewModelScope.launch(Dispatchers.IO) {
        val response = safeCall { feedsApi.getTags() }
        when (response) {
            is Success -> tags.postValue(response.data)
            is Error -> {
            }
        }
    }

    private fun loadCategories() = viewModelScope.launch(Dispatchers.IO) {
        val response = safeCall { feedsApi.getCategories() }
        when (response) {
            is Success -> categories.postValue(response.data)
            is Error -> {
            }
        }
    }

    fun onTitleEntered(input: String) {
        title = input
    }

    fun moveToState(newState: CreateFeedState) {
        // Entering the text step reposts the current list, so its views show every block added or
        // removed since.
        if (newState == TextState)
            blocks.postValue(createdBlocks)
        state.postValue(newState)
    }

    fun addNewBlock(block: CreatePostItem) {
        // For example, adding an image to [Text] gives [Text, Image, Text], while adding a text
        // block appends only that block.
        createdBlocks.add(block)
        // Every non-text block is followed by an empty text block
        if (block.type != PostContentItemType.Text)
            createdBlocks.add(CreatePostItem(PostContentItemType.Text, CreatePostItemData()))
        blocks.postValue(createdBlocks)
    }

    /**
     * The empty video block that entering the video step adds, with its filler text block after it.
     * A view rebuilt in that step, as after a rotation, takes up the one added on entry.
     */
    fun videoBlockToFill(): CreatePostItem =
        createdBlocks.getOrNull(createdBlocks.lastIndex - 1)
            ?.takeIf { it.type == PostContentItemType.Video && it.data.source == null }
            ?: CreatePostItem(PostContentItemType.Video, CreatePostItemData()).also { addNewBlock(it) }

    /**
     * Deleting the image from [Text, Image, Text] first removes index 2, while index 1 still holds
     * the image, then removes the image, leaving [Text].
     */
    fun deleteBlock(block: CreatePostItem) {
        // Also drop the block that follows the deleted one
        val nextIndex = createdBlocks.indexOf(block) + 1
        // An unknown block gives nextIndex 0 and a last block gives lastIndex + 1, both outside
        // the range, so in those cases nothing extra is removed.
        if (nextIndex in 1..createdBlocks.lastIndex)
            createdBlocks.removeAt(nextIndex)
        createdBlocks.remove(block)
        blocks.postValue(createdBlocks)
    }

    /**
     * Drops text blocks whose text is null or blank, so [Text(""), Image, Text("hi")] becomes
     * [Image, Text("hi")]. Other block types pass through unchanged.
     */
    private fun validateBlock(invalidBlocks: List<CreatePostItem>): List<CreatePostItem> {
        return invalidBlocks.filterNot {
            it.type == PostContentItemType.Text && it.data.text.isNullOrBlank()
        }
    }

    /**
     * Stops before any request when the title is blank. Tag and category ids are copied under the
     * same locks that selection and deletion use.
     */
    fun createFeed() = viewModelScope.launch(Dispatchers.IO) {
        if (!isTitleValid()) return@launch
        val tagIds = synchronized(selectedTags) { selectedTags.map { it.id } }
        val categoryIds = synchronized(selectedCategories) { selectedCategories.map { it.id } }
        val content = CreatePostContent(validateBlock(createdBlocks), title!!)
        val request = CreateFeedRequest(tagIds, categoryIds, content)
        val response = safeCall { feedsApi.createPost(request) }
        when (response) {
            is Success -> events.emit(FeedCreatedSuccessfully)
            is Error -> events.emit(FeedCreationError(R.string.failed_to_post_feed))
        }
    }

    /**
     * Emits the error event itself, so callers only need to stop on false.
     */
    private suspend fun isTitleValid(): Boolean {
        if (title.isNullOrBlank()) {
            events.emit(FeedCreationError(R.string.title_could_not_be_empty))
            return false
        }
        return true
    }

    fun onVideoLinkEntered(link: String, item: CreatePostItem) =
        viewModelScope.launch(Dispatchers.IO) {
            // Checked locally first, so a non-YouTube link never reaches the network. The server's
            // metadata response must also report success.
            if (!link.isYouTubeLink()) {
                events.emit(VideoLinkError)
                return@launch
            }
            val response = safeCall { feedsApi.getMetadataForUrl(link) }
            when (response) {
                is Success -> {
                    if (response.data.isSuccess) {
                        // Both URLs are rebuilt from the extracted id, and the item is changed in
                        // place without reposting blocks.
                        item.data.source = "https://www.youtube.com/watch?v=${link.getYouTubeVideoId()}"
                        item.data.embed = "https://www.youtube.com/embed/${link.getYouTubeVideoId()}"
                        item.data.meta = response.data.metadata
                        events.emit(VideoLinkValid(response.data.metadata))
                    } else {
                        events.emit(VideoLinkError)
                    }
                }
                is Error -> events.emit(VideoLinkError)
            }
        }

    private suspend fun uploadImage(image: ByteArray, onLoaded: suspend (imageAmount: Int) -> Unit): Unit =
        withContext(Dispatchers.IO) {
            // Sends the bytes as a multipart part named file with a random .png name and an
            // image/png type, whatever format the bytes hold.
            val file = MultipartBody.Part.createFormData(
                "file", "${UUID.randomUUID()}.png", image.toRequestBody("image/png".toMediaType()))
            val response = safeCall { feedsApi.uploadImageForPost(file) }
            when (response) {
                is Success -> {
                    // The block is added and image blocks are counted on Main. With two images
                    // already in the list, a new upload passes 3 to onLoaded.
                    val imageAmount = withContext(Dispatchers.Main) {
                        addNewBlock(
                            CreatePostItem(
                                PostContentItemType.Image,
                                CreatePostItemData(file = response.data.file)
                            )
                        )
                        createdBlocks.count { it.type == PostContentItemType.Image }
                    }
                    onLoaded(imageAmount)
                }
                is Error -> {
                    events.emit(FeedCreationError(R.string.failed_to_upload_image))
                    // -1 marks the failure to the callback, after the error event has been
                    // emitted.
                    onLoaded(-1)
                }
            }
        }

    fun searchTag(query: String) = viewModelScope.launch(Dispatchers.IO) {
        // tagQuery is a StateFlow, so repeating the current query causes no new filtering.
        tagQuery.emit(query)
    }

    fun searchCategory(query: String) = viewModelScope.launch(Dispatchers.IO) {
        categoryQuery.emit(query)
    }

    fun selectTag(tag: PostTag) = viewModelScope.launch(Dispatchers.IO) {
        // add returns false for a tag already in the set, so TagAdded is emitted only for a newly
        // picked tag.
        if (synchronized(selectedTags) { selectedTags.add(tag) }) events.emit(TagAdded(tag))
    }

    fun selectCategory(category: PostCategory) = viewModelScope.launch(Dispatchers.IO) {
        if (synchronized(selectedCategories) { selectedCategories.add(category) }) events.emit(CategoryAdded(category))
    }

    fun deleteTag(tag: PostTag) {
        // Removal emits no event, unlike selectTag.
        synchronized(selectedTags) { selectedTags.remove(tag) }
    }

    fun deleteCategory(category: PostCategory) {
        synchronized(selectedCategories) { selectedCategories.remove(category) }
    }

    /**
     * Compression runs on Default as CPU work, and the buffer starts at the bitmap's raw byte
     * count.
     */
    fun addImage(bitmap: Bitmap, onLoaded: suspend (imageAmount: Int) -> Unit) = viewModelScope.launch(Dispatchers.Default) {
        val stream = ByteArrayOutputStream(bitmap.byteCount)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        uploadImage(stream.toByteArray(), onLoaded)
    }

    /**
     * Uploads the bytes as given, labelled as PNG, with a callback that ignores both the image
     * count and the -1 failure mark.
     */
    fun addImage(bytes: ByteArray) = viewModelScope.launch(Dispatchers.IO) {
        uploadImage(bytes) {}
    }
}
