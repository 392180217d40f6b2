/*
 * Maps one row of BDE.EW_MESSAGE, five nullable columns plus the msgId key, to a JPA entity. The
 * id comes from the SEQ_EW_MESSAGE generator, so it is null on a fresh object until the
 * persistence provider assigns it or setMsgId is called. The COLUMN enum mirrors the @Column facts
 * for ColumnInfo users. Setters pass their value to DataObjectUtility.testFormat and return this
 * for chaining, and equals and hashCode depend on msgId only.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "EW_MESSAGE", schema = "BDE")
public class BdeEwMessageDO implements Serializable, DO {

    // BEGIN_PERSISTENT_DEFINITION
    @Transient
    private static final long serialVersionUID = -1206358653L;

    /**
     * Five of the six constants are nullable; only MSG_ID is not, matching the annotations below.
     * resourceId is 0 throughout.
     */
    public enum COLUMN implements ColumnInfo {

        BETREFF(0, true, 80, String.class),
        CREATED(0, true, 11, Date.class),
        FROM_PERS_ID(0, true, 19, Long.class),
        FROM_USER(0, true, 80, String.class),
        /**
         * 2000 is the widest limit here and is the length that setMessage passes to testFormat.
         */
        MESSAGE(0, true, 2000, String.class),
        MSG_ID(0, false, 19, Long.class);

        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // With resourceId 0, MESSAGE.toString() yields "MESSAGE".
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

    @Column(name = "BETREFF", precision = 0, length = 80,
            table = "EW_MESSAGE", nullable = true)
    private String              betreff;

    /**
     * Defaults to construction time; setCreated(null) is accepted because the column is nullable.
     */
    @Column(name = "CREATED", precision = 3, length = 11,
            table = "EW_MESSAGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                created = new Date();

    @Column(name = "FROM_PERS_ID", precision = 0, length = 19,
            table = "EW_MESSAGE", nullable = true)
    private Long                fromPersId;

    @Column(name = "FROM_USER", precision = 0, length = 80,
            table = "EW_MESSAGE", nullable = true)
    private String              fromUser;

    @Column(name = "MESSAGE", precision = 0, length = 2000,
            table = "EW_MESSAGE", nullable = true)
    private String              message;

    /**
     * Unlike the ERP_QUELLE id, this field has no initialiser, so msgId is null on a new object.
     * With GenerationType.AUTO the provider chooses how SEQ_EW_MESSAGE supplies the value on
     * persist.
     */
    @Column(name = "MSG_ID", precision = 0, length = 19,
            table = "EW_MESSAGE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_EW_MESSAGE")
    private Long                msgId;
    // END_PERSISTENT_DEFINITION

    public String getBetreff() {
        return betreff;
    }

    public BdeEwMessageDO setBetreff(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EW_MESSAGE", "BETREFF", 80, 0, false);
        betreff = aValue;
        return this;
    }
    public Date getCreated() {
        // Copies out, so the stored Date cannot be changed through the returned object.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeEwMessageDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EW_MESSAGE", "CREATED", 11, 3, false);
        // Copies in, so the caller's Date can change later without affecting this field.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Long getFromPersId() {
        return fromPersId;
    }

    public BdeEwMessageDO setFromPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "EW_MESSAGE", "FROM_PERS_ID", 19, 0, false);
        fromPersId = aValue;
        return this;
    }
    public String getFromUser() {
        return fromUser;
    }

    public BdeEwMessageDO setFromUser(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EW_MESSAGE", "FROM_USER", 80, 0, false);
        fromUser = aValue;
        return this;
    }
    public String getMessage() {
        return message;
    }

    public BdeEwMessageDO setMessage(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EW_MESSAGE", "MESSAGE", 2000, 0, false);
        message = aValue;
        return this;
    }
    public Long getMsgId() {
        return msgId;
    }

    public BdeEwMessageDO setMsgId(Long aValue) {
        // Passes nullable false to the check, even though the field itself starts null.
        DataObjectUtility.testFormat(aValue, false, "EW_MESSAGE", "MSG_ID", 19, 0, false);
        msgId = aValue;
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
        final BdeEwMessageDO other = (BdeEwMessageDO) aObject;
        {
            // Two unsaved messages with null ids are equal to each other, whatever their other
            // columns hold.
            if (msgId == null) {
                if (other.msgId != null) {
                    return false;
                }
            } else if (!msgId.equals(other.msgId)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Hashing an unsaved message throws, so add it to a HashSet or HashMap only after msgId is
        // set. Example: msgId 10L gives 31 + 10 = 41.
        if (msgId == null) {
            throw new IllegalStateException("Identifier msgId is null!");
        }
        hashCode = PRIME * hashCode + msgId.hashCode();
        return hashCode;
    }


    @Override
    public String toString() {
        return toString(true);
    }


    /**
     * Delegates to the shared formatter; the no-argument toString() passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
