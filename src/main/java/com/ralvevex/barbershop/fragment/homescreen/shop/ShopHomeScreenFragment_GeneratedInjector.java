/*
 * Declares the one method through which a ShopHomeScreenFragment instance receives its injected
 * dependencies.
 */
package com.ralvevex.barbershop.fragment.homescreen.shop;

public interface ShopHomeScreenFragment_GeneratedInjector {
  void injectShopHomeScreenFragment(ShopHomeScreenFragment shopHomeScreenFragment);
}
