/*
 * Holds one measure name and nominal value read from an IMS API result, with fields tied to
 * ImsApiKey constants. The integer setters take strings and ignore input they cannot parse, and
 * the string getters return "" instead of null.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Simple object to map a placement recipe from an IMS API result.
 */
public class SmtRecipeData {

	@ImsApiMapping(key = ImsApiKey.INDEX)
	private int     iIndex;

	@ImsApiMapping(key = ImsApiKey.ERROR_CODE)
	private int		iErrorCode;

	@ImsApiMapping(key = ImsApiKey.MEASURE_NAME)
	private String measureName;
	
	@ImsApiMapping(key = ImsApiKey.NOMINAL)
	private String nominal;


  public SmtRecipeData() {
  }

	/**
	 * Parse failures are swallowed, so iErrorCode stays at its last value, 0 by default.
	 */
	public void setErrorCode(String s) {
		try {
			iErrorCode=Integer.parseInt(s);
		} catch (Exception e) {
		}
	}

	public void setIndex(String s) {
		try {
			iIndex=Integer.parseInt(s);
		} catch (Exception e) {
		}
	}

	public void setMeasureName(String s) {
    measureName=s;
	}

	public void setNominal(String s) {
    nominal=s;
	}

	public String getNominal() {
		if (nominal==null)
		    return "";
		return nominal;
	}

	public String getMeasureName() {
		if (measureName==null)
		    return "";
		return measureName;
	}

	@Override
	public String toString() {
		// Goes through the getters, so unset fields print as empty text; measure "M1" with no
		// nominal gives "PlacementRecipe M1 for Layer ".
		return "PlacementRecipe "+getMeasureName()+" for Layer "+getNominal();
	}

}
