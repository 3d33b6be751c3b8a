/*
 * Shows a searchable checklist of authors, tags or categories, picked by vm.type, and sends each
 * checkbox toggle and each search edit to vm. onViewCreated paints the gradient background,
 * attaches the adapter, then subscribes to the one list that matches the type. Each emission is
 * rebuilt into checkbox items whose checked state comes from vm.filters, or into one loader item
 * while the list is null. Clear calls vm.clearAll and then setResult, Apply calls setResult alone,
 * and both then pop the back stack.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletFeedFiltersBinding
import com.ralvevex.barbershop.fragment.feedV2.filters.items.VioletFilterCheckboxItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletFiltersFragment : Hilt_VioletFiltersFragment(R.layout.fragment_violet_feed_filters) {

	private val binding by viewBinding(FragmentVioletFeedFiltersBinding::bind)

	/**
	 * Created once per fragment instance, so the same adapter is attached again to each new
	 * RecyclerView when the view is recreated.
	 */
	private val rvAdapter = GroupieAdapter()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// initRecyclerView attaches rvAdapter before observeFilters starts pushing item lists into
		// it.
		initBrandColor()
		initRecyclerView()

		observeFilters()

		binding.toolbar.setNavigationOnClickListener {
			requireActivity().supportFragmentManager.popBackStack()
		}

		// Any type other than Author or Tag falls to the categories title, matching the else
		// branch in observeFilters.
		val toolbarTitle = when (vm.type) {
			FilterType.Author -> R.string.all_authors
			FilterType.Tag -> R.string.all_tags
			else -> R.string.all_categories
		}

		binding.toolbar.setTitle(toolbarTitle)

		binding.etSearch.addTextChangedListener(object: TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

			// Sends the whole current text after every edit, including when the field is emptied;
			// this code applies no debounce.
			override fun afterTextChanged(s: Editable?) {
				vm.onQueryEntered(s.toString())
			}
		})

		binding.btnClear.setOnClickListener {
			vm.clearAll()

			// In both buttons, setResult runs before the back stack is popped, and here it runs
			// after the selection is cleared.
			setResult()

			parentFragmentManager.popBackStack()
		}

		binding.btnApply.setOnClickListener {
			setResult()
			parentFragmentManager.popBackStack()
		}
	}

	private fun observeFilters() {
		// Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
		// and added again on recreation.
		when (vm.type) {
			FilterType.Author -> {
				vm.authors.observe(viewLifecycleOwner) {
					rvAdapter.updateAsync(provideAuthorsItems(it))
				}
			}

			FilterType.Tag -> {
				vm.tags.observe(viewLifecycleOwner) {
					rvAdapter.updateAsync(provideTagsItems(it))
				}
			}

			else -> {
				vm.categories.observe(viewLifecycleOwner) {
					rvAdapter.updateAsync(provideCategoriesItems(it))
				}
			}
		}
	}

	/**
	 * The fixed id -1 keeps the loader a single stable item. A null list shows it, but an empty
	 * list yields no items at all.
	 */
	private fun provideLoaderItem(): List<InitialLoaderItem> {
		return listOf(InitialLoaderItem(-1))
	}

	/**
	 * An item starts checked when any selected category has the same id, so matching is by id and
	 * not by object equality. For example, if category id 5 is in vm.filters.categories, its row
	 * is checked. Toggling passes the category and its new state to vm.changeCategory.
	 */
	private fun provideCategoriesItems(categories: List<PostCategory>?): List<Group> {
		return categories?.map { category ->
			return@map VioletFilterCheckboxItem(category.id, category.name, { isSelected ->
				vm.changeCategory(category, isSelected)
			}, vm.filters.categories.any { it.id == category.id })
		} ?: provideLoaderItem()
	}

	private fun provideTagsItems(tags: List<PostTag>?): List<Group> {
		return tags?.map { tag ->
			return@map VioletFilterCheckboxItem(tag.id, tag.name, { isSelected ->
				vm.changeTag(tag, isSelected)
			}, vm.filters.tags.any { it.id == tag.id })
		} ?: provideLoaderItem()
	}

	private fun provideAuthorsItems(authors: List<PostAuthor>?): List<Group> {
		return authors?.map { author ->
			return@map VioletFilterCheckboxItem(author.id, author.name, { isSelected ->
				vm.changeAuthor(author, isSelected)
			}, vm.filters.authors.any { it.id == author.id })
		} ?: provideLoaderItem()
	}

	private fun initRecyclerView() {
		binding.rv.apply {
			adapter = rvAdapter

			addItemDecoration(VerticalDecorator(
				bottomSpacing = 24.dp
			))
		}
	}

	private fun initBrandColor() {
		// The colors of vm.brandGradient run from top-left to bottom-right across the root view.
		binding.root.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, vm.brandGradient)
	}

	companion object {

		/**
		 * The type is stored under "filterTypeKey". bundleOf throws IllegalArgumentException if
		 * the value's type cannot be put in a Bundle.
		 */
		fun newInstance(type: FilterType) = VioletFiltersFragment().apply {
			arguments = bundleOf("filterTypeKey" to type)
		}
	}
}
