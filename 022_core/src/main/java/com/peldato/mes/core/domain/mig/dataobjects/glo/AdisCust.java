package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.GloAdisCustDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;

import java.util.Date;

/**
 * A Real Customer-related Adis data object.
 */
@SuppressWarnings("serial")
public class AdisCust implements DataObject,Cloneable {
/**
 * Module name constant for this data object type.
 */
static final String MODUL_NAME = "AdisCust";
/**
 * Default date one millisecond before the epoch, fixed when the class loads.
 */
static final Date defDate = new Date(-1);
/**
 * Serialization id. Changing it breaks reading earlier serialized instances.
 */
static final long serialVersionUID = 4712973920869137280L;
    private long objectId;
    private long custId;
    private String artikel;
    private String artbez;
    private long userId;
    private Date created;
    private Date stamp;
    /**
     * Package-visible, so classes in this package can set it without the setter.
     */
    CustHerst customer;

    /**
     * Boxed Integer, so null is possible here and callers must check before unboxing.
     */
    private Integer sctOffset;
    private GloAdisCustDO.SCTTRANSFERMODE sctTransferMode;

    /**
     * @return Returns the objectId.
     */
    public long getObjectId() {
        return objectId;
    }
    /**
     * @return Returns the custId.
     */
    public long getCustId() {
        return custId;
    }
    /**
     * @return Returns the artikel.
     */
    public String getArtikel() {
        return artikel;
    }
    /**
     * @return Returns the artbez.
     */
    public String getArtbez() {
        return artbez;
    }
    /**
     * @return Returns the userId.
     */
    public long getUserId() {
        return userId;
    }

    /**
     * @return Returns the adis creation date.
     */
    public Date getCreated() {
        return created;
    }
    /**
     * @return Returns the stamp.
     */
    public Date getStamp() {
        return stamp;
    }

    /**
     * @return Returns the objectId as Long object.
     */
    public Long getObjectIdObj() {
        return objectId;
    }
    /**
     * @return Returns the custId as Long object.
     */
    public Long getCustIdObj() {
        return custId;
    }

    /**
     * @return Returns the customer.
     */
    public CustHerst getCustomer() {
        return customer;
    }

    /**
     * @param objectId The objectId to set.
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }
    /**
     * @param custId The custId to set.
     */
    public void setCustId(long custId) {
        this.custId = custId;
    }
    /**
     * @param artikel The artikel to set.
     */
    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }
    /**
     * @param artbez The artbez to set.
     */
    public void setArtbez(String artbez) {
        this.artbez = artbez;
    }
    /**
     * @param userId The userId to set.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * @param created The adis creation date to set.
     */
    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * @param stamp The stamp to set.
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * @param aCustomer The customer to set.
     */
    public void setCustomer(CustHerst aCustomer) {
        this.customer = aCustomer;
    }

	public Integer getSctOffset() {
		return sctOffset;
	}

	public void setSctOffset(Integer sctOffset) {
		this.sctOffset = sctOffset;
	}

	public GloAdisCustDO.SCTTRANSFERMODE getSctTransferMode() {
		return sctTransferMode;
	}

	public void setSctTransferMode(GloAdisCustDO.SCTTRANSFERMODE sctTransferMode) {
		this.sctTransferMode = sctTransferMode;
	}


	/**
     * Copy the attribute values from clone to this object.
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(AdisCust clone) throws CloneNotSupportedException {
        if (clone == null ) return;
        // Only checks that the class is Cloneable; the copy it makes is not kept.
        super.clone();

        this.objectId = clone.getObjectId();
        this.custId = clone.getCustId();
        this.artikel = clone.getArtikel();
        this.artbez = clone.getArtbez();
        this.userId = clone.getUserId();
        // Dates, customer and mode are shared by reference with the source, not copied.
        this.created = clone.getCreated();
        this.stamp = clone.getStamp();
        this.customer = clone.getCustomer();
        this.sctOffset = clone.getSctOffset();
        this.sctTransferMode = clone.getSctTransferMode();
    }
}
