/*
 * Maps header lines of an Orbotech report to the labelled item each one carries, by matching the
 * line's prefix.
 */
package com.peldato.mes.datainterface.data;

public enum OrbotechHeaderItem
{
	MACHINE_ID("Machine ID:"),

	MACHINE_TYPE("Machine Type:"),

	RECIPE_NAME("Recipe name:"),

	BOARD_BARCODE("Board barcode:"),
	
	TEST_DATE("Test date:"),

	REPAIR_DATE("Repair date:"),

	STATUS_OF_BOARDS("Status of board:")
	;

	private String identifier;

	private OrbotechHeaderItem(String idenitifier)
	{
		this.identifier = idenitifier;
	}
	
	public String getIdentifier()
	{
		return identifier;
	}
	
	/**
	 * The identifiers include the trailing colon, so "Board barcode: 4711" matches BOARD_BARCODE,
	 * while a line without the colon matches nothing and yields null.
	 */
	public static OrbotechHeaderItem get(String line) {
		for (OrbotechHeaderItem item : OrbotechHeaderItem.values()) {
			if (line.startsWith(item.getIdentifier())) {
				return item;
			}
		}
		return null;
	}
}
