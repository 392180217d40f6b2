/*
 * Holds the business key of a SHIFT_SUMMARY_STATION row: DATE_FROM, DATE_TO, DATE_DAY, WERK_ID,
 * LINE_ID, LINE_TYPE, MA_GRP_ID and KAP_ID. It is either built in one step by the eight-argument
 * constructor or filled by chained setters after the empty constructor; both paths call
 * DataObjectUtility.testFormat for each value with its column name, nullability and length. Dates
 * are copied on the way in and on the way out, so a caller's Date object never shares state with
 * the key. equals and hashCode cover all eight fields and accept nulls, so a key can be used in
 * hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeShiftSummaryStationUniqueUniqueKey
implements UniqueKey, Serializable
{
   @Transient
   private static final long serialVersionUID = 459366374L;

   /**
    * Fields are declared in the same order in which hashCode and equals process them.
    */
   private Date dateFrom;
   private Date dateTo;
   private Long werkId;
   private Long lineId;
   private String lineType;
   private Long maGrpId;
   private Long kapId;
   private Date dateDay;

   /**
    * The no-argument constructor leaves every field null; the Date getters then return
    * null until the matching setters have run.
    */
   public BdeShiftSummaryStationUniqueUniqueKey()
   {
   }


   /**
    * Each argument is checked and then stored in parameter order; because each date is copied
    * through getTime(), a null date can never be stored by this constructor.
    */
   public BdeShiftSummaryStationUniqueUniqueKey(Date aDateFrom, Date aDateTo, Long aWerkId, 
      Long aLineId, String aLineType, Long aMaGrpId, Long aKapId, Date aDateDay)  
   {
      DataObjectUtility.testFormat(aDateFrom, false, "SHIFT_SUMMARY_STATION", "DATE_FROM", 14, 3, 
         false);
      // Copying keeps later changes to the caller's Date from altering this key's hash and
      // equality after the key has been put into a HashMap or HashSet.
      this.dateFrom = new Date(aDateFrom.getTime());
      DataObjectUtility.testFormat(aDateTo, false, "SHIFT_SUMMARY_STATION", "DATE_TO", 14, 3, 
         false);
      this.dateTo = new Date(aDateTo.getTime());
      DataObjectUtility.testFormat(aWerkId, false, "SHIFT_SUMMARY_STATION", "WERK_ID", 19, 0, false);
      this.werkId = aWerkId;
      DataObjectUtility.testFormat(aLineId, false, "SHIFT_SUMMARY_STATION", "LINE_ID", 19, 0, false);
      this.lineId = aLineId;
      DataObjectUtility.testFormat(aLineType, true, "SHIFT_SUMMARY_STATION", "LINE_TYPE", 1, 0, 
         false);
      this.lineType = aLineType;
      DataObjectUtility.testFormat(aMaGrpId, false, "SHIFT_SUMMARY_STATION", "MA_GRP_ID", 19, 0, 
         false);
      this.maGrpId = aMaGrpId;
      DataObjectUtility.testFormat(aKapId, false, "SHIFT_SUMMARY_STATION", "KAP_ID", 19, 0, false);
      this.kapId = aKapId;
      DataObjectUtility.testFormat(aDateDay, false, "SHIFT_SUMMARY_STATION", "DATE_DAY", 14, 3, 
         false);
      this.dateDay = new Date(aDateDay.getTime());
   }

   public Date getDateFrom()
   {
      // The copy returned here protects the stored date in the same way the constructor and
      // setters do.
      return this.dateFrom == null ? null : new Date(this.dateFrom.getTime());
   }

   public BdeShiftSummaryStationUniqueUniqueKey setDateFrom(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "DATE_FROM", 14, 3, 
         false);
      // As in the constructor, aValue is dereferenced for the copy, so none of the three date
      // setters can store null.
      this.dateFrom = new Date(aValue.getTime());
      return this;
   }

   public Date getDateTo()
   {
      return this.dateTo == null ? null : new Date(this.dateTo.getTime());
   }

   public BdeShiftSummaryStationUniqueUniqueKey setDateTo(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "DATE_TO", 14, 3, 
         false);
      this.dateTo = new Date(aValue.getTime());
      return this;
   }

   public Long getWerkId()
   {
      return this.werkId;
   }

   public BdeShiftSummaryStationUniqueUniqueKey setWerkId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "WERK_ID", 19, 0, false);
      this.werkId = aValue;
      return this;
   }

   public Long getLineId()
   {
      return this.lineId;
   }

   public BdeShiftSummaryStationUniqueUniqueKey setLineId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "LINE_ID", 19, 0, false);
      this.lineId = aValue;
      return this;
   }

   public String getLineType()
   {
      return this.lineType;
   }

   public BdeShiftSummaryStationUniqueUniqueKey setLineType(String aValue)
   {
      // LINE_TYPE is the only field checked with nullable true, and it is checked with length 1,
      // the same values the entity's LINE_TYPE column uses.
      DataObjectUtility.testFormat(aValue, true, "SHIFT_SUMMARY_STATION", "LINE_TYPE", 1, 0, false);
      this.lineType = aValue;
      return this;
   }

   public Long getMaGrpId()
   {
      return this.maGrpId;
   }

   public BdeShiftSummaryStationUniqueUniqueKey setMaGrpId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "MA_GRP_ID", 19, 0, 
         false);
      this.maGrpId = aValue;
      return this;
   }

   public Long getKapId()
   {
      return this.kapId;
   }

   public BdeShiftSummaryStationUniqueUniqueKey setKapId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "KAP_ID", 19, 0, false);
      this.kapId = aValue;
      return this;
   }

   public Date getDateDay()
   {
      return this.dateDay == null ? null : new Date(this.dateDay.getTime());
   }

   public BdeShiftSummaryStationUniqueUniqueKey setDateDay(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_STATION", "DATE_DAY", 14, 3, 
         false);
      this.dateDay = new Date(aValue.getTime());
      return this;
   }

   @Override
   public int hashCode()
   {
      // Starting from 7, each field multiplies the running hash by 37 and adds its own hash, or 0
      // for null; with dateFrom's hash h, the first step gives 7 * 37 + h = 259 + h.
      int hash = 7;
      hash = 37 * hash + (dateFrom != null ? dateFrom.hashCode() : 0);
      hash = 37 * hash + (dateTo != null ? dateTo.hashCode() : 0);
      hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
      hash = 37 * hash + (lineId != null ? lineId.hashCode() : 0);
      hash = 37 * hash + (lineType != null ? lineType.hashCode() : 0);
      hash = 37 * hash + (maGrpId != null ? maGrpId.hashCode() : 0);
      hash = 37 * hash + (kapId != null ? kapId.hashCode() : 0);
      hash = 37 * hash + (dateDay != null ? dateDay.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(Object aObject)
   {
      if(this == aObject)
      {
         return true;
      }
      // Comparing getClass rather than using instanceof means a subclass instance never equals a
      // key of this class, which keeps equals symmetric.
      if( (aObject == null) || (this.getClass() != aObject.getClass()) )
      {
         return false;
      }
      BdeShiftSummaryStationUniqueUniqueKey other = (BdeShiftSummaryStationUniqueUniqueKey)aObject;
      // Objects.equals treats two nulls as equal, which matches the 0 that hashCode adds for a
      // null field; for Date it compares the millisecond values from getTime().
      if(!Objects.equals(this.dateFrom, other.dateFrom))
      {
         return false;
      }
      if(!Objects.equals(this.dateTo, other.dateTo))
      {
         return false;
      }
      if(!Objects.equals(this.werkId, other.werkId))
      {
         return false;
      }
      if(!Objects.equals(this.lineId, other.lineId))
      {
         return false;
      }
      if(!Objects.equals(this.lineType, other.lineType))
      {
         return false;
      }
      if(!Objects.equals(this.maGrpId, other.maGrpId))
      {
         return false;
      }
      if(!Objects.equals(this.kapId, other.kapId))
      {
         return false;
      }
      if(!Objects.equals(this.dateDay, other.dateDay))
      {
         return false;
      }
      return true;
   }

   @Override
   public String toString()
   {
      // Formatting is left to DataObjectUtility with trace = true, the same call the entity's
      // no-argument toString makes.
      return DataObjectUtility.toString(this, true);
   }
}
