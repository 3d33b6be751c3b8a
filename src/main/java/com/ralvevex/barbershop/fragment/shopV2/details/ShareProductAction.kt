package com.ralvevex.barbershop.fragment.shopV2.details

/**
 * Adapts [ProductDetailsViewModel.shareProduct] to a Unit callback, dropping the returned job.
 */
internal class ShareProductAction(private val model: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        // Fire-and-forget; nothing here awaits or cancels the returned job.
        model.shareProduct()
    }
}
