/*
 * Holds the result of a verify-merge step: a return code, an array of StateData and the ids found
 * for the reference serial number, the charge and the master cluster.
 */
package com.peldato.mes.tr.domain.util;

import com.peldato.easyworks.api.idl.StateData;

/**
 * Class for Results of the Verify Merge Process Step
 */

public class VerifyMergeResult {
	 private StateData[] stateData; 
	 /**
	  * These fields have no access modifier, so classes in the same package can read and write
	  * them without the setters.
	  */
	 int returnCode;
	 long refSnrId;
	 long chargeId;
	 /**
	  * The only boxed id, so it can be null, while the primitive ids default to 0.
	  */
	 Long masterClusterId;
	
	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	/**
	 * Returns the stored array itself, so changes made by the caller change this result.
	 */
	public StateData[] getStateData() {
		return stateData;
	}

	public void setStateData(StateData[] stateData) {
		this.stateData = stateData;
	}
	
	public long getRefSnrId() {
		return refSnrId;
	}

	public void setRefSnrId(long refSnrId) {
		this.refSnrId = refSnrId;
	}
	
	public long getChargeId() {
		return chargeId;
	}

	public void setChargeId(long chargeId) {
		this.chargeId = chargeId;
	}
		
	public Long getMasterClusterId() {
		return masterClusterId;
	}

	public void setMasterClusterId(Long masterClusterId) {
		this.masterClusterId = masterClusterId;
	}

}
