/*
 * Shows work plan references (WpWdupRefData) as a read-only table of twenty columns. Rows arrive
 * through propertyChange from a WPDataModel or WPLinkageModel, which forwards them to
 * setTableData; setTableData first rereads a plant configuration flag and registers this model as
 * the table's mouse listener. getValueAt turns each record into plain values or cell marker
 * objects. In the file links column the marker's double click may ask for change numbers, store
 * them through MdaService and write new file counts back to the record. A double click on the info
 * text column sends an "EDIT_INFO_TEXT" action event to the registered ActionListeners.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.presentation.workframe.ClientWerkKonfig;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.wdup.ApTypRenderer;
import com.peldato.resource.Resources;
import com.peldato.util.tool.Version;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.EventListener;

/**
 * This class implements the TableModel interface. The class provides the table model for displaying work plan references.
 */
public class WPRefTableModel extends EasyWorksDefaultTableModel<WpWdupRefData>
        implements PropertyChangeListener, MouseListener, Resources {

    /**
     * Reread from the plant configuration on every setTableData call. Each WdupMDACellMarker built
     * while it is true gets erstLosKennzeichen set.
     */
    private boolean erstlosVerhalten;
    /* String constants */
    protected DateFormat DATE_TIME_FORMAT = resPool.getDateFormat(54795);
    protected String TXT_ACTION_INFO_TEXT_EDITED = resPool.getString(56478);
    protected String MNM_ACTION_INFO_TEXT_EDITED = resPool.getString(57558);
    /**
     * Column captions are taken from the resource pool. They also serve as keys, because
     * createColumns2 and mouseClicked find columns by comparing captions.
     */
    final String TXT_COL_UPDATE_STATE = resPool.getString(56227);
    final String TXT_COL_PART_NUM = resPool.getString(57317);
    final String TXT_COL_PART_NAME = resPool.getString(56267);
    final String TXT_COL_VALID_FROM = resPool.getString(57357);
    final String TXT_COL_WP_ALT = resPool.getString(57235);
    final String TXT_COL_FART = resPool.getString(57908);
    final String TXT_COL_FILE_LINKS = resPool.getString(57567);
    final String TXT_COL_SOURCE_SYS = resPool.getString(57536);
    final String TXT_COL_CHANGED_BY = resPool.getString(57231);
    final String TXT_COL_CHANGED_DATE = resPool.getString(57756);
    final String TXT_COL_CREATED_DATE = resPool.getString(57189);
    final String TXT_COL_INFO_TEXT = resPool.getString(57614);
    final String TXT_COL_WDUP_ID = resPool.getString(56304);
    final String TXT_COL_OBJECT_ID = resPool.getString(56330);
    final String TXT_COL_EDIT_USER = resPool.getString(56718);
    final String TXT_COL_VALID_TO = resPool.getString(56844);
    final String TXT_COL_VERSION = resPool.getString(57158);
    final String TXT_COL_ERP_CHANGE_NR = resPool.getString(69984);
    final String TXT_COL_EW_CHANGE_NR = resPool.getString(71146);
    final String TXT_COL_AP_TYP = resPool.getString(73765);
    final String TXT_COL_TP_ASSIGN = resPool.getString(82564);
    final String TXT_COL_ATTRIBUTES = resPool.getString(90404);

    /**
     * Renderer for column 0, which shows updateInfo.updateCode through the code-to-value mappings
     * that updateMappings installs.
     */
    protected MappingCellRenderer updateStateRenderer = new MappingCellRenderer();
    /**
     * Installed in createColumns2 on the column whose caption equals TXT_COL_AP_TYP.
     */
    protected ApTypRenderer apTypREnderer = new ApTypRenderer();

    /**
     * The order fixes the column indexes. It must match the case numbers in getValueAt: index 7 is
     * the info text, which mouseClicked finds through columnNames[7], and index 10 holds the file
     * links.
     */
    private String[] columnNames = { TXT_COL_UPDATE_STATE, TXT_COL_PART_NUM, TXT_COL_PART_NAME, TXT_COL_VERSION, TXT_COL_VALID_FROM,
            TXT_COL_VALID_TO, TXT_COL_WP_ALT, TXT_COL_INFO_TEXT, TXT_COL_EDIT_USER, TXT_COL_FART,
            TXT_COL_FILE_LINKS,
            TXT_COL_SOURCE_SYS, TXT_COL_CHANGED_BY, TXT_COL_CHANGED_DATE, TXT_COL_CREATED_DATE, TXT_COL_ERP_CHANGE_NR,
            TXT_COL_EW_CHANGE_NR, TXT_COL_AP_TYP, TXT_COL_TP_ASSIGN, TXT_COL_ATTRIBUTES };
    /**
     * Widths pair with columnNames by index, so both arrays must have 20 entries. A shorter width
     * array would make createColumns2 throw ArrayIndexOutOfBoundsException.
     */
    private int[] columnWidths = { 50, 100, 120, 50, 100, 100, 75, 75, 75, 100, 75, 100, 100, 100, 100, 100, 100, 100, 100, 50 };

    public WPRefTableModel(String Ident) {
        // The parent receives Ident plus "tableModel". propertyChange loads rows only when
        // getTableId() equals the event's property name plus that same suffix.
        super(Ident + "tableModel");

        createColumns2();
        // The initial update state mappings come from WPController; later "MAPPINGS_UPDATE_STATE"
        // events replace them.
        updateMappings("MAPPINGS_UPDATE_STATE", WPController._createUpdateStateMappings());

    }

    @SuppressWarnings("serial")
    private void createColumns2() {
        // Each column is added with its caption as the first two arguments, its position and its
        // width. Only the AP type column gets its own renderer inside the loop.
        for (int i = 0; i < columnNames.length; i++) {
            super.addColumn(columnNames[i], columnNames[i], i, columnWidths[i]);
            if (columnNames[i].equals(TXT_COL_AP_TYP)) {
                columnModel.getColumn(i).setCellRenderer(apTypREnderer);
            }
        }
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(updateStateRenderer);
    }

    /**
     * This method returns the number of columns in the tables model
     *
     * @return The column count.
     */
    public int getColumnCount() {
        // The count comes from columnNames, so getValueAt must handle indexes 0 to 19.
        return columnNames.length;
    }

    /**
     * This method returns true if the specified cell is editable, otherwise false.
     *
     * @param rowIndex
     *            The row index.
     * @param columnIndex
     *            The column index.
     * @return True if the specified cell is editable, otherwise false.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell is edited in place. The info text is edited through the action event, and file
        // links through the marker's double click.
        return false;
    }

    /**
     * This method returns the object at the specified table cell.
     *
     * @param rowIndex
     *            The row.
     * @param columnIndex
     *            The column.
     * @return The object at the specified table cell.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Reads the row from the records handed to setValues in setTableData.
        WpWdupRefData wpRef = this.getRecord(rowIndex);

        switch (columnIndex) {
            case 0:
                return wpRef.updateInfo.updateCode;
            case 1:
                return new ArtikelCellMarker(wpRef.artikel, MesContext.instance().getWerkId());
            case 2:
                // The name is read through a method reference each time the text is used, not
                // copied at this point.
                return new I18nText(wpRef::getArtBez);
            case 3:
                return wpRef.wdup_vers;
            case 4:
                // The long timestamps are wrapped in new Date objects on every read of the cell.
                return new Date(wpRef.gueltig_ab);
            case 5:
                return new Date(wpRef.gueltig_bis);
            case 6:
                return wpRef.ap_alternative;
            case 7:
                String x = wpRef.info;
                return new WPInfoTextCellRenderer("Info Text", x);
            case 8:
                return wpRef.edit_user;
            case 9:
                return wpRef.fart;
            case 10:
                // A new marker is built on each read, with the record's current fileCode and
                // fileCodeAll. Its double click writes the counts back into wpRef.
                return new WdupMDACellMarker(wpRef);
            case 11:
                return wpRef.from_host;
            case 12:
                return wpRef.user;
            case 13:
                return new Date(wpRef.stamp);
            case 14:
                return new Date(wpRef.created);
            case 15:
                return wpRef.erp_change_no;
            case 16:
                return wpRef.ew_change_no;
            case 17:
                return wpRef.ap_typ;
            case 18:
                // A record without a tpFlag shows the same text as an explicit NO_ASSIGNMENT.
                if (wpRef.tpFlag != null) {
                    return wpRef.tpFlag.toString();
                }
                return BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT.toString();
            case 19:
                // The caption joins part number and alternative; for example, artikel 4711 with
                // alternative 2 gives "4711 - 2".
                return new AttributeCellMarker(MesAttributeType.WORKPLAN,
                                               wpRef.wdup_id,
                                               String.format("%s - %s", wpRef.artikel, wpRef.ap_alternative),
                                               wpRef.hasAttributes);
            default:
                // Any index above 19 returns the whole record.
                return wpRef;
        }
    }

    public void setTableData(WpWdupRefData[] tableData) {
        // A configuration value other than the default 0 switches the flag on. Because it is read
        // on every load, a change takes effect with the next data set.
        erstlosVerhalten =
                ClientWerkKonfig.getByCode(Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN.getCode()).intValue(), 0) != 0;
        // The table is null until the model is attached. Removing before adding keeps one mouse
        // listener registration across repeated loads.
        if (table != null) {
            table.removeMouseListener(this);
            table.addMouseListener(this);
        }
        // tableData.length is read here, so null must not be passed. propertyChange turns null
        // into an empty array before calling.
        tableData = (tableData.length == 0) ? new WpWdupRefData[] {} : tableData;
        setValues(tableData);
    }

    protected void updateMappings(String mappingName, CodeValueMap[] mappings) {
        // A null mapping array becomes an empty one. Only "MAPPINGS_UPDATE_STATE" changes
        // anything; other names, such as "MAPPINGS_INFO_TEXT", are accepted and ignored.
        mappings = (mappings == null) ? new CodeValueMap[] {} : mappings;
        if (mappingName.equals("MAPPINGS_UPDATE_STATE")) {
            updateStateRenderer.setMappings(mappings);
        }
    }

    public void propertyChange(PropertyChangeEvent pce) {
        Object source = pce.getSource();
        String propertyName = pce.getPropertyName();
        // Events from any other source are ignored.
        if (source instanceof WPDataModel || source instanceof WPLinkageModel) {
            if (getTableId().equals(propertyName + "tableModel")) {
                WpWdupRefData[] newWPPartRefs = (WpWdupRefData[]) pce.getNewValue();
                newWPPartRefs = (newWPPartRefs == null) ? new WpWdupRefData[] {} : newWPPartRefs;
                setTableData(newWPPartRefs);
            } else if (propertyName.equals("MAPPINGS_UPDATE_STATE")) {
                updateMappings("MAPPINGS_UPDATE_STATE", (CodeValueMap[]) pce.getNewValue());
            } else if (propertyName.equals("MAPPINGS_INFO_TEXT")) {
                updateMappings("MAPPINGS_INFO_TEXT", (CodeValueMap[]) pce.getNewValue());
            }
        }
    }

    protected void processActionEditInfoText() {
        // This model only announces the request. The listeners decide how the info text is edited.
        fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "EDIT_INFO_TEXT"));
    }

    public void addActionListener(ActionListener al) {
        // These listeners are kept under the ActionListener key in the inherited listenerList, so
        // fireActionEvent retrieves only them.
        listenerList.add(ActionListener.class, al);
    }

    public void removeActionListener(ActionListener al) {
        listenerList.remove(ActionListener.class, al);
    }

    protected void fireActionEvent(ActionEvent ae) {
        EventListener[] actionListeners;
        // The listeners run synchronously on the caller's thread, one after another.
        actionListeners = listenerList.getListeners(ActionListener.class);
        for (int l = 0; l < actionListeners.length; l++) {
            ((ActionListener) actionListeners[l]).actionPerformed(ae);
        }
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) { // double click on the info text column edits the info text
            int selectedColumn = ((EasyWorksDefaultTable) getTable()).getSelectedColumn();
            // If the lookup throws, the exception is only printed and codeColumn stays -1.
            int codeColumn = -1;
            try {
                codeColumn = ((EasyWorksDefaultTable) getTable()).getColumnModel().getColumnIndex(columnNames[7]);
            }
            catch (Exception e1) {
                e1.printStackTrace();
            }
            // A double click with no selected row does nothing, whatever column was hit.
            int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
            if (row < 0) {
                return;
            }

            // The info column is looked up by caption in the column model, so a match still works
            // after the user moves columns. For example, if the info column has been dragged to
            // view index 3, a double click on selected column 3 fires the event.
            if (selectedColumn == codeColumn) {
                processActionEditInfoText();
            }
        }
    }

    /**
     * These remaining MouseListener methods do nothing; only double clicks are handled.
     */
    public void mouseEntered(MouseEvent e) {
        // do nothing
    }

    public void mouseExited(MouseEvent e) {
        // do nothing
    }

    public void mousePressed(MouseEvent e) {
        // do nothing
    }

    public void mouseReleased(MouseEvent e) {
        // do nothing
    }

    /**
     * Cell value of the file links column. It is an inner class so that it can read
     * erstlosVerhalten and call fireTableDataChanged on this model.
     */
    class WdupMDACellMarker extends MDACellMarker {
        WpWdupRefData wdup;

        WdupMDACellMarker(WpWdupRefData wdup) {
            super(MDAElementChooser.MODE_EDIT, (int) wdup.fileCode, wdup.fileCodeAll);
            this.wdup = wdup;
            // The marker drops to view mode if the plan is released, process is non-zero, or
            // another person holds it. An edit_user_id of 0, or one equal to the current person's
            // id, keeps edit mode.
            if (wdup.released || wdup.process != 0 || (wdup.edit_user_id != 0 && wdup.edit_user_id != MesContext.instance().getPersId())) {
              mode = MDAElementChooser.MODE_VIEW; // lock for other
            }
            
            // The flag is only ever set here, never cleared.
            if (erstlosVerhalten) {
                erstLosKennzeichen = true;
            }
        }

        @Override
        public void onDoubleClick(MouseEvent mouseEvent) {
            if (mode == MDAElementChooser.MODE_EDIT) {
                // In edit mode, change numbers are requested before the editor opens. A null
                // result switches to view mode, but the parent handler still runs afterwards.
                WdupAenderungsnummern erpAenderungsnummer = MDAEditor.getErpAenderungsnummer(true, null, MesContext.instance().getWerkId());
                //beim Abbrechen keine Änderungsnummer -> 
                if ( (erpAenderungsnummer == null) ) {
                  mode = MDAElementChooser.MODE_VIEW;                  
                } else {
                  // the change numbers are only stored when both are filled
                  if ( ( !erpAenderungsnummer.getErpNummer().equals(""))
                     && ( !erpAenderungsnummer.getEwNummer().equals("") ) ) {
                    // If either number is empty, nothing is stored, yet the editor still opens in
                    // edit mode.
                    try {
                      ServiceLocator.getService(MdaService.class).mdaSetErpAenderungsnummer(MesContext.instance().getSessionContext(), wdup.wdup_id, 0, 0, erpAenderungsnummer);
                    }
                    catch (Throwable th) {
                      // A server failure is reported and ends the double click before the parent
                      // handler runs, so the record's counts stay unchanged.
                      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                      return;
                    }
                  }
                }
            }
            super.onDoubleClick(mouseEvent);
            // The counts from the parent handler are copied into the record, so the next
            // getValueAt builds its marker from them. fireTableDataChanged then redraws the table.
            wdup.fileCode = count;
            wdup.fileCodeAll = countAll;
            fireTableDataChanged();
        }

        public MDARootKeyInfo getRootKeyInfo() {
            final MDARootKeyInfo rki = new MDARootKeyInfo();
            // The root key is built from the record's part number, name, plant, wdup id and 0.
            rki.fromWdup(wdup.artikel, wdup.art_bez, wdup.werkId, wdup.wdup_id, 0);
            return rki;
        }

        public long getWerkId() {
            // The plant comes from the current context, while getRootKeyInfo uses the record's
            // werkId.
            return MesContext.instance().getWerkId();
        }

    }

    /**
     * Derived from the class and its revision string through Version.createSerialVersionUID.
     */
    private static final long serialVersionUID = Version.createSerialVersionUID(WPRefTableModel.class, "$Revision: 1.13 $");

}
