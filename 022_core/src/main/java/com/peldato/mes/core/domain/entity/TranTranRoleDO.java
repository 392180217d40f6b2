/*
 * Maps one row of TRAN.TRAN_ROLE to a JPA entity, with a getter and a chained setter for each
 * persisted column. Each persisted setter runs DataObjectUtility.testFormat with the table,
 * column, nullability, length and precision before assigning, so a check that throws leaves the
 * field untouched. The nested COLUMN enum lists the same columns with their nullability, length
 * and Java type for code that works through ColumnInfo. equals and hashCode rest on the generated
 * tranId alone, and the three fields after the custom-fields marker are @Transient, so they are
 * not mapped to columns.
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
@Table(name="TRAN_ROLE", schema="TRAN")
public class TranTranRoleDO implements Serializable, DO
{

  /**
   * Column metadata in constructor order: resource id, nullability, maximum length, Java type.
   * Here CREATED and STAMP are non-nullable, matching their annotations and the false flag their
   * setters pass. Every constant uses resource id 0, so toString returns the enum name.
   */
  public enum COLUMN implements ColumnInfo {
      TRAN_ID(0, false, 19, Long.class)
    , IDOC_ID(0, false, 19, Long.class)
    , SOURCE(0, false, 3, Integer.class)
    , STATUS(0, false, 4, Integer.class)
    , CREATED(0, false, 14, Date.class)
    , STAMP(0, false, 14, Date.class)
    , CLIENT_NO(0, false, 20, String.class)
    , COMPANY_NO(0, false, 20, String.class)
    , PLANT_NO(0, false, 20, String.class)
    , ROLE_NAME(0, false, 80, String.class)
    , ROLE_DESC(0, true, 250, String.class)
    , PRIORITY(0, false, 9, Integer.class)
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
              // A positive resource id would fetch a label from the ResourcePool singleton; with 0
              // this returns name(), e.g. "ROLE_NAME".
              if(resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
              return name();
      }
      public boolean isNullable(){return nullable;}
      public int getResourceId(){return resourceId;}
  }
    @Transient
    private static final long serialVersionUID = 1100948861L;
                    /**
                     * Primary key, assigned by the provider with strategy AUTO from the generator
                     * SEQ_TRAN_ROLE. It is null on a new instance, and equals and hashCode rely on
                     * it.
                     */
                    @Column(name="TRAN_ID", precision=0, length=19, table="TRAN_ROLE",  nullable=false)
                    @Id
                    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_ROLE")
              private Long tranId
                        ;
                    @Column(name="IDOC_ID", precision=0, length=19, table="TRAN_ROLE",  nullable=false)
              private Long idocId
                        ;
                    @Column(name="SOURCE", precision=0, length=3, table="TRAN_ROLE",  nullable=false)
              private Integer source
                        ;
                    @Column(name="STATUS", precision=0, length=4, table="TRAN_ROLE",  nullable=false)
              private Integer status
                        ;
                    /**
                     * Required timestamp that defaults to the construction time, so a new role
                     * already satisfies the not-null rule without a setCreated call.
                     */
                    @Column(name="CREATED", precision=3, length=14, table="TRAN_ROLE", nullable=false)
              @Temporal(TemporalType.TIMESTAMP)
              private Date created = new Date()
                        ;
                    /**
                     * Also required and defaulted to the construction time; precision 3 is what
                     * setStamp passes to the check.
                     */
                    @Column(name="STAMP", precision=3, length=14, table="TRAN_ROLE", nullable=false)
              @Temporal(TemporalType.TIMESTAMP)
              private Date stamp = new Date()
                        ;
                    @Column(name="CLIENT_NO", precision=0, length=20, table="TRAN_ROLE",  nullable=false)
              private String clientNo
                        ;
                    @Column(name="COMPANY_NO", precision=0, length=20, table="TRAN_ROLE",  nullable=false)
              private String companyNo
                        ;
                    @Column(name="PLANT_NO", precision=0, length=20, table="TRAN_ROLE",  nullable=false)
              private String plantNo
                        ;
                    @Column(name="ROLE_NAME", precision=0, length=80, table="TRAN_ROLE",  nullable=false)
              private String roleName
                        ;
                    @Column(name="ROLE_DESC", precision=0, length=250, table="TRAN_ROLE", nullable=true)
              private String roleDesc
                        ;
                    /**
                     * Required, length 9, but it has no default, so it stays null on a new
                     * instance until setPriority is called.
                     */
                    @Column(name="PRIORITY", precision=0, length=9, table="TRAN_ROLE",  nullable=false)
              private Integer priority
                        ;

    /**
     * No-argument constructor that JPA uses to create instances when loading rows.
     */
    public TranTranRoleDO()
    {
    }

    public Long getTranId()
    {
       return tranId;
    }

    public TranTranRoleDO setTranId(Long aValue)
    {
      // Changing the id changes equals and hashCode, so avoid it while the instance is held in a
      // hash-based collection.
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "TRAN_ID", 19, 0, false);
      tranId = aValue;
      return this;
    }

    public Long getIdocId()
    {
       return idocId;
    }

    public TranTranRoleDO setIdocId(Long aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "IDOC_ID", 19, 0, false);
      idocId = aValue;
      return this;
    }

    public Integer getSource()
    {
       return source;
    }

    public TranTranRoleDO setSource(Integer aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "SOURCE", 3, 0, false);
      source = aValue;
      return this;
    }

    public Integer getStatus()
    {
       return status;
    }

    public TranTranRoleDO setStatus(Integer aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "STATUS", 4, 0, false);
      status = aValue;
      return this;
    }

    public Date getCreated()
    {
       // Hands back a copy, so the stored Date cannot be modified through the returned reference.
       return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranRoleDO setCreated(Date aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "CREATED", 14, 3, false);
      // Copies the argument; null is still handed to the check first, with the nullable flag false
      // for this column.
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
    }

    public Date getStamp()
    {
       // Copy-on-read, as in getCreated.
       return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranRoleDO setStamp(Date aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "STAMP", 14, 3, false);
      // Stores a copy so the caller's Date object stays independent of this entity.
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
    }

    public String getClientNo()
    {
       return clientNo;
    }

    public TranTranRoleDO setClientNo(String aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "CLIENT_NO", 20, 0, false);
      clientNo = aValue;
      return this;
    }

    public String getCompanyNo()
    {
       return companyNo;
    }

    public TranTranRoleDO setCompanyNo(String aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "COMPANY_NO", 20, 0, false);
      companyNo = aValue;
      return this;
    }

    public String getPlantNo()
    {
       return plantNo;
    }

    public TranTranRoleDO setPlantNo(String aValue)
    {
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "PLANT_NO", 20, 0, false);
      plantNo = aValue;
      return this;
    }

    public String getRoleName()
    {
       return roleName;
    }

    public TranTranRoleDO setRoleName(String aValue)
    {
      // Required, length 80.
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "ROLE_NAME", 80, 0, false);
      roleName = aValue;
      return this;
    }

    public String getRoleDesc()
    {
       return roleDesc;
    }

    public TranTranRoleDO setRoleDesc(String aValue)
    {
      // ROLE_DESC is the only nullable column of TRAN_ROLE, so only here does the true flag reach
      // the check; its length limit is 250.
      DataObjectUtility.testFormat(aValue, true, "TRAN_ROLE", "ROLE_DESC", 250, 0, false);
      roleDesc = aValue;
      return this;
    }

    public Integer getPriority()
    {
       return priority;
    }

    public TranTranRoleDO setPriority(Integer aValue)
    {
      // Length 9 with precision 0, as in the PRIORITY annotation.
      DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE", "PRIORITY", 9, 0, false);
      priority = aValue;
      return this;
    }


   /**
    * Equality is by concrete class and tranId only; roleName, priority and the other columns play
    * no part.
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
     if (getClass() != aObject.getClass())
     {
         return false;
     }
     final TranTranRoleDO other = (TranTranRoleDO) aObject;
     // Two instances with null tranId fall through to true and compare as equal.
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

     // A null tranId makes hashCode throw IllegalStateException, so the entity needs an id before
     // it is put into a HashSet or used as a map key.
     if(tranId == null)
     {
       throw new IllegalStateException("Identifier tranId is null!");
     }
       // Example: tranId 1 gives 31 * 1 + 1 = 32.
       hashCode = PRIME * hashCode + tranId.hashCode();


       return hashCode;
   }

   public String toString()
   {
      // Always requests trace output; DataObjectUtility.toString builds the text.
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
        // Plain assignment with no format check and a void return, unlike the chained, checked
        // setters of the persisted columns.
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
        // Same unchecked pattern as the other custom-field setters.
        this.clientId = clientId;
    }

}
