/*
 * Shows a modal list of missing-part entries (MatFehlbestand) in which the compensation quantity
 * can be edited, then writes the result back. The constructor creates a new MatFehlbestand for
 * each entry, cloned from the given original, and puts these working copies into a
 * ChargeTableModel. The originals are kept in orig, and edits in the table change only the copies.
 * On OK the table is exported to a browser, each original is adjusted from the copy at the same
 * index, and all originals are stored through BasicService. Whether the quantity column is
 * editable depends on the originals and on the permission passed in.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatFehlbestand;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.table.TableColumn;

/**
 * This dialog displays a list with all missing parts for one article.
 */
public class KommisionierlistenDialog extends StandardDialog {
    private static final long serialVersionUID = -608301905671004077L;

    // Form title
    private String TITLE = resPool.getString(71476, "Kommisionierliste"); //$NON-NLS-1$

    // reference to original data
    private MatFehlbestand[] orig = null;

    private ChargeTableModel tableModel = new ChargeTableModel();

    /**
     * Set from editPermission. Together with a non-zero original compensation quantity, it makes
     * column 5 editable.
     */
    boolean editableMe = false;

    /**
     * Default constructor.
     *
     * @param owner the parent frame of this dialog
     * @param org pArray of all data objects containing information about lots and parts
     * @param editPermission whether the quantity may be edited
     */
    public KommisionierlistenDialog(JFrame owner, MatFehlbestand[] org, boolean editPermission) throws CloneNotSupportedException {
        super(owner);

        editableMe = editPermission;

        setTitle(TITLE);

        orig = org;
        // data has the same length and order as org, which the OK handler relies on when it pairs
        // values[i] with orig[i].
        MatFehlbestand[] data = new MatFehlbestand[org.length];
        for (int idx1 = 0; idx1 < org.length; idx1++) {
            data[idx1] = new MatFehlbestand();
            data[idx1].clone(org[idx1]);
        }

        // create summarized table
        createSumTable(tableModel);
        // setData runs after createSumTable because hiding the version column does nothing while
        // the table is still null.
        tableModel.setData(data);
        table.getHeaderListener().setPrintable(false);
        table.getHeaderListener().setFilterable(false);

        addBottom(btn_ok, 1, 0);
        addBottom(btn_cancel, 2, 0);
        setSize(new Dimension(550, 500));

        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();

        Dimension frameSize = getSize();

        // Centers the dialog on screen. For example, a 550x500 dialog on a 1920x1080 screen is
        // placed at (685, 290).
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        setModal(true);

    }

    /**
     * Executes actions.
     *
     * @param e the event which should be executed
     */
    public void actionPerformed(ActionEvent e) {
        // Stopping an active cell editor first commits a value still being typed into the model,
        // so the OK branch reads it.
        if (table.getCellEditor() != null) table.getCellEditor().stopCellEditing();
        if (e.getActionCommand().equals("OK")) {
            // Export and storing share one try block. If the export fails, nothing is stored and
            // the error is shown.
            try {
                // open the list in a browser window.
                table.getTransferData(getTitle(), null).exportToBrowser();

                // update the reference to show the entered data!
                MatFehlbestand[] values = tableModel.getData();
                // For each row, the original compensation quantity is reduced by the entered
                // amount, and me becomes the copy's me plus the entered amount; me is then capped
                // at 0 from above and the compensation quantity floored at 0. Example: original
                // compensation 10, entered 4 and copy me -10 give compensation 6 and me -6.
                // Entering 12 instead gives -2 and 2, which both become 0.
                for (int idx1 = 0; idx1 < values.length; idx1++) {
                    orig[idx1].setMeAusgleich(orig[idx1].getMeAusgleich() - values[idx1].getMeAusgleich());
                    orig[idx1].setMe(values[idx1].getMe() + values[idx1].getMeAusgleich());
                    if (orig[idx1].getMe() > 0) orig[idx1].setMe(0);
                    if (orig[idx1].getMeAusgleich() < 0) orig[idx1].setMeAusgleich(0);

                    // The order data's shortage totals are then set from the adjusted values, so
                    // they are stored together with the entry.
                    orig[idx1].getWeAuftData().setFehlteilmengeGesamt(orig[idx1].getMeAusgleich());
                    orig[idx1].getWeAuftData().setFehlteilmenge(orig[idx1].getMe());
                }
                // now store the data.
                BasicService sc = ServiceLocator.getService(BasicService.class);
                // All originals are sent in one call with the current session context, whether or
                // not their row changed.
                sc.setMatFehlbestandByCharge(MesContext.instance().getSessionContext(), orig);
            } catch (Exception ex) {
                showErrorMessage(ex);
            }
        }
        // Runs for every command, including OK after an error, so the StandardDialog handling
        // always follows.
        super.actionPerformed(e);
    }

    // class for summary form
    private class ChargeTableModel extends EasyWorksDefaultTableModel {
        private static final long serialVersionUID = 7310754272460072016L;

        // all data objects containing information about lots and parts
        private MatFehlbestand[] data = new MatFehlbestand[0];

        // language specific texts
        private String TXT_COL_AUFT = resPool.getString(62325); // Order
        private String TXT_COL_MENGE = resPool.getString(62135); // Quantity
        private String TXT_COL_AUFTBEZ = resPool.getString(62358);
        private String TXT_COL_ARTIKEL = resPool.getString(62731); // Component

        private String TXT_COL_ASNR = resPool.getString(58422, "TXT_COL_ASNR");

        private String TXT_COL_STK_VERS = resPool.getString(58532, "STK_VERS");

        private String TXT_COL_INFO_TXT = resPool.getString(62137, "infotext");

        /**
         * Default constructor.
         */
        public ChargeTableModel() {
            // The dialog title also serves as the model id, and each column gets an id, header
            // text, index and width. These seven columns must match getColumnCount and the case
            // values in getValueAtLoc.
            super(KommisionierlistenDialog.this.TITLE);
            addColumn("TXT_COL_AUFT", TXT_COL_AUFT, 0, 100); //$NON-NLS-1$ // Order
            addColumn("TXT_COL_AUFTBEZ", TXT_COL_AUFTBEZ, 1, 210); //$NON-NLS-1$ // Entry Label
            addColumn("TXT_COL_ASNR", TXT_COL_ASNR, 2, 50); //$NON-NLS-1$ // Die Auftrags Sachnummer
            addColumn("TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, 3, 110); //$NON-NLS-1$ // Component
            addColumn("TXT_COL_STK_VERS", TXT_COL_STK_VERS, 4, 110); //$NON-NLS-1$ // Aktuelle Stüklistenversion
            addColumn("TXT_COL_MENGE", TXT_COL_MENGE, 5, 50); //$NON-NLS-1$ // Quantity
            addColumn("TXT_COL_INFO_TXT", TXT_COL_INFO_TXT, 6, 50); //$NON-NLS-1$ // Info text

        }

        /**
         * Set the data in the table.
         *
         * @param value all data objects containing information about lots and parts
         */
        public void setData(MatFehlbestand[] value) {
            // The array is taken as given, not copied. Firing the change before hiding lets the
            // table refresh its rows first.
            data = value;
            fireTableDataChanged();

            // hide the BOM version column unless its use is enabled
            int COL_STK_VERS = 4;
            // Column 4 is hidden on every setData call unless MesMlPanel reports the version
            // parameter as enabled.
            if (!MesMlPanel.isUseStkVersParameter()) {
                hideColumn(COL_STK_VERS);
            }

        }

        private void hideColumn(int col) {
            // Without a table this returns at once. Otherwise it looks up index col in the table's
            // real column model and hides that column by its identifier as a string.
            if (table == null) return;
            TableColumn column = ((EasyWorksDefaultTable) table).getRealColumnModel().getColumn(col);
            ((EasyWorksDefaultTable) table).hideColumn(((EasyWorksDefaultTableColumn) column).getIdentifier() + "");
        }

        /**
         * Get all fill parts data objects.
         *
         * @return all {@link MatFehlbestand} objects
         */
        public MatFehlbestand[] getData() {
            return data;
        }

        /**
         * Gets the number of rows which are shown in the table.
         *
         * @return the number of rows
         */
        public int getRowCount() {
            return data.length;
        }

        /**
         * Gets the number of columns which are shown in the table.
         *
         * @return the number of columns
         */
        public int getColumnCount() {
            return 7;
        }

        /**
         * Gets the dataobjects for the selected row.
         *
         * @param row the selected row.
         * @return either a {@link MatFehlbestand} object or null if illegal row number
         */
        public Object getRecord(int row) {
            // A negative row, as when nothing is selected, gives null; any other row indexes data
            // directly.
            if (row < 0) return null;
            return data[row];
        }

        /**
         * Set the cell editable or not.
         *
         * @param row the row of the cell
         * @param col the column row of the cell
         * @return <code>true</code> if cell is editable, else <code>false</code>
         */
        public boolean isCellEditable(int row, int col) {
            switch (col) {
                case 5:
                    // Editability reads orig, not the edited copy. A row whose original
                    // compensation is 0 therefore stays read-only, and editing a copy down to 0
                    // does not lock the cell.
                    if (orig[row].getMeAusgleich() != 0 && editableMe) return editableMe;
                    break;
            }
            return false;
        }

        /**
         * Gets the value to be rendered in a given cell.
         *
         * @return a {@link ColorValue} for editable cells and raw data for others
         */
        public Object getValueAt(int row, int col) {
            // Editable cells are wrapped in a ColorValue with yellow and darker yellow to mark
            // them for input; other cells return the raw value.
            if (isCellEditable(row, col)) { return new ColorValue(getValueAtLoc(row, col), Color.yellow, Color.yellow.darker()); }
            return getValueAtLoc(row, col);
        }

        /**
         * Gets the value contained in a given cell.
         *
         * @param row the row of the cell
         * @param col the column of the cell
         * @return the value of the cell
         */
        public Object getValueAtLoc(int row, int col) {
            switch (col) {
                case 0:
                    // The order and component columns return cell markers that carry the plant id
                    // from MesContext.
                    return new ChargeCellMarker(data[row].getWeAuftData().getAuftrag(), MesContext.instance().getWerkId());
                case 1:
                    return data[row].getWeAuftData().getAuftragBez();
                case 2:
                    return data[row].getAsNrObj();
                case 3:
                    return new ArtikelCellMarker(data[row].getWeAuftData().getFehlteilArtikel(), MesContext.instance().getWerkId());
                case 4:
                    return data[row].getStkVersObj();
                case 5:
                    return data[row].getMeAusgleichtObj();
                case 6:
                    return data[row].getInfoText();
            }
            // Columns outside 0 to 6 get an empty Object.
            return new Object();
        }

        /**
         * Sets the value contained in a given cell.
         *
         * @param aValue the new value of the cell
         * @param row the row of the cell
         * @param col the column of the cell
         */
        public void setValueAt(Object aValue, int row, int col) {
            switch (col) {
                case 5:
                    // Only column 5 is written, and its value must be a Double; input for other
                    // columns is ignored.
                    data[row].setMeAusgleich(((Double) aValue).doubleValue());
                    break;
            }
        }
    }
}
