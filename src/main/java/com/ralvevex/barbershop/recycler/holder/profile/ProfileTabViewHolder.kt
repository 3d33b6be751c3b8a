/*
 * Draws one category tab on the profile screen. Its look comes from the MenuController's brand
 * color, gradient and template icon. Titles are read once per holder from a string array indexed
 * by category type. The click handler is attached once in init but calls whichever listener the
 * latest bind stored, so bind must run before the first click.
 */
package com.ralvevex.barbershop.recycler.holder.profile

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.CategoryInformationModel
import com.ralvevex.barbershop.view.profiletab.BaseProfileTabView

class ProfileTabViewHolder
constructor(
    root: View,
    private val menuController: MenuController
  ) : RecyclerView.ViewHolder(root) {

  private val baseProfileTabView: BaseProfileTabView = root.findViewById(R.id.tab_item)
  private val defaultTitles: Array<String> = root.resources.getStringArray(R.array.profile_category_titles)
  // If the tab is clicked before bind has run, reading this throws
  // UninitializedPropertyAccessException.
  private lateinit var onCategoryClickedListener: (() -> Unit)
  
  init {
    // The handler reads the field when it is clicked, so rebinding swaps the callback without
    // reattaching the handler.
    baseProfileTabView.setOnClickListener {
      onCategoryClickedListener.invoke()
    }
  }

  fun bind(item: CategoryInformationModel,
           isNewCategoryChosen: Boolean,
           listener: () -> Unit) {
    val categoryType = item.categoryType
    onCategoryClickedListener = listener
    baseProfileTabView.brandColor = menuController.brandColor
    baseProfileTabView.setIcon(menuController.mainTemplate.getTabIcon(categoryType))
    // categoryType must be a valid index into profile_category_titles, or this throws
    // ArrayIndexOutOfBoundsException.
    baseProfileTabView.setTitle(defaultTitles[categoryType])
    baseProfileTabView.setCounter(item.counter.toString())
    baseProfileTabView.setCardGradientBackground(menuController.brandGradient)
    // Every bind sets the tab to one of the two states, so a reused holder never keeps the
    // previous row's highlight.
    if (isNewCategoryChosen) baseProfileTabView.setSelected() else baseProfileTabView.setDefault()
  }
}
