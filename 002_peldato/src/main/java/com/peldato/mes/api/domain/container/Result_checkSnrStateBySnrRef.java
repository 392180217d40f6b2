package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.StateData;

import java.io.Serializable;

/**
 * testDataArray starts as an empty array. numberOfRecords should match its length.
 */
public class Result_checkSnrStateBySnrRef implements Serializable {
   /**
    * The error code from the method call:
    * <ul>
    * <li><b>less than zero</b>: a problem occurred during the method execution</li>
    * <li><b>greater than or equal to zero</b>: the return value of the method</li>
    * <li><b>0</b>: Everything is correct with the serial number.</li>
    * <li><b>2</b>: The serial number has last state=N.  Check if merged parts are scrapped or sent to rework</li>
    * <li><b>3</b>: The serial number state has last state=G, it must be a garbage item</li>
    * <li><b>4</b>: No stations, no lines or no workorders found</li>
    * <li><b>5</b>: The serial was scrap. PCC>NCCustomize(state)</li>
    * <li><b>6</b>: No get state function has been defined</li>
    * <li><b>7</b>: The serial number wasn't found any where</li>
    * <li><b>8</b>: Failed because next process step is greater then steps in workorder</li>
    * <li><b>9</b>: Wrong line number</li>
    * <li><b>10</b>: No previous work order found for serial number</li>
    * <li><b>11</b>: The serial number does not contain product number</li>
    * <li><b>12</b>: Minimum one workorder station is inactive</li>
    * <li><b>13</b>: Collector state S (scheduled)</li> 
    * </ul>
    */
   public int return_value;
   
   /**
    * array of serial number data from checkSnrStateBySnrRef
    */
   public StateData[] testDataArray = new StateData[0];
   
   /**
    * Number of records in array
    */
   public int numberOfRecords;
   
   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";

   /**
    * The defaults are an empty array and 0 records, which is consistent.
    */
   public Result_checkSnrStateBySnrRef() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Only the code is shown, not the state data.
      return Integer.toString(return_value);
   }

}
