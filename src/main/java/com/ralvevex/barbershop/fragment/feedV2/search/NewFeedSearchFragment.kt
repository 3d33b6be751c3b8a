/*
 * Runs a search screen whose text field copies its text into vm.searchQuery, and whose search key
 * or tapped recent entry calls search(). One Groupie adapter shows recent queries from
 * vm.recentSearches and is replaced whenever they change. Events from vm.searchEvents swap in or
 * append a loader item in that same adapter. The clear button is tinted with vm.brandColor and
 * hidden when there are no recent searches.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedSearchBinding
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.consumeEach

@AndroidEntryPoint
class NewFeedSearchFragment : Hilt_NewFeedSearchFragment(R.layout.fragment_new_feed_search) {

    private val binding by viewBinding(FragmentNewFeedSearchBinding::bind)

    /**
     * One adapter holds both recent-search rows and loader items, so both observers overwrite or
     * extend the same list.
     */
    private val recentAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The text is restored before the watcher is attached, so this setText does not write
            // back into vm.searchQuery.
            etSearch.setText(vm.searchQuery)
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    vm.searchQuery = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            // Only IME_ACTION_SEARCH calls search(), but the keyboard is hidden for any action,
            // and returning false keeps the default handling.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                hideKeyboard(lifecycleActivity)
                return@setOnEditorActionListener false
            }
            btnClear.setTextColor(ColorStateList.valueOf(vm.brandColor))
            btnClear.setRippleColor(ColorStateList.valueOf(vm.brandColor))
            btnClear.setOnClickListener {
                vm.clearRecentSearch()
            }
            toolbar.setNavigationOnClickListener {
                lifecycleActivity?.supportFragmentManager?.popBackStack()
            }
        }

        applySearchRecyclerSettings()
        collectEvents()
        observeRecentSearches()
    }

    /**
     * Collection runs only while the fragment is resumed and is suspended otherwise.
     */
    private fun collectEvents() = lifecycleScope.launchWhenResumed {
        vm.searchEvents.consumeEach {
            when (it) {
                // Replaces every row, including recent searches, with a single loader.
                InitialLoading -> recentAdapter.updateAsync(listOf(PaginationLoaderItem(vm.brandColor)))
                // Appends a loader below the current rows.
                PaginationLoading -> recentAdapter.add(PaginationLoaderItem(vm.brandColor))
            }
        }
    }

    private fun applySearchRecyclerSettings(): RecyclerView = with(binding) {
        rvSearch.adapter = recentAdapter
        rvSearch.addItemDecoration(VerticalDecorator(
                leftSpacing = 16.dp,
                rightSpacing = 8.dp,
                middleSpacing = 4.dp,
            )
        )
        rvSearch.addItemDecoration(
            DividerItemDecoration(rvSearch.context, DividerItemDecoration.VERTICAL).apply {
                // The custom divider is used only when the drawable resolves; otherwise the
                // default divider stays.
                ContextCompat.getDrawable(rvSearch.context, R.drawable.divider_new_feed_recent_search)?.let(::setDrawable)
            }
        )
        // Clicks on rows other than NewFeedRecentSearchItem, such as loaders, are ignored.
        recentAdapter.setOnItemClickListener { item, _ ->
            (item as? NewFeedRecentSearchItem)?.let {
                vm.searchQuery = it.text
                search()
            }
        }
        // The returned view is not used by onViewCreated.
        rvSearch
    }

    private fun observeRecentSearches() {
        // Updates stop when the view is destroyed; for example, an empty list hides btnClear and
        // empties the adapter.
        vm.recentSearches.observe(viewLifecycleOwner) { list ->
            binding.btnClear.isGone = list.isEmpty()
            recentAdapter.updateAsync(assembleRecentSearchesList(list.map { entity ->  entity.searchQuery }))
        }
    }

    private fun assembleRecentSearchesList(recentSearches: List<String>?): List<Group> {
        // A null list gives no rows, and each row's callback puts its text into etSearch, which
        // the watcher then copies into vm.searchQuery.
        return recentSearches?.map {
            NewFeedRecentSearchItem(it, { searchedText ->
                binding.etSearch.setText(searchedText)
            }, vm.brandColor)
        } ?: listOf()
    }
}
