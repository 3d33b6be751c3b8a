/*
 * Shows one feed post full screen as a RecyclerView of Groupie items, with save and back buttons,
 * an options sheet and a way into the comments. Each non-null value of vm.feed is turned by
 * provideFeedItemsList into an ordered list of groups. The provide…Text helpers prepare that
 * list's text as styled Spanned values. A separate flow, vm.events, shows errors, opens a share
 * chooser or swaps the list for a loader. onViewCreated attaches the list before it starts either
 * observer, so every update lands in an adapter that is already on screen.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedFullViewBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedAuthorItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedCommentButtonItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedDelimiterItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedImageItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedLinkItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedListItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedTextItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedVideoItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemListType
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.internal.trimSubstring

@AndroidEntryPoint
class SubstanceFeedFullViewFragment :
    Hilt_SubstanceFeedFullViewFragment(R.layout.fragment_substance_feed_full_view) {

    private val binding by viewBinding(FragmentSubstanceFeedFullViewBinding::bind)

    /**
     * Created once per fragment instance and attached again to each new RecyclerView in
     * initRecyclerView. All content changes go through updateAsync, which diffs the new list
     * against the current one.
     */
    private val rvAdapter = GroupieAdapter()

    companion object {
        // The id is stored under the key "feedId", so any code that reads it back must use the
        // same key.
        fun newInstance(feedId: Int) : SubstanceFeedFullViewFragment {
            val bundle = bundleOf("feedId" to feedId)
            return SubstanceFeedFullViewFragment().apply { arguments = bundle }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initBrandColor()
        observeFeed()
        observeEvents()
        binding.setupButtons()
    }

    /**
     * Collected in the view lifecycle scope, so collection ends with the view and starts again on
     * the next onViewCreated.
     */
    private fun observeEvents(): Job =
        vm.events.onEach {
            when(it) {
                is ShowError -> Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                is ShareFeed -> {
                    // The event already carries the intent; the chooser wraps it so the user picks
                    // the target app.
                    startActivity(Intent.createChooser(it.intent, getString(R.string.SHARE)))
                }
                is InitialLoading -> {
                    // Replaces the whole list with one loader item in the brand colour, and the
                    // next feed emission replaces it in turn.
                    rvAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    private fun FragmentSubstanceFeedFullViewBinding.setupButtons() {
        btnSave.setOnClickListener { vm.saveFeed() }
        btnBack.setOnClickListener { goBack() }
    }

    private fun goBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun observeFeed() {
        vm.feed.observe(viewLifecycleOwner) {
            // A null emission is ignored and leaves the current list on screen.
            it ?: return@observe
            // The icon is chosen again on every emission, so after saveFeed it shows whatever
            // isSaved the next post carries.
            binding.btnSave.setIconResource(if (it.isSaved) R.drawable.ic_substance_feed_saved else R.drawable.ic_substance_feed_unsaved)
            rvAdapter.updateAsync(provideFeedItemsList(it))
        }
    }

    private fun showOptionsBottomSheet() {
        // The sheet gets a callback into vm.shareFeed and the feed id, and it is shown through
        // childFragmentManager so it belongs to this fragment.
        SubstanceOptionsBottomSheet.newInstance({ vm.shareFeed() }, vm.feedId).show(childFragmentManager, null)
    }

    private fun provideFeedItemsList(post: PostFullResponse): List<Group> {
        // The final order is the author header, an optional lead image, the title, the remaining
        // blocks in their original order, and then a delimiter and the comment button.
        val list = mutableListOf<Group>(
            SubstanceFeedAuthorItem(
            post.author.imageUrl,
            provideAuthorTagsText(post.author.name, post.tags),
            { showOptionsBottomSheet() },
            vm.brandColor
        ))
        // Copied so that the lead image can be removed without changing post.form.blocks.
        val blocks = post.form.blocks.toMutableList()
        // The first image is shown above the title instead of in the content
        blocks.find { it.type == PostContentItemType.Image }?.let {
            list.add(SubstanceFeedImageItem((it.data.file?.url)))
            // Removing it stops the lead image from appearing twice. With blocks Text, Image,
            // Image, only the first Image moves up and the second stays in the content.
            blocks.remove(it)
        }
        list.add(SubstanceFeedTextItem(provideTitleText(post.form.title)))

        // The when is used as an expression, so it must cover every PostContentItemType, and a new
        // type does not compile until it gets a branch here.
        list.addAll(blocks.map { item ->
            when(item.type) {
                PostContentItemType.Text -> SubstanceFeedTextItem(provideTextItemText(item))
                PostContentItemType.Image -> SubstanceFeedImageItem(item.data.file?.url)
                // Keeps only the part after the last slash, so "a/b/xyz" gives "xyz". A value with
                // no slash passes through whole, and a null embed passes null.
                PostContentItemType.Video -> SubstanceFeedVideoItem(item.data.embed?.let { it.substringAfterLast('/') }, vm.brandColor)
                PostContentItemType.LinkTool -> SubstanceFeedLinkItem(item.data.meta?.image?.url, provideLinkText(item))
                PostContentItemType.ItemList -> SubstanceFeedListItem(provideListText(item.data.style, item.data.items))
                PostContentItemType.Quote -> SubstanceFeedQuoteItem(vm.brandGradient, item.data.text)
                // A missing html field becomes empty text instead of being skipped.
                PostContentItemType.RawTool -> SubstanceFeedTextItem(HtmlCompat.fromHtml(item.data.html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                PostContentItemType.Delimiter -> SubstanceFeedDelimiterItem()
            }
        })
        // These two items close every post, even one with no blocks. Clicks on the button are
        // handled in initRecyclerView.
        list.addAll(
            listOf(
                SubstanceFeedDelimiterItem(),
                SubstanceFeedCommentButtonItem(),
            )
        )
        return list
    }

    private fun provideTitleText(title: String): SpannedString {
        val text = SpannableStringBuilder()
        val titleStyle = TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Title)
        var spanStart = text.length
        // A 150-character title gives its first 100 characters to the text_with_three_dots format,
        // while an 80-character title goes in unchanged.
        if (title.length > 100) {
            text.append(getString(R.string.text_with_three_dots, title.trimSubstring(0, 100)))
        } else {
            text.append(title)
        }
        // The builder starts empty, so spanStart is 0 and the title style covers the whole text.
        text.setSpan(
            titleStyle,
            spanStart,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(text)
    }

    private fun provideListText(style: PostContentItemListType?, items: List<String>?) : SpannedString {
        val text = SpannableStringBuilder()
        items.orEmpty().forEachIndexed { index, item ->
            val bullet = if (style == PostContentItemListType.NUMERATED) "${index + 1})" else "*"
            text.append(bullet)
            text.append(item)
            text.append('\n')
        }
        return SpannedString(text)
    }

    private fun provideLinkText(item: PostContentItem) : SpannedString {
        val text = SpannableStringBuilder()
        val titleColor = ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextBlack)
        var spanStart = text.length
        // The title gets its own black span. The description and url after the newline share the
        // one gray span set below.
        text.append(item.data.meta?.title)
        text.setSpan(
            ForegroundColorSpan(titleColor),
            spanStart,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.append('\n')
        val bodyColor = ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextGray)
        spanStart = text.length
        text.append(item.data.meta?.description)
        text.append('\n')
        text.append(item.data.meta?.url)
        // The span runs from the start of the description to the end, so it covers both the
        // description line and the url line.
        text.setSpan(
            ForegroundColorSpan(bodyColor),
            spanStart,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(text)
    }

    private fun provideTextItemText(item: PostContentItem) : Spanned {
        val headingLevel = item.data.level
        if (headingLevel == null) {
            // Without a heading level, the text is parsed as HTML directly and must not be null.
            return HtmlCompat.fromHtml(item.data.text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            val text = SpannableStringBuilder()
            // A level is wrapped as a heading tag so HtmlCompat styles it; level 2 with "Hi"
            // becomes "<h2>Hi</h2>".
            text.append("<h$headingLevel>")
            text.append(item.data.text)
            text.append("</h$headingLevel>")
            return HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Builds two lines: the author name in the author style, then the tags.
     */
    private fun provideAuthorTagsText(authorName: String, tags: List<PostTag>) : SpannedString {
        val text = SpannableStringBuilder()
        val authorStyle = TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Author)
        var spanStart = text.length
        text.append(authorName)
        text.setSpan(
            authorStyle,
            spanStart,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.append('\n')
        val tagsColor = ForegroundColorSpan(vm.brandColor)
        spanStart = text.length
        val tagsStyle = TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Tags)
        val tagsStart = text.length
        // joinToString uses its default ", " separator, so tags "A" and "B" give "A, B". With no
        // tags the second line is empty.
        text.append(tags.joinToString(transform = { it.name }))
        text.setSpan(
            tagsStyle,
            tagsStart,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // spanStart and tagsStart hold the same offset, so the brand colour and the tag style
        // cover exactly the same range.
        text.setSpan(
            tagsColor,
            spanStart,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(text)
    }

    private fun initBrandColor() {
        // The colours of vm.brandGradient run left to right, and the same array styles the quote
        // items.
        binding.toolbar.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient)
    }

    private fun initRecyclerView() {
        val rv = binding.rv
        rv.addItemDecoration(VerticalDecorator(0, 24.getDp(), 24.getDp(), 0))
        rv.adapter = rvAdapter
        // Clipping follows the outline provider below. That provider builds a rounded rectangle
        // from the view's current size with a 24dp radius.
        rv.clipToOutline = true
        // Clips the list content to rounded corners
        rv.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 24.getDp().toFloat())
            }
        }
        // Only the comment button reacts to clicks here; all other items are ignored.
        rvAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is SubstanceFeedCommentButtonItem -> goComments()
            }
        }
    }

    /**
     * add leaves this fragment under the comments in fragmentContainer. The back stack entry lets
     * a pop remove the comments and show this post again.
     */
    private fun goComments() = requireActivity().supportFragmentManager.beginTransaction()
        .addToBackStack(null)
        .add(R.id.fragmentContainer, SubstanceFeedCommentsFragment.newInstance(vm.feedId))
        .commit()
}
