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
import javax.persistence.Transient;

/**
 * History row of a lock class, identified by ID plus CHANGE_STAMP, so one ID can appear once per
 * change; both key columns are mapped through GloLockClassHistDOBranchKey.
 */
@Entity
@Table(name = "LOCK_CLASS_HIST", schema = "GLO")
@IdClass(GloLockClassHistDOBranchKey.class)
public class GloLockClassHistDO implements Serializable, HistoryDataObject {

  /**
   * Serializable-ID dieser Klasse.
   */
  @Transient
  private static final long serialVersionUID = -1346352880L;

  /**
   * Enumeration zur Darstellung der Spaltennamen nebst Metadaten (Ressource-ID,
   * Nullbarkeit, maximale Länge, Typ).
   */
  public static enum COLUMN implements ColumnInfo {
    /**
     * Arguments are resource ID, nullable, maximum length and Java type; a resource ID of 0 makes
     * toString() fall back to the constant's name.
     */
    ID(0, false, 19, Long.class), 
    STAMP(0, false, 14, Date.class), 
    CREATED(0, false, 14, Date.class), 
    USER_ID(0, false, 19, Long.class), 
    NAME(0, false, 40, String.class),
    DESCRIPTION(0, true, 200, String.class), 
    WERK_ID(0, false, 19, Long.class), 
    /**
     * Boolean columns have length 1 because the entity stores them as Integer 1 or 0, not as a
     * database boolean.
     */
    UPLOAD_ALLOWED(0, false, 1, Boolean.class), 
    MERGE_ALLOWED(0, false, 1, Boolean.class), 
    SHIPPING_ALLOWED(0, false, 1, Boolean.class), 
    SCT_SEND_ALLOWED(0, false, 1, Boolean.class), 
    LOCK_SHIPPING_LOT(0, false, 1, Boolean.class), 
    ADD_REPAIR_ORDER_ALLOWED(0, false, 1, Boolean.class), 
    ADD_CHANGE_ORDER_ALLOWED(0, false, 1, Boolean.class),
    /**
     * STATE is typed by the GloRcCatalogDO.STATE enum, but the entity keeps only the enum's flag
     * string.
     */
    STATE(0, false, 1, GloRcCatalogDO.STATE.class), 
    SETUP_ALLOWED(0, false, 1, Boolean.class), 
    /**
     * Only the change columns carry resource IDs, so only they get a resolved label from
     * toString(); their lengths (11, 20) differ from the timestamp length 14 used for STAMP and
     * CREATED.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    public Class getType() {
      return type;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    public int getMaxLength() {
      return maxLen;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    public String toString() {
      // Resource lookup happens on every call, so the label follows the ResourcePool contents at
      // call time rather than at enum load.
      if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
      return name();
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    public boolean isNullable() {
      return nullable;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * First half of the composite key; its name and type must match the id field of
   * GloLockClassHistDOBranchKey for the IdClass mapping.
   */
  @Id
  @Column(nullable = false, name = "ID", table = "LOCK_CLASS_HIST", precision = 0, length = 19)
  private Long id;

  @Column(nullable = false, name = "STAMP", table = "LOCK_CLASS_HIST", precision = 3, length = 14)
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(nullable = false, name = "CREATED", table = "LOCK_CLASS_HIST", precision = 3, length = 14)
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date created;

  @Column(nullable = false, name = "USER_ID", table = "LOCK_CLASS_HIST", precision = 0, length = 19)
  private Long userId;

  @Column(nullable = false, name = "NAME", table = "LOCK_CLASS_HIST", precision = 0, length = 40)
  private String name;

  @Column(nullable = true, name = "DESCRIPTION", table = "LOCK_CLASS_HIST", precision = 0, length = 200)
  private String description;

  @Column(nullable = false, name = "WERK_ID", table = "LOCK_CLASS_HIST", precision = 0, length = 19)
  private Long werkId;

  /**
   * Stored as 1 or 0; callers use the Boolean accessors, which convert in both directions.
   */
  @Column(nullable = false, name = "UPLOAD_ALLOWED", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private Integer uploadAllowed;

  @Column(nullable = false, name = "MERGE_ALLOWED", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private Integer mergeAllowed;

  @Column(nullable = false, name = "SHIPPING_ALLOWED", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private Integer shippingAllowed;

  @Column(nullable = false, name = "SCT_SEND_ALLOWED", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private Integer sctSendAllowed;

  @Column(nullable = false, name = "LOCK_SHIPPING_LOT", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private Integer lockShippingLot;

  @Column(nullable = false, name = "ADD_REPAIR_ORDER_ALLOWED", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private Integer addRepairOrderAllowed;

  @Column(nullable = false, name = "ADD_CHANGE_ORDER_ALLOWED", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private Integer addChangeOrderAllowed;

  /**
   * Holds the flag of a GloRcCatalogDO.STATE value, not the enum itself.
   */
  @Column(nullable = false, name = "STATE", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private String state;

  @Column(nullable = false, name = "SETUP_ALLOWED", table = "LOCK_CLASS_HIST", precision = 0, length = 1)
  private Integer setupAllowed;

  /**
   * Second half of the composite key; must match changeStamp in GloLockClassHistDOBranchKey.
   */
  @Id
  @Column(nullable = false, name = "CHANGE_STAMP", table = "LOCK_CLASS_HIST", precision = 3, length = 11)
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(nullable = false, name = "CHANGE_USER_ID", table = "LOCK_CLASS_HIST", precision = 0, length = 20)
  private Long changeUserId;

  @Column(nullable = true, name = "CHANGE_COMMENT", table = "LOCK_CLASS_HIST", precision = 0, length = 80)
  private String changeComment;

  @Column(nullable = true, name = "DELETED_STAMP", table = "LOCK_CLASS_HIST", precision = 3, length = 11)
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Standard-Ctor.
   */
  public GloLockClassHistDO() {
    super();
  }

  /**
   * Getter-Methode, welche den Wert der ID zurückliefert.
   * 
   * @return {@link Long} Wert des Attributs
   */
  public Long getId() {
    return id;
  }

  /**
   * Setter-Methode, welche einen Wert für ID entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setId(Long aValue) {
    // Every setter validates against the same nullability, length and precision as the column
    // mapping before assigning, so a failing check leaves the field unchanged.
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der STAMP zurückliefert.
   * 
   * @return {@link Date} Wert des Attributs
   */
  public Date getStamp() {
    // Date is mutable, so a copy is returned; changing it cannot alter the entity's key or history
    // values.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Setter-Methode, welche einen Wert für STAMP entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "STAMP", 14, 3, false);
    // The argument is copied for the same reason; a later change to the caller's Date does not
    // reach this entity.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der CREATED zurückliefert.
   * 
   * @return {@link Date} Wert des Attributs
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Setter-Methode, welche einen Wert für CREATED entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der USER_ID zurückliefert.
   * 
   * @return {@link Long} Wert des Attributs
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Setter-Methode, welche einen Wert für USER_ID entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der NAME zurückliefert.
   * 
   * @return {@link String} Wert des Attributs
   */
  public String getName() {
    return name;
  }

  /**
   * Setter-Methode, welche einen Wert für NAME entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "NAME", 40, 0, false);
    name = aValue;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der DESCRIPTION zurückliefert.
   * 
   * @return {@link String} Wert des Attributs
   */
  public String getDescription() {
    return description;
  }

  /**
   * Setter-Methode, welche einen Wert für DESCRIPTION entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOCK_CLASS_HIST", "DESCRIPTION", 200, 0, false);
    description = aValue;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der WERK_ID zurückliefert.
   * 
   * @return {@link Long} Wert des Attributs
   */
  public Long getWerkId() {
    return werkId;
  }

  /**
   * Setter-Methode, welche einen Wert für WERK_ID entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der UPLOAD_ALLOWED zurückliefert.
   * 
   * @return {@link Boolean} Wert des Attributs
   */
  public Boolean isUploadAllowed() {
    // A null field reaches the parser as the text "null" via String.valueOf, so the result for an
    // unset flag depends on ValueParser.
    return ValueParser.format(Boolean.class, String.valueOf(uploadAllowed));
  }

  /**
   * Setter-Methode, welche einen Wert für UPLOAD_ALLOWED entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setUploadAllowed(Boolean aValue) {
    // null stays null; true becomes 1 and false becomes 0, for example
    // setUploadAllowed(Boolean.FALSE) stores 0.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      // The format check runs only for non-null values, so passing null clears the field without
      // validation even though the column is not nullable.
      DataObjectUtility.testFormat(temp, false, "LOCK_CLASS_HIST", "UPLOAD_ALLOWED", 1, 0, false);
    }
    uploadAllowed = temp;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der MERGE_ALLOWED zurückliefert.
   * 
   * @return {@link Boolean} Wert des Attributs
   */
  public Boolean isMergeAllowed() {
    return ValueParser.format(Boolean.class, String.valueOf(mergeAllowed));
  }

  /**
   * Setter-Methode, welche einen Wert für MERGE_ALLOWED entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setMergeAllowed(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "LOCK_CLASS_HIST", "MERGE_ALLOWED", 1, 0, false);
    }
    mergeAllowed = temp;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der SHIPPING_ALLOWED zurückliefert.
   * 
   * @return {@link Boolean} Wert des Attributs
   */
  public Boolean isShippingAllowed() {
    return ValueParser.format(Boolean.class, String.valueOf(shippingAllowed));
  }

  /**
   * Setter-Methode, welche einen Wert für SHIPPING_ALLOWED entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setShippingAllowed(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "LOCK_CLASS_HIST", "SHIPPING_ALLOWED", 1, 0, false);
    }
    shippingAllowed = temp;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der SCT_SEND_ALLOWED zurückliefert.
   * 
   * @return {@link Boolean} Wert des Attributs
   */
  public Boolean isSctSendAllowed() {
    return ValueParser.format(Boolean.class, String.valueOf(sctSendAllowed));
  }

  /**
   * Setter-Methode, welche einen Wert für SCT_SEND_ALLOWED entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setSctSendAllowed(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "LOCK_CLASS_HIST", "SCT_SEND_ALLOWED", 1, 0, false);
    }
    sctSendAllowed = temp;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der LOCK_SHIPPING_LOT zurückliefert.
   * 
   * @return {@link Boolean} Wert des Attributs
   */
  public Boolean isLockShippingLot() {
    return ValueParser.format(Boolean.class, String.valueOf(lockShippingLot));
  }

  /**
   * Setter-Methode, welche einen Wert für LOCK_SHIPPING_LOT entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setLockShippingLot(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "LOCK_CLASS_HIST", "LOCK_SHIPPING_LOT", 1, 0, false);
    }
    lockShippingLot = temp;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der ADD_REPAIR_ORDER_ALLOWED zurückliefert.
   * 
   * @return {@link Boolean} Wert des Attributs
   */
  public Boolean isAddRepairOrderAllowed() {
    return ValueParser.format(Boolean.class, String.valueOf(addRepairOrderAllowed));
  }

  /**
   * Setter-Methode, welche einen Wert für ADD_REPAIR_ORDER_ALLOWED
   * entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setAddRepairOrderAllowed(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "LOCK_CLASS_HIST", "ADD_REPAIR_ORDER_ALLOWED", 1, 0, false);
    }
    addRepairOrderAllowed = temp;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der ADD_CHANGE_ORDER_ALLOWED zurückliefert.
   * 
   * @return {@link Boolean} Wert des Attributs
   */
  public Boolean isAddChangeOrderAllowed() {
    return ValueParser.format(Boolean.class, String.valueOf(addChangeOrderAllowed));
  }

  /**
   * Setter-Methode, welche einen Wert für ADD_CHANGE_ORDER_ALLOWED
   * entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setAddChangeOrderAllowed(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "LOCK_CLASS_HIST", "ADD_CHANGE_ORDER_ALLOWED", 1, 0, false);
    }
    addChangeOrderAllowed = temp;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der STATE zurückliefert.
   * 
   * @return {@link GloRcCatalogDO.STATE} Wert des Attributs
   * @see com.peldato.mes.core.domain.entity.GloRcCatalogDO
   */
  public GloRcCatalogDO.STATE getState() {
    // Conversion back to the enum is left to getForFlag, including how a null or unknown flag is
    // handled.
    return GloRcCatalogDO.STATE.getForFlag(this.state);
  }

  /**
   * Setter-Methode, welche einen Wert für STATE entgegennimmt.
   * 
   * @param aValue
   * @see com.peldato.mes.core.domain.entity.GloRcCatalogDO
   */
  public GloLockClassHistDO setState(GloRcCatalogDO.STATE aValue) {
    // Unlike the other setters there is no format check here; the flag comes straight from the
    // enum.
    if (aValue == null) this.state = null;
    else if (aValue != GloRcCatalogDO.STATE.UNDEF) this.state = aValue.getFlag();
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der SETUP_ALLOWED zurückliefert.
   * 
   * @return {@link Boolean} Wert des Attributs
   */
  public Boolean isSetupAllowed() {
    return ValueParser.format(Boolean.class, String.valueOf(setupAllowed));
  }

  /**
   * Setter-Methode, welche einen Wert für SETUP_ALLOWED entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setSetupAllowed(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "LOCK_CLASS_HIST", "SETUP_ALLOWED", 1, 0, false);
    }
    setupAllowed = temp;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der CHANGE_STAMP zurückliefert.
   * 
   * @return {@link Date} Wert des Attributs
   */
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Setter-Methode, welche einen Wert für CHANGE_STAMP entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setChangeStamp(Date aValue) {
    // CHANGE_STAMP is part of the key; keep its length 11 and precision 3 in step with the key
    // class and COLUMN.CHANGE_STAMP.
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der CHANGE_USER_ID zurückliefert.
   * 
   * @return {@link Long} Wert des Attributs
   */
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * Setter-Methode, welche einen Wert für CHANGE_USER_ID entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der CHANGE_COMMENT zurückliefert.
   * 
   * @return {@link String} Wert des Attributs
   */
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * Setter-Methode, welche einen Wert für CHANGE_COMMENT entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LOCK_CLASS_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der DELETED_STAMP zurückliefert.
   * 
   * @return {@link Date} Wert des Attributs
   */
  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Setter-Methode, welche einen Wert für DELETED_STAMP entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDO setDeletedStamp(Date aValue) {
    // DELETED_STAMP is the only nullable timestamp, so null passes the check and is stored as
    // null.
    DataObjectUtility.testFormat(aValue, true, "LOCK_CLASS_HIST", "DELETED_STAMP", 11, 3, false);
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject) {
    // Equality uses only the composite key ID and CHANGE_STAMP; two rows with equal keys are equal
    // whatever their other columns hold.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    final GloLockClassHistDO other = (GloLockClassHistDO)aObject;
    // Null key parts are compared as equal to null, so two instances with unset keys are equal
    // here.
    if (this.id == null) {
      if (other.id != null) return false;
    }
    else if (!this.id.equals(other.id)) return false;
    if (this.changeStamp == null) {
      if (other.changeStamp != null) return false;
    }
    else if (!this.changeStamp.equals(other.changeStamp)) return false;
    return true;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Combines the two key parts with 31; for id 5 the first step gives 31 * 1 + 5 = 36, then 31 *
    // 36 plus the stamp's hash.
    int hashCode = 1;
    final int PRIME = 31;
    // Throws instead of hashing a missing key, so an instance without ID or CHANGE_STAMP cannot be
    // put into a hash-based collection.
    if (id == null) throw new IllegalStateException("Identifier id is null!");
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Delegates with trace set to true.
    return toString(true);
  }

  /**
   * Darstellung des Objekts als String über
   * {@link DataObjectUtility#toString(Object, boolean)}.
   * 
   * @param trace
   * Boolean Flag, welches an DataObjectUtility weitergereicht wird.
   * @return {@link String} Darstellung der Instanz
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
