package com.peldato.mes.ml.domain.mig;

/**
 * <Tabelle> BEDARF_ERP_HIST<br>
 *           <Feld>  CHANGE_FROM_TO_BIT_MASK<br>
 *           Beschreibt mögliches Changes in der historie
 * Bit-Maske f&uuml;r &Auml;nderung von Auftr&auml;gen in Historie-Tabellen<br>
 * Dieser Wert wird in den Feldern ERP_AUFTRAG_HIST.CHANGE_FROM_TO_BIT_MASK
 * und ERP_AUFTRAG_POS_HIST.CHANGE_FROM_TO_BIT_MASK gespeichert<br>
 * Details dazu in der Tabelle bzw. in der Variablen dieser Klasse<br>
 *
 */
public interface BEDARF_ERP_HIST_CHANGES {

    /**
     * Wird NULL gespeichert, so gabe es eine &Auml;nderung, die nicht
     * segmentiert wurde unterschenn konnte<br>
     * kann auch sein, dass es zuvor eine L&ouml;schung gab und der Auftrag
     * danna wieder zugef&uuml;gt wurde, dann hat er keinen Vorg&auml;nger,<br>
     * dann wird auch nicht segmentiert
     */
    public static final int UNKNOWN = 0;

    /**<br>
     * ME des Auftrags   ver&auml;ndert sich: <br>
     * HISTORY<br>
     *     ¦- ME_ME_1      ¦ 1<br>
     *     L- ME_ME_2      ¦ 2<br>
     * PARENT<br>
     *     ME_NEU          ¦ 3<br>
     */
    public static final int ME_CHANGE = (1 << 0);

    /**<br>
     * LTAG ver&auml;ndert sich: <br>
     * HISTORY<br>
     *     ¦- LTAG_ME_1    ¦ 10<br>
     *     L- LTAG_ME_2    ¦ 20<br>
     * PARENT<br>
     *     LTAG_NEU        ¦ 30<br>
     */
    public static final int LTAG_CHANGE = (1 << 1);
    

    /**<br>
     * ME und LTAG ver&auml;ndert sich: <br>
     * HISTORY<br>
     *     ¦- ME_LTAG_1    ¦ 10<br>
     *     L- ME_LTAG_2    ¦ 20<br>
     * PARENT<br>
     *     ME_LTAG_NEU     ¦ 30<br>
     */
    public static final int ME_LTAG_CHANGE = (1 << 1) + (1 << 0);

    /**<br>
     * PROD_VER &auml;ndert sich: <br>
     * HISTORY<br>
     *     ¦- PROD_VER_1   ¦ 1<br>
     *     L- PROD_VER_2   ¦ 2<br>
     * PARENT<br>
     *     PROD_VER_NEU    ¦ 3<br>
     */
    public static final int PROD_VER_CHANGE = (1 << 2);

    /**<br>
     * HERSTELLER &auml;ndert sich: <br>
     * HISTORY<br>
     *     ¦- HERSTELLER_1   ¦ 1<br>
     *     L- HERSTELLER_2   ¦ 2<br>
     * PARENT<br>
     *     HERSTELLER_NEU    ¦ 3<br>
     */
    public static final int HERSTELLER_CHANGE = 5;

    /**<br>
     * Auf der Parent-Seite gibt es dann kein Aequivalent.<br>
     * Bei den sonstigen &Auml;nderungen kann dies einfach die Kombination<br>
     * von anderen Bits sein, hier ist es wirklich eine andere Bedeutung<br>
     */
    public static final int DELETED = (1 << 0) + (1 << 3);
}
