/*
 * Holds the five-part composite key of a TRAN_SNR_ATTRIB row (attribute id, name, source,
 * timestamp and class name) as a JPA embeddable value. The full constructor and each setter pass
 * the incoming value, with its table and column names, to DataObjectUtility.testFormat before
 * storing it. The setters return the key itself, so calls can be chained. The stamp is copied on
 * the way in and on the way out, so no outside Date object shares state with the key. Equality
 * compares all five fields, but hashing requires all five to be non-null, so a key built with the
 * no-argument constructor needs every setter called before it goes into a hash-based collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object representing business class TranTranSnrAttrib.
 */
@Embeddable
public class TranTranSnrAttribDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1157913818L;

    private Long attribId;

    private String attribName;

    private Integer source;

    /**
     * TIMESTAMP makes JPA persist both the date and the time of day, and equals and hashCode then
     * depend on the full millisecond value of the stamp.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    private String attribClassName;

    /**
     * Default constructor
     */
    public TranTranSnrAttribDOBranchKey() {
        // default constructor
    }

    /**
     * Constructor
     */
    public TranTranSnrAttribDOBranchKey(Long aAttribId, String aAttribName, Integer aSource, Date aStamp, String aAttribClassName) {
        // primary and mandatory attributes only
        DataObjectUtility.testFormat(aAttribId, false, "TRAN_SNR_ATTRIB", "ATTRIB_ID", 19, 0, false);
        this.attribId = aAttribId;
        DataObjectUtility.testFormat(aAttribName, false, "TRAN_SNR_ATTRIB", "ATTRIB_NAME", 40, 0, false);
        this.attribName = aAttribName;
        DataObjectUtility.testFormat(aSource, false, "TRAN_SNR_ATTRIB", "SOURCE", 1, 0, false);
        this.source = aSource;
        DataObjectUtility.testFormat(aStamp, false, "TRAN_SNR_ATTRIB", "STAMP", 11, 3, false);
        // Storing a copy means later changes to the caller's Date cannot alter this key or its
        // hash code; a null aStamp that gets past testFormat throws NullPointerException on
        // getTime here.
        this.stamp = new Date(aStamp.getTime());
        DataObjectUtility.testFormat(aAttribClassName, false, "TRAN_SNR_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        this.attribClassName = aAttribClassName;
    }

    /**
     * ATTRIB_ID persistent property
     */
    public Long getAttribId() {
        return this.attribId;
    }

    /**
     * ATTRIB_ID persistent property
     */
    public TranTranSnrAttribDOBranchKey setAttribId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "ATTRIB_ID", 19, 0, false);
        this.attribId = aValue;
        // Returning this lets a key built with the no-argument constructor be filled in one
        // expression, for example new
        // TranTranSnrAttribDOBranchKey().setAttribId(id).setAttribName(name).
        return this;
    }

    /**
     * ATTRIB_NAME persistent property
     */
    public String getAttribName() {
        return this.attribName;
    }

    /**
     * ATTRIB_NAME persistent property
     */
    public TranTranSnrAttribDOBranchKey setAttribName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "ATTRIB_NAME", 40, 0, false);
        this.attribName = aValue;
        return this;
    }

    /**
     * SOURCE persistent property
     */
    public Integer getSource() {
        return this.source;
    }

    /**
     * SOURCE persistent property
     */
    public TranTranSnrAttribDOBranchKey setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "SOURCE", 1, 0, false);
        this.source = aValue;
        return this;
    }

    /**
     * STAMP persistent property
     */
    public Date getStamp() {
        // A copy is returned so callers cannot change the key's stamp. If the no-arg constructor
        // was used and no stamp was set, this returns null.
        return this.stamp == null ? null : new Date(this.stamp.getTime());
    }

    /**
     * STAMP persistent property
     */
    public TranTranSnrAttribDOBranchKey setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "STAMP", 11, 3, false);
        // Copies the value as the constructor does; because getTime is called on the argument,
        // this setter never leaves the stamp null.
        this.stamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * ATTRIB_CLASS_NAME persistent property
     */
    public String getAttribClassName() {
        return this.attribClassName;
    }

    /**
     * ATTRIB_CLASS_NAME persistent property
     */
    public TranTranSnrAttribDOBranchKey setAttribClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        this.attribClassName = aValue;
        return this;
    }

    /**
     * Default hashCode method
     */
    @Override
    public int hashCode() {
        // Each field folds in as hash = 31 * hash + fieldHash, in the order attribId, attribName,
        // source, stamp, attribClassName; for example, with attribId 5L the first step gives 31 *
        // 1 + 5 = 36.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.attribId == null) {
            // A key missing any of its five parts cannot be hashed at all, while equals accepts
            // null fields, so an incomplete key can still be compared but not used in a HashMap or
            // HashSet.
            throw new IllegalStateException("Identifier attribId is null!");
        }
        hashCode = PRIME * hashCode + this.attribId.hashCode();
        if (this.attribName == null) {
            throw new IllegalStateException("Identifier attribName is null!");
        }
        hashCode = PRIME * hashCode + this.attribName.hashCode();
        if (this.source == null) {
            throw new IllegalStateException("Identifier source is null!");
        }
        hashCode = PRIME * hashCode + this.source.hashCode();
        if (this.stamp == null) {
            throw new IllegalStateException("Identifier stamp is null!");
        }
        // Date.hashCode is derived from getTime, so two stamps for the same millisecond hash
        // alike, in line with the Date.equals check in equals.
        hashCode = PRIME * hashCode + this.stamp.hashCode();
        if (this.attribClassName == null) {
            throw new IllegalStateException("Identifier attribClassName is null!");
        }
        hashCode = PRIME * hashCode + this.attribClassName.hashCode();
        return hashCode;
    }

    /**
     * Default equals method
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Comparing exact classes instead of using instanceof means an instance of a subclass
        // never equals an instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        TranTranSnrAttribDOBranchKey other = (TranTranSnrAttribDOBranchKey) aObject;
        // A null field counts as equal only to a null field, so two keys made with the no-argument
        // constructor compare equal even though hashCode throws for both.
        if (this.attribId == null) {
            if (other.attribId != null) {
                return false;
            }
        } else if (!this.attribId.equals(other.attribId)) {
            return false;
        }
        if (this.attribName == null) {
            if (other.attribName != null) {
                return false;
            }
        } else if (!this.attribName.equals(other.attribName)) {
            return false;
        }
        if (this.source == null) {
            if (other.source != null) {
                return false;
            }
        } else if (!this.source.equals(other.source)) {
            return false;
        }
        if (this.stamp == null) {
            if (other.stamp != null) {
                return false;
            }
        } else if (!this.stamp.equals(other.stamp)) {
            return false;
        }
        if (this.attribClassName == null) {
            if (other.attribClassName != null) {
                return false;
            }
        } else if (!this.attribClassName.equals(other.attribClassName)) {
            return false;
        }
        return true;
    }

    /**
     * Default toString which also prints the names of the attributes besides
     * their values.
     * 
     * @return The formated string for the key attributes
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
