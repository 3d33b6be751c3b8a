/*
 * Component interface that fills FashionFeaturedFragment's injected members during attach.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

public interface FashionFeaturedFragment_GeneratedInjector {
  void injectFashionFeaturedFragment(FashionFeaturedFragment fashionFeaturedFragment);
}
