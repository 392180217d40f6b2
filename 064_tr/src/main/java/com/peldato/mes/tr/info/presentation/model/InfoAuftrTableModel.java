package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.wdup.WorkstepStateDetailsDialog;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoInhaltStruct;
import com.peldato.util.date.Datum;
import com.peldato.util.date.TimeField;

import java.awt.Component;
import java.util.Date;

/**
 * Dieses Modell bildet die Daten der Tabellendarstellung der Auftragsinformation ab.
 *
 * @see RmAuftragInfoInhaltStruct
 *
 */
public class InfoAuftrTableModel extends EasyWorksDefaultTableModel {
	private static final long serialVersionUID = -5519983571883524906L;
	private RmAuftragInfoInhaltStruct infoAuftrag[]; 
    private String columns[] = null;     // Liste mit festen Spaltenbezeichnern

    //  Groesse der einzelnen Spalten
    private int [] widths = 
    { 100,150,100,80,
	 150,150,150,100,
	 100,100,100,100,
	 100,100,100 };
    private java.awt.Component owner;
    
    /**
     * Konstruktor
     *
     * @param anInfoAuftrag Auftragsdaten
     * @param c Besitzerkomponente fuer die WDUP-Zellmarker
     */
    public InfoAuftrTableModel(RmAuftragInfoInhaltStruct[] anInfoAuftrag,
    		java.awt.Component c) {
        super(); 
        
        this.infoAuftrag = anInfoAuftrag;
        this.owner=c;
        
        // The order of these labels must match the column indexes in getValueAt and the widths
        // array; both hold 15 entries.
        columns=new String[]{
            resPool.getString(65735),
            resPool.getString(65174),
            resPool.getString(65601),
            resPool.getString(74472),
            resPool.getString(65166),
            resPool.getString(65816),
            resPool.getString(65639),
            resPool.getString(65567),
            resPool.getString(84492),
            resPool.getString(65914),
            resPool.getString(65556),
            resPool.getString(65064),
            resPool.getString(66049),
            resPool.getString(65435),
            resPool.getString(99656) //Workstep System Message (WDUP)
        };

        // Definieren der Spaltenbreiten
        createColumnModel2();
    }

    /**
     * Erzeugen der Tabellenspalten mit Breite und Namen
     * Achtung : Methode wird vom Konstruktor aufgerufen!
     */
    public void createColumnModel2() {
        setTableId( "InfoAuftrTableModel" );
        // Each column index doubles as the index into widths, so a columns array longer than
        // widths throws here.
        for( int i = 0;i < columns.length;i++ ) {
            this.addColumn( columns[i],columns[i],i,widths[i] );
        }
    }

    /**
     * Setzen von neuen Daten im TableModel.
     *
     * @param artikelStammDaten  Auftragsdaten
     */
    public void setData( RmAuftragInfoInhaltStruct[] artikelStammDaten ) {
        // A null array is replaced by an empty one so getRowCount can report zero rows instead of
        // failing.
        if(artikelStammDaten==null) artikelStammDaten=new RmAuftragInfoInhaltStruct[0];
        this.infoAuftrag=artikelStammDaten;
        fireTableDataChanged();
    }

    /**
     * Holt Datensatz fuer selektierte Zeile
     * @param row Zeilennummer
     * @return Datenobjekt
     */
    public Object getRecord( int row ) {
        // The row is not range-checked; an index outside the data array throws.
        return( infoAuftrag[ row ] );
    }

    /**
     * @return Dateninhalt der uebergebenen Zelle
     */
    public Object getValueAt( int rowIndex,int columnIndex ) {
    	switch( columnIndex ) {
	    	case 0:
	    		// The first column shows the zero-based row index as text, not a field of the
	    		// record.
	    		return( "" + rowIndex );
	    	case 1:
	    		return infoAuftrag[ rowIndex ].belegNr;
	    	case 2:
	    		return infoAuftrag[ rowIndex ].bdeKapTyp;
	    	case 3:
	    		return infoAuftrag[ rowIndex ].erpGrpNr;
	    	case 4:
	    		return infoAuftrag[ rowIndex ].agBez;
	    	case 5:
	    		return infoAuftrag[ rowIndex ].gut;
	    	case 6:
	    		return infoAuftrag[ rowIndex ].na;
	    	case 7:
	    		return infoAuftrag[ rowIndex ].aus;
	    	case 8:
	    		return infoAuftrag[ rowIndex ].ausGes;
	    	case 9:
	    		return TimeField.getTimeFormat( infoAuftrag[ rowIndex ].vorgabeZeit );
	    	case 10:
	    		return infoAuftrag[rowIndex].rm;
	    	case 11:
	    		return infoAuftrag[rowIndex].strangNr;
            case 12:{
                // A start stamp before the end of the first calendar day is treated as unset and
                // shown as an empty cell.
                if (infoAuftrag[rowIndex].start < Datum.endOfDay(Datum.getFirstDate()).getTime()) {
                    return "";
                } else {
                    return new java.util.Date((infoAuftrag[rowIndex].start));
                }
            }
            case 13:{
                // Same rule as for start: an end stamp before the end of the first day yields an
                // empty cell.
                if (infoAuftrag[rowIndex].ende < Datum.endOfDay(Datum.getFirstDate()).getTime()) {
                    return "";
                } else {
                    return new java.util.Date((infoAuftrag[rowIndex].ende));
                }
            }
            //  WDUP
            case 14:
               // The owner passed to the constructor becomes the parent component of the workstep
               // marker.
               return new WorkstepStateDetailsDialog.CellMarker(infoAuftrag[rowIndex].getBdeWdupPosAps(),
                                infoAuftrag[rowIndex].getMbsList(), owner);
	    	default: return( new Object() );
    	}
    }


    /**
     * setColumns gestattet das Ueberschreiben der Spaltenbezeichnungen.
     */
    public void setColumns( String[] columns ) 	{ this.columns = columns; }
    
    
    /**
     * Liefert die Anzahl der Spalten zurueck.
     * @return Anzahl der Spalten
     */
    public int getColumnCount() { return( columns.length ); }

    /**
     * Liefert die Anzahl der Zeilen zurueck.
     * @return Anzahl der Zeilen
     */
    public int getRowCount() { return ( infoAuftrag.length ); }

    
    /**
     * Liefert den Bezeichner der Spalte.
     * @param columnIndex Spaltenindex
     * @return Spaltenbezeichner
     */
    public String getColumnName( int columnIndex ) {  
        return columns[ columnIndex ];
    }

    /**
     * isCellEditable() je nach Spalte immer false
     */    
    public boolean isCellEditable( int rowIndex,int columnIndex ) {
        return( false );
    }
}
