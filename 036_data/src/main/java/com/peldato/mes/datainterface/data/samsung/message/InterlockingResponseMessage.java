package com.peldato.mes.datainterface.data.samsung.message;

public class InterlockingResponseMessage extends Message {

	/**
	 * Constructor for sending own message (with corresponding requestId)
	 * 
	 * @param result return value
	 */
	public InterlockingResponseMessage(long result) {
		super(Command.INTERLOCKING_RESPONSE);
		setResult(result);
		setBodyLength(4);
	}

	/**
	 * Constructor for receiving binary data
	 * 
	 * @param data binary data of message
	 */
	public InterlockingResponseMessage(short[] data) {
		super(Command.INTERLOCKING_RESPONSE);
		setByteData(data);
		setBodyLength(4);
	}

	public long getResult() {
		return readULong(12);
	}
	
	public void setResult(long newResult) {
		writeULong(12, newResult);
	}
	
}
