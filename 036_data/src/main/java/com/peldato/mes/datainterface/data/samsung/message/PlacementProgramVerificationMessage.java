/*
 * Builds and reads the verification message body: an event time at offset 12, a file name in a
 * 64-wide field at 16, the content length at 80 and the content from 84. Received data is wrapped
 * as is, while the text constructor fills in the name and content.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import java.util.Date;

/**
 * the placementProgramVerification message carrying a file name and the file content
 *
 */
public class PlacementProgramVerificationMessage extends Message {

    public PlacementProgramVerificationMessage(short[] data) {
        super( Command.PLACEMENT_PROGRAM_VERIFICATION );
        setByteData(data);
    }

    public PlacementProgramVerificationMessage(String fileName,
            String content) {
        super( Command.PLACEMENT_PROGRAM_VERIFICATION );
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

    public Date getEventTime() {
        return readDate(12);
    }

    public void setEventTime( final Date eventTime) {
        writeDate( 12, eventTime);
    }

    public String getFileName() {
        return readString(16, 64);
    }

    public void setFileName( final String fileName) {
        writeString(16, fileName, 64);
    }

    public long getFileLength() {
        return readULong(80);
    }

    public StringBuffer getFileStream() {
        long streamLength = getFileLength();
        return readStringBuffer(84, (int)streamLength);
    }

    public void setFileStream( final String fileContent) {
        int streamLength = fileContent.length();
        // 72 spans the body from 12 up to the content at 84, so content "ABC" gives body length
        // 75; a null content throws NullPointerException here.
        setBodyLength(72 + streamLength);
        writeULong(80, streamLength);
        writeString(84, fileContent);
    }
}
