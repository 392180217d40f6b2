/*
 * Plain tree node for a line with id, number, name and type char, holding its machine groups as a
 * TrMaGrpDef array; the fields are public and are set directly or through the full constructor.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.entity.BdeLineI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
* Dieses DataObject beschreibt die Linie vom Setzleistungs Datenbaum
*
*/

public class TrLinieDef {

	@I18nColumn(name = "id")
	public long linieId = 0;
	public String linieNr = null;
	public String linieBez = null;
	public char cellLinieTyp = ' ';

	@I18nTranslatable
	public transient BdeLineI18nDO i18nLine;

	public TrMaGrpDef[] maGroups = null;

	public TrLinieDef() { }

	public TrLinieDef(	long _linieId,
						String _linieNr,
						String _linieBez,
						char _cellLinieTyp,
						TrMaGrpDef[] _maGroups)
	{
		linieId = _linieId;
		linieNr = _linieNr;
		linieBez = _linieBez;
		cellLinieTyp = _cellLinieTyp;
		maGroups = _maGroups;
	}

    /**
     * Uses the translated name only when it is requested and i18nLine is set; otherwise it returns
     * the raw linieBez.
     */
    public String getLinieBez(boolean i18nTranslated) {
		return i18nTranslated && i18nLine != null ? i18nLine.getLineBez(linieBez) : linieBez;
	}

}
