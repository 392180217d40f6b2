/*
 * A persistence-mapped record of one row of the TRAN.TRAN_ID_MODEL table, with one field per
 * column. Each setter of a mapped column first passes the value to DataObjectUtility.testFormat,
 * along with the column's nullability, length and scale, and only then stores it. Every such
 * setter returns this, so calls can be chained. The nested COLUMN enum repeats the same
 * nullability, length and Java type per column as metadata. Identity rests on tranId alone, and
 * hashCode needs it to be set.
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

/**
 * Mapped to table TRAN_ID_MODEL in schema TRAN; the primary key tranId is generated with the AUTO
 * strategy using the generator named SEQ_TRAN_ID_MODEL.
 */
@Entity
@Table(name = "TRAN_ID_MODEL", schema = "TRAN")
public class TranTranIdModelDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1184513272L;

	/** TRAN_ID Long. */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_ID_MODEL", nullable = false)
    @Id 
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_ID_MODEL")
	private Long tranId;
	
	/** MATERIAL_NO String. */
    @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_ID_MODEL", nullable = true)
	private String materialNo;
	
	/** MATERIAL_GRP_NUMBER String. */
    @Column(name = "MATERIAL_GRP_NUMBER", precision = 0, length = 40, table = "TRAN_ID_MODEL", nullable = true)
	private String materialGrpNumber;
	/** WORKPLAN_TYPE String. */
    @Column(name = "WORKPLAN_TYPE", precision = 0, length = 3, table = "TRAN_ID_MODEL", nullable = false)
	private String workplanType;
	/** ID_GENERATOR String. */
    @Column(name = "ID_GENERATOR", precision = 0, length = 80, table = "TRAN_ID_MODEL", nullable = false)
	private String idGenerator;

    public static enum COLUMN implements ColumnInfo {

        /**
         * Arguments are resourceId, nullable, maxLen, type; for example MATERIAL_NO(0, true, 80,
         * String.class) describes a nullable text column of up to 80 characters with no resource
         * label.
         */
        TRAN_ID(0, false, 19, Long.class),
        MATERIAL_NO(0, true, 80, String.class),
        MATERIAL_GRP_NUMBER(0, true, 40, String.class),
        WORKPLAN_TYPE(0, false, 3, String.class),
        ID_GENERATOR(0, false, 80, String.class),
        ID_GEN_START(0, false, 1, Integer.class),
        SOURCE(0, false, 1, Integer.class),
        STATUS(0, false, 3, Integer.class),
        /**
         * CREATED and STAMP use length 14 here, matching the length their setters pass to
         * testFormat together with scale 3.
         */
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        COMPANY(0, false, 20, String.class),
        PLANT(0, false, 20, String.class),
        IDOC_ID(0, false, 19, Long.class),
        CLIENT(0, false, 20, String.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        /**
         * resourceId comes first and maxLen third; both are int, so swapping them would still
         * compile but give wrong lengths and labels.
         */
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
            // A positive resourceId makes toString return the text looked up through ResourcePool;
            // every constant here passes 0, so each returns its own name, e.g. "PLANT".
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

	/** ID_GEN_START Integer. */
    @Column(name = "ID_GEN_START", precision = 0, length = 1, table = "TRAN_ID_MODEL", nullable = false)
	private Integer idGenStart = 0;
	/** SOURCE Integer. */
    @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_ID_MODEL", nullable = false)
	private Integer source;
	/** STATUS Integer. */
    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_ID_MODEL", nullable = false)
	private Integer status;
	/** CREATED DateTime. */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_ID_MODEL", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
	private Date created = new Date();
	/** STAMP DateTime. */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_ID_MODEL", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/** COMPANY String. */
    @Column(name = "COMPANY", precision = 0, length = 20, table = "TRAN_ID_MODEL", nullable = false)
	private String company;
	/** PLANT String. */
    @Column(name = "PLANT", precision = 0, length = 20, table = "TRAN_ID_MODEL", nullable = false)
	private String plant;
	/** IDOC_ID Long. */
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_ID_MODEL", nullable = false)
	private Long idocId;
	/** CLIENT String. */
    @Column(name = "CLIENT", precision = 0, length = 20, table = "TRAN_ID_MODEL", nullable = false)
	private String client;

    /**
     * These four ids are not persisted and not checked by testFormat; they stay 0 until set, and
     * equals and hashCode ignore them.
     */
    @Transient
    long plantId;
    @Transient
    long clientId;
    @Transient
    long companyId;
    @Transient
    long objectId; 

	public Long getTranId() {
		return tranId;
	}

	public TranTranIdModelDO setTranId(Long aValue) {
        // The arguments are the value, whether null is allowed, table, column, length, scale and a
        // final false flag; the field is assigned only once this call returns normally.
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	public String getMaterialNo() {
		return materialNo;
	}

	public TranTranIdModelDO setMaterialNo(String aValue) {
        // MATERIAL_NO and MATERIAL_GRP_NUMBER are the only columns checked with null allowed, in
        // line with their nullable = true mapping.
        DataObjectUtility.testFormat(aValue, true, "TRAN_ID_MODEL", "MATERIAL_NO", 80, 0, false);
		this.materialNo = aValue;
		return this;
	}

	public String getMaterialGrpNumber() {
		return materialGrpNumber;
	}

	public TranTranIdModelDO setMaterialGrpNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ID_MODEL", "MATERIAL_GRP_NUMBER", 40, 0, false);
		this.materialGrpNumber = aValue;
		return this;
	}

	public String getWorkplanType() {
		return workplanType;
	}

	public TranTranIdModelDO setWorkplanType(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "WORKPLAN_TYPE", 3, 0, false);
		this.workplanType = aValue;
		return this;
	}

	public String getIdGenerator() {
		return idGenerator;
	}

	public TranTranIdModelDO setIdGenerator(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "ID_GENERATOR", 80, 0, false);
		this.idGenerator = aValue;
		return this;
	}

	public Integer getIdGenStart() {
		return idGenStart;
	}

	/**
	 * idGenStart starts at 0 from its initializer, so a fresh object already holds a non-null
	 * value for this non-nullable column.
	 */
	public TranTranIdModelDO setIdGenStart(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "ID_GEN_START", 1, 0, false);
		this.idGenStart = aValue;
		return this;
	}

	public Integer getSource() {
		return source;
	}

	public TranTranIdModelDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "SOURCE", 1, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public TranTranIdModelDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "STATUS", 3, 0, false);
		this.status = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a copy so a caller changing the returned Date cannot alter the stored timestamp;
		// a null field gives null.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public TranTranIdModelDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// object; without a call, created keeps the time the object was constructed.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public TranTranIdModelDO setStamp(Date aValue) {
        // Scale 3 is passed here, matching precision = 3 in the column mapping of this timestamp.
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "STAMP", 14, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getCompany() {
		return company;
	}

	public TranTranIdModelDO setCompany(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "COMPANY", 20, 0, false);
		this.company = aValue;
		return this;
	}

	public String getPlant() {
		return plant;
	}

	public TranTranIdModelDO setPlant(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "PLANT", 20, 0, false);
		this.plant = aValue;
		return this;
	}

	public Long getIdocId() {
		return idocId;
	}

	public TranTranIdModelDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public String getClient() {
		return client;
	}

	public TranTranIdModelDO setClient(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ID_MODEL", "CLIENT", 20, 0, false);
		this.client = aValue;
		return this;
	}


    @Override
    public boolean equals(final Object aObject) {
        // Requires the exact same class, so an instance of a subclass is never equal to this one,
        // then compares only tranId; two objects whose tranId is still null count as equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranIdModelDO other = (TranTranIdModelDO) aObject;
        if (tranId == null) {
        	if (other.tranId != null) {
        		return false;
        	}
        } else if (!tranId.equals(other.tranId)) {
        	return false;
        }
		return true;
    }

    
    @Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
	        // An object whose id has not been assigned cannot be hashed, so it must not be put in
	        // a HashSet or used as a HashMap key before tranId is set; otherwise the result is 31
	        // + tranId.hashCode(), e.g. tranId 5 gives 36.
	        if (tranId == null) {
	            throw new IllegalStateException("Identifier tranId is null!");
        }
		hashCode = PRIME * hashCode + tranId.hashCode();
		return hashCode;
	}

	@Override
    public String toString() {
        // Delegates to the overload with trace set to true, which leaves the formatting to
        // DataObjectUtility.
        return toString(true);
    }

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * The accessors for the transient ids are plain get/set pairs without any format check, and
     * their setters return void rather than this.
     */
    public long getClientId() {
        return clientId;
    }

    public void setClientId(final long clientId) {
        this.clientId = clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(final long companyId) {
        this.companyId = companyId;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(final long objectId) {
        this.objectId = objectId;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(final long plantId) {
        this.plantId = plantId;
    }
    
}
