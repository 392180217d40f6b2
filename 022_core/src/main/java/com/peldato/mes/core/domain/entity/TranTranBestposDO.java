/*
 * Maps one row of the TRAN.TRAN_BESTPOS table to a Java object whose identity is a composite key
 * of eight columns: compname, createdat, machineid, panelpos, partnumber, programname, slot and
 * stamp. The nested COLUMN enum describes every mapped column with its nullability, maximum length
 * and Java type, matching the @Column annotations on the fields. Each setter passes its value to
 * DataObjectUtility.testFormat with that column's flags before storing it, and returns the object
 * so calls can be chained. equals and hashCode look only at the eight key fields, and hashCode
 * needs all of them to be non-null.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_BESTPOS", schema = "TRAN")
@IdClass(TranTranBestposDOBranchKey.class)
public class TranTranBestposDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = 1877497148L;

  public enum COLUMN implements ColumnInfo {
    /**
     * Every constant passes resource id 0, so toString always takes the else branch and returns
     * the constant name; for example, X_POS.toString() gives "X_POS".
     */
    COMPANYNO(0, false, 20, java.lang.String.class), COMPNAME(0, false, 16, java.lang.String.class), CREATEDAT(0, false,
        11, java.util.Date.class), EWSTATUS(0, true, 4,
            java.lang.Integer.class), LINEID(0, false, 16, java.lang.String.class), MACHINEID(0, false, 16,
                java.lang.String.class), PANELPOS(0, false, 4, java.lang.Integer.class), PARTNUMBER(0, false, 80,
                    java.lang.String.class), PROGRAMNAME(0, false, 64, java.lang.String.class), SLOT(0, false, 10, java.lang.Long.class), STAMP(
                        0, false, 11, java.util.Date.class), STARTTIME(0, false, 11, java.util.Date.class), STATION(0,
                            false, 10, java.lang.Long.class), SUBSLOT(0, false, 10, java.lang.Long.class), X_POS(0, true,
                                12, java.lang.String.class), Y_POS(0, true, 12, java.lang.String.class);

    private final int maxLen;

    public Class getType() {
      return type;
    }

    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Fetches a string from ResourcePool only when the id is positive; an id of zero or below
     * falls back to the enum constant name.
     */
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return this.name();
      }
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
  }

  public TranTranBestposDO() {
    super();
  }


  /**
   * Every new instance starts with "01". Because this is not a key column, equals and hashCode
   * ignore it.
   */
  @Column(name = "COMPANYNO", precision = 0, length = 20, table = "TRAN_BESTPOS", nullable = false)
  private String companyno = "01";

  @Column(name = "COMPNAME", precision = 0, length = 16, table = "TRAN_BESTPOS", nullable = false)
  @Id
  private String compname;

  /**
   * Key column set to the time of construction, with precision 3 (milliseconds). Two objects built
   * at different moments therefore differ in this key unless it is set explicitly.
   */
  @Column(name = "CREATEDAT", precision = 3, length = 11, table = "TRAN_BESTPOS", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdat = new Date();

  /**
   * Nullable column that starts at 0 rather than null.
   */
  @Column(name = "EWSTATUS", precision = 0, length = 4, table = "TRAN_BESTPOS", nullable = true)
  private Integer ewstatus = 0;

  @Column(name = "LINEID", precision = 0, length = 16, table = "TRAN_BESTPOS", nullable = false)
  private String lineid;

  @Column(name = "MACHINEID", precision = 0, length = 16, table = "TRAN_BESTPOS", nullable = false)
  @Id
  private String machineid;

  /**
   * Key field that defaults to -1 instead of null, so hashCode does not fail on panelpos even if
   * it is never set.
   */
  @Column(name = "PANELPOS", precision = 0, length = 4, table = "TRAN_BESTPOS", nullable = false)
  @Id
  private Integer panelpos = -1;

  @Column(name = "PARTNUMBER", precision = 0, length = 80, table = "TRAN_BESTPOS", nullable = false)
  @Id
  private String partnumber;

  @Column(name = "PROGRAMNAME", precision = 0, length = 64, table = "TRAN_BESTPOS", nullable = false)
  @Id
  private String programname;

  @Column(name = "SLOT", precision = 0, length = 10, table = "TRAN_BESTPOS", nullable = false)
  @Id
  private Long slot;

  /**
   * Like createdat, this key starts at construction time and takes part in equals and hashCode.
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_BESTPOS", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "STARTTIME", precision = 3, length = 11, table = "TRAN_BESTPOS", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date starttime;

  @Column(name = "STATION", precision = 0, length = 10, table = "TRAN_BESTPOS", nullable = false)
  private Long station;

  @Column(name = "SUBSLOT", precision = 0, length = 10, table = "TRAN_BESTPOS", nullable = false)
  private Long subslot;

  /**
   * X_POS and Y_POS hold strings of up to 12 characters and may be null; setXPos and setYPos pass
   * true as the nullable flag.
   */
  @Column(name = "X_POS", precision = 0, length = 12, table = "TRAN_BESTPOS", nullable = true)
  private String xPos;

  @Column(name = "Y_POS", precision = 0, length = 12, table = "TRAN_BESTPOS", nullable = true)
  private String yPos;

  public String getCompanyno() {
    return this.companyno;
  }

  public TranTranBestposDO setCompanyno(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "COMPANYNO", 20, 0, false);
    this.companyno = aValue;
    return this;
  }

  public String getCompname() {
    return this.compname;
  }

  public TranTranBestposDO setCompname(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "COMPNAME", 16, 0, false);
    this.compname = aValue;
    return this;
  }

  /**
   * Returns a new Date, so changing the returned object does not change the stored timestamp.
   * getStamp and getStarttime work the same way.
   */
  public Date getCreatedat() {
    return this.createdat != null ? new Date(this.createdat.getTime()) : null;
  }

  /**
   * Stores a copy of the argument; a null argument is stored as null here, while the key class
   * setter calls getTime on it.
   */
  public TranTranBestposDO setCreatedat(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "CREATEDAT", 11, 3, false);
    this.createdat = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Integer getEwstatus() {
    return this.ewstatus;
  }

  public TranTranBestposDO setEwstatus(final Integer aValue) {
    // EWSTATUS is nullable, so true is passed, unlike the setters of the key columns.
    DataObjectUtility.testFormat(aValue, true, "TRAN_BESTPOS", "EWSTATUS", 4, 0, false);
    this.ewstatus = aValue;
    return this;
  }

  public String getLineid() {
    return this.lineid;
  }

  public TranTranBestposDO setLineid(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "LINEID", 16, 0, false);
    this.lineid = aValue;
    return this;
  }

  public String getMachineid() {
    return this.machineid;
  }

  public TranTranBestposDO setMachineid(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "MACHINEID", 16, 0, false);
    this.machineid = aValue;
    return this;
  }

  public Integer getPanelpos() {
    return this.panelpos;
  }

  public TranTranBestposDO setPanelpos(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "PANELPOS", 4, 0, false);
    this.panelpos = aValue;
    return this;
  }

  public String getPartnumber() {
    return this.partnumber;
  }

  public TranTranBestposDO setPartnumber(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "PARTNUMBER", 80, 0, false);
    this.partnumber = aValue;
    return this;
  }

  public String getProgramname() {
    return this.programname;
  }

  public TranTranBestposDO setProgramname(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "PROGRAMNAME", 64, 0, false);
    this.programname = aValue;
    return this;
  }

  public Long getSlot() {
    return this.slot;
  }

  public TranTranBestposDO setSlot(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "SLOT", 10, 0, false);
    this.slot = aValue;
    return this;
  }

  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public TranTranBestposDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getStarttime() {
    return this.starttime != null ? new Date(this.starttime.getTime()) : null;
  }

  public TranTranBestposDO setStarttime(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "STARTTIME", 11, 3, false);
    this.starttime = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getStation() {
    return this.station;
  }

  public TranTranBestposDO setStation(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "STATION", 10, 0, false);
    this.station = aValue;
    return this;
  }

  public Long getSubslot() {
    return this.subslot;
  }

  public TranTranBestposDO setSubslot(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "SUBSLOT", 10, 0, false);
    this.subslot = aValue;
    return this;
  }

  public String getXPos() {
    return this.xPos;
  }

  public TranTranBestposDO setXPos(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_BESTPOS", "X_POS", 12, 0, false);
    this.xPos = aValue;
    return this;
  }

  public String getYPos() {
    return this.yPos;
  }

  public TranTranBestposDO setYPos(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_BESTPOS", "Y_POS", 12, 0, false);
    this.yPos = aValue;
    return this;
  }

  /**
   * Compares only the eight key fields, each in a null-safe way, and requires exactly the same
   * class. Two rows with equal keys but different lineid, xPos or ewstatus are therefore equal,
   * and an instance of a subclass is never equal to this one.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final TranTranBestposDO other = (TranTranBestposDO) aObject;
    if (this.compname == null) {
      if (other.compname != null)
        return false;
    } else if (!this.compname.equals(other.compname))
      return false;
    if (this.createdat == null) {
      if (other.createdat != null)
        return false;
    } else if (!this.createdat.equals(other.createdat))
      return false;
    if (this.machineid == null) {
      if (other.machineid != null)
        return false;
    } else if (!this.machineid.equals(other.machineid))
      return false;
    if (this.panelpos == null) {
      if (other.panelpos != null)
        return false;
    } else if (!this.panelpos.equals(other.panelpos))
      return false;
    if (this.partnumber == null) {
      if (other.partnumber != null)
        return false;
    } else if (!this.partnumber.equals(other.partnumber))
      return false;
    if (this.programname == null) {
      if (other.programname != null)
        return false;
    } else if (!this.programname.equals(other.programname))
      return false;
    if (this.slot == null) {
      if (other.slot != null)
        return false;
    } else if (!this.slot.equals(other.slot))
      return false;
    // Date.equals compares getTime values, so two timestamps are equal only to the millisecond.
    if (this.stamp == null) {
      if (other.stamp != null)
        return false;
    } else if (!this.stamp.equals(other.stamp))
      return false;
    return true;
  }

  /**
   * Combines the key fields in the same order as equals and throws IllegalStateException at the
   * first null one. A new instance already has createdat, panelpos and stamp, but compname is
   * null, so hashCode throws, for example when the object is added to a HashSet, until every key
   * field is set.
   */
  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    if (this.compname == null) {
      throw new IllegalStateException("Identifier compname is null!");
    }
    // Starting from 1, a compname of "A" (hash code 65) gives 31 * 1 + 65 = 96, and the next step
    // gives 96 * 31 + createdat.hashCode(). Overflow wraps around silently in int arithmetic.
    hashCode = PRIME * hashCode + this.compname.hashCode();

    if (this.createdat == null) {
      throw new IllegalStateException("Identifier createdat is null!");
    }
    hashCode = PRIME * hashCode + this.createdat.hashCode();

    if (this.machineid == null) {
      throw new IllegalStateException("Identifier machineid is null!");
    }
    hashCode = PRIME * hashCode + this.machineid.hashCode();

    if (this.panelpos == null) {
      throw new IllegalStateException("Identifier panelpos is null!");
    }
    hashCode = PRIME * hashCode + this.panelpos.hashCode();

    if (this.partnumber == null) {
      throw new IllegalStateException("Identifier partnumber is null!");
    }
    hashCode = PRIME * hashCode + this.partnumber.hashCode();

    if (this.programname == null) {
      throw new IllegalStateException("Identifier programname is null!");
    }
    hashCode = PRIME * hashCode + this.programname.hashCode();

    if (this.slot == null) {
      throw new IllegalStateException("Identifier slot is null!");
    }
    hashCode = PRIME * hashCode + this.slot.hashCode();

    if (this.stamp == null) {
      throw new IllegalStateException("Identifier stamp is null!");
    }
    hashCode = PRIME * hashCode + this.stamp.hashCode();
    return hashCode;
  }

  /**
   * Passes true as the trace flag.
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Hands the object and the trace flag unchanged to DataObjectUtility.toString, which builds the
   * text.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
