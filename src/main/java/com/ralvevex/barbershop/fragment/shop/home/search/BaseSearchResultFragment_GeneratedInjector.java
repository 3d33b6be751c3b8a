/*
 * Members-injection hook for BaseSearchResultFragment, reached by casting the fragment component.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

public interface BaseSearchResultFragment_GeneratedInjector {
  void injectBaseSearchResultFragment(BaseSearchResultFragment baseSearchResultFragment);
}
