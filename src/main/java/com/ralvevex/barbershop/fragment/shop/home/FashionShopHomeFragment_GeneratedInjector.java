/*
 * The fragment component is cast to this to inject FashionShopHomeFragment when its base attaches.
 */
package com.ralvevex.barbershop.fragment.shop.home;

public interface FashionShopHomeFragment_GeneratedInjector {
  void injectFashionShopHomeFragment(FashionShopHomeFragment fashionShopHomeFragment);
}
