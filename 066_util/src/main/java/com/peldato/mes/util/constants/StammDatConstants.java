package com.peldato.mes.util.constants;

/**
 * Stammdaten.
 */
public class StammDatConstants {

    // Qs Prüfung
    /** Qualitätsprüfung deaktiviert. */
    public static final int QS_PRUEFUNG_NONE = 0;
    /** Qualitätsprüfung aktiviert. */
    public static final int QS_PRUEFUNG_ACTIVE = 1;

    // Subauftragsgenerierung
    /** SubBom-Generieung aus Auftrag heraus ist inaktiv. */
    public static final int SUB_ORDER_GEN_NONE = 0;
    /** SubBom-Generieung aus Auftrag heraus ist aktiv. */
    public static final int SUB_ORDER_GEN_ACTIVE = 1;
    /** SubBom-Generieung aus Auftrag heraus an Vaterauftrag. */
    public static final int SUB_ORDER_GEN_MOVE_MATERIAL_TO_PARENT = 2;

    // Materialart
    /** Materialart: Nicht zugewiesen. */
    public static final int MAT_TYPE_NONE = 0;
    /** Materialart - Richtteil. */
    public static final int MAT_TYPE_RICHTTEIL = 1;

    // Konfigkennzeichen-Werte
    /** Konfigkennzeichen für das ERP-System. */
    public static final int ERP_SYSTEM_BDE_KONFIG_CODE = 8000;

    /** kein ERP-System vorhanden. */
    public static final int ERP_SYSTEM_NONE = 0;
    /** JAVIAS ERP-System. */
    public static final int ERP_SYSTEM_JAVIAS = 1;
}
