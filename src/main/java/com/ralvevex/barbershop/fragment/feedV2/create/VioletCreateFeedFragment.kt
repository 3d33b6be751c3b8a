/*
 * Drives a post editor that switches between text, image and video modes, following the view
 * model's state LiveData. Each state change rebuilds two Groupie adapters: the main list holds the
 * title, category and tag chips and the content blocks, and the bottom list holds either the
 * styling toolbar or the attachment and gallery picker. Block edits are written straight back into
 * the view model's CreatePostItem data, and the list is rebuilt from `vm.blocks` only while in
 * text mode. One-shot results such as creation success, errors and video link checks come from an
 * events flow tied to the view's lifecycle.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.Toast
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletCreateFeedBinding
import com.ralvevex.barbershop.fragment.feedV2.create.items.EditTitleItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedCategoriesChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedTagsChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.ImagePreviewItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedTextStylingItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAddMediaItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAddVideoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAttachmentPhotoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditImageItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditTextItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.VioletAttachmentsItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.extension.android.parsedHtml
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class VioletCreateFeedFragment :
    Hilt_VioletCreateFeedFragment(R.layout.fragment_violet_create_feed) {

    private val binding: FragmentVioletCreateFeedBinding by viewBinding(FragmentVioletCreateFeedBinding::bind)
    private val editAdapter: GroupieAdapter = GroupieAdapter()
    private val bottomAdapter: GroupieAdapter = GroupieAdapter()
    /**
     * Holds the Picasso target for the image being loaded, because Picasso keeps only a weak
     * reference to a Target and would otherwise let it be collected before the bitmap arrives.
     */
    private var imageTarget: Target? = null

    /**
     * Kept as one instance so it can be removed when leaving text mode. While it is attached,
     * every block-list emission rebuilds the whole editor list.
     */
    private val blocksObserver = androidx.lifecycle.Observer<List<CreatePostItem>> {
        editAdapter.updateAsync(provideEditorItems(it))
    }

    /**
     * Lazy so the string resource and view model are read only once the fragment is attached. The
     * same instance is reused on every editor rebuild, so chip state survives when the list is
     * rebuilt.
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
     * Both recyclers get their adapters and layout before any observer is registered, so the first
     * state or event already has adapters to update.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initRecyclerView()
        initBottomRecyclerView()
        observeEvents()
        observeState()
        observeTags()
        observeCategories()
    }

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
     * The state-specific setup runs first, then the Next/Done button is set again here. The net
     * effect is that Done creates the feed only in TextState, and every other state sends the user
     * back to TextState.
     */
    private fun observeState() {
        vm.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ImageState -> setImageState()
                TextState -> setTextState()
                VideoState -> setVideoState()
                else -> {
                }
            }
            binding.btnNextDone.apply {
                if (state == TextState) {
                    setOnClickListener { vm.createFeed() }
                    setText(R.string.DONE)
                } else {
                    setOnClickListener { vm.moveToState(TextState) }
                    setText(R.string.NEXT)
                }
            }
        }
    }

    private fun provideEditImageItems() = listOf(
        SubstanceAddMediaItem(
            provideImageActionText()
        )
    )

    /**
     * The trailing link puts TextState into the state LiveData itself, so "continue without photo"
     * skips the attachment picker.
     */
    private fun provideImageActionText(): SpannedString {
        return buildSpannedString {
            append(getString(R.string.add_photo_or))
            clickable({ vm.state.postValue(TextState) }) {
                color(vm.brandColor) { append(getString(R.string.continue_no_photo)) }
            }
        }
    }

    private fun provideBottomImageItems() = mutableListOf<Group>(
        VioletAttachmentsItem(
            { openImagePicker() },
            { vm.moveToState(VideoState) },
            { takePhoto() }
        )
    )

    /**
     * The blocks observer is detached first. Otherwise a block emission would overwrite the single
     * "add media" item with the full editor list.
     */
    private fun setImageState() {
        vm.blocks.removeObserver(blocksObserver)
        editAdapter.updateAsync(provideEditImageItems())
        binding.apply {
            btnBack.setOnClickListener { vm.moveToState(TextState) }
            btnNextDone.setOnClickListener { vm.moveToState(TextState) }
            btnNextDone.setText(R.string.NEXT)
            bottomAdapter.updateAsync(provideBottomImageItems())
        }
    }

    /**
     * Attaching the same observer instance again is harmless, and LiveData then sends the current
     * block list, which repaints the editor.
     */
    private fun setTextState() {
        vm.blocks.observe(viewLifecycleOwner, blocksObserver)
        binding.apply {
            btnBack.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
            btnNextDone.setOnClickListener { vm.createFeed() }
            btnNextDone.setText(R.string.DONE)
            bottomAdapter.updateAsync(provideStylingItems())
        }
    }

    /**
     * Asks the view model for the block the video link will fill. Going back deletes that block,
     * so cancelling leaves no empty video block in the post.
     */
    private fun setVideoState() {
        vm.blocks.removeObserver(blocksObserver)
        val item = vm.videoBlockToFill()
        editAdapter.updateAsync(provideVideoItem(item))
        binding.apply {
            btnBack.setOnClickListener {
                vm.deleteBlock(item)
                vm.moveToState(TextState)
            }
            btnNextDone.setText(R.string.NEXT)
            btnNextDone.setOnClickListener { vm.moveToState(TextState) }

            bottomAdapter.updateAsync(provideBottomImageItems())
        }
    }

    /**
     * Passes the target block along with every entered link, so the view model knows which block
     * to fill. The outcome comes back as VideoLinkError or VideoLinkValid events.
     */
    private fun provideVideoItem(item: CreatePostItem) = listOf(
        SubstanceAddVideoItem(
            { vm.onVideoLinkEntered(it.toString(), item) },
            isEditable = true,
            brandColor = vm.brandColor
        )
    )

    private fun provideStylingItems() = listOf(
        NewFeedTextStylingItem(
            { vm.addNewBlock(CreatePostItem(PostContentItemType.Quote, CreatePostItemData())) },
            { vm.moveToState(ImageState) },
            { setBold() },
            { setItalic() },
            { setUnderline() },
            { vm.addNewBlock(CreatePostItem(PostContentItemType.ItemList, CreatePostItemData())) }
        )
    )

    /**
     * Any earlier observer is removed before a new one is added, so pressing the gallery button
     * again does not stack observers that each refill the list.
     */
    private fun openImagePicker() {
        getGalleryUris()
        vm.galleryUris.removeObservers(viewLifecycleOwner)
        vm.galleryUris.observe(viewLifecycleOwner) {
            bottomAdapter.updateAsync(provideGalleryPicker(it ?: listOf()))
            BottomSheetBehavior.from(binding.rvBottom).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The attachment row always stays first and the photos follow it. With a null gallery list
     * only that row is shown.
     */
    private fun provideGalleryPicker(galleryUris: List<Uri>): List<Group> {
        val attachments = mutableListOf<SubstanceAttachmentPhotoItem>().apply {
            galleryUris.forEach {
                add(SubstanceAttachmentPhotoItem(it, vm.brandColor))
            }
        }
        return provideBottomImageItems() + attachments
    }

    /**
     * The span count is set on the adapter before the layout manager is built from it, and the
     * adapter's span lookup is installed, so each item can choose how many of the 3 columns it
     * takes.
     */
    private fun initBottomRecyclerView() {
        binding.rvBottom.run {
            bottomAdapter.spanCount = 3
            val glm = GridLayoutManager(context, bottomAdapter.spanCount, GridLayoutManager.VERTICAL, false)
            glm.spanSizeLookup = bottomAdapter.spanSizeLookup
            layoutManager = glm
            addItemDecoration(GridLayoutItemDecoration(getDp(4), getDp(4), getDp(4), getDp(4), getDp(4), -1))
            adapter = bottomAdapter

            // Only gallery photos react. Picking one collapses the sheet, shows a preview in the
            // editor and changes Next so it loads the full bitmap and adds it as an image block.
            bottomAdapter.setOnItemClickListener { item, _ ->
                if (item !is SubstanceAttachmentPhotoItem) return@setOnItemClickListener
                BottomSheetBehavior.from(binding.rvBottom).run { state = BottomSheetBehavior.STATE_COLLAPSED }
                editAdapter.updateAsync(provideImageItem(item.uri))
                binding.btnNextDone.run {
                    setOnClickListener {
                        Picasso.get().load(item.uri).into(object : Target {
                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                e?.message?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
                            }

                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                            // vm.addImage runs the callback from a coroutine, so the UI work moves
                            // to the main dispatcher. The photo item gets false and then the
                            // callback's value before the editor returns to text mode.
                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                                vm.addImage(bitmap) {
                                    withContext(Dispatchers.Main) {
                                        item.notifyChanged(false)
                                        item.notifyChanged(it)
                                        vm.moveToState(TextState)
                                    }
                                }
                            }
                        }.also { imageTarget = it })
                    }
                }
            }
        }
    }

    private fun provideImageItem(uri: Uri) = listOf(ImagePreviewItem(uri))

    /**
     * Collected in the view lifecycle scope, so collection stops when the view is destroyed and no
     * toast or list update runs against a dead view.
     */
    private fun observeEvents() = vm.events.onEach { event ->
        when (event) {
            is FeedCreatedSuccessfully -> {
                requireActivity().supportFragmentManager.popBackStack()
            }
            is FeedCreationError -> {
                if (event.message != null) {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                }
            }
            is CategoryAdded -> {
                categoryItem.notifyChanged(event.category)
            }
            is TagAdded -> {
                tagsItem.notifyChanged(event.tag)
            }
            is VideoLinkError -> {
                // Link results only apply in video mode. In that mode setVideoState leaves a
                // single SubstanceAddVideoItem as the editor list, which is why item 0 is cast to
                // that type.
                if (vm.state.value == VideoState) {
                    (editAdapter.getItem(0) as SubstanceAddVideoItem).notifyChanged(
                        getString(R.string.invalid_link)
                    )
                }
            }
            is VideoLinkValid -> {
                if (vm.state.value == VideoState) {
                    (editAdapter.getItem(0) as SubstanceAddVideoItem).notifyChanged(event.metadata)
                }
            }
            else -> {
            }
        }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    private fun initRecyclerView() {
        binding.rv.adapter = editAdapter
    }

    /**
     * Builds the list as title, category chips, tag chips and then one item per block in block
     * order. Block types not handled here get no item. For example, blocks [Text, Image] give five
     * items.
     */
    private fun provideEditorItems(blocks: List<CreatePostItem>): List<Group> {
        // A missing title is shown as an empty field, and each edit stores the new text back into
        // vm.title.
        val title = vm.title ?: ""
        val firstItems = mutableListOf<Group>(
            EditTitleItem(title, { vm.title = it.toString() }),
            categoryItem,
            tagsItem
        )
        val secondItems = mutableListOf<Group>()
        blocks.forEach {
            when (it.type) {
                PostContentItemType.Image -> {
                    secondItems.add(SubstanceEditImageItem(it.data.file?.url))
                }
                PostContentItemType.Quote -> {
                    secondItems.add(
                        SubstanceEditQuoteItem(
                            { text -> it.data.text = processQuoteText(text) },
                            it.data.text ?: "",
                            vm.brandGradient
                        )
                    )
                }
                PostContentItemType.Text -> {
                    secondItems.add(
                        SubstanceEditTextItem(
                            it.id,
                            { text -> it.data.text = Html.toHtml(text) },
                            (it.data.text ?: "").parsedHtml
                        )
                    )
                }
                PostContentItemType.Video -> {
                    secondItems.add(
                        SubstanceAddVideoItem(
                            { },
                            it.data.meta?.image?.url,
                            it.data.source,
                            brandColor = vm.brandColor
                        )
                    )
                }
                else -> {
                }
            }
        }
        firstItems.addAll(secondItems)
        return firstItems
    }

    fun processQuoteText(text: Spanned): String = text.toString()

    /**
     * Paints the toolbar with the brand gradient running from top-left to bottom-right.
     */
    private fun initBrandColor() {
        binding.apply {
            toolbar.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                vm.brandGradient
            )
        }
    }

}
