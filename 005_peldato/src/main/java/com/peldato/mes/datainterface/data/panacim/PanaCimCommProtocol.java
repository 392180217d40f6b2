package com.peldato.mes.datainterface.data.panacim;

import com.peldato.mes.datainterface.data.Ascii;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class PanaCimCommProtocol {

	boolean readyForStartOfMessage = true;
	boolean readyForEndOfMessage = false;
	private StringBuffer currentMessage;
	private int messageCounter = 0;
	private int incompleteMessage = 0;
	private PanaCimSocket panaCimSocket;
	private IPanaCimMessageReceiver messageReceiver;
	public static final String PANACIM_MESSAGES = "PANACIM_MESSAGES";
	
	public PanaCimCommProtocol(PanaCimSocket panaCimSocket) {
		Ascii.directPrintableConstants.add((byte) 0x0A);   // LF
		Ascii.directPrintableConstants.add((byte) 0x0D);   // CR

		Ascii.explicitPrintableConstants.add((byte) 0x02);   // STX
		Ascii.explicitPrintableConstants.add((byte) 0x03);   // ETX
		Ascii.explicitPrintableConstants.add((byte) 0x01);   // SOH
		Ascii.explicitPrintableConstants.add((byte) 0x09);   // HT
		
		this.panaCimSocket = panaCimSocket;
	}

	
	public synchronized void write(byte b) {
		if (readyForEndOfMessage) {
			switch (b) {
			case 0x02:  // STX received
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + ": received unexpected STX, start new message");
				incompleteMessage++;
				messageCounter++;
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + " is incomplete message# " + incompleteMessage + ":\n" + StringBuffer2UserMessage(currentMessage));
				LogHandler.log(PANACIM_MESSAGES, LogLevel.ERROR, getLogHeader() + " is incomplete message# " + incompleteMessage + ":\n" + StringBuffer2UserMessage(currentMessage));
				currentMessage = new StringBuffer();
				currentMessage.append((char) b);
				break;
				
			case 0x03:  // ETX received
				currentMessage.append((char) b);
				
				PanaCimMessage panaCimMessage = new PanaCimMessage();
				panaCimMessage.setPanaCimSocket(panaCimSocket);
				panaCimMessage.setMessageNumber(messageCounter);
				panaCimMessage.setCommunicationProtocol(this);
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, getLogHeader() + ": ETX received, message completed, ready for next message");
				LogHandler.log(PANACIM_MESSAGES, LogLevel.INFO, getLogHeader() + "received:\n" +  StringBuffer2UserMessage(currentMessage));
				
				try {
					panaCimMessage.setContent(getContentFromTransportLayerString(currentMessage.toString()));
					
					// hand over message
					if (messageReceiver != null) {
						messageReceiver.setMessage(panaCimMessage);
					}
				} catch (Exception pe) {
					LogHandler.log(PANACIM_MESSAGES, LogLevel.ERROR, getLogHeader() + ":\n" + StringBuffer2UserMessage(currentMessage) + "\n" + pe.getMessage());
				}
				
				currentMessage = new StringBuffer();
				readyForStartOfMessage = true;
				readyForEndOfMessage = false;
				break;
				
			default:
				currentMessage.append((char) (b & 0xFF));
				break;
			}
		} else if (readyForStartOfMessage) {
			switch (b) {
			case 0x02:  // STX received
				messageCounter++;
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, getLogHeader() + ": STX received");
				currentMessage = new StringBuffer(); 
				currentMessage.append((char) b);
				readyForStartOfMessage = false;
				readyForEndOfMessage = true;
				break;
			default:
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + ": unexpected char '" + getUserTextForChar((char) b) + "' received, ignore input");
				break;
			}
		} else {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.FATAL, getLogHeader() + ": internal error");
		}
	}
	
	public synchronized void write(byte[] b) {
		
		if (b== null)  return;
		
		for (int i=0; i< b.length ; i++) {
			write(b[i]);
		}
	}
	
	public static String StringBuffer2UserMessage(StringBuffer source) {
		StringBuffer result = new StringBuffer();
		for (int i=0; i< source.length(); i++) {
			char c = source.charAt(i);
			result.append(getUserTextForChar(c));
		}
		return result.toString();
	}
	
	private static Object getUserTextForChar(char c) {
		if (c == 0x02) return "<STX>";
		if (c == 0x01) return "<SOH>";
		if (c == 0x03) return "<ETX>";
		if ((c == 0x0A) || (c == 0x0D) || (c == 0x09)) return c;  
		if ((c < 0x20) || (c >= 0x7F)) {
			return "<0x" + Integer.toHexString(((byte) c) & 0xFF) + ">";
		}		
		return c;
	}

	private String getLogHeader() {
		if (panaCimSocket != null) {
			return "message#" + messageCounter + " on " + panaCimSocket.getLogHeader();
		}
		return "message#" + messageCounter + " on connection '???'";
	}

	protected String getContentFromTransportLayerString(String transportLayerString) throws ProtocolException {
		if ((transportLayerString == null) || (transportLayerString.length() == 0)) {
			throw new ProtocolException(getLogHeader()  + "empty message");
		}
		
		byte[] byteData = transportLayerString.getBytes();
		
		if (byteData[0] != 2) {
			throw new ProtocolException(getLogHeader()  + "missing STX in message");
		}
		if (byteData[byteData.length-1] != 3) {
			throw new ProtocolException(getLogHeader()  + "missing ETX in message");
		}
		
		// find last position of byte '1' (SOH)
		int sohPos = -1;
		for (int i = 0; i< byteData.length; i++) {
			if (byteData[i] == 1) {
				sohPos = i;
			}
		}
		if (sohPos < 0) {
			throw new ProtocolException(getLogHeader()  + "missing SOH in message");
		}		
		if (sohPos == 1) {
			throw new ProtocolException(getLogHeader()  + "no length information in message");
		}
		
		String sLen = new String(byteData, 1, sohPos-1);
		int iLen = -1;
		
		try {
			iLen = Integer.parseInt(sLen);
		} catch (NumberFormatException nfe) {
			throw new ProtocolException(getLogHeader()  + "invalid length information in message");			
		}
		if (iLen <= 0) {
			throw new ProtocolException(getLogHeader()  + "invalid length information in message (zero or negativ )");
		}
		
		String sContent = new String(byteData, sohPos+1, byteData.length-sohPos-2);
		if (sContent.length() != iLen) {
			throw new ProtocolException(getLogHeader()  + "length header in message is wrong, length=" + sLen + " and messageSize=" +sContent.length());
		}
		
		return sContent;
	}

	public String getTransportLayerString(String content) throws ProtocolException {
		if (content == null) {
			throw new ProtocolException(getLogHeader()  + "empty message");
		}
		
		String res = "\u0002" + content.length() + "" + (char) 1 + content + (char) 3;
		
		return res;
	}

	public void setMessageReceier(IPanaCimMessageReceiver messageReceiver) {
		this.messageReceiver = messageReceiver;
	}


	public void sendPingReqMessage() throws MessageException, SendException {
		int pingMessageNumber;
		synchronized (this) {
			pingMessageNumber = ++messageCounter;
		}
		PanaCimMessage panaCimMessage = new PanaCimMessage();
		panaCimMessage.setPanaCimSocket(panaCimSocket);
		panaCimMessage.setMessageNumber(pingMessageNumber);
		panaCimMessage.setCommunicationProtocol(this);
		
		panaCimMessage.makePingRequest();		
	}
	
}
