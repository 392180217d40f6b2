/*
 * Maps one row of BDE.BDE_BOOKING_TXT to a JPA entity whose identity is the pair id and lineNo,
 * with BdeBdeBookingTxtDOBranchKey as its @IdClass. The nested COLUMN enum describes each column's
 * type, nullability and maximum length for code that works through ColumnInfo. Each setter passes
 * its value to DataObjectUtility.testFormat with the same nullability, length and precision as the
 * matching @Column, stores it, and returns this so calls can be chained. Date fields are copied on
 * the way in and out. Equality and hashing use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("SpellCheckingInspection")
@Entity
@Table(name = "BDE_BOOKING_TXT", schema = "BDE")
@IdClass(BdeBdeBookingTxtDOBranchKey.class)
public class BdeBdeBookingTxtDO implements Serializable, DO {



    @Transient
    private static final long serialVersionUID = -1938493505;



    public enum COLUMN implements ColumnInfo {


        ID(0, false, 19, Long.class),
        LINE_NO(0, false, 19, Long.class),
        A_TEXT(0, true, 200, String.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class);

        private final int  maxLen;
        private final boolean nullable;
        private final Class  type;
        private final int    resourceId;

        private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ) {
            maxLen     = aMaxLen;
            nullable   = isNullable;
            type       = aType;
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
         * Every constant here is built with resource id 0, so this returns the constant name, for
         * example "A_TEXT". Only a positive id would look a text up in ResourcePool.
         */
        @Override
        public String toString() {
            return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }



    @Column(name = "A_TEXT", length = 200, nullable = true, precision = 0, table = "BDE_BOOKING_TXT")
    private String text;



    /**
     * Initialised to the construction time, so a new instance already has a value for this
     * non-nullable column before setCreated is called; stamp below is initialised the same way.
     */
    @Column(name = "CREATED", length = 14, nullable = false, precision = 3, table = "BDE_BOOKING_TXT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();



    @Column(name = "USER_ID", length = 19, nullable = false, precision = 0, table = "BDE_BOOKING_TXT")
    private Long userId;



    @Column(name = "STAMP", length = 14, nullable = false, precision = 3, table = "BDE_BOOKING_TXT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();



    /**
     * Forms the composite primary key together with lineNo, so two rows may share an id only if
     * their lineNo differs. Under JPA's AUTO strategy the value can come from the named
     * SEQ_BDE_BOOKING_TXT_TXT generator.
     */
    @Column(name = "ID", length = 19, nullable = false, precision = 0, table = "BDE_BOOKING_TXT")
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_BOOKING_TXT_TXT")
    private Long id;



    @Column(name = "LINE_NO", length = 19, nullable = false, precision = 0, table = "BDE_BOOKING_TXT")
    @Id
    private Long lineNo;



    public Long getId() {
        return id;
    }



    public BdeBdeBookingTxtDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_TXT", "ID" , 19, 0, false);
        this.id = aValue;
        return this;
    }



    public Long getLineNo() {
        return lineNo;
    }



    public BdeBdeBookingTxtDO setLineNo(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_TXT", "LINE_NO" , 19, 0, false);
        this.lineNo = aValue;
        return this;
    }



    public String getText() {
        return text;
    }



    public BdeBdeBookingTxtDO setText(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_TXT", "A_TEXT" , 200, 0, false);
        this.text = aValue;
        return this;
    }



    public Date getCreated() {
        // Returns a copy, so a caller that changes the returned Date cannot alter this entity's
        // field; a null field stays null.
        return created != null ? new Date(created.getTime()) : null;
    }



    public BdeBdeBookingTxtDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_TXT", "CREATED" , 14, 3, false);
        // Stores a copy of the argument, so later changes to the caller's Date do not reach the
        // entity; testFormat is told this column is not nullable.
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }



    public Long getUserId() {
        return userId;
    }



    public BdeBdeBookingTxtDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_TXT", "USER_ID" , 19, 0, false);
        this.userId = aValue;
        return this;
    }



    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }



    public BdeBdeBookingTxtDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_TXT", "STAMP" , 14, 3, false);
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }



    @Override
    public boolean equals( final Object aObject ) {


        if ( this == aObject ) return true;
        if ( aObject == null ) return false;
        if ( getClass() != aObject.getClass() ) return false;
        final BdeBdeBookingTxtDO other = (BdeBdeBookingTxtDO) aObject;


        // Compares both key parts null-safely: two instances whose id and lineNo are both null are
        // equal, and no other field takes part.
        if ( id == null ) {
            if ( other.id != null ) return false;
        } else if ( !id.equals(other.id) ) return false;


        if ( lineNo == null ) {
            if ( other.lineNo != null ) return false;
        } else if ( !lineNo.equals(other.lineNo) ) return false;


        return true;
    }



    @Override
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        // Unlike equals, hashing does not accept missing key parts. An instance whose id or lineNo
        // is still null throws here, so it cannot be used in a HashSet or as a HashMap key until
        // both parts are set. For example, id 5 and lineNo 2 give 31*1+5 = 36, then 31*36+2 =
        // 1118.
        if ( id == null ) throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + id.hashCode();

        if ( lineNo == null ) throw new IllegalStateException("Identifier lineNo is null!");
        hashCode = PRIME * hashCode + lineNo.hashCode();

        return hashCode;

    }


    @Override
    public String toString() {
        return this.toString(true);
    }


    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString( final boolean trace ) {
        return DataObjectUtility.toString(this, trace);
    }
}
