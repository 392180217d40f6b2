/*
 * Encodes the remaining reel part count event: event time at 12, reel id in a 64-wide field at 16,
 * a feeder status code at 80 and the part count at 84, under a declared body length of 84. The
 * nested FeederStatus enum turns the stored code back into a named state when the message is read
 * or printed.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import java.util.Date;

/**
 * the remainingReelPartCount message
 * 
 *
 */
public class RemainingReelPartCountMessage extends Message {
	public static enum FeederStatus {
        UNKNOWN(0), CLAMP(1), UNCLAMP(2), INSTALL(3), UNINSTALL(4), SPLICING(5), UNSPLICING(6), CONSUMED(7);
        
        /**
         * The ordinal is used as the index, so declaration order must match the codes: 5 gives
         * SPLICING, while 9 or a negative value gives UNKNOWN.
         */
        public static FeederStatus getFeederStatus(long status) {
            return (status >= 0 && status < FeederStatus.values().length ? 
                FeederStatus.values()[(int)status] : FeederStatus.UNKNOWN) ;
        }
        
        public long getStatusValue() { return status; }
        
         private FeederStatus(long status) {this.status = status;}
        private long status;
	};

	public RemainingReelPartCountMessage(short[] data) {
       super( Command.REMAINING_REEL_PART_COUNT_EVENT );
		setBodyLength(84);
		setByteData(data);
	}
	
	public RemainingReelPartCountMessage(Date eventTime, String reelId, int feederStatus,long partCount) {
        // Delegates with null data, then writes the body length again so it holds 84 whatever the
        // delegated call left.
        this(null);
		setBodyLength(84);
		setEventTime( eventTime );
		setReelId(reelId);
		setFeederStatus(feederStatus);
		setPartCount(partCount);
	}

    public Date getEventTime() {
        return readDate(12);
    }

    public void setEventTime(final Date newEventTime) {
        writeDate(12,newEventTime);
    }

	public void setReelId( final String reelId ) {
	    if ( reelId == null ) return;
		writeString(16, reelId, 64);
	}
    
    public String getReelId() {
        final int length = 64;
        final String resultString = readString(16, length );
        return( resultString );
    }
	
	/**
	 * debug representation of the message 
	 * @return the string buffer with the message 
	 */
	public StringBuffer getReadableString() {
		final StringBuffer stb = super.getReadableString();
		stb.append("EventTime: ").append(getEventTime()).append("\n");
		stb.append("ReelId: ").append(getReelId()).append("\n");
		stb.append("FeederStatus: ").append(getFeederStatus()).append("\n");
		stb.append("PartCount: ").append(getPartCount()).append("\n");
		return stb;
	}

	public FeederStatus getFeederStatus() {
		return FeederStatus.getFeederStatus(readULong(80));
	}

	/**
	 * The raw code is stored without checks; an out-of-range code reads back as UNKNOWN.
	 */
	public void setFeederStatus(final long feederStatus) {
		writeULong(80, feederStatus);
	}

	public long getPartCount() {
		return readULong(84);
	}

	public void setPartCount(final long partCount) {
		writeULong(84, partCount);
	}

}
