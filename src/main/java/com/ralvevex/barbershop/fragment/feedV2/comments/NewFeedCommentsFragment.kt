/*
 * Shows the comments of one feed entry and lets the user post comments, replies and deletions
 * through the inherited view model. Comment lists from vm.comments are flattened by
 * provideCommentsList and diffed into one Groupie adapter, while one-off events from vm.events
 * swap in loader items or clear the input. Scrolling to the bottom asks the view model for more
 * comments, and a second decoration indents replies. The feed id reaches the fragment only through
 * the arguments bundle built by newInstance.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentNewFeedCommentsBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.items.ItemNewFeedComment
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.ralvevex.barbershop.util.showKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.consumeEach

@AndroidEntryPoint
class NewFeedCommentsFragment :
	Hilt_NewFeedCommentsFragment(R.layout.fragment_new_feed_comments) {

	private val binding by viewBinding(FragmentNewFeedCommentsBinding::bind)
	/**
	 * Created once per fragment instance and attached to the RecyclerView again each time the view
	 * is created.
	 */
	private val commentsAdapter = GroupAdapter<GroupieViewHolder>()

	companion object {
		fun newInstance(feedId: Int): NewFeedCommentsFragment {
			return NewFeedCommentsFragment().apply {
				// The id is stored under the inherited FEED_ID key, so it is kept when the
				// fragment is recreated.
				arguments = bundleOf(FEED_ID to feedId)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The adapter is attached to the list before the event and comment collectors start
		// sending it items.
		initRecyclerView()
		collectEvents()
		observeComments()
		binding.toolbar.setNavigationOnClickListener {
			(lifecycleActivity as MenuActivity).navigationController.goBack()
		}
		initCommentCreation()
	}

	private fun initCommentCreation() {
		with(binding) {
			btnSend.setOnClickListener {
				// The text is sent unchanged, even when empty, and the input is cleared only when
				// CommentCreated arrives.
				vm.sendComment(etComment.text.toString())
				hideKeyboard()
			}
		}
	}

	/**
	 * Uses the fragment's lifecycle, not the view's, and pauses while not resumed. The channel
	 * stays open when this loop ends.
	 */
	private fun collectEvents() = lifecycleScope.launchWhenResumed {
		val color = ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextRaspberry)

		for (event in vm.events) {
			when (event) {
				InitialLoading -> {
					// Replaces every item with a single loader; the next comments update diffs it
					// away.
					commentsAdapter.updateAsync(listOf(InitialLoaderItem(color)))
				}
				PaginationLoading -> {
					// Appends a loader below the current comments, which stays until the next
					// comments list replaces the adapter contents.
					commentsAdapter.add(PaginationLoaderItem(color))
				}
				CommentCreated -> {
					binding.etComment.text = null
				}
				else -> {}
			}
		}
	}

	private fun observeComments() {
		vm.comments.observe(viewLifecycleOwner) { comments ->
			comments ?: return@observe
			commentsAdapter.updateAsync(provideCommentsList(comments))
		}
	}

	private fun initRecyclerView() {
		binding.rvComments.apply {
			adapter = commentsAdapter
			addItemDecoration(
				VerticalDecorator(
					32.dp,
					32.dp,
					16.dp,
					16.dp
				)
			)
			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					// Direction 1 means downward, so this is true once the last row is fully
					// visible. Every scroll callback at the bottom calls loadComments again.
					if(!recyclerView.canScrollVertically(1)) {
						vm.loadComments()
					}
				}
			})
			addItemDecoration(object : RecyclerView.ItemDecoration() {
				override fun getItemOffsets(
					outRect: Rect,
					view: View,
					parent: RecyclerView,
					state: RecyclerView.State
				) {
					val position = parent.getChildAdapterPosition(view)
					// Views being removed during animations have no adapter position, so they get
					// no extra offset.
					if (position == RecyclerView.NO_POSITION) return

					val item = commentsAdapter.getItem(position)
					// Replies are indented relative to their parent comment
					if (item is ItemNewFeedComment && item.isNested)
						// RecyclerView adds up the offsets of all decorations, so this 48dp is
						// added to the left offset that VerticalDecorator sets.
						outRect.left = 48.dp
				}
			})
		}
	}

	private fun provideCommentsList(comments: List<FeedCommentResponse>): List<Group> {
		// A parent with two answers becomes three rows: the parent with isNested false, then both
		// answers with isNested true. With null answers, only the parent is shown.
		return comments.flatMap { parentComment ->
			listOf(
				ItemNewFeedComment(
					parentComment,
					false,
					{ commentId ->
						vm.deleteComment(commentId, null)
					},
					{ commentId ->
						binding.etComment.requestFocus()
						showKeyboard()
						// The input is focused and the keyboard opened before the view model
						// records which comment is being answered.
						vm.onReply(commentId)
					},
				)
			) + (parentComment.commentAnswers?.map { childComment ->
				ItemNewFeedComment(
					childComment,
					true,
					{ commentId ->
						vm.deleteComment(commentId, childComment.parentCommentId)
					},
					{ commentId ->
						binding.etComment.requestFocus()
						showKeyboard()
						vm.onReply(commentId)
					},
				)
			} ?: emptyList())
		}
	}
}
