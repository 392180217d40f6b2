/*
 * Builds and runs a Swing panel that shows a client's plants, lines, cells, SMT lines, machine
 * groups, stations and resources as a JTree, and offers a right-click menu to create, copy, move,
 * delete, edit, import and export these entries. choiceFuellen loads company and plant data from
 * the services and arrays and lookup tables from the per-plant EWKapCache, then rebuilds every
 * node under the root. Resources under a station are fetched only on double click. Opening the
 * popup runs checkPmPnTree, which sets typus, the parent-context fields, the number proposals and
 * each menu item's state from the selected node. actionPerformed then matches the event's command
 * string against the current menu texts and runs the handler, and most handlers read the context
 * that checkPmPnTree left behind. Edit and create work is handed to the sub-panels of kapMain; cut
 * and paste go through cutObj, and search goes through the status input bar.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.export.EnumExportDataTypes;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.admin.domain.mig.AdmLineMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmWerkData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.station.fa.presentation.view.FailureAnalysisImportDialog;
import com.peldato.mes.admin.station.fa.presentation.view.FailureAnalysisTree;
import com.peldato.mes.admin.station.presentation.export.NodeExporter;
import com.peldato.mes.admin.station.presentation.importer.MachineryImportHelper;
import com.peldato.mes.admin.station.presentation.resource.ResourceManageResourceDialog;
import com.peldato.mes.admin.tool.presentation.gui.PnStatusInputBar;
import com.peldato.mes.admin.tool.presentation.gui.StatusInputEvent;
import com.peldato.mes.admin.tool.presentation.gui.StatusInputListener;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.admin.domain.mig.AdmLineKapData;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeApsWorkcenterDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLicenseLineDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloQsFailureMapDO;
import com.peldato.mes.core.domain.mig.BasClientDescrStruct;
import com.peldato.mes.core.domain.mig.BasCompanyDescrStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.pool.EWKapCache;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.apache.commons.lang.StringUtils;

/**
 * Panel mit JTree zur Station Auswahl
 *
 */


public class PnKapAuswahl extends JPanel implements ActionListener, StatusInputListener, MesSiteChangeListener {

	/**
	 * Owning main panel; every edit, create, copy and import action switches to one of its
	 * sub-panels and fills it with data.
	 */
	PnKapMain kapMain;
	/**
	 * Shared resource pool for menu texts, messages and icons, looked up by numeric id.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	private static final long serialVersionUID = 3151709571198185052L;

	/**
	 * Default German menu texts that initTexte overwrites from the resource pool. Each text is
	 * also its menu item's action command, and actionPerformed compares commands against these
	 * fields. Because they are static, a language change moves the texts and the commands of every
	 * instance in one step.
	 */
	private static String TXT_NEW_WERK_CMD = "Neues Werk anlegen";
	private static String TXT_NEW_LINE_CMD = "Neue Linie anlegen";
	private static String TXT_NEW_CELL_CMD = "Neue Zelle anlegen";
	private static String TXT_NEW_SMT_LINE_CMD = "Neue SMT-Linie anlegen";
	private static String TXT_COPY_LINE_CMD = "Kopie dieser Linie anlegen";
	private static String TXT_COPY_CELL_CMD = "Kopie dieser Zelle anlegen";
	private static String TXT_NEW_MAGRP_CMD = "Neue Maschinengruppe anlegen";
	private static String TXT_COPY_MAGRP_CMD = "Kopie dieser Maschinengruppe anlegen";
	private static String TXT_COPY_RESSOURCE_CMD = "Kopie dieser Ressource anlegen";
	private static String TXT_NEW_KAP_CMD = "Neue Kapazität anlegen";
	private static String TXT_NEW_TMP_KAP_CMD = "Neue Kapazität mit Vorlage anlegen";
	private static String TXT_COPY_KAP_CMD = "Kopie dieser Kapazität anlegen";
	private static String TXT_SAVE_KAP_AS_TEMPLATE_CMD = "Kapazität als Vorlage speichern";
	private static String TXT_ENTER_SEARCH_STRING = "Bitte den Suchstring eingeben:";
	private static String TXT_START_SEARCH = "Start Suche:";
	private static String TXT_SEARCH_NOT_FOUND = "nicht gefunden";
	private static String TXT_INPUT_CANCELED = "Eingabe abgebrochen";
	private static String TXT_MENU_BEARBEITEN = "Bearbeiten";
	private static String TXT_MENU_COPY = "Kopieren";
	private static String TXT_MENU_CUT = "Ausschneiden";
	private static String TXT_MENU_PASTE = "Einfügen";
	private static String TXT_MENU_NEW = "Neuen Eintrag erstellen";
	private static String TXT_MENU_DELETE = "Löschen";
	private static String TXT_MENU_SEARCH = "Suche MaschinenNr";
	private static String TXT_MENU_SEARCH_NEXT = "Weitersuchen";
	private static String TREE_MENU_RELOAD = "Daten aus Datenbank aktualisieren";
	private static String TXT_MENU_EXPORT = "Exportieren ...";
	private static String TXT_MENU_IMPORT = "Importieren...";
	private static String TXT_MENU_IMPORT_FAILUREANALYSISDATA = "Fehleranalysedaten importieren...";
	private static String TXT_MENU_EXPORT_FAILUREANALYSISDATA = "Fehleranalysedaten exportieren...";
	private static String TXT_MENU_ACTIVATE_DEACTIVATE_RESOURCE = "Ressource aktivieren/deaktivieren";
	private static String TXT_MENU_CREATE_RESOURCE = "Neue Ressource anlegen";
	private static String TXT_MENU_RESOURCE_ATTRIBUTES = "Attribute bearbeiten";

	/**
	 * gotoEdit rejects MODE_NONE with an error message; only MODE_EDIT reaches the sub-panels.
	 */
	private static final int MODE_NONE = 0;
	private static final int MODE_EDIT = 1;

	/**
	 * Kind of the node the popup was last opened on, set in checkPmPnTree. The create and copy
	 * handlers act only on TYPUS_T and TYPUS_M and do nothing for the other values.
	 */
	private static final int TYPUS_NONE = 0;
	private static final int TYPUS_T = 1;
	private static final int TYPUS_M = 2;
	private static final int TYPUS_L = 3;
	private static final int TYPUS_SMT_LINES = 4;
	private static final int TYPUS_SMT_LINE = 5;
	private static final int TYPUS_RESOURE = 6;

	/**
	 * Reset to TYPUS_NONE each time the popup opens, so a stale value from an earlier node is not
	 * carried into the next action.
	 */
	private int typus = TYPUS_NONE;
	/**
	 * While true, doubleClickDone returns at once, so a double click does not fire while the popup
	 * is showing.
	 */
	protected boolean bPopupVisible;
	/**
	 * Passed into every KapTreeData built here and decides whether nodes show short information.
	 */
	private boolean displayShortText;

	/**
	 * The tree built in jbInit; its model is treeModel and its root is rootNode.
	 */
	private JTree jTreeKap;
	protected PnStatusInputBar statusInputBar = new PnStatusInputBar();
	/**
	 * Model that every rebuild and every node insertion is reported to, so the JTree repaints the
	 * changed part.
	 */
	private DefaultTreeModel treeModel;
	/**
	 * Root node for the client. All company nodes hang below it, and plants with a non-positive id
	 * hang below it directly when bShowDefaultWerk is set.
	 */
	private DefaultMutableTreeNode rootNode;

	/**
	 * Helper nodes that choiceFuellen clears, or creates when still null, on every rebuild.
	 */
	private DefaultMutableTreeNode defaultCompanyNode;
	private DefaultMutableTreeNode defaultPlantNode;
	private DefaultMutableTreeNode defaultLineNode;
	private DefaultMutableTreeNode defaultMachineGroupNode;

	private JScrollPane scrollPane = new JScrollPane();
	public int aktKastNr;

	// Popup_Menu fuer Tree
	private JMenuItem mniTreeEdit = new JMenuItem();
	private JMenuItem mniActivateDeactivateResource = new JMenuItem();
	private JMenuItem mniTreeCopy = new JMenuItem();
	private JMenuItem mniTreeSaveTemplate = new JMenuItem();
	private JMenuItem mniTreeCut = new JMenuItem();
	private JMenuItem mniTreePaste = new JMenuItem();
	private JMenuItem mniTreeNew = new JMenuItem();
	private JMenuItem mniTreeNewTmp = new JMenuItem();
	private JMenuItem mniTreeDelete = new JMenuItem();
	private JMenuItem mniTreeSearch = new JMenuItem();

	private JMenuItem mniTreeSearchNext = new JMenuItem();
	private JMenuItem mniTreeExport = new JMenuItem();
	private JMenuItem mniTreeImport = new JMenuItem();
	private JMenuItem mniReloadDBData = new JMenuItem();
	private JMenuItem mniTreeImportFailureData = new JMenuItem();
	private JMenuItem mniTreeExportFailureData = new JMenuItem();
	private JMenuItem mniCreateResource = new JMenuItem();
	private JMenuItem mniAttributesResource = new JMenuItem();


	// Suche
	private String sSearchString = "";
	/**
	 * Node of the last search hit; "search next" starts at the node after it, and a miss sets it
	 * back to null.
	 */
	private DefaultMutableTreeNode dmtnFound;	// gefundener Tree Node


	/**
	 * Popup menu of the tree. Its item list changes at run time: the save-template and search-next
	 * items are removed and added again depending on the node and the search state.
	 */
	private SmartPopUpMenu pmPnTree = new SmartPopUpMenu();

	/**
	 * Template for a new or copied line or cell. The popup handlers fill it with plant, company,
	 * client, type and number from the selected node, and createNewLine and copyNewLine pass it to
	 * the line panel.
	 */
	private AdmLineData defLineData = new AdmLineData();

	/**
	 * Line-capacity entries of the line being built. setupWerkNode sets it from hLineKap just
	 * before addMachineGroupsLToLineNode walks it.
	 */
	private AdmLineKapData[] lineKap;
	/** Stationen des aktuellen Werks, nach KAP_ID. */
	protected Hashtable<Long, AdmKastData> hKast;
	/** Stationsgruppen des aktuellen Werks, nach MA_GRP_ID. */
	protected Hashtable<Long, AdmMaGrpData> hMaGrp;
	/**
	 * Line-capacity entries per line id, taken from the cache by reloadLine.
	 */
	private Hashtable<Long, AdmLineKapData[]> hLineKap;

	/**
	 * Arrays copied from the cache by the reload methods; the lookups and the tree builders search
	 * them linearly.
	 */
	public AdmMaGrpData[] magrp;
	public AdmKastData[] kast;
	public AdmLineMaGrpData[] lineMaGrp;
	public AdmLineData[] line;
	public AdmWerkData[] fac;
	public BasCompanyDescrStruct[] comp;
	public BasClientDescrStruct client;

	/**
	 * Template for a new plant, filled by prepareWerkPmPnTree and passed to the plant panel by
	 * createNewWerk.
	 */
	private AdmWerkData defWerkData = new AdmWerkData();

	/**
	 * Parent context captured when the popup opens and read later by the create and copy handlers.
	 * The value -1 and the number "xxx" mark a reset context, for example after the popup was
	 * opened on empty space.
	 */
	private long parentMaGrpId = -1;
	/**
	 * FEHLER_UNIQUE of the parent machine group, copied into new and copied station data.
	 */
	private boolean parentFehlerUnique;
	private long parentLineId = -1;
	private long parentWerkId = -1;
	private long parentCompanyId = -1;
	/**
	 * Number proposals for new and copied entries. Both are taken from the selected node's number;
	 * the copy proposal is shortened by prepareCopyForPopUpMenu.
	 */
	private String sParentNewNr = "xxx";
	private String sParentCopyNr = "xxx";

	/**
	 * Node data marked by Cut. Paste is enabled only when its type fits the target node. It is
	 * cleared by most other commands and after a successful move.
	 */
	private KapTreeData cutObj;
	/**
	 * When true, plants with WERK_ID zero or below are shown as bare nodes directly under the
	 * root.
	 */
	private boolean bShowDefaultWerk;

	/**
	 * Template dialogs, created lazily on first use; the save dialog is dropped again after saving
	 * so that the next one is bound to the node selected at that time.
	 */
	private SaveKapAsTemplateDlg saveTemplateDlg;
	private KapTemplateSelectDialog kapTemplateSelDlg;

	/**
	 * Edit permission read once in the constructor; checkPermission uses it to disable every
	 * editing item.
	 */
	private boolean editable = true;

	/**
	 * SMT lines of the current plant; the SMT builders, copy, delete and the id lookup search this
	 * list.
	 */
	private List<BdeLicenseLineDO> listSmtLines;

	/**
	 * Konstruktor
	 *
	 * @param aKapMain
	 *            Main Panel
	 */
	public PnKapAuswahl(PnKapMain aKapMain) {
		// Loads the client description, builds the root node from it and then lays out the panel.
		// If any of these steps throws, the exception goes to the handler and jbInit is not run,
		// so the panel has no tree.
		super();
		kapMain = aKapMain;
		try {
			KapTreeConst.setupLanguage();
			// Takes the first element of the client lookup, which was called with the one current
			// client id.
			client = getBasicService().getClientDescr(getSessionContext(), new long[] { getClientId() })[0];
			if (client != null) {
				// The root gets node type 40 and uses the client id as its id, parent id and
				// client id; plant and company ids are -1 because the root belongs to neither.
				KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
						.withDescription(client.clientDescr)
						.withNumber(client.clientNo)
						.withKapTyp("T")
						.withId(client.clientId)
						.withType(40)
						.withFont(getFont())
						.withColor(getForeground())
						.withParentId(client.clientId)
						.withDisplayShortInformation(displayShortText)
						.withPlantId(-1L)
						.withCompanyId(-1L)
						.withClientId(client.clientId)
				);

				rootNode = new DefaultMutableTreeNode(kapTreeData);
			}
			// Read once here; a permission change during the session does not reach this panel.
			editable = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_STATIONS);
			// jbInit needs rootNode, so it runs only after the root has been built.
			jbInit();
		} catch (Exception th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}


	/**
	 * Layout des Panels
	 */
	private void jbInit() {
		// Puts the tree in a scroll pane in the centre and the status and input bar at the bottom,
		// wires the mouse, key, selection and popup listeners, and builds the popup items in a
		// fixed order.
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(500, 400));
		this.setBackground(SystemColor.control);
		statusInputBar.hideInputField();
		statusInputBar.setStatus("Initializing Tree ...");
		// The model wraps rootNode as it is now. Later rebuilds keep this root object and only
		// replace its children.
		treeModel = new KapTreeModel(rootNode);
		jTreeKap = new JTree(treeModel);
		jTreeKap.setShowsRootHandles(true);
		jTreeKap.putClientProperty("JTree.lineStyle", "Angled");
		jTreeKap.setRowHeight(20);
		jTreeKap.setCellRenderer(new KapTreeCellRenderer());
		jTreeKap.setForeground(Color.blue);
		jTreeKap.setRootVisible(true);
		// The key, mouse and selection listeners receive this panel, so the double-click, popup
		// and selection handling reaches back into its public methods.
		jTreeKap.addKeyListener(new TreeAuswahl_KeyListener(this));
		jTreeKap.addMouseListener(new TreeAuswahl_MouseListener(this));
		jTreeKap.addTreeSelectionListener(new TreeAuswahl_SelectionListener(this));

		scrollPane.setViewportView(jTreeKap);
		scrollPane.setAutoscrolls(true);
		scrollPane.setMinimumSize(new Dimension(200, 100));
		scrollPane.setPreferredSize(new Dimension(350, 300));

		pmPnTree.addPopupMenuListener(new TreeAuswahl_PopupMenuListener(this));

		// Each item gets its text as action command and this panel as listener. The texts here are
		// still the German defaults until initTexte runs at the end of this method.
		mniTreeEdit = createPopupMenuItem(TXT_MENU_BEARBEITEN, this, true, resPool.getImageIcon(76718));
		mniTreeCopy = createPopupMenuItem(TXT_MENU_COPY, this, false, resPool.getImageIcon(76711));
		mniTreeSaveTemplate = createPopupMenuItem(TXT_SAVE_KAP_AS_TEMPLATE_CMD, this, false, resPool.getImageIcon(76751));
		mniTreeCut = createPopupMenuItem(TXT_MENU_CUT, this, false, resPool.getImageIcon(76332));
		mniTreePaste = createPopupMenuItem(TXT_MENU_COPY, this, false, resPool.getImageIcon(76744));
		mniTreeNew = createPopupMenuItem(TXT_MENU_NEW, this, false, resPool.getImageIcon(76701));
		mniTreeNewTmp = createPopupMenuItem(TXT_NEW_TMP_KAP_CMD, this, false, resPool.getImageIcon(76701));
		mniTreeDelete = createPopupMenuItem(TXT_MENU_DELETE, this, false, resPool.getImageIcon(76713));
		mniTreeExport = createPopupMenuItem(TXT_MENU_EXPORT, this, false, resPool.getImageIcon(77012));
		mniTreeImport = createPopupMenuItem(TXT_MENU_IMPORT, this, false, resPool.getImageIcon(77013));
		mniTreeImportFailureData = createPopupMenuItem(TXT_MENU_IMPORT_FAILUREANALYSISDATA, this, false, resPool.getImageIcon(77013));
		mniTreeExportFailureData = createPopupMenuItem(TXT_MENU_EXPORT_FAILUREANALYSISDATA, this, false, resPool.getImageIcon(77012));


		mniTreeSearch = createPopupMenuItem(TXT_MENU_SEARCH, this, true, resPool.getImageIcon(76724));
		mniTreeSearchNext = createPopupMenuItem(TXT_MENU_SEARCH_NEXT, this, true, resPool.getImageIcon(76724));
		mniReloadDBData = createPopupMenuItem(TREE_MENU_RELOAD, this, true, resPool.getImageIcon(76003));

		mniCreateResource = createPopupMenuItem(TXT_MENU_CREATE_RESOURCE, this, false, resPool.getImageIcon(76701));
		mniActivateDeactivateResource = createPopupMenuItem(TXT_MENU_ACTIVATE_DEACTIVATE_RESOURCE, this, false, null);
		mniAttributesResource = createPopupMenuItem(TXT_MENU_RESOURCE_ATTRIBUTES, this, false, null);

		// Order in which the items appear. prepareKapPmPnTree later inserts the save-template item
		// at a fixed index, so its position depends on this order.
		pmPnTree.add(mniReloadDBData);
		pmPnTree.addSeparator();
		pmPnTree.add(mniTreeExport);
		pmPnTree.add(mniTreeImport);
		pmPnTree.addSeparator();
		pmPnTree.add(mniTreeEdit);
		pmPnTree.addSeparator();
		pmPnTree.add(mniTreeNew);
		pmPnTree.add(mniTreeNewTmp);
		pmPnTree.add(mniTreeCopy);
		pmPnTree.add(mniTreeSaveTemplate);
		pmPnTree.add(mniTreeCut);
		pmPnTree.add(mniTreePaste);
		pmPnTree.addSeparator();
		pmPnTree.add(mniTreeDelete);
		pmPnTree.addSeparator();

		pmPnTree.add(mniCreateResource);
		pmPnTree.add(mniActivateDeactivateResource);
		pmPnTree.add(mniAttributesResource);

		pmPnTree.addSeparator();
		pmPnTree.add(mniTreeSearch);

		pmPnTree.addSeparator();
		pmPnTree.add(mniTreeImportFailureData);
		pmPnTree.add(mniTreeExportFailureData);

		//Komponenten positionieren
		this.add(statusInputBar, BorderLayout.SOUTH);
		this.add(scrollPane, BorderLayout.CENTER);
		// Hides the input field, which the search command shows again when the user starts a
		// search.
		statusInputBar.hideInputField();

		statusInputBar.setStatus("Tree Initialisation done");

		statusInputBar.addStatusInputListener(this);
		// Loads the language texts last, which also resets every item's text, command and enabled
		// flag.
		KapTreeConst.setupLanguage();
		initTexte();
	}


	/**
	 * Builds a menu item whose action command equals its text; the icon is set only when one is
	 * given.
	 */
	private JMenuItem createPopupMenuItem( final String text, final ActionListener listener, final boolean enabled, final Icon icon ) {
		JMenuItem menuItem = new JMenuItem();
		setupPopupMenuItem(menuItem, text, enabled);
		menuItem.addActionListener(listener);
		if (icon != null) {
			menuItem.setIcon(icon);
		}
		return menuItem;
	}


	/**
	 * Sets text and command to the same string. Any later change of the text must also change the
	 * command, or actionPerformed will no longer recognise the item.
	 */
	private void setupPopupMenuItem( JMenuItem menuItem, String text, boolean enabled) {
		menuItem.setText(text);
		menuItem.setActionCommand(text);
		menuItem.setEnabled(enabled);
	}


	/**
	 * Reloads the language constants and menu texts, then repaints so the nodes and items show the
	 * new language.
	 */
	public void setupLanguage() {
		KapTreeConst.setupLanguage();
		initTexte();
		repaint();
	}


	/**
	 * Menütexte aus dem Ressourcenpool laden und den Menüeinträgen zuweisen.
	 */
	private void initTexte() {
		// Replaces every static text with its resource-pool string. Items are then set up again
		// with fixed enabled flags, and these flags stay in force until the next popup opens and
		// checkPmPnTree sets them per node.
		TXT_MENU_BEARBEITEN = resPool.getString(56449);
		TXT_MENU_COPY = resPool.getString(57011);
		TXT_MENU_NEW = resPool.getString(56983);
		TXT_MENU_CUT = resPool.getString(57495);
		TXT_MENU_PASTE = resPool.getString(57588);
		TXT_MENU_DELETE = resPool.getString(57365);
		TXT_MENU_SEARCH = resPool.getString(56512);
		TXT_MENU_SEARCH_NEXT = resPool.getString(57666);
		TREE_MENU_RELOAD = resPool.getString(57880);
		TXT_NEW_WERK_CMD = resPool.getString(57516);
		TXT_NEW_LINE_CMD = resPool.getString(103582);
		TXT_NEW_CELL_CMD = resPool.getString(101466);
		TXT_NEW_SMT_LINE_CMD = resPool.getString(92692);
		TXT_COPY_LINE_CMD = resPool.getString(57491);
		TXT_COPY_CELL_CMD = resPool.getString(101465);
		TXT_NEW_MAGRP_CMD = resPool.getString(56716);
		TXT_COPY_MAGRP_CMD = resPool.getString(57629);
		TXT_NEW_KAP_CMD = resPool.getString(57537);
		TXT_NEW_TMP_KAP_CMD = resPool.getString(71829);
		TXT_COPY_KAP_CMD = resPool.getString(56628);
		TXT_SAVE_KAP_AS_TEMPLATE_CMD = resPool.getString(71534);
		TXT_ENTER_SEARCH_STRING = resPool.getString(57797);
		TXT_START_SEARCH = resPool.getString(57653);
		TXT_SEARCH_NOT_FOUND = resPool.getString(56860);
		TXT_INPUT_CANCELED = resPool.getString(70619);
		TXT_MENU_EXPORT = resPool.getString(84893);
		TXT_MENU_IMPORT = resPool.getString(84894);
		TXT_MENU_IMPORT_FAILUREANALYSISDATA = resPool.getString(85622);
		TXT_MENU_EXPORT_FAILUREANALYSISDATA = resPool.getString(86034);
		TXT_MENU_CREATE_RESOURCE = resPool.getString(99122);
		TXT_COPY_RESSOURCE_CMD = resPool.getString(99242);
		TXT_MENU_ACTIVATE_DEACTIVATE_RESOURCE = resPool.getString(99256);
		TXT_MENU_RESOURCE_ATTRIBUTES = resPool.getString(90567);

		setupPopupMenuItem(mniTreeEdit, TXT_MENU_BEARBEITEN, true);
		setupPopupMenuItem(mniTreeCopy, TXT_MENU_COPY, false);
		setupPopupMenuItem(mniTreeSaveTemplate, TXT_SAVE_KAP_AS_TEMPLATE_CMD, false);
		setupPopupMenuItem(mniTreeNew, TXT_MENU_NEW, false);
		setupPopupMenuItem(mniTreeNewTmp, TXT_NEW_TMP_KAP_CMD, false);
		setupPopupMenuItem(mniTreeCut, TXT_MENU_CUT, true);
		setupPopupMenuItem(mniTreePaste, TXT_MENU_PASTE, true);
		setupPopupMenuItem(mniTreeDelete, TXT_MENU_DELETE, false);
		setupPopupMenuItem(mniTreeSearch, TXT_MENU_SEARCH, true);
		setupPopupMenuItem(mniTreeSearchNext, TXT_MENU_SEARCH_NEXT, true);
		setupPopupMenuItem(mniReloadDBData, TREE_MENU_RELOAD, true);
		setupPopupMenuItem(mniTreeExport, TXT_MENU_EXPORT, false);
		setupPopupMenuItem(mniTreeImport, TXT_MENU_IMPORT, false);
		setupPopupMenuItem(mniTreeImportFailureData, TXT_MENU_IMPORT_FAILUREANALYSISDATA, false);
		setupPopupMenuItem(mniTreeExportFailureData, TXT_MENU_EXPORT_FAILUREANALYSISDATA, false);

		setupPopupMenuItem(mniCreateResource, TXT_MENU_CREATE_RESOURCE, false);
		setupPopupMenuItem(mniAttributesResource, TXT_MENU_RESOURCE_ATTRIBUTES, false);
		setupPopupMenuItem(mniActivateDeactivateResource, TXT_MENU_ACTIVATE_DEACTIVATE_RESOURCE, false);
	}


	/**
	 * @see com.peldato.mes.gui.suite.MesSiteChangeListener#siteChanged(BdeWerkDO)
	 */
	@Override
	public void siteChanged( BdeWerkDO newSelectedSite ) {
		// A site change reloads the cache from the server, rebuilds the whole tree and updates the
		// status bar for the new selection.
		choiceFuellen(true);
		updateInfo();
	}


	/**
	 * Rebuilds the tree from the data already in the cache, without a server reload, so that
	 * plants with a non-positive id are shown or hidden.
	 */
	public void setShowDefaultWerk( boolean b ) {
		bShowDefaultWerk = b;
		choiceFuellen(false);
	}


	/**
	 * Loads the plants of the current plant id, the description of the current company and the
	 * client description. Null results become empty arrays. An empty plant array makes the fac[0]
	 * access throw, and that exception ends in the catch block and the exception handler.
	 */
	public void reloadCompanyAndWerk() {
		try {
			fac = getAdminService().admGetWerkData(getSessionContext(), getWerkId());
			comp = getBasicService().getCompanyDescr(getSessionContext(), new long[] { MesContext.instance().getCompanyId() });
			client = getBasicService().getClientDescr(getSessionContext(), new long[] { getClientId() })[0];
			if (comp == null)
				comp = new BasCompanyDescrStruct[0];
			if (fac == null)
				fac = new AdmWerkData[0];
			// Passes the first plant to the plant panel for its license information.
			kapMain.getPnKapWerk().updateLicenseInfos(fac[0]);

			// Translates the plant data in place before it is used for node texts.
			I18nTranslationCache.translate(fac);

		} catch (Exception th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}


	/**
	 * Gibt aktuellen Werkspool (pro PLANT_ID) für aktuelles Werk zurück.
	 *
	 * @return aktuellen Werkspool
	 */
	public EWKapCache getKapCache() {
		// Looks the cache up by plant id on each call, so after a site change the methods below
		// read the new plant's cache.
		return EWKapCache.getCurrentCache(getWerkId());
	}


	/**
	 * Reload SMT lines.
	 *
	 * @return number of SMT lines on success; -1 on error
	 */
	public int reloadSMTLines() {
		// Returns the number of SMT lines, or 0 with listSmtLines left null when the server
		// returns null, or -1 after logging an error.
		try {
			listSmtLines = getAdminService().getLicenseLines(getSessionContext(), getWerkId());
			if (null == listSmtLines)
				return 0;
			return listSmtLines.size();
		} catch (Exception e) {
			LogHandler.error("Could not load smt lines", e);
			return -1;
		}

	}


	/**
	 * Reload stations.
	 *
	 * @param b_reloadKast
	 *            if <code>true</code>, the cache is reloaded first
	 * @return 0 on success; -1 on error
	 */
	public int reloadKast( boolean b_reloadKast ) {
		// When asked, reloads the stations from the server first, then takes array and hashtable
		// from the cache and translates both in place. The -1 result lets choiceFuellen stop the
		// rebuild.
		try {
			if (b_reloadKast)
				getKapCache().reloadKast();
			kast = getKapCache().getKastArray();
			I18nTranslationCache.translate(kast);
			hKast = getKapCache().getKastHashtable();
			I18nTranslationCache.translate(hKast);

			return 0;

		} catch (Exception e) {
			LogHandler.error("Could not load stations", e);
			return -1;
		}

	}


	/**
	 * Reload machine groups.
	 *
	 * @param b_reloadMaGrp
	 *            if <code>true</code>, the cache is reloaded first
	 * @return 0 on success; -1 on error
	 */
	public int reloadMaGrp( boolean b_reloadMaGrp ) {
		// Same pattern for machine groups and line-group links, without translation; those entries
		// are translated later, when nodes are built.
		try {
			if (b_reloadMaGrp)
				getKapCache().reloadMaGrp();
			magrp = getKapCache().getMaGrpArray();
			hMaGrp = getKapCache().getMaGrpHashtable();
			lineMaGrp = getKapCache().getLineMaGrpArray();

			return 0;

		} catch (Exception e) {
			LogHandler.error("Could not load machine groups", e);
			return -1;
		}
	}


	/**
	 * Reload lines and cells.
	 *
	 * @param b_reloadLine
	 *            if <code>true</code>, the cache is reloaded first
	 * @return 0 on success; -1 on error
	 */
	public int reloadLine( boolean b_reloadLine ) {
		// Same pattern for lines and the line-capacity table; lines are translated later, in
		// setupWerkNode.
		try {
			if (b_reloadLine)
				getKapCache().reloadLine();
			line = getKapCache().getLineArray();
			hLineKap = getKapCache().getLineKapHashtable();

			return 0;

		} catch (Exception e) {
			LogHandler.error("Could not load lines", e);
			return -1;
		}
	}


	/**
	 * Kapazitäten Tree aktualisieren.
	 *
	 * @param b_reload
	 *            <code>true</code> Neuladen der Daten
	 */
	public void choiceFuellen( boolean b_reload ) {
		// Reloads company and plant data, then stations, machine groups, lines and SMT lines in
		// that order, and stops at the first load that returns -1, leaving the old tree on screen.
		// After that it clears the search, empties the tree and builds one node per company with
		// its plants and their subtrees.
		try {
			statusInputBar.setStatus("clear");
			this.reloadCompanyAndWerk();
			// Station, group and line loads must all succeed before any node is removed, so a
			// failed load never leaves a half-empty tree.
			if (reloadKast(b_reload) < 0) {
				return;
			}
			if (reloadMaGrp(b_reload) < 0) {
				return;
			}
			if (reloadLine(b_reload) < 0) {
				return;
			}
			if (reloadSMTLines() < 0) {
				return;
			}

			// Suche zurücksetzen
			sSearchString = "";
			pmPnTree.remove(mniTreeSearchNext);
			statusInputBar.hideInputField();

			// Tree initialisieren
			if (rootNode != null) {
				rootNode.removeAllChildren();
			} else {
				if (client != null) {
					KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
							.withDescription(client.clientDescr)
							.withNumber(client.clientNo)
							.withKapTyp("M")
							.withId(client.clientId)
							.withType(40)
							.withFont(getFont())
							.withColor(getForeground())
							.withParentId(client.clientId)
							.withDisplayShortInformation(displayShortText)
							.withPlantId(-1L)
							.withCompanyId(-1L)
							.withClientId(client.clientId)
					);
					rootNode = new DefaultMutableTreeNode(kapTreeData);
				}
			}

			if (defaultCompanyNode != null) {
				defaultCompanyNode.removeAllChildren();
			} else {
				defaultCompanyNode = new DefaultMutableTreeNode();
			}

			if (defaultPlantNode != null) {
				defaultPlantNode.removeFromParent();
				defaultPlantNode.removeAllChildren();
			} else {
				defaultPlantNode = new DefaultMutableTreeNode();
			}

			if (defaultLineNode != null) {
				defaultLineNode.removeAllChildren();
			} else {
				defaultLineNode = new DefaultMutableTreeNode();
			}

			if (defaultMachineGroupNode != null) {
				defaultMachineGroupNode.removeAllChildren();
			} else {
				defaultMachineGroupNode = new DefaultMutableTreeNode();
			}

			statusInputBar.setStatus("Werke laden");

			// Plant ids already placed; a plant listed twice in fac is built only once, under the
			// first company it matches.
			HashSet<Long> werkDone = new HashSet<>();

			for (BasCompanyDescrStruct companyEntry : comp) {
				KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
						.withDescription(companyEntry.companyDescr)
						.withNumber(companyEntry.companyNo)
						.withKapTyp("C")
						.withId(companyEntry.companyId)
						.withType(50)
						.withFont(getFont())
						.withColor(getForeground())
						.withParentId(companyEntry.clientId)
						.withDisplayShortInformation(displayShortText)
						.withPlantId(-1L)
						.withCompanyId(companyEntry.companyId)
						.withClientId(companyEntry.clientId)
				);

				DefaultMutableTreeNode companyNode = new DefaultMutableTreeNode(kapTreeData);
				rootNode.add(companyNode);

				for (AdmWerkData admWerkEntry : fac) {
					Long plantId = admWerkEntry.WERK_ID;
					// Skips plants already placed and plants of other companies, so each company
					// node only receives its own plants.
					if (werkDone.contains(plantId) || admWerkEntry.companyId != companyEntry.companyId) {
						continue;
					}
					// A positive plant id gets a plant node of type 20 holding its cells, a folder
					// node of type 23 holding its lines, and a folder node of type 35 holding its
					// SMT lines. Plants with id zero or below get no subtree.
					if (admWerkEntry.WERK_ID > 0) {

						DefaultMutableTreeNode plantNode = createTreeNodeForPlant(admWerkEntry, "W", 20);
						companyNode.add(plantNode);

						// Maschineneinheiten
						setupWerkNode(plantNode, admWerkEntry.WERK_ID, "T");

						DefaultMutableTreeNode lineNode = createTreeNodeForPlant(admWerkEntry, "L", 23);
						plantNode.add(lineNode);

						// Linieneinheiten
						setupWerkNode(lineNode, admWerkEntry.WERK_ID, "L");

						DefaultMutableTreeNode smtLineNode = createTreeNodeForPlant(admWerkEntry, "L", 35);
						plantNode.add(smtLineNode);

						// SMT Linien
						setupSMTLines(smtLineNode, admWerkEntry.companyId, admWerkEntry.clientId, admWerkEntry.WERK_ID);
					}
					else {
						if (bShowDefaultWerk) {
							rootNode.add(createTreeNodeForPlant(admWerkEntry, "W", 20));
						}
					}

					// Marks the plant id as placed even when it was skipped for being non-positive
					// and hidden.
					werkDone.add(plantId);
				}

			}

			// Reports the whole new structure to the tree in one reload, then repaints.
			treeModel.reload(rootNode);
			jTreeKap.repaint();

			this.invalidate();

			// Validates the component tree under the AWT tree lock, as validateTree requires; a
			// failure here is logged and the rebuild still completes.
			try {
				synchronized( this.getTreeLock() ) {
					this.validateTree();
				}

			} catch (Exception e) {
				LogHandler.error("Error validating tree: ", e);
			}

			this.updateInfo();
			// Selects the first row, the root, so the status bar and getSelectedNode have a
			// defined node after each rebuild.
			jTreeKap.setSelectionRow(0);
			jTreeKap.requestFocus();


			// Shows a summary message filled with four counts: the number of plants and the sizes
			// of the line, machine group and station tables.
			statusInputBar.setInfo(resPool.getMessage(80022, new Object[] { Integer.valueOf(fac.length), Integer.valueOf(hLineKap.size()), Integer.valueOf(hMaGrp.size()), Integer.valueOf(hKast.size()) }));

			LogHandler.info("EndLoad " + new Date());

		} catch (Exception ex) {
			// Any other exception is only logged; the tree then keeps whatever nodes were added
			// before the failure.
			LogHandler.error("Error in modul PnKapauswahl.ChoiceFuellen:", ex);
		}


	}


	/**
	 * Creates a tree node for the given plant with the given type.
	 *
	 * @param admWerkEntry
	 *            Plant data object
	 * @param typeString
	 *            Shown type string, such as L
	 * @param type
	 *            Node type
	 * @return created Tree node.
	 */
	private DefaultMutableTreeNode createTreeNodeForPlant( AdmWerkData admWerkEntry, String typeString, int type ) {
		// Master data internationalization

		I18nTranslationCache.translate(admWerkEntry);

		// Looks up the plant's part number and asset equipment number with one server call each; a
		// missing id or lookup gives an empty string.
		Optional<GloAdisDO> adis = this.getAdisByObjectId(admWerkEntry.objectId);

		String partNumber = adis.isPresent() ? adis.get().getArtikel() : "";

		Optional<GloPmRefWithGloAdisAndGloArtGrpJoinObject> pmRef = this.getPmRefByPmId(admWerkEntry.pmId);

		String assetEquipNumber = pmRef.isPresent() ? pmRef.get().getPmRefPmNr() : "";

		// The description is the translated plant name. The parent id is the company id, and the
		// same plant id is used as node id and plant id for all three node types built from it.
		KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
				.withDescription(admWerkEntry.getWerkBez(true))
				.withNumber(admWerkEntry.WERK_NR)
				.withKapTyp(typeString)
				.withId(admWerkEntry.WERK_ID)
				.withType(type)
				.withPartNumber(partNumber)
				.withAssetEquipNumber(assetEquipNumber)
				.withFont(getFont())
				.withColor(getForeground())
				.withParentId(admWerkEntry.companyId)
				.withDisplayShortInformation(displayShortText)
				.withPlantId(admWerkEntry.WERK_ID)
				.withCompanyId(admWerkEntry.companyId)
				.withClientId(admWerkEntry.clientId)
		);

		return new DefaultMutableTreeNode(kapTreeData);
	}


	/**
	 * Adds one node of type 36 per SMT line of the given plant, with the line type as additional
	 * info. Lines of other plants are skipped.
	 */
	private void setupSMTLines( DefaultMutableTreeNode dmtnSmtLines, long companyId, long clientId, long werkId ) {
		I18nTranslationCache.translate(listSmtLines);
		DefaultMutableTreeNode nodeLine = null;
		for (BdeLicenseLineDO lineDO : listSmtLines) {
			if (lineDO.getPlantId().longValue() != werkId) {
				continue;
			}
			String lineType;
			if (lineDO.getLineTyp() != null) {
				// A line without a type gets an empty additional-info string instead of a null.
				lineType = lineDO.getLineTyp().toString();
			}
			else {
				lineType = "";
			}

			KapTreeData smtLineData = KapTreeDataBuilder.build(builder -> builder
					.withDescription(lineDO.getLineDesc(true))
					.withNumber(lineDO.getLineName())
					.withKapTyp("")
					.withId(lineDO.getId())
					.withType(36)
					.withFont(getFont())
					.withColor(getForeground())
					.withAdditionalInfo(lineType)
					.withParentId(companyId)
					.withDisplayShortInformation(displayShortText)
					.withPlantId(werkId)
					.withCompanyId(companyId)
					.withClientId(clientId)
			);

			// Unlicensed lines get status 2 and a status text from the resource pool.
			if (!lineDO.getLicenseFlag()) {
				smtLineData.setStatus(2);
				smtLineData.setStatusText(resPool.getString( 20980001 ));
			}

			nodeLine = new DefaultMutableTreeNode(smtLineData);
			dmtnSmtLines.add(nodeLine);
		}

	}


	/**
	 * Machineneinheiten und Linieneinheiten zum gegebenen Node hinzufügen und an den übergebenen Node anlegen.
	 *
	 * @param dmtnWerk
	 *            Node dem die Machineneinheiten und Linieneinheiten hinzugefügt werden sollen.
	 * @param werkId
	 *            Id des Werks
	 * @param sTyp
	 *            Art
	 */
	private void setupWerkNode( DefaultMutableTreeNode dmtnWerk, long werkId, String sTyp ) {
		// Turns each line entry of the plant into a node whose type follows from the cell-or-line
		// flag, the line type and the requested kind. With kind "L" a line flagged "L" of type M
		// becomes 34 and of type T becomes 33; with kind "T" a cell of type T becomes 32; with
		// kind "M" a cell of type M becomes 31. Entries that match no case are skipped.
		DefaultMutableTreeNode dmtnLine = null;

		// Internationalize line data
		I18nTranslationCache.translate(line);

		try {
			for (AdmLineData lineData : line) {
				// Returns rather than continues, so the loop ends at the first entry that belongs
				// to another plant and no later entry is examined.
				if (lineData.WERK_ID != werkId) {
					return;
				}

				Optional<GloAdisDO> adis = this.getAdisByObjectId(lineData.objectId);

				String partNumber = adis.isPresent() ? adis.get().getArtikel() : "";

				Optional<GloPmRefWithGloAdisAndGloArtGrpJoinObject> pmRef = this.getPmRefByPmId(lineData.pmId);

				String assetEquipNumber = pmRef.isPresent() ? pmRef.get().getPmRefPmNr() : "";

				if (isLine(lineData.CELL_LINE_TYP.getFlag()) && lineData.LINE_TYP.equals(BdeKastDO.KAPTYP.M) && isLine(sTyp)) {

					// Active lines get status 4 and inactive ones status 1; the plant id serves as
					// parent id.
					KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
							.withStatus(lineData.aktiv ? 4 : 1)
							.withDescription(lineData.getLINE_BEZ(true))
							.withNumber(lineData.LINE_NR)
							.withKapTyp(lineData.LINE_TYP.getFlag())
							.withId(lineData.LINE_ID)
							.withType(34)
							.withPartNumber(partNumber)
							.withAssetEquipNumber(assetEquipNumber)
							.withFont(getFont())
							.withColor(getForeground())
							.withParentId(lineData.WERK_ID)
							.withDisplayShortInformation(displayShortText)
							.withPlantId(lineData.WERK_ID)
							.withCompanyId(lineData.companyId)
							.withClientId(lineData.clientId)
					);

					dmtnLine = new DefaultMutableTreeNode(kapTreeData);
					dmtnWerk.add(dmtnLine);
				}
				else if (isLine(lineData.CELL_LINE_TYP.getFlag()) && lineData.LINE_TYP.equals(BdeKastDO.KAPTYP.T) && isLine(sTyp)) {

					KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
							.withStatus(lineData.aktiv ? 4 : 1)
							.withDescription(lineData.getLINE_BEZ(true))
							.withNumber(lineData.LINE_NR)
							.withKapTyp(lineData.LINE_TYP.getFlag())
							.withId(lineData.LINE_ID)
							.withType(33)
							.withPartNumber(partNumber)
							.withAssetEquipNumber(assetEquipNumber)
							.withFont(getFont())
							.withColor(getForeground())
							.withParentId(lineData.WERK_ID)
							.withDisplayShortInformation(displayShortText)
							.withPlantId(lineData.WERK_ID)
							.withCompanyId(lineData.companyId)
							.withClientId(lineData.clientId)
					);

					dmtnLine = new DefaultMutableTreeNode(kapTreeData);
					dmtnWerk.add(dmtnLine);
				}
				else if (!isLine(lineData.CELL_LINE_TYP.getFlag()) && lineData.LINE_TYP.equals(BdeKastDO.KAPTYP.T) && sTyp.equals("T")) {

					KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
							.withStatus(lineData.aktiv ? 4 : 1)
							.withDescription(lineData.getLINE_BEZ(true))
							.withNumber(lineData.LINE_NR)
							.withKapTyp(lineData.LINE_TYP.getFlag())
							.withId(lineData.LINE_ID)
							.withType(32)
							.withPartNumber(partNumber)
							.withAssetEquipNumber(assetEquipNumber)
							.withFont(getFont())
							.withColor(getForeground())
							.withParentId(lineData.WERK_ID)
							.withDisplayShortInformation(displayShortText)
							.withPlantId(lineData.WERK_ID)
							.withCompanyId(lineData.companyId)
							.withClientId(lineData.clientId));

					dmtnLine = new DefaultMutableTreeNode(kapTreeData);
					dmtnWerk.add(dmtnLine);
				}
				else if (!isLine(lineData.CELL_LINE_TYP.getFlag()) && lineData.LINE_TYP.equals(BdeKastDO.KAPTYP.M) && sTyp.equals("M")) {

					KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
							.withStatus(lineData.aktiv ? 4 : 1)
							.withDescription(lineData.getLINE_BEZ(true))
							.withNumber(lineData.LINE_NR)
							.withKapTyp(lineData.LINE_TYP.getFlag())
							.withId(lineData.LINE_ID)
							.withType(31)
							.withPartNumber(partNumber)
							.withAssetEquipNumber(assetEquipNumber)
							.withFont(getFont())
							.withColor(getForeground())
							.withParentId(lineData.WERK_ID)
							.withDisplayShortInformation(displayShortText)
							.withPlantId(lineData.WERK_ID)
							.withCompanyId(lineData.companyId)
							.withClientId(lineData.clientId)
					);

					dmtnLine = new DefaultMutableTreeNode(kapTreeData);
					dmtnWerk.add(dmtnLine);
				}
				else {
					continue;
				}

				// T und M Stationen/MaGrp getrennte Stationsauswahl
				if (isLine(sTyp)) {
					try {
						lineKap = hLineKap.get(Long.valueOf(lineData.LINE_ID));
					} catch (Exception ex) {
						LogHandler.error("Error geeting lineKap from Cache: ", ex);
						return;
					}

					addMachineGroupsLToLineNode(sTyp, lineData, dmtnLine);

				}

				// Runs for every matched entry, so line and cell nodes both receive their linked
				// machine groups with the groups' stations.
				addMachineGroupsMTToLineNode(sTyp, lineData, dmtnLine);

			}
		} catch (Exception ex) {
			LogHandler.error("Error in Modul [PnKapAuswahl.setupWerkNode]:\n" + ex.getMessage() + "\n bei Werk_id:" + werkId + ", Typ:" + sTyp, ex);
			statusInputBar.setError("Fehler beim Laden des Maschinenparks");
		}

	}


	private void addMachineGroupsLToLineNode( String sTyp, AdmLineData lineData, DefaultMutableTreeNode parentNode ) {
		try {
			// Each entry's KAP_ID below 1000000 is looked up as a station in hKast, any other as a
			// machine group in hMaGrp. Each entry has its own try, so one failing entry is logged
			// and the rest are still added.
			for (AdmLineKapData lineKapData : lineKap) {
				try {
					if (lineKapData.KAP_ID < 1000000) {
						// Es wird eine Station beschrieben
						AdmKastData kastData = hKast.get(Long.valueOf(lineKapData.KAP_ID));
						if (kastData == null) {
							// nicht mehr vorhandene Stationen
							LogHandler.error("KapID:" + lineKapData.KAP_ID + " not found in line " + lineKapData.LINE_ID);
						}
						else {
							// On a line of type T an entry is shown only if its own type is T too;
							// for example a station of type M on such a line is skipped. Lines of
							// type M show entries of both types.
							if (!(isLine(sTyp) && lineData.LINE_TYP.equals(BdeKastDO.KAPTYP.T) && !kastData.KAP_TYP.equals(BdeKastDO.KAPTYP.T.getFlag()))) {


								Optional<GloAdisDO> adis = this.getAdisByObjectId(kastData.getObjectId());

								String partNumber = adis.isPresent() ? adis.get().getArtikel() : "";

								Optional<GloPmRefWithGloAdisAndGloArtGrpJoinObject> pmRef = this.getPmRefByPmId(kastData.getPmId());

								String assetEquipNumber = pmRef.isPresent() ? pmRef.get().getPmRefPmNr() : "";

								// Stationsdaten internationalisieren, da dies Stammdaten sind.

								I18nTranslationCache.translate(kastData);

								// Stations on lines become node type 4 with the line id as parent
								// and the entry's running number. They are marked TYPE_DEPENDENT,
								// which makes prepareCopyForPopUpMenu disable Copy for them.
								KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
										.withDescription(kastData.getKapBez(true))
										.withNumber(kastData.KAP_NR)
										.withKapTyp(kastData.KAP_TYP)
										.withId(kastData.KAP_ID)
										.withType(4)
										.withPartNumber(partNumber)
										.withAssetEquipNumber(assetEquipNumber)
										.withFont(getFont())
										.withColor(getForeground())
										.withParentId(lineKapData.LINE_ID)
										.withLfdNr(lineKapData.LFD_NR)
										.withDisplayShortInformation(displayShortText)
										.withPlantId(lineKapData.werkId)
										.withCompanyId(lineKapData.companyId)
										.withClientId(lineKapData.clientId)
										.withTypeDependency(BdeMaGrpDO.TYPE_DEPENDENCY.TYPE_DEPENDENT)
								);

								parentNode.add(new DefaultMutableTreeNode(kapTreeData));
							}
						}
					}
					else {
						// es wird eine Machinegroup beschrieben
						AdmMaGrpData machineGroupData = hMaGrp.get(Long.valueOf(lineKapData.KAP_ID));

						if (machineGroupData == null) {
							LogHandler.error("MaGrpID:" + lineKapData.KAP_ID + " not found in line " + lineKapData.LINE_ID);
						}
						else {

							if (!(isLine(sTyp) && lineData.LINE_TYP.equals(BdeKastDO.KAPTYP.T) && !machineGroupData.MA_GRP_TYP.equals(BdeKastDO.KAPTYP.T.getFlag()))) {

								Optional<GloAdisDO> adis = this.getAdisByObjectId(machineGroupData.getObjectId());

								String partNumber = adis.isPresent() ? adis.get().getArtikel() : "";

								Optional<GloPmRefWithGloAdisAndGloArtGrpJoinObject> pmRef = this.getPmRefByPmId(machineGroupData.getPmId());

								String assetEquipNumber = pmRef.isPresent() ? pmRef.get().getPmRefPmNr() : "";

								// Stammdaten internationalisieren.

								I18nTranslationCache.translate(machineGroupData);

								// Groups on lines become node type 13 with the line id as parent
								// and the entry's running number.
								KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
										.withDescription(machineGroupData.getMaGrpBez(true))
										.withNumber(machineGroupData.MA_GRP_NR)
										.withKapTyp(machineGroupData.MA_GRP_TYP)
										.withId(machineGroupData.MA_GRP_ID)
										.withType(13)
										.withPartNumber(partNumber)
										.withAssetEquipNumber(assetEquipNumber)
										.withFont(getFont())
										.withColor(getForeground())
										.withParentId(lineKapData.LINE_ID)
										.withLfdNr(lineKapData.LFD_NR)
										.withDisplayShortInformation(displayShortText)
										.withPlantId(lineKapData.werkId)
										.withCompanyId(lineKapData.companyId)
										.withClientId(lineKapData.clientId)
								);

								parentNode.add(new DefaultMutableTreeNode(kapTreeData));
							}
						}
					}
				} catch (Exception ex) {
					LogHandler.error("Error while created line_kap-Data for KAP-ID:" + lineKapData.KAP_ID, ex);
				}
			}

		} catch (Exception ex) {
			LogHandler.error("LineKap-Exception: ", ex);
		}
	}


	private void addMachineGroupsMTToLineNode( String sTyp, AdmLineData lineData, DefaultMutableTreeNode parentNode ) {
		// Adds every group linked to this line as a node, then that group's stations below it. The
		// node type follows the kind: "M" gives 11, "T" gives 12, anything else, such as "L",
		// gives 10.
		I18nTranslationCache.translate(lineMaGrp);
		for (AdmLineMaGrpData lineMaGrpEntry : lineMaGrp) {
			if (lineMaGrpEntry.LINE_ID != lineData.LINE_ID) {
				continue;
			}
			int status;
			String statusString = "";
			AdmMaGrpData mag = hMaGrp.get(Long.valueOf(lineMaGrpEntry.MA_GRP_ID));
			// Status comes from the group's end date and active flag; see getStatusForNode. The
			// status text stays empty for groups.
			status = getStatusForNode(mag.AUSLAUF, mag.AKTIV);

			int kapType;
			if (sTyp.equals("M"))
				kapType = 11;
			else if (sTyp.equals("T"))
				kapType = 12;
			else
				kapType = 10;

			Optional<GloAdisDO> adis = this.getAdisByObjectId(lineMaGrpEntry.getObjectId());

			String partNumber = adis.isPresent() ? adis.get().getArtikel() : "";

			Optional<GloPmRefWithGloAdisAndGloArtGrpJoinObject> pmRef = this.getPmRefByPmId(lineMaGrpEntry.getPmId());

			String assetEquipNumber = pmRef.isPresent() ? pmRef.get().getPmRefPmNr() : "";

			// Parent id is the line id, and the running number is fixed at 0 for these nodes.
			KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
					.withDescription(lineMaGrpEntry.getMA_GRP_BEZ(true))
					.withNumber(lineMaGrpEntry.MA_GRP_NR)
					.withKapTyp(lineMaGrpEntry.MA_GRP_TYP)
					.withId(lineMaGrpEntry.MA_GRP_ID)
					.withType(kapType)
					.withPartNumber(partNumber)
					.withAssetEquipNumber(assetEquipNumber)
					.withStatus(status)
					.withStatusText(statusString)
					.withFont(getFont())
					.withColor(getForeground())
					.withParentId(lineMaGrpEntry.LINE_ID)
					.withLfdNr(0)
					.withDisplayShortInformation(displayShortText)
					.withPlantId(lineMaGrpEntry.werkId)
					.withCompanyId(lineMaGrpEntry.companyId)
					.withClientId(lineMaGrpEntry.clientId)
			);

			// Stationen der Maschinengruppe anhängen
			final DefaultMutableTreeNode machineGroupNode = new DefaultMutableTreeNode(kapTreeData);
			parentNode.add(machineGroupNode);
			addMachinesToMachineGroupNode(sTyp, lineMaGrpEntry, machineGroupNode);
		}
	}


	private void addMachinesToMachineGroupNode( String sTyp, AdmLineMaGrpData lineMaGrpEntry, DefaultMutableTreeNode parentNode ) {
		// Adds every station of the given group. The node type is 2 for kind "M", 3 for kind "T"
		// and 1 otherwise, and the status comes from the end date and the active flag.
		for (AdmKastData kastData : kast) {
			if (kastData.MA_GRP_ID != lineMaGrpEntry.MA_GRP_ID) {
				continue;
			}
			int status;

			int kapType;

			String statusString = "";
			status = getStatusForNode(kastData.AUSLAUF, kastData.AKTIV);
			kapType = 1;
			if (sTyp.equals("M")) {
				kapType = 2;
			}

			if (sTyp.equals("T")) {
				kapType = 3;
				// A T station without configuration file id gets status 3 and a status text, so
				// updateInfo shows a warning when it is selected.
				if (kastData.FILE_ID_KON == 0) {
					status = 3;
					if (statusString.length() > 0)
						statusString += ", ";
					statusString += resPool.getString(57379) + " " + resPool.getString(56660);
				}
			}

			// Final copies are needed because the builder lambda can only read effectively final
			// locals.
			int finalKapType = kapType;
			int finalStatus = status;
			String finalStatusString = statusString;
			Optional<GloAdisDO> adis = this.getAdisByObjectId(kastData.getObjectId());

			String partNumber = adis.isPresent() ? adis.get().getArtikel() : "";

			Optional<GloPmRefWithGloAdisAndGloArtGrpJoinObject> pmRef = this.getPmRefByPmId(kastData.getPmId());

			String assetEquipNumber = pmRef.isPresent() ? pmRef.get().getPmRefPmNr() : "";

			// Stammdaten internationalisieren.

			I18nTranslationCache.translate(kastData);

			// The group id is used as parent id, which prepareKapPmPnTree later reads as the
			// parent group; the type dependency comes from the station's BAUT_LOET flag.
			KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
					.withDescription(kastData.getKapBez(true))
					.withNumber(kastData.KAP_NR)
					.withKapTyp(kastData.KAP_TYP)
					.withId(kastData.KAP_ID)
					.withType(finalKapType)
					.withPartNumber(partNumber)
					.withAssetEquipNumber(assetEquipNumber)
					.withComponentAttached(kastData.isComponentAttached())
					.withStatus(finalStatus)
					.withStatusText(finalStatusString)
					.withFont(getFont())
					.withColor(getForeground())
					.withParentId(kastData.MA_GRP_ID)
					.withLfdNr(0)
					.withDisplayShortInformation(displayShortText)
					.withPlantId(kastData.werkId)
					.withCompanyId(kastData.companyId)
					.withClientId(kastData.clientId)
					.withTypeDependency(BdeMaGrpDO.TYPE_DEPENDENCY.getForFlag(kastData.BAUT_LOET))
			);

			DefaultMutableTreeNode machineNode = new DefaultMutableTreeNode(kapTreeData);
			parentNode.add(machineNode);
		}

	}

	/**
	 * Fetches all resources of the station in one call and builds their tree below the station
	 * node. Resources without a parent component, or with a parent id of zero or less, go directly
	 * under the station; the others are placed by addResourcesToResources. For example A without
	 * parent, B with parent A and C with parent B give station, A, B, C as a chain.
	 */
	private void addResourcesToMachine( final DefaultMutableTreeNode machineNode ) {
		KapTreeData machineKapData = (KapTreeData) machineNode.getUserObject();

		List<BdeComponentDO> resources;
		try {
			resources = getAdminService().getComponents(getSessionContext(), machineKapData.getId(), BdeKastDO.KAPTYP.getForFlag(machineKapData.getKapTyp()));
		} catch (LookupException exception) {
			LogHandler.warn(getClassName() + ".addResourcesToMachines(): Error fetching resources from database for machine {0}.", new Object[] { Long.toString(machineKapData.getId()), exception });
			// A lookup failure is logged and the station stays without resource nodes; a null list
			// also leaves it unchanged.
			return;
		}

		if (resources == null)
			return;

		for (BdeComponentDO resource : resources) {
			if (Objects.nonNull(resource.getParentComponentId()) && resource.getParentComponentId() > 0)
				continue;

			DefaultMutableTreeNode resourceNode = createTreeNodeForResource(resource, machineKapData.getCompanyId(), machineKapData.getClientId());
			machineNode.add(resourceNode);
			// Passes the direct children of this resource and the full list, so each level can
			// find its own children.
			addResourcesToResources(resourceNode, resources.stream().filter(resourceFromList -> resource.getId().equals(resourceFromList.getParentComponentId())).collect(Collectors.toList()), resources);
		}

		// Notifies the model and opens the station, so the added resource nodes become visible at
		// once.
		treeModel.nodeChanged(machineNode);
		jTreeKap.expandPath(new TreePath(machineNode.getPath()));
	}

	/**
	 * Adds each given resource below the node and recurses with that resource's direct children.
	 * Every level filters the full list again, so the work grows with the number of resources
	 * times the depth.
	 */
	private void addResourcesToResources( final DefaultMutableTreeNode resourceNode, List<BdeComponentDO> filteredResources, List<BdeComponentDO> resources ) {
		KapTreeData resourceKapData = (KapTreeData) resourceNode.getUserObject();
		for (BdeComponentDO resource : filteredResources) {
			DefaultMutableTreeNode resourceNodeAdd = createTreeNodeForResource(resource, resourceKapData.getCompanyId(), resourceKapData.getClientId());
			resourceNode.add(resourceNodeAdd);

			addResourcesToResources(resourceNodeAdd, resources.stream().filter(resourceFromList -> resource.getId().equals(resourceFromList.getParentComponentId())).collect(Collectors.toList()), resources);
		}
	}

	private DefaultMutableTreeNode createTreeNodeForResource( final BdeComponentDO resource, Long companyId, Long clientId ) {
		return new DefaultMutableTreeNode(createUserObjectForResource(resource, companyId, clientId));
	}

	/**
	 * Builds resource node data of type 5 and kind "T". The part number comes from the resource's
	 * own part and is empty when it has none, and the asset number comes from a server lookup.
	 */
	private KapTreeData createUserObjectForResource( final BdeComponentDO resource, Long companyId, Long clientId ) {
		String partNumber = Objects.nonNull(resource.getPart()) ? resource.getPart().getArtikel() : "";
		I18nTranslationCache.translate(resource);

		Optional<GloPmRefWithGloAdisAndGloArtGrpJoinObject> pmRef = this.getPmRefByPmId(resource.getPmId());

		String assetEquipNumber = pmRef.isPresent() ? pmRef.get().getPmRefPmNr() : "";

		// Status is 4 only when isActive returns TRUE; false and null both give 1. A missing
		// parent component becomes parent id -1.
		KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
				.withDescription(resource.getDescription(true))
				.withNumber(resource.getName())
				.withKapTyp("T")
				.withId(resource.getId())
				.withType(5)
				.withStatus(Boolean.TRUE.equals(resource.isActive()) ? 4 : 1)
				.withPartNumber(partNumber)
				.withAssetEquipNumber(assetEquipNumber)
				.withComponentAttached(resource.isComponentAttached())
				.withFont(getFont())
				.withColor(getForeground())
				.withParentId(resource.getParentComponentId() == null ? -1L : resource.getParentComponentId().longValue())
				.withParentKapIdT(resource.getParentKapIdT())
				.withParentKapIdM(resource.getParentKapIdM())
				.withDisplayShortInformation(displayShortText)
				.withCompanyId(companyId)
				.withPlantId(resource.getPlantId())
				.withClientId(clientId)
		);


		return kapTreeData;
	}

	/**
	 * Returns 2 when the end time lies before now, otherwise 4 when active and 1 when inactive. An
	 * expired entry gets 2 even if it is active; for example an end date of yesterday with the
	 * active flag set gives 2.
	 */
	private int getStatusForNode( long validTo, boolean active ) {
		int status;
		if (validTo < System.currentTimeMillis()) {
			// abgelaufen
			status = 2;
		}
		else {
			if (active) {
				status = 4;
			}
			else {
				status = 1;
			}
		}
		return status;
	}


	/**
	 * Returns the last node of the selection path, or null when nothing is selected.
	 */
	public DefaultMutableTreeNode getSelectedNode() {
		TreePath selPath = jTreeKap.getSelectionPath();
		if (selPath != null) {
			return (DefaultMutableTreeNode) selPath.getLastPathComponent();
		}
		return null;
	}

	/**
	 * @return AdmKastData beziehungsweise AdmMaGrpData für den aktuellen Knoten
	 */
	public Object getOneKastData() {
		// Returns the cached station for node types 2 and 3 and the cached group for types 10 to
		// 12. Any other type, a missing node or data, or an id not found in the arrays gives null.
		DefaultMutableTreeNode node = getSelectedNode();
		if (node == null) {
			return null;
		}

		KapTreeData kapData = (KapTreeData) node.getUserObject();
		if (kapData == null) {
			return null;
		}

		switch (kapData.getType()) {
		case 2:
		case 3: {
			Optional<AdmKastData> kastEntry = this.getKastById(kapData.getId());
			if (kastEntry.isPresent()) {
				return kastEntry.get();
			}
			break;
		}
		case 10:
		case 11:
		case 12: {
			Optional<AdmMaGrpData> magrpEntry = this.getMagrpById(kapData.getId());
			if (magrpEntry.isPresent()) {
				return magrpEntry.get();
			}
			break;
		}
		default:
			return null;
		}
		return null;
	}


	public KapTreeData getKapTreeDataFromSelectedNode() {
		// Null when nothing is selected; otherwise the selected node's data object.
		return ( getSelectedNode() == null ? null : (KapTreeData) getSelectedNode().getUserObject() );
	}


	/**
	 * Update Statusbar
	 */
	public void updateInfo() {
		// Shows a warning with description and status text for status 3 nodes, otherwise "[number]
		// description", and then tells the main panel to leave its selection-only view.
		KapTreeData data = getKapTreeDataFromSelectedNode();
		if (data == null) {
			return;
		}
		if (data.getStatus() == 3) {
			statusInputBar.setWarning("Warning: " + data.getBezeichnung() + " ->" + data.getStatusText() + " ->" + resPool.getString(57288));
		}
		else {
			statusInputBar.setStatus("[" + data.getNummer() + "] " + data.getBezeichnung());
		}

		kapMain.showOnlyAuswahl(false);
	}


	/**
	 * Menüeinträge abhängig vom ausgewählten Knoten und der Berechtigung setzen, wenn das Popup Menu aufgeht
	 *
	 */
	public void checkPmPnTree( MouseEvent e ) {
		// Runs only on the platform's popup trigger. It first disables most items and removes the
		// save-template item, then enables items according to the selected node's type and
		// captures the parent context for the later action.
		if (e.isPopupTrigger()) {
			mniTreeImportFailureData.setEnabled(false);
			mniTreeExportFailureData.setEnabled(false);
			mniTreeCopy.setEnabled(false);
			pmPnTree.remove(mniTreeSaveTemplate);
			mniTreeEdit.setEnabled(false);
			mniTreeNew.setEnabled(false);
			mniTreeNewTmp.setEnabled(false);
			mniTreeCut.setEnabled(false);
			mniTreePaste.setEnabled(false);
			mniTreeDelete.setEnabled(false);
			mniTreeExport.setEnabled(true);
			mniTreeImport.setEnabled(true);
			mniCreateResource.setEnabled(false);
			mniAttributesResource.setEnabled(false);
			mniActivateDeactivateResource.setEnabled(false);
			// Export and import start enabled; the type cases and the reset branches turn them off
			// where they do not apply.
			KapTreeData kapDat = getKapTreeDataFromSelectedNode();

			typus = TYPUS_NONE;
			if (kapDat != null) {
				switch (kapDat.getType()) {
				case 1:
					statusInputBar.setWarning("Station without Type-Definition");
					break;
				// Stations of kind M accept a cut station of type 2. Cut and Delete are enabled,
				// and the parent context comes from prepareKapPmPnTree.
				case 2:
					typus = TYPUS_M;
					setPasteOptionForCutObject(2);
					mniTreeCut.setEnabled(true);
					mniTreeDelete.setEnabled(true);
					mniTreeImport.setEnabled(false);
					prepareKapPmPnTree(kapDat);
					break;
				// Stations of kind T additionally allow creating a resource below them.
				case 3:
					typus = TYPUS_T;
					setPasteOptionForCutObject(3);
					prepareKapPmPnTree(kapDat);
					mniTreeCut.setEnabled(true);
					mniTreeDelete.setEnabled(true);
					mniTreeImport.setEnabled(false);
					mniCreateResource.setEnabled(true);
					break;
				// Stations and groups on lines only get the kind TYPUS_L; no create, copy or
				// delete items are enabled for them.
				case 4:
				case 13:
					typus = TYPUS_L;
					mniTreeImport.setEnabled(false);
					break;
				case 5:
					typus = TYPUS_RESOURE;
					prepareResourcePopupMenu(kapDat);
					break;
				// Untyped groups only produce a warning and have import turned off.
				case 10:
					statusInputBar.setWarning("Machinegroup  without Type-Definition");
					mniTreeImport.setEnabled(false);
					break;
				// Groups accept a cut station of the same kind, for example a cut station of type
				// 2 on a group of type 11.
				case 11:
					typus = TYPUS_M;
					setPasteOptionForCutObject(2);

					mniTreeCut.setEnabled(true);
					mniTreeDelete.setEnabled(true);
					prepareMaGrpPmPnTree(kapDat);
					break;
				case 12:
					typus = TYPUS_T;
					setPasteOptionForCutObject(3);
					prepareMaGrpPmPnTree(kapDat);
					mniTreeCut.setEnabled(true);
					mniTreeDelete.setEnabled(true);
					break;
				// Plant nodes leave typus at TYPUS_NONE, allow the failure-analysis import and
				// export, and preset the line template as a cell of type T.
				case 20:
					mniTreeImportFailureData.setEnabled(true);
					mniTreeExportFailureData.setEnabled(true);

					prepareWerkPmPnTree(kapDat);
					defLineData.LINE_TYP = BdeKastDO.KAPTYP.T;
					defLineData.CELL_LINE_TYP = BdeLineDO.CELLLINETYP.CELL;

					mniTreeExport.setEnabled(true);

					break;
				// These cases set typus and the paste option for cut cells, then preset the line
				// template from the case.
				case 21:
					typus = TYPUS_T;
					setPasteOptionForCutObject(32);

					mniTreeImportFailureData.setEnabled(true);
					mniTreeExportFailureData.setEnabled(true);
					prepareWerkPmPnTree(kapDat);

					defLineData.LINE_TYP = BdeKastDO.KAPTYP.T;
					defLineData.CELL_LINE_TYP = BdeLineDO.CELLLINETYP.CELL;
					break;
				case 22:
					typus = TYPUS_M;
					setPasteOptionForCutObject(31);
					prepareWerkPmPnTree(kapDat);

					defLineData.LINE_TYP = BdeKastDO.KAPTYP.M;
					defLineData.CELL_LINE_TYP = BdeLineDO.CELLLINETYP.CELL;
					break;
				// The line folder presets the line template as a line of type T.
				case 23:
					typus = TYPUS_L;

					prepareWerkPmPnTree(kapDat);

					defLineData.LINE_TYP = BdeKastDO.KAPTYP.T;
					defLineData.CELL_LINE_TYP = BdeLineDO.CELLLINETYP.LINE;
					break;
				case 30:
					statusInputBar.setWarning("Line without specified Line-Type ");
					break;
				// Cells accept cut machine groups of the matching kind, for example a cut group of
				// type 11 on a cell of type 31.
				case 31:
					typus = TYPUS_M;
					setPasteOptionForCutObject(11);

					mniTreeCut.setEnabled(true);
					mniTreeDelete.setEnabled(true);
					prepareCellPmPnTree(kapDat);
					break;

				case 32:
					typus = TYPUS_T;
					setPasteOptionForCutObject(12);

					mniTreeCut.setEnabled(true);
					prepareCellPmPnTree(kapDat);
					mniTreeDelete.setEnabled(true);
					break;

				// Lines allow delete and edit; the copy item becomes "copy line".
				case 33:
				case 34:
					typus = TYPUS_L;
					prepareLinePmPnTree(kapDat);
					mniTreeDelete.setEnabled(true);
					statusInputBar.setInfo("Liniedefinition");
					break;

				// The SMT folder accepts cut SMT lines of type 36 and offers a new SMT line.
				case 35:
					typus = TYPUS_SMT_LINES;
					setPasteOptionForCutObject(36);

					mniTreeCut.setEnabled(true);
					prepareSMTLinesPmPnTree(kapDat);
					break;

				case 36:
					typus = TYPUS_SMT_LINE;
					prepareSMTLinePmPnTree(kapDat);
					break;
				// Unknown types reset the parent context and turn off export and import.
				default:
					sParentNewNr = "xxx";
					sParentCopyNr = "xxx";
					parentWerkId = -1;
					parentCompanyId = -1;
					parentLineId = -1;
					parentMaGrpId = -1;
					parentFehlerUnique = false;
					mniTreeExport.setEnabled(false);
					mniTreeImport.setEnabled(false);
					break;
				}
			}
			else {
				// Opening the popup on empty space resets the same context, so a later create or
				// copy action finds no usable parent.
				sParentNewNr = "xxx";
				sParentCopyNr = "xxx";
				parentWerkId = -1;
				parentCompanyId = -1;
				parentLineId = -1;
				parentMaGrpId = -1;
				parentFehlerUnique = false;
				mniTreeExport.setEnabled(false);
				mniTreeImport.setEnabled(false);
			}

			pmPnTree.show(e.getComponent(), e.getX(), e.getY());
		}
		// Runs on every mouse event passed in, not only on popup triggers, so the editing items
		// stay disabled for users without edit permission.
		checkPermission();
	}


	/**
	 * @param i_lineType Gewünschter LineType
	 */
	private void setPasteOptionForCutObject( final int i_lineType ) {
		// Enables Paste when the cut node's type equals the type this target accepts; for example
		// a cut station of type 3 and a group target of type 12 that asks for 3.
		if (null != cutObj && cutObj.getType() == i_lineType) {
			mniTreePaste.setEnabled(true);
		}
	}


	/**
	 * Sets up the plant context. On plant nodes the copy item carries the new-cell or new-line
	 * command, so actionPerformed treats it as a request to create a line; the new item becomes
	 * "new plant".
	 */
	private void prepareWerkPmPnTree( KapTreeData kapDat ) {
		prepareCopyForPopUpMenu(kapDat, kapDat.getKapTyp().equals("W") ? TXT_NEW_CELL_CMD : TXT_NEW_LINE_CMD);
		mniTreeNew.setText(TXT_NEW_WERK_CMD);
		mniTreeNew.setActionCommand(TXT_NEW_WERK_CMD);
		mniTreeNew.setEnabled(true);
		mniTreeNewTmp.setEnabled(false);

		parentCompanyId = kapDat.getCompanyId();
		parentWerkId = kapDat.getClientId();
		parentLineId = -1;
		parentMaGrpId = -1;
		parentFehlerUnique = false;

		mniTreeEdit.setEnabled(true);

		// The plant template ends up with the company from the node's parent id and the node's own
		// number, which overwrites "new".
		defWerkData.WERK_ID = -1;
		defWerkData.WERK_NR = "new";
		defWerkData.WERK_BEZ = "new Werk";
		defWerkData.companyId = kapDat.getParentId();
		defWerkData.WERK_NR = kapDat.getNummer();

		// The line template points at the selected plant, so a new line or cell is created in it.
		defLineData.WERK_ID = kapDat.getId();
		defLineData.companyId = kapDat.getCompanyId();
		defLineData.clientId = kapDat.getClientId();

		pmPnTree.remove(mniTreeSaveTemplate);
		checkPermission();
	}


	/**
	 * The SMT folder offers only "new SMT line"; export, import, cut and copy are off.
	 */
	private void prepareSMTLinesPmPnTree( KapTreeData kapDat ) {
		mniTreeExport.setEnabled(false);
		mniTreeImport.setEnabled(false);
		mniTreeCut.setEnabled(false);
		mniTreeCopy.setEnabled(false);

		mniTreeNew.setText(TXT_NEW_SMT_LINE_CMD);
		mniTreeNew.setActionCommand(TXT_NEW_SMT_LINE_CMD);
		mniTreeNew.setEnabled(true);
		checkPermission();
	}


	/**
	 * SMT lines can be deleted, edited and copied. The copy item keeps the plain copy text, which
	 * actionPerformed sends to copySMTLine for node type 36.
	 */
	private void prepareSMTLinePmPnTree( KapTreeData kapDat ) {
		mniTreeExport.setEnabled(false);
		mniTreeImport.setEnabled(false);
		mniTreeDelete.setEnabled(true);

		mniTreeCopy.setText(TXT_MENU_COPY);
		mniTreeCopy.setActionCommand(TXT_MENU_COPY);
		mniTreeCopy.setEnabled(true);

		mniTreeNew.setText(TXT_NEW_SMT_LINE_CMD);
		mniTreeNew.setActionCommand(TXT_NEW_SMT_LINE_CMD);
		mniTreeNew.setEnabled(true);

		mniTreeEdit.setEnabled(true);
		checkPermission();
	}


	/**
	 * Cells offer "copy cell" and "new machine group". The new group gets this cell as parent
	 * line, and the line template is filled from the cell for a copy.
	 */
	private void prepareCellPmPnTree( KapTreeData kapDat ) {
		prepareCopyForPopUpMenu(kapDat, TXT_COPY_CELL_CMD);

		mniTreeNew.setText(TXT_NEW_MAGRP_CMD);
		mniTreeNew.setActionCommand(TXT_NEW_MAGRP_CMD);
		mniTreeNew.setEnabled(true);
		mniTreeNewTmp.setEnabled(false);

		parentCompanyId = kapDat.getCompanyId();
		parentWerkId = kapDat.getPlantId();
		parentLineId = kapDat.getId();
		parentMaGrpId = -1;
		parentFehlerUnique = false;

		mniTreeEdit.setEnabled(true);

		defLineData.WERK_ID = kapDat.getParentIdAsLong();
		defLineData.companyId = kapDat.getCompanyId();
		defLineData.clientId = kapDat.getClientId();
		defLineData.LINE_TYP = BdeKastDO.KAPTYP.getForFlag(kapDat.getKapTyp());
		defLineData.CELL_LINE_TYP = BdeLineDO.CELLLINETYP.CELL;
		defLineData.LINE_NR = kapDat.getNummer();
		defLineData.LINE_BEZ = kapDat.getBezeichnung();

		pmPnTree.remove(mniTreeSaveTemplate);

		checkPermission();
	}


	/**
	 * Lines offer "copy line" but no new item; the line template is filled from the node with the
	 * line flag set.
	 */
	private void prepareLinePmPnTree( KapTreeData kapDat ) {
		prepareCopyForPopUpMenu(kapDat, TXT_COPY_LINE_CMD);
		mniTreeNew.setEnabled(false);
		mniTreeNewTmp.setEnabled(false);

		parentCompanyId = kapDat.getCompanyId();
		parentWerkId = kapDat.getPlantId();
		parentLineId = kapDat.getId();
		parentMaGrpId = -1;
		parentFehlerUnique = false;

		mniTreeEdit.setEnabled(true);

		defLineData.WERK_ID = kapDat.getParentIdAsLong();
		defLineData.companyId = kapDat.getCompanyId();
		defLineData.clientId = kapDat.getClientId();
		defLineData.LINE_TYP = BdeKastDO.KAPTYP.getForFlag(kapDat.getKapTyp());
		defLineData.CELL_LINE_TYP = BdeLineDO.CELLLINETYP.LINE;
		defLineData.LINE_NR = kapDat.getNummer();
		defLineData.LINE_BEZ = kapDat.getBezeichnung();

		pmPnTree.remove(mniTreeSaveTemplate);

		checkPermission();
	}

	/**
	 * The new-station items are enabled only while the group's end time lies in the future; a
	 * group ending yesterday allows neither a plain nor a template-based new station.
	 */
	private void prepareMaGrpPmPnTree( KapTreeData kapDat ) {
		prepareCopyForPopUpMenu(kapDat, TXT_COPY_MAGRP_CMD);

		AdmMaGrpData mag = hMaGrp.get(Long.valueOf(kapDat.getId()));
		mniTreeNew.setText(TXT_NEW_KAP_CMD);
		mniTreeNew.setActionCommand(TXT_NEW_KAP_CMD);
		mniTreeNew.setEnabled(mag.AUSLAUF > System.currentTimeMillis());

		mniTreeNewTmp.setText(TXT_NEW_TMP_KAP_CMD);
		mniTreeNewTmp.setActionCommand(TXT_NEW_TMP_KAP_CMD);
		mniTreeNewTmp.setEnabled(mag.AUSLAUF > System.currentTimeMillis());

		parentCompanyId = kapDat.getCompanyId();
		parentWerkId = kapDat.getPlantId();
		// The group node's parent id is the line id, and the group itself becomes the parent group
		// for new stations.
		parentLineId = kapDat.getParentId();
		parentMaGrpId = kapDat.getId();
		Optional<AdmMaGrpData> magrpEntry = this.getMagrpById(parentMaGrpId);
		if (magrpEntry.isPresent()) {
			parentFehlerUnique = magrpEntry.get().FEHLER_UNIQUE;
		}

		mniTreeEdit.setEnabled(true);

		pmPnTree.remove(mniTreeSaveTemplate);

		checkPermission();
	}


	/**
	 * Stations offer copy, new, new from template and save-as-template. The parent group is the
	 * station node's parent id; parentLineId is not touched here and keeps its earlier value.
	 */
	private void prepareKapPmPnTree( KapTreeData kapDat ) {
		prepareCopyForPopUpMenu(kapDat, TXT_COPY_KAP_CMD);

		mniTreeNew.setText(TXT_NEW_KAP_CMD);
		mniTreeNew.setActionCommand(TXT_NEW_KAP_CMD);

		parentCompanyId = kapDat.getCompanyId();
		parentWerkId = kapDat.getPlantId();
		parentMaGrpId = kapDat.getParentId();
		Optional<AdmMaGrpData> magrpEntry = this.getMagrpById(parentMaGrpId);
		if (magrpEntry.isPresent()) {
			parentFehlerUnique = magrpEntry.get().FEHLER_UNIQUE;
		}

		mniTreeNew.setEnabled(true);
		mniTreeNewTmp.setEnabled(true);
		mniTreeSaveTemplate.setEnabled(true);
		mniTreeEdit.setEnabled(true);

		// Adds the save-template item back at a fixed index after checkPmPnTree removed it.
		pmPnTree.add(mniTreeSaveTemplate, 6);

		checkPermission();
	}


	/**
	 * Resources allow edit, copy, attributes and creating a child resource. The toggle item is
	 * enabled when the state change would be allowed: a node whose status is not 4 is checked for
	 * activation, otherwise for deactivation.
	 */
	private void prepareResourcePopupMenu( final KapTreeData kapData ) {
		prepareCopyForPopUpMenu(kapData, TXT_COPY_RESSOURCE_CMD);
		mniTreeEdit.setEnabled(true);
		mniTreeDelete.setEnabled(false);
		mniTreeCut.setEnabled(false);
		mniTreePaste.setEnabled(false);
		mniTreeCopy.setEnabled(true);
		mniCreateResource.setEnabled(true);
		boolean enableActivateDeactivate = isResourceActivateDeactivateAllowed(this.getSelectedNode(), kapData.getStatus() != 4);
		mniActivateDeactivateResource.setEnabled(enableActivateDeactivate);
		mniTreeImport.setEnabled(false);
		mniAttributesResource.setEnabled(true);
		checkPermission();
	}


	/**
	 * Sets the copy item's text and command, disables it for TYPE_DEPENDENT nodes, and takes the
	 * number proposals from the node's number.
	 */
	private void prepareCopyForPopUpMenu( final KapTreeData kapData, final String text ) {

		if (kapData.getTypeDependency() != null && kapData.getTypeDependency().equals(BdeMaGrpDO.TYPE_DEPENDENCY.TYPE_DEPENDENT)) {
			LogHandler.debug("PnKapAuswahl:prepareCopyForPopUpMenu - Copy of Station not supported for Type L");
			mniTreeCopy.setEnabled(false);
		}
		else {
			mniTreeCopy.setEnabled(true);
		}

		mniTreeCopy.setText(text);
		mniTreeCopy.setActionCommand(text);


		sParentCopyNr = kapData.getNummer();
		sParentNewNr = kapData.getNummer();
		// The copy proposal drops the last two characters when the number has three or more; for
		// example "ST1234" becomes "ST12", while "AB" stays "AB".
		if (sParentCopyNr.length() >= 3) {
			sParentCopyNr = sParentCopyNr.substring(0, sParentCopyNr.length() - 2);
		}

	}


	/**
	 * Without edit permission every editing item, and also export and import, is disabled; search
	 * and reload stay usable.
	 */
	private void checkPermission() {
		if (!editable) {
			mniTreeImportFailureData.setEnabled(false);
			mniTreeExportFailureData.setEnabled(false);

			mniTreeCut.setEnabled(false);
			mniTreeImportFailureData.setEnabled(false);
			mniTreeExportFailureData.setEnabled(false);
			mniTreeCopy.setEnabled(false);

			mniTreeEdit.setEnabled(false);

			mniTreeNew.setEnabled(false);
			mniTreeNewTmp.setEnabled(false);

			mniTreeCut.setEnabled(false);
			mniTreePaste.setEnabled(false);

			mniTreeDelete.setEnabled(false);

			mniTreeExport.setEnabled(false);
			mniTreeImport.setEnabled(false);

			mniCreateResource.setEnabled(false);
			mniActivateDeactivateResource.setEnabled(false);
			mniAttributesResource.setEnabled(false);
		}
	}


	/**
	 * Stationsdaten in Tester Daten Tabelle (Stationsdaten) schreiben
	 *
	 * @param data
	 *            Daten des BdeKap
	 * @return ausgefüllter TesterData Eintrag
	 */
	private TesterData fillTesterDataWithKast(AdmKastData data) {
		// The positional argument order must match the TesterData constructor exactly; shifting
		// one value would put data into the wrong field. The fields not in the constructor are set
		// afterwards.
		TesterData tdat = new TesterData(data.KAP_ID, data.KAP_ID_TWIN, data.KAP_TYP, data.KAP_NR, data.ANLAUF, data.AUSLAUF, data.KAP_BEZ, data.E_VON_I, data.BAUT_LOET, data.PPM_WERT, data.Q_ZIEL, data.QZIEL_E_VON_I, data.GESAMT_FEHLART_CODE, data.REKURSION, data.MAX_SEQ, data.QZIEL_FRY, data.UPLOAD_CHECK, data.OPM_STATUS, false, data.ON_LINE, data.PASSWORD, data.BARCODE, data.AKTIV, "KAP", data.FILE_ID_KON, data.QZIEL_GAB, data.GAB_VISIBLE, data.STATUS_RELEVANT, data.AUFT_CODE, data.BT_MIN_PROZ, data.BT_NOM_H, data.BT_LEIST_VISIBLE, data.ERZ_MIN_PROZ, data.ERZ_NOM_H, data.ERZ_LEIST_VISIBLE, data.BDE_KAP_TYP, data.SEQUENTIELL, data.UPLOAD_SAG_ARTIKEL, data.MESSTOOPM, data.MESS_VISIBLE, data.MESS_ANZ, data.MESS_MAX_ERR, data.werkId, data.companyId, data.clientId, data.IS_TR_LICENSE, data.IS_RM_LICENSE, data.IS_QM_LICENSE, data.KAP_USER_ID, data.USER_NAME, data.USER_VORNAME, data.KST_ID, data.IS_EMI_LICENSED, data.IS_APS_LICENSED, data.IS_MES_DEVICE_LICENSED, data.IS_RECEIVING_DEVICE_LICENSED, data.IS_TR_PASSIVE_LICENSED, data.IS_PFDC_LICENSED, data.IS_SFAS_LICENSED, data.IS_MSL_LICENSED, data.IS_GENERIC_DATA_INTERFACE_LICENSED, data.IS_MSG_LICENSED, data.IS_MOLDING_LICENSED, data.IS_MAINTENANCE_LICENSED, data.STAMP, data.getObjectId(), data.isComponentAttached(), data.getPmId());
		tdat.setApsCapacityType(data.getApsCapacityType());
		tdat.setProductionAreaId(data.getProductionAreaId());

		return tdat;
	}


	/**
	 * Stationsgruppendaten in Tester Daten Tabelle (Stationsdaten) schreiben.
	 *
	 * @param data
	 *            Daten der MA_GRP
	 * @return ausgefüllter TesterData Eintrag
	 */
	private TesterData fillTesterDataWithMaGrp(AdmMaGrpData data) {
		// Fills the station-only fields with fixed values and kind "MGR", so the station panel can
		// show a machine group in the same form.
		return new TesterData(data.MA_GRP_ID, data.MA_GRP_ID_TWIN, data.MA_GRP_TYP, data.MA_GRP_NR, data.ANLAUF, data.AUSLAUF, data.MA_GRP_BEZ, data.E_VON_I, data.BAUT_LOET, data.PPM_WERT, data.Q_ZIEL, data.QZIEL_E_VON_I, data.GESAMT_FEHLART_CODE, true, 5, data.QZIEL_FRY, 0, data.OPM_STATUS, data.FEHLER_UNIQUE, "", "", 0, data.AKTIV, "MGR", 0L, data.QZIEL_GAB, data.GAB_VISIBLE, 'J', 0, data.BT_MIN_PROZ, data.BT_NOM_H, data.BT_LEIST_VISIBLE, data.ERZ_MIN_PROZ, data.ERZ_NOM_H, data.ERZ_LEIST_VISIBLE, "M", false, false, false, false, 1, 10, data.WERK_ID, data.companyId, data.clientId, false, false, false, -1L, "", "", 0L, false, false, false, false, false, false, false, false, false, false, false, false, data.STAMP, data.getObjectId(), null, data.getPmId());
	}


	/**
	 * Laden der ausgewählten Station/Magruppe in den Veränderungsmode.
	 *
	 * @param mode
	 *            MODE_EDIT
	 */
	private void gotoEdit( int mode ) {
		// Opens the editor that fits the selected node's type. Stations are looked up in the local
		// array; groups, lines, plants and SMT lines are looked up by id in their lists.
		KapTreeData kapData = getKapTreeDataFromSelectedNode();
		if (kapData == null) {
			return;
		}
		long id = kapData.getId();
		LogHandler.info("Station with kap_id " + id + " selected");
		if (mode == MODE_NONE) {
			statusInputBar.setError("Es wurde kein Editiermode angegeben");
			return;
		}

		switch (kapData.getType()) {
		case 1:
		case 2:
		case 3: {

			// Station data is built from the local array first; the cache is then reloaded and the
			// array element replaced with the fresh row. If the reload fails, the data built from
			// the older row is used.
			for (int i = 0; i < kast.length; i++) {
				if (kast[i].KAP_ID == id) {
					kapMain.activatePnKapStation();

					TesterData data = fillTesterDataWithKast(kast[i]);
					// Stammdaten neu laden und Cache aktualisieren
					try {
						getKapCache().reloadKast();
						AdmKastData kastData = getKapCache().getKastForKapId(id);
						kast[i] = kastData;

						data = fillTesterDataWithKast(kast[i]);
					} catch (Exception e) {
						LogHandler.debug("failed to update AdminKapCache");
					}
					// FEHLER_UNIQUE comes from the parent group captured when the popup opened.
					data.FEHLER_UNIQUE = parentFehlerUnique;
					if (mode == MODE_EDIT)
						kapMain.getPnKapStation().fillKapData4Edit(data, kapData.getParentIdAsLong());
					break;
				}
			}
			break;
		}

		case 10:
		case 11:
		case 12: {

			// Update Cache
			reloadMaGrp(false);

			Optional<AdmMaGrpData> magrpEntry = this.getMagrpById(id);
			if (magrpEntry.isPresent()) {
				kapMain.activatePnKapStation();
				kapMain.showMaGrpTabTitle();
				TesterData data = fillTesterDataWithMaGrp(magrpEntry.get());
				if (mode == MODE_EDIT)
					kapMain.getPnKapStation().fillKapData4Edit(data, kapData.getParentIdAsLong());
			}
			break;
		}
		case 20: {
			Optional<AdmWerkData> facEntry = this.getFacById(id);
			if (facEntry.isPresent()) {
				kapMain.getPnKapWerk().fillKapData4Edit(facEntry.get());
				kapMain.showPnKapWerk();
			}
			break;
		}

		case 30:
		case 31:
		case 32:
		case 33:
		case 34:

		// Update Cache
			reloadLine(false);
			Optional<AdmLineData> lineEntry = this.getLineById(id);
			if (lineEntry.isPresent()) {
				kapMain.getPnKapLine().setLineDataForEdit(lineEntry.get());
				kapMain.hidePnKapLine();
				kapMain.showPnKapLine();
			}
			break;

		case 36:
			Optional<BdeLicenseLineDO> smtLineEntry = this.getSmtLineById(id);
			if (smtLineEntry.isPresent()) {
				kapMain.getPnSMTLine().fillSMTLineData4Edit(smtLineEntry.get());
				kapMain.showPnSMTLine();
			}
			break;

		default:
			break;
		}
	}


	/** Setzen von Bearbeiten-Status */
	public void setBearbeiten() {
		// Starts editing for the selected node. Stations of kind T and their groups also switch
		// the main tab panel to the tab with index 3 and revalidate the station panel; resources
		// open the resource dialog.
		KapTreeData kapData = getKapTreeDataFromSelectedNode();
		if (kapData == null) {
			return;
		}

		switch (kapData.getType()) {

		case 1:
		case 2:
		case 10:
		case 11:
		case 20:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 36:
			gotoEdit(MODE_EDIT);
			break;

		case 3:
		case 12:
			gotoEdit(MODE_EDIT);
			kapMain.mainTabPanel.setSelectedIndex(3);
			kapMain.getPnKapStation().revalidate();
			break;

		case 5:
			gotoEditResource(kapData);
			break;

		default:
			break;

		}
	}


	/**
	 * Launch resource edit dialog to edit selected resource.
	 *
	 * @param kapData
	 *            Resource.
	 */
	private void gotoEditResource( final KapTreeData kapData ) {
		// Fetches the resource fresh from the server and opens the edit dialog. A non-null result
		// after the dialog closes replaces the node's data in place and refreshes the status bar;
		// on a fetch error the dialog is not opened.
		String logInfo = getClassName() + ".gotoEditResource(): ";
		LogHandler.debug(logInfo + "Edit resource was selected for resource {0}. ", new Object[] { kapData.getNummer() });

		BdeComponentDO resource;
		try {
			resource = getAdminService().getComponent(getSessionContext(), kapData.getiD());
		} catch (Exception exception) {
			MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
			return;
		}

		ResourceManageResourceDialog resourceDialog = new ResourceManageResourceDialog(MesContext.instance().getFrame(), resource, GuiValueDialog.DisplayMode.EDIT);
		resourceDialog.initialize();
		resourceDialog.setVisible(true);

		// The node keeps its position in the tree; only its data object is replaced.
		if (resourceDialog.getResource() != null) {
			DefaultMutableTreeNode node = this.getSelectedNode();
			node.setUserObject(createUserObjectForResource(resourceDialog.getResource(), kapData.getCompanyId(), kapData.getClientId()));
			treeModel.nodeChanged(node);
			updateInfo();
		}

	}


	/**
	 * Creates a new name for station id. Name is the string values of first 6 characters + "xx"
	 *
	 * @param string
	 *            Name
	 * @return first 6 characters of Name + xx; "xxx" if Name is null
	 */
	private String getNewKapName( String string ) {

		// Keeps at most the first six characters and appends "xx"; for example "ABCDEFGH" gives
		// "ABCDEFxx" and "AB" gives "ABxx".
		if (string == null) {
			return "xxx";
		}
		int len = string.length();
		if (len > 6) {
			len = 6;
		}

		return string.substring(0, len) + "xx";
	}


	/**
	 * Create new 'KAP_NAME' with for template passed by parameter
	 *
	 * @param kdata
	 *            AdmKastData: Master-DB Template for new 'KAP_NAME'; if 'kdata == null' a new station is created without template
	 */
	public void setCreateNewKap( AdmKastData kdata ) {

		// Without a template, new station data is built with id -1, configuration file id -2, the
		// number proposal and the parent group's BAUT_LOET ("B" if the group is not found), then
		// handed to the station panel. Only the T and M kinds do anything.
		if (kdata == null) {
			TesterData tdata = null;
			String bautLoet = "B"; // Creation depends on "MA_GRP.BAUT_LOET"

			for (AdmMaGrpData magrpEntry : magrp) {
				if (magrpEntry.MA_GRP_ID == parentMaGrpId) {
					bautLoet = magrpEntry.BAUT_LOET;
				}
			}

			switch (typus) {
			case TYPUS_T:
				kapMain.activatePnKapStation();
				tdata = new TesterData("KAP");
				tdata.ID = -1L;
				tdata.TYP = "T";
				tdata.BAUT_LOET = bautLoet;
				tdata.NR = sParentNewNr;
				tdata.FILE_ID_KON = -2L;
				tdata.clientId = getClientId();
				tdata.companyId = parentCompanyId;
				tdata.werkId = parentWerkId;
				tdata.setApsCapacityType(BdeApsWorkcenterDO.CAPACITYTYPE.ALLOCATION_AND_TIME.getFlag());
				kapMain.getPnKapStation().fillKapData4New(tdata, parentMaGrpId);
				break;
			case TYPUS_M:
				kapMain.activatePnKapStation();
				tdata = new TesterData("KAP");
				tdata.ID = -1L;
				tdata.TYP = "M";
				tdata.BAUT_LOET = bautLoet;
				tdata.NR = sParentNewNr;
				tdata.FILE_ID_KON = -2L;
				tdata.clientId = getClientId();
				tdata.companyId = parentCompanyId;
				tdata.werkId = parentWerkId;
				tdata.setApsCapacityType(BdeApsWorkcenterDO.CAPACITYTYPE.ALLOCATION_AND_TIME.getFlag());
				kapMain.getPnKapStation().fillKapData4New(tdata, parentMaGrpId);
				break;
			default:
				break;
			}
		}
		else {
			// With a template the station is created from the template's data. This only happens
			// when the template's BAUT_LOET fits the parent group's value; otherwise a warning is
			// shown.
			TesterData tdata = null;
			tdata = fillTesterDataWithKast(kdata);
			tdata.FEHLER_UNIQUE = parentFehlerUnique;

			// two stage creation depending on "MA_GRP.BAUT_LOET"
			String bautLoet = "B";
			for (AdmMaGrpData magrpEntry : magrp) {
				if (magrpEntry.MA_GRP_ID == parentMaGrpId) {
					bautLoet = magrpEntry.BAUT_LOET;
				}
			}

			// B, D and R count as interchangeable. For example template "D" in a group "B" passes
			// the check, while template "D" in a group with another value fails and shows the
			// warning.
			if ((tdata.BAUT_LOET.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_B) || tdata.BAUT_LOET.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_D) || tdata.BAUT_LOET.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_R)) && (bautLoet.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_B) || bautLoet.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_D) || bautLoet.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_R))) {
				// B, D and R are interchangeable
				bautLoet = tdata.BAUT_LOET;
			}

			if (tdata.BAUT_LOET.equalsIgnoreCase(bautLoet)) {
				switch (typus) {
				case TYPUS_T:
					kapMain.activatePnKapStation();
					tdata.KAP_ART = "KAP";
					tdata.TYP = "T";
					tdata.clientId = getClientId();
					tdata.companyId = parentCompanyId;
					tdata.werkId = parentWerkId;

					// The template's start and end are replaced with -1 and the last possible
					// date, so the new station is not limited by the template's validity.
					tdata.ANLAUF = -1L;
					tdata.AUSLAUF = Datum.getLastDateTime().getTime();
					tdata.setApsCapacityType(BdeApsWorkcenterDO.CAPACITYTYPE.ALLOCATION_AND_TIME.getFlag());
					kapMain.getPnKapStation().fillKapData4NewByTemplate(tdata, parentMaGrpId);
					break;
				case TYPUS_M:
					kapMain.activatePnKapStation();
					tdata.KAP_ART = "KAP";
					tdata.TYP = "M";
					tdata.clientId = getClientId();
					tdata.companyId = parentCompanyId;
					tdata.werkId = parentWerkId;

					tdata.ANLAUF = -1L;
					tdata.AUSLAUF = Datum.getLastDateTime().getTime();
					tdata.setApsCapacityType(BdeApsWorkcenterDO.CAPACITYTYPE.ALLOCATION_AND_TIME.getFlag());
					kapMain.getPnKapStation().fillKapData4NewByTemplate(tdata, parentMaGrpId);
					break;
				default:
					break;
				}

			}
			else {
				// warning messagebox since bautLoet of the template differs from the expected bautLoet
				GuiOptionPane.showWarnDialog(null, 73154, new ResourceString(74280));
			}
		}
	}


	/** Create copy of selected station */
	public void setCreateCopyKap() {
		// Copies the selected station into the station panel with id -1, configuration id -2 and
		// the shortened copy number; the source id and its configuration id go along as master
		// ids.
		KapTreeData kapDat = getKapTreeDataFromSelectedNode();
		long id = kapDat.getId();
		Optional<AdmKastData> kastEntry = null;

		// two stage creation depending on "MA_GRP.BAUT_LOET"
		Optional<AdmMaGrpData> magrpEntry = this.getMagrpById(parentMaGrpId);
		String bautLoetMgr = magrpEntry.map(magroup -> magroup.BAUT_LOET).orElse( "B");

		kastEntry = this.getKastById(id);
		String bautLoetKast = kastEntry.map(k -> k.BAUT_LOET).orElse("B");
		// A station whose own BAUT_LOET is B, D or R replaces the group's value for the check, so
		// such a station always passes it. A station with another value must equal the group's
		// value: for example station "X" in group "B" gets the warning.
		if (bautLoetKast.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_B) || bautLoetKast.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_D) || bautLoetKast.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_R)) {
			bautLoetMgr = bautLoetKast;
		}

		switch (typus) {
		case TYPUS_T:
			kastEntry = this.getKastById(id);
			if (kastEntry.isPresent()) {
				if (kastEntry.get().BAUT_LOET.equalsIgnoreCase(bautLoetMgr)) {
					kapMain.activatePnKapStation();
					TesterData data = fillTesterDataWithKast(kastEntry.get());
					long masterId = data.ID;
					long masterTxtKonfigId = data.FILE_ID_KON;
					data.ID = -1L;
					data.NR = sParentCopyNr;
					data.FILE_ID_KON = -2L;
					data.TYP = "T";
					data.FEHLER_UNIQUE = parentFehlerUnique;
					data.setApsCapacityType(BdeApsWorkcenterDO.CAPACITYTYPE.ALLOCATION_AND_TIME.getFlag());
					kapMain.getPnKapStation().fillKapData4Copy(data, parentMaGrpId, masterId, masterTxtKonfigId);
				}
				else {
					// warning messagebox since bautLoet of the station differs from the expected bautLoet
					GuiOptionPane.showWarnDialog(null, 73154, new ResourceString(74280));
				}
			}
			break;
		case TYPUS_M:
			kastEntry = this.getKastById(id);
			if (kastEntry.isPresent()) {
				if (kastEntry.get().BAUT_LOET.equalsIgnoreCase(bautLoetMgr)) {
					kapMain.activatePnKapStation();
					TesterData data = fillTesterDataWithKast(kastEntry.get());
					long masterId = data.ID;
					long masterTxtCodeId = data.FILE_ID_KON;
					data.ID = -1L;
					data.NR = sParentCopyNr;
					data.FILE_ID_KON = -2L;
					data.TYP = "M";
					data.FEHLER_UNIQUE = parentFehlerUnique;
					data.setApsCapacityType(BdeApsWorkcenterDO.CAPACITYTYPE.ALLOCATION_AND_TIME.getFlag());
					kapMain.getPnKapStation().fillKapData4Copy(data, parentMaGrpId, masterId, masterTxtCodeId);
				}
				else {
					// warning messagebox since bautLoet of the station differs from the expected bautLoet
					GuiOptionPane.showWarnDialog(null, 73154, new ResourceString(74280));
				}
			}
			break;
		default:
			break;
		}
	}


	/**
	 * Prefills a new active resource from the selected one, with the shortened copy number as
	 * name, and opens the create dialog. A created resource is appended under the selected node's
	 * parent, next to the source.
	 */
	private void setCreateCopyResource( final KapTreeData kapTreeData ) {
		final BdeComponentDO resource = new BdeComponentDO()
				.setActive(true)
				.setDescription(kapTreeData.getBezeichnung())
				.setName(sParentCopyNr)
				.setParentComponentId(kapTreeData.getParentId())
				.setParentKapIdM(kapTreeData.getParentKapIdM())
				.setParentKapIdT(kapTreeData.getParentKapIdT())
				.setPlantId(kapTreeData.getPlantId());

		ResourceManageResourceDialog dialog = new ResourceManageResourceDialog(this, resource, GuiValueDialog.DisplayMode.CREATE);
		dialog.initialize();
		dialog.setVisible(true);

		if (dialog.getResource() == null)
			return;

		DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.getSelectedNode().getParent();
		node.add(createTreeNodeForResource(dialog.getResource(), kapTreeData.getCompanyId(), kapTreeData.getClientId()));

		// Reports the appended child by its index, the last one, so the tree shows it without a
		// full reload.
		treeModel.nodesWereInserted(node, new int[] { node.getChildCount() - 1 });
	}


	/**
	 * Binds the dialog to the selected node and centres it over the main frame: for example a
	 * frame at x 100 with width 1000 and a dialog 400 wide gives x = 100 + 500 - 200 = 400.
	 */
	public void showSaveTemplateDlg() {
		this.getSaveTemplateDlg().setKapData(this.getKapTreeDataFromSelectedNode());
		this.getSaveTemplateDlg().pack();
		// Fenster-Position berechnen:
		Point p = MesContext.instance().getFrame().getLocationOnScreen();
		Dimension frameSize = MesContext.instance().getFrame().getSize();
		this.getSaveTemplateDlg().setLocation((int) p.getX() + ( frameSize.width / 2 - this.getSaveTemplateDlg().getWidth() / 2 ), (int) p.getY() + ( frameSize.height / 2 - this.getSaveTemplateDlg().getHeight() / 2 ));

		this.getSaveTemplateDlg().setVisible(true);
	}


	/**
	 * Loads the plant's templates from the server each time, then shows the selection dialog
	 * centred the same way.
	 */
	public void showKapTemplateSelDlg() {
		this.getKapTemplateSelDlg().setKapData(this.loadTemplates());
		this.getKapTemplateSelDlg().pack();
		// Fenster-Position berechnen:
		Point p = MesContext.instance().getFrame().getLocationOnScreen();
		Dimension frameSize = MesContext.instance().getFrame().getSize();
		this.getKapTemplateSelDlg().setLocation((int) p.getX() + ( frameSize.width / 2 - this.getKapTemplateSelDlg().getWidth() / 2 ), (int) p.getY() + ( frameSize.height / 2 - this.getKapTemplateSelDlg().getHeight() / 2 ));

		this.getKapTemplateSelDlg().setVisible(true);
	}


	/**
	 * Created once and kept until the save command sets it back to null, which binds the next
	 * dialog to the node then selected.
	 */
	private SaveKapAsTemplateDlg getSaveTemplateDlg() {
		if (saveTemplateDlg == null) {
			saveTemplateDlg = new SaveKapAsTemplateDlg(MesContext.instance().getFrame(), this, this.getKapTreeDataFromSelectedNode());
		}
		return saveTemplateDlg;
	}


	private KapTemplateSelectDialog getKapTemplateSelDlg() {
		if (kapTemplateSelDlg == null) {
			kapTemplateSelDlg = new KapTemplateSelectDialog(MesContext.instance().getFrame(), this);
		}
		return kapTemplateSelDlg;
	}


	/**
	 * Saves the selected station as a template under the given number and description. The server
	 * call runs in a progress-bar thread, and errors go to the exception handler. Groups and other
	 * node types are ignored because getOneKastData returns no station for them.
	 */
	public void setSaveKapAsTemplate( final String kapNr, final String kapBez ) {
		final KapTreeData kapDat = getKapTreeDataFromSelectedNode();

		AdmKastData kastDat = null;
		Object dat = this.getOneKastData();
		if (dat instanceof AdmKastData) {
			kastDat = (AdmKastData) dat;
		}
		final AdmKastData admKastData = kastDat;

		if (kastDat != null) {
			MesProgressBarThread progressBar = new MesProgressBarThread(4711) {

				@Override
				protected void runJob() {
					try {
						PnKapAuswahl.this.getAdminService().admSaveKastDataAsTemplateById(PnKapAuswahl.this.getSessionContext(), kapDat.getId(), kapNr, kapBez, admKastData.BAUT_LOET, MesContext.instance().getPersId(), PnKapAuswahl.this.getWerkId());
					} catch (Exception th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}
			};

			progressBar.start();
		}
	}


	/** Create new machine groups */
	public void setCreateNewMaGrp() {
		// Only the T and M kinds create a group; the new group gets id -1, the number proposal and
		// the parent line captured when the popup opened.
		if (typus != TYPUS_M && typus != TYPUS_T) {
			return;
		}

		kapMain.activatePnKapStation();
		TesterData tdata = new TesterData("MGR");
		tdata.ID = -1L;
		tdata.NR = sParentNewNr;
		tdata.BEZ = "NO_DEF";
		tdata.companyId = parentCompanyId;
		tdata.werkId = parentWerkId;
		tdata.clientId = getClientId();

		if (typus == TYPUS_M) {
			tdata.TYP = "M";
		}
		else {
			tdata.TYP = "T";
		}

		kapMain.getPnKapStation().fillKapData4New(tdata, parentLineId);
		kapMain.showMaGrpTabTitle();
	}


	/**
	 * Create copy of selected machine group
	 */
	public void setCreateCopyMaGrp() {
		// Copies the selected group into the station panel with id -1 and the shortened copy
		// number; the source id goes along as master id and 0 as the master configuration id.
		KapTreeData kapDat = getKapTreeDataFromSelectedNode();
		Optional<AdmMaGrpData> magrpEntry = null;
		long id = kapDat.getId();
		TesterData data = null;
		switch (typus) {
		case TYPUS_T: {
			magrpEntry = this.getMagrpById(id);
			if (magrpEntry.isPresent()) {
				kapMain.activatePnKapStation();
				data = fillTesterDataWithMaGrp(magrpEntry.get());
				long masterId = data.ID;
				data.ID = -1L;
				data.TYP = "T";
				// The copy proposal assigned on the next line replaces this computed name.
				data.NR = getNewKapName(data.NR);
				data.NR = sParentCopyNr;
				kapMain.getPnKapStation().fillKapData4Copy(data, parentLineId, masterId, 0L);
			}
			break;
		}

		case TYPUS_M: {
			magrpEntry = this.getMagrpById(id);
			if (magrpEntry.isPresent()) {
				kapMain.activatePnKapStation();
				data = fillTesterDataWithMaGrp(magrpEntry.get());
				long masterId = data.ID;
				data.ID = -1L;
				data.TYP = "M";
				data.NR = sParentCopyNr;
				kapMain.getPnKapStation().fillKapData4Copy(data, parentLineId, masterId, 0L);
			}
			break;
		}
		default:

			break;
		}
	}


	/**
	 * Action if double clicking on tree item
	 */
	public void doubleClickDone() {
		// Station types 1 and 2 open the editor when the user may edit. Type 3 loads its resources
		// on the first double click; after that the node has children and the resources are not
		// loaded again.
		if (bPopupVisible)
			return;
		KapTreeData kapDat = getKapTreeDataFromSelectedNode();
		switch (kapDat.getType()) {
		case 1:
		case 2:
			if (editable) {
				setBearbeiten();
			}
			break;
		case 3:
			// Ressourcen werden erst beim Doppelklick nachgeladen
			if(this.getSelectedNode().getChildCount() == 0 && kapDat.isComponentAttached())
				this.addResourcesToMachine(this.getSelectedNode());
			break;
		default:
			break;
		}
	}


	/**
	 * Create new line
	 */
	private void createNewLine() {
		// Hands the line template and the parent company to the line panel for a new entry.
		kapMain.getPnKapLine().setLineDataForNew(defLineData, parentCompanyId);
		kapMain.showPnKapLine();
	}
	
	
	/**
	 * Create new SMT Line
	 */
	private void createNewSMTLine() {
		kapMain.getPnSMTLine().createNewSMTLine();
		kapMain.showPnSMTLine();
	}


	/**
	 * Copy existing line
	 */
	private void copyNewLine() {
		kapMain.getPnKapLine().setLineDataForCopy(defLineData, parentCompanyId);
		kapMain.showPnKapLine();
	}


	/**
	 * Copy SMT line.
	 * 
	 * @param aktObj
	 *        line to copy 
	 */
	private void copySMTLine(KapTreeData aktObj) {
		// Finds the SMT line by id in the loaded list; if it is not found, nothing happens.
		BdeLicenseLineDO copyDO = null;
		for(BdeLicenseLineDO lineDO : listSmtLines) {    
		    if(lineDO.getId().longValue() == aktObj.getId()) {
		        copyDO = lineDO;
		        break;
		    }
		}
		if (null != copyDO) {
			kapMain.getPnSMTLine().fillSMTLineData4Copy(copyDO);
			kapMain.showPnSMTLine();
		}
	}


	/**
	 * Delete SMT line.
	 */
	private void deleteSMTLine(KapTreeData aktObj) {
		// Deletes only after the user answers Yes; No and Cancel leave the line. After deletion
		// the tree is rebuilt from the server.
		String title = resPool.getString(92741);
		String msg = resPool.getString(92742);
		int option = JOptionPane.showConfirmDialog(this, msg, title, JOptionPane.YES_NO_CANCEL_OPTION);
		if (option == JOptionPane.YES_OPTION) {
			BdeLicenseLineDO deleteDO = null;
			for(BdeLicenseLineDO lineDO : listSmtLines) {    
			    if(lineDO.getId().longValue() == aktObj.getId()) {
			        deleteDO = lineDO;
			        break;
			    }
			}
			if (null != deleteDO) {
				try {
					getAdminService().deleteLicenseLine(getSessionContext(), deleteDO);
					choiceFuellen(true);
				} catch (Exception e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				}
			}
		}
	}


	private void createNewWerk() {
		kapMain.getPnKapWerk().fillKapData4New(defWerkData);
		kapMain.showPnKapWerk();
	}


	/**
	 * Action Active Event
	 *
	 * @param event
	 *            ActionEvent
	 */
	@Override
	public void actionPerformed( ActionEvent event ) {
		
		// Compares the command against each known text in turn. Most branches do not return, so
		// every check runs; the final log line is reached unless a branch returned earlier.
		if( isActionCommand(event, TREE_MENU_RELOAD) ) {
			choiceFuellen(true);
		}

		// Starts a new search: clears the string, removes "search next" and shows the input field;
		// inputDone then runs the search.
		if( isActionCommand(event, TXT_MENU_SEARCH) ) {

			statusInputBar.setStatus(TXT_ENTER_SEARCH_STRING);
			statusInputBar.setInputText("");
			sSearchString = "";
			pmPnTree.remove(mniTreeSearchNext);
			statusInputBar.showInputField();
		}

		if( isActionCommand(event, TXT_MENU_SEARCH_NEXT) ) {
			statusInputBar.setStatus(TXT_START_SEARCH + " [" + sSearchString + "]");
			searchTree(true);

		}

		// Marks the selected node for moving and sets the paste item's label to the paste text,
		// the kind name and the node's number.
		if( isActionCommand(event,  TXT_MENU_CUT) ) {
			String sTxt = TXT_MENU_PASTE + " : ";
			cutObj = getKapTreeDataFromSelectedNode();

			switch (cutObj.getType()) {
			case 1:
			case 2:
			case 3:
				sTxt = sTxt + KapTreeConst.ART_KAP;
				break;

			case 10:
			case 11:
			case 12:
				sTxt = sTxt + KapTreeConst.ART_MAGRP;
				break;

			case 30:
			case 31:
			case 32:
				sTxt = sTxt + KapTreeConst.ART_LINE;
				break;

			default:
				break;
			}

			sTxt = sTxt + " " + cutObj.getNummer();

			mniTreePaste.setText(sTxt);

		}

		// Moves the cut node to the selected target after checking that both are in the same plant
		// and that their BAUT_LOET values fit. The cut and target types decide whether the new
		// parent is the target's parent or the target itself.
		if( isActionCommand(event, TXT_MENU_PASTE) ) {
			if (null == cutObj) {
				LogHandler.info("No Cut-Source specified");
				return;
			}
			KapTreeData aktObj = getKapTreeDataFromSelectedNode();

			String aktBautLoet = "B";
			String cutBautLoet = "B";

			if (aktObj.getPlantId() != cutObj.getPlantId()) {
				// select / cut werk_id's must be equal
				LogHandler.info("Different plants: (" + cutObj.getPlantId() + ", " + aktObj.getPlantId() + ")");
				GuiOptionPane.showWarnDialog(null, 77410, new ResourceString(77411));
				return;
			}

			// Get Selected BAUT_LOET Type

			for (AdmKastData kastEntry : kast) {
				if (kastEntry.KAP_ID == aktObj.getId()) {
					aktBautLoet = kastEntry.BAUT_LOET;
				}

				if (kastEntry.KAP_ID == cutObj.getId()) {
					cutBautLoet = kastEntry.BAUT_LOET;
				}
			}

			// For group targets the group's own BAUT_LOET replaces the value found above.
			if (aktObj.getType() == 10 || aktObj.getType() == 12 || aktObj.getType() == 11 || aktObj.getType() == 13) {
				for (AdmMaGrpData magrpEntry : magrp) {
					if (magrpEntry.MA_GRP_ID == aktObj.getId()) {
						aktBautLoet = magrpEntry.BAUT_LOET;
					}
				}
			}

			// If both values are among B, D and R they count as equal; otherwise they must match
			// exactly.
			if ((cutBautLoet.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_B) || cutBautLoet.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_D) || cutBautLoet.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_R)) && (aktBautLoet.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_B) || aktBautLoet.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_D) || aktBautLoet
					.equalsIgnoreCase(KapTreeConst.BAUT_LOET_TYPE_R))) {

				aktBautLoet = cutBautLoet;
			}

			// Accepted pairs: a station onto a station of the same kind moves it to that station's
			// group, and onto a group moves it into that group. Groups move the same way between
			// groups and cells, and cells between cells and plant nodes of the matching kind.
			switch (cutObj.getType()) {
			case 2: {
				if (cutBautLoet.equalsIgnoreCase(aktBautLoet)) {
					if (aktObj.getType() == 2) {
						moveKap(aktObj.getParentIdAsLong());
						return;
					}
					else {
						if (aktObj.getType() == 11) {
							moveKap(aktObj.getId());
							return;
						}
						else {
							break;
						}
					}
				}
				else {
					// warning messagebox since bautLoet of the cut station differs from the target bautLoet
					GuiOptionPane.showWarnDialog(null, 73154, new ResourceString(74280));
					break;
				}
			}
			case 3: {
				if (cutBautLoet.equalsIgnoreCase(aktBautLoet)) {
					if (aktObj.getType() == 3) {
						moveKap(aktObj.getParentIdAsLong());
						return;
					}
					else {
						if (aktObj.getType() == 12) {
							moveKap(aktObj.getId());
							return;
						}
						else {
							break;
						}
					}
				}
				else {
					// warning messagebox since bautLoet of the cut station differs from the target bautLoet
					GuiOptionPane.showWarnDialog(null, 73154, new ResourceString(74280));
					break;
				}
			}
			case 11: {
				if (aktObj.getType() == 11) {
					moveMaGrp(aktObj.getParentIdAsLong());
					return;
				}
				else {
					if (aktObj.getType() == 31) {
						moveMaGrp(aktObj.getId());
						return;
					}
					else {
						break;
					}
				}
			}

			case 12: {
				if (aktObj.getType() == 12) {
					moveMaGrp(aktObj.getParentIdAsLong());
					return;
				}
				else {
					if (aktObj.getType() == 32) {
						moveMaGrp(aktObj.getId());
						return;
					}
					else {
						break;
					}
				}
			}

			case 31: {
				if (aktObj.getType() == 31) {
					moveLine(aktObj.getParentIdAsLong());
					return;
				}
				else {
					if (aktObj.getType() == 22) {
						moveLine(aktObj.getId());
						return;
					}
					else {
						break;
					}
				}
			}
			case 32: {
				if (aktObj.getType() == 32) {
					moveLine(aktObj.getParentIdAsLong());
					return;
				}
				else {
					if (aktObj.getType() == 21) {
						moveLine(aktObj.getId());
						return;
					}
					else {
						break;
					}
				}
			}
			default: {
				break;
			}

			}

			// Reached for every pair not handled above, including after a BAUT_LOET warning.
			LogHandler.error("Different Types for Cut and Past Objects");
			return;

		}
		
		// The resource commands return right after their action.
		if ( isActionCommand(event, TXT_MENU_CREATE_RESOURCE) ) {
			doActionCreateResource(getKapTreeDataFromSelectedNode());
			return;
		}
		
		if ( isActionCommand(event, TXT_MENU_RESOURCE_ATTRIBUTES) ) {
			doActionEditResourceAttributes(getKapTreeDataFromSelectedNode());
			return;
		}
		
		if ( isActionCommand(event, TXT_MENU_ACTIVATE_DEACTIVATE_RESOURCE) ) {
			doActionActivateDeactivateResource(getKapTreeDataFromSelectedNode());
		}
		
		if ( isActionCommand(event, TXT_NEW_WERK_CMD) ) {
			cutObj = null;
			createNewWerk();
		}
		
		if ( isActionCommand(event,  TXT_MENU_BEARBEITEN) ) {
			cutObj = null;
			setBearbeiten();
		}
		
		if ( isActionCommand( event, TXT_NEW_LINE_CMD) || isActionCommand(event, TXT_NEW_CELL_CMD) ) {
			cutObj = null;
			createNewLine();
		}
		
		if ( isActionCommand(event, TXT_COPY_LINE_CMD) || isActionCommand(event, TXT_COPY_CELL_CMD) ) {
			cutObj = null;
			copyNewLine();
		}
		
		if ( isActionCommand(event, TXT_NEW_SMT_LINE_CMD) ) {
			cutObj = null;
			createNewSMTLine();
		}
		
		if ( isActionCommand(event, TXT_NEW_MAGRP_CMD) ) {
			cutObj = null;
			setCreateNewMaGrp();
		}
		
		if ( isActionCommand(event, TXT_COPY_MAGRP_CMD) ) {
			cutObj = null;
			setCreateCopyMaGrp();
		}
		
		if ( isActionCommand(event, TXT_NEW_KAP_CMD) ) {
			cutObj = null;
			setCreateNewKap( null );
		}
		
		if ( isActionCommand(event, TXT_NEW_TMP_KAP_CMD) ) {
			cutObj = null;
			showKapTemplateSelDlg();
		}
		
		if ( isActionCommand(event, TXT_COPY_KAP_CMD) ) {
			setCreateCopyKap();
		}
		
		if ( isActionCommand(event, TXT_COPY_RESSOURCE_CMD) ) {
			setCreateCopyResource(getKapTreeDataFromSelectedNode());
		}
		
		if ( isActionCommand(event, TXT_SAVE_KAP_AS_TEMPLATE_CMD) ) {
			showSaveTemplateDlg();
		}
		
		// Fixed commands that are not tied to menu texts; they close the template dialogs and
		// start saving or creating.
		if ( isActionCommand(event, "OK_SAVE_KAP_AS_TEMPLATE")) {
			setSaveKapAsTemplate(getSaveTemplateDlg().getKapNrTxt(), getSaveTemplateDlg().getKapBezTxt());
			getSaveTemplateDlg().dispose();
			getSaveTemplateDlg().clearAllTxtFields();
			// Dropping the dialog makes the next save build a new one for the node then selected.
			saveTemplateDlg = null;
		}
		
		if ( isActionCommand(event, "CREATE_NEW_TEMPLATE_KAP") ) {
			getKapTemplateSelDlg().dispose();
			setCreateNewKap(getKapTemplateSelDlg().getSelectedTemplateData());
		}
		
		if ( isActionCommand(event,  "CREATE_NEW_KAP") ) {
			getKapTemplateSelDlg().dispose();
			setCreateNewKap(null);
		}
		
		// Copy only acts for SMT lines here; the other copy actions use their own command texts
		// set by prepareCopyForPopUpMenu.
		if ( isActionCommand(event, TXT_MENU_COPY) ) {
			final KapTreeData aktObj = getKapTreeDataFromSelectedNode();
			if (aktObj.getType() == 36) {
				copySMTLine(aktObj);
			}
			cutObj = null;
		}
 		
		if ( isActionCommand(event, TXT_MENU_NEW) )				
			cutObj = null;
		
		if (isActionCommand(event, TXT_MENU_DELETE)) {
			doDeleteAction();
		}

		if ( isActionCommand(event, TXT_MENU_IMPORT) ) {
			importNode();
		}
		if ( isActionCommand(event, TXT_MENU_EXPORT) ) {
			exportNode();
		}
		
		if ( isActionCommand(event, TXT_MENU_IMPORT_FAILUREANALYSISDATA) ) {
			importFailureAnalysisData();
		}
		if ( isActionCommand(event, TXT_MENU_EXPORT_FAILUREANALYSISDATA) ) {
			exportFailureAnalysisData();
		}

		
		LogHandler.info("Action Performed:" + event.getActionCommand());

	}

	/**
	 * Fetches the resource fresh from the server and opens its attribute dialog as modal; a fetch
	 * error goes to the handler and no dialog opens.
	 */
	private void doActionEditResourceAttributes( final KapTreeData kapTreeData ) {
		BdeComponentDO resource;
		try {
			resource = getAdminService().getComponent(getSessionContext(), kapTreeData.getiD());
		} catch (Exception exception) {
			MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
			return;
		}
		AttributeAssignmentDialog attributeAssignmentDialog = new AttributeAssignmentDialog(MesAttributeType.RESOURCE, resource, resource.getName() + " - " + resource.getDescription(true));
		attributeAssignmentDialog.setModal(true);
		attributeAssignmentDialog.setVisible(true);
	}
	
	
	private void doActionActivateDeactivateResource( final KapTreeData kapTreeData ) {
		// Status 1 means inactive, so the action activates; any other status deactivates.
		boolean activate = kapTreeData.getStatus() == 1 ? true : false;
		// Checks the rule again when the command runs, because the tree may have changed since the
		// popup opened.
		if (this.isResourceActivateDeactivateAllowed(this.getSelectedNode(), activate) == true) {
			try {
				getAdminService().setComponentActive(getSessionContext(), kapTreeData.getiD(), activate, MesContext.instance().getPersId(), "State change");
			} catch (ItacMesException | LookupException exception) {
				LogHandler.warn(this.getClass() + ".doActionActivateDeactivateResource(): Error setting active/inactive for resource {0}.", new Object[] { kapTreeData.getDisplayString(), exception });
				return;
			}

			// After the server call succeeds, the node's status is set locally instead of
			// rebuilding the tree.
			if (activate)
				kapTreeData.setStatus(4);
			else
				kapTreeData.setStatus(1);
			treeModel.nodeChanged(this.getSelectedNode());
		}
		LogHandler.debug(this.getClass() + ".doActionActivateDeactivateResource(): Status updated for resource {0}.", new Object[] { kapTreeData.getDisplayString() });
	}
	
	/**
	 * Check, whether activation/deactivation must be validated.
	 * 
	 * @param activate
	 *            if true, the selected item must be activated else, it must be deactivated.
	 * 
	 * @return <code>true</code> if the activation/deactivation is allowed
	 */
	private boolean isResourceActivateDeactivateAllowed( final DefaultMutableTreeNode node, final boolean activate ) {
		// Activation is checked against the parent node, deactivation against the children.
		if (activate) {
			return validateActivate(node);
		}
		return validateDeactivate(node);
	}

	/**
	 * Deactivation is allowed when the node has no children, which getFirstChild reports by
	 * throwing NoSuchElementException, or when the first child has status 1. Only the first child
	 * is checked.
	 */
	private boolean validateDeactivate( final DefaultMutableTreeNode node ) {
		final KapTreeData nodeData = (KapTreeData) node.getUserObject();

		try {
			final DefaultMutableTreeNode firstChildNode = (DefaultMutableTreeNode) node.getFirstChild();

			final KapTreeData childData = (KapTreeData) firstChildNode.getUserObject();

			if (childData.getStatus() == 1) {
				return true;
			}
		} catch (NoSuchElementException nsee) {
			return true;
		}

		LogHandler.debug(this.getClassName() + ".validateDeactivate(): Resource node {0} must not be deactivated.", new Object[] { nodeData.getDisplayString() });
		return false;
	}

	/**
	 * Activation is allowed only when the parent node has status 4.
	 */
	private boolean validateActivate( final DefaultMutableTreeNode node ) {
		final KapTreeData nodeData = (KapTreeData) node.getUserObject();

		try {
			final DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) node.getParent();
			final KapTreeData parentData = (KapTreeData) parentNode.getUserObject();

			if (parentData.getStatus() == 4) {
				return true;
			}
		} catch (NoSuchElementException nsee) {
			return true;
		}

		LogHandler.debug(this.getClassName() + ".validateActivate(): Resource node {0} must not be activated.", new Object[] { nodeData.getDisplayString() });
		return false;
	}


	/**
	 * SMT lines go to their own delete path. Other types are deleted on the server under the kind
	 * "K", "M" or "L" from getType, then the tree is rebuilt and the parent is selected by id.
	 * Types without a kind, such as plants or resources, are not deleted.
	 */
	private void doDeleteAction() {
		KapTreeData aktObj = getKapTreeDataFromSelectedNode();
		if (aktObj == null)
			return;
		cutObj = null;
		if (aktObj.getType() == 36) {
			LogHandler.debug(getClassName() + "doDeleteAction(): Deleting SMT line {0}.", new Object[] {aktObj.getNummer() });
			deleteSMTLine(aktObj);
			return;
		}
		else if (this.getType(aktObj.getType()) != null) {
			LogHandler.debug(getClassName() + "doDeleteAction(): Deleting entry {0}.", new Object[] {aktObj.getNummer() });
			try {
				getAdminService().admDeleteTesterData(getSessionContext(), aktObj.getId(), this.getType(aktObj.getType()));
				choiceFuellen(true);
				searchTreeById(aktObj.getParentId());
			} catch (Exception th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}
	
	/**
	 * Exact, case-sensitive comparison.
	 */
	private boolean isActionCommand( ActionEvent event, String commandString ) {
		return event.getActionCommand().equals(commandString); 
	}

	/**
	 * Creates a resource below a station of type 3 or below another resource, with the current
	 * plant and user. A child of a resource inherits its station links; the child of an inactive
	 * resource starts inactive. Other node types return at once.
	 */
	private void doActionCreateResource( final KapTreeData kapTreeData ) {
		LogHandler.debug(getClassName() + ".doActionCreateResource(): Perform create resource action.");

		final BdeComponentDO resource = new BdeComponentDO();
		resource.setPlantId(this.getWerkId());
		resource.setUserId(this.getSessionContext().getPersId());

		switch (kapTreeData.getType()) {

		case 3:
			resource.setParentKapIdT(kapTreeData.getId());
			break;

		case 5:
			resource.setParentKapIdT(kapTreeData.getParentKapIdT());
			resource.setParentKapIdM(kapTreeData.getParentKapIdM());
			resource.setParentComponentId(kapTreeData.getId());

			if (kapTreeData.getStatus() == 1) {
				resource.setActive(false);
			}
			break;

		default:
			return;
		}

		final ResourceManageResourceDialog dialog = new ResourceManageResourceDialog(this, resource, GuiValueDialog.DisplayMode.CREATE);
		dialog.initialize();
		dialog.setVisible(true);

		if (dialog.getResource() == null)
			return;

		// Appends the new node under the selected node and reports its index to the model.
		this.getSelectedNode()
				.add(createTreeNodeForResource(dialog.getResource(), kapTreeData.getCompanyId(), kapTreeData.getClientId()));

		treeModel.nodesWereInserted(this.getSelectedNode(), new int[] { this.getSelectedNode().getChildCount() - 1 });
	}

	/**
	 * Maps node types to the kind letter the delete call expects: station types to "K", group
	 * types to "M", line and cell types 31 to 34 to "L", and anything else to null.
	 */
	private String getType( final int type ) {
		switch (type) {
		case 1:
		case 2:
		case 3:
			return "K";

		case 10:
		case 11:
		case 12:
			return "M";

		case 31:
		case 32:
		case 33:
		case 34:
			return "L";

			default:
				return null;

		}
	}
	
	/**
	 * Collects the numbers of all T stations below the selected node and opens the import dialog
	 * for them; the selected node itself is not checked. With no such station the dialog does not
	 * open.
	 */
	private void importFailureAnalysisData() {

		DefaultMutableTreeNode treeNode = this.getSelectedNode();
		Set<String> stationSet = new HashSet<>();

		fillStationSet(treeNode, stationSet);

		if (!stationSet.isEmpty()) {
			new FailureAnalysisImportDialog(MesContext.instance().getFrame(), stationSet);
		}
	}
	
	/**
	 * Exports the failure-analysis data of the current plant, not of the selected node.
	 */
	private void exportFailureAnalysisData() {

		try {
			List<GloQsFailureMapDO> res = getBasicService().getFailureAnalysisTreeDataForPlant(getSessionContext(), getWerkId());
			FailureAnalysisTree fat = new FailureAnalysisTree();
			fat.exportToFile(res);

		} catch (Exception th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Walks the subtree depth-first and adds the number of each node of kind "T" and type 3; the
	 * set drops duplicate numbers.
	 */
	private void fillStationSet( DefaultMutableTreeNode aTreeNode, Set<String> aStationSet ) {

		for (int i = 0; i < aTreeNode.getChildCount(); i++) {
			Object o = aTreeNode.getChildAt(i);

			if (o instanceof DefaultMutableTreeNode) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) o;

				if (node.getUserObject() instanceof KapTreeData) {
					KapTreeData kap = (KapTreeData) node.getUserObject();

					if (kap.getKapTyp().equals("T") && kap.getType() == 3) {
						aStationSet.add(kap.getNummer());
					}
				}

				fillStationSet(node, aStationSet);
			}
		}
	}
	
	/**
	 * Exports the selected node by type and id. An unsupported type shows an error, a cancelled
	 * file choice does nothing, and the progress bar is reset to idle in every case once the
	 * export started.
	 */
	private void exportNode() {
		final KapTreeData kapData = getKapTreeDataFromSelectedNode();
		if (kapData == null) {
			return;
		}
		NodeExporter nodeExporter = new NodeExporter(kapData.getType(), kapData.getiD());
		nodeExporter.setup();
		if (nodeExporter.getTargetType() == EnumExportDataTypes.TYPE_UNKNOWN) {
			final String messageText = resPool.getMessage(84861, new Object[] { kapData.getType() });
			final String messageTitle = resPool.getString(84860);
			JOptionPane.showMessageDialog(null, messageText, messageTitle, JOptionPane.ERROR_MESSAGE);
			return;
		}
		final File targetFile = nodeExporter.chooseTargetFile(this.jTreeKap);
		if (targetFile == null) {
			return;
		}
		try {
			MesSuite.instance().getProgressBar().setBusy();
			nodeExporter.doExport(targetFile);
			final String messageTitle = resPool.getString(84862);
			final String messageText = resPool.getString(84863);
			JOptionPane.showMessageDialog(null, messageText, messageTitle, JOptionPane.INFORMATION_MESSAGE);
		}
		catch (Exception th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		finally {
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
	
	/**
	 * Finds an import title for the node type; an empty title means the type cannot be imported.
	 * After a file is chosen, the file is checked, any message it returns is shown as an error,
	 * and otherwise the data is handed to the import panel.
	 */
	private void importNode() { 
		final MachineryImportHelper importHelper = new MachineryImportHelper();
		KapTreeData kapData = getKapTreeDataFromSelectedNode();
		
		String messageTitleImport = importHelper.getMessageTitleForKapType( kapData.getType() );
		if( StringUtils.isEmpty( messageTitleImport ) ){
			LogHandler.warn( "Unknown type to import" );
			final String messageTitle = resPool.getString(84890);
			final String errorText = resPool.getMessage(84892, new Object[] { kapData.getType() });
			JOptionPane.showMessageDialog(this.jTreeKap, errorText, messageTitle, JOptionPane.ERROR_MESSAGE);
			return;
		}

		Optional<File> xmlFile = importHelper.selectXMLFileFromFileSystem( this.jTreeKap, messageTitleImport );
		if( !xmlFile.isPresent() ){
			return;
		}

		// Set before the try, so the finally block also resets it when the check message makes the
		// method return early.
		MesSuite.instance().getProgressBar().setBusy();
		try{
			final ImportData importData = new ImportData( xmlFile.get(), kapData );
			
			String importMessage = importData.checkImportFile();
			

			if( StringUtils.isNotEmpty(importMessage) ) {
				final String messageTitle = resPool.getString(84891);
				JOptionPane.showMessageDialog(null, importMessage, messageTitle, JOptionPane.ERROR_MESSAGE);
				return;
			}
			this.kapMain.showPnKapImport();
			kapMain.getPnKapImport().setKapData(kapData);
			kapMain.getPnKapImport().setImportData(importData);

		}catch( Exception th ){
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		finally{
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
	
	
	
	/**
	 * Moves the cut station to the new group on the server, passing its old parent as well, then
	 * rebuilds the tree, selects the moved station by id and clears the cut state.
	 */
	private void moveKap( long newMaGrpId ) {

		MesSuite.instance().getProgressBar().setBusy();
		try {
			LogHandler.info("Paste KAP_Nr:" + cutObj.getId() + " in MA_GRP_ID:" + newMaGrpId);

			getAdminService().admPasteKast2MaGrp(getSessionContext(), cutObj.getId(), newMaGrpId, cutObj.getParentIdAsLong());
			choiceFuellen(true);

			searchTreeById(Integer.parseInt(cutObj.getIdStr()));

			mniTreePaste.setText(TXT_MENU_PASTE);
			cutObj = null;
		} catch (Exception th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}

	}


	/**
	 * Ausgeschnittene Maschinengruppe in eine andere Linie verschieben
	 *
	 * @param newLineId
	 *            = neue LinienId
	 */
	private void moveMaGrp( long newLineId ) {

		// Same flow for a group moving to another line. The null check lies inside the try, so the
		// progress bar is still reset when there is nothing to paste.
		MesSuite.instance().getProgressBar().setBusy();
		try {
			if (cutObj == null)
				return;
			LogHandler.info("Paste MaGrpNr:" + cutObj.getId() + " in Line:" + newLineId);

			getAdminService().admPasteMaGrp2Line(getSessionContext(), cutObj.getId(), newLineId, cutObj.getParentIdAsLong());

			mniTreePaste.setText(TXT_MENU_PASTE);
			choiceFuellen(true);
			searchTreeById(Integer.parseInt(cutObj.getIdStr()));

			cutObj = null;

		} catch (Exception th) {

			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}
	}


	/**
	 * Same flow for a line moving to another plant.
	 */
	private void moveLine( long newWerkId ) {
		MesSuite.instance().getProgressBar().setBusy();
		try {
			if (cutObj == null)
				return;
			LogHandler.info("Paste LINE_ID:" + cutObj.getId() + " in WerkId:" + newWerkId);

			getAdminService().admPasteLine2Werk(getSessionContext(), cutObj.getId(), newWerkId, cutObj.getParentIdAsLong());

			mniTreePaste.setText(TXT_MENU_PASTE);
			choiceFuellen(true);
			searchTreeById(Integer.parseInt(cutObj.getIdStr()));

			cutObj = null;
		} catch (Exception th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}

	}


	/**
	 * Walks the tree in preorder from the root's first child, so the root itself is never matched.
	 * It selects, expands and scrolls to the first node whose id equals the given one, whatever
	 * the node's type. It returns 1 or 0, or -1 after an error; an empty root makes getFirstChild
	 * throw, which gives -1.
	 */
	public int searchTreeById( long id ) {
		KapTreeData kapData;
		TreePath path = null;
		int iFind = 0;

		try {

			DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) rootNode.getFirstChild();

			while (dmtn != null) {
				kapData = (KapTreeData) dmtn.getUserObject();
				if (kapData.getId() == id) {
					iFind++;
					path = new TreePath(dmtn.getPath());

					if (!jTreeKap.isVisible(path))
						jTreeKap.makeVisible(path);
					jTreeKap.scrollPathToVisible(path);
					jTreeKap.expandPath(path);
					jTreeKap.setSelectionPath(path);
					jTreeKap.requestFocus();
					setSearchFound();

					dmtnFound = dmtn;
					break;
				}
				dmtn = dmtn.getNextNode();

			}

			if (iFind == 0) {
				statusInputBar.setStatus("[" + sSearchString + "] " + TXT_SEARCH_NOT_FOUND);
				dmtnFound = null;
				setSearchNotFound();
			}

			return iFind;

		} catch (Exception th) {
			MesAdminPanel.printOutError("[PnKapauswahl.searchTreeById]", th.getMessage(), th.getClass().toString());
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return -1;
		}

	}


	/**
	 * Finds the next node whose number starts with the search string; with next set it starts
	 * after the last hit. For example "AB" over "AB10", "XAB", "AB20" finds AB10, then AB20, then
	 * reports not found and ends the search. An empty string matches the first node.
	 */
	private int searchTree( boolean next ) {
		KapTreeData kapData;
		TreePath path = null;
		int iFind = 0;

		try {

			DefaultMutableTreeNode dmtn;
			if (next == true && dmtnFound != null) {
				dmtn = dmtnFound.getNextNode();
			}
			else {
				dmtn = (DefaultMutableTreeNode) rootNode.getFirstChild();
			}

			while (dmtn != null) {
				kapData = (KapTreeData) dmtn.getUserObject();

				if (kapData.getNummer().startsWith(sSearchString)) {
					iFind++;
					path = new TreePath(dmtn.getPath());

					if (!jTreeKap.isVisible(path))
						jTreeKap.makeVisible(path);
					jTreeKap.scrollPathToVisible(path);
					jTreeKap.expandPath(path);
					jTreeKap.setSelectionPath(path);
					jTreeKap.requestFocus();
					setSearchFound();

					dmtnFound = dmtn;
					break;

				}

				dmtn = dmtn.getNextNode();

			}
			if (iFind == 0) {
				statusInputBar.setStatus("[" + sSearchString + "] " + TXT_SEARCH_NOT_FOUND);
				dmtnFound = null;
				setSearchNotFound();
			}

		} catch (Exception th) {
			MesAdminPanel.printOutError("[PnKapauswahl.searchTree]", th.getMessage(), th.getClass().toString());
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return -1;
		}
		return iFind;

	}


	@Override
	public void inputDone( StatusInputEvent e ) {
		// Entering a search string always starts from the beginning of the tree.
		sSearchString = statusInputBar.getInputText();

		searchTree(false);
	}


	@Override
	public void inputCanceled( StatusInputEvent e ) {
		setSearchNotFound();
		LogHandler.info("Input canceled");
		statusInputBar.setStatus(TXT_INPUT_CANCELED);
	}


	/**
	 * Shows the miss, clears the search string and removes "search next", so the next search needs
	 * new input.
	 */
	private void setSearchNotFound() {
		statusInputBar.setWarning("[" + sSearchString + "] " + TXT_SEARCH_NOT_FOUND);
		sSearchString = "";
		pmPnTree.remove(mniTreeSearchNext);
	}


	/**
	 * Labels "search next" with the current string and adds it to the menu; adding an item that is
	 * already there moves it rather than adding it twice.
	 */
	private void setSearchFound() {
		mniTreeSearchNext.setText(TXT_MENU_SEARCH_NEXT + " " + sSearchString);
		pmPnTree.add(mniTreeSearchNext);
	}

	/**
	 * Returns the plant's templates, an empty array when the server returns null, or null after an
	 * error.
	 */
	private AdmKastData[] loadTemplates() {
		MesSuite.instance().getProgressBar().setBusy();

		AdmKastData[] kastData = null;
		try {
			kastData = getAdminService().admGetKastTemplateData(getSessionContext(), getWerkId(), true);

			if (kastData == null)
				kastData = new AdmKastData[0]; // wir wollen keine NPE

		} catch (Exception th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}
		return kastData;
	}


	void collapseAll() {
		// Collapses from the last row upward, so collapsing a row does not shift the indices of
		// rows still to be handled.
		for (int idx1 = jTreeKap.getRowCount(); idx1 >= 1; idx1--) {
			jTreeKap.collapseRow(idx1);
		}
	}

	/**
	 * With -1 expands every row, including rows revealed along the way. Otherwise it expands the
	 * given row and every row that appears below it, but not the rows that followed it before. For
	 * example with 5 rows and index 2, the trailing count is 2, so rows 3 and 4 as they were stay
	 * unexpanded while row 2's revealed children are expanded.
	 */
	void expandSpez( int idx1) { 
		int end = 0;
		if (idx1 != -1) {
			end = jTreeKap.getRowCount() - (idx1 + 1);
		} else {
			idx1 = 0;
		}	
		while (idx1 < jTreeKap.getRowCount() - end) {
			jTreeKap.expandRow( idx1++);
		}  
	}
	
	/**
	 * Returns the article for an object id; a null id or a lookup error gives an empty result, so
	 * node texts fall back to an empty part number.
	 */
	private Optional<GloAdisDO> getAdisByObjectId( final Long objectId ) {
		if (objectId == null)
			return Optional.empty();

		try {
			GloAdisDO adis = this.getAdminService().getArticle(this.getSessionContext(), objectId);

			return Optional.ofNullable(adis);
		} catch (LookupException exception) {
			LogHandler.warn(getClassName() + ".getAdisByObjectId(): An error occurred reading the part number {0} from the database.", new Object[] { Long.toString(objectId.longValue()), exception });
			return Optional.empty();
		}
	}
	
	/**
	 * Same pattern for the asset equipment entry; both exception kinds give an empty result after
	 * a warning.
	 */
	private Optional<GloPmRefWithGloAdisAndGloArtGrpJoinObject> getPmRefByPmId( final Long pmId ) {
		if (pmId == null)
			return Optional.empty();

		try {
			GloPmRefWithGloAdisAndGloArtGrpJoinObject pmRef = this.getAdminService()
					.getEquipmentForPmId(this.getSessionContext(), pmId);

			return Optional.ofNullable(pmRef);
		} catch (LookupException | ItacMesException exception) {
			LogHandler.warn(getClassName() + ".getPmRefByPmId(): An error occurred reading the asset equipment number {0} from the database.", new Object[] { Long.toString(pmId.longValue()), exception });
			return Optional.empty();
		}
	}

	/**
	 * Linear search over the local arrays; the first match wins and a missing id gives an empty
	 * result.
	 */
	private Optional<AdmKastData> getKastById( long id ) {
		return Arrays.asList(kast).stream().filter(k -> k.KAP_ID == id).findFirst();
	}


	private Optional<AdmMaGrpData> getMagrpById( long id ) {
		return Arrays.asList(magrp).stream().filter(maGroup -> maGroup.MA_GRP_ID == id).findFirst();
	}

	private Optional<AdmLineData> getLineById( long id ) {
		return Arrays.asList(line).stream().filter(l -> l.LINE_ID == id).findFirst();
	}
	
	private Optional<BdeLicenseLineDO> getSmtLineById( long id ) {
		return listSmtLines.stream().filter(l -> l.getId().longValue() == id).findFirst();
	}

	private Optional<AdmWerkData> getFacById( long id ) {
		return Arrays.asList(fac).stream().filter(f -> f.WERK_ID == id).findFirst();
	}


	private String getClassName() {
		return this.getClass().getSimpleName();
	}

	private ItacMesSessionContext getSessionContext() {
		// Read from the global context on each call, so plant and client follow the current
		// session and site.
		return MesContext.instance().getSessionContext();
	}


	private long getWerkId() {
		return MesContext.instance().getWerkId();
	}


	private long getClientId() {
		return getSessionContext().getClientId();
	}


	private AdminService getAdminService() throws LookupException {
		// Looked up from the service locator on each call; a LookupException goes to the caller.
		return ServiceLocator.getService(AdminService.class);
	}


	private BasicService getBasicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}


	private boolean isLine( String type ){
		// Compares with "L" exactly, so lower case or other values count as not a line.
		return type.equals( "L" );
	}
}
