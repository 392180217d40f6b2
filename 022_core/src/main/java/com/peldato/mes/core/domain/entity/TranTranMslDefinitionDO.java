/*
 * Maps one row of the TRAN_MSL_DEFINITION table in the TRAN schema to a JPA entity: one persisted
 * field per column, plus a few @Transient working values that JPA does not store. Each column
 * setter first passes the value and that column's limits to DataObjectUtility.testFormat, then
 * stores it and returns this so calls can be chained. The nested COLUMN enum repeats each column's
 * nullability, maximum length and Java type for code that handles columns generically. Equality
 * and hashing depend only on the generated mslDefinitionId, so an instance must have an id before
 * it is hashed.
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
@Table( name = "TRAN_MSL_DEFINITION", schema = "TRAN" )
public class TranTranMslDefinitionDO
  implements Serializable , DO {
    
   @Transient
   private static final long serialVersionUID = -918521932L;
   
   /**
    * Column information
    */
   public enum COLUMN implements ColumnInfo {
      
      MSL_DEFINITION_ID( 0, false, 19, Long.class ),
      STAMP( 0, false, 14, Date.class ),
      CREATED( 0, false, 14, Date.class ),
      SOURCE( 0, false, 1, Integer.class ),
      IDOC_ID( 0, true, 19, Long.class ),
      STATUS( 0, true, 4, Integer.class ),
      MSL_GROUP( 0, false, 80, String.class ),
      MSL_GROUP_DESC( 0, true, 200, String.class ),
      THICKNESS_FROM( 0, false, 19, Double.class ),
      THICKNESS_TO( 0, false, 19, Double.class ),
      MSL_LEVEL( 0, false, 2, String.class ),
      REMAINING_MOUNTING_TIME( 0, true, 9, Integer.class ),
      DESCRIPTION( 0, true, 80, String.class ),
      CLIENT_NO( 0, false, 20, String.class ),
      COMPANY_NO( 0, false, 20, String.class ),
      PLANT_NO( 0, false, 20, String.class );
      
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
         
         // Only a positive id is looked up in the shared ResourcePool. With id 0, as every
         // constant has, MSL_GROUP.toString() returns "MSL_GROUP".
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
    * Primary key. With strategy AUTO and the generator named SEQ_TRAN_MSL_DEFINITION, the
    * persistence provider assigns it when the row is persisted, so a new instance normally holds
    * null until then.
    */
   @Column( name = "MSL_DEFINITION_ID", precision = 0, length = 19, table = "TRAN_MSL_DEFINITION", nullable = false)
   @Id
   @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_TRAN_MSL_DEFINITION" )
   private Long mslDefinitionId;
   
   public Long getMslDefinitionId() {
      
      return this.mslDefinitionId;
   }
   
   public TranTranMslDefinitionDO setMslDefinitionId( Long aValue ) {
      
      // Arguments are value, nullable flag, table, column, length and precision. The field is
      // assigned only if this call returns normally, so an exception from the check leaves the
      // previous value in place.
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "MSL_DEFINITION_ID", 19, 0, false );
      this.mslDefinitionId = aValue;
      return this;
   }
  
   /**
    * Defaults to the moment the object is constructed; a row read from the database overwrites it
    * through field access.
    */
   @Column( name = "STAMP", precision = 3, length = 14, table = "TRAN_MSL_DEFINITION", nullable = false)
   @Temporal( TemporalType.TIMESTAMP )
   private Date stamp = new Date();
   
   public Date getStamp() {
      
      // Returns a copy, so a caller who changes the returned Date does not change the entity; the
      // result is null only when the field holds null.
      return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
   }
   
   public TranTranMslDefinitionDO setStamp( Date aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "STAMP", 14, 3, false );
      // Copies the argument for the same reason, so later changes to the caller's Date object are
      // not seen here.
      this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
      return this;
   }
  
   @Column( name = "CREATED", precision = 3, length = 14, table = "TRAN_MSL_DEFINITION", nullable = false)
   @Temporal( TemporalType.TIMESTAMP )
   private Date created = new Date();
   
   public Date getCreated() {
      
      return this.created != null ? new Date( this.created.getTime() ) : null;
   }
   
   public TranTranMslDefinitionDO setCreated( Date aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "CREATED", 14, 3, false );
      this.created = aValue != null ? new Date( aValue.getTime() ) : null;
      return this;
   }
  
   @Column( name = "SOURCE", precision = 0, length = 1, table = "TRAN_MSL_DEFINITION", nullable = false)
   private Integer source;
   
   public Integer getSource() {
      
      return this.source;
   }
   
   public TranTranMslDefinitionDO setSource( Integer aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "SOURCE", 1, 0, false );
      this.source = aValue;
      return this;
   }
  
   @Column( name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_MSL_DEFINITION", nullable = true)
   private Long idocId;
   
   public Long getIdocId() {
      
      return this.idocId;
   }
   
   public TranTranMslDefinitionDO setIdocId( Long aValue ) {
      
      // Passes true as the nullable flag, matching nullable = true on the column; STATUS,
      // MSL_GROUP_DESC, REMAINING_MOUNTING_TIME and DESCRIPTION do the same.
      DataObjectUtility.testFormat( aValue, true,  "TRAN_MSL_DEFINITION", "IDOC_ID", 19, 0, false );
      this.idocId = aValue;
      return this;
   }
  
   @Column( name = "STATUS", precision = 0, length = 4, table = "TRAN_MSL_DEFINITION", nullable = true)
   private Integer status;
   
   public Integer getStatus() {
      
      return this.status;
   }
   
   public TranTranMslDefinitionDO setStatus( Integer aValue ) {
      
      DataObjectUtility.testFormat( aValue, true,  "TRAN_MSL_DEFINITION", "STATUS", 4, 0, false );
      this.status = aValue;
      return this;
   }
  
   @Column( name = "MSL_GROUP", precision = 0, length = 80, table = "TRAN_MSL_DEFINITION", nullable = false)
   private String mslGroup;
   
   public String getMslGroup() {
      
      return this.mslGroup;
   }
   
   public TranTranMslDefinitionDO setMslGroup( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "MSL_GROUP", 80, 0, false );
      this.mslGroup = aValue;
      return this;
   }
  
   @Column( name = "MSL_GROUP_DESC", precision = 0, length = 200, table = "TRAN_MSL_DEFINITION", nullable = true)
   private String mslGroupDesc;
   
   public String getMslGroupDesc() {
      
      return this.mslGroupDesc;
   }
   
   public TranTranMslDefinitionDO setMslGroupDesc( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, true,  "TRAN_MSL_DEFINITION", "MSL_GROUP_DESC", 200, 0, false );
      this.mslGroupDesc = aValue;
      return this;
   }
  
   /**
    * Unlike the integer columns, THICKNESS_FROM and THICKNESS_TO declare precision 5, and their
    * setters pass 5 to testFormat as well.
    */
   @Column( name = "THICKNESS_FROM", precision = 5, length = 19, table = "TRAN_MSL_DEFINITION", nullable = false)
   private Double thicknessFrom;
   
   public Double getThicknessFrom() {
      
      return this.thicknessFrom;
   }
   
   public TranTranMslDefinitionDO setThicknessFrom( Double aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "THICKNESS_FROM", 19, 5, false );
      this.thicknessFrom = aValue;
      return this;
   }
  
   @Column( name = "THICKNESS_TO", precision = 5, length = 19, table = "TRAN_MSL_DEFINITION", nullable = false)
   private Double thicknessTo;
   
   public Double getThicknessTo() {
      
      return this.thicknessTo;
   }
   
   public TranTranMslDefinitionDO setThicknessTo( Double aValue ) {
      
      // Only this one value is checked; nothing in this class compares it with thicknessFrom.
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "THICKNESS_TO", 19, 5, false );
      this.thicknessTo = aValue;
      return this;
   }
  
   @Column( name = "MSL_LEVEL", precision = 0, length = 2, table = "TRAN_MSL_DEFINITION", nullable = false)
   private String mslLevel;
   
   public String getMslLevel() {
      
      return this.mslLevel;
   }
   
   public TranTranMslDefinitionDO setMslLevel( String aValue ) {
      
      // MSL_LEVEL allows at most 2 characters, the shortest string column of this table.
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "MSL_LEVEL", 2, 0, false );
      this.mslLevel = aValue;
      return this;
   }
  
   @Column( name = "REMAINING_MOUNTING_TIME", precision = 0, length = 9, table = "TRAN_MSL_DEFINITION", nullable = true)
   private Integer remainingMountingTime;
   
   public Integer getRemainingMountingTime() {
      
      return this.remainingMountingTime;
   }
   
   public TranTranMslDefinitionDO setRemainingMountingTime( Integer aValue ) {
      
      DataObjectUtility.testFormat( aValue, true,  "TRAN_MSL_DEFINITION", "REMAINING_MOUNTING_TIME", 9, 0, false );
      this.remainingMountingTime = aValue;
      return this;
   }
  
   @Column( name = "DESCRIPTION", precision = 0, length = 80, table = "TRAN_MSL_DEFINITION", nullable = true)
   private String description;
   
   public String getDescription() {
      
      return this.description;
   }
   
   public TranTranMslDefinitionDO setDescription( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, true,  "TRAN_MSL_DEFINITION", "DESCRIPTION", 80, 0, false );
      this.description = aValue;
      return this;
   }
  
   @Column( name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_MSL_DEFINITION", nullable = false)
   private String clientNo;
   
   public String getClientNo() {
      
      return this.clientNo;
   }
   
   public TranTranMslDefinitionDO setClientNo( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "CLIENT_NO", 20, 0, false );
      this.clientNo = aValue;
      return this;
   }
  
   @Column( name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_MSL_DEFINITION", nullable = false)
   private String companyNo;
   
   public String getCompanyNo() {
      
      return this.companyNo;
   }
   
   public TranTranMslDefinitionDO setCompanyNo( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "COMPANY_NO", 20, 0, false );
      this.companyNo = aValue;
      return this;
   }
  
   @Column( name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_MSL_DEFINITION", nullable = false)
   private String plantNo;
   
   public String getPlantNo() {
      
      return this.plantNo;
   }
   
   public TranTranMslDefinitionDO setPlantNo( String aValue ) {
      
      DataObjectUtility.testFormat( aValue, false,  "TRAN_MSL_DEFINITION", "PLANT_NO", 20, 0, false );
      this.plantNo = aValue;
      return this;
   }
  
   /**
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals( Object aObject ) {
      
      // Only mslDefinitionId is compared, so two instances with the same id are equal whatever
      // their other fields hold. Two instances whose ids are both null are also equal. Because
      // getClass is compared, an instance of a subclass never equals an instance of this class.
      if ( this == aObject ) {
         
         return true;
      }
      
      if ( aObject == null ) {
         
         return false;
      }
      
      if ( getClass() != aObject.getClass() ) {
         
         return false;
      }
      
      final TranTranMslDefinitionDO other = (TranTranMslDefinitionDO)aObject;
      
      if ( mslDefinitionId == null ) {
         
         if ( other.mslDefinitionId != null ) {
            
            return false;
         }
         
      }
      else if ( ! mslDefinitionId.equals( other.mslDefinitionId ) ) {
         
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
      
      // Throws IllegalStateException while the id is null. An unsaved instance must therefore not
      // go into a HashSet or be used as a HashMap key before the id is assigned.
      if ( mslDefinitionId == null ) {
         
         throw new IllegalStateException( "Identifier mslDefinitionId is null!" );
      }
      
      // Worked example: for id 5, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
      hashCode = PRIME * hashCode
         + mslDefinitionId.hashCode();
      return hashCode;
   }
   
   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      
      // Uses trace true; callers that want the other form call toString(false).
      return toString( true );
   }
   
   public String toString( boolean trace ) {
      
      return DataObjectUtility.toString( this, trace );
   }
   
   @Transient
   private long werkId;
   
   @Transient
   private long clientId;
   
   @Transient
   private long companyId;
   
   @Transient
   private int errorCode;

   /**
    * Unlike the column setters, these accessors do no format check, and their setters return void,
    * so they cannot be chained.
    */
   public long getWerkId() {
      return werkId;
   }

   public void setWerkId(long werkId) {
      this.werkId = werkId;
   }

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
   
   /**
    * Unlike the other transient values, this is a boxed Long, so it starts as null rather than 0.
    */
   @Transient
   private Long mslGroupId;

   public Long getMslGroupId() {
      return mslGroupId;
   }

   public void setMslGroupId(Long mslGroupId) {
      this.mslGroupId = mslGroupId;
   }
   
}
