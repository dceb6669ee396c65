/*
 * Declares how byte messages are sent on named channels with a reply callback, and how handlers
 * are registered per channel, optionally on an IapManager.
 */
package app.messaging;

import app.tasks.IapManager;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    IapManager getTaskQueue();

    void setMessageHandler(String str, ReplyMessageHandler replyMessageHandler);

    void setMessageHandlerOnQueue(String str, ReplyMessageHandler replyMessageHandler, IapManager iapManager);

    void send(String str, ByteBuffer byteBuffer, ReplyHandler replyHandler);
}
