package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Persistent class for history table EQU_GRP_I18N_HIST.
 */
@Entity
@Table(name = "EQU_GRP_I18N_HIST", schema = "GLO")
@IdClass(value = GloEquGrpI18nHistDOBranchKey.class)
public class GloEquGrpI18nHistDO implements Serializable, HistoryDataObject {
    
    @Transient
    private static final long serialVersionUID = -749296434;
      
    public enum COLUMN implements ColumnInfo {
        USER_ID(81537, false, 19, Long.class), 
        STAMP(79790, false, 11, Date.class), 
        CREATED(77851, false, 11, Date.class), 
        I18N_LOCALE(0, false, 10, String.class), 
        ID(0, false, 19, Long.class), 
        A_DESC(0, true, 200, String.class), 
        CHANGE_STAMP(93007, false, 11, Date.class), 
        CHANGE_USER_ID(81537, false, 20, Long.class), 
        CHANGE_COMMENT(93008, true, 80, String.class), 
        DELETED_STAMP(93009, true, 11, Date.class);
      
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
      
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // A positive resource id yields a localized column label. Columns with id 0 (the key
            // columns and A_DESC) fall back to the enum constant name, for example "I18N_LOCALE".
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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
  
    @Column(name = "USER_ID", precision = 0, length = 19, table = "EQU_GRP_I18N_HIST", nullable = false)
    private Long userId;
    
    @Column(name = "STAMP", precision = 3, length = 11, table = "EQU_GRP_I18N_HIST", nullable = false)
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;
    
    @Column(name = "CREATED", precision = 3, length = 11, table = "EQU_GRP_I18N_HIST", nullable = false)
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date created;
    
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "EQU_GRP_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;
    
    @Column(name = "ID", precision = 0, length = 19, table = "EQU_GRP_I18N_HIST", nullable = false)
    @Id
    private Long id;
    
    @Column(name = "A_DESC", precision = 0, length = 200, table = "EQU_GRP_I18N_HIST", nullable = true)
    private String desc;
    
    /**
     * CHANGE_STAMP is part of the primary key, so every change to the same ID and locale needs a
     * distinct stamp to form a separate history row.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "EQU_GRP_I18N_HIST", nullable = false)
    @Id
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "EQU_GRP_I18N_HIST", nullable = false)
    private Long changeUserId;
    
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "EQU_GRP_I18N_HIST", nullable = true)
    private String changeComment;
    
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "EQU_GRP_I18N_HIST", nullable = true)
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
    /**
     * getter for USER_ID<br>
     *
     * @return Value for column USER_ID
     */
    public Long getUserId() {
        return userId;
    }
    
    /**
     * setter for USER_ID<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 19. <br>
     * Maximum number precision: 0</b><br>
     * 
     * @param aValue New value for column USER_ID
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDO setUserId(Long aValue) {
        // The testFormat arguments are: value, nullable flag, table, column, maximum length,
        // precision, and a final flag. They mirror the COLUMN.USER_ID entry.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * getter for STAMP<br>
     *
     * @return Value for column STAMP
     */
    public Date getStamp() {
        // Date is mutable, so both directions copy it. A caller changing a returned or passed-in
        // Date cannot alter this entity's stamp, and null passes through as null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }
    
    /**
     * setter for STAMP<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 11. <br>
     * Maximum number precision: 3</b><br>
     * 
     * @param aValue New value for column STAMP
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDO setStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "STAMP", 11, 3, false);
        // The copy is made only after testFormat, with the mandatory flag false, has run on the
        // original value.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * getter for CREATED<br>
     *
     * @return Value for column CREATED
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }
    
    /**
     * setter for CREATED<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 11. <br>
     * Maximum number precision: 3</b><br>
     * 
     * @param aValue New value for column CREATED
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDO setCreated(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * getter for I18N_LOCALE<br>
     *
     * @return Value for column I18N_LOCALE
     */
    public String getI18nLocale() {
        return i18nLocale;
    }
    
    /**
     * setter for I18N_LOCALE<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 10. <br>
     * Maximum number precision: 0</b><br>
     * 
     * @param aValue New value for column I18N_LOCALE
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDO setI18nLocale(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * getter for ID<br>
     *
     * @return Value for column ID
     */
    public Long getId() {
        return id;
    }
    
    /**
     * setter for ID<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 19. <br>
     * Maximum number precision: 0</b><br>
     * 
     * @param aValue New value for column ID
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDO setId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * getter for A_DESC<br>
     *
     * @return Value for column A_DESC
     */
    public String getDesc() {
        return desc;
    }
    
    /**
     * setter for A_DESC<br> 
     * 
     * <b>Optional value, may be null.<br> 
     * Maximum length 200. <br>
     * Maximum number precision: 0</b><br>
     * 
     * @param aValue New value for column A_DESC
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDO setDesc(String aValue) {
        // Nullable flag true: A_DESC, CHANGE_COMMENT and DELETED_STAMP are the only optional
        // columns.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "EQU_GRP_I18N_HIST", "A_DESC", 200, 0, false);
        this.desc = aValue;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public GloEquGrpI18nHistDO setChangeStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * {@inheritDoc }
     */
    @Override 
    public GloEquGrpI18nHistDO setChangeUserId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * {@inheritDoc }
     */
    @Override 
    public GloEquGrpI18nHistDO setChangeComment(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "EQU_GRP_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * getter for DELETED_STAMP<br>
     *
     * @return Value for column DELETED_STAMP
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public GloEquGrpI18nHistDO setDeletedStamp(Date aValue) {
        // DELETED_STAMP may be null; a null stays null rather than being copied.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "EQU_GRP_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Methods equals and hashCode are based on the primary key.
     * 
     * @param aObject the object to compare with
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Exact class comparison, not instanceof, so a subclass instance is never equal to this
        // class.
        if (getClass() != aObject.getClass())
            return false;
        final GloEquGrpI18nHistDO other = (GloEquGrpI18nHistDO) aObject;
        // Equality uses only the three @Id fields (I18N_LOCALE, ID, CHANGE_STAMP), which are the
        // same fields as the branch key class. Two history rows with different descriptions or
        // users are therefore equal when their keys match.
        if (i18nLocale == null) {
            if (other.i18nLocale != null)
                return false;
        } else if (!i18nLocale.equals(other.i18nLocale))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /**
     * Methods equals and hashCode are based on the primary key.
     * 
     * @return the hash code
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        if (i18nLocale == null) {
            // hashCode refuses to run until all three key parts are set, so a new history row must
            // not be put into a HashSet or used as a HashMap key before locale, id and change
            // stamp are assigned. equals has no such guard and treats two nulls as equal.
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        // The hash chains the key parts in @Id order with factor 31. For example, parts hashing to
        // 2, 3 and 5 give ((31*1 + 2)*31 + 3)*31 + 5 = 31811.
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns string representation of the class.
     * @return the string description
     */
    @Override
    public String toString() {
        // Defaults to trace mode true when the object is printed.
        return toString(true);
    }
    
    /**
     * Returns string representation of the class. <br/>
     *
     * @param trace trace flag passed on to DataObjectUtility.toString
     * @return the string representation
     */
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
