/*
 * Shows the user's saved feed posts as a vertical, styled list and opens a post's full view when
 * it is tapped. Posts come from a view model scoped to the parent fragment. Each emitted list is
 * mapped into one NewFeedItem per post, with title, author and date/category text built as styled
 * spans. The items are then handed to a Groupie adapter. Taps on those items put the full-view
 * fragment in the activity's container.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewSavedFeedPageBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.trimSubstring
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class NewSavedFeedListFragment :
        Hilt_NewSavedFeedListFragment(R.layout.fragment_new_saved_feed_page) {

    /**
     * Scoped to the parent fragment rather than to this page, so the posts come from the host's
     * view model instance and outlive this page's view.
     */
    private val vm: SavedFeedsFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val binding: FragmentNewSavedFeedPageBinding by viewBinding(FragmentNewSavedFeedPageBinding::bind)
    /**
     * Created once per fragment instance and reattached to the RecyclerView each time the view is
     * rebuilt.
     */
    private val feedAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        observeSavedPosts()
    }

    /**
     * The binding root is the RecyclerView itself, so all list setup is applied straight to it;
     * this must run before observeSavedPosts feeds the adapter.
     */
    private fun initRecyclerView() =
            binding.root.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = feedAdapter
                addItemDecoration(VerticalDecorator(
                        getDp(8),
                        getDp(8),
                        getDp(24),
                        getDp(8)
                ))
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    val divider = ContextCompat.getDrawable(context, R.drawable.divider_new_feed_list)
                    // If the drawable cannot be loaded, the divider keeps its default drawable
                    // instead of failing.
                    if (divider != null)
                        setDrawable(divider)
                })
                feedAdapter.setOnItemClickListener { item, _ ->
                    if (item is NewFeedItem) {
                        // The full view replaces the content of the activity's container and is
                        // added to the back stack, so Back returns to this saved list.
                        requireActivity().supportFragmentManager.beginTransaction()
                                .addToBackStack(null)
                                .replace(R.id.fragmentContainer, NewFeedFullViewFragment.newInstance(item.feedId))
                                .commit()
                    }
                }
            }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed; updateAsync
     * diffs the new item list against the current one off the main thread.
     */
    private fun observeSavedPosts() =
            vm.posts.observe(viewLifecycleOwner) { feedAdapter.updateAsync(provideFeedItemsList(it)) }

    /**
     * Keeps post order; each item carries the post id, which the click handler passes to the full
     * view.
     */
    private fun provideFeedItemsList(posts: List<SavedFeedResponse>) =
            posts.map {
                NewFeedItem(provideFeedTitleText(it.title),
                        provideFeedAuthorText(it.authorName),
                        provideFeedDateCategoryText(it.publishDate, it.firstCategoryName),
                        it.imageUrl,
                        it.id)
            }

    /**
     * Builds "date | category" as three segments. Each segment records the current length before
     * appending, so its span covers exactly that segment. A null category becomes empty, leaving
     * the text ending in " | ".
     */
    private fun provideFeedDateCategoryText(date: LocalDateTime, category: String?) = SpannableStringBuilder().apply {
        val dateStyle = TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FeedItem_Date)
        var startIndex = length
        append(date.toString("MMM dd YYYY"))
        this.setSpan(dateStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val dividerStyle = TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FeedItem_Divider)
        val boldStyle = StyleSpan(Typeface.BOLD)
        startIndex = length
        append(" | ")
        setSpan(dividerStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The separator carries two spans at once: the divider text appearance plus bold.
        setSpan(boldStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val categoryStyle = TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FeedItem_Date)
        startIndex = length
        append(category.orEmpty())
        setSpan(categoryStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }.let { SpannedString(it) }

    private fun provideFeedTitleText(title: String?) = SpannableStringBuilder().apply {
        val titleStyle = TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FeedItem_Title)
        val startIndex = length
        val titleLength = 100
        // Titles of 100 characters or more are cut to their first 100 characters, trimmed of
        // surrounding whitespace, and wrapped in the three-dots string. A 150-character title
        // shows 100 characters plus the dots. A null title also goes through the three-dots
        // string, with an empty argument.
        append(if (title == null || title.length >= titleLength)
            getString(R.string.text_with_three_dots, title?.trimSubstring(endIndex = titleLength).orEmpty()) else title)
        setSpan(titleStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }.let { SpannedString(it) }

    /**
     * The name goes into the by_author string resource as its format argument, and the author
     * style spans the whole formatted result.
     */
    private fun provideFeedAuthorText(name: String?) = SpannableStringBuilder().apply {
        val authorStyle = TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FeedItem_Author)
        val startIndex = length
        append(requireContext().getString(R.string.by_author, name))
        setSpan(authorStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }.let { SpannedString(it) }
}
