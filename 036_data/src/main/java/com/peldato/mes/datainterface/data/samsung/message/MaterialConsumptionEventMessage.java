/*
 * Reads and writes the material consumption event, whose body is a run of 4-byte fields from
 * offset 12. These are pickup, place, vision and error counts, then times stored as seconds, miss
 * counts and a reel count at 88. Reel entries follow from 92, 68 bytes each: a 64-byte reel id and
 * a 4-byte part count. The per-reel accessors check the index against the stored reel count, so
 * setReelNumber must be called before setReelId or setPartCount.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import java.util.Date;

public class MaterialConsumptionEventMessage extends Message {

	/**
	 * Constructor for receiving binary data
	 * 
	 * @param data binary data of message
	 */
	public MaterialConsumptionEventMessage(short[] data) {
		super(Command.MATERIAL_CONSUMPTION_EVENT);
		setByteData(data);
	}
	
	public long getTotalAPickupCount() {
		return readULong(12);
	}
	
	public void setTotalAPickupCount(long value) {
		writeULong(12, value);
	}
	
	public long getTotalAPlaceCount() {
		return readULong(16);
	}
	
	public void setTotalAPlaceCount(long value) {
		writeULong(16, value);		
	}
	
	public long getTotalVPickupCount() {
		return readULong(20);
	}
	
	public void setTotalVPickupCount(long value) {
		writeULong(20, value);		
	}
	
	public long getTotalVPlaceCount() {
		return readULong(24);
	}
	
	public void setTotalVPlaceCount(long value) {
		writeULong(24, value);		
	}
	
	public long getTotalPlaceCount() {
		return readULong(28);
	}
	
	public void setTotalPlaceCount(long value) {
		writeULong(28, value);		
	}
	
	public long getTotalPickupCount() {
		return readULong(32);
	}
	
	public void setTotalPickupCount(long value) {
		writeULong(32, value);		
	}
	
	public long getVisionFailureCount() {
		return readULong(36);
	}
	
	public void setVisionFailureCount(long value) {
		writeULong(36, value);		
	}
	
	public long getPickupErrorCount() {
		return readULong(40);
	}
	
	public void setPickupErrorCount(long value) {
		writeULong(40, value);		
	}
	
	/**
	 * readDate turns the stored 4-byte value into milliseconds by multiplying it by 1000, so each
	 * time field has second resolution.
	 */
	public Date getBuildTime() {
		return readDate(44);
	}
	
	public void setBuildTime(Date time) {
		writeDate(44, time);		
	}
	
	public Date getTransferTime() {
		return readDate(48);
	}
	
	public void setTransferTime(Date time) {
		writeDate(48, time);		
	}
	
	public Date getWaitTime() {
		return readDate(52);
	}
	
	public void setWaitTime(Date time) {
		writeDate(52, time);		
	}
	
	public Date getEntryWaitTime() {
		return readDate(56);
	}
	
	public void setEntryWaitTime(Date time) {
		writeDate(56, time);		
	}
	
	public Date getExitWaitTime() {
		return readDate(60);
	}
	
	public void setExitWaitTime(Date time) {
		writeDate(60, time);		
	}
	
	public Date getStopTime() {
		return readDate(64);
	}
	
	public void setStopTime(Date time) {
		writeDate(64, time);				
	}
	
	public Date getIdleTime() {
		return readDate(68);
	}
	
	public void setIdleTime(Date time) {
		writeDate(68, time);	
	}
	
	public Date getScheduleStopTime() {
		return readDate(72);
	}
	
	public void setScheduleStopTime(Date time) {
		writeDate(72, time);			
	}
	
	public Date getRunningTime() {
		return readDate(76);
	}
	
	public void setRunningTime(Date time) {
		writeDate(76, time);				
	}
	
	public long getTotalPickupMiss() {
		return readULong(80);
	}
	
	/**
	 * The int is widened to long. A negative value fails the 0 to 0xFFFFFFFF range check in
	 * writeULong and throws IllegalArgumentException.
	 */
	public void setTotalPickupMiss(int value) {
		writeULong(80, value);				
	}
	
	public long getTotalMountMiss() {
		return readULong(84);
	}
	
	public void setTotalMountMiss(long value) {
		writeULong(84, value);		
	}
	
	public long getReelNumber() {
		return readULong(88);
	}
	
	public void setReelNumber(long value) {
		writeULong(88, value);		
	}
	
	public String getReelId(int num) {
		long maxIdx = this.getReelNumber();
		// Only indexes below the stored reel count pass. With a reel count of zero, every
		// non-negative index throws.
		if (num >= maxIdx)
			throw new IllegalArgumentException("parameter num is too big");
		
		// Entry n starts 68 bytes after entry n-1. For example, num 2 gives 92 + 136 = 228 for the
		// id and 292 for its part count.
		int idx = 92 + num * 68;
		return readString(idx, 32 * 2);
	}
	
	public void setReelId(int num, String value) {
		long maxIdx = this.getReelNumber();
		if (num >= maxIdx)
			throw new IllegalArgumentException("parameter num is too big");
		
		int idx = 92 + num * 68;
		// The id is cut or padded with the stuffing character to exactly 64 bytes.
		writeString(idx, value, 32 * 2);
	}
	
	public long getPartCount(int num) {
		long maxIdx = this.getReelNumber();
		if (num >= maxIdx)
			throw new IllegalArgumentException("parameter num is to big");
		
		int idx = 92 + num * 68 + 32 * 2; // skip reelId string before
		return readULong(idx);
	}
	
	/**
	 * As with the pickup miss setter, writeULong rejects a negative int value.
	 */
	public void setPartCount(int num, int value) {		
		long maxIdx = this.getReelNumber();
		if (num >= maxIdx)
			throw new IllegalArgumentException("parameter num is to big");

		int idx = 92 + num * 68 + 32 * 2; // skip reelId string before
		writeULong(idx, value);		
	}
}
