/*
 * Shows MDA revisions of one MDA type in a titled panel of tabbed single-selection tables, and
 * keeps the title set to the selected revision. The constructor picks the tabs from mdaType: type
 * 3 gets a fixed set plus a chooser tab, and type 12 gets the tabs its ReportConfiguration flags
 * allow. Each addTab records the tab's position in tabIndex. loadMdaRevisions(ids) then fills only
 * the recorded tabs through MdaService queries, each filtered to mdaType and deduplicated by
 * version id, and puts the row count in the tab title. Selecting a tab or a row leads to
 * onMdaSelection, which retitles the panel. Selecting the chooser tab opens a selection dialog
 * every time.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationIds;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.mes.report.presentation.ReportMdaTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

import org.jdesktop.swingx.JXTitledPanel;

/**
 * shows MDA revisions of the given type in tabbed tables
 */

public class ReportMdaTableTask extends JXTitledPanel {
	/** The pool of resources. */
	static ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Each constant is both the resource id used as a tab label and the key under which addTab
	 * stores that tab's position in tabIndex.
	 */
	static final int TAB_GLOBAL = 80781;
	static final int TAB_SITE = 82508;
	static final int TAB_CHARGE = 70419;
	static final int TAB_PART = 70417;
	static final int TAB_PARTGROUP = 70711;
	static final int TAB_CONTAINER = 79759;

	/** documents chosen by the chooser dialog */
	static final int TAB_ALL = 70484;
	GuiTabbedPane tabs;
	int mdaType;
	/**
	 * Holds only tabs that were actually added, so loadMdaRevisions uses containsKey to decide
	 * which tabs to fill.
	 */
	Map<Integer, Integer> tabIndex;
	/**
	 * Stays -1 unless the constructor adds the chooser tab, so for type 12 no selected index ever
	 * matches it in onTabSelection.
	 */
	int mdaChooserTab = -1;

	public ReportMdaTableTask(int mdaType) {
		// The title starts with the same "?" placeholder that getMdaRevTitle returns when no row
		// is selected.
		super(resPool.getMessage(83336, new Object[] { "?" }), new GuiBorderPanel());
		this.mdaType = mdaType;
		tabs = new GuiTabbedPane();
		tabs.setBorder(null);
		tabIndex = new HashMap<Integer, Integer>();

		switch (mdaType) {
		case 3: {
			addTab(TAB_CHARGE);
			addTab(TAB_PART);
			addTab(TAB_CONTAINER);
			// Read before addTab, so it equals the index the chooser tab is about to get: after
			// three tabs it is 3.
			mdaChooserTab = tabs.getTabCount();
			addTab(TAB_ALL);
			break;
		}

		case 12: {
			// Each flag defaults to true, so all four tabs appear when nothing is configured; the
			// order of the checks fixes the tab order.
			ReportConfiguration config = MesContext.instance().getConfiguration(ReportConfiguration.class);
			config.loadValues(ReportConfiguration.MesSuite.mdaTabGlobal, ReportConfiguration.MesSuite.mdaTabSite, ReportConfiguration.MesSuite.mdaTabPart, ReportConfiguration.MesSuite.mdaTabPartGroup);
			if (config.getValue(ReportConfiguration.MesSuite.mdaTabGlobal, true)) {
				addTab(TAB_GLOBAL);
			}
			if (config.getValue(ReportConfiguration.MesSuite.mdaTabSite, true)) {
				addTab(TAB_SITE);
			}
			if (config.getValue(ReportConfiguration.MesSuite.mdaTabPart, true)) {
				addTab(TAB_PART);
			}
			if (config.getValue(ReportConfiguration.MesSuite.mdaTabPartGroup, true)) {
				addTab(TAB_PARTGROUP);
			}
			break;
		}
		}

		// Every tab switch goes through onTabSelection, which refreshes the title from the newly
		// visible table.
		tabs.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				onTabSelection(tabs.getSelectedIndex());
			}
		});

		add(tabs);
	}

	/**
	 * Builds the title from getMdaRevTitle, that is, from the selected row of the visible tab; the
	 * message id depends on mdaType, and any other type leaves the title unchanged.
	 */
	private void onMdaSelection(MDARevision selection) {
		switch (mdaType) {
		case 3:
			setTitle(resPool.getMessage(84489, new Object[] { getMdaRevTitle() }));
			break;
		case 12:
			setTitle(resPool.getMessage(83336, new Object[] { getMdaRevTitle() }));
			break;
		}
	}

	private void onTabSelection(int tab) {
		MesTable mdaTable = (MesTable) tabs.getSelectedComponent();
		MDARevision mdaElement = null;
		// On the chooser tab, each selection asks for revisions again, replaces the table contents
		// with them and selects the first row.
		if (tab == mdaChooserTab) {
			List<MDARevision> mdaRevisions = loadMdaRevisionsByChooser();
			// Both a cancelled dialog (null) and an empty choice keep the current table contents,
			// and then the title is not updated.
			if (mdaRevisions != null && mdaRevisions.size() > 0) {
				((ReportMdaTableModel) mdaTable.getModel()).setValues(mdaRevisions);
				mdaElement = mdaRevisions.get(0);
				mdaTable.setSelectedValue(mdaElement);
			}
		} else {
			mdaElement = (MDARevision) mdaTable.getSelectedValue();
		}
		if (mdaElement != null) {
			onMdaSelection(mdaElement);
		}
	}

	// add a new tab with a coordinated table
	private void addTab(int tabLabel) {
		// Stored before tabs.addTab, so the value is the index the new tab receives: the first tab
		// gets 0, the second gets 1.
		tabIndex.put(tabLabel, tabs.getTabCount());
		ReportMdaTableModel mdaElements = new ReportMdaTableModel();
		final MesTable mdaElementsTable = new MesTable(mdaElements);
		mdaElementsTable.setVisibleRowCount(5);
		// Single selection means getSelectedValue always names at most one revision, and the title
		// uses that revision.
		mdaElementsTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mdaElementsTable.createAddAction(MesTable.SELECTION_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				onMdaSelection((MDARevision) mdaElementsTable.getSelectedValue());
			}
		});
		tabs.addTab(tabLabel, mdaElementsTable);
	}

	public void loadMdaRevisions(ReportCustomDocumentationIds ids) {
		// The part tab queries both the part and its part group, and deduplication makes a
		// revision found under both appear once; the container tab is looked up by chargeId alone.
		if (tabIndex.containsKey(TAB_GLOBAL)) {
			setMdaRevisions(TAB_GLOBAL, loadMdaRevisions(new MDARootKey.CrossSite()));
		}
		if (tabIndex.containsKey(TAB_SITE)) {
			setMdaRevisions(TAB_SITE, loadMdaRevisions(new MDARootKey.Site(ids.siteId)));
		}
		if (tabIndex.containsKey(TAB_PART)) {
			setMdaRevisions(TAB_PART, loadMdaRevisions(new MDARootKey.Part(ids.siteId, ids.partId), new MDARootKey.PartGroup(ids.siteId, ids.partGroupId)));
		}
		if (tabIndex.containsKey(TAB_PARTGROUP)) {
			setMdaRevisions(TAB_PARTGROUP, loadMdaRevisions(new MDARootKey.PartGroup(ids.siteId, ids.partGroupId)));
		}
		if (tabIndex.containsKey(TAB_CHARGE)) {
			setMdaRevisions(TAB_CHARGE, loadMdaRevisions(new MDARootKey.Charge(ids.siteId, ids.chargeId)));
		}
		if (tabIndex.containsKey(TAB_CONTAINER)) {
			setMdaRevisions(TAB_CONTAINER, loadMdaRevisionsForContainer(ids.chargeId));
		}
	}

	private void setMdaRevisions(int tabResource, List<MDARevision> mdaRevisions) {
		// Requires that the tab was added, since tabIndex.get returns null otherwise; every caller
		// checks containsKey first.
		int tab = tabIndex.get(tabResource).intValue();
		MesTable mdaTable = (MesTable) tabs.getComponentAt(tab);
		mdaTable.getModel().setValues(mdaRevisions);

		// Built from the base label resource rather than the current title, so repeated loads
		// never stack counts: four revisions give the label followed by " (4)".
		String tabLabelAndSize = resPool.getString(tabResource) + " (" + mdaRevisions.size() + ")";
		tabs.setTitleAt(tab, new ResourceString(tabLabelAndSize));
	}

	/**
	 * Queries each root key in argument order and keeps a revision only if it has the panel's
	 * mdaType and its version id is new, so the first occurrence wins. Any exception ends the
	 * search, and the revisions collected so far are returned, which may be an empty list.
	 */
	private List<MDARevision> loadMdaRevisions(MDARootKey... rootKeys) {
		List<MDARevision> mdaRevisions = new ArrayList<MDARevision>();
		Set<Long> mdaRevIds = new HashSet<Long>();
		try {
			MdaService mdaService = ServiceLocator.getService(MdaService.class);
			for (MDARootKey mdaRootKey : rootKeys) {
				List<MDARevision> mdaRevisionsFound = mdaService.mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), mdaRootKey, true);
				for (MDARevision mdaRevision : mdaRevisionsFound) {
					if (mdaRevision.getMdaTyp() == mdaType && !mdaRevIds.contains(mdaRevision.getVersId())) {
						mdaRevisions.add(mdaRevision);
						mdaRevIds.add(mdaRevision.getVersId());
					}
				}
			}
		} catch (Exception e) {
			System.out.println("ooops " + e);
			JOptionPane.showMessageDialog(this, e.toString(), null, JOptionPane.ERROR_MESSAGE);
		}
		return mdaRevisions;
	}

	/**
	 * loads all formulars valid for the current container
	 * 
	 * @param chargeNr
	 *            the current charge
	 */
	public List<MDARevision> loadMdaRevisionsForContainer(long chargeNr) {
		List<MDARevision> mdaRevisions = new ArrayList<MDARevision>();
		Set<Long> mdaRevIds = new HashSet<Long>();
		try {
			MdaService mdaService = ServiceLocator.getService(MdaService.class);
			// Part documents are collected first and component documents second, with the same
			// type filter and one shared id set, so a document found in both lists appears once.
			List<MDADocument> mdaRevisionsFound = mdaService.getDocumentHeadersFromCSLogParts(MesContext.instance().getSessionContext(), chargeNr);
			for (MDARevision mdaRevision : mdaRevisionsFound) {
				if (mdaRevision.getMdaTyp() == mdaType && !mdaRevIds.contains(mdaRevision.getVersId())) {
					mdaRevisions.add(mdaRevision);
					mdaRevIds.add(mdaRevision.getVersId());
				}
			}
			mdaRevisionsFound = mdaService.getDocumentHeadersFromCSLogComponents(MesContext.instance().getSessionContext(), chargeNr);
			for (MDARevision mdaRevision : mdaRevisionsFound) {
				if (mdaRevision.getMdaTyp() == mdaType && !mdaRevIds.contains(mdaRevision.getVersId())) {
					mdaRevisions.add(mdaRevision);
					mdaRevIds.add(mdaRevision.getVersId());
				}
			}
		} catch (Exception e) {
			System.out.println("ooops " + e);
			JOptionPane.showMessageDialog(this, e.toString(), null, JOptionPane.ERROR_MESSAGE);
		}
		return mdaRevisions;
	}

	/**
	 * load the MDAs selected in the report chooser dialog
	 */
	public List<MDARevision> loadMdaRevisionsByChooser() {
		MDARootKeyInfo mdaRootKeyInfo = new MDARootKeyInfo();
		mdaRootKeyInfo.setRequestMDATyp(3);
		mdaRootKeyInfo.setParent(new MDARootKey());
		ReportMDAElementChooser chooser = new ReportMDAElementChooser();
		chooser.show();
		if (chooser.exitBy() == StandardDialog.OK_OPTION) {
			return chooser.getSelectedMDARevisionList();
		}
		return null;
	}

	/**
	 * find and select in MDA tables a given revision
	 */
	public void selectMdaRevision(long mdaRevId) {
		// Scans every tab and selects each matching row. If the same version id appears in the
		// part tab and in the part group tab, the later tab in the scan is the one left showing.
		for (int tab = 0; tab < tabs.getTabCount(); tab++) {
			MesTable mdaTable = (MesTable) tabs.getComponentAt(tab);
			ReportMdaTableModel tableModel = (ReportMdaTableModel) mdaTable.getModel();
			for (MDARevision mdaRevision : tableModel.getValueList()) {
				if (mdaRevision.getVersId() == mdaRevId) {
					mdaTable.setSelectedValue(mdaRevision);
					tabs.setSelectedIndex(tab);
				}
			}
		}
	}

	public long getMdaRevId() {
		MesTable mdaTable = (MesTable) tabs.getSelectedComponent();
		MDARevision mdaRevision = (MDARevision) mdaTable.getSelectedValue();
		// Returns 0 when the visible table has no selection.
		if (mdaRevision == null) {
			return 0;
		}
		return mdaRevision.getVersId();
	}

	public String getMdaRevTitle() {
		MesTable mdaTable = (MesTable) tabs.getSelectedComponent();
		MDARevision mdaRevision = (MDARevision) mdaTable.getSelectedValue();
		// Falls back to "?", the same placeholder used for the initial title.
		return mdaRevision == null ? "?" : mdaRevision.toString();
	}
}
