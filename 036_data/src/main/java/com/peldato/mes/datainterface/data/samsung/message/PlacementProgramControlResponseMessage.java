package com.peldato.mes.datainterface.data.samsung.message;

/**
 * the placementProgramControlResponse message as response for the placementProgramControlRequest
 * 
 *
 */
public class PlacementProgramControlResponseMessage extends Message {
    public PlacementProgramControlResponseMessage(long responseCode) {
        super( Command.PLACEMENT_PROGRAM_CONTROL_RESPONSE );
        setBodyLength(4);
        setResponseCode(responseCode);
       }

	public PlacementProgramControlResponseMessage() {
        super( Command.PLACEMENT_PROGRAM_CONTROL_RESPONSE );
        setBodyLength(4);
	}

	public PlacementProgramControlResponseMessage(short[] data) {
	    super( Command.PLACEMENT_PROGRAM_CONTROL_RESPONSE );
		setByteData(data);
	}
	
	/**
	 * debug representation of the message 
	 * @return the string buffer with the message 
	 */
	public StringBuffer getReadableString() {
		final StringBuffer stb = super.getReadableString();
		stb.append("responseCode: ").append(getResponseCode());
		return stb;
	}

	/**
	 * get the response code  
	 * @return the response code
	 */
	public long getResponseCode() {
		return readULong(12);
	}

	/**
	 * set the response code as a part of the placementProgramControlResponseMessage 
	 * @param responseCode the response code  
	 */
	public void setResponseCode(final long responseCode) {
		writeULong(12, responseCode);
	}

}
