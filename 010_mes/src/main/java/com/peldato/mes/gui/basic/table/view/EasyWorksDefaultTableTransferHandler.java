/*
 * A Swing TransferHandler that exchanges table data in a single custom DataFlavor, leaving to
 * subclasses what is exported (createData) and how a drop is applied (importData with the data
 * object). createTransferable starts an export: it sets the dragging flag and, when preFetch is
 * on, takes the data at that moment. The inner TableTransferable returns this snapshot when there
 * is one, or builds the data when it is asked for, and exportDone clears both the flag and the
 * snapshot.
 */
package com.peldato.mes.gui.basic.table.view;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;


public abstract class EasyWorksDefaultTableTransferHandler extends TransferHandler {

    /**
     * Shared by every handler and created by the first constructor call; canImport and importData
     * accept this flavor only.
     */
    static DataFlavor tableFlavor;

    /**
     * True from createTransferable until exportDone.
     */
    boolean dragging = false;

    boolean preFetch = false;

    /**
     * Snapshot taken in createTransferable when preFetch is on; exportDone drops it.
     */
    Serializable preFetchedData = null;
    EasyWorksDefaultTable table;

    public EasyWorksDefaultTableTransferHandler() {
        this( false );
    }

    public EasyWorksDefaultTableTransferHandler(final boolean preFetch) {
        this.preFetch = preFetch;

        if( tableFlavor == null ) {
            tableFlavor = new DataFlavor( EasyWorksDefaultTable.class, "EasyWorksDefaultTable" );
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    public abstract Serializable createData(EasyWorksDefaultTable comp);

    public abstract boolean importData(JComponent comp, Object data);

    /**
     * Passes the data of the first offered flavor equal to tableFlavor to the subclass's
     * importData; if reading it throws, the error goes to stderr, the scan goes on and the result
     * is false.
     */
    @Override
    public boolean importData(final JComponent c, final Transferable t) {

        DataFlavor[] fs = t.getTransferDataFlavors();

        for( int f = 0; f < fs.length; f++ ) {
            if( fs[ f ].equals( tableFlavor ) ) {
                try {
                    return importData( c, t.getTransferData( fs[ f ] ) );
                } catch( Exception e ) {
                    System.err.println( "importData " + e );
                }
            }
        }
        return false;
    }

    @Override
    public boolean canImport(final JComponent c, final DataFlavor[] flavors) {
        for( int f = 0; f < flavors.length; f++ ) {
            if( flavors[ f ].equals( tableFlavor ) ) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Transferable createTransferable(final JComponent c) {
        dragging = true;

        if( c instanceof EasyWorksDefaultTable ) {
            if( preFetch ) {
                preFetchedData = createData( (EasyWorksDefaultTable) c );
            }
            return new TableTransferable( (EasyWorksDefaultTable) c );
        }
        return null;
    }

    @Override
    public void exportDone(final JComponent source, final Transferable data, final int action) {
        if( preFetchedData != null ) {
            preFetchedData = null;
        }

        dragging = false;
    }

    @Override
    public int getSourceActions(final JComponent c) {
        // Sources may both copy and move.
        return DnDConstants.ACTION_COPY_OR_MOVE;
    }


    /**
     * Inner class so it reads the enclosing handler's preFetch and preFetchedData when the data is
     * asked for, not when it was created.
     */
    public class TableTransferable implements Transferable {
        EasyWorksDefaultTable table;

        public TableTransferable(final EasyWorksDefaultTable table) {
            this.table = table;
        }

        @Override
        public Object getTransferData(final DataFlavor flavor) throws UnsupportedFlavorException {

            if( flavor.equals( tableFlavor ) ) {
                // With a snapshot the drop gets the table as it was at drag start; without one,
                // createData runs at request time.
                if( preFetch && preFetchedData != null ) {
                    return preFetchedData;
                }

                return createData( table );
            }
            // Other flavors yield null instead of UnsupportedFlavorException.
            return null;
        }

        @Override
        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] { tableFlavor };
        }

        @Override
        public boolean isDataFlavorSupported(final DataFlavor flavor) {
            return flavor.equals( tableFlavor );
        }
    }
}
