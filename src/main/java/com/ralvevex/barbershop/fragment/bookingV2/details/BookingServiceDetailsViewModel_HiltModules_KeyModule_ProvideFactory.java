/*
 * Singleton factory for the BookingServiceDetailsViewModel key. Both get() and the static
 * provide() return KeyModule.provide()'s class-name string, and checkNotNullFromProvides throws
 * NullPointerException if it is null. The holder class builds the instance when create() first
 * runs.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingServiceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
