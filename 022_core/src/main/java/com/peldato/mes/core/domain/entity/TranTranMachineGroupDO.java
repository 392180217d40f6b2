/*
 * Maps one row of the TRAN.TRAN_MACHINE_GROUP table to a JPA entity. Each persisted column has a
 * field with an @Column mapping, a plain getter and a fluent setter. Each setter passes the value
 * through DataObjectUtility.testFormat with the same length, precision and nullability as the
 * mapping before storing it. The nested COLUMN enum repeats each column's nullability, maximum
 * length and Java type for code that works from column metadata. Identity rests on the generated
 * tranId alone, and five transient long ids travel with the object without being stored.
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

/**
 * Business Object class for the "TRAN_MACHINE_GROUP" database table.
 */
@Entity
@Table(name = "TRAN_MACHINE_GROUP", schema = "TRAN")
public class TranTranMachineGroupDO implements Serializable, DO {
  @Transient
  private final static long serialVersionUID = 2142881843L;  	
	
  /********************************************************
   * This class defines the data columns meta data.
   */
  public static enum COLUMN implements ColumnInfo {

    /**
     * Constructor arguments are resource id, nullable flag, maximum length and Java type. Every
     * constant here uses resource id 0, so its display text is its own name.
     */
    IDOC_ID(0, false, 19, Long.class),

    TRAN_ID(0, false, 19, Long.class),

    SOURCE(0, false, 3, Integer.class),

    STATUS(0, false, 4, Integer.class),

    CREATED(0, true, 14, Date.class),

    STAMP(0, true, 14, Date.class),

    PLANT_NO(0, false, 20, String.class),

    COMPANY_NO(0, false, 20, String.class),

    CLIENT_NO(0, false, 20, String.class),

    PARENT_CELL_NUMBER(0, false, 50, String.class),

    MACHINE_GROUP_NUMBER(0, false, 100, String.class),

    MACHINE_GROUP_DESC(0, true, 100, String.class),

    ACTIVE(0, true, 1, Integer.class),

    VALID_FROM(0, true, 14, Date.class),

    VALID_TO(0, true, 14, Date.class),

    ATTRIB_ID(0, true, 19, Long.class),

    MATERIAL_NO(0, true, 80, String.class),

    TRANSLATE_ID(0, true, 19, Long.class),


    ;
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * The parameter order (resource id, nullable, length, type) differs from the field declaration
     * order above, so a new constant must follow this signature.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public Class getType() {
      return type;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Returns a short but readable description of this column 
     */
    @Override
    public String toString() {
      // Only a positive resource id is looked up in the ResourcePool singleton. Zero or a negative
      // id falls back to name(), so MACHINE_GROUP_DESC.toString() returns "MACHINE_GROUP_DESC".
      if (resourceId>0) {
    	  return ResourcePool.getInstance().getString(resourceId);
      }	else {
    	  return name();
      }  
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }
  /********************************************************
   * Data members. 
   */
  @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_MACHINE_GROUP", nullable = false)
  private Long idocId;

  @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_MACHINE_GROUP", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_MACHINE_GROUP")
  private Long tranId;

  @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_MACHINE_GROUP", nullable = false)
  private Integer source;

  @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_MACHINE_GROUP", nullable = false)
  private Integer status;

  /**
   * created and stamp start at the instant the object is constructed, not the instant it is saved.
   * Precision 3 in the mapping matches the 3 passed to testFormat for these dates.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_MACHINE_GROUP", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_MACHINE_GROUP", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_MACHINE_GROUP", nullable = false)
  private String plantNo;

  @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_MACHINE_GROUP", nullable = false)
  private String companyNo;

  @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_MACHINE_GROUP", nullable = false)
  private String clientNo;

  @Column(name = "PARENT_CELL_NUMBER", precision = 0, length = 50, table = "TRAN_MACHINE_GROUP", nullable = false)
  private String parentCellNumber;

  @Column(name = "MACHINE_GROUP_NUMBER", precision = 0, length = 100, table = "TRAN_MACHINE_GROUP", nullable = false)
  private String machineGroupNumber;

  @Column(name = "MACHINE_GROUP_DESC", precision = 0, length = 100, table = "TRAN_MACHINE_GROUP", nullable = true)
  private String machineGroupDesc;

  /**
   * A new object starts with active set to 1 even though the column allows null.
   */
  @Column(name = "ACTIVE", precision = 0, length = 1, table = "TRAN_MACHINE_GROUP", nullable = true)
  private Integer active = 1;

  /**
   * validFrom defaults to new Date(0L), the epoch, and validTo to a fixed far-off instant, so a
   * new row has an open validity window unless set.
   */
  @Column(name = "VALID_FROM", precision = 3, length = 14, table = "TRAN_MACHINE_GROUP", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom = new Date(0L);

  @Column(name = "VALID_TO", precision = 3, length = 14, table = "TRAN_MACHINE_GROUP", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validTo = new Date(32535212399000L);

  @Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_MACHINE_GROUP", nullable = true)
  private Long attribId;

  @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_MACHINE_GROUP", nullable = true)
  private String materialNo;

  @Column(name = "TRANSLATE_ID", precision = 0, length = 19, table = "TRAN_MACHINE_GROUP", nullable = true)
  private Long translateId;

  /**
   * These five ids are not mapped to columns, start at 0 and are package-private. Their accessors
   * at the end of the class store and return them without any format check.
   */
  @Transient
  long werkId;
  @Transient
  long companyId;
  @Transient
  long clientId;
  @Transient
  long objectId;
  @Transient
  long parentCellId;


  /*************************************************************************
   * Properties.
   */
  /**
   * Returns the idocId.
   */
  public Long getIdocId() {
    return idocId;
  }

  /**
   * Sets the idocId.
   */
  public TranTranMachineGroupDO setIdocId(Long aValue) {
    // The testFormat arguments are value, nullable, table, column, length, precision and a final
    // false. The check runs before the assignment, so if it throws, the field keeps its old value.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "IDOC_ID", 19, 0, false);
    this.idocId = aValue; 
    // Returning this lets setters chain, e.g. new
    // TranTranMachineGroupDO().setPlantNo(p).setCompanyNo(c).setStatus(s).
    return this;
  }

  /**
   * Returns the tranId.
   */
  public Long getTranId() {
    return tranId;
  }

  /**
   * Sets the tranId.
   */
  public TranTranMachineGroupDO setTranId(Long aValue) {
    // Setting tranId by hand replaces a generated id and changes both equals and hashCode. An
    // object already held in a hash-based collection should not have it changed.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "TRAN_ID", 19, 0, false);
    this.tranId = aValue; 
    return this;
  }

  /**
   * Returns the source.
   */
  public Integer getSource() {
    return source;
  }

  /**
   * Sets the source.
   */
  public TranTranMachineGroupDO setSource(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "SOURCE", 3, 0, false);
    this.source = aValue; 
    return this;
  }

  /**
   * Returns the status.
   */
  public Integer getStatus() {
    return status;
  }

  /**
   * Sets the status.
   */
  public TranTranMachineGroupDO setStatus(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "STATUS", 4, 0, false);
    this.status = aValue; 
    return this;
  }

  /**
   * Returns the created.
   */
  public Date getCreated() {
    // A copy is returned so a caller mutating the Date cannot alter the stored value. The same
    // copying applies to stamp, validFrom and validTo.
    return ((created != null) ? (new Date(created.getTime())) : (null));
  }

  /**
   * Sets the created.
   */
  public TranTranMachineGroupDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "CREATED", 14, 3, false);
    // The incoming Date is copied, so later changes to the caller's object do not reach this
    // entity. A null value is stored as null.
    this.created = ((aValue != null) ? (new Date(aValue.getTime())) : (null));
    return this;
  }

  /**
   * Returns the stamp.
   */
  public Date getStamp() {
    return ((stamp != null) ? (new Date(stamp.getTime())) : (null));
  }

  /**
   * Sets the stamp.
   */
  public TranTranMachineGroupDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "STAMP", 14, 3, false);
    this.stamp = ((aValue != null) ? (new Date(aValue.getTime())) : (null));
    return this;
  }

  /**
   * Returns the plantNo.
   */
  public String getPlantNo() {
    return plantNo;
  }

  /**
   * Sets the plantNo.
   */
  public TranTranMachineGroupDO setPlantNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "PLANT_NO", 20, 0, false);
    this.plantNo = aValue; 
    return this;
  }

  /**
   * Returns the companyNo.
   */
  public String getCompanyNo() {
    return companyNo;
  }

  /**
   * Sets the companyNo.
   */
  public TranTranMachineGroupDO setCompanyNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "COMPANY_NO", 20, 0, false);
    this.companyNo = aValue; 
    return this;
  }

  /**
   * Returns the clientNo.
   */
  public String getClientNo() {
    return clientNo;
  }

  /**
   * Sets the clientNo.
   */
  public TranTranMachineGroupDO setClientNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "CLIENT_NO", 20, 0, false);
    this.clientNo = aValue; 
    return this;
  }

  /**
   * Returns the parentCellNumber.
   */
  public String getParentCellNumber() {
    return parentCellNumber;
  }

  /**
   * Sets the parentCellNumber.
   */
  public TranTranMachineGroupDO setParentCellNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "PARENT_CELL_NUMBER", 50, 0, false);
    this.parentCellNumber = aValue; 
    return this;
  }

  /**
   * Returns the machineGroupNumber.
   */
  public String getMachineGroupNumber() {
    return machineGroupNumber;
  }

  /**
   * Sets the machineGroupNumber.
   */
  public TranTranMachineGroupDO setMachineGroupNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MACHINE_GROUP", "MACHINE_GROUP_NUMBER", 100, 0, false);
    this.machineGroupNumber = aValue; 
    return this;
  }

  /**
   * Returns the machineGroupDesc.
   */
  public String getMachineGroupDesc() {
    return machineGroupDesc;
  }

  /**
   * Sets the machineGroupDesc.
   */
  public TranTranMachineGroupDO setMachineGroupDesc(String aValue) {
    // Columns that allow null pass true as the second argument, and required columns such as
    // MACHINE_GROUP_NUMBER pass false.
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "MACHINE_GROUP_DESC", 100, 0, false);
    this.machineGroupDesc = aValue; 
    return this;
  }

  /**
   * Returns the active flag.
   */
  public Integer getActive() {
    return active;
  }

  /**
   * Sets the active flag.
   */
  public TranTranMachineGroupDO setActive(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "ACTIVE", 1, 0, false);
    this.active = aValue; 
    return this;
  }

  /**
   * Returns the validFrom.
   */
  public Date getValidFrom() {
    return ((validFrom != null) ? (new Date(validFrom.getTime())) : (null));
  }

  /**
   * Sets the validFrom.
   */
  public TranTranMachineGroupDO setValidFrom(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "VALID_FROM", 14, 3, false);
    this.validFrom = ((aValue != null) ? (new Date(aValue.getTime())) : (null));
    return this;
  }

  /**
   * Returns the validTo.
   */
  public Date getValidTo() {
    return ((validTo != null) ? (new Date(validTo.getTime())) : (null));
  }

  /**
   * Sets the validTo.
   */
  public TranTranMachineGroupDO setValidTo(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "VALID_TO", 14, 3, false);
    this.validTo = ((aValue != null) ? (new Date(aValue.getTime())) : (null));
    return this;
  }

  /**
   * Returns the attribId.
   */
  public Long getAttribId() {
    return attribId;
  }

  /**
   * Sets the attribId.
   */
  public TranTranMachineGroupDO setAttribId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "ATTRIB_ID", 19, 0, false);
    this.attribId = aValue; 
    return this;
  }

  /**
   * Returns the materialNo.
   */
  public String getMaterialNo() {
    return materialNo;
  }

  /**
   * Sets the materialNo.
   */
  public TranTranMachineGroupDO setMaterialNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "MATERIAL_NO", 80, 0, false);
    this.materialNo = aValue; 
    return this;
  }

  /**
   * Returns the translateId.
   */
  public Long getTranslateId() {
    return translateId;
  }

  /**
   * Sets the translateId.
   */
  public TranTranMachineGroupDO setTranslateId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MACHINE_GROUP", "TRANSLATE_ID", 19, 0, false);
    this.translateId = aValue; 
    return this;
  }

  /********************************************************
   * {@inheritDoc}
   * Equal means all identifier values have equal values.
   */
  @Override
  public boolean equals(Object aObject) {
    // Equality requires the exact same runtime class, so a subclass instance never equals an
    // instance of this class.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final TranTranMachineGroupDO other = (TranTranMachineGroupDO) aObject;

        
    // Two objects that both have a null tranId, such as two unsaved rows, compare as equal here.
    if (tranId == null) {
      if (other.tranId != null) {
        return false;
      }
    } else if (!tranId.equals(other.tranId)) {
      return false;
    }        

    return true;
  }

  /********************************************************
   * {@inheritDoc}
   * It takes all identifier values to compute the hash value.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;               
    // Unlike equals, hashCode does not accept a null tranId. It throws IllegalStateException, so
    // it must be called only after the id is set or generated.
    if (tranId == null) {
      throw new IllegalStateException("Identifier tranId is null!");
    }
    // For tranId 5, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
    hashCode = PRIME * hashCode + tranId.hashCode();
    return hashCode;
  }

  /** 
   * Returns a string representation of this object.
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /** 
   * Returns a string representation of this object.
   */
  public String toString(boolean trace) {
    // The no-argument toString passes true here. Formatting of the fields is done entirely by
    // DataObjectUtility.toString.
    return DataObjectUtility.toString(this, trace);
  }
  
  /**
   * Unlike the column setters, these setters return void and do not chain.
   */
  public long getParentCellId() {
	return parentCellId;
}

  public void setParentCellId(long parentCellId) {
	this.parentCellId = parentCellId;
}	

  public long getWerkId() {
	return werkId;
  }

  public void setWerkId(long werkId) {
	this.werkId = werkId;
  }

  public long getCompanyId() {
	return companyId;
  }

  public void setCompanyId(long companyId) {
	this.companyId = companyId;
  }

  public long getClientId() {
	return clientId;
  }

  public void setClientId(long clientId) {
	this.clientId = clientId;
  }

  public long getObjectId() {
	return objectId;
  }

  public void setObjectId(long objectId) {
	this.objectId = objectId;
  }
  
}
