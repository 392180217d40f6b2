/*
 * Maps one row of the TRAN.TRAN_WORKORDER_ATTRIB table to a Java object identified by four @Id
 * fields: attribute, idocId, labelId and attribClassName. TranTranWorkorderAttribDOBranchKey
 * mirrors these fields as the id class. Each setter passes its value to
 * DataObjectUtility.testFormat with the table, column, nullable flag, length and precision that
 * its @Column annotation declares, then stores the value and returns this so calls can be chained.
 * The nested COLUMN enum repeats that column metadata for code that works through ColumnInfo
 * rather than through this class. Identity in equals and hashCode rests on the four key fields
 * only, so those fields must be set before the object is hashed.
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
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_WORKORDER_ATTRIB", schema = "TRAN")
@IdClass(value = TranTranWorkorderAttribDOBranchKey.class)
public class TranTranWorkorderAttribDO implements Serializable, DO {

    @Transient
    static private final long serialVersionUID = 1059384339;

    @Column(name = "ATTRIB_TYP", precision = 0, length = 20, table = "TRAN_WORKORDER_ATTRIB", nullable = true)
    private String attribTyp      ;
    @Column(name = "ATTRIBUTE"               , precision = 0, length =   80, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    @Id
    private String attribute      ;
    @Column(name = "ATTRIBUTENAME"           , precision = 0, length =   80, table = "TRAN_WORKORDER_ATTRIB", nullable = true)
    private String attributename  ;
    @Column(name = "ATTRIBUTEVALUE"          , precision = 0, length =  512, table = "TRAN_WORKORDER_ATTRIB", nullable = true)
    private String attributevalue ;
    @Column(name = "ATTRIBUTEVALUENAME"      , precision = 0, length =   30, table = "TRAN_WORKORDER_ATTRIB", nullable = true)
    private String attributevaluename;

	public enum COLUMN implements ColumnInfo {
		ATTRIB_TYP(0, true, 20, String.class),
		ATTRIBUTE(0, false, 80, String.class),
		ATTRIBUTENAME(0, true, 80, String.class),
		ATTRIBUTEVALUE(0, true, 512, String.class),
		ATTRIBUTEVALUENAME(0, true, 30, String.class),
		CREATED(0, true, 11, Date.class),
		IDOC_ID(0, false, 19, Long.class),
		LABEL_ID(0, false, 19, Long.class),
		MATERIAL_NO(0, false, 80, String.class),
		OBJECT_KEY(0, false, 40, String.class),
		SOURCE(0, false, 2, Integer.class),
		STAMP(0, false, 11, Date.class),
		STATUS(0, false, 3, Integer.class),
		ERP_TRANSFER(0, true, 1, Integer.class),
		ATTRIB_CLASS_NAME(0, false, 80, String.class),
		APS_TRANSFER(0, true, 1, Integer.class),
		SCT_TRANSFER(0, true, 1, Integer.class),
		ATTRIB_DATA_TYPE(0, true, 10, String.class),
		EDITABLE_BY(0, true, 10, String.class),
		PUB_SUB_MESSAGE_SENDER(0, true, 1, Integer.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		 
	     /**
	      * Arguments come in the order resource id, nullable, max length, type, so the leading 0
	      * on every constant is the resource id, not a precision.
	      */
	     private COLUMN(int aResourceId, final boolean isNullable, final int aMaxLen, Class aType) {
			 	maxLen = aMaxLen;
			 	this.nullable = isNullable;
			 	this.type = aType;
			 	this.resourceId = aResourceId;
		}
	     
	     public Class getType() {
	    	 return this.type;
	     }
	     
		public int getMaxLength() {
			return maxLen;
		}
		
		/**
		 * Looks up a label from ResourcePool only for a positive resource id; since every constant
		 * here passes 0, each one renders as its enum name, e.g. ATTRIB_TYP.
		 */
		public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

    /**
     * Defaults to the construction time, so a new object carries a creation timestamp unless
     * setCreated replaces or clears it.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_WORKORDER_ATTRIB", nullable = true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created = new Date()    ;
    @Column(name = "IDOC_ID"           , precision = 0, length =   19, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    @Id
    private Long idocId          ;
    /**
     * Third key part, marked for generation through the generator named SEQ_TRANLABEL, so it can
     * stay null until the persistence provider assigns it; hashCode throws while it is null.
     */
    @Column(name = "LABEL_ID"          , precision = 0, length =   19, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    @Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRANLABEL")
    private Long labelId          ;
    @Column(name = "MATERIAL_NO"       , precision = 0, length =   80, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    private String materialNo     ;
    @Column(name = "OBJECT_KEY"        , precision = 0, length =   40, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    private String objectKey      ;
    /**
     * The defaults of 0 for source and, below, status keep these NOT NULL columns filled when the
     * caller sets nothing.
     */
    @Column(name = "SOURCE"            , precision = 0, length =    2, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    private Integer source        = 0        ;
    @Column(name = "STAMP"             , precision = 3, length =   11, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp            = new Date()    ;
    @Column(name = "STATUS"            , precision = 0, length =    3, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    private Integer status        = 0        ;

  	@Column(name = "ERP_TRANSFER"      , precision = 0, length =    1, table = "TRAN_WORKORDER_ATTRIB")
    private Integer erpTransfer   = 0;

  	/**
  	 * Defaulting to "-" keeps this key part non-null, so hashCode and the NOT NULL column work
  	 * even when no class name is set.
  	 */
  	@Column(name = "ATTRIB_CLASS_NAME" , precision = 0, length =   80, table = "TRAN_WORKORDER_ATTRIB", nullable =false)
    @Id
    private String attribClassName = "-"   ;
    
  	@Column(name = "APS_TRANSFER"      , precision = 0, length =    1, table = "TRAN_WORKORDER_ATTRIB")
    private Integer apsTransfer   = 0;
  	
  	@Column(name = "SCT_TRANSFER"      , precision = 0, length =    1, table = "TRAN_WORKORDER_ATTRIB")
    private Integer sctTransfer   = 0;
  	
  	@Column(name = "ATTRIB_DATA_TYPE"  , precision = 0, length =    10, table = "TRAN_WORKORDER_ATTRIB")
    private String attribDataType;
  	
  	@Column(name = "EDITABLE_BY"       , precision = 0, length =   10, table = "TRAN_WORKORDER_ATTRIB")
  	private String editableBy;
  	
  	/**
  	 * Unlike the three transfer flags above, this field has no default and stays null until set.
  	 */
  	@Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length =1, table = "TRAN_WORKORDER_ATTRIB")
  	private Integer pubSubMessageSender;
    
    public String getAttribTyp() {
        return this.attribTyp;
    }
    /**
     * Passes true as the second argument because ATTRIB_TYP is nullable, while setters for NOT
     * NULL columns pass false. Returning this allows chains such as new
     * TranTranWorkorderAttribDO().setAttribute(a).setIdocId(i).
     */
    public TranTranWorkorderAttribDO setAttribTyp(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "ATTRIB_TYP", 20, 0, false);
        this.attribTyp = aValue;
        return this;
    }

    public String getAttribute() {
        return this.attribute;
    }
    /**
     * Key part: changing it while the object sits in a hash-based collection changes its hashCode
     * and strands the entry.
     */
    public TranTranWorkorderAttribDO setAttribute(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "ATTRIBUTE", 80, 0, false);
        this.attribute = aValue;
        return this;
    }

    public String getAttributename() {
        return this.attributename;
    }
    public TranTranWorkorderAttribDO setAttributename(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "ATTRIBUTENAME", 80, 0, false);
        this.attributename = aValue;
        return this;
    }

    public String getAttributevalue() {
        return this.attributevalue;
    }
    public TranTranWorkorderAttribDO setAttributevalue(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "ATTRIBUTEVALUE", 512, 0, false);
        this.attributevalue = aValue;
        return this;
    }

    public String getAttributevaluename() {
        return this.attributevaluename;
    }
    public TranTranWorkorderAttribDO setAttributevaluename(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "ATTRIBUTEVALUENAME", 30, 0, false);
        this.attributevaluename = aValue;
        return this;
    }

    public Date getCreated() {
      // Returns a copy, so a caller who mutates the returned Date cannot change the entity's
      // timestamp.
      return this.created != null ? new Date(this.created.getTime()) : null;
    }
    public TranTranWorkorderAttribDO setCreated(final Date aValue) {
        // The 3 matches precision = 3 on the CREATED column; the incoming Date is copied as well,
        // so the caller's instance is never shared.
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getIdocId() {
        return this.idocId;
    }
    public TranTranWorkorderAttribDO setIdocId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    public Long getLabelId() {
        return this.labelId;
    }
    public TranTranWorkorderAttribDO setLabelId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "LABEL_ID", 19, 0, false);
        this.labelId = aValue;
        return this;
    }

    public String getMaterialNo() {
        return this.materialNo;
    }
    public TranTranWorkorderAttribDO setMaterialNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "MATERIAL_NO", 80, 0, false);
        this.materialNo = aValue;
        return this;
    }

    public String getObjectKey() {
        return this.objectKey;
    }
    public TranTranWorkorderAttribDO setObjectKey(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "OBJECT_KEY", 40, 0, false);
        this.objectKey = aValue;
        return this;
    }

    public Integer getSource() {
        return this.source;
    }
    public TranTranWorkorderAttribDO setSource(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "SOURCE", 2, 0, false);
        this.source = aValue;
        return this;
    }

    public Date getStamp() {
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }
    public TranTranWorkorderAttribDO setStamp(final Date aValue) {
        // Copied in the same way as CREATED, but passes false because STAMP is declared NOT NULL.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getStatus() {
        return this.status;
    }
    public TranTranWorkorderAttribDO setStatus(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "STATUS", 3, 0, false);
        this.status = aValue;
        return this;
    }
    
    public Integer getErpTransfer() {
        return this.erpTransfer;
    }
    public TranTranWorkorderAttribDO setErpTransfer(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "ERP_TRANSFER", 1, 0, false);
        this.erpTransfer = aValue;
        return this;
    }

    public String getAttribClassName() {
        return this.attribClassName;
    }
    public TranTranWorkorderAttribDO setAttribClassName(final String aValue) {
        // Replaces the "-" default; this value is a key part and is passed to testFormat as NOT
        // NULL.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        this.attribClassName = aValue;
        return this;
    }
    public Integer getApsTransfer() {
		return apsTransfer;
	}
	
	public TranTranWorkorderAttribDO setApsTransfer(final Integer aValue) {
	    DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "APS_TRANSFER", 1, 0, false);
		this.apsTransfer = aValue;
		return this;
	}
	
    public Integer getSctTransfer() {
		return sctTransfer;
	}

	public TranTranWorkorderAttribDO setSctTransfer(final Integer aValue) {
	    DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "SCT_TRANSFER", 1, 0, false);
		this.sctTransfer = aValue;
		return this;
	}
	
    public String getAttribDataType() {
		return attribDataType;
	}

	public TranTranWorkorderAttribDO setAttribDataType(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "ATTRIB_DATA_TYPE", 10, 0, false);
		this.attribDataType = aValue;
		return this;
	}
	
    public String getEditableBy() {
		return editableBy;
	}
	public TranTranWorkorderAttribDO setEditableBy(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "EDITABLE_BY", 10, 0, false);
		this.editableBy = aValue;
		return this;
	}
    public Integer getPubSubMessageSender() {
		return pubSubMessageSender;
	}
	
	public TranTranWorkorderAttribDO setPubSubMessageSender(final Integer aValue) {
	    DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER_ATTRIB", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		this.pubSubMessageSender = aValue;
		return this;
	}
    
    /**
     * Compares only the four key fields, each in a null-safe way, so two objects with the same key
     * but different attribute values are equal. The getClass check means an instance of a subclass
     * never equals an instance of this class, and a TranTranWorkorderAttribDOBranchKey never
     * equals an entity.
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
        TranTranWorkorderAttribDO other = (TranTranWorkorderAttribDO) aObject;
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
     * Folds the key fields in the order attribute, idocId, labelId, attribClassName using h = 31*h
     * + field.hashCode(), starting from 1. For field hashes a, i, l and c the result is
     * 31*(31*(31*(31+a)+i)+l)+c, with int overflow wrapping. Unlike equals, which tolerates nulls,
     * this throws IllegalStateException for any null key field, so the full key, including
     * labelId, must be set before the object goes into a HashSet or HashMap.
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

    @Override
    public String toString() {
    	// Delegates with trace set to true; the output format comes from
    	// DataObjectUtility.toString.
    	return this.toString(true);
    }

    /**
     * Lets a caller choose the trace flag that is passed through to DataObjectUtility.toString.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
