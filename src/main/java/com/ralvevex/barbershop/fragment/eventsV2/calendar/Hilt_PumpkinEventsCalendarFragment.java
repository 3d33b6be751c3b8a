/*
 * Connects PumpkinEventsCalendarFragment to Hilt by overriding the base class's inject() without
 * calling super. It casts the shared component to the Pumpkin injector and injects once, tracked
 * by its own injected flag.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PumpkinEventsCalendarFragment extends BaseEventsCalendarFragment {
  private boolean injected = false;

  Hilt_PumpkinEventsCalendarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PumpkinEventsCalendarFragment_GeneratedInjector) this.generatedComponent()).injectPumpkinEventsCalendarFragment(UnsafeCasts.<PumpkinEventsCalendarFragment>unsafeCast(this));
    }
  }
}
