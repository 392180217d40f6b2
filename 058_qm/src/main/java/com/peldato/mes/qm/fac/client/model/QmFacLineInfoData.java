package com.peldato.mes.qm.fac.client.model;

import com.peldato.mes.core.domain.entity.BdeLineDO;

/**
 * Das Model QMFACLINEINFODATA enthaelt das entsprechende BDELINEDO
 * fuer die Selektion der Lines.
 *
 */
public class QmFacLineInfoData implements Comparable<QmFacLineInfoData> {

    private BdeLineDO lineDO;

    /**
     * Konstruktor zum Model. Merkt sich das uebergebene BDELINEDO.
     * @param lineDO
     */
    public QmFacLineInfoData(BdeLineDO lineDO) {
        this.lineDO = lineDO;
    }

    /*********************************************************************************************/
    /** 															Getter Methoden													 */
    /*********************************************************************************************/
    /**
     * Getter Methode zum Feld lineDO
     * @return das Feld lineDO
     */
    public BdeLineDO getLineDO() {
        return lineDO;
    }
    /*********************************************************************************************/

    /**
     * Methode zum Comparieren mehrer Objekte der Klasse QmFacLineInfo Instanzen.
     * Sortiert nach der Liniennummer.
     */
    @Override
    public int compareTo(QmFacLineInfoData o) {

        // Orders by line number only; a null lineDO or null line number in either object throws a
        // NullPointerException.
        return lineDO.getLineNr().compareTo(o.lineDO.getLineNr());
    }

    /**
     * Methode, die die toString der BDELINEDOS anzeigt
     */
    @Override
    public String toString() {
        // Display form is the line number in brackets followed by the line name, for example "[12]
        // Name".
        return "[" + lineDO.getLineNr() + "] " + lineDO.getLineBez(true);
    }

    /**
     * Equality goes through the wrapped lineDO. hashCode is not overridden, so hash-based
     * collections do not follow this equality.
     */
    @Override
    public boolean equals(Object obj) {
   	 if (obj == null) {
         return false;
     }
     // Requires the exact same class, so subclasses never compare equal to this class.
     if (getClass() != obj.getClass()) {
         return false;
     }
     final QmFacLineInfoData other = (QmFacLineInfoData) obj;
     // Throws a NullPointerException if this object was built with a null lineDO.
     return this.lineDO.equals(other.lineDO);
    }
}
