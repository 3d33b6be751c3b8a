/*
 * Dagger factory for the key string: get() and the static provide() both call KeyModule.provide()
 * and throw if it returns null.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventTicketViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final EventTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
