/*
 * Maps one row of the AMS.ALERT_HIST table, whose columns hold alert texts, scheduling and
 * run-state values, plus change and deletion audit columns. Each setter calls
 * DataObjectUtility.testFormat with the column's nullable flag, length and precision before it
 * stores the value, then returns the instance so calls can be chained. Booleans are kept as 1/0
 * integers and the two enum columns as flag strings, converted on every get and set, while dates
 * are copied on the way in and out. The COLUMN enum repeats each column's nullability, length and
 * exposed type. equals and hashCode use only the id and changeStamp pair that
 * AmsAlertHistDOBranchKey also holds.
 */
package com.peldato.mes.ams.domain.entity;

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
@Table(name = "ALERT_HIST", schema = "AMS")
@IdClass(AmsAlertHistDOBranchKey.class)
/**
 * Persistent DataObject
 * class for ams::alert_hist
 */
public class AmsAlertHistDO implements Serializable, HistoryDataObject
{
   @Transient
   private static final long serialVersionUID = -952260673L; 
      
   public enum COLUMN implements ColumnInfo
   {
      STAMP(                 0,                  false,       14, Date.class),
      CREATED(               0,                  false,       14, Date.class),
      USER_ID(               0,                  false,       19, Long.class),
      HEADER(                0,                  true,      1024, String.class),
      A_BODY(                0,                  true,      2048, String.class),
      FOOTER(                0,                  true,      1024, String.class),
      OBSERVER_NAME(         0,                  false,      128, String.class),
      DESCRIPTION(           0,                  true,       128, String.class),
      EXECUTION_INTERVAL(    0,                  false,        9, Integer.class),
      EXECUTION_TIME_BASE(   0,                  false,        4, AmsAlertDO.EXECUTIONTIMEBASE.class),
      ACTIVE(                0,                  false,        1, Boolean.class),
      TRIGGER_STAMP(         0,                  true,       14, Date.class),
      RUNNING(               0,                  false,        1, Boolean.class),
      ID(                    0,                  false,       19, Long.class),
      TRIGGERED(             0,                  false,        1, Boolean.class),
      A_LEVEL(               0,                  false,        5, AmsAlertBaseDO.LEVEL.class),
      LAST_RUN(              0,                  true,       14, Date.class),
      PLANT_ID(              0,                  false,       19, Long.class),
      PROPERTIES(            0,                  true,     4000, String.class),
      /**
       * Only the four change columns carry a non-zero resource id, which toString uses for a
       * display label; every other column has 0 and is shown by its enum name.
       */
      CHANGE_STAMP(          93007,              false,      11, Date.class),
      CHANGE_USER_ID(        81537,              false,      20, Long.class),
      CHANGE_COMMENT(        93008,              true,       80, String.class),
      DELETED_STAMP(         93009,              true,       11, Date.class);
      
      private final boolean nullable;
      private final int maxLen;
      private final Class type;
      private final int resourceId;
      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;  
      }
      public Class getType() 
      {
         return type;
      }
      public int getMaxLength()
      {
         return maxLen;
      }
      @Override
      public String toString()
      {
         // A positive id selects a text from ResourcePool, so CHANGE_STAMP looks up 93007, while a
         // zero id, as for STAMP, falls through to name() and yields "STAMP".
         if (resourceId > 0)
         {
            return ResourcePool.getInstance().getString(resourceId);
         }
         else
         {
            return this.name();
         }
      }
      public boolean isNullable()
      {
         return nullable;
      }
      public int getResourceId()
      {
         return resourceId;
      }
      
   }

/** {@link java.util.Date } used as data type for this */
@Column(name = "STAMP", precision = 3, length = 14,
      table = "ALERT_HIST",
      nullable = false)
@Temporal(TemporalType.TIMESTAMP)
private Date stamp;


/** {@link java.util.Date } used as data type for this */
@Column(name = "CREATED", precision = 3, length = 14,
      table = "ALERT_HIST",
      nullable = false)
@Temporal(TemporalType.TIMESTAMP)
private Date created;


/** {@link java.lang.Long } used as data type for this */
@Column(name = "USER_ID", precision = 0, length = 19,
      table = "ALERT_HIST",
      nullable = false)
private Long userId;


/** {@link java.lang.String } used as data type for this */
@Column(name = "HEADER", precision = 0, length = 1024,
      table = "ALERT_HIST",
      nullable = true)
private String header;


/** {@link java.lang.String } used as data type for this */
@Column(name = "A_BODY", precision = 0, length = 2048,
      table = "ALERT_HIST",
      nullable = true)
private String body;


/** {@link java.lang.String } used as data type for this */
@Column(name = "FOOTER", precision = 0, length = 1024,
      table = "ALERT_HIST",
      nullable = true)
private String footer;


/** {@link java.lang.String } used as data type for this */
@Column(name = "OBSERVER_NAME", precision = 0, length = 128,
      table = "ALERT_HIST",
      nullable = false)
private String observerName;


/** {@link java.lang.String } used as data type for this */
@Column(name = "DESCRIPTION", precision = 0, length = 128,
      table = "ALERT_HIST",
      nullable = true)
private String description;


/** {@link java.lang.Integer } used as data type for this */
@Column(name = "EXECUTION_INTERVAL", precision = 0, length = 9,
      table = "ALERT_HIST",
      nullable = false)
private Integer executionInterval;


/** Flag of {@link AmsAlertDO.EXECUTIONTIMEBASE } stored for this */
@Column(name = "EXECUTION_TIME_BASE", precision = 0, length = 4,
      table = "ALERT_HIST",
      nullable = false)
private String executionTimeBase;


/** {@link java.lang.Boolean } stored as 1 or 0 */
@Column(name = "ACTIVE", precision = 0, length = 1,
      table = "ALERT_HIST",
      nullable = false)
private Integer active;


/** {@link java.util.Date } used as data type for this */
@Column(name = "TRIGGER_STAMP", precision = 3, length = 14,
      table = "ALERT_HIST",
      nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date triggerStamp;


/** {@link java.lang.Boolean } stored as 1 or 0 */
@Column(name = "RUNNING", precision = 0, length = 1,
      table = "ALERT_HIST",
      nullable = false)
private Integer running;


/** {@link java.lang.Long } used as data type for this */
@Column(name = "ID", precision = 0, length = 19,
      table = "ALERT_HIST",
      nullable = false)
@Id
private Long id;


/** {@link java.lang.Boolean } stored as 1 or 0 */
@Column(name = "TRIGGERED", precision = 0, length = 1,
      table = "ALERT_HIST",
      nullable = false)
private Integer triggered;


/** Flag of {@link AmsAlertBaseDO.LEVEL } stored for this */
@Column(name = "A_LEVEL", precision = 0, length = 5,
      table = "ALERT_HIST",
      nullable = false)
private String level;


/** {@link java.util.Date } used as data type for this */
@Column(name = "LAST_RUN", precision = 3, length = 14,
      table = "ALERT_HIST",
      nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date lastRun;


/** {@link java.lang.Long } used as data type for this */
@Column(name = "PLANT_ID", precision = 0, length = 19,
      table = "ALERT_HIST",
      nullable = false)
private Long plantId;


/** {@link java.lang.String } used as data type for this */
@Column(name = "PROPERTIES", precision = 0, length = 4000,
      table = "ALERT_HIST",
      nullable = true)
private String properties;


/** {@link java.util.Date } used as data type for this */
@Column(name = "CHANGE_STAMP", precision = 3, length = 11,
      table = "ALERT_HIST",
      nullable = false)
@Id
@Temporal(TemporalType.TIMESTAMP)
private Date changeStamp;


/** {@link java.lang.Long } used as data type for this */
@Column(name = "CHANGE_USER_ID", precision = 0, length = 20,
      table = "ALERT_HIST",
      nullable = false)
private Long changeUserId;


/** {@link java.lang.String } used as data type for this */
@Column(name = "CHANGE_COMMENT", precision = 0, length = 80,
      table = "ALERT_HIST",
      nullable = true)
private String changeComment;


/** {@link java.util.Date } used as data type for this */
@Column(name = "DELETED_STAMP", precision = 3, length = 11,
      table = "ALERT_HIST",
      nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date deletedStamp;

/**
   * Returns a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be returned
   *
   * @return    stamp
   */
public Date getStamp()
{
   // Returns a fresh Date, so a caller changing the result cannot alter the stored stamp; every
   // Date getter and setter in this class copies the same way.
   return (stamp != null ? new Date(stamp.getTime()) : null);
}

/**
   * Sets a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be set
   *
   * @param    aValue  stamp
   */
public AmsAlertHistDO setStamp(Date aValue)
{
   // The arguments mirror the column: not nullable, length 14, precision 3. The check runs before
   // the assignment, so if it throws, the field keeps its old value; all setters follow this
   // order.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "STAMP", 14, 3, false);
   // Copies the argument so later changes to the caller's Date do not reach this entity.
   stamp = aValue != null ? new Date(aValue.getTime()) : null;
   return this;
}

/**
   * Returns a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be returned
   *
   * @return    created
   */
public Date getCreated()
{
   // Same copy-out rule as getStamp.
   return (created != null ? new Date(created.getTime()) : null);
}

/**
   * Sets a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be set
   *
   * @param    aValue  created
   */
public AmsAlertHistDO setCreated(Date aValue)
{
   // CREATED has the same limits as STAMP: not nullable, length 14, precision 3.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "CREATED", 14, 3, false);
   created = aValue != null ? new Date(aValue.getTime()) : null;
   return this;
}

/**
   * Returns {@link java.lang.Long } 
   *
   *
   * @return    userId
   */
public Long getUserId()
{
   return this.userId;
}

/**
   * Sets {@link java.lang.Long } 
   *
   *
   * @param    aValue  userId
   */
public AmsAlertHistDO setUserId(Long aValue)
{
   // Longs and strings are stored as given, with no copy, because they are immutable; only the
   // check against length 19 runs first.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "USER_ID", 19, 0, false);
   this.userId = aValue;
   return this;
}

/**
   * Returns {@link java.lang.String } 
   *
   *
   * @return    header
   */
public String getHeader()
{
   return this.header;
}

/**
   * Sets {@link java.lang.String } 
   *
   *
   * @param    aValue  header
   */
public AmsAlertHistDO setHeader(String aValue)
{
   // The true flag marks HEADER as nullable, matching its @Column and COLUMN entry.
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "HEADER", 1024, 0, false);
   this.header = aValue;
   return this;
}

/**
   * Returns {@link java.lang.String } 
   *
   *
   * @return    body
   */
public String getBody()
{
   return this.body;
}

/**
   * Sets {@link java.lang.String } 
   *
   *
   * @param    aValue  body
   */
public AmsAlertHistDO setBody(String aValue)
{
   // The check names the column A_BODY, not the field body; the column and field names also differ
   // for A_LEVEL and level.
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "A_BODY", 2048, 0, false);
   this.body = aValue;
   return this;
}

/**
   * Returns {@link java.lang.String } 
   *
   *
   * @return    footer
   */
public String getFooter()
{
   return this.footer;
}

/**
   * Sets {@link java.lang.String } 
   *
   *
   * @param    aValue  footer
   */
public AmsAlertHistDO setFooter(String aValue)
{
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "FOOTER", 1024, 0, false);
   this.footer = aValue;
   return this;
}

/**
   * Returns {@link java.lang.String } 
   *
   *
   * @return    observerName
   */
public String getObserverName()
{
   return this.observerName;
}

/**
   * Sets {@link java.lang.String } 
   *
   *
   * @param    aValue  observerName
   */
public AmsAlertHistDO setObserverName(String aValue)
{
   // OBSERVER_NAME is passed as not nullable with length 128, unlike DESCRIPTION, which shares the
   // length but allows null.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "OBSERVER_NAME", 128, 0, false);
   this.observerName = aValue;
   return this;
}

/**
   * Returns {@link java.lang.String } 
   *
   *
   * @return    description
   */
public String getDescription()
{
   return this.description;
}

/**
   * Sets {@link java.lang.String } 
   *
   *
   * @param    aValue  description
   */
public AmsAlertHistDO setDescription(String aValue)
{
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "DESCRIPTION", 128, 0, false);
   this.description = aValue;
   return this;
}

/**
   * Returns {@link java.lang.Integer } 
   *
   *
   * @return    executionInterval
   */
public Integer getExecutionInterval()
{
   return this.executionInterval;
}

/**
   * Sets {@link java.lang.Integer } 
   *
   *
   * @param    aValue  executionInterval
   */
public AmsAlertHistDO setExecutionInterval(Integer aValue)
{
   // Length 9 matches COLUMN.EXECUTION_INTERVAL and the @Column annotation.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "EXECUTION_INTERVAL", 9, 0, false);
   this.executionInterval = aValue;
   return this;
}

/**
   * Returns {@link AmsAlertDO.EXECUTIONTIMEBASE } 
   *
   *
   * @return    executionTimeBase
   */
public AmsAlertDO.EXECUTIONTIMEBASE getExecutionTimeBase()
{
   // The stored flag string is turned back into the enum on every call; what comes back for a null
   // or unknown flag is decided by AmsAlertDO.EXECUTIONTIMEBASE.getForFlag.
   return AmsAlertDO.EXECUTIONTIMEBASE.getForFlag(executionTimeBase);
}

/**
   * Sets {@link AmsAlertDO.EXECUTIONTIMEBASE } 
   *
   *
   * @param    aValue  executionTimeBase
   */
public AmsAlertHistDO setExecutionTimeBase(AmsAlertDO.EXECUTIONTIMEBASE aValue)
{
   // Enum setters make no testFormat call; the field stores whatever getFlag returns, UNDEF aside,
   // and a null argument clears it.
   if(aValue == null)
   {
      executionTimeBase = null;
   }
   else if(aValue != AmsAlertDO.EXECUTIONTIMEBASE.UNDEF)
   {
      executionTimeBase = aValue.getFlag();
   }
   return this;
}

/**
   * Returns {@link java.lang.Boolean } 
   *
   *
   * @return    active
   */
public Boolean isActive()
{
   // String.valueOf turns a stored 1 into "1" and a null field into the text "null" before
   // ValueParser parses the text as a Boolean.
   return ValueParser.format(Boolean.class, String.valueOf(active));
}

/**
   * Sets {@link java.lang.Boolean } 
   *
   *
   * @param    aValue  active
   */
public AmsAlertHistDO setActive(Boolean aValue)
{
   Integer temp = null;
   // A null argument leaves temp null, skips the check and clears the field; true becomes 1 and
   // false 0, and only that integer is checked against length 1.
   if(aValue != null)
   {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "ALERT_HIST", "ACTIVE", 1, 0, false);
   }
   this.active = temp;
   return this;
}

/**
   * Returns a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be returned
   *
   *
   * @return    triggerStamp
   */
public Date getTriggerStamp()
{
   // Same copy-out rule as getStamp; a null field returns null.
   return (triggerStamp != null ? new Date(triggerStamp.getTime()) : null);
}

/**
   * Sets a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be set
   *
   *
   * @param    aValue  triggerStamp
   */
public AmsAlertHistDO setTriggerStamp(Date aValue)
{
   // TRIGGER_STAMP is nullable, unlike STAMP and CREATED, so the check is given true.
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "TRIGGER_STAMP", 14, 3, false);
   triggerStamp = aValue != null ? new Date(aValue.getTime()) : null;
   return this;
}

/**
   * Returns {@link java.lang.Boolean } 
   *
   *
   * @return    running
   */
public Boolean isRunning()
{
   // Same text conversion as isActive, reading the running field.
   return ValueParser.format(Boolean.class, String.valueOf(running));
}

/**
   * Sets {@link java.lang.Boolean } 
   *
   *
   * @param    aValue  running
   */
public AmsAlertHistDO setRunning(Boolean aValue)
{
   // Same 1/0 encoding as setActive: null clears the field and skips the check.
   Integer temp = null;
   if(aValue != null)
   {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "ALERT_HIST", "RUNNING", 1, 0, false);
   }
   this.running = temp;
   return this;
}

/**
   * Returns {@link java.lang.Long } 
   *
   *
   * @return    id
   */
public Long getId()
{
   // id is one half of the identity used by equals and hashCode.
   return this.id;
}

/**
   * Sets {@link java.lang.Long } 
   *
   *
   * @param    aValue  id
   */
public AmsAlertHistDO setId(Long aValue)
{
   // Changing id on an instance already held in a hash-based collection changes its hashCode, so
   // the collection can no longer find it.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "ID", 19, 0, false);
   this.id = aValue;
   return this;
}

/**
   * Returns {@link java.lang.Boolean } 
   *
   *
   * @return    triggered
   */
public Boolean isTriggered()
{
   // Same text conversion as isActive, reading the triggered field.
   return ValueParser.format(Boolean.class, String.valueOf(triggered));
}

/**
   * Sets {@link java.lang.Boolean } 
   *
   *
   * @param    aValue  triggered
   */
public AmsAlertHistDO setTriggered(Boolean aValue)
{
   // Same 1/0 encoding as setActive, checked against the TRIGGERED column.
   Integer temp = null;
   if(aValue != null)
   {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "ALERT_HIST", "TRIGGERED", 1, 0, false);
   }
   this.triggered = temp;
   return this;
}

/**
   * Returns {@link AmsAlertBaseDO.LEVEL } 
   *
   *
   * @return    level
   */
public AmsAlertBaseDO.LEVEL getLevel()
{
   // Same flag-to-enum conversion as getExecutionTimeBase, through
   // AmsAlertBaseDO.LEVEL.getForFlag.
   return AmsAlertBaseDO.LEVEL.getForFlag(level);
}

/**
   * Sets {@link AmsAlertBaseDO.LEVEL } 
   *
   *
   * @param    aValue  level
   */
public AmsAlertHistDO setLevel(AmsAlertBaseDO.LEVEL aValue)
{
   // Stores the LEVEL flag with no testFormat call; null clears the field.
   if(aValue == null)
   {
      level = null;
   }
   else if(aValue != AmsAlertBaseDO.LEVEL.UNDEF)
   {
      level = aValue.getFlag();
   }
   return this;
}

/**
   * Returns a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be returned
   *
   *
   * @return    lastRun
   */
public Date getLastRun()
{
   // Same copy-out rule as getStamp.
   return (lastRun != null ? new Date(lastRun.getTime()) : null);
}

/**
   * Sets a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be set
   *
   *
   * @param    aValue  lastRun
   */
public AmsAlertHistDO setLastRun(Date aValue)
{
   // LAST_RUN is nullable, so the check is given true.
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "LAST_RUN", 14, 3, false);
   lastRun = aValue != null ? new Date(aValue.getTime()) : null;
   return this;
}

/**
   * Returns {@link java.lang.Long } 
   *
   *
   * @return    plantId
   */
public Long getPlantId()
{
   return this.plantId;
}

/**
   * Sets {@link java.lang.Long } 
   *
   *
   * @param    aValue  plantId
   */
public AmsAlertHistDO setPlantId(Long aValue)
{
   // PLANT_ID is passed as not nullable with length 19, like USER_ID and ID.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "PLANT_ID", 19, 0, false);
   this.plantId = aValue;
   return this;
}

/**
   * Returns {@link java.lang.String } 
   *
   *
   * @return    properties
   */
public String getProperties()
{
   return this.properties;
}

/**
   * Sets {@link java.lang.String } 
   *
   *
   * @param    aValue  properties
   */
public AmsAlertHistDO setProperties(String aValue)
{
   // PROPERTIES has the longest length of any column here, 4000, and allows null.
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "PROPERTIES", 4000, 0, false);
   this.properties = aValue;
   return this;
}

/**
   * Returns a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be returned
   *
   * @return    changeStamp
   */
public Date getChangeStamp()
{
   // changeStamp is the second identity part, and it is copied out like the other dates.
   return (changeStamp != null ? new Date(changeStamp.getTime()) : null);
}

/**
   * Sets a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be set
   *
   * @param    aValue  changeStamp
   */
@Override
public AmsAlertHistDO setChangeStamp(Date aValue)
{
   // Implements the HistoryDataObject setter. Its length is 11, not the 14 of the other date
   // columns, matching COLUMN.CHANGE_STAMP and the branch key.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "CHANGE_STAMP", 11, 3, false);
   changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
   return this;
}

/**
   * Returns {@link java.lang.Long } 
   *
   *
   * @return    changeUserId
   */
public Long getChangeUserId()
{
   return this.changeUserId;
}

/**
   * Sets {@link java.lang.Long } 
   *
   *
   * @param    aValue  changeUserId
   */
@Override
public AmsAlertHistDO setChangeUserId(Long aValue)
{
   // CHANGE_USER_ID is checked against length 20, whereas USER_ID uses 19.
   DataObjectUtility.testFormat(aValue, false, "ALERT_HIST", "CHANGE_USER_ID", 20, 0, false);
   this.changeUserId = aValue;
   return this;
}

/**
   * Returns {@link java.lang.String } 
   *
   *
   * @return    changeComment
   */
public String getChangeComment()
{
   return this.changeComment;
}

/**
   * Sets {@link java.lang.String } 
   *
   *
   * @param    aValue  changeComment
   */
@Override
public AmsAlertHistDO setChangeComment(String aValue)
{
   // CHANGE_COMMENT allows null and up to length 80.
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "CHANGE_COMMENT", 80, 0, false);
   this.changeComment = aValue;
   return this;
}

/**
   * Returns a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be returned
   *
   * @return    deletedStamp
   */
public Date getDeletedStamp()
{
   return (deletedStamp != null ? new Date(deletedStamp.getTime()) : null);
}

/**
   * Sets a copy of {@link java.util.Date } 
   * if there is no-value {@code null} will be set
   *
   * @param    aValue  deletedStamp
   */
@Override
public AmsAlertHistDO setDeletedStamp(Date aValue)
{
   // DELETED_STAMP is nullable with length 11, like CHANGE_STAMP apart from nullability.
   DataObjectUtility.testFormat(aValue, true, "ALERT_HIST", "DELETED_STAMP", 11, 3, false);
   deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
   return this;
}

/**
   * {@inheritDoc}
   *
   */
@Override
public boolean equals(final Object aObject)
{
   // Only instances of exactly this class can be equal, because the getClass comparison below
   // rejects subclasses.
   if (this == aObject)
   {
      return true;
   }
   if (aObject == null)
   {
      return false;
   }
   if (getClass() != aObject.getClass())
   {
      return false;
   }
   final AmsAlertHistDO other = (AmsAlertHistDO) aObject;
   
   // Two null ids count as equal here, although hashCode throws on a null id.
   if(this.id == null)
   {
      if(other.id != null)
      {
         return false;
      }
   }
   else if(!this.id.equals(other.id))
   {
      return false;
   }
   
   // Date.equals compares milliseconds, so stamps must match to the millisecond; all non-key
   // columns are ignored.
   if(this.changeStamp == null)
   {
      if(other.changeStamp != null)
      {
         return false;
      }
   }
   else if(!this.changeStamp.equals(other.changeStamp))
   {
      return false;
   }
   return true;
}

/**
   * {@inheritDoc}
   *
   */
@Override
public int hashCode()
{
   // Combines the two key parts: for id 5 the result is 31 * (31 * 1 + 5) = 1116 plus
   // changeStamp.hashCode(). AmsAlertHistDOBranchKey uses the same formula, so an entity and its
   // key with equal parts hash alike.
   final int PRIME = 31;
   int hashCode = 1;
   
   if(id == null)
   {
      // Unlike equals, a missing key part throws here, so both parts must be set before the
      // instance goes into a HashSet or becomes a HashMap key.
      throw new IllegalStateException("Identifier id is null!");
   }
   hashCode = PRIME * hashCode + id.hashCode();
   
   if(changeStamp == null)
   {
      throw new IllegalStateException("Identifier changeStamp is null!");
   }
   hashCode = PRIME * hashCode + changeStamp.hashCode();
   return hashCode;
}

/**
   * {@inheritDoc}
   *
   */
@Override
public String toString()
{
   // The no-argument form always passes trace as true.
   return toString(true);
}

public String toString(boolean trace)
{
   // The text is built entirely by DataObjectUtility.toString from this instance and the trace
   // flag.
   return DataObjectUtility.toString(this, trace);
}

}
