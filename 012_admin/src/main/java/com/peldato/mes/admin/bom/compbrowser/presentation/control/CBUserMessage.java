package com.peldato.mes.admin.bom.compbrowser.presentation.control;

/**
 * A message of the component browser to its user: type 0 is information, 1 busy, 2 error.
 */
public class CBUserMessage
{
  private final int messageType;
  private final String messageText;

  public CBUserMessage(int messageType, String messageText)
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
