/*
 * Holds the attribute values of one container as a mutable bean whose fields are read and written
 * only through plain getters and setters, with no validation or derived values. Nine fields are
 * tagged with an ImsApiKey through @KeyParameter, while snrMatId and attribNr carry no key. The
 * class adds these fields to what it inherits from AttributeImsApiKeyMapper and includes the
 * inherited toString output in its own.
 */
package com.peldato.mes.core.material.domain;

import com.peldato.mes.core.attribute.domain.api.AttributeImsApiKeyMapper;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Date;

/**
 * Attribute that can be attached to a container
 *
 */
public class ContainerAttribute extends AttributeImsApiKeyMapper {

	/**
	 * Java serialization checks this value when reading a stored instance, so changing it makes
	 * previously serialized forms unreadable.
	 */
	private static final long serialVersionUID = 2051416695720299327L;

	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
	private String snrMatExt; // MaterialBinNumber
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String artikel; // PartNumber
	
	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String artBez; // PartDesc
	
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
	private String beaStatus; // MaterialBinState
	
	@KeyParameter(key = ImsApiKey.CLASSIFICATION)
	private String classification;
	
	/**
	 * Boxed Double, so null means no quantity was set and is distinct from 0.0; unboxing a null
	 * into a double throws NullPointerException.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY_TOTAL)
	private Double meTotal; // total quantity of items
	
	@KeyParameter(key = ImsApiKey.QUANTITY_ACTUAL)
	private Double meRest; // actual quantity of items

	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
	private Date expirationDate;

	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
	private Date expirationDateFinal;

	private Long snrMatId; // MaterialBinId
	
	private Long attribNr;

	public ContainerAttribute() {
		super();
	}

	public String getSnrMatExt() {
		return snrMatExt;
	}

	public void setSnrMatExt(String snrMatExt) {
		this.snrMatExt = snrMatExt;
	}

	public String getArtikel() {
		return artikel;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	public String getArtBez() {
		return artBez;
	}

	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}

	public String getBeaStatus() {
		return beaStatus;
	}

	public void setBeaStatus(String beaStatus) {
		this.beaStatus = beaStatus;
	}

	public String getClassification() {
		return classification;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public Double getMeTotal() {
		return meTotal;
	}

	public void setMeTotal(Double meTotal) {
		this.meTotal = meTotal;
	}

	public Double getMeRest() {
		return meRest;
	}

	public void setMeRest(Double meRest) {
		this.meRest = meRest;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public Long getSnrMatId() {
		return snrMatId;
	}

	public Date getExpirationDateFinal() {
		return expirationDateFinal;
	}

	public void setExpirationDateFinal(Date expirationDateFinal) {
		this.expirationDateFinal = expirationDateFinal;
	}

	public void setSnrMatId(Long snrMatId) {
		this.snrMatId = snrMatId;
	}

	public Long getAttribNr() {
		return attribNr;
	}

	public void setAttribNr(Long attribNr) {
		this.attribNr = attribNr;
	}

	@Override
	public String toString() {
		// Puts super.toString() right after the opening brace with no separator, then the fields
		// as name=value pairs; null fields print as null, and a trailing comma and space come
		// before the closing brace.
		return "ContainerAttribute{" + super.toString() + "snrMatExt="
				+ snrMatExt + ", artikel=" + artikel + ", artBez=" + artBez
				+ ", beaStatus=" + beaStatus + ", classification="
				+ classification + ", meTotal=" + meTotal + ", meRest="
				+ meRest + ", expirationDate=" + expirationDate + ", snrMatId="
				+ snrMatId + ", attribNr=" + attribNr + ", " + '}';
	}

}
