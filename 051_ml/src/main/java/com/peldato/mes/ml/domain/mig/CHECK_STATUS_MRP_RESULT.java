/*
 * MRP status codes in which positive values mean material is on stock or an order is in process,
 * and negative values mean a warning or required material. Compare them with ==, because 0x0003 is
 * the bitwise OR of 0x0001 and 0x0002, and a mask test would mix it up with the other two OK
 * codes.
 */
package com.peldato.mes.ml.domain.mig;

public interface CHECK_STATUS_MRP_RESULT {
    /**
     * Material ist lt. Dispotool auf Lager
     */
    public static final int OK_MAT_ON_STOCK                       = 0x0001;
    /**
     * Material ist auf dem Lager, liegt unter Sicherheitsbestand
     */
    public static final int OK_MAT_ON_STOCK_BUT_LESS_SAVETYSTOCK = 0x0003;
    /**
     * Bewegung, offener Auftrag im Prozess
     */
    public static final int OK_ORDER_INPROCESS                    = 0x0002;
    /**
     * Warnung: niest kein Auftrag nicht im Prozess zugeordnet
     */
    public static final int WARN_BANF_NO_ORDER                    = -3;
    /**
     * Warnung: Bewegung nicht im Planungshorizont
     */
    public static final int WARN_ORDER_NOT_INTIME                 = -2;
    /**
     * Material kann nicht zur Verfuegung gestellt werden
     */
    public static final int MAT_REQUIRED                          = -9;
}
