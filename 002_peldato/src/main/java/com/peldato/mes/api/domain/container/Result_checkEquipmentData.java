package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.EquipmentCheckData;

import java.io.Serializable;

/**
 * equipmentCheckData starts as an empty array, not null. The documented codes are 0, 1, 3 and 7.
 */
public class Result_checkEquipmentData implements Serializable {

   /**
    * return value:
    * <ul>
    *   <li> 0 = Equipment check successfully.</li>
    * 	<li> 1 = Station not online, PCT not avaible, or proof error.</li>
    *   <li> 3 = Station is blocked</li>
    *   <li> 7 = Equipment proof not succesfull.</li>
    * </ul>
    */
   public int return_value;
   
  /**
   * array of equipment check data
   */
   public EquipmentCheckData[] equipmentCheckData = new EquipmentCheckData[0];
 
	/**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";

   /**
    * return_value 0 means the equipment check succeeded, so a result that was never filled in
    * looks like a pass.
    */
   public Result_checkEquipmentData() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // The check data is omitted from the text.
      return Integer.toString(return_value);
   }

}
