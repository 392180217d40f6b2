/*
 * Serializable view of one material-change position for a serial number, carrying ids, display
 * texts, an active flag and the new processing status. Two transient i18n objects are tied by
 * annotations to kompObjectId and kapId. They let getKapBez and getKompArtBez return translated
 * text. When these objects are null, as transient fields are after default deserialization, the
 * raw stored texts are returned instead.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class CsChangeMatPos
implements Serializable {
    private static final long serialVersionUID = -1205267768909236962L;
    
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;

    @I18nTranslatable
    private transient BdeKastI18nDO i18nKast;

    public long snrId = 0;
    public String snr_ext = null;
    public long snrMatIdOld = 0;
    @I18nColumn(name="id", i18nField="i18nAdis")
    public long kompObjectId = 0;
    public String kompArtNr = null;
    public String kompArtBez = null;
    public String snrMatExtOld = null;
    public long snrMatIdNew = 0;
    public String snrMatExtNew = null;
    @I18nColumn(name="id", i18nField="i18nKast")
    public long kapId = 0;
    public String kapNr = null;
    public String kapBez = null;
    public String kompName = null;
    public String kompArt = null;
    public boolean activ = false;
    public long created = 0;
    /**
     * Defaults to UNDEF rather than null.
     */
    public MlChargeSnrMatDO.BEASTATUS beaStatusNew = MlChargeSnrMatDO.BEASTATUS.UNDEF;

    public CsChangeMatPos() {
    }

    /**
     * Lists only the ids, component name and type, material ids and the active flag. Texts such as
     * kapBez, kompArtBez and the material ext strings are left out.
     */
    @Override
    public String toString() {
        return "SnrId:" + snrId + ",SnrExt:" + snr_ext + ",KapId:" + kapId + ",KompName:" + kompName + ",KompArt:" + kompArt + ",snrMatIdOld:" + snrMatIdOld + ",snrMatIdNew:" + snrMatIdNew + ",active:" + activ;
    }

    /**
     * Translation needs both the flag and a loaded i18nKast, and kapBez is passed into the lookup.
     * For example, getKapBez(true) with i18nKast null returns kapBez unchanged, and
     * getKapBez(false) never consults i18nKast.
     */
    public String getKapBez(boolean i18nTranslated) {
        if (i18nTranslated && i18nKast != null) {
            return i18nKast.getKapBez(kapBez);
        } else {
            return kapBez;
        }
    }

    /**
     * Follows the same rule as getKapBez, but uses i18nAdis and kompArtBez.
     */
    public String getKompArtBez(boolean i18nTranslated) {
        if (i18nTranslated && i18nAdis != null) {
            return i18nAdis.getArtbez(kompArtBez);
        } else {
            return kompArtBez;
        }
    }
}
