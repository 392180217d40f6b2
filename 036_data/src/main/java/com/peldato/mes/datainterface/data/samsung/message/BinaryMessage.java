package com.peldato.mes.datainterface.data.samsung.message;

import com.peldato.util.date.DateConvert;

import java.util.Arrays;
import java.util.Date;

/**
 * Foundation class for Samsung binary messages
 * 
 */
public class BinaryMessage {
	
	/** defines if there are stuffing characters added to the string */
	enum Stuffing {
		/** in case there are stuffing chars they are added left from the used data chars (make sure string is complete) */
		LEFT, 
		/** in case there are stuffing chars they are added right from the used data chars (make sure string is complete) */
		RIGHT }  
	
	protected short[] byteData = new short[12];
	private static Stuffing stuffing = Stuffing.RIGHT; 
	private static char stuffChar = '\0';
	
	protected BinaryMessage() {
	}
	
	/**
	 * sets a new binary data array and resizes if needed
	 * 
	 * @param data new binary message
	 */
	protected void setByteData(short[] data) {
		if (data == null || data.length == 0)
			checkAndIncreaseSize(12);
		else {
			byteData = data;
			checkAndIncreaseSize(data.length);
		}
	}
	
	/**
	 * reads a unsigned long value (4 bytes) from the binary message
	 * understanding is that first byte is least significant byte
	 * 
	 * @param position position of long value
	 * @return long value
	 */
	protected long readULong(int position) {
		checkAndIncreaseSize(position + 3);
		return ((long)byteData[position + 3] << 24) | (byteData[position + 2] << 16) | (byteData[position + 1] << 8) | byteData[position + 0];
	}
	
	/**
	 * writes a unsigned long value (4 bytes) to the binary message
	 * understanding is that first byte is least significant byte
	 * 
	 * @param position position of long value
	 * @param ulValue long value
	 */
	protected void writeULong(int position, long ulValue) {
		if (ulValue >= 0 && ulValue <= 0xffffffffL) {
			checkAndIncreaseSize(position + 3);
			byteData[position + 3] = (short)((ulValue >> 24) & 0xffL);
			byteData[position + 2] = (short)((ulValue >> 16) & 0xffL);
			byteData[position + 1] = (short)((ulValue >> 8) & 0xffL);
			byteData[position + 0] = (short)(ulValue & 0xffL);
		} else {
			throw new IllegalArgumentException("value " + ulValue + " is out of possible range 0x00000000-0xFFFFFFFF");
		}
	}
	
	/**
	 * checks if there is enough space in the data array and enlarges it if needed
	 * 
	 * @param size needed size of the array
	 */
	protected void checkAndIncreaseSize(int size) {
		while (size >= byteData.length) { // if we exceed the maximum size (byte)
			// if we need more, we increase by factor 2
			if (byteData.length <= size)
				byteData = Arrays.copyOf(byteData, byteData.length * 2);
		}
	}
		
	/**
	 * writes a zero terminated string
	 * 
	 * @param position position of string
	 * @param newMessage string to be added
	 */
	protected void writeString(int position, String newMessage) {
		if (newMessage == null)
			return;
		
		checkAndIncreaseSize(position + newMessage.length() + 1);
		
		for (int i = 0; i < newMessage.length(); i++) {
			byteData[position + i] = (short)(byte)newMessage.charAt(i);
		}
	}
	
	/**
	 * writes a fixed with string, depending on the Stuffing (Binary.setStuffing) left or right filled with {0}
	 * 
	 * @param position position of string
	 * @param newMessage string to be added
	 * @param fixLength length of string
	 */
	protected void writeString(int position, String newMessage, int fixLength) {
		if (newMessage == null)
			return;
		if (newMessage.isEmpty()) {
			for (int i = 0; i < fixLength; i++) {
				newMessage += stuffChar;
			}
		}
		
		if (newMessage.length() > fixLength)
			newMessage = newMessage.substring(0, fixLength);
		
		int stufflength = fixLength - newMessage.length();
		String stuffedString = "";
		if (stuffing == Stuffing.LEFT) {
			for (int i = 0; i < stufflength; i++) {
				stuffedString += stuffChar;
			}
			stuffedString += newMessage;
		} else {
			stuffedString = newMessage;
			for (int i = 0; i < stufflength; i++) {
				stuffedString += stuffChar;
			}				
		}
		writeString(position, stuffedString);		
	}
	
	/**
	 * writes a date as unsigned long (epoch time)
	 * 
	 * @param position position of the date
	 * @param event date to be added
	 */
	protected void writeDate(int position, Date event) {
		// write the value
		writeULong(position, DateConvert.convertLongDateToInt(event.getTime()));		
	}
	
	/**
	 * reads a unsigned long (epoch time) as date
	 * 
	 * @param position position of long value
	 * @return data from message
	 */
	protected Date readDate(int position) {
		return new Date(readULong(position) * 1000);
	}
	
	/**
	 * reads a fixed length string
	 * 
	 * @param position position of string
	 * @param length length of string
	 * @return requested string
	 */
	protected String readString(int position, int length) {
		return readStringBuffer(position, length).toString();
	}
	
	/**
	 * reads a fixed length string
	 * 
	 * @param position position of string
	 * @param length length of string
	 * @return requested string
	 */
	protected StringBuffer readStringBuffer(int position, int length) {
		// only for the case, user has wrong values: bytes outside the data are treated as stuffing chars
		int count = Math.max(0, Math.min(length, byteData.length - position));
		StringBuffer stb = new StringBuffer();
		switch (stuffing) {
		case LEFT:
			for (int i = 0; i < count; i++) {
				char c = (char)byteData[position + i];
				if (c != stuffChar)
					stb.append(c);
			}			
			break;
		case RIGHT:
			int lastIndex;
			for (int i = 0; i < count; i++) {
				char c = (char)byteData[position + i];
				stb.append(c);
			}
			lastIndex = count - 1;
			while ((lastIndex >= 0) && ((char)byteData[position + lastIndex] == stuffChar))
				lastIndex--;
			
			stb.delete(lastIndex + 1, count);
			break;
		default:
			break;
		}
		return stb;
	}
	
	/**
	 * get binary data
	 * 
	 * @return data as pure binary data (array of bytes)
	 */
	public short[] getData() {
		return byteData;
	}
	
	/**
	 * Reads the message bodyLength from a binary array
	 * If the bytes are not filled with the real message the result is likely garbage
	 * 
	 * @param bytes array of binary data representing a binary message at least from where bodyLength can be read
	 * @return number of bytes which belong to the body
	 */
	public static long getBodyLength(short[] bytes) {
		return (bytes[11] << 24) | (bytes[10] << 16) | (bytes[9] << 8) | bytes[8];		
	}
	
	/**
	 * defines left or right stuffing char for string reading and writing strings, used by casting char to byte
	 * 
	 * @param stuffing left or right stuffing chars
	 */
	public static void setStuffing(Stuffing stuffing) {
		BinaryMessage.stuffing = stuffing;
	}
}
