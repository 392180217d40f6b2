/*
 * Holds one row of MNT.SCHEME_SCOPE_HIST as a JPA entity whose identity is the pair ID plus
 * CHANGE_STAMP, the same two fields that MntSchemeScopeHistDOBranchKey carries for @IdClass. It
 * also serves as a HistoryDataObject, exposing change stamp, change user, change comment and
 * deleted stamp through overridden accessors. Every setter first passes its value, together with
 * the column's nullability flag, length and scale, to DataObjectUtility.testFormat, then stores it
 * and returns this so calls can be chained. Date fields are copied on the way in and on the way
 * out, so no caller ever shares a Date instance with the entity. equals and hashCode look only at
 * the two key fields, and the nested COLUMN enum describes each column's Java type, nullability,
 * maximum length and display text.
 */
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

@Entity
@Table(name = "SCHEME_SCOPE_HIST", schema = "MNT")
@IdClass(MntSchemeScopeHistDOBranchKey.class)
public class MntSchemeScopeHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -487503508;

    @Column(name = "ID", precision = 0, length = 19, table = "SCHEME_SCOPE_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "SCHEME_SCOPE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "SCHEME_SCOPE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "SCHEME_SCOPE_HIST", nullable = false)
    private Long userId;

    @Column(name = "SCHEME_ID", precision = 0, length = 19, table = "SCHEME_SCOPE_HIST", nullable = false)
    private Long schemeId;

    /**
     * Together with schemeId this forms the pair that MntSchemeScopeUniqueUniqueKey holds for the
     * SCHEME_SCOPE table.
     */
    @Column(name = "POS", precision = 0, length = 9, table = "SCHEME_SCOPE_HIST", nullable = false)
    private Integer pos;

    /**
     * The seven location-style String columns from here to LINE are all nullable with length 100,
     * and their setters pass true as the nullability flag.
     */
    @Column(name = "IDENT_NUMBER", precision = 0, length = 100, table = "SCHEME_SCOPE_HIST", nullable = true)
    private String identNumber;

    @Column(name = "FUNCTION_GROUP", precision = 0, length = 100, table = "SCHEME_SCOPE_HIST", nullable = true)
    private String functionGroup;

    @Column(name = "FUNCTION_ELEMENT", precision = 0, length = 100, table = "SCHEME_SCOPE_HIST", nullable = true)
    private String functionElement;

    @Column(name = "STATION_NUMBER", precision = 0, length = 100, table = "SCHEME_SCOPE_HIST", nullable = true)
    private String stationNumber;

    @Column(name = "MACHINE_GROUP", precision = 0, length = 100, table = "SCHEME_SCOPE_HIST", nullable = true)
    private String machineGroup;

    @Column(name = "CELL", precision = 0, length = 100, table = "SCHEME_SCOPE_HIST", nullable = true)
    private String cell;

    @Column(name = "LINE", precision = 0, length = 100, table = "SCHEME_SCOPE_HIST", nullable = true)
    private String line;

    /**
     * Second half of the composite key; it is declared with length 11, while STAMP and CREATED use
     * 14, and the setter passes these same numbers.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SCHEME_SCOPE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SCHEME_SCOPE_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SCHEME_SCOPE_HIST", nullable = true)
    private String changeComment;

    /**
     * The only Date column that may be null, so the getter and setter keep null rather than
     * copying it.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SCHEME_SCOPE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;


    public Long getId() {
        return id;
    }

    public MntSchemeScopeHistDO setId(final Long aValue) {
        // The arguments repeat this field's @Column metadata: not nullable, length 19, scale 0;
        // each other setter follows the same pattern with its own column's values.
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","ID",19,0,false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh copy, so changing the returned Date never changes the stored stamp.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MntSchemeScopeHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","STAMP",14,3,false);
        // The copy keeps a Date the caller still holds from changing this entity later; null is
        // stored as null.
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MntSchemeScopeHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","CREATED",14,3,false);
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MntSchemeScopeHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","USER_ID",19,0,false);
        this.userId = aValue;
        return this;
    }

    public Long getSchemeId() {
        return schemeId;
    }

    public MntSchemeScopeHistDO setSchemeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","SCHEME_ID",19,0,false);
        this.schemeId = aValue;
        return this;
    }

    public Integer getPos() {
        return pos;
    }

    public MntSchemeScopeHistDO setPos(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","POS",9,0,false);
        this.pos = aValue;
        return this;
    }

    public String getIdentNumber() {
        return identNumber;
    }

    public MntSchemeScopeHistDO setIdentNumber(final String aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","IDENT_NUMBER",100,0,false);
        this.identNumber = aValue;
        return this;
    }

    public String getFunctionGroup() {
        return functionGroup;
    }

    public MntSchemeScopeHistDO setFunctionGroup(final String aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","FUNCTION_GROUP",100,0,false);
        this.functionGroup = aValue;
        return this;
    }

    public String getFunctionElement() {
        return functionElement;
    }

    public MntSchemeScopeHistDO setFunctionElement(final String aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","FUNCTION_ELEMENT",100,0,false);
        this.functionElement = aValue;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public MntSchemeScopeHistDO setStationNumber(final String aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","STATION_NUMBER",100,0,false);
        this.stationNumber = aValue;
        return this;
    }

    public String getMachineGroup() {
        return machineGroup;
    }

    public MntSchemeScopeHistDO setMachineGroup(final String aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","MACHINE_GROUP",100,0,false);
        this.machineGroup = aValue;
        return this;
    }

    public String getCell() {
        return cell;
    }

    public MntSchemeScopeHistDO setCell(final String aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","CELL",100,0,false);
        this.cell = aValue;
        return this;
    }

    public String getLine() {
        return line;
    }

    public MntSchemeScopeHistDO setLine(final String aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","LINE",100,0,false);
        this.line = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        // Copies like the other Date getters; a caller can change the result without affecting the
        // key used by equals and hashCode.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public MntSchemeScopeHistDO setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","CHANGE_STAMP",11,3,false);
        this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public MntSchemeScopeHistDO setChangeUserId(final Long aValue) {
        // This column is declared with length 20, one more than USER_ID, and that is the length
        // passed here.
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE_HIST","CHANGE_USER_ID",20,0,false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public MntSchemeScopeHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","CHANGE_COMMENT",80,0,false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        // Copied like the other Date getters; null means no deleted stamp was set.
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public MntSchemeScopeHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue,true,"SCHEME_SCOPE_HIST","DELETED_STAMP",11,3,false);
        this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * Two objects are equal when both key fields match, and two nulls in the same field count as a
     * match, so two fresh entities with no key compare equal. Only objects of exactly this class
     * can be equal, because getClass is compared rather than instanceof.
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
        final MntSchemeScopeHistDO other = (MntSchemeScopeHistDO) aObject;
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

    /**
     * Mixes the two key fields with prime 31, and throws IllegalStateException when either is
     * null, so an entity must have both set before it goes into a HashSet or serves as a HashMap
     * key. Example: id 5 and a changeStamp whose time is 1000 give 31*1+5 = 36, then 31*36+1000 =
     * 2116.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + (id.hashCode());

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + (changeStamp.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Both toString forms delegate to DataObjectUtility.toString, passing the trace flag
     * unchanged; the no-argument form always passes true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this,trace);
    }

    //------------------------------------------------------------------------------------------------------------------
    //---- COLUMN
    //------------------------------------------------------------------------------------------------------------------

    /** Column definitions for table 'SCHEME_SCOPE_HIST'.*/
    public enum COLUMN implements ColumnInfo {

        /**
         * Constructor arguments are, in order, resource id, nullable, maximum length and Java
         * type, and the constants follow the field declaration order; the lengths match the
         * lengths each setter passes to testFormat.
         */
        ID(0,false,19,Long.class),
        STAMP(0,false,14,Date.class),
        CREATED(0,false,14,Date.class),
        USER_ID(0,false,19,Long.class),
        SCHEME_ID(0,false,19,Long.class),
        POS(0,false,9,Integer.class),
        IDENT_NUMBER(0,true,100,String.class),
        FUNCTION_GROUP(0,true,100,String.class),
        FUNCTION_ELEMENT(0,true,100,String.class),
        STATION_NUMBER(0,true,100,String.class),
        MACHINE_GROUP(0,true,100,String.class),
        CELL(0,true,100,String.class),
        LINE(0,true,100,String.class),
        /**
         * The four history columns from here on have positive resource ids, so their toString text
         * comes from ResourcePool; the earlier columns use 0 and display their constant name.
         */
        CHANGE_STAMP(93007,false,11,Date.class),
        CHANGE_USER_ID(81537,false,20,Long.class),
        CHANGE_COMMENT(93008,true,80,String.class),
        DELETED_STAMP(93009,true,11,Date.class),
        ;

        @SuppressWarnings("rawtypes") private final Class   type;
        private final                              int     maxLen;
        private final                              boolean nullable;
        private final                              int     resourceId;

        @SuppressWarnings("rawtypes")
        private COLUMN(final int aResourceId,final boolean isNullable,final int aMaxLen,final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        @Override public Class getType() {return type;}

        @Override public int getMaxLength() {return maxLen;}

        @Override
        public String toString() {
            // A positive resource id is looked up in the shared ResourcePool instance, while zero
            // or a negative id falls back to the enum constant's name.
            if (resourceId > 0) {return ResourcePool.getInstance().getString(resourceId);}
            return this.name();
        }

        @Override public boolean isNullable() {return nullable;}

        @Override public int getResourceId() {return resourceId;}
    }
}
