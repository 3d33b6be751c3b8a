/*
 * Shows a scrollable, paginated list of feed posts with a search box, a filter menu,
 * swipe-to-refresh and navigation to the create, saved, full-view and comment screens.
 * onViewCreated wires each view to vm, and then two streams drive the list: vm.feeds replaces the
 * adapter's items with SubstanceFeedItem rows, and vm.feedEvents delivers loader, error and share
 * events. Filter choices leave through SubstanceFiltersFragment arguments and come back through
 * the "feedFilterResult" fragment result, which overwrites vm's selected authors, categories and
 * tags before refreshing. Screen changes go through the activity's fragment manager into
 * R.id.fragmentContainer, each with a back-stack entry.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedListBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceFeedItem
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterType
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFilterBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class SubstanceFeedListFragment : Hilt_SubstanceFeedListFragment(R.layout.fragment_substance_feed_list) {
    /**
     * The binding is bound to the fragment's view, so it is only usable between onViewCreated and
     * view destruction; every init and observe method below reads it inside that window.
     */
    private val binding by viewBinding(FragmentSubstanceFeedListBinding::bind)
    /**
     * One adapter instance lives as long as the fragment and is attached to whichever RecyclerView
     * the current view creates; its contents are swapped through updateAsync and add rather than
     * by building a new adapter.
     */
    private val feedAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initRecyclerView runs before the two observe calls, so the adapter is already attached
        // when the first feeds or loader events arrive.
        initBrandColor()
        initRecyclerView()
        initSearch()
        observeEvents()
        observeFeeds()
        initSwipeRefresh()
        initSearch()
        initToolbar()
        observeFilterResult()
    }

    private fun observeFilterResult() {
        // The result key and the "filterIdsKey" bundle key must match what
        // SubstanceFiltersFragment sends back; the same bundle key is used when the filters screen
        // is opened.
        setFragmentResultListener("feedFilterResult") { _, bundle ->
            val filterResult = bundle.get("filterIdsKey") as FeedFilterResponse
            with(vm) {
                // Each selection is cleared and then refilled, so the returned response fully
                // replaces the previous choice instead of merging with it; an empty list in the
                // response clears that filter.
                selectedTags.clear()
                selectedTags.addAll(filterResult.tags)
                selectedAuthors.clear()
                selectedAuthors.addAll(filterResult.authors)
                selectedCategories.clear()
                selectedCategories.addAll(filterResult.categories)
                // The refresh runs only after all three selections are replaced, so it sees the
                // complete new filter set.
                refreshFeeds()
            }
        }
    }

    private fun initToolbar() {
        binding.tvTitle.text = vm.provideToolbarTitle()
        binding.btnNavIcon.setOnClickListener {
            (lifecycleActivity as MenuActivity).navigationController.showNavigationDrawer(true)
        }
        binding.btnMenuFilter.setOnClickListener { goFilters() }
        binding.btnMenuCreate.run {
            // The create button is hidden entirely when vm.canCreateFeed is false; goCreate still
            // checks login on its own when the button is shown.
            visibility = if (vm.canCreateFeed) View.VISIBLE else View.GONE
            setOnClickListener { goCreate() }
        }
        binding.btnMenuSaved.setOnClickListener { goSavedPosts() }
        binding.tilSearch.setEndIconOnClickListener {
            // Setting the text to null empties the field and fires the TextWatcher, so
            // vm.onSearchQueryEntered receives an empty query before the refresh below runs.
            binding.etSearch.text = null
            vm.refreshFeeds()
        }
    }

    private fun goCreate() {
        // A logged-out user is sent to the sign-in flow instead of the create screen, and no
        // back-stack entry is added here.
        if (vm.isLoggedIn) {
            requireActivity().supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.fragmentContainer, SubstanceCreateFeedFragment())
                    .commit()
        } else {
            (lifecycleActivity as MenuActivity).navigationController.goLoginSignIn()
        }
    }

    private fun goSavedPosts() {
        requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.fragmentContainer, SubstanceSavedFeedsFragment())
                .commit()
    }

    private fun onFilterItemClick(itemId: Int) {
        // The bottom sheet reports its rows as plain numbers; for example, itemId 2 becomes
        // FilterType.Category, and any number other than 1 to 3 returns without opening anything.
        val type = when (itemId) {
            1 -> FilterType.Author
            2 -> FilterType.Category
            3 -> FilterType.Tag
            else -> return
        }

        requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.fragmentContainer, SubstanceFiltersFragment().apply {
                    // toList() passes copies of the current selections, so the filters screen
                    // starts from what is selected now, and later changes to vm's lists do not
                    // alter these arguments.
                    arguments = bundleOf(
                            "filterTypeKey" to type,
                            "filterIdsKey" to FeedFilterResponse(
                                    vm.selectedAuthors.toList(),
                                    vm.selectedCategories.toList(),
                                    vm.selectedTags.toList()
                            )
                    )
                })
                .commit()
    }

    private fun goFilters() {
        // The sheet gets callbacks instead of vm itself: one opens a filter screen by item id, and
        // the other two clear filters or refresh the feed.
        SubstanceFilterBottomSheet.newInstance(
                ::onFilterItemClick,
                vm::clearFilters,
                vm::refreshFeeds
        ).show(childFragmentManager, null)
    }

    private fun initSearch() {
        // The search icon and the keyboard's search action both run the same refresh and keyboard
        // hiding; typing alone only passes the text to vm.onSearchQueryEntered and does not
        // refresh.
        binding.tilSearch.setStartIconOnClickListener {
            vm.refreshFeeds()
            hideKeyboard()
        }
        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.onSearchQueryEntered(s?.toString())
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        vm.refreshFeeds()
                        hideKeyboard()
                        true
                    }
                    else -> {
                        // Returning false for other actions leaves them to the default editor
                        // handling.
                        false
                    }
                }
            }
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(vm.brandColor)
        binding.swipeRefresh.setOnRefreshListener {
            vm.refreshFeeds()
            // The spinner is turned off right after the refresh is requested instead of staying on
            // until data arrives; progress is shown through the loader items from observeEvents.
            binding.swipeRefresh.isRefreshing = false
        }
        binding.swipeRefresh.clipToOutline = true
        binding.swipeRefresh.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // With clipToOutline set, this outline of the view's full bounds clips children to
                // the rectangle of the swipe layout.
                outline.setRect(0, 0, view.width, view.height)
            }
        }
    }

    /**
     * The loop runs in the view lifecycle scope, so it stops when the view is destroyed, and
     * launchWhenResumed pauses it while the fragment is not resumed.
     */
    private fun observeEvents() = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        for (event in vm.feedEvents) {
            when (event) {
                is InitialLoading -> {
                    // The whole list is replaced by a single loader row; the next feeds update
                    // from observeFeeds replaces that row with real items.
                    feedAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
                }

                is PaginationLoading -> {
                    // The pagination loader is appended after the current rows, and it disappears
                    // when the next feeds list replaces the adapter contents.
                    feedAdapter.add(PaginationLoaderItem(vm.brandColor))
                }

                is FilterListLoading -> {

                }

                is NetworkError -> {
                    // Errors without a message resource id produce no toast.
                    event.msgId?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
                }
                is ShareFeed -> shareFeed(event)
            }
        }
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = feedAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // request the next page once the list can't scroll further down
                    if (!this@apply.canScrollVertically(1)) vm.loadMoreFeeds()
                }
            })
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        }
        // Only SubstanceFeedItem rows open the full view; taps on loader rows fall through the
        // when and do nothing.
        feedAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is SubstanceFeedItem -> {
                    goFeedView(item.feedId)
                }
            }
        }
    }

    private fun goFeedView(feedId: Int) {
        requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.fragmentContainer, SubstanceFeedFullViewFragment.newInstance(feedId))
                .commit()
    }

    private fun initBrandColor() {
        // vm.brandGradient supplies the colors, spread from left to right across the toolbar.
        binding.toolbar.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                vm.brandGradient
        )
    }

    private fun observeFeeds() {
        vm.feeds.observe(viewLifecycleOwner) { feeds ->
            feeds ?: return@observe
            // updateAsync diffs the new rows against the current ones, so only changed rows are
            // rebound.
            feedAdapter.updateAsync(provideFeedItems(feeds))
        }
    }

    private fun provideFeedItems(feeds: List<PostShortResponse>): List<Group> {
        // Each post becomes one row whose callbacks capture that post; for example, tags "fade"
        // and "beard" are joined with the default ", " separator into "fade, beard".
        return feeds.map { feed ->
            SubstanceFeedItem(
                    feedId = feed.id,
                    featuredUrl = feed.imageUrl,
                    authorUrl = feed.author.imageUrl,
                    title = feed.title,
                    text = feed.tags.joinToString { it.name },
                    date = provideDateText(feed.date),
                    authorTags = provideAuthorTagsText(feed.author.name, feed.tags),
                    brandColor = vm.brandColor,
                    onLikeClick = { vm.toggleFeedLike(feed) },
                    onCommentClick = { goComments(feed.id) },
                    onOptionsClick = { showOptionsDialog(feed) },
                    isLiked = feed.isLiked,
                    likesCount = feed.likeCount,
                    commentsCount = feed.commentCount
            )
        }
    }

    private fun goComments(id: Int) {
        requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.fragmentContainer, SubstanceFeedCommentsFragment.newInstance(id))
                .commit()
    }

    private fun showOptionsDialog(feed: PostShortResponse) {
        SubstanceOptionsBottomSheet.newInstance(
                shareCallback = { vm.shareFeed(feed) },
                feedId = feed.id
        ).show(childFragmentManager, null)
    }

    private fun provideDateText(date: LocalDateTime) = buildSpannedString {
        inSpans(TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Date)) {
            // The pattern gives a two-digit day, a short month name from the default locale, a
            // four-digit year and a 24-hour time.
            append(date.toString("dd MMM yyyy, HH:mm"))
        }
    }

    private fun provideAuthorTagsText(authorName: String, tags: List<PostTag>) = buildSpannedString {
        inSpans(TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Author)) {
            bold {
                append(authorName)
            }
        }

        // The author name and the tag line each get their own text appearance span and are
        // separated by the newline.
        append('\n')

        inSpans(TextAppearanceSpan(context, R.style.TextAppearance_Substance_Feed_Tags)) {
            // The tags are drawn in vm.brandColor, on top of the tags text appearance.
            color(vm.brandColor) {
                append(tags.joinToString { it.name })
            }
        }
    }
}
