/*
 * Builds a Swing panel for viewing, creating and editing one plant record (AdmWerkData) together
 * with the references that plants hold to it. fillKapData4Edit and fillKapData4New set the static
 * modus, pass the record to the header panel through setDataForPanels, and let setupTyp show the
 * buttons and enable the tabs that fit that mode. Saving first copies the header fields into
 * chgData in fillChgData; saveKastData then writes the plant through AdminService and sends the
 * pending new, edited and deleted references to BasicService in one call. Reference changes made
 * from the table's popup menu are held in three lists until a save, a reload or a new record
 * clears them.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.dialog.GuiValueDialog.DisplayMode;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmWerkData;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.machinery.domain.SiteReference;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentPanel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Optional;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;

public class PnKapWerk extends JPanel implements ActionListener 
{
	private static final long serialVersionUID = -7400679741203951848L;
	private static final ResourcePool resPool = ResourcePool.getInstance();
	private static final String TRENNZEICHEN = " - ";
	public static int			  MODUS_VIEW = 0;
	public static final int       MODUS_NEW  = 1;
	public static final int       MODUS_COPY  = 2;
	public static final int       MODUS_EDIT = 3;
	
	/**
	 * Static, so it is shared by every instance; fillKapData4Edit and fillKapData4New assign it
	 * before calling setDataForPanels, because setupTyp reads this field and not the mode
	 * parameter passed there.
	 */
	public static int modus = PnKapWerk.MODUS_VIEW;

	/**
	 * aktData is the record last loaded or saved, which Undo reloads; setDataForPanels points
	 * chgData at the same object, so fillChgData writes its values into that instance.
	 */
	private AdmWerkData aktData = new AdmWerkData();
	private AdmWerkData chgData = new AdmWerkData();
	
	/** Werke auf die eine Referenz besteht*/
	private SiteReference[] siteRefs = new SiteReference[0]; // Referenzen auf das gewählte Werk 
	/**
	 * Pending reference changes: deleting moves a reference into delRefList and out of the other
	 * two lists, while a state change adds it to editRefList and takes it out of delRefList.
	 */
	private List<SiteReference> delRefList = new ArrayList<>();
	private List<SiteReference> editRefList = new ArrayList<>();
	private List<SiteReference> newRefList = new ArrayList<>();

	// initialize the strings
	private static String TXT_BTN_UNDO_TXT = "verwerfen";
	/**
	 * jbInit builds the action ids from these defaults before initTexte replaces them with
	 * resource texts; setupTyp later sets the button labels from the replaced values.
	 */
	private static String TXT_BTN_SAVE_TXT = "Daten speichern";
	private static String TXT_BTN_SAVE_AND_CLOSE_TXT = "Daten speichern und schließen";
	
	

	/**
	 * Tabs are added in the order license (0), site references (1), part information (2), and then
	 * the attribute tab, which is appended last only with the permission.
	 */
	private final static int INDEX_PANEL_PART = 2;
	
	private JPopupMenu pmPnShow = new JPopupMenu();	
	
	private GuiButtonPanel buttonPanel = new GuiButtonPanel();
	private GuiButton buttonSave = new GuiButton();
	private GuiActionId actionIdSave;
	private GuiButton buttonUndo = new GuiButton();
	private GuiActionId actionIdUndo;
	private GuiButton buttonSaveAndClose = new GuiButton();
	private GuiActionId actionIdSaveAndClose;
	
	
	private JPanel mainPanel 			= new JPanel();
	private PlantLicensePanel plantLicensePanel = new PlantLicensePanel();
	
	private JPanel pnMainSiteRefs		= new JPanel();
	private PnKapPartInformationPanel partInformationPanel;
	private JPanel pnBottom				= new JPanel();

	private SiteRefTableModel siteRefTableModel;
	private EasyWorksSumTablePanel siteRefTablePanel;
	private SiteRefPopupHandler siteRefPopup;

	private PnKapMain pnKapMain;

	private JTabbedPane centerPanelTabPane = new JTabbedPane();
	
	/**
	 * Read once per instance; it decides whether the attribute tab exists, and setupTyp assumes
	 * that tab is the last one.
	 */
	private boolean hasAttributeEditingPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINENPARK_ATTRIBUTE);
	
	// List of all site panels (edit and view panels)
	List<PnKapWerkPanel> sitePanels;	
	
	// Site edit panel
	private PnKapWerkHeaderPanel siteHeaderPanel;
	
	/**
	 * Constructor
	 * @param aPnKapMain
	 */
	public PnKapWerk(PnKapMain aPnKapMain) 
	{
		// Keeps the main panel so that a save with close can reload and highlight the plant in its
		// selection tree.
		super();

		// aktuelle Referenz auf Hauptgrid merken
		pnKapMain = aPnKapMain;

		// Any Throwable from jbInit goes to MesExceptionHandler rather than out of the
		// constructor, so a panel whose layout failed part way still gets constructed.
		try {
			jbInit();
		}
		catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * Initialize GUI
	 */
	private void jbInit() 
	{
		// Lays out the header panel above the tab pane with the button panel at the bottom; it
		// must run before any fill method, because those use the table model, part panel and
		// buttons created here.
		setLayout  (new BorderLayout());

		mainPanel.setBorder(null);
		mainPanel.setOpaque(false);

		mainPanel.setLayout(new GridBagLayout());
		
		// The references tab is held at 170 pixels high and at least 800 wide.
		pnMainSiteRefs.setMaximumSize (new Dimension(Integer.MAX_VALUE, 170));
		pnMainSiteRefs.setMinimumSize (new Dimension(800, 170));
		pnMainSiteRefs.setPreferredSize(new Dimension(800, 170));
		pnMainSiteRefs.setLayout(new GridBagLayout());
		
		pnBottom.setBorder(null);
		pnBottom.setLayout(new BorderLayout());

		this.setMinimumSize(new Dimension(500,500));
		
		/* Buttons */
		actionIdSave = new GuiActionId(TXT_BTN_SAVE_TXT);
		// Both save buttons share one handler; only the close flag differs.
		buttonPanel.addButton(buttonSave.createAddAction(actionIdSave, a -> onButtonSaveClicked(false)));

		actionIdSaveAndClose = new GuiActionId(TXT_BTN_SAVE_AND_CLOSE_TXT);
		buttonPanel.addButton(buttonSaveAndClose.createAddAction(actionIdSaveAndClose, a -> onButtonSaveClicked(true)));

		actionIdUndo = new GuiActionId(TXT_BTN_UNDO_TXT);
		buttonPanel.addButton(buttonUndo.createAddAction(actionIdUndo, a -> onButtonUndoClicked()));

		mainPanel.addMouseListener(new PnWerk_MouseListener(this));
		
		pnBottom.add(buttonPanel, BorderLayout.NORTH);
		
		/* mainPanel - license panel */
		centerPanelTabPane.add(plantLicensePanel, resPool.getString(71571));
		
		/* mainPanel - pnMainSiteRefs description */
		centerPanelTabPane.add(pnMainSiteRefs, resPool.getString(73939));
		
		/* mainPanel - partInformationPanel description */
		centerPanelTabPane.add(buildPartInformationPanel(), resPool.getString(101474));
		
		/* mainPanel - Attribute panel */
		if (hasAttributeEditingPermission) {
			// An empty disabled placeholder; setupTyp swaps it for an AttributeAssignmentPanel in
			// edit mode, once a plant id is known.
			centerPanelTabPane.add(new JPanel(), resPool.getString(90404));
			centerPanelTabPane.setEnabledAt(centerPanelTabPane.getTabCount()-1, false);
			// Hides the save and undo buttons while the last tab, the attribute tab, is selected.
			centerPanelTabPane.addChangeListener(e -> {
				if (centerPanelTabPane.getSelectedIndex() == centerPanelTabPane.getTabCount()-1) {
					buttonPanel.setVisible(false);
				} else {
					buttonPanel.setVisible(true);
				}
			});
		}

		/* Site edit/show panels */
		sitePanels = new ArrayList<>();
		
		// At present the header panel is the only entry in sitePanels, so setDataForPanels and
		// setUnEditable reach only it.
		siteHeaderPanel = new PnKapWerkHeaderPanel().build();

		sitePanels.add(siteHeaderPanel);
		
		Insets insets00 = new Insets(0,0,0,0);
		Insets insets0020 = new Insets(10,0,0,0);

		/* mainPanel */
		mainPanel.add(centerPanelTabPane, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets00, 0, 0));
		
		mainPanel.add(PnKapPanel.wrapInScrollPane(siteHeaderPanel), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
		
		/* mainPanel - popup */
		mainPanel.add(pmPnShow, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 156, 0), 261, 73));

		/* site reference table */
		siteRefTableModel = new SiteRefTableModel();
		siteRefTablePanel = new EasyWorksSumTablePanel(siteRefTableModel);

		siteRefPopup = new SiteRefPopupHandler();
		// Right clicks on the reference table get the menu built by SiteRefPopupHandler, whose
		// commands come back to actionPerformed.
		siteRefTablePanel.masterTable.setPopupHandler(siteRefPopup);

		pnMainSiteRefs.add(siteRefTablePanel, new GridBagConstraints(0, 1, 5, 1, 1.0, 1.0
									,GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets0020, 0, 0));

		/* this */
		this.add(pnBottom, BorderLayout.SOUTH);
		this.add(mainPanel, BorderLayout.CENTER);

		/* Edit mode */
		modus = PnKapWerk.MODUS_VIEW;

		// Runs after the action ids were created, so those ids keep the default strings and only
		// the button labels pick up the resource texts.
		initTexte();
	}


	/**
	 * Setup the data for panels 
	 * 
	 * @param data
	 * @param modus
	 */
	private void setDataForPanels(AdmWerkData data, int modus)
	{
		// Both fields refer to the passed object from here on.
		aktData = data;
		chgData = data;
		// aktuelle Daten übertragen
		// Zurücksetzen der Buttons und Felder
		setupTyp();

		// modus verteilen
		sitePanels.forEach(w -> w.setData(data, modus));
	}

	/**
	 * Undo button click handler
	 */
	private void onButtonUndoClicked() 
	{
		// Reloads the last loaded or saved record in edit mode; this also fetches the references
		// again and drops any pending reference changes.
		fillKapData4Edit( aktData );
	}
	
	/**
	 * Save button click handler
	 * 
	 * @param saveAndClose is <code>true</code> if the plant view should be closed after save operation
	 */
	private void onButtonSaveClicked(boolean saveAndClose) 
	{
		// saveKastData runs only when fillChgData returns 0, and its own result is ignored here.
		int lRet = fillChgData();
		if (lRet == 0)
			saveKastData(saveAndClose);
	}

	/**
	 * Factory method to build the panel (tab) for part information 
	 * 
	 * @return "Part information" panel (JPanel)
	 */
	private Component buildPartInformationPanel()
	{
		// Six column specs for the part information form, the last one growing with the width.
		ColumnSpec[] columnSpecs = {
				ColumnSpec.decode("fill:120dlu"),
				ColumnSpec.decode("fill:20dlu"),
				ColumnSpec.decode("fill:20dlu"),
				ColumnSpec.decode("fill:200dlu"),
				ColumnSpec.decode("fill:200dlu"),
				ColumnSpec.decode("fill:pref:grow"),
			};
		// Created in EDIT mode; setupTyp resets its display mode each time the panel mode changes.
		partInformationPanel = new PnKapPartInformationPanel(this, DisplayMode.EDIT);
		Component partInformationPanelComps = partInformationPanel.buildPanel(columnSpecs);
		return PnKapPanel.wrapInScrollPane(partInformationPanelComps);
	}


	/**
	 * Set the part information
	 * @param objectId
	 */
	private void setPartInformation(final Long objectId) 
	{
		// A null objectId, a null result from getArticle or a LookupException all leave the
		// Optional empty, and the part panel then receives it empty.
		Optional<GloAdisDO> adis = Optional.empty();
		if (objectId != null) {
			try {
				adis = Optional.ofNullable(getAdminService().getArticle(getSessionContext(), objectId));
			} catch (LookupException e) {
			}
		}
		partInformationPanel.setPartInformation(adis);
	}
	
	/**
	 * sprachabhängige Bezeichnungen
	 */
	public void setupLanguage() {
		// Only the stored strings change; the button labels take them on the next setupTyp call.
		initTexte();
		repaint();
	}
	
	/**
	 * Initialize the internationalized strings
	 */
	private void initTexte() {
		// These fields are static, so the new texts apply to every instance.
		TXT_BTN_UNDO_TXT = resPool.getString(57370);
		TXT_BTN_SAVE_TXT = resPool.getString(57905);
		TXT_BTN_SAVE_AND_CLOSE_TXT = resPool.getString(101492);
	}


	/**
	 * show the panels and fill the data for edit a werk
	 * 
	 * @param aktKDParam
	 */
	public boolean fillKapData4Edit( AdmWerkData aktKDParam) 
	{
		try {
			// The order matters: the mode must be set before setDataForPanels, and the references
			// are loaded last, which also clears the pending lists.
			modus = PnKapWerk.MODUS_EDIT;
			setDataForPanels(aktKDParam, PnKapWerk.MODUS_EDIT);
			
			setPartInformation(aktKDParam.objectId);
			
			loadSiteReferencesForPlantId(aktKDParam.WERK_ID);
			return true;
		}
		catch( Throwable th ) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			// On failure only the mode flag goes back to view; the panels keep whatever state they
			// reached, and false is returned.
			modus = PnKapWerk.MODUS_VIEW;
			return false;
		}
	}
	
	/**
	 * show the panels and initialize the data for a new werk
	 * 
	 * @param aktWerkData
	 */
	public boolean fillKapData4New( AdmWerkData aktWerkData) 
	{
		try {
			// Changes the caller's object: WERK_ID -1 marks an unsaved plant, and saveKastData
			// replaces it with the id returned by the server.
			modus = PnKapWerk.MODUS_NEW;
			aktWerkData.WERK_ID   = (long)-1;
			aktWerkData.WERK_NR   = "xxx";
			aktWerkData.WERK_BEZ  = "NO DEF";
			aktWerkData.extWerkNr = "XX";
			aktWerkData.deletePriority = 0;
			setDataForPanels(aktWerkData, PnKapWerk.MODUS_NEW);
			setPartInformation(null);
			// A new plant starts with no references and no pending changes.
			clearLists();
			siteRefs = new SiteReference[0];
			siteRefTableModel.setData(siteRefs);
		}
		catch( Throwable th ) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return false;
		}
		return true;
	}
	
	/**
	 * Display / Hide edit/show fields
	 */
	private void setupTyp() 
	{
		// reset buttons and fields
		setUnEditable();

		// View mode enables the part tab but leaves all buttons hidden after setUnEditable.
		if( modus == PnKapWerk.MODUS_VIEW) {
			partInformationPanel.setDisplayMode(DisplayMode.VIEW);
			centerPanelTabPane.setEnabledAt(INDEX_PANEL_PART, true);
		}
		// New mode returns early and so skips the validate and repaint at the end of this method.
		if( modus == PnKapWerk.MODUS_NEW) {
			buttonPanel.findButton(actionIdSave).setText(TXT_BTN_SAVE_TXT);
			buttonPanel.findButton(actionIdSave).setVisible(true);

			buttonPanel.findButton(actionIdSaveAndClose).setText(TXT_BTN_SAVE_AND_CLOSE_TXT);
			buttonPanel.findButton(actionIdSaveAndClose).setVisible(true);
			
			partInformationPanel.setDisplayMode(DisplayMode.CREATE);
			centerPanelTabPane.setEnabledAt(INDEX_PANEL_PART, false);
			// A plant without an id cannot take attributes, so the last tab is replaced by an
			// empty disabled placeholder.
			if (hasAttributeEditingPermission) {
				centerPanelTabPane.removeTabAt(centerPanelTabPane.getTabCount()-1);
				centerPanelTabPane.add(new JPanel(), resPool.getString(90404));
				centerPanelTabPane.setEnabledAt(centerPanelTabPane.getTabCount()-1, false);
			}
			return;
		}
		else
		if( modus == PnKapWerk.MODUS_COPY) {
			buttonPanel.findButton(actionIdSave).setText(TXT_BTN_SAVE_TXT);
			buttonPanel.findButton(actionIdSave).setVisible(true);

			buttonPanel.findButton(actionIdSaveAndClose).setText(TXT_BTN_SAVE_AND_CLOSE_TXT);
			buttonPanel.findButton(actionIdSaveAndClose).setVisible(true);

			partInformationPanel.setDisplayMode(DisplayMode.CREATE);
			centerPanelTabPane.setEnabledAt(INDEX_PANEL_PART, false);
		}
		if( modus == PnKapWerk.MODUS_EDIT) {

			buttonPanel.findButton(actionIdUndo).setText(TXT_BTN_UNDO_TXT);
			buttonPanel.findButton(actionIdUndo).setVisible(true);

			buttonPanel.findButton(actionIdSave).setText(TXT_BTN_SAVE_TXT);
			buttonPanel.findButton(actionIdSave).setVisible(true);

			buttonPanel.findButton(actionIdSaveAndClose).setText(TXT_BTN_SAVE_AND_CLOSE_TXT);
			buttonPanel.findButton(actionIdSaveAndClose).setVisible(true);
			partInformationPanel.setDisplayMode(DisplayMode.EDIT);
			centerPanelTabPane.setEnabledAt(INDEX_PANEL_PART, true);
			
			// Attribute panel
			if (hasAttributeEditingPermission) {
				// A new assignment panel for the current plant id replaces the last tab on each
				// entry into edit mode.
				AttributeAssignmentPanel assignmentPanel = new AttributeAssignmentPanel(MesAttributeType.PLANT, aktData.WERK_ID);
				centerPanelTabPane.removeTabAt(centerPanelTabPane.getTabCount()-1);
				centerPanelTabPane.add(assignmentPanel, resPool.getString(90404));
			}
		}

		validate();
		repaint();
	}


	/**
	 * Setup the ui components to be invisible
	 */
	private void setUnEditable( ) 
	{
		// site edit panels
		sitePanels.forEach(w -> w.setUnEditable());
		
		// buttons and fields
		List<Component> components = new ArrayList<>();

		components.forEach(component -> {component.setVisible(false);});
		
		// All three buttons start hidden; setupTyp shows those the mode needs.
		buttonPanel.findButton(actionIdUndo).setVisible(false);
		buttonPanel.findButton(actionIdSave).setVisible(false);
		buttonPanel.findButton(actionIdSaveAndClose).setVisible(false);
		
		partInformationPanel.setDisplayMode(DisplayMode.VIEW);
	}

	/**
	 * Setup the license info for the plant
	 * 
	 * @param aKD
	 */
	public void updateLicenseInfos(AdmWerkData aKD) 
	{
		plantLicensePanel.updateLicenseData(aKD);
	}


	/**
	 * Fill the data from site edit panel into current plant instance
	 * 
	 * @return 0 if successfully otherwise -1 on error 
	 */
	private int fillChgData() 
	{
		// Returns -1 without saving when the part check fails or anything throws; the header
		// values and stamp fields may already be written into chgData by then.
		try {
			// update plant data
			chgData.WERK_NR = siteHeaderPanel.getTxtSiteNumberValue();
			chgData.WERK_BEZ = siteHeaderPanel.getTxtSiteDescriptionValue();
			chgData.extWerkNr = siteHeaderPanel.getTxtExternalSiteNumberValue();
			chgData.custHerstId = siteHeaderPanel.getSelectedProducer();
			chgData.defaultLagerId = siteHeaderPanel.getSelectedDefaultStorageId();
			chgData.geoCoordinates = siteHeaderPanel.getTxtGeoCoordinatesValue();
			chgData.deletePriority = siteHeaderPanel.getTxtDeletePriorityValue();	

			// Time stamp, user and client are set on every save attempt from the current session.
			chgData.STAMP = System.currentTimeMillis();
			chgData.USER_ID = MesContext.instance().getPersId();
			chgData.clientId = MesContext.instance().getClientId();

			// Check part
			try {
				// A result of -1 aborts the save and switches to the part tab; a null result lets
				// the save go on.
				Long objectId = partInformationPanel.checkPartNumber();
				if (objectId != null && objectId == -1) {
					centerPanelTabPane.setSelectedIndex(INDEX_PANEL_PART);
					MesSuite.instance().getProgressBar().setIdle();
					return -1;
				}
			}
			catch (FieldFormatMandatoryException ffe) {
				// A FieldFormatMandatoryException also aborts, after an info dialog, with the part
				// tab selected.
				GuiOptionPane.showInfoDialog(this, 73100);
				centerPanelTabPane.setSelectedIndex(INDEX_PANEL_PART);
				MesSuite.instance().getProgressBar().setIdle();
				return -1;
			}
			
			// Get part object id
			chgData.objectId = partInformationPanel.getObjectIdForPartNumber();
			
			return 0;
		}
		catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return -1;
		}
	}


	/**
	 * Saving the current site properties and the site references.
	 * 
	 * @param saveAndClose is <code>true</code> if plant window should be closed
	 * @return 0 if successfully otherwise return -1
	 */
	private int saveKastData(boolean saveAndClose)
	{
		// lRet holds the value returned by admSetWerkData; in new or copy mode it becomes the
		// plant id, and with saveAndClose it is used to find the plant in the tree.
		long lRet = -1;
		// Statusbar setzen
		MesSuite.instance().getProgressBar().setBusy();
		// Daten in DB speichern
		try {
			try {
				// Server errors return -1 here with the pending lists still filled, so a later
				// save sends them again.
				lRet = this.getAdminService().admSetWerkData(getSessionContext(), chgData);
				
				// Site references
				BasicService basicService = ServiceLocator.getService(BasicService.class);
				basicService.createUpdateOrDeleteSiteReferences(getSessionContext(), newRefList, editRefList, delRefList, MesContext.instance().getPersId());
				// Pending changes are cleared only after both service calls returned.
				clearLists();
				
			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				MesSuite.instance().getProgressBar().setIdle();
				return -1;
			}
	
			// wurde ein neues Werk angelegt müssen die Werke für die PnKapAuswahl neu geladen werden
			if( modus == PnKapWerk.MODUS_NEW || modus == PnKapWerk.MODUS_COPY ) {
				// After a new or copied plant is stored, the site picker is reloaded so that it
				// lists the new plant.
				MesSuite.instance().getSitePicker().reload();
				chgData.WERK_ID = lRet;
			}
	
			if (saveAndClose) {
				// Werk in der PnKapAuswahl laden und dort das Werk hervorheben
				pnKapMain.getPnKapAuswahl().choiceFuellen(true);
				pnKapMain.getPnKapAuswahl().searchTreeById(lRet);
				// Anzeige Auswahlfenster
				pnKapMain.showOnlyAuswahl(true);
			}
			
			// gespeicherte Daten als aktuelle Daten uebernehmen
			aktData = chgData;
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return -1;
		} finally {
			// Statusbar zuruecksetzen	
			MesSuite.instance().getProgressBar().setIdle();
		}
		return 0;

	}

	/**
	 * Load all site references for plant
	 */
	private void loadSiteReferencesForPlantId(final long aDataId) {
		// Pending changes are dropped before loading, so they belong to the plant now being shown.
		clearLists();
		try {
			// Werke, die irgendeine Referenz auf das gewaehlte Werk besitzen, bestimmen	
			BasicService basicService = ServiceLocator.getService(BasicService.class);
			List<SiteReference> refList = basicService.getAllSiteReferencesForId(getSessionContext(), aDataId);
	
			siteRefs = new SiteReference[0];
			// A null list from the service leaves an empty array, so the table is cleared rather
			// than left showing the previous plant.
			if (refList != null) {
				siteRefs = new SiteReference[refList.size()];
				siteRefs = refList.toArray(siteRefs);			
			}
			siteRefTableModel.setData(siteRefs);
			
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			// The progress bar is set idle whether or not the load succeeded.
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
	
	private void clearLists() {
		delRefList.clear();
		editRefList.clear();
		newRefList.clear();
	}

	/**
	 * Add a site reference to the list
	 * 
	 * @param aRef
	 */
	public void addSiteReference(SiteReference aRef) {	
		// Null and a reference already pending as new (by equals) are ignored; otherwise it is
		// queued for insertion and shown in the table at once.
		if(aRef != null && !newRefList.contains(aRef)){
			newRefList.add(aRef);
			siteRefTableModel.addData(aRef);
		}
	}

	/**
	 * Show popup menu for current data
	 * 
	 * @param e
	 */
	public void CheckPmPnShow(MouseEvent e)
	{
		// Shows the menu only for the platform's popup trigger, at the mouse position.
		if ( e.isPopupTrigger() ) {
			pmPnShow.show( e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * Get excluded werk ids
	 * 
	 * @return ids of all plants taking part in a listed site reference
	 */
	private Hashtable<Long, Long> getExcludedWerkIds() {
		// Collects both plant ids of every listed reference, using the Hashtable as a set; for
		// rows 1 to 5 and 2 to 5 the keys are 1, 2 and 5. A null id would make put throw
		// NullPointerException.
		Hashtable<Long, Long> ret = new Hashtable<Long, Long>();
		SiteReference refList[] = siteRefTableModel.getSiteRefData();
		for (int i=0; i<refList.length; i++) {
			Long WERK_ID = refList[i].getWerkId();
			Long REF_WERK_ID = refList[i].getRefWerkId();
			ret.put(WERK_ID, WERK_ID);
			ret.put(REF_WERK_ID, REF_WERK_ID);
		}
		return ret;
	}

	/**
	 * Handle the popup menu actions of the site reference table
	 * 
	 * @param event
	 *          the action event
	 */
	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		/* Popup: Neu */
		if( event.getActionCommand().equals("CREATE_SITE_REF")){
			// The dialog receives the current record and the ids already taking part in a listed
			// reference.
			new CreateSiteRefDlg(this, aktData, getExcludedWerkIds());
		}
		/* Popup: Zustand aendern */
		if( event.getActionCommand().equals("CHANGE_STATE_SITE_REF")){
			// A negative row means no selection, and the command then does nothing.
			int row = siteRefTablePanel.masterTable.getSelectedRowSorted();
			if( row >= 0) {
				// The state is toggled in the table's own object, which is also the object queued
				// for update.
				siteRefTableModel.getSiteRefData()[row].changeState();
				siteRefTableModel.fireTableDataChanged();
				SiteReference siteRef = siteRefTableModel.getSiteRefData()[row];
				if (!editRefList.contains(siteRef))
					editRefList.add(siteRef);
				if (delRefList.contains(siteRef))
					delRefList.remove(siteRef);			
			}
		}
		/* Popup: Löschen */
		if( event.getActionCommand().equals("DELETE_SITE_REF")){
			// A deleted reference is queued once for deletion, taken out of the new and edited
			// lists, and removed from the table.
			int row = siteRefTablePanel.masterTable.getSelectedRowSorted();
			if( row >= 0) {
				SiteReference ref = siteRefTableModel.getSiteRefData()[row];
				if (!delRefList.contains(ref)){
					delRefList.add(ref);
					if (newRefList.contains(ref))
						newRefList.remove(ref);	
					if (editRefList.contains(ref))
						editRefList.remove(ref);	
				}
				siteRefTableModel.removeData(ref);
			}
		}
	}

	String setKastDataString(String typ, String nr, String bez, String id) {
		// Joins the values with " - "; for nr "10", bez "Main" and id "7" the result is "10 - Main
		// - 7".
		return nr + TRENNZEICHEN + bez + TRENNZEICHEN + id;
	}
	
	
	private AdminService getAdminService() throws LookupException {
		// The service is looked up again on each call.
		return ServiceLocator.getService(AdminService.class);
	}
	
	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}
	
	/**
	 * Handler to create popup context menue
	 */
	class SiteRefPopupHandler implements EasyWorksDefaultPopupHandler
	{   
		/**
		 * Built on the first getPopupMenu call and then reused.
		 */
		private JPopupMenu pmPopup;
	
		JMenuItem mniNewItem = new JMenuItem();
		JMenuItem mniStateItem = new JMenuItem();	
		JMenuItem mniDeleteItem = new JMenuItem();	
			
		public SiteRefPopupHandler() {
			// nothing to do
		}
		
		@Override
		public void actionPerformed(ActionEvent event) {
			// Menu items register this handler as their listener, so their commands are passed on
			// to the outer panel.
			PnKapWerk.this.actionPerformed(event);
		}

		public void createPopupMenu() {
			pmPopup = new JPopupMenu();
			
			mniNewItem.setText(resPool.getString(56640));
			// These command strings must match those tested in the outer actionPerformed.
			mniNewItem.setActionCommand("CREATE_SITE_REF");
			mniNewItem.addActionListener(this);
	
			mniStateItem.setText(resPool.getString(72756));
			mniStateItem.setActionCommand("CHANGE_STATE_SITE_REF");
			mniStateItem.addActionListener(this);

			mniDeleteItem.setText(resPool.getString(58735));
			mniDeleteItem.setActionCommand("DELETE_SITE_REF");
			mniDeleteItem.addActionListener(this);

			pmPopup.add(mniNewItem);
			pmPopup.add(mniStateItem);
			pmPopup.add(mniDeleteItem);
		}
		
		private void checkPopup(){
			// Updates the reused menu for the current selection: without a selected row, state
			// change and delete are disabled while the create item stays enabled.
			int row = siteRefTablePanel.masterTable.getSelectedRowSorted();
			SiteReference siteRef = null;
			if( row >= 0) {
				siteRef = siteRefTableModel.getSiteRefData()[row];
			}
			
			//Popup Wert Ändern
			if(siteRef != null) {
				//StateItem
				if(siteRef.isActive()){
					mniStateItem.setText(resPool.getString(72756));
				}else{
					mniStateItem.setText(resPool.getString(72755));
				}
				mniStateItem.setEnabled(true);

				//Delete Item
				mniDeleteItem.setEnabled(true);
			}
			else {
				mniStateItem.setEnabled(false);
				mniDeleteItem.setEnabled(false);
			}
		}
		
		public JPopupMenu getPopupMenu() {
			// The menu is built only once, but checkPopup refreshes it on every request.
			if( pmPopup == null) {
				createPopupMenu();
			}
			
			checkPopup();
			
			return pmPopup;
		}
	}
}
