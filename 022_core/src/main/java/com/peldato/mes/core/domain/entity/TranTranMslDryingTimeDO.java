/*
 * Maps one row of TRAN_MSL_DRYING_TIME in the TRAN schema to a JPA entity. A row holds a
 * temperature with its drying and redrying times, together with the client, company and plant
 * numbers. MSL_DEFINITION_ID is kept as a plain Long column with no relation mapping, so this
 * entity never loads a definition row by itself. Column setters check the value through
 * DataObjectUtility.testFormat before storing it and return this for chaining. The COLUMN enum
 * mirrors the column metadata, and equality and hashing rest only on mslDryingTimeId.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table( name = "TRAN_MSL_DRYING_TIME", schema = "TRAN" )
public class TranTranMslDryingTimeDO
  implements Serializable , DO {
    
   @Transient
   private static final long serialVersionUID = -1387516959L;
   
   /**
    * Column information
    */
   public enum COLUMN implements ColumnInfo {
      
      MSL_DRYING_TIME_ID( 0, false, 19, Long.class ),
      STAMP( 0, false, 14, Date.class ),
      CREATED( 0, false, 14, Date.class ),
      MSL_DEFINITION_ID( 0, false, 19, Long.class ),
      CLIENT_NO( 0, false, 20, String.class ),
      COMPANY_NO( 0, false, 20, String.class ),
      IDOC_ID( 0, true, 19, Long.class ),
      SOURCE( 0, false, 1, Integer.class ),
      STATUS( 0, true, 4, Integer.class ),
      PLANT_NO( 0, false, 20, String.class ),
      TEMPERATURE( 0, false, 9, Integer.class ),
      DRYING_TIME( 0, false, 9, Integer.class ),
      REDRYING_TIME( 0, false, 9, Integer.class );
      
      private final int maxLen;
      private final boolean nullable;
      private final Class type;
      private final int resourceId;
      
      COLUMN ( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
         
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }
      
      @Override
      public Class getType() {
         
         return this.type;
      }
      
      @Override
      public int getMaxLength() {
         
         return this.maxLen;
      }
      
      @Override
      public String toString() {
         
         // A positive id reads a label from ResourcePool; with 0, as here, STAMP yields "STAMP".
         if ( this.resourceId > 0 ) {
            
            return ResourcePool.getInstance().getString( this.resourceId );
         }
         
         return name();
      }
      
      @Override
      public boolean isNullable() {
         
         return this.nullable;
      }
      
      @Override
      public int getResourceId() {
         
         return this.resourceId;
      }
   }
   
   /**
    * The provider fills this key on persist from the generator named SEQ_TRAN_MSL_DRYING_TIME, so
    * a new instance holds null until then.
    */
   @Column( name = "MSL_DRYING_TIME_ID", precision = 0, length = 19, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   @Id
   @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_TRAN_MSL_DRYING_TIME" )
   private Long mslDryingTimeId;
   
   public Long getMslDryingTimeId() {
      
      return this.mslDryingTimeId;
   }
   
   public TranTranMslDryingTimeDO setMslDryingTimeId( Long aValue ) {
      
      // The value is stored only after testFormat returns; if it throws, the field keeps its old
      // value.
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "MSL_DRYING_TIME_ID", 19, 0, false );
      this.mslDryingTimeId = aValue;
      return this;
   }
  
   /**
    * Starts at construction time; the getter and setter copy the Date, so no outside reference can
    * change the stored value.
    */
   @Column( name = "STAMP", precision = 3, length = 14, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   @Temporal( TemporalType.TIMESTAMP )
   private Date stamp = new Date();
   
   public Date getStamp() {
      
      // Returns a new Date, or null only when the field holds null.
      return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
   }
   
   public TranTranMslDryingTimeDO setStamp( Date aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "STAMP", 14, 3, false );
      this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
      return this;
   }
  
   /**
    * Same defaulting and copying as stamp.
    */
   @Column( name = "CREATED", precision = 3, length = 14, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   @Temporal( TemporalType.TIMESTAMP )
   private Date created = new Date();
   
   public Date getCreated() {
      
      return this.created != null ? new Date( this.created.getTime() ) : null;
   }
   
   public TranTranMslDryingTimeDO setCreated( Date aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "CREATED", 14, 3, false );
      this.created = aValue != null ? new Date( aValue.getTime() ) : null;
      return this;
   }
  
   /**
    * Non-null in both the annotation and the testFormat call; it holds only the number, not a
    * mapped reference.
    */
   @Column( name = "MSL_DEFINITION_ID", precision = 0, length = 19, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   private Long mslDefinitionId;
   
   public Long getMslDefinitionId() {
      
      return this.mslDefinitionId;
   }
   
   public TranTranMslDryingTimeDO setMslDefinitionId( Long aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "MSL_DEFINITION_ID", 19, 0, false );
      this.mslDefinitionId = aValue;
      return this;
   }
  
   @Column( name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   private String clientNo;
   
   public String getClientNo() {
      
      return this.clientNo;
   }
   
   public TranTranMslDryingTimeDO setClientNo( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "CLIENT_NO", 20, 0, false );
      this.clientNo = aValue;
      return this;
   }
  
   @Column( name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   private String companyNo;
   
   public String getCompanyNo() {
      
      return this.companyNo;
   }
   
   public TranTranMslDryingTimeDO setCompanyNo( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "COMPANY_NO", 20, 0, false );
      this.companyNo = aValue;
      return this;
   }
  
   @Column( name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_MSL_DRYING_TIME", nullable = true)
   private Long idocId;
   
   public Long getIdocId() {
      
      return this.idocId;
   }
   
   public TranTranMslDryingTimeDO setIdocId( Long aValue ) {
      
      // Passes true as the nullable flag, in line with the column, as the STATUS setter also does.
      DataObjectUtility.testFormat( aValue, true,  "TRAN_MSL_DRYING_TIME", "IDOC_ID", 19, 0, false );
      this.idocId = aValue;
      return this;
   }
  
   @Column( name = "SOURCE", precision = 0, length = 1, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   private Integer source;
   
   public Integer getSource() {
      
      return this.source;
   }
   
   public TranTranMslDryingTimeDO setSource( Integer aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "SOURCE", 1, 0, false );
      this.source = aValue;
      return this;
   }
  
   @Column( name = "STATUS", precision = 0, length = 4, table = "TRAN_MSL_DRYING_TIME", nullable = true)
   private Integer status;
   
   public Integer getStatus() {
      
      return this.status;
   }
   
   public TranTranMslDryingTimeDO setStatus( Integer aValue ) {
      
      DataObjectUtility.testFormat( aValue, true,  "TRAN_MSL_DRYING_TIME", "STATUS", 4, 0, false );
      this.status = aValue;
      return this;
   }
  
   @Column( name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   private String plantNo;
   
   public String getPlantNo() {
      
      return this.plantNo;
   }
   
   public TranTranMslDryingTimeDO setPlantNo( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "PLANT_NO", 20, 0, false );
      this.plantNo = aValue;
      return this;
   }
  
   /**
    * TEMPERATURE, DRYING_TIME and REDRYING_TIME are all non-null columns of length 9. They are
    * boxed Integers, so a new instance holds null in each until it is set.
    */
   @Column( name = "TEMPERATURE", precision = 0, length = 9, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   private Integer temperature;
   
   public Integer getTemperature() {
      
      return this.temperature;
   }
   
   public TranTranMslDryingTimeDO setTemperature( Integer aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "TEMPERATURE", 9, 0, false );
      this.temperature = aValue;
      return this;
   }
  
   @Column( name = "DRYING_TIME", precision = 0, length = 9, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   private Integer dryingTime;
   
   public Integer getDryingTime() {
      
      return this.dryingTime;
   }
   
   public TranTranMslDryingTimeDO setDryingTime( Integer aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "DRYING_TIME", 9, 0, false );
      this.dryingTime = aValue;
      return this;
   }
  
   @Column( name = "REDRYING_TIME", precision = 0, length = 9, table = "TRAN_MSL_DRYING_TIME", nullable = false)
   private Integer redryingTime;
   
   public Integer getRedryingTime() {
      
      return this.redryingTime;
   }
   
   public TranTranMslDryingTimeDO setRedryingTime( Integer aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DRYING_TIME", "REDRYING_TIME", 9, 0, false );
      this.redryingTime = aValue;
      return this;
   }
  
   /**
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals( Object aObject ) {
      
      // Only mslDryingTimeId decides equality, so two rows with the same id are equal even if
      // their times differ, and two instances with null ids are equal too. Comparing getClass
      // keeps subclasses from matching.
      if ( this == aObject ) {
         
         return true;
      }
      
      if ( aObject == null ) {
         
         return false;
      }
      
      if ( getClass() != aObject.getClass() ) {
         
         return false;
      }
      
      final TranTranMslDryingTimeDO other = (TranTranMslDryingTimeDO)aObject;
      
      if ( mslDryingTimeId == null ) {
         
         if ( other.mslDryingTimeId != null ) {
            
            return false;
         }
         
      }
      else if ( ! mslDryingTimeId.equals( other.mslDryingTimeId ) ) {
         
         return false;
      }
      
      return true;
   }
   
   /**
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      
      final int PRIME = 31;
      int hashCode = 1;
      
      // Throws IllegalStateException while the id is unset, so assign the id before using the
      // instance in hash-based collections.
      if ( mslDryingTimeId == null ) {
         
         throw new IllegalStateException( "Identifier mslDryingTimeId is null!" );
      }
      
      // Worked example: for id 7, Long.hashCode returns 7, giving 31 * 1 + 7 = 38.
      hashCode = PRIME * hashCode
         + mslDryingTimeId.hashCode();
      return hashCode;
   }
   
   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      
      // Delegates with trace true; toString(false) gives the other form.
      return toString( true );
   }
   
   public String toString( boolean trace ) {
      
      return DataObjectUtility.toString( this, trace );
   }
   
   @Transient
   private long werkId;

   public long getWerkId() {
      return werkId;
   }

   public void setWerkId(long werkId) {
      this.werkId = werkId;
   }

   /**
    * These accessors refer to fields declared further down, which Java allows. The setters return
    * void and do no format check.
    */
   public long getClientId() {
      return clientId;
   }

   public void setClientId(long clientId) {
      this.clientId = clientId;
   }

   public long getCompanyId() {
      return companyId;
   }

   public void setCompanyId(long companyId) {
      this.companyId = companyId;
   }

   public int getErrorCode() {
      return errorCode;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   @Transient
   private long clientId;
   
   @Transient
   private long companyId;
   
   @Transient
   private int errorCode;
   
}
