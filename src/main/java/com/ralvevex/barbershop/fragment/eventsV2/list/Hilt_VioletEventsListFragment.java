/*
 * Routes inject() of BaseEventsListFragment to the component's VioletEventsListFragment injector,
 * passing this object as that type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletEventsListFragment extends BaseEventsListFragment {
  private boolean injected = false;

  Hilt_VioletEventsListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Own flag, set before injecting; super.inject() is not called, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((VioletEventsListFragment_GeneratedInjector) this.generatedComponent()).injectVioletEventsListFragment(UnsafeCasts.<VioletEventsListFragment>unsafeCast(this));
    }
  }
}
