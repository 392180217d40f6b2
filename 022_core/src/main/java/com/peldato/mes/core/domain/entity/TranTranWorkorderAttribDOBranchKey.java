/*
 * Holds the composite primary key of a TRAN_WORKORDER_ATTRIB row as four fields whose names and
 * types match the @Id fields of TranTranWorkorderAttribDO, which names this class in its @IdClass.
 * A key is built either with the no-argument constructor followed by the chaining setters, or with
 * the all-fields constructor. Both paths pass each value to DataObjectUtility.testFormat as a NOT
 * NULL column. equals and hashCode use the same field order and null rules as the entity, so a key
 * hashes to the same value as an entity with the same four fields, although the two never compare
 * equal.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranWorkorderAttribDOBranchKey implements Serializable {

	@Transient
	static private final long serialVersionUID = 380705865;

	private String attribute      ;
	
    private Long idocId          ;
    
    private Long labelId          ;
    
    /**
     * Unlike the entity, this field has no "-" default, so a key built with the no-argument
     * constructor needs it set explicitly before hashCode can succeed.
     */
    private String attribClassName ;
    
	/**
	 * The persistence provider instantiates id classes through this constructor; it leaves every
	 * key field null, so hashCode throws until all four are set.
	 */
	public TranTranWorkorderAttribDOBranchKey() {
	}
	
	public TranTranWorkorderAttribDOBranchKey(final String aAttribute,
			final Long aIdocId,
			final Long aLabelId,
			final String aAttribClassName
	/* constructor with all fields for primary key */
	){
        DataObjectUtility.testFormat(aAttribute, false, "TRAN_WORKORDER_ATTRIB", "ATTRIBUTE", 80, 0, false);
        this.attribute = aAttribute;
        DataObjectUtility.testFormat(aIdocId, false, "TRAN_WORKORDER_ATTRIB", "IDOC_ID", 19, 0, false);
        this.idocId = aIdocId;
        DataObjectUtility.testFormat(aLabelId, false, "TRAN_WORKORDER_ATTRIB", "LABEL_ID", 19, 0, false);
        this.labelId = aLabelId;
        DataObjectUtility.testFormat(aAttribClassName, false, "TRAN_WORKORDER_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        this.attribClassName = aAttribClassName;
	}

    public String getAttribute() {
        return this.attribute;
    }
    public TranTranWorkorderAttribDOBranchKey setAttribute(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "ATTRIBUTE", 80, 0, false);
        this.attribute = aValue;
        return this;
    }
    public Long getIdocId() {
        return this.idocId;
    }
    public TranTranWorkorderAttribDOBranchKey setIdocId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }
    public Long getLabelId() {
        return this.labelId;
    }
    public TranTranWorkorderAttribDOBranchKey setLabelId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "LABEL_ID", 19, 0, false);
        this.labelId = aValue;
        return this;
    }
    public String getAttribClassName() {
        return this.attribClassName;
    }
    public TranTranWorkorderAttribDOBranchKey setAttribClassName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        this.attribClassName = aValue;
        return this;
    }

    /**
     * Same fold as the entity's hashCode: starting from 1, h = 31*h plus the hash of attribute,
     * idocId, labelId and then attribClassName. It throws IllegalStateException for the first null
     * field it meets.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.attribute == null) {
            throw new IllegalStateException("Identifier attribute is null!");
        }
        hashCode = PRIME * hashCode + this.attribute.hashCode();
        if (this.idocId == null) {
            throw new IllegalStateException("Identifier idocId is null!");
        }
        hashCode = PRIME * hashCode + this.idocId.hashCode();
        if (this.labelId == null) {
            throw new IllegalStateException("Identifier labelId is null!");
        }
        hashCode = PRIME * hashCode + this.labelId.hashCode();
        if (this.attribClassName == null) {
            throw new IllegalStateException("Identifier attribClassName is null!");
        }
        hashCode = PRIME * hashCode + this.attribClassName.hashCode();
        return hashCode;
    }

    /**
     * Compares the four key parts field by field, null-safe; the exact-class check keeps keys and
     * entities from ever comparing equal.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        TranTranWorkorderAttribDOBranchKey other = (TranTranWorkorderAttribDOBranchKey) aObject;
        
        if (this.attribute == null) {
        	if (other.attribute != null) {
        		return false;
        	}
        } else if (!this.attribute.equals(other.attribute)) {
        	return false;
        }
        
        if (this.idocId == null) {
        	if (other.idocId != null) {
        		return false;
        	}
        } else if (!this.idocId.equals(other.idocId)) {
        	return false;
        }
        
        if (this.labelId == null) {
        	if (other.labelId != null) {
        		return false;
        	}
        } else if (!this.labelId.equals(other.labelId)) {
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
     * Always passes trace as true to DataObjectUtility.toString; unlike the entity, this class has
     * no overload that takes the flag.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
