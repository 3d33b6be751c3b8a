/*
 * Shows one feed post as a scrolling list: a header image, the title, each content block as a
 * typed Groupie item, and a footer with the author and like and comment actions. onViewCreated
 * sets the brand colours and the RecyclerView before it starts observing vm.feed and vm.events, so
 * every update lands on a list that already has its adapter. For each post it receives, it takes
 * the first Image block as the header, drops that block from the list, updates the save icon, then
 * maps the remaining blocks to items through the provide* helpers, which build styled Spanned
 * text. Toolbar menu clicks and footer callbacks go to vm, to a report bottom sheet, or to a
 * comments fragment pushed onto the activity back stack.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletFeedFullViewBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedAuthorItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedDividerItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedImageItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedLinkItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedListItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedTextItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedVideoItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemListType
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class VioletFeedFullViewFragment : Hilt_VioletFeedFullViewFragment(R.layout.fragment_violet_feed_full_view) {

    private val binding by viewBinding(FragmentVioletFeedFullViewBinding::bind)
    /**
     * Created once per fragment instance, so it outlives view recreation; initRecyclerView
     * attaches it to each new RecyclerView.
     */
    private val itemsAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colours and the adapter are set up before the observers start, so the first emission
        // already has an attached adapter to fill.
        initBrandColor()
        initRecyclerView()
        observeFeedItems()
        observeEvents()
        binding.toolbar.apply {
            // Pops the top entry of the activity's fragment manager instead of finishing the
            // activity, which matches how goComments stacks fragments.
            setNavigationOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
            setOnMenuItemClickListener { item ->
                return@setOnMenuItemClickListener when(item.itemId) {
                    // Returning true marks the click as handled; the vm call runs inside also,
                    // after true is produced.
                    R.id.menu_item_share_feed -> true.also { vm.shareFeed() }
                    R.id.menu_item_save_feed -> true.also { vm.saveFeed() }
                    R.id.menu_item_report_feed -> true.also {
                        // Uses childFragmentManager so the sheet's lifecycle is tied to this
                        // fragment; showNow commits the transaction synchronously.
                        VioletReportBottomSheet.newInstance(vm.feedId)
                            .showNow(childFragmentManager, null)
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Collected in the view lifecycle scope, so collection stops when the view is destroyed and
     * starts again with the next view.
     */
    private fun observeEvents() = vm.events
        .onEach { event ->
            when(event) {
                is InitialLoading -> itemsAdapter.updateAsync(listOf(InitialLoaderItem(-1)))
                is ShareFeed -> startActivity(Intent.createChooser(event.intent, getString(R.string.SHARE)))
                is ShowError -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
            }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    private fun observeFeedItems() {
        // Bound to viewLifecycleOwner, so each new view attaches a fresh observer instead of
        // stacking observers on the fragment's lifecycle.
        vm.feed.observe(viewLifecycleOwner) { post ->
            // The first image block is shown as the featured header image and left out of the list
            val featuredImage = post.form.blocks.find { it.type == PostContentItemType.Image }
            Picasso.get()
                .load(featuredImage?.data?.file?.url)
                .into(binding.ivFeatured)

            // Works on a copy so the post's own block list stays unchanged; remove(element) drops
            // the first equal element, which is the same first Image block that find returned.
            val blocks = post.form.blocks.toMutableList().apply {
                featuredImage?.let(::remove)
            }

            // Runs on every emission, so the icon follows isSaved after each save toggle;
            // invalidate redraws the toolbar with the new icon.
            binding.toolbar.menu.findItem(R.id.menu_item_save_feed).setIcon(
                if (post.isSaved) R.drawable.ic_violet_feed_saved else R.drawable.ic_violet_feed_unsaved
            )
            binding.toolbar.invalidate()

            // updateAsync diffs the new list against the current one, so only changed items are
            // rebound.
            itemsAdapter.updateAsync(provideFeedItemsList(post, blocks))
        }
    }

    private fun provideHtmlFormattedText(text: String?, level: Int?): Spanned =
        level?.let {
            // With a level, the text is wrapped as a heading before parsing, e.g. level 2 and "Hi"
            // become "<h2>Hi</h2>"; without a level the text is parsed as it is.
            HtmlCompat.fromHtml("<h$level>$text</h$level>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: HtmlCompat.fromHtml(text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun provideTitleText(title: String): SpannedString {
        val sb = SpannableStringBuilder()
        val titleAppearance = TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Feed_Title)
        val start = sb.length
        // Titles longer than 100 characters are cut to their first 100 and passed to the
        // text_with_three_dots format; a title of 150 characters keeps 100 of them.
        if (title.length > 100) {
            sb.append(getString(R.string.text_with_three_dots, title.substring(0, 100)))
        } else sb.append(title)
        // start is 0 here, so the title appearance covers the whole string, including any text the
        // format resource adds.
        sb.setSpan(titleAppearance, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(sb)
    }

    /**
     * Builds the list in a fixed order: title first, then blocks in their given order, then the
     * author footer last. The when is an expression, so it must cover every PostContentItemType
     * and a new type needs a branch here.
     */
    private fun provideFeedItemsList(post: PostFullResponse, items: List<PostContentItem>): List<Group> {
        val result = mutableListOf<Group>()
        result.add(VioletFeedTextItem(provideTitleText(post.form.title)))
        result.addAll(items.map {
            when (it.type) {
                PostContentItemType.Text -> VioletFeedTextItem(provideHtmlFormattedText(it.data.text, it.data.level))
                // RawTool always passes a null level, so its text is never wrapped in a heading
                // tag.
                PostContentItemType.RawTool -> VioletFeedTextItem(provideHtmlFormattedText(it.data.text, null))
                PostContentItemType.Image -> VioletFeedImageItem(it.data.file?.url)
                // A missing embed becomes an empty string.
                PostContentItemType.Video -> VioletFeedVideoItem(it.data.embed ?: "")
                PostContentItemType.Delimiter -> VioletFeedDividerItem()
                PostContentItemType.Quote -> VioletFeedQuoteItem(it.data.text)
                PostContentItemType.ItemList -> VioletFeedListItem(provideListText(it.data))
                PostContentItemType.LinkTool -> VioletFeedLinkItem(it.data.meta?.image?.url, provideLinkText(it))
            }
        })
        // Passes vm::likeFeed and goComments as callbacks, so the footer can start the like and
        // comment actions without holding the fragment or vm itself.
        result.add(VioletFeedAuthorItem(
            provideAuthorDateText(post.author.name, post.date),
            post.author.imageUrl,
            post.likeCount,
            post.commentCount,
            post.isLiked,
            vm::likeFeed,
            this::goComments
        ))
        return result
    }

    private fun provideListText(data: PostContentItemData): SpannedString {
        val sb = SpannableStringBuilder()
        // Null items give an empty text. Every entry, including the last, ends with a newline.
        data.items?.forEachIndexed { index, item ->
            sb.append(
                if (data.style == PostContentItemListType.NUMERATED) {
                    // Numbering starts at 1, e.g. items ["a", "b"] are formatted with (1, "a") and
                    // (2, "b").
                    getString(R.string.numerated_list_element, (index + 1), item)
                } else {
                    getString(R.string.marked_list_element, item)
                }
            )
            sb.append('\n')
        }
        return SpannedString(sb)
    }

    private fun provideLinkText(item: PostContentItem): SpannedString {
        val sb = SpannableStringBuilder()
        val titleSpan = ForegroundColorSpan(Color.WHITE)
        var start = sb.length
        sb.append(item.data.meta?.title)
        sb.setSpan(titleSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        sb.append('\n')

        // The description and URL share one span, which runs from after the title's newline to the
        // end of the text.
        val descriptionSpan = ForegroundColorSpan(Color.WHITE)
        start = sb.length
        sb.append(item.data.meta?.description)
        sb.append('\n')
        sb.append(item.data.meta?.url)
        sb.setSpan(descriptionSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(sb)
    }

    /**
     * Uses add, not replace, so this fragment's view stays under the comments fragment;
     * addToBackStack lets Back remove the comments fragment again.
     */
    private fun goComments() = requireActivity().supportFragmentManager.beginTransaction()
        .addToBackStack(null)
        .add(R.id.fragmentContainer, VioletFeedCommentsFragment.newInstance(vm.feedId))
        .commit()

    private fun provideAuthorDateText(author: String?, date: LocalDateTime): SpannedString {
        val sb = SpannableStringBuilder()
        val authorSpan = StyleSpan(Typeface.BOLD)
        val start = sb.length
        sb.append(author ?: "")
        // A null author gives an empty bold span, and the text still begins with the newline
        // before the date.
        sb.setSpan(authorSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append('\n')
        // Gives a two-digit day, a short month name and a four-digit year; Joda takes the month
        // name from the default locale.
        sb.append(DateTimeFormat.forPattern("dd MMM yyyy").print(date))
        return SpannedString(sb)
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = itemsAdapter
            addItemDecoration(VioletFullFeedDecorator())
        }
    }

    private fun initBrandColor() {
        binding.apply {
            // The three colours spread evenly from top to bottom, so the top two thirds of the
            // header stay clear and the last third fades into the brand colour.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, vm.brandColor)
            )
            collapseToolbarLayout.apply {
                foreground = drawable
                // The collapsed toolbar scrim and the list background use the same brand colour,
                // so the header runs straight into the list.
                setContentScrimColor(vm.brandColor)
            }
            rv.setBackgroundColor(vm.brandColor)
        }
    }

    private fun provideTagsString(tags: List<PostCategory>?): SpannedString {
        val sb = SpannableStringBuilder()
        sb.setSpan(StyleSpan(Typeface.BOLD), sb.length, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(sb)
    }

    companion object {
        fun newInstance(feedId: Int) = VioletFeedFullViewFragment().apply {
            // The id is stored in the arguments bundle under the key "feedId".
            arguments = bundleOf("feedId" to feedId)
        }
    }
}
