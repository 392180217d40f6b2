/*
 * Copies one fault-type record field by field into public fields that form one table row, adding
 * an interval width derived from e_von_i and ppm_wert. Any exception while copying is caught and
 * printed, so a partly filled object can result.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.admin.domain.mig.AdmKapFehlartData;

/**
 * Zwischenklasse mit den Daten einer Fehlart, wie sie in der
 * Fehlarten-Tabelle angezeigt wird.
 */

class KapFehlartImageData {
    public String kurzbez;
    public double ppm_wert;
    public double e_von_i;
    public double interval;
    public int max_folgef;
    public boolean pseudo_flag;
    public boolean opm_view_flag;
    public boolean loop_count_flag;
    public String fehlart_code;
    public char category;
    public long code;
    public String lockGrpName;

    /**
     * Kontruktor
     *
     *@param admKapfelhlartData
     */
    public KapFehlartImageData(AdmKapFehlartData admKapfelhlartData) {
        try {
            kurzbez = admKapfelhlartData.getKurzbez(true);

            ppm_wert = admKapfelhlartData.ppm_wert;
            e_von_i = admKapfelhlartData.e_von_i;
            // Must follow the two assignments above, since the interval is computed from the
            // values just copied.
            interval = PnKapMain.berechneIntervalbreite(e_von_i, ppm_wert);
            max_folgef = admKapfelhlartData.max_folgef;
            pseudo_flag = admKapfelhlartData.pseudo_flag;
            opm_view_flag = admKapfelhlartData.opm_view_flag;
            loop_count_flag = admKapfelhlartData.loop_count_flag;
            fehlart_code = admKapfelhlartData.qs_code_nr;
            category = admKapfelhlartData.category;
            code = admKapfelhlartData.fehlart;
            lockGrpName = admKapfelhlartData.lockGrpName;

        } catch (Exception e) {
            // Fields after the failing one keep their Java defaults, such as null, 0 or false.
            System.out.println("Error in [KapFehlartImageData.Constructor2] :" + e.getMessage());
        }
    }
}
