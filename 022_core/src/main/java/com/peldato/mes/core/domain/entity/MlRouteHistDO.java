package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

/**
 * Entity implementation class for {@link MlRouteHistDO}
 */

@Entity
@Table(name = "ROUTE_HIST", schema = "ML")
@IdClass(value=MlRouteHistDOBranchKey.class)
public class MlRouteHistDO implements Serializable
                                   ,HistoryDataObject
                                   {
    /**
     * This field is static, so it is not persisted anyway. Changing the number breaks
     * compatibility with objects that were serialized earlier.
     */
    @Transient
    private static final long serialVersionUID = 90272604L;

    /**
     * Attibute identifier of {@link MlRouteHistDO}
     */
    @Column(
        name = "ID",
        precision = 0,
        length = 19,
        table = "ROUTE_HIST",
        nullable = false
    )
    @Id
    private Long id;
    /**
     * Attibute stamp of {@link MlRouteHistDO}
     */
    @Column(
        name = "STAMP",
        precision = 3,
        length = 14,
        table = "ROUTE_HIST",
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    /**
     * Attibute created of {@link MlRouteHistDO}
     */
    @Column(
        name = "CREATED",
        precision = 3,
        length = 14,
        table = "ROUTE_HIST",
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    /**
     * Attibute userId of {@link MlRouteHistDO}
     */
    @Column(
        name = "USER_ID",
        precision = 0,
        length = 19,
        table = "ROUTE_HIST",
        nullable = false
    )
    private Long userId;
    /**
     * Attibute name of {@link MlRouteHistDO}
     */
    @Column(
        name = "A_NAME",
        precision = 0,
        length = 100,
        table = "ROUTE_HIST",
        nullable = false
    )
    private String name;

    /**
     * Attibute desc of {@link MlRouteHistDO}
     */
    @Column(
        name = "A_DESC",
        precision = 0,
        length = 250,
        table = "ROUTE_HIST",
        nullable = true
    )
    private String desc;

    /**
     * Attibute comment of {@link MlRouteHistDO}
     */
    @Column(
        name = "A_COMMENT",
        precision = 0,
        length = 2000,
        table = "ROUTE_HIST",
        nullable = true
    )
    private String comment;

    /**
     * Attibute state of {@link MlRouteHistDO}
     */
    @Column(
        name = "STATE",
        precision = 0,
        length = 20,
        table = "ROUTE_HIST",
        nullable = true
    )
    private String state;

    /**
     * Attibute earliestStartDate of {@link MlRouteHistDO}
     */
    @Column(
        name = "EARLIEST_START_DATE",
        precision = 3,
        length = 14,
        table = "ROUTE_HIST",
        nullable = true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date earliestStartDate;

    /**
     * Attibute latestStartDate of {@link MlRouteHistDO}
     */
    @Column(
        name = "LATEST_START_DATE",
        precision = 3,
        length = 14,
        table = "ROUTE_HIST",
        nullable = true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestStartDate;

    /**
     * Attibute earliestDeliveryDate of {@link MlRouteHistDO}
     */
    @Column(
        name = "EARLIEST_DELIVERY_DATE",
        precision = 3,
        length = 14,
        table = "ROUTE_HIST",
        nullable = true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date earliestDeliveryDate;

    /**
     * Attibute latestDeliveryDate of {@link MlRouteHistDO}
     */
    @Column(
        name = "LATEST_DELIVERY_DATE",
        precision = 3,
        length = 14,
        table = "ROUTE_HIST",
        nullable = true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestDeliveryDate;

    /**
     * Attibute plantId of {@link MlRouteHistDO}
     */
    @Column(
        name = "PLANT_ID",
        precision = 0,
        length = 19,
        table = "ROUTE_HIST",
        nullable = false
    )
    private Long plantId;

    /**
     * Attibute srcStopPointId of {@link MlRouteHistDO}
     */
    @Column(
        name = "SRC_STOP_POINT_ID",
        precision = 0,
        length = 19,
        table = "ROUTE_HIST",
        nullable = true
    )
    private Long srcStopPointId;

    /**
     * Attibute destStopPointId of {@link MlRouteHistDO}
     */
    @Column(
        name = "DEST_STOP_POINT_ID",
        precision = 0,
        length = 19,
        table = "ROUTE_HIST",
        nullable = true
    )
    private Long destStopPointId;

    /**
     * Attibute changeStamp of {@link MlRouteHistDO}
     */
    @Column(
        name = "CHANGE_STAMP",
        precision = 3,
        length = 11,
        table = "ROUTE_HIST",
        nullable = false
    )
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    /**
     * Attibute changeUserId of {@link MlRouteHistDO}
     */
    @Column(
        name = "CHANGE_USER_ID",
        precision = 0,
        length = 20,
        table = "ROUTE_HIST",
        nullable = false
    )
    private Long changeUserId;
    /**
     * Attibute changeComment of {@link MlRouteHistDO}
     */
    @Column(
        name = "CHANGE_COMMENT",
        precision = 0,
        length = 80,
        table = "ROUTE_HIST",
        nullable = true
    )
    private String changeComment;

    /**
     * Attibute deletedStamp of {@link MlRouteHistDO}
     */
    @Column(
        name = "DELETED_STAMP",
        precision = 3,
        length = 11,
        table = "ROUTE_HIST",
        nullable = true
    )
    @Temporal(TemporalType.TIMESTAMP) 
    private Date deletedStamp;

    /**
     * Column info eumeration of {@link MlRouteHistDO}
     */
    public enum COLUMN implements ColumnInfo {
        ID(0,false,19, Long.class)
        ,STAMP(0,false,14, Date.class)
        ,CREATED(0,false,14, Date.class)
        ,USER_ID(0,false,19, Long.class)
        ,A_NAME(0,false,100, String.class)
        ,A_DESC(0,true,250, String.class)
        ,A_COMMENT(0,true,2000, String.class)
        ,STATE(0,true,20, String.class)
        ,EARLIEST_START_DATE(0,true,14, Date.class)
        ,LATEST_START_DATE(0,true,14, Date.class)
        ,EARLIEST_DELIVERY_DATE(0,true,14, Date.class)
        ,LATEST_DELIVERY_DATE(0,true,14, Date.class)
        ,PLANT_ID(0,false,19, Long.class)
        ,SRC_STOP_POINT_ID(0,true,19, Long.class)
        ,DEST_STOP_POINT_ID(0,true,19, Long.class)
        ,CHANGE_STAMP(93007,false,11, Date.class)
        ,CHANGE_USER_ID(81537,false,20, Long.class)
        ,CHANGE_COMMENT(93008,true,80, String.class)
        ,DELETED_STAMP(93009,true,11, Date.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The constructor takes the resource id first but stores it last. The order of the
         * arguments here must match the order used in the constant list above.
         */
        COLUMN(final int aResourceId, boolean isNullable, final int aMaxLen, final Class aType) {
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

        /**
         * The display text comes from the resource pool only when a positive resource id is set.
         * For example, CHANGE_STAMP shows the text stored under 93007, while ID shows "ID" because
         * its id is 0.
         */
        @Override
        public String toString() {
            if (resourceId>0)
                return ResourcePool.getInstance().getString(resourceId);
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
    };

    /**
     * Accessor for attribute identifier of {@link MlRouteHistDO}
     * @return Return the identifier {@link MlRouteHistDO.id}
     */
    public Long getId() {
        return id;
    }

    /**
     * Mutator for attribute identifier of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setId(final Long aValue) {
        // id alone does not identify a row in this history table. Many rows share an id and are
        // told apart by changeStamp.
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "ID", 19, 0, false);
        this.id= aValue;
        return this;
    }
    /**
     * Accessor for attribute stamp of {@link MlRouteHistDO}
     * @return Return the stamp {@link MlRouteHistDO.stamp}
     */
    public Date getStamp() {
        // The getter returns a copy because Date is mutable. Without the copy, a caller could
        // change the stored timestamp, or a key part, outside the setter's format check.
        return stamp!=null?new Date(stamp.getTime()):null;
    }

    /**
     * Mutator for attribute stamp of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setStamp(final Date aValue) {
        // Format validation runs before the value is assigned, so a value that fails the check
        // never replaces the current one. The copy on assignment keeps the caller's Date object
        // separate from the entity.
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }
    /**
     * Accessor for attribute created of {@link MlRouteHistDO}
     * @return Return the created {@link MlRouteHistDO.created}
     */
    public Date getCreated() {
        return created!=null?new Date(created.getTime()):null;
    }

    /**
     * Mutator for attribute created of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "CREATED", 14, 3, false);
        this.created = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }
    /**
     * Accessor for attribute userId of {@link MlRouteHistDO}
     * @return Return the userId {@link MlRouteHistDO.userId}
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Mutator for attribute userId of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "USER_ID", 19, 0, false);
        this.userId= aValue;
        return this;
    }
    /**
     * Accessor for attribute name of {@link MlRouteHistDO}
     * @return Return the name {@link MlRouteHistDO.name}
     */
    public String getName() {
        return name;
    }

    /**
     * Mutator for attribute name of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "A_NAME", 100, 0, false);
        this.name= aValue;
        return this;
    }

    /**
     * Accessor for attribute desc of {@link MlRouteHistDO}
     * @return Return the desc {@link MlRouteHistDO.desc}
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Mutator for attribute desc of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setDesc(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "A_DESC", 250, 0, false);
        this.desc= aValue;
        return this;
    }

    /**
     * Accessor for attribute comment of {@link MlRouteHistDO}
     * @return Return the comment {@link MlRouteHistDO.comment}
     */
    public String getComment() {
        return comment;
    }

    /**
     * Mutator for attribute comment of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "A_COMMENT", 2000, 0, false);
        this.comment= aValue;
        return this;
    }

    /**
     * Accessor for attribute state of {@link MlRouteHistDO}
     * @return Return the state {@link MlRouteHistDO.state}
     */
    public String getState() {
        return state;
    }

    /**
     * Mutator for attribute state of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setState(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "STATE", 20, 0, false);
        this.state= aValue;
        return this;
    }

    /**
     * Accessor for attribute earliestStartDate of {@link MlRouteHistDO}
     * @return Return the earliestStartDate {@link MlRouteHistDO.earliestStartDate}
     */
    public Date getEarliestStartDate() {
        return earliestStartDate!=null?new Date(earliestStartDate.getTime()):null;
    }

    /**
     * Mutator for attribute earliestStartDate of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setEarliestStartDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "EARLIEST_START_DATE", 14, 3, false);
        this.earliestStartDate= aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    /**
     * Accessor for attribute latestStartDate of {@link MlRouteHistDO}
     * @return Return the latestStartDate {@link MlRouteHistDO.latestStartDate}
     */
    public Date getLatestStartDate() {
        return latestStartDate!=null?new Date(latestStartDate.getTime()):null;
    }

    /**
     * Mutator for attribute latestStartDate of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setLatestStartDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "LATEST_START_DATE", 14, 3, false);
        this.latestStartDate= aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    /**
     * Accessor for attribute earliestDeliveryDate of {@link MlRouteHistDO}
     * @return Return the earliestDeliveryDate {@link MlRouteHistDO.earliestDeliveryDate}
     */
    public Date getEarliestDeliveryDate() {
        return earliestDeliveryDate!=null?new Date(earliestDeliveryDate.getTime()):null;
    }

    /**
     * Mutator for attribute earliestDeliveryDate of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setEarliestDeliveryDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "EARLIEST_DELIVERY_DATE", 14, 3, false);
        this.earliestDeliveryDate= aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    /**
     * Accessor for attribute latestDeliveryDate of {@link MlRouteHistDO}
     * @return Return the latestDeliveryDate {@link MlRouteHistDO.latestDeliveryDate}
     */
    public Date getLatestDeliveryDate() {
        return latestDeliveryDate!=null?new Date(latestDeliveryDate.getTime()):null;
    }

    /**
     * Mutator for attribute latestDeliveryDate of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setLatestDeliveryDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "LATEST_DELIVERY_DATE", 14, 3, false);
        this.latestDeliveryDate= aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    /**
     * Accessor for attribute plantId of {@link MlRouteHistDO}
     * @return Return the plantId {@link MlRouteHistDO.plantId}
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Mutator for attribute plantId of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "PLANT_ID", 19, 0, false);
        this.plantId= aValue;
        return this;
    }

    /**
     * Accessor for attribute srcStopPointId of {@link MlRouteHistDO}
     * @return Return the srcStopPointId {@link MlRouteHistDO.srcStopPointId}
     */
    public Long getSrcStopPointId() {
        return srcStopPointId;
    }

    /**
     * Mutator for attribute srcStopPointId of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setSrcStopPointId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "SRC_STOP_POINT_ID", 19, 0, false);
        this.srcStopPointId= aValue;
        return this;
    }

    /**
     * Accessor for attribute destStopPointId of {@link MlRouteHistDO}
     * @return Return the destStopPointId {@link MlRouteHistDO.destStopPointId}
     */
    public Long getDestStopPointId() {
        return destStopPointId;
    }

    /**
     * Mutator for attribute destStopPointId of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDO setDestStopPointId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "DEST_STOP_POINT_ID", 19, 0, false);
        this.destStopPointId= aValue;
        return this;
    }

    /**
     * Accessor for attribute changeStamp of {@link MlRouteHistDO}
     * @return Return the changeStamp {@link MlRouteHistDO.changeStamp}
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp!=null?new Date(changeStamp.getTime()):null;
    }

    /**
     * Mutator for attribute changeStamp of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    @Override
    public MlRouteHistDO setChangeStamp(final Date aValue) {
        // changeStamp is part of the primary key, together with id. Changing it on a managed
        // entity changes which row it identifies.
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }
    /**
     * Accessor for attribute changeUserId of {@link MlRouteHistDO}
     * @return Return the changeUserId {@link MlRouteHistDO.changeUserId}
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Mutator for attribute changeUserId of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    @Override
    public MlRouteHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId= aValue;
        return this;
    }
    /**
     * Accessor for attribute changeComment of {@link MlRouteHistDO}
     * @return Return the changeComment {@link MlRouteHistDO.changeComment}
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Mutator for attribute changeComment of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    @Override
    public MlRouteHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment= aValue;
        return this;
    }

    /**
     * Accessor for attribute deletedStamp of {@link MlRouteHistDO}
     * @return Return the deletedStamp {@link MlRouteHistDO.deletedStamp}
     */
    public Date getDeletedStamp() {
        return deletedStamp!=null?new Date(deletedStamp.getTime()):null;
    }

    /**
     * Mutator for attribute deletedStamp of {@link MlRouteHistDO}
     * @param aValue the new value
     * @return returns the own object
     */
    @Override
    public MlRouteHistDO setDeletedStamp(final Date aValue) {
        // Deletion is recorded as a stamp rather than by removing the row, so history rows keep a
        // record of deletion. A null value means the row is not marked deleted.
        DataObjectUtility.testFormat(aValue, true, "ROUTE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp= aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    /**
     * Equality uses only the composite key, id plus changeStamp, so two history rows for the same
     * route with different change stamps are different objects. The getClass() comparison means a
     * subclass never equals this class.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlRouteHistDO other = (MlRouteHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // The id is checked and hashed before changeStamp, in the same order as in the key class,
        // so the two classes produce the same hash code for the same key values.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode =  PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode =  PRIME * hashCode + changeStamp.hashCode();
        
        return hashCode;
    }

    @Override
    public String toString(){
        return toString(true);
    }
    /**
     * When trace is true, DataObjectUtility decides what detail to print. The no-argument toString
     * always passes true.
     */
    public String toString(boolean trace){
        return DataObjectUtility.toString(this, trace);
    }

}
