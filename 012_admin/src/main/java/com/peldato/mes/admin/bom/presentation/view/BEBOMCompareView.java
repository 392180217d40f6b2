/*
 * Shows a panel where the user searches BOM versions by part number and name patterns, picks one,
 * and compares it with the model's root BOM, with the result in a second tab. Each user action
 * becomes a DTBActionEvent with a Context of parameters and goes to dtbController. Results come
 * back through propertyChange, which installs table models and switches tabs. The second tab is
 * enabled only after a compare result arrives, and leaving it disables it again. The
 * gotByDeltaCopyInfos flag links the two popup menus: only a delta copy enables the copy item on
 * the compare table.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BEBOMCompareController;
import com.peldato.mes.admin.bom.presentation.control.BEController;
import com.peldato.mes.admin.bom.presentation.control.BENodeDataServer;
import com.peldato.mes.admin.bom.presentation.control.BEWorkFrameAdapter;
import com.peldato.mes.admin.bom.presentation.model.BEBOMCompareModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BOMCompareTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Displays the BOM selection results and the BOM compare results.
 * @depict.pattern <li> View in the MVC-Pattern
 * @depict.1
 *                  <li> Tabbed presentation of the B.O.M. comparison.
 *                  <li> Selection pane allows bom versions selection.
 *                  <li> Compare view shows the B.O.M. comparison results.
 */
public class BEBOMCompareView extends DTBBasicPanel implements PopupManager, MouseListener {

	// Mnemonics / Actions
	public static final String SEARCH_BOMS		= "SEARCH_BOMS";
	/**
	 * Action names sent to the controller as the command of each DTBActionEvent. The full compare
	 * and the changed-only compare share COMPARE_BOMS and differ only by the ALL_POSITIONS flag in
	 * the context.
	 */
	public static final String COMPARE_BOMS		= "COMPARE_BOMS";
	public static final String PRINT_COMPARE_TABLE = "PRINT_COMPARE_TABLE";
	public static final String CLOSE_VIEW		= "CLOSE_VIEW";

	// Texte
	protected final String TXT_VIEW_TITLE      	= resPool.getString(60178);
	/**
	 * These are instance field initialisers, so they run after the superclass constructor returns.
	 * resPool must be usable at that point.
	 */
	protected final String TXT_TARGET_BOM      	= resPool.getString(60319);
	protected final String TXT_BOM_SELECTION   	= resPool.getString(60458);
	protected final String TXT_PART_NUM_PATTERN	= resPool.getString(60300);
	protected final String TXT_PART_NAME_PATTERN	= resPool.getString(60254);
	protected final String TXT_ACTION_SEARCH_BOMS	= resPool.getString(60500);
	protected final String TXT_ACTION_CLOSE_VIEW	= resPool.getString(60397);
	protected final String TXT_ACTION_SHOW_COMPARE = resPool.getString(60513);
	protected final String TXT_ACTION_SHOW_ALL 	= resPool.getString(60264);
	protected final String TXT_ACTION_SHOW_CHANGES	= resPool.getString(60281);
	protected final String TXT_ACTION_PRINT_COMPARE_TABLE = resPool.getString(60089);
	protected final String TXT_SELECTED_BOM    	= resPool.getString(60116);
	protected final String TXT_SELECTION_VIEW   = resPool.getString(60347);
	protected final String TXT_COMPARE_VIEW    	= resPool.getString(60323);
    protected final String TXT_COMPARE_TO_OVERRIDE = resPool.getString(60384);
    protected final String TXT_OVERRIDE        = resPool.getString(60157);


    // View components
    protected JPanel      pnUserInput      	= new JPanel();
    /**
     * The layout objects are kept as fields beside their panels, and jbInit pairs each panel with
     * its layout.
     */
    protected BorderLayout lyUserInput      = new BorderLayout();
    protected JPanel      pnHeader          = new JPanel();
    protected BorderLayout lyHeader         = new BorderLayout();
    protected JLabel      lbTargetBOM       = new JLabel();
    /**
     * The TitledBorder fields stay null until jbInit creates them, so nothing may use them before
     * the constructor finishes.
     */
    protected TitledBorder boTargetBOM;
    protected JPanel      pnBOMSelection   = new JPanel();
    protected BorderLayout lyBOMSelection  = new BorderLayout();
    protected TitledBorder boBOMSelection;
    protected JScrollPane spBOMSelectionTable	= new JScrollPane();
    protected JPanel      pnBOMSelectionData = new JPanel();
    protected GridBagLayout lyBOMSelectionData = new GridBagLayout();
    protected JPanel      pnPartNumber		= new JPanel();
    protected BorderLayout lyPartNumber   	= new BorderLayout();
    protected JTextField  tfPartNumber      	= new JTextField();
    protected TitledBorder boPartNumber;
    protected JPanel      pnPartName		= new JPanel();
    protected BorderLayout lyPartName     	= new BorderLayout();
    protected JTextField tfPartName        	= new JTextField();
    protected TitledBorder boPartName;
    protected JButton     btnSearchBOMs    	= new JButton();
    protected JPanel      pnViewActions    	= new JPanel();
    protected BorderLayout lyViewActions    	= new BorderLayout();
    protected JPanel      pnViewButtons      = new JPanel();
    protected GridBagLayout lyViewButtons   	= new GridBagLayout();
    protected JButton     btnCloseView       = new JButton();
    /**
     * Both tables are created in jbInit with dtbController and are null until then.
     * bomSelectionTable lists the BOM versions found. bomCompareTable shows the model delivered in
     * propertyChange.
     */
    protected DTBTable    bomSelectionTable;
    /**
     * pmBOMTable pops up over the selection table and holds the compare submenu and the delta copy
     * item. pmBOMCompareTable pops up over the compare table and holds the print and copy items.
     */
    protected JPopupMenu  pmBOMTable    = new SmartPopUpMenu();
    protected JPopupMenu  pmBOMCompareTable = new SmartPopUpMenu();
	protected JLabel      lbTitle           = new JLabel();
	protected JTabbedPane tpContent         = new JTabbedPane();
	protected JPanel      pnBOMCompare      = new JPanel();
	protected BorderLayout lyBOMCompare     = new BorderLayout();
	protected JScrollPane spBOMCompareTable	= new JScrollPane();
	protected DTBTable    bomCompareTable;
	/**
	 * mnShowBOMCompare is a submenu grouping the two compare variants, all positions or changed
	 * positions only.
	 */
	protected JMenu		  mnShowBOMCompare   	= new JMenu();
	protected JMenuItem   mniAllPositions       = new JMenuItem();
	protected JMenuItem   mniChangedPositions  	= new JMenuItem();
	protected JMenuItem   mniPrintTable       	= new JMenuItem();
    protected JMenuItem   mniCopyInfos          = new JMenuItem();
    protected JMenuItem   mniDeltaCopyInfos     = new JMenuItem();
    protected JLabel      lbBOMCompare      	= new JLabel();
	protected TitledBorder boBOMCompare;

	/**
	 * Set true only by the delta copy item and reset to false by either compare item. mniCopyInfos
	 * does not change it. showPopup uses it to enable the copy item, so copying is offered only
	 * while the shown comparison came from a delta copy.
	 */
	protected boolean gotByDeltaCopyInfos;
	

	/**
	 * showPopup matches these triggers by identity to tell which table was right-clicked.
	 */
	protected PopupTrigger ptBOMTable;
	protected PopupTrigger ptBOMCompareTable;
	
	/**
	 * Creates new bom view instance
	 */
	public BEBOMCompareView(BEBOMCompareController controller) {
		// Any exception from jbInit is printed and swallowed, so the panel can end up only partly
		// built without the caller knowing.
		super(controller);
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *  View initialization
	 */
	private void jbInit() throws Exception {
		// The borders are created first because the setBorder calls below install these same
		// objects and only set their titles and fonts afterwards.
		this.boTargetBOM 			= new TitledBorder("");
		this.boBOMSelection 		= new TitledBorder("");
		this.boPartNumber	 		= new TitledBorder("");
		this.boPartName 			= new TitledBorder("");
		this.boBOMCompare 			= new TitledBorder("");
		this.setPreferredSize(new Dimension(450, 200));

		// Tables (default renderer & editor)
		bomSelectionTable   = new DTBTable(dtbController);
        // Adjusting events are ignored, so viewActionPerformed runs once per settled selection
        // change rather than for every intermediate drag step.
        bomSelectionTable.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent ev) {
                if (ev.getValueIsAdjusting()) { return; }
                viewActionPerformed(ev);
            }
        });
		// The compare table gets no model here; propertyChange installs a BOMCompareTableModel
		// when a comparison result is published.
		bomCompareTable     = new DTBTable(dtbController);

		pnUserInput	   	.setLayout(lyUserInput);
		pnHeader	   	.setLayout(lyHeader);
		lbTargetBOM 	.setBorder(boTargetBOM);
		lbTargetBOM 	.setMinimumSize(new Dimension(50, 41));
		// Placeholder text, replaced by the root node text when propertyChange receives a new
		// dtbModel.
		lbTargetBOM 	.setText("BOM Text");
		boTargetBOM 	.setTitle(TXT_TARGET_BOM);
		boTargetBOM 	.setBorder(BorderFactory.createLineBorder(Color.black));
		boTargetBOM 	.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		pnBOMSelection	.setLayout(lyBOMSelection);
		pnBOMSelection	.setBorder(boBOMSelection);
		boBOMSelection	.setTitle(TXT_BOM_SELECTION);
		boBOMSelection	.setBorder(BorderFactory.createLineBorder(Color.black));
		boBOMSelection	.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		spBOMSelectionTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		spBOMSelectionTable.setAutoscrolls(true);
		spBOMSelectionTable.setViewportView(bomSelectionTable);
		pnBOMSelectionData.setLayout(lyBOMSelectionData);
		pnPartNumber    .setLayout(lyPartNumber);
		tfPartNumber	.setMinimumSize(new Dimension(100, 21));
		tfPartNumber	.setColumns(12);
		tfPartNumber	.setName("BEBOMCompareView.tfPartNumber");
		pnBOMSelectionData.setBorder(BorderFactory.createEmptyBorder(0, 2, 5, 2));
		pnPartNumber	.setBorder(boPartNumber);
		boPartNumber	.setTitle(TXT_PART_NUM_PATTERN);
		boPartNumber	.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		pnPartName		.setLayout(lyPartName);
		tfPartName		.setMinimumSize(new Dimension(125, 21));
		tfPartName		.setColumns(15);
		tfPartName		.setName("BEBOMCompareView.tfPartName");
		pnPartName		.setBorder(boPartName);
		boPartName		.setTitle(TXT_PART_NAME_PATTERN);
		boPartName		.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		btnSearchBOMs   .setText(TXT_ACTION_SEARCH_BOMS);
		// Each button and menu item forwards to a protected handler method, so subclasses can
		// override the behaviour without touching the wiring.
		btnSearchBOMs   .addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e) { btnSearchBOMs_actionPerformed(e); }  });
		btnSearchBOMs   .setName("BEBOMCompareView.btnSearchBOMs");
		pnViewActions	.setLayout(lyViewActions);
		pnViewButtons	.setLayout(lyViewButtons);
		btnCloseView	.setText(TXT_ACTION_CLOSE_VIEW);
		btnCloseView	.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e) { btnCloseView_actionPerformed(e); }  });
		btnCloseView	.setName("BEBOMCompareView.btnCloseView");
		pnViewActions	.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		lbTitle			.setFont(new java.awt.Font("Dialog", 1, 11));
		lbTitle			.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitle			.setText(TXT_VIEW_TITLE);
		pnBOMCompare	.setLayout(lyBOMCompare);
		spBOMCompareTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		spBOMCompareTable.setViewportView(bomCompareTable);
		spBOMCompareTable.setAutoscrolls(true);
		mnShowBOMCompare.setText(TXT_ACTION_SHOW_COMPARE);
		mniAllPositions  .setText(TXT_ACTION_SHOW_ALL);
		// Both compare items clear gotByDeltaCopyInfos before running. A plain comparison
		// therefore leaves the copy item disabled in the compare table's popup.
		mniAllPositions  .addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e) { gotByDeltaCopyInfos=false; mniAllPositions_actionPerformed(e);  } });
		mniChangedPositions	.setText(TXT_ACTION_SHOW_CHANGES);
		mniChangedPositions	.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e) { gotByDeltaCopyInfos=false; mniChangedPositions_actionPerformed(e);  } });
        mniCopyInfos  .setText(TXT_OVERRIDE);
        mniCopyInfos  .addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e) {  mniCopyInfos_actionPerformed(e);  } });
        mniDeltaCopyInfos   .setText(TXT_COMPARE_TO_OVERRIDE);
        // The delta copy item sets the flag first, so the comparison it triggers enables the copy
        // item later.
        mniDeltaCopyInfos   .addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e) {  gotByDeltaCopyInfos=true; mniDeltaCopyInfos_actionPerformed(e);  } });
		lbBOMCompare	.setBorder(boBOMCompare);
		lbBOMCompare	.setText("BOM Text");
		boBOMCompare	.setTitle(TXT_SELECTED_BOM);
		boBOMCompare	.setBorder(BorderFactory.createLineBorder(Color.black));
		boBOMCompare	.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		mniPrintTable	.setText(TXT_ACTION_PRINT_COMPARE_TABLE);
		mniPrintTable	.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e) { mniPrintTable_actionPerformed(e);  }  });

		// Assemble
		this.add(pnUserInput, BorderLayout.CENTER);
		pnUserInput			.add(pnHeader, BorderLayout.NORTH);
		pnHeader			.add(lbTargetBOM, BorderLayout.CENTER);
		pnBOMSelection			.add(spBOMSelectionTable, BorderLayout.CENTER);
		pnBOMSelection			.add(pnBOMSelectionData, BorderLayout.NORTH);
		pnBOMSelectionData		.add(pnPartNumber, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                             GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 0), 0, 0));
		pnPartNumber		.add(tfPartNumber, BorderLayout.CENTER);
		pnBOMSelectionData		.add(pnPartName, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
								GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 0), 0, 0));
		pnPartName			.add(tfPartName, BorderLayout.CENTER);
		pnBOMSelectionData		.add(btnSearchBOMs, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                    GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                    new Insets(0, 5, 0, 0), 0, 0));
		pnUserInput			.add(pnViewActions, BorderLayout.SOUTH);
		pnViewActions		.add(pnViewButtons, BorderLayout.EAST);
		pnViewButtons		.add(btnCloseView, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                    GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 0), 0, 0));

		pnHeader			.add(lbTitle, BorderLayout.NORTH);

		pnUserInput			.add(tpContent, BorderLayout.CENTER);
		tpContent				.addTab(TXT_SELECTION_VIEW, pnBOMSelection);
		// add(String, Component) adds the compare panel as the second tab with that title. Index 1
		// in every setEnabledAt call refers to this tab.
		tpContent				.add(TXT_COMPARE_VIEW, pnBOMCompare);
		// The compare tab starts disabled and is enabled only when propertyChange receives a
		// compare table model, or by setViewLocked while that tab is selected.
		tpContent				.setEnabledAt(1, false);
		tpContent               .addChangeListener(new ChangeListener() { public void stateChanged(ChangeEvent e) { tpContent_stateChanged(e); }  });
		pnBOMCompare			.add(spBOMCompareTable, BorderLayout.CENTER);
		pnBOMCompare			.add(lbBOMCompare, BorderLayout.NORTH);
		// Popups
		pmBOMCompareTable.add(mniPrintTable);
		pmBOMCompareTable.add(mniCopyInfos);
		pmBOMTable.add(mnShowBOMCompare);
        pmBOMTable.add(mniDeltaCopyInfos);
		mnShowBOMCompare.add(mniAllPositions);
		mnShowBOMCompare.add(mniChangedPositions);

		 // The PopupTriggers watch the scroll panes' viewports and call showPopup on this panel.
		 // The selection table also gets this panel as mouse listener for double-clicks.
		 ptBOMTable        = new PopupTrigger(spBOMSelectionTable.getViewport(), this);
		 ptBOMCompareTable = new PopupTrigger(spBOMCompareTable  .getViewport(), this);
		 bomSelectionTable.addMouseListener(this);

	}

	/**
	 * Start search for bom entries.
	 */
	protected void btnSearchBOMs_actionPerformed(ActionEvent ae) {
		// Create action to search for bom entries
		Context ACTION_CONTEXT = new DefaultContext();
		// The context starts empty and is filled after the event is built; the event keeps the
		// same Context object, so the parameters are visible to the controller.
		DTBActionEvent SEARCH_ACTION = new DTBActionEvent(ae, this, SEARCH_BOMS, "", ACTION_CONTEXT, false);

		// Fill action context
		ACTION_CONTEXT.putParameter("PART_NUM_PATTERN", tfPartNumber.getText().trim());
		ACTION_CONTEXT.putParameter("PART_NAME_PATTERN", tfPartName.getText().trim());

        // Search failures go to MesExceptionHandler as server errors, unlike the other actions,
        // which only print the exception.
        try  { dtbController.dtbActionPerformed(SEARCH_ACTION);
        } catch (Exception e) { MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER); }
	}

	protected void mniAllPositions_actionPerformed(ActionEvent ae){
		// Create action to compare all positions of the boms
		Context ACTION_CONTEXT = new DefaultContext();
		DTBActionEvent COMPARE_ACTION = new DTBActionEvent(ae, this, COMPARE_BOMS, "", ACTION_CONTEXT, false);

		// Fill action context
		Object TARGET_BOM = ((BEBOMCompareModel)dtbController.getDTBModel()).getRootNodeObject();
		Object COMPARE_BOM = bomSelectionTable.getSelectedRowObject();
		ACTION_CONTEXT.putParameter("TARGET_BOM", TARGET_BOM);
		ACTION_CONTEXT.putParameter("COMPARE_BOM", COMPARE_BOM);
		// ALL_POSITIONS true asks for every position. The changed-positions handler sends false
		// and is otherwise identical.
		ACTION_CONTEXT.putParameter("ALL_POSITIONS", true);

        try { dtbController.dtbActionPerformed(COMPARE_ACTION);
        } catch (Exception e) { System.out.println(e); }

	}

	protected void mniChangedPositions_actionPerformed(ActionEvent ae){
		// Create action to compare only the changed positions of the boms
		Context ACTION_CONTEXT = new DefaultContext();
		DTBActionEvent COMPARE_ACTION = new DTBActionEvent(ae, this, COMPARE_BOMS, "", ACTION_CONTEXT, false);

		// Fill action context
		Object TARGET_BOM = ((BEBOMCompareModel)dtbController.getDTBModel()).getRootNodeObject();
		Object COMPARE_BOM = bomSelectionTable.getSelectedRowObject();
		ACTION_CONTEXT.putParameter("TARGET_BOM", TARGET_BOM);
		ACTION_CONTEXT.putParameter("COMPARE_BOM", COMPARE_BOM);
		// false requests only the changed positions of the two BOMs.
		ACTION_CONTEXT.putParameter("ALL_POSITIONS", false);

        try { dtbController.dtbActionPerformed(COMPARE_ACTION);
        } catch (Exception e) { System.out.println(e); }

	}

    /**
     * The roles are the reverse of the compare actions: the selected row is the "target" and the
     * root BOM is the "source". No filter is sent; the command string serves as both event name
     * and description.
     */
    protected void mniDeltaCopyInfos_actionPerformed(ActionEvent ae) {
        Context ACTION_CONTEXT = new DefaultContext();
        Object target = bomSelectionTable.getSelectedRowObject();
        Object source = ((BEBOMCompareModel)dtbController.getDTBModel()).getRootNodeObject();
        ACTION_CONTEXT.putParameter("target", target);
        ACTION_CONTEXT.putParameter("source", source);
        DTBActionEvent COPY_INFO_ACTION = new DTBActionEvent(ae, this, "DELTA_COPY_INFO_ACTION", "DELTA_COPY_INFO_ACTION", ACTION_CONTEXT, false);
        try { dtbController.dtbActionPerformed(COPY_INFO_ACTION); } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Copy runs in three steps: lock the selected BOM through the parent controller's node data
     * server, ask the dialog for a filter, then release the lock. A lock failure shows the error
     * as a DTBMessage and stops before the dialog opens.
     */
    protected void mniCopyInfos_actionPerformed(ActionEvent ae) {
        Context ACTION_CONTEXT = new DefaultContext();
        // The target is read from the selection table, not the compare table, so it is the version
        // selected when the delta comparison was started, unless the selection changed since.
        Object target = bomSelectionTable.getSelectedRowObject();
        Object source = ((BEBOMCompareModel)dtbController.getDTBModel()).getRootNodeObject();
        try{
            ((BENodeDataServer)((BEBOMCompareController) dtbController).getParentController().getDTBNodeServer().getDTBNodeDataServer()).lockBOM((BOMNodeObject) target);
        }catch(AppError e)  {
            dtbController.showMessage(new DTBMessage(2, e.getMessage()));
            return;
        }
        BECopyPosInfoDialog dialog = new BECopyPosInfoDialog(dtbController);
        Long filter = dialog.showDialog();
        // Only a positive filter from the dialog sends COPY_INFO_ACTION; zero or a negative value
        // skips the copy but still reaches the release below.
        if (filter > 0) {
            ACTION_CONTEXT.putParameter("target", target);
            ACTION_CONTEXT.putParameter("source", source);
            ACTION_CONTEXT.putParameter("filter", filter);
            DTBActionEvent COPY_INFO_ACTION = new DTBActionEvent(ae, this, "COPY_INFO_ACTION", "COPY_INFO_ACTION", ACTION_CONTEXT, false);
            try { dtbController.dtbActionPerformed(COPY_INFO_ACTION);
            } catch (Exception e) { e.printStackTrace(); } }
        // The release runs after the copy whether it ran, was skipped or failed, but only when
        // BEModel.wasEditLocked() is false. A release error is shown to the user; any other
        // exception is printed.
        if (!BEModel.wasEditLocked()) {
            try {
    ((BENodeDataServer)((BEBOMCompareController) dtbController).getParentController().getDTBNodeServer().getDTBNodeDataServer()) .releaseBOM((BOMNodeObject) target);
            }catch(AppError e){
                dtbController.showMessage(new DTBMessage(2, e.getMessage()));
                return;
            }catch(Exception ex){
                ex.printStackTrace();
            }
        } }

	/**
	 * The compare table's current TableModel is passed as the only parameter, so printing reflects
	 * whatever comparison is shown at that moment.
	 */
	protected void mniPrintTable_actionPerformed(ActionEvent ae){
		// Create action to print the compare table
		Context ACTION_CONTEXT = new DefaultContext();
		DTBActionEvent PRINT_ACTION = new DTBActionEvent(ae, this, PRINT_COMPARE_TABLE, "", ACTION_CONTEXT, false);

		// Fill action context
		Object COMPARE_TABLE = bomCompareTable.getModel();
		ACTION_CONTEXT.putParameter("COMPARE_TABLE", COMPARE_TABLE);

        try { dtbController.dtbActionPerformed(PRINT_ACTION);
        } catch (Exception e) { System.out.println(e); }

	}


	/**
	 * Close view (select tab or close frame)
	 */
	protected void btnCloseView_actionPerformed(ActionEvent ae) {
		// The close button works in two steps. On the compare tab it returns to the selection tab
		// and disables the compare tab. Only a press on the selection tab sends CLOSE_VIEW, with a
		// null context.
		if (tpContent.getSelectedComponent() == pnBOMCompare) {
			tpContent.setEnabledAt(1, false);
			tpContent.setSelectedComponent(pnBOMSelection);
			tpContent.revalidate();
			tpContent.repaint();
			return;
		}

		// Create action to close the view
		DTBActionEvent CLOSE_ACTION = new DTBActionEvent(ae, this, CLOSE_VIEW, "", null, false);

        try { dtbController.dtbActionPerformed(CLOSE_ACTION);
        } catch (Exception e) { System.out.println(e); }
	}

	/**
	 * Disables the compare tab when the selection tab is selected.
	 */
	protected void tpContent_stateChanged(ChangeEvent e) {
		// Whenever the selection tab becomes current, by click or by code, the compare tab is
		// disabled. The user can reach the compare tab again only through a new comparison.
		if (tpContent.getSelectedComponent() == pnBOMSelection) {
			tpContent.setEnabledAt(1, false);
			tpContent.revalidate();
			tpContent.repaint();
		}
	}

	/**
	 * Aplies view lock state
	 * @param locked A boolean value of truth concerning the dialog locked state
	 */
	public void setViewLocked(boolean locked) {
		// Set new state
	super.setViewLocked(locked);

	// Apply to user interface
	pmBOMTable.setVisible(false);
	// The compare tab stays enabled only if the view is unlocked and that tab is already selected.
	// For example, locking and then unlocking while on the selection tab leaves it disabled.
	// this.locked is the state stored by super.setViewLocked.
	tpContent.setEnabledAt(0, !this.locked);
	tpContent.setEnabledAt(1, !this.locked && tpContent.getSelectedIndex() == 1);
	bomSelectionTable.setViewLocked(this.locked);
	bomCompareTable.setViewLocked(this.locked);
	btnCloseView.setEnabled(!this.locked);
	btnSearchBOMs.setEnabled(!this.locked);
	tfPartNumber.setEnabled(!this.locked);
	tfPartName.setEnabled(!this.locked);
	this.revalidate();
	this.repaint();
	}

	/**
	 * Informs View that a model property has been changed.
	 */
	 public void propertyChange(PropertyChangeEvent pce) {
		// Events are told apart by source type. The controller announces a replaced dtbModel; the
		// model announces a new compare table model.
		if (pce.getSource() instanceof BEBOMCompareController) {
			if (pce.getPropertyName().equals("dtbModel")) {
			DTBModel OLD_MODEL = (DTBModel)pce.getOldValue();
			BEBOMCompareModel NEW_MODEL = (BEBOMCompareModel)pce.getNewValue();
			// The listener moves from the old model to the new one, so only the current model's
			// changes reach this view.
			if (OLD_MODEL != null) { OLD_MODEL.removeDTBModelListener(this); }
			if (NEW_MODEL != null) {
				NEW_MODEL.addDTBModelListener(this);
				// Newlines in the node text become spaces so the label shows one line; for example
				// "A\nB" becomes "A B".
				lbTargetBOM.setText(NEW_MODEL.getRootNodeObject().getNodeObjectText().replace('\n', ' '));
				bomSelectionTable.setModel(NEW_MODEL.getBOMSelectionTableModel());
				revalidate();
				repaint();
			}
			}
		}
		else if (pce.getSource() instanceof BEBOMCompareModel) {
			// Besides setViewLocked, this is the only place the compare tab is enabled. It is
			// enabled unless the view is locked and is then selected, which also keeps
			// tpContent_stateChanged from disabling it.
			if (pce.getPropertyName().equals("bomCompareTableModel")) {
	BOMCompareTableModel TM = (BOMCompareTableModel)pce.getNewValue();
	if (TM != null) {
		bomCompareTable.setModel(TM);
		lbBOMCompare.setText(TM.getRootNodeObject().getNodeObjectText().replace('\n', ' '));
		tpContent.setEnabledAt(1, !locked);
		tpContent.setSelectedComponent(pnBOMCompare);
		revalidate();
		repaint();
	}
	}
		}
	 }

	 /**
	 * Aplies obtained mouse event to this component.
	 * @param pt popup trigger which generated the mouse evet
	 * @param me mouse event geerated by the popup trigger or derivative
	 */
	public void showPopup(PopupTrigger pt, MouseEvent me) {
		// For the selection table both compare items need a selected row. The delta copy item also
		// needs isMaxVersNr and edit permission. Because && short-circuits, isMaxVersNr runs only
		// when a row is selected, as it reads that row without a null check.
		if (pt == ptBOMTable) {
		// BOM selection table popup menu
			Object SELECTED_BOM_VERSION = bomSelectionTable.getSelectedRowObject();
	mniAllPositions.setEnabled(SELECTED_BOM_VERSION != null);
	mniChangedPositions.setEnabled(SELECTED_BOM_VERSION != null);
    mniDeltaCopyInfos.setEnabled((SELECTED_BOM_VERSION != null) && isMaxVersNr() && BEModel.hasEditPermission());
	pmBOMTable.show(me.getComponent(), me.getX(), me.getY());
		} else if (pt == ptBOMCompareTable) {
    // The copy item is enabled only after a delta copy, as tracked by gotByDeltaCopyInfos.
    mniCopyInfos.setEnabled(gotByDeltaCopyInfos);
	pmBOMCompareTable.show(me.getComponent(), me.getX(), me.getY());
		}
	}

    /**
     * A double-click reads the currently selected cell of the selection table, not the cell under
     * the event's coordinates. Nothing happens if no row or column is selected (-1).
     */
    public void mouseClicked(MouseEvent ev) {
        if (ev.getClickCount() == 2) {
    int numcol = bomSelectionTable.getSelectedColumn();
    int numrow = bomSelectionTable.getSelectedRow();
    if (numrow == -1 || numcol == -1) return;
    Object inValue = bomSelectionTable.getValueAt (numrow, numcol);
    // ColorValue is unwrapped before ImageIconData, so a colour wrapper around image data is fully
    // unwrapped, but an image wrapper around a colour value is not.
    if (inValue instanceof ColorValue) {
        ColorValue colorValue = (ColorValue) inValue;
        inValue = colorValue.getValue();
    }
    if (inValue instanceof ImageIconData) {
        inValue = ((ImageIconData) inValue).getValue();
    }
    if (inValue instanceof ArtikelCellMarker) {
        // A marker with an empty article number, or without article permission, opens nothing and
        // leaves the event unconsumed.
        if (((ArtikelCellMarker) inValue).getArtikelNr().equals("")) return;
        if (!((ArtikelCellMarker) inValue).hasArtikelPermission()) return;
        // The event is consumed once a dialog will open, so other listeners that check isConsumed
        // can skip it.
        ev.consume();
        // open the part dialog read only unless the user may edit the part
        int mode = 3;
        if (((ArtikelCellMarker) inValue).hasArtikelEditPermision()) {
            mode = 1;
        }
        // The dialog receives the article number, the chosen mode, the current plant id from
        // MesContext and the marker's customer id. setVisible then shows it.
        CreateEditPartDialog dialog = new CreateEditPartDialog(((ArtikelCellMarker) inValue).getArtikelNr(),
                mode,MesContext.instance().getWerkId(),null,
                ((ArtikelCellMarker) inValue).getCustomerId());
        dialog.setVisible(true);
            }
        }
    }

	 /**
	  * The other mouse callbacks are empty; popups are handled by the PopupTriggers instead.
	  */
	 public void mouseExited (MouseEvent e) {}
	 public void mousePressed (MouseEvent e) {}
	 public void mouseEntered (MouseEvent e) {}
	 public void mouseReleased (MouseEvent e) {}

    /**
     * Decides whether the selected version is the newest, judged by two maxima from BasicService.
     * It requires a selected row that is a BOMNodeObject with a StkID id; showPopup ensures a row
     * exists.
     */
    private boolean isMaxVersNr() {
        // delta copy only to the latest version of the selected bom
        BOMNodeObject selectedBOMVersion = (BOMNodeObject) bomSelectionTable.getSelectedRowObject();
        long objectId = ((StkID)selectedBOMVersion.getID()).object_id;
        long stkvers = ((StkID)selectedBOMVersion.getID()).stk_vers;
        long fart = ((StkID)selectedBOMVersion.getID()).fart;
        BdeWdupRefDO.APTYP bomType = selectedBOMVersion.getBOMInfo().bomType;
        try{
            long max_sksl = ServiceLocator.getService(BasicService.class).getMaxSkslVers(
                    MesContext.instance().getSessionContext(),objectId,bomType,MesContext.instance().getWerkId());
                // If a higher stk_vers exists the selection is not the latest. For example,
                // selected stk_vers 3 with a maximum of 4 returns false.
                if (max_sksl > stkvers) {
                    return false;
                }
            long max_fart = ServiceLocator.getService(BasicService.class).getMaxFartVers(
                    MesContext.instance().getSessionContext(),objectId,stkvers,MesContext.instance().getWerkId());
            // With the newest stk_vers, the fart value decides. For example, selected fart 2
            // against a maximum of 2 returns true, and against 3 returns false.
            if (max_fart <= fart){
                return true;
            }else {
                return false;
            }
        }catch (Throwable th) {
            // Any Throwable, including a failed service lookup, is reported and leads to false,
            // which disables the delta copy item.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return false;
    }
    
    /**
     * Called on every settled selection change. It reaches the work frame view through the
     * controller's adapter and disables toolbar actions 1 and 3 without ever re-enabling them. The
     * action array must hold at least four entries.
     */
    public void viewActionPerformed(ListSelectionEvent ev) {
        BEWorkFrameView workFrameView  = (BEWorkFrameView) ((BEWorkFrameAdapter) ((BEController) dtbController).getBEWorkframeAdapter()).getView();
        Action[] toolbar_actions = workFrameView.getBESelectionActions();
        toolbar_actions[1].setEnabled(false);
        toolbar_actions[3].setEnabled(false);
    }
}
