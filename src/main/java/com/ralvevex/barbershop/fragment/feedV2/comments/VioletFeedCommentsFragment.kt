/*
 * Shows the comment thread for one feed post in a fragment built with a feed id. Comment lists
 * from the view model are flattened into Groupie items, each comment followed by its answers, and
 * pushed to a single adapter. A second coroutine consumes view-model events to show loading
 * placeholders. Text for each row is built as styled spans: an optional highlighted mention of the
 * parent author, and a two-line author and time block.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentVioletFeedCommentsBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.items.VioletFeedCommentItem
import com.ralvevex.barbershop.fragment.feedV2.comments.items.VioletFeedCommentsDecorator
import com.ralvevex.barbershop.fragment.feedV2.model.CommentUserResponse
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class VioletFeedCommentsFragment :
    Hilt_VioletFeedCommentsFragment(R.layout.fragment_violet_feed_comments) {

    companion object {
        /**
         * Stores the id under the "feedId" argument key, so the fragment survives recreation with
         * its id.
         */
        fun newInstance(feedId: Int): VioletFeedCommentsFragment =
            VioletFeedCommentsFragment().apply {
                arguments = bundleOf("feedId" to feedId)
            }
    }

    private val binding: FragmentVioletFeedCommentsBinding by viewBinding(FragmentVioletFeedCommentsBinding::bind)

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * re-attached in initRecyclerView.
     */
    private val commentsAdapter = GroupieAdapter()

    /**
     * Joda-Time patterns: a 12-hour clock with an AM/PM marker, and month.day.year for older
     * dates.
     */
    private val timeFormat = "hh:mm a"
    private val dateFormat = "MM.dd.yyyy"

    /**
     * Styling and adapter setup run before the observers start, so the first comment list or
     * loader lands in an attached adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initRecyclerView()
        observeComments()
        observeEvents()
        with(binding) {
            toolbar.setNavigationOnClickListener { back() }
            tilComment.setEndIconOnClickListener {
                // The input field is not cleared here.
                vm.sendComment(etComment.text.toString())
            }
        }
    }

    /**
     * Suspends while the view is not resumed, so events are handled only when the screen is
     * visible.
     */
    private fun observeEvents() = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        for (event in vm.events) {
            when (event) {
                // These two events need no UI work in this fragment.
                CommentCreated,
                ErrorCreatingComment -> Unit
                // Replaces the whole list with a single full-screen loader.
                InitialLoading -> commentsAdapter.updateAsync(provideInitialLoaderItem())
                PaginationLoading -> {
                    val loaderItem = PaginationLoaderItem(vm.brandColor)
                    // Appended after the current rows; the next comment list passed to updateAsync
                    // replaces it.
                    commentsAdapter.add(loaderItem)
                }
            }
        }
    }

    private fun provideInitialLoaderItem() =
        listOf(InitialLoaderItem(vm.brandColor))

    private fun back() {
        // The host must be a MenuActivity, otherwise the cast throws.
        val menuActivity = lifecycleActivity as MenuActivity
        menuActivity.navigationController.goBack()
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = commentsAdapter
            val grayColor = ContextCompat.getColor(requireContext(), R.color.colorVioletFeedLightGray)
            addItemDecoration(VioletFeedCommentsDecorator(grayColor))
        }
    }

    private fun initBrandColor() {
        binding.toolbar.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, vm.brandGradient)
    }

    private fun observeComments() {
        vm.comments.observe(viewLifecycleOwner) { comments ->
            commentsAdapter.updateAsync(provideCommentItemsList(comments))
        }
    }

    /**
     * A null list means nothing is loaded yet and shows the initial loader, while an empty list
     * clears the adapter. Comments A (answers a1, a2) and B become [A, a1, a2, B], with only the
     * answers flagged by the final true argument.
     */
    private fun provideCommentItemsList(comments: List<FeedCommentResponse>?): List<Group> {
        if (comments == null) return provideInitialLoaderItem()
        val commentItems = mutableListOf<Group>()
        comments.forEach { comment ->
            commentItems.add(
                VioletFeedCommentItem(
                    provideCommentText(comment.text, null),
                    provideAuthorDateText(comment.owner, comment.createdOn),
                    comment.owner.imageUrl,
                    { vm.onReply(comment.id) },
                    { vm.deleteComment(comment.id, null) },
                    comment.isOwner,
                    false
                )
            )
            // Answers cannot be replied to, so their reply action does nothing
            comment.commentAnswers?.forEach { answer ->
                commentItems.add(
                    VioletFeedCommentItem(
                        provideCommentText(answer.text, comment.owner.name),
                        provideAuthorDateText(answer.owner, answer.createdOn),
                        answer.owner.imageUrl,
                        {},
                        { vm.deleteComment(answer.id, answer.parentCommentId) },
                        answer.isOwner,
                        true
                    )
                )
            }
        }
        return commentItems
    }

    private fun provideCommentText(
        text: String,
        parentOwnerName: String?
    ): SpannedString {
        val buffer = SpannableStringBuilder()
        // Top-level comments pass null, so only answers get the prefix, and a blank name skips it
        // too.
        if (parentOwnerName.isNullOrBlank().not()) {
            val span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorVioletFeedLiked))
            // The buffer is empty here, so the span starts at 0 and covers just the mention,
            // leaving the comment body uncoloured.
            val from = buffer.length
            buffer.append(getString(R.string.author_with_at_sign, parentOwnerName))
            buffer.setSpan(span, from, buffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        buffer.append(text)
        return SpannedString(buffer)
    }

    /**
     * Builds the author name, a line break, then the time and day label, each styled with its own
     * text appearance; the newline sits outside both spans.
     */
    private fun provideAuthorDateText(owner: CommentUserResponse, createdOn: LocalDateTime): SpannedString {
        val buffer = SpannableStringBuilder()
        val nameSpan = TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Comment_Author)
        var from = buffer.length
        buffer.append(owner.name)
        buffer.setSpan(nameSpan, from, buffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        buffer.append('\n')
        val dateSpan = TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Comment_Date)
        from = buffer.length
        // Compares calendar days in the device's default zone, not 24-hour spans: a comment from
        // 23:50 the previous day shown at 00:10 reads as yesterday. Later or older days fall
        // through to the numeric date.
        val date = when {
            createdOn.toLocalDate().plusDays(1) == LocalDate.now() -> getString(R.string.yesterday)
            createdOn.toLocalDate() == LocalDate.now() -> getString(R.string.today)
            else -> createdOn.toString(dateFormat)
        }
        // The time is always shown, even when the date is replaced by today or yesterday.
        val time = createdOn.toString(timeFormat)
        buffer.append(getString(R.string.text_with_vertical_line, time, date))
        buffer.setSpan(dateSpan, from, buffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(buffer)
    }
}
