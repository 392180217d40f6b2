/*
 * Field-name strings held as interface constants, which Java makes public, static and final, so
 * any class can read them or inherit them by implementing the interface.
 */
package com.peldato.mes.cogiscan;

public interface CogiscanFields {

	/**
	 * Joins a placement prefix and the COMPONENT_ID value with a dot; PLACEMENT_PANEL_NUMBER and
	 * PLACEMENT_DESIGNATOR use the same prefix.
	 */
	public static final String PLACEMENT_COMPONENT_ID = "placement.componentId";

	public static final String PLACEMENT_LIST = "placementList";

	public static final String EVENT_DATE = "eventDate";

	public static final String STATUS = "status";

	public static final String MESSAGE_DETAIL = "messageDetail";

	public static final String MESSAGE_STOP = "messageStop";

	public static final String MESSAGE_START = "messageStart";

	public static final String MESSAGE_CODE = "messageCode";

	public static final String MACHINE_PLACEMENTS = "machinePlacements";

	public static final String END_PRODUCTION = "endProduction";

	public static final String START_PRODUCTION = "startProduction";

	public static final String STATE = "state";

	public static final String PLACEMENT_RECIPE_NAME = "placementRecipeName";

	public static final String SERIAL_NUMBER = "serialNumber";

	/**
	 * Built from the CONTAINER value, a dot and the COMPONENT_ID or CONTAINER_ID value, yet
	 * written as literals, so renaming one of those keys leaves these unchanged.
	 */
	public static final String CONTAINER_COMPONENT_ID = "container.componentId";

	public static final String CONTAINER_CONTAINER_ID = "container.containerId";

	public static final String OPERATION = "operation";

	public static final String MACHINE_PLACEMENT_HANDLER_INFO = "machinePlacement.handlerInfo";

	public static final String PLACEMENT_PANEL_NUMBER = "placement.panelNumber";

	public static final String PLACEMENT_DESIGNATOR = "placement.designator";

	public static final String PLACEMENTS = "placements";

	public static final String HANDLER_ID = "handlerId";

	public static final String CONTAINER_ID = "containerId";

	public static final String COMPONENT_ID = "componentId";

	public static final String CONTAINER = "container";

	public static final String LANE = "lane";

	public static final String LINE_NAME = "lineName";

	public static final String MACHINE_NAME = "machineName";

	public static final String MACHINE = "machine";


}
