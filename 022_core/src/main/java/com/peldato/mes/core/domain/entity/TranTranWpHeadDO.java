/*
 * Maps one row of table TRAN_WP_HEAD in schema TRAN to a JPA entity, with a fluent setter for each
 * column that checks the value through DataObjectUtility.testFormat. Each check uses the length,
 * precision and nullability that are repeated in that column's @Column annotation and COLUMN
 * constant. The nested COLUMN enum exposes the same metadata as ColumnInfo for code that works on
 * columns generically, and WORKPLANSTATUS converts between the one-character flag stored in
 * WORKPLAN_STATUS and enum constants. Equality and hashing rest on the generated WP_ID key alone.
 * The object also carries @Transient state that is never persisted: a list of TranTranWpItemDO
 * rows, a GloAdisDO, and several numeric fields that callers set and read themselves.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_WP_HEAD", schema = "TRAN")
public class TranTranWpHeadDO implements java.io.Serializable, com.peldato.util.persistence.DO {

  /** Serial ID */
  @javax.persistence.Transient
  private static final long serialVersionUID = -1232991118L;

  public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
    /**
     * Every constant passes resource id 0, so toString returns the constant name for all of them;
     * only MATERIAL_NO, PLANT_NO, SOURCE and WP_ID are declared not nullable.
     */
    CLIENT_NO(0, true, 20, java.lang.String.class), COMPANY_NO(0, true, 20, java.lang.String.class), CREATED(0, true, 11,
	java.util.Date.class), IDOC_ID(0, true, 19, java.lang.Long.class), MATERIAL_DESC(0, true, 80, java.lang.String.class), MATERIAL_NO(
	0, false, 80, java.lang.String.class), PLANT_NO(0, false, 20, java.lang.String.class), SOURCE(0, false, 1, java.lang.Integer.class), STAMP(
	0, true, 11, java.util.Date.class), STATUS(0, true, 4, java.lang.Integer.class), WORKPLAN_DESC(0, true, 80,
	java.lang.String.class), WORKPLAN_INFO(0, true, 255, java.lang.String.class), WORKPLAN_TYPE(0, true, 3,
	java.lang.String.class), WORKPLAN_VALID_FROM(0, true, 11, java.util.Date.class), WORKPLAN_VALID_TO(0, true, 11,
	java.util.Date.class), WORKPLAN_VERSION_ERP(0, true, 30, java.lang.String.class), WP_ID(0, false, 19, java.lang.Long.class), ATTRIB_ID(
	0, true, 19, java.lang.Long.class), MDA_ID(0, true, 19, java.lang.Long.class), WORKPLAN_STATUS(0, true, 1, WORKPLANSTATUS.class), PRODUCT_VERS_ID(
	0, true, 19, java.lang.Long.class), APS_INFO1(0, true, 4000, java.lang.String.class), APS_INFO2(0, true, 4000,
	java.lang.String.class), APS_INFO3(0, true, 4000, java.lang.String.class), APS_ALLOW_OVERLAP(0, true, 9, java.lang.Integer.class);

    private final int	    maxLen;
    private final boolean	 nullable;
    private final int	     resourceId;
    private final Class       type;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // A positive id fetches a label from ResourcePool; zero or below falls back to name(), so
      // CLIENT_NO with id 0 prints "CLIENT_NO".
      if (resourceId > 0) {
        return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  /**
   * Sets the defaults that a new row starts with: client and company "01" and status 0. The
   * created, stamp and workplanValidFrom fields each get the current time from separate Date
   * calls, so they can differ slightly, and workplanValidTo gets a fixed instant given in epoch
   * milliseconds. These assignments do not go through testFormat.
   */
  public TranTranWpHeadDO() {
    super();
    clientNo = "01";
    companyNo = "01";
    created = new Date();
    stamp = new Date();
    status = 0;
    workplanValidFrom = new Date();
    workplanValidTo = new Date(32535212399000L);
  }

  /**
   * Every mapped column follows one pattern: a getter that returns the field, and a setter that
   * first passes the value, with this column's nullability, length and precision, to
   * DataObjectUtility.testFormat, then stores it and returns this so that calls can be chained.
   */
  @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String clientNo;

  public java.lang.String getClientNo()
  {
    return clientNo;
  }

  public TranTranWpHeadDO setClientNo(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "CLIENT_NO", 20, 0, false);
    this.clientNo = aValue;
    return this;
  }

  @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String companyNo;

  public java.lang.String getCompanyNo()
  {
    return companyNo;
  }

  public TranTranWpHeadDO setCompanyNo(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "COMPANY_NO", 20, 0, false);
    this.companyNo = aValue;
    return this;
  }

  /**
   * Date columns are copied on the way in and out, so changing a Date that was passed in or handed
   * back does not change this entity; null stays null. These timestamp columns pass precision 3 to
   * testFormat, while the other columns pass 0.
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_WP_HEAD", nullable = true)
  @javax.persistence.Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created;

  public java.util.Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  public TranTranWpHeadDO setCreated(final java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_WP_HEAD", nullable = true)
  private Long idocId;

  public Long getIdocId()
  {
    return idocId;
  }

  public TranTranWpHeadDO setIdocId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "IDOC_ID", 19, 0, false);
    this.idocId = aValue;
    return this;
  }

  @Column(name = "MATERIAL_DESC", precision = 0, length = 80, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String materialDesc;

  public java.lang.String getMaterialDesc()
  {
    return materialDesc;
  }

  public TranTranWpHeadDO setMaterialDesc(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "MATERIAL_DESC", 80, 0, false);
    this.materialDesc = aValue;
    return this;
  }

  /**
   * MATERIAL_NO is mapped as not nullable and its setter passes false for nullability to
   * testFormat, but the constructor leaves it null, so callers have to set it explicitly.
   */
  @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_WP_HEAD", nullable = false)
  private java.lang.String materialNo;

  public java.lang.String getMaterialNo()
  {
    return materialNo;
  }

  public TranTranWpHeadDO setMaterialNo(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_WP_HEAD", "MATERIAL_NO", 80, 0, false);
    this.materialNo = aValue;
    return this;
  }

  @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_WP_HEAD", nullable = false)
  private java.lang.String plantNo;

  public java.lang.String getPlantNo()
  {
    return plantNo;
  }

  public TranTranWpHeadDO setPlantNo(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_WP_HEAD", "PLANT_NO", 20, 0, false);
    this.plantNo = aValue;
    return this;
  }

  /**
   * SOURCE has the same not-nullable handling as MATERIAL_NO and PLANT_NO, and its length of 1 is
   * what testFormat receives for this Integer.
   */
  @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_WP_HEAD", nullable = false)
  private java.lang.Integer source;

  public java.lang.Integer getSource()
  {
    return source;
  }

  public TranTranWpHeadDO setSource(final java.lang.Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_WP_HEAD", "SOURCE", 1, 0, false);
    this.source = aValue;
    return this;
  }

  @Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_WP_HEAD", nullable = true)
  @javax.persistence.Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp;

  public java.util.Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public TranTranWpHeadDO setStamp(final java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.Integer status;

  public java.lang.Integer getStatus()
  {
    return status;
  }

  public TranTranWpHeadDO setStatus(final java.lang.Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "STATUS", 4, 0, false);
    this.status = aValue;
    return this;
  }

  @Column(name = "WORKPLAN_DESC", precision = 0, length = 80, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String workplanDesc;

  public java.lang.String getWorkplanDesc()
  {
    return workplanDesc;
  }

  public TranTranWpHeadDO setWorkplanDesc(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "WORKPLAN_DESC", 80, 0, false);
    this.workplanDesc = aValue;
    return this;
  }

  @Column(name = "WORKPLAN_INFO", precision = 0, length = 255, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String workplanInfo;

  public java.lang.String getWorkplanInfo()
  {
    return workplanInfo;
  }

  public TranTranWpHeadDO setWorkplanInfo(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "WORKPLAN_INFO", 255, 0, false);
    this.workplanInfo = aValue;
    return this;
  }

  @Column(name = "WORKPLAN_TYPE", precision = 0, length = 3, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String workplanType;

  public java.lang.String getWorkplanType()
  {
    return workplanType;
  }

  public TranTranWpHeadDO setWorkplanType(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "WORKPLAN_TYPE", 3, 0, false);
    this.workplanType = aValue;
    return this;
  }

  /**
   * Because of the constructor defaults, a new object starts with a validity range that begins at
   * its creation time and ends at the fixed instant set there.
   */
  @Column(name = "WORKPLAN_VALID_FROM", precision = 3, length = 11, table = "TRAN_WP_HEAD", nullable = true)
  @javax.persistence.Temporal(TemporalType.TIMESTAMP)
  private java.util.Date workplanValidFrom;

  public java.util.Date getWorkplanValidFrom()
  {
    return workplanValidFrom != null ? new Date(workplanValidFrom.getTime()) : null;
  }

  public TranTranWpHeadDO setWorkplanValidFrom(final java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "WORKPLAN_VALID_FROM", 11, 3, false);
    this.workplanValidFrom = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Column(name = "WORKPLAN_VALID_TO", precision = 3, length = 11, table = "TRAN_WP_HEAD", nullable = true)
  @javax.persistence.Temporal(TemporalType.TIMESTAMP)
  private java.util.Date workplanValidTo;

  public java.util.Date getWorkplanValidTo()
  {
    return workplanValidTo != null ? new Date(workplanValidTo.getTime()) : null;
  }

  public TranTranWpHeadDO setWorkplanValidTo(final java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "WORKPLAN_VALID_TO", 11, 3, false);
    this.workplanValidTo = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Column(name = "WORKPLAN_VERSION_ERP", precision = 0, length = 30, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String workplanVersionErp;

  public java.lang.String getWorkplanVersionErp()
  {
    return workplanVersionErp;
  }

  public TranTranWpHeadDO setWorkplanVersionErp(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "WORKPLAN_VERSION_ERP", 30, 0, false);
    this.workplanVersionErp = aValue;
    return this;
  }

  /**
   * This is the primary key, which the persistence provider assigns from generator SEQ_TRANWPHEAD
   * when an entity without an id is persisted. Because equals and hashCode use only this field,
   * changing it while the object is held in a hash-based collection leaves the object filed under
   * its old hash.
   */
  @Column(name = "WP_ID", precision = 0, length = 19, table = "TRAN_WP_HEAD", nullable = false)
  @javax.persistence.Id
  @javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_TRANWPHEAD")
  private Long wpId;

  public Long getWpId()
  {
    return wpId;
  }

  public TranTranWpHeadDO setWpId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_WP_HEAD", "WP_ID", 19, 0, false);
    this.wpId = aValue;
    return this;
  }

  @Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_WP_HEAD", nullable = true)
  private Long attribId;

  public Long getAttribId()
  {
    return attribId;
  }

  public TranTranWpHeadDO setAttribId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "ATTRIB_ID", 19, 0, false);
    this.attribId = aValue;
    return this;
  }

  @Column(name = "MDA_ID", precision = 0, length = 19, table = "TRAN_WP_HEAD", nullable = true)
  private Long mdaId;

  public Long getMdaId()
  {
    return mdaId;
  }

  public TranTranWpHeadDO setMdaId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "MDA_ID", 19, 0, false);
    this.mdaId = aValue;
    return this;
  }

  /**
   * Maps the one-character flags stored in WORKPLAN_STATUS to constants: "N" gives NOT_RELEASED
   * and "R" gives RELEASED. UNDEF has no flag and is the only constant with a resource id, so its
   * toString comes from ResourcePool, while the other two print their names.
   */
  public static enum WORKPLANSTATUS implements com.peldato.util.persistence.FlaggedEnum<WORKPLANSTATUS, java.lang.String> {
    NOT_RELEASED("N", null), RELEASED("R", null), @Deprecated
    UNDEF(null, 75008);

    private final java.lang.String	flag;
    private final Integer resourceId;

    private WORKPLANSTATUS(final java.lang.String aFlag, final Integer aResourceId)
    {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public java.lang.String getFlag()
    {
      return this.flag;
    }

    @Override
    public String toString()
    {
      if (resourceId != null) {
        return com.peldato.resource.ResourcePool.getInstance().getString(resourceId.intValue());
      }
      return name();
    }

    /**
     * getWorkplanStatus passes the raw stored flag here on every call, so a lookup of "N" returns
     * NOT_RELEASED.
     */
    public static WORKPLANSTATUS getForFlag(final java.lang.String aFlag)
    {
      // Any flag that matches no constant resolves to the shared UNDEF constant.
      return FlaggedEnumUtility.getForFlag(WORKPLANSTATUS.class, aFlag, UNDEF);
    }
  }

  /**
   * The column holds the flag string rather than the enum, so a value written through
   * setWorkplanStatus is "N", "R" or null; reads convert the flag back through
   * WORKPLANSTATUS.getForFlag.
   */
  @Column(name = "WORKPLAN_STATUS", precision = 0, length = 1, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String workplanStatus;

  public WORKPLANSTATUS getWorkplanStatus()
  {
    return WORKPLANSTATUS.getForFlag(workplanStatus);
  }

  /**
   * Unlike the other setters, this one skips testFormat. The flag of whichever constant is passed
   * is stored as is; UNDEF keeps the flag already stored.
   */
  public TranTranWpHeadDO setWorkplanStatus(final WORKPLANSTATUS aValue)
  {
    // Passing null is the only way to clear the column through this setter.
    if (aValue == null) {
      workplanStatus = null;
    }
    else if (aValue != WORKPLANSTATUS.UNDEF) {
      workplanStatus = aValue.getFlag();
    }
    return this;
  }

  @Column(name = "PRODUCT_VERS_ID", precision = 0, length = 19, table = "TRAN_WP_HEAD", nullable = true)
  private Long productVersId;

  public Long getProductVersId()
  {
    return productVersId;
  }

  public TranTranWpHeadDO setProductVersId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "PRODUCT_VERS_ID", 19, 0, false);
    this.productVersId = aValue;
    return this;
  }

  /**
   * The three APS_INFO columns are all nullable strings with the same 4000-character limit passed
   * to testFormat.
   */
  @Column(name = "APS_INFO1", precision = 0, length = 4000, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String apsInfo1;

  public java.lang.String getApsInfo1()
  {
    return apsInfo1;
  }

  public TranTranWpHeadDO setApsInfo1(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "APS_INFO1", 4000, 0, false);
    this.apsInfo1 = aValue;
    return this;
  }

  @Column(name = "APS_INFO2", precision = 0, length = 4000, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String apsInfo2;

  public java.lang.String getApsInfo2()
  {
    return apsInfo2;
  }

  public TranTranWpHeadDO setApsInfo2(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "APS_INFO2", 4000, 0, false);
    this.apsInfo2 = aValue;
    return this;
  }

  @Column(name = "APS_INFO3", precision = 0, length = 4000, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.String apsInfo3;

  public java.lang.String getApsInfo3()
  {
    return apsInfo3;
  }

  public TranTranWpHeadDO setApsInfo3(final java.lang.String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "APS_INFO3", 4000, 0, false);
    this.apsInfo3 = aValue;
    return this;
  }

  @Column(name = "APS_ALLOW_OVERLAP", precision = 0, length = 9, table = "TRAN_WP_HEAD", nullable = true)
  private java.lang.Integer apsAllowOverlap;

  public java.lang.Integer getApsAllowOverlap()
  {
    return apsAllowOverlap;
  }

  public TranTranWpHeadDO setApsAllowOverlap(final java.lang.Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_WP_HEAD", "APS_ALLOW_OVERLAP", 9, 0, false);
    this.apsAllowOverlap = aValue;
    return this;
  }

  /**
   * Two entities are equal when their classes are identical and their wpId values are equal; no
   * other column is compared, so two objects with null wpId are equal. Because of the getClass
   * check, an instance of a subclass never equals an instance of this class.
   */
  @Override
  public boolean equals(final Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass())
      return false;

    final TranTranWpHeadDO other = (TranTranWpHeadDO) aObject;
    if (this.wpId == null) {
      if (other.wpId != null) {
        return false;
      }
    }
    else if (!this.wpId.equals(other.wpId)) {
      return false;
    }
    return true;
  }

  /**
   * Throws IllegalStateException while wpId is null, so the key must be set, either by setWpId or
   * at persist time, before the object goes into a HashSet or serves as a HashMap key. For a set
   * key the result is 31 + wpId.hashCode(), so wpId 5 gives 36.
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    if (wpId == null) {
      throw new IllegalStateException("Identifier wpId is null!");
    }
    hashCode = PRIME * hashCode + wpId.hashCode();
    return hashCode;
  }

  /**
   * Delegates with trace set to true; DataObjectUtility.toString decides what the flag changes in
   * the output.
   */
  @Override
  public java.lang.String toString()
  {
    return toString(true);
  }

  public java.lang.String toString(final boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

  @Transient
  private List<TranTranWpItemDO> wpItems = new ArrayList<TranTranWpItemDO>();

  public List<TranTranWpItemDO> getWpItems()
  {
    return wpItems;
  }

  public TranTranWpHeadDO setWpItems(List<TranTranWpItemDO> aWpItems)
  {
    wpItems = aWpItems;
    return this;
  }

  @Transient
  GloAdisDO adisDO;

  public GloAdisDO getAdisDO()
  {
    return adisDO;
  }

  public void setAdisDO(GloAdisDO adisDO)
  {
    this.adisDO = adisDO;
  }

  @Transient
  long clientId;

  public long getClientId()
  {
    return clientId;
  }

  public void setClientId(long clientId)
  {
    this.clientId = clientId;
  }

  @Transient
  long companyId;

  public long getCompanyId()
  {
    return companyId;
  }

  public void setCompanyId(long companyId)
  {
    this.companyId = companyId;
  }

  @Transient
  int errorCode;

  public int getErrorCode()
  {
    return errorCode;
  }

  public void setErrorCode(int errorCode)
  {
    this.errorCode = errorCode;
  }

  @Transient
  long plantId;

  public long getPlantId()
  {
    return plantId;
  }

  public void setPlantId(long plantId)
  {
    this.plantId = plantId;
  }

  @Transient
  long wdupId;
  @Transient
  int wdupVers;

  public long getWdupId()
  {
    return wdupId;
  }

  public void setWdupId(long wdupId)
  {
    this.wdupId = wdupId;
  }

  public int getWdupVers()
  {
    return wdupVers;
  }

  public void setWdupVers(int wdupVers)
  {
    this.wdupVers = wdupVers;
  }

}
