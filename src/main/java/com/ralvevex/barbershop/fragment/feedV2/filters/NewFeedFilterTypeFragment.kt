/*
 * Lets the user build a feed filter one type at a time: three rows (authors, categories, tags)
 * above a pair of apply and clear buttons. Tapping a row opens a NewFeedFiltersFragment for that
 * type, seeded with the current vm.filter. When that screen posts "feedFilterResult", only the
 * matching field of vm.filter is replaced. Apply then posts the accumulated filter under
 * FULL_RESULT and leaves, while Clear posts an empty FeedFilterResponse instead.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedFilterTypeBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.NewFeedFilterButtonsItem
import com.ralvevex.barbershop.fragment.feedV2.filters.items.NewFeedFilterTitleItem
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewFeedFilterTypeFragment : Hilt_NewFeedFilterTypeFragment(R.layout.fragment_new_feed_filter_type) {

    private val binding by viewBinding(FragmentNewFeedFilterTypeBinding::bind)
    private val vm: FilterBottomSheetViewModel by viewModels()

    /**
     * Created with the fragment rather than with its view, so the same adapter is attached again
     * each time onViewCreated runs.
     */
    private val itemsAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_close -> {
                    // Uses the activity's fragment manager, the same one goFilter adds its
                    // transactions to.
                    this@NewFeedFilterTypeFragment.requireActivity().supportFragmentManager.popBackStack()
                    true
                }
                else -> false
            }
        }

        // Merges the selection of a single filter type into the current filter
        setFragmentResultListener("feedFilterResult") { _, bundle ->
            val result: FeedFilterResponse = bundle.get("filterIdsKey") as FeedFilterResponse
            // Example: with type Tag, only tags comes from the result, and authors and categories
            // keep their current values. A missing or unknown type returns before the assignment,
            // so vm.filter stays unchanged.
            vm.filter = when (bundle.get("filterTypeKey") as? FilterType) {
                FilterType.Author -> vm.filter.copy(authors = result.authors)
                FilterType.Tag -> vm.filter.copy(tags = result.tags)
                FilterType.Category -> vm.filter.copy(categories = result.categories)
                else -> return@setFragmentResultListener
            }
        }
    }

    private fun initRecyclerView() {
        with(binding.rv) {
            adapter = itemsAdapter
            itemsAdapter.updateAsync(provideItemsList())
            itemsAdapter.setOnItemClickListener { _, view ->
                when(getChildAdapterPosition(view)) {
                    0 -> goFilter(FilterType.Author)
                    1 -> goFilter(FilterType.Category)
                    2 -> goFilter(FilterType.Tag)
                }
            }
        }
    }

    /**
     * Forwards the current merged vm.filter under "filterIdsKey".
     */
    private fun goFilter(type: FilterType) {
        // Replacing with addToBackStack keeps this fragment instance, and so its view model's
        // filter, alive while the type screen is shown. The result listener can then merge into it
        // on return.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.fragmentContainer, NewFeedFiltersFragment.newInstance(type, bundleOf("filterIdsKey" to vm.filter)))
            .commit()
    }

    private fun provideItemsList(): List<Group> {

        // The order of these items fixes the click positions handled in initRecyclerView, so
        // reordering them means updating that when.
        return listOf(
            NewFeedFilterTitleItem(R.string.all_authors, vm.brandColor),
            NewFeedFilterTitleItem(R.string.all_categories, vm.brandColor),
            NewFeedFilterTitleItem(R.string.all_tags, vm.brandColor),
            NewFeedFilterButtonsItem(
                onApplyClicked = {
                    setFragmentResult(
                        requestKey = FULL_RESULT,
                        result = bundleOf("filterIdsKey" to vm.filter)
                    )
                    this@NewFeedFilterTypeFragment.popBackStack()
                },
                onClearClicked = {
                    setFragmentResult(
                        requestKey = FULL_RESULT,
                        result = bundleOf("filterIdsKey" to FeedFilterResponse())
                    )
                    this@NewFeedFilterTypeFragment.popBackStack()
                },
                brandColor = vm.brandColor
            )
        )
    }

    companion object {
        /**
         * Request key for the final filter, posted by Apply or Clear; the receiving screen listens
         * for it.
         */
        const val FULL_RESULT = "fullFilterResult"

        fun newInstance(
            filters: FeedFilterResponse
        ): NewFeedFilterTypeFragment {
            // Stores the starting filter in the arguments under "filterIdsKey", the same key used
            // in the result bundles.
            return NewFeedFilterTypeFragment().apply {
                arguments = bundleOf(
                    "filterIdsKey" to filters
                )
            }
        }
    }
}
