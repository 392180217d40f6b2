/*
 * Shows material lock records in a filterable table and lets the user lock or unlock them from a
 * popup menu. The top half of a vertical split holds the filters: a date range, a lock group
 * pattern that is typed or picked from a dialog, three object-type checkboxes and a current-locks
 * checkbox. ENTER in the group field and the Load and Refresh toolbar actions all call
 * refreshAction. It reads the filters through the public getters inside a progress-bar job and
 * feeds the TrService result into the table model. The popup handler acts on the selected rows or
 * on all rows and reloads afterwards. mesInitialize must run before any getter or action, because
 * the date panel, text field and table are only created there.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.lock.LockGrpSelectionDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.model.LockObjectsTableModel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel showing the locked material objects
 * 
 */
public class MaterialLockPanel
    extends MesMlMaterialManagementPanel
    implements Resources.ML{

    /**
     * serial version uid 
     */
    private static final long serialVersionUID = 1L;    
    /**
     * Panel for date pick
     */
    private GuiDateRangeTabbedPanel dateTimePickPanel;    
    /**
     * Textfield for Lock group
     */
    private JTextField tfLockGroup;
    /**
     * Action-Button for selecting Lock group
     */
    private GuiButton btnSelectLockGroup;
    /**
     * Table which shows all (locked) objects
     */
    private EasyWorksSumTablePanel lockedObjectsTable;
    /**
     * Key listener which refreshes on ENTER
     */
    private KeyAdapter textFieldAdapter;
    /**
     * Label which shows list of element desired
     */
    private JLabel tfList;
    /**
     * Checkbox for Lot
     */
    private JCheckBox cbLot; 
    /**
     * Checkbox for container
     */
    private JCheckBox cbContainer; 
    /**
     * Checkbox for serialnumber
     */
    private JCheckBox cbSerialnumber;
    /**
     * Checkbox only show consolidated view
     */
    private JCheckBox cbConsolidated;
    /**
     * Checkbox show just "current" locks
     */
    private JCheckBox cbCurrentLocks;
    
    /**
     * Constructor to setup all arguments
     */
    public MaterialLockPanel(){
        // Passes 81392 as the help id and 81086 as the title postfix id; the parent combines the
        // postfix with its own title id 81084 through concatTitles.
        super(81392, 81086);    
    }


    /**
     * Viewing needs only the lock view bit; the lock and unlock submenus check their own
     * permission bits separately in LockPopupHandler.
     */
    public boolean mesHasPermission(){
        return hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_VIEW);
    }

    /**
     * Builds the whole panel once: the grid constraints first, then the filter area, then the
     * table with its popup handler, and finally the split pane holding both. It is also where
     * dateTimePickPanel, tfLockGroup and lockedObjectsTable are created, and every other method
     * dereferences them.
     */
    protected void mesInitialize(){        
        
        // Layout for this panel
        GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
        // Right-hand checkbox column: the consolidated box goes to column 2 row 2 and the
        // current-locks box to column 2 row 3, next to the type boxes in column 1.
        gridbagconstraints3.gridx = 2;
        gridbagconstraints3.anchor = GridBagConstraints.WEST;
        gridbagconstraints3.insets = new java.awt.Insets(2, 5, 3, 0);
        gridbagconstraints3.gridy = 2;
        
        GridBagConstraints gridbagconstraints6 = new GridBagConstraints();
        gridbagconstraints6.gridx = 2;
        gridbagconstraints6.anchor = GridBagConstraints.WEST;
        gridbagconstraints6.insets = new java.awt.Insets(2, 5, 3, 0);
        gridbagconstraints6.gridy = 3;
                
        // Despite the names, gridbagconstraintsmenge puts the serial number box at column 1 row 4
        // and gridbagconstraintsGB puts the container box at column 1 row 3.
        GridBagConstraints gridbagconstraintsmenge = new GridBagConstraints();
        gridbagconstraintsmenge.gridx = 1;
        gridbagconstraintsmenge.anchor = GridBagConstraints.WEST;
        gridbagconstraintsmenge.insets = new java.awt.Insets(2, 5, 3, 0);
        gridbagconstraintsmenge.gridy = 4;

        GridBagConstraints gridbagconstraintsGB = new GridBagConstraints();
        gridbagconstraintsGB.gridx = 1;
        gridbagconstraintsGB.anchor = GridBagConstraints.WEST;
        gridbagconstraintsGB.insets = new java.awt.Insets(2, 5, 3, 0);
        gridbagconstraintsGB.gridy = 3;

        GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
        gridbagconstraints4.gridx = 1;
        gridbagconstraints4.anchor = GridBagConstraints.WEST;
        gridbagconstraints4.insets = new java.awt.Insets(2, 5, 3, 0);
        gridbagconstraints4.gridy = 2;

        GridBagConstraints gridbagconstraints31 = new GridBagConstraints();
        // Column 0 row 2, so the type label sits to the left of the first checkbox row and has no
        // bottom inset.
        gridbagconstraints31.gridx = 0;
        gridbagconstraints31.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints31.insets = new java.awt.Insets(2, 5, 0, 0);
        gridbagconstraints31.gridy = 2;
        tfList = new JLabel();
        tfList.setText(resPool.getString(81363));
        
        GridBagConstraints gridbagConstraints11 = new GridBagConstraints(0,
            1,
            1,
            1,
            0,
            0,
            GridBagConstraints.NORTH,
            GridBagConstraints.HORIZONTAL,
            new Insets(5,5,5,5),
            0,
            0);
        // The insets given to the constructor are overwritten here, so the label ends up with a
        // bottom inset of 3 instead of 5.
        gridbagConstraints11.insets = new java.awt.Insets(5, 5, 3, 5);
        GridBagConstraints gridbagConstraints13 = new GridBagConstraints(1,
            1,
            2,
            1,
            0,
            1,
            GridBagConstraints.NORTH,
            GridBagConstraints.HORIZONTAL,
            new Insets(5,5,5,5),
            0,
            0);
        // Overrides the constructor weights: the lock group field takes all extra width (weightx
        // 1) but no extra height (weighty set back from 1 to 0), and it spans columns 1 and 2.
        gridbagConstraints13.weightx = 1;
        gridbagConstraints13.insets = new java.awt.Insets(2, 5, 3, 5);
        gridbagConstraints13.weighty = 0;

        // Titled border for this panel
        TitledBorder mainBorder = new TitledBorder(resPool.getString(81106));
        mainBorder.setTitleColor(Color.blue);
        setBorder(mainBorder);


        /*******************************************/
        /*              TOP PANEL                  */
        /*******************************************/
        
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());
        
        // Selection of date
        dateTimePickPanel = new GuiDateRangeTabbedPanel();        
        dateTimePickPanel.setVisible(true);
        // Setting the start to the end collapses the initial range onto the single point getDateTo
        // returns; reset applies the same default.
        dateTimePickPanel.setDateFrom(dateTimePickPanel.getDateTo());
        topPanel.add(dateTimePickPanel, 
        		     BorderLayout.WEST);

        // Panel with all selection components
        JPanel pnlWorkOrder = new JPanel();
        pnlWorkOrder.setLayout(new GridBagLayout());
        topPanel.add(pnlWorkOrder, 
        		     BorderLayout.CENTER);

        // Listens for ENTER-Key
        textFieldAdapter = new KeyAdapter() {
            // Only tfLockGroup gets this listener, so ENTER in the other filter widgets does not
            // trigger a reload.
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    refreshAction();
                }
            }
        };
        
        JLabel lblLockGroup = new JLabel(resPool.getString(78002));
        // Two columns: the text field stretches (weightx 1) and the button keeps its natural width
        // (weightx 0).
        GuiGridBagPanel panelLockGroup = new GuiGridBagPanel(2);
        tfLockGroup = new JTextField();
        tfLockGroup.addKeyListener(textFieldAdapter);
        panelLockGroup.add(tfLockGroup, 
        		           new GridBagConstraints(
                               0, 0, 1, 1, 1.0, 1.0,
                               GridBagConstraints.NORTH, 
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0,0,0,0),
                               0, 0
                           ));
        btnSelectLockGroup = new GuiButton();
        btnSelectLockGroup.setText("...");
        // Keeps the button's own width but forces the text field's height, so both sit flush in
        // one row.
        btnSelectLockGroup.setPreferredSize(new Dimension(btnSelectLockGroup.getPreferredSize().width, tfLockGroup.getPreferredSize().height));
        // The event argument is ignored; the action only opens the lock group dialog.
        btnSelectLockGroup.createAddAction(SELECT_ACTION, ( timeEvent ) -> selectLockGroup());
        panelLockGroup.add(btnSelectLockGroup,
        		           new GridBagConstraints(
                               1, 0, 1, 1, 0.0, 1.0,
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE,
                               new Insets(0,0,0,0),
                               0, 0
                           ));

        pnlWorkOrder.setAlignmentY(Component.CENTER_ALIGNMENT);
        pnlWorkOrder.add(lblLockGroup, gridbagConstraints11);
        pnlWorkOrder.add(panelLockGroup, gridbagConstraints13);

        pnlWorkOrder.add(tfList, gridbagconstraints31);
        pnlWorkOrder.add(getCbLot(),
        		         gridbagconstraints4);
        pnlWorkOrder.add(getCbContainer(),
        		         gridbagconstraintsGB);
        pnlWorkOrder.add(getCbSerialnumber(),
        		         gridbagconstraintsmenge);
        pnlWorkOrder.add(getCbConsolidated(),
		                 gridbagconstraints3);
        pnlWorkOrder.add(getCbCurrentLocks(),
        		         gridbagconstraints6);
        
        /*******************************************/
        /*            BOTTOM PANEL                 */
        /*******************************************/
        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new BorderLayout());
        
        // The model must stay a LockObjectsTableModel, because several methods cast getRealModel
        // back to that type.
        lockedObjectsTable = new EasyWorksSumTablePanel(new LockObjectsTableModel(), MesContext.instance().getPersId());
        bottomPanel.add(lockedObjectsTable);
        // The handler builds its menu lazily the first time it is asked for it.
        lockedObjectsTable.masterTable.setPopupHandler(new LockPopupHandler());        
                
        /*******************************************/
        /*               FULL PANEL                */
        /*******************************************/        
        JSplitPane jSplitPane = new JSplitPane();
        // A divider at 180 pixels gives the filter area the upper part, and the one-touch buttons
        // let the user collapse either side.
        jSplitPane.setDividerLocation(180);
        jSplitPane.setOneTouchExpandable(true);
        jSplitPane.setTopComponent(topPanel);
        jSplitPane.setBottomComponent(bottomPanel);
        jSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jSplitPane.setMinimumSize(new Dimension(260,0));
        jSplitPane.setPreferredSize(new Dimension(260,0));
        this.add(jSplitPane);
    }

    /**
     * Selects the pattern of the lock group
     */
    private void selectLockGroup(){
        LockGrpSelectionDialog selectDialog;
        
        selectDialog = new LockGrpSelectionDialog(MesContext.instance().getFrame());
        // The current text is handed in as the starting pattern, so whatever the user has typed
        // pre-filters the dialog.
        selectDialog.setGroupPattern(tfLockGroup.getText());
        selectDialog.show(LockGrpSelectionDialog.ViewMode.FILTER_SELECTION, new String[0]);
        // exitBy is read after show returns; only OK copies the chosen lock name back, and any
        // other exit leaves the typed text untouched.
        if (selectDialog.exitBy() == StandardDialog.OK_OPTION) {
            tfLockGroup.setText(selectDialog.getLockName());
        }
    }

    /**
     * Restores the initial filters by collapsing the date range and clearing the group, which
     * getLockGroup then sends as "*". The checkboxes keep their state and the table keeps its rows
     * until the next refresh.
     */
    public void reset(){
    	dateTimePickPanel.setDateFrom(dateTimePickPanel.getDateTo());
        tfLockGroup.setText("");
    }
    
    /**
     * Set the date selection
     * 
     * @param date1 start of the selection
     * @param date2 end of the selection
     */
    public void setSelectionDate(long date1, long date2) {
    	// Both values are epoch milliseconds, the same unit that getDateFrom and getDateTo return.
    	dateTimePickPanel.setDateFrom(new Date(date1));
    	dateTimePickPanel.setDateTo(new Date(date2));
    }
    
    /**
     * Executed, when toolbar listener on load action
     * 
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void load() {
    	// Load and Refresh share one path.
    	refreshAction();
    }
    
    /**
     * Executed, when toolbar listener on refresh action
     * 
     */
    @MesToolBarListener(MesToolBarAction.Refresh)
    public void refreshAction() {    	
        // The service call runs inside runJob of a MesProgressBarThread, so the filter getters
        // read the widgets when the job runs, not when the action was triggered.
        new MesProgressBarThread(67492, true) {

            public void runJob() {
                try {
                    TrService trService = ServiceLocator.getService(TrService.class);
                    // The dates are -1 when the date panel is disabled, the group is "*" when the
                    // field is blank, and the type array is empty if no type box is ticked. The
                    // last argument is getWerkId from MesContext.
                    List<LockItem> list = trService.getLockedObjectsForGroup(
                            MesContext.instance().getSessionContext(), 
                            getDateFrom(),
                            getDateTo(),
                            getLockGroup(),
                            getObjectTypes(), 
                            getCbCurrentLocks().isSelected(),
                            MesContext.instance().getWerkId());
                    // Replaces the model's rows with the result; if anything throws first, the
                    // table keeps its previous rows.
                    setLockedItems(list);
                } catch (Throwable th) {
                    // Any Throwable, including a failure of the service lookup, is handed to
                    // MesExceptionHandler so it does not escape the job.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                }
            }
        }.start();    	    	    	
    }
    
    @MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint(){
		// Print reuses the Applications export and passes an empty program name.
		toolbarPrint( "" );
	}
		
    @MesToolBarListener(MesToolBarAction.Applications)
	public void toolbarPrint(String program){
		// Exports the master table to the given program, titled with resource string 67492 (the
		// same id the refresh progress bar uses), with an empty Vector as the last argument.
		lockedObjectsTable.masterTable.exportToApplication(program, 
                                                           ResourcePool.getInstance().getString(67492), 
				                                           new Vector<String>());
	}

	    
    /**
     * Implements the popup menu for the locked objects table.
     * Handles the correspondent actions too.
     */
    protected class LockPopupHandler 
    implements EasyWorksDefaultPopupHandler{
    	
        /**
         * Popupmenu for table
         */
        private JPopupMenu pmPnTable; 
        /**
         * Create a Menu for the locking modes
         */
        private JMenu mnuLock;
        /**
         * Create a Menu for the unlocking modes
         */
        private JMenu mnuUnlock;
        /**
         * Menuitem to lock selected
         */
        private JMenuItem mniLockSelected;
        /**
         * Menuitem to lock all
         */
        private JMenuItem mniLockAll;
        /**
         * Menuitem to unlock selected
         */
        private JMenuItem mniUnlockSelected;
        /**
         * Menuitem to unlock all
         */
        private JMenuItem mniUnlockAll;
        
        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent event) {
            // The commands are the strings set in createPopupMenu; an unknown command falls
            // through every branch and does nothing.
            String cmd = event.getActionCommand();
            LogHandler.debug("MaterialLockPanel.actionPerformed(\"" + cmd+ "\")");

            // The "all" branches call getAllObjects, which selects every row first, so the user's
            // own selection is lost. Every branch reloads afterwards so that the table shows the
            // new lock state.
            if (cmd.equals("mnLockAllObjects")){
                lockObjects( getAllObjects());
                refreshAction();
            } 
            else if (cmd.equals("mnLockSelectedObjects")){
                lockObjects( getSelectedObjects());
                refreshAction();                
            }
            else if (cmd.equals("mnUnlockAllObjects")){
                unlockObjects( getAllObjects());
                refreshAction();                
            }
            else if (cmd.equals("mnUnlockSelectedObjects")){
                unlockObjects(getSelectedObjects());
                refreshAction();                
            }            
        }        
        
        /**
         * Creates the popup menu for the table
         */
        public void createPopupMenu() {
            // construct the menu
        	pmPnTable = new JPopupMenu();
            // All four items are always built, even when a permission keeps their submenu out of
            // the popup, because getPopupMenu enables or disables every item unconditionally.
            mnuLock = new JMenu(resPool.getString(79899));

            mniLockAll = new JMenuItem(resPool.getString(81099));
            mniLockAll.setActionCommand("mnLockAllObjects");
            mniLockAll.addActionListener(this);
            mniLockSelected = new JMenuItem(resPool.getString(81100));
            mniLockSelected.setActionCommand("mnLockSelectedObjects");
            mniLockSelected.addActionListener(this);
            
            mnuLock.add(mniLockAll);
            mnuLock.add(mniLockSelected);

            mnuUnlock = new JMenu(resPool.getString(79900));

            mniUnlockAll = new JMenuItem(resPool.getString(81101));
            mniUnlockAll.setActionCommand("mnUnlockAllObjects");
            mniUnlockAll.addActionListener(this);

            mniUnlockSelected = new JMenuItem(resPool.getString(81102));
            mniUnlockSelected.setActionCommand("mnUnlockSelectedObjects");
            mniUnlockSelected.addActionListener(this);

            mnuUnlock.add(mniUnlockAll);
            mnuUnlock.add(mniUnlockSelected);
                        
            // Add all elements to the Popupmenu
            if (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL)){
                // Each submenu is added only when its permission bit is set; with neither bit, the
                // popup is empty.
                pmPnTable.add(mnuLock);            	
            }
            if (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_UNLOCK_MATERIAL)){
                pmPnTable.add(mnuUnlock);            	
            }
        }
    
        /**
         * Returns the Popup-Menu
         * 
         * @return Popupmenu for the locked objects table
         */
        public JPopupMenu getPopupMenu(){
            // Built once and reused; only the enabled flags are worked out again each time the
            // menu is shown.
            if (pmPnTable == null) {
                createPopupMenu();
            }
            
            boolean menuEnable = true;
            // Any selected row whose lock object is a SERIALNUMBER disables all four items,
            // including the "all" ones. For example, rows holding a lot and a serial number
            // disable everything, while an empty selection leaves everything enabled.
            int[] row_selected = lockedObjectsTable.getSelectedRowsSorted();
            for (int i = 0; i < row_selected.length; i++) {
                // The indices from getSelectedRowsSorted go straight into getRecord of the real
                // model, as they do in getSelectedObjects.
                LockItem lockItem = (LockItem) ((LockObjectsTableModel)lockedObjectsTable.getRealModel()).getRecord(row_selected[i]);
                if (lockItem.getLockObject().getObjectType()==ObjectType.SERIALNUMBER){
                    menuEnable = false;
                }
            }
            
            mniUnlockSelected.setEnabled(menuEnable);
            mniUnlockAll.setEnabled(menuEnable);
            mniLockSelected.setEnabled(menuEnable);
            mniLockAll.setEnabled(menuEnable);
            
            return pmPnTable;
        }        
    }

    public CoreElement produceElement() {
        // Export element: a level-3 title with the panel's border text, followed by the master
        // table's own element.
        TextBlock block = new TextBlock();
        String title = resPool.getString(81106);

        block.addElement(new TextTitle(3).addText(title));
        block.addElement(lockedObjectsTable.masterTable.produceElement());
        return block;
    }
    
	/**
	 * Initializes the checkbox for lot
	 * 
	 * @return {@link JCheckBox}
	 */
	private JCheckBox getCbLot() {
		// Lazy getters: mesInitialize calls each one first and so creates the box. Lot, container,
		// serial number and current locks start ticked, so the first query covers all three types;
		// only consolidated starts unticked.
		if (cbLot == null) {
			cbLot = new JCheckBox();
			cbLot.setText(resPool.getString(62724));
			cbLot.setSelected(true);
        }
		return cbLot;
	}    
	/**
	 * Initializes the checkbox for Container
	 * 
	 * @return {@link JCheckBox}
	 */
	private JCheckBox getCbContainer() {
		if (cbContainer == null) {
			cbContainer = new JCheckBox();
			cbContainer.setSelected(true);
			cbContainer.setText(resPool.getString(62220));
        }
		return cbContainer;
	}
	/**
	 * Initializes the checkbox  for serialnumber
	 * 
	 * @return {@link JCheckBox}
	 */
	private JCheckBox getCbSerialnumber() {
		if (cbSerialnumber == null) {
			cbSerialnumber = new JCheckBox();
			cbSerialnumber.setSelected(true);
			cbSerialnumber.setText(resPool.getString(72299));
        }
		return cbSerialnumber;
	}
	/**
	 * Initializes the checkbox  for current lock
	 * 
	 * @return {@link JCheckBox}
	 */
	private JCheckBox getCbCurrentLocks() {
		if (cbCurrentLocks == null) {
			cbCurrentLocks = new JCheckBox();
			cbCurrentLocks.setSelected(true);
			cbCurrentLocks.setText(resPool.getString(81738));
        }
		return cbCurrentLocks;
	}
	/**
	 * Initializes the checkbox  for the consolidated view
	 * 
	 * @return {@link JCheckBox}
	 */
	private JCheckBox getCbConsolidated() {
		if (cbConsolidated == null) {
			cbConsolidated = new JCheckBox();
			// Unticked, and set before the listener is attached, so no column is hidden when the
			// box is created.
			cbConsolidated.setSelected(false);
			cbConsolidated.setText(resPool.getString(81713));
			cbConsolidated.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					((LockObjectsTableModel)lockedObjectsTable.getRealModel()).setConsolidated(cbConsolidated.isSelected());
					// On each toggle, the model's consolidated flag is switched first. Then the
					// same three columns are hidden when the box is ticked and shown again when it
					// is unticked.
					if (cbConsolidated.isSelected()){
						// hideColumn and showColumn receive the header text taken from resPool,
						// not a column index.
						lockedObjectsTable.masterTable.hideColumn(resPool.getString(81449));
					    lockedObjectsTable.masterTable.hideColumn(resPool.getString(81451));
                        lockedObjectsTable.masterTable.hideColumn(resPool.getString(81452));
					}
					else {
						lockedObjectsTable.masterTable.showColumn(resPool.getString(81449));
						lockedObjectsTable.masterTable.showColumn(resPool.getString(81451));
						lockedObjectsTable.masterTable.showColumn(resPool.getString(81452));
					}
				}	        	
			});
        }
		return cbConsolidated;
	}

    /**
     * @return start of the selected range, -1 if the date selection is disabled
     */
    public long getDateFrom() {
        // A disabled date panel means no date filter, and -1 is passed to the service in place of
        // the bound.
        if (!dateTimePickPanel.isEnabled()){
            return -1L;   
        }
        return dateTimePickPanel.getDateFrom().getTime();
    }

    /**
     * @return end of the selected range, -1 if the date selection is disabled
     */
    public long getDateTo() {
        if (!dateTimePickPanel.isEnabled()){
            return -1L;   
        }
    	return dateTimePickPanel.getDateTo().getTime();
    }
    
    public String getLockGroup() {
        String lGroup = tfLockGroup.getText();
        // An empty field becomes "*", so "" yields "*" and "ABC" stays "ABC"; a null text is
        // returned unchanged.
        if (lGroup != null && lGroup.length() == 0){
            lGroup = "*";
        }
        return lGroup;
    }

    /**
     * Builds the type codes from the three type checkboxes in a fixed order: lot 32, container 16,
     * serial number 1. With lot and serial number ticked the result is {32, 1}; with none ticked
     * it is an empty array, which is still passed to the service.
     */
    public int[] getObjectTypes(){
        List<Integer> objectTypes = new ArrayList<Integer>();
                    
    	if( getCbLot().isSelected() )
    	   objectTypes.add( Integer.valueOf( 32 ));
    	   
    	if( getCbContainer().isSelected() )
    	  objectTypes.add( Integer.valueOf( 16 ));
          
    	if( getCbSerialnumber().isSelected() )
          objectTypes.add( Integer.valueOf( 1 ));

    	// Unboxes the list into the primitive array that the service call takes.
    	int[] oTypes = new int[objectTypes.size()];
    	for( int i = 0; i < objectTypes.size(); i++ ){
    		oTypes[i] = objectTypes.get(i).intValue();
    	}
        return oTypes;
    }

    /**
     * Set the lockedItems for the MaterialLockPanel
     * 
     * @param list to set
     */
    public void setLockedItems(List<LockItem> list){
        ((LockObjectsTableModel)lockedObjectsTable.getRealModel()).setLockedItems(list);
    }
    
    public List<LockItem> getAllObjects(){
        // Side effect: selects every row of the master table, so the visible selection changes
        // before the rows are read through getSelectedObjects.
        lockedObjectsTable.masterTable.selectAll();
        return getSelectedObjects();
    }
    
    public List<LockItem> getSelectedObjects(){
        // Returns an empty list when nothing is selected; the records come back in the order that
        // getSelectedRowsSorted gives.
        int[] selectedRows = lockedObjectsTable.getSelectedRowsSorted();
        List<LockItem> lockItemList = new ArrayList<LockItem>();
        for (int rowSorted : selectedRows) {
            lockItemList.add((LockItem)((LockObjectsTableModel) lockedObjectsTable.getRealModel()).getRecord(rowSorted));
        }
        return lockItemList;
    }
}
