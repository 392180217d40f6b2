package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTableJoin;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Translations are joined to the detection point table on plantId and name, so those base
 * attributes identify the matching i18n row.
 */
@I18nResource(
    name = "messageDetectionPoint",
    description = "A MessageDetectionPoint in the MES",
    resource = 102935)
@I18nTableJoin(
    table = BdeDetectionPointDO.class,
    columns = {"plantId", "name"})
@Entity
@Table(name = "MESSAGE_DETECTION_POINT", schema = "BDE")
@I18nTranslatable(with = BdeMessageDetectionPointI18nDO.class)
public class BdeMessageDetectionPointDO extends BdeDetectionPointBaseDO
    implements Serializable, HasHistory {
  // Constant marked transient so it is never treated as a persisted column.
  @Transient private static final long serialVersionUID = 884948358L;
  @Column(
      name = "MESSAGE_CLASS_ID",
      unique = false,
      precision = 0,
      length = 19,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private Long messageClassId;

  @Column(
      name = "MESSAGE_CAUSE_ID",
      unique = false,
      precision = 0,
      length = 19,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private Long messageCauseId;

  @Column(
      name = "MESSAGE_EFFECT_ID",
      unique = false,
      precision = 0,
      length = 19,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private Long messageEffectId;

  @Column(
      name = "PRIORITY",
      unique = false,
      precision = 0,
      length = 9,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private Integer priority;

  @Column(
      name = "ACTION_PLAN",
      unique = false,
      precision = 0,
      length = 250,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private String actionPlan;

  @Column(
      name = "MESSAGE_INFO1",
      unique = false,
      precision = 0,
      length = 120,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private String messageInfo1;

  @Column(
      name = "MESSAGE_INFO2",
      unique = false,
      precision = 0,
      length = 120,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private String messageInfo2;

  // Filled from BdeKastDO.getKapId() in setStation, not from the station's own id.
  @Column(
      name = "KAP_ID",
      unique = false,
      precision = 0,
      length = 19,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private Long kapId;

  @Column(
      name = "NOTIFICATION_ID",
      unique = false,
      precision = 0,
      length = 19,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private Long notificationId;

  @Column(
      name = "LOCATION",
      unique = false,
      precision = 0,
      length = 250,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private String location;

  // Filled from BdeComponentDO.getId() in setResource, so the resource object and this id describe
  // the same component.
  @Column(
      name = "COMPONENT_ID",
      unique = false,
      precision = 0,
      length = 19,
      table = "MESSAGE_DETECTION_POINT",
      nullable = true)
  private Long componentId;

  /** Column names for BdeMessageDetectionPointDO */
  public enum COLUMN implements ColumnInfo {
    /**
     * Constructor order is (resourceId, nullable, maxLen, type). Every entry here has resourceId
     * 0, so toString yields the constant name. The list also covers columns of the base detection
     * point table, such as STAMP, DETECTION_POINT_ID and ACTIVE.
     */
    MESSAGE_CLASS_ID(0, true, 19, Long.class),
    MESSAGE_CAUSE_ID(0, true, 19, Long.class),
    MESSAGE_EFFECT_ID(0, true, 19, Long.class),
    PRIORITY(0, true, 9, Integer.class),
    ACTION_PLAN(0, true, 250, String.class),
    MESSAGE_INFO1(0, true, 120, String.class),
    MESSAGE_INFO2(0, true, 120, String.class),
    KAP_ID(0, true, 19, Long.class),
    NOTIFICATION_ID(0, true, 19, Long.class),
    /**
     * STAMP, CREATED, USER_ID, DETECTION_POINT_ID and ACTIVE are the only non-nullable columns in
     * this list.
     */
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    DETECTION_POINT_ID(0, false, 19, Long.class),
    DESCRIPTION(0, true, 250, String.class),
    REMARK(0, true, 500, String.class),
    CONTROL(0, true, 120, String.class),
    DATA_BLOCK(0, true, 120, String.class),
    VARIABLE(0, true, 120, String.class),
    ACTIVE(0, false, 1, Boolean.class),
    INFO1(0, true, 120, String.class),
    INFO2(0, true, 120, String.class),
    INFO3(0, true, 120, String.class),
    INFO4(0, true, 120, String.class),
    INFO5(0, true, 120, String.class),
    LOCATION(0, true, 250, String.class),
    COMPONENT_ID(0, true, 19, Long.class);

    private final int resourceId;
    private final int maxLen;
    private final boolean nullable;
    private final Class type;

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
      // Only a positive resource id triggers a ResourcePool lookup. Zero or negative falls back to
      // the enum name.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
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

  // Declared transient, so it is null after deserialization. The translated getters then return
  // the untranslated text.
  @Transient private transient BdeMessageDetectionPointI18nDO i18n = null;

  // These related objects are not persisted. Only the id columns they fill are stored. Setting an
  // id directly does not update or clear the matching object, so the two can disagree afterwards.
  @Transient private BdeMessageClassDO messageClass;
  @Transient private BdeMessageCauseDO messageCause;
  @Transient private BdeMessageEffectDO messageEffect;
  @Transient private BdeKastDO station;
  @Transient private BdeMdeNotificationDO notification;
  @Transient private BdeComponentDO resource;

  // Every new instance starts with stamp and created set to the construction time and active set
  // to 0, so these non-nullable columns are filled before any setter runs.
  public BdeMessageDetectionPointDO() {
    super();

    stamp = new Date();
    created = new Date();
    active = 0;
  }

  // Points history handling at the HIST entity that stores earlier states of this row.
  public Class<BdeMessageDetectionPointHistDO> getHistoryDataObjectClass() {
    return BdeMessageDetectionPointHistDO.class;
  }

  /**
   * Set the BdeMessageDetectionPointI18nDO for translation. The transient i18n object is needed to
   * provide the translated remark and description.
   *
   * @param aValue the i18n object
   * @return the current BdeMessageDetectionPointDO
   */
  public BdeMessageDetectionPointDO setI18n(BdeMessageDetectionPointI18nDO aValue) {
    i18n = aValue;
    return this;
  }

  /**
   * Get the BdeMessageDetectionPointI18nDO for translation. The transient i18n object is needed to
   * provide the translated remark and description.
   *
   * @return the i18n object, may be null
   */
  public BdeMessageDetectionPointI18nDO getI18n() {
    return i18n;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute MESSAGE_CLASS_ID. This attribute has the
   * following database properties: <br>
   * as Long <br>
   * length: 19 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute MESSAGE_CLASS_ID, may be null.
   */
  public Long getMessageClassId() {
    return messageClassId;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute MESSAGE_CLASS_ID. This attribute has the
   * following database properties:<br>
   * as Long<br>
   * length: 19<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute MESSAGE_CLASS_ID, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setMessageClassId(Long aValue) {
    // The second argument is true here, so null is accepted. A non-null value is still checked
    // against 19 digits.
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "MESSAGE_CLASS_ID",
        19,
        0,
        false);
    messageClassId = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute MESSAGE_CAUSE_ID. This attribute has the
   * following database properties: <br>
   * as Long <br>
   * length: 19 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute MESSAGE_CAUSE_ID, may be null.
   */
  public Long getMessageCauseId() {
    return messageCauseId;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute MESSAGE_CAUSE_ID. This attribute has the
   * following database properties:<br>
   * as Long<br>
   * length: 19<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute MESSAGE_CAUSE_ID, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setMessageCauseId(Long aValue) {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "MESSAGE_CAUSE_ID",
        19,
        0,
        false);
    messageCauseId = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute MESSAGE_EFFECT_ID. This attribute has the
   * following database properties: <br>
   * as Long <br>
   * length: 19 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute MESSAGE_EFFECT_ID, may be null.
   */
  public Long getMessageEffectId() {
    return messageEffectId;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute MESSAGE_EFFECT_ID. This attribute has the
   * following database properties:<br>
   * as Long<br>
   * length: 19<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute MESSAGE_EFFECT_ID, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setMessageEffectId(Long aValue) {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "MESSAGE_EFFECT_ID",
        19,
        0,
        false);
    messageEffectId = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute PRIORITY. This attribute has the following
   * database properties: <br>
   * as Integer <br>
   * length: 9 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute PRIORITY, may be null.
   */
  public Integer getPriority() {
    return priority;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute PRIORITY. This attribute has the following
   * database properties:<br>
   * as Integer<br>
   * length: 9<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute PRIORITY, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setPriority(Integer aValue) {
    // Priority is checked against 9 digits, not 19 like the id columns.
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "PRIORITY",
        9,
        0,
        false);
    priority = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute ACTION_PLAN. This attribute has the following
   * database properties: <br>
   * as String <br>
   * length: 250 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute ACTION_PLAN, may be null.
   */
  public String getActionPlan() {
    return actionPlan;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute ACTION_PLAN. This attribute has the following
   * database properties:<br>
   * as String<br>
   * length: 250<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute ACTION_PLAN, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setActionPlan(String aValue) {
    // Strings longer than 250 characters are rejected by this check before the field changes.
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "ACTION_PLAN",
        250,
        0,
        false);
    actionPlan = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute MESSAGE_INFO1. This attribute has the
   * following database properties: <br>
   * as String <br>
   * length: 120 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute MESSAGE_INFO1, may be null.
   */
  public String getMessageInfo1() {
    return messageInfo1;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute MESSAGE_INFO1. This attribute has the following
   * database properties:<br>
   * as String<br>
   * length: 120<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute MESSAGE_INFO1, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setMessageInfo1(String aValue) {
    // MESSAGE_INFO1 is limited to 120 characters.
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "MESSAGE_INFO1",
        120,
        0,
        false);
    messageInfo1 = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute MESSAGE_INFO2. This attribute has the
   * following database properties: <br>
   * as String <br>
   * length: 120 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute MESSAGE_INFO2, may be null.
   */
  public String getMessageInfo2() {
    return messageInfo2;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute MESSAGE_INFO2. This attribute has the following
   * database properties:<br>
   * as String<br>
   * length: 120<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute MESSAGE_INFO2, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setMessageInfo2(String aValue) {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "MESSAGE_INFO2",
        120,
        0,
        false);
    messageInfo2 = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute KAP_ID. This attribute has the following
   * database properties: <br>
   * as Long <br>
   * length: 19 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute KAP_ID, may be null.
   */
  public Long getKapId() {
    return kapId;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute KAP_ID. This attribute has the following database
   * properties:<br>
   * as Long<br>
   * length: 19<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute KAP_ID, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setKapId(Long aValue) {
    // This accepts null, so setStation(null) clears the column through this setter.
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "KAP_ID",
        19,
        0,
        false);
    kapId = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute NOTIFICATION_ID. This attribute has the
   * following database properties: <br>
   * as Long <br>
   * length: 19 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute NOTIFICATION_ID, may be null.
   */
  public Long getNotificationId() {
    return notificationId;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute NOTIFICATION_ID. This attribute has the following
   * database properties:<br>
   * as Long<br>
   * length: 19<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute NOTIFICATION_ID, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setNotificationId(Long aValue) {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "NOTIFICATION_ID",
        19,
        0,
        false);
    notificationId = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute LOCATION. This attribute has the following
   * database properties: <br>
   * as String <br>
   * length: 250 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute LOCATION, may be null.
   */
  public String getLocation() {
    return location;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute LOCATION. This attribute has the following
   * database properties:<br>
   * as String<br>
   * length: 250<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute LOCATION, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setLocation(String aValue) {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "LOCATION",
        250,
        0,
        false);
    location = aValue;
    return this;
  }

  /**
   * Returns the BdeMessageDetectionPointDO attribute COMPONENT_ID. This attribute has the following
   * database properties: <br>
   * as Long <br>
   * length: 19 <br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @return the attribute COMPONENT_ID, may be null.
   */
  public Long getComponentId() {
    return componentId;
  }

  /**
   * Sets the BdeMessageDetectionPointDO attribute COMPONENT_ID. This attribute has the following
   * database properties:<br>
   * as Long<br>
   * length: 19<br>
   * nullable: true <br>
   * partOfKey: false<br>
   * file: BdeMessageDetectionPointDO.java<br>
   *
   * @param aValue the new value for the attribute COMPONENT_ID, may be null, may be null.
   * @return The modified BdeMessageDetectionPointDO instance.
   */
  public BdeMessageDetectionPointDO setComponentId(Long aValue) {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "MESSAGE_DETECTION_POINT",
        "COMPONENT_ID",
        19,
        0,
        false);
    componentId = aValue;
    return this;
  }

  /**
   * checks if equals: entity instances with identical identifiers are identical
   *
   * @param aObject the object to be compared to this
   * @return true if this equals aObject, false otherwise
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }

    // An exact class match is required. A history or other subclass instance never equals this
    // entity, even with the same id.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    BdeMessageDetectionPointDO other = (BdeMessageDetectionPointDO) aObject;
    // Identity rests only on detectionPointId. Two unsaved instances with null ids compare equal,
    // whatever their other fields hold.
    if (this.detectionPointId == null) {
      if (other.detectionPointId != null) {
        return false;
      }
    } else if (!this.detectionPointId.equals(other.detectionPointId)) {
      return false;
    }
    return true;
  }

  /**
   * Provides the hashCode of the identifier.
   *
   * @return the hasCode for the identification
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Unlike equals, hashing demands an id. Adding an instance whose detectionPointId is still
    // null to a HashSet or HashMap throws IllegalStateException.
    if (this.detectionPointId == null) {
      throw new IllegalStateException("Identifier detectionPointId is null!");
    }
    // For id 5 the result is 31 * 1 + 5 = 36.
    hashCode = PRIME * hashCode + detectionPointId.hashCode();
    return hashCode;
  }

  /**
   * Gets the String representation of the BdeMessageDetectionPointDO instance.
   *
   * @return the String representation of the BdeMessageDetectionPointDO instance.
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Gets the String representation of the BdeMessageDetectionPointDO instance.
   *
   * @param verbose - if verbose == true, all properties are returned, otherwise only the identifier
   *     properties
   * @return the String representation of the BdeMessageDetectionPointDO instance.
   */
  @Override
  public String toString(boolean verbose) {
    return DataObjectUtility.toString(this, verbose);
  }

  public BdeMessageClassDO getMessageClass() {
    return messageClass;
  }

  // Keeps MESSAGE_CLASS_ID in step with the object: null clears the id, otherwise the object's id
  // is copied. The same pattern applies to the setters below.
  public BdeMessageDetectionPointDO setMessageClass(BdeMessageClassDO aValue) {
    this.messageClass = aValue;
    if (aValue == null) {
      this.setMessageClassId(null);
    } else {
      // If aValue.getId() is still null, the id column is set to null while the object reference
      // is kept.
      this.setMessageClassId(aValue.getId());
    }

    return this;
  }

  public BdeMessageCauseDO getMessageCause() {
    return messageCause;
  }

  public BdeMessageDetectionPointDO setMessageCause(BdeMessageCauseDO aValue) {
    this.messageCause = aValue;
    if (aValue == null) {
      this.setMessageCauseId(null);
    } else {
      this.setMessageCauseId(aValue.getId());
    }

    return this;
  }

  public BdeMessageEffectDO getMessageEffect() {
    return messageEffect;
  }

  public BdeMessageDetectionPointDO setMessageEffect(BdeMessageEffectDO aValue) {
    this.messageEffect = aValue;
    if (aValue == null) {
      this.setMessageEffectId(null);
    } else {
      this.setMessageEffectId(aValue.getId());
    }

    return this;
  }

  public BdeKastDO getStation() {
    return station;
  }

  public BdeMessageDetectionPointDO setStation(BdeKastDO aValue) {
    this.station = aValue;
    if (aValue == null) {
      this.setKapId(null);
    } else {
      // The station link is stored through its KAP id, not through getId like the other relations.
      this.setKapId(aValue.getKapId());
    }

    return this;
  }

  public BdeMdeNotificationDO getNotification() {
    return notification;
  }

  public BdeMessageDetectionPointDO setNotification(BdeMdeNotificationDO aValue) {
    this.notification = aValue;
    if (aValue == null) {
      this.setNotificationId(null);
    } else {
      this.setNotificationId(aValue.getId());
    }

    return this;
  }

  public BdeComponentDO getResource() {
    return resource;
  }

  public BdeMessageDetectionPointDO setResource(BdeComponentDO aValue) {
    this.resource = aValue;
    if (aValue == null) {
      this.setComponentId(null);
    } else {
      this.setComponentId(aValue.getId());
    }

    return this;
  }

  /**
   * Returns the i18n description of the message detection point if i18n translation is requested.
   * Otherwise it will return the default description
   */
  @Override
  public String getDescription(boolean i18nTranslated) {
    // Translation is used only when it is requested and an i18n object has been attached. The
    // untranslated description is passed in, so the translation can fall back to it.
    return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
  }

  /**
   * Returns the i18n remark of the message detection point if i18n translation is requested.
   * Otherwise it will return the default remark
   */
  @Override
  public String getRemark(boolean i18nTranslated) {
    // Same rule as getDescription: with translation off or no i18n object, the plain remark is
    // returned.
    return i18nTranslated && i18n != null ? i18n.getRemark(remark) : remark;
  }
}
