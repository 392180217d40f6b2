package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "QS_MESSDAT_CRITERION", schema = "GLO")
@IdClass(value = GloQsMessdatCriterionDOBranchKey.class)
public class GloQsMessdatCriterionDO implements Serializable, DO {

   @Transient
   private static final long serialVersionUID = 677869102;

   /**
    * Column Information.
    */
   public enum COLUMN implements ColumnInfo {
      /** Field stamp type java.util.Date. */
      STAMP( 0, false, 14, Date.class ),
      /** Field created type java.util.Date. */
      CREATED( 0, false, 14, Date.class ),
      /** Field user id type java.lang.Long. */
      USER_ID( 0, false, 19, Long.class ),
      /** Field QS Messdat code type java.lang.Long. */
      QS_MESSDAT_CODE( 0, false, 19, Long.class ),
      /** RC Catalog id type java.lang.Long. */
      RC_CATALOG_ID( 0, false, 19, Long.class ),
      /** TP Criterion id type java.lang.Long. */
      TP_CRITERION_ID( 0, false, 19, Long.class ),
      /**
       * The lone semicolon ends the constant list so the constructor and fields can follow.
       */
      ;

      /**
       * @param aResourceId
       * @param isNullable
       * @param aMaxLen
       * @param aType
       */
      @SuppressWarnings( "rawtypes" )
      COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      private final int maxLen;

      private final boolean nullable;

      private final int resourceId;

      @SuppressWarnings( "rawtypes" )
      private final Class type;

      @SuppressWarnings( "unchecked" )
      @Override
      public Class getType() {
         return type;
      }

      @Override
      public int getMaxLength() {
         return maxLen;
      }

      @Override
      public String toString() {
         // A positive resource id gives a localized label; every constant here uses 0, so the enum
         // name is shown.
         if( resourceId > 0 ) return ResourcePool.getInstance().getString( resourceId );
         return name();
      }

      /**
       * @see com.peldato.util.persistence.ColumnInfo#isNullable()
       */
      @Override
      public boolean isNullable() {
         return nullable;
      }

      /**
       * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
       */
      @Override
      public int getResourceId() {
         return resourceId;
      }

   }

   /**
    * Field stamp.
    */
   @Column( name = "STAMP", precision = 3, length = 14, table = "QS_MESSDAT_CRITERION", nullable = false )
   @Temporal( TemporalType.TIMESTAMP )
   private Date stamp = new java.util.Date();

   /**
    * Field created.
    */
   @Column( name = "CREATED", precision = 3, length = 14, table = "QS_MESSDAT_CRITERION", nullable = false )
   @Temporal( TemporalType.TIMESTAMP )
   private Date created = new java.util.Date();

   /**
    * Field user id.
    */
   @Column( name = "USER_ID", precision = 0, length = 19, table = "QS_MESSDAT_CRITERION", nullable = false )
   private Long userId;

   /**
    * Field QS Messdat code.
    */
   @Column( name = "QS_MESSDAT_CODE", precision = 0, length = 19, table = "QS_MESSDAT_CRITERION", nullable = false )
   @Id
   private Long qsMessdatCode;

   /**
    * Field RC Catalog id.
    */
   @Column( name = "RC_CATALOG_ID", precision = 0, length = 19, table = "QS_MESSDAT_CRITERION", nullable = false )
   @Id
   private Long rcCatalogId;

   /**
    * Field TP Criterion id.
    */
   @Column( name = "TP_CRITERION_ID", precision = 0, length = 19, table = "QS_MESSDAT_CRITERION", nullable = false )
   @Id
   private Long tpCriterionId;

   /**
    * Get value of {@link GloQsMessdatCriterionDO#stamp}.
    *
    * @return value of stamp.
    */
   public Date getStamp() {
      // Returns a copy so a caller changing the returned Date cannot alter the stored timestamp.
      return stamp != null ? new Date( stamp.getTime() ) : null;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDO#stamp}.
    *
    * @param aValue The new value for stamp.
    * @return this
    */
   public GloQsMessdatCriterionDO setStamp( final Date aValue ) {
      // Checks the value against the column rules (not nullable, length 14, precision 3) before it
      // is stored; the field is left unchanged when the check throws.
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "STAMP", 14, 3, false );
      // Stores a copy so later changes to the caller's Date do not leak into the entity.
      stamp = aValue != null ? new Date( aValue.getTime() ) : null;
      return this;
   }

   /**
    * Get value of {@link GloQsMessdatCriterionDO#created}.
    *
    * @return value of created.
    */
   public Date getCreated() {
      return created != null ? new Date( created.getTime() ) : null;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDO#created}.
    *
    * @param aValue The new value for created.
    * @return this
    */
   public GloQsMessdatCriterionDO setCreated( final Date aValue ) {
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "CREATED", 14, 3, false );
      created = aValue != null ? new Date( aValue.getTime() ) : null;
      return this;
   }

   /**
    * Get value of {@link GloQsMessdatCriterionDO#userId}.
    *
    * @return value of userId.
    */
   public Long getUserId() {
      return userId;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDO#userId}.
    *
    * @param aValue The new value for userId.
    * @return this
    */
   public GloQsMessdatCriterionDO setUserId( final Long aValue ) {
      // Same column check as for the key setters: not nullable, 19 digits, no decimals.
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "USER_ID", 19, 0, false );
      userId = aValue;
      return this;
   }

   /**
    * Get value of {@link GloQsMessdatCriterionDO#qsMessdatCode}.
    *
    * @return value of QS Messdat code.
    */
   public Long getQsMessdatCode() {
      return qsMessdatCode;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDO#qsMessdatCode}.
    *
    * @param aValue The new value for Qs Messdat Code.
    * @return this
    */
   public GloQsMessdatCriterionDO setQsMessdatCode( final Long aValue ) {
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "QS_MESSDAT_CODE", 19, 0, false );
      qsMessdatCode = aValue;
      return this;
   }

   /**
    * Get value of {@link GloQsMessdatCriterionDO#rcCatalogId}.
    *
    * @return value of RC Catalog id.
    */
   public Long getRcCatalogId() {
      return rcCatalogId;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDO#rcCatalogId}.
    *
    * @param aValue The new value for Rc Catalog Id.
    * @return this
    */
   public GloQsMessdatCriterionDO setRcCatalogId( final Long aValue ) {
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "RC_CATALOG_ID", 19, 0, false );
      rcCatalogId = aValue;
      return this;
   }

   /**
    * Get value of {@link GloQsMessdatCriterionDO#tpCriterionId}.
    *
    * @return value of TP Criterion id.
    */
   public Long getTpCriterionId() {
      return tpCriterionId;
   }

   /**
    * Set value of  {@link GloQsMessdatCriterionDO#tpCriterionId}.
    *
    * @param aValue The new value for Tp Criterion Id.
    * @return this
    */
   public GloQsMessdatCriterionDO setTpCriterionId( final Long aValue ) {
      DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_CRITERION", "TP_CRITERION_ID", 19, 0, false );
      tpCriterionId = aValue;
      return this;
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
      // Exact class comparison keeps equals symmetric, because a subclass instance is never equal
      // to a base instance.
      if( getClass() != aObject.getClass() ) return false;
      final GloQsMessdatCriterionDO other = (GloQsMessdatCriterionDO)aObject;

      // Equality uses only the three key columns; stamp, created and userId are ignored, so two
      // rows with the same key are equal even when their other fields differ.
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
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;

      // hashCode throws on a null key part while equals accepts null, so an entity must carry all
      // three ids before it is put into a hash-based collection.
      if( qsMessdatCode == null ) throw new IllegalStateException( "Identifier qsMessdatCode is null!" );
      // Standard 31-multiplier fold, in key order; for example codes 1, 2, 3 give ((31 + 1) * 31 +
      // 2) * 31 + 3 = 30817, assuming Long hash of a small value is the value itself.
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
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      return toString( true );
   }

   /**
    * The trace flag is passed straight to DataObjectUtility.toString; the plain toString passes
    * true.
    */
   public String toString( boolean trace ) {
      return DataObjectUtility.toString( this, trace );
   }
}
