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
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table (name="TRANSNRINIT", schema="TRAN")
public class TranTransnrinitDO implements Serializable, DO {

  // Keep this value stable while the field layout stays compatible, or stored serialized instances
  // can no longer be read back.
  @Transient
  private static final long serialVersionUID = 1324875842L;

  /**
   * Column information enumeration.
   */
  public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

    /**
     * Column information for attribute attribId.
     */
    ATTRIB_ID(0, true, 19, Long.class),
    /**
     * Column information for attribute company.
     */
    COMPANY(0, false, 5, String.class),
    /**
     * Column information for attribute createdat.
     */
    CREATEDAT(0, true, 11, java.util.Date.class),
    /**
     * Column information for attribute erpGrpNo.
     */
    ERP_GRP_NO(0, false, 20, String.class),
    /**
     * Column information for attribute idocId.
     */
    IDOC_ID(0, true, 19, Long.class),
    /**
     * Column information for attribute layer.
     */
    LAYER(0, false, 5, Integer.class),
    /**
     * Column information for attribute material.
     */
    MATERIAL(0, true, 80, String.class),
    /**
     * Column information for attribute messageid.
     */
    MESSAGEID(0, false, 19, Long.class),
    /**
     * Column information for attribute plant.
     */
    PLANT(0, false, 20, String.class),
    /**
     * Column information for attribute sernr.
     */
    SERNR(0, false, 200, String.class),
    /**
     * Column information for attribute sernrPos.
     */
    SERNR_POS(0, false, 10, String.class),
    /**
     * Column information for attribute source.
     */
    SOURCE(0, false, 1, Integer.class),
    /**
     * Column information for attribute status.
     */
    STATUS(0, false, 4, Integer.class),
    /**
     * Column information for attribute statusstamp.
     */
    STATUSSTAMP(0, true, 11, java.util.Date.class),
    /**
     * Column information for attribute workorderNo.
     */
    WORKORDER_NO(0, false, 80, String.class),
    /**
     * Column information for attribute bookState.
     */
    BOOK_STATE(0, true, 2, Integer.class),
    /**
     * Column information for attribute bookDate.
     */
    BOOK_DATE(0, true, 14, java.util.Date.class),
    /**
     * Column information for attribute stationNo.
     */
    STATION_NO(0, true, 20, String.class),
    /**
     * Column information for attribute workstepNo.
     */
    WORKSTEP_NO(0, true, 4, Integer.class),
    /**
     * Column information for attribute workstepErp.
     */
    WORKSTEP_ERP(0, true, 10, String.class),
    /**
     * Column information for attribute seqNo.
     */
    SEQ_NO(0, true, 10, Integer.class),
    /**
     * Column information for attribute cycleTime.
     */
    CYCLE_TIME(0, true, 13, Double.class),
    /**
     * Column information for attribute bomIndex.
     */
    BOM_INDEX(0, true, 20, String.class),
    /**
     * Column information for attribute bomInfo.
     */
    BOM_INFO(0, true, 20, String.class),
    /**
     * Column information for attribute bomVers.
     */
    BOM_VERS(0, true, 9, Integer.class),
    /**
     * Column information for attribute workorderType.
     */
    WORKORDER_TYPE(0, true, 10, String.class),
    /**
     * Column information for attribute infoText.
     */
    INFO_TEXT(0, true, 254, String.class);

    /**
     * The value of the get type() operation.
     */
    private final Class type;

    /**
     * The maximum length.
     */
    private final int maxLen;

    /**
     * Null is an allowed value for this column.
     */
    private final boolean nullable;

    /**
     * The resource id.
     */
    private final int resourceId;

    /**
     * Every entry passes resource id 0, so toString always falls back to the enum name unless an
     * id above zero is given here.
     */
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
     * The implementation of the {@link ColumnInfo#getType()} method of the enumeration
     * {@link com.peldato.util.persistence.ColumnInfo}.
     * @return Return the value of the attribute 'type'.
     */
    public Class getType() {
      return type;
    }

    /**
     * the implementation of the {@link ColumnInfo#getMaxLength()} method of the enumeration
     * {@link com.peldato.util.persistence.ColumnInfo}.
     * @return Return the value of the attribute 'maxLen'.
     */
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Return the resource text of that column, or the plain name of the entry
     * if no resource id is set.
     * @return The column name.
     */
    public String toString() {
      // A resource id of zero or below means no text is defined; the enum constant name is
      // returned instead.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }

    /**
     * Return an indicator, if null is an allowed value for that column.
     * The implementation of the {@link ColumnInfo#isNullable()} method of the enumeration
     * {@link com.peldato.util.persistence.ColumnInfo}.
     * @return true, if null is a allowed value, otherwise the result is false.
     */
    public boolean isNullable() {
      return nullable;
    }

    /**
     * Returns the resource id of this column.
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     * @return The resource id.
     */
    public int getResourceId() {
      return resourceId;
    }

  }
    
  // attribId starts at -1 rather than null, so a new object already holds a value; the setter's
  // check runs only on later assignments, not on this default.
  @Column (name="ATTRIB_ID", precision=0, length=19, table="TRANSNRINIT", nullable=true)
  private Long attribId = -1L;
  @Column (name="COMPANY", precision=0, length=5, table="TRANSNRINIT", nullable=false)
  private String company;
  // CREATEDAT keeps milliseconds (precision 3); the default is the time the object was built, not
  // the time the row is stored.
  @Column (name="CREATEDAT", precision=3, length=11, table="TRANSNRINIT", nullable=true)
  @Temporal (javax.persistence.TemporalType.TIMESTAMP)
  private Date createdat = new Date();
  @Column (name="ERP_GRP_NO", precision=0, length=20, table="TRANSNRINIT", nullable=false)
  private String erpGrpNo;
  @Column (name="IDOC_ID", precision=0, length=19, table="TRANSNRINIT", nullable=true)
  private Long idocId;
  @Column (name="LAYER", precision=0, length=5, table="TRANSNRINIT", nullable=false)
  private Integer layer;
  @Column (name="MATERIAL", precision=0, length=80, table="TRANSNRINIT", nullable=true)
  private String material;
  // messageid is the identity used by equals and hashCode; it is filled by the SEQ_TRANSNRINIT
  // generator when persisted, so it stays null until then unless set by hand.
  @Column (name="MESSAGEID", precision=0, length=19, table="TRANSNRINIT", nullable=false)
  @Id
  @GeneratedValue (generator="SEQ_TRANSNRINIT", strategy=javax.persistence.GenerationType.AUTO)
  private Long messageid;
  @Column (name="PLANT", precision=0, length=20, table="TRANSNRINIT", nullable=false)
  private String plant;
  @Column (name="SERNR", precision=0, length=200, table="TRANSNRINIT", nullable=false)
  private String sernr;
  @Column (name="SERNR_POS", precision=0, length=10, table="TRANSNRINIT", nullable=false)
  private String sernrPos;
  @Column (name="SOURCE", precision=0, length=1, table="TRANSNRINIT", nullable=false)
  private Integer source;
  @Column (name="STATUS", precision=0, length=4, table="TRANSNRINIT", nullable=false)
  private Integer status;
  // statusstamp also defaults to construction time; callers that change status must set it again
  // themselves, since setStatus does not touch it.
  @Column (name="STATUSSTAMP", precision=3, length=11, table="TRANSNRINIT", nullable=true)
  @Temporal (javax.persistence.TemporalType.TIMESTAMP)
  private Date statusstamp = new Date();
  @Column (name="WORKORDER_NO", precision=0, length=80, table="TRANSNRINIT", nullable=false)
  private String workorderNo;
  @Column (name="BOOK_STATE", precision=0, length=2, table="TRANSNRINIT", nullable=true)
  private Integer bookState;
  @Column (name="BOOK_DATE", precision=3, length=14, table="TRANSNRINIT", nullable=true)
  @Temporal (javax.persistence.TemporalType.TIMESTAMP)
  private Date bookDate;
  @Column (name="STATION_NO", precision=0, length=20, table="TRANSNRINIT", nullable=true)
  private String stationNo;
  @Column (name="WORKSTEP_NO", precision=0, length=4, table="TRANSNRINIT", nullable=true)
  private Integer workstepNo;
  @Column (name="WORKSTEP_ERP", precision=0, length=10, table="TRANSNRINIT", nullable=true)
  private String workstepErp;
  @Column (name="SEQ_NO", precision=0, length=10, table="TRANSNRINIT", nullable=true)
  private Integer seqNo;
  @Column (name="CYCLE_TIME", precision=3, length=13, table="TRANSNRINIT", nullable=true)
  private Double cycleTime;
  @Column (name="BOM_INDEX", precision=0, length=20, table="TRANSNRINIT", nullable=true)
  private String bomIndex;
  @Column (name="BOM_INFO", precision=0, length=20, table="TRANSNRINIT", nullable=true)
  private String bomInfo;
  @Column (name="BOM_VERS", precision=0, length=9, table="TRANSNRINIT", nullable=true)
  private Integer bomVers;
  @Column (name="WORKORDER_TYPE", precision=0, length=10, table="TRANSNRINIT", nullable=true)
  private String workorderType;
  @Column (name="INFO_TEXT", precision=0, length=254, table="TRANSNRINIT", nullable=true)
  private String infoText;

  /**
   * @return Return the value of the attribute 'attribId'.
   */
  public Long getAttribId() {
    return attribId;
  }

  /**
   * Sets the new value for the attribute 'attribId'. The old value will be
   * overwritten. The maximum size of the value must be 19.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setAttribId(final Long aValue) {
    // The flag after the value must match the column's nullability; ATTRIB_ID allows null, so null
    // passes the check here.
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "ATTRIB_ID", 19, 0, false);
    attribId = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'company'.
   */
  public String getCompany() {
    return company;
  }

  /**
   * Sets the new value for the attribute 'company'. The old value will be
   * overwritten. The maximum length of the value must be 5.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setCompany(final String aValue) {
    // COMPANY is not nullable and limited to 5 characters; the check runs before assignment, so a
    // rejected value leaves the old one in place.
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "COMPANY", 5, 0, false);
    company = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'createdat'.
   */
  public Date getCreatedat() {
    // A copy is returned because Date is mutable; changing the returned object must not change the
    // stored timestamp.
    return createdat != null ? new Date(createdat.getTime()) : null;
  }

  /**
   * Sets the new value for the attribute 'createdat'. The old value will be overwritten.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setCreatedat(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "CREATEDAT", 11, 3, false);
    // The argument is copied for the same reason, so later changes to the caller's Date do not
    // reach this entity.
    createdat = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return Return the value of the attribute 'erpGrpNo'.
   */
  public String getErpGrpNo() {
    return erpGrpNo;
  }

  /**
   * Sets the new value for the attribute 'erpGrpNo'. The old value will be
   * overwritten. The maximum length of the value must be 20.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setErpGrpNo(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "ERP_GRP_NO", 20, 0, false);
    erpGrpNo = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'idocId'.
   */
  public Long getIdocId() {
    return idocId;
  }

  /**
   * Sets the new value for the attribute 'idocId'. The old value will be
   * overwritten. The maximum size of the value must be 19.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setIdocId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "IDOC_ID", 19, 0, false);
    idocId = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'layer'.
   */
  public Integer getLayer() {
    return layer;
  }

  /**
   * Sets the new value for the attribute 'layer'. The old value will be
   * overwritten. The maximum size of the value must be 5.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setLayer(final Integer aValue) {
    // LAYER is not nullable, so the class is only complete once this and the other non-nullable
    // setters have run; the constructor leaves them null.
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "LAYER", 5, 0, false);
    layer = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'material'.
   */
  public String getMaterial() {
    return material;
  }

  /**
   * Sets the new value for the attribute 'material'. The old value will be
   * overwritten. The maximum length of the value must be 80.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setMaterial(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "MATERIAL", 80, 0, false);
    material = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'messageid'.
   */
  public Long getMessageid() {
    return messageid;
  }

  /**
   * Sets the new value for the attribute 'messageid'. The old value will be
   * overwritten. The maximum size of the value must be 19.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setMessageid(final Long aValue) {
    // Setting messageid by hand changes equality and the hash code; do not change it while the
    // object sits in a hash-based collection.
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "MESSAGEID", 19, 0, false);
    messageid = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'plant'.
   */
  public String getPlant() {
    return plant;
  }

  /**
   * Sets the new value for the attribute 'plant'. The old value will be
   * overwritten. The maximum length of the value must be 20.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setPlant(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "PLANT", 20, 0, false);
    plant = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'sernr'.
   */
  public String getSernr() {
    return sernr;
  }

  /**
   * Sets the new value for the attribute 'sernr'. The old value will be
   * overwritten. The maximum length of the value must be 200.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setSernr(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "SERNR", 200, 0, false);
    sernr = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'sernrPos'.
   */
  public String getSernrPos() {
    return sernrPos;
  }

  /**
   * Sets the new value for the attribute 'sernrPos'. The old value will be
   * overwritten. The maximum length of the value must be 10.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setSernrPos(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "SERNR_POS", 10, 0, false);
    sernrPos = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'source'.
   */
  public Integer getSource() {
    return source;
  }

  /**
   * Sets the new value for the attribute 'source'. The old value will be
   * overwritten. The maximum size of the value must be 1.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setSource(final Integer aValue) {
    // SOURCE allows one digit, so with the range starting at 0 only 0 to 9 fit.
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "SOURCE", 1, 0, false);
    source = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'status'.
   */
  public Integer getStatus() {
    return status;
  }

  /**
   * Sets the new value for the attribute 'status'. The old value will be
   * overwritten. The maximum size of the value must be 4.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setStatus(final Integer aValue) {
    // STATUS allows up to four digits, for example 0 to 9999.
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "STATUS", 4, 0, false);
    status = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'statusstamp'.
   */
  public Date getStatusstamp() {
    return statusstamp != null ? new Date(statusstamp.getTime()) : null;
  }

  /**
   * Sets the new value for the attribute 'statusstamp'. The old value will be overwritten.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setStatusstamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "STATUSSTAMP", 11, 3, false);
    statusstamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return Return the value of the attribute 'workorderNo'.
   */
  public String getWorkorderNo() {
    return workorderNo;
  }

  /**
   * Sets the new value for the attribute 'workorderNo'. The old value will be
   * overwritten. The maximum length of the value must be 80.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setWorkorderNo(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRANSNRINIT", "WORKORDER_NO", 80, 0, false);
    workorderNo = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'bookState'.
   */
  public Integer getBookState() {
    return bookState;
  }

  /**
   * Sets the new value for the attribute 'bookState'. The old value will be
   * overwritten. The maximum size of the value must be 2.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setBookState(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "BOOK_STATE", 2, 0, false);
    bookState = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'bookDate'.
   */
  public Date getBookDate() {
    return bookDate != null ? new Date(bookDate.getTime()) : null;
  }

  /**
   * Sets the new value for the attribute 'bookDate'. The old value will be overwritten.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setBookDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "BOOK_DATE", 14, 3, false);
    bookDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return Return the value of the attribute 'stationNo'.
   */
  public String getStationNo() {
    return stationNo;
  }

  /**
   * Sets the new value for the attribute 'stationNo'. The old value will be
   * overwritten. The maximum length of the value must be 20.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setStationNo(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "STATION_NO", 20, 0, false);
    stationNo = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'workstepNo'.
   */
  public Integer getWorkstepNo() {
    return workstepNo;
  }

  /**
   * Sets the new value for the attribute 'workstepNo'. The old value will be
   * overwritten. The maximum size of the value must be 4.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setWorkstepNo(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "WORKSTEP_NO", 4, 0, false);
    workstepNo = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'workstepErp'.
   */
  public String getWorkstepErp() {
    return workstepErp;
  }

  /**
   * Sets the new value for the attribute 'workstepErp'. The old value will be
   * overwritten. The maximum length of the value must be 10.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setWorkstepErp(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "WORKSTEP_ERP", 10, 0, false);
    workstepErp = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'seqNo'.
   */
  public Integer getSeqNo() {
    return seqNo;
  }

  /**
   * Sets the new value for the attribute 'seqNo'. The old value will be
   * overwritten. The maximum size of the value must be 10.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setSeqNo(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "SEQ_NO", 10, 0, false);
    seqNo = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'cycleTime'.
   */
  public Double getCycleTime() {
    return cycleTime;
  }

  /**
   * Sets the new value for the attribute 'cycleTime'. The old value will be
   * overwritten. The maximum size of the value must be 13.
   * Three positions are allowed after the decimal point.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setCycleTime(final Double aValue) {
    // CYCLE_TIME allows 13 digits with 3 after the decimal point, so at most 10 before it, for
    // example 1234567890.123.
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "CYCLE_TIME", 13, 3, false);
    cycleTime = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'bomIndex'.
   */
  public String getBomIndex() {
    return bomIndex;
  }

  /**
   * Sets the new value for the attribute 'bomIndex'. The old value will be
   * overwritten. The maximum length of the value must be 20.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setBomIndex(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "BOM_INDEX", 20, 0, false);
    bomIndex = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'bomInfo'.
   */
  public String getBomInfo() {
    return bomInfo;
  }

  /**
   * Sets the new value for the attribute 'bomInfo'. The old value will be
   * overwritten. The maximum length of the value must be 20.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setBomInfo(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "BOM_INFO", 20, 0, false);
    bomInfo = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'bomVers'.
   */
  public Integer getBomVers() {
    return bomVers;
  }

  /**
   * Sets the new value for the attribute 'bomVers'. The old value will be
   * overwritten. The maximum size of the value must be 9.
   * The value range starts with 0.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setBomVers(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "BOM_VERS", 9, 0, false);
    bomVers = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'workorderType'.
   */
  public String getWorkorderType() {
    return workorderType;
  }

  /**
   * Sets the new value for the attribute 'workorderType'. The old value will be
   * overwritten. The maximum length of the value must be 10.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setWorkorderType(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "WORKORDER_TYPE", 10, 0, false);
    workorderType = aValue;
    return this;
  }

  /**
   * @return Return the value of the attribute 'infoText'.
   */
  public String getInfoText() {
    return infoText;
  }

  /**
   * Sets the new value for the attribute 'infoText'. The old value will be
   * overwritten. The maximum length of the value must be 254.
   * @param aValue
   *          The new value.
   */
  public TranTransnrinitDO setInfoText(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRANSNRINIT", "INFO_TEXT", 254, 0, false);
    infoText = aValue;
    return this;
  }

  /**
   * @return true, if both objects have the same class and messageid.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final TranTransnrinitDO other = (TranTransnrinitDO)aObject;
    // Two objects that both have a null messageid count as equal, so unsaved instances all match
    // one another.
    if (messageid == null) {
      if (other.messageid != null) {
        return false;
      }
    } else if (!messageid.equals(other.messageid)) {
      return false;
    }
    return true;
  }

  /**
   * @return The hash code for the object.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // hashCode throws while messageid is null, so an unsaved instance must not be put into a
    // HashSet or used as a HashMap key until the id is set.
    if (messageid == null) {
      throw new IllegalStateException("Identifier messageid is null!");
    } else {
      // With a start value of 1 the result is 31 + messageid.hashCode(); for id 5 that gives 36.
      hashCode = PRIME * hashCode + messageid.hashCode();
    }
    return hashCode;
  }

  /**
   * @return The object description as string.
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Returns a parametrized string representation of the object.
   *
   * @param trace
   *          TRUE = complete; FALSE = flat.
   *
   * @return a parametrized string representation as string.
   */
  public String toString(final boolean trace) {
    // The flag selects the complete form (true) or the flat form (false); the no-argument toString
    // always asks for the complete form.
    return DataObjectUtility.toString(this, trace);
  }

}
