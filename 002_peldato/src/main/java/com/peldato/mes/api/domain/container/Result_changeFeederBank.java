package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * The codes listed above return_value describe it: -1 means an unknown station, 0 means ok, and 1
 * to 8 are update failures.
 */
public class Result_changeFeederBank implements Serializable{

/**
 * return value:
 * <ul>
 * <li><b>-1</b>  = stationNr not found</li>
 * <li><b></b>0  = ok</li>
 * <li><b>1</b>: Error in getUpdateValues_materialBin</li>
 * <li><b>2</b>: unable to get the material bin data by header</li>
 * <li><b>3</b>: undefined error</li>
 * <li><b>4</b>: unable to update customer dist for the material bins</li>
 * <li><b>5</b>: Material is consumed (no changes allowed)</li>
 * <li><b>6</b>: Material bin is reserved (no changes allowed)</li>
 * <li><b>7</b>: A customer specific function delivered an error while getUpdateValues_materialBin.
 * <li><b>8</b>: A customer specific function delivered an error while updateMaterialBin.
 */
   /**
    * The error code from the method call:
    */
   public int return_value;
   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   /**
    * return_value starts at 0, the documented ok value.
    */
   public Result_changeFeederBank() {}

/**
 * Return the return value as String
 *
 * @return return value as String
 */
public String toString() {
   // The string carries the code only.
   return Integer.toString(return_value);
}


}
