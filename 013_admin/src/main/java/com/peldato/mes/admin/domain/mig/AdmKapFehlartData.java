/*
 * Holds one machine error type as public fields: short text, ppm and e-von-i figures, several
 * flags, a category letter, a QS code number and deletion flag, and an optional lock group. The
 * short text can be read raw or through the transient i18nQSCode translation object. The
 * positional constructor fills everything except the nullable code field, which stays null.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.GloQsCodeI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Represents errors with the machines
 *
 */
public final class AdmKapFehlartData
{
	/**
	 * Returns kurzbez unchanged when no translation is requested or none is attached. Otherwise it
	 * hands the raw text to i18nQSCode.getKurzbez and returns that result.
	 */
	public String getKurzbez(boolean i18nTranslated) {
		if (!i18nTranslated || i18nQSCode == null) return kurzbez;
		return i18nQSCode.getKurzbez(kurzbez);
	}
    /////////////////////////////////////////////////
    // Attribute                                   //
    /////////////////////////////////////////////////
    public long kap_id = 0;
    /**
     * Raw short description. getKurzbez falls back to it whenever the translation object is null.
     */
    public String kurzbez = null;
    @I18nTranslatable
	private transient GloQsCodeI18nDO i18nQSCode;

    /**
     * Numeric settings with zero defaults. The code does not check these values or their ranges
     * anywhere.
     */
    public double ppm_wert = 0;
    public double e_von_i = 0;
    public int max_folgef = 0;
    public boolean pseudo_flag = false;
    public boolean opm_view_flag = false;
    
    /** tells whether fresh uploaded/refreshed multiple errors/parts must be as processed (copy) */
    public boolean loop_count_flag = false;
    
    /**
     * Error code id as a primitive long. Zero is the default for records that are not filled.
     */
    public long fehlart = 0;
    public int fbg_kenn = 0;
    /**
     * Defaults to 'B'. The field is a plain char, so any letter is accepted, not only the four
     * listed.
     */
    public char category = 'B';       // category: W (Waste); B (Best Practice); M (Miscellaneous); G (good parts);
    public String qs_code_nr = null;// attribute needed for automatic qscode creation: the attribute contains machine error number
    /**
     * Defaults to 'N' and is stored as a char. Nothing here tests or changes it.
     */
    public char qs_delflag = 'N';     // deleting flag is also needed for automatic qscode management

    /** includes a field for holding the code if any (otherwise it is Null)*/
    @I18nColumn(name = "id")
    public Long code = null;

    /** include a field for holding the lockgrpId if any (otherwise it is NULL)*/
    public Long lockGrpId = null;

    /** includes a field for holding the lock group name if any (otherwise it is NULL)*/
    public String lockGrpName = null;

    /////////////////////////////////////////////////
    // Constructor                                 //
    /////////////////////////////////////////////////
    /**
     * Standard constructor
     *
     */
    public AdmKapFehlartData()
    {
    }

    /**
     * Constructor with attributes
     *
     * @param _kap_id Machine id
     * @param _kurzbez kurzbez
     * @param _ppm_wert ppm value
     * @param _e_von_i e von i
     * @param _max_folgef max sub errors
     * @param _pseudo_flag pseudo flag
     * @param _opm_view_flag opm view flag
     * @param _loop_count_flag tells whether fresh uploaded/refreshed multiple errors/parts must be as processed (copy)
     * @param _fehlart error code id
     * @param _fbg_kenn cf indicator (color code)
     * @param _category category: W (Waste); B (Best Practice); M (Miscellaneous); G (good parts)
     * @param _qs_code_nr machine error number
     * @param _qs_delflag qs qs_delflag
     * @param _lockGrpId if the qs code is assigned to a lock group, this field holds its Id; NULL otherwise.
     * @param _lockGrpName if the qs code is assigned to a lock group, this field holds its Name; NULL otherwise.
     */
    public AdmKapFehlartData(long _kap_id, String _kurzbez, double _ppm_wert, double _e_von_i, int _max_folgef, boolean _pseudo_flag, boolean _opm_view_flag, boolean _loop_count_flag, long _fehlart, int _fbg_kenn, char _category, String _qs_code_nr, char _qs_delflag, Long _lockGrpId, String _lockGrpName)
    {
        // Copies all fifteen arguments by position. code has no parameter and stays null.
        // lockGrpId and lockGrpName are stored as given, so both may be null when there is no lock
        // group.
        this.kap_id = _kap_id;
        this.kurzbez = _kurzbez;
        this.ppm_wert = _ppm_wert;
        this.e_von_i = _e_von_i;
        this.max_folgef = _max_folgef;
        this.pseudo_flag = _pseudo_flag;
        this.opm_view_flag = _opm_view_flag;
        this.loop_count_flag = _loop_count_flag;
        this.fehlart = _fehlart;
        this.fbg_kenn = _fbg_kenn;
        this.category = _category;
        this.qs_code_nr = _qs_code_nr;
        this.qs_delflag = _qs_delflag;
        this.lockGrpId = _lockGrpId;
        this.lockGrpName = _lockGrpName;
    }
}
