/*
 * Lets the fragment component fill in a NewSavedFeedGridFragment's injected members.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

public interface NewSavedFeedGridFragment_GeneratedInjector {
  void injectNewSavedFeedGridFragment(NewSavedFeedGridFragment newSavedFeedGridFragment);
}
