/*
 * Lets the user pick attribute codes, each with a filter value, and returns them as AttributeInfo
 * objects. Codes loaded from AttributeAdminService fill sourceData. The add and remove buttons
 * move entries between sourceData and auswahlData, two insertion-ordered maps keyed by attribute
 * id, and generateTableData copies both maps into the two table models after each change.
 * Selecting a row in tableAuswahl puts its filter into the text field, and the accept button
 * writes the text back to that row. Cancel disposes, the reset button reloads everything, and OK
 * and all other actions go to the constructor's listener without disposing.
 */
package com.peldato.mes.gui.basic.attribute;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribCodeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AttributeSelectionDialog
    extends GuiDialog
    implements GuiActionListener, ListSelectionListener, ActionListener {

    private static final long serialVersionUID = 8029576871112965139L;
    private InnerTableModel tableModelQuelle;
    private InnerTableModel tableModelAuswahl;
    /**
     * Installed only on tableAuswahl, so valueChanged reacts to selections in that table alone.
     */
    private DefaultListSelectionModel selectionModel;
    private EasyWorksSumTablePanel tableQuelle;
    private EasyWorksSumTablePanel tableAuswahl;
    private GuiGridBagPanel masterPanel;
    private GuiGridBagPanel btnPanel;

    private GuiActionListener listener;
    private JButton btn_add = new JButton();
    private JButton btn_remove = new JButton();
    private GuiButton acceptBtn;
    private GuiAction clearAction;
    private GuiTextField textfield = new GuiTextField();
    /**
     * Keyed by attribute id. Because it is a LinkedHashMap it keeps insertion order, and that
     * order becomes the row order of the tables.
     */
    private LinkedHashMap<Long,AttributeSelectionData> sourceData = new LinkedHashMap<>();
    private LinkedHashMap<Long,AttributeSelectionData> auswahlData = new LinkedHashMap<>();
    /**
     * Holds the codes from the last successful load; resetTableData rebuilds sourceData from this
     * list without calling the service again.
     */
    List<MlSnrMatAttribCodeDO> attribCodes = new ArrayList<>();

    /**
     * Constructor
     */
    public AttributeSelectionDialog(GuiActionListener listener, JFrame parent) {
        super(parent);
        this.listener = listener;
        init();
    }

    /**
     * Method for Dialog Action handling
     */
    @Override
    public void doAction(GuiAction action) {
        // Cancel only disposes; no selection is reported.
        if (action.getActionId() == GuiButton.CANCEL_ACTION_ID) {
            this.dispose();
        }
        else if (action.getActionId() == GuiButton.SELECT_ACTION) {
            int rows[] = this.tableAuswahl.masterTable.getSelectedRowsSorted();
            if ( rows.length == 1 ) {
                AttributeSelectionData data = this.tableModelAuswahl.getData()[rows[0]];
                if ( data == null )
                    return;
                // The row object is looked up again by id, so a row whose entry is no longer in
                // auswahlData is ignored.
                data = auswahlData.get(data.attribNr);
                if( data != null ) {
                    data.setFilterValue(textfield.getText());
                }
                // After storing the filter, the field goes back to "*", the same default every
                // entry starts with.
                this.textfield.setText("*");
            }
            this.generateTableData();
        }
        // reset button pushed => clear filters => reload all available attribute codes.
        else if (action.getActionId() == clearAction.getActionId()) {
            // Clears both lists and asks the service for the codes again, so every chosen entry
            // and its filter is lost.
            this.resetTableData();
            this.initSnrAttribCodes();
        }
        else
            listener.doAction(action);
    }

    /**
     * Init Components and Layout
     */
    private void init(){
        this.setModal(true);
        this.setSize(new Dimension(650, 500));
        this.setTitleText(75271);
        this.tableModelQuelle = new InnerTableModel();
        // Only tableModelAuswahl gets the second column that shows each entry's filter.
        this.tableModelAuswahl = new InnerTableModel(true);
        this.tableQuelle = new EasyWorksSumTablePanel(this.tableModelQuelle);
        this.tableAuswahl = new EasyWorksSumTablePanel(this.tableModelAuswahl);

        this.selectionModel = new DefaultListSelectionModel();
        this.selectionModel.addListSelectionListener(this);
        this.selectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        this.tableQuelle.masterTable.getHeaderListener().setFilterable(false);
        this.tableAuswahl.masterTable.getHeaderListener().setFilterable(false);

        // Giving tableAuswahl this selection model routes its selection changes to valueChanged
        // and lets actionPerformed select a row from code.
        this.tableAuswahl.masterTable.setSelectionModel(selectionModel);

        GuiBorderPanel borderPanel = new GuiBorderPanel();
        masterPanel = new GuiGridBagPanel(3);
        this.masterPanel.setBorder(BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(),
            ResourcePool.getInstance().getMessage(58546)));

        this.btn_remove.setIcon(ResourcePool.getInstance().getImageIcon(67062));
        this.btn_add.setIcon(ResourcePool.getInstance().getImageIcon(67063));
        this.btn_remove.setMaximumSize(new Dimension(25, 25));
        this.btn_remove.setMinimumSize(new Dimension(25, 25));
        this.btn_remove.setPreferredSize(new Dimension(25, 25));
        this.btn_remove.addActionListener(this);
        // actionPerformed tells the two buttons apart by these commands, compared
        // case-insensitively.
        this.btn_remove.setActionCommand("REMOVE");
        this.btn_add.setMaximumSize(new Dimension(25, 25));
        this.btn_add.setMinimumSize(new Dimension(25, 25));
        this.btn_add.setPreferredSize(new Dimension(25, 25));
        this.btn_add.addActionListener(this);
        this.btn_add.setActionCommand("ADD");

        this.btnPanel = new GuiGridBagPanel(1);
        this.btnPanel.add(this.btn_add,this.btnPanel.next());
        this.btnPanel.add(this.btn_remove,this.btnPanel.next());

        GuiGridBagConstraints next;
        next = this.masterPanel.next();
        // Both tables share the extra width equally and take all the extra height; the button
        // column between them is not stretched.
        next.weight(0.5, 1.0);
        this.masterPanel.add(this.tableQuelle, next);

        this.masterPanel.add(this.btnPanel,this.masterPanel.fill(GuiGridBagConstraints.NONE));

        next = this.masterPanel.next();
        next.weight(0.5, 1.0);
        this.masterPanel.add(this.tableAuswahl, next);

        borderPanel.add(masterPanel,BorderLayout.CENTER);

        GuiGridBagPanel southPanel = new GuiGridBagPanel(3);
        next = southPanel.next();
        next.weightx = 1.0;
        southPanel.add(new GuiVSpace(), next.fill(13));
        textfield.setSelectedValue("*");
        this.textfield.setMaxLength(40);
        this.textfield.setMinimumSize(new Dimension(25, 25));
        this.textfield.setMaximumSize(new Dimension(180, 25));
        this.textfield.setPreferredSize(new Dimension(180, 25));
        acceptBtn = new GuiButton(65491);
        // The accept button sends SELECT_ACTION to this dialog's doAction.
        acceptBtn.addAction(new GuiAction(GuiButton.SELECT_ACTION,this));
        southPanel.add(new GuiLabelComponent(71241,
            this.textfield), southPanel.next().fill(GuiGridBagConstraints.NONE));
        next = southPanel.next();
        next.weightx = 0.0;
        next.anchor = GuiGridBagConstraints.EAST;
        southPanel.add(acceptBtn, next.fill(GuiGridBagConstraints.NONE));

        borderPanel.add(southPanel,BorderLayout.SOUTH);
        this.add(borderPanel);

        // The reset action object is kept because doAction recognises it by comparing its action
        // id.
        clearAction = new GuiAction(new GuiActionId(77632), this);
        this.addButton(GuiButton.OK_ACTION_ID);
        this.addButton(GuiButton.CANCEL_ACTION_ID);
        this.addButton(clearAction);

        // Loading runs last in init, once both table models exist to receive the data.
        this.initSnrAttribCodes();
    }

    public void initSnrAttribCodes(){
        try {
            // Requests the codes for the MlChargeSnrMatDO class name and the context's getWerkId
            // value; the result is cast unchecked to a list of MlSnrMatAttribCodeDO.
            attribCodes = (List<MlSnrMatAttribCodeDO>) ServiceLocator.getService(AttributeAdminService.class)
                    .getAttributeCodes(MesContext.instance().getSessionContext(),
                            MlChargeSnrMatDO.class.getName(),
                            MesContext.instance().getWerkId());
            this.resetTableData();

        } catch (Throwable th){
            // An ItacMesException with resource id 20620001 is not reported; the source table is
            // just emptied. attribCodes and both maps keep their previous contents, so the next
            // regeneration refills that table from sourceData. Any other throwable goes to
            // MesExceptionHandler as a server error.
            if ( th instanceof ItacMesException){
                ItacMesException iMes = (ItacMesException) th;
                int code = iMes.getResourceId();
                if ( code == 20620001 ){
                    this.tableModelQuelle.setData(new AttributeSelectionData[0]);
                } else {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }

            }else {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * Puts every loaded code back into sourceData in the service's order, drops all chosen entries
     * and their filters, and redraws.
     */
    public void resetTableData() {
        this.auswahlData.clear();
        this.sourceData.clear();

        for (int i = 0; i < attribCodes.size(); i++) {
            MlSnrMatAttribCodeDO code = attribCodes.get(i);
            this.sourceData.put(code.getId(),new AttributeSelectionData(code.getId(), code.getCode()));
        }
        this.generateTableData();
    }

    /**
     * Builds one AttributeInfo per chosen entry, in the order the entries were added, carrying its
     * code, id and filter; an empty selection gives an empty array.
     */
    public AttributeInfo[] getSelectedAttributeInfo(){
        AttributeInfo[] ret = new AttributeInfo[this.auswahlData.size()];
        Collection<AttributeSelectionData> c = this.auswahlData.values();
        int i = 0;
        for (AttributeSelectionData obj: c) {
            AttributeInfo info = new AttributeInfo();
            info.setAttribCode(obj.getAttribCode());
            info.setAttribNr(obj.getAttribNr());
            info.setAttribValue(obj.getFilterValue());
            ret[i++] = info;
        }
        return ret;
    }

    /**
     * Both tables receive fresh arrays copied from the maps, so the model arrays stay fixed while
     * the maps are edited, until the next call.
     */
    private void generateTableData(){
        AttributeSelectionData[] sourceTableData = new AttributeSelectionData[sourceData.size()];
        Collection<AttributeSelectionData> c = this.sourceData.values();
        int i = 0;
        for (AttributeSelectionData obj: c) {
            sourceTableData[i++] = obj;
        }
        this.tableModelQuelle.setData(sourceTableData);

        AttributeSelectionData[] auswahlTableData = new AttributeSelectionData[auswahlData.size()];
        c = auswahlData.values();
        i = 0;
        for (AttributeSelectionData auswahlObj: c) {
            auswahlTableData[i++] = auswahlObj;
        }
        this.tableModelAuswahl.setData(auswahlTableData);
    }

    private static class AttributeSelectionData{
        /**
         * The constructor overrides id and code; the filter starts as "*".
         */
        private long attribNr=-1;
        private String attribCode="";
        private String filterValue="*";

        public AttributeSelectionData(long attribNr, String attribCode){
            this.attribNr = attribNr;
            this.attribCode = attribCode;
        }
        public void setFilterValue(String filterValue){
            // An empty filter is stored as "*", which is how REMOVE resets an entry it sends back.
            if ( filterValue.length() == 0 )
                filterValue="*";
            this.filterValue=filterValue;
        }

        public long getAttribNr() {
            return attribNr;
        }

        public String getAttribCode() {
            return attribCode;
        }

        public String getFilterValue() {
            return filterValue;
        }
    }

    private static class InnerTableModel extends EasyWorksDefaultTableModel {

        private static final long serialVersionUID = -2548531515790637105L;
        private AttributeSelectionData[] data = new AttributeSelectionData[0];
        /**
         * When false, the model has one column and getValueAt returns the code for any column
         * index.
         */
        private boolean showFilterInfo = false;

        public InnerTableModel() {
            super("AttributeSelectionDialog.InnerTableModel");
            int i = 0;
            // A single code column 240 wide, used by tableQuelle.
            this.addColumn(ResourcePool.getInstance().getMessage(71245),ResourcePool.getInstance().getMessage(71245), i++, 240);
        }

        public InnerTableModel(boolean showFilterInfo) {
            super("AttributeSelectionDialog.InnerTableModel");
            this.showFilterInfo = showFilterInfo;
            int i = 0;
            // The code column is narrower here, leaving room for the 120-wide filter column when
            // showFilterInfo is set.
            this.addColumn(ResourcePool.getInstance().getMessage(71245),ResourcePool.getInstance().getMessage(71245), i++, 150);
            if ( showFilterInfo )
                this.addColumn(ResourcePool.getInstance().getMessage(71241),ResourcePool.getInstance().getMessage(71241), i++, 120);
        }

        public void setData(AttributeSelectionData[] value) {
            this.data = value;
            // Notifies the table so it redraws with the new rows.
            fireTableDataChanged();
        }

        public AttributeSelectionData[] getData() {
            return this.data;
        }

        public int getRowCount() {
            return this.data.length;
        }

        public int getColumnCount() {
            if ( showFilterInfo )
                return 2;
            return 1;
        }

        public Object getRecord(int row) {
            // A negative row gives null rather than an array index exception.
            if (row < 0) {
                return null;
            }
            return this.data[row];
        }

        public Object getValueAt(int row, int col) {
            if ( !showFilterInfo )
                return this.data[row].attribCode;
            switch (col) {
            case 0:
                return this.data[row].attribCode;
            case 1:
                return this.data[row].filterValue;
            }
            // Column indices beyond the second show an empty string.
            return "";
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Runs on every selection change of tableAuswahl, including the one actionPerformed makes
        // after adding; with no row selected nothing happens.
        int row = this.tableAuswahl.masterTable.getSelectedRowSorted();
        if ( row >= 0 ){
            AttributeSelectionData data = tableModelAuswahl.getData()[row];
            // Reads the live entry from auswahlData by id, then shows its filter in the text field
            // and moves focus there.
            data = this.auswahlData.get(data.attribNr);
            if ( data != null ) {
                this.textfield.setText(data.getFilterValue());
                this.textfield.setSelectedValue(data.getFilterValue());
                this.textfield.getWrappedComponent().requestFocus();
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if ( e.getActionCommand().equalsIgnoreCase("ADD") ) {
            // Row indices are read once. The model array is not replaced until generateTableData
            // runs after the loop, so each index still points to the row that was selected while
            // entries move between maps.
            int[] rows = this.tableQuelle.masterTable.getSelectedRowsSorted();
            if ( rows.length > 0 ) {
                for ( int i = 0; i < rows.length; i++ ){
                    AttributeSelectionData data = tableModelQuelle.getData()[rows[i]];
                    // Looked up again by id, so rows whose entry is not in sourceData are skipped.
                    data =  this.sourceData.get(data.attribNr);
                    if ( data != null ) {
                        this.sourceData.remove(data.getAttribNr());
                        this.auswahlData.put(data.getAttribNr(),data);
                    }
                }
                this.textfield.getWrappedComponent().requestFocus();
                this.textfield.setSelectedValue(this.textfield.getValue());
            }
            this.generateTableData();
            // Selects the last row of tableAuswahl, which is the most recently added entry; this
            // fires valueChanged and loads that filter into the text field. For example, with two
            // chosen entries and one more added, row 2 is selected.
            this.selectionModel.setSelectionInterval(this.auswahlData.size()-1,this.auswahlData.size()-1);
            return;
        } else if ( e.getActionCommand().equalsIgnoreCase("REMOVE") ) {
            int[] rows = this.tableAuswahl.masterTable.getSelectedRowsSorted();
            if ( rows.length > 0 ) {
                for ( int i = 0; i < rows.length; i++ ){
                    AttributeSelectionData data = tableModelAuswahl.getData()[rows[i]];
                    data =  this.auswahlData.get(data.attribNr);
                    if ( data != null ) {
                        this.auswahlData.remove(data.getAttribNr());
                        // setFilterValue turns the cleared filter into "*". The entry is appended
                        // to the end of sourceData, so a removed code appears at the bottom of
                        // tableQuelle rather than at its loaded position until resetTableData
                        // runs.
                        data.setFilterValue("");
                        this.sourceData.put(data.getAttribNr(),data);
                    }
                }
                this.textfield.setText("*");
            }
            this.generateTableData();
        }
    }
}
