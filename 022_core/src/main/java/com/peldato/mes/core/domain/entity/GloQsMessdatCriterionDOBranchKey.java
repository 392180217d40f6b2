package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsMessdatCriterionDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = 669939750;

   /**
    * Branch qsMessdatCode.
    */
   private Long qsMessdatCode;

   /**
    * Branch rcCatalogId.
    */
   private Long rcCatalogId;

   /**
    * Branch tpCriterionId.
    */
   private Long tpCriterionId;

   /**
    * Constructor for JPA.
    */
   public GloQsMessdatCriterionDOBranchKey() {
      // Default Constructor for JPA
   }

   /**
    * Composite key constructor.
    *
    * @param aQsMessdatCode QsMessdatCode.
    * @param aRcCatalogId RcCatalogId.
    * @param aTpCriterionId TpCriterionId.
    */
   public GloQsMessdatCriterionDOBranchKey( final Long aQsMessdatCode, final Long aRcCatalogId, final Long aTpCriterionId ) {
      // Each part is checked against the column rules (not nullable, 19 digits, no decimals)
      // before assignment, so a failing check throws before the remaining parts are set.
      DataObjectUtility.testFormat( aQsMessdatCode, false, "QS_MESSDAT_CRITERION", "QS_MESSDAT_CODE", 19, 0, false );
      qsMessdatCode = aQsMessdatCode;
      DataObjectUtility.testFormat( aRcCatalogId, false, "QS_MESSDAT_CRITERION", "RC_CATALOG_ID", 19, 0, false );
      rcCatalogId = aRcCatalogId;
      DataObjectUtility.testFormat( aTpCriterionId, false, "QS_MESSDAT_CRITERION", "TP_CRITERION_ID", 19, 0, false );
      tpCriterionId = aTpCriterionId;
   }

   /**
    * Get value of {@link GloQsMessdatCriterionDOBranchKey#qsMessdatCode}.
    *
    * @return value of qsMessdatCode.
    */
   public Long getQsMessdatCode() {
      return qsMessdatCode;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDOBranchKey#qsMessdatCode}.
    *
    * @param aValue The new value for qsMessdatCode.
    * @return this
    */
   public GloQsMessdatCriterionDOBranchKey setQsMessdatCode( final Long aValue ) {
      // The no-argument constructor skips these checks, so only values passed through the setters
      // or the three-argument constructor are validated.
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "QS_MESSDAT_CODE", 19, 0, false );
      qsMessdatCode = aValue;
      return this;
   }

   /**
    * Get value of {@link GloQsMessdatCriterionDOBranchKey#rcCatalogId}.
    *
    * @return value of rcCatalogId.
    */
   public Long getRcCatalogId() {
      return rcCatalogId;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDOBranchKey#rcCatalogId}.
    *
    * @param aValue The new value for rcCatalogId.
    * @return this
    */
   public GloQsMessdatCriterionDOBranchKey setRcCatalogId( final Long aValue ) {
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "RC_CATALOG_ID", 19, 0, false );
      rcCatalogId = aValue;
      return this;
   }

   /**
    * Get value of {@link GloQsMessdatCriterionDOBranchKey#tpCriterionId}.
    *
    * @return value of tpCriterionId.
    */
   public Long getTpCriterionId() {
      return tpCriterionId;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDOBranchKey#tpCriterionId}.
    *
    * @param aValue The new value for tpCriterionId.
    * @return this
    */
   public GloQsMessdatCriterionDOBranchKey setTpCriterionId( final Long aValue ) {
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "TP_CRITERION_ID", 19, 0, false );
      tpCriterionId = aValue;
      return this;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;

      // A key with any null part cannot be hashed, unlike equals, which tolerates nulls; keys must
      // be complete before use in maps or sets.
      if( qsMessdatCode == null ) throw new IllegalStateException( "Identifier qsMessdatCode is null!" );
      // Same 31-multiplier fold and order as the entity, so an entity and its key built from equal
      // ids give the same hash value.
      hashCode = PRIME * hashCode + qsMessdatCode.hashCode();
      if( rcCatalogId == null ) throw new IllegalStateException( "Identifier rcCatalogId is null!" );
      hashCode = PRIME * hashCode + rcCatalogId.hashCode();
      if( tpCriterionId == null ) throw new IllegalStateException( "Identifier tpCriterionId is null!" );
      hashCode = PRIME * hashCode + tpCriterionId.hashCode();

      return hashCode;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals( final Object aObject ) {
      if( this == aObject ) return true;
      if( aObject == null ) return false;
      if( getClass() != aObject.getClass() ) return false;
      final GloQsMessdatCriterionDOBranchKey other = (GloQsMessdatCriterionDOBranchKey)aObject;

      // Null-safe field-by-field comparison; two keys with the same null parts compare equal even
      // though neither can be hashed.
      if( qsMessdatCode == null ) {
         if( other.qsMessdatCode != null ) return false;
      } else if( !qsMessdatCode.equals( other.qsMessdatCode ) ) return false;
      if( rcCatalogId == null ) {
         if( other.rcCatalogId != null ) return false;
      } else if( !rcCatalogId.equals( other.rcCatalogId ) ) return false;
      if( tpCriterionId == null ) {
         if( other.tpCriterionId != null ) return false;
      } else if( !tpCriterionId.equals( other.tpCriterionId ) ) return false;
      return true;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      return DataObjectUtility.toString( this, true );
   }
}
