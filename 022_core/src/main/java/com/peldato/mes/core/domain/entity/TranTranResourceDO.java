/*
 * Maps one row of the TRAN.TRAN_RESOURCE table to a JPA entity, with a getter and a chained setter
 * for each persisted column. Each persisted setter first passes the value to
 * DataObjectUtility.testFormat, together with the table name, column name, nullability, length and
 * precision, and only then assigns it. So a check that throws leaves the field's old value in
 * place. The nested COLUMN enum repeats each column's nullability, length and Java type for code
 * that works through ColumnInfo. equals and hashCode rest on the generated tranId alone, and the
 * fields after the custom-fields marker are @Transient, so they are not mapped to columns.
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
@Table(name="TRAN_RESOURCE", schema="TRAN")
public class TranTranResourceDO implements Serializable, DO
{

  public enum COLUMN implements ColumnInfo {
      IDOC_ID(0, false, 19, Long.class)
    , TRAN_ID(0, false, 19, Long.class)
    , SOURCE(0, false, 3, Integer.class)
    , STATUS(0, false, 4, Integer.class)
    , CREATED(0, true, 14, Date.class)
    , STAMP(0, true, 14, Date.class)
    , PLANT_NO(0, false, 20, String.class)
    , COMPANY_NO(0, false, 20, String.class)
    , CLIENT_NO(0, false, 20, String.class)
    , PARENT_STATION_NUMBER(0, true, 100, String.class)
    , PARENT_RESOURCE_NAME(0, true, 150, String.class)
    , RESOURCE_NAME(0, false, 150, String.class)
    , RESOURCE_DESC(0, true, 150, String.class)
    , ACTIVE(0, true, 1, Integer.class)
    , ATTRIB_ID(0, true, 19, Long.class)
    , MDA_ID(0, true, 19, Long.class)
    , MATERIAL_NO(0, true, 80, String.class)
    ;
      private final int maxLen;
      private final boolean nullable;
      private final @SuppressWarnings("rawtypes") Class type;
      private final int resourceId;
      @SuppressWarnings("rawtypes")
      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
          maxLen = aMaxLen;
          nullable = isNullable;
          type = aType;
          resourceId = aResourceId;
      }
      public @SuppressWarnings("rawtypes") Class getType()
      {
          return type;
      }
      public int getMaxLength(){return maxLen;}
      public String toString(){
              // A positive resource id is looked up in the ResourcePool singleton to give a
              // display label; 0 or less yields the enum name, so RESOURCE_NAME.toString() returns
              // "RESOURCE_NAME".
              if(resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
              return name();
      }
      public boolean isNullable(){return nullable;}
      public int getResourceId(){return resourceId;}
  }
    @Transient
    private static final long serialVersionUID = -279356155L;
                    /**
                     * Required column with length 19; the same length and the false nullability
                     * flag are passed to the check in setIdocId, so the annotation and the setter
                     * must be changed together.
                     */
                    @Column(name="IDOC_ID", precision=0, length=19, table="TRAN_RESOURCE",  nullable=false)
              private Long idocId
                        ;
                    /**
                     * Primary key, filled by the persistence provider with strategy AUTO using the
                     * generator named SEQ_TRAN_RESOURCE. It is null on a new instance until
                     * assigned, and equals and hashCode depend on it.
                     */
                    @Column(name="TRAN_ID", precision=0, length=19, table="TRAN_RESOURCE",  nullable=false)
                    @Id
                    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_RESOURCE")
              private Long tranId
                        ;
                    @Column(name="SOURCE", precision=0, length=3, table="TRAN_RESOURCE",  nullable=false)
              private Integer source
                        ;
                    @Column(name="STATUS", precision=0, length=4, table="TRAN_RESOURCE",  nullable=false)
              private Integer status
                        ;
                    /**
                     * Starts at the construction time, so a new instance carries a timestamp even
                     * if setCreated is never called. The column allows null, and precision 3 is
                     * what setCreated hands to the format check.
                     */
                    @Column(name="CREATED", precision=3, length=14, table="TRAN_RESOURCE", nullable=true)
              @Temporal(TemporalType.TIMESTAMP)
              private Date created = new Date()
                        ;
                    /**
                     * Like created, it defaults to the moment the object is built and is nullable
                     * with precision 3.
                     */
                    @Column(name="STAMP", precision=3, length=14, table="TRAN_RESOURCE", nullable=true)
              @Temporal(TemporalType.TIMESTAMP)
              private Date stamp = new Date()
                        ;
                    @Column(name="PLANT_NO", precision=0, length=20, table="TRAN_RESOURCE",  nullable=false)
              private String plantNo
                        ;
                    @Column(name="COMPANY_NO", precision=0, length=20, table="TRAN_RESOURCE",  nullable=false)
              private String companyNo
                        ;
                    @Column(name="CLIENT_NO", precision=0, length=20, table="TRAN_RESOURCE",  nullable=false)
              private String clientNo
                        ;
                    @Column(name="PARENT_STATION_NUMBER", precision=0, length=100, table="TRAN_RESOURCE", nullable=true)
              private String parentStationNumber
                        ;
                    @Column(name="PARENT_RESOURCE_NAME", precision=0, length=150, table="TRAN_RESOURCE", nullable=true)
              private String parentResourceName
                        ;
                    @Column(name="RESOURCE_NAME", precision=0, length=150, table="TRAN_RESOURCE",  nullable=false)
              private String resourceName
                        ;
                    @Column(name="RESOURCE_DESC", precision=0, length=150, table="TRAN_RESOURCE", nullable=true)
              private String resourceDesc
                        ;
                    /**
                     * Defaults to 1 on a new instance; the column holds a single digit and may be
                     * null.
                     */
                    @Column(name="ACTIVE", precision=0, length=1, table="TRAN_RESOURCE", nullable=true)
              private Integer active = 1
                        ;
                    @Column(name="ATTRIB_ID", precision=0, length=19, table="TRAN_RESOURCE", nullable=true)
              private Long attribId
                        ;
                    @Column(name="MDA_ID", precision=0, length=19, table="TRAN_RESOURCE", nullable=true)
              private Long mdaId
                        ;
                    @Column(name="MATERIAL_NO", precision=0, length=80, table="TRAN_RESOURCE", nullable=true)
              private String materialNo
                        ;

    /**
     * JPA needs this public no-argument constructor to instantiate the entity when loading rows;
     * fields keep their declared defaults (created, stamp, active), and the rest stay null or 0.
     */
    public TranTranResourceDO()
    {
    }

    public Long getIdocId()
    {
       return idocId;
    }

    public TranTranResourceDO setIdocId(Long aValue)
    {
      // The false flag marks IDOC_ID as not nullable; 19 and 0 are the length and precision from
      // its @Column annotation.
      DataObjectUtility.testFormat(aValue, false, "TRAN_RESOURCE", "IDOC_ID", 19, 0, false);
      idocId = aValue;
      return this;
    }

    public Long getTranId()
    {
       return tranId;
    }

    public TranTranResourceDO setTranId(Long aValue)
    {
      // Changing the id changes the result of equals and hashCode, so it must not be altered while
      // the instance is a key in a hash-based collection.
      DataObjectUtility.testFormat(aValue, false, "TRAN_RESOURCE", "TRAN_ID", 19, 0, false);
      tranId = aValue;
      return this;
    }

    public Integer getSource()
    {
       return source;
    }

    public TranTranResourceDO setSource(Integer aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_RESOURCE", "SOURCE", 3, 0, false);
      source = aValue;
      return this;
    }

    public Integer getStatus()
    {
       return status;
    }

    public TranTranResourceDO setStatus(Integer aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_RESOURCE", "STATUS", 4, 0, false);
      status = aValue;
      return this;
    }

    public Date getCreated()
    {
       // Returns a fresh copy, so a caller changing the returned Date cannot alter the stored
       // timestamp; a null field stays null.
       return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranResourceDO setCreated(Date aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "CREATED", 14, 3, false);
      // Stores a copy of the argument, so later changes to the caller's Date do not reach this
      // entity. Null is passed to the check with the nullable flag set to true.
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
    }

    public Date getStamp()
    {
       // Same copy-on-read rule as getCreated.
       return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranResourceDO setStamp(Date aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "STAMP", 14, 3, false);
      // Copies the argument for the same reason as setCreated.
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
    }

    public String getPlantNo()
    {
       return plantNo;
    }

    public TranTranResourceDO setPlantNo(String aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_RESOURCE", "PLANT_NO", 20, 0, false);
      plantNo = aValue;
      return this;
    }

    public String getCompanyNo()
    {
       return companyNo;
    }

    public TranTranResourceDO setCompanyNo(String aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_RESOURCE", "COMPANY_NO", 20, 0, false);
      companyNo = aValue;
      return this;
    }

    public String getClientNo()
    {
       return clientNo;
    }

    public TranTranResourceDO setClientNo(String aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_RESOURCE", "CLIENT_NO", 20, 0, false);
      clientNo = aValue;
      return this;
    }

    public String getParentStationNumber()
    {
       return parentStationNumber;
    }

    public TranTranResourceDO setParentStationNumber(String aValue)
    {
      // Optional column: the true flag lets null through to the field, with a length limit of 100.
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "PARENT_STATION_NUMBER", 100, 0, false);
      parentStationNumber = aValue;
      return this;
    }

    public String getParentResourceName()
    {
       return parentResourceName;
    }

    public TranTranResourceDO setParentResourceName(String aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "PARENT_RESOURCE_NAME", 150, 0, false);
      parentResourceName = aValue;
      return this;
    }

    public String getResourceName()
    {
       return resourceName;
    }

    public TranTranResourceDO setResourceName(String aValue)
    {
      // RESOURCE_NAME is the only required name column here; its two parent name columns are
      // nullable.
      DataObjectUtility.testFormat(aValue, false, "TRAN_RESOURCE", "RESOURCE_NAME", 150, 0, false);
      resourceName = aValue;
      return this;
    }

    public String getResourceDesc()
    {
       return resourceDesc;
    }

    public TranTranResourceDO setResourceDesc(String aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "RESOURCE_DESC", 150, 0, false);
      resourceDesc = aValue;
      return this;
    }

    public Integer getActive()
    {
       return active;
    }

    public TranTranResourceDO setActive(Integer aValue)
    {
      // Length 1 with nullable true, matching the ACTIVE column, whose field defaults to 1.
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "ACTIVE", 1, 0, false);
      active = aValue;
      return this;
    }

    public Long getAttribId()
    {
       return attribId;
    }

    public TranTranResourceDO setAttribId(Long aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "ATTRIB_ID", 19, 0, false);
      attribId = aValue;
      return this;
    }

    public Long getMdaId()
    {
       return mdaId;
    }

    public TranTranResourceDO setMdaId(Long aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "MDA_ID", 19, 0, false);
      mdaId = aValue;
      return this;
    }

    public String getMaterialNo()
    {
       return materialNo;
    }

    public TranTranResourceDO setMaterialNo(String aValue)
    {
      DataObjectUtility.testFormat(aValue, true, "TRAN_RESOURCE", "MATERIAL_NO", 80, 0, false);
      materialNo = aValue;
      return this;
    }


   /**
    * Two instances are equal when they have the same concrete class and the same tranId; no other
    * column is compared.
    */
   public boolean equals(Object aObject)
   {
     if (this == aObject)
     {
         return true;
     }
     if (aObject == null)
     {
         return false;
     }
     // getClass comparison rather than instanceof, so a subclass instance is never equal to a
     // plain TranTranResourceDO.
     if (getClass() != aObject.getClass())
     {
         return false;
     }
     final TranTranResourceDO other = (TranTranResourceDO) aObject;
     // If both tranId values are null the method falls through to true, so two unsaved instances
     // count as equal.
     if( tranId == null )
     {
       if(other.tranId != null) return false;
     }
     else if (!tranId.equals(other.tranId))
     {
         return false;
     }
     return true;
   }

   public int hashCode()
   {
       final int PRIME = 31;
       int hashCode = 1;

     // An unsaved entity has no hash: with a null tranId this throws IllegalStateException instead
     // of returning a value. An id must therefore be set before the instance goes into a HashSet
     // or is used as a HashMap key.
     if(tranId == null)
     {
       throw new IllegalStateException("Identifier tranId is null!");
     }
       // Example: tranId 5 gives 31 * 1 + 5 = 36, since Long.hashCode of a small positive value is
       // the value itself.
       hashCode = PRIME * hashCode + tranId.hashCode();


       return hashCode;
   }

   public String toString()
   {
      // The no-argument form always uses trace set to true; the text itself is built by
      // DataObjectUtility.toString.
      return toString(true);
  }

  public String toString(boolean trace)
  {
      return DataObjectUtility.toString(this, trace);
  }
//custom fields
    @Transient
    long werkId;
    @Transient
    long companyId;
    @Transient
    long clientId;
    @Transient
    long objectId;
    /**
     * Unlike the primitive ids above, the parent ids are boxed Long, so an unset value reads back
     * as null rather than 0.
     */
    @Transient
    Long parentStationTId;
    @Transient
    Long parentStationMId;
    @Transient
    Long parentResourceId;
    /**
     * @return the werkId
     */
    public long getWerkId() {
        return werkId;
    }
    /**
     * @param werkId the werkId to set
     */
    public void setWerkId(long werkId) {
        // Plain assignment with no format check, and a void return, so unlike the persisted
        // setters it cannot be chained.
        this.werkId = werkId;
    }
    /**
     * @return the companyId
     */
    public long getCompanyId() {
        return companyId;
    }
    /**
     * @param companyId the companyId to set
     */
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
    /**
     * @return the clientId
     */
    public long getClientId() {
        return clientId;
    }
    /**
     * @param clientId the clientId to set
     */
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }
	/**
	 * @return the parentStationTId
	 */
	public Long getParentStationTId() {
		return parentStationTId;
	}
	/**
	 * @param parentStationTId the parentStationTId to set
	 */
	public void setParentStationTId(Long parentStationTId) {
		// Accepts null, which is also the value before any call.
		this.parentStationTId = parentStationTId;
	}
	/**
	 * @return the parentStationMId
	 */
	public Long getParentStationMId() {
		return parentStationMId;
	}
	/**
	 * @param parentStationMId the parentStationMId to set
	 */
	public void setParentStationMId(Long parentStationMId) {
		this.parentStationMId = parentStationMId;
	}
	/**
	 * @return the parentResourceId
	 */
	public Long getParentResourceId() {
		return parentResourceId;
	}
	/**
	 * @param parentResourceId the parentResourceId to set
	 */
	public void setParentResourceId(Long parentResourceId) {
		this.parentResourceId = parentResourceId;
	}
	/**
	 * @return the objectId
	 */
	public long getObjectId() {
		return objectId;
	}
	/**
	 * @param objectId the objectId to set
	 */
	public void setObjectId(long objectId) {
		// Same unchecked, unchained pattern as the other custom-field setters.
		this.objectId = objectId;
	}

}
