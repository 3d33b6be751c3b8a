/*
 * Bottom sheet that shows a title, three filter rows and a clear/apply button row in a
 * RecyclerView, and forwards taps to callbacks. The callbacks come through newInstance and are
 * kept in nullable fields. Every invocation uses a safe call, so an unset callback is skipped.
 * Both buttons run their callback first and then dismiss the sheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetSubstanceFeedFiltersBinding
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceFilterButtonsItem
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceFilterItem
import com.ralvevex.barbershop.fragment.feedV2.feedsList.items.SubstanceTitleItem
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstanceFilterBottomSheet : Hilt_SubstanceFilterBottomSheet() {

    companion object {

        /**
         * Assigns the lambdas straight to fields on the new instance, not through fragment
         * arguments.
         */
        fun newInstance(
            itemClickListener: (Int) -> Unit,
            onClearClick: () -> Unit,
            onApplyClick: () -> Unit
        ): SubstanceFilterBottomSheet {
            val instance = SubstanceFilterBottomSheet()
            instance.itemClick = itemClickListener
            instance.clearClick = onClearClick
            instance.applyClick = onApplyClick
            return instance
        }
    }

    /**
     * Supplies only brandColor, which styles the button row.
     */
    private val vm by viewModels<FilterBottomSheetViewModel>()
    private val binding by viewBinding(BottomSheetSubstanceFeedFiltersBinding::bind)
    private val itemsAdapter = GroupieAdapter()
    private var itemClick: ((Int) -> Unit)? = null
    private var applyClick: (() -> Unit)? = null
    private var clearClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_substance_feed_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        with (binding.rv) {
            adapter = itemsAdapter
            // Adapter positions are fixed: title 0, authors 1, categories 2, tags 3, buttons 4.
            itemsAdapter.updateAsync(
                listOf(
                    SubstanceTitleItem(),
                    SubstanceFilterItem(context.getString(R.string.all_authors)),
                    SubstanceFilterItem(context.getString(R.string.all_categories)),
                    SubstanceFilterItem(context.getString(R.string.all_tags)),
                    SubstanceFilterButtonsItem(onClearClicked = {
                        clearClick?.invoke()
                        dismiss()
                    }, onApplyClicked = {
                        applyClick?.invoke()
                        dismiss()
                    }, brandColor = vm.brandColor)
                )
            )
            // The reported index counts the title row, so tapping the categories row passes 2.
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is no
            // longer bound.
            itemsAdapter.setOnItemClickListener { _, view ->
                val position = getChildAdapterPosition(view)
                itemClick?.invoke(position)
            }
        }
    }
}
