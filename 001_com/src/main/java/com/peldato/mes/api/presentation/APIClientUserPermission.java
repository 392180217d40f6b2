/*
 * Holds a user's permissions as a 64-bit mask and answers whether a given bit is set.
 * hasPermission unpacks all 64 bits, starting at offset 0, into a BitSet and reads the requested
 * index; getDialogPermission always answers false.
 */
package com.peldato.mes.api.presentation;

import java.util.BitSet;

public final class APIClientUserPermission {

    public static final int       API_FUNKTIONEN          = 0;

    protected long                berechtigung;

    /**
     * Beinhaltet die Daten zur Userberechtigung, realisiert als Bitfeld.
     *
     * @param aBerechtigung Berechtigung.
     */
    public APIClientUserPermission(final long aBerechtigung) {
        berechtigung = aBerechtigung;
    }

    /**
     * Berechtigungsabfrage f&uuml;r Dialoge.
     *
     * @param aObjFaceClass Objekt Klasse.
     * @param aPatDId Bezeichner.
     * @return Liefert immer false.
     */
    public boolean getDialogPermission(final Object aObjFaceClass,
            final String aPatDId)
    {
        return false;
    }

    /**
     * Liefert zur&uuml;ck, ob der Benutzer Anspruch auf eine bestimmte Funktion
     * hat.
     *
     * @param aMesFunktion Funktion die gepr&uuml;ft werden soll.
     * @return Liefert <code>true</code> zur&uuml;ck, wenn dieser Benutzer
     *         Zugriffsrechte auf die Funktion hat.
     */
    public boolean hasPermission(final int aMesFunktion) {
        // Example: berechtigung 5 is binary 101, so bits 0 and 2 are set; hasPermission(2) is true
        // and hasPermission(1) is false. BitSet.get returns false for an index of 64 or more and
        // throws for a negative one.
        final BitSet byteArray = getPermBits(API_FUNKTIONEN, 64);
        final boolean zugriff = byteArray.get(aMesFunktion);
        return zugriff;
    }

    /**
     * Hole die Permission-Bits ab einem Offset aus der Berechtigung.
     *
     * @param aOffset Offset in bit vom Anfang der Berechtigung.
     * @param aBreite in bit.
     * @return BitSet entsprechend gefragten Bits.
     */
    private BitSet getPermBits(final int aOffset, final int aBreite) {
        long zgPermission = berechtigung;
        // Die richtige Gruppe ganz nach rechts schieben
        zgPermission = zgPermission >>> aOffset;

        final BitSet permBits = new BitSet(aBreite);
        for (int aktBit = 0; aktBit < aBreite; aktBit++) {
            boolean bitToTest = ((zgPermission & 0x1) == 0x1);
            if (bitToTest) {
                permBits.set(aktBit);
            }
            zgPermission = zgPermission >>> 1;
        }

        return permBits;
    }

}
