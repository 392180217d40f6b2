/*
 * Carries the display strings of one production entry together with an object id, set and read
 * through plain accessors. It can return the article description either as stored or translated
 * through an attached GloAdisI18nDO. deleteContent blanks the strings and keeps the id.
 */
package com.peldato.mes.pm.presentation.model;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public class ProdInfoData {
   
   /**
    * Transient, so Java serialization leaves it out; when it is null, the translating getter falls
    * back to the stored description.
    */
   @I18nTranslatable
   private transient GloAdisI18nDO i18nAdis;

   /**
    * Returns the translation looked up with the stored artBez only when the flag is true and a
    * translation object is attached; otherwise it returns the stored text, so getArtBez(false)
    * equals getArtBez().
    */
   public String getArtBez(boolean i18nTranslated) {
      return i18nTranslated == true && i18nAdis != null ? i18nAdis.getArtbez(this.artBez) : this.artBez;
   }

   @I18nColumn(name = "id")
   private long objectId = 0;
	private String artikel;
	private String artBez;
	private String auftrMenge;
	private String auftrag;
	private String nst;
	private String aendNr;
	private String auftrArt;
   
   public long getObjectId() {
      return objectId;
   }
   
   public void setObjectId(long aId) {
      objectId = aId;
   }
   
	public String getArtikel() {
		return (artikel);
	}

	public void setArtikel( String newArtikel) {
		this.artikel = newArtikel;
	}

	public void setArtBez( String newArtBez) {
		this.artBez = newArtBez;
	}

	public String getArtBez() {
		return (artBez);
	}

	public void setAuftrMenge( String newAuftrMenge) {
		this.auftrMenge = newAuftrMenge;
	}

	public String getAuftrMenge() {
		return (auftrMenge);
	}

	public void setAuftrag( String newAuftrag) {
		this.auftrag = newAuftrag;
	}

	public String getAuftrag() {
		return (auftrag);
	}

	public void setNst( String newNst) {
		this.nst = newNst;
	}

	public String getNst() {
		return (nst);
	}

	public void setAendNr( String newAendNr) {
		this.aendNr = newAendNr;
	}

	public String getAendNr() {
		return (aendNr);
	}

	public void setAuftrArt( String newAuftrArt) {
		this.auftrArt = newAuftrArt;
	}

	public String getAuftrArt() {
		return (auftrArt);
	}

    /**
     * Sets the seven string fields to empty strings; objectId and the translation object keep
     * their values.
     */
    public void deleteContent(){
        aendNr = "";
        artBez = "";
        artikel = "";
        auftrag = "";
        auftrArt = "";
        auftrMenge = "";
        nst = "";
    }
   
}
