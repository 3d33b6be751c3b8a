/*
 * Fills MainApplication's injected fields; Hilt_MainApplication.onCreate casts the app component
 * to this type.
 */
package com.ralvevex.barbershop;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
