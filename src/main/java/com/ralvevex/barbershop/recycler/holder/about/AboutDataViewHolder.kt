/*
 * Binds one about-screen section row: an optional logo, a title from a string resource and the
 * section's data entries shown one per line, and reports the row's section type to the supplied
 * callback when the row is tapped.
 */
package com.ralvevex.barbershop.recycler.holder.about

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.appdata.AppDataModel
import com.ralvevex.barbershop.model.about.appdata.SectionType

class AboutDataViewHolder(
    private val root: View,
    private val listener: (SectionType) -> Unit
) : RecyclerView.ViewHolder(root) {

    /**
     * Nullable so layouts without a logo view still bind; the safe call then skips the image.
     */
    private val sectionIv: ImageView? = root.findViewById(R.id.section_logo_iv)
    private val sectionNameTv: TextView = root.findViewById(R.id.section_name_tv)
    private val dataListTv: TextView = root.findViewById(R.id.data_list_tv)

    companion object {

        private const val DATA_SEPARATOR = "\n"
    }

    fun bind(appDataModel: AppDataModel) {
        sectionIv?.setImageResource(appDataModel.sectionLogoId)
        sectionNameTv.setText(appDataModel.sectionTitleId)
        dataListTv.text = TextUtils.join(DATA_SEPARATOR, appDataModel.dataList)

        root.setOnClickListener {
            listener(appDataModel.sectionType)
        }
    }
}
