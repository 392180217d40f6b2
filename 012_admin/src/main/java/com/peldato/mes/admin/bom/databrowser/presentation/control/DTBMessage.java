package com.peldato.mes.admin.bom.databrowser.presentation.control;

/**
 * A message of the data browser to its user: type 0 is information, 1 busy, 2 error.
 */
public class DTBMessage
{
  private final int messageType;
  private final String messageText;

  public DTBMessage(int messageType, String messageText)
  {
    this.messageType = messageType;
    this.messageText = messageText;
  }

  public int getMessageType()
  {
    return messageType;
  }

  public String getMessageText()
  {
    return messageText;
  }
}
