/*
 * Singleton factory for the BookingConfirmationViewModel key. get() delegates to provide(), which
 * returns KeyModule.provide()'s class-name string and throws NullPointerException on null. The
 * single instance lives in a holder class that is initialized on the first create().
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
