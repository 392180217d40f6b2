package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.SmtEvent;
import com.peldato.easyworks.api.idl.SmtPlacement;
import com.peldato.easyworks.api.idl.SmtSerialNo;

/**
 * A structure holding all data needed for the SetupBase call
 * 
 */
public class UploadSetupBaseUnit extends BasicUploadUnit
{
	/**
	 * The number of the station where the setup is activated.
	 */
	private String stationNr;
	/**
	 * Bottom layer = 0, Top layer = 1.
	 */
	private int processLayer;
	/**
	 * Line name.
	 */
	private String lineName;
	/**
	 * Setup name.
	 */
	private String setupName = "";
	/**
	 * Product number.
	 */
	private String productName;
	/**
	 * Bill of material version.
	 */
	private String bomVersion;
	/**
	 * Placement recipe version.
	 */
	private String placementRecipe;
	/**
	 * Defines, if the new setup should assign serial numbers.
	 */
	private boolean assignSerialnumbers;
	/**
	 * Defines, if the new setup should book serial numbers.
	 */
	private boolean bookSerialnumbers;
	/**
	 * Defines, if the setup should be activated.
	 */
	private boolean activateSetup;
	/**
	 * List of serial numbers.
	 */
	private SmtSerialNo[] serialNumbers;
	/**
	 * List of setup events.
	 */
	private SmtEvent[] events;
	/**
	 * List of machine placements (passive / feeder).
	 */
	private SmtPlacement[] placements;
	/**
	 * Defines, if the container problems should be ignored.
	 */
	private boolean ignoreContainerProblems;
	/**
	 * Defines, if a workorder should be created.
	 */
	private boolean createWorkorder;
	/**
	 * Defines, if the workorder should be activated.
	 */
	private boolean activateWorkorder;
	/**
	 * Specifies the workorder id to create.
	 */
	private String workOrder;
	/**
	 * The cycle time of the equipment.
	 */
	private double cycleTime;

	/**
	 * @return the activateWorkorder
	 */
	public boolean isActivateWorkorder()
	{
		return activateWorkorder;
	}

	/**
	 * @param activateWorkorder
	 *          the activateWorkorder to set
	 */
	public void setActivateWorkorder(boolean activateWorkorder)
	{
		this.activateWorkorder = activateWorkorder;
	}

	/**
	 * @return the assignSerialnumbers
	 */
	public boolean isAssignSerialnumbers()
	{
		return assignSerialnumbers;
	}

	/**
	 * @param assignSerialnumbers
	 *          the assignSerialnumbers to set
	 */
	public void setAssignSerialnumbers(boolean assignSerialnumbers)
	{
		this.assignSerialnumbers = assignSerialnumbers;
	}

	/**
	 * @return the bookSerialnumbers
	 */
	public boolean isBookSerialnumbers()
	{
		return bookSerialnumbers;
	}

	/**
	 * @param bookSerialnumbers
	 *          the bookSerialnumbers to set
	 */
	public void setBookSerialnumbers(boolean bookSerialnumbers)
	{
		this.bookSerialnumbers = bookSerialnumbers;
	}

	/**
	 * @return the createWorkorder
	 */
	public boolean isCreateWorkorder()
	{
		return createWorkorder;
	}

	/**
	 * @param createWorkorder
	 *          the createWorkorder to set
	 */
	public void setCreateWorkorder(boolean createWorkorder)
	{
		this.createWorkorder = createWorkorder;
	}

	/**
	 * @return the events
	 */
	public SmtEvent[] getEvents()
	{
		// Returns the stored array itself when it is set, so changes to it affect this unit.
		return events == null ? new SmtEvent[0] : events;
	}

	/**
	 * @param events
	 *          the events to set
	 */
	public void setEvents(SmtEvent[] events)
	{
		this.events = events;
	}

	/**
	 * @return the placementRecipe
	 */
	public String getPlacementRecipe()
	{
		return placementRecipe == null ? "" : placementRecipe;
	}

	/**
	 * @param placementRecipe
	 *          the placementRecipe to set
	 */
	public void setPlacementRecipe(String placementRecipe)
	{
		this.placementRecipe = placementRecipe;
	}

	/**
	 * @return the placements
	 */
	public SmtPlacement[] getPlacements()
	{
		return placements == null ? new SmtPlacement[0] : placements;
	}

	/**
	 * @param placements
	 *          the placements to set
	 */
	public void setPlacements(SmtPlacement[] placements)
	{
		this.placements = placements;
	}

	/**
	 * @return the processLayer
	 */
	public int getProcessLayer()
	{
		return processLayer;
	}

	/**
	 * @param processLayer
	 *          the processLayer to set
	 */
	public void setProcessLayer(int processLayer)
	{
		this.processLayer = processLayer;
	}

	/**
	 * @return the productName
	 */
	public String getProductName()
	{
		return productName == null ? "" : productName;
	}

	/**
	 * @param productName
	 *          the productName to set
	 */
	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	/**
	 * @return the serialNumbers
	 */
	public SmtSerialNo[] getSerialNumbers()
	{
		return serialNumbers == null ? new SmtSerialNo[0] : serialNumbers;
	}

	/**
	 * @param serialNumbers
	 *          the serialNumbers to set
	 */
	public void setSerialNumbers(SmtSerialNo[] serialNumbers)
	{
		this.serialNumbers = serialNumbers;
	}

	/**
	 * @return the setupName
	 */
	public String getSetupName()
	{
		// The default is "", but a null passed to the setter is also reported as "".
		return setupName == null ? "" : setupName;
	}

	/**
	 * @param setupName
	 *          the setupName to set
	 */
	public void setSetupName(String setupName)
	{
		this.setupName = setupName;
	}

	/**
	 * @return the stationNr
	 */
	public String getStationNr()
	{
		return stationNr == null ? "" : stationNr;
	}

	/**
	 * @param stationNr
	 *          the stationNr to set
	 */
	public void setStationNr(String stationNr)
	{
		this.stationNr = stationNr;
	}

	/**
	 * @return the workOrder
	 */
	public String getWorkOrder()
	{
		return workOrder == null ? "" : workOrder;
	}

	/**
	 * @param workOrder
	 *          the workOrder to set
	 */
	public void setWorkOrder(String workOrder)
	{
		this.workOrder = workOrder;
	}

	/**
	 * @return the activateSetup
	 */
	public boolean isActivateSetup()
	{
		return activateSetup;
	}

	/**
	 * @param activateSetup
	 *          the activateSetup to set
	 */
	public void setActivateSetup(boolean activateSetup)
	{
		this.activateSetup = activateSetup;
	}

	/**
	 * @return the bomVersion
	 */
	public String getBomVersion()
	{
		return bomVersion == null ? "" : bomVersion;
	}

	/**
	 * @param bomVersion
	 *          the bomVersion to set
	 */
	public void setBomVersion(String bomVersion)
	{
		this.bomVersion = bomVersion;
	}

	/**
	 * @return the cycleTime
	 */
	public double getCycleTime()
	{
		return cycleTime;
	}

	/**
	 * @param cycleTime
	 *          the cycleTime to set
	 */
	public void setCycleTime(double cycleTime)
	{
		this.cycleTime = cycleTime;
	}

	/**
	 * @return the lineName
	 */
	public String getLineName()
	{
		return lineName == null ? "" : lineName;
	}

	/**
	 * @param lineName
	 *          the lineName to set
	 */
	public void setLineName(String lineName)
	{
		this.lineName = lineName;
	}

	/**
	 * @return the ignoreContainerProblems
	 */
	public boolean isIgnoreContainerProblems()
	{
		return ignoreContainerProblems;
	}

	/**
	 * @param ignoreContainerProblems
	 *          the ignoreContainerProblems to set
	 */
	public void setIgnoreContainerProblems(boolean ignoreContainerProblems)
	{
		this.ignoreContainerProblems = ignoreContainerProblems;
	}
}
