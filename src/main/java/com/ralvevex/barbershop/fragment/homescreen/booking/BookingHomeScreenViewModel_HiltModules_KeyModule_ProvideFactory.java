/*
 * Dagger factory for the KeyModule string. Both get() and provide() return the class-name key from
 * KeyModule.provide() after a null check, and create() hands out one shared instance.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingHomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
