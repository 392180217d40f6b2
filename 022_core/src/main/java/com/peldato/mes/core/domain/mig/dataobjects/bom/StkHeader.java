/*
 * Gathers the header data of one bill-of-material entry into a serializable object with public
 * fields, filled by the four-argument constructor from optional GloAdisDO, GloSkslVerDO,
 * GloFartVerDO and BdePpsAuftDO entities. Each source is read only when it is non-null, so a
 * missing source leaves its group of fields at the declared defaults. No code in this class
 * assigns the two transient i18n objects; the two getters use them when present and otherwise
 * return the plain texts.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bom;

import com.peldato.mes.core.admin.domain.mig.ChangeNote;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.GloFartVerDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class StkHeader implements Serializable {

    private static final long serialVersionUID = 7927352434594110584L;

    /*
     * Artikel, all changing-Attributes are in the most current version
     */
    
    @I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
    /**
     * Being transient, this field and i18nAdis are dropped on serialization, so on a deserialized
     * copy the translated getters return the untranslated text.
     */
    @I18nTranslatable
	private transient GloAdisI18nDO i18nLp;
    
    
    /**
     * The i18nField value matches the name of the transient field above, so rename the two
     * together.
     */
    @I18nColumn(name = "id", i18nField = "i18nAdis")
    public long object_id = 0;
    public String artikel = null;
    public String artikel_bez = null;
    public String sag_artikel = null;
    public int level = 0; // not required for root
    public int position = 0; // not required for root
    public int alternativ = 0; // not required for root
    public long anlauf = 0; // not required for root
    public long auslauf = 0; // not required for root

    public int stk_vers = 0;
    public long stk_stg = 0;
    public long stk_anlauf = 0;
    public long stk_auslauf = 0;
    public String stk_host = null;
    public String stk_info = null;
    public int cntComponent = 0; // not required for root
    public int cntCompGrp = 0; // not required for root
    public int cntStkChild = 0; // not required for root
    public ChangeNote stkChangeNote = null;
    public UpdateInfoStruct stkUpdateInfo = null;

    public int fart = 0;
    public boolean fart_relased = false;
    public long fart_stg = 0;
    public long fart_anlauf = 0;
    public long fart_auslauf = 0;
    public String fart_comment = null;
    public ChangeNote fartChangeNote = null;
    public UpdateInfoStruct fartUpdateInfo = null;

    /* History of header (artikel, position) - only for child */
    public StkHeader[] history = null;

    /*
     * Life-cylce of artikel, all changing-Attributes are in the most current
     * version
     */
    @I18nColumn(name = "id", i18nField = "i18nLp")
    public long lp_id = 0; // not required for root
    public String lp = null; // not required for root
    public String lp_bez = null; // not required for root

    /* IDs for Mandant and Berechtigungen */
    public long werkId = 0;
    public long companyId = 0;
    public long clientId = 0;

    public boolean released = false;
    public long edit_user_id = 0;

    public String stk_ausg = null;

    public String werkRefNr = null;

    public long wf_fart_process_id = 0;
    public long wf_fart_validation_process_id = 0;
    public long wf_sksl_process_id = 0;
    public long wf_sksl_validation_process_id = 0;
    public long wf_sksl_state = 0;
    public long wf_fart_state = 0;
    public long wf_sksl_validation_state = 0;
    public long wf_fart_validation_state = 0;

    public String ap_version = null;
    public String ap_alt = null;

    /** BomType - can be null! */
    public BdeWdupRefDO.APTYP bomType;

    /**
     * Pad count on the top side
     */
    public Integer padCountTop = null;

    /**
     * Null means no count was given, which differs from a count of 0; the same holds for
     * padCountTop.
     */
    public Integer padCountBottom = null;

    public StkHeader() {

    }

    public StkHeader(GloAdisDO adis, GloSkslVerDO skslVer, GloFartVerDO fartVer, BdePpsAuftDO ppsAuft) {

        if (adis != null) {

            this.object_id = adis.getObjectId();
            this.artikel = adis.getArtikel();
            this.artikel_bez = adis.getArtbez();
            this.sag_artikel = adis.getSagArtikel();
            this.werkId = adis.getWerkId();
        }

        if (skslVer != null) {

            // The version number and the getSkslStg time are read without a null check, so a
            // non-null skslVer must carry both or this throws NullPointerException.
            this.stk_vers = skslVer.getStkVers().intValue();
            this.stk_stg = skslVer.getSkslStg().getTime();
            // A missing validity date is stored as 0L; for example a null getValidTo() leaves
            // stk_auslauf at 0, the same value as the default.
            this.stk_anlauf = skslVer.getValidFrom() != null ? skslVer.getValidFrom().getTime() : 0L;
            this.stk_auslauf = skslVer.getValidTo() != null ? skslVer.getValidTo().getTime() : 0L;
            this.stk_host = skslVer.getStkHost();
            this.stk_info = skslVer.getStkInfo();
            this.stk_ausg = skslVer.getStkAusg();
            this.wf_sksl_process_id = skslVer.getWfProcessId();
            this.wf_sksl_validation_process_id = skslVer.getWfValidProcessId();
            this.wf_sksl_state = skslVer.getWfState() != null ? skslVer.getWfState().longValue() : 0L;
            this.wf_sksl_validation_state = skslVer.getWfValidState() != null ? skslVer.getWfValidState().longValue()
                    : 0L;

        }

        if (fartVer != null) {

            // As with skslVer, getFart() and getFartStg() must be non-null when fartVer is given.
            this.fart = fartVer.getFart().intValue();
            this.fart_stg = fartVer.getFartStg().getTime();
            // fart_relased and released both come from isReleased(), a null flag giving false, so
            // the two fields agree after construction.
            this.fart_relased = fartVer.isReleased() != null ? fartVer.isReleased().booleanValue() : false;
            this.fart_anlauf = fartVer.getValidFrom() != null ? fartVer.getValidFrom().getTime() : 0L;
            this.fart_auslauf = fartVer.getValidTo() != null ? fartVer.getValidTo().getTime() : 0L;
            this.released = fartVer.isReleased() != null ? fartVer.isReleased().booleanValue() : false;
            this.edit_user_id = fartVer.getEditUserId() != null ? fartVer.getEditUserId().longValue() : 0L;
            // companyId and clientId come only from fartVer, while werkId comes only from adis, so
            // a header built without fartVer keeps company and client at 0.
            this.companyId = fartVer.getCompanyId() != null ? fartVer.getCompanyId().longValue() : 0L;
            this.clientId = fartVer.getClientId() != null ? fartVer.getClientId().longValue() : 0L;
            this.wf_fart_process_id = fartVer.getWfProcessId();
            this.wf_fart_validation_process_id = fartVer.getWfValidProcessId();
            this.wf_fart_state = fartVer.getWfState() != null ? fartVer.getWfState().longValue() : 0L;
            this.wf_fart_validation_state = fartVer.getWfValidState() != null ? fartVer.getWfValidState().longValue()
                    : 0L;

        }

        // Only ap_alt and bomType are taken from the order; ap_version is not set by this
        // constructor, and bomType stays null when ppsAuft is null.
        if (ppsAuft != null) {
            this.ap_alt = ppsAuft.getApAlternative();
            this.bomType = ppsAuft.getApTyp();
        }
    }

    /**
     * Returns the result of i18nAdis.getArtbez with the stored artikel_bez as argument when a
     * translation is asked for and i18nAdis is set; otherwise returns artikel_bez as stored.
     */
    public String getArtikelBez(boolean i18nTranslated) {
    	return i18nTranslated && this.i18nAdis != null ? this.i18nAdis.getArtbez(artikel_bez) : artikel_bez;
    }

    /**
     * Works like getArtikelBez with i18nLp and lp_bez; the constructor never fills lp_bez, so it
     * is null unless assigned directly.
     */
    public String getLpBez(boolean i18nTranslated) {
    	return i18nTranslated && this.i18nLp != null ? this.i18nLp.getArtbez(lp_bez) : lp_bez;
    }
}
