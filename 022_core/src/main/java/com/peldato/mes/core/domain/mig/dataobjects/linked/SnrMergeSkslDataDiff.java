/*
 * Holds the outcome of comparing one serial's component data with a reference: the merge record,
 * the reference component data, the serial's component data, a diagnose text and a status from the
 * constants below. Each of the three parts can be set directly or created empty on first request
 * through its getOrCreate method. toInfo reports each part or notes that it is not set.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

public class SnrMergeSkslDataDiff implements DataObject {

	static final long serialVersionUID = 6229885366899076170L;
	
	private SnrMergeSkslData mergeData = null; 
	private SkslCompData skslRef = null;
	private SkslCompData skslSnr = null;
	private String diagnoseAddr = "";
	private int status = 0;
	
	/**
	 * Positive values mark a passed check, 0 a check not yet run, and negative values a failed or
	 * incomplete one; status starts at 0.
	 */
	static public final int STATUS_SNR_VALID_FOR_REF = 2;
	static public final int STATUS_SNR_EQUALS_REF = 1;
	static public final int STATUS_NOT_CHECK = 0;
	static public final int STATUS_NO_REF = -1;
	static public final int STATUS_NO_SNR = -2;
	static public final int STATUS_SNR_NOT_VALID_FOR_REF = -3;
	
	
	public void setStatus(int status) {
	    this.status = status;
	}

	public int getStatus() {
	    return this.status;
	}
	
	public void setSnrMergeSkslData(SnrMergeSkslData data) {
		this.mergeData = data;
	}

	public SnrMergeSkslData getSnrMergeSkslData() {
	    return this.mergeData;
	}
	
	/**
	 * Creates an empty record on the first call and returns that same one afterwards, so callers
	 * can fill it without a null check.
	 */
	public SnrMergeSkslData getOrCreateSnrMergeSkslData() {
		if (this.mergeData == null) {
			this.mergeData = new SnrMergeSkslData();
		}
	    return this.mergeData;
	}
	
	
	
	public void setSnrSkslCompData(SkslCompData skslData) {
		this.skslSnr = skslData;
	}

	public SkslCompData getSnrSkslCompData() {
	    return this.skslSnr;
	}
	
	public SkslCompData getOrCreateSnrSkslCompData() {
		if (this.skslSnr == null) {
			this.skslSnr = new SkslCompData();
		}
	    return this.skslSnr;
	}
	
	public void setRefSkslCompData(SkslCompData skslData) {
		this.skslRef = skslData;
	}

	public SkslCompData getRefSkslCompData() {
	    return this.skslRef;
	}

	public SkslCompData getOrCreateRefSkslCompData() {
		if (this.skslRef == null) {
			this.skslRef = new SkslCompData();
		}
	    return this.skslRef;
	}
	
	public String toInfo() {
		// Parts come out in the order snr, ref, merge data; with nothing set the text is
		// "SnrMergeSkslDataDiff:,  skslSnr not set,  skslRef not set,  mergeData not set". The
		// diagnose text and status are left out.
		StringBuffer sb = new StringBuffer("SnrMergeSkslDataDiff:");
		if (this.skslSnr == null) {
			sb.append(",  skslSnr not set");
		} else {
			sb.append(", skslSnr=").append(this.skslSnr.toInfo());
		}		
		if (this.skslRef == null) {
			sb.append(",  skslRef not set");
		} else {
			sb.append(", skslRef=").append(this.skslRef.toInfo());
		}		
		if (this.mergeData == null) {
			sb.append(",  mergeData not set");
		} else {
			sb.append(", mergeData=").append(this.mergeData.toInfo());
		}
		return sb.toString();
	}

//	diagnoseAddr
	public String getDiagnoseAddr() {
		return diagnoseAddr;
	}

//	diagnoseAddr
	public void setDiagnoseAddr(String diagnoseAddr) {
		this.diagnoseAddr = diagnoseAddr;
	}

	
}
