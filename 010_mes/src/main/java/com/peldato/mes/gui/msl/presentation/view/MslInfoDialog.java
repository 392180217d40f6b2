/*
 * Shows one material item's MSL data, looked up by id, in a modal dialog with two tabs: the
 * current values with a soak-time table, and a log table. The constructor creates the components
 * and loads the current values at once through MslController. The log is fetched only when its tab
 * is selected, which doAction handles. Callers must then call buildComponent, which lays the
 * components into the tabs and returns the dialog for showing. Loading errors go to
 * MesExceptionHandler, so the dialog still opens with empty fields.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslLogDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.msl.presentation.control.MslController;
import com.peldato.mes.gui.msl.presentation.model.MslSnrMatLogTableModel;
import com.peldato.mes.gui.msl.presentation.model.MslSoaktimeTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Component;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.WindowConstants;

/**
 * View für die Anzeige {@link MlSnrMatMslDO} historischer Daten.<br>
 *<p>
 * Package: com.peldato.mes.gui.msl
 * <p>
 */
public class MslInfoDialog implements GuiActionListener, Resources.AdmRes.MSL {

    private GuiDialog dialog;
    private GuiTabbedPane tabPane;
    /**
     * Index of the first tab, the current values, which buildComponent adds first.
     */
    private final int TAB_MSL = 0;
    /**
     * doAction compares the selected tab against this index, so it must match buildComponent
     * adding the log tab second.
     */
    private final int TAB_MSL_LOG = 1;

    private GuiGridBagPanel mainPanel;
    private GuiGridBagPanel lblPanel;
    private GuiLabel lblSoaktimeTable;
    
    private GuiTextField txtMslState;
    private GuiTextField txtMslLevel;
    private GuiTextField txtFloorLifetimeTotal;
    private GuiTextField txtFloorLifetimeRemain;
    private GuiTextField txtDrypackExpireDate;
    private GuiTextField txtDrypackOpenDate;
    private GuiTextField txtSoakEndDate;
    private GuiTextField txtMaxExpireDate;
    private GuiTextField txtSoaktimeTable;
    private GuiGridBagPanel soaktimeTablePanel;
    private MesTable soakTimeTable;
    private MslSoaktimeTableModel soaktimeTableModel;

    private GuiGridBagPanel logTablePanel;
    private GuiLabel lblLogTable;
    private MesTable logTable;
    private MslSnrMatLogTableModel snrMatLogTableModel;
    
    /**
     * Fixed size that buildComponent applies with setSize.
     */
    private Dimension DIM = new Dimension(850, 600);
    /**
     * A single formatter from the resource pool that formatDate uses for all four date fields.
     */
    private SimpleDateFormat sdf = ResourcePool.getInstance().getDateFormat(54795);
    private Component comp;
    /**
     * Read by both fillComponent and fillLog; when it is null neither loads anything, as in main.
     */
    private Long snrMatId;
    /**
     * Only picks the dialog title in initComponent; the read-only state set in setMlSnrMatMsl does
     * not depend on it.
     */
    private ViewMode viewMode;
    
    public static enum ViewMode { 
    	EDIT,
    	OPEN
    }

    /**
     * Konstruktor erzeugt die View, um {@link MlSnrMatMslDO} eines einzelnen {@link MlSnrMatDO} anzuzeigen.
     * 
     * @param aComp <code>Component</code> welche den Dialog aufgerufen hat
     * @param aSnrMatExt <code>String</code> Anzeigename des <code>MlSnrMatDO</code>
     * @param aSnrMatId <code>Long</code> Id des Objekts
     * @param aViewMode <code>MslInfoDialog.ViewMode</code> modus in welchem die Infoseite geöffnet wird
     * 
     */
    public MslInfoDialog(Component aComp, String aSnrMatExt, Long aSnrMatId, ViewMode aViewMode) {
    	// The fields are set before initComponent, which reads comp and viewMode. fillComponent
    	// then reads snrMatId and writes into the text fields and table models that initComponent
    	// created, so the two calls must keep this order.
    	comp = aComp;
    	snrMatId = aSnrMatId;
    	viewMode = aViewMode;
        initComponent(aSnrMatExt);
        fillComponent();
    }

    /**
     * Initialisierung der View-Komponenten.
     */
    private void initComponent(String aSnrMatExt) {
        dialog = new GuiDialog(comp);
        dialog.setModal(true);
        // viewMode must not be null here, since equals is called on it; each of the two modes gets
        // its own title resource.
        if(viewMode.equals(ViewMode.EDIT)) {
        	dialog.setTitleTitle(61831);
        } else if(viewMode.equals(ViewMode.OPEN)) {
        	dialog.setTitleTitle(78460);
        }

        // For a display name such as "M-17" the text becomes the base string, "<br>", the label
        // string, then ": M-17". A null or empty name leaves only the base string.
        StringBuilder s = new StringBuilder();
        s.append(ResourcePool.getInstance().getString(85139));
        if(aSnrMatExt != null && !aSnrMatExt.isEmpty()) {
        	s.append("<br>");
        	s.append(ResourcePool.getInstance().getString(78111));
        	s.append(": ");
        	s.append(aSnrMatExt);
        }
        dialog.setTitleText(s.toString());

        initLabelPanel();
        
		soaktimeTableModel = new MslSoaktimeTableModel();
		lblSoaktimeTable = new GuiLabel(ResourcePool.getInstance().getString(85130) + ":");
		soakTimeTable = new MesTable(soaktimeTableModel);
        // Lets the table stretch to the viewport height even when it has few or no rows.
        soakTimeTable.getWrappedComponent().setFillsViewportHeight(true);
        soaktimeTablePanel = new GuiGridBagPanel(1);

        mainPanel = new GuiGridBagPanel(1);

        logTablePanel = new GuiGridBagPanel(1);
        lblLogTable = new GuiLabel(ResourcePool.getInstance().getString(85164) + ":");
        snrMatLogTableModel = new MslSnrMatLogTableModel();
        logTable = new MesTable(snrMatLogTableModel);
        logTable.getWrappedComponent().setFillsViewportHeight(true);
        
        tabPane = new GuiTabbedPane();
        // Tab selection events reach doAction, which loads the log when the log tab is chosen.
        tabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, this);

        // The close button's action also reaches doAction, which passes it back to the dialog.
        dialog.addButton(new GuiAction(GuiButton.CLOSE_ACTION_ID, this));
    }
    
    /**
     * Initialisierung der Labelpanel-Komponenten.
     */
    private void initLabelPanel() {
    	
        lblPanel = new GuiGridBagPanel(2);
        
        txtMslState = new GuiTextField();
        txtMslLevel = new GuiTextField();
        txtFloorLifetimeTotal = new GuiTextField();
        txtFloorLifetimeRemain = new GuiTextField();
        txtDrypackExpireDate = new GuiTextField();
        txtDrypackOpenDate = new GuiTextField();
        txtSoakEndDate = new GuiTextField();
        txtMaxExpireDate = new GuiTextField();
        txtSoaktimeTable = new GuiTextField();
    }

    /**
     * Diese Methode baut die View zusammen.
     * 
     * @return <code>GuiDialog</code> selbst erzeugter dialog
     */
    public Component buildComponent() {

        // Fills the panels the constructor left empty, so it is meant to be called once. Note that
        // the remaining lifetime is listed before the total.
        lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85149) + ":", txtMslState));
        lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85119) + ":", txtMslLevel));
        lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85127) + ":", txtFloorLifetimeRemain));
        lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85151) + ":", txtFloorLifetimeTotal));
        lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85152) + ":", txtDrypackExpireDate));
        lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85153) + ":", txtDrypackOpenDate));
        lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85154) + ":", txtSoakEndDate));
        lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85157) + ":", txtMaxExpireDate));
    	soaktimeTablePanel.add(lblSoaktimeTable, soaktimeTablePanel.next().noInsets());
    	// The table gets weight 1,1 and the label above it does not.
    	soaktimeTablePanel.add(soakTimeTable, soaktimeTablePanel.weight(1, 1).noInsets());

        mainPanel.add(lblPanel);
        mainPanel.add(soaktimeTablePanel, mainPanel.weight(1, 1));

        // The order of the addTab calls fixes the indexes TAB_MSL and TAB_MSL_LOG.
        tabPane.addTab(85139, mainPanel);

        logTablePanel.add(lblLogTable, logTablePanel.next().noInsets());
        logTablePanel.add(logTable, logTablePanel.weight(1, 1).noInsets());

        tabPane.addTab(73015, logTablePanel);

        dialog.add(tabPane);
        dialog.setSize(DIM);
        // Returns the GuiDialog typed as Component; main casts it back to show it.
        return dialog;
    }

    /**
    * Methode, um {@link MlSnrMatMslDO} Daten abzuholen und anzuzeigen.
    * 
    */
    private void fillComponent() {
        // A null id, or a null result from the controller, leaves the fields empty and skips
        // setMlSnrMatMsl, including its setEditable calls. A failed lookup is reported with source
        // SERVER and the constructor still finishes.
        if(snrMatId != null) {
            try {
            	MlSnrMatMslDO snrMatMsl = MslController.getInstance().getSnrMatMsl(snrMatId);
            	if (snrMatMsl != null) {
            		setMlSnrMatMsl(snrMatMsl);
            	}
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * Methode, um {@link MlSnrMatMslDO} Daten anzuzeigen.
     * 
     * @param aSnrMatMsl {@link MlSnrMatMslDO}
     */
    protected void setMlSnrMatMsl(MlSnrMatMslDO aSnrMatMsl) {
        // State and level must be non-null, because toString is called on them without a check,
        // unlike the lifetimes and dates below.
        txtMslState.setValue(aSnrMatMsl.getMslState().toString());

        txtMslLevel.setValue(aSnrMatMsl.getMslLevel().toString());

        // A null lifetime shows as empty text; a total of 1000 shows as "1000".
        if (aSnrMatMsl.getFloorLifetimeTotal() != null) {
            txtFloorLifetimeTotal.setValue(aSnrMatMsl.getFloorLifetimeTotal() + "");
        } else {
            txtFloorLifetimeTotal.setValue("");
        }

        if (aSnrMatMsl.getFloorLifetimeRemain()!= null) {
            txtFloorLifetimeRemain.setValue(aSnrMatMsl.getFloorLifetimeRemain() + "");
        } else {
            txtFloorLifetimeRemain.setValue("");
        }
        
        // formatDate turns a null date into a single space.
        txtDrypackExpireDate.setValue(formatDate(aSnrMatMsl.getDrypackExpiredate()));
        txtDrypackOpenDate.setValue(formatDate(aSnrMatMsl.getDrypackOpendate()));
        txtSoakEndDate.setValue(formatDate(aSnrMatMsl.getSoakEnddate()));
        txtMaxExpireDate.setValue(formatDate(aSnrMatMsl.getMaxExpireDate()));
        
        // The soak-time model is replaced only by a non-empty list; otherwise it is left as it
        // was.
        if (aSnrMatMsl.getSoakTimes() != null && !aSnrMatMsl.getSoakTimes().isEmpty()) {
        	soaktimeTableModel.setValues(aSnrMatMsl.getSoakTimes());
            // Column widths are fitted after the rows are set so they account for the new values.
            soakTimeTable.doOptimaleSpaltenBreite();
        }
 
        // Each time this method runs it makes the fields read-only, whatever the view mode.
        txtMslState.setEditable(false);
        txtMslLevel.setEditable(false);
        txtFloorLifetimeTotal.setEditable(false);
        txtFloorLifetimeRemain.setEditable(false);
        txtDrypackExpireDate.setEditable(false);
        txtDrypackOpenDate.setEditable(false);
        txtSoakEndDate.setEditable(false);
        txtMaxExpireDate.setEditable(false);
        txtSoaktimeTable.setEditable(false);
    }
    
    /**
     * Formatiert {@link Date} zu <code>String</code>.
     * 
     * @param aDate {@link Date} Datum
     * 
     * @return <code>String</code> formatiertes Datum
     */
    private String formatDate(Date aDate) {
        // A non-null date goes through the shared formatter; a null date returns " " and not an
        // empty string.
        if(aDate != null) {
            return sdf.format(aDate);
        }
        return " ";
    }

    /**
     * Methode, um {@link MlSnrMatMslLogDO} Daten eines bestimmten {@link MlSnrMatDO} anzuzeigen.
     * 
     */
    private void fillLog() {
        // Runs on each selection of the log tab, so the log is fetched again every time. A null or
        // empty list leaves the table as it was, and errors go to the exception handler.
        if(snrMatId != null) {
            try {
            	List<MlSnrMatMslLogDO> snrMatMslLog = MslController.getInstance().getSnrMatMslLog(snrMatId);
                if (snrMatMslLog != null && !snrMatMslLog.isEmpty()) {
                    snrMatLogTableModel.setValues(snrMatMslLog);
                    logTable.doOptimaleSpaltenBreite();
                }
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }
        }
    }
    
	/**
	 * Action-Dispatching.
	 * 
	 * @param action ausgeloeste {@link GuiAction}
	 */
    @Override
    public void doAction(GuiAction action) {
        // Tab selection is handled here; any other action, such as close, is passed on to the
        // dialog.
        if (action.hasActionId(new GuiActionId[]{GuiTabbedPane.TAB_SELECTED_ACTION})) {
            if(tabPane.getSelectedIndex() == TAB_MSL_LOG) {
                fillLog();
            }
        } else {
            dialog.doAction(action);
        }
    }

    /**
     * Main-Methode<br>
     * zum Starten der View mit Testdaten.
     * 
     * @param args keine Argumente
     */
    public static void main (String[] args) {
    	// With no parent, name or id nothing is loaded, so sample values are pushed directly
    	// through setMlSnrMatMsl before the dialog is built.
    	MslInfoDialog d = new MslInfoDialog(null, null, null, ViewMode.OPEN);
    	
    	MlSnrMatMslDO snrMatMslDO = new MlSnrMatMslDO();
    	snrMatMslDO.setMslState(MlSnrMatMslDO.MSLSTATE.BAKING);
    	snrMatMslDO.setMslLevel(MlMslDefinitionDO.MSLLEVEL.LEVEL_1);
    	snrMatMslDO.setDrypackExpiredate(new Date());
    	snrMatMslDO.setDrypackOpendate(new Date());
    	snrMatMslDO.setFloorLifetimeRemain(100);
    	snrMatMslDO.setFloorLifetimeTotal(1000);
    	snrMatMslDO.setMaxExpireDate(new Date());
    	snrMatMslDO.setSoakEnddate(new Date());
    	d.setMlSnrMatMsl(snrMatMslDO);

    	GuiDialog dialog = (GuiDialog)d.buildComponent();
    	// DISPOSE_ON_CLOSE releases the window when it is closed.
    	dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    	dialog.setVisible(true);
    }
}
