/*
 * Holds the master data of one part: object key, article number and description, bill-of-material
 * version and level, with an optional translated description.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Struktur Teile-Stammdaten
 * <pre>
 * objectId  OID des Objekts
 * art Artikelnr
 * artbez Artikelbez
 * stkvers Vers
 * stkstg  StkStufe
 * </pre>
 *
 */

public final class PartStk
	{
	/** OID des Objekts */
	@I18nColumn(name = "id")
	public long objectId = 0;
	public String art = null;
	public String artbez = null;
	/** Stücklistenversion */
	public int stkvers = 0;
	public long stkstg = 0;
	
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	/**
	 * Returns the translated article description only when translation is requested and i18nAdis
	 * is set; otherwise it returns artbez as stored.
	 */
	public String getArtBez(boolean i18nTranslated)
	{
	if( i18nTranslated && i18nAdis != null )
		return i18nAdis.getArtbez(artbez);
	else
		return artbez;
	}

	
	public PartStk()
	{
	}
	
	/**
	 * The parameter order differs from the field order, with objectId last, so callers must pass
	 * the key as the fifth argument.
	 */
	public PartStk( final String _art, final String _artbez, final int _stkvers,
			final long _stkstg, final long _objectId )
	{
		art = _art;
		artbez = _artbez;
		stkvers = _stkvers;
		stkstg = _stkstg;
		objectId = _objectId;
	}
}
