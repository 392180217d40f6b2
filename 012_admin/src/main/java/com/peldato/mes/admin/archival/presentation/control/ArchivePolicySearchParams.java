/*
 * Holds the criteria for an archive policy search as a plain mutable bean. It has two text fields,
 * for name and description, and enum values for archive item, trigger event and policy state. Each
 * is read and written through its own getter and setter.
 */
package com.peldato.mes.admin.archival.presentation.control;

import com.peldato.mes.admin.archiv.domain.ArchivTriggerEvent;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;

public class ArchivePolicySearchParams {

	/**
	 * The text criteria start as empty strings rather than null, whereas the three enum criteria
	 * stay null until their setters are called.
	 */
	private String policyName = "";
	private String policyDesc = "";
	private BdeArchivPolicyDO.ARCHIVITEM archiveItem;
	private ArchivTriggerEvent archiveTriggerEvent;
	private BdeArchivPolicyDO.POLICYSTATE policyState;
	
    public BdeArchivPolicyDO.POLICYSTATE getPolicyState() {
		return policyState;
	}
	public void setPolicyState(BdeArchivPolicyDO.POLICYSTATE policyState) {
		this.policyState = policyState;
	}

	// @GETTERS, @SETTERS
    
    public BdeArchivPolicyDO.ARCHIVITEM getArchiveItem() {
		return archiveItem;
	}	
	public void setArchiveItem(BdeArchivPolicyDO.ARCHIVITEM archiveItem) {
		this.archiveItem = archiveItem;
	}
	
	
    public ArchivTriggerEvent getArchiveTriggerEvent() {
		return archiveTriggerEvent;
	}	
	public void setArchiveTriggerEvent(ArchivTriggerEvent archiveTriggerEvent) {
		this.archiveTriggerEvent = archiveTriggerEvent;
	}
		
	
    public String getPolicyDesc() {
        return this.policyDesc;
    }
    public void setPolicyDesc(String policyDesc) {
        this.policyDesc = policyDesc;
    }
    
    public String getPolicyName() {
        return this.policyName;
    }
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
}
