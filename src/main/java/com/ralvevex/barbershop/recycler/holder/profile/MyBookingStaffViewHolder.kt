/*
 * Shows the barber assigned to a booking. Views are found once at construction. bindModel hands
 * the image load to the MenuController's imageDownloader, then sets the name and comment text
 * directly.
 */
package com.ralvevex.barbershop.recycler.holder.profile

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.appointment.AppointmentStaff

import de.hdodenhof.circleimageview.CircleImageView

class MyBookingStaffViewHolder
constructor(
    root: View,
    private val menuController: MenuController
  ) : RecyclerView.ViewHolder(root) {

  private val staffImage = root.findViewById<CircleImageView>(R.id.staff_image)
  private val staffUserName = root.findViewById<TextView>(R.id.staff_user_name)
  private val staffComment = root.findViewById<TextView>(R.id.staff_comment)

  fun bindModel(model: AppointmentStaff) {
    with(menuController) {
      // The circular view gets a fixed drawable placeholder, not the template-specific placeholder
      // used for purchase ingredients.
      imageDownloader.downloadArtyGeekImage(staffImage, model.imageName,
                                            R.drawable.image_placeholder)
    }
    staffUserName.text = model.name
    staffComment.text = model.comment
  }
}
