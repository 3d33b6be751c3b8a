/*
 * Shows the profile's category tabs and tracks which one is selected. addCategory appends a tab
 * and fills its counter from the profile's totals, and decreaseCounter lowers one tab's counter.
 * Clicking a different tab moves the highlight and reports the new position to the listener.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.model.account.CategoryInformationModel
import com.ralvevex.barbershop.recycler.holder.profile.ProfileTabViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class ProfileTabAdapter(private val menuController: MenuController,
                        private val appProfile: AppProfile,
                        private val onCategoryChangedListener: (categoryType: Int) -> Unit) : RecyclerView.Adapter<ProfileTabViewHolder>() {

    private val modelList = mutableListOf<CategoryInformationModel>()
    /**
     * This starts at 0, so the first tab is drawn as selected before any click. The setter ignores
     * -1 and keeps the old selection.
     */
    var lastChosenPosition: Int = NO_PICKED
        set(currentChosenPosition) {
            if (currentChosenPosition != -1)
                field = currentChosenPosition
        }

    companion object {
        private const val NO_PICKED = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileTabViewHolder {
        return ProfileTabViewHolder(parent.inflate(menuController.mainTemplate.getTabLayoutId()), menuController)
    }

    override fun onBindViewHolder(holder: ProfileTabViewHolder, position: Int) {
        holder.bind(modelList[position], lastChosenPosition == position, onCategoryClickRegister(position))
    }

    override fun getItemCount(): Int = modelList.size

    fun addCategory(tabCategory: Int) {
        modelList.add(CategoryInformationModel(tabCategory))
        setItemCounter(tabCategory)
        notifyDataSetChanged()
    }

    fun decreaseCounter(categoryType: Int) {
        // Nothing happens when no tab has that category type; otherwise only that tab's row is
        // rebound.
        modelList.indexOfFirst { it.categoryType == categoryType }
            .takeIf { it != -1 }
            ?.let {
                val updatedModel = modelList[it]
                updatedModel.counter--

                notifyItemChanged(it)
            }
    }

    private fun onCategoryClickRegister(position: Int): () -> Unit {
        return {
            // Clicking the tab that is already selected is ignored. Example: with the selection at
            // 0, clicking position 1 notifies rows 1 and 0, stores 1, and then calls the listener
            // with 1, which is a position, not a category type.
            if (lastChosenPosition != position) {
                updateLastChosenPosition(position)
                onCategoryChangedListener.invoke(position)
            }
        }
    }

    // Category types: 0 feeds, 1 purchases, 2 bookings, 3 wishes
    private fun setItemCounter(categoryType: Int) {
        // This runs right after the tab is added, so first always finds a match, and for a
        // repeated type the earlier tab is the one updated. An unlisted type throws even though
        // the tab has already been added.
        modelList
            .first { it.categoryType == categoryType }
            .apply {
                counter = when (categoryType) {
                    BaseMyProfileFragment.TAB_FEEDS -> appProfile.amountOfFeeds
                    BaseMyProfileFragment.TAB_PURCHASES -> appProfile.amountOfPurchases
                    BaseMyProfileFragment.TAB_APPOINTMENTS -> appProfile.amountOfBookings
                    BaseMyProfileFragment.TAB_WISHES -> appProfile.amountOfWishes
                    else -> throw IllegalArgumentException("$categoryType is not supported")
                }
            }
    }

    private fun updateLastChosenPosition(position: Int) {
        // Both the old and the new rows are notified, so one loses the highlight and the other
        // gains it when they rebind after the field is updated.
        notifyItemChanged(position)
        notifyItemChanged(lastChosenPosition)
        lastChosenPosition = position
    }
}
