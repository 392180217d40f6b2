package com.peldato.mes.util.constants;

/**
 * Objekt- und Modulberechtigungen.
 */
public class EwPermissionConst {

    /** Berechtigungsbit nicht gesetzt. */
    public static final int BAS_PERM_DEFAULT = 0;

    // Berechtigungen Module

    /** Administration. */
    public static final String PERM_MOD_ADM = "PERM_MOD_ADM";
    /** Traceability. */
    public static final String PERM_MOD_TR = "PERM_MOD_TR";
    /** Resource Manager / Re-Canbanbereich. */
    public static final String PERM_MOD_RM = "PERM_MOD_RM";
    /** Re-Canbanbereich. */
    public static final String PERM_MOD_RC = "PERM_MOD_RC";
    /** Versand. */
    public static final String PERM_MOD_SHIP = "PERM_MOD_SHIP";
    /** API. */
    public static final String PERM_MOD_API = "PERM_MOD_API";
    /** Leitstand . */
    public static final String PERM_MOD_OPM = "PERM_MOD_OPM";
    /** Material Logistics . */
    public static final String PERM_MOD_ML = "PERM_MOD_ML";
    /** Production Request . */
    public static final String PERM_MOD_PR = "PERM_MOD_PR";
    /** Dispatcher. */
    public static final String PERM_MOD_DSP = "PERM_MOD_DSP";
    /** Quality Management. */
    public static final String PERM_MOD_QM = "PERM_MOD_QM";

    //Teilnummern - Basis
    /**
     * Stammdaten - Teilenummern - Berechtigung Teilenummern ändern.
     */
    public static final String PERM_PN_ADM_PART_NO = "PERM_PN_ADM_PART_NO";

    /**
     * Admin - Teilenummern - Arbeitspläne - Berechtigung Arbeitspläne ändern.
     */
    public static final String PERM_PN_ADM_WORKPLAN = "PERM_PN_ADM_WORKPLAN";

    /**
     * Stammdaten - Teilenummern - Berechtigung Objekte Teilenummern anzeigen.
     */
    public static final String PERM_OBJ_ADM_PART_VIEW = "PERM_OBJ_PART_VIEW";
    /**
     * Stammdaten - Teilenummern - Berechtigung Objekte Teilenummern ändern.
     */
    public static final String PERM_OBJ_ADM_PART_EDIT = "PERM_OBJ_PART_EDIT";
    /**
     * Stammdaten - Teilenummerngruppen - Berechtigung Objekte Teilenummerngruppen anzeigen.
     */
    public static final String PERM_OBJ_ADM_PARTGRP_VIEW = "PERM_OBJ_PARTGRP_VIEW";
    /**
     * Stammdaten - Teilenummerngruppen - Berechtigung Objekte Teilenummerngruppen ändern.
     */
    public static final String PERM_OBJ_ADM_PARTGRP_EDIT = "PERM_OBJ_PARTGRP_EDIT";
    /**
     * Stammdaten - Stucklisten - Berechtigung Objekte Stucklisten anzeigen.
     */
    public static final String PERM_OBJ_ADM_STK_VIEW = "PERM_OBJ_ADM_STK_VIEW";
    /**
     * Stammdaten - Stucklisten - Berechtigung Objekte Stucklisten ändern.
     */
    public static final String PERM_OBJ_ADM_STK_EDIT = "PERM_OBJ_ADM_STK_EDIT";

    /**
     * Stammdaten - Stationen - Berechtigung Objekte Stationen anzeigen.
     */
    public static final String PERM_OBJ_ADM_STATION_VIEW = "PERM_OBJ_STATION_VIEW";
    /**
     * Stammdaten - Stationen - Berechtigung Objekte Stationen ändern.
     */
    public static final String PERM_OBJ_ADM_STATION_EDIT = "PERM_OBJ_STATION_EDIT";
    /**
     * Stammdaten - Linie - Berechtigung Objekte Linie anzeigen.
     */
    public static final String PERM_OBJ_ADM_LINE_VIEW = "PERM_OBJ_LINE_VIEW";
    /**
     * Stammdaten - Linie - Berechtigung Objekte Linie ändern.
     */
    public static final String PERM_OBJ_ADM_LINE_EDIT = "PERM_OBJ_LINE_EDIT";

    /**
     * Stammdaten - Standort - Berechtigung Objekte Werk anzeigen.
     */
    public static final String PERM_OBJ_ADM_WERK_VIEW = "PERM_OBJ_WERK_VIEW";
    /**
     * Stammdaten - Standort - Berechtigung Objekte Werk ändern.
     */
    public static final String PERM_OBJ_ADM_WERK_EDIT = "PERM_OBJ_WERK_EDIT";
    /**
     * Stammdaten - Standort - Berechtigung Objekte Firma anzeigen.
     */
    public static final String PERM_OBJ_ADM_COMPANY_VIEW = "PERM_OBJ_COMPANY_VIEW";
    /**
     * Stammdaten - Standort - Berechtigung Objekte Firma ändern.
     */
    public static final String PERM_OBJ_ADM_COMPANY_EDIT = "PERM_OBJ_COMPANY_EDIT";

    /**
     * Stammdaten - Erp Materialgruppen - Berechtigung Objekte Erp Materialgruppen anzeigen.
     */
    public static final String PERM_OBJ_ADM_ERPGRP_VIEW = "PERM_OBJ_ADM_ERPGRP_VIEW";
    /**
     * Stammdaten - Erp Materialgruppen - Berechtigung Objekte Erp Materialgruppen ändern.
     */
    public static final String PERM_OBJ_ADM_ERPGRP_EDIT = "PERM_OBJ_ADM_ERPGRP_EDIT";

    /**
     * Stammdaten - Lagerpunkte - Berechtigung Objekte Lagerpunkte anzeigen.
     */
    public static final String PERM_OBJ_ADM_STORE_VIEW = "PERM_OBJ_STORE_VIEW";
    /**
     * Stammdaten - Lagerpunkte - Berechtigung Objekte Lagerpunkte ändern.
     */
    public static final String PERM_OBJ_ADM_STORE_EDIT = "PERM_OBJ_STORE_EDIT";

    /**
     * Stammdaten - Kunden - Berechtigung Kunden anzeigen.
     */
    public static final String PERM_OBJ_ADM_CUSTOMER_VIEW = "PERM_OBJ_ADM_CUSTOMER_VIEW";
    /**
     * Stammdaten - Kunden - Berechtigung Kunden ändern.
     */
    public static final String PERM_OBJ_ADM_CUSTOMER_EDIT = "PERM_OBJ_ADM_CUSTOMER_EDIT";

    /**
     * Stammdaten - Kostenstellen - Berechtigung Kostenstellen anzeigen.
     */
    public static final String PERM_OBJ_ADM_KOSTENST_VIEW = "PERM_OBJ_ADM_KOSTENST_VIEW";
    /**
     * Stammdaten - Kostenstellen - Berechtigung Kostenstellen ändern.
     */
    public static final String PERM_OBJ_ADM_KOSTENST_EDIT = "PERM_OBJ_ADM_KOSTENST_EDIT";

    /**
     * Stammdaten - Teams - Berechtigung Teams anzeigen.
     */
    public static final String PERM_OBJ_ADM_TEAM_VIEW = "PERM_OBJ_ADM_TEAM_VIEW";
    /**
     * Stammdaten - Teams - Berechtigung Teams ändern.
     */
    public static final String PERM_OBJ_ADM_TEAM_EDIT = "PERM_OBJ_ADM_TEAM_EDIT";

    /**
     * Stammdaten - Lohnarten - Berechtigung Lohnarten anzeigen.
     */
    public static final String PERM_OBJ_ADM_LOHNART_VIEW = "PERM_OBJ_ADM_LOHNART_VIEW";
    /**
     * Stammdaten - Lohnarten - Berechtigung Lohnarten ändern.
     */
    public static final String PERM_OBJ_ADM_LOHNART_EDIT = "PERM_OBJ_ADM_LOHNART_EDIT";

    /**
     * Stammdaten - Lohngruppen - Berechtigung Lohngruppen anzeigen.
     */
    public static final String PERM_OBJ_ADM_LOHNGRUPPE_VIEW = "PERM_OBJ_ADM_LOHNGRUPPE_VIEW";
    /**
     * Stammdaten - Lohngruppen - Berechtigung Lohngruppen ändern.
     */
    public static final String PERM_OBJ_ADM_LOHNGRUPPE_EDIT = "PERM_OBJ_ADM_LOHNGRUPPE_EDIT";

    /**
     * Stammdaten - Aufträge - Berechtigung Aufträge erzeugen.
     */
    public static final String PERM_OBJ_ADM_AUFT_CREATE = "PERM_OBJ_ADM_AUFT_CREATE";
    /**
     * Stammdaten - Aufträge - Berechtigung Aufträge stornieren.
     */
    public static final String PERM_OBJ_ADM_AUFT_STORNO = "PERM_OBJ_ADM_AUFT_STORNO";

    /**
     * Stammdaten - Personen - Berechtigung Stammdaten Personen anzeigen.
     */
    public static final String PERM_OBJ_ADM_PERSON_VIEW = "PERM_OBJ_ADM_PERSON_VIEW";
    /**
     * Stammdaten - Personen - Berechtigung Stammdaten Personen ändern.
     */
    public static final String PERM_OBJ_ADM_PERSON_EDIT = "PERM_OBJ_ADM_PERSON_EDIT";

    /**
     * Stammdaten - Personen - Personalverleihsätze - Berechtigung Personalverleihsätze anzeigen.
     */
    public static final String PERM_OBJ_ADM_PERSVERLEIH_VIEW = "PERM_OBJ_ADM_PERSVERLEIH_VIEW";

    /**
     * Stammdaten - Personen - Personalverleihsätze - Berechtigung Personalverleihsätze ändern.
     */
    public static final String PERM_OBJ_ADM_PERSVERLEIH_EDIT = "PERM_OBJ_ADM_PERSVERLEIH_EDIT";
}
