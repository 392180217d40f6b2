/*
 * Holds the same kind of row as RmFstandInhalt, adding belegNr and the boxed objectId and kapId,
 * with agBeschr in place of agBez and no lagerMenge. Two transient translation objects feed the
 * description getters. RmFstandTableEx collects these rows, and there is only a no-argument
 * constructor, so every value is assigned field by field.
 */
package com.peldato.mes.pm.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class RmFstandInhaltEx
{
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

	@I18nTranslatable
	private transient BdeKastI18nDO i18nKast;

	public String charge;
	
	public Long belegNr;

	/** Artikel */
	@I18nColumn(name="id", i18nField="i18nAdis")
	public Long objectId;
	
	public String artikel;
	public String artBez;
	
	public long startDatum;
	public long endeDatum;
	public long createdDatum;
	
	/** Kapaziät */
	@I18nColumn(name="id", i18nField="i18nKast")
	public Long kapId;

	public String kapNr;
	public String kapBez;
	public long meGesamt;
	public long meGut;
	public long meNa;
	public long meAus;
	public long meAusGes;
	public long meOffen;
	public long planStartDatum;
	public long asNr;
	public String infoTxt;
	public long schedSetupStart;
	public long schedRunStart;
	public long schedRunEnd;
	public char scheduled;
	
	public long lohnId;
	public long rbLaKa;
	public long skillId;
	public long skillLevel;
	public String agBeschr;
	
	public RmFstandInhaltEx()
	{
		charge = null;
		belegNr = null;
		objectId = null;
		artikel = null;
		artBez = null;
		startDatum = 0;
		endeDatum = 0;
		createdDatum = 0;
		kapId = null;
		kapNr = null;
		kapBez = null;
		meGesamt = 0;
		meGut = 0;
		meNa = 0;
		meAus = 0;
		meAusGes = 0;
		meOffen = 0;
		planStartDatum = 0;
		asNr = 0;
		agBeschr = null;
		infoTxt = null;
		schedSetupStart = 0;
		schedRunStart = 0;
		schedRunEnd = 0;
		scheduled = ' ';
		lohnId = 0;
		rbLaKa = 0;
		skillId = 0;
		skillLevel = 0;
	}

	/**
	 * Returns translated text only when asked and when i18nKast is set, passing kapBez to it;
	 * otherwise it returns kapBez unchanged, so false and a missing i18nKast give the same result.
	 */
	public String getKapBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nKast != null ? i18nKast.getKapBez(kapBez) : kapBez;
	}

	public String getArtBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(artBez) : artBez;
	}
}
