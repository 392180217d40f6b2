/*
 * Extends the PNS identity with where it is used: the asset's number and id, a task instance id
 * and a workorder number, exposed as a separate mapped type. It inherits equals, hashCode and
 * toString unchanged, so its own fields play no part in equality or printing. A plain
 * MaintenancePNS never equals an instance of this class.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

@MappedClass(
        name = MaintenancePNSInfo.MM_PNS_INFO,
        since = "9.51.00"
)
public class MaintenancePNSInfo extends MaintenancePNS{

    private static final long serialVersionUID = -2885525503336607128L;
     
     static final String MM_PNS_INFO = "MmPNSInfo";
     
     @MappedField(name = "assetNumber",
             description = "Number of the station  or PNS",
             since="9.51.00")
     private String assetNumber;
     
     @MappedField(name = "assetId",
			description = "Unique internal Id of the station or PM",
			since="9.51.00")
     private Long assetId;
     
     @MappedField(name = "taskInstaceId",
			description = "Unique internal Id of the task instance",
			since="9.51.00")
     private Long taskInstaceId;
     
     @MappedField(name = "workorderNumber",
			description = "Number of the workorder",
			since="9.51.00")
     private String workorderNumber;
     
     private String storageLocation;
     
     private String partNumber;

	private String partGroup;
     
     private String stationNumber;
     
	public Long getAssetId() {
		return assetId;
	}

	public MaintenancePNSInfo setAssetId(Long assetId) {
		this.assetId = assetId;
		return this;
	}

	public Long getTaskInstaceId() {
		return taskInstaceId;
	}

	/**
	 * The setters declared here return MaintenancePNSInfo, while the inherited ones return
	 * MaintenancePNS. A chain that mixes them must therefore call the subclass setters first.
	 */
	public MaintenancePNSInfo setTaskInstaceId(Long taskInstanceId) {
		taskInstaceId = taskInstanceId;
		return this;
	}

	public String getAssetNumber() {
		return assetNumber;
	}

	public MaintenancePNSInfo setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
		return this;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public MaintenancePNSInfo setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
		return this;
	}

     
    
     
}
