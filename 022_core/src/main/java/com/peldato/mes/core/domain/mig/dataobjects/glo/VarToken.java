/*
 * Describes one variant token: its id, owning object, index, name and description, data type char,
 * length, a min/max numeric range, owner ids and a set of boolean flags (multivalued, userValue,
 * visible, valid, required, multiplicativ). Setters and getters read and write the fields
 * directly, ...Obj getters box them, clone(VarToken) copies all nineteen fields from another
 * token, and toString prints only the id, name and description. Unlike the sibling data objects it
 * also declares Serializable itself.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Data object for Variant Tokens
 *
 */
public class VarToken implements DataObject, Cloneable, Serializable {
	static final String MODUL_NAME = "VarToken";
	static final Date defDate= new Date(-1);

	/**
	 * The serial version UID.
	 */
	static final long serialVersionUID = -7713024566459057222L;

	private long tokenId;

	private long objectId;

	private int indx;

	private String tokenName;

	private String tokenDesc;

	private boolean multivalued;

	private char datatype;

	private int length;

	private Date created;

	private long werkId;

	private long companyId;

	private long clientId;

	/**
	 * minVal and maxVal are independent doubles; setMinVal and setMaxVal accept any pair,
	 * including a minimum greater than the maximum.
	 */
	private double minVal;

	private double maxVal;

	private boolean userValue;

	private boolean visible;

	private boolean valid;

	private boolean required;

	private boolean multiplicativ;

	public long getTokenId() {
		return tokenId;
	}

	public long getObjectId() {
		return objectId;
	}

	public int getIndx() {
		return indx;
	}

	public String getTokenName() {
		return tokenName;
	}

	public String getTokenDesc() {
		return tokenDesc;
	}

	public boolean isMultivalued() {
		return multivalued;
	}

	public char getDatatype() {
		return datatype;
	}

	public int getLength() {
		return length;
	}

	public Date getCreated() {
		return created;
	}

	public long getWerkId() {
		return werkId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public long getClientId() {
		return clientId;
	}

	public double getMinVal() {
		return minVal;
	}

	public double getMaxVal() {
		return maxVal;
	}

	public boolean isUserValue() {
		return userValue;
	}

	public Long getTokenIdObj() {
		return tokenId;
	}

	public Long getObjectIdObj() {
		return objectId;
	}

	public Integer getIndxObj() {
		return indx;
	}

	public Boolean isMultivaluedObj() {
		return multivalued;
	}

	public Character getDatatypeObj() {
		return datatype;
	}

	public Integer getLengthObj() {
		return length;
	}

	public Long getWerkIdObj() {
		return werkId;
	}

	public Long getCompanyIdObj() {
		return companyId;
	}

	public Long getClientIdObj() {
		return clientId;
	}

	public Double getMinValObj() {
		return minVal;
	}

	public Double getMaxValObj() {
		return maxVal;
	}

	public Boolean isUserValueObj() {
		return userValue;
	}

	/**
	 * These four boxing getters cover required, visible, valid and multiplicativ, whose primitive
	 * accessors are declared after toString.
	 */
	public Boolean isRequiredObj(){ return required; }

	public Boolean isVisibleObj(){
		return visible;
	}

	public Boolean isValidObj(){
		return valid;
	}

	public Boolean isMultiplicativObj(){
		return multiplicativ;
	}

	public void setTokenId(long tokenId) {
		this.tokenId = tokenId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public void setIndx(int indx) {
		this.indx = indx;
	}

	public void setTokenName(String tokenName) {
		this.tokenName = tokenName;
	}

	public void setTokenDesc(String tokenDesc) {
		this.tokenDesc = tokenDesc;
	}

	public void setMultivalued(boolean multivalued) {
		this.multivalued = multivalued;
	}

	public void setDatatype(char datatype) {
		this.datatype = datatype;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public void setMinVal(double minVal) {
		this.minVal = minVal;
	}

	public void setMaxVal(double maxVal) {
		this.maxVal = maxVal;
	}

	public void setUserValue(boolean userValue) {
		this.userValue = userValue;
	}

	/**
	 * @param clone the class to be cloned
	 */
	public void clone(VarToken clone)
			throws CloneNotSupportedException {
		// A null source leaves this token unchanged.
		if(clone==null)
			return;
		super.clone();
		tokenId = clone.getTokenId();
		objectId = clone.getObjectId();
		indx = clone.getIndx();
		tokenName = clone.getTokenName();
		tokenDesc = clone.getTokenDesc();
		multivalued = clone.isMultivalued();
		datatype = clone.getDatatype();
		length = clone.getLength();
		created = clone.getCreated();
		werkId = clone.getWerkId();
		companyId = clone.getCompanyId();
		clientId = clone.getClientId();
		minVal = clone.getMinVal();
		maxVal = clone.getMaxVal();
		userValue = clone.isUserValue();
		// The last four flags are read through the accessors declared below toString; leaving them
		// out of this list would keep this token's previous flag values.
		valid = clone.isValid();
		visible = clone.isVisible();
		required = clone.isRequired();
		multiplicativ = clone.isMultiplicativ();
	}

	@Override
	public String toString() {
		// For tokenId 7, name COLOR and a null description the result is a header line and three
		// tab-separated lines, the last being "TokenDesc:\tnull"; range, flags and owner ids are
		// not printed.
		return "VarToken values:\n" +
				"TokenId:\t" + tokenId + "\n" +
				"TokenName:\t" + tokenName + "\n" +
				"TokenDesc:\t" + tokenDesc + "\n";
	}

	/**
	 * Flag with its own plain accessors here; clone and isMultiplicativObj both read it through
	 * this field.
	 */
	public boolean isMultiplicativ() {
		return multiplicativ;
	}

	public void setMultiplicativ(boolean multiplicativ) {
		this.multiplicativ = multiplicativ;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
