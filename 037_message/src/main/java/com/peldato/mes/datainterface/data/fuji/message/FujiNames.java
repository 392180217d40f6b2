/*
 * Holds the field names that the message classes pass to MessageTool.getValue when reading and to
 * MessageTool.append when writing, so each name is spelled in one place.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class FujiNames {

	/**
	 * The private constructor stops instantiation, since the class only holds constants.
	 */
	private FujiNames() {
	}

	static final String NUM_LIST = "numList";
	static final String LINE_NAME = "lineName";
	static final String TIME = "time";
	static final String MODULE_NO = "moduleNo";
	
	static final String STAGE_NO = "stageNo";
	static final String SLOT_NO = "slotNo";
	static final String PART_NO = "partNo";
	static final String FEEDER_ID = "feederId";
	static final String REEL_ID = "reelId";
	
	static final String MACHINE_NAME = "machineName";
	static final String VENDOR = "vendor";
	static final String SUPPLY_METHOD = "supplyMethod";
	static final String LIGHTING_CLASS = "lightingClass";
	static final String LOT_NO = "lotNo";
	static final String REMAINING_TIME = "remainingTime";
	static final String RESULT = "result";
	static final String DATE_CODE = "dateCode";
	/**
	 * This is the only public constant; the others are visible only inside this package.
	 */
	public static final String QUANTITY = "quantity";
			
}
