/*
 * Shows every configuration item from MesConfigService in an editable table, filters the rows by a
 * group chosen in a combo box, and saves the changed items back to the service. The constructor
 * calls jbInit and then getData. jbInit builds the widgets, the table model and the combo action.
 * getData loads the items, wraps each one in a BdeConfigItemModify, rebuilds the group list, and
 * passes the full list to setData. unfilteredData and filterGroup are kept between calls, so
 * filterData can rebuild the visible rows whenever the data or the selected group changes. Saving
 * truncates overlong descriptions, stores each changed item, and then reloads.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.ConfigGroup;
import com.peldato.mes.core.config.domain.ConfigGroupEnum;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO;
import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO.COLUMN;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.TableCellEditor;

public class PnServerKonfig extends GuiBorderPanel implements CoreElementProducer, GuiActionListener {
	private static final long serialVersionUID = 3978703987044071736L;
	/**
	 * Used as the title both for exports to an external application and for the element returned
	 * by produceElement.
	 */
	static String TXT_DRUCK_TITLE = "Easyworks-Configuration";
	long userId;
	private BdeKonfigTableModel bdeKonfigTableModel;
	private BdeKonfigTableColumnModel bdeKonfigTableColumnModel;
	private EasyWorksDefaultTable bdeKonfigTable;
	private JScrollPane tableScrollPane;

	JPanel pnTableSetMain = new JPanel();
	JPanel pnInfo = new JPanel();
	JPanel pnButton = new JPanel();
	JButton btnRedo = new JButton();
	JButton btnSave = new JButton();

	JPanel pnGroup;
	GuiComboBox cmbGroup;
	GuiAction cbGroupAction;
	/**
	 * A null value is treated like ALL by filterData, so the table shows every row.
	 */
	ConfigGroup filterGroup;
	/**
	 * The complete list from the last load. filterData always builds the visible rows from this
	 * list, never from the rows currently shown.
	 */
	List<BdeConfigItemModify> unfilteredData;

	/**
	 * Creates a new server configuration panel.
	 */
	public PnServerKonfig() {
		// jbInit must run first, because getData uses the combo box, the table model and the
		// buttons that jbInit creates.
		jbInit();
		getData();
	}

	private JPanel getGroupPanel() {
		if (pnGroup == null) {
			pnGroup = new JPanel();
			pnGroup.setLayout(new GridBagLayout());
			pnGroup.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		}
		return pnGroup;
	}

	private GuiComboBox getGroupCmb() {
		if (cmbGroup == null) {
			cmbGroup = new GuiComboBox();
		}
		return cmbGroup;
	}

	/**
	 * Gets the scroll pane containing the configuration table.
	 *
	 * @return the JScrollPane.
	 */
	private JScrollPane getScrollPaneBdeKonfigTable() {

		LogHandler.debug("PnBdeKonfig1.getScrollPanePersonTable()");

		// Created on first use. It wraps bdeKonfigTable, so the table must already exist; jbInit
		// builds the table before adding this pane.
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setName("tableScrollPane");
			tableScrollPane.setViewportView(bdeKonfigTable);
		}
		return tableScrollPane;
	}

	/**
	 * Bildet das Layout
	 */
	private void jbInit() {
		pnTableSetMain.setLayout(new BorderLayout());
		pnTableSetMain.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnInfo.setLayout(new BorderLayout());
		pnInfo.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnButton.setBorder(BorderFactory.createEtchedBorder());
		pnButton.setLayout(new GridBagLayout());

		btnRedo.setText(ResourcePool.getInstance().getString(56574));
		btnSave.setText(ResourcePool.getInstance().getString(57075));

		btnRedo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnRedo_actionPerformed(e);
			}
		});
		btnSave.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnSave_actionPerformed(e);
			}
		});

		pnInfo.add(pnButton, BorderLayout.SOUTH);
		pnButton.add(new JLabel(" "), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
		pnButton.add(btnRedo, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
		pnButton.add(btnSave, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 20), 0, 0));
		bdeKonfigTableColumnModel = new BdeKonfigTableColumnModel();
		// The model starts with no data; getData fills it. The model also receives this panel.
		bdeKonfigTableModel = new BdeKonfigTableModel((List<BdeConfigItemModify>) null, this);
		bdeKonfigTable = new EasyWorksDefaultTable(bdeKonfigTableColumnModel, bdeKonfigTableModel,
				MesContext.instance().getPersId());
		// Selecting an entry in the combo box calls doAction with this action object, and doAction
		// recognises it by identity.
		cbGroupAction = getGroupCmb().createAction(SingleSelectionModel.SELECTION_ACTION, this);
		getGroupPanel().add(new GuiLabelComponent(74411, getGroupCmb()),
				new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(5, 5, 5, 0), 0, 0));
		pnTableSetMain.add(getGroupPanel(), BorderLayout.NORTH);
		pnTableSetMain.add(getScrollPaneBdeKonfigTable(), BorderLayout.CENTER);
		pnTableSetMain.add(pnInfo, BorderLayout.SOUTH);
		add(pnTableSetMain, BorderLayout.CENTER);

		btnRedo.setMargin(new Insets(0, 0, 0, 0));
		btnRedo.setHorizontalAlignment(SwingConstants.LEADING);
		btnRedo.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnRedo.setIcon(MesAdminPanel.cancelIcon);
		// Both buttons start disabled, and getData disables them again after each load.
		btnRedo.setEnabled(false);
		btnSave.setMargin(new Insets(0, 0, 0, 0));
		btnSave.setHorizontalAlignment(SwingConstants.LEADING);
		btnSave.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnSave.setIcon(MesAdminPanel.okIcon);
		btnSave.setEnabled(false);
	}

	/**
	 * Ends any cell edit still open so the typed value reaches the model. Without this, a pending
	 * edit would be missing from getChangedData or lost on reload.
	 */
	private void stopCellEditing() {
		if (bdeKonfigTable != null) {
			TableCellEditor editor = bdeKonfigTable.getCellEditor();
			if (editor != null)
				editor.stopCellEditing();
		}
	}

	@MesToolBarListener(MesToolBarAction.Help)
	public void help() {
		MesSuiteHelp.instance().showTopic("77516");
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void getData() {
		stopCellEditing();
		MesSuite.instance().getProgressBar().setBusy();
		try {

			List<BdeConfigItem> result = ServiceLocator.getService(MesConfigService.class)
					.getAllBdeConfigItemList(MesContext.instance().getSessionContext());
			List<BdeConfigItemModify> ret = new ArrayList<BdeConfigItemModify>();
			Set<ConfigGroup> configGroupSet = new HashSet<ConfigGroup>();
			// A null result leaves the list empty, but the combo box still gets ALL and NO_GROUP.
			if (result != null) {
				for (BdeConfigItem item : result) {
					ret.add(new BdeConfigItemModify(item));
					// Items without a config code add no group here. They can be shown through the
					// NO_GROUP filter or through ALL.
					if (item.getBdeConfigCode() != null)
						configGroupSet.add(item.getBdeConfigCode().getGroup().getConfigGroup());

				}
			}
			// Builds the combo entries: ALL first, then each distinct group in HashSet iteration
			// order (which is unspecified), then NO_GROUP last.
			MultiValueModel<ConfigGroup> groupModel = new MultiValueModel<>();
			groupModel.addValue(ConfigGroupEnum.ALL.getConfigGroup());
			for (ConfigGroup group : configGroupSet) {
				groupModel.addValue(group);
			}
			groupModel.addValue(ConfigGroupEnum.NO_GROUP.getConfigGroup());
			cmbGroup.setModel(groupModel);
			// The model first receives the full list. setData then stores the list and applies the
			// current filterGroup, which keeps its value across reloads.
			bdeKonfigTableModel.setData(ret);
			setData(ret);

			btnRedo.setEnabled(false);
			btnSave.setEnabled(false);
		} catch (Throwable th) {
			// Failures go to the handler as server errors. The progress bar is set idle after the
			// catch block, so it is reset either way.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		MesSuite.instance().getProgressBar().setIdle();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		// Passes a null application name to the export.
		exportToHtml(null);
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String extApp) {
		try {
			// Any export exception is passed to the GUI exception handler and does not propagate.
			bdeKonfigTable.exportToApplication(extApp, TXT_DRUCK_TITLE, null);
		} catch (Exception e) {
			EwExceptionHandlerGUI.instance().consumeAll(e);
		}
	}

	public CoreElement produceElement() {
		// Supplies the table with its title to the export framework through CoreElementProducer.
		return bdeKonfigTable.produceTitledTable(null, TXT_DRUCK_TITLE);
	}

	/**
	 * Event on click button redo
	 *
	 * @param e - the event.
	 */
	void btnRedo_actionPerformed(ActionEvent e) {
		// Reloads from the service, which discards every unsaved edit.
		getData();
	}

	/**
	 * Event on click button save
	 *
	 * @param e - the Event.
	 */
	void btnSave_actionPerformed(ActionEvent e) {
		stopCellEditing();
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// A null set skips both saving and reloading. An empty set restores the cursor and
			// returns, because there is nothing to save.
			Set<BdeConfigItemModify> chgSet = bdeKonfigTableModel.getChangedData();
			if (chgSet != null) {
				if (chgSet.size() == 0) {
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
				// Items are saved one at a time. If a save throws, the remaining items are not
				// saved and the reload is skipped, so the edits stay in the table.
				for (BdeConfigItemModify bcim : chgSet) {
					checkLengthOfDescriptionField(bcim);
					ServiceLocator.getService(MesConfigService.class)
							.saveBdeConfigItem(MesContext.instance().getSessionContext(), bcim.getBdeConfigItem());
				}
				// The reload shows the stored values and disables the buttons again.
				getData();
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Shortens an item's description to the CODE_BEZ column limit before it is saved, and shows a
	 * warning when this happens. The loop acts only when it reaches CODE_BEZ, so the body runs
	 * once per call. For example, with a limit of 40 and a 55-character description, the first 40
	 * characters are kept, and the dialog shows the item's code, 55 and 40.
	 */
	private void checkLengthOfDescriptionField(BdeConfigItemModify bcim) {
		for (COLUMN column : BdeBdeKonfigDO.COLUMN.values()) {
			if (column.equals(BdeBdeKonfigDO.COLUMN.CODE_BEZ)) {
				BdeBdeKonfigDO bdeBdeKonfigDO = bcim.getBdeConfigItem().convertToBdeBdeKonfigDO();
				final int maxLength = COLUMN.CODE_BEZ.getMaxLength();
				String codeBez = bdeBdeKonfigDO.getCodeBez();
				int length = codeBez.length();
				if (length > maxLength) {
					codeBez = codeBez.substring(0, maxLength);
					// The change is written into the item that will be saved, not into the
					// converted object, which is used only to read values.
					bcim.getBdeConfigItem().setCodeBez(codeBez);
					Long code = bdeBdeKonfigDO.getCode();
					LogHandler.debug(COLUMN.CODE.name() + "[" + code + "]: Current length " + length + " of "
							+ COLUMN.CODE_BEZ.name() + " field is longer than max length " + maxLength + "!");
					MesOptionPane.showWarnDialog(this, new ResourceMessage(103953, new Object[] { code }),
							new ResourceMessage(103954,
									new Object[] { new ResourceString(74420), length, maxLength }));
				}
			}
		}
	}

	@Override
	public void doAction(GuiAction action) {
		// Any other action is ignored.
		if (action == cbGroupAction) {
			ConfigGroup selGroup = (ConfigGroup) cmbGroup.getSelectedValue();
			// Whatever the combo box returns becomes the filter, including null, which shows every
			// row.
			if (selGroup != null)
				filterGroup = selGroup;
			else
				filterGroup = selGroup;
			filterData();
		}
	}

	/**
	 * Stores the full list and immediately applies the current group filter to it.
	 */
	private void setData(List<BdeConfigItemModify> aBdeConfigItemModifyList) {
		unfilteredData = aBdeConfigItemModifyList;
		filterData();
	}

	private void filterData() {
		// Guards against calls made before jbInit has created the table.
		if (bdeKonfigTable == null)
			return;
		// ALL, or no selection, shows the unfiltered list unchanged.
		if (filterGroup == null || filterGroup.equals(ConfigGroupEnum.ALL.getConfigGroup())) {
			bdeKonfigTableModel.setData(unfilteredData);
		} else {
			// A row is kept when its group reports membership in the selected group through
			// isGroupMember.
			List<BdeConfigItemModify> filterdList = new ArrayList<>();
			for (BdeConfigItemModify item : unfilteredData) {
				// Items without a config code match only the NO_GROUP filter.
				if (item.getBdeConfigItem().getBdeConfigCode() == null) {
					if (filterGroup.equals(ConfigGroupEnum.NO_GROUP.getConfigGroup()))
						filterdList.add(item);
				} else if (item.getBdeConfigItem().getBdeConfigCode().getGroup().getConfigGroup()
						.isGroupMember(filterGroup))
					filterdList.add(item);
			}
			// The model shows only the filtered rows, while unfilteredData keeps every row.
			bdeKonfigTableModel.setData(filterdList);
		}
	}

}
