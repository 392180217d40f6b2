/*
 * Shows EignerData records in a ten-column table. setEignerData stores the array, copies it into
 * visibleRows and notifies listeners, and getValueAt maps each record field to one column. The
 * constructor installs an empty array, so daten stays non-null until a caller passes null.
 * getEignerData returns the stored array itself, not a copy.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.ml.domain.mig.EignerData;

import java.util.Date;
import java.util.Vector;

/**
 * LagerVerwaltenEignerModel<BR>
 *
 *
 */
public class LagerVerwaltenEignerModel extends EasyWorksDefaultTableModel {

    /**
     * serialVersionUID<BR>
     */
    private static final long serialVersionUID = -6402883658108261482L;

    /**
     * These final header fields are filled by instance initialisation, after the super call and
     * before createColumnModel2 runs in the constructor body.
     */
    protected final String TXT_COL_DATE = resPool.getString( 62204 );
    protected final String TXT_COL_AUFTRAG_NR = resPool.getString( 62325 );
    protected final String TXT_COL_INFO_TXT = resPool.getString( 62137 );
    protected final String TXT_COL_ARTIKEL = resPool.getString( 62587 );
    protected final String TXT_COL_ART_BEZ = resPool.getString( 62294 );
    protected final String TXT_COL_GEBINDE = resPool.getString( 62683 );
    protected final String TXT_COL_EIGNER = resPool.getString( 62266 );
    protected final String TXT_COL_MENGE = resPool.getString( 62135 );
    protected final String TXT_COL_MEH = resPool.getString( 62409 );
    protected final String TXT_COL_BEWEGART = resPool.getString( 62398 );

    private EignerData[] daten = null;

    /**
     * TableStruk
     */
    private Vector<EignerData> visibleRows = new Vector<EignerData>();

    public LagerVerwaltenEignerModel() {

        super( "LagerVerwaltenEignerMasterTable" );

        // Die Spalten erzeugen
        this.createColumnModel2();

        // Starting with an empty array gives updateVisibleRows and the count methods an array to
        // work on right after construction.
        this.setEignerData( new EignerData[ 0 ] );
    }

    /**
     * Die Tabellenspalten erzeugen
     */
    public void createColumnModel2() {

        // Model indexes are given explicitly here and must match the case labels in getValueAt.
        this.addColumn( "TXT_COL_EIGNER", TXT_COL_EIGNER, 0, 100 );
        // This identifier is spelled TXT_COL_AUFRTRAG_NR, so any lookup by identifier must use
        // exactly that spelling.
        this.addColumn( "TXT_COL_AUFRTRAG_NR", TXT_COL_AUFTRAG_NR, 1, 100 );
        this.addColumn( "TXT_COL_GEBINDE", TXT_COL_GEBINDE, 2, 100 );
        this.addColumn( "TXT_COL_MENGE", TXT_COL_MENGE, 3, 100 );
        this.addColumn( "TXT_COL_MEH", TXT_COL_MEH, 4, 100 );
        this.addColumn( "TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, 5, 100 );
        this.addColumn( "TXT_COL_ART_BEZ", TXT_COL_ART_BEZ, 6, 100 );
        this.addColumn( "TXT_COL_BEWEGART", TXT_COL_BEWEGART, 7, 100 );
        this.addColumn( "TXT_COL_DATE", TXT_COL_DATE, 8, 100 );
        this.addColumn( "TXT_COL_INFO_TXT", TXT_COL_INFO_TXT, 9, 100 );
    }

    /**
     * Setzt die neuen Inhalte des Modells
     *
     * @param daten
     */
    public void setEignerData( EignerData[] daten ) {

        // The array is kept as passed, not copied.
        this.daten = daten;
        this.updateVisibleRows();
        this.fireTableDataChanged();
    }

    /**
     * Liefert alle Daten
     *
     * @return EignerData[]
     */
    public EignerData[] getEignerData() {

        return daten;
    }

    /**
     * Aktualisiert die Liste der sichtbaren Einträge
     *
     */
    protected void updateVisibleRows() {

        // Visible rows neu erzeugen
        this.visibleRows = new Vector<EignerData>();

        if ( daten == null ) {
            return;
        }
        // Jetzt die Zeilen alle hinzufügen
        int LAGER_COUNT = daten.length;
        // Copies references in order, so row i of visibleRows is daten[i].
        for ( int idx = 0; idx < LAGER_COUNT; idx++ ) {
            this.visibleRows.addElement( daten[ idx ] );
        }
    }

    /**
     * Die Anzahl der Spalten ermitteln
     *
     * @return Anzahl der Spalten wird zurückgegeben
     */
    @Override
    public int getColumnCount() {

        if ( daten != null && daten.length > 0 ) {
            // Ten matches the addColumn calls; null or empty data gives no columns at all.
            return 10;
        }
        return 0;
    }

    /**
     * Liefert den Datensatz der angegebenen sichtbaren Zeile
     */
    @Override
    public Object getRecord( int row ) {

        // Unlike getRowCount, this reads visibleRows; the two agree because visibleRows is rebuilt
        // whenever daten is set.
        return this.visibleRows.elementAt( row );
    }

    /**
     * Die Anzahl der Zeilen ermitteln
     *
     * @return Anzahl der Zeilen wird zurückgegeben
     */
    @Override
    public int getRowCount() {

        if ( daten != null && daten.length > 0 ) {
            return daten.length;
        }
        return 0;
    }

    /**
     * Gibt den Wert der Tabellenzelle an der entsprechenden Zelle zurück
     *
     * @param row
     *            Zeileder Tabelle
     * @param col
     *            Spalte der Tabelle
     * @return Object value
     */
    @Override
    public Object getValueAt( int row, int col ) {

        // Daten holen
        EignerData zeile = visibleRows.elementAt( row );

        switch ( col ) {
        // Eigner
            case 0:
                return this.getCustomerText( zeile.eigner );

            // Auftrag-Nr.
            case 1:
                return zeile.auftragNr;

            // Gebinde-Nr.
            case 2:
                return zeile.gebindeNr;

            // Menge
            case 3:
                // The quantity is boxed as Double, and column 8 builds a Date from the stored
                // long.
                return new Double( zeile.menge );

            // ME
            case 4:
                return zeile.meh;

            // Artikel-Nr.
            case 5:
                // The article number is wrapped in an ArtikelCellMarker together with
                // MesContext.instance().getWerkId().
                return new ArtikelCellMarker( zeile.artNr, MesContext.instance().getWerkId() );

            // Art-Bez.
            case 6:
                return zeile.artBez;

            // Bewegart
            case 7:
                return zeile.BEWEGART_BEZ;

            // Datum
            case 8:
                return new Date( zeile.datum );

            // Info
            case 9:
                return zeile.infoText;
        }

        // Column numbers outside 0 to 9 give null.
        return null;
    }

    private String getCustomerText( CustHerstData c ) {

        // Only a null record gives "-". A record with id 0 still shows its code and name, for
        // example "C1 / N1".
        if ( c != null ) {
            return c.code + " / " + c.name;
        }
        return "-";
    }
}
