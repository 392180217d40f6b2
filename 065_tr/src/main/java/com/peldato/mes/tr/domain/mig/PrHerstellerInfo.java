/*
 * Groups kompName, sachnr and fremdSachnr of one component with a String array of info texts, as a
 * serializable record with null defaults.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class PrHerstellerInfo implements Serializable
{
    /** Membervariable für die serialVersionUID im PrHerstellerInfo */
    private static final long serialVersionUID = -4068198681134677769L;
    public String kompName = null; // eindeutige Bezeichnung eines elektronischen Bauteils
    public String sachnr = null; // Sachnummer des Bauteils
    public String fremdSachnr = null; // fremde Sachnummer des Bauteils
    public String[] infoTxt = null; // Liste mit Hersteller-Infos zum Bauteil (sprachvhrs. CS_TEXT)

    public PrHerstellerInfo()
    {
    }

    /**
     * The infoTxt array is stored by reference, so later changes by the caller show up here. A
     * null array and an empty array remain distinct cases for readers.
     */
    public PrHerstellerInfo(final String _kompName, final String _sachnr, final String _fremdSachnr,
                            final String[] _infoTxt)
    {
        kompName = _kompName;
        sachnr = _sachnr;
        fremdSachnr = _fremdSachnr;
        infoTxt = _infoTxt;
    }
}
