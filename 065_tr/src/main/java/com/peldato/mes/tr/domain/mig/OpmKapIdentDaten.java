/*
 * Describes one kapId entry with its number, label, clientId and five anzeige flags that callers
 * read directly. The full constructor assigns all nine values in order. The default constructor
 * leaves kapId at 0, the strings null and every flag false, so an unset instance reads as all
 * flags off.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/** Struktur OpmKapIdentDaten **/
public final class OpmKapIdentDaten implements Serializable {
    private static final long serialVersionUID = 2262221944680176060L;

    /**
     * A primitive long, so an unset id reads as 0 rather than null; this field alone cannot tell
     * an unset instance from a real id of 0.
     */
    public long kapId = 0;

    public String kapNummer = null;

    public String kapBezeichnung = null;

    public String clientId = null;

    public boolean anzeigeArtikelBezogen = false;

    public boolean anzeigeRekursion = false;

    public boolean anzeigeMessungen = false;

    public boolean anzeigeBTLeistung = false;

    public boolean anzeigeEZLeistung = false;

    /**
     * Vollstaendiger Initialisierungskonstruktor.<br/>
     *
     * @param _clientId               clientId
     * @param _anzeigeArtikelBezogen  anzeigeArtikelBezogen
     * @param _anzeigeRekursion       anzeigeRekursion
     * @param _anzeigeMessungen       anzeigeMessungen
     * @param _anzeigeBTLeistung      anzeigeBTLeistung
     * @param _anzeigeEZLeistung      anzeigeEZLeistung
     */
    public OpmKapIdentDaten(long _kapId, String _kapNummer, String _kapBezeichnung,
                            String _clientId, boolean _anzeigeArtikelBezogen, boolean _anzeigeRekursion,
                            boolean _anzeigeMessungen, boolean _anzeigeBTLeistung, boolean _anzeigeEZLeistung) {
        this.kapId = _kapId;
        this.kapNummer = _kapNummer;
        this.kapBezeichnung = _kapBezeichnung;
        this.clientId = _clientId;
        // The five boolean arguments are adjacent and positional, so a swapped pair compiles and
        // silently changes which flag is on.
        this.anzeigeArtikelBezogen = _anzeigeArtikelBezogen;
        this.anzeigeRekursion = _anzeigeRekursion;
        this.anzeigeMessungen = _anzeigeMessungen;
        this.anzeigeBTLeistung = _anzeigeBTLeistung;
        this.anzeigeEZLeistung = _anzeigeEZLeistung;
    }

    /**
     * Default-Konstruktor.<br/>
     */
    public OpmKapIdentDaten() {
        //nur zur Vollstaendigkeit
    }

}
