/*
 * Callback hooks with empty defaults, so an implementation overrides only those it needs.
 * Transport-layer sends pass raw bytes, while receives pass strings.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.fuji.message.Message;

public interface FujiMessageListener
{
   
   default void setName(String name){};
   
   default void receiveMessage(Message msg){};
   
   default void receiveProtocolLayerMsg(String message){};
   
   default void receiveTransportLayerMsg(String message){};
   
   default void sendMessage(Message msg){};
   
   default void sendProtocolLayerMsg(String message){};
   
   default void sendTransportLayerMsg(byte[] message){};
}
