/*
 * Serializable header for one serial number, holding its batch, article and plant data. Setup
 * positions are kept in the pos array and material-change positions in matPos. addCsChargePos
 * merges new setup positions into pos. toString reports only the sizes of the two arrays.
 * getArtBez returns the article text, translated through the transient i18nAdis when that object
 * is loaded.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class CsChargeHeader
implements Serializable {
    private static final long serialVersionUID = -8168372359469998093L;

    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;

    @I18nColumn(name="id")
    public long snr_int = 0;
    public String snr_ext = null;
    public String snr_pos = null;
    /**
     * A boxed Long that defaults to null and is not set by the full constructor.
     */
    public Long snrPosSetup = null;
    public String snr_type = null;
    public long charge_int = 0;
    public String charge_ext = null;
    public long sksl_vers = 0;
    public long fart_vers = 0;
    public long object_id = 0;
    public String art_nr = null;
    public String art_bez = null;
    public long werk_id = 0;
    public CsChargePos[] pos = null;
    public CsChangeMatPos[] matPos = null;
    /**
     * These three private fields are reachable only through their setters; the full constructor
     * leaves them null.
     */
    private Date drypackExpireDate;
    private String worstCaseMaterial;
    private String worstCaseMaterialPart;

    public Date getDrypackExpireDate() {
        return drypackExpireDate;
    }

    public void setDrypackExpireDate(Date drypackExpireDate) {
        this.drypackExpireDate = drypackExpireDate;
    }

    public String getWorstCaseMaterial() {
        return worstCaseMaterial;
    }

    public void setWorstCaseMaterial(String worstCaseMaterial) {
        this.worstCaseMaterial = worstCaseMaterial;
    }

    public String getWorstCaseMaterialPart() {
        return worstCaseMaterialPart;
    }

    public void setWorstCaseMaterialPart(String worstCaseMaterialPart) {
        this.worstCaseMaterialPart = worstCaseMaterialPart;
    }

    public CsChargeHeader() {
    }

    /**
     * Stores pos and matPos by reference, so later changes to the caller's arrays also show up
     * here.
     */
    public CsChargeHeader(long _snr_int, String _snr_ext, String _snr_pos, String _snr_type, long _charge_int, String _charge_ext, long _sksl_vers, long _fart_vers, long _object_id, String _art_nr, String _art_bez, long _werk_id, CsChargePos[] _pos, CsChangeMatPos[] _matPos) {
        this.snr_int = _snr_int;
        this.snr_ext = _snr_ext;
        this.snr_pos = _snr_pos;
        this.snr_type = _snr_type;
        this.charge_int = _charge_int;
        this.charge_ext = _charge_ext;
        this.sksl_vers = _sksl_vers;
        this.fart_vers = _fart_vers;
        this.object_id = _object_id;
        this.art_nr = _art_nr;
        this.art_bez = _art_bez;
        this.werk_id = _werk_id;
        this.pos = _pos;
        this.matPos = _matPos;
    }

    /**
     * Modifies the caller's list: the existing pos entries are appended after the new ones, then
     * pos is replaced by an array of the combined list. For example, with 2 entries in pos and 3
     * in the list, both end up holding 5 entries, with the new ones first. An empty list returns
     * at once and leaves pos as it was. A null list throws NullPointerException at isEmpty.
     */
    public void addCsChargePos(List<CsChargePos> newChargePos) {
        if (newChargePos.isEmpty()) {
            return;
        }
        if (this.pos != null) {
            for (CsChargePos ccp : this.pos) {
                newChargePos.add(ccp);
            }
        }
        // Because the array is sized to the list, toArray fills this same array and returns it.
        this.pos = new CsChargePos[newChargePos.size()];
        this.pos = newChargePos.toArray(this.pos);
    }

    @Override
    public String toString() {
        // Null arrays count as length 0, so the string always gets a number for each array.
        int setupPosLen = 0;
        int changeMatLen = 0;
        if (this.pos != null) {
            setupPosLen = this.pos.length;
        }
        if (this.matPos != null) {
            changeMatLen = this.matPos.length;
        }
        return "SnrId:" + this.snr_int + ",SnrExt:" + this.snr_ext + ",PartNo:" + this.art_nr + ",setupPos(len):" + setupPosLen + ",changeMat(len):" + changeMatLen;
    }

    /**
     * Translates only when the flag is true and i18nAdis is loaded. i18nAdis is transient, so
     * after deserialization art_bez is returned exactly as stored.
     */
    public String getArtBez(boolean i18nTranslated) {
        if (i18nTranslated && i18nAdis != null) {
            return i18nAdis.getArtbez(art_bez);
        } else {
            return art_bez;
        }
    }

}
