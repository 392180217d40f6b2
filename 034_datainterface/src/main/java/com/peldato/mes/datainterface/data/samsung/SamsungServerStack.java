/*
 * Does the server-side framing with the same scheme as SamsungClientStack. Bytes from write are
 * buffered one char each, and checkInputBuffer cuts frames with a 12-character header off the
 * front. MessageFactory builds each message, which then goes to the listener. Here
 * checkInputBuffer holds the lock itself, delivery is skipped while no listener is set, and no
 * hex-dump check runs. send informs the listener and then passes the data bytes to
 * writeTransportLayer.
 */
package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.data.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.UnsupportedMessageTypeException;
import com.peldato.mes.datainterface.data.samsung.message.BinaryMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.MessageFactory;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;

public class SamsungServerStack implements ByteReceiver, MessageSource {

	private static final String LOGGER = SamsungServerStack.class.getSimpleName();
	private StringBuffer inputBuffer = new StringBuffer();
	private SamsungMessageListener listener;
	private final ServerConnectionProperties serverConnectionProperties;
	protected String logHeader;

	public SamsungServerStack(ServerConnectionProperties serverConnectionProperties) {
		this.serverConnectionProperties = serverConnectionProperties;
		if (serverConnectionProperties != null) {
		    logHeader = MessageFormat.format("server connection {0} @port {1}: ",
		        serverConnectionProperties.name, serverConnectionProperties.port);
		}
	}

	/**
	 * Takes at most one frame per call and recurses for the rest. An incomplete frame, or a header
	 * shorter than 12 chars, stays in place for the next write.
	 */
	private synchronized void checkInputBuffer() throws InvalidMessageFormatException, UnknownMessageTypeException {

		// Mindestlaenge TransportLayer-Header fuer Messagelaenge erreicht?
		if (inputBuffer.length() >= 12) {

			// binaeren HeaderSize der Laenge decodieren
			short[] b = new short[12];
			for (int i = 0; i < 12; i++) {
				b[i] = (short) inputBuffer.charAt(i);
				// Restores unsigned byte values: byte -1 is appended as char 0xFFFF, casts to
				// short -1, and (65536 - 1) & 0xff gives 255.
				if (b[i] < 0)
					b[i] = (short) ((65536 - Math.abs(b[i])) & 0xff);
			}

			// Laenge-Berechnung auf Grundlage HeaderSize + Laenge
			long totalLength = 12L + BinaryMessage.getBodyLength(b);
			// A length that cannot be cut from the buffer clears everything held, including data
			// after the bad header.
			if (totalLength < 12L || totalLength > Integer.MAX_VALUE) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "invalid TransportLayer message length: " + totalLength
						+ ", discarding InputBuffer of length " + inputBuffer.length());
				inputBuffer = new StringBuffer();
				return;
			}
			int messageLength = (int) totalLength;
			LogHandler.log(LOGGER, LogLevel.TRACE, "TransportLayer message length: "+messageLength);
			// Only logged, and a frame above 50,000,000 chars is still awaited and processed.
			if (messageLength > 50*1000*1000){
				LogHandler.log(LOGGER, LogLevel.WARN, "Possibly invalid message length!");
			}

			// Groesse TransportLayer-Message erreicht?
			if (inputBuffer.length() >= messageLength) {

				// TransportLayer-Message herausschneiden, InputBuffer updaten
				StringBuffer msgBuffer = new StringBuffer(inputBuffer.substring(0,messageLength));
				// The frame is removed before parsing, so one that fails is dropped rather than
				// retried; a body length of 20 removes the first 32 chars.
				inputBuffer.delete(0,messageLength);

				Message message = null;
				try {

					// ApplicationLayer-Message instantiieren und feuern
					message = MessageFactory.get(msgBuffer);
					message.setMessageSource(this);

					// With no listener set, the message is built and then discarded.
					if (listener != null) {
						listener.receiveMessage(message);
					}

					// gegebenenfalls rekursiver Aufruf fuer uebrigen Puffer
					if (inputBuffer.length() > 0) {
						// Fewer than 12 remaining chars cannot hold a header, so they stay for the
						// next write.
						if (inputBuffer.length() >= 12)
							checkInputBuffer();
						else
							LogHandler.log(LOGGER, LogLevel.INFO,
								"The InputBuffer contains not a complete message. Expected length: " +
								messageLength + " available length: " + inputBuffer.length());
					}
				}
				catch( UnknownMessageTypeException umte ) {
					// Resumes with the rest of the buffer. InvalidMessageFormatException is not
					// caught here and reaches the caller of write.
					LogHandler.log(LOGGER, LogLevel.ERROR, "unknown message type", umte);
					checkInputBuffer();
				}
				catch( UnsupportedMessageTypeException e ) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "unsupported message type", e);
					checkInputBuffer();
				}
			}
		}
	}

	/**
	 * Returns false here, so send reports false unless a subclass overrides this method.
	 */
	protected synchronized boolean writeTransportLayer(byte[] messageContent) {
		return false;
	}

	/**
	 * Drops buffered bytes without logging, whereas clear first logs the buffer's length and
	 * content.
	 */
	public void reset() {
		inputBuffer = new StringBuffer();
	}

	public synchronized boolean send(Message message) {

		LogHandler.log("MESSAGES", LogLevel.INFO, logHeader + "send "+message.getReadableString()+"\n");
		if (listener != null) {
			listener.onSendMessage(message);
		}
		byte[] dataBytes = message.getDatabytes();

		return this.writeTransportLayer(dataBytes);
	}

	public void setMessageListener(SamsungMessageListener listener) {
		this.listener = listener;
	}

	@Override
	public synchronized void write(byte[] bytes) throws InvalidMessageFormatException, UnknownMessageTypeException {
		LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "received " + bytes.length +" bytes");
		for (int i = 0; i < bytes.length; i++) {
			inputBuffer.append((char) bytes[i]);
		}
		checkInputBuffer();
	}

	@Override
	public String getName() {
		return this.serverConnectionProperties == null ? "" : this.serverConnectionProperties.name;
	}

	@Override
	public void clear() {
		LogHandler.log(LOGGER, LogLevel.INFO, "Delete InputBuffer of length " + inputBuffer.length() + " and create new one!");
		LogHandler.log(LOGGER, LogLevel.TRACE, "InputBuffer: " + inputBuffer.toString());
		inputBuffer = new StringBuffer();
	}
}
