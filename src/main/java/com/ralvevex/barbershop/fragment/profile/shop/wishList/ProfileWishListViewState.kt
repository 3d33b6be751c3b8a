/*
 * Parcelable snapshot of the wish-list screen: the current load phase and the loaded products.
 * Helpers test for each active phase, and Empty is the state before any load.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList

import android.os.Parcelable

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileWishListViewState(
    val loadState: LoadState = LoadState.None,
    val products: List<ShortProductResponse> = listOf()
) : Parcelable {

    fun isRefreshing() = loadState == LoadState.Refreshing
    fun isAppending() = loadState == LoadState.Appending
    fun isInitial() = loadState == LoadState.Initial

    enum class LoadState {
        Appending,
        Initial,
        Refreshing,
        /**
         * No load is running.
         */
        None
    }

    companion object {
        val Empty = ProfileWishListViewState()
    }
}
