package com.peldato.mes.datainterface.data.fuji;

/**
 * The TcpClientConnection interface defines methods and properties of the
 * ClientConnection.
 * After an instance of a connection is created, the port and byteReceiver has
 * to be set. <br />
 * Afterwards the connection can be opened with {@link #openConnection()}.
 */
public interface TcpClientConnection {
  /**
   * Close the connection.
   */
  void cutConnection();

  /**
   * Return the byteReceiver.
   */
  ByteReceiver getByteReceiver();

  /**
   * Open the connection.
   */
  void openConnection();

  /**
   * The byteReceiver should be set before opening the connection.
   *
   * @param byteReceiver
   */
  void setByteReceiver(ByteReceiver byteReceiver);

  /**
   * The port has to be set before opening the connection.
   *
   * @param port
   */
  void setPort(int port);

  /**
   * Send the MessageContent to the Server.
   */
  void write(StringBuilder messageContent);
}
