/*
 * Entry point the component implements to fill the members of one BaseEventTicketFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

public interface BaseEventTicketFragment_GeneratedInjector {
  void injectBaseEventTicketFragment(BaseEventTicketFragment baseEventTicketFragment);
}
