/*
 * Carries part and batch information for a serial number for transfer, with a part description
 * that can be translated. A constructor fills every public field; getArtBez returns the
 * translation when the transient translation object is present, otherwise the stored artBez.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

/**
 * 
 * Klasse für die Übertragung von SnrInfo-Daten
 * 
 */
public final class TrSnrInfoData implements Serializable {

	private static final long serialVersionUID = 6023280907813881190L;
	
	@I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;
	@I18nColumn(name = "id")
    public long objectId = 0;
    public String artikel = null;
    public String artBez = null;
    public String stkInfo = null;
    public String sagArtikel = null;
    public String chargeExt = null;
    /**
     * The constructor stores the caller's array reference as given, so later changes to that array
     * show up here.
     */
    public String[] sagText = null;
    public int stkVers = 0;
    public int fart = 0;

    public TrSnrInfoData() {}

    public TrSnrInfoData(long _objectId, String _artikel, String _artBez, String _stkInfo, 
        String _sagArtikel, String _chargeExt, String[] _sagText, int _stkVers, int _fart) {
        objectId = _objectId;
        artikel = _artikel;
        artBez = _artBez;
        stkInfo = _stkInfo;
        sagArtikel = _sagArtikel;
        chargeExt = _chargeExt;
        sagText = _sagText;
        stkVers = _stkVers;
        fart = _fart;
    }
    
    /**
     * The translation object is transient, so after Java deserialization this always returns the
     * untranslated artBez.
     */
    public String getArtBez(boolean i18nTranslated) {
        return (i18nTranslated && i18nAdis != null)
                ? i18nAdis.getArtbez(artBez) : artBez;
    }
}
