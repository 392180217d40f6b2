/*
 * Serializable scrap record for one article, used in the AbwurfMehrkosten array. It holds the
 * article ids and names, the scrapped quantity and the overhead cost, all as public fields with no
 * checks.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class BauteilAbwurfData implements Serializable
{
    private static final long serialVersionUID = -8976714602444065331L;

	public long artikelId = 0L;		//ID
	public String artikel = null;	//Article
	public String sagArtikel = null;	//SAG-Article
	public String artikelBez = null;	//Name
	public int anzAbwurfBt = 0;	//Scrap-quantity
	public float mehrKosten = 0; //Overhead
	
	/**
	 * Not a constructor parameter, so it stays 0 unless assigned directly.
	 */
	public int qtyPlaced;

	public BauteilAbwurfData()
	{
		// default c'tor
	}
    /**
     * @param _artikelId is the Article-ID
     * @param _artikel is the article
     * @param _sagArtikel is the SAG-article
     * @param _artikelBez is the article-name
     * @param _anzAbwurfBt is the scrap sum
     * @param _mehrKosten is the overhead price
     */
	public BauteilAbwurfData( long _artikelId, String _artikel, String _sagArtikel, String _artikelBez, int _anzAbwurfBt, float _mehrKosten )
	{
		artikelId 			= _artikelId;
		artikel 			= _artikel;
		sagArtikel 			= _sagArtikel;
		artikelBez 			= _artikelBez;
		anzAbwurfBt			= _anzAbwurfBt;
		mehrKosten			= _mehrKosten;
	}
}
