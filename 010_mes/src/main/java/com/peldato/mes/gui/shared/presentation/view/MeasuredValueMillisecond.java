package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.mes.core.serialunit.domain.MeasuredValue;

import org.jfree.data.time.Millisecond;

/**
 * The Class MeasuredValueMillisecond.
 *
 */
public class MeasuredValueMillisecond extends Millisecond
{

   /** The Constant serialVersionUID. */
   private static final long serialVersionUID = 2790532677442972001L;

   /** The value. */
   private MeasuredValue value = null;

   /**
    * Instantiates a new measured value millisecond.
    *
    * @param aMeasuredValue the a measured value
    */
   public MeasuredValueMillisecond( MeasuredValue aMeasuredValue )
   {
      // The time period is set from the booked time of the measured value, which must not be null.
      super(aMeasuredValue.getBooked());
      this.value = aMeasuredValue;
   }

   /**
    * Gets the value.
    *
    * @return the value
    */
   public MeasuredValue getValue()
   {
      // Lets a chart item give back the measured value from which its time period was made.
      return this.value;
   }

}
