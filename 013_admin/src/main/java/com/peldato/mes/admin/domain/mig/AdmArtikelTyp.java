/*
 * Plain mutable holder for one article type: a numeric code with a type number and a description,
 * set by field access or by the three-argument constructor.
 */
package com.peldato.mes.admin.domain.mig;

/** AdmArtikelTyp
 * <p/>
 * Stammdaten au ARTIKEL_TYPEN
 *
 */
public final class AdmArtikelTyp {

	public long code = 0L;
	
	public String typNr = null;
	
	public String typBez = null;

//	----------------------------------------------------------------------------
	
	public AdmArtikelTyp()
	{
		
	}

//	----------------------------------------------------------------------------
	
	public AdmArtikelTyp(
		long _code,
		String _typNr,
		String _typBez)
	{
		code = _code;
		typNr = _typNr;
		typBez = _typBez;
	}
}
