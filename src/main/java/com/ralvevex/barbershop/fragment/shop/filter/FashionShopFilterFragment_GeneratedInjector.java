/*
 * The fragment component is cast to this to inject FashionShopFilterFragment on attach.
 */
package com.ralvevex.barbershop.fragment.shop.filter;

public interface FashionShopFilterFragment_GeneratedInjector {
  void injectFashionShopFilterFragment(FashionShopFilterFragment fashionShopFilterFragment);
}
