package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * Hält die Stückliste ab Datenbank vor. Umgesetzt auf HashTable
 * 
 * 
 */
public class Stueckliste implements Serializable {
    /**
     * Key is the list [name, type, item number]. Vector compares by content, so a lookup with
     * equal strings finds the entry.
     */
    private Hashtable<Vector<String>, Komponente> komponente = new Hashtable<Vector<String>, Komponente>();
    /**
     * Counts only entries actually added; duplicates do not raise it.
     */
    private int anzahl;

    public Stueckliste() {
    }

    /**
     * Fügt eine Komponente zur Stückliste hinzu
     * 
     * @param newKomponente
     */
    public void addKomponente(Komponente newKomponente) {
        Vector<String> vec = new Vector<String>();
        vec.addElement(newKomponente.getKompName());
        vec.addElement(newKomponente.getKompArt());
        vec.addElement(newKomponente.getSachnr());

        // A component with an already known key is ignored, and the first one added stays in
        // place.
        if (!komponente.containsKey(vec)) {
            komponente.put(vec, newKomponente);
            anzahl = anzahl + 1;
        }
    }

    /**
     * Gibt die Anzahl der Komponenten in der Stückliste zurück
     * 
     * @return
     */
    public int getAnzahl() {
        return anzahl;
    }

    /**
     * Fügt ein Array von Komponenten zur Stückliste hinzu
     * 
     * @param newKomponente
     */
    public synchronized void addKomponente(Komponente[] newKomponente) {
        for (int i = 0; i < newKomponente.length; i++) {
            addKomponente(newKomponente[i]);
        }
    }

    /**
     * Gibt die Komponente zu kompName, kompArt und sachNr zurück
     * 
     * @param kompName
     * @param kompArt
     * @param sachNr
     * @return
     */
    public Komponente getKomponente(String kompName, String kompArt, String sachNr) {
        Vector<String> vec = new Vector<String>();
        vec.addElement(kompName);
        vec.addElement(kompArt);
        vec.addElement(sachNr);
        return komponente.get(vec);
    }

    /**
     * Gibt die Komponente zu kompName zurück; passt auch die sachNr, wird diese
     * sofort geliefert, sonst bevorzugt die Hauptkomponente
     * 
     * @param kompName
     * @param sachNr
     * @return
     */
    public Komponente getKomponente(String kompName, String sachNr) {
        Komponente returnKompMain = null;
        Komponente returnKomp = null;
        // Everything from an "@" onward is cut off, but only when "@" is not the first character.
        int pos = kompName.indexOf("@");
        if (pos > 0) {
            kompName = kompName.substring(0, pos);
        }

        // Table order is unspecified. If several components match, which main or other one is kept
        // can vary.
        for (Enumeration<Komponente> enume = komponente.elements(); enume.hasMoreElements();) {
            Komponente komp = enume.nextElement();
            if (komp.getKompName().equalsIgnoreCase(kompName)) {
                if (komp.isMainKomp()) {
                    returnKompMain = komp;
                } else {
                    returnKomp = komp;
                }
                // An empty item number skips the exact match and falls back to main before other
                // component.
                if (sachNr.length() > 0) {
                    if (komp.getSachnr().equals(sachNr)) {
                        return komp;
                    }
                }

            }
        }
        if (returnKompMain != null) {
            return returnKompMain;
        } else {
            return returnKomp;
        }

    }

    /**
     * Gibt die Komponente mit der Sachnummer sachNr zurück
     * 
     * @param sachNr
     * @return
     */
    public Komponente getKomponente(String sachNr) {
        for (Enumeration<Komponente> enume = komponente.elements(); enume.hasMoreElements();) {
            Komponente komp = enume.nextElement();
            // An empty item number never matches anything, so the result is null.
            if (sachNr.length() > 0) {
                if (komp.getSachnr().equals(sachNr)) {
                    return komp;
                }
            }

        }
        return null;
    }

    public Enumeration elements() {
        return komponente.elements();
    }
}
