/*
 * Singleton factory for the BookingCalendarViewModel key: get() and the static provide() both
 * return KeyModule.provide()'s class-name string, which checkNotNullFromProvides rejects if null.
 * The holder class creates the single instance lazily on the first create() call.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingCalendarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
