package com.peldato.mes.util.constants;

/**
 * Logon.
 */
public interface SessionConstants {

    /** Session ist ungültig, neues Logon nötig. */
    int BAS_SESSION_INVALID = -1;
    /** Logon ist fehlgeschlagen, da Benutzer unbekannt ist. */
    int BAS_LOGON_USER_UNKNOWN = -10;
    /** Logon ist fehlgeschlagen, da Passwort keine vorgebene Mindestanzahl an Stellen hat. */
    int BAS_LOGON_PASSWORD_CONSTRAINTS_LENGTH = -11;
    /** Logon ist fehlgeschlagen, da Passwort falsch ist. */
    int BAS_LOGON_PASSWORD_WRONG = -12;
    /** Logon ist fehlgeschlagen, da ungültige Clientnummer übergeben wurde. */
    int BAS_LOGON_CLIENT_UNKNOWN = -13;
    /** Logon ist fehlgeschlagen. */
    int BAS_LOGON_ERROR = -14;
    /** Logon ist fehlgeschlagen, da Benutzer gesperrt ist. */
    int BAS_LOGON_USER_LOCKED = -15;
    /** Logon ist fehlgeschlagen, da Passwort abgelaufen ist. */
    int BAS_LOGON_PASSWORD_EXPIRED = -16;
    /** Logon ist fehlgeschlagen, da Passwort Sonderzeichen enthalten muss. */
    int BAS_LOGON_PASSWORD_CONSTRAINTS_SPECIALS = -17;
    /** Logon ist fehlgeschlagen, da Passwort Ziffern enthalten muss. */
    int BAS_LOGON_PASSWORD_CONSTRAINTS_DIGITS = -18;
    /** Logon ist fehlgeschlagen, da Passwort bereits in der Passworthistorie vorkommt. */
    int BAS_LOGON_PASSWORD_CONSTRAINTS_HISTORY = -19;
    /** Lizenzen erschöpft, Logon trotzdem erlaubt. */
    int BAS_LICENSES_EXHAUSTED_ALLOW = -20;
    /** Lizenzen erschöpft, Logon abgelehnt. */
    int BAS_LICENSES_EXHAUSTED_DENY = -21;

    /** Session Heartbeat Time in Sekunden.*/
    int BAS_SESSION_HEARTBEAT_SECONDS = 5 * 60;
    /** Maximale Session Heartbeat Time. */
    int BAS_SESSION_MAX_HEARTBEAT_TIME = 100;

    /** Status: Session beendet. */
    int SESSION_EXIT_STATUS_OK = 0;
    /** Status: Session abgelaufen. */
    int SESSION_EXIT_STATUS_TIMED_OUT = 1;
    /** Status: Zombie-Session vom Server entfernt. */
    int SESSION_EXIT_STATUS_SERVER_ZOMBIE_REMOVED = 2;
    /** Status: Server beendet. */
    int SESSION_EXIT_STATUS_SERVER_DIED = 3;

}
