/*
 * Byte connection contract: open, close, send text, and hand received bytes to a receiver.
 */
package com.peldato.mes.datainterface.data.fuji;

public interface FujiTcpConnection {
  void open();

  void close();

  void write(StringBuilder messageContent);

  void setByteReceiver(ByteReceiver byteReceiver);

  ByteReceiver getByteReceiver();

  void setPort(int port);
}
