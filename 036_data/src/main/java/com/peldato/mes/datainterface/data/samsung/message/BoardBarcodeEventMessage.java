/*
 * Builds and parses the board barcode event. Its body holds a 4-byte event time at offset 12, a
 * 64-byte barcode id at 16 and a 64-byte job name at 80, which gives the 132-byte body length set
 * in both constructors.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import java.util.Date;

public class BoardBarcodeEventMessage extends Message {

	/**
	 * Constructor for receiving binary data
	 * 
	 * @param data binary data of message
	 */
	public BoardBarcodeEventMessage(short[] data) {
		super(Command.BOARD_BARCODE_EVENT);
		setBodyLength(64 + 64 + 4);
		setByteData(data);
	}

	public BoardBarcodeEventMessage(Date newEventTime, String barcodeId, String jobName) {
		// Passing null keeps the default array, which setByteData grows from 12 to 24 slots. The
		// setters then enlarge it further as they write.
		this((short[])null);
		setBodyLength(64 + 64 + 4);
		setEventTime(newEventTime);
		setBarcodeId(barcodeId);
		setJobName(jobName);
	}

	public Date getEventTime() {
		return readDate(12);
	}
	
	public void setEventTime(Date newEventTime) {
		writeDate(12, newEventTime);
	}
		
	public void setBarcodeId(String barcodeId) {
		// A null value writes nothing, so the field keeps whatever bytes it already held.
		if (barcodeId == null)
			return;
		writeString(16, barcodeId, 32 * 2);
	}
	
	public String getBarcodeId() {
		int length = 32 * 2;
		String resultString = readString(16, length);
		return resultString;
	}
	
	public void setJobName(String jobName) {
		if (jobName == null)
			return;
		writeString(16 + 32 * 2, jobName, 32 * 2);
	}
	
	public String getJobName() {
		int length = 32 * 2;
		String resultString = readString(16 + 32 * 2, length);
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
		stb.append("EventTime: ").append(this.getEventTime()).append("\n");
		stb.append("BarcodeId: ").append(this.getBarcodeId()).append("\n");
		stb.append("JobName: ").append(this.getJobName()).append("\n");		
		return stb;
	}

}
