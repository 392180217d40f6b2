/*
 * Holds the header of one bill-of-materials version for an article. It covers validity, component
 * counts, work-order-type data, workflow ids and states, and optional translation objects for the
 * article and board descriptions. getArtikelBez and getLpBez each return stored text unless
 * translation is requested and the matching object is present. history nests further StkHeader
 * instances, so one header can carry a chain of versions.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.ChangeNote;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class StkHeader implements Serializable
{
	/**
	 * Fixed id that Java serialization compares on read; a mismatch makes deserialization fail.
	 */
	private static final long serialVersionUID = 3629982969435822077L;

	/**
	 * Both translation fields are transient, so serialization drops them. On a deserialized header
	 * both getters therefore return the untranslated stored text.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	@I18nTranslatable
	private transient GloAdisI18nDO i18nLp;

	public String getArtikelBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(artikel_bez) : artikel_bez;
	}

	/**
	 * Mirrors getArtikelBez but uses i18nLp with lp_bez, so the board description is translated
	 * independently of the article description.
	 */
	public String getLpBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nLp != null ? i18nLp.getArtbez(lp_bez) : lp_bez;
	}

	@I18nColumn(name = "id", i18nField = "i18nAdis")
    public long object_id = 0;
    public String artikel = null;
    public String artikel_bez = null;
    public String sag_artikel = null;
    public int level = 0;
    public int position = 0;
    public int alternativ = 0;
    public long anlauf = 0;
    public long auslauf = 0;
    public int stk_vers = 0;                       // Index dieser History
    public long stk_stg = 0;
    public long stk_anlauf = 0;
    public long stk_auslauf = 0;
    public String stk_host = null;
    public String stk_info = null;
    public int cntComponent = 0;                   // Anzahl der ganz normalen Komponenten
    public int cntCompGrp = 0;                     // Anzahl der Baugruppen (= Artikel ohne placement)
    public int cntStkChild = 0;                    // Anzahl der low level Child Elemente (dediziert nicht Kompnenten und keine Baugruppen
    public ChangeNote stkChangeNote = null;        // Ver Nachweis bei Change Note und Eintrag aus Komponente
    public UpdateInfoStruct stkUpdateInfo = null;  // Ver Nachweis fuer Update durch Import
    public int fart = 0;
    public boolean fart_relased = false;
    public long fart_stg = 0;
    public long fart_anlauf = 0;
    public long fart_auslauf = 0;
    public String fart_comment = null;
    public ChangeNote fartChangeNote = null;       // Ver Nachweis bei Change Note und Eintrag aus Komponente
    public UpdateInfoStruct fartUpdateInfo = null; // Ver Nachweis fuer Update durch Import
    /**
     * Not transient, so the whole nested history array is serialized along with this header.
     */
    public StkHeader[] history = null;

	@I18nColumn(name = "id", i18nField = "i18nLp")
	public long lp_id = 0;
	public String lp = null;
	public String lp_bez = null;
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

    public StkHeader()
    {
        super();
    }

}
