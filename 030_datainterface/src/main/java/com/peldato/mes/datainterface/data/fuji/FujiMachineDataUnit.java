package com.peldato.mes.datainterface.data.fuji;

/**
 * Machine condition data for one station: condition codes, a start and end value, text and a
 * booking target.
 */
public class FujiMachineDataUnit extends FujiUploadUnit
{
   private String stationNo;
   
   private String conditionCode;
   
   private String defaultConditionCode;
   
   /**
    * Start and end are plain ints; this class sets no unit or epoch for them.
    */
   private int startDate;
   
   private int endDate;
   
   private String text;
   
   /**
    * Booking target starts at 0 until set.
    */
   private int bookingTarget = 0;

   /**
    * Duration for the default condition, 0 until set; its unit is not fixed here.
    */
   private long defaultConditionDuration = 0;

   /**
    * @return the stationNo
    */
   public String getStationNo()
   {
      return this.stationNo;
   }

   /**
    * @param stationNo the stationNo to set
    */
   public void setStationNo(String stationNo)
   {
      this.stationNo = stationNo;
   }

   /**
    * @return the conditionCode
    */
   public String getConditionCode()
   {
      return this.conditionCode;
   }

   /**
    * @param conditionCode the conditionCode to set
    */
   public void setConditionCode(String conditionCode)
   {
      this.conditionCode = conditionCode;
   }
   /**
    * @return the startDate
    */
   public int getStartDate()
   {
      return this.startDate;
   }

   /**
    * @param startDate the startDate to set
    */
   public void setStartDate(int startDate)
   {
      this.startDate = startDate;
   }
   /**
    * @return the endDate
    */
   public int getEndDate()
   {
      return this.endDate;
   }

   /**
    * @param endDate the endDate to set
    */
   public void setEndDate(int endDate)
   {
      this.endDate = endDate;
   }

   /**
    * @return the text
    */
   public String getText()
   {
      return this.text;
   }

   /**
    * @param text the text to set
    */
   public void setText(String text)
   {
      this.text = text;
   }

   /**
    * @return the bookingTarget
    */
   public int getBookingTarget()
   {
      return this.bookingTarget;
   }

   /**
    * @param bookingTarget the bookingTarget to set
    */
   public void setBookingTarget(int bookingTarget)
   {
      this.bookingTarget = bookingTarget;
   }


   public String getDefaultConditionCode() {
      return this.defaultConditionCode;
   }

   public void setDefaultConditionCode(String defaultConditionCode) {
      this.defaultConditionCode = defaultConditionCode;
   }

   @Override
   public String toString()
   {
      // Leaves defaultConditionDuration out of the text.
      StringBuffer ret = new StringBuffer();
      ret.append("FujiMachineDataUnit")
         .append("\nBookingTarget: ").append(getBookingTarget())
         .append("\nEndDate: ").append(getEndDate())
         .append("\nStartDate: ").append(getStartDate())
         .append("\nConditionCode: ").append(getConditionCode())
         .append("\nDefaultConditionCode: ").append(getDefaultConditionCode())
         .append("\nStationNo: ").append(getStationNo())
         .append("\nText: ").append(getText());
      return ret.toString();
   }

   /**
    * @return the default condition duration
    */
   public long getDefaultConditionDuration()
   {
      return this.defaultConditionDuration;
   }

   /**
    * @param defaultIdleDuration the default condition duration to set
    */
   public void setDefaultConditionDuration(long defaultIdleDuration)
   {
      this.defaultConditionDuration = defaultIdleDuration;
   }

}
