package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.fuji.message.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;

import javax.net.SocketFactory;

public class FujiTcpClientConnection implements FujiTcpConnection {

  public enum ConnectionType {
    CENTRAL_STATION,
    KITTING_STATION,
  }

  private static final String LOGGER = FujiTcpClientConnection.class.getSimpleName();

  private volatile InputStream inStream;
  private ByteReceiver byteReceiver;

  private final SocketFactory socketFactory = SocketFactory.getDefault();

  private String host;
  private int port;

  private Socket clientSocket;
  private Thread readThread;

  public FujiTcpClientConnection(String host) {
    this.host = host;
  }

  /**
   * Sets the input stream used to receive bytes and starts a separate thread
   * reading from it.
   */
  private synchronized void setInputStream(InputStream inputStream) {
    inStream = inputStream;
    // Blocks on read until data arrives; it stops on an IOException or end of stream, which then
    // nulls inStream unless a newer stream has replaced it.
    final InputStream stream = inputStream;
    readThread = new Thread() {
      @Override
      public void run() {
        while (inStream == stream) {
          try {
            int first = stream.read();
            if (first < 0) {
              throw new IOException("end of stream");
            }
            int bytesAvail = stream.available();
            byte[] inData = new byte[bytesAvail + 1];
            inData[0] = (byte) first;
            // A single read may return fewer bytes than requested, so only the bytes actually
            // read are passed on.
            int count = 1 + Math.max(0, stream.read(inData, 1, bytesAvail));
            bytesReceived(Arrays.copyOf(inData, count));
          } catch (IOException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Server stopped Communication", e);
            synchronized (FujiTcpClientConnection.this) {
              if (inStream == stream) {
                inStream = null;
              }
            }
            return;
          }
        }
      }
    };
    readThread.start();
  }

  /**
   * Passes the received bytes to the attached byte receiver, if there is one.
   *
   * @param inData
   *          the received bytes
   */
  protected void bytesReceived(byte[] inData) {
    if (byteReceiver != null) {
      try {
        byteReceiver.write(inData);
      } catch (InvalidMessageFormatException e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "incoming message has an invalid format:" + e.getMessage(), e);
      } catch (UnknownMessageTypeException e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "incoming message has an unknown type:" + e.getMessage(), e);
      }
    }
  }

  @Override
  public void close() {
    // After closing, clientSocket is nulled so open() can create a new socket.
    if (clientSocket != null) {
      try {
        clientSocket.close();
      } catch (IOException e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "closing socket failed", e);
      }
      clientSocket = null;
    }
  }

  @Override
  public ByteReceiver getByteReceiver() {
    return byteReceiver;
  }

  @Override
  public void open() {
    // Does nothing if a socket already exists; on failure clientSocket stays null, so open() can
    // simply be called again.
    if (clientSocket == null) {
      try {
        // The port must be set with setPort beforehand, or the default 0 is used.
        clientSocket = socketFactory.createSocket(host, port);
        setInputStream(clientSocket.getInputStream());
      } catch (UnknownHostException e1) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "host is unknown", e1);
      } catch (IOException e1) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "IO failed", e1);
      }
    }

  }

  @Override
  public void setByteReceiver(ByteReceiver byteReceiver) {
    this.byteReceiver = byteReceiver;
  }

  @Override
  public void setPort(int port) {
    this.port = port;
  }

  /**
   * Sends the provided message content to the server.
   */
  @Override
  public void write(StringBuilder messageContent) {
    if (clientSocket != null && !clientSocket.isClosed()) {
      try {
        // Encodes with the platform default charset.
        clientSocket.getOutputStream().write(messageContent.toString().getBytes());
      } catch (IOException e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "write problem, Server cutoff connection", e);
      }
    }
  }

}
