package com.peldato.mes.tr.presentation.model;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public class ProdInfoData {

	/**
	 * Transient, so it is left out of Java serialization.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

	/**
	 * Falls back to the raw artBez when translation is off or no i18nAdis is attached.
	 */
	public String getArtBez(boolean i18nTranslated)	{
		return (i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(artBez) : artBez);
	}


	/**
	 * Annotated as the "id" column for i18n lookup.
	 */
	@I18nColumn(name = "id")
	private long objectId = 0L;
	/**
	 * Fields start as null; after deleteContent they hold empty strings instead, so callers must
	 * handle both.
	 */
	private String artikel = null;
	private String artBez = null;
	private String auftrMenge = null;
	private String auftrag = null;
	private String aendNr = null;
	private String auftrArt = null;


	/**
	 * Returns the objectId.
	 * @return long
	 */
	public long getObjectId() {
		return objectId;
	}

	/**
	 * Sets the objectId.
	 * @param aId objectId
	 */
	public void setObjectId(long aId) {
    	this.objectId = aId;
    }

	/**
	 * Returns the artikel.
	 * @return String
	 */
	public String getArtikel() {
		return artikel;
	}

    /**
     * Sets the artikel.
     * @param newArtikel The artikel to set
     */
    public void setArtikel(String newArtikel) {
        artikel = newArtikel;
    }

	/**
	 * setter artBez.
	 */
	public void setArtBez(String newArtBez) {
		artBez = newArtBez;
	}

	/**
	 * Getter artBez.
	 */
	public String getArtBez() {
		return artBez;
	}

	/**
	 * setter auftrMenge.
	 * @param newAuftrMenge The auftrMenge to set
	 */
	public void setAuftrMenge(String newAuftrMenge) {
		auftrMenge = newAuftrMenge;
	}

	/**
	 * getter auftrMenge.
	 */
	public String getAuftrMenge() {
		return auftrMenge;
	}


    /**
     * Sets the auftrag.
     * @param newAuftrag The auftrag to set
     */
    public void setAuftrag(String newAuftrag) {
        auftrag = newAuftrag;
    }

    /**
     * Returns the auftrag.
     * @return String
     */
    public String getAuftrag() {
        return auftrag;
    }

	/**
	 * setter aendNr.
	 */
	public void setAendNr(String newAendNr) {
		aendNr = newAendNr;
	}

	/**
	 * getter aendNr.
	 */
	public String getAendNr() {
		return aendNr;
	}

	/**
	 * setter auftrArt.
	 * @param newAuftrArt The auftrArt to set
	 */
	public void setAuftrArt(String newAuftrArt) {
		auftrArt = newAuftrArt;
	}

	/**
	 * getter auftrArt.
	 */
	public String getAuftrArt() {
		return auftrArt;
	}

	/**
	 * Deletes all attributs.
	 */
	public void deleteContent() {
		this.aendNr = "";
		this.artBez = "";
		this.artikel = "";
		this.auftrag = "";
		this.auftrArt = "";
		this.auftrMenge = "";
		this.objectId = 0;
	}

}
