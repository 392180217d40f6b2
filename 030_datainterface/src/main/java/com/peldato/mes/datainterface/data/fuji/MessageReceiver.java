/*
 * Callback that takes a decoded message together with the source it came from.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.fuji.message.Message;

public interface MessageReceiver {
  void receive(MessageSource messageSource, Message message);
}
