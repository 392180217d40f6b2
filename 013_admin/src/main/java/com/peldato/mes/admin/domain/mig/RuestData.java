/*
 * Carries one setup row for an article and its machine group as public fields, plus two optional
 * translation objects. Each getter returns the stored description unless translation is requested
 * and the matching translation object is present. OBJECT_ID and MA_GRP_ID are the id columns that
 * the annotations tie to those two objects.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeMaGrpI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class RuestData
{
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	@I18nTranslatable
	private transient BdeMaGrpI18nDO i18nMaGrp;

	/**
	 * With translation off or i18nAdis null, ARTBEZ is returned as stored; otherwise ARTBEZ is
	 * passed to i18nAdis.getArtbez.
	 */
	public String getArtBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(ARTBEZ) : ARTBEZ;
	}

	/**
	 * Works independently of getArtBez, so the group description can use stored text while the
	 * article description is translated.
	 */
	public String getArtGrpBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nMaGrp != null ? i18nMaGrp.getMaGrpBez(MA_GRP_BEZ) :
				MA_GRP_BEZ;
	}

	@I18nColumn(name = "id", i18nField = "i18nAdis")
    public long OBJECT_ID = 0; // identischer Wert zur id(DO)
    public String ARTIKEL = null;
    public String ARTBEZ = null;
    public String KOMP_NAME = null;
    public String KOMP_ART = null;
    public String VER_CODE = null;
    public String VER_TEXT = null;
    @I18nColumn(name = "id", i18nField = "i18nMaGrp")
    public long MA_GRP_ID = 0;
    public String MA_GRP_NR = null;
    public String MA_GRP_BEZ = null;
    public long ANLAUF = 0;
    public long AUSLAUF = 0;
    public String MANU_PRUEF = null;
    public String MANU_FLAG = null;
    public String MASCH_PRUEF = null;
    public String TXT_CODE = null;
    public String[] TXT = null;
    public String LAGE_BG = null;
    /**
     * The only boxed number among the fields, so unlike the long fields it can hold null as well
     * as a value.
     */
    public Integer LAGE_BG_KZB = null;
    public String LAGE_BG_BEZ = null;
    public long CREATED = 0;
    public long USER_ID = 0;
    public long STAMP = 0;
    public double MENGE = 0;
    public String MEH = null;
    public String MEH_KZB = null;
    public long SKSL_TXT_CODE = 0;
    public String ADIS_INFO = null;    
    public String DEF_LAGER_GRP = null;    
    public String DEF_LAGER_CELL = null;
    public String DEF_LAGER_NR = null;
    public String ZEICHNUNGS_NR = null;
    public String M_INDEX = null;
    
    public RuestData()
    {
        super();
    }
}
