/*
 * Maps one row of ML.BEWEGART, identified by the single id column CODE. Plain columns go through
 * DataObjectUtility.testFormat in their setters. The CODE_TYP, IN_OUT and STATE columns are stored
 * as raw flags and exposed through the nested CODETYP, INOUT and STATE enums. Each of those enums
 * has a getForFlag that turns a stored flag back into a constant, passing UNDEF as its default.
 * The COLUMN enum lists the column metadata, and equality and hashing rest on code alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "BEWEGART", schema = "ML")
public class MlBewegartDO
    implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = 173982645L;

  /**
   * Every constant passes resource id 0, so toString yields the constant name. The three flag
   * columns report their enum class as type, while the fields below hold the String or Integer
   * flag.
   */
  public enum COLUMN
      implements ColumnInfo {
    AUFT_REQUIRED(0, true, 1, Integer.class),
    CODE(0, false, 19, Long.class),
    CODE_STORNO(0, true, 19, Long.class),
    CODE_TYP(0, false, 1, CODETYP.class),
    CODE_VALUE(0, false, 40, String.class),
    CREATED(0, true, 11, Date.class),
    ERP_TRANSFER(0, true, 1, Integer.class),
    INFO_REQUIRED(0, true, 1, Integer.class),
    IN_OUT(0, true, 1, INOUT.class),
    KST_REQUIRED(0, true, 1, Integer.class),
    KURZBEZ(0, true, 80, String.class),
    STAMP(0, true, 11, Date.class),
    STATE(0, false, 1, STATE.class),
    USER_ID(0, false, 19, Long.class),
    OVER_CONSUMPTION(0, false, 1, Integer.class);
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * AUFT_REQUIRED, INFO_REQUIRED and KST_REQUIRED default to 2, while ERP_TRANSFER and
   * OVER_CONSUMPTION default to 0. created and stamp take the construction time.
   */
  @Column(name = "AUFT_REQUIRED", precision = 0, length = 1, table = "BEWEGART", nullable = true)
  private Integer auftRequired = 2;

  /**
   * code starts at 0L rather than null, so hashCode already works on a fresh instance and returns
   * 31*1+0 = 31. Two fresh instances are equal until one of their codes is changed.
   */
  @Column(name = "CODE", precision = 0, length = 19, table = "BEWEGART", nullable = false)
  @Id
  private Long code = 0L;

  /**
   * CODE_STORNO is nullable but starts at 0L, so it becomes null only through an explicit
   * setCodeStorno(null).
   */
  @Column(name = "CODE_STORNO", precision = 0, length = 19, table = "BEWEGART", nullable = true)
  private Long codeStorno = 0L;

  /**
   * Holds the flag string of a CODETYP constant, not the enum itself. It starts null, so
   * getCodeTyp returns whatever CODETYP.getForFlag gives for null.
   */
  @Column(name = "CODE_TYP", precision = 0, length = 1, table = "BEWEGART", nullable = false)
  private String codeTyp;

  @Column(name = "CODE_VALUE", precision = 0, length = 40, table = "BEWEGART", nullable = false)
  private String codeValue;

  @Column(name = "CREATED", precision = 3, length = 11, table = "BEWEGART", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "BEWEGART", nullable = true)
  private Integer erpTransfer = 0;

  @Column(name = "INFO_REQUIRED", precision = 0, length = 1, table = "BEWEGART", nullable = true)
  private Integer infoRequired = 2;

  @Column(name = "IN_OUT", precision = 0, length = 1, table = "BEWEGART", nullable = true)
  private String inOut;

  @Column(name = "KST_REQUIRED", precision = 0, length = 1, table = "BEWEGART", nullable = true)
  private Integer kstRequired = 2;

  @Column(name = "KURZBEZ", precision = 0, length = 80, table = "BEWEGART", nullable = true)
  private String kurzbez;

  @Column(name = "STAMP", precision = 3, length = 11, table = "BEWEGART", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * Holds STATE's Integer flag; the default 0 is the flag of ACTIVE.
   */
  @Column(name = "STATE", precision = 0, length = 1, table = "BEWEGART", nullable = false)
  private Integer state = 0;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "BEWEGART", nullable = false)
  private Long userId = 0L;

  @Column(name = "OVER_CONSUMPTION", precision = 0, length = 1, table = "BEWEGART", nullable = false)
  private Integer overConsumption = 0;

  public Integer getAuftRequired() {
    return auftRequired;
  }

  public MlBewegartDO setAuftRequired(Integer aValue) {
    // The second argument mirrors the column's nullable attribute. It is true here and false for
    // the setters of CODE, CODE_VALUE, USER_ID and OVER_CONSUMPTION.
    DataObjectUtility.testFormat(aValue, true, "BEWEGART", "AUFT_REQUIRED", 1, 0, false);
    this.auftRequired = aValue;
    return this;
  }

  public Long getCode() {
    return code;
  }

  public MlBewegartDO setCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "BEWEGART", "CODE", 19, 0, false);
    this.code = aValue;
    return this;
  }

  public Long getCodeStorno() {
    return codeStorno;
  }

  public MlBewegartDO setCodeStorno(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "BEWEGART", "CODE_STORNO", 19, 0, false);
    this.codeStorno = aValue;
    return this;
  }

  /**
   * Each constant pairs a one-letter flag, stored in CODE_TYP, with a resource id for its display
   * text. UNDEF has no flag and is the default passed by getForFlag.
   */
  public static enum CODETYP
      implements FlaggedEnum<CODETYP, String> {
    ALLPURPOSE("A", 79604),
    ALL_TYPES("X", 79601), SYSTEM_TYPE("S", 79602),
    USER_TYPE("U", 79603), @Deprecated UNDEF(null, 75008);
    private final String flag;
    private final Integer resourceId;

    CODETYP(String aFlag, Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    public String getFlag() {
      return flag;
    }

    @Override
    public String toString() {
      // Every constant here has a non-null resource id, so the text comes from ResourcePool for
      // all of them.
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public static CODETYP getForFlag(String aFlag) {
      // Passes UNDEF as the default value to FlaggedEnumUtility.getForFlag.
      return FlaggedEnumUtility.getForFlag(CODETYP.class, aFlag, UNDEF);
    }
  }

  public CODETYP getCodeTyp() {
    // Converts the stored flag on every call; nothing caches the enum, so the field and the getter
    // cannot drift apart.
    return CODETYP.getForFlag(this.codeTyp);
  }

  public MlBewegartDO setCodeTyp(CODETYP aValue) {
    // No testFormat check runs here. Null clears the flag even though CODE_TYP is not nullable,
    // and UNDEF is ignored so the current flag stays. Any other constant stores its flag, for
    // example USER_TYPE stores "U".
    if (aValue == null) {
      codeTyp = null;
    }
    else if (aValue != CODETYP.UNDEF) {
      codeTyp = aValue.getFlag();
    }
    return this;
  }

  public String getCodeValue() {
    return codeValue;
  }

  public MlBewegartDO setCodeValue(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "BEWEGART", "CODE_VALUE", 40, 0, false);
    this.codeValue = aValue;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public MlBewegartDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "BEWEGART", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Integer getErpTransfer() {
    return erpTransfer;
  }

  public MlBewegartDO setErpTransfer(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "BEWEGART", "ERP_TRANSFER", 1, 0, false);
    this.erpTransfer = aValue;
    return this;
  }

  public Integer getInfoRequired() {
    return infoRequired;
  }

  public MlBewegartDO setInfoRequired(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "BEWEGART", "INFO_REQUIRED", 1, 0, false);
    this.infoRequired = aValue;
    return this;
  }

  /**
   * Flags are single letters stored in IN_OUT. ALL_DIRECTIONS uses the same resource id, 79601, as
   * CODETYP.ALL_TYPES and STATE.ALL_STATES.
   */
  public static enum INOUT
      implements FlaggedEnum<INOUT, String> {
    ALL_DIRECTIONS("X", 79601), INPUT("I", 79628),
    NEUTRAL("N", 79630), OUTPUT("O", 79629), @Deprecated UNDEF(null, 75008);
    private final String flag;
    private final Integer resourceId;

    INOUT(String aFlag, Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    public String getFlag() {
      return flag;
    }

    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public static INOUT getForFlag(String aFlag) {
      return FlaggedEnumUtility.getForFlag(INOUT.class, aFlag, UNDEF);
    }
  }

  public INOUT getInOut() {
    return INOUT.getForFlag(this.inOut);
  }

  /**
   * Null clears the column; UNDEF keeps the flag already stored.
   */
  public MlBewegartDO setInOut(INOUT aValue) {
    if (aValue == null) {
      inOut = null;
    }
    else if (aValue != INOUT.UNDEF) {
      // For example, OUTPUT stores "O", which getInOut turns back into a constant through
      // getForFlag.
      inOut = aValue.getFlag();
    }
    return this;
  }

  public Integer getKstRequired() {
    return kstRequired;
  }

  public MlBewegartDO setKstRequired(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "BEWEGART", "KST_REQUIRED", 1, 0, false);
    this.kstRequired = aValue;
    return this;
  }

  public String getKurzbez() {
    return kurzbez;
  }

  public MlBewegartDO setKurzbez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "BEWEGART", "KURZBEZ", 80, 0, false);
    this.kurzbez = aValue;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public MlBewegartDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "BEWEGART", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Unlike the other two flag enums, STATE's flag is an Integer: 0 for ACTIVE, 1 for INACTIVE and
   * -1 for ALL_STATES, with UNDEF carrying null.
   */
  public static enum STATE
      implements FlaggedEnum<STATE, Integer> {
    ACTIVE(0, 77191), ALL_STATES(-1, 79601),
    INACTIVE(1, 77192), @Deprecated UNDEF(null, 75008);
    private final Integer flag;
    private final Integer resourceId;

    STATE(Integer aFlag, Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    public Integer getFlag() {
      return flag;
    }

    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public static STATE getForFlag(Integer aFlag) {
      return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
    }
  }

  public STATE getState() {
    return STATE.getForFlag(this.state);
  }

  /**
   * No format check runs; null can leave state null although the column is not nullable.
   */
  public MlBewegartDO setState(STATE aValue) {
    if (aValue == null) {
      state = null;
    }
    else if (aValue != STATE.UNDEF) {
      // For example, INACTIVE stores 1, while UNDEF leaves the stored value as it is.
      state = aValue.getFlag();
    }
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public MlBewegartDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "BEWEGART", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Integer getOverConsumption() {
    return overConsumption;
  }

  public MlBewegartDO setOverConsumption(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "BEWEGART", "OVER_CONSUMPTION", 1, 0, false);
    this.overConsumption = aValue;
    return this;
  }

  /**
   * Two rows are equal when their code values match, regardless of every other column. Two
   * instances whose codes are both null are equal as well.
   */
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
    MlBewegartDO other = (MlBewegartDO) aObject;
    if (code == null) {
      if (other.code != null) {
        return false;
      }
    }
    else if (!code.equals(other.code)) {
      return false;
    }
    return true;
  }

  /**
   * Throws IllegalStateException only after code has been set to null, since it starts at 0L. For
   * example, code 12 gives 31*1+12 = 43.
   */
  public int hashCode() {
    int PRIME = 31;
    int hashCode = 1;
    if (code == null) {
      throw new IllegalStateException("Identifier code is null!");
    }
    hashCode = PRIME * hashCode + code.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // Uses trace true, the same as MlAdisLagerDO.toString().
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
