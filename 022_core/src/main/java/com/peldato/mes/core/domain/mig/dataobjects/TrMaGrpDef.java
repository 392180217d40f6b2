/*
 * Plain tree node for a machine group with id, number and name, holding its TrKapDef entries as an
 * array one level below a TrLinieDef.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.entity.BdeMaGrpI18nDO;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
* Dieses DataObject beschreibt Maschinen Gruppen vom Setzleistungs Datenbaum
*
*/

public class TrMaGrpDef {

	@I18nColumn(name = "id")
	public long maGrpId = 0;
	public String maGrpNr = null;
	public String maGrpBez = null;

	@I18nTranslatable
	public transient BdeMaGrpI18nDO i18nMaGrp;

	public TrKapDef[] kaps = null;

	public TrMaGrpDef() { }

	public TrMaGrpDef(	long _maGrpId,
						String _maGrpNr,
						String _maGrpBez,
						TrKapDef[] _kaps)
	{
		maGrpId = _maGrpId;
		maGrpNr = _maGrpNr;
		maGrpBez = _maGrpBez;
		kaps = _kaps;
	}

    /**
     * Falls back to the untranslated maGrpBez when translation is not requested or i18nMaGrp is
     * null.
     */
    public String getMaGrpBez(boolean i18nTranslated) {
    	return i18nTranslated && i18nMaGrp != null ? i18nMaGrp.getMaGrpBez(maGrpBez) : maGrpBez;
	}

}
