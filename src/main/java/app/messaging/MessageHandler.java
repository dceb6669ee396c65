/*
 * Callback that receives one decoded message object.
 */
package app.messaging;

public interface MessageHandler {
    void handleMessage(Object obj);
}
