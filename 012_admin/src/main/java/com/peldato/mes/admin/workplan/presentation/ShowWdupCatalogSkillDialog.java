/*
 * Shows a modal dialog with a single OK button that lists the skill records the admin service
 * returns for one catalog skill id. The constructor stores the id, builds the table and button,
 * then loads the rows. The order matters because the load reads the table field directly.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

public class ShowWdupCatalogSkillDialog extends GuiDialog {

	private static final long serialVersionUID = 7297014569995273972L;

	private MesTable wdupCatalogSkillTable;
	private WdupCatalogSkillTableModel tableModel;
	private GuiButton okButton;
	private GuiAction okAction;
	private Long wdupCatalogSkillId;

	public ShowWdupCatalogSkillDialog(Long wdupCatalogSkillId) {
		this.wdupCatalogSkillId = wdupCatalogSkillId;
		// Must run before loadValidSkills, which uses wdupCatalogSkillTable without the lazy
		// getter and would hit a null field if the table were not yet created.
		initializeComponents();
		loadValidSkills();
	}

	private void initializeComponents() {
		LogHandler.debug(getClass().getSimpleName() + ".initialize()");
		setTitleTitle(85953);
		setTitleText(85953);
		setModal(true);
		setMinimumSize(new Dimension(650, 330));
		setPreferredSize(new Dimension(650, 330));
		add(getwdupCatalogSkillTable(), BorderLayout.NORTH);
		okButton = new GuiButton();
		okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(okAction);
	}

	/**
	 * Creates the table on the first call, backed by the model from getTableModel, so later calls
	 * return the same table.
	 */
	public MesTable getwdupCatalogSkillTable() {
		if (wdupCatalogSkillTable == null) {
			wdupCatalogSkillTable = new MesTable(getTableModel());
		}
		return wdupCatalogSkillTable;
	}

	public WdupCatalogSkillTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new WdupCatalogSkillTableModel();
		}
		return tableModel;
	}

	/**
	 * Fetches the rows for the stored id with the current session and hands them to the table's
	 * model. Any exception goes to the exception handler as a server error and is not thrown out
	 * of the constructor.
	 */
	private void loadValidSkills() {
		try {
			List<BdeWdupCatalogSkillDO> wdupCatalogSkills = ServiceLocator.getService(AdminService.class)
					.getWdupCatalogSkillsById(MesContext.instance().getSessionContext(), wdupCatalogSkillId);
			wdupCatalogSkillTable.getModel().setValues(wdupCatalogSkills);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}

	}

}
