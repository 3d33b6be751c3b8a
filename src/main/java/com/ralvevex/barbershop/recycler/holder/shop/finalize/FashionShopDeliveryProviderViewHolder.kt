/*
 * Delivery provider row that keeps the base class's empty selection hooks.
 */
package com.ralvevex.barbershop.recycler.holder.shop.finalize

import android.view.View

class FashionShopDeliveryProviderViewHolder(itemView: View) : BaseDeliveryProviderViewHolder(itemView)
