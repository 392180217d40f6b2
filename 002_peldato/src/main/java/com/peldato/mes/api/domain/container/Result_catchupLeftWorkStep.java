package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * The sign separates the outcomes: negative codes mean the serial number is in the wrong order,
 * and 0 or 1 mean the order is correct.
 */
public class Result_catchupLeftWorkStep implements Serializable {
   /**
    * not correct order:
    * <ul>
    * <li><b>-1</b>: Invalid serial number</li>
    * <li><b>-2</b>: Serial number left garbage item</li>
    * <li><b>-3</b>: Serial number left work step long time ago</li>
    * </ul>
    * correct order:
    * <ul>
    * <li><b>0</b>: everything is correct with the serial number and its workorder</li>
    * <li><b>1</b>: confirmation is stored in the database but passed to next process operator.
    */
   public int return_value;
   
   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   /**
    * Defaults to 0, which reads as the correct-order outcome.
    */
   public Result_catchupLeftWorkStep() {}

/**
 * Return the return value as String
 *
 * @return return value as String
 */
public String toString() {
   // Returns only the numeric code.
   return Integer.toString(return_value);
}

}
