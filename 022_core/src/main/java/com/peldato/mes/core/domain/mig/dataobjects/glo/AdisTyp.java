/*
 * Describes an ADIS type with a numeric code, number text, description and audit fields, plus an
 * optional colour that affects only toString. The nested ADISTYP enum pairs named types with fixed
 * long codes. toString joins number and description, and wraps them in HTML font markup when a
 * colour is set.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class AdisTyp implements DataObject {

    final static String MODUL_NAME = "AdisTyp";

    /**
     * ERSTLOS carries 999 and STANDARD carries 2; getCode returns the value passed to each
     * constant's constructor.
     */
    public enum ADISTYP {
	ERSTLOS(999), STANDARD(2);

	private long code = 0;

	ADISTYP(long code) {
	    this.code = code;
	}

	public long getCode() {
	    return code;
	}
    }

    final static Date defDate = new Date(-1);

    static final long serialVersionUID = 2083305064239271788L;
    private long code;
    private String typNr;
    private String typBez;
    private Date created;
    private long userId;
    private Date stamp;
    private String colorString;

    // getter DataObject
    public long getCode() {
	return code;
    }

    public String getTypNr() {
	return typNr;
    }

    public String getTypBez() {
	return typBez;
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

    // getter for Object
    public Long getCodeObj() {
	return code;
    }

    public Long getUserIdObj() {
	return userId;
    }

    public void setCode(long code) {
	this.code = code;
    }

    public void setTypNr(String typNr) {
	this.typNr = typNr;
    }

    public void setTypBez(String typBez) {
	this.typBez = typBez;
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
     * Only toString reads the colour; there is no getter for it.
     */
    public void setColor(String colorString) {
	this.colorString = colorString;
    }

    void clone(AdisTyp clone) throws CloneNotSupportedException {

	if (clone == null) {
	    return;
	}
	super.clone();
	// Package-private copy from a non-null source; colorString is not copied, so this object keeps
	// its own colour.
	this.code = clone.getCode();
	this.typNr = clone.getTypNr();
	this.typBez = clone.getTypBez();
	this.created = clone.getCreated();
	this.userId = clone.getUserId();
	this.stamp = clone.getStamp();
    }

    @Override
    public String toString() {
	String returnString = getTypNr() + " - " + getTypBez();
	
	// StringUtils.isNotEmpty treats null and "" alike. For example, typNr "2", typBez "Standard"
	// and colour "red" give <html><p><font color="red">2 - Standard</font></p></html>, while with
	// no colour the result is "2 - Standard".
	if (StringUtils.isNotEmpty(colorString)) {
	    returnString = "<html><p><font color=\"" + colorString + "\">"+ returnString + "</font></p></html>";
	}
	
	return returnString;
    }
}
