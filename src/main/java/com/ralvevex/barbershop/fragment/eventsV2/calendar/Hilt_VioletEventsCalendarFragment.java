/*
 * Connects VioletEventsCalendarFragment to Hilt by overriding the base class's inject() without
 * calling super. It casts the component to the Violet injector and injects once, guarded by its
 * own injected flag.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletEventsCalendarFragment extends BaseEventsCalendarFragment {
  private boolean injected = false;

  Hilt_VioletEventsCalendarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VioletEventsCalendarFragment_GeneratedInjector) this.generatedComponent()).injectVioletEventsCalendarFragment(UnsafeCasts.<VioletEventsCalendarFragment>unsafeCast(this));
    }
  }
}
