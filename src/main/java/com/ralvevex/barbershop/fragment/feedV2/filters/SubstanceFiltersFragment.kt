/*
 * Shows a filter screen for one kind of feed filter (authors, tags or categories), picked by
 * vm.type, with a search field and a list of checkbox rows. onViewCreated colours the toolbar,
 * attaches the adapter and starts observing, then sets the title. Only the LiveData for the
 * current type is observed, and each emission rebuilds the whole list: one checkbox row per item,
 * then a buttons row. Checkbox changes and search text go straight to vm; Clear and Apply call
 * setResult and then leave the screen.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewOutlineProvider
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedFiltersBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceFilterButtonsItem
import com.ralvevex.barbershop.fragment.feedV2.filters.items.SubstanceFilterCheckboxItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstanceFiltersFragment : Hilt_SubstanceFiltersFragment(R.layout.fragment_substance_feed_filters) {

    private val binding by viewBinding(FragmentSubstanceFeedFiltersBinding::bind)

    /**
     * Created with the fragment rather than the view, so it outlives a destroyed view;
     * initRecyclerView attaches it again on each onViewCreated.
     */
    private val filtersAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initRecyclerView()
        initToolbar()
        binding.apply {
            btnBack.setOnClickListener {
                // Leaves without calling setResult, unlike the Clear and Apply buttons.
                requireActivity().supportFragmentManager.popBackStack()
            }
            layout.clipToOutline = true
            // Rounds only the top corners of the layout
            layout.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Converts 16dp to pixels; at density 2 this gives 32px.
                    val radius = 16 * view.resources.displayMetrics.density
                    // The rect runs one radius below the view, so its bottom corners fall outside
                    // the clipped area. For a 400px view at density 2, the rect spans 0 to 432.
                    outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
                }
            }
            tilSearch.setBoxStrokeColorStateList(ColorStateList.valueOf(vm.brandColor))
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Sends the full text after every edit, not just the changed part.
                    vm.onQueryEntered(s.toString())
                }
            })
        }
    }

    private fun initToolbar() {
        // A null type sets the title to null, so the title shows no text.
        binding.tvTitle.text = when (vm.type) {
            FilterType.Author -> getString(R.string.all_authors)
            FilterType.Tag -> getString(R.string.all_tags)
            FilterType.Category -> getString(R.string.all_categories)
            null -> null
        }
    }

    private fun initRecyclerView() {
        binding.rv.adapter = filtersAdapter
        observeFilters()
    }

    private fun observeFilters() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A null
        // type observes nothing, so the list stays empty.
        when (vm.type) {
            FilterType.Author -> {
                vm.authors.observe(viewLifecycleOwner) { authors ->
                    filtersAdapter.updateAsync(provideAuthorsList(authors))
                }
            }
            FilterType.Tag -> {
                vm.tags.observe(viewLifecycleOwner) { tags ->
                    filtersAdapter.updateAsync(provideTagsList(tags))
                }
            }
            FilterType.Category -> {
                vm.categories.observe(viewLifecycleOwner) { categories ->
                    filtersAdapter.updateAsync(provideCategoriesList(categories))
                }
            }
            null -> Unit
        }
    }

    private fun provideTagsList(list: List<PostTag>): List<Group> {
        val result = list.map { tag ->
            val isSelected = vm.filters.tags.any { it.id == tag.id }
            SubstanceFilterCheckboxItem(
                checkboxText = tag.name,
                checked = isSelected,
                onCheckedChange = { isChecked -> vm.changeTag(tag, isChecked) },
                brandColor = vm.brandColor,
            )
        }
        // Adding the buttons row last keeps it below every checkbox row. An empty list still
        // yields this single item.
        return result + SubstanceFilterButtonsItem(
            onClearClicked = {
                vm.clearAll()
                setResult()
                parentFragmentManager.popBackStack()
            },
            onApplyClicked = {
                setResult()
                parentFragmentManager.popBackStack()
            },
            brandColor = vm.brandColor,
        )
    }

    private fun provideCategoriesList(list: List<PostCategory>): List<Group> {
        val result = list.map { category ->
            val isSelected = vm.filters.categories.any { it.id == category.id }
            SubstanceFilterCheckboxItem(
                checkboxText = category.name,
                checked = isSelected,
                onCheckedChange = { isChecked -> vm.changeCategory(category, isChecked) },
                brandColor = vm.brandColor,
            )
        }
        return result + SubstanceFilterButtonsItem(
            onClearClicked = {
                vm.clearAll()
                setResult()
                parentFragmentManager.popBackStack()
            },
            onApplyClicked = {
                setResult()
                parentFragmentManager.popBackStack()
            },
            brandColor = vm.brandColor,
        )
    }

    private fun provideAuthorsList(list: List<PostAuthor>): List<Group> {
        val result = list.map { author ->
            val isSelected = vm.filters.authors.any { it.id == author.id }
            SubstanceFilterCheckboxItem(
                checkboxText = author.name,
                checked = isSelected,
                onCheckedChange = { isChecked -> vm.changeAuthor(author, isChecked) },
                brandColor = vm.brandColor,
            )
        }
        return result + SubstanceFilterButtonsItem(
            onClearClicked = {
                vm.clearAll()
                setResult()
                parentFragmentManager.popBackStack()
            },
            onApplyClicked = {
                setResult()
                parentFragmentManager.popBackStack()
            },
            brandColor = vm.brandColor,
        )
    }

    private fun initBrandColor() {
        // Fills the toolbar with a left-to-right gradient through the colours in vm.brandGradient.
        binding.toolbar.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            vm.brandGradient,
        )
    }
}
