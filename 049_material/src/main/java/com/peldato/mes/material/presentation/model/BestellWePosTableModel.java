/*
 * Backs a Swing table for booking goods receipts against purchase order items: each row is one
 * MatOrderItemStruct, and the user types a delivered quantity and picks a delivery status of K or
 * T. setWePosData loads the array, updateVisibleRows re-reads the plant and permission settings
 * and copies the rows into visibleRows, and initFlags builds the per-row save and lock arrays. All
 * of this must happen before getValueAt or setValueAt run, since both index those arrays by row.
 * setValueAt checks each quantity against the order quantity, its tolerances and an optional
 * delivery time window, and sets the status and weMengeOK. getValueAt wraps every cell in a
 * ColorValue so that locked, out-of-window and negative-stock rows are shown in their own colours.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.material.presentation.view.WePosQsPruefCellRenderer;
import com.peldato.mes.material.presentation.view.WePosSavedCellRenderer;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Row data, flags and the editors all live in this model, so callers read the edit results through
 * its getters, such as isWeMengeOK and getWePosData.
 */
public class BestellWePosTableModel extends EasyWorksDefaultTableModel {

    public BestellWePosTableModel() {
        // Instance field initializers, including the resource strings and lieferzeitfenster, run
        // after super returns and before createColumnModel2, so the column captions are already
        // resolved when the columns are added.
        super("BestellWePosTable");
        createColumnModel2();
    }
    
    /**
     * Reads the plant setting that turns the delivery time-window check on; returns false when the
     * item is missing or the lookup throws.
     */
    private boolean getWerkKonfigLIEFERFRIST() {
        boolean retValue = false;
        try {
            final MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
            PlantConfigItem pci = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
                    PlantConfigCodeEnum.WERK_KONFIG_CODE_ML_WE_LIEFERFRIST.getCode(), MesContext.instance()
                            .getWerkId());
            if (pci != null) {
                // The code value is parsed as a Boolean with false as the fallback, so a missing
                // or unparsable value disables the check.
                retValue = ValueParser.format(Boolean.class, pci.getCodeValue(), Boolean.valueOf(false));
            }
        } catch (final Throwable ex) {
            // The error is reported but not rethrown, so a failed config lookup leaves the
            // time-window check off instead of breaking the table refresh.
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        return retValue;
    }
    private void createColumnModel2() {
        // The order of the addColumn calls sets the column indices that getValueAt and
        // isCellEditable switch on: 0 is the save state, 7 the delivered quantity, 8 the delivery
        // type, and 17 the time window.
        int i = 0;
        addColumn("TXT_COL_SAVE_STATE", TXT_COL_SAVE_STATE, i++, 60);
        addColumn("TXT_COL_BESTELLNR", TXT_COL_BESTELLNR, i++, 80);
        addColumn("TXT_COL_BESTELLPOS", TXT_COL_BESTELLPOS, i++, 30);
        addColumn("TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, i++, 80);
        addColumn("TXT_COL_ARTBEZ", TXT_COL_ARTBEZ, i++, 160);
        addColumn("TXT_COL_ME_BESTELLT", TXT_COL_ME_BESTELLT, i++, 60);
        addColumn("TXT_COL_ME_GELIEFERT_ALT", TXT_COL_ME_GELIEFERT_ALT, i++, 80);
        addColumn("TXT_COL_ME_GELIEFERT", TXT_COL_ME_GELIEFERT, i++, 80);
        addColumn("TXT_COL_LIEFERTYP", TXT_COL_LIEFERTYP, i++, 60);
        addColumn("TXT_COL_UNIT", TXT_COL_UNIT, i++, 60);
        addColumn("TXT_COL_QS_PRUEFUNG", TXT_COL_QS_PRUEFUNG, i++, 60);
        addColumn("TXT_COL_GEPL_LIEFERDATUM", TXT_COL_GEPL_LIEFERDATUM, i++, 120);
        addColumn("TXT_COL_LAST_LIEFERSCHEINDATE", TXT_COL_LAST_LIEFERSCHEINDATE, i++, 120);
        addColumn("TXT_COL_INFO", TXT_COL_INFO, i++, 120);
        addColumn("TXT_COL_BESTELLINFO", TXT_COL_BESTELLINFO, i++, 120);
        addColumn("TXT_ECCN_NO", TXT_ECCN_NO, i++, 120);
        addColumn("TXT_STAT_WE_GRP", TXT_STAT_WE_GRP, i++, 120);
        // At construction, lieferzeitfenster still holds its initial true because
        // updateVisibleRows has not run yet, so the time-window column is added here whatever the
        // plant setting is.
        if (lieferzeitfenster) {
            addColumn("TXT_COL_ZEITFENSTER", TXT_COL_ZEITFENSTER, i++, 240);
        }

        WePosSavedCellRenderer savedCellRenderer = new WePosSavedCellRenderer();
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_SAVE_STATE"))).setCellRenderer(savedCellRenderer);

        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_ME_GELIEFERT"))).setCellEditor(new DefaultCellEditor(txtField1));

        WePosQsPruefCellRenderer qsPruef = new WePosQsPruefCellRenderer();
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_QS_PRUEFUNG"))).setCellRenderer(qsPruef);


        // The delivery-type editor offers only K and T, the same two values that setValueAt
        // accepts for column 8.
        JComboBox lieferTypComboBox = new JComboBox();
        lieferTypComboBox.setBackground(Color.yellow);
        lieferTypComboBox.addItem(String.valueOf('K'));
        lieferTypComboBox.addItem(String.valueOf('T'));

        lieferTypComboBox.enableInputMethods(true);
        // Typed keys go through KeySelect, which matches the first letter of each item.
        lieferTypComboBox.setKeySelectionManager(new KeySelect());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_LIEFERTYP"))).setCellEditor(new DefaultCellEditor(lieferTypComboBox));
    }

    @Override
    public int getColumnCount() {
        // Reports a fixed 15 columns whenever any rows are loaded, and none for a null or empty
        // array.
        if (lager != null && lager.length > 0) {
            return 15;
        } else {
            return 0;
        }
    }

    @Override
    public int getRowCount() {
        if (lager != null && lager.length > 0) {
            // The row count comes from lager, and getValueAt reads visibleRows; both hold the same
            // items in the same order because updateVisibleRows copies lager one to one.
            return lager.length;
        } else {
            return 0;
        }
    }

    @Override
    public Object getRecord(int row) {
        // Indexes lager directly, so row must be in range and the data must be loaded.
        return lager[row];
    }

    public Vector getVisibleRows() {
        return visibleRows;
    }

    public void addKeyListener(KeyListener listener) {
        txtField1.addKeyListener(listener);
    }

    /**
     * Gives the caller the quantity editor field, for example to attach focus or key handling.
     */
    public JTextField getGeListenesTextFeld() {
        return txtField1;
    }

    /**
     * Holds the outcome of the most recent quantity edit in setValueAt: true when the amount was
     * accepted with a status, false when it was refused or the user declined.
     */
    public boolean isWeMengeOK() {
        return weMengeOK;
    }

    public MatOrderItemStruct[] getWePosData() {
        return lager;
    }

    public void setWePosData(final MatOrderItemStruct[] lager) {
        // Translation runs before the rows are stored, so the article texts are ready when the
        // table repaints.
        I18nTranslationCache.translate(lager);
        this.lager = lager;
        // updateVisibleRows must run before initFlags; it refreshes the time-window and permission
        // flags that getValueAt and setValueAt read, and rebuilds the row vector that the flag
        // arrays must match.
        updateVisibleRows();
        initFlags();
        fireTableDataChanged();
    }
    
    /**
     * Replaces a single row in place and rebuilds visibleRows, but keeps the flag arrays as they
     * are, so that row keeps its save and lock state; lager must already be loaded and rowIndex
     * must be in range.
     */
    public void setWePosData(MatOrderItemStruct item, int rowIndex) {
        I18nTranslationCache.translate(item);
        this.lager[rowIndex] = item;
        updateVisibleRows();
        fireTableDataChanged();
    }
    
    /**
     * Marks a row as saved and locks it again only if its status is K. Unlike initFlags, this does
     * not look at purState.
     */
    public void setSaveStateTrue(int rowIndex) {
        saveFlag[rowIndex] = true;
        if (lager[rowIndex].lieferStatus.equalsIgnoreCase(String.valueOf('K'))) {
            gesperrtFlag[rowIndex] = GRAY;
        } else {
            gesperrtFlag[rowIndex] = NORMAL;
        }
    }
    
    public boolean isDispoRelevant(int rowIndex) {
        // -1 is the value JTable reports when no row is selected, so these lookups return the
        // unlocked defaults for it instead of indexing the arrays.
        if (rowIndex == -1) {
            return false;
        }
        return dispoRelevant[rowIndex];
    }
    
    public int isGesperrtColor(int rowIndex) {
        if (rowIndex == -1) {
            return NORMAL;
        }
        // Returns the stored colour code, which initFlags sets to GRAY or NORMAL only; RED is
        // added later, in getValueAt.
        return gesperrtFlag[rowIndex];
    }

    public boolean isGesperrt(int rowIndex) {
        if (rowIndex == -1) {
            return false;
        }
        return gesperrtFlag[rowIndex] == GRAY;
    }

    /**
     * Besides copying the rows, this also re-reads the time-window setting, the late-delivery
     * permission and the forbidden-site list, so each data load picks up the current
     * configuration.
     */
    protected void updateVisibleRows()
    {
        lieferzeitfenster = getWerkKonfigLIEFERFRIST();
        nachlieferberechtigung = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_LIEFERFRIST_UEBERGEHEN);
                
        visibleRows = new Vector<MatOrderItemStruct>();
        // With no data, the method returns before lockedForWerkID is recomputed, so that flag
        // keeps its value from the last load.
        if ( lager == null ) {
            return;
        }
        final int LAGER_COUNT = lager.length;
        for (int idx = 0; idx < LAGER_COUNT; idx++)
        {
            visibleRows.addElement(lager[idx]);
        }
        lockedForWerkID = false;
        String werkId = String.valueOf(MesContext.instance().getWerkId());
        // The configuration value is a comma-separated list of plant ids; for example, with "3,7"
        // and the current plant 7, the token "7" matches and sets lockedForWerkID, which blocks
        // any overdelivery when the upper tolerance is zero.
        String forbiddenSites = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.receivingOrderPosForbiddenSites, "");
        StringTokenizer forbiddenWerkIds = new StringTokenizer(forbiddenSites, ",");
        while (forbiddenWerkIds.hasMoreTokens()) {
            String test = forbiddenWerkIds.nextToken();
            if (werkId.equals(test)) {
                lockedForWerkID = true;
            }

        }

    }
    /**
     * Rebuilds all three per-row arrays at lager's length, which resets every save flag to false
     * and marks every row as relevant for disposition.
     */
    protected void initFlags() {
        if ( lager == null ) {
            return;
        }
        final int LAGER_COUNT = lager.length;
        saveFlag = new boolean[LAGER_COUNT];
        dispoRelevant = new boolean[LAGER_COUNT];
        gesperrtFlag = new int[LAGER_COUNT];
        for (int idx = 0; idx < LAGER_COUNT; idx++) {
            saveFlag[idx] = false;
            dispoRelevant[idx] = true;
            // A row is locked (GRAY) when its delivery status is K in either case, or when its
            // purchase state is the string "19"; both fields must be non-null.
            if (lager[idx].lieferStatus.equalsIgnoreCase(String.valueOf('K'))) {
                gesperrtFlag[idx] = GRAY;
            } else if (lager[idx].purState.equalsIgnoreCase(String.valueOf(19))) {
                gesperrtFlag[idx] = GRAY;
            } else {
                gesperrtFlag[idx] = NORMAL;
            }

        }
    }

    /**
     * Colour codes for the per-row lock array and for getColorValue; only their values matter,
     * since each is compared with ==.
     */
    static int NORMAL = 0;
    static int RED = 1;
    static int YELLOW = 2;
    static int GRAY = 3;
    static int RED_DISPO = 4;

    /**
     * Turns a colour code into background, selection colour and tooltip, then uses the inherited
     * four-argument getColorValue; a code it does not know gets the same defaults as NORMAL.
     */
    protected ColorValue getColorValue(final Object value, int farbe) {
        Color color = UIManager.getColor("Table.background");
        Color selectionColor = UIManager.getColor("Table.selectionBackground");
        String toolTip = "";
        Color foreground = Color.BLACK;
        if (farbe == NORMAL) {
        } // keep defaults set
        else if (farbe == RED) {
            color = EWSwingComponentConstants.TERRACOTTA;
            selectionColor = EWSwingComponentConstants.DARK_RED;
            toolTip = TXT_ERROR_ZEITFENSTER;// Lieferung auserhalb des Zeitfensters nicht möglich
        } else if (farbe == YELLOW) {
            color = Color.yellow;
            selectionColor = Color.yellow.darker();
        } else if (farbe == GRAY) {
            color = Color.lightGray;
            selectionColor = EWSwingComponentConstants.MEDIUM_GREY;
            toolTip = TXT_POS_LOCKED_READY;
        } else if (farbe == RED_DISPO) {
            color = EWSwingComponentConstants.PALLID_RED;
            selectionColor = EWSwingComponentConstants.RED;
            toolTip = TXT_INFO_NEG_DISPO;
        }
        ColorValue ret = this.getColorValue(value, color, selectionColor, toolTip);
        // The foreground is always black, so text stays readable on the yellow, grey and red
        // backgrounds.
        ret.setForeground(foreground);
        return ret;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // The row index selects both the item in visibleRows and its entry in the flag arrays,
        // which relies on the two staying the same length and order.
        final MatOrderItemStruct LAGERPLATZ = visibleRows.elementAt(row);
        int gesperrt = isGesperrtColor(row);

        if (lieferzeitfenster) {
            if (gesperrt != GRAY) {
                // Outside the window means the server time is before fromDeliveryFrame or after
                // toDeliveryFrame; for example, from 100, to 200 and server 250 colour the row
                // RED, while a locked GRAY row keeps its grey.
                if (LAGERPLATZ.fromDeliveryFrame > 0 && (LAGERPLATZ.serverDate > LAGERPLATZ.toDeliveryFrame || LAGERPLATZ.serverDate < LAGERPLATZ.fromDeliveryFrame)) {
                    gesperrt = RED;
                }
            }
        }


        switch (col) {
            case 0:
                // Column 0 shows the Boolean save flag, which WePosSavedCellRenderer draws.
                return getColorValue(saveFlag[row], gesperrt);

            case 1:
                return getColorValue(LAGERPLATZ.purOrderNum, gesperrt);

            case 2:
                return getColorValue(LAGERPLATZ.purOrderItem, gesperrt);

            case 3: {
                return getColorValue(new ArtikelCellMarker(LAGERPLATZ.artikel, MesContext.instance().getWerkId()), gesperrt);
            }
            case 4: {
                // --- translation [ ---
                I18nTranslationCache.translate(LAGERPLATZ);
                // I18nText is given a method reference, so the description is read each time the
                // cell is drawn, after the translate call above.
                return getColorValue(new I18nText(LAGERPLATZ::getArtBez), gesperrt);
                // --- ] translation ---
            }
            case 5:
                return getColorValue(new Double(LAGERPLATZ.purQuantity), gesperrt);

            case 6:
                return getColorValue(new Double(LAGERPLATZ.bisherGelieferteMengeAct), gesperrt);

            case 7: {
                // The delivered-quantity cell is always highlighted, in yellow or, when the item
                // has negative disposition stock, in RED_DISPO, unless the row is locked.
                int farbe = LAGERPLATZ.isNegativDispoBestand ? RED_DISPO : YELLOW; // gelbe spalte gilt immer für meneg geliefert
                if (gesperrt == GRAY) {
                    farbe = GRAY;
                }
                ColorValue value = null;
                // A zero or negative delivery quantity is shown as 0.
                if (LAGERPLATZ.lieferMenge > 0) {
                    value = getColorValue(new Double(LAGERPLATZ.lieferMenge), farbe);
                } else {
                    value = getColorValue(new Double(0), farbe);
                }
                value.setSelectionForeground(Color.black);
                return value;
            }

            case 8: {
                int farbe = LAGERPLATZ.isNegativDispoBestand ? RED_DISPO : YELLOW;    // gelbe spalte gilt immer für men geliefert
                if (gesperrt == GRAY) {
                    // A locked row is greyed here only when the cell cannot be edited, so a K row
                    // with a positive delivery quantity keeps its highlight and stays editable.
                    if (!this.isCellEditable(row, col)) {
                        farbe = GRAY;
                    }
                }
                ColorValue value = null;
                // A purchase state of S or "19" shows the fixed text C instead of the stored
                // delivery status.
                if (LAGERPLATZ.purState.equals(String.valueOf('S'))) {
                    value = getColorValue("C", farbe);
                } else if (LAGERPLATZ.purState.equalsIgnoreCase(String.valueOf(19))) {
                    value = getColorValue("C", farbe);
                } else {
                    value = getColorValue(LAGERPLATZ.lieferStatus, farbe);
                }
                value.setSelectionForeground(Color.black);
                return value;
            }

            case 9:
                return getColorValue(LAGERPLATZ.meh, gesperrt);

            case 10:
                // Any non-zero qsPruefung counts as needing a quality check and is shown as true
                // for WePosQsPruefCellRenderer.
                if (LAGERPLATZ.qsPruefung == 0) {
                    return getColorValue(Boolean.valueOf(false), gesperrt);
                } else {
                    return getColorValue(Boolean.valueOf(true), gesperrt);
                }

            case 11:
                // The delivery and delivery-note dates are stored as epoch milliseconds and
                // wrapped in Date objects for the renderer.
                return getColorValue(new Date(LAGERPLATZ.purDeliveryDate), gesperrt);

            case 12:
                return getColorValue(new Date(LAGERPLATZ.lieferscheinDate), gesperrt);

            case 13:
                // Long info texts are cut to 30 characters in the cell; getInfoText returns the
                // full text.
                if (LAGERPLATZ.info.length() > 30) {
                    return getColorValue(LAGERPLATZ.info.substring(0, 30), gesperrt);
                } else {
                    return getColorValue(LAGERPLATZ.info, gesperrt);
                }

            case 14: {
                // Line breaks become spaces so that the order text fits on one cell line before it
                // is cut to 30 characters.
                String text = LAGERPLATZ.lText.replace('\r', ' ');
                text = text.replace('\n', ' ');
                if (text.length() > 30) {
                    return getColorValue(text.substring(0, 30), gesperrt);
                } else {
                    return getColorValue(text, gesperrt);
                }
            }

            case 15:
                return getColorValue(LAGERPLATZ.eccn_no, gesperrt);
            
            case 16:
                return getColorValue(LAGERPLATZ.stat_we_grp, gesperrt);
                
            case 17:
                // A fromDeliveryFrame of zero or less means there is no window, and an empty cell
                // is shown; otherwise both bounds are formatted as "[from] to [to]".
                if (LAGERPLATZ.fromDeliveryFrame <= 0) {
                    return getColorValue("", gesperrt);
                } else {
                    return getColorValue("[" + DateStringFormatter.globalDateTimeFormat.format(new Date(LAGERPLATZ.fromDeliveryFrame)) + "] " + TXT_TO + " [" + DateStringFormatter.globalDateTimeFormat.format(new Date(LAGERPLATZ.toDeliveryFrame)) + "]", gesperrt);
                }
            default:
                // Columns that have no case get an empty placeholder object that still carries the
                // row colour.
                return getColorValue(new Object(), gesperrt);
        }
    }

    @Override
    public boolean isCellEditable(int row, int col) {

        // A K row whose delivery quantity is positive can have its status edited even when it is
        // locked, so the user can reopen it. This check uses an exact uppercase K, not the
        // case-insensitive match used by initFlags.
        if (col == 8) {
            final MatOrderItemStruct LAGERPLATZ = visibleRows.elementAt(row);
            if (LAGERPLATZ.lieferStatus.equals(String.valueOf('K'))) {
                if (LAGERPLATZ.lieferMenge > 0) {
                    return true;
                }
            }
        }

        // Apart from that case, locked rows are read-only, and in open rows only the quantity
        // column 7 can be edited.
        if (isGesperrt(row)) {
            return false;
        }
        if (col == 7) {
            return true;
        }
        return false;
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        I18nTranslationCache.translate(value);
        // Edits arrive with view row indices, which are used directly on visibleRows.
        final MatOrderItemStruct item = visibleRows.elementAt(rowIndex);
        switch (columnIndex) {
            case 7: {
                // Outside the time window, a user without the late-delivery permission is refused,
                // and a user with it must confirm. In both refusal paths the method returns before
                // the quantity or the status changes.
                if (lieferzeitfenster) {
                    if (item.fromDeliveryFrame > 0 && (item.serverDate > item.toDeliveryFrame || item.serverDate < item.fromDeliveryFrame)) {
                        if (!nachlieferberechtigung) {
                            showErrorMessage(TXT_MSG_ERROR_TITLE, TXT_ERROR_ZEITFENSTER);
                            weMengeOK = false;
                            return;
                        }
                        if (JOptionPane.YES_OPTION
                                != JOptionPane.showConfirmDialog(
                                        MesContext.instance().getFrame(),
                                        TXT_MSG_ZEITFENSTER,
                                        TXT_QUESTION,
                                        JOptionPane.YES_NO_OPTION)) {
                            weMengeOK = false;
                            return;
                        }
                    }
                }
                final String menge = (String) value;
                weMengeOK = false;
                double lf = 0.0;
                try {
                    // An unparsable entry shows an error and ends the edit.
                    lf = Double.valueOf(menge).doubleValue();
                } catch (NumberFormatException ex) {
                    showErrorMessage(TXT_MSG_ERROR_TITLE, TXT_MSG_ERROR_WRONG_QUANTITY);
                    return;
                }
                // The tolerances are percentages of the ordered amount; for example, order 100
                // with upper 10 and lower 5 gives upper 110 and lower 95, and the checks below
                // compare the total, meaning the earlier deliveries plus this entry.
                double upper = item.purQuantity + (item.purQuantity * item.upperToleranz / 100);
                double lower = item.purQuantity - (item.purQuantity * item.lowerToleranz / 100);
                double mengeGes = lf + item.bisherGelieferteMengeAct;
                // Total within the lower tolerance and at most the order amount: for example, 40
                // already delivered plus 58 gives 98, and the user decides whether the position is
                // complete (K) or partial (T).
                if (mengeGes <= item.purQuantity && mengeGes >= lower) {//Weniglieferung
                    //Abfrage ob komplett geliefert
                    if (JOptionPane.YES_NO_OPTION == JOptionPane.showConfirmDialog(null, MSG_TXT_KOMPLETT, MSG_TITEL_KOMPLETT, JOptionPane.YES_NO_OPTION)) {
                        weMengeOK = true;
                        item.lieferStatus = String.valueOf('K');
                    } else {
                        weMengeOK = true;
                        item.lieferStatus = String.valueOf('T');
                    }

                } else if (mengeGes > item.purQuantity) {//Mehrlieferung
                    // With no upper tolerance, any overdelivery is refused outright at plants in
                    // the forbidden list; at other plants the user must confirm it.
                    if (item.upperToleranz == 0) {
                        if (this.lockedForWerkID) {
                            // OK_OPTION has the same value 0 as ERROR_MESSAGE, so these dialogs
                            // appear in the error style.
                            JOptionPane.showMessageDialog(null, MSG_TXT_UEBERMENGE_ERROR, MSG_TITEL_UEBERMENGE, JOptionPane.OK_OPTION);
                            weMengeOK = false;
                            item.lieferMenge = 0;
                            item.lieferStatus = String.valueOf('K');
                        } else {
                            if (JOptionPane.YES_NO_OPTION == JOptionPane.showConfirmDialog(null, MSG_TXT_UEBERMENGE, MSG_TITEL_UEBERMENGE, JOptionPane.YES_NO_OPTION)) {
                                weMengeOK = true;
                                item.lieferStatus = String.valueOf('K');
                            } else {
                                weMengeOK = false;
                                item.lieferMenge = 0;
                                item.lieferStatus = String.valueOf('K');
                            }

                        }

                    } else if (mengeGes < upper) {    //abfrage ob man in der toleranz ist
                        if (JOptionPane.YES_NO_OPTION == JOptionPane.showConfirmDialog(null, MSG_TXT_KOMPLETT, MSG_TITEL_KOMPLETT, JOptionPane.YES_NO_OPTION)) {
                            weMengeOK = true;
                            item.lieferStatus = String.valueOf('K');
                        } else {
                            weMengeOK = true;
                            item.lieferStatus = String.valueOf('T');
                        }
                    } else //ist exakt die Übermenge                                                          
                    {
                        // A total exactly at the upper limit, for example 110, closes the position
                        // as K without asking; anything above it shows the largest amount still
                        // allowed, upper minus the amount already delivered.
                        if (mengeGes == upper) {
                            weMengeOK = true;
                            item.lieferStatus = String.valueOf('K');
                        } else {                    //wenn mehr als ToleranzMenge willst
                            weMengeOK = false;
                            item.lieferMenge = 0;
                            showErrorMessage(TXT_MSG_ERROR_TITLE,
                                    TXT_MSG_ERROR_WRONG_QUANTITY
                                    + " " + TXT_MSG_ERROR_MAX_QTY
                                    + (upper - item.bisherGelieferteMengeAct));
                        }

                    }

                } else {        //Teillieferung unterhalb der Toleranz
                    weMengeOK = true;
                    item.lieferStatus = String.valueOf('T');
                }
                // The entered amount is written to lieferMenge here when the branch above accepted
                // it, as long as it is non-negative or a negative correction that keeps the
                // delivered total at zero or above; for example, with 40 delivered, -10 is stored
                // and -50 gives an error.
                if (!weMengeOK) {
                    item.lieferMenge = 0;
                } else if (((lf < 0) && ((item.bisherGelieferteMengeAct + lf) >= 0)) || lf >= 0) {
                    item.lieferMenge = lf;
                } else {
                    showErrorMessage(TXT_MSG_ERROR_TITLE, TXT_MSG_ERROR_WRONG_QUANTITY);
                }
                // feuert die Status-Spalte im Tabellen view neu
                fireTableCellUpdated(rowIndex, 8);
                // There is no break, so control falls through to case 8 with the status just
                // decided, which is checked and stored again there.
                value = item.lieferStatus;
                // The old and new values 1 and 2 differ, so this property change is always
                // delivered to listeners on the editor field.
                txtField1.firePropertyChange("Schlag die Moere(focus Lost auf tablecelleditor)", 1, 2);
            }
            case 8: {
                // Input is upper-cased, so k and t are accepted; any other value shows an error
                // and leaves the status unchanged.
                final String status = ((String) value).toUpperCase();
                if (!status.equals(String.valueOf('K')) && !status.equals(String.valueOf('T'))) {
                    showErrorMessage(TXT_MSG_ERROR_TITLE, TXT_MSG_ERROR_WRONG_STATE);
                } else {
                    item.lieferStatus = status;
                }
                // initFlags runs only for a direct status edit, not after a quantity edit falls
                // through. It rebuilds every row's flags, and the save flags are carried over.
                if (columnIndex == 8) {
                    final boolean[] savedFlags = saveFlag;
                    initFlags();
                    saveFlag = savedFlags;
                }
            }
        }
    }

    /**
     * All error dialogs have no parent component, so they are centred on the screen rather than on
     * the application frame.
     */
    private void showErrorMessage(String title, String message) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.OK_OPTION);
    }
    /**
     * Source rows as last passed to setWePosData; null until the first load.
     */
    private MatOrderItemStruct[] lager = null;
    private JTextField txtField1 = new JTextField();
    /**
     * The save and lock arrays run parallel to lager and are sized by initFlags; dispoRelevant is
     * always filled with true there.
     */
    private boolean[] saveFlag = null;
    private boolean[] dispoRelevant = null;
    private int[] gesperrtFlag = null;
    private boolean weMengeOK = false;
    private Vector<MatOrderItemStruct> visibleRows = new Vector<MatOrderItemStruct>();
    private boolean lockedForWerkID = false;
    
    /**
     * Starts as true, which is why the constructor always adds the time-window column;
     * updateVisibleRows then replaces it with the plant setting on each load.
     */
    private boolean lieferzeitfenster = true;  
    /**
     * Whether the user may book outside the delivery time window after confirming; refreshed on
     * each load.
     */
    private boolean nachlieferberechtigung = true;  
    protected final String TXT_COL_BESTELLNR = resPool.getString(62483);
    protected final String TXT_COL_BESTELLPOS = resPool.getString(62193);
    protected final String TXT_COL_ARTIKEL = resPool.getString(62731);
    protected final String TXT_COL_ARTBEZ = resPool.getString(62647);
    protected final String TXT_COL_ME_BESTELLT = resPool.getString(62415);
    protected final String TXT_COL_ME_GELIEFERT_ALT = resPool.getString(62061);
    protected final String TXT_COL_ME_GELIEFERT = resPool.getString(62053);
    protected final String TXT_COL_UNIT = resPool.getString(62547);
    protected final String TXT_COL_LIEFERTYP = resPool.getString(62420);
    protected final String TXT_COL_SAVE_STATE = resPool.getString(62157);
    protected final String TXT_COL_DISPO_RELEVANT = resPool.getString(62375);
    protected final String TXT_COL_GEPL_LIEFERDATUM = resPool.getString(62657);
    protected final String TXT_COL_LAST_LIEFERSCHEINDATE = resPool.getString(62162);
    protected final String TXT_COL_INFO = resPool.getString(62410);
    protected final String TXT_COL_QS_PRUEFUNG = resPool.getString(62512);

    protected final String TXT_MSG_ERROR_WRONG_QUANTITY = resPool.getString(62276);
    protected final String TXT_MSG_ERROR_WRONG_STATE = resPool.getString(62307);
    protected final String TXT_MSG_ERROR_TITLE = resPool.getString(62611);
    protected final String MSG_TITEL_KOMPLETT = resPool.getString(62429);
    protected final String MSG_TXT_KOMPLETT = resPool.getString(62768);
    protected final String MSG_TITEL_UEBERMENGE = resPool.getString(62771);
    protected final String TXT_COL_BESTELLINFO = resPool.getString(62203);
    protected final String TXT_MSG_NO_DATA = resPool.getString(62034);
    protected final String MSG_TXT_UEBERMENGE = resPool.getString(62173);
    protected final String TXT_MSG_ERROR_MAX_QTY = resPool.getString(62813);
    protected final String MSG_TXT_UEBERMENGE_ERROR = resPool.getString(62648);
    protected final String TXT_COL_ZEITFENSTER = resPool.getString(71215, "TXT_COL_ZEITFENSTER");
    protected final String TXT_ERROR_ZEITFENSTER = resPool.getString(71216, "Lieferung auserhalb des Zeitfensters nicht möglich");
    protected final String TXT_MSG_ZEITFENSTER = resPool.getString(71217, "Wollen sie eine Lieferung ausserhalb des erlaubten Zeitfensters buchen ");
    protected final String TXT_QUESTION = resPool.getString(71218, "Frage");
    protected final String TXT_INFO_NEG_DISPO = resPool.getString(71221, "TXT_INFO_NEG_DISPO");
    protected final String TXT_POS_LOCKED_READY = resPool.getString(71409, "position fertig oder gesperrt");
    protected final String TXT_TO = resPool.getString(70362, "bis");
    protected final String TXT_ECCN_NO = resPool.getString(71578, "TXT_ECCN_NO");
    protected final String TXT_STAT_WE_GRP = resPool.getString(71579, "TXT_STAT_WE_GRP");

    /**
     * Lets key presses in the delivery-type combo box select an item by its first letter.
     */
    class KeySelect implements JComboBox.KeySelectionManager {

        @Override
        public int selectionForKey(char key, ComboBoxModel model) {
            int i;
            String el;
            for (i = 0; i < model.getSize(); i++) {
                el = (String) model.getElementAt(i);
                // The first character of each item and the key are lower-cased before the
                // comparison, so k and t keys in either case match the K and T items. If nothing
                // matches, -1 is returned without changing the selection.
                if (el.toLowerCase().charAt(0) == Character.toLowerCase(key)) {
                    model.setSelectedItem(el);
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Returns the quality-check info of a row, looked up by view index.
     */
    public long getQSPruefInfo(int row) {
        final long qsInfo = visibleRows.elementAt(row).qsInfo;
        return qsInfo;
    }

    /**
     * Returns the full order text, not cut like the table cell, and falls back to the no-data
     * message when the text is empty.
     */
    public String getLangText(int row) {
        String text = visibleRows.elementAt(row).lText;
        if (text.length() == 0) {
            text = TXT_MSG_NO_DATA;
        }
        return text;
    }

    /**
     * Returns the full info text in the same way, with the no-data message for an empty string;
     * the field must be non-null.
     */
    public String getInfoText(int row) {
        String text = visibleRows.elementAt(row).info;
        if (text.length() == 0) {
            text = TXT_MSG_NO_DATA;
        }
        return text;
    }
    private static final long serialVersionUID = -2781970072691823440L;
}
