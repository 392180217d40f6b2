/*
 * Wraps the machine status event. Event time, status, code and level are 4-byte values at offsets
 * 12 to 24, the message length sits at 28 and the message text starts at 32.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import java.util.Date;

public class MachineStatusEventMessage extends Message {

	/**
	 * Constructor for receiving binary data
	 * 
	 * @param data binary data of message
	 */
	public MachineStatusEventMessage(short[] data) {
		super(Command.MACHINE_STATUS_EVENT);
		// Writing an empty message first sizes the default array and sets a 20-byte body length. A
		// non-empty received array then replaces those bytes.
		setMessage("");
		setByteData(data);
	}	
	public Date getEventTime() {
		return readDate(12);
	}

	public void setEventTime(Date date) {
		writeDate(12, date);
	}
	
	public long getMachineStatus() {
		return readULong(16);
	}
	
	public void setMachineStatus(long newStatus) {
		writeULong(16, newStatus);
	}
	
	public long getCode() {
		return readULong(20);
	}
	
	public void setCode(long newCode) {
		writeULong(20, newCode);
	}
	
	public long getLevel() {
		return readULong(24);
	}
	
	public void setLevel(long newLevel) {
		writeULong(24, newLevel);
	}
	
	public void setMessage(String newMessage) {
		if (newMessage == null) {
			// The body is 16 bytes for time, status, code and level plus 4 for the length field. A
			// message such as "Jam" adds its 3 characters, for 23.
			writeULong(28, 0);
			setBodyLength(16 + 4); // length for all parts before the message
		} else {
			writeULong(28, newMessage.length());
			writeString(32, newMessage);
			setBodyLength(16 + 4 + newMessage.length());
		}
	}
	
	public String getMessage() {
		long length = readULong(28);
		// A zero length returns at once, without reading any text bytes.
		if (length == 0)
			return "";
		String resultString = readString(32, (int)length);
		return resultString;
	}

	/**
	 * Adds values specific to this Message to super class result
	 * 
	 * @return StringBuffer representing the message
	 */
	@Override
	public StringBuffer getReadableString() {
		StringBuffer stb = super.getReadableString();
		stb.append("EventTime: ").append(this.getEventTime()).append("\n");
		stb.append("MachineStatus: ").append(this.getMachineStatus()).append("\n");
		stb.append("Code: ").append(this.getCode()).append("\n");
		stb.append("Level: ").append(this.getLevel()).append("\n");
		stb.append("message: ").append(this.getMessage()).append("\n");
		
		return stb;
	}

}
