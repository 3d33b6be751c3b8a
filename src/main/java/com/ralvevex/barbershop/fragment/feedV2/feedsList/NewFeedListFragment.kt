/*
 * Shows a searchable, filterable, paged list of feed posts and sends the user on to creating,
 * saved, filter and full-view screens. onViewCreated wires the toolbar, search field, swipe
 * refresh and recycler, then starts two streams from vm: feedEvents drives loaders, error toasts
 * and sharing, while the feeds LiveData replaces the whole list through assembleFeedList. Each
 * post becomes a NewFeedItem whose title, author and date/category lines are styled SpannedStrings
 * built here. Filter choices live in vm's selected lists: goFilter passes copies out, and the
 * fragment result listener writes the returned choices back before refreshing.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentNewFeedListBinding
import com.ralvevex.barbershop.fragment.feedV2.create.NewCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedEmptyItem
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedItem
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedsFragment
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.channels.consumeEach

import okhttp3.internal.trimSubstring

import org.joda.time.LocalDateTime

@AndroidEntryPoint
class NewFeedListFragment : Hilt_NewFeedListFragment(R.layout.fragment_new_feed_list) {

    /**
     * Bound to the current view, so it is only used from onViewCreated onward and inside callbacks
     * tied to the view's lifecycle.
     */
    private val binding by viewBinding(FragmentNewFeedListBinding::bind)

    /**
     * Created once per fragment instance, not per view, so the same adapter is reattached when the
     * view is rebuilt after returning from a replace transaction.
     */
    private val feedAdapter = GroupAdapter<GroupieViewHolder>()
    private val filterAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Titles of this length or longer are cut to this many characters and formatted with an
     * ellipsis string in provideFeedTitleText.
     */
    private val titleMaxVisibleLength = 56

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull only asks vm to reload; the spinner is cleared again when a loading or error
        // event arrives in collectEvents.
        binding.swipeRefresh.setOnRefreshListener {
            vm.refreshFeeds()
        }

        binding.toolbar.setNavigationOnClickListener {
            (lifecycleActivity as MenuActivity).navigationController.showNavigationDrawer(true)
        }
        binding.toolbar.title = vm.provideToolbarTitle()

        setHasOptionsMenu(true)

        // initRecyclerView runs before observeFeeds so the adapter is attached before the first
        // list update, and collectEvents starts before the first refresh result can be delivered.
        initToolbar()
        initRecyclerView()
        collectEvents()
        observeFilterResult()
        observeFeeds()
    }

    private fun initToolbar() = binding.etSearch.apply {
        // Each branch returns true when it handles the item, and unknown ids return false so the
        // click is not consumed.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_item_create -> goCreatePost()
                R.id.menu_item_saved -> goSavedPosts()
                else -> false
            }
        }
        // The safe call skips the setup if the toolbar menu has no create item; otherwise the item
        // is hidden when vm.canCreateFeed is false and tinted with the brand colour.
        binding.toolbar.menu.findItem(R.id.menu_item_create)?.apply {
            isVisible = vm.canCreateFeed
            MenuItemCompat.setIconTintList(
                this,
                ColorStateList.valueOf(vm.brandColor)
            )
        }

        binding.btnFilter.setOnClickListener {
            goFilter()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                // Every keystroke sends the full text to vm, but this fragment only reloads the
                // list when the keyboard's search action fires below.
                vm.onSearchQueryEntered(text.toString())
            }
        })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; any other action returns false and is
                // left to the default handling.
                vm.refreshFeeds()
                true
            } else false
        }
    }

    private fun observeFilterResult() =
        setFragmentResultListener("fullFilterResult") { _, bundle ->
            val result = bundle.get("filterIdsKey") as FeedFilterResponse

            // The selected lists are cleared and refilled in place rather than replaced, so vm
            // keeps the same list instances that goFilter copies from.
            vm.selectedTags.also {
                it.clear()
                it.addAll(result.tags)
            }
            vm.selectedAuthors.also {
                it.clear()
                it.addAll(result.authors)
            }
            vm.selectedCategories.also {
                it.clear()
                it.addAll(result.categories)
            }

            // Refresh only after all three lists are updated, so the reload sees the complete new
            // filter set.
            vm.refreshFeeds()
        }

    private fun goFilter() {
        // Copies of the current selections are passed (authors, categories, tags in that order),
        // so the filter screen cannot change vm's lists directly; changes come back only through
        // the fullFilterResult listener.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(
                R.id.fragmentContainer,
                NewFeedFilterTypeFragment.newInstance(
                    FeedFilterResponse(
                        vm.selectedAuthors.toList(),
                        vm.selectedCategories.toList(),
                        vm.selectedTags.toList()
                    )
                )
            ).commit()
    }

    private fun goCreatePost(): Boolean {
        // Logged-out users are sent to sign-in instead of opening the create screen; either way
        // the menu click counts as handled.
        if (vm.isLoggedIn) {
            // Uses add, not replace, so this fragment's view stays alive underneath the create
            // screen.
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.fragmentContainer, NewCreateFeedFragment())
                .commit()
        } else {
            (lifecycleActivity as MenuActivity).navigationController.goLoginSignIn()
        }
        return true
    }

    private fun goSavedPosts(): Boolean {
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.fragmentContainer, NewSavedFeedsFragment.newInstance())
            .commit()
        return true
    }

    /**
     * Events are consumed only while the view is resumed. The channel stays open when this loop
     * ends, so a recreated view can receive from it again.
     */
    private fun collectEvents() = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        // Iterating the channel suspends between events; each event is handled fully before the
        // next is received.
        for (it in vm.feedEvents) {
            when (it) {
                is InitialLoading -> {
                    // Each loading or error event stops the swipe spinner, since the list's own
                    // loader items or the toast take over as feedback.
                    binding.swipeRefresh.isRefreshing = false
                    // The initial loader replaces the whole list, while pagination below only
                    // appends a loader that the next feeds update removes by replacing the list.
                    feedAdapter.updateAsync(
                        listOf(InitialLoaderItem(vm.brandColor))
                    )
                }
                is PaginationLoading -> {
                    binding.swipeRefresh.isRefreshing = false
                    feedAdapter.add(
                        PaginationLoaderItem(vm.brandColor)
                    )
                }
                is NetworkError -> {
                    binding.swipeRefresh.isRefreshing = false
                    // A null msgId stops the spinner without showing a toast.
                    it.msgId?.let { msgId ->
                        Toast.makeText(context, msgId, Toast.LENGTH_LONG).show()
                    }
                }
                is FilterListLoading -> {
                    filterAdapter.updateAsync(
                        listOf(PaginationLoaderItem(vm.brandColor))
                    )
                }
                is ShareFeed -> shareFeed(it)
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvFeeds.apply {
            // With no item animator, list swaps from updateAsync and appended pagination loaders
            // appear without change animations.
            itemAnimator = null
            adapter = feedAdapter

            val divider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
            // If the divider drawable cannot be loaded, the decoration keeps its default drawable.
            ContextCompat.getDrawable(context, R.drawable.divider_new_feed_list)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)

            addItemDecoration(
                VerticalDecorator(
                    startSpacing = getDp(24),
                    bottomSpacing = getDp(24),
                    middleSpacing = getDp(30),
                    sideSpacing = getDp(8)
                )
            )

            // Load the next page once the list can't scroll further down
            val scrollListener = object : RecyclerView.OnScrollListener() {
                // This runs on every scroll state change, so reaching the bottom can call
                // loadMoreFeeds more than once, for example when a drag ends and again when the
                // list settles.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false when no more content lies below, which is
                    // also true for a list too short to scroll.
                    val isAtBottom = !recyclerView.canScrollVertically(1)
                    if (isAtBottom) {
                        vm.loadMoreFeeds()
                    }
                }
            }
            addOnScrollListener(scrollListener)

            // Taps on loaders or the empty placeholder are ignored; only post items open the full
            // view.
            feedAdapter.setOnItemClickListener { item, _ ->
                if (item is NewFeedItem) {
                    goFeedFullView(item.feedId)
                }
            }
        }
    }

    private fun goFeedFullView(id: Int) {
        // Returns quietly when the fragment is detached, because requireActivity below would
        // otherwise throw.
        lifecycleActivity ?: return
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(NewFeedFullViewFragment::class.simpleName)
            .add(R.id.fragmentContainer, NewFeedFullViewFragment.newInstance(id))
            .commit()
    }

    private fun observeFeeds() {
        // Tied to the view's lifecycle, so observation stops when the view is destroyed and
        // restarts with the new view.
        vm.feeds.observe(viewLifecycleOwner) {
            feedAdapter.updateAsync(
                assembleFeedList(it)
            )
        }
    }

    /**
     * The reset action clears filters and query before refreshing, so the reload runs without any
     * of the criteria that produced the empty result.
     */
    private fun provideEmptyPlaceHolder() = NewFeedEmptyItem(
        onResetClick = {
            with(vm) {
                clearFilters()
                clearQuery()
                refreshFeeds()
            }
        },
        brandColor = vm.brandColor
    )

    private fun assembleFeedList(feeds: List<PostShortResponse>): List<Group> {
        // An empty feed list shows a single placeholder item instead of an empty recycler.
        if (feeds.isEmpty()) return listOf(provideEmptyPlaceHolder())

        val itemList = feeds.mapTo(ArrayList(feeds.size)) { item ->
            NewFeedItem(
                titleText = provideFeedTitleText(item.title),
                authorText = provideFeedAuthorText(item.author.name),
                dateCategoryText = provideFeedDateCategoryText(item.date, item.categories),
                imageUrl = item.imageUrl,
                feedId = item.id
            )
        }

        return itemList
    }

    /**
     * Builds "<date> | <category> <category> ", for example categories A and B give "<date> | A B
     * " with a trailing space after the last name.
     */
    private fun provideFeedDateCategoryText(
        date: LocalDateTime,
        tags: List<PostCategory>
    ) = buildSpannedString {
        with(
            TextAppearanceSpan(
                context,
                R.style.TextAppearance_NewFeed_FeedItem_Date
            )
        ) {
            // The start offset is taken before appending so each span covers only the text added
            // in this block.
            var startLength = length
            inSpans(ForegroundColorSpan(vm.brandColor)) {
                append(
                    date.toString("MMM dd YYYY")
                )
            }
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the span,
            // while text appended after it does not.
            setSpan(this, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // The divider gets both bold weight and the divider text appearance, stacked over the same
        // range.
        with(StyleSpan(Typeface.BOLD)) {
            var startLength = length
            with(
                TextAppearanceSpan(
                    context,
                    R.style.TextAppearance_NewFeed_FeedItem_Divider
                )
            ) {
                inSpans(this) {
                    append(" | ")
                }
            }
            setSpan(this, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // With no categories the text ends right after the divider.
        tags.forEachIndexed { _, tag ->
            with(
                TextAppearanceSpan(
                    context,
                    R.style.TextAppearance_NewFeed_FeedItem_Date
                )
            ) {
                var startLength = length
                inSpans(ForegroundColorSpan(vm.brandColor)) {
                    append("${tag.name} ")
                }
                setSpan(this, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    } as SpannedString

    private fun provideFeedTitleText(title: String?) = buildSpannedString {
        with(TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FeedItem_Title)) {
            val startLength = length

            // For example, a 60-character title is cut to its first 56 characters and passed to
            // the ellipsis string, while a 55-character title is appended unchanged; a title of
            // exactly 56 characters also gets the ellipsis.
            val feedTitle = if (title != null) {
                if (title.length >= titleMaxVisibleLength) {
                    getString(
                        R.string.text_with_three_dots,
                        title.trimSubstring(0, titleMaxVisibleLength)
                    )
                } else {
                    title
                }
            } else {
                getString(
                    R.string.text_with_three_dots,
                    title?.trimSubstring(0, titleMaxVisibleLength).orEmpty()
                )
            }
            append(feedTitle)

            setSpan(this, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    } as SpannedString

    private fun provideFeedAuthorText(name: String?) = buildSpannedString {
        with(
            TextAppearanceSpan(
                context,
                R.style.TextAppearance_NewFeed_FeedItem_Author
            )
        ) {
            val startLength = length
            // The name is passed as the format argument of the by_author string, so its position
            // in the text comes from that resource.
            append(
                requireContext().getString(R.string.by_author, name)
            )
            setSpan(this, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    } as SpannedString

}
