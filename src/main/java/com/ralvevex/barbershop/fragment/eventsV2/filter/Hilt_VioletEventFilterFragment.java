/*
 * For the Violet filter fragment, inject casts the component to the Violet injector and runs it
 * once, without calling the base filter inject.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletEventFilterFragment extends BaseEventFilterFragment {
  private boolean injected = false;

  Hilt_VioletEventFilterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VioletEventFilterFragment_GeneratedInjector) this.generatedComponent()).injectVioletEventFilterFragment(UnsafeCasts.<VioletEventFilterFragment>unsafeCast(this));
    }
  }
}
