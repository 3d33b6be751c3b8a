/*
 * Shows saved feed posts in a recycler view that switches between a two-column grid and a list.
 * When the view is created, it sets the mode icon, paints the toolbar gradient and sets up the
 * recycler, and only then starts observing posts. Each time the posts list arrives, every adapter
 * item is rebuilt in the layout that vm.mode names. The mode button calls vm.toggleMode and
 * refreshes the icon. The back button pops the activity's back stack, and scrolling at the bottom
 * calls vm.loadFeeds.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceSavedFeedsBinding
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.fragment.feedV2.saved.items.SubstanceFeedGridItem
import com.ralvevex.barbershop.fragment.feedV2.saved.items.SubstanceFeedListItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstanceSavedFeedsFragment :
    Hilt_SubstanceSavedFeedsFragment(R.layout.fragment_substance_saved_feeds) {

    private val binding: FragmentSubstanceSavedFeedsBinding by viewBinding(FragmentSubstanceSavedFeedsBinding::bind)

    /**
     * The adapter belongs to the fragment, not the view, so it outlives a recreated view and
     * initRecyclerView attaches it again.
     */
    private val feedAdapter = GroupieAdapter()

    /**
     * The same value sets the adapter span count and, through it, the layout manager span count,
     * so the two always match.
     */
    private val columnCount = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setModeIcon()
        initBrandColor()
        initRecyclerView()

        observeFeeds()

        binding.btnMode.setOnClickListener {
            toggleMode()
        }

        binding.btnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun observeFeeds() {
        // The observer is tied to the view lifecycle, so it stops with the view and registers
        // again after the view is recreated. updateAsync diffs the new items against the current
        // ones before it applies them.
        vm.posts.observe(viewLifecycleOwner) {
            when (vm.mode) {
                LayoutMode.List -> feedAdapter.updateAsync(provideListItems(it))
                LayoutMode.Grid -> feedAdapter.updateAsync(provideGridItems(it))
            }
        }
    }

    private fun initRecyclerView() = with(binding.rv) {
        adapter = feedAdapter

        feedAdapter.spanCount = columnCount

        addItemDecoration(SubstanceSavedPostsDecorator(ContextCompat.getColor(context, R.color.colorSubstanceFeedLightGray)))

        // The span sizes come from the adapter's items. With 2 columns, an item that spans 1 takes
        // half the width and an item that spans 2 takes the full row.
        layoutManager = GridLayoutManager(context, feedAdapter.spanCount).apply {
            spanSizeLookup = feedAdapter.spanSizeLookup
        }

        clipToOutline = true
        outlineProvider = SubstanceSavedFeedsOutlineProvider()

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once nothing is left below. Because of that,
                // every onScrolled callback at the bottom calls loadFeeds again.
                if (!canScrollVertically(1)) {
                    vm.loadFeeds()
                }
            }
        })
    }

    /**
     * Grid cells carry only the image and the title.
     */
    private fun provideGridItems(list: List<SavedFeedResponse>) = list.map {
        SubstanceFeedGridItem(
            it.imageUrl,
            it.title
        )
    }

    /**
     * The date is shown as a two-digit day, a short month, a four-digit year and a 24-hour time.
     */
    private fun provideListItems(list: List<SavedFeedResponse>) = list.map {
        SubstanceFeedListItem(
            provideTagsString(it.tags),
            it.imageUrl,
            it.title,
            it.authorName,
            it.publishDate.toString("dd MMM yyyy, HH:mm")
        )
    }

    /**
     * Builds all tags into one colored string. For example, tags a and b become "#a, #b" in
     * vm.brandColor. start is the length before the append, so the span covers exactly the
     * appended text. An empty tag list gives empty text.
     */
    private fun provideTagsString(tags: List<PostTag>) =
        SpannableStringBuilder()
            .apply {
                val color = ForegroundColorSpan(vm.brandColor)

                val start = length
                append(tags.joinToString(", ") { "#${it.name}" } )

                setSpan(color, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.run(::SpannedString)

    private fun toggleMode() {
        vm.toggleMode()
        setModeIcon()
    }

    private fun setModeIcon() {
        // The icon shows the mode that a tap switches to. List mode shows the grid icon, and any
        // other mode shows the list icon.
        binding.btnMode.setIconResource(
            when (vm.mode) {
                LayoutMode.List -> R.drawable.ic_substance_feed_grid
                else -> R.drawable.ic_substance_feed_list
            }
        )
    }

    private fun initBrandColor() {
        // The toolbar background is a left-to-right gradient across the vm.brandGradient colors.
        binding.toolbar.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient)
    }
}
