package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.Ascii;
import com.peldato.mes.datainterface.data.fuji.message.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;

public class FujiProtocolStack implements ByteReceiver, MessageSource
{
  private static final String LOGGER = FujiProtocolStack.class.getSimpleName();

  private StringBuffer inputString = new StringBuffer();

  private FujiMessageListener listener;
  private MessageReceiver messageReceiver;

  private long nextMessageExpected;
  private final ConnectionProperties connectionProperties;
  protected String logHeader;

  public FujiProtocolStack(ConnectionProperties connectionProperties)
  {
    Ascii.directPrintableConstants.add((byte) 10);
    Ascii.directPrintableConstants.add((byte) 13);
    Ascii.explicitPrintableConstants.add((byte) 2);
    Ascii.explicitPrintableConstants.add((byte) 3);
    Ascii.explicitPrintableConstants.add((byte) 1);
    Ascii.explicitPrintableConstants.add((byte) 9);

    this.connectionProperties = connectionProperties;
    if (connectionProperties != null)
    {
      if (connectionProperties.host != null && !connectionProperties.host.isEmpty())
        this.logHeader = MessageFormat.format("connection {0}({1}:{2}): ", connectionProperties.name, connectionProperties.host, connectionProperties.port);
      else if (connectionProperties.port > 0)
        this.logHeader = MessageFormat.format("connection {0}(:{1}): ", connectionProperties.name, connectionProperties.port);
      else
        this.logHeader = MessageFormat.format("connection {0}: ", connectionProperties.name);
    }
    nextMessageExpected = Long.MAX_VALUE;
  }

  /**
   * TransportLayer: check data of inputString buffer. Resolve messages an call setProtocolLayerBytes with raw message bytes
   */
  private synchronized void checkTransportLayerInputBuffer() throws InvalidMessageFormatException, UnknownMessageTypeException
  {
    if (inputString.length() >= 4)
    {
      short[] b = new short[4];

      for (int i = 0; i < 4; i++)
      {
        b[i] = (short) inputString.charAt(i);
        if (b[i] < 0) b[i] = (short) (65536 - Math.abs(b[i]) & 0xff);
      }

      int messageLength = (b[0] * 16777216) + (b[1] * 65536) + (b[2] * 256) + (b[3]);
      LogHandler.trace("TransportLayer message length: " + messageLength);
      if (messageLength < 2 || messageLength > 50000000)
      {
        LogHandler.warn("Invalid message length: " + messageLength);
        inputString = new StringBuffer();
        throw new InvalidMessageFormatException("invalid message length " + messageLength);
      }

      if (inputString.length() >= (messageLength + 4))
      {
        if (listener != null) listener.receiveTransportLayerMsg(inputString.toString());
        inputString.delete(0, 4);

        StringBuffer message = new StringBuffer(inputString.substring(0, messageLength));
        inputString.delete(0, messageLength);

        setProtocolLayerBytes(message);

        if (inputString.length() > 0)
        {
          if (inputString.length() > 4) checkTransportLayerInputBuffer();
          else LogHandler.log(LOGGER, LogLevel.INFO, "The InputBuffer contains not a complete message. Expected length: " + messageLength + " available length: " + inputString.length());
        }
      }
    }
  }

  /**
   * Hand the transport layer data bytes to the message listener
   *
   * @param messageContent the bytes to send
   */
  protected synchronized void writeTransportLayer(byte[] messageContent)
  {
    if (listener != null) listener.sendTransportLayerMsg(messageContent);
  }

  /**
   * process a received valid message. Must not be null. Inform the listener and the MessageReceiver
   *
   * @param message valid message to set by MessageReceiver
   */
  protected void doReceive(Message message)
  {
    LogHandler.log("MESSAGES", LogLevel.INFO, logHeader + "receive " + message.getDetailString().toString() + "\n");

    if (listener != null) listener.receiveMessage(message);

    if (messageReceiver != null)
    {
      MessageReceiverThread msThread = new MessageReceiverThread(messageReceiver, this, message);
      msThread.start();
    }
  }

  /**
   * create protocol layer bytes from message content
   *
   * @param messageContent byte buffer to write to
   */
  protected void messageLayer2ProtocolLayer(StringBuffer messageContent)
  {
    // set message to protocol layer char buffer

    // set STX as first and ETX as last char
    messageContent.insert(0, '\u0002');
    messageContent.append('\u0003');
  }

  /**
   * create transport layer bytes from protocol layer content
   *
   * @param messageContent byte buffer to write to
   * @return the bytes with transport layer information
   */
  protected byte[] protocolLayer2TransportLayer(StringBuffer messageContent)
  {
    // insert 4 bytes message length
    messageContent.insert(0, (char) 0);
    messageContent.insert(0, (char) 0);
    messageContent.insert(0, (char) 0);
    messageContent.insert(0, (char) 0);

    byte[] retValue = messageContent.toString().getBytes();

    // message length
    long length = retValue.length - 4;

    // determine bytes of length
    short[] dataBytes = new short[4];
    dataBytes[3] = (short) (length & 0xFF);
    dataBytes[2] = (short) ((length / 256) & 0xFF);
    dataBytes[1] = (short) ((length / 65536) & 0xFF);
    dataBytes[0] = (short) ((length / 16777216) & 0xFF);
    for (int i = 0; i < 4; i++)
    {
      if (dataBytes[i] > 127) retValue[i] = (byte) (dataBytes[i]);
      else retValue[i] = (byte) (dataBytes[i]);
    }
    LogHandler.log(LOGGER, LogLevel.TRACE, "message length = " + length + ", length bytes = " + dataBytes[0] + " " + dataBytes[1] + " " + dataBytes[2] + " " + dataBytes[3]);

    return retValue;
  }

  /**
   * split complete message in ProtocolLayer. Creates Message of complete tranportLayer message.
   *
   * @param messageString buffer of complete TransportLayer message
   * @throws InvalidMessageFormatException
   * @throws UnknownMessageTypeException
   */
  protected void setProtocolLayerBytes(StringBuffer messageString) throws InvalidMessageFormatException, UnknownMessageTypeException
  {
    if (listener != null) listener.receiveProtocolLayerMsg(messageString.toString());
    // create message of raw string data
    transportLayer2ProtocolLayer(messageString);
    Message message = Message.getMessage(messageString);

    // process message, inform listener and MessageReceiver
    doReceive(message);
  }

  protected void transportLayer2ProtocolLayer(StringBuffer message) throws InvalidMessageFormatException
  {
    LogHandler.log(LOGGER, LogLevel.TRACE, "set protocol layer message with " + message.length() + " bytes, check STX/ETX");

    if (message.length() < 2) throw new InvalidMessageFormatException("message too short");

    // check STX in first byte
    if (message.charAt(0) != '\u0002')
    {
      LogHandler.log(LOGGER, LogLevel.TRACE, "message length is plausible, check STX/ETX");
      throw new InvalidMessageFormatException("missing character STX");
    }

    // check ETX in last byte
    if (message.charAt(message.length() - 1) != '\u0003') throw new InvalidMessageFormatException("missing character ETX");
    LogHandler.log(LOGGER, LogLevel.TRACE, "found STX/ETX, verify message");

    // delete STX in first byte
    message.deleteCharAt(0);

    // delete ETX in last byte
    message.deleteCharAt(message.length() - 1);
  }

  /**
   * reset inputBuffer of protocol stack,
   */
  public synchronized void reset()
  {
    inputString = new StringBuffer();
  }

  /**
   * create Message bytes and pass them to the transport layer
   *
   * @see com.peldato.mes.datainterface.data.fuji.MessageSource#send(com.peldato.mes.datainterface.data.fuji.message.Message)
   */
  @Override
  public synchronized void send(Message message)
  {
    // create sequence id if not available.
    if (message.getSeqId() <= 0) message.createSeqId();

    LogHandler.log("MESSAGES", LogLevel.INFO, logHeader + "send " + message.getDetailString().toString() + "\n");

    if (listener != null) listener.sendMessage(message);

    // create message string from message
    StringBuffer messageString = message.getStringBuffer();

    // process and send message
    messageLayer2ProtocolLayer(messageString);

    if (listener != null) listener.sendProtocolLayerMsg(messageString.toString());

    byte[] dataBytes = protocolLayer2TransportLayer(messageString);
    writeTransportLayer(dataBytes);
  }

  public void setMessageListener(FujiMessageListener listener)
  {
    this.listener = listener;
    this.listener.setName(logHeader);
  }

  public void setMessageReceiver(MessageReceiver messageReceiver)
  {
    this.messageReceiver = messageReceiver;
  }

  @Override
  public synchronized void write(byte[] bytes) throws InvalidMessageFormatException, UnknownMessageTypeException
  {
    LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "received " + bytes.length + " bytes");

    StringBuilder stb = new StringBuilder();
    StringBuilder hexString = new StringBuilder();

    for (int i = 0; i < bytes.length; i++)
    {
      inputString.append((char) bytes[i]);

      hexString.append(bytes[i]).append(" ");
      if (Character.isLetterOrDigit((char) bytes[i]) && i > 3)
      {
        stb.append("").append((char) bytes[i]);
      }
      else
      {
        stb.append(" ").append(i).append(":").append((bytes[i])).append(" ");
      }
    }
    checkTransportLayerInputBuffer();
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.mes.datainterface.data.fuji.MessageSource#getNextMessageExpected()
   */
  @Override
  public long getNextMessageExpected()
  {
    return nextMessageExpected;
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.mes.datainterface.data.fuji.MessageSource#setNextMessageExpected(long)
   */
  @Override
  public void setNextMessageExpected(long nextMessageExpected)
  {
    this.nextMessageExpected = nextMessageExpected;
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.mes.datainterface.data.fuji.MessageSource#getName()
   */
  @Override
  public String getName()
  {
    return connectionProperties.name;
  }

  /**
   * @return the connectionProperties
   */
  public ConnectionProperties getConnectionProperties()
  {
    return connectionProperties;
  }

  @Override
  public synchronized void clear()
  {
    LogHandler.log(LOGGER, LogLevel.INFO, "Delete InputBuffer of length " + inputString.length() + " and create new one!");
    LogHandler.log(LOGGER, LogLevel.TRACE, "InputBuffer: " + inputString.toString());

    inputString = new StringBuffer();
  }
}
