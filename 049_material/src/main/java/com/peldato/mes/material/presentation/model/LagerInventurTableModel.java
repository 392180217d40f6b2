/*
 * Backs the stock-take table. setInvData takes an array of MatInvData, exposes it as the row list
 * visibleRows and notifies the table. getValueAt wraps each field in a ColorValue that greys every
 * cell of a row that has a positive quantity and a storage place. setValueAt writes the edited
 * quantity and remark directly into the shared MatInvData objects, so getInvData returns the same
 * array with all edits already applied. The panel decides whether editing is locked (assemble
 * state) and whether the Dispo-Menge column is shown.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.material.presentation.view.LagerInventurPanel;
import com.peldato.mes.ml.domain.mig.MatInvData;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.TableColumnModel;

/**
 * LagerInventurTableModel<BR>
 *
 *
 */
public class LagerInventurTableModel extends EasyWorksDefaultTableModel {

    /**
     * serialVersionUID<BR>
     */
    private static final long serialVersionUID = 7196274996555219381L;


    //------------------
    // Spaltenueberschriften
    //------------------

    protected String TXT_COL_MENGE = resPool.getString( 62365 );
    protected String TXT_COL_MEH = resPool.getString( 62571 );
    protected String TXT_COL_COMMENT = resPool.getString( 62693 );
    protected String TXT_COL_PARTNR = resPool.getString( 62343 );
    protected String TXT_COL_PARTBEZ = resPool.getString( 62433 );
    protected String TXT_COL_LAST_DATE = resPool.getString( 62302 );
    protected String TXT_COL_DISPOMENGE = resPool.getString( 62254 );
    protected String TXT_COL_LAGER_PLAETZE = resPool.getString( 62229 );
    protected String TXT_COL_AUFTRAG = resPool.getString( 62462 );
    protected String TXT_COL_BEISTELLER = resPool.getString( 62766 );
    protected String TXT_COL_EIGNER = resPool.getString( 62208 );

    //------------------
    // Attribute
    //------------------

    /**
     * Liste der Daten fuer das Table Model
     */
    private MatInvData[] inventurArray = new MatInvData[ 0 ];

    /**
     * Referenz auf das Hauptpanel
     */
    private LagerInventurPanel panel = null;

    /**
     * setChange-Feld
     */
    private JTextField txtChangeField = new JTextField();

    /**
     * TableStruk
     */
    private List<MatInvData> visibleRows = new ArrayList<MatInvData>();

    /**
     * TabellenSpalte auf der die Dispo-Menge Angezeigt werden soll
     */
    private EasyWorksDefaultTableColumn tc = null;

    /**
     * Konstruktor<BR>
     *
     *
     *
     */
    public LagerInventurTableModel( LagerInventurPanel panel ) {

        // The header text fields are instance initialisers, which Java runs after this super call
        // and before the rest of the body, so createColumnModel2 below already sees them filled.
        super( "LagerInventurTable" );

        // Referenz auf das Hauptpanel merken
        this.panel = panel;

        // Die Spalten erzeugen
        this.createColumnModel2();
    }

    /**
     * Die Tabellenspalten erzeugen
     */
    private void createColumnModel2() {

        // The running index i gives each column its model index in call order, from 0 to 10.
        // getValueAt, setValueAt and isCellEditable use these same numbers, so reordering these
        // calls changes which data each column shows.
        int i = 0;

        this.addColumn( "TXT_COL_PARTNR", TXT_COL_PARTNR, i++, 100 );
        this.addColumn( "TXT_COL_PARTBEZ", TXT_COL_PARTBEZ, i++, 100 );
        // The identifier TXT_COL_DISPOMENGE is what changeMengeVisible looks up, so it must stay
        // in step with that lookup.
        this.addColumn( "TXT_COL_DISPOMENGE", TXT_COL_DISPOMENGE, i++, 80 );
        this.addColumn( "TXT_COL_MENGE", TXT_COL_MENGE, i++, 80 );
        this.addColumn( "TXT_COL_MEH", TXT_COL_MEH, i++, 80 );
        this.addColumn( "TXT_COL_LAST_DATE", TXT_COL_LAST_DATE, i++, 80 );
        this.addColumn( "TXT_COL_LAGER_PLAETZE", TXT_COL_LAGER_PLAETZE, i++, 250 );
        this.addColumn( "TXT_COL_COMMENT", TXT_COL_COMMENT, i++, 150 );
        this.addColumn( "TXT_COL_AUFTRAG", TXT_COL_AUFTRAG, i++, 150 );
        this.addColumn( "TXT_COL_BEISTELLER", TXT_COL_BEISTELLER, i++, 120 );
        this.addColumn( "TXT_COL_EIGNER", TXT_COL_EIGNER, i++, 120 );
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

        // Reads the raw array, while getValueAt and setValueAt read visibleRows. Both return the
        // same record because visibleRows is a list view over this array in the same order.
        return inventurArray[ row ];
    }

    /**
     * Keeps the caller's array without copying it, so setValueAt later edits the caller's
     * MatInvData objects. visibleRows is rebuilt before the change event so that any read after
     * the event sees the new rows.
     */
    public void setInvData( MatInvData[] inventurArray ) {

        this.inventurArray = inventurArray;
        this.updateVisibleRows();
        this.fireTableDataChanged();
    };

    /**
     * Schaltet die Sichtbarkeit der Dispo-Mengen-Spalte gemaess Panel-Einstellung
     *
     */
    public void changeMengeVisible() {

        // The column is looked up once by its identifier in the table's real column model and
        // cached in tc; later calls only change its visibility. The panel's table must already
        // exist on the first call.
        if ( tc == null ) {
            TableColumnModel columnModelX = panel.getTable().getRealColumnModel();
            tc = (EasyWorksDefaultTableColumn)columnModelX.getColumn( columnModelX.getColumnIndex( "TXT_COL_DISPOMENGE" ) );
        }
        // Visibility follows panel.isShowMenge() on every call, so the same method both hides and
        // shows the column.
        tc.setVisible( panel.isShowMenge() );

        // Tabellenheader aktualisieren
        this.panel.getTable().setUserSpecificColumnModel( (EasyWorksDefaultTableColumnModel)this.panel.getTable().getRealColumnModel() );
    }

    /**
     * Liefert die immer aktuelle Inventur-Info zurück,
     * dazu wird eine Action auf das setChange getriggert
     *
     * @return MatInvData inventurArray
     */
    public MatInvData[] getInvData() {

        // Posts an ActionEvent to the listeners registered on txtChangeField and commits a cell
        // still being edited before returning. The array returned is the one passed to
        // setInvData, and its elements hold the edits that setValueAt made in place.
        this.txtChangeField.postActionEvent();
        if ( this.panel.getTable().isEditing() ) {
            this.panel.getTable().getCellEditor().stopCellEditing();
        }
        return inventurArray;
    };

    /**
     * @return SpaltenAnzahl im Table
     */
    @Override
    public int getColumnCount() {

        // A null or empty array reports zero columns as well as zero rows, so an empty model has
        // no columns at all. 11 matches the number of addColumn calls in createColumnModel2.
        if ( inventurArray != null && inventurArray.length > 0 ) {
            return 11;
        }
        return 0;
    }

    /**
     * @return ZeilenAnzahl im Table
     */
    @Override
    public int getRowCount() {

        // Counts the raw array. Because visibleRows always mirrors it one to one, row indexes
        // valid here are also valid for visibleRows.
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
        this.visibleRows = new ArrayList<MatInvData>();

        // A null array leaves the empty list created above in place.
        if ( inventurArray == null ) {
            return;
        }
        // Arrays.asList gives a fixed-size list backed by inventurArray, not a copy, so it shares
        // order and elements with getRecord.
        this.visibleRows = Arrays.asList( inventurArray );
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

        // Im Assemble-Zustand keine Bearbeitung
        if ( this.panel.isStateAssemble() ) {
            // While the panel is in the assemble state every cell is read-only, whatever the
            // column.
            return false;
        }

        // Menge
        if ( col == 3 ) {
            // Columns 3 and 7 must match the branches in setValueAt, which writes only these two
            // fields.
            return true;
        }
        // Bemerkung
        else if ( col == 7 ) {
            return true;
        }

        return false;
    }

    /**
     * Treffen hier die Eingaben vom Kunden ein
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

        // Hole das aktuelle DatenObjekt aus der Liste
        MatInvData inventurDaten = visibleRows.get( row );

        // Je nach Spalte...
        // Menge
        if ( col == 3 ) {

            // A null value leaves the record untouched.
            if ( value != null ) {

                // Only empty input or a single blank counts as clearing the cell. Such input
                // becomes "-1" and sets resetRow, and getValueAt then shows the negative quantity
                // as a blank cell.
                if ( !value.equals( "" ) && !value.equals( " " ) ) {

                    inventurDaten.resetRow = false;
                }
                else // Wenn leer, dann => -1 => Reset der Zeile
                {
                    value = "-1";
                    inventurDaten.resetRow = true;
                }

                try {
                    // Accepts a decimal comma: "12,5" becomes "12.5" and is stored as 12.5. A
                    // value that is not a String fails this cast silently and is parsed below from
                    // its text form.
                    value = ((String)value).replace( ',', '.' );
                }
                catch ( Exception e ) {}

                try {
                    // Menge eintragen
                    inventurDaten.menge = new Double( "" + value ).doubleValue();
                }
                catch ( Exception e ) {
                    // Nicht numerische Eingabe: alte Menge bleibt, Fehler akustisch melden
                    UIManager.getLookAndFeel().provideErrorFeedback( null );
                }
            }
        }
        // Bemerkung
        else if ( col == 7 ) {

            // Bemerkung
            inventurDaten.bemerkung = "" + value;
        }
    }

    /**
     * Erzeugt das ColorValue mit den Rückgabewerten
     *
     * @param value
     * @param gesperrt
     * @return ColorValue
     */
    protected ColorValue getColorValue( Object value, boolean gesperrt ) {

        // Unmarked rows use the look-and-feel's table background and selection colours.
        return getColorValue( value, gesperrt, UIManager.getColor( "Table.background" ), UIManager.getColor( "Table.selectionBackground" ) );
    }

    /**
     * Erzeugt das ColorValue mit den Rückgabewerten
     *
     * @param value
     * @param gesperrt
     * @param colors
     * @param selectColor
     * @return ColorValue
     */
    protected ColorValue getColorValue( Object value, boolean gesperrt, Color colors, Color selectColor ) {

        // Farbe von dem Feld setzen
        Color color;
        Color selectionColor;
        String toolTip;

        // gesperrt receives the row's marked flag from getValueAt. Marked rows get light grey with
        // grey selection and a non-null tooltip; unmarked rows get the passed colours and a null
        // tooltip.
        if ( !gesperrt ) {
            color = colors;
            selectionColor = selectColor;
            toolTip = null;
        }
        else {
            color = Color.lightGray;
            selectionColor = Color.gray;
            toolTip = "";
        }

        return getColorValue( value, color, selectionColor, toolTip );
    }

    /**
     * A row is marked when its quantity is above zero and its lager_id is not 0. For example,
     * menge 3.0 with lager_id 7 is marked, while menge 0 or lager_id 0 is not. Every coloured cell
     * of a marked row is greyed.
     */
    @Override
    public Object getValueAt( int row, int col ) {

        // Das Datenobjekt
        MatInvData inventurDaten = visibleRows.get( row );

        // Zeile markieren, wenn Menge > 0 und ein Lager gesetzt ist
        boolean markiert = inventurDaten.menge > 0 && inventurDaten.lager_id != 0;

        switch ( col ) {
        // Artikel-Nr
            case 0:
                // The article number is wrapped in an ArtikelCellMarker together with
                // MesContext.instance().getWerkId() before colouring.
                return getColorValue( new ArtikelCellMarker( inventurDaten.artNr, MesContext.instance().getWerkId() ), markiert );

            // Art-Bez
            case 1:
                return getColorValue( inventurDaten.artBez, markiert );

            // Dispo-Menge
            case 2:
                // Numbers are boxed as Double and the date is built from the stored long, so the
                // value inside each ColorValue keeps its type.
                return getColorValue( new Double( inventurDaten.dispoMenge ), markiert );

            // Menge
            case 3:
                // A negative quantity, as set by clearing the cell, is returned as a plain blank
                // string without a ColorValue, so this cell does not follow the row's grey
                // marking.
                if ( inventurDaten.menge < 0 ) {
                    return " ";
                }
                else {
                    // The quantity is passed as text, so 12.5 shows as "12.5" and 3 shows as
                    // "3.0".
                    return getColorValue( String.valueOf( inventurDaten.menge ), markiert );
                }

                // Einh.
            case 4:
                return getColorValue( inventurDaten.meh, markiert );

            // letzter Mov.-Dat.
            case 5:
                return getColorValue( new Date( inventurDaten.datum ), markiert );

            // Lagerort
            case 6:
                return getColorValue( inventurDaten.lagerort, markiert );

            // Bemerkung
            case 7:
                return getColorValue( inventurDaten.bemerkung, markiert );

            // Auftrag
            case 8:
                return getColorValue( inventurDaten.auftrag, markiert );

            // Beisteller
            case 9:
                // Both customer columns go through getCustomerText, so they share its "-" rule for
                // missing records.
                return getColorValue( this.getCustomerText( inventurDaten.customer ), markiert );

            // Eigner
            case 10:
                return getColorValue( this.getCustomerText( inventurDaten.eigner ), markiert );
        }

        // Column numbers outside 0 to 10 get a plain new Object rather than null.
        return new Object();
    }

    /**
     * Liefert einen String für einen {@link CustHerstData}-Datensatz
     *
     * @param custData
     *            {@link CustHerstData}
     * @return String
     */
    private String getCustomerText( CustHerstData custData ) {

        // A null record or one with id 0 shows "-"; otherwise code and name are joined, for
        // example code C1 and name N1 give "C1 / N1".
        return ( custData != null && custData.id != 0 ? custData.code + " / " + custData.name : "-" );
    }
}
