/*
 * Describes one component group of an article: ids, component names, quantity, unit and an
 * alternative flag. getArtBez returns artBez directly unless translation is requested and i18nAdis
 * is set; in that case artBez is passed to the translation object.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class SkslGrpData
{
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

	public String getArtBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(artBez) : artBez;
	}

	@I18nColumn(name = "id")
    public long objectId = 0; // identischer Wert zur id(DO)
    public long kompId = 0;
    public String artikel = null;
    public String artBez = null;
    public String[] kompNames = null;
    public double me = 0;
    /**
     * Stored as given. Nothing here derives it from kompNames.length, so whoever fills this object
     * must set both.
     */
    public int count = 0; // Anzahl der Komponenten aus kompNames
    public int meh = 0;
    public boolean hasAlternative = false;
    
    public SkslGrpData()
    {
        super();
    }
    
    /**
     * kompNames is stored by reference, so later changes to the caller's array show up here.
     */
    public SkslGrpData(final long _objectId,final long _kompId,final String _artikel,final String _artBez,final String[] _kompNames,final double _me,final int _count, final int _meh,final boolean _hasAlternative)
    {
        super();
        objectId = _objectId;
        kompId = _kompId;
        artikel = _artikel;
        artBez = _artBez;
        kompNames = _kompNames;
        me = _me;
        count = _count;
        meh = _meh;
        hasAlternative = _hasAlternative;
    }
}
