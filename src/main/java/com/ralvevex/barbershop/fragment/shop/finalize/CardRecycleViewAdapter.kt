/*
 * Shows the payment cards with single selection. submitList replaces the backing list. A tapped
 * row passes its card id to selectCard, which clears every flag, sets the tapped card and redraws
 * the whole list. getSelected returns the flagged card, or null when none is flagged.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemCreditCardBinding

class CardRecycleViewAdapter : RecyclerView.Adapter<CardRecycleViewAdapter.CardViewHolder>() {

    data class CreditCardViewModel(
            val id: Int,
            val number: String,
            val type: Type = Type.UNKNOWN,
            var isSelected: Boolean = false
    ) {
        /**
         * drawableId is null only for UNKNOWN, which bind uses to clear the icon instead of
         * setting a resource.
         */
        enum class Type(val drawableId: Int?) {
            VISA(R.drawable.ic_visa),
            MASTER_CARD(R.drawable.ic_master_card),
            UNKNOWN(null)
        }
    }

    private var items = mutableListOf<CreditCardViewModel>()

    private fun getItem(pos: Int) : CreditCardViewModel {
        return items[pos]
    }

    class CardViewHolder(itemView: View, private val onClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemCreditCardBinding by lazy { ItemCreditCardBinding.bind(itemView) }

        fun bind(card: CreditCardViewModel?) {
            binding.cardNumberTextView.text = "••• ${card?.number}"
            binding.cardRadioButton.isChecked = card?.isSelected ?: false
            binding.root.setOnClickListener { card?.let { onClick.invoke(it.id) } }
            // Holders are recycled, so the drawable must be cleared explicitly. Otherwise a row
            // for an unknown card would keep the icon of the card it last showed.
            card?.type?.drawableId?.let { binding.cardIcon.setImageResource(it) } ?: binding.cardIcon.setImageDrawable(null)
        }

    }

    private fun selectCard(cardId: Int) {
        items.forEach { it.isSelected = false }
        // first throws if no item has cardId, so the id must come from the current list. All flags
        // are cleared beforehand, so only one card stays selected.
        items.first { it.id == cardId }.isSelected = true
        notifyDataSetChanged()
    }


    fun submitList(list: List<CreditCardViewModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun getSelected() = items.firstOrNull { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_credit_card, parent, false)
        return CardViewHolder(view, this::selectCard)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
