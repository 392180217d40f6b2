package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * The listed codes are 0 to 7. 0 is the only success value, and the general note about negative
 * values still applies.
 */
public class Result_changeMatBinForSerialNumberRepair implements Serializable {
   /**
    * The error code from the method call:
    * <ul>
    * <li><b>less than zero</b>: a problem occured during the method execution</li>
    * <li><b>greater than or equal to zero</b>: the return value of the method</li>
    * <li><b>0</b>: No Error</li>
    * <li><b>1</b>: Error in parameter Material bin</li>
    * <li><b>2</b>: Error in parameter Serial number</li>
    * <li><b>3</b>: Materialbin, serialnumber or station no found</li>
    * <li><b>4</b>: The material of the story post must match the material of the new material bin at the update of the matbin</li>
    * <li><b>5</b>: Actual material bin can't be restocked</li>
    * <li><b>6</b>: Material is consumed (no changes allowed)</li>
    * <li><b>7</b>: Material bin is reserved (no changes allowed)</li>
    * </ul>
    */
   public int return_value;
   
   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   /**
    * Defaults read as "No Error" until a code is assigned.
    */
   public Result_changeMatBinForSerialNumberRepair() {}

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Only the code is included.
      return Integer.toString(return_value);
   }

}
