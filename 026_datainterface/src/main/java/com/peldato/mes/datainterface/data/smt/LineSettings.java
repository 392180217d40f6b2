/*
 * Holds the per-line switches for setup, work order and container checks, plus two enum choices, a
 * line name and a badmark flag. The constructor sets every field, and each field can then be
 * overwritten through its setter without any cross-field validation. Three getters replace a null
 * with a default and store it, so after the first read those fields are no longer null.
 */
package com.peldato.mes.datainterface.data.smt;

public class LineSettings {
	private boolean activateSetup;
	private boolean activateWorkorder;
	/**
	 * May stay null until getContainerQuantityAdjustment is first called, which turns it into OFF.
	 */
	private ContainerQuantityAdjustment containerQuantityAdjustment;
	private boolean checkContainerPart;	
	private boolean checkContainerExpiration;
	private boolean checkContainerQuantity;
	private boolean checkContainerState;
	private boolean createContainer;
	private boolean createWorkorder;
	private boolean setupData;
	/**
	 * May stay null until getSetupDetails is first called, which turns it into
	 * CONTAINERS_AND_DESIGNATORS_PER_PANEL.
	 */
	private SetupDetails setupDetails;
	private boolean useSplices;

	

	private String lineName;
	private boolean badmarkResolving;
	
	/**
	 * All parameters are positional and most are booleans, so swapping two of them still compiles
	 * and silently changes behaviour. The line name comes first and the badmark flag comes last,
	 * which is not the field declaration order.
	 */
	public LineSettings(String lineName,
			boolean activateSetup,
			boolean activateWorkorder,
			ContainerQuantityAdjustment containerQuantityAdjustment,
			boolean checkContainerPart, 
			boolean checkContainerExpiration,
			boolean checkContainerQuantity,
			boolean checkContainerState, 
			boolean createContainer, 
			boolean createWorkorder,
			boolean setupData,
			SetupDetails setupDetails,
			boolean useSplices, boolean badmarkResolving) {
		
		this.lineName = lineName;
		this.activateSetup = activateSetup;
		this.activateWorkorder = activateWorkorder;
		this.checkContainerPart = checkContainerPart;
		this.containerQuantityAdjustment = containerQuantityAdjustment;
		this.checkContainerExpiration = checkContainerExpiration;
		this.checkContainerQuantity = checkContainerQuantity;
		this.checkContainerState = checkContainerState;
		this.createContainer = createContainer;
		this.createWorkorder = createWorkorder;
		this.setupData = setupData;
		this.setupDetails = setupDetails;
		this.useSplices = useSplices;
		this.badmarkResolving = badmarkResolving;
	}

	public boolean isActivateSetup() {
		return activateSetup;
	}
	
	public boolean isActivateWorkorder() {
		return activateWorkorder;
	}

	public boolean isCheckContainerPart() {
		return checkContainerPart;
	}
	
	public boolean isCheckContainerExpiration() {
		return checkContainerExpiration;
	}
	
	public boolean isCheckContainerQuantity() {
		return checkContainerQuantity;
	}

	public boolean isCheckContainerState() {
		return checkContainerState;
	}

	public boolean isCreateContainer() {
		return createContainer;
	}
	
	public boolean isSetupData() {
		return setupData;
	}
	
	public SetupDetails getSetupDetails() {
		// The default is written back into the field, so later reads return the same constant
		// without repeating the check.
		if (setupDetails == null) setupDetails = SetupDetails.CONTAINERS_AND_DESIGNATORS_PER_PANEL;
		return setupDetails;
	}
	
	public boolean isUseSplices() {
		return useSplices;
	}

	public ContainerQuantityAdjustment getContainerQuantityAdjustment() {
		// A null adjustment is read as OFF, and that value is kept in the field from then on.
		if (containerQuantityAdjustment == null) containerQuantityAdjustment = ContainerQuantityAdjustment.OFF;
		return containerQuantityAdjustment;
	}

	public String getLineName() {
		// Callers never receive null. An unset name becomes the empty string and stays that way.
		if (lineName == null) lineName = "";
		return lineName;
	}

	public boolean isCreateWorkorder() {
		return createWorkorder;
	}
	
	public void setActivateSetup(boolean activateSetup) {
		this.activateSetup = activateSetup;
	}
	
	public void setActivateWorkorder(boolean activateWorkorder) {
		this.activateWorkorder = activateWorkorder;
	}
	
	public void setCheckContainerPart(boolean checkContainerPart) {
		this.checkContainerPart = checkContainerPart;
	}
	
	public void setCheckContainerExpiration(boolean checkContainerExpiration) {
		this.checkContainerExpiration = checkContainerExpiration;
	}
	
	public void setCheckContainerQuantity(boolean checkContainerQuantity) {
		this.checkContainerQuantity = checkContainerQuantity;
	}
		
	public void setCheckContainerState(boolean checkContainerState) {
		this.checkContainerState = checkContainerState;
	}
	
	public void setContainerQuantityAdjustment(
			ContainerQuantityAdjustment containerQuantityAdjustment) {
		// Null is accepted here. The next call to getContainerQuantityAdjustment turns it back
		// into OFF.
		this.containerQuantityAdjustment = containerQuantityAdjustment;
	}
	
	public void setCreateContainer(boolean createContainer) {
		this.createContainer = createContainer;
	}
	public void setCreateWorkorder(boolean createWorkorder) {
		this.createWorkorder = createWorkorder;
	}
	public void setLineName(String lineName) {
		// Null is accepted here. getLineName later returns an empty string for it.
		this.lineName = lineName;
	}

	public void setSetupData(boolean setupData) {
		this.setupData = setupData;
	}
	
	public void setSetupDetails(SetupDetails setupDetails) {
		// Null is accepted here. getSetupDetails later restores the per-panel default.
		this.setupDetails = setupDetails;
	}
	
	public void setUseSplices(boolean useSplices) {
		this.useSplices = useSplices;
	}
	
	public boolean isBadmarkResolving() {
		return badmarkResolving;
	}
	
	public void setBadmarkResolving(boolean badmarkResolving) {
		this.badmarkResolving = badmarkResolving;
	}
}
