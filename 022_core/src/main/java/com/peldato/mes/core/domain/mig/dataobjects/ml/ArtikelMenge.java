/*
 * Carries one article with its description, plant and position id, together with a quantity and a
 * remaining quantity. The remaining quantity starts equal to the quantity and can then be changed
 * on its own through its setter. Equality compares article, description, plant and position id but
 * neither quantity, so two entries that differ only in amount count as equal.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * Class to store a actually used ArticleId and the used Quantity
 */
public class ArtikelMenge implements DataObject {
	private String artikel = "";   //STU-LNR -> STK-No
	private String artBez  = "";   //STU-LNR -> STK-No bezeichnung
	private double menge   = 0.0;  //STU-MOD-MENGE -> STKPOS-MOD-QTY
	private long   werkId   = 0;
	private long   objectId   = 0;  //STKPOS-ID
	private double mengeRest   = 0.0;  // Restmenge aus der STU_HEAD
	
	public ArtikelMenge(String artikel, String artbez, double menge, long werkId, long objectId) {
		this.artikel = artikel;
		this.artBez  = artbez;
		this.menge   = menge;
		// The remaining quantity starts as the full quantity; later setMenge calls do not change
		// it.
		this.mengeRest = menge;
		this.werkId   = werkId;
		this.objectId  = objectId;
	}
	
	
	public String getArtBez() {
		return artBez;
	}
	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}
	
	public double getMengeRest() {
		return mengeRest;
	}

	public void setMengeRest(double mengeRest) {
		this.mengeRest = mengeRest;
	}

	public String getArtikel() {
		return artikel;
	}
	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}
	public double getMenge() {
		return menge;
	}
	public void setMenge(double menge) {
		this.menge = menge;
	}
	
	public long getObjectId() {
		return objectId;
	}
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	public long getWerkId() {
		return werkId;
	}
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	
	@Override
	public String toString() {
		return "key =" + artikel + "," + objectId;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ArtikelMenge)) return false;
	
		return ((ArtikelMenge) obj).artikel.equals(artikel) && 
        ((ArtikelMenge) obj).artBez.equals(artBez) && 
        ((ArtikelMenge) obj).werkId == werkId &&
        ((ArtikelMenge) obj).objectId == objectId;
	}
	
	/**
	 * Hashes on the article alone, which stays consistent with equals because equal objects always
	 * share the same article.
	 */
	@Override
	public int hashCode() {
		return artikel.hashCode();
	}
}
