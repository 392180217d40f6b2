/*
 * Maps one row of TRAN.TRAN_ORDER_CLUSTER to a JPA entity whose identity is the pair IDOC_ID and
 * CLUSTER_NAME, with TranTranOrderClusterDOBranchKey as its id class. Each setter passes its value
 * to DataObjectUtility.testFormat together with the column's nullability, length and precision,
 * then stores it and returns this, so setters can be chained. The nested COLUMN enum repeats the
 * same length, nullability and Java type per column as ColumnInfo metadata. Three transient ids
 * ride along unmapped, and getOrderClusterDO copies selected columns plus the plant id into a new
 * BdeOrderClusterDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity(name = "TranTranOrderClusterDO")
@Table(name = "TRAN_ORDER_CLUSTER", schema = "TRAN")
@IdClass(value = com.peldato.mes.core.domain.entity.TranTranOrderClusterDOBranchKey.class)
public class TranTranOrderClusterDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -1818360533L;

    public TranTranOrderClusterDO() {
        super();
    }


    public static enum COLUMN implements ColumnInfo {
        STAMP(0,false,14,Date.class),
        CREATED(0,false,14,Date.class),
        SOURCE(0,false,3,Integer.class),
        STATUS(0,false,4,Integer.class),
        IDOC_ID(0,false,19,Long.class),
        PLANT_NO(0,false,20,String.class),
        COMPANY_NO(0,false,20,String.class),
        CLIENT_NO(0,false,20,String.class),
        CLUSTER_QTY(0,false,15,Double.class),
        CLUSTER_NAME(0,false,40,String.class),
        CLUSTER_DESC(0,true,80,String.class),
        CLUSTER_TYPE(0,false,1,String.class),
        TRAN_ID(0,true,19,Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
                            // A positive resource id would fetch a label from ResourcePool, but
                            // every constant here is built with 0, so each one returns its own
                            // name, for example CLUSTER_DESC gives "CLUSTER_DESC".
                            if (resourceId > 0)
                                        return ResourcePool.getInstance().getString(resourceId);
                            else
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


    /**
     * Both timestamps start at the moment the object is constructed, so a new row already
     * satisfies the non-null STAMP and CREATED columns before any setter runs.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_ORDER_CLUSTER", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_ORDER_CLUSTER", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private Integer source;

    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private Integer status;

    /**
     * One half of the composite key; equals and hashCode below look only at this field and
     * clusterName.
     */
    @Id
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private Long idocId;

    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private String plantNo;

    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private String companyNo;

    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private String clientNo;

    /**
     * Kept with precision 3, but getOrderClusterDO drops the fraction when it hands the quantity
     * on as an int.
     */
    @Column(name = "CLUSTER_QTY", precision = 3, length = 15, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private Double clusterQty;

    @Id
    @Column(name = "CLUSTER_NAME", precision = 0, length = 40, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private String clusterName;

    @Column(name = "CLUSTER_DESC", precision = 0, length = 80, table = "TRAN_ORDER_CLUSTER", nullable = true)
    private String clusterDesc;
    
    /**
     * Defaults to "O", so a new object already holds a valid one-character value for this non-null
     * column.
     */
    @Column(name = "CLUSTER_TYPE", precision = 0, length  = 1, table = "TRAN_ORDER_CLUSTER", nullable = false)
    private String clusterType="O";
    
    /**
     * Apart from CLUSTER_DESC, this is the only nullable column; it is annotated with the
     * SEQ_TRAN_ORDER_CLUSTER generator.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_ORDER_CLUSTER", nullable = true)
    @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_ORDER_CLUSTER")
    private Long tranId;

    /**
     * Returns a copy, and setStamp stores a copy, so a Date held by a caller cannot change the
     * stored timestamp afterwards.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setStamp(Date aValue) {
        // The arguments are the value, nullable false, table, column, length 14 and precision 3,
        // matching the @Column annotation; the field is assigned only after this call returns.
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getSource() {
        return source;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "SOURCE", 3, 0, false);
        this.source = aValue;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "STATUS", 4, 0, false);
        this.status = aValue;
        return this;
    }

    public Long getIdocId() {
        return idocId;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    public String getPlantNo() {
        return plantNo;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setPlantNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "PLANT_NO", 20, 0, false);
        this.plantNo = aValue;
        return this;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setCompanyNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "COMPANY_NO", 20, 0, false);
        this.companyNo = aValue;
        return this;
    }

    public String getClientNo() {
        return clientNo;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setClientNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "CLIENT_NO", 20, 0, false);
        this.clientNo = aValue;
        return this;
    }

    public Double getClusterQty() {
        return clusterQty;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setClusterQty(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "CLUSTER_QTY", 15, 3, false);
        this.clusterQty = aValue;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setClusterName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ORDER_CLUSTER", "CLUSTER_NAME", 40, 0, false);
        this.clusterName = aValue;
        return this;
    }

    public String getClusterDesc() {
        return clusterDesc;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setClusterDesc(String aValue) {
        // Passes true for nullability because CLUSTER_DESC is nullable; setTranId is the only
        // other setter that does so.
        DataObjectUtility.testFormat(aValue, true, "TRAN_ORDER_CLUSTER", "CLUSTER_DESC", 80, 0, false);
        this.clusterDesc = aValue;
        return this;
    }

    public String getClusterType() {
		return clusterType;
	}

	public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setClusterType(String clusterType) {
		DataObjectUtility.testFormat(clusterType, false, "TRAN_ORDER_CLUSTER", "CLUSTER_TYPE", 1, 0, false);
		this.clusterType = clusterType;
        return this;
	}

	public Long getTranId() {
        return tranId;
    }

    public com.peldato.mes.core.domain.entity.TranTranOrderClusterDO setTranId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ORDER_CLUSTER", "TRAN_ID", 19, 0, false);
        this.tranId = aValue;
        return this;
    }

    /**
     * Equality rests only on idocId and clusterName, with null matching only null; two rows that
     * differ only in status or quantity therefore compare equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        }
        final com.peldato.mes.core.domain.entity.TranTranOrderClusterDO other = (com.peldato.mes.core.domain.entity.TranTranOrderClusterDO) aObject;
        if (idocId == null) {
            if (other.idocId != null) {
                return false;
            }
        } else if (!idocId.equals(other.idocId)) {
            return false;
        }
        if (clusterName == null) {
            if (other.clusterName != null) {
                return false;
            }
        } else if (!clusterName.equals(other.clusterName)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, which tolerates null keys, this throws IllegalStateException while either key
     * field is null, so both must be set before the object goes into a HashSet or HashMap; for
     * idocId 5 and clusterName "A" it gives 31*1+5 = 36, then 31*36+65 = 1181.
     */
    @Override
    public int hashCode() {
        int result = 1;
        final int PRIME = 31;
        if (idocId == null) {
            throw new IllegalStateException("Identifier idocId is null!");
        }
        result = PRIME * result + idocId.hashCode();
        if (clusterName == null) {
            throw new IllegalStateException("Identifier clusterName is null!");
        }
        result = PRIME * result + clusterName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The result comes from DataObjectUtility.toString; the no-argument toString calls this with
     * trace set to true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    
    @Transient
    long companyId;
    
    @Transient
    long clientId;
    
    @Transient
    long plantId;



	public void setCompanyId(long companyId) {
		this.companyId=companyId;
	}
	public void setClientId(long clientId) {
		this.clientId=clientId;
	}
	public void setPlantId(long plantId) {
		this.plantId=plantId;
	}
	public long getCompanyId() {
		return this.companyId;
	}
	public long getClientId() {
		return this.clientId;
	}
	public long getPlantId() {
		return this.plantId;
	}
	
	/**
	 * Builds a new BdeOrderClusterDO from the name, description, type flag, quantity and created
	 * date, adds the transient plantId and sets an item count of 1. getClusterQty().intValue()
	 * throws NullPointerException when clusterQty is null and truncates any fraction, so 12.75
	 * becomes 12. If setPlantId was never called, the result carries plant id 0.
	 */
	public BdeOrderClusterDO getOrderClusterDO() {
		BdeOrderClusterDO odo=new BdeOrderClusterDO().setName(getClusterName()).setDescription(getClusterDesc());
		BdeOrderClusterDO.TYPE x=BdeOrderClusterDO.TYPE.ORDER_CLUSTER;
		return odo.setType(BdeOrderClusterDO.TYPE.getForFlag(getClusterType())).setQuantity(getClusterQty().intValue()).setCreated(getCreated()).setPlantId(getPlantId()).setItemCount(1);
	}
}
