package com.peldato.mes.datainterface.data.samsung.message;

public class ConnectionResponseMessage extends Message {

	/**
	 * Constructor for receiving binary data
	 * 
	 * @param data binary data of message
	 */
	public ConnectionResponseMessage(short[] data) {
		super(Command.RESPONSE_CONNECTION);
		setByteData(data);
	}

	public ConnectionResponseMessage(long version) {
		super(Command.RESPONSE_CONNECTION);
		setBodyLength(4);
		setVersion(version);
	}

	public long getVersion() {
		return readULong(12);
	}
	
	public void setVersion(long version) {
		writeULong(12, version);
	}
		
	/**
	 * Adds values specific to this Message to super class result
	 * 
	 * @return StringBuffer representing the message
	 */
	@Override
	public StringBuffer getReadableString() {
		StringBuffer stb = super.getReadableString();
		stb.append("Version: ").append(this.getVersion()).append("\n");		
		return stb;
	}

}
