package com.ralvevex.barbershop.fragment.shopV2.products

// The returned Job is discarded; callers only need a Unit callback.
private fun loadMoreSearchResultsAction(model: ProductsViewModel): () -> Unit = { model.loadMoreSearchResults() }
