/*
 * Links an article in one plant with an article in another plant. It holds the id, article number
 * and description on each side, the other plant's number and description, and audit fields.
 * getArtBez goes through the transient i18n object when one is attached, and the other texts come
 * straight from their fields. clone(AdisWerkRef) copies only ids, plant ids and audit fields.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.Date;

/**
 * Klasse, um ADIS-Verknuepfungen zwischen verschiedenen Werken anzugeben.
 */
public class AdisWerkRef implements DataObject, Cloneable {

	private static final long serialVersionUID = -5724419718059850971L;
	
    final static String MODUL_NAME = "AdisWerkRef";
    final static Date defDate = new Date(-1);
    
	@I18nColumn(name="id")
    private long objectId;
	/**
	 * Text fields start as empty strings, so their getters and getWerkText return text rather than
	 * null until set.
	 */
	private String artNr = "";
	private String artBez = "";
	private long werkId;
	
    private long objectIdOther;
    private String artNrOther = "";
    private String artBezOther = "";
    private long werkIdOther;
    private String werkNrOther = "";
    private String werkBezOther = "";
    
    private Date created;
    private long userId;
    private Date stamp;
    
    @I18nTranslatable
    transient GloAdisI18nDO i18n;


    // getter DataObject

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getObjectIdOther() {
        return objectIdOther;
    }

    public void setObjectIdOther(long objectIdOther) {
        this.objectIdOther = objectIdOther;
    }

    public Date getStamp() {
        return stamp;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getWerkId() {
		return werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	
	
	

	public long getWerkIdOther() {
		return werkIdOther;
	}

	public void setWerkIdOther(long werkIdOther) {
		this.werkIdOther = werkIdOther;
	}

	/**
	 * Joins the other plant's number and description with " - ": for example, "20" and "Nord" give
	 * "20 - Nord", and with neither set the result is " - ". Those two fields have setters but no
	 * getters of their own.
	 */
	public String getWerkText() {
		return this.werkNrOther + " - " + this.werkBezOther; 
	}
	
	public void setWerkNrOther(String werkNrOther) {
		this.werkNrOther = werkNrOther;
	}

	public void setWerkBezOther(String werkBezOther) {
		this.werkBezOther = werkBezOther;
	}

	public String getArtBez() {
        // Without an i18n object the raw artBez is returned; otherwise artBez is passed to
        // i18n.getArtbez and its result returned. artBezOther never goes through i18n.
        return (i18n == null) ? artBez : i18n.getArtbez(artBez);
	}

	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}

	public String getArtBezOther() {
		return artBezOther;
	}

	public void setArtBezOther(String artBezOther) {
		this.artBezOther = artBezOther;
	}

	public String getArtNr() {
		return artNr;
	}

	public void setArtNr(String artNr) {
		this.artNr = artNr;
	}

	public String getArtNrOther() {
		return artNrOther;
	}

	public void setArtNrOther(String artNrOther) {
		this.artNrOther = artNrOther;
	}

	public void clone(AdisWerkRef clone) throws CloneNotSupportedException {

        // A null source leaves this object unchanged.
        if (clone == null) {
            return;
        }
        super.clone();
        // Only the ids, plant ids and audit fields are copied; the article and plant texts keep
        // this object's values. The Date fields share the source's instances.
        this.objectId = clone.getObjectId();
        this.werkId = clone.getWerkId();
        this.objectIdOther = clone.getObjectIdOther();
        this.werkIdOther = clone.getWerkIdOther();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
    }
   
}
