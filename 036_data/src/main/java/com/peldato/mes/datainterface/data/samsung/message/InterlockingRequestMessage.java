/*
 * Builds and parses the interlocking request. The layout is a 4-byte request code at 12, a 64-byte
 * barcode id at 16, badmark use at 80 and the array number at 84. Then come arrayNo bytes of
 * badmark info from 88, followed by the error message. Because the last two offsets depend on the
 * array number, setArrayNo has to run before setBadmarkInfo or setErrorMessage. Strings passed to
 * those two setters are also cached in fields, and the getters return the cached strings instead
 * of the bytes.
 */
package com.peldato.mes.datainterface.data.samsung.message;

public class InterlockingRequestMessage extends Message {

	private String sBadmarkInfo, sErrorMessage;
	
	public enum RequestCode {
		START		(0x0100L),
		STOP		(0x0101L),
		JOB_CHANGE	(0x0102L),
		TRACEABILITY_NG(0x0103L),
		PLACEMENT_PROGRAM_NG(0x0104L);
		
		private long value;
		
		private RequestCode(long value) {
			this.value = value;
		}
		
		public long getValue() {
			return value;
		}
		
		/**
		 * Returns null for a value that matches no code; getReadableString handles that by
		 * printing the raw number.
		 */
		public static RequestCode getForValue(long value) {
			for (RequestCode r : RequestCode.values()) {
				if (r.getValue() == value)
					return r;
			}
			return null;
		}
	};
	
	/**
	 * Constructor for receiving binary data
	 * 
	 * @param data binary data of message
	 */
	public InterlockingRequestMessage(short[] data) {
		super(Command.INTERLOCKING_REQUEST);
		setByteData(data);
	}

	public InterlockingRequestMessage(RequestCode requestCode) {
		super(Command.INTERLOCKING_REQUEST);
		this.setRequestCode(requestCode);
	}

	public RequestCode getRequestCode() {
		return RequestCode.getForValue(readULong(12));
	}
	
	public void setRequestCode(RequestCode requestCode) {
		writeULong(12, requestCode.getValue());
	}
	
	public String getBarcodeId() {
		return readString(16, 512 / 8);
	}
	
	public void setBarcodeId(String fileName) {
		writeString(16, fileName, 512 / 8);
	}
	
	public long getBadmarkUse() {
		return readULong(80);
	}
	
	public void setBadmarkUse(long badmarkUse) {
		writeULong(80, badmarkUse);
	}
	
	public long getArrayNo() {
		return readULong(84);
	}
	
	public void setArrayNo(long arrayNo) {
		writeULong(84, arrayNo);
	}

	public void setBadmarkInfo(String info) {
		if (info == null)
			return;
		
		sBadmarkInfo = info;
		int m = (int)this.getArrayNo();
		int n = this.getErrorMessage().length();
		writeString(88, info);
		// The 76 covers request code, barcode id, badmark use and array number (4+64+4+4). For
		// example, arrayNo 3 with error message "E1" gives 81.
		setBodyLength(76 + m + n);
	}
	
	public String getBadmarkInfo() {
		int m = (int)this.getArrayNo();
		return sBadmarkInfo == null ? readString(88, m) : sBadmarkInfo;
	}
	
	public String getErrorMessage() {
		int m = (int)this.getArrayNo();
		return sErrorMessage == null ? readString(88 + m, 512 / 8) : sErrorMessage;
	}
	
	public void setErrorMessage(String errorMessage) {
		sErrorMessage = errorMessage;
		int m = (int)this.getArrayNo();
		// The length is taken after caching, so it is that of the new message. A null message
		// clears the cache, and the length is then read back from the bytes.
		int n = this.getErrorMessage().length();
		writeString(88 + m, errorMessage);
		setBodyLength(76 + m + n);
	}
	
	/**
	 * Adds values specific to this Message to super class result
	 * 
	 * @return StringBuffer representing the message
	 */
	@Override
	public StringBuffer getReadableString() {
		StringBuffer stb = super.getReadableString();
		RequestCode requestCode = this.getRequestCode();
		stb.append("RequestCode: ").append(requestCode != null ? requestCode.name() : String.valueOf(readULong(12))).append("\n");
		stb.append("BarcodeId: ").append(this.getBarcodeId()).append("\n");
		stb.append("BadmarkUse: ").append(this.getBadmarkUse()).append("\n");
		stb.append("ArrayNo: ").append(this.getArrayNo()).append("\n");
		stb.append("BadMarkInfo: ").append(this.getBadmarkInfo()).append("\n");
		stb.append("ErrorMessage/PlacementProg: ").append(this.getErrorMessage()).append("\n");
		return stb;
	}

}
