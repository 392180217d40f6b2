package com.peldato.mes.datainterface.data.samsung.message;

import java.util.Date;

/**
 * the traceabilityEvent message carrying a file name and the file content
 * 
 *
 */
public class TraceabilityEventMessage extends Message {

	public TraceabilityEventMessage(short[] data) {
        super( Command.TRACEABILITY_EVENT );
		setByteData(data);
	}

	public TraceabilityEventMessage(String fileName,
			String content) {
        super( Command.TRACEABILITY_EVENT );
		setFileName(fileName);
		setFileStream(content);
	}

	/**
	 * debug representation of the message 
	 * @return the string buffer with the message 
	 */
	public StringBuffer getReadableString() {
		final StringBuffer stb = super.getReadableString();
		stb.append("fileName: ").append(getFileName()).append('\n');
		stb.append(getFileStream());
		return stb;
	}

	/**
	 * get the time stamp of the event  
	 * @return the event time
	 */
	public Date getEventTime() {
		return readDate(12);
	}

	/**
	 * set the time stamp of the event  
	 * @param eventTime the event time
	 */
	public void setEventTime( final Date eventTime) {
		writeDate( 12, eventTime);
	}

	/**
	 * get the file name  
	 * @return the file name
	 */
	public String getFileName() {
		return readString(16, 64);
	}

	/**
	 * set the file name  
	 * @param fileName the file name
	 */
	public void setFileName( final String fileName) {
		writeString(16, fileName, 64);
	}

	/**
	 * get the length of file 
	 * @return file length in bytes
	 */
	public long getFileLength() {
	    return readULong(80);
	}
    /**
     * get the file content  
     * @return the file content
     */
    public String getFileStream() {
        long streamLength = getFileLength();
        return readString(84, (int)streamLength);
    }

    /**
     * set the file content and its length  
     * @param fileContent the file content
     */
    public void setFileStream( final String fileContent) {
        int streamLength = fileContent.length();
        setBodyLength(72 + streamLength);
        writeULong(80, streamLength);
        writeString(84, fileContent);
    }
}
