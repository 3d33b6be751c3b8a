/*
 * Shows the app's feed of posts as a scrolling list, coloured with the brand colour and gradient
 * that vm supplies, and passes user actions to vm or to other screens. Posts come from vm.feeds,
 * which is observed, and loading, error and share signals come from vm.feedEvents, which is read
 * in a coroutine tied to the view; both rebuild or extend the Groupie adapter. Pull-to-refresh,
 * the IME search action, filter results and reaching the end of the list each call a vm method
 * that reloads or pages the feed. Other screens open in R.id.fragmentContainer through the
 * activity's fragment manager, and chosen filters come back as a fragment result under
 * FEED_FILTER_RESULT.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentVioletFeedListBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.VioletFeedItem
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterType
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.options.VioletFeedOptionsBottomSheet
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class VioletFeedListFragment :
    Hilt_VioletFeedListFragment(R.layout.fragment_violet_feed_list) {

    /**
     * Can only be read while the view exists, so it is touched only from onViewCreated and from
     * listeners and observers bound to the view's lifetime.
     */
    private val binding: FragmentVioletFeedListBinding by viewBinding(FragmentVioletFeedListBinding::bind)

    /**
     * The adapter lives as long as the fragment, not the view, so it keeps its items while the
     * view is gone and is attached again each time initRecyclerView runs.
     */
    private val feedAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is switched off again by the next feeds emission or by any loading or error
        // event.
        binding.swipeRefresh.setOnRefreshListener { vm.refreshFeeds() }

        initBrandColor()
        initRecyclerView()
        observeFeeds()

        with (binding) {
            toolbar.setNavigationOnClickListener {
                // The host must be MenuActivity, because the cast throws for any other activity.
                val menuActivity = lifecycleActivity as MenuActivity
                menuActivity.navigationController.showNavigationDrawer(true)
            }
            setHasOptionsMenu(true)
            // The create item's visibility is read once per view creation and is not updated later
            // here.
            toolbar.menu.findItem(R.id.menu_item_create).isVisible = vm.canCreateFeed

            toolbar.title = vm.provideToolbarTitle()

            // Returns true only for the three ids it handles, so any other item goes on to default
            // menu handling.
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_filter -> showFiltersDialog()
                    R.id.menu_item_create -> goCreate()
                    R.id.menu_item_saved -> goSavedPosts()
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit hands vm the whole current text, or null, but does not reload;
                    // reloading happens on the IME search action below.
                    vm.onSearchQueryEntered(s?.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
            })
            // Only the search action is consumed; returning false for other actions lets the
            // editor's default behaviour run.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        hideKeyboard()
                        vm.refreshFeeds()
                        true
                    }
                    else -> false
                }
            }

            btnScrollToTop.backgroundTintList = ColorStateList.valueOf(vm.brandColor)
            btnScrollToTop.setOnClickListener {
                rv.smoothScrollToPosition(0)
            }
        }

        observeFilterResult()
        collectEvents()
    }

    /**
     * replace with a back stack entry tears down this view, so onViewCreated runs again on return
     * and reattaches every listener and observer.
     */
    private fun goSavedPosts() = requireActivity().supportFragmentManager
        .beginTransaction()
        .addToBackStack(null)
        .replace(R.id.fragmentContainer, SubstanceSavedFeedsFragment())
        .commit()

    private fun observeFilterResult() {
        // The bundle must hold a FeedFilterResponse under FILTER_IDS_KEY or the cast throws. Each
        // selection list is replaced as a whole: a result with tags [3, 5] and no authors also
        // clears any authors chosen earlier. The feed then reloads.
        setFragmentResultListener(FEED_FILTER_RESULT) { _, bundle ->
            val result = bundle.get(FILTER_IDS_KEY) as FeedFilterResponse
            vm.selectedTags.clear()
            vm.selectedTags.addAll(result.tags)

            vm.selectedAuthors.clear()
            vm.selectedAuthors.addAll(result.authors)

            vm.selectedCategories.clear()
            vm.selectedCategories.addAll(result.categories)

            vm.refreshFeeds()
        }
    }

    private fun goCreate() {
        // Users who are not logged in go to sign-in instead of the create screen.
        if (vm.isLoggedIn) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.fragmentContainer, VioletCreateFeedFragment())
                .commit()
        } else {
            (lifecycleActivity as MenuActivity).navigationController.goLoginSignIn()
        }
    }

    private fun initBrandColor() {
        with (binding) {
            // The gradient runs left to right through the colours of vm.brandGradient.
            ViewCompat.setBackground(toolbar, GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                vm.brandGradient
            ))
            swipeRefresh.setColorSchemeColors(vm.brandColor)

            tilSearch.setStartIconTintList(ColorStateList.valueOf(vm.brandColor))
        }
    }

    private fun observeFeeds() {
        vm.feeds.observe(viewLifecycleOwner) { feeds ->
            binding.swipeRefresh.isRefreshing = false
            // updateAsync diffs the new list against the shown one off the main thread, so any
            // loader items left by the events below are dropped.
            feedAdapter.updateAsync(feeds.provideFeedItemsList(vm.brandColor))
        }
    }

    private fun collectEvents() = viewLifecycleOwner.lifecycleScope.launch {
        // The loop suspends until the next event arrives and stops when the view lifecycle scope
        // is cancelled.
        for (event in vm.feedEvents) {
            when (event) {
                is InitialLoading -> {
                    binding.swipeRefresh.isRefreshing = false
                    // The whole list is replaced by a single full-screen loader.
                    feedAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
                }
                is PaginationLoading -> {
                    binding.swipeRefresh.isRefreshing = false
                    // The loader is added after the current posts without removing them; the next
                    // feeds emission replaces the whole list and drops it.
                    feedAdapter.add(PaginationLoaderItem(vm.brandColor))
                }
                is NetworkError -> {
                    binding.swipeRefresh.isRefreshing = false
                    // A toast appears only when the event carries a message resource id.
                    event.msgId?.let {
                        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                    }
                    // Shows the last loaded posts again to remove any loader item, or an empty
                    // list if nothing has loaded yet.
                    feedAdapter.updateAsync(vm.feeds.value.orEmpty().provideFeedItemsList(vm.brandColor))
                }
                is FilterListLoading -> {
                }
                is ShareFeed -> shareFeed(event)
            }
        }
    }

    /**
     * Each item's click lambdas hold on to their own post, so likes, options and comments act on
     * that post.
     */
    private fun List<PostShortResponse>.provideFeedItemsList(brandColor: Int): List<VioletFeedItem> {
        return map { feed ->
            VioletFeedItem(
                imageUrl = feed.imageUrl,
                authorUrl = feed.author.imageUrl,
                brandColor,
                provideFeedTitleText(feed, brandColor),
                provideAuthorDateText(feed),
                onOptionsClick = { showOptionsDialog(feed) },
                likesCount = feed.likeCount,
                commentsCount = feed.commentCount,
                isLiked = feed.isLiked,
                onLikeClick = { vm.toggleFeedLike(feed) },
                onCommentClick = { goComments(feed.id) },
                feedId = feed.id
            )
        }
    }

    /**
     * add rather than replace keeps this list and its scroll position alive underneath the
     * comments screen.
     */
    private fun goComments(feedId: Int) = requireActivity().supportFragmentManager
        .beginTransaction()
        .addToBackStack(null)
        .add(R.id.fragmentContainer, VioletFeedCommentsFragment.newInstance(feedId))
        .commit()

    private fun showOptionsDialog(feed: PostShortResponse) {
        // showNow attaches the sheet at once on the child fragment manager; its share action calls
        // back into vm with this post.
        VioletFeedOptionsBottomSheet
            .newInstance({ vm.shareFeed(feed) }, feed.id)
            .showNow(childFragmentManager, null)
    }

    private fun showFiltersDialog() {
        VioletFiltersBottomSheet
            .newInstance(
                itemClickListener = ::onFilterItemClick,
                vm::clearFilters,
                vm::refreshFeeds
            )
            .showNow(childFragmentManager, null)
    }

    private fun onFilterItemClick(position: Int) {
        // Only positions 1 to 3 open a filter screen; any other position does nothing.
        val filterType = when (position) {
            1 -> FilterType.Author
            2 -> FilterType.Category
            3 -> FilterType.Tag
            else -> return
        }
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.fragmentContainer, VioletFiltersFragment().apply {
                // The current selections are passed as copies, so the filters screen starts from a
                // fixed snapshot and returns its choice through the FEED_FILTER_RESULT listener.
                arguments = bundleOf(
                    FILTER_TYPE_KEY to filterType,
                    FILTER_IDS_KEY to FeedFilterResponse(
                        vm.selectedAuthors.toList(),
                        vm.selectedCategories.toList(),
                        vm.selectedTags.toList()
                    )
                )
            })
            .commit()
    }

    private fun provideAuthorDateText(feed: PostShortResponse): SpannedString {
        // Builds two lines: the author name in dark gray, then the post date in gray formatted
        // with FEED_DATE_FORMAT.
        val author = SpannableStringBuilder()
        val dateFormatter = DateTimeFormat.forPattern(FEED_DATE_FORMAT)
        var span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorSubstanceDarkGray))
        var start = author.length
        author.append(feed.author.name)
        // Each span covers only the text appended just before it, from start to the current end.
        author.setSpan(span, start, author.length, SPAN_INCLUSIVE_EXCLUSIVE)
        author.appendLine()
        span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorSubstanceGray))
        start = author.length
        author.append(dateFormatter.print(feed.date))
        author.setSpan(span, start, author.length, SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(author)
    }

    private fun provideFeedTitleText(feed: PostShortResponse, brandColor: Int): SpannedString {
        // Text drawn over an image is white; otherwise tags use the brand color and the title is black
        val fontColor = if (feed.imageUrl != null) Color.WHITE else Color.BLACK
        val labelColor = if (feed.imageUrl != null) Color.WHITE else brandColor

        val title = SpannableStringBuilder()
        var span = ForegroundColorSpan(labelColor)
        var start = title.length
        // Tags "a" and "b" produce "#a #b " with a trailing space, all under one colour span; with
        // no tags the span is empty and the first line is blank.
        feed.tags.forEach { tag -> title.append("#${tag.name} ") }
        title.setSpan(span, start, title.length, SPAN_INCLUSIVE_EXCLUSIVE)
        title.appendLine()
        span = ForegroundColorSpan(fontColor)
        start = title.length
        val styleSpan = StyleSpan(Typeface.BOLD)
        // styleStart equals start, so bold and the colour span cover exactly the title text.
        val styleStart = title.length

        title.append(feed.title)

        title.setSpan(styleSpan, styleStart, title.length, SPAN_INCLUSIVE_EXCLUSIVE)
        title.setSpan(span, start, title.length, SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(title)
    }

    private fun initRecyclerView() {
        with (binding.rv) {
            // With no item animator, diff updates and like toggles replace rows without change
            // animations.
            itemAnimator = null
            adapter = feedAdapter

            // Loader items are ignored; a post opens its full view through add, so the list stays
            // underneath.
            feedAdapter.setOnItemClickListener { item, _ ->
                if (item is VioletFeedItem) {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.fragmentContainer, VioletFeedFullViewFragment.newInstance(item.feedId))
                        .commit()
                }
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // When the list cannot scroll further down, every scroll callback asks vm for
                    // more, so loadMoreFeeds can be called several times while the list stays at
                    // the bottom.
                    if (!recyclerView.canScrollVertically(SCROLL_DOWN)) vm.loadMoreFeeds()
                    binding.btnScrollToTop.visibility =
                        if (!recyclerView.canScrollVertically(SCROLL_TOP)) View.GONE else View.VISIBLE
                }
            })
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    companion object {
        private const val FEED_DATE_FORMAT = "dd MMM yyyy"
        /**
         * These follow the canScrollVertically sign rule, where negative checks upward and
         * positive checks downward.
         */
        private const val SCROLL_TOP = -1
        private const val SCROLL_DOWN = 1
        /**
         * FILTER_IDS_KEY holds a FeedFilterResponse both in the arguments sent to the filters
         * screen and in the result read back under FEED_FILTER_RESULT.
         */
        private const val FEED_FILTER_RESULT = "feedFilterResult"
        private const val FILTER_IDS_KEY = "filterIdsKey"
        private const val FILTER_TYPE_KEY = "filterTypeKey"
    }
}
