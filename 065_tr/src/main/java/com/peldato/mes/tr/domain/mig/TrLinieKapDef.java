/*
 * Serializable holder of one line's id, nr, bez, type char, werkId and KapStrDef entries. An
 * optional transient BdeLineI18nDO supplies a translated description.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeLineI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class TrLinieKapDef implements Serializable
{
    private static final long serialVersionUID = 6916270427935164368L;

    /**
     * Transient, so serialization drops it and it is null after deserialization, which makes
     * getLinieBez fall back to linieBez.
     */
    @I18nTranslatable
    private transient BdeLineI18nDO i18nLine;

    /**
     * Passes linieBez to getLineBez only when translation is requested and i18nLine is set; with
     * i18nTranslated false it returns linieBez unchanged.
     */
    public String getLinieBez(boolean i18nTranslated)
    {
        return i18nTranslated && i18nLine != null ? i18nLine.getLineBez(linieBez) : linieBez;
    }

    @I18nColumn(name="id")
    public long linieId = 0L;
    public String linieNr = null;
    public String linieBez = null;
    /**
     * Defaults to a space rather than the char zero.
     */
    public char cellLinieTyp = ' ';
    public long werkId = 0L;
    public KapStrDef[] kaps = null;

    public TrLinieKapDef()
    {
    }

    public TrLinieKapDef(long _linieId, String _linieNr, String _linieBez,
                         char _cellLinieTyp, long _werkId, KapStrDef[] _kaps)
    {
        linieId = _linieId;
        linieNr = _linieNr;
        linieBez = _linieBez;
        cellLinieTyp = _cellLinieTyp;
        werkId = _werkId;
        kaps = _kaps;
    }
}
