/*
 * Declares the method Hilt uses to inject ProfileWishListFragment's fields.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList;

public interface ProfileWishListFragment_GeneratedInjector {
  void injectProfileWishListFragment(ProfileWishListFragment profileWishListFragment);
}
