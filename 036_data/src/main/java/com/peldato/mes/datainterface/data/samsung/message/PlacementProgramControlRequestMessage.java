package com.peldato.mes.datainterface.data.samsung.message;

/**
 * the placementProgramControlRequest message
 * 
 *
 */
public class PlacementProgramControlRequestMessage extends Message {

    public PlacementProgramControlRequestMessage( String errorMessage)
    {
        super(Command.PLACEMENT_PROGRAM_CONTROL_REQUEST);
        this.setResult(Result.NG);
        setErrorMessage( errorMessage );
    }

	public PlacementProgramControlRequestMessage(Result result) {
        super(Command.PLACEMENT_PROGRAM_CONTROL_REQUEST);
		setResult(result);
		setBodyLength(4);
	}

	public PlacementProgramControlRequestMessage(short[] data) {
        super(Command.PLACEMENT_PROGRAM_CONTROL_REQUEST);
		setByteData(data);
	}

	public PlacementProgramControlRequestMessage(Result result,
			String reason) {
        super(Command.PLACEMENT_PROGRAM_CONTROL_REQUEST);
        setResult(result);
		setErrorMessage(reason);
	}

	/**
	 * debug representation of the message 
	 * @return the string buffer with the message
	 */
	public StringBuffer getReadableString() {
		final StringBuffer stb = super.getReadableString();
		stb.append("ResponseCode:").append(getResult()).append('\n');
		stb.append(getErrorMessage());
		return stb;
	}

	/**
     * Set the error message after the result code; the body length is adjusted accordingly.
     * @param errorMessage the error message, may be null
     */
    public void setErrorMessage(String errorMessage) {
        setBodyLength(4);
        if (errorMessage == null) return;
        setBodyLength(4+errorMessage.length());
        writeString(16, errorMessage);
    }

    public String getErrorMessage() {
        long streamLength = getBodyLength()-4;
        return readString(16, (int)streamLength);
    }

    public void setResult(Result result) {
        setResult(12, result);
    }

    public Result getResult() {
        return getResult(12);
    }

}
