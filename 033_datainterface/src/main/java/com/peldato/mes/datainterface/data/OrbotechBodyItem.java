/*
 * Maps body fields of an Orbotech report to the header text that introduces them, and keeps a
 * start and end column for each field.
 */
package com.peldato.mes.datainterface.data;

public enum OrbotechBodyItem
{
	BOARD_BARCODE("Board barcode"),

	BOARD_ID("Board ID"),

	ERROR_TYPE("Error type"),

	TESTER_NAME("Tester name"),
	
	PART_NUMBER("Part number"),
	
	REFERENCE_DESIGNATOR("Ref des"),
	
	CLASSIFICATION_NAME("Classif name")
	;

	private String identifier;
	
	/**
	 * Both are 0 until setLimits runs, and they are stored on the enum constant itself, so a
	 * single pair per constant is shared by every caller in the JVM.
	 */
	private int startIndex;
	private int endIndex;

	private OrbotechBodyItem(String identifier)
	{
		this.identifier = identifier;
	}
	
	public String getIdentifier()
	{
		return identifier;
	}
	
	/**
	 * Returns the first constant, in declaration order, whose identifier is a prefix of text, so
	 * "Ref des  U12" gives REFERENCE_DESIGNATOR; it returns null when none matches, and null text
	 * throws NullPointerException.
	 */
	public static OrbotechBodyItem get(String text)
    {
		for (OrbotechBodyItem item: OrbotechBodyItem.values()) {
			if (text.startsWith(item.getIdentifier())) {
				return item;
			}
		}
    	return null;
    }

	public void setLimits(int startIndex, int endIndex) 
	{
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	public int getStartIndex()
	{
		return startIndex;
	}

	public int getEndIndex()
	{
		return endIndex;
	}
}
