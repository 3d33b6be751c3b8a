/*
 * Entry point the component implements to fill the members of one VioletEventTicketFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

public interface VioletEventTicketFragment_GeneratedInjector {
  void injectVioletEventTicketFragment(VioletEventTicketFragment violetEventTicketFragment);
}
