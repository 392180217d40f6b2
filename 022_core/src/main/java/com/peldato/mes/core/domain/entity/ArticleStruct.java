package com.peldato.mes.core.domain.entity;

/**
 * Simple helper struct to store ArticleNumber and ObjectId of a product.
 */
public class ArticleStruct {

	/**
	 * -1 and an empty string are the starting values of a fresh struct, before any setter has been
	 * called.
	 */
	long objectId = -1;
	String artikel = "";

	/**
	 * @return the artikel
	 */
	public String getArtikel() {
		return artikel;
	}

	/**
	 * @param artikel
	 *            the artikel to set
	 */
	public void setArtikel(String artikel) {
		// Stores the value as passed, null included; the empty-string default is not restored.
		this.artikel = artikel;
	}

	/**
	 * @return the objectId
	 */
	public long getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId
	 *            the objectId to set
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

}
