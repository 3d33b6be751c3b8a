/*
 * Binds a chat row for a location shared by another member, showing address, avatar and time, plus
 * a tap that broadcasts the coordinates so a map can be opened. As in the file rows, bind sets the
 * background, fills the views and calls setListeners last. Subclasses extend bind after calling
 * super.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.util.setupMessageBackground
import com.ralvevex.barbershop.util.getDefaultTime

abstract class BaseSomebodyLocationMessageViewHolder(
        root: View,
        protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected val messageContainer: View = root.findViewById(R.id.location_message_container)
    private val addressTv: TextView = root.findViewById(R.id.address_tv)
    protected val messageDate: TextView = root.findViewById(R.id.message_date)
    protected val userLogo: ImageView = root.findViewById(R.id.user_logo)

    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        setupMessageBackground(menuController, messageBackgroundType, messageContainer, false)
        // The address is written only when the message carries a location; otherwise the text view
        // keeps whatever it held before.
        model.location?.apply {
            addressTv.text = address
        }
        menuController.imageDownloader
                .downloadArtyGeekImage(userLogo, model.owner.imageName, R.drawable.placeholder_user_image)
        messageDate.text = model.createdOn.getDefaultTime()
        setListeners(model)
    }

    protected open fun setListeners(model: ChatMessage) {
        messageContainer.setOnClickListener {
            // Nothing is sent when the message has no location, or when the location has no
            // coordinates.
            model.location?.apply {
                coordinates?.also {
                    // Asks the app to open the map at the shared coordinates
                    val context = itemView.rootView.context
                    val intent = Intent("com.ralvevex.qrpreview.EVENT_OPEN_MAP")
                    // The extra key is the enum constant's name. The cast throws if the
                    // coordinates object is not Parcelable.
                    intent.putExtra(IntentExtraKey.COORDINATES_KEY.name, it as Parcelable)
                    context.sendBroadcast(intent)
                }
            }
        }
    }
}
