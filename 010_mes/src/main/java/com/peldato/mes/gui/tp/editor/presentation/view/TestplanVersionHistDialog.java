/*
 * Shows a modal table of version history entries gathered from a list of testplan head versions
 * and lets the caller read back the selected entry and its version. The constructor stores the
 * state filter and the date range first, because init passes the dates to the table model. The
 * values are filled only after init has created that model. Versions are indexed by
 * "tpHeadId||tpVersion", so getVersionForHist can map a history entry back to its version.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionHistDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanVersionTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ListSelectionModel;

/**
 * Dialog for showing the used Versions in the testplan dialog
 *
 */
public class TestplanVersionHistDialog extends  GuiDialog {
	
	private GuiGridBagPanel mainPanel;
	private MesTable table;
	private TestplanVersionTableModel tableModel;
	/**
	 * Keyed by "tpHeadId||tpVersion", for example "12||3", and created on the first version seen.
	 */
	private Map<String,GloTpHeadVersionDO> versionMap;
	/**
	 * Optional filter; when null, entries of every state are shown.
	 */
	private GloRcCatalogDO.STATE state;
	private Date dateFrom;
	private Date dateTo;
	
	public TestplanVersionHistDialog(final Component aComponent, final List<GloTpHeadVersionDO> aTpHeadVersionList, final GloRcCatalogDO.STATE aState, final Date aDateFrom, final Date aDateTo) {
		super(aComponent);
		this.dateFrom = aDateFrom;
		this.dateTo = aDateTo;
		this.state = aState;
		setModal(true);
		setTitleTitle(84476);
		setTitleText(84477);
		setSize(new Dimension(800, 600));
		init();
		setTablevalues(aTpHeadVersionList);
	}
	
	private void init() {
		addButton(GuiButton.CLOSE_ACTION_ID);
		tableModel = new TestplanVersionTableModel(this, dateFrom, dateTo);
		table = new MesTable(tableModel);
		// Single selection, so getSelectedVersion deals with at most one entry.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mainPanel = new GuiGridBagPanel(1);
		mainPanel.add(table, mainPanel.weight(1.0, 1.0));
		add(mainPanel);
	}
	
	private void setTablevalues(final List<GloTpHeadVersionDO> aTpHeadVersionList) {
		final List<GloTpHeadVersionHistDO> histEntries = new ArrayList<>(); 
		for (GloTpHeadVersionDO tpHeadVersion : aTpHeadVersionList) {
			if (versionMap == null) {
				versionMap = new HashMap<>();
			}
			final String key = tpHeadVersion.getTpHeadId() + "||" + tpHeadVersion.getTpVersion();
			versionMap.put(key, tpHeadVersion);
			if (tpHeadVersion.getHist() != null && !tpHeadVersion.getHist().isEmpty()) {
				for (GloTpHeadVersionHistDO gloTpHeadVersionHistDO : tpHeadVersion.getHist()) {
					// By Java precedence, an entry is skipped when a state filter is set and the
					// entry's state differs, or when its change comment ends with "LOCK". For
					// example, with the filter set to A, an entry in state B is skipped. With no
					// filter, only the "LOCK" entries are dropped.
					if (state != null && !state.equals(gloTpHeadVersionHistDO.getState()) || gloTpHeadVersionHistDO.getChangeComment().endsWith("LOCK")) {
						continue;
					}
					histEntries.add(gloTpHeadVersionHistDO);
				}
			}
		}
		// Entries from all versions are merged and sorted in ascending order of change stamp
		// before they go to the table.
		Collections.sort(histEntries, new Comparator<GloTpHeadVersionHistDO>() {
			@Override
			public int compare(final GloTpHeadVersionHistDO o1, final GloTpHeadVersionHistDO o2) {
				return o1.getChangeStamp().compareTo(o2.getChangeStamp());
			}
		});
		tableModel.addValues(histEntries);
	}
	
	public GloTpHeadVersionHistDO getSelectedVersion() {
		return (GloTpHeadVersionHistDO) table.getSelectedValue();
	}
	
	/**
	 * Rebuilds the same key from the history entry's head id and version. Returns null when no
	 * listed version matches.
	 */
	public GloTpHeadVersionDO getVersionForHist(final GloTpHeadVersionHistDO aVersionHistDO) {
		String key = aVersionHistDO.getTpHeadId() + "||" + aVersionHistDO.getTpVersion();
		if (versionMap.containsKey(key)) {
			return versionMap.get(key);
		}
		return null;
	}
}
