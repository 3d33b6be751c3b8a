/*
 * Contract the service component implements to inject the chat service.
 */
package com.ralvevex.barbershop.service;

public interface ChatService_GeneratedInjector {
  void injectChatService(ChatService chatService);
}
