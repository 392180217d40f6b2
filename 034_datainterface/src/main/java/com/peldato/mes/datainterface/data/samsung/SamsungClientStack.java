/*
 * Reassembles framed messages from a raw byte stream, hands them to a SamsungMessageListener, and
 * passes outgoing messages down to writeTransportLayer. Bytes from write are appended to
 * inputBuffer one char per byte. checkInputBuffer then cuts complete frames off its front, builds
 * each one with MessageFactory and delivers it through receiveMessage. A frame is a 12-character
 * header plus the body length that BinaryMessage.getBodyLength reads from that header. The
 * listener must be set with setMessageListener before frames arrive, because receiveMessage calls
 * it directly.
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

public class SamsungClientStack implements ByteReceiver, MessageSource {

	private static final String LOGGER = SamsungClientStack.class.getSimpleName();
	private StringBuffer inputBuffer = new StringBuffer();
	private SamsungMessageListener listener;
    private final ClientConnectionProperties clientConnectionProperties;
	protected String logHeader;

	public SamsungClientStack(ClientConnectionProperties clientConnectionProperties) {
	    this.clientConnectionProperties = clientConnectionProperties;
	    if (clientConnectionProperties != null) {
	        logHeader = MessageFormat.format("client connection {0}({1}:{2}): ",
	                clientConnectionProperties.name, clientConnectionProperties.host, clientConnectionProperties.port);
	    }
	}

	/**
	 * Consumes at most one frame per call and recurses for the rest, so one write holding several
	 * frames delivers them all in order. Fewer than 12 chars, or a frame still incomplete, leaves
	 * the buffer untouched for the next write.
	 */
	private void checkInputBuffer() throws InvalidMessageFormatException, UnknownMessageTypeException {

		// Mindestlaenge TransportLayer-Header fuer Messagelaenge erreicht?
		if (inputBuffer.length() >= 12) {

			// binaeren HeaderSize der Laenge decodieren
			short[] b = new short[12];
			// Undoes the sign extension from write: byte 0x80 is appended as char 0xFF80, casts to
			// short -128, and (65536 - 128) & 0xff gives 128.
			for (int i = 0; i < 12; i++) {
				b[i] = (short) inputBuffer.charAt(i);
				if (b[i] < 0)
					b[i] = (short) ((65536 - Math.abs(b[i])) & 0xff);
			}

			// Laenge-Berechnung auf Grundlage HeaderSize + Laenge
			long totalLength = 12L + BinaryMessage.getBodyLength(b);
			// A negative body length or a total beyond int range cannot be cut out, so the whole
			// buffer is dropped, including any data after this header.
			if (totalLength < 12L || totalLength > Integer.MAX_VALUE) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "invalid TransportLayer message length: " + totalLength
						+ ", discarding InputBuffer of length " + inputBuffer.length());
				inputBuffer = new StringBuffer();
				return;
			}
			int messageLength = (int) totalLength;
			LogHandler.log(LOGGER, LogLevel.TRACE, "TransportLayer message length: "+messageLength);
			if (messageLength > 50*1000*1000){
				LogHandler.log(LOGGER, LogLevel.WARN, "Possibly invalid message length!");
			}

			// Groesse TransportLayer-Message erreicht?
			if (inputBuffer.length() >= messageLength) {

				// TransportLayer-Message herausschneiden, InputBuffer updaten
				StringBuffer msgBuffer = new StringBuffer(inputBuffer.substring(0,messageLength));
				// The frame leaves the buffer before parsing, so one that fails to parse is not
				// retried; a body length of 100 removes the first 112 chars.
				inputBuffer.delete(0,messageLength);

				Message message = null;
				try {

					// ApplicationLayer-Message instantiieren und feuern
					message = MessageFactory.get(msgBuffer);
					message.setMessageSource(this);
					// getHexDump runs only when the log level's ordinal is below TRACE's. Its
					// result is unused, and an exception is only logged, so delivery still goes
					// ahead.
					if (LogHandler.getLogLevel().ordinal() < LogLevel.TRACE.ordinal()) {
					    // Mit der Methode getHexDump koennen Fehler in der setData Methode gefunden werden
					    try {
					        message.getHexDump();
					    } catch (Exception e) {
					        LogHandler.log(LOGGER, LogLevel.ERROR, "eventuell ist die setData Methode dieser Klasse nicht richtig implementiert");
					    }
					}

					receiveMessage( message );

					// gegebenenfalls rekursiver Aufruf fuer uebrigen Puffer
					if (inputBuffer.length() > 0) {
						// With 1 to 11 chars left no header can be read yet, and they stay
						// buffered for the next write.
						if (inputBuffer.length() >= 12)
							checkInputBuffer();
						else
							LogHandler.log(LOGGER, LogLevel.INFO,
								"The InputBuffer contains not a complete message. Expected length: " +
								messageLength + " available length: " + inputBuffer.length());
					}
				}
				catch( UnknownMessageTypeException umte ) {
					// The unusable frame is already removed, so parsing resumes with what remains.
					// InvalidMessageFormatException is not caught here and reaches the caller of
					// write.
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
	 * Returns false in this class, so send reports false unless a subclass overrides this method.
	 */
	protected synchronized boolean writeTransportLayer(byte[] messageContent) {
		return false;
	}

	public void reset() {
		inputBuffer = new StringBuffer();
	}

	public void receiveMessage(Message msg) {
		listener.receiveMessage(msg);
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
	    if (this.clientConnectionProperties != null) {
	        return this.clientConnectionProperties.name;
	    }
	    return "";
	}
	
	
	public ClientConnectionProperties getConnectionProperties() {
		return clientConnectionProperties;
	}

	@Override
	public void clear() {
		LogHandler.log(LOGGER, LogLevel.INFO, "Delete InputBuffer of length " + inputBuffer.length() + " and create new one!");
		LogHandler.log(LOGGER, LogLevel.TRACE, "InputBuffer: " + inputBuffer.toString());
		inputBuffer = new StringBuffer();
	}

}
