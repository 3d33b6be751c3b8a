/*
 * Shows the comments of one feed item in a list and lets the user post, reply to and delete them,
 * styled with the view model's brand color and gradient. onViewCreated attaches the adapter,
 * applies brand styling and starts two observers. The comments LiveData rebuilds the whole list,
 * while the event stream shows loaders or clears the input box. Each rebuild puts a button item
 * first, then every top-level comment followed by its answers, which are inset as replies.
 * newInstance stores the feed id in the arguments under the key "feedId".
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.INSET_SUBSTANCE_COMMENT_PARENT
import com.ralvevex.barbershop.INSET_SUBSTANCE_COMMENT_REPLY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedCommentsBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.items.SubstanceFeedCommentItem
import com.ralvevex.barbershop.fragment.feedV2.comments.items.SubstanceFeedCommentsDecorator
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedCommentButtonItem
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class SubstanceFeedCommentsFragment :
    Hilt_SubstanceFeedCommentsFragment(R.layout.fragment_substance_feed_comments) {

    private val binding by viewBinding { FragmentSubstanceFeedCommentsBinding.bind(it) }

    /**
     * Created once per fragment instance, so it can outlive the view; initRecyclerView attaches it
     * to each new view.
     */
    private val commentsAdapter = GroupieAdapter()

    companion object {
        fun newInstance(feedId: Int) = SubstanceFeedCommentsFragment().apply {
            arguments = bundleOf("feedId" to feedId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the observers start, so the first list update has
        // somewhere to go.
        initRecyclerView()
        initBrandColor()
        observeComments()
        observeEvents()

        binding.btnSend.setOnClickListener {
            // The raw text is passed on as typed. The box is cleared only when a CommentCreated
            // event comes back, so the text stays if that event never arrives.
            vm.sendComment(binding.etComment.text.toString())
            hideKeyboard()
        }

        binding.btnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Tied to the view lifecycle, so the loop stops when the view is destroyed and waits whenever
     * the view is not resumed. Events are handled one at a time, in the order they arrive.
     */
    private fun observeEvents() = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        for (event in vm.events) {
            when (event) {
                is CommentCreated -> binding.etComment.text?.clear()
                is InitialLoading -> {
                    // Replaces the whole list with the button and a full-size loader, the same
                    // state that null comments produce.
                    commentsAdapter.updateAsync(
                        listOf(SubstanceFeedCommentButtonItem(), InitialLoaderItem(brandColor = vm.brandColor))
                    )
                }
                is PaginationLoading -> {
                    // Adds a loader to the end without diffing. provideCommentItems never adds
                    // one, so the loader goes away on the next comments update.
                    commentsAdapter.add(
                        PaginationLoaderItem(brandColor = vm.brandColor)
                    )
                }
                is ErrorCreatingComment -> {}
            }
        }
    }

    private fun initBrandColor() {
        // Colors from brandGradient run left to right across the toolbar.
        binding.toolbar.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient
        )
        binding.btnSend.iconTint = ColorStateList.valueOf(vm.brandColor)
    }

    private fun initRecyclerView() = with(binding.rv) {
        adapter = commentsAdapter
        addItemDecoration(SubstanceFeedCommentsDecorator())
    }

    private fun observeComments() {
        // Null is treated as not yet loaded and shows the initial loader. Any list, even an empty
        // one, is rebuilt into items.
        vm.comments.observe(viewLifecycleOwner) { comments ->
            if (comments == null) {
                commentsAdapter.updateAsync(
                    listOf(SubstanceFeedCommentButtonItem(), InitialLoaderItem(brandColor = vm.brandColor))
                )
            } else {
                commentsAdapter.updateAsync(provideCommentItems(comments))
            }
        }
    }

    /**
     * For comment A with answers a1 and a2, and comment B with no answers, the result is [button,
     * A, a1, a2, B].
     */
    private fun provideCommentItems(commentResponses: List<FeedCommentResponse>): List<Group> =
        mutableListOf<Group>(SubstanceFeedCommentButtonItem()).apply {
            commentResponses.forEach { commentResponse ->
                add(
                    SubstanceFeedCommentItem(
                        commentId = commentResponse.id,
                        authorImage = commentResponse.owner.imageUrl,
                        authorDateText = provideAuthorDateText(commentResponse.owner.name, commentResponse.createdOn),
                        commentText = commentResponse.text,
                        onReplyClicked = { vm.onReply(commentResponse.id) },
                        onDeleteClicked = { vm.deleteComment(commentResponse.id, null) },
                        brandColor = vm.brandColor,
                        insetType = INSET_SUBSTANCE_COMMENT_PARENT
                    )
                )
                // Null answers count as none. Answers get a reply handler that does nothing, and
                // they pass their parentCommentId on delete, while top-level comments pass null.
                commentResponse.commentAnswers.orEmpty().forEach { answerResponse ->
                    add(
                        SubstanceFeedCommentItem(
                            commentId = answerResponse.id,
                            authorImage = answerResponse.owner.imageUrl,
                            authorDateText = provideAuthorDateText(answerResponse.owner.name, answerResponse.createdOn),
                            commentText = answerResponse.text,
                            onReplyClicked = {},
                            onDeleteClicked = { vm.deleteComment(answerResponse.id, answerResponse.parentCommentId) },
                            brandColor = vm.brandColor,
                            insetType = INSET_SUBSTANCE_COMMENT_REPLY
                        )
                    )
                }
            }
        }

    /**
     * Gives two lines: the author name in the author style, then the date in the date style. The
     * date shows the day, the short month name and a four-digit year, then the time on a 24-hour
     * clock. The builder is copied into an immutable SpannedString.
     */
    private fun provideAuthorDateText(name: String, date: LocalDateTime) = SpannableStringBuilder().apply {
        append(name, TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Author), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        append('\n')
        append(date.toString("dd MMM yyyy, HH:mm"), TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Date), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }.run(::SpannedString)
}
