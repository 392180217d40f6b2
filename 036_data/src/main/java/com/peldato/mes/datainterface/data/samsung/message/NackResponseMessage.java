package com.peldato.mes.datainterface.data.samsung.message;

/**
 * Not acknowledged message 
 * is used if an error messages is as a response to a request message 
 *
 */
public class NackResponseMessage extends Message {

	public NackResponseMessage(short[] data) {
	    super( Command.RESPONSE_NACK );
		setByteData(data);
        setBodyLength(8);
	}
	/**
	 * Constructor
	 * @param cid the command id for a NACK  
	 * @param rid the request id for a NACK message 
	 */
	public NackResponseMessage( final int cid, final int rid ) {
	    super( Command.RESPONSE_NACK );
        setBodyLength(8);
		setRId(rid);
		setCId(cid);
	}
	
	/**
	 * debug representation of the message 
	 * @return the string buffer with the message 
	 */
	public StringBuffer getReadableString() {
		final StringBuffer stb = super.getReadableString();
		stb.append("CID: ").append(getCId()).append('\n');
		stb.append("RID: ").append(getRId()).append('\n');
		return stb;
	}
	
	/**
	 * get the command id of the received message 
	 * @return the command id of the received message 
	 */
	public long getCId() {
		return readULong(12);
	}

	/**
	 * get the request id included in the NACK message
	 * @return the request id included in the NACK message
	 */
	public long getRId()	{
		return readULong(16);
	}

	/**
	 * set the command id of the received message
	 * @param cid the command id of the received message
	 */
	public void setCId(final long cid) {
		writeULong(12, cid);
	}

	/**
	 * Set this request ID from the received message into the NACK message
	 * @param rid the requestID
	 */
	public void setRId( final long rid ) {
		writeULong(16, rid );
	}
}
