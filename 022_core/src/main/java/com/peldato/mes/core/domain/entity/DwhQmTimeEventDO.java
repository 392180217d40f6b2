package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
 * Contains the time events in qm
 *
 */
@SuppressWarnings("unused")
@Entity
@Table(name = "QM_TIME_EVENT", schema="DWH")
@MappedClass(name="QmTimeEvent", description="time event in qm", direction=MappedClass.Direction.OUT, since = "9.50.00")
@UniqueKeys(
    DwhQmTimeEventUniqueUniqueKey.class
)
public class DwhQmTimeEventDO implements Serializable, DO {
  /**
   * <code>serialVersionUID</code>
   */
  @Transient
  private static final long                                   serialVersionUID = 1181627291L;
  /**
   * The id comes from the SEQ_QM_TIME_EVENT generator and is null until the entity is persisted or
   * set explicitly.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QM_TIME_EVENT")
  @Column(name = "ID", precision = 0, length = 19, table = "QM_TIME_EVENT", nullable = false)
  @MappedField(name="id", since = "9.50.00")
  private Long                                                id;
  /**
   * Enumeration of columns
   *
   */
  public enum COLUMN implements ColumnInfo {
    /**
     * Primary key of the table QM_TIME_EVENT
     */
    ID(0, false, 19, Long.class),
    /**
     * Time stamp of the last change
     */
    STAMP(0, false, 14, Date.class),
    /**
     * Time stamp of the creation
     */
    CREATED(0, false, 14, Date.class),
    /**
     * The site id
     */
    WERK_ID(0, false, 19, Long.class),
    /**
     * The id of a time event
     */
    TIME_EVENT_ID(0, false, 19, Long.class),
    /**
     * Name of the time event
     */
    TIME_EVENT_NAME(0, false, 80, String.class),
    /**
     * Detailed description of the time event
     */
    TIME_EVENT_DESCRIPTION(0, true, 255, String.class),
    /**
     * Flag whether the time event is productive
     */
    TIME_EVENT_PRODUCTIVE(0, false, 1, Boolean.class),
    /**
     * Each constant lists resource id, nullability, maximum length and value type in the same
     * order as the column definitions below; all resource ids are 0, so toString falls back to the
     * constant name.
     */
    ;

    private final int     maxLen;
    private final boolean nullable;
    private final int     resourceId;
    private final Class    type;
    /**
     * Instantiates a new column
     *
     * @param aResourceId the resource id of the column name
     * @param isNullable whether the column is nullable
     * @param aMaxLen the maximal length
     * @param aType the value type
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }
    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }
    @Override
    public String toString() {
      // A positive resource id means the display name is looked up in the ResourcePool; 0 or
      // negative uses the enum name.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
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
   * Both timestamps default to the construction time, so a new object already has non-null values
   * for these non-nullable columns.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "STAMP", precision = 3, length = 14, table = "QM_TIME_EVENT", nullable = false)
  @MappedField(name="stamp", since = "9.50.00")
  private Date                                                stamp            = new Date();
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CREATED", precision = 3, length = 14, table = "QM_TIME_EVENT", nullable = false)
  @MappedField(name="created", since = "9.50.00")
  private Date                                                created          = new Date();
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "QM_TIME_EVENT", nullable = false)
  @MappedField(name="siteId", since = "9.50.00")
  private Long                                                werkId;
  @Column(name = "TIME_EVENT_ID", precision = 0, length = 19, table = "QM_TIME_EVENT", nullable = false)
  @MappedField(name="timeEventId", since = "9.50.00")
  private Long                                                timeEventId;
  @Column(name = "TIME_EVENT_NAME", precision = 0, length = 80, table = "QM_TIME_EVENT", nullable = false)
  @MappedField(name="timeEventName", since = "9.50.00")
  private String                                              timeEventName;
  @Column(name = "TIME_EVENT_DESCRIPTION", precision = 0, length = 255, table = "QM_TIME_EVENT", nullable = true)
  @MappedField(name="timeEventDescription", since = "9.50.00")
  private String                                              timeEventDescription;
  /**
   * The flag is stored as an Integer, 1 or 0, matching a one-digit column, while the mapped and
   * public type is Boolean; it defaults to 0, which reads as not productive.
   */
  @Column(name = "TIME_EVENT_PRODUCTIVE", precision = 0, length = 1, table = "QM_TIME_EVENT", nullable = false)
  @MappedField(name="timeEventProductive", type=Boolean.class, since = "9.50.00")
  private Integer                                             timeEventProductive = 0;
  /**
   * Get the id
   *
   * @return the id
   */
  public Long getId() {
    return id;
  }
  /**
   * Set the id
   *
   * @param aValue the new id
   * @return this object
   */
  public DwhQmTimeEventDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TIME_EVENT", "ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    id = aValue;
    return this;
  }
  /**
   * Get the stamp
   *
   * @return the stamp
   */
  public Date getStamp() {
    // A copy is returned because Date is mutable; changing the returned value does not alter the
    // stored stamp.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  /**
   * Set the stamp
   *
   * @param aValue the new stamp
   * @return this object
   */
  public DwhQmTimeEventDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TIME_EVENT", "STAMP", 14, 3, false); //$NON-NLS-1$ //$NON-NLS-2$
    // A defensive copy is stored, so the caller can keep changing its own Date without affecting
    // this object.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  /**
   * Get the created
   *
   * @return the created
   */
  public Date getCreated() {
    // Returns a copy for the same reason as getStamp.
    return created != null ? new Date(created.getTime()) : null;
  }
  /**
   * Set the created
   *
   * @param aValue the new created
   * @return this object
   */
  public DwhQmTimeEventDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TIME_EVENT", "CREATED", 14, 3, false); //$NON-NLS-1$ //$NON-NLS-2$
    // Copied on store so later changes to the argument do not leak into the entity.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  /**
   * Get the werk id, the site id
   *
   * @return the werk id
   */
  public Long getWerkId() {
    return werkId;
  }
  /**
   * Set the werk id, the site id
   *
   * @param aValue the new werk id
   * @return this object
   */
  public DwhQmTimeEventDO setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TIME_EVENT", "WERK_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    werkId = aValue;
    return this;
  }
  /**
   * Get the time event id, the id of a time event
   *
   * @return the time event id
   */
  public Long getTimeEventId() {
    return timeEventId;
  }
  /**
   * Set the time event id, the id of a time event
   *
   * @param aValue the new time event id
   * @return this object
   */
  public DwhQmTimeEventDO setTimeEventId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TIME_EVENT", "TIME_EVENT_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    timeEventId = aValue;
    return this;
  }
  /**
   * Get the time event name
   *
   * @return the time event name
   */
  public String getTimeEventName() {
    return timeEventName;
  }
  /**
   * Set the time event name
   *
   * @param aValue the new time event name
   * @return this object
   */
  public DwhQmTimeEventDO setTimeEventName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TIME_EVENT", "TIME_EVENT_NAME", 80, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    timeEventName = aValue;
    return this;
  }
  /**
   * Get the time event description
   *
   * @return the time event description
   */
  public String getTimeEventDescription() {
    return timeEventDescription;
  }
  /**
   * Set the time event description
   *
   * @param aValue the new time event description
   * @return this object
   */
  public DwhQmTimeEventDO setTimeEventDescription(String aValue) {
    // This is the only column here that accepts null (true as the second argument); it allows up
    // to 255 characters.
    DataObjectUtility.testFormat(aValue, true, "QM_TIME_EVENT", "TIME_EVENT_DESCRIPTION", 255, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    timeEventDescription = aValue;
    return this;
  }
  /**
   * Get the time event productive flag
   *
   * @return the time event productive
   */
  public Boolean isTimeEventProductive() {
    // The integer is turned into a string and parsed as Boolean by ValueParser; a null field
    // becomes the string "null" before parsing.
    return ValueParser.format(Boolean.class, String.valueOf(timeEventProductive));
  }
  /**
   * Set the time event productive flag, stored as 1 or 0
   *
   * @param aValue the new time event productive
   * @return this object
   */
  public DwhQmTimeEventDO setTimeEventProductive(Boolean aValue) { 
    // Null is passed through without a check and clears the flag, even though the column is marked
    // non-nullable; only non-null input is validated.
    Integer temp = null;
    if (aValue != null) {
      // true is stored as 1 and false as 0, which fits the one-digit column length checked next.
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "QM_TIME_EVENT", "TIME_EVENT_PRODUCTIVE", 1, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    }
    timeEventProductive = temp;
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
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhQmTimeEventDO other = (DwhQmTimeEventDO)aObject;
    // Identity depends only on the id; two unsaved objects that both have a null id compare equal.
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
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Hashing an object without an id throws, so an object cannot go into a hash-based collection
    // before its id is assigned, even though equals accepts a null id.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!"); //$NON-NLS-1$
    }
    // With a single field this works out to 31 + id.hashCode(); for example, id 5 gives 36.
    hashCode = PRIME * hashCode + id.hashCode();

    return hashCode;
  }
  @Override
  public String toString() {
    // The no-argument form always passes trace=true to DataObjectUtility.
    return this.toString(true);
  }

  /**
   * Returns the content of the object as a String.
   *
   * @param trace the trace - true/false
   * @return the string
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
