/*
 * Holds one row of the MNT.PNS_MAP_HIST table as a JPA entity whose identity is the pair id plus
 * changeStamp. Those two fields match the fields of MntPnsMapHistDOBranchKey, the class named by
 * @IdClass. Most setters hand the value, its nullability, table, column, length and precision to
 * DataObjectUtility.testFormat before storing it, and every setter returns this so calls can be
 * chained. Dates are copied on the way in and out, while the active flag and the asset type are
 * kept as integers and converted by their accessors. The nested COLUMN enum repeats the
 * nullability and length of each @Column annotation and adds a resource id and the type the
 * accessors expose.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@Table(name = "PNS_MAP_HIST", schema = "MNT")
@IdClass(MntPnsMapHistDOBranchKey.class)
public class MntPnsMapHistDO
implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = 147417774;

  /**
   * Describes each column in declaration order with a resource id, a nullable flag, a maximum
   * length and the Java type the entity's accessors expose; ACTIVE reports Boolean and ASSET_TYPE
   * reports MntPnsMapDO.ASSETTYPE, although both fields are stored as Integer.
   */
  public static enum COLUMN implements ColumnInfo {

    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    ACTIVE(0, false, 1, Boolean.class),
    ASSET_ID(0, false, 19, Long.class),
    SITE_ID(0, false, 19, Long.class),
    IDENTNUMBER(0, false, 80, String.class),
    FUNCTIONGROUP(0, false, 80, String.class),
    FUNCTIONELEMENT(0, false, 80, String.class),
    ASSET_NUMBER(0, false, 100, String.class),
    ASSET_TYPE(0, false, 9, MntPnsMapDO.ASSETTYPE.class),
    PM_INDEX(0, true, 20, String.class),
    PM_MAINT_LOC(0, true, 19, Long.class),
    /**
     * Only the four change-tracking columns carry a non-zero resource id, so only their toString
     * goes through ResourcePool; every other constant prints its enum name.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class),;

    private final int maxLen, resourceId;

    private final boolean nullable;

    private final Class type;

    /**
     * Arguments come in the order resource id, nullable, max length, type, which is the order each
     * constant above uses; for example, PM_INDEX(0, true, 20, String.class) is nullable with
     * length 20 and no resource id.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
      return maxLen;
    }

    @Override
    public String toString() {
      // A resource id of 0 marks a column with no resource text, so the label falls back to the
      // constant name: ID prints as "ID", while CHANGE_STAMP is looked up under 93007.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return this.name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Forms the composite key together with changeStamp; hashCode throws IllegalStateException while
   * either field is still null.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "PNS_MAP_HIST", nullable = false)
  @Id
  private Long id;

  @Column(name = "STAMP", precision = 3, length = 14, table = "PNS_MAP_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", precision = 3, length = 14, table = "PNS_MAP_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "PNS_MAP_HIST", nullable = false)
  private Long userId;

  /**
   * Stored as 1, 0 or null and exposed as Boolean only through isActive and setActive.
   */
  @Column(name = "ACTIVE", precision = 0, length = 1, table = "PNS_MAP_HIST", nullable = false)
  private Integer active;

  @Column(name = "ASSET_ID", precision = 0, length = 19, table = "PNS_MAP_HIST", nullable = false)
  private Long assetId;

  @Column(name = "SITE_ID", precision = 0, length = 19, table = "PNS_MAP_HIST", nullable = false)
  private Long siteId;

  @Column(name = "IDENTNUMBER", precision = 0, length = 80, table = "PNS_MAP_HIST", nullable = false)
  private String identnumber;

  @Column(name = "FUNCTIONGROUP", precision = 0, length = 80, table = "PNS_MAP_HIST", nullable = false)
  private String functiongroup;

  @Column(name = "FUNCTIONELEMENT", precision = 0, length = 80, table = "PNS_MAP_HIST", nullable = false)
  private String functionelement;

  @Column(name = "ASSET_NUMBER", precision = 0, length = 100, table = "PNS_MAP_HIST", nullable = false)
  private String assetNumber;

  /**
   * Holds the flag of a MntPnsMapDO.ASSETTYPE value rather than the enum itself; getAssetType maps
   * it back with getForFlag.
   */
  @Column(name = "ASSET_TYPE", precision = 0, length = 9, table = "PNS_MAP_HIST", nullable = false)
  private Integer assetType;

  @Column(name = "PM_INDEX", precision = 0, length = 20, table = "PNS_MAP_HIST", nullable = true)
  private String pmIndex;

  @Column(name = "PM_MAINT_LOC", precision = 0, length = 19, table = "PNS_MAP_HIST", nullable = true)
  private Long pmMaintLoc;

  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PNS_MAP_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PNS_MAP_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PNS_MAP_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PNS_MAP_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getId() {
    return this.id;
  }

  public MntPnsMapHistDO setId(Long aValue) {
    // testFormat is called before the assignment, so if it throws, the field keeps its previous
    // value; the other setters follow the same order.
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getStamp() {
    // Returns a new Date, so callers cannot alter the stored timestamp through the returned
    // object.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public MntPnsMapHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "STAMP", 14, 3, false);
    // Copies the argument so that later changes to the caller's Date do not reach the entity;
    // every Date field of this class is copied the same way.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public MntPnsMapHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }

  public MntPnsMapHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Boolean isActive() {
    // Converts through the string form of the integer, so 1 is passed as "1", 0 as "0" and an
    // unset field as "null"; the Boolean returned for each depends on ValueParser.format.
    return ValueParser.format(Boolean.class, String.valueOf(active));
  }

  public MntPnsMapHistDO setActive(Boolean aValue) {
    // A null argument skips the format check and stores null; true becomes 1 and false becomes 0,
    // and that integer is checked as a non-nullable value of length 1.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "PNS_MAP_HIST", "ACTIVE", 1, 0, false);
    }
    this.active = temp;
    return this;
  }

  public Long getAssetId() {
    return this.assetId;
  }

  public MntPnsMapHistDO setAssetId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "ASSET_ID", 19, 0, false);
    this.assetId = aValue;
    return this;
  }

  public Long getSiteId() {
    return this.siteId;
  }

  public MntPnsMapHistDO setSiteId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "SITE_ID", 19, 0, false);
    this.siteId = aValue;
    return this;
  }

  public String getIdentnumber() {
    return this.identnumber;
  }

  public MntPnsMapHistDO setIdentnumber(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "IDENTNUMBER", 80, 0, false);
    this.identnumber = aValue;
    return this;
  }

  public String getFunctiongroup() {
    return this.functiongroup;
  }

  public MntPnsMapHistDO setFunctiongroup(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "FUNCTIONGROUP", 80, 0, false);
    this.functiongroup = aValue;
    return this;
  }

  public String getFunctionelement() {
    return this.functionelement;
  }

  public MntPnsMapHistDO setFunctionelement(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "FUNCTIONELEMENT", 80, 0, false);
    this.functionelement = aValue;
    return this;
  }

  public String getAssetNumber() {
    return this.assetNumber;
  }

  public MntPnsMapHistDO setAssetNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "ASSET_NUMBER", 100, 0, false);
    this.assetNumber = aValue;
    return this;
  }

  public MntPnsMapDO.ASSETTYPE getAssetType() {
    // Maps the stored integer back to an enum constant through getForFlag, which also receives
    // null when no type has been set.
    return MntPnsMapDO.ASSETTYPE.getForFlag(this.assetType);
  }

  public MntPnsMapHistDO setAssetType(MntPnsMapDO.ASSETTYPE aValue) {
    // A null argument clears the flag and any constant other than UNDEF stores its getFlag()
    // value, while UNDEF leaves the previously stored flag untouched.
    if (aValue == null) {
      this.assetType = null;
    } else if (aValue != MntPnsMapDO.ASSETTYPE.UNDEF) {
      this.assetType = aValue.getFlag();
    }
    return this;
  }

  public String getPmIndex() {
    return this.pmIndex;
  }

  public MntPnsMapHistDO setPmIndex(String aValue) {
    // The second argument true marks PM_INDEX as nullable, unlike the columns above, which pass
    // false.
    DataObjectUtility.testFormat(aValue, true, "PNS_MAP_HIST", "PM_INDEX", 20, 0, false);
    this.pmIndex = aValue;
    return this;
  }

  public Long getPmMaintLoc() {
    return this.pmMaintLoc;
  }

  public MntPnsMapHistDO setPmMaintLoc(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PNS_MAP_HIST", "PM_MAINT_LOC", 19, 0, false);
    this.pmMaintLoc = aValue;
    return this;
  }

  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public MntPnsMapHistDO setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  @Override
  public MntPnsMapHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  @Override
  public MntPnsMapHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PNS_MAP_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public MntPnsMapHistDO setDeletedStamp(Date aValue) {
    // Passes nullable as true, so a null argument goes through the check and is stored as null.
    DataObjectUtility.testFormat(aValue, true, "PNS_MAP_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MntPnsMapHistDO other = (MntPnsMapHistDO) aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /**
   * Computes 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(); for example, id 5 with a
   * stamp at epoch millisecond 0 gives 31 * 36 + 0 = 1116. Unlike equals, it throws on a null key
   * field, so both fields must be set before the object goes into a hash-based collection.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return this.toString(true);
  }

  /**
   * The trace flag is only passed on to DataObjectUtility.toString, which builds the text.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
