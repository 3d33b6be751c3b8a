/*
 * Singleton factory for the BookingServicesViewModel key: get() and the static provide() return
 * KeyModule.provide()'s class-name string, and checkNotNullFromProvides rejects null. The holder
 * class creates the single instance lazily on the first create() call.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingServicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
