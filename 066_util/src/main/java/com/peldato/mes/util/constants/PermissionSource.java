/*
 * Keeps permission flags as bits in MAX (8) long fields, 64 flags per field, so permission number
 * n lives in field n / 64 at bit n % 64. Subclasses own the storage through getPermissions and
 * setPermissions, and the concrete methods here read, set, clear and copy bits only through those
 * two. The SQL strings list the eight columns in field order, matching indices ADM to PERM7.
 */
package com.peldato.mes.util.constants;

import java.io.Serializable;

/**
 * Abstracter Hilfsberechtigungsbereich
 */
public abstract class PermissionSource implements Serializable, Cloneable {

    /** Berechtigungsfeld. */
    public static final int ADM = 0;
    /** Berechtigungsfeld. */
    public static final int TR = 1;
    /** Berechtigungsfeld. */
    public static final int BDE = 2;
    /** Berechtigungsfeld. */
    public static final int ML = 3;
    /** Berechtigungsfeld. */
    public static final int AMS = 4;
    /** Berechtigungsfeld. */
    public static final int ARC = 5;
    /** Berechtigungsfeld. */
    public static final int APS = 6;
    /** Berechtigungsfeld. */
    public static final int PERM7 = 7;
    /** Berechtigungsfelder gesamt. */
    public static final int MAX = 8;

    /** String zum Selektieren der Berechtigungsfelder. */
    public static final String SQL_SELECT = "adm_berechtigung,tr_berechtigung,berechtigung,ml_berechtigung,berechtigung_4,"
            + "archiv_permission,aps_permission,permission_7";
    /** String zum Aktualisieren der Berechtigungsfelder. */
    public static final String SQL_UPDATE = "adm_berechtigung=?,tr_berechtigung=?,berechtigung=?,ml_berechtigung=?,berechtigung_4=?,"
            + "archiv_permission=?,aps_permission=?,permission_7=?";
    /** String zum Einfügen der Berechtigungsfelder. */
    public static final String SQL_VALUES = "?,?,?,?,?,?,?,?";

    /**
     * Abragen einer Berechtigungsgruppe.
     *
     * @param permFld   Nummer des Berechtigungsfeldes (Verwendung von ADM,
     *                  TR... möglich)
     * @return Gruppe
     */
    public abstract long getPermissions(int permFld);

    /**
     * Setzen einer Berechtigungsgruppe.
     *
     * @param i       Nummer des Berechtigungsfeldes (Verwendung von ADM, TR...
     *                möglich)
     * @param l       Gruppe
     */
    public abstract void setPermissions(int i, Long l);

    /**
     * Prüft, ob die Berechtigung mit der übergebenen Berechtigungsid gesetzt ist.
     *
     * @param permission Berechtigungsid
     * @return Berechtigung
     */
    public boolean hasPermission(final int permission) {
        // Picks the field by the quotient and lets the static overload take the remainder;
        // permission 130 reads field 2 (BDE), bit 2.
        return hasPermission(getPermissions(permission / 64), permission);
    }

    /**
     * Setzen des Berechtigungsfeldes.
     *
     * @param permNumber   Nummer
     * @param permission   Berechtigungsart
     */
    public void setPermission(int permNumber, boolean permission) {
        // Read-modify-write of one field, so the other 63 bits of that field keep their values.
        long value = getPermissions(permNumber / 64);

        if (permission) {
            // permNumber 70 selects field 1 and mask 1L << 6 = 64.
            value |= (1L << (permNumber % 64));
        }
        else {
            // Clears just that bit by ANDing with the inverted mask.
            value &= ~(1L << (permNumber % 64));
        }
        setPermissions(permNumber / 64, value);
    }

    /**
     * Kopiert die Berechtigungsfelder.
     *
     * @param otherPermSource Medium
     * @return this Klasse
     */
    public PermissionSource copyFrom(final PermissionSource otherPermSource) {

        // Copies all eight fields by index; each long is autoboxed to Long for setPermissions.
        for (int i = 0; i < MAX; i++) {
            setPermissions(i, otherPermSource.getPermissions(i));
        }
        return this;
    }

    /**
     * Berechnet ob der Bitwert in der Bitmaske gesetzt ist.
     *
     * @param bitmask Bitmaske
     * @param bitPos  Bitwert
     * @return {@code true}, wenn gesetzt, sonst {@code false}
     */
    public static boolean hasPermission(final long bitmask, final int bitPos) {
        // The % 64 lets callers pass the full permission number instead of a bit position, and the
        // long literal 1L keeps shifts of 32 to 63 within 64 bits.
        return (bitmask & (1L << (bitPos % 64))) != 0L;
    }

    /**
     * Klonen einer Berechtigungsquelle.
     *
     * @param source Eingabe
     * @return PermissionSource bzw. {@code null}, wenn dies nicht klonbar ist
     */
    public static PermissionSource clone(final PermissionSource source) {
        // A null source yields null without calling clone.
        if (source == null) {
            return null;
        }

        PermissionSource retVal = null;
        try {
            // Since the class implements Cloneable, Object.clone gives a field-by-field copy
            // unless a subclass overrides clone; if CloneNotSupportedException is thrown, null is
            // returned.
            retVal = (PermissionSource) source.clone();
        } catch (CloneNotSupportedException e) {
            // just in case...
        }
        return retVal;
    }
}
