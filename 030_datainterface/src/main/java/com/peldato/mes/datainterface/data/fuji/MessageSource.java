package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.fuji.message.Message;

/**
 * This interface defines important properties and behaviors of a MessageSource,
 * such as the {@link FujiProtocolStack}.
 */
public interface MessageSource {

  /**
   * Returns the name of the MessageSource.
   * 
   * @return The name of the MessageSource.
   */
  String getName();

  /**
   * Sends a {@link Message} object with the MessageSource.
   *
   * @param message
   *          A {@link Message} which should be sent.
   */
  void send(Message message);

  /**
   * Defines the next expected messageIdentifier.
   *
   * @param nextMessageExpected
   */
  void setNextMessageExpected(long nextMessageExpected);

  /**
   * Get the next expected messageIdentifier.
   *
   * @return the next expected messageIdentifier
   */
  long getNextMessageExpected();
}
