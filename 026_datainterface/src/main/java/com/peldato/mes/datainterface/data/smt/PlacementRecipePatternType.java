package com.peldato.mes.datainterface.data.smt;

import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * contains the possible data to check for a PlacementRecipe 
 * 
 */
public enum PlacementRecipePatternType {

	/**
	 * Constant order matters: ordinals are persisted in XML and also index the {0}.. placeholders
	 * of getHtmlDescription.
	 */
	PRODUCT("product", "product1", ImsApiKey.PART_NUMBER),
	CUSTOMER_PART_NUMBER("customer part number", "custPart2", ImsApiKey.CUSTOMER_PART_NUMBER),
	EXTERN_BOM_VERSION("extern BOM version", "eBOM1", ImsApiKey.BOM_INDEX),
	INTERN_BOM_VERSION("intern BOM version", "iBOM2", ImsApiKey.BOM_VERSION),
	PROCESS_LAYER("processlayer", "layerTop", ImsApiKey.PROCESS_LAYER),
	PROCESS_VERSION("process version", "iproz1", ImsApiKey.PROCESS_VERSION),
	WORKORDER_NUMBER("workorder", "workorder", ImsApiKey.WORKORDER_NUMBER),
	MAPPED_LAYER("mapped layer", "mapLayer", ImsApiKey.WORKSTEP_AVO),
	SERIAL_NUMBER("serial number", "serialNumber", ImsApiKey.SERIAL_NUMBER);
	
	/** descriptional text for GUI, won't be translated */
	private String description;
	/** the value to be set as example within HMI*/
	private String demoText;
	/** the imsapi key to resolve the value from machine */
	private ImsApiKey imsApiKey;

	PlacementRecipePatternType(String description, String demoText, ImsApiKey imsapiKey) {
		this.description = description;
		this.demoText = demoText;
		this.imsApiKey = imsapiKey;
	}
	
	/**
	 * Gets the demoText
	 * @return the demoText
	 */
	public String getDemoText() {
		return demoText;
	}
	
	/**
	 * Gets the description
	 * 
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Gets the imsApiKey
	 * @return the imsApiKey
	 */
	public ImsApiKey getImsApiKey() {
		return imsApiKey;
	}

	/**
	 * generates a hint-text, containing the description of all possible {@link PlacementRecipePatternType}
	 * @return the hint as html-text
	 */
	public static String getHtmlDescription() {
		StringBuilder hint = new StringBuilder();
		hint.append("<html>");
		// Each entry is numbered by its position, e.g. "{0}: product<br>{1}: customer part
		// number<br>", matching the order of getExampleValues.
		int index = 0;
		for (PlacementRecipePatternType item : values()) {
			hint.append("{").append(index++).append("}: ").append(item.getDescription()).append("<br>");
		}
		hint.append("</html>");
		return hint.toString();
	}

	/**
	 * generates an array with all possible demo-values {@link PlacementRecipePatternType}
	 * @return the array with the demoTexts
	 */
	public static Object[] getExampleValues() {
		// Indexed like values(), so the demo text for ordinal n sits at position n and can fill
		// placeholder {n}.
		Object[] returnArray = new Object[values().length];
		int index = 0;
		for (PlacementRecipePatternType item : values()) {
			returnArray[index++] = item.getDemoText();
		}
		return returnArray;
	}

}
