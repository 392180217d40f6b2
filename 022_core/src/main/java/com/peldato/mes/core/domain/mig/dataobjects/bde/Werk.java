/*
 * Holds one plant with its number, name, owning client and company, default store and geo
 * position. An optional transient BdeWerkI18nDO supplies a translated name. getWerkBez(boolean)
 * uses it only when a translation is requested and the object is present, and toString always asks
 * for the translated form.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeWerkI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.geo.GeoCoordinates;

import java.util.Date;

public class Werk implements DataObject, Cloneable {
	
    static final String MODUL_NAME = "Werk";
    static final Date defDate = new Date(-1);
    static final long serialVersionUID = 4259726668813074463L;

    /**
     * The annotation gives this field the name "id" for the I18n annotation handling.
     */
    @I18nColumn(name = "id")
    private long werkId;
    private String werkNr;
    private String werkBez;
    private Date created;
    private long userId;
    private Date stamp;
    private long clientId;
    private long companyId;
    private long defaultLagerId;
    private String extWerkNr;
    private long custHerstId;
    private GeoCoordinates geoCoordinates;
    /**
     * Unlike the other ids, objectId and pmId are Long fields, start as null and can be set back
     * to null.
     */
    private Long objectId;
    private int deletePriority;
    private Long pmId;

    /**
     * Declared transient, so Java serialization skips it. A deserialized Werk has no translation
     * object, and getWerkBez(true) then returns the plain werkBez.
     */
    @I18nTranslatable
    private transient BdeWerkI18nDO i18n;

    public long getWerkId() {
        return werkId;
    }

    public String getWerkNr() {
        return werkNr;
    }

    public String getExtWerkNr() {
        return extWerkNr;
    }

    public String getWerkBez() {
        return werkBez;
    }

    public Date getCreated() {
        return created;
    }

    public long getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    public long getClientId() {
        return clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getDefaultLagerId() {
        return defaultLagerId;
    }
    
    public long getCustHerstId() {
    	return custHerstId;
    }
    
	/**
	 * Boxes the primitive and never returns null; an unset id gives 0.
	 */
	public Long getWerkIdObj() {
		return werkId;
	}

	public Long getClientIdObj() {
		return clientId;
	}

	public Long getCompanyIdObj() {
		return companyId;
	}

	public Long getDefaultLagerIdObj() {
		return defaultLagerId;
	}

	public Long getCustHerstIdObj() {
		return custHerstId;
	}

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    public void setWerkNr(String werkNr) {
        this.werkNr = werkNr;
    }

    public void setExtWerkNr(String extWerkNr) {
        this.extWerkNr = extWerkNr;
    }

    public void setWerkBez(String werkBez) {
        this.werkBez = werkBez;
    }
    
    /**
     * Delegates to i18n, passing werkBez, only when translated is true and i18n is set. In every
     * other case it returns werkBez unchanged, so getWerkBez(false) always gives the stored name.
     */
    public String getWerkBez(boolean translated) {
        return (i18n != null && translated) ? i18n.getWerkBez(werkBez) : werkBez;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * Wraps epoch milliseconds in a new Date, as an alternative to passing a Date.
     */
    public void setStamp(long millis) {
        this.stamp = new Date(millis);
    }
    
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setDefaultLagerId(long defaultLagerId) {
        this.defaultLagerId = defaultLagerId;
    }
    
    public void setCustHerstId(long id) {
    	this.custHerstId = id;
    }
    
    public GeoCoordinates getGeoCoordinates() {
        return geoCoordinates;
    }

    /**
     * Returns this for chaining, as setDeletePriority does; the other setters here return void.
     */
    public Werk setGeoCoordinates(GeoCoordinates geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
        return this;
    }

    @Override
    public String toString() {
        // Joins the plant number with the translated name, e.g. "1000 - Main plant"; without a
        // translation object the stored werkBez is used.
        return getWerkNr() + " - " + getWerkBez(true);
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public int getDeletePriority() {
        return deletePriority;
    }

    public Werk setDeletePriority(int deletePriority) {
        this.deletePriority = deletePriority;
        return this;
    }

    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

}
