/*
 * Shows a checkable list of feed filter options: authors, tags or categories, chosen by `vm.type`.
 * `onViewCreated` attaches one Groupie adapter to the RecyclerView, sets the toolbar, then
 * observes only the list that matches the type. Each emission is rebuilt into items with
 * `updateAsync`. A null list shows a loader, otherwise a search field, one checkbox per entry and
 * apply/clear buttons. Checkbox toggles go straight to `vm`, and both buttons call `setResult`
 * before popping the back stack.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedFiltersBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedFilterButtonsItem
import com.ralvevex.barbershop.fragment.feedV2.filters.items.NewFeedFilterCheckBoxItem
import com.ralvevex.barbershop.fragment.feedV2.filters.items.NewFeedSearchItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewFeedFiltersFragment : Hilt_NewFeedFiltersFragment(R.layout.fragment_new_feed_filters) {

    companion object {
        /**
         * The type is stored under "filterTypeKey" first and the caller's bundle is merged after,
         * so a caller bundle that also holds that key replaces the type.
         */
        fun newInstance(type: FilterType, bundle: Bundle?): NewFeedFiltersFragment {
            return NewFeedFiltersFragment().apply {
                arguments = bundleOf("filterTypeKey" to type).apply {
                    bundle?.let { putAll(it) }
                }
            }
        }
    }

    private val binding by viewBinding(FragmentNewFeedFiltersBinding::bind)

    /**
     * One adapter lives for the whole fragment; `updateAsync` diffs each new item list against the
     * current one rather than replacing the adapter.
     */
    private var filtersAdapter = GroupieAdapter()

    /**
     * The adapter is attached before observing, so the first emission is rendered into a
     * RecyclerView that already has it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initToolbar()
        observeFilters()
    }

    private fun observeFilters() {
        // Any type other than Author or Tag falls to the categories list.
        when (vm.type) {
            // Observing with `viewLifecycleOwner` ties the observer to the view, so a recreated
            // view does not stack a second observer.
            FilterType.Author -> vm.authors.observe(viewLifecycleOwner) { authors ->
                filtersAdapter.updateAsync(provideAuthorsItems(authors))
            }
            FilterType.Tag -> vm.tags.observe(viewLifecycleOwner) { tags ->
                filtersAdapter.updateAsync(provideTagsItems(tags))
            }
            else -> vm.categories.observe(viewLifecycleOwner) { categories ->
                filtersAdapter.updateAsync(provideCategoriesItems(categories))
            }
        }
    }

    private fun provideTagsItems(tags: List<PostTag>?): List<Group> {
        // Null means the list has not arrived yet. An empty list still yields the search item and
        // the buttons, with no checkboxes.
        if (tags == null) return listOf(InitialLoaderItem(vm.brandColor))
        return buildList {
            add(NewFeedSearchItem { vm.onQueryEntered(it.toString()) })
            addAll(
                tags.map {
                    NewFeedFilterCheckBoxItem(
                        id = it.id,
                        buttonText = it.name,
                        checked = vm.filters.tags.any { selected -> selected.id == it.id },
                        onCheckedChanged = { isChecked ->
                            vm.changeTag(it, isChecked)
                        },
                    )
                }
            )
            // Clear runs `vm.clearAll` before `setResult`, so the result sent back is the emptied
            // selection.
            add(
                NewFeedFilterButtonsItem(
                    onApplyClicked = {
                        setResult()
                        goBack()
                    },
                    onClearClicked = {
                        vm.clearAll()
                        setResult()
                        goBack()
                    },
                    brandColor = vm.brandColor,
                )
            )
        }
    }

    private fun goBack() {
        // Pops the activity's fragment manager, not a child manager, so this only works while the
        // fragment was added there.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun provideCategoriesItems(categories: List<PostCategory>?): List<Group> {
        // Mirrors `provideTagsItems`, but matches against `vm.filters.categories` and routes
        // toggles to `changeCategory`.
        if (categories == null) return listOf(InitialLoaderItem(vm.brandColor))
        return buildList {
            add(NewFeedSearchItem { vm.onQueryEntered(it.toString()) })
            addAll(
                categories.map {
                    NewFeedFilterCheckBoxItem(
                        id = it.id,
                        buttonText = it.name,
                        checked = vm.filters.categories.any { selected -> selected.id == it.id },
                        onCheckedChanged = { isChecked ->
                            vm.changeCategory(it, isChecked)
                        },
                    )
                }
            )
            add(
                NewFeedFilterButtonsItem(
                    onApplyClicked = {
                        setResult()
                        goBack()
                    },
                    onClearClicked = {
                        vm.clearAll()
                        setResult()
                        goBack()
                    },
                    brandColor = vm.brandColor,
                )
            )
        }
    }

    private fun provideAuthorsItems(authors: List<PostAuthor>?): List<Group> {
        // Mirrors `provideTagsItems`, but matches against `vm.filters.authors` and routes toggles
        // to `changeAuthor`.
        if (authors == null) return listOf(InitialLoaderItem(vm.brandColor))
        return buildList {
            add(NewFeedSearchItem { vm.onQueryEntered(it.toString()) })
            addAll(
                authors.map {
                    NewFeedFilterCheckBoxItem(
                        id = it.id,
                        buttonText = it.name,
                        checked = vm.filters.authors.any { selected -> selected.id == it.id },
                        onCheckedChanged = { isChecked ->
                            vm.changeAuthor(it, isChecked)
                        },
                    )
                }
            )
            add(
                NewFeedFilterButtonsItem(
                    onApplyClicked = {
                        setResult()
                        goBack()
                    },
                    onClearClicked = {
                        vm.clearAll()
                        setResult()
                        goBack()
                    },
                    brandColor = vm.brandColor,
                )
            )
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(
                when (vm.type) {
                    FilterType.Author -> R.string.all_authors
                    FilterType.Tag -> R.string.all_tags
                    else -> R.string.all_categories
                }
            )
            // The toolbar's back arrow leaves without calling `setResult`, so selections made here
            // are not reported back.
            setNavigationOnClickListener { goBack() }
        }
    }

    private fun initRecyclerView() {
        binding.rv.adapter = filtersAdapter
    }
}
