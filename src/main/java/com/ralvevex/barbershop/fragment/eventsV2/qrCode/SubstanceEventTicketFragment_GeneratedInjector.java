/*
 * Declares the single injection method for a SubstanceEventTicketFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

public interface SubstanceEventTicketFragment_GeneratedInjector {
  void injectSubstanceEventTicketFragment(SubstanceEventTicketFragment substanceEventTicketFragment);
}
