package com.peldato.mes.util.constants;

/**
 * Kommunikation zwischen Client und Server.
 */
public class ServerConstants {

    /** Keine Berechtigung. */
    public static final int UPD_MODE_NOT_ALLOWED = -1;
    /** Keine Aktion. */
    public static final int UPD_MODE_NONE = 0;
    /** Daten editieren. */
    public static final int UPD_MODE_EDIT = 1;
    /** Daten neu anlegen. */
    public static final int UPD_MODE_NEW = 2;
    /** Daten löschen. */
    public static final int UPD_MODE_DELETE = 3;
    /** Nur Exterasystem-Daten editieren. */
    public static final int UPD_MODE_EDIT_ONLY_EXT = 4;
    /** Kombination aus UPD_MODE_EDIT und UPD_MODE_EDIT_ONLY_EXT. */
    public static final int UPD_MODE_EDIT_DATA_AND_EXT = 5;

    //Verwaltungstexte - bitte keine Änderungen vornehmen!!!
    /** Text wichtig für das Verbinden mit Rezepten. */
    public static final int NUM_TXT_KONFIG_CODE_KAP_NEEDS_RECIPE = 13020; // Textnummer
    /** Text wichtig für das Verbinden mit einem Kunden. */
    public static final int NUM_TXT_KONFIG_CODE_KAP_NEEDS_CUSTOMER = 13021; // Textnummer
}
