/*
 * Carries a single numeric result at offset 12 in a 4-byte body.
 */
package com.peldato.mes.datainterface.data.samsung.message;

public class ReelInformationResponseMessage extends Message {
	public ReelInformationResponseMessage(final long newResult ) {
        super( Command.REEL_INFORMATION_RESPONSE );
        setResult(newResult);
        setBodyLength( 4 );
	}
	
	public ReelInformationResponseMessage(final short[] data ) {
        super( Command.REEL_INFORMATION_RESPONSE);
        setByteData(data);
        // Written after the received data is set, so getBodyLength returns 4 whatever the received
        // header declared.
        setBodyLength( 4 );
	}
	
	public long getResult() {
		return readULong( 12 );
	}
	
	public void setResult(final long newResult ) {
		writeULong(12, newResult );
	}

	/**
	 * debug representation of the message 
	 * @return the string buffer with the message 
	 */
	public StringBuffer getReadableString() {
		final StringBuffer stb = super.getReadableString();
		stb.append("result: ").append( getResult() );
		return stb;
	}
}
