/*
 * Shows, in a modal dialog sized 700 by 300, the skills that AdminService returns for one id, in a
 * lazily created table. The constructor builds the components first and loads second, because
 * loading writes through the table field that component setup creates.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupPosSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

public class ShowWdupPosSkillDialog extends GuiDialog {

	private static final long serialVersionUID = 7297014569995273972L;

	private MesTable wdupPosSkillTable;
	private WdupPosSkillTableModel tableModel;

	private GuiButton okButton;
	private GuiAction okAction;

	private Long wdupPosSkillId;

	/**
	 * The Long id is not checked here; it goes unchanged to the server lookup.
	 */
	public ShowWdupPosSkillDialog(Long wdupPosSkillId) {
		super();
		this.wdupPosSkillId = wdupPosSkillId;

		initializeComponents();
		loadValidSkills();
		this.setSize(new Dimension(700, 300));
	}

	private void initializeComponents() {
		LogHandler.debug(this.getClass().getSimpleName() + ".initialize()");

		setTitleTitle(85953);
		setTitleText(85953);
		this.setModal(true);
		this.add(getWdupPosSkillTable(), BorderLayout.NORTH);

		okButton = new GuiButton();
		okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
		this.addButton(okAction);
	}

	public MesTable getWdupPosSkillTable() {
		if (wdupPosSkillTable == null) {
			wdupPosSkillTable = new MesTable(this.getTableModel());
		}
		return wdupPosSkillTable;
	}

	public WdupPosSkillTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new WdupPosSkillTableModel();
		}
		return tableModel;
	}

	/**
	 * Replaces all table rows with the server list in one setValues call.
	 */
	private void loadValidSkills() {
		try {
			List<BdeWdupPosSkillDO> wdupPosSkills = ServiceLocator.getService(AdminService.class)
					.getWdupPosSkillsById(MesContext.instance().getSessionContext(), wdupPosSkillId);

			wdupPosSkillTable.getModel().setValues(wdupPosSkills);
		} catch (Exception ex) {

			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

		}
	}

}
