/*
 * Top of the nesting shown here: a plant with id, number and name whose lines are TrLinieDef
 * entries, each holding machine groups.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.entity.BdeWerkI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
* Dieses DataObject beschreibt ein Werk vom Setzleistungs Datenbaum
*
*/

public class TrWerkDef {

	@I18nColumn(name = "id")
	public long werkId = 0;
	public String werkNr = null;
	public String werkBez = null;

	@I18nTranslatable
	public transient BdeWerkI18nDO i18n;

	public TrLinieDef[] linien = null;

	public TrWerkDef() { }

	public TrWerkDef(	long _werkId,
						String _werkNr,
						String _werkBez,
						TrLinieDef[] _linien)
	{
		werkId = _werkId;
		werkNr = _werkNr;
		werkBez = _werkBez;
		linien = _linien;
	}

    /**
     * Returns the translated name only when i18n is set and translation is requested; otherwise it
     * returns werkBez.
     */
    public String getWerkBez(boolean i18nTranslated) {
		return i18n != null && i18nTranslated ? i18n.getWerkBez(werkBez) : werkBez;
	}
}
