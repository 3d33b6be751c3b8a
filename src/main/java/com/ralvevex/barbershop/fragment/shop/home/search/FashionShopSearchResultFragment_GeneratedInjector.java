/*
 * Injection entry point that the search-result subclass casts its fragment component to.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

public interface FashionShopSearchResultFragment_GeneratedInjector {
  void injectFashionShopSearchResultFragment(FashionShopSearchResultFragment fashionShopSearchResultFragment);
}
