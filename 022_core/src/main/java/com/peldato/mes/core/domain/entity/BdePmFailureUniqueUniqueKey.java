/*
 * Holds the thirteen PM_FAILURE column values that together form a unique constraint, as a
 * UniqueKey value object separate from any primary key. The full constructor and every setter pass
 * each value, with its column name, nullable flag and length, to DataObjectUtility.testFormat
 * before storing it; the setters return this for chaining. Nine columns are checked as not
 * nullable, while ADIS_IMAGE_ID, GRID_X, GRID_Y and FAILURE_TALLY_CARD_ID are checked as nullable.
 * Unlike the primary-key classes, equals and hashCode accept null in any field, so an instance
 * from the no-argument constructor can still be hashed and compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/** The unique constraint class. */
public class BdePmFailureUniqueUniqueKey implements UniqueKey, Serializable
{

   @Transient
   private static final long serialVersionUID = 67970373;   
   /**
    * equals and hashCode below walk the fields in this declaration order.
    */
   private Long kapId;

   private Long chargeNr;

   /**
    * AS_NR, FAILURE_SEQ, GRID_X and GRID_Y are Integer with length 9 in their checks, while the
    * other numeric parts are Long with length 19.
    */
   private Integer asNr;

   private Long failureImage;

   private Long failureType;

   private Long failureCause;

   private Integer failureSeq;

   private String compName;

   private Long componenteId;

   private Long adisImageId;

   private Integer gridX;

   private Integer gridY;

   private Long failureTallyCardId;


   /**
    * Leaves all thirteen fields null without any check, so the nullability rules apply only to
    * values that come through the full constructor or the setters.
    */
   public BdePmFailureUniqueUniqueKey()
   {}


   /**
    * Arguments follow the field order. The compiler cannot catch two same-typed Long arguments
    * such as aFailureType and aFailureCause being swapped, and the result is simply a different
    * key.
    */
   public BdePmFailureUniqueUniqueKey(Long aKapId, Long aChargeNr, Integer aAsNr, Long aFailureImage, Long aFailureType, Long aFailureCause, Integer aFailureSeq, String aCompName, Long aComponenteId, Long aAdisImageId, Integer aGridX, Integer aGridY, Long aFailureTallyCardId)
   {
   	// Each field is checked right before it is assigned. If a check throws partway through, no
   	// object is returned and the earlier assignments are discarded with it.
   	DataObjectUtility.testFormat(aKapId, false, "PM_FAILURE", "KAP_ID", 19, 0, false);
      this.kapId = aKapId;
   	DataObjectUtility.testFormat(aChargeNr, false, "PM_FAILURE", "CHARGE_NR", 19, 0, false);
      this.chargeNr = aChargeNr;
   	DataObjectUtility.testFormat(aAsNr, false, "PM_FAILURE", "AS_NR", 9, 0, false);
      this.asNr = aAsNr;
   	DataObjectUtility.testFormat(aFailureImage, false, "PM_FAILURE", "FAILURE_IMAGE", 19, 0, false);
      this.failureImage = aFailureImage;
   	DataObjectUtility.testFormat(aFailureType, false, "PM_FAILURE", "FAILURE_TYPE", 19, 0, false);
      this.failureType = aFailureType;
   	DataObjectUtility.testFormat(aFailureCause, false, "PM_FAILURE", "FAILURE_CAUSE", 19, 0, false);
      this.failureCause = aFailureCause;
   	DataObjectUtility.testFormat(aFailureSeq, false, "PM_FAILURE", "FAILURE_SEQ", 9, 0, false);
      this.failureSeq = aFailureSeq;
   	DataObjectUtility.testFormat(aCompName, false, "PM_FAILURE", "COMP_NAME", 85, 0, false);
      this.compName = aCompName;
   	DataObjectUtility.testFormat(aComponenteId, false, "PM_FAILURE", "COMPONENTE_ID", 19, 0, false);
      this.componenteId = aComponenteId;
   	// From here on the nullable flag is true, covering the four optional columns.
   	DataObjectUtility.testFormat(aAdisImageId, true, "PM_FAILURE", "ADIS_IMAGE_ID", 19, 0, false);
      this.adisImageId = aAdisImageId;
   	DataObjectUtility.testFormat(aGridX, true, "PM_FAILURE", "GRID_X", 9, 0, false);
      this.gridX = aGridX;
   	DataObjectUtility.testFormat(aGridY, true, "PM_FAILURE", "GRID_Y", 9, 0, false);
      this.gridY = aGridY;
   	DataObjectUtility.testFormat(aFailureTallyCardId, true, "PM_FAILURE", "FAILURE_TALLY_CARD_ID", 19, 0, false);
      this.failureTallyCardId = aFailureTallyCardId;
   }


   /**
    * GETTER FOR KAP_ID
    */
   public Long getKapId()
   {
      return this.kapId;
   }


   /**
    * SETTER FOR KAP_ID
    */
   public BdePmFailureUniqueUniqueKey setKapId(Long aValue)
   {
   	// Uses the same arguments as the constructor's KAP_ID check, so both ways of filling the key
   	// apply one rule.
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "KAP_ID", 19, 0, false);
      this.kapId = aValue;
      return this;
   }


   /**
    * GETTER FOR CHARGE_NR
    */
   public Long getChargeNr()
   {
      return this.chargeNr;
   }


   /**
    * SETTER FOR CHARGE_NR
    */
   public BdePmFailureUniqueUniqueKey setChargeNr(Long aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "CHARGE_NR", 19, 0, false);
      this.chargeNr = aValue;
      return this;
   }


   /**
    * GETTER FOR AS_NR
    */
   public Integer getAsNr()
   {
      return this.asNr;
   }


   /**
    * SETTER FOR AS_NR
    */
   public BdePmFailureUniqueUniqueKey setAsNr(Integer aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "AS_NR", 9, 0, false);
      this.asNr = aValue;
      return this;
   }


   /**
    * GETTER FOR FAILURE_IMAGE
    */
   public Long getFailureImage()
   {
      return this.failureImage;
   }


   /**
    * SETTER FOR FAILURE_IMAGE
    */
   public BdePmFailureUniqueUniqueKey setFailureImage(Long aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_IMAGE", 19, 0, false);
      this.failureImage = aValue;
      return this;
   }


   /**
    * GETTER FOR FAILURE_TYPE
    */
   public Long getFailureType()
   {
      return this.failureType;
   }


   /**
    * SETTER FOR FAILURE_TYPE
    */
   public BdePmFailureUniqueUniqueKey setFailureType(Long aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_TYPE", 19, 0, false);
      this.failureType = aValue;
      return this;
   }


   /**
    * GETTER FOR FAILURE_CAUSE
    */
   public Long getFailureCause()
   {
      return this.failureCause;
   }


   /**
    * SETTER FOR FAILURE_CAUSE
    */
   public BdePmFailureUniqueUniqueKey setFailureCause(Long aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_CAUSE", 19, 0, false);
      this.failureCause = aValue;
      return this;
   }


   /**
    * GETTER FOR FAILURE_SEQ
    */
   public Integer getFailureSeq()
   {
      return this.failureSeq;
   }


   /**
    * SETTER FOR FAILURE_SEQ
    */
   public BdePmFailureUniqueUniqueKey setFailureSeq(Integer aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_SEQ", 9, 0, false);
      this.failureSeq = aValue;
      return this;
   }


   /**
    * GETTER FOR COMP_NAME
    */
   public String getCompName()
   {
      return this.compName;
   }


   /**
    * SETTER FOR COMP_NAME
    */
   public BdePmFailureUniqueUniqueKey setCompName(String aValue)
   {
   	// COMP_NAME is the only text part of the key; 85 is the length passed for it.
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "COMP_NAME", 85, 0, false);
      this.compName = aValue;
      return this;
   }


   /**
    * GETTER FOR COMPONENTE_ID
    */
   public Long getComponenteId()
   {
      return this.componenteId;
   }


   /**
    * SETTER FOR COMPONENTE_ID
    */
   public BdePmFailureUniqueUniqueKey setComponenteId(Long aValue)
   {
   	DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "COMPONENTE_ID", 19, 0, false);
      this.componenteId = aValue;
      return this;
   }


   /**
    * GETTER FOR ADIS_IMAGE_ID
    */
   public Long getAdisImageId()
   {
      return this.adisImageId;
   }


   /**
    * SETTER FOR ADIS_IMAGE_ID
    */
   public BdePmFailureUniqueUniqueKey setAdisImageId(Long aValue)
   {
   	// Optional column: the check is made with nullable set to true, so null is handed to
   	// testFormat as an allowed value.
   	DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "ADIS_IMAGE_ID", 19, 0, false);
      this.adisImageId = aValue;
      return this;
   }


   /**
    * GETTER FOR GRID_X
    */
   public Integer getGridX()
   {
      return this.gridX;
   }


   /**
    * SETTER FOR GRID_X
    */
   public BdePmFailureUniqueUniqueKey setGridX(Integer aValue)
   {
   	DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "GRID_X", 9, 0, false);
      this.gridX = aValue;
      return this;
   }


   /**
    * GETTER FOR GRID_Y
    */
   public Integer getGridY()
   {
      return this.gridY;
   }


   /**
    * SETTER FOR GRID_Y
    */
   public BdePmFailureUniqueUniqueKey setGridY(Integer aValue)
   {
   	DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "GRID_Y", 9, 0, false);
      this.gridY = aValue;
      return this;
   }


   /**
    * GETTER FOR FAILURE_TALLY_CARD_ID
    */
   public Long getFailureTallyCardId()
   {
      return this.failureTallyCardId;
   }


   /**
    * SETTER FOR FAILURE_TALLY_CARD_ID
    */
   public BdePmFailureUniqueUniqueKey setFailureTallyCardId(Long aValue)
   {
   	DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "FAILURE_TALLY_CARD_ID", 19, 0, false);
      this.failureTallyCardId = aValue;
      return this;
   }


	/** {@inheritDoc} */
	@Override
	public int hashCode()
	{
		// Starts at 7 and folds in each field as 37 * hash + fieldHash, using 0 for a null field,
		// in the same order equals compares them. The int arithmetic wraps silently on overflow.
		int hash = 7;
		// Worked example: kapId 1 and chargeNr 2 give 37 * 7 + 1 = 260, then 37 * 260 + 2 = 9622,
		// before asNr is folded in.
		hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
		hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
		hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
		hash = 37 * hash + (this.failureImage != null ? this.failureImage.hashCode() : 0);
		hash = 37 * hash + (this.failureType != null ? this.failureType.hashCode() : 0);
		hash = 37 * hash + (this.failureCause != null ? this.failureCause.hashCode() : 0);
		hash = 37 * hash + (this.failureSeq != null ? this.failureSeq.hashCode() : 0);
		// String.hashCode depends only on content, so keys whose compName holds equal text hash
		// alike, whichever String objects hold it.
		hash = 37 * hash + (this.compName != null ? this.compName.hashCode() : 0);
		hash = 37 * hash + (this.componenteId != null ? this.componenteId.hashCode() : 0);
		hash = 37 * hash + (this.adisImageId != null ? this.adisImageId.hashCode() : 0);
		hash = 37 * hash + (this.gridX != null ? this.gridX.hashCode() : 0);
		hash = 37 * hash + (this.gridY != null ? this.gridY.hashCode() : 0);
		hash = 37 * hash + (this.failureTallyCardId != null ? this.failureTallyCardId.hashCode() : 0);
		return hash;
	}


	/** {@inheritDoc} */
	@Override
	public boolean equals(final Object aObject)
	{
		// The exact-class check means an instance of a subclass never equals this class.
		if (this == aObject)
		{
			return true;
		}
		else if (aObject == null)
		{
			return false;
		}
		else if (getClass() != aObject.getClass())
		{
			return false;
		}
		
		final BdePmFailureUniqueUniqueKey other = (BdePmFailureUniqueUniqueKey) aObject;
		
		// Objects.equals treats two nulls as equal and returns false when only one side is null,
		// so keys that both lack GRID_X and GRID_Y can still be equal.
		if (!Objects.equals(this.kapId, other.kapId))
		{
	      return false;
      }
		if (!Objects.equals(this.chargeNr, other.chargeNr))
		{
	      return false;
      }
		if (!Objects.equals(this.asNr, other.asNr))
		{
	      return false;
      }
		if (!Objects.equals(this.failureImage, other.failureImage))
		{
	      return false;
      }
		if (!Objects.equals(this.failureType, other.failureType))
		{
	      return false;
      }
		if (!Objects.equals(this.failureCause, other.failureCause))
		{
	      return false;
      }
		if (!Objects.equals(this.failureSeq, other.failureSeq))
		{
	      return false;
      }
		// compName goes through String.equals, so differences in letter case or trailing spaces
		// make two keys unequal.
		if (!Objects.equals(this.compName, other.compName))
		{
	      return false;
      }
		if (!Objects.equals(this.componenteId, other.componenteId))
		{
	      return false;
      }
		if (!Objects.equals(this.adisImageId, other.adisImageId))
		{
	      return false;
      }
		if (!Objects.equals(this.gridX, other.gridX))
		{
	      return false;
      }
		if (!Objects.equals(this.gridY, other.gridY))
		{
	      return false;
      }
		if (!Objects.equals(this.failureTallyCardId, other.failureTallyCardId))
		{
	      return false;
      }
		// Reached only when all thirteen fields have matched.
		return true;
	}


	/** {@inheritDoc} */
   @Override
   public String toString()
   {
		// Always passes true as the trace flag; unlike the entity, this class has no overload for
		// choosing false.
		return DataObjectUtility.toString(this, true);
   }

}
