/*
 * Fills a notification row with the acting user's avatar, full name, action text and a relative
 * time. The avatar is loaded through the menu controller's image downloader when the model names
 * one; otherwise a local placeholder image is set.
 */
package com.ralvevex.barbershop.recycler.holder.notification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.mynotoficationmodel.MyNotificationModel
import com.ralvevex.barbershop.model.account.mynotoficationmodel.fullName
import com.ralvevex.barbershop.util.getRelativeTime
import de.hdodenhof.circleimageview.CircleImageView

class ProfileNotificationViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val userAvatarView: CircleImageView = root.findViewById(R.id.profile_user_avatar)
    private val userFullNameView: TextView = root.findViewById(R.id.profile_user_full_name)
    private val actionDescriptionView: TextView = root.findViewById(R.id.profile_action_description)
    private val actionTimeView: TextView = root.findViewById(R.id.profile_action_time)

    fun bind(model: MyNotificationModel) {
        val avatarName = model.userAvatarName
        // Null and empty names both fall back to placeholder_user_image, and either branch writes
        // to the avatar view on every bind.
        if (!avatarName.isNullOrEmpty()) {
            menuController.imageDownloader.downloadArtyGeekImage(userAvatarView, avatarName, R.drawable.image_placeholder)
        } else {
            userAvatarView.setImageResource(R.drawable.placeholder_user_image)
        }

        userFullNameView.text = model.fullName()
        actionDescriptionView.text = model.action
        // The raw actionTime is turned into display text by getRelativeTime.
        actionTimeView.text = getRelativeTime(model.actionTime)
    }
}
