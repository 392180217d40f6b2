/*
 * Holds one quality-code record as public fields, plus an optional translation object that is used
 * only when a caller asks for translated text. getQsCodeBez reads KURZBEZ either directly or
 * through that translation object.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.GloQsCodeI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class QsCodeFehlerData
{
	@I18nTranslatable
	private transient GloQsCodeI18nDO i18nQSCode;

	/**
	 * Returns KURZBEZ unchanged when translation is not requested or no translation object is
	 * attached. Otherwise the raw KURZBEZ is handed to i18nQSCode.getKurzbez and that result is
	 * returned.
	 */
	public String getQsCodeBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nQSCode != null ? i18nQSCode.getKurzbez(KURZBEZ): KURZBEZ;
	}

	@I18nColumn(name = "id")
    public String CODE = null;
    public String TYP = null;
    public String KURZBEZ = null;
    public String TEXT = null;
    public String CAT_CODE = null;
    public String FEHL_CODE = null;
    public String DEL_FLG = null;
    public String CODE_NR = null;
    
    public QsCodeFehlerData()
    {
        super();
    }
    
    /**
     * Copies each argument into its same-named field without checks, so a null argument stays
     * null.
     */
    public QsCodeFehlerData(final String _CODE,final String _TYP,final String _KURZBEZ,final String _TEXT,final String _CAT_CODE,final String _FEHL_CODE,final String _DEL_FLG,final String _CODE_NR)
    {
        super();
        CODE = _CODE;
        TYP = _TYP;
        KURZBEZ = _KURZBEZ;
        TEXT = _TEXT;
        CAT_CODE = _CAT_CODE;
        FEHL_CODE = _FEHL_CODE;
        DEL_FLG = _DEL_FLG;
        CODE_NR = _CODE_NR;
    }

}
