package com.peldato.mes.datainterface.data.samsung.message;

public class ConnectionRequestMessage extends Message {

	/**
	 * Constructor for receiving binary data
	 * 
	 * @param data binary data of message
	 */
	public ConnectionRequestMessage(short[] data) {
		super(Command.REQUEST_CONNECTION);
		setByteData(data);
	}

	public ConnectionRequestMessage(String client, long version) {
		super(Command.REQUEST_CONNECTION);
		setBodyLength(32 + 4);
		setVersion(version);
		setClient(client);
	}

	public long getVersion() {
		return readULong(44);
	}
	
	public void setVersion(long version) {
		writeULong(44, version);
	}
		
	public void setClient(String client) {
		writeString(12, client, 16 * 2);
	}
	
	public String getClient() {
		int length = 16 * 2;
		String resultString = readString(12, length);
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
		stb.append("ClientType: ").append(this.getClient()).append("\n");
		stb.append("Version: ").append(this.getVersion()).append("\n");
		return stb;
	}

}
