/*
 * Holds the ppm and quality-target settings of one machine for one article. OBJECT_ID serves as
 * the record key. Alongside these sit two parallel groups of settings, each made of a visibility
 * flag and two doubles, one group with the BT_ prefix and one with the ERZ_ prefix. The same six
 * field names also exist on AdmKapTableData. All values are plain public fields set by the
 * positional constructor.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Represents a ppm groups
 *
 */
public final class AdmKapPpm4Data
{
    /////////////////////////////////////////////////
    // Attribute                                   //
    /////////////////////////////////////////////////
	public long   OBJECT_ID = 0;        //field for holding the (valid-from datetime, valid-to datetime, article id) as a key
    /**
     * Article number and article text travel together with the key so that a row can be shown
     * without a further lookup.
     */
    public String ARTIKEL = null;       //field for holding the article number
    public String ARTBEZ = null;        //field for holding the article text

    public long KAP_ID = 0;             // Machine id
    public double PPM_WERT = 0;         // Ppm value
    public double E_VON_I = 0;          // E von i
    public double QZIEL = 0;            // Q target
    public double QZIEL_E_VON_I = 0;    // Q target e von i
    /**
     * Colour code stored as an int. Zero is the default and no range is enforced.
     */
    public int FBG_KENN = 0;            // Color code
    public double QZIEL_GAB = 0;        //Field for holding the Goal-GAB
    public double QZIEL_FRY = 0;        //Field for holding the Goal-FRY
	/**
	 * The BT_ group: a visibility flag followed by two doubles. It matches the BT_ fields that
	 * AdmKapTableData copies in updateAdmKapTableData.
	 */
	public boolean BT_LEIST_VISIBLE = false;
    public double BT_NOM_H = 0;
    public double BT_MIN_PROZ = 0;
	/**
	 * The ERZ_ group has the same shape as the BT_ group, and its fields default to false and 0.
	 */
	public boolean ERZ_LEIST_VISIBLE = false;
    public double ERZ_NOM_H = 0;
    public double ERZ_MIN_PROZ = 0;
    /////////////////////////////////////////////////
    // Constructor                                 //
    /////////////////////////////////////////////////
    /**
     * Standard constructor
     *
     */
    public AdmKapPpm4Data()
    {
    }

    /**
     * Constructor with attributes
     *
     * @param _OBJECT_ID object_id.
     * @param _ARTIKEL article number.
     * @param _ARTBEZ article text.
     * @param _KAP_ID machine id.
     * @param _PPM_WERT ppm value.
     * @param _E_VON_I e_i value.
     * @param _QZIEL q ziel.
     * @param _QZIEL_E_VON_I q ziel e_i.
     * @param _FBG_KENN colour code.
     * @param _QZIEL_GAB goal-gab of the corresponding PPM GRP.
     * @param _QZIEL_FRY goal-fry of the corresponding PPM GRP.
     */
    public AdmKapPpm4Data(long _OBJECT_ID, String _ARTIKEL, String _ARTBEZ, long _KAP_ID, double _PPM_WERT, double _E_VON_I, double _QZIEL, double _QZIEL_E_VON_I, int _FBG_KENN, double _QZIEL_GAB, double _QZIEL_FRY,
    		boolean _BT_LEIST_VISIBLE, double _BT_NOM_H, double _BT_MIN_PROZ, boolean _ERZ_LEIST_VISIBLE, double _ERZ_NOM_H, double _ERZ_MIN_PROZ)
    {
        // The first eleven arguments are documented above. The last six fill the BT_ and ERZ_
        // groups in the order flag, then the two doubles. Getting that order wrong still compiles.
        this.OBJECT_ID = _OBJECT_ID;
        this.ARTIKEL = _ARTIKEL;
        this.ARTBEZ = _ARTBEZ;
        this.KAP_ID = _KAP_ID;
        this.PPM_WERT = _PPM_WERT;
        this.E_VON_I = _E_VON_I;
        this.QZIEL = _QZIEL;
        this.QZIEL_E_VON_I = _QZIEL_E_VON_I;
        this.FBG_KENN = _FBG_KENN;
        this.QZIEL_GAB = _QZIEL_GAB;
        this.QZIEL_FRY = _QZIEL_FRY;
        this.BT_LEIST_VISIBLE = _BT_LEIST_VISIBLE;
        this.BT_NOM_H = _BT_NOM_H;
        this.BT_MIN_PROZ = _BT_MIN_PROZ;
        this.ERZ_LEIST_VISIBLE = _ERZ_LEIST_VISIBLE;
        this.ERZ_NOM_H = _ERZ_NOM_H;
        this.ERZ_MIN_PROZ = _ERZ_MIN_PROZ;
    }
}
