package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for table BDE.MDE_STATION_MESSAGE. Its history rows are of type
 * BdeMdeStationMessageHistDO, as returned by getHistoryDataObjectClass().
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "MDE_STATION_MESSAGE", schema = "BDE")
public class BdeMdeStationMessageDO extends BdeMdeStationBaseDO implements Serializable, HasHistory {
  @Transient
  private static final long serialVersionUID = -1525481598;
  @Id
  @Column(name = "ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE", nullable = false)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDE_STATION_MESSAGE")
  private Long id;
  /**
   * The column stores the flag as 0 or 1. The field starts at 0, so a new object reads as not
   * dynamic until the flag is set.
   */
  @Column(name = "DYNAMIC_MESSAGE", precision = 0, length = 1, table = "MDE_STATION_MESSAGE", nullable = false)
  private Integer dynamicMessage = 0;
  @Column(name = "DYNAMIC_CONTENT", precision = 0, length = 256, table = "MDE_STATION_MESSAGE", nullable = true)
  private String dynamicContent;
  /**
   * The column enumeration.
   */
  public static enum COLUMN implements ColumnInfo {
    /**
     * Every resource id here is 0, so toString() falls back to the constant name. DYNAMIC_MESSAGE
     * is listed as Boolean, while the field holds an Integer 0/1.
     */
    ID(0, false, 19, Long.class),
    DYNAMIC_MESSAGE(0, false, 1, Boolean.class),
    DYNAMIC_CONTENT(0, true, 256, String.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    MDE_NOTIFICATION_ID(0, false, 19, Long.class),
    KAP_ID(0, false, 19, Long.class),
    FROM_DATE(0, false, 14, Date.class),
    TO_DATE(0, false, 14, Date.class),
    TXT(0, true, 200, String.class),
    DURATION_TIME(0, true, 19, Long.class),
    MESSAGE_CLASS_ID(0, true, 19, Long.class),
    MESSAGE_CAUSE_ID(0, true, 19, Long.class),
    MESSAGE_EFFECT_ID(0, true, 19, Long.class),
    PRIORITY(0, true, 9, Integer.class),
    REMARK(0, true, 500, String.class),
    ACTION_PLAN(0, true, 250, String.class),
    DETECTION_POINT_ID(0, true, 19, Long.class),
    ACKNOWLEDGEMENT_DATE(0, true, 14, Date.class),
    ACKNOWLEDGEMENT_USER_ID(0, true, 19, Long.class),
    ACKNOWLEDGEMENT_TXT(0, true, 200, String.class),
    INFO1(0, true, 120, String.class),
    INFO2(0, true, 120, String.class),
    INFO3(0, true, 120, String.class),
    INFO4(0, true, 120, String.class),
    INFO5(0, true, 120, String.class),
    INFO6(0, true, 120, String.class),
    INFO7(0, true, 120, String.class),
    INFO8(0, true, 120, String.class),
    INFO9(0, true, 120, String.class),
    INFO10(0, true, 120, String.class),
    INFO11(0, true, 120, String.class),
    INFO12(0, true, 120, String.class),
    INFO13(0, true, 120, String.class),
    INFO14(0, true, 120, String.class),
    INFO15(0, true, 120, String.class),
    COMPONENT_ID(0, true, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    /**
     * Return max. length of this column.
     *
     * @return int length of this column
     */
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Return the localized column name, or the constant name if no resource is set.
     */
    public String toString() {
      // Only positive ids are looked up in the ResourcePool. Zero or a negative id gives the enum
      // constant name.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    /**
     * Liefert den Returnwert fuer die Eigenschaft nullable.
     *
     * @return der Wert nullable.
     */
    public boolean isNullable() {
      return this.nullable;
    }

    /**
     * Liefert den Returnwert fuer die Eigenschaft resourceId.
     *
     * @return der Wert resourceId.
     */
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * Creates a new instance of BdeMdeStationMessage with default values.
   */
  public BdeMdeStationMessageDO() {
    super();
    // Both timestamps are set from separate Date instances at construction time, so a new object
    // already carries values for these non-null columns.
    this.stamp = new Date();
    this.created = new Date();
  }

  /**
   *
   * @return the history data object class
   */
  @Override
  public Class<BdeMdeStationMessageHistDO> getHistoryDataObjectClass() {
    return BdeMdeStationMessageHistDO.class;
  }

  public Long getId() {
    return this.id;
  }

  /**
   * Setter method for property id.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue is null or has a wrong length.
   */
  public BdeMdeStationMessageDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Boolean isDynamicMessage() {
    // The stored 0/1 is turned into its string form and parsed back into a Boolean.
    return ValueParser.format(Boolean.class, String.valueOf(this.dynamicMessage));
  }

  /**
   * Setter method for property dynamicMessage.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMdeStationMessageDO setDynamicMessage(Boolean aValue) {
    // A null argument stores null and skips the format check. Only non-null values are validated.
    Integer temp = null;

    if (aValue != null) {
      // true maps to 1 and false maps to 0, which fits the one-digit column.
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "MDE_STATION_MESSAGE", "DYNAMIC_MESSAGE", 1, 0, false);
    }

    this.dynamicMessage = temp;
    return this;
  }

  public String getDynamicContent() {
    return this.dynamicContent;
  }

  /**
   * Setter method for property dynamicContent.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMdeStationMessageDO setDynamicContent(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE", "DYNAMIC_CONTENT", 256, 0, false);
    this.dynamicContent = aValue;
    return this;
  }

  /**
   * Overwrites Object.equals().
   * All objects are compared by their id.
   *
   * @param aObject
   *          the other object.
   *
   * @return true if ids of Objects are equal.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class match, so a subclass instance never equals a plain instance, even with the same
    // id.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    BdeMdeStationMessageDO other = (BdeMdeStationMessageDO) aObject;
    // Two objects that both have a null id count as equal. This means distinct unsaved rows
    // compare equal.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }

    return true;

  }

  /**
   * Overwrites Object.hashCode().
   * The hashcode will be computed from the object id only.
   *
   * @return the computed hashcode as int value.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // hashCode fails until an id is assigned, so unsaved objects must not be put into hash-based
    // collections.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // For example, id 5 gives 31 * 1 + 5 = 36.
    hashCode = (PRIME * hashCode) + this.id.hashCode();
    return hashCode;
  }

  /**
   * Overwrites Object.toString().
   * Delegates to toString(boolean) with trace mode enabled.
   *
   * @return a String representation for the object.
   */
  @Override
  public String toString() {
    // toString() always uses trace mode.
    return toString(true);
  }

  /**
   * Overwrites Object.toString().
   * The toString() method will write a printable version of the current state.
   *
   * @param trace
   *          If the trace mode is activated.
   * @return a String representation for the object.
   */
  @Override
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
