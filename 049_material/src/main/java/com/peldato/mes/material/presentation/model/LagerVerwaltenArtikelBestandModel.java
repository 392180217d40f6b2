/*
 * Shows ArtikelBestand records in a table that cannot be edited. setData stores the array, copies
 * its elements into visibleRows in order and notifies the table, and getValueAt turns each record
 * into one value per column. The price and value columns get a PreisRenderer, other numbers are
 * returned as Double, and customer and supplier records are shown as joined text. Edits are
 * ignored.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.material.presentation.view.PreisRenderer;
import com.peldato.mes.ml.domain.mig.ArtikelBestand;

import java.util.Vector;

/**
 * LagerVerwaltenArtikelBestandModel<BR>
 *
 *
 */
public class LagerVerwaltenArtikelBestandModel extends EasyWorksDefaultTableModel {

    /**
     * serialVersionUID<BR>
     */
    private static final long serialVersionUID = -5909431926456634755L;

    protected String TXT_COL_ARTIKEL = resPool.getString( 62343 );
    protected String TXT_COL_ARTBEZ = resPool.getString( 62433 );
    protected String TXT_COL_MENGE = resPool.getString( 62385 );
    protected String TXT_COL_HERSTELLER = resPool.getString( 62583 );
    protected String TXT_COL_BEISTELLER = resPool.getString( 62766 );
    protected String TXT_COL_PREISBASIS = resPool.getString( 62425 );
    protected String TXT_COL_PREIS = resPool.getString( 62654 );
    protected String TXT_COL_WERT = resPool.getString( 62136 );

    /**
     * Liste der Daten fuer das Table Model
     */
    private ArtikelBestand[] inventurArray = new ArtikelBestand[ 0 ];

    /**
     * TableStruk
     */
    private Vector<ArtikelBestand> visibleRows = new Vector<ArtikelBestand>();

    /**
     * Konstruktor<BR>
     *
     *
     *
     */
    public LagerVerwaltenArtikelBestandModel() {

        // The header text fields are filled by instance initialisation after this super call and
        // before createColumnModel2 runs below, so the column headers are ready when the columns
        // are built.
        super( "LagerVerwaltenArtikelBestandModel" );
        // Die Spalten erzeugen
        this.createColumnModel2();

    }

    /**
     * Die Tabellenspalten erzeugen
     */
    protected void createColumnModel2() {

        // Call order fixes the model index used by getValueAt: 0 artikel, 1 artbez, 2 preis_basis,
        // 3 preis, 4 me, 5 wert, 6 customer, 7 supplier. The renderers set afterwards find their
        // columns by identifier, so those identifiers must stay unchanged.
        int i = 0;

        this.addColumn( "TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, i++, 100 );
        this.addColumn( "TXT_COL_ARTBEZ", TXT_COL_ARTBEZ, i++, 200 );
        this.addColumn( "TXT_COL_PREISBASIS", TXT_COL_PREISBASIS, i++, 80 );
        this.addColumn( "TXT_COL_PREIS", TXT_COL_PREIS, i++, 80 );
        this.addColumn( "TXT_COL_MENGE", TXT_COL_MENGE, i++, 90 );
        this.addColumn( "TXT_COL_WERT", TXT_COL_WERT, i++, 100 );
        this.addColumn( "TXT_COL_BEISTELLER", TXT_COL_BEISTELLER, i++, 150 );
        this.addColumn( "TXT_COL_HERSTELLER", TXT_COL_HERSTELLER, i++, 150 );

        ( (EasyWorksDefaultTableColumn)this.columnModel.getColumn( this.columnModel.getColumnIndex( "TXT_COL_WERT" ) ) ).setCellRenderer( new PreisRenderer() );
        ( (EasyWorksDefaultTableColumn)this.columnModel.getColumn( this.columnModel.getColumnIndex( "TXT_COL_PREIS" ) ) ).setCellRenderer( new PreisRenderer() );
    }

    /**
     * Liefert den Datensatz der angegebenen Zeile
     *
     * @param row
     *            Zeilennummer
     * @return Datensatz der Zeile
     */
    @Override
    public Object getRecord( int row ) {

        // Reads the raw array; visibleRows holds the same elements in the same order, so row
        // numbers agree.
        return inventurArray[ row ];
    }

    /**
     * A null array is accepted: visibleRows stays empty and both counts return 0.
     */
    public void setData( ArtikelBestand[] inventurArray ) {

        this.inventurArray = inventurArray;
        this.updateVisibleRows();
        this.fireTableDataChanged();
    };

    /**
     * @return SpaltenAnzahl im Table
     */
    @Override
    public int getColumnCount() {

        // 8 matches the addColumn calls; with no data the model reports no columns at all.
        if ( inventurArray != null && inventurArray.length > 0 ) {
            return 8;
        }
        return 0;
    }

    /**
     * @return ZeilenAnzahl im Table
     */
    @Override
    public int getRowCount() {

        if ( inventurArray != null && inventurArray.length > 0 ) {
            return inventurArray.length;
        }
        return 0;
    }

    /**
     * Aktualisiert die Liste der sichtbaren Einträge
     *
     */
    protected void updateVisibleRows() {

        // Visible rows neu erzeugen
        this.visibleRows = new Vector<ArtikelBestand>();

        if ( inventurArray == null ) {
            return;
        }
        // Jetzt die Zeilen alle hinzufügen
        int LAGER_COUNT = inventurArray.length;
        // Copies element references, so visibleRows is a separate Vector that shares its
        // ArtikelBestand objects with the array.
        for ( int idx = 0; idx < LAGER_COUNT; idx++ ) {
            this.visibleRows.addElement( inventurArray[ idx ] );
        }
    }

    /**
     * Liefert true wenn diese Zelle editierbar ist<br>
     *
     *
     * @param row
     *            Zeile der Zelle
     * @param col
     *            Spalte der Zelle
     *
     * @return true wenn diese Zelle editierbar
     */
    @Override
    public boolean isCellEditable( int row, int col ) {

        // Always false, so the table never starts an editor and setValueAt is not reached through
        // editing.
        return false;
    }

    /**
     * Die Tabelle ist nicht editierbar, Eingaben werden ignoriert
     *
     *
     * @param value
     *            String
     * @param row
     *            int
     * @param col
     *            int
     */
    @Override
    public void setValueAt( Object value, int row, int col ) {

    }

    @Override
    public Object getValueAt( int row, int col ) {

        // Das Datenobjekt
        ArtikelBestand art_bes_data = visibleRows.elementAt( row );

        switch ( col ) {
            case 0:
                // The article number is wrapped in an ArtikelCellMarker together with
                // MesContext.instance().getWerkId().
                return new ArtikelCellMarker( art_bes_data.artikel, MesContext.instance().getWerkId() );

            // Art-Bez
            case 1:
                return art_bes_data.artbez;

                // Preis-Basis
            case 2:
                // Numeric fields are boxed as Double; the values for columns 3 and 5 are drawn by
                // the PreisRenderer set in createColumnModel2.
                return new Double( art_bes_data.preis_basis );

                // Preis
            case 3:
                return new Double( art_bes_data.preis );

                // Menge
            case 4:
                return new Double( art_bes_data.me );

                // Wert
            case 5:
                return new Double( art_bes_data.wert );

                // Beisteller
            case 6:
                return this.getCustomerText( art_bes_data.customer );

                // Hersteller
            case 7:
                return this.getCustomerText( art_bes_data.supplier );
        }
        // Column numbers outside 0 to 7 get a plain new Object.
        return new Object();
    }

    /**
     * Liefert einen String für einen {@link CustHerstData}-Datensatz
     *
     * @param c
     *            {@link CustHerstData}
     * @return String
     */
    private String getCustomerText( CustHerstData c ) {

        // Null or id 0 gives "-"; otherwise code, name and ort are joined, for example "C1 / N1 /
        // O1".
        return ( c != null && c.id != 0 ? c.code + " / " + c.name + " / " + c.ort : "-" );
    }
}
