package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Range;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
 * Java Data Object for Table (schema:GLO) : IDENT_GEN
 */

@Entity
@Table(name = "IDENT_GEN", schema = "GLO")
public class GloIdentGenDO implements Serializable, HasHistory {

  /**
   * Utility class defining the columns of this table. To be used for database
   * related actions like query building etc.
   */
  public enum COLUMN implements ColumnInfo {
  // @formatter:off
    ID(0, false, 19, java.lang.Long.class),
    STAMP(0, false, 14, java.util.Date.class),
    CREATED(0, false, 14, java.util.Date.class),
    USER_ID(0, false, 19, java.lang.Long.class),
    IDENT_GEN_HEAD_ID(0, false, 19, java.lang.Long.class),
    IDENT_GEN_ALT_ID(0, false, 19, java.lang.Long.class),
    NAME(0, false, 80, java.lang.String.class),
    DESCRIPTION(0, true, 200, java.lang.String.class),
    VALID_FROM(0, false, 14, java.util.Date.class),
    VALID_TO(0, false, 14, java.util.Date.class),
    /**
     * The enum type listed here is the Java-facing type; the column itself holds the enum's flag,
     * an Integer for this one and a String for the other enum columns.
     */
    NUM_IDENT_BASE(0, false, 9, NUMIDENTBASE.class),
    NUM_IDENT_RANGE_START(0, false, 40, java.lang.String.class),
    NUM_IDENT_RANGE_END(0, false, 40, java.lang.String.class),
    NUM_IDENT_RESET(0, false, 1, NUMIDENTRESET.class),
    RANGE_CHECK_ACTION(0, false, 6, RANGECHECKACTION.class),
    IDENT_TYP(0, false, 2, IDENTTYP.class),
    STATION_BASED(0, false, 1, Boolean.class),
    START_DATE(0, true, 14, java.util.Date.class),
    END_DATE(0, true, 14, java.util.Date.class),
    TXT_CODE(0, true, 19, java.lang.Long.class),
    RELEASED(0, false, 1, Boolean.class),
    RELEASE_DATE(0, true, 14, java.util.Date.class),
    RELEASE_USER_ID(0, true, 19, java.lang.Long.class),
    IGNORED_VALIDATION(0, false, 1, Boolean.class),
    SEQ_NO(0, false, 9, java.lang.Integer.class),
    /**
     * Stored as text of at most 5 characters, not as a number.
     */
    NUM_IDENT_INCREMENT(0, false, 5, String.class),
    BLOCK_MODE(0, false, 1, BLOCKMODE.class);
    // @formatter:on

    private final int maxLen;

    private final boolean nullable;

    private final Class type;

    private final int resourceId;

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
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      // A resource id of 0 means no localized label, so the constant name is shown; every column
      // here uses 0.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
  }

  @Transient
  private static final long serialVersionUID = -994146045L;

  /**
   * Member variables for Table: IDENT_GEN, Column: ID
   */
  @Column(name = "ID", precision = 0, length = 19, table = "IDENT_GEN", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_IDENT_GEN")
  private java.lang.Long id;

  /**
   * Member variables for Table: IDENT_GEN, Column: STAMP
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "IDENT_GEN", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * Member variables for Table: IDENT_GEN, Column: CREATED
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "IDENT_GEN", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * Member variables for Table: IDENT_GEN, Column: USER_ID
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "IDENT_GEN", nullable = false)
  private java.lang.Long userId;

  /**
   * Member variables for Table: IDENT_GEN, Column: IDENT_GEN_HEAD_ID
   */
  @Column(name = "IDENT_GEN_HEAD_ID", precision = 0, length = 19, table = "IDENT_GEN", nullable = false)
  private java.lang.Long identGenHeadId;
  
  /**
   * Member variables for Table: IDENT_GEN, Column: IDENT_GEN_ALT_ID
   */
  @Column(name = "IDENT_GEN_ALT_ID", precision = 0, length = 19, table = "IDENT_GEN", nullable = false)
  private java.lang.Long identGenAltId;

  /**
   * Member variables for Table: IDENT_GEN, Column: NAME
   */
  @Column(name = "NAME", precision = 0, length = 80, table = "IDENT_GEN", nullable = false)
  private String name;

  /**
   * Member variables for Table: IDENT_GEN, Column: DESCRIPTION
   */
  @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "IDENT_GEN", nullable = true)
  private String description;

  /**
   * Member variables for Table: IDENT_GEN, Column: VALID_FROM
   */
  @Column(name = "VALID_FROM", precision = 3, length = 14, table = "IDENT_GEN", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validFrom = new Date();

  /**
   * Member variables for Table: IDENT_GEN, Column: VALID_TO
   */
  @Column(name = "VALID_TO", precision = 3, length = 14, table = "IDENT_GEN", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validTo = new Date(32535212399000L);

  /**
   * Member variables for Table: IDENT_GEN, Column: NUM_IDENT_BASE
   */
  @Column(name = "NUM_IDENT_BASE", precision = 0, length = 9, table = "IDENT_GEN", nullable = false)
  private Integer numIdentBase = 10;

  /**
   * Member variables for Table: IDENT_GEN, Column: NUM_IDENT_RANGE_START
   */
  @Column(name = "NUM_IDENT_RANGE_START", precision = 0, length = 40, table = "IDENT_GEN", nullable = false)
  private String numIdentRangeStart = "0";

  /**
   * Member variables for Table: IDENT_GEN, Column: NUM_IDENT_RANGE_END
   */
  @Column(name = "NUM_IDENT_RANGE_END", precision = 0, length = 40, table = "IDENT_GEN", nullable = false)
  private String numIdentRangeEnd = "9999999999";

  /**
   * Member variables for Table: IDENT_GEN, Column: NUM_IDENT_RESET
   */
  @Column(name = "NUM_IDENT_RESET", precision = 0, length = 1, table = "IDENT_GEN", nullable = false)
  private String numIdentReset = "N";

  /**
   * Member variables for Table: IDENT_GEN, Column: RANGE_CHECK_ACTION
   */
  @Column(name = "RANGE_CHECK_ACTION", precision = 0, length = 6, table = "IDENT_GEN", nullable = false)
  private String rangeCheckAction;

  /**
   * Member variables for Table: IDENT_GEN, Column: IDENT_TYP
   */
  @Column(name = "IDENT_TYP", precision = 0, length = 2, table = "IDENT_GEN", nullable = false)
  private String identTyp;

  /**
   * Member variables for Table: IDENT_GEN, Column: STATION_BASED
   */
  @Column(name = "STATION_BASED", precision = 0, length = 1, table = "IDENT_GEN", nullable = false)
  private Integer stationBased = 0;

  /**
   * Member variables for Table: IDENT_GEN, Column: START_DATE
   */
  @Column(name = "START_DATE", precision = 3, length = 14, table = "IDENT_GEN", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date startDate;

  /**
   * Member variables for Table: IDENT_GEN, Column: END_DATE
   */
  @Column(name = "END_DATE", precision = 3, length = 14, table = "IDENT_GEN", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date endDate;

  /**
   * Member variables for Table: IDENT_GEN, Column: TXT_CODE
   */
  @Column(name = "TXT_CODE", precision = 0, length = 19, table = "IDENT_GEN", nullable = true)
  @TextReference(table = GloIdentGenTxtDO.class)
  private java.lang.Long txtCode;

  /**
   * Member variables for Table: IDENT_GEN, Column: RELEASED
   */
  @Column(name = "RELEASED", precision = 0, length = 1, table = "IDENT_GEN", nullable = false)
  private Integer released = 0;

  /**
   * Member variables for Table: IDENT_GEN, Column: RELEASE_DATE
   */
  @Column(name = "RELEASE_DATE", precision = 3, length = 14, table = "IDENT_GEN", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date releaseDate;

  /**
   * Member variables for Table: IDENT_GEN, Column: RELEASE_USER_ID
   */
  @Column(name = "RELEASE_USER_ID", precision = 0, length = 19, table = "IDENT_GEN", nullable = true)
  private java.lang.Long releaseUserId;

  /**
   * Member variables for Table: IDENT_GEN, Column: IGNORED_VALIDATION
   */
  @Column(name = "IGNORED_VALIDATION", precision = 0, length = 1, table = "IDENT_GEN", nullable = false)
  private Integer ignoredValidation = 0;
  
  /**
   * SEQ_NO
   */
  @Column(name = "SEQ_NO", precision = 0, length = 9, table = "IDENT_GEN", nullable = false)
  private java.lang.Integer seqNo;
  
  /**
   * NUM_IDENT_INCREMENT
   */
  @Column(name = "NUM_IDENT_INCREMENT", precision = 0, length = 5, table = "IDENT_GEN", nullable = false)
  private String numIdentIncrement = "1";
  
  /**
   * BLOCK_MODE
   */
  @Column(name = "BLOCK_MODE", precision = 0, length = 1, table = "IDENT_GEN", nullable = false)
  private String blockMode = "B";
    
  /**
   * The transient lists and the alternative object are not persisted with this row and stay null
   * until a caller sets them.
   */
  @Transient
  private List<GloIdentGenLayoutDO> identGenLayout;
  
  @Transient
  private List<String> identGenTxt;
  
  @Transient
  private List<GloIdentGenCounterDO> identGenCounter;
  
  @Transient
  private GloIdentGenAltDO identGenAlt;

  public Class<GloIdentGenHistDO> getHistoryDataObjectClass() {
    return GloIdentGenHistDO.class;
  }

  // --- Accessor methods

  /**
   * Member getter method for member variable "id"
   */
  public java.lang.Long getId() {
    return id;
  }

  /**
   * Member setter method for member variable "id"
   */
  public GloIdentGenDO setId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "stamp"
   */
  public Date getStamp() {
    // Date is mutable, so dates are copied on both read and write to keep callers from changing
    // the stored value.
    return ( (stamp != null) ? new Date(stamp.getTime()) : null);
  }

  /**
   * Member setter method for member variable "stamp"
   */
  public GloIdentGenDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "STAMP", 14, 3, false);
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Member getter method for member variable "created"
   */
  public Date getCreated() {
    return ( (created != null) ? new Date(created.getTime()) : null);
  }

  /**
   * Member setter method for member variable "created"
   */
  public GloIdentGenDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "CREATED", 14, 3, false);
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Member getter method for member variable "userId"
   */
  public java.lang.Long getUserId() {
    return userId;
  }

  /**
   * Member setter method for member variable "userId"
   */
  public GloIdentGenDO setUserId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "identGenHeadId"
   */
  public java.lang.Long getIdentGenHeadId() {
    return identGenHeadId;
  }

  /**
   * Member setter method for member variable "identGenHeadId"
   */
  public GloIdentGenDO setIdentGenHeadId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "IDENT_GEN_HEAD_ID", 19, 0, false);
    identGenHeadId = aValue;
    return this;
  }
  
  /**
   * Member getter method for member variable "identGenAltId"
   */
  public java.lang.Long getIdentGenAltId() {
    return identGenAltId;
  }

  /**
   * Member setter method for member variable "identGenAltId"
   */
  public GloIdentGenDO setIdentGenAltId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "IDENT_GEN_ALT_ID", 19, 0, false);
    identGenAltId = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "name"
   */
  public String getName() {
    return name;
  }

  /**
   * Member setter method for member variable "name"
   */
  public GloIdentGenDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "NAME", 80, 0, false);
    name = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "description"
   */
  public String getDescription() {
    return description;
  }

  /**
   * Member setter method for member variable "description"
   */
  public GloIdentGenDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "IDENT_GEN", "DESCRIPTION", 200, 0, false);
    description = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "validFrom"
   */
  public Date getValidFrom() {
    return ( (validFrom != null) ? new Date(validFrom.getTime()) : null);
  }

  /**
   * Member setter method for member variable "validFrom"
   */
  public GloIdentGenDO setValidFrom(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "VALID_FROM", 14, 3, false);
    validFrom = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Member getter method for member variable "validTo"
   */
  public Date getValidTo() {
    return ( (validTo != null) ? new Date(validTo.getTime()) : null);
  }

  /**
   * Member setter method for member variable "validTo"
   */
  public GloIdentGenDO setValidTo(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "VALID_TO", 14, 3, false);
    validTo = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Enumeration for member variable "numIdentBase"
   */
  public static enum NUMIDENTBASE implements FlaggedEnum<NUMIDENTBASE, Integer> {

    /**
     * value for mapping "alpanumeric (36)"
     */
    ALPHANUMERIC(36, 84315),

    /**
     * value for mapping "decimal (10)"
     */
    DEZIMAL(10, 84313),

    /**
     * value for mapping "hexadecimal (16)"
     */
    HEXADEZIMAL(16, 84314),

    /**
     * default (invalid) value for migration
     */
    @Deprecated
    UNDEF(null, 75008);

    private final Integer flag;

    private final Integer resourceId;

    NUMIDENTBASE(Integer aFlag, Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getFlag() {
      return flag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }
    
    public static NUMIDENTBASE getForFlag(Integer aFlag) {
      // use enum language constructs for mapping
      return FlaggedEnumUtility.getForFlag(NUMIDENTBASE.class, aFlag, UNDEF);
    }
  }

  /**
   * Member getter method for member variable "numIdentBase"
   */
  public NUMIDENTBASE getNumIdentBase() {
    // Conversion happens on every read; a stored flag with no matching constant yields UNDEF
    // rather than null.
    return NUMIDENTBASE.getForFlag(numIdentBase);
  }

  /**
   * Member setter method for member variable "numIdentBase"
   */
  public GloIdentGenDO setNumIdentBase(NUMIDENTBASE aValue) {
    // Null clears the column even though it is declared not nullable; no format check is done for
    // enum-backed columns.
    if (aValue == null) {
      numIdentBase = null;
    }
    else if (aValue != NUMIDENTBASE.UNDEF) {
      numIdentBase = aValue.getFlag();
    }
    return this;
  }

  /**
   * Member getter method for member variable "numIdentRangeStart"
   */
  public String getNumIdentRangeStart() {
    return numIdentRangeStart;
  }

  /**
   * Member setter method for member variable "numIdentRangeStart"
   */
  public GloIdentGenDO setNumIdentRangeStart(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "NUM_IDENT_RANGE_START", 40, 0,
        false);
    numIdentRangeStart = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "numIdentRangeEnd"
   */
  public String getNumIdentRangeEnd() {
    return numIdentRangeEnd;
  }

  /**
   * Member setter method for member variable "numIdentRangeEnd"
   */
  public GloIdentGenDO setNumIdentRangeEnd(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "NUM_IDENT_RANGE_END", 40, 0, false);
    numIdentRangeEnd = aValue;
    return this;
  }

  /**
   * Enumeration for member variable "numIdentReset"
   */
  public static enum NUMIDENTRESET implements FlaggedEnum<NUMIDENTRESET, String> {

    /**
     * value for mapping "daily (D)"
     */
    DAILY("D", 84316),

    /**
     * value for mapping "monthly (M)"
     */
    MONTHLY("M", 84318),

    /**
     * value for mapping "never (N)"
     */
    NEVER("N", 84320),

    /**
     * value for mapping "weekly (W)"
     */
    WEEKLY("W", 84317),

    /**
     * value for mapping "yearly (Y)"
     */
    YEARLY("Y", 84319),

    /**
     * default (invalid) value for migration
     */
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;

    private final Integer resourceId;

    NUMIDENTRESET(String aFlag, Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getFlag() {
      return flag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }

    public static NUMIDENTRESET getForFlag(String aFlag) {
      // use enum language constructs for mapping
      return FlaggedEnumUtility.getForFlag(NUMIDENTRESET.class, aFlag, UNDEF);
    }
  }

  /**
   * Member getter method for member variable "numIdentReset"
   */
  public NUMIDENTRESET getNumIdentReset() {
    return NUMIDENTRESET.getForFlag(numIdentReset);
  }

  /**
   * Member setter method for member variable "numIdentReset"
   */
  public GloIdentGenDO setNumIdentReset(NUMIDENTRESET aValue) {
    if (aValue == null) {
      numIdentReset = null;
    }
    else if (aValue != NUMIDENTRESET.UNDEF) {
      numIdentReset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Enumeration for member variable "rangeCheckAction"
   */
  public static enum RANGECHECKACTION implements FlaggedEnum<RANGECHECKACTION, String> {

    /**
     * value for mapping "noaction (NONE)"
     */
    NO_ACTION("NONE", 84321),

    /**
     * value for mapping "stopaction (STOP)"
     */
    STOP_ACTION("STOP", 84322),

    /**
     * value for mapping "switchaction (SWITCH)"
     */
    SWITCH_ACTION("SWITCH", 84323),

    /**
     * default (invalid) value for migration
     */
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;

    private final Integer resourceId;

    RANGECHECKACTION(String aFlag, Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getFlag() {
      return flag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }

    public static RANGECHECKACTION getForFlag(String aFlag) {
      // use enum language constructs for mapping
      return FlaggedEnumUtility.getForFlag(RANGECHECKACTION.class, aFlag, UNDEF);
    }
  }

  /**
   * Member getter method for member variable "rangeCheckAction"
   */
  public RANGECHECKACTION getRangeCheckAction() {
    return RANGECHECKACTION.getForFlag(rangeCheckAction);
  }

  /**
   * Member setter method for member variable "rangeCheckAction"
   */
  public GloIdentGenDO setRangeCheckAction(RANGECHECKACTION aValue) {
    if (aValue == null) {
      rangeCheckAction = null;
    }
    else if (aValue != RANGECHECKACTION.UNDEF) {
      rangeCheckAction = aValue.getFlag();
    }
    return this;
  }

  /**
   * Enumeration for member variable "identTyp"
   */
  public static enum IDENTTYP implements FlaggedEnum<IDENTTYP, String> {

    /**
     * value for mapping "all in one (A)"
     */
    ALL_IN_ONE("A", 84312),

    /**
     * value for mapping "part (P)"
     */
    PART("P", 84310),

    /**
     * value for mapping "partgroup (PG)"
     */
    PARTGROUP("PG", 84311),

    /**
     * default (invalid) value for migration
     */
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;

    private final Integer resourceId;

    IDENTTYP(String aFlag, Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getFlag() {
      return flag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }

    public static IDENTTYP getForFlag(String aFlag) {
      // use enum language constructs for mapping
      return FlaggedEnumUtility.getForFlag(IDENTTYP.class, aFlag, UNDEF);
    }
  }

  /**
   * Member getter method for member variable "identTyp"
   */
  public IDENTTYP getIdentTyp() {
    return IDENTTYP.getForFlag(identTyp);
  }

  /**
   * Member setter method for member variable "identTyp"
   */
  public GloIdentGenDO setIdentTyp(IDENTTYP aValue) {
    if (aValue == null) {
      identTyp = null;
    }
    else if (aValue != IDENTTYP.UNDEF) {
      identTyp = aValue.getFlag();
    }
    return this;
  }

  /**
   * Member getter method for member variable "stationBased"
   */
  public Boolean isStationBased() {
    // The int column is turned into text and parsed back, so 1 and 0 map through ValueParser; a
    // null column gives the string "null" to the parser.
    return ValueParser.format(Boolean.class, String.valueOf(stationBased));
  }

  /**
   * Member setter method for member variable "stationBased"
   */
  public GloIdentGenDO setStationBased(Boolean aValue) {
    // Null is stored as null and skips the format check, even though the column is not nullable.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "IDENT_GEN", "STATION_BASED", 1, 0, false);
    }
    stationBased = temp;
    return this;
  }

  /**
   * Member getter method for member variable "startDate"
   */
  public Date getStartDate() {
    return ( (startDate != null) ? new Date(startDate.getTime()) : null);
  }

  /**
   * Member setter method for member variable "startDate"
   */
  public GloIdentGenDO setStartDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "IDENT_GEN", "START_DATE", 14, 3, false);
    startDate = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Member getter method for member variable "endDate"
   */
  public Date getEndDate() {
    return ( (endDate != null) ? new Date(endDate.getTime()) : null);
  }

  /**
   * Member setter method for member variable "endDate"
   */
  public GloIdentGenDO setEndDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "IDENT_GEN", "END_DATE", 14, 3, false);
    endDate = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Member getter method for member variable "txtCode"
   */
  public java.lang.Long getTxtCode() {
    return txtCode;
  }

  /**
   * Member setter method for member variable "txtCode"
   */
  public GloIdentGenDO setTxtCode(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "IDENT_GEN", "TXT_CODE", 19, 0, false);
    txtCode = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "released"
   */
  public Boolean isReleased() {
    // Same int-to-Boolean conversion as for stationBased; the negative migration marker is passed
    // to the parser as its decimal text.
    return ValueParser.format(Boolean.class, String.valueOf(released));
  }

  /**
   * Member setter method for member variable "released"
   */
  public GloIdentGenDO setReleased(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "IDENT_GEN", "RELEASED", 1, 0, false);
    }
    released = temp;
    return this;
  }

  /**
   * Member getter method for member variable "releaseDate"
   */
  public Date getReleaseDate() {
    return ( (releaseDate != null) ? new Date(releaseDate.getTime()) : null);
  }

  /**
   * Member setter method for member variable "releaseDate"
   */
  public GloIdentGenDO setReleaseDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "IDENT_GEN", "RELEASE_DATE", 14, 3, false);
    releaseDate = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Member getter method for member variable "releaseUserId"
   */
  public java.lang.Long getReleaseUserId() {
    return releaseUserId;
  }

  /**
   * Member setter method for member variable "releaseUserId"
   */
  public GloIdentGenDO setReleaseUserId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "IDENT_GEN", "RELEASE_USER_ID", 19, 0, false);
    releaseUserId = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "ignoredValidation"
   */
  public Boolean isIgnoredValidation() {
    // Same int-to-Boolean conversion as for stationBased.
    return ValueParser.format(Boolean.class, String.valueOf(ignoredValidation));
  }

  /**
   * Member setter method for member variable "ignoredValidation"
   */
  public GloIdentGenDO setIgnoredValidation(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "IDENT_GEN", "IGNORED_VALIDATION", 1, 0, false);
    }
    ignoredValidation = temp;
    return this;
  }

  /**
   * Member getter method for member variable "seqNo"
   */
  public java.lang.Integer getSeqNo() {
    return seqNo;
  }

  /**
   * Member setter method for member variable "seqNo"
   */
  public GloIdentGenDO setSeqNo(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "SEQ_NO", 9, 0, false);
    seqNo = aValue;
    return this;
  }

  /**
   * Member getter method for member variable "numIdentIncrement"
   */
  public String getNumIdentIncrement() {
    return numIdentIncrement;
  }

  /**
   * Member setter method for member variable "numIdentIncrement"
   */
  public GloIdentGenDO setNumIdentIncrement(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN", "NUM_IDENT_INCREMENT", 5, 0, false);
    numIdentIncrement = aValue;
    return this;
  }

  /**
   * Enum for Block mode
   */
  public static enum BLOCKMODE implements FlaggedEnum<BLOCKMODE, String> {

    /**
     * contious / block
     */
    CONTINOUS_BLOCK("B", 87343),

    /**
     * fragmented
     */
    FRAGMENTED("F", 87342),

    /**
     * default (invalid) value for migration
     */
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;

    private final Integer resourceId;

    BLOCKMODE(String aFlag, Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getFlag() {
      return flag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }

    public static BLOCKMODE getForFlag(String aFlag) {
      // use enum language constructs for mapping
      return FlaggedEnumUtility.getForFlag(BLOCKMODE.class, aFlag, UNDEF);
    }
  }
  
  /**
   * Get block mode
   * @return blockMode
   */
  public BLOCKMODE getBlockMode() {
    return BLOCKMODE.getForFlag(blockMode);
  }
  
  /**
  * Set block mode
  * @param aValue Value
  * @return this instance
  */
  public GloIdentGenDO setBlockMode(BLOCKMODE aValue) {
    if (aValue == null) {
      blockMode = null;
    }
    else if (aValue != BLOCKMODE.UNDEF) {
      blockMode = aValue.getFlag();
    }
    return this;
  }

  /**
   * Tests on equality.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final GloIdentGenDO other = (GloIdentGenDO) aObject;
    // Equality rests on the id alone, so two unsaved instances with null ids are equal to each
    // other.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * Calculates a hash code for all primary key fields.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    // With the starting value 1, the result is 31 + id.hashCode().
    final int PRIME = 31;
    // hashCode throws until an id is assigned, so unsaved instances must not be put in hash-based
    // collections.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();

    return hashCode;
  }

  /**
   * Same as {@link #toString(boolean)} with parameter true.
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Calls {@link DataObjectUtility#toString(Object, boolean)} for this
   * instance.
   * @param trace trace flag passed on to {@link DataObjectUtility}
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  
  /**
   * Get identGenLayout
   * @return the identGenLayout
   */
  public List<GloIdentGenLayoutDO> getIdentGenLayout() {
    return identGenLayout;
  }

  /**
   * Set identGenLayout
   * @param identGenLayout the identGenLayout to set
   */
  public void setIdentGenLayout(List<GloIdentGenLayoutDO> identGenLayout) {
    this.identGenLayout = identGenLayout;
  }
  
  /**
   * get identGenLayoutString
   * @return ident layout string
   */
  public String getIdentLayoutString() {
    StringBuilder sb = new StringBuilder();
    // Without a loaded layout list the result is the empty string.
    if (this.identGenLayout != null) {
      for (GloIdentGenLayoutDO layout : identGenLayout) {
        // Fixed and date parts contribute their configured value; every other part contributes its
        // type's toString, which is the localized resource text of that type.
        if (layout.getTyp().equals(GloIdentGenLayoutDO.TYP.FIX) || layout.getTyp().equals(GloIdentGenLayoutDO.TYP.DATE_IDENT)) {
          sb.append(String.valueOf(layout.getValue()));
        } else {
          sb.append(layout.getTyp());
        }
      }
    }
    return sb.toString();
  }

  /**
   * Get identGenTxt
   * @return identGenTxt
   */
  public List<String> getIdentGenTxt() {
    return identGenTxt;
  }

  /**
   * Set identGenTxt
   * @param identGenTxt
   */
  public void setIdentGenTxt(List<String> identGenTxt) {
    this.identGenTxt = identGenTxt;
  }
  
  /**
   * Get identGenCounter
   * @return identGenCounter
   */
  public List<GloIdentGenCounterDO> getIdentGenCounter() {
    return identGenCounter;
  }

  /**
   * Set identGenCounter
   * @param identGenCounter
   */
  public void setIdentGenCounter(List<GloIdentGenCounterDO> identGenCounter) {
    this.identGenCounter = identGenCounter;
  }
  
  /**
   * Get IdentGenAlt
   * @return identGenAlt
   */
  public GloIdentGenAltDO getIdentGenAlt() {
    return identGenAlt;
  }

  /**
   * Set identGenAlt
   * @param identGenAlt GloIdentGenAltDO
   */
  public void setIdentGenAlt(GloIdentGenAltDO identGenAlt) {
    this.identGenAlt = identGenAlt;
    // Keeps the persisted foreign key in step with the transient object; clearing the object also
    // clears the id, which the column marks as not nullable.
    if (identGenAlt != null) {
      this.identGenAltId = identGenAlt.getId();
    } else {
      this.identGenAltId = null;
    }
  }
  
  /**
   * Filled only through setHist; the getter has a different name from the setter.
   */
  @Transient
  private List<GloIdentGenHistDO> identifierGeneratorHistory;

  /**
   * Setter method for history list
   * @param aIdentifierGeneratorHistory List of history objects
   */
  public void setHist(List<GloIdentGenHistDO> aIdentifierGeneratorHistory) {
    this.identifierGeneratorHistory = aIdentifierGeneratorHistory;
  }

  /**
   * Getter method for history list
   * @return List of {@link GloIdentGenHistDO} objects
   */
  public List<GloIdentGenHistDO> getIdentifierGeneratorHistory() {
    return identifierGeneratorHistory;
  }
  
  /**
   * enum for Validity of Identifier Generator
   */
  public enum Validity {
    
    /**
     * Each validity carries a background colour for display and a localized label used by
     * toString.
     */
    CURRENTLY_VALID(new Color(210, 255, 210), 81833),

    NOT_VALID(new Color(250, 180, 180), 72679),

    VALID_IN_FUTURE(new Color(255, 255, 200), 84309);
    
    private Color color;

    private ResourceString resourceString;

    private Validity(Color aColor, int aResourceId) {
      color = aColor;
      resourceString = new ResourceString(aResourceId);
    }

    public Color getColor() {
      return color;
    }

    @Override
    public String toString() {
      return resourceString.toString();
    }
  }
  
  /**
  * Gets validity from Identifier Generator depending on now.
  * @return {@link Validity} 
  */
  public  Validity getValidity() {
    // Evaluated against the current clock, so two calls can differ at a validity boundary.
    return getValidity(new Date());
  }
  
  /**
  * Gets validity from Identifier Generator depending on now.
  * @param now Time now
  * @return {@link Validity} 
  */
  protected Validity getValidity(Date now) {
    // Unreleased generators are always NOT_VALID regardless of dates; released ones past validTo
    // also stay NOT_VALID.
    Validity v = Validity.NOT_VALID;
    // isReleased() returns a Boolean that is unboxed here, so a null result from the parser would
    // throw a NullPointerException; released is set to null by setReleased(null).
    if (isReleased()) {
      // Both bounds are exclusive: a released generator whose validFrom or validTo equals now
      // exactly falls through and yields NOT_VALID, not CURRENTLY_VALID or VALID_IN_FUTURE.
      if (now.after(getValidFrom()) && now.before(getValidTo())) {
        return Validity.CURRENTLY_VALID;
      }
      else if (now.before(getValidFrom())) {
        v = Validity.VALID_IN_FUTURE;
      }
    }
    return v;
  }

  /**
   * Checks if Identifier Generator was migrated and is inactive because of
   * that; this is indicated by negative number in the release flag!
   * @return True, if migrated
   */
  public boolean isMigratedAndWasSwitchted() {
    // Negative release values mark a migrated generator that was switched off; setReleased only
    // ever writes 1 or 0, so such values come from stored data, not from this class.
    return released != null && released < 0;
  }
  
  /**
   * check that generated numIdent.start-end. overlaps with given one with same
   * or other layer
   * @param aIdentiferGenerator
   * @return true, if numident is overlapping with given one
   */
  public boolean isNumIdentOverlapping(GloIdentGenDO aIdentiferGenerator) {
    boolean overlaps;
    // Both bases are resolved through getForFlag; if either stored base is unknown the result is
    // UNDEF, and the numeric branch then calls getFlag() on UNDEF, which is null.
    if (aIdentiferGenerator.getNumIdentBase().equals(getNumIdentBase())) {
      // Compare ranges
      Range<Long> existingRange = new Range<Long>(
          Long.parseLong(getNumIdentRangeStart(), getNumIdentBase().getFlag()), Long.parseLong(
              getNumIdentRangeEnd(), getNumIdentBase().getFlag()));
      // Ranges are parsed in the generator's own base, e.g. start "A" and end "FF" in base 16 give
      // 10..255. A range string longer than a long can hold, or with characters outside the base,
      // makes Long.parseLong throw NumberFormatException.
      Range<Long> newRange = new Range<Long>(Long.parseLong(
          aIdentiferGenerator.getNumIdentRangeStart(), aIdentiferGenerator.getNumIdentBase()
              .getFlag()), Long.parseLong(aIdentiferGenerator.getNumIdentRangeEnd(),
          aIdentiferGenerator.getNumIdentBase().getFlag()));
      // if there is ANY intersection, we are overlapping
      overlaps = newRange.intersects(existingRange, true, true);
    }
    else {
      // As we have different bases, there could be cases, where we
      // would actually not overlap but with below algorithm with compare of
      // string-values could tell us "overlapping".

      // compare string-values per string base lastNumber/firstNumber
      // in both ranges
      overlaps = startsAfter(aIdentiferGenerator) && endsBefore(aIdentiferGenerator);
    }
    // Overlap is also logged as a warning, so callers checking many candidates produce one log
    // line per overlapping pair.
    if (overlaps) {
      LogHandler.warn("GloIdentGenDO.isNnumIdentOverlapping: NumIdent is overlapping: "
          + getNumIdentRangeStart() + " - " + getNumIdentRangeEnd() + " base " + getNumIdentBase()
          + " and " + aIdentiferGenerator.getNumIdentRangeStart() + " - "
          + aIdentiferGenerator.getNumIdentRangeEnd() + " base "
          + aIdentiferGenerator.getNumIdentBase());
    }
    return overlaps;
  }

  /**
   * compare endId with starting-id of other as strings
   * @param aIdentiferGenerator
   * @return true, if endId is greater than the starting-id of other
   */
  public boolean endsBefore(GloIdentGenDO aIdentiferGenerator) {
    // Despite the name this returns true when this range's end sorts after the other's start,
    // using plain String ordering, so "9" sorts after "10" and lengths are not padded.
    return getNumIdentRangeEnd().compareTo(aIdentiferGenerator.getNumIdentRangeStart()) > 0;
  }

  /**
   * compare startId with endId of other as strings
   * @param aIdentiferGenerator
   * @return true, if startId is less than the endId of other
   */
  public boolean startsAfter(GloIdentGenDO aIdentiferGenerator) {
    // Despite the name this returns true when this range's start sorts before the other's end,
    // again by String ordering, not by numeric value.
    return getNumIdentRangeStart().compareTo(aIdentiferGenerator.getNumIdentRangeEnd()) < 0;
  }

  /**
   * checks for a given Identifier-Generator if it has same layout
   * @param aIdentiferGenerator
   * @return true, if same layout
   */
  public boolean isSameLayout(GloIdentGenDO aIdentiferGenerator) {
    List<GloIdentGenLayoutDO> newLayout = aIdentiferGenerator.getIdentGenLayout();
    List<GloIdentGenLayoutDO> existingLayout = getIdentGenLayout();
    boolean allTheSame = true;

    // A missing layout on either side counts as a difference and is logged, so unloaded layouts
    // never match even when both sides are null.
    if (newLayout != null && existingLayout != null) {
      if (newLayout.size() == existingLayout.size()) {
        for (int i = 0; i < existingLayout.size(); i++) {
          GloIdentGenLayoutDO el = existingLayout.get(i);
          GloIdentGenLayoutDO nl = newLayout.get(i);
          // Values and fill characters are compared through String.valueOf so that two nulls
          // compare equal as "null"; getMinLength() is compared directly and must not be null on
          // the existing entry.
          if (el.getTyp().equals(nl.getTyp())
              && String.valueOf(el.getValue()).equals(String.valueOf(nl.getValue()))
              && el.getMinLength().equals(nl.getMinLength())
              && String.valueOf(el.getFillChar()).equals(String.valueOf(nl.getFillChar()))) {
            continue;
          }
          else {
            allTheSame = false;
            break;
          }
        }
      }
      else {
        allTheSame = false;
      }
    }
    else {
      LogHandler.warn("GloIdentGenDO.isSameLayout: No Layout to compare! Assuming no same");
      allTheSame = false;
    }
    // A match is logged as a warning because identical layouts are the case callers are looking
    // for.
    if (allTheSame) {
      LogHandler.warn("GloIdentGenDO.isSameLayout: Identifier " + getId() + " has same Layout!");
    }
    return allTheSame;
  }

}
