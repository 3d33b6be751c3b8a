/*
 * Shows one feed post full-screen: a featured image fills the top half of the screen and a bottom
 * sheet list of content blocks lies over it. When the view is created, the list gets its adapter
 * and a loader row, and the fragment starts watching both the post data and one-shot events from
 * vm. Each post that arrives sends its first image block to the header and turns the other blocks
 * into Groupie items. Those items are framed by author, divider, title and optional tags rows
 * above and a social-options row below. Once the view has been laid out, its measured height sets
 * the sheet's peek height and the header's height.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedFullViewBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.decorators.NewFeedFullViewDecorator
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedAuthorItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedDividerItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedImageItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedLinkItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedListElementItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedListItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedSocialOptionsItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedTagsItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedTextItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedVideoItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemListType
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Content blocks become list rows. Each header, list, link and title string is built here from the
 * post model before it is handed to an item.
 */
class NewFeedFullViewFragment : BaseFeedFullViewFragment(R.layout.fragment_new_feed_full_view) {
    private val binding by viewBinding(FragmentNewFeedFullViewBinding::bind)

    /**
     * The adapter is a fragment field, not a view field, so it outlives a destroyed view (for
     * example while the comments screen replaces this one). The same instance is then attached to
     * each new RecyclerView.
     */
    private val feedItemsAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFeedItemsRecyclerViewSettings()
        // applyInsets reads the root view's height, which is zero until the first layout pass, so
        // it has to wait for doOnLayout.
        view.doOnLayout { applyInsets() }

        // The loader row stays until observeFeed delivers a post and the list is replaced by the
        // built content.
        feedItemsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
        observeFeed()
        observeEvents()

        binding.toolbar.setNavigationOnClickListener {
            // Navigation pops the activity's fragment back stack rather than finishing the
            // activity.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Events are collected in the view lifecycle scope, so collection stops when the view is
     * destroyed and starts again with the next onViewCreated.
     */
    private fun observeEvents(): Job =
        vm.events.onEach { event ->
            when (event) {
                is InitialLoading -> {
                    // InitialLoading sets the list back to the single loader row, dropping any
                    // content shown before.
                    feedItemsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
                }
                is ShareFeed -> {
                    startActivity(Intent.createChooser(event.intent, getString(R.string.SHARE)))
                }
                is ShowError -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    private fun applyInsets() {
        with(binding) {
            // statusBarHeight holds half of the root view's height. For a 1920 px root that is 960
            // px, which becomes the header image height and the base of the sheet's peek height.
            val statusBarHeight = root.rootView.height/2
            BottomSheetBehavior.from(rvFeedItems).apply {
                // The sheet cannot be swiped away, and with fitToContents off it expands to the
                // top of its parent instead of stopping at its content height.
                isHideable = false
                isFitToContents = false
                // The collapsed sheet shows half the screen plus 48 dp, so it overlaps the bottom
                // of the header image by that 48 dp. If getDp(48) gives 144, a 1920 px root yields
                // a 1104 px peek.
                peekHeight = getDp(48) + statusBarHeight
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Top corners are square when fully expanded and rounded in every other
                        // state. The drawable is swapped only on state changes, never while
                        // sliding.
                        ViewCompat.setBackground(bottomSheet, createShapeDrawable(newState == BottomSheetBehavior.STATE_EXPANDED))
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
            // A new LayoutParams replaces the old one, so the image is full width and exactly as
            // tall as the half-height offset used for the sheet.
            ivFeatured.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        }
    }

    private fun applyFeedItemsRecyclerViewSettings() {
        binding.rvFeedItems.apply {
            adapter = feedItemsAdapter
            // Spacing between content rows comes from this decorator.
            addItemDecoration(NewFeedFullViewDecorator())
        }
    }

    private fun observeFeed() {
        with(binding) {
            vm.feed.observe(viewLifecycleOwner) { post ->
                val imageBlock = post.form.blocks.firstOrNull { it.type == PostContentItemType.Image }
                Picasso.get().load(imageBlock?.data?.file?.url).into(ivFeatured)

                // The first image is shown as the featured header, so it is left out of the content list
                val blocks = post.form.blocks.toMutableList()
                // remove drops only the first equal element, which is the header image itself, so
                // later image blocks stay in the content list.
                imageBlock?.let { blocks.remove(it) }

                // Each emission rebuilds the whole list, and updateAsync diffs it against the rows
                // already shown.
                feedItemsAdapter.updateAsync(assembleFeedItemsList(post, blocks))
            }
        }
    }

    /**
     * Blocks keep their order, then fixed rows are inserted in front and one is appended. For
     * blocks [Text, Quote] with tags, the result is Author, Divider, Title, Tags, Text, Quote,
     * Social (seven groups), or six groups when tags are empty.
     */
    private fun assembleFeedItemsList(post: PostFullResponse, items: List<PostContentItem>): List<Group> {
        return items
            .map { block ->
                when (block.type) {
                    PostContentItemType.Text -> NewFeedTextItem(provideFormattedText(block))
                    PostContentItemType.Delimiter -> NewFeedDividerItem()
                    PostContentItemType.ItemList -> NewFeedListItem(
                        decorator = VerticalDecorator(
                            getDp(4),
                            getDp(4),
                            getDp(4),
                            getDp(8)
                        ),
                        elementsAdapter = GroupieAdapter().apply {
                            // Each list block gets its own nested adapter. A missing items list
                            // gives an empty list, and a missing style falls back to MARKED
                            // bullets.
                            updateAsync(assembleElementsList(
                                elements = block.data.items ?: listOf(),
                                style = block.data.style ?: PostContentItemListType.MARKED,
                                context = requireContext()
                            ))
                        }
                    )
                    PostContentItemType.Image -> NewFeedImageItem(block.data.file?.url)
                    // A missing embed is passed as an empty string rather than null.
                    PostContentItemType.Video -> NewFeedVideoItem(block.data.embed ?: "")
                    PostContentItemType.LinkTool -> NewFeedLinkItem(
                        imageUrl = block.data.meta?.image?.url,
                        linkText = provideLinkText(block)
                    )
                    PostContentItemType.Quote -> NewFeedQuoteItem(block.data.text ?: "")
                    // RawTool blocks must carry html; a null html throws and stops the whole list
                    // from being built.
                    PostContentItemType.RawTool -> NewFeedTextItem(HtmlCompat.fromHtml(block.data.html!!, FROM_HTML_MODE_LEGACY))
                }
            }.toMutableList()
            .apply {
            // Indexes 0 to 2 are filled in order, so the title always lands third, directly under
            // the divider.
            add(0, NewFeedAuthorItem(post.date, post.author.name, vm.brandColor))
            add(1, NewFeedDividerItem())
            add(2, NewFeedTextItem(provideTitleString(post.form.title), linesLimit = 3))
            if (post.tags.isNotEmpty()) {
                // Tags go at index 3, between the title and the first content block, and only when
                // there is at least one tag.
                add(3, NewFeedTagsItem(provideTagsString(post.tags), vm.brandColor))
            }
            // The social row is appended after all content, so it is always the last item.
            add(NewFeedSocialOptionsItem(
                onLikeClicked = vm::likeFeed,
                onShareClicked = { vm.shareFeed() },
                onCommentClicked = { goToComments() },
                commentsCount = post.commentCount,
                isLiked = post.isLiked,
                likesCommentsVisible = vm.likesCommentsVisible)
            )
        }
    }

    private fun assembleElementsList(elements: List<String>,
                                     style: PostContentItemListType,
                                     context: Context): List<NewFeedListElementItem> {
        // Numbering starts at 1 because it uses index + 1. NUMERATED with ["a", "b"] formats (1,
        // "a") and (2, "b") through numerated_list_element.
        return elements.mapIndexed { index, elementString ->
            val formattedString =  when(style) {
                PostContentItemListType.NUMERATED -> context.getString(R.string.numerated_list_element, index + 1, elementString)
                PostContentItemListType.MARKED -> context.getString(R.string.marked_list_element, elementString)
            }
            NewFeedListElementItem(formattedString)
        }
    }

    private fun provideFormattedText(block: PostContentItem): Spanned =
        block.data.level?.let {
            // When a level is present, the text is wrapped in a heading tag of that level. For
            // example, level 2 and "Hi" gives "<h2>Hi</h2>", which HtmlCompat styles as a heading.
            HtmlCompat.fromHtml("""<h$it>${block.data.text}</h$it>""", FROM_HTML_MODE_LEGACY)
        } ?: HtmlCompat.fromHtml(block.data.text!!, FROM_HTML_MODE_LEGACY)


    /**
     * Builds the link card text as the title in black, then the description and the URL in gray,
     * each on its own line.
     */
    private fun provideLinkText(block: PostContentItem): SpannedString {
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(buildSpannedString {
            color(ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextBlack)) {
                append(block.data.meta?.title)
            }
            append('\n')
            color(ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextGray)) {
                append(block.data.meta?.description)
                append('\n')
                append(block.data.meta?.url)
            }
        })

        // The mutable builder is copied into an immutable SpannedString before it is handed to the
        // item.
        return SpannedString(spannableBuilder)
    }

    private fun provideTitleString(title: String): SpannedString =
        buildSpannedString {
            // One TextAppearanceSpan covers the whole title, so the title style's size and
            // typeface apply to every character.
            inSpans(TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FullView_Title)) {
                append(title)
            }
        }

    /**
     * Tags become a comma list of hashtags, for example [a, b] gives "#a, #b".
     */
    private fun provideTagsString(tags: List<PostTag>): String = tags.joinToString(", ") { "#${it.name}" }

    private fun createShapeDrawable(isExpanded: Boolean): MaterialShapeDrawable {
        // Corners are 0 when expanded and 20 dp otherwise. Only the top two corners are set, so
        // the bottom stays square.
        val cornerSize = if (isExpanded) 0f else getDp(20).toFloat()
        return MaterialShapeDrawable(ShapeAppearanceModel().toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
            .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
            .build())
            .also {
            // The shape drawable replaces the sheet background, so the white fill has to be set
            // here.
            it.fillColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    private fun goToComments() {
        // Comments replace this fragment in fragmentContainer and the transaction goes on the back
        // stack, so back returns here and onViewCreated runs again.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.fragmentContainer, NewFeedCommentsFragment.newInstance(vm.feedId))
            .commit()
    }

    companion object {
        fun newInstance(feedId: Int) = NewFeedFullViewFragment().apply {
            // The id is kept in the arguments Bundle under "feedId", which the framework restores
            // when it re-creates the fragment.
            arguments = bundleOf("feedId" to feedId)
        }
    }
}
