/*
 * Contract the service component implements to inject the notification service.
 */
package com.ralvevex.barbershop.push.fcm;

public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
