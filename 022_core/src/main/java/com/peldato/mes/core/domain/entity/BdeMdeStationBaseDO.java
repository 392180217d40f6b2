/*
 * Holds one persisted station message row: seven mandatory columns (two timestamps, three ids, and
 * a from/to time span) and optional classification ids, a priority, acknowledgement data, free
 * text and fifteen info columns. It also holds transient slots for related objects. Each
 * persistent setter first hands the value, the table and column name, the column length and
 * precision, and a flag matching the column's nullable attribute to DataObjectUtility.testFormat.
 * It then stores the value and returns this, so setters can be chained. Date values are copied on
 * the way in and out, so callers never share the mutable Date held by the entity. equals and
 * hashCode use the persistent columns only, and calculateDurationTime derives the duration column
 * from fromDate and toDate once both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.date.Datum;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The class is abstract and uses TABLE_PER_CLASS inheritance, so it is never mapped on its own.
 * Concrete subclasses inherit these column mappings and must implement getId.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeMdeStationBaseDO
	implements Serializable, DO {

    /**
     * Static fields are never persistent state whatever the annotation says. This value only
     * versions the Serializable form, so changing it makes previously serialized instances
     * unreadable.
     */
    @Transient
    private static final long serialVersionUID = 1887023728L;

    /**
     * Set to the construction time, so a new instance has a non-null stamp before any setter runs.
     * Like every timestamp column here, it is declared with length 14 and precision 3.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "MDE_STATION_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date stamp = new Date();

    /**
     * Created by its own new Date() call, separate from stamp. The two defaults can therefore
     * differ by a millisecond.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date created = new Date();

    /**
     * One of the seven non-nullable columns. Unlike stamp and created it has no default, so it
     * stays null until setUserId is called.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = false)
    Long userId;

    /**
     * Mandatory like userId, and null on a fresh instance until set.
     */
    @Column(name = "MDE_NOTIFICATION_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = false)
    Long mdeNotificationId;

    /**
     * Mandatory id column, passed to testFormat with the non-nullable flag and length 19.
     */
    @Column(name = "KAP_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = false)
    Long kapId;

    /**
     * fromDate and toDate bound the span that calculateDurationTime turns into durationTime. Both
     * start as null.
     */
    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "MDE_STATION_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date fromDate;

    /**
     * Compared with Datum.getLastDateTime() in calculateDurationTime to decide whether a duration
     * is stored.
     */
    @Column(name = "TO_DATE", precision = 3, length = 14, table = "MDE_STATION_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date toDate;

    /**
     * Optional free text, declared with length 200, the same as ACKNOWLEDGEMENT_TXT.
     */
    @Column(name = "TXT", precision = 0, length = 200, table = "MDE_STATION_BASE", nullable = true)
    String txt;

    /**
     * Holds the value written by calculateDurationTime: the difference of two Date.getTime values,
     * in milliseconds. It can also be set directly.
     */
    @Column(name = "DURATION_TIME", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = true)
    Long durationTime;

    /**
     * The message class, cause and effect ids are plain columns. The transient messageClass,
     * messageCause and messageEffect objects below are held separately and are not derived from
     * them.
     */
    @Column(name = "MESSAGE_CLASS_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = true)
    Long messageClassId;

    @Column(name = "MESSAGE_CAUSE_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = true)
    Long messageCauseId;

    @Column(name = "MESSAGE_EFFECT_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = true)
    Long messageEffectId;

    /**
     * The only Integer column, declared with length 9 instead of the 19 used for Long ids.
     */
    @Column(name = "PRIORITY", precision = 0, length = 9, table = "MDE_STATION_BASE", nullable = true)
    Integer priority;

    /**
     * The longest text column, declared with length 500.
     */
    @Column(name = "REMARK", precision = 0, length = 500, table = "MDE_STATION_BASE", nullable = true)
    String remark;

    @Column(name = "ACTION_PLAN", precision = 0, length = 250, table = "MDE_STATION_BASE", nullable = true)
    String actionPlan;

    @Column(name = "DETECTION_POINT_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = true)
    Long detectionPointId;

    /**
     * Optional timestamp. Its getter and setter copy the Date just as the mandatory dates'
     * accessors do.
     */
    @Column(name = "ACKNOWLEDGEMENT_DATE", precision = 3, length = 14, table = "MDE_STATION_BASE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    Date acknowledgementDate;

    /**
     * Id column paired by name with the transient acknowledgementUser object. Nothing in this
     * class keeps the two in step.
     */
    @Column(name = "ACKNOWLEDGEMENT_USER_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = true)
    Long acknowledgementUserId;

    @Column(name = "ACKNOWLEDGEMENT_TXT", precision = 0, length = 200, table = "MDE_STATION_BASE", nullable = true)
    String acknowledgementTxt;

    /**
     * First of fifteen optional text columns, INFO1 to INFO15. Each is declared with length 120
     * and handled by identical accessors, equals and hashCode steps.
     */
    @Column(name = "INFO1", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info1;

    @Column(name = "INFO2", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info2;

    @Column(name = "INFO3", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info3;

    @Column(name = "INFO4", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info4;

    @Column(name = "INFO5", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info5;

    @Column(name = "INFO6", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info6;

    @Column(name = "INFO7", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info7;

    @Column(name = "INFO8", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info8;

    @Column(name = "INFO9", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info9;

    @Column(name = "INFO10", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info10;

    @Column(name = "INFO11", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info11;

    @Column(name = "INFO12", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info12;

    @Column(name = "INFO13", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info13;

    @Column(name = "INFO14", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info14;

    @Column(name = "INFO15", precision = 0, length = 120, table = "MDE_STATION_BASE", nullable = true)
    String info15;

    /**
     * Last persistent column. It is also the last field compared in equals and mixed into
     * hashCode.
     */
    @Column(name = "COMPONENT_ID", precision = 0, length = 19, table = "MDE_STATION_BASE", nullable = true)
    Long componentId;

/**
 ******************************************************************************************************************************
 *                                                 --- TRANSIENT ---
 ******************************************************************************************************************************
 */

    @Transient
    private String dynamicMessageString;
    
    /**
     * The transient fields, starting with dynamicMessageString above, are not persisted and take
     * no part in equals or hashCode. Their setters run no testFormat check and store the reference
     * as given.
     */
    @Transient
    private BdeMessageClassDO messageClass;
    
    @Transient
    private BdeMessageCauseDO messageCause;
    
    @Transient
    private BdeDetectionPointDO detectionPoint;
    
    @Transient
    private BdeMessageEffectDO messageEffect;
    
    @Transient
    private BdeMdeMessageTypeDO messageType;
    
    @Transient
    private BdeComponentDO component;
    
    /**
     * Typed BdeKastDO, and held independently of every id column in this class.
     */
    @Transient
    private BdeKastDO station;
    
    /**
     * Same type as component but a separate field. Setting one never affects the other.
     */
    @Transient
    private BdeComponentDO resource;
    
    /**
     * user and acknowledgementUser share the type BdePersStammDO. They are not filled from userId
     * or acknowledgementUserId by any code in this class.
     */
    @Transient
    private BdePersStammDO user;
    
    @Transient
    private BdePersStammDO acknowledgementUser;
    
    
    /**
     * Returns a fresh copy, so a caller changing the returned Date leaves the entity untouched. A
     * null stamp is returned as null.
     */
    public Date getStamp() {
        return (null != stamp) ? new Date(stamp.getTime()) : null;
    }

    /**
     * The value goes to testFormat with false as the nullable flag, length 14 and precision 3,
     * matching the STAMP column. Only after that call returns is the field replaced.
     */
    public BdeMdeStationBaseDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_BASE", "STAMP", 14, 3, false);
        // Copies the argument, so later changes to the caller's Date object do not alter the
        // stored timestamp.
        stamp = (null != aValue) ? new Date(aValue.getTime()) : null;
        return this; 
    }

    /**
     * Copy on read, like getStamp.
     */
    public Date getCreated() {
        return (null != created) ? new Date(created.getTime()) : null;
    }

    /**
     * Same check and copy pattern as setStamp, for the CREATED column.
     */
    public BdeMdeStationBaseDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_BASE", "CREATED", 14, 3, false);
        created = (null != aValue) ? new Date(aValue.getTime()) : null;
        return this; 
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Long ids are checked with length 19 and precision 0. The reference is stored as is, since
     * Long is immutable.
     */
    public BdeMdeStationBaseDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_BASE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this; 
    }

    /**
     * Implemented by each concrete subclass. equals, hashCode and calculateDurationTime here never
     * call it.
     */
    public abstract Long getId();

    public Long getMdeNotificationId() {
        return mdeNotificationId;
    }

    /**
     * Non-nullable flag false, like setUserId.
     */
    public BdeMdeStationBaseDO setMdeNotificationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_BASE", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aValue;
        return this; 
    }

    public Long getKapId() {
        return kapId;
    }

    /**
     * Same pattern for KAP_ID, with the non-nullable flag.
     */
    public BdeMdeStationBaseDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_BASE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this; 
    }

    /**
     * Copy on read. calculateDurationTime calls this getter rather than reading the field, so it
     * always works on copies.
     */
    public Date getFromDate() {
        return (null != fromDate) ? new Date(fromDate.getTime()) : null;
    }

    /**
     * Mandatory date: the flag passed to testFormat is false, and a non-null value is copied
     * before storing.
     */
    public BdeMdeStationBaseDO setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_BASE", "FROM_DATE", 14, 3, false);
        fromDate = (null != aValue) ? new Date(aValue.getTime()) : null;
        return this; 
    }

    public Date getToDate() {
        return (null != toDate) ? new Date(toDate.getTime()) : null;
    }

    /**
     * Same as setFromDate for TO_DATE. Its value decides whether calculateDurationTime stores the
     * duration.
     */
    public BdeMdeStationBaseDO setToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_BASE", "TO_DATE", 14, 3, false);
        toDate = (null != aValue) ? new Date(aValue.getTime()) : null;
        return this; 
    }

    public String getTxt() {
        return txt;
    }

    /**
     * The second argument is true here because TXT is nullable. The length 200 matches the column
     * declaration.
     */
    public BdeMdeStationBaseDO setTxt(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "TXT", 200, 0, false);
        this.txt = aValue;
        return this; 
    }

    public Long getDurationTime() {
        return durationTime;
    }

    /**
     * calculateDurationTime goes through this setter. A value set directly is replaced whenever
     * that method runs with both dates set and toDate before Datum.getLastDateTime().
     */
    public BdeMdeStationBaseDO setDurationTime(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "DURATION_TIME", 19, 0, false);
        this.durationTime = aValue;
        return this; 
    }

    public Long getMessageClassId() {
        return messageClassId;
    }

    /**
     * Sets only the id. The transient messageClass object keeps whatever was set through
     * setMessageClass.
     */
    public BdeMdeStationBaseDO setMessageClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "MESSAGE_CLASS_ID", 19, 0, false);
        this.messageClassId = aValue;
        return this; 
    }

    public Long getMessageCauseId() {
        return messageCauseId;
    }

    public BdeMdeStationBaseDO setMessageCauseId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "MESSAGE_CAUSE_ID", 19, 0, false);
        this.messageCauseId = aValue;
        return this; 
    }

    public Long getMessageEffectId() {
        return messageEffectId;
    }

    public BdeMdeStationBaseDO setMessageEffectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "MESSAGE_EFFECT_ID", 19, 0, false);
        this.messageEffectId = aValue;
        return this; 
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Passes length 9, matching the PRIORITY column's declaration rather than the 19 used for Long
     * columns.
     */
    public BdeMdeStationBaseDO setPriority(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "PRIORITY", 9, 0, false);
        this.priority = aValue;
        return this; 
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Checked against the REMARK column's length of 500.
     */
    public BdeMdeStationBaseDO setRemark(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "REMARK", 500, 0, false);
        this.remark = aValue;
        return this; 
    }

    public String getActionPlan() {
        return actionPlan;
    }

    /**
     * ACTION_PLAN is declared with length 250, which is passed on here.
     */
    public BdeMdeStationBaseDO setActionPlan(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "ACTION_PLAN", 250, 0, false);
        this.actionPlan = aValue;
        return this; 
    }

    public Long getDetectionPointId() {
        return detectionPointId;
    }

    /**
     * Only the id. The transient detectionPoint object is set separately through
     * setDetectionPoint.
     */
    public BdeMdeStationBaseDO setDetectionPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "DETECTION_POINT_ID", 19, 0, false);
        this.detectionPointId = aValue;
        return this; 
    }

    public Date getAcknowledgementDate() {
        return (null != acknowledgementDate) ? new Date(acknowledgementDate.getTime()) : null;
    }

    /**
     * Optional date: testFormat gets true as the nullable flag. A non-null value is still copied
     * before storing.
     */
    public BdeMdeStationBaseDO setAcknowledgementDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "ACKNOWLEDGEMENT_DATE", 14, 3, false);
        acknowledgementDate = (null != aValue) ? new Date(aValue.getTime()) : null;
        return this; 
    }

    public Long getAcknowledgementUserId() {
        return acknowledgementUserId;
    }

    /**
     * Sets only the id column. acknowledgementUser is unaffected.
     */
    public BdeMdeStationBaseDO setAcknowledgementUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "ACKNOWLEDGEMENT_USER_ID", 19, 0, false);
        this.acknowledgementUserId = aValue;
        return this; 
    }

    public String getAcknowledgementTxt() {
        return acknowledgementTxt;
    }

    /**
     * Same length limit (200) as TXT.
     */
    public BdeMdeStationBaseDO setAcknowledgementTxt(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "ACKNOWLEDGEMENT_TXT", 200, 0, false);
        this.acknowledgementTxt = aValue;
        return this; 
    }

    public String getInfo1() {
        return info1;
    }

    /**
     * The fifteen info setters differ only in field and column name. Each passes the nullable flag
     * true and length 120.
     */
    public BdeMdeStationBaseDO setInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO1", 120, 0, false);
        this.info1 = aValue;
        return this; 
    }

    public String getInfo2() {
        return info2;
    }

    public BdeMdeStationBaseDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO2", 120, 0, false);
        this.info2 = aValue;
        return this; 
    }

    public String getInfo3() {
        return info3;
    }

    public BdeMdeStationBaseDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO3", 120, 0, false);
        this.info3 = aValue;
        return this; 
    }

    public String getInfo4() {
        return info4;
    }

    public BdeMdeStationBaseDO setInfo4(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO4", 120, 0, false);
        this.info4 = aValue;
        return this; 
    }

    public String getInfo5() {
        return info5;
    }

    public BdeMdeStationBaseDO setInfo5(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO5", 120, 0, false);
        this.info5 = aValue;
        return this; 
    }

    public String getInfo6() {
        return info6;
    }

    public BdeMdeStationBaseDO setInfo6(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO6", 120, 0, false);
        this.info6 = aValue;
        return this; 
    }

    public String getInfo7() {
        return info7;
    }

    public BdeMdeStationBaseDO setInfo7(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO7", 120, 0, false);
        this.info7 = aValue;
        return this; 
    }

    public String getInfo8() {
        return info8;
    }

    public BdeMdeStationBaseDO setInfo8(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO8", 120, 0, false);
        this.info8 = aValue;
        return this; 
    }

    public String getInfo9() {
        return info9;
    }

    public BdeMdeStationBaseDO setInfo9(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO9", 120, 0, false);
        this.info9 = aValue;
        return this; 
    }

    public String getInfo10() {
        return info10;
    }

    /**
     * Identical to setInfo1 apart from the INFO10 column name.
     */
    public BdeMdeStationBaseDO setInfo10(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO10", 120, 0, false);
        this.info10 = aValue;
        return this; 
    }

    public String getInfo11() {
        return info11;
    }

    public BdeMdeStationBaseDO setInfo11(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO11", 120, 0, false);
        this.info11 = aValue;
        return this; 
    }

    public String getInfo12() {
        return info12;
    }

    public BdeMdeStationBaseDO setInfo12(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO12", 120, 0, false);
        this.info12 = aValue;
        return this; 
    }

    public String getInfo13() {
        return info13;
    }

    public BdeMdeStationBaseDO setInfo13(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO13", 120, 0, false);
        this.info13 = aValue;
        return this; 
    }

    public String getInfo14() {
        return info14;
    }

    public BdeMdeStationBaseDO setInfo14(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO14", 120, 0, false);
        this.info14 = aValue;
        return this; 
    }

    public String getInfo15() {
        return info15;
    }

    /**
     * Last of the fifteen info setters.
     */
    public BdeMdeStationBaseDO setInfo15(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "INFO15", 120, 0, false);
        this.info15 = aValue;
        return this; 
    }

    public Long getComponentId() {
        return componentId;
    }

    /**
     * Optional id column, checked with length 19. The transient component object is left as it
     * was.
     */
    public BdeMdeStationBaseDO setComponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_BASE", "COMPONENT_ID", 19, 0, false);
        this.componentId = aValue;
        return this; 
    }

    /* ************************************************************************************************************************
     *                               E Q U A L S / H A S H C O D E / T O S T R I N G
     * *********************************************************************************************************************** */
    
    /**
     * Vergleicht, ob das mitgegebene Objekt logisch identisch ist zu this.
     *
     * @param aObject das zu vergleichende Objekt
     * @return true/false
     */
    @Override
    public boolean equals(Object aObject) {
        // The same reference is trivially equal, which skips the field-by-field comparison below.
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Requires an exact class match, so instances of two different subclasses never compare
        // equal even when every column matches. This also keeps equals symmetric between
        // subclasses.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // Each of the 35 persistent columns is compared null-safely: both null counts as a match,
        // one null as a mismatch, otherwise the field's own equals decides. The first mismatch
        // returns false, and the transient fields are not compared.
        final BdeMdeStationBaseDO other = (BdeMdeStationBaseDO) aObject;
        // Date.equals compares getTime values, so stamps that differ by a single millisecond make
        // the objects unequal.
        if (stamp == null) {
            if (other.stamp != null) {
                return false;
            }
        } else if (!stamp.equals(other.stamp)) {
            return false;
        }
        // created defaults to its construction time, so two instances built separately usually
        // differ here unless created was set explicitly on both.
        if (created == null) {
            if (other.created != null) {
                return false;
            }
        } else if (!created.equals(other.created)) {
            return false;
        }
        // From here on, Long, Integer and String columns compare by value through their own
        // equals.
        if (userId == null) {
            if (other.userId != null) {
                return false;
            }
        } else if (!userId.equals(other.userId)) {
            return false;
        }
        if (mdeNotificationId == null) {
            if (other.mdeNotificationId != null) {
                return false;
            }
        } else if (!mdeNotificationId.equals(other.mdeNotificationId)) {
            return false;
        }
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        if (fromDate == null) {
            if (other.fromDate != null) {
                return false;
            }
        } else if (!fromDate.equals(other.fromDate)) {
            return false;
        }
        if (toDate == null) {
            if (other.toDate != null) {
                return false;
            }
        } else if (!toDate.equals(other.toDate)) {
            return false;
        }
        if (txt == null) {
            if (other.txt != null) {
                return false;
            }
        } else if (!txt.equals(other.txt)) {
            return false;
        }
        // durationTime is compared too, so running calculateDurationTime on only one of two equal
        // objects can make them unequal.
        if (durationTime == null) {
            if (other.durationTime != null) {
                return false;
            }
        } else if (!durationTime.equals(other.durationTime)) {
            return false;
        }
        if (messageClassId == null) {
            if (other.messageClassId != null) {
                return false;
            }
        } else if (!messageClassId.equals(other.messageClassId)) {
            return false;
        }
        if (messageCauseId == null) {
            if (other.messageCauseId != null) {
                return false;
            }
        } else if (!messageCauseId.equals(other.messageCauseId)) {
            return false;
        }
        if (messageEffectId == null) {
            if (other.messageEffectId != null) {
                return false;
            }
        } else if (!messageEffectId.equals(other.messageEffectId)) {
            return false;
        }
        if (priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!priority.equals(other.priority)) {
            return false;
        }
        if (remark == null) {
            if (other.remark != null) {
                return false;
            }
        } else if (!remark.equals(other.remark)) {
            return false;
        }
        if (actionPlan == null) {
            if (other.actionPlan != null) {
                return false;
            }
        } else if (!actionPlan.equals(other.actionPlan)) {
            return false;
        }
        if (detectionPointId == null) {
            if (other.detectionPointId != null) {
                return false;
            }
        } else if (!detectionPointId.equals(other.detectionPointId)) {
            return false;
        }
        if (acknowledgementDate == null) {
            if (other.acknowledgementDate != null) {
                return false;
            }
        } else if (!acknowledgementDate.equals(other.acknowledgementDate)) {
            return false;
        }
        if (acknowledgementUserId == null) {
            if (other.acknowledgementUserId != null) {
                return false;
            }
        } else if (!acknowledgementUserId.equals(other.acknowledgementUserId)) {
            return false;
        }
        if (acknowledgementTxt == null) {
            if (other.acknowledgementTxt != null) {
                return false;
            }
        } else if (!acknowledgementTxt.equals(other.acknowledgementTxt)) {
            return false;
        }
        // The info columns are compared in order, INFO1 through INFO15.
        if (info1 == null) {
            if (other.info1 != null) {
                return false;
            }
        } else if (!info1.equals(other.info1)) {
            return false;
        }
        if (info2 == null) {
            if (other.info2 != null) {
                return false;
            }
        } else if (!info2.equals(other.info2)) {
            return false;
        }
        if (info3 == null) {
            if (other.info3 != null) {
                return false;
            }
        } else if (!info3.equals(other.info3)) {
            return false;
        }
        if (info4 == null) {
            if (other.info4 != null) {
                return false;
            }
        } else if (!info4.equals(other.info4)) {
            return false;
        }
        if (info5 == null) {
            if (other.info5 != null) {
                return false;
            }
        } else if (!info5.equals(other.info5)) {
            return false;
        }
        if (info6 == null) {
            if (other.info6 != null) {
                return false;
            }
        } else if (!info6.equals(other.info6)) {
            return false;
        }
        if (info7 == null) {
            if (other.info7 != null) {
                return false;
            }
        } else if (!info7.equals(other.info7)) {
            return false;
        }
        if (info8 == null) {
            if (other.info8 != null) {
                return false;
            }
        } else if (!info8.equals(other.info8)) {
            return false;
        }
        if (info9 == null) {
            if (other.info9 != null) {
                return false;
            }
        } else if (!info9.equals(other.info9)) {
            return false;
        }
        if (info10 == null) {
            if (other.info10 != null) {
                return false;
            }
        } else if (!info10.equals(other.info10)) {
            return false;
        }
        if (info11 == null) {
            if (other.info11 != null) {
                return false;
            }
        } else if (!info11.equals(other.info11)) {
            return false;
        }
        if (info12 == null) {
            if (other.info12 != null) {
                return false;
            }
        } else if (!info12.equals(other.info12)) {
            return false;
        }
        if (info13 == null) {
            if (other.info13 != null) {
                return false;
            }
        } else if (!info13.equals(other.info13)) {
            return false;
        }
        if (info14 == null) {
            if (other.info14 != null) {
                return false;
            }
        } else if (!info14.equals(other.info14)) {
            return false;
        }
        if (info15 == null) {
            if (other.info15 != null) {
                return false;
            }
        } else if (!info15.equals(other.info15)) {
            return false;
        }
        if (componentId == null) {
            if (other.componentId != null) {
                return false;
            }
        } else if (!componentId.equals(other.componentId)) {
            return false;
        }
        // Reached only when all 35 columns matched.
        return true;
    }
    
    /**
     * Liefert den HashCode für this.
     *
     * @return HashCode
     */
    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 31 before adding each field's hash. This fixes the field
        // order as part of the result.
        int hashCode = 1;
        final int PRIME = 31;

        // A null field is skipped rather than mixed in as 0, so the result depends only on the
        // non-null fields, in order. Two equal objects have the same null fields, so their hashes
        // still agree. For example, with only stamp (hash a), created (hash b) and userId 5L set,
        // the result is 31*(31*(31*1+a)+b)+5, wrapping silently on int overflow.
        if (stamp != null) {
            hashCode = PRIME * hashCode + stamp.hashCode();
        }

        if (created != null) {
            hashCode = PRIME * hashCode + created.hashCode();
        }

        // Long.hashCode of a small non-negative id is the id itself, so userId 5 adds exactly 5
        // after the multiplication.
        if (userId != null) {
            hashCode = PRIME * hashCode + userId.hashCode();
        }
        
      if (mdeNotificationId != null) {
        hashCode = PRIME * hashCode + mdeNotificationId.hashCode();
      }

      if (kapId != null) {
        hashCode = PRIME * hashCode + kapId.hashCode();
      }

      if (fromDate != null) {
        hashCode = PRIME * hashCode + fromDate.hashCode();
      }

      if (toDate != null) {
        hashCode = PRIME * hashCode + toDate.hashCode();
      }

      if (txt != null) {
        hashCode = PRIME * hashCode + txt.hashCode();
      }

      // durationTime is included, so the value stored by calculateDurationTime feeds into the
      // hash.
      if (durationTime != null) {
        hashCode = PRIME * hashCode + durationTime.hashCode();
      }

      if (messageClassId != null) {
        hashCode = PRIME * hashCode + messageClassId.hashCode();
      }

      if (messageCauseId != null) {
        hashCode = PRIME * hashCode + messageCauseId.hashCode();
      }

      if (messageEffectId != null) {
        hashCode = PRIME * hashCode + messageEffectId.hashCode();
      }

      if (priority != null) {
        hashCode = PRIME * hashCode + priority.hashCode();
      }

      if (remark != null) {
        hashCode = PRIME * hashCode + remark.hashCode();
      }

      if (actionPlan != null) {
        hashCode = PRIME * hashCode + actionPlan.hashCode();
      }

      if (detectionPointId != null) {
        hashCode = PRIME * hashCode + detectionPointId.hashCode();
      }

      if (acknowledgementDate != null) {
        hashCode = PRIME * hashCode + acknowledgementDate.hashCode();
      }

      if (acknowledgementUserId != null) {
        hashCode = PRIME * hashCode + acknowledgementUserId.hashCode();
      }

      if (acknowledgementTxt != null) {
        hashCode = PRIME * hashCode + acknowledgementTxt.hashCode();
      }

      // Each non-null info column adds its String hash in order, INFO1 to INFO15.
      if (info1 != null) {
        hashCode = PRIME * hashCode + info1.hashCode();
      }

      if (info2 != null) {
        hashCode = PRIME * hashCode + info2.hashCode();
      }

      if (info3 != null) {
        hashCode = PRIME * hashCode + info3.hashCode();
      }

      if (info4 != null) {
        hashCode = PRIME * hashCode + info4.hashCode();
      }

      if (info5 != null) {
        hashCode = PRIME * hashCode + info5.hashCode();
      }

      if (info6 != null) {
        hashCode = PRIME * hashCode + info6.hashCode();
      }

      if (info7 != null) {
        hashCode = PRIME * hashCode + info7.hashCode();
      }

      if (info8 != null) {
        hashCode = PRIME * hashCode + info8.hashCode();
      }

      if (info9 != null) {
        hashCode = PRIME * hashCode + info9.hashCode();
      }

      if (info10 != null) {
        hashCode = PRIME * hashCode + info10.hashCode();
      }

      if (info11 != null) {
        hashCode = PRIME * hashCode + info11.hashCode();
      }

      if (info12 != null) {
        hashCode = PRIME * hashCode + info12.hashCode();
      }

      if (info13 != null) {
        hashCode = PRIME * hashCode + info13.hashCode();
      }

      if (info14 != null) {
        hashCode = PRIME * hashCode + info14.hashCode();
      }

      if (info15 != null) {
        hashCode = PRIME * hashCode + info15.hashCode();
      }

      if (componentId != null) {
        hashCode = PRIME * hashCode + componentId.hashCode();
      }

        // Covers the same 35 columns that equals compares, so objects equal under equals get the
        // same value.
        return hashCode;
    }
    
    /**
     * Liefert this als String.
     * 
     * @return the string representation of this object.
     */
    @Override
    public String toString() {
       // Always passes true. Callers wanting the other form call toString(false).
       return toString(true);
    }

    /**
     * String representation of this object.
     *
     * @param aFlag flag passed on to DataObjectUtility.toString
     * @return the string representation of this object.
     */
    public String toString(boolean aFlag) {
        // The whole rendering is delegated, with this and the flag, so the output format is
        // decided entirely by DataObjectUtility.
        return DataObjectUtility.toString(this, aFlag);
    }
    
    
  /**
   * Computes toDate minus fromDate in milliseconds. It stores the result in durationTime only when
   * toDate lies before Datum.getLastDateTime(), and returns the computed value either way.
   */
  public long calculateDurationTime() {
    // When either date is null, 0 is returned and durationTime keeps its current value.
    long duration = 0;
    if (getToDate() != null && getFromDate() != null) {
      // For example, fromDate 10:00:00.000 and toDate 10:05:00.000 give 300000. The getters return
      // copies, so the arithmetic never touches the stored Dates.
      duration = getToDate().getTime() - getFromDate().getTime();
      // Dauer wird nur gespeichert, wenn das to-Datum vor dem letzten Datum liegt
      if (getToDate().before(Datum.getLastDateTime())) {
        // For example, toDate one minute before fromDate gives -60000, which becomes 0 before
        // being stored and returned.
        if (duration < 0) {
          // Bei einem ungültigem Zustand wird die Dauer auf 0 gesetzt
          duration = 0;
        }
        // Goes through setDurationTime, so the value also passes testFormat with the DURATION_TIME
        // column's length 19.
        setDurationTime(duration);
      }
    }
    // Returns 0 for missing dates, the clamped stored value inside the range, or the unclamped
    // difference otherwise.
    return duration;
  }
  
  /**
   * Setzt die nicht-persistente Info für eine dynamisch zusammengesetzte Meldung.
   * 
   * @param aDynamicMessage die dynamische Meldung
   * @return this
   */
  public BdeMdeStationBaseDO setDynamicMessage(String aDynamicMessage) {
    // No format check or copy. The field is transient, so an instance loaded afresh starts with
    // null here.
    dynamicMessageString = aDynamicMessage;
    return this;
  }

  /**
   * Liefert die nicht-persistente Info für eine dynamisch zusammengesetzte Meldung.
   * 
   * @return String
   */
  public String getDynamicMessage() {
    // Returns whatever setDynamicMessage last stored, or null if it was never called.
    return dynamicMessageString;
  }

    /**
     * @return messageClass
     */
    public BdeMessageClassDO getMessageClass() {
        // Returns the object last passed to setMessageClass. It is not looked up from
        // messageClassId.
        return messageClass;
    }

    /**
     * @param aMessageClass messageClass to set
     */
    public BdeMdeStationBaseDO setMessageClass(BdeMessageClassDO aMessageClass) {
        // Stored as given, without copying. messageClassId is left unchanged, and
        // setMessageClassId does not touch this field either.
        messageClass = aMessageClass;
        return this;
    }

    /**
     * @return messageCause
     */
    public BdeMessageCauseDO getMessageCause() {
        // Plain reference read, independent of messageCauseId.
        return messageCause;
    }

    /**
     * @param aMessageCause messageCause to set
     */
    public BdeMdeStationBaseDO setMessageCause(BdeMessageCauseDO aMessageCause) {
        // Setting the object leaves messageCauseId as it was.
        messageCause = aMessageCause;
        return this;
    }

    /**
     * @return detectionPoint
     */
    public BdeDetectionPointDO getDetectionPoint() {
        return detectionPoint;
    }

    /**
     * @param aDetectionPoint detectionPoint to set
     */
    public BdeMdeStationBaseDO setDetectionPoint(BdeDetectionPointDO aDetectionPoint) {
        // Independent of detectionPointId: changing one leaves the other as it was.
        detectionPoint = aDetectionPoint;
        return this;
    }

    /**
     * @return messageEffect
     */
    public BdeMessageEffectDO getMessageEffect() {
        return messageEffect;
    }

    /**
     * @param aMessageEffect messageEffect to set
     */
    public BdeMdeStationBaseDO setMessageEffect(BdeMessageEffectDO aMessageEffect) {
        // Stored as given, with no link to messageEffectId.
        messageEffect = aMessageEffect;
        return this;
    }

    /**
     * @return messageType
     */
    public BdeMdeMessageTypeDO getMessageType() {
        // No id column in this class corresponds to messageType. The value exists only in memory.
        return messageType;
    }

    /**
     * @param aMessageType messageType to set
     */
    public BdeMdeStationBaseDO setMessageType(BdeMdeMessageTypeDO aMessageType) {
        // Stored without checks. It is neither persisted nor compared.
        messageType = aMessageType;
        return this;
    }

    /**
     * @return component
     */
    public BdeComponentDO getComponent() {
        return component;
    }

    /**
     * @param aComponent component to set
     */
    public BdeMdeStationBaseDO setComponent(BdeComponentDO aComponent) {
        // Independent of componentId, and separate from resource although both hold a
        // BdeComponentDO.
        component = aComponent;
        return this;
    }

    /**
     * @return station
     */
    public BdeKastDO getStation() {
        return station;
    }

    /**
     * @param aStation station to set
     */
    public BdeMdeStationBaseDO setStation(BdeKastDO aStation) {
        // Stored as given. Like every transient field, it does not affect equals or hashCode.
        station = aStation;
        return this;
    }

    /**
     * @return resource
     */
    public BdeComponentDO getResource() {
        return resource;
    }

    /**
     * @param aResource resource to set
     */
    public BdeMdeStationBaseDO setResource(BdeComponentDO aResource) {
        // Holds its own reference. Setting it never changes component.
        resource = aResource;
        return this;
    }

    /**
     * @return user
     */
    public BdePersStammDO getUser() {
        return user;
    }

    /**
     * @param aUser user to set
     */
    public BdeMdeStationBaseDO setUser(BdePersStammDO aUser) {
        // Leaves userId unchanged. Only the persistent id is saved with the row.
        user = aUser;
        return this;
    }

    /**
     * @return acknowledgementUser
     */
    public BdePersStammDO getAcknowledgementUser() {
        return acknowledgementUser;
    }

    /**
     * @param aAcknowledgementUser acknowledgementUser to set
     */
    public BdeMdeStationBaseDO setAcknowledgementUser(BdePersStammDO aAcknowledgementUser) {
        // Leaves acknowledgementUserId unchanged. The object itself is not persisted.
        acknowledgementUser = aAcknowledgementUser;
        return this;
    }

    
}
