/*
 * Routes inject() of BaseEventsListFragment to the component's PumpkinEventsListFragment injector,
 * passing this object as that type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PumpkinEventsListFragment extends BaseEventsListFragment {
  private boolean injected = false;

  Hilt_PumpkinEventsListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Own flag, set before injecting; super.inject() is not called, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((PumpkinEventsListFragment_GeneratedInjector) this.generatedComponent()).injectPumpkinEventsListFragment(UnsafeCasts.<PumpkinEventsListFragment>unsafeCast(this));
    }
  }
}
