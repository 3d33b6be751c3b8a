/*
 * Replaces BaseSearchResultFragment's injection with FashionShopSearchResultFragment's. The
 * parent's component is cast to this class's injector, guarded by this class's own once-only flag.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FashionShopSearchResultFragment extends BaseSearchResultFragment {
  private boolean injected = false;

  Hilt_FashionShopSearchResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FashionShopSearchResultFragment_GeneratedInjector) this.generatedComponent()).injectFashionShopSearchResultFragment(UnsafeCasts.<FashionShopSearchResultFragment>unsafeCast(this));
    }
  }
}
