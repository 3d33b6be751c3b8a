/*
 * Runs a post editor whose screen changes with a mode value from vm: an upper list (rvEdit,
 * editAdapter) shows what is being edited, and a lower bottom-sheet list (rvBottom, bottomAdapter)
 * shows tools or attachments. observeState switches between image, text and video modes. Each
 * switch rebinds the next and back buttons and replaces the contents of both adapters. Only text
 * mode subscribes to vm.blocks, so only in that mode are the post's content blocks shown as
 * editable items. Events from vm.events update the chip items, show errors, refresh the video
 * input or close the screen. A picked gallery photo is previewed first, then decoded with Picasso
 * when next is pressed and passed to vm.addImage.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewCreateFeedBinding
import com.ralvevex.barbershop.fragment.feedV2.create.items.EditTitleItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedCategoriesChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedTagsChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.ImagePreviewItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAddImageItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAddVideoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAttachmentPhotoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAttachmentsItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedImageStateItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedQuoteFieldItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedTextFieldItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedTextStylingItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemListType
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.formatHtml
import com.ralvevex.barbershop.util.extension.android.parsedHtml
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NewCreateFeedFragment : Hilt_NewCreateFeedFragment(R.layout.fragment_new_create_feed) {

    private val binding: FragmentNewCreateFeedBinding by viewBinding(FragmentNewCreateFeedBinding::bind)
    /**
     * Each mode change replaces this adapter's whole content with updateAsync. Nothing is appended
     * to it.
     */
    private val editAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    /**
     * Holds the bottom-sheet content, which is either the attachment picker (plus gallery photos)
     * or the text styling tools. A full list replaces it each time.
     */
    private val bottomAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    /**
     * Picasso keeps only a weak reference to a Target, so the anonymous target is stored here to
     * keep it alive until one of its callbacks runs. Each press of next replaces it.
     */
    private var imageTarget: Target? = null

    /**
     * One stored instance lets setVideoState and setImageState remove this exact observer. Every
     * emission rebuilds the full item list from the header items plus the blocks.
     */
    private val blocksObserver = Observer<List<CreatePostItem>> {
        editAdapter.updateAsync(provideBlocksItems(it))
    }

    /**
     * Lazy because it reads vm and getString, which need the fragment to be attached. One instance
     * is kept so that tag search results and TagAdded events reach the same item that
     * provideBlocksItems places in the list.
     */
    private val tagsItem: FeedTagsChipItem by lazy {
        FeedTagsChipItem(
            getString(R.string.choose_hashtags),
            { vm.searchTag(it.toString()) },
            vm::selectTag,
            vm::deleteTag,
            vm.brandColor
        )
    }

    /**
     * Like tagsItem, it is created once so that category search results and CategoryAdded events
     * update the item already in the edit list.
     */
    private val categoryItem: FeedCategoriesChipItem by lazy {
        FeedCategoriesChipItem(
            getString(R.string.choose_category),
            { vm.searchCategory(it.toString()) },
            vm::selectCategory,
            vm::deleteCategory,
            vm.brandColor
        )
    }

    /**
     * Both recycler views get their adapters before the observers start, so the first state
     * emission fills lists that are already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyRecyclerViewsSettings()
        observeState()
        observeEvents()
        observeTags()
        observeCategories()

        // This is only the initial back action. Each mode setter replaces it when the first state
        // arrives.
        binding.btnBack.setOnClickListener {
            lifecycleActivity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Results of a search typed into the tag chip come back through vm.foundTags and are pushed
     * into that same chip item.
     */
    private fun observeTags() {
        vm.foundTags.observe(viewLifecycleOwner) {
            tagsItem.notifyChanged(it)
        }
    }

    private fun observeCategories() {
        vm.foundCategories.observe(viewLifecycleOwner) {
            categoryItem.notifyChanged(it)
        }
    }

    /**
     * Any event equal to the one just before it is skipped. Collection is tied to the view's
     * lifecycle scope, so it stops when the view is destroyed.
     */
    private fun observeEvents() = vm.events
        .distinctUntilChanged()
        .onEach { event ->
            when (event) {
                is CategoryAdded -> categoryItem.notifyChanged(event.category)
                is TagAdded -> tagsItem.notifyChanged(event.tag)
                is FeedCreatedSuccessfully -> {
                    lifecycleActivity?.supportFragmentManager?.popBackStack()
                }
                is FeedCreationError -> {
                    // An error event without a message shows nothing.
                    event.message?.let {
                        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                    }
                }
                is VideoLinkValid -> {
                    // In video mode, setVideoState fills the edit list with a single
                    // NewFeedAddVideoItem, which is why position 0 is cast. The mode check stops a
                    // late link result from casting some other item after the user has left video
                    // mode.
                    if (vm.state.value == VideoState) {
                        (editAdapter.getItem(0) as NewFeedAddVideoItem).notifyChanged(event.metadata)
                    }
                }
                is VideoLinkError -> {
                    if (vm.state.value == VideoState) {
                        (editAdapter.getItem(0) as NewFeedAddVideoItem).notifyChanged(
                            getString(R.string.invalid_link)
                        )
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    /**
     * Every setter overwrites the button click listeners instead of adding to them, so only the
     * handlers of the latest mode stay active.
     */
    private fun observeState() {
        vm.state.observe(viewLifecycleOwner) {
            when (it) {
                ImageState -> setImageState()
                TextState -> setTextState()
                VideoState -> setVideoState()
            }
        }
    }

    /**
     * Stops rendering blocks and asks vm for an empty video block. It then shows one link input
     * bound to that block.
     */
    private fun setVideoState() = with(binding) {
        vm.blocks.removeObserver(blocksObserver)

        val emptyVideoBlock = vm.videoBlockToFill()
        editAdapter.updateAsync(provideVideoEditItem(emptyVideoBlock))

        btnNext.setOnClickListener {
            vm.moveToState(TextState)
        }

        bottomAdapter.updateAsync(provideAttachmentPicker())

        // Back deletes the still-empty video block before returning to text mode. Next keeps the
        // block.
        btnBack.setOnClickListener {
            vm.deleteBlock(emptyVideoBlock)
            vm.moveToState(TextState)
        }
    }

    /**
     * The entered link goes to vm together with the target block. The result comes back later as a
     * VideoLinkValid or VideoLinkError event.
     */
    private fun provideVideoEditItem(block: CreatePostItem) = listOf(
        NewFeedAddVideoItem(
            onVideoLinkEntered = {
                vm.onVideoLinkEntered(it.toString(), block)
            },
            requestFocus = true
        )
    )

    /**
     * Text mode is the only mode that observes vm.blocks. Observing again with the same observer
     * instance and owner does not add a second subscription. Here next submits the post and back
     * leaves the screen.
     */
    private fun setTextState() = with(binding) {
        vm.blocks.observe(viewLifecycleOwner, blocksObserver)

        btnNext.setOnClickListener {
            vm.createFeed()
        }
        btnBack.setOnClickListener {
            this@NewCreateFeedFragment.requireActivity().supportFragmentManager.popBackStack()
        }
        bottomAdapter.updateAsync(provideTextStylingPicker())
    }

    /**
     * Both next and back return to text mode, so leaving image mode never loses the post.
     */
    private fun setImageState() = with(binding) {
        vm.blocks.removeObserver(blocksObserver)

        btnNext.setOnClickListener {
            vm.moveToState(TextState)
        }

        btnBack.setOnClickListener {
            vm.moveToState(TextState)
        }

        editAdapter.updateAsync(provideFeaturedPhotoItem())

        bottomAdapter.updateAsync(provideAttachmentPicker())
    }

    /**
     * The colour span starts at the length measured after the first string, so only the appended
     * "continue" part is coloured. For example, a 10-character prefix followed by 8 characters
     * colours positions 10 to 18. The SpannedString copy makes the text read-only.
     */
    private fun provideFeaturedPhotoItem(): List<NewFeedImageStateItem> {
        val text = SpannableStringBuilder()
        text.append(getString(R.string.add_photo_or))
        val span = ForegroundColorSpan(vm.brandColor)
        val spanStart = text.length
        text.clickable({
            vm.moveToState(TextState)
        }) {
            append(getString(R.string.continue_no_photo))
        }
        val spanEnd = text.length
        text.setSpan(span, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return listOf(
            NewFeedImageStateItem(
                SpannedString(text)
            )
        )
    }

    /**
     * Three fixed header items come first: title, category and tags. After them comes one item per
     * block. mapNotNull drops block types without a branch, such as ItemList blocks added by the
     * list tool. For example, two text blocks and one list block give 3 + 2 = 5 groups.
     */
    private fun provideBlocksItems(blocks: List<CreatePostItem>): List<Group> {
        val groups: MutableList<Group> = mutableListOf(
            EditTitleItem(
                vm.title.orEmpty(),
                onTitleEntered = {
                    vm.onTitleEntered(it.toString())
                }
            ),
            categoryItem,
            tagsItem,
        )

        groups.addAll(
            blocks.mapNotNull { post ->
                when (post.type) {
                    // Edits are written straight into the block's data object as HTML via
                    // formatHtml. They do not go through a vm call.
                    PostContentItemType.Text -> NewFeedTextFieldItem(
                        text = post.data.text.parsedHtml,
                        { post.data.text = it.formatHtml },
                        id = post.id
                    )
                    // Quotes are stored as plain text, and a null edit stores null. The background
                    // alpha is 25 of 255, about 10% of the brand colour.
                    PostContentItemType.Quote -> NewFeedQuoteFieldItem(
                        quote = post.data.text.orEmpty(),
                        onTextEntered = {
                            post.data.text = it?.toString()
                        },
                        onDeleteClick = {
                            vm.deleteBlock(post)
                        },
                        background = ColorUtils.setAlphaComponent(vm.brandColor, 25)
                    )
                    PostContentItemType.Image -> NewFeedAddImageItem(post.data.file?.url)
                    // An existing video block is shown read-only. It has an empty link callback
                    // and shows only its preview image and source.
                    PostContentItemType.Video -> NewFeedAddVideoItem(
                        onVideoLinkEntered = {},
                        imageUrl = post.data.meta?.image?.url,
                        source = post.data.source
                    )
                    // RawTool blocks use the same text item as Text blocks, but they read and
                    // write data.html instead of data.text.
                    PostContentItemType.RawTool -> NewFeedTextFieldItem(
                        text = post.data.html.parsedHtml,
                        { post.data.html = it.formatHtml },
                        id = post.id
                    )
                    else -> null
                }
            }.toList()
        )

        return groups
    }

    private fun applyRecyclerViewsSettings() = with(binding) {
        btnNext.setOnClickListener {
            vm.createFeed()
        }
        BottomSheetBehavior.from(rvBottom)
        // The grid uses three columns. spanSizeLookup comes from the adapter, so an item can take
        // several columns.
        bottomAdapter.spanCount = 3
        val layoutManager = GridLayoutManager(
            rvBottom.context,
            bottomAdapter.spanCount,
            RecyclerView.VERTICAL,
            false
        )
        layoutManager.spanSizeLookup = bottomAdapter.spanSizeLookup
        rvBottom.layoutManager = layoutManager
        rvBottom.addItemDecoration(
            GridLayoutItemDecoration(
                topSpace = getDp(4),
                sideSpace = getDp(4),
                middleHorizontalSpace = getDp(4),
                middleVerticalSpace = getDp(4),
                bottomSpace = getDp(4),
                positionOffset = -1
            )
        )
        rvBottom.adapter = bottomAdapter

        rvEdit.adapter = editAdapter

        // Every bottom item is first notified with true. Only gallery photo items get more
        // handling: the sheet collapses, the photo is previewed, and next is rebound to upload it.
        bottomAdapter.setOnItemClickListener { item, _ ->
            item.notifyChanged(true)
            if (item is NewFeedAttachmentPhotoItem) {
                BottomSheetBehavior.from(binding.rvBottom).state = BottomSheetBehavior.STATE_COLLAPSED
                editAdapter.updateAsync(provideImageItem(item.uri))
                binding.btnNext.setOnClickListener {
                    Picasso.get()
                        .load(item.uri)
                        .into(object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                                // vm.addImage reports the new block index through a suspending
                                // callback. withContext moves the item updates and the mode change
                                // onto the main thread.
                                vm.addImage(bitmap) { index ->
                                    withContext(Dispatchers.Main) {
                                        item.notifyChanged(false)
                                        item.notifyChanged(index)
                                        vm.moveToState(TextState)
                                    }
                                }
                            }

                            // On a decode failure, a toast appears only if the exception has a
                            // message, and the screen stays in image mode.
                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                e?.message?.let {
                                    Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                                }
                            }

                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                            }

                        }.also { imageTarget = it })
                }
            }
        }
    }

    private fun provideImageItem(uri: Uri): List<ImagePreviewItem> = listOf(
        ImagePreviewItem(uri)
    )

    /**
     * Removing earlier observers first stops repeated taps from stacking subscriptions. Each
     * emission rebuilds the bottom list and expands the sheet.
     */
    private fun openImagePicker() {
        getGalleryUris()
        vm.galleryUris.removeObservers(this.viewLifecycleOwner)
        vm.galleryUris.observe(this.viewLifecycleOwner) {
            bottomAdapter.updateAsync(provideGalleryPicker(it.orEmpty()))
            BottomSheetBehavior.from(binding.rvBottom).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The attachment row stays first, followed by one photo item per URI. For example, 3 URIs give
     * 4 items.
     */
    private fun provideGalleryPicker(uris: List<Uri>): List<BindableItem<out ViewBinding>> {
        val base = provideAttachmentPicker()
        return base + uris.map { uri ->
            NewFeedAttachmentPhotoItem(
                uri,
                vm.brandColor
            )
        }
    }

    /**
     * The quote and list tools add new empty blocks through vm. The text mode observer then
     * renders them. The image tool switches to image mode.
     */
    private fun provideTextStylingPicker(): List<NewFeedTextStylingItem> = mutableListOf(
        NewFeedTextStylingItem(
            addQuote = {
                vm.addNewBlock(
                    CreatePostItem(PostContentItemType.Quote, CreatePostItemData())
                )
            },
            addImage = {
                vm.moveToState(ImageState)
            },
            bold = ::setBold,
            italic = ::setItalic,
            underline = ::setUnderline,
            addList = {
                vm.addNewBlock(
                    CreatePostItem(
                        PostContentItemType.ItemList,
                        CreatePostItemData(
                            style = PostContentItemListType.MARKED,
                            items = emptyList()
                        )
                    )
                )
            }
        )
    )

    /**
     * Image opens the gallery inside the bottom sheet, and video switches to video mode.
     */
    private fun provideAttachmentPicker(): List<NewFeedAttachmentsItem> = mutableListOf(
        NewFeedAttachmentsItem(
            addImage = ::openImagePicker,
            addVideo = {
                vm.moveToState(VideoState)
            },
            takePhoto = ::takePhoto
        ),
    )
}
