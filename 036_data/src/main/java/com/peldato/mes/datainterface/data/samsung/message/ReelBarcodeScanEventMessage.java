/*
 * Represents the reel barcode scan event as a fixed 136-byte body: event time at 12, reel id and
 * part name in 64-wide fields at 16 and 80, and the remaining part count at 144. It can be
 * composed from values for sending or wrap received data, and getReadableString prints each field.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import java.util.Date;

public class ReelBarcodeScanEventMessage extends Message {
    public ReelBarcodeScanEventMessage(final Date date, final String reelId,
            final String partName, final long initialPartCount) {
        super(Command.REEL_BARCODE_SCAN);
        // 144 + 4 - 12 = 136, so the declared body ends right after the part count.
        setBodyLength(136);
        setEventTime(date);
        setReelId(reelId);
        setPartName(partName);
        setRemainingPartCount(initialPartCount);
    }

    public ReelBarcodeScanEventMessage(final short[] data) {
        super(Command.REEL_BARCODE_SCAN);
        setBodyLength(136);
        setByteData(data);
    }

    public Date getEventTime() {
        return readDate(12);
    }

    public void setEventTime(final Date newEventTime) {
        writeDate(12, newEventTime);
    }

    public void setReelId(final String reelId) {
        // A null id leaves the field as it was instead of writing it; setPartName does the same
        // for a null name.
        if (reelId == null ) return;
        writeString(16, reelId, 64);
    }

    public String getReelId() {
        final int length = 64;
        final String resultString = readString(16, length);
        return (resultString);
    }

    public void setPartName(final String partName) {
        if (partName == null) return;
        writeString(80, partName, 64);
    }

    public String getPartName() {
        final String resultString = readString(80, 64);
        return (resultString);
    }

    public long getReminingPartCount() {
        return readULong(144);
    }

    public void setRemainingPartCount(final long remainingPartCount) {
        writeULong(144, remainingPartCount);
    }

    /**
     * debug representation of the message
     *
     * @return the string buffer with the message
     */
    public StringBuffer getReadableString() {
        final StringBuffer stb = super.getReadableString();
        stb.append("EventTime: ").append(getEventTime()).append("\n");
        stb.append("ReelId: ").append(getReelId()).append("\n");
        stb.append("PartName: ").append(getPartName()).append("\n");
        stb.append("RemainingPartCount: ").append(getReminingPartCount()).append("\n");
        return stb;
    }
}
