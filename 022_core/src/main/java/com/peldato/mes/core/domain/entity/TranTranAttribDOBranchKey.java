/*
 * Holds the five-part identifier of a TRAN_ATTRIB row, the class named by the entity's @IdClass:
 * idoc id, attribute id, attribute name, attribute source and attribute class name. The full
 * constructor and each setter pass their value to DataObjectUtility.testFormat with the column
 * name, a nullable flag of false and the column's maximum length before storing it. The setters
 * return this so calls can be chained. The source is kept as the ATTRIBSOURCE integer flag and
 * turned back into the enum through ATTRIBSOURCE.getForFlag on read. equals compares all five
 * parts, allowing null on both sides, while hashCode demands that all five are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranAttribDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1110569209L;

    private Long idocId;
    private Long attribId;
    private String attribName;
    /**
     * Holds the enum's flag rather than the enum itself, matching the Integer field the entity
     * keeps; for example WORKORDER is stored as 1 and SERIAL_NO as 0.
     */
    private Integer attribSource;
    private String attribClassName;

    /* Default constructor */
    public TranTranAttribDOBranchKey() {
    }

    /**
     * Checks the parts in field order, so the first failing testFormat call stops construction
     * before the later fields are set. The source is not checked here and may end up null, which a
     * later hashCode call rejects.
     */
    public TranTranAttribDOBranchKey(Long aIdocId, Long aAttribId, String aAttribName, TranTranAttribDO.ATTRIBSOURCE aAttribSource, String aAttribClassName) {
        DataObjectUtility.testFormat(aIdocId, false, "TRAN_ATTRIB", "IDOC_ID", 19, 0, false);
        idocId = aIdocId;
        DataObjectUtility.testFormat(aAttribId, false, "TRAN_ATTRIB", "ATTRIB_ID", 19, 0, false);
        attribId = aAttribId;
        DataObjectUtility.testFormat(aAttribName, false, "TRAN_ATTRIB", "ATTRIB_NAME", 100, 0, false);
        attribName = aAttribName;
        // UNDEF carries a null flag, so passing UNDEF to this constructor stores null, unlike
        // setAttribSource, which ignores UNDEF.
        if (aAttribSource != null) {
            attribSource = aAttribSource.getFlag();
        } else {
            attribSource = null;
        }
        DataObjectUtility.testFormat(aAttribClassName, false, "TRAN_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        attribClassName = aAttribClassName;
    }

    /**
     * Gets the value of idocId. 
     */
    public Long getIdocId() {
        return this.idocId;
    }

    /**
     * Sets the value of idocId. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDOBranchKey setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    /**
     * Gets the value of attribId. 
     */
    public Long getAttribId() {
        return this.attribId;
    }

    /**
     * Sets the value of attribId. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDOBranchKey setAttribId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "ATTRIB_ID", 19, 0, false);
        this.attribId = aValue;
        return this;
    }

    /**
     * Gets the value of attribName. 
     */
    public String getAttribName() {
        return this.attribName;
    }

    /**
     * Sets the value of attribName. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDOBranchKey setAttribName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "ATTRIB_NAME", 100, 0, false);
        this.attribName = aValue;
        return this;
    }

    /**
     * Gets the value of attribSource. 
     */
    public TranTranAttribDO.ATTRIBSOURCE getAttribSource() {
        // Shares ATTRIBSOURCE.getForFlag, so an unknown stored flag comes back as the shared UNDEF
        // constant.
        return TranTranAttribDO.ATTRIBSOURCE.getForFlag(this.attribSource);
    }

    /**
     * Sets the value of attribSource. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDOBranchKey setAttribSource(TranTranAttribDO.ATTRIBSOURCE aValue) {
        // Only an explicit null clears the flag; UNDEF falls through both branches, so the
        // previous flag is kept.
        if (aValue == null) {
            this.attribSource = null;
        } else if (aValue != TranTranAttribDO.ATTRIBSOURCE.UNDEF) {
            this.attribSource = aValue.getFlag();
        }
        return this;
    }

    /**
     * Gets the value of attribClassName. 
     */
    public String getAttribClassName() {
        return this.attribClassName;
    }

    /**
     * Sets the value of attribClassName. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDOBranchKey setAttribClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        this.attribClassName = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the five parts in a fixed order with multiplier 31, starting from 1, so the first
        // step gives 31 + idocId.hashCode(). Any null part throws IllegalStateException instead of
        // producing a value, so a key must be complete before it goes into a hash-based collection
        // such as HashMap.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.idocId == null) {
            throw new IllegalStateException("Identifier idocId is null!");
        }
        hashCode = PRIME * hashCode + this.idocId.hashCode();
        if (this.attribId == null) {
            throw new IllegalStateException("Identifier attribId is null!");
        }
        hashCode = PRIME * hashCode + this.attribId.hashCode();
        if (this.attribName == null) {
            throw new IllegalStateException("Identifier attribName is null!");
        }
        hashCode = PRIME * hashCode + this.attribName.hashCode();
        if (this.attribSource == null) {
            throw new IllegalStateException("Identifier attribSource is null!");
        }
        hashCode = PRIME * hashCode + this.attribSource.hashCode();
        if (this.attribClassName == null) {
            throw new IllegalStateException("Identifier attribClassName is null!");
        }
        hashCode = PRIME * hashCode + this.attribClassName.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranAttribDOBranchKey other = (TranTranAttribDOBranchKey) aObject;
        // Unlike hashCode, null parts are accepted here: two keys match when each part is equal or
        // null on both sides, so partly filled keys can be compared without an exception.
        if (this.idocId == null) {
            if (other.idocId != null) {
                return false;
            }
        } else if (!this.idocId.equals(other.idocId)) {
            return false;
        }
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
        if (this.attribSource == null) {
            if (other.attribSource != null) {
                return false;
            }
        } else if (!this.attribSource.equals(other.attribSource)) {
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

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Passes trace as true, the same value TranTranAttribDO.toString() uses for the entity.
        return DataObjectUtility.toString(this, true);
    }
}
