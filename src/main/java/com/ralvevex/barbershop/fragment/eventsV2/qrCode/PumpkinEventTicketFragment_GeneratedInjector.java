/*
 * Declares the single injection method for a PumpkinEventTicketFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

public interface PumpkinEventTicketFragment_GeneratedInjector {
  void injectPumpkinEventTicketFragment(PumpkinEventTicketFragment pumpkinEventTicketFragment);
}
