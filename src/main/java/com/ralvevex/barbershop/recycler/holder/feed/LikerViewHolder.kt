/*
 * Binds a LikeModel to a LikerView row and handles profile taps. The holder passes itself to
 * setData as the click listener, so onProfileClicked receives the tapped liker and opens that
 * owner's profile through the menu controller's navigation.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.util.extension.model.feed.ownerId
import com.ralvevex.barbershop.view.LikerView

class LikerViewHolder(root: View, private val menuController: MenuController) :
        RecyclerView.ViewHolder(root),
        LikerView.OnProfileClickedListener {

    /**
     * The row's root must be a LikerView, otherwise this cast throws ClassCastException when the
     * holder is built.
     */
    private val likerView = root as LikerView

    fun bind(model: LikeModel): LikerView {
        likerView.setImageDownloader(menuController.imageDownloader)
        likerView.setData(model, this)
        return likerView
    }

    override fun onProfileClicked(clickedLiker: LikeModel) {
        menuController.navigationController.goProfile(clickedLiker.ownerId())
    }

}
