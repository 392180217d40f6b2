/*
 * Modal dialog that loads the order attribute codes for the current werk id, shows one editable
 * table row per code, and lets the user tick the attributes to search for and type in key, type,
 * value and value description. Each row is an OrderSearchObject that wraps an
 * AttributeInfo.Workorder. The rows live in the inner model's data array, and getValueAt and
 * setValueAt map eight fixed columns onto them. OK commits the cell being edited and hides the
 * dialog. The clear button commits, then reloads fresh rows, so every tick and entry is lost. Each
 * setVisible call re-sorts the rows with ticked ones first, and the caller reads the ticked rows
 * through getSelectedAttributeInfo.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.domain.entity.BdeChargeAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;

/**
 * Dialog for selecting the order attributes and values to search for
 */
public class OrderAttributeSearchDialog extends GuiDialog implements GuiActionListener {
    private static final long serialVersionUID = -2883670454889786370L;

    /**
     * Single store for the rows; init, initOrderAttribCodes, doAction, setVisible and
     * getSelectedAttributeInfo all read or replace its data.
     */
    private InnerTableModel tableModelQuelle;
    private DefaultListSelectionModel selectionModel;

    /**
     * our source table for {@link BdeChargeAttribCodeDO}
     */
    private EasyWorksSumTablePanel tableQuelle;

    // Actual Panels
    private GuiGridBagPanel masterPanel;

    /**
     * Created in init; doAction tells the clear button apart by comparing against this action's
     * id.
     */
    private GuiAction clearAction;

    /**
     * Replaced on each successful load; if the service call fails it keeps its old list while the
     * table is emptied.
     */
    private List<BdeChargeAttribCodeDO> attribCodes = new ArrayList<BdeChargeAttribCodeDO>();

    /**
     * init already loads the codes, so the table is filled before the dialog is first shown.
     */
    public OrderAttributeSearchDialog() {
        super(MesContext.instance().getFrame());
        init();
    }

    @Override
    public void doAction(GuiAction action) {
        // stopCellEditing runs first so that text still being typed into a cell is written into
        // its row before the dialog hides or reloads.
        if (action.getActionId() == GuiButton.OK_ACTION_ID) {
            tableModelQuelle.stopCellEditing();
            setVisible(false);
        } else if (action.getActionId() == clearAction.getActionId()) {
            tableModelQuelle.stopCellEditing();
            // New rows replace the old ones, so all ticks and typed values are dropped.
            initOrderAttribCodes();
        }
    }

    private void init() {
        // create dialog
        setModal(true);
        setSize(new Dimension(900, 500));

        // Publish Dialog title
        setTitleTitle(79756);
        setTitleText(79772);

        // initialize table of source data
        tableModelQuelle = new InnerTableModel();
        tableQuelle = new EasyWorksSumTablePanel(tableModelQuelle, -1L);
        selectionModel = new DefaultListSelectionModel();
        selectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tableQuelle.masterTable.getHeaderListener().setFilterable(false);

        // put everything together:
        // left side: Source
        GuiBorderPanel borderPanel = new GuiBorderPanel();

        // One-column grid bag; the titled border text is message 58546.
        masterPanel = new GuiGridBagPanel(1);
        masterPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                               ResourcePool.getInstance().getMessage(58546)));
        GuiGridBagConstraints next = masterPanel.next();
        next.weight(0.5, 1.0);

        masterPanel.add(tableQuelle, next);

        next = masterPanel.next();
        next.weight(0.5, 1.0);

        borderPanel.add(masterPanel, BorderLayout.CENTER);
        add(borderPanel);
        // The clear action must exist before initOrderAttribCodes or any button press, because
        // doAction reads its id.
        clearAction = new GuiAction(new GuiActionId(77632), this);
        addButton(GuiButton.OK_ACTION_ID);
        addButton(clearAction);
        // Runs last, after tableModelQuelle exists, because both the success path and the failure
        // path write into it.
        initOrderAttribCodes();

    }

    private void initOrderAttribCodes() {
        try {
            // The service is looked up on each load; lookup and server errors are both reported as
            // server exceptions, and the table is left empty.
            final AttributeAdminService service = ServiceLocator.getService(AttributeAdminService.class);
            // Asks for the codes kept for BdeChargeDO under the werk id in MesContext; the
            // unchecked cast expects BdeChargeAttribCodeDO elements.
            attribCodes = (List<BdeChargeAttribCodeDO>) service.getAttributeCodes(MesContext.instance().getSessionContext(),
                                                                       BdeChargeDO.class.getName(),
                                                                       MesContext.instance().getWerkId());
            generateTableData();
        } catch (LookupException le) {
            // An empty array rather than null keeps getSelectedData and the sort in setVisible
            // working.
            tableModelQuelle.setData(new OrderSearchObject[0]);
            MesExceptionHandler.processThrowable(le, ExceptionSource.SERVER);

        } catch (ItacMesException ime) {
            tableModelQuelle.setData(new OrderSearchObject[0]);
            MesExceptionHandler.processThrowable(ime, ExceptionSource.SERVER);
        }
    }

    /**
     * The Attributes with their values defined by the searchDialog.
     *
     * @return an Array of AttributData, defined by the searchDialog.
     */
    public AttributeInfo.Workorder[] getSelectedAttributeInfo() {
        // Returns the Workorder objects held by the rows themselves, so the values typed into the
        // table travel with them.
        return tableModelQuelle.getSelectedData();
    }

    /**
     * Builds one row per code in list order, each with a new Workorder holding description, code
     * and id; the search flag starts false. E.g. three codes give three unticked rows.
     */
    private void generateTableData() {
        OrderSearchObject[] sourceTableData = new OrderSearchObject[attribCodes.size()];
        for (int i = 0; i < attribCodes.size(); i++) {
            sourceTableData[i] = new OrderSearchObject();
            sourceTableData[i].setInfo(new AttributeInfo.Workorder());
            BdeChargeAttribCodeDO code = attribCodes.get(i);
            sourceTableData[i].getInfo().setAttribBez(code.getDescription());
            sourceTableData[i].getInfo().setAttribCode(code.getCode());
            sourceTableData[i].getInfo().setAttribNr(code.getId());
        }
        tableModelQuelle.setData(sourceTableData);
    }

    @Override
    public void setVisible(boolean isVisible) {
        // The rows are re-sorted on every call, whether showing or hiding, so ticked attributes
        // sit at the top when the dialog is next seen.
        super.setVisible(isVisible);
        List<OrderSearchObject> orderSearchDataList = new ArrayList<OrderSearchObject>();
        for (OrderSearchObject so : tableModelQuelle.getData()) {
            orderSearchDataList.add(so);
        }
        // Uses OrderSearchObject.compareTo. E.g. rows (nr 5 ticked), (nr 2), (nr 9 ticked) sort as
        // 5, 9, 2.
        Collections.sort(orderSearchDataList, new Comparator<OrderSearchObject>() {

            public int compare(OrderSearchObject o1, OrderSearchObject o2) {
                return o1.compareTo(o2);
            }
        });
        OrderSearchObject[] attributeInfoArray = new OrderSearchObject[orderSearchDataList.size()];
        attributeInfoArray = orderSearchDataList.toArray(attributeInfoArray);
        // setData fires a data-changed event, so the table redraws in the new order.
        tableModelQuelle.setData(attributeInfoArray);
    }

    /**
     * Table model over a plain array. Columns 0–2 are read-only identity columns, column 3 is the
     * search tick, and columns 4–7 are free inputs stored in the row's Workorder.
     */
    private class InnerTableModel extends EasyWorksDefaultTableModel {
        private static final long serialVersionUID = 9152396750481571333L;

        private OrderSearchObject[] data = new OrderSearchObject[0];

        // Texte
        private String APP_TXT_COL_ATTRIB_SEARCH = resPool.getString(65581, "Suchen");

        private String APP_TXT_COL_ATTRIB_NR = resPool.getString(73524, "Attribut-Nr.");

        private String APP_TXT_COL_ATTRIB_CODE = resPool.getString(73525, "Attribut-Code");

        private String APP_TXT_COL_ATTRIB_TYPE = resPool.getString(73945, "Attribut-Typ");

        private String APP_TXT_COL_ATTRIB_BEZ = resPool.getString(73526, "Bezeichnung");

        private String APP_TXT_COL_ATTRIB_VAL = resPool.getString(73527, "Wert");

        private String APP_TXT_COL_ATTRIB_KEY = resPool.getString(79727, "Attributschluessel");

        private String APP_TXT_COL_ATTRIB_VALUE_DESC = resPool.getString(79728, "Wertbezeichnung");

        /**
         * One ColorValue shared by every cell of columns 0–2; each getColorValue call overwrites
         * it, so a returned value holds only until the next call.
         */
        private ColorValue aColorValue = new ColorValue();

        /**
         * Constructor.
         */
        public InnerTableModel() {
            super(InnerTableModel.class.getSimpleName());
            // Column indices follow the order of these addColumn calls. getValueAt, setValueAt and
            // isCellEditable depend on that order, so the search column is index 3 even though its
            // header field is declared first.
            int i = 0;
            addColumn(APP_TXT_COL_ATTRIB_NR, APP_TXT_COL_ATTRIB_NR, i++, 80);
            addColumn(APP_TXT_COL_ATTRIB_CODE, APP_TXT_COL_ATTRIB_CODE, i++, 120);
            addColumn(APP_TXT_COL_ATTRIB_BEZ, APP_TXT_COL_ATTRIB_BEZ, i++, 120);
            addColumn(APP_TXT_COL_ATTRIB_SEARCH, APP_TXT_COL_ATTRIB_SEARCH, i++, 50);
            addColumn(APP_TXT_COL_ATTRIB_KEY, APP_TXT_COL_ATTRIB_KEY, i++, 120);
            addColumn(APP_TXT_COL_ATTRIB_TYPE, APP_TXT_COL_ATTRIB_TYPE, i++, 120);
            addColumn(APP_TXT_COL_ATTRIB_VAL, APP_TXT_COL_ATTRIB_VAL, i++, 120);
            addColumn(APP_TXT_COL_ATTRIB_VALUE_DESC, APP_TXT_COL_ATTRIB_VALUE_DESC, i++, 120);

        }

        /**
         * Sets the actual record data and then fires off a datachanged event.
         *
         * @param value
         */
        public void setData(OrderSearchObject[] value) {
            // The caller's array is stored as it is, with no copy, and becomes the model's
            // storage.
            data = value;
            fireTableDataChanged();
        }

        /**
         * The complete data set.
         */
        public OrderSearchObject[] getData() {
            return data;
        }

        /**
         * The Array of attributes with their values defined by the searchDialog
         */
        public AttributeInfo.Workorder[] getSelectedData() {

            // Keeps the ticked rows in their current row order; with nothing ticked the result is
            // an empty array.
            ArrayList<AttributeInfo.Workorder> attributeInfoList = new ArrayList<AttributeInfo.Workorder>();

            for (int i = 0; i < data.length; i++) {
                if (data[i].isSearched()) {
                    attributeInfoList.add(data[i].info);
                }
            }
            AttributeInfo.Workorder[] attributeInfoArray = new AttributeInfo.Workorder[attributeInfoList.size()];
            attributeInfoArray = attributeInfoList.toArray(attributeInfoArray);
            return attributeInfoArray;
        }

        @Override
        public int getRowCount() {
            // A null array counts as zero rows.
            if (data != null) {
                return data.length;
            } else {
                return 0;
            }
        }

        @Override
        public int getColumnCount() {
            // Must match the eight addColumn calls in the constructor.
            return 8;
        }

        @Override
        public Object getRecord(int row) {
            // A negative row, such as when nothing is selected, yields null instead of indexing
            // the array.
            if (row < 0) {
                return null;
            }
            return data[row];
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {

            // Das Editieren der Spalten ATTRIB_NR, ATTRIB_BEZ und ATTRIB_CODE soll nicht moeglich sein,
            // da dies die einzigen Merkmale sind, ueber die der Auftraggeber seinen Suchwunsch identifiziert.

            if (columnIndex == 0 || columnIndex == 1 || columnIndex == 2) {
                return false;
            }

            // Every other column, including the search tick at 3 and inputs 4–7, can be edited.
            return true;
        }

        /**
         * @return Returns the aColorValue.
         */
        protected ColorValue getColorValue(Object value, Color color) {
            // Passes the cell value, the given background and the look-and-feel table selection
            // background into the shared ColorValue.
            aColorValue.setColorValue(value, color, UIManager.getColor("Table.selectionBackground"), "");
            return aColorValue;
        }

        @Override
        public Object getValueAt(int row, int col) {
            OrderSearchObject value = data[row];

            switch (col) {
                case 0: // Attribut-Nr.
                    // Columns 0–2 come back as ColorValue wrappers on light gray, with the number
                    // boxed as Long; the other columns return raw values.
                    return getColorValue(Long.valueOf(value.getInfo().getAttribNr()), Color.LIGHT_GRAY);

                case 1: // Attribut-Code
                    return getColorValue(value.getInfo().getAttribCode(), Color.LIGHT_GRAY);

                case 2: // Attribut-Bezeichnung
                    return getColorValue(value.getInfo().getAttribBez(), Color.LIGHT_GRAY);

                case 3: // Suchen Haekchen
                    // Returned as a Boolean; setValueAt casts input for this column back to
                    // Boolean.
                    return value.isSearched();

                case 4: // Attribut-Schluessel
                    return value.getInfo().getObjectKey();

                case 5: // Attribut-Typ
                    return value.getInfo().getAttribType();

                case 6: // Wert
                    return value.getInfo().getAttribValue();

                case 7: // Wert-Bezeichnung
                    return value.getInfo().getValueName();
                default:
                    // Any column index outside 0–7 shows an empty string.
                    return "";
            }
        }

        @Override
        public void setValueAt(Object value, int row, int col) {
            // Column 3 expects a Boolean, and columns 4–7 call toString on the value, so null
            // input there throws.
            OrderSearchObject attributeInfo = data[row];
            switch (col) {
                case 3: // Suchen Haekchen
                    boolean search = ((Boolean) value).booleanValue();
                    attributeInfo.setSearched(search);
                    fireTableCellUpdated(row, col);
                    break;

                case 4: // Attribut-Schluessel
                    String objectKey = value.toString();
                    attributeInfo.getInfo().setObjectKey(objectKey);
                    break;

                case 5: // Attribut-Typ
                    String attribType = value.toString();
                    attributeInfo.getInfo().setAttribType(attribType);
                    break;

                case 6: // Wert
                    String attribValue = value.toString();
                    attributeInfo.getInfo().setAttribValue(attribValue);
                    break;

                case 7: // Wert-Bezeichnung
                    String valueName = value.toString();
                    attributeInfo.getInfo().setValueName(valueName);
                    break;
            }
            // A whole-table change event is fired after each call, even for columns 0–2 where
            // nothing was stored.
            fireTableChanged(new TableModelEvent(this));
        }
    }

    /**
     * Data structure for table in dialog
     */
    private class OrderSearchObject implements Comparable<OrderSearchObject> {

        private AttributeInfo.Workorder info;

        /**
         * Defaults to false, so freshly built rows are not part of the search.
         */
        private boolean isSearched;

        public AttributeInfo.Workorder getInfo() {
            return info;
        }

        public void setInfo(AttributeInfo.Workorder info) {
            this.info = info;
        }

        public boolean isSearched() {
            return isSearched;
        }

        public void setSearched(boolean searched) {
            isSearched = searched;
        }

        @Override
        public int compareTo(OrderSearchObject o) {
            // Boolean sorts false before true, and comparing o's flag against this one reverses
            // that, so a ticked row against an unticked one gives -1 and sorts first.
            Boolean oIsSearched = Boolean.valueOf(o.isSearched());
            Boolean thisIsSearched = Boolean.valueOf(this.isSearched());
            if (oIsSearched.compareTo(thisIsSearched) > 0) {
                return 1;
            } else if (oIsSearched.compareTo(thisIsSearched) < 0) {
                return -1;
            } else if (o.getInfo().getAttribNr() < this.getInfo().getAttribNr()) {
                return 1;
            } else if (o.getInfo().getAttribNr() > this.getInfo().getAttribNr()) {
                return -1;
            } else {
                return 0;
            }
        }

    }

}
