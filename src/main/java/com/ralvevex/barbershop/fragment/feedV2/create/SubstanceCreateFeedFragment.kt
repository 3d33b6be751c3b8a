/*
 * A fragment for writing a new feed post, with three modes (text, image and video) switched by the
 * view model's state LiveData. Two Groupie adapters drive the screen: editAdapter fills the upper
 * editing list and bottomAdapter fills a three-column bottom sheet that shows either text-styling
 * tools or attachment pickers. observeState sends each state to a setXState method, which swaps
 * both lists and rebinds the back and next/done buttons. In text state, blocksObserver rebuilds
 * the editing list from vm.blocks; the other states detach it so their own content stays. A
 * one-off event flow delivers creation results, video-link checks and chip additions.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceCreateFeedBinding
import com.ralvevex.barbershop.fragment.feedV2.create.decorators.SubstanceCreateFeedDecorator
import com.ralvevex.barbershop.fragment.feedV2.create.items.EditTitleItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedCategoriesChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedTagsChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.ImagePreviewItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAttachmentsItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedTextStylingItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAddMediaItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAddVideoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAttachmentPhotoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditImageItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditTextItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.getFormatHtml
import com.ralvevex.barbershop.util.extension.android.getParsedHtml
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SubstanceCreateFeedFragment :
    Hilt_SubstanceCreateFeedFragment(R.layout.fragment_substance_create_feed) {

    /**
     * The binding is only valid between view creation and destruction, so every use sits in view
     * callbacks or observers scoped to viewLifecycleOwner.
     */
    private val binding: FragmentSubstanceCreateFeedBinding by viewBinding(FragmentSubstanceCreateFeedBinding::bind)

    private val editAdapter = GroupieAdapter()
    private val bottomAdapter = GroupieAdapter()
    /**
     * Picasso keeps only a weak reference to a Target, so the anonymous target is also stored here
     * to keep it reachable until the bitmap arrives.
     */
    private var imageTarget: Target? = null
    /**
     * A single instance is kept so setImageState and setVideoState can detach exactly this
     * observer, and setTextState can attach it again. Each emission rebuilds the whole edit list,
     * and updateAsync diffs it against the current rows.
     */
    private val blocksObserver = Observer<List<CreatePostItem>> { newBlocks ->
        editAdapter.updateAsync(provideEditTextItems(newBlocks))
    }
    /**
     * Created lazily because it needs getString and vm. The same instance is reused on every
     * rebuild of the edit list, so chip selections survive, and search results and TagAdded events
     * can update it in place.
     */
    private val tagsItem by lazy {
        FeedTagsChipItem(
            hint = getString(R.string.choose_hashtags),
            searchListener = { text -> vm.searchTag(text.toString()) },
            addListener = vm::selectTag,
            removeListener = vm::deleteTag,
            brandColor = vm.brandColor
        )
    }
    /**
     * Built the same way as tagsItem and kept for the same reasons, but backed by the category
     * search and selection methods of vm.
     */
    private val categoryItem by lazy {
        FeedCategoriesChipItem(
            hint = getString(R.string.choose_category),
            searchListener = { text -> vm.searchCategory(text.toString()) },
            addListener = vm::selectCategory,
            removeListener = vm::deleteCategory,
            brandColor = vm.brandColor
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEditRecyclerView()
        initBottomRecyclerView()
        initToolbar()
        observeEvents()
        observeState()
        observeTags()
        observeCategories()
        // A tap on the list area outside its rows appends an empty text block. The new block
        // reaches the screen through vm.blocks.
        binding.rvEdit.setOnClickListener {
            vm.addNewBlock(CreatePostItem(PostContentItemType.Text, CreatePostItemData()))
        }
        // A RecyclerView takes its touches without performing a click, so a tap on it is made one.
        val tapDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent) = binding.rvEdit.performClick()
        })
        // Returning false after feeding the detector leaves the RecyclerView's own scrolling and
        // child touches untouched.
        binding.rvEdit.setOnTouchListener { _, event -> tapDetector.onTouchEvent(event); false }
    }

    private fun observeTags() {
        vm.foundTags.observe(viewLifecycleOwner) { tags ->
            tagsItem.notifyChanged(tags)
        }
    }

    private fun observeCategories() {
        vm.foundCategories.observe(viewLifecycleOwner) { categories ->
            categoryItem.notifyChanged(categories)
        }
    }

    /**
     * The grid has three spans, and the adapter's spanSizeLookup lets a group such as the
     * attachment bar claim a full row while photos take one cell each.
     */
    private fun initBottomRecyclerView() {
        with(binding.rvBottom) {
            bottomAdapter.spanCount = 3
            val layoutManager = GridLayoutManager(
                context,
                bottomAdapter.spanCount,
                RecyclerView.VERTICAL,
                false
            )
            layoutManager.spanSizeLookup = bottomAdapter.spanSizeLookup
            this.layoutManager = layoutManager
            addItemDecoration(
                GridLayoutItemDecoration(
                    4.getDp(),
                    4.getDp(),
                    4.getDp(),
                    4.getDp(),
                    4.getDp(),
                    -1
                )
            )
            adapter = bottomAdapter
        }

        // Only gallery photos respond. Tapping one collapses the sheet, replaces the edit list
        // with its preview and rebinds the next button, so Next uploads whichever photo was tapped
        // last.
        bottomAdapter.setOnItemClickListener { item, _ ->
            if (item is SubstanceAttachmentPhotoItem) {
                val behavior = BottomSheetBehavior.from(binding.rvBottom)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                editAdapter.updateAsync(provideImageItem(item.uri))
                binding.btnNextDone.setOnClickListener {
                    Picasso.get().load(item.uri)
                        .into(object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                                // addImage receives the decoded bitmap. Its callback switches to
                                // the main thread before touching the item and the state, because
                                // it may be invoked off the main thread.
                                vm.addImage(bitmap) { index ->
                                    withContext(Dispatchers.Main) {
                                        item.notifyChanged(false)
                                        item.notifyChanged(index)
                                        vm.moveToState(TextState)
                                    }
                                }
                            }

                            // If the load fails, the state is left unchanged and the user stays in
                            // image mode. A toast appears only when the exception carries a
                            // message.
                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                e?.message?.let { showInfoToast(it) }
                            }

                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        }.also { imageTarget = it })
                }
            }
        }
    }

    private fun provideImageItem(uri: Uri): List<ImagePreviewItem> {
        return listOf(ImagePreviewItem(uri))
    }

    /**
     * Collected in the view lifecycle scope, so collection stops when the view is destroyed.
     */
    private fun observeEvents() = vm.events
        .onEach { event ->
            when (event) {
                is FeedCreatedSuccessfully -> requireActivity().supportFragmentManager.popBackStack()
                is FeedCreationError -> event.message?.let { showInfoToast(getString(it)) }
                is VideoLinkError -> {
                    // Video events are acted on only in video state. There, setVideoState has made
                    // the single SubstanceAddVideoItem row 0, which the cast relies on.
                    if (vm.state.value == VideoState) {
                        (editAdapter.getItem(0) as SubstanceAddVideoItem).notifyChanged(
                            getString(R.string.invalid_link)
                        )
                    }
                }
                is VideoLinkValid -> {
                    if (vm.state.value == VideoState) {
                        (editAdapter.getItem(0) as SubstanceAddVideoItem)
                            .notifyChanged(event.metadata)
                    }
                }
                is CategoryAdded -> categoryItem.notifyChanged(event.category)
                is TagAdded -> tagsItem.notifyChanged(event.tag)
            }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    private fun observeState() {
        vm.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ImageState -> setImageState()
                TextState -> setTextState()
                VideoState -> setVideoState()
            }
        }
    }

    /**
     * The block observer is detached first; otherwise the next block emission would replace the
     * add-media row. Back and Next both return to text state without adding anything, because
     * uploads start from the photo-tap listener.
     */
    private fun setImageState() {
        with(binding) {
            vm.blocks.removeObserver(blocksObserver)
            editAdapter.updateAsync(provideEditImageItems())
            btnBack.setOnClickListener {
                vm.moveToState(TextState)
            }
            btnNextDone.apply {
                setOnClickListener {
                    vm.moveToState(TextState)
                }
                setText(R.string.NEXT)
            }
            bottomAdapter.updateAsync(provideAttachmentPicker())
        }
    }

    /**
     * Re-attaching blocksObserver makes LiveData deliver the current block list again, which
     * rebuilds the edit list that the image or video mode replaced. Done asks vm to create the
     * post, and back leaves the screen.
     */
    private fun setTextState() {
        with(binding) {
            vm.blocks.observe(viewLifecycleOwner, blocksObserver)
            btnBack.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
            binding.btnNextDone.apply {
                setOnClickListener { vm.createFeed() }
                setText(R.string.DONE)
            }
            bottomAdapter.updateAsync(provideStylingItems())
        }
    }

    /**
     * vm supplies the block the link will fill. Back deletes that block before returning, while
     * Next keeps it; the link itself is checked through the paste listener and the VideoLink
     * events.
     */
    private fun setVideoState() {
        with(binding) {
            vm.blocks.removeObserver(blocksObserver)
            val item = vm.videoBlockToFill()
            editAdapter.updateAsync(provideVideoItem(item))
            btnBack.setOnClickListener {
                vm.deleteBlock(item)
                vm.moveToState(TextState)
            }
            btnNextDone.apply {
                setText(R.string.NEXT)
                setOnClickListener {
                    vm.moveToState(TextState)
                }
            }
            bottomAdapter.updateAsync(provideAttachmentPicker())
        }
    }

    /**
     * Rows come in a fixed order: title, categories, tags, then one row per block in list order. A
     * block type without a branch here produces no row. The text and quote listeners write
     * straight into the block's data, so typing does not trigger a new emission of vm.blocks.
     */
    private fun provideEditTextItems(newBlocks: List<CreatePostItem>): List<Group> {
        val items = mutableListOf<Group>()
        items.add(EditTitleItem(vm.title.orEmpty(), { s -> vm.title = s.toString() }))
        items.add(categoryItem)
        items.add(tagsItem)
        newBlocks.forEach { createPostItem ->
            val item = when (createPostItem.type) {
                PostContentItemType.Image -> SubstanceEditImageItem(createPostItem.data.file?.url)
                PostContentItemType.Text -> {
                    SubstanceEditTextItem(
                        id = createPostItem.id,
                        changeTextListener = {
                            createPostItem.data.text = it.getFormatHtml()
                        },
                        text = createPostItem.data.text.orEmpty().getParsedHtml()
                    )
                }
                PostContentItemType.Video -> SubstanceAddVideoItem(
                    pasteListener = {},
                    url = createPostItem.data.meta?.image?.url,
                    fallbackUrl = createPostItem.data.source,
                    brandColor = vm.brandColor
                )
                PostContentItemType.Quote -> {
                    SubstanceEditQuoteItem(
                        changeTextListener = {
                            createPostItem.data.text = processQuoteText(it)
                        },
                        text = createPostItem.data.text.orEmpty(),
                        brandColorsGradient = vm.brandGradient
                    )
                }
                else -> null
            }
            item?.let { items.add(it) }
        }
        return items
    }

    /**
     * Only the plain characters of a quote are kept; any spans on the input are dropped.
     */
    fun processQuoteText(it: Spanned): String {
        return it.toString()
    }

    /**
     * Unlike the read-only video rows in the text list, this row is editable. Pasted text goes to
     * vm together with the target block, and the outcome comes back as a VideoLinkValid or
     * VideoLinkError event.
     */
    private fun provideVideoItem(item: CreatePostItem): List<SubstanceAddVideoItem> {
        return listOf(
            SubstanceAddVideoItem(
                pasteListener = { vm.onVideoLinkEntered(it.toString(), item) },
                isEditable = true,
                brandColor = vm.brandColor
            )
        )
    }

    private fun provideEditImageItems() = listOf(SubstanceAddMediaItem(provideImageActionText()))

    /**
     * Old observers are removed before a new one is added, so repeated taps on the image action do
     * not stack observers. Each emission shows the picker bar plus the photos and expands the
     * sheet; a null list shows no photos.
     */
    private fun openImagePicker() {
        getGalleryUris()
        vm.galleryUris.removeObservers(viewLifecycleOwner)
        vm.galleryUris.observe(viewLifecycleOwner) { uris ->
            bottomAdapter.updateAsync(provideGalleryPicker(uris ?: emptyList()))
            val behavior = BottomSheetBehavior.from(binding.rvBottom)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The attachment bar stays as the first group, followed by one photo cell per URI.
     */
    private fun provideGalleryPicker(uris: List<Uri>): List<Group> {
        return mutableListOf<Group>().apply {
            addAll(provideAttachmentPicker())
            addAll(uris.map { uri -> SubstanceAttachmentPhotoItem(uri, vm.brandColor) })
        }
    }

    private fun provideAttachmentPicker() = listOf(
        NewFeedAttachmentsItem(
            addImage = { openImagePicker() },
            addVideo = { vm.moveToState(VideoState) },
            takePhoto = { takePhoto() }
        )
    )

    /**
     * Quote and list actions append empty blocks of their type, and the image action switches to
     * image mode.
     */
    private fun provideStylingItems() = listOf(NewFeedTextStylingItem(
        addQuote = {
            vm.addNewBlock(CreatePostItem(PostContentItemType.Quote, CreatePostItemData()))
        },
        addImage = { vm.moveToState(ImageState) },
        bold = { setBold() },
        italic = { setItalic() },
        underline = { setUnderline() },
        addList = {
            vm.addNewBlock(CreatePostItem(PostContentItemType.ItemList, CreatePostItemData()))
        }
    ))

    /**
     * setSpan's start argument is read before the append in its end argument runs. So if the first
     * string has 10 characters and the second 12, the colour spans 10 to 22 and covers only the
     * appended text. The clickable action posts TextState, and the builder is then copied into an
     * immutable SpannedString.
     */
    private fun provideImageActionText(): SpannedString {
        return SpannableStringBuilder().apply {
            append(getString(R.string.add_photo_or))
            clickable({ vm.state.postValue(TextState) }) {
                val clickableText = this@clickable
                setSpan(
                    ForegroundColorSpan(vm.brandColor),
                    clickableText.length,
                    clickableText.append(getString(R.string.continue_no_photo)).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }.let {
            SpannedString(it)
        }
    }

    /**
     * The toolbar background is a left-to-right gradient of the brand colours from vm.
     */
    private fun initToolbar() {
        binding.toolbar.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            vm.brandGradient
        )
    }

    /**
     * Only the adapter and a decoration are set here, so the list relies on whatever layout
     * manager the layout file provides.
     */
    private fun initEditRecyclerView() {
        with(binding.rvEdit) {
            adapter = editAdapter
            addItemDecoration(SubstanceCreateFeedDecorator())
        }
    }
}
