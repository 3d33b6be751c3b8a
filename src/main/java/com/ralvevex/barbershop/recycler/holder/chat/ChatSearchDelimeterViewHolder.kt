package com.ralvevex.barbershop.recycler.holder.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The divider between found conversations and found users; its layout is static.
 */
class ChatSearchDelimeterViewHolder(root: View) : RecyclerView.ViewHolder(root)
