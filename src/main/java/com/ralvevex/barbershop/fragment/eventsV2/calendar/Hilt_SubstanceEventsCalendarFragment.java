/*
 * Connects SubstanceEventsCalendarFragment to Hilt by overriding the base class's inject() without
 * calling super. The component is cast to the Substance injector, and a private flag makes the
 * injection happen once.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceEventsCalendarFragment extends BaseEventsCalendarFragment {
  private boolean injected = false;

  Hilt_SubstanceEventsCalendarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceEventsCalendarFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceEventsCalendarFragment(UnsafeCasts.<SubstanceEventsCalendarFragment>unsafeCast(this));
    }
  }
}
