/*
 * Feeds a RecyclerView with app-data rows. addAll swaps in a new list and redraws everything. Each
 * holder is inflated from the layout that the menu controller's main template picks, and is then
 * bound to the entry at its position along with the shared section-click callback.
 */
package com.ralvevex.barbershop.recycler.adapter.about

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.about.appdata.AppDataModel
import com.ralvevex.barbershop.model.about.appdata.SectionType
import com.ralvevex.barbershop.recycler.holder.about.AboutDataViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class AboutDataAdapter(private val menuController: MenuController,
                       private val onSectionClicked: (sectionType: SectionType) -> Unit) : RecyclerView.Adapter<AboutDataViewHolder>() {

    private val appDataModels: MutableList<AppDataModel> = mutableListOf()

    /**
     * This replaces the rows rather than appending to them, so an empty list leaves the view with
     * zero rows.
     */
    fun addAll(appDataModels: List<AppDataModel>) {
        this.appDataModels.clear()
        this.appDataModels.addAll(appDataModels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutDataViewHolder {
        // viewType is ignored, so every row uses the template's single app-data layout, read fresh
        // each time a holder is created.
        return AboutDataViewHolder(parent.inflate(menuController.mainTemplate.getAppDataLayoutId()), onSectionClicked)
    }

    override fun getItemCount() = appDataModels.size

    override fun onBindViewHolder(holder: AboutDataViewHolder, position: Int) = holder.bind(appDataModels[position])
}
