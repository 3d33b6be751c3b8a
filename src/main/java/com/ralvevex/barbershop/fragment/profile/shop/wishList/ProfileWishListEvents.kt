/*
 * One-off UI event asking the screen to show a snackbar from a string resource id.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList

sealed class ProfileWishListEvents {
    data class ShowSnackBar(val textId: Int) : ProfileWishListEvents()
}
