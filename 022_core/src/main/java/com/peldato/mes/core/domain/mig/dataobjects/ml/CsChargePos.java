/*
 * Holds one setup position record as plain data: station, serial and master serial, work order,
 * setup position and times, component and part, supplier batch, material bin, quantity, expiration
 * dates and MSL details. Fields carrying @KeyParameter are linked to IMSApi keys through
 * ImsApiKeyMapper. The @I18nColumn id fields name the transient translation objects that
 * getKompArtBez and getKapBez consult when translated text is requested. An instance is filled by
 * the long constructor, or by the no-arg constructor followed by writes to the public fields and
 * setters. clone gives a field-by-field copy, and removeFromKompNames edits the comma-separated
 * component list in place.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable but not Cloneable: clone below builds a new instance itself and never calls
 * Object.clone, so no CloneNotSupportedException can arise.
 */
public final class CsChargePos implements Serializable, ImsApiKeyMapper {
    private static final long serialVersionUID = -3670431253201568941L;
    /**
     * Transient, so it is null after deserialization, and getKompArtBez then returns the raw
     * komp_art_bez even when translation is asked for.
     */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;
    @I18nTranslatable
    private transient BdeKastI18nDO i18nKast;
    /**
     * The i18nField string must match the field name i18nKast exactly, because the link is given
     * by name and not by a compile-time reference.
     */
    @I18nColumn(
            name = "id",
            i18nField = "i18nKast")
    public long kap_id = 0;
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    public String kap_nr = null;
    @KeyParameter(key = ImsApiKey.STATION_DESC)
    public String kap_bez = null;
    public long snr_int = 0;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
    public String snr_ext = null;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    public String snr_pos = null;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_TYPE)
    public String snr_type = null;
    @KeyParameter(key = ImsApiKey.SERIAL_MASTER_NUMBER)
    public String master_snr_ext = null;
    @KeyParameter(key = ImsApiKey.SERIAL_MASTER_TYPE)
    public String master_snr_type = null;
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    public String charge_ext = null;
    @KeyParameter(key = ImsApiKey.LEVEL)
    public int level = 0;
    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    public long qs_haupt_created = 0;
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    public int as_nr = 0;
    @KeyParameter(key = ImsApiKey.SETUP_POSITION)
    public String cs_log_position = null;
    @KeyParameter(key = ImsApiKey.SETUP_START_DATE)
    public long anlauf = 0;
    @KeyParameter(key = ImsApiKey.SETUP_END_DATE)
    public long auslauf = 0;
    /**
     * Links this id to i18nAdis by field name, in the same way kap_id is linked to i18nKast.
     */
    @I18nColumn(
            name = "id",
            i18nField = "i18nAdis")
    public long komp_object_id = 0;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    public String komp_art_nr = null;
    @KeyParameter(key = ImsApiKey.PART_DESC)
    public String komp_art_bez = null;
    public long parent_object_id = 0;
    @KeyParameter(key = ImsApiKey.PART_PARENT_NUMBER)
    public String parentPartNumber = null;
    public long sksl_position_nr = 0;
    @KeyParameter(key = ImsApiKey.SETUP_COMP_NAME)
    public String komp_name_n = null;
    @KeyParameter(key = ImsApiKey.COMP_NAME)
    public String sksl_komp_name_n = null;
    @KeyParameter(key = ImsApiKey.INFO)
    public String infoTxt;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
    public String beaStatus = null;
    @KeyParameter(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
    public String cs_charge_ext = null;
    @KeyParameter(key = ImsApiKey.SUPPLIER_DATE_CODE)
    public String cs_date_code = null;
    @KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
    public String cs_herst_nr = null;
    @KeyParameter(key = ImsApiKey.SUPPLIER_NAME)
    public String cs_herst_name = null;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
    public String snr_mat_ext = null;
    /**
     * The only key in this class marked ignoreTypeCheckFailure, and it sits on a long quantity
     * field.
     */
    @KeyParameter(
            key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL,
            ignoreTypeCheckFailure = true)
    public long me_total = 0;
    public int anzeigeStatus = 0;
    @KeyParameter(key = ImsApiKey.CLASSIFICATION)
    public String classification = null;
    public long batchSnrId = 0;
    @KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
    public long expirationDate = 0;
    @KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
    public long expirationDateFinal = 0;
    @KeyParameter(key = ImsApiKey.READY_FOR_USE_DATE)
    public long readyForUseDate = 0;
    public BdeWdupRefDO.APTYP apTyp;
    public BdeWdupRefDO.APTYP masterApTyp;
    /**
     * This field and the four below it are not set by either constructor, so they start null, or
     * 100 for percentSetup, until their setters run.
     */
    private Date drypackExpireDate;
    private MlMslDefinitionDO.MSLLEVEL mslLevel;
    private MlSnrMatMslDO.MSLSTATE mslState;
    private Integer floorLifeTimeTotal;
    private double percentSetup = 100;

    public CsChargePos() {
        super();
    }

    /**
     * Leaves snr_pos, parent_object_id, parentPartNumber, infoTxt, expirationDateFinal and the
     * private MSL, drypack, floor-life and percentSetup fields at their defaults (null, 0 or 100),
     * so callers must set those afterwards.
     */
    public CsChargePos(
            long _kap_id,
            String _kap_nr,
            String _kap_bez,
            long _snr_int,
            String _snr_ext,
            String _snr_type,
            String _master_snr_ext,
            String _master_snr_type,
            String _charge_ext,
            int _level,
            long _qs_haupt_created,
            int _as_nr,
            String _cs_log_position,
            long _anlauf,
            long _auslauf,
            long _komp_object_id,
            String _komp_art_nr,
            String _komp_art_bez,
            long _sksl_position_nr,
            String _komp_name_n,
            String _sksl_komp_name_n,
            String _beaStatus,
            String _cs_charge_ext,
            String _cs_date_code,
            String _cs_herst_nr,
            String _cs_herst_name,
            String _snr_mat_ext,
            long _me_total,
            int _anzeigeStatus,
            String _classification,
            long _batchSnrId,
            long _expirationDate,
            long _readyForUseDate,
            BdeWdupRefDO.APTYP _apTyp,
            BdeWdupRefDO.APTYP _masterApTyp
    ) {
        super();
        this.kap_id = _kap_id;
        this.kap_nr = _kap_nr;
        this.kap_bez = _kap_bez;
        this.snr_int = _snr_int;
        this.snr_ext = _snr_ext;
        this.snr_type = _snr_type;
        this.master_snr_ext = _master_snr_ext;
        this.master_snr_type = _master_snr_type;
        this.charge_ext = _charge_ext;
        this.level = _level;
        this.qs_haupt_created = _qs_haupt_created;
        this.as_nr = _as_nr;
        this.cs_log_position = _cs_log_position;
        this.anlauf = _anlauf;
        this.auslauf = _auslauf;
        this.komp_object_id = _komp_object_id;
        this.komp_art_nr = _komp_art_nr;
        this.komp_art_bez = _komp_art_bez;
        this.sksl_position_nr = _sksl_position_nr;
        this.komp_name_n = _komp_name_n;
        this.sksl_komp_name_n = _sksl_komp_name_n;
        this.beaStatus = _beaStatus;
        this.cs_charge_ext = _cs_charge_ext;
        this.cs_date_code = _cs_date_code;
        this.cs_herst_nr = _cs_herst_nr;
        this.cs_herst_name = _cs_herst_name;
        this.snr_mat_ext = _snr_mat_ext;
        this.me_total = _me_total;
        this.anzeigeStatus = _anzeigeStatus;
        this.classification = _classification;
        this.batchSnrId = _batchSnrId;
        this.expirationDate = _expirationDate;
        this.readyForUseDate = _readyForUseDate;
        this.apTyp = _apTyp;
        this.masterApTyp = _masterApTyp;
    }

    public Date getDrypackExpireDate() {
        return drypackExpireDate;
    }

    public void setDrypackExpireDate(Date drypackExpireDate) {
        this.drypackExpireDate = drypackExpireDate;
    }

    public Integer getFloorLifeTimeTotal() {
        return floorLifeTimeTotal;
    }

    public void setFloorLifeTimeTotal(Integer floorLifeTimeTotal) {
        this.floorLifeTimeTotal = floorLifeTimeTotal;
    }

    public long getAnlauf() {
        return anlauf;
    }

    public void setAnlauf(long anlauf) {
        this.anlauf = anlauf;
    }

    public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
        return mslLevel;
    }

    public void setMslLevel(MlMslDefinitionDO.MSLLEVEL mslLevel) {
        this.mslLevel = mslLevel;
    }

    public MlSnrMatMslDO.MSLSTATE getMslState() {
        return mslState;
    }

    public void setMslState(MlSnrMatMslDO.MSLSTATE mslState) {
        this.mslState = mslState;
    }

    /**
     * Copies every non-static, non-transient field, so a new field must also get a line here. The
     * copy is shallow: drypackExpireDate is the same Date object, and changing it through one
     * instance changes it in both. i18nAdis and i18nKast are not copied, so the clone's
     * getKompArtBez and getKapBez return the untranslated values.
     */
    @Override
    public CsChargePos clone() {
        final CsChargePos clone = new CsChargePos();
        clone.anlauf = this.anlauf;
        clone.anzeigeStatus = this.anzeigeStatus;
        clone.apTyp = this.apTyp;
        clone.as_nr = this.as_nr;
        clone.auslauf = this.auslauf;
        clone.batchSnrId = this.batchSnrId;
        clone.beaStatus = this.beaStatus;
        clone.charge_ext = this.charge_ext;
        clone.classification = this.classification;
        clone.cs_charge_ext = this.cs_charge_ext;
        clone.cs_date_code = this.cs_date_code;
        clone.cs_herst_name = this.cs_herst_name;
        clone.cs_herst_nr = this.cs_herst_nr;
        clone.cs_log_position = this.cs_log_position;
        clone.drypackExpireDate = this.drypackExpireDate;
        clone.expirationDate = this.expirationDate;
        clone.expirationDateFinal = this.expirationDateFinal;
        clone.floorLifeTimeTotal = this.floorLifeTimeTotal;
        clone.infoTxt = this.infoTxt;
        clone.kap_bez = this.kap_bez;
        clone.kap_id = this.kap_id;
        clone.kap_nr = this.kap_nr;
        clone.komp_art_bez = this.komp_art_bez;
        clone.komp_art_nr = this.komp_art_nr;
        clone.komp_name_n = this.komp_name_n;
        clone.komp_object_id = this.komp_object_id;
        clone.level = this.level;
        clone.master_snr_ext = this.master_snr_ext;
        clone.master_snr_type = this.master_snr_type;
        clone.masterApTyp = this.masterApTyp;
        clone.me_total = this.me_total;
        clone.mslLevel = this.mslLevel;
        clone.mslState = this.mslState;
        clone.parent_object_id = this.parent_object_id;
        clone.parentPartNumber = this.parentPartNumber;
        clone.percentSetup = this.percentSetup;
        clone.qs_haupt_created = this.qs_haupt_created;
        clone.readyForUseDate = this.readyForUseDate;
        clone.sksl_komp_name_n = this.sksl_komp_name_n;
        clone.sksl_position_nr = this.sksl_position_nr;
        clone.snr_ext = this.snr_ext;
        clone.snr_int = this.snr_int;
        clone.snr_mat_ext = this.snr_mat_ext;
        clone.snr_pos = this.snr_pos;
        clone.snr_type = this.snr_type;
        return clone;
    }

    /**
     * Removes the given component name (case-insensitive) from the
     * comma-separated list in komp_name_n, e.g. "1,3,6".
     */
    public void removeFromKompNames(String compName) {
        // Null or empty input returns with komp_name_n unchanged, so a null list stays null
        // instead of becoming "".
        if (this.komp_name_n == null || this.komp_name_n.isEmpty()) {
            return;
        }

        // The list is rebuilt from scratch, so every matching entry is removed, duplicates
        // included. For example, "1,3,6,3" with compName "3" becomes "1" and then "1,6". Entries
        // are not trimmed, so " 3" does not match "3". If every entry matches, the result is ""
        // and not null.
        String[] compNames = this.komp_name_n.split(",");
        this.komp_name_n = "";
        for (int n = 0; n < compNames.length; n++) {
            // A null compName never matches, so the list is only rebuilt with the same entries. A
            // leading empty entry, as in ",1", is dropped, because the check below treats the
            // still-empty result as the start of the list.
            if (!compNames[n].equalsIgnoreCase(compName)) {
                // A separator goes in only once something has been kept, so the result never
                // starts with a comma.
                if (!this.komp_name_n.isEmpty()) {
                    this.komp_name_n += ",";
                }
                this.komp_name_n += compNames[n];
            }
        }
    }

    @Override
    public String toString() {
        // A diagnostic string of selected fields, not a complete dump; null fields appear as the
        // text "null".
        return "SnrId:" + snr_int + ","
                + "ChargeExt:" + charge_ext + ","
                + "AsNr:" + as_nr + ","
                + "QsHauptCreated:" + qs_haupt_created + ","
                + "CsLogPos:" + cs_log_position + ","
                + "KompName:" + komp_name_n + ","
                + "snrMatExt:" + snr_mat_ext + ","
                + "BomKompName:" + sksl_komp_name_n + ","
                + "Level:" + level;
    }

    /**
     * @return the komp_art_bez
     */
    public String getKompArtBez(boolean i18nTranslated) {
        // Translation happens only when the flag is true and i18nAdis is set, and the raw
        // description is passed to getArtbez as its argument; otherwise komp_art_bez is returned
        // as is.
        String result = (i18nTranslated && i18nAdis != null) ? i18nAdis.getArtbez(komp_art_bez) : komp_art_bez;
        return result;
    }

    public String getKapBez(boolean i18nTranslated) {
        // Follows the same rule as getKompArtBez, using i18nKast and kap_bez.
        String result = (i18nTranslated && i18nKast != null) ? i18nKast.getKapBez(kap_bez) : kap_bez;
        return result;
    }
    
    /**
     * Returns the part number komp_art_nr, not charge_ext or cs_charge_ext.
     */
    public String getPartCharge() {
        return this.komp_art_nr;
    }

    /**
     * @return the percentSetup
     */
    public double getPercentSetup() {
        // Returns 100 unless setPercentSetup or clone has changed it.
        return percentSetup;
    }

    /**
     * @param percentSetup the percentSetup to set
     */
    public void setPercentSetup(double percentSetup) {
        this.percentSetup = percentSetup;
    }

    /**
     * Returns the long field me_total, which is keyed as MATERIAL_BIN_QTY_TOTAL.
     */
    public long getMe() {
        return this.me_total;
    }
}
