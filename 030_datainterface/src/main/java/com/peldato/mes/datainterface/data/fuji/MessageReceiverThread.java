/*
 * Delivers one message to a receiver on a thread of its own, passing the protocol stack as the
 * message source, so receive runs apart from the caller.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.fuji.message.Message;

class MessageReceiverThread extends Thread {
  MessageReceiver messageReceiver;
  FujiProtocolStack protocolStack;
  Message message;

  public MessageReceiverThread(MessageReceiver messageReceiver, FujiProtocolStack protocolStack, Message message) {
    this.messageReceiver = messageReceiver;
    this.protocolStack = protocolStack;
    this.message = message;
  }

  @Override
  public void run() {
    messageReceiver.receive(protocolStack, message);
  }
}
