/*
 * Base for the chat job service that injects its dependencies in onCreate. A
 * ServiceComponentManager is created on first use and then reused. Its component is cast to the
 * injector interface and given this service.
 */
package com.ralvevex.barbershop.service;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatService extends JobIntentService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChatService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before JobIntentService startup, so fields are set before any work is
    // handled.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked: the outer check avoids locking once set, and the inner check stops a second
    // manager from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Injection runs once per instance.
    if (!injected) {
      injected = true;
      ((ChatService_GeneratedInjector) this.generatedComponent()).injectChatService(UnsafeCasts.<ChatService>unsafeCast(this));
    }
  }
}
