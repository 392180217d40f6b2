/*
 * Lets the user choose which skills belong to one work-plan catalog entry by moving them between a
 * list of available skills and an assigned set. Loading fetches all skills and the entry's stored
 * skill links from server services. It fills the left list, then an assigned list model and the
 * table, and removes the assigned skills from the left list. The ">" and "<" buttons move the
 * selected items between the two list models, add or remove matching link objects in the table,
 * and set the public updated flag. All edits stay in memory; nothing here writes back to the
 * server.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogSkillDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ListSelectionModel;

/**
 * Three-column grid panel whose state is the two list models and the table model, kept in step by
 * doAction.
 */
public class WdupCatalogSkillMapPanel extends GuiGridBagPanel {
	private static final long serialVersionUID = 5225804122691366535L;

	private WdupCatalog wdupCatalogData;

	private GuiGridBagPanel buttonPanel;

	private MesTable assignedTable;
	private WdupCatalogSkillTableModel tableModel;

	private GuiButton assignButton;
	private GuiButton removeButton;

	private GuiList origList;

	private GuiList assignedList;

	private GuiAction assignAction;

	private GuiAction removeAction;

	/**
	 * Either button sets this to true, even when nothing was selected, and nothing here resets it.
	 * A caller can read it to see whether the user touched the assignment.
	 */
	public boolean updated;

	public WdupCatalogSkillMapPanel(WdupCatalog wdupCatalogData) {
		super(3);
		this.wdupCatalogData = wdupCatalogData;
		initialize();
	}

	private void initialize() {

		// With three columns, these labels form the first row. The available list, the button
		// column and the table form the second row.
		add(new GuiLabel(74379));
		add(new GuiLabel(0));
		add(new GuiLabel(74380));

		add(getOrigList(), weight(1.0D, 1.0D));
		add(getButtonPanel(), next().noInsets());
		// The assigned list is created but not added to the layout; it only holds the assigned
		// pairs so that removal can find them by text. The call must come before loadSkills,
		// because setSkillsForAssignedList writes to the field directly.
		getAssignedList();
		add(getAssignedSkillsTable(), weight(1.0D, 1.0D));

		// Runs only after the lists and the table exist, since the load methods use the origList,
		// assignedList and assignedTable fields without their getters.
		loadSkills();
	}

	public GuiList getOrigList() {
		if (this.origList == null) {
			this.origList = new GuiList();
			// The 1x1 sizes keep the list contents from widening the cell, so the grid-bag weights
			// share out the space.
			this.origList.setMinimumSize(new Dimension(1, 1));
			this.origList.setPreferredSize(new Dimension(1, 1));
		}
		return this.origList;
	}

	public GuiList getAssignedList() {
		if (this.assignedList == null) {
			this.assignedList = new GuiList();
			this.assignedList.setMinimumSize(new Dimension(1, 1));
			this.assignedList.setPreferredSize(new Dimension(1, 1));
		}
		return this.assignedList;
	}

	public GuiGridBagPanel getButtonPanel() {
		if (this.buttonPanel == null) {
			this.buttonPanel = new GuiGridBagPanel(1);
			this.buttonPanel.add(getAssignButton());
			this.buttonPanel.add(getRemoveButton());
		}
		return this.buttonPanel;
	}

	public GuiButton getAssignButton() {
		if (this.assignButton == null) {
			this.assignButton = new GuiButton();
			this.assignButton.setText(">");
			// The action is stored so that doAction can tell the two buttons apart by equality.
			this.assignAction = this.assignButton.createAddAction(new GuiActionId(), this);
		}
		return this.assignButton;
	}

	public GuiButton getRemoveButton() {
		if (this.removeButton == null) {
			this.removeButton = new GuiButton();
			this.removeButton.setText("<");
			this.removeAction = this.removeButton.createAddAction(new GuiActionId(), this);
		}
		return this.removeButton;
	}

	@Override
	public void doAction(GuiAction action) {
		// Each selected pair moves from the available model to the assigned model. A new link
		// object carrying only the skill id and the skill is appended to the table; no catalog id
		// is set on it here.
		if (action.equals(this.assignAction)) {
			this.updated = true;

			Object[] temp = getOrigList().getSelectedObjects();
			for (Object object : temp) {

				getOrigList().getModel().removeValue(object);
				getAssignedList().getModel().addValue(object);
				// The raw cast assumes every list item is a Value2StringPair holding a BdeSkillDO,
				// which holds for the items put in by setSkillsForOrigList and by the remove
				// branch.
				Value2StringPair<BdeSkillDO> pair = (Value2StringPair) object;
				BdeSkillDO skill = pair.getValue();
				BdeWdupCatalogSkillDO wdupCatalogSkill = new BdeWdupCatalogSkillDO();
				wdupCatalogSkill.setSkillId(skill.getSkillId());
				wdupCatalogSkill.setSkill(skill);
				getAssignedSkillsTable().getModel().addValue(wdupCatalogSkill);
			}
		}
		if (action.equals(this.removeAction)) {
			this.updated = true;
			List<BdeWdupCatalogSkillDO> temp = getSelectedAssignedSkills();
			for (BdeWdupCatalogSkillDO wdupCatalogSkill : temp) {

				// The key is built in the same "level - description" form as the list texts. For
				// example, level 2 and description Welding give "2 - Welding", which finds the
				// pair shown for this skill. That pair then returns to the available list, and the
				// link row leaves the table.
				String skillKey = wdupCatalogSkill.getSkill().getSkillLevel() + " - "
						+ wdupCatalogSkill.getSkill().getSkillBez();
				Object object = getAssignedList().getModel().getValueForKey(skillKey);
				getAssignedList().getModel().removeValue(object);
				getOrigList().getModel().addValue(object);
				getAssignedSkillsTable().getModel().removeValue(wdupCatalogSkill);
			}
		}
		// Runs after the local handling for both buttons and for any other action.
		super.doAction(action);
	}

	public MesTable getAssignedSkillsTable() {
		if (this.assignedTable == null) {
			this.assignedTable = new MesTable(getTableModel());
			// The user can pick several rows, so one click can remove several skills.
			this.assignedTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		return this.assignedTable;
	}

	public WdupCatalogSkillTableModel getTableModel() {
		if (this.tableModel == null) {
			this.tableModel = new WdupCatalogSkillTableModel();
		}
		return this.tableModel;
	}

	/**
	 * Order matters: the available list must be filled before setSkillsForAssignedList, which
	 * filters it against the assigned skills. getAssignedWdupCatalogSkills is called again for the
	 * table, so the server is asked twice.
	 */
	public void loadSkills() {
		setSkillsForOrigList();
		setSkillsForAssignedList();
		setSkillsForAssignedTable();
	}

	private void setSkillsForAssignedTable() {
		List<BdeWdupCatalogSkillDO> userSkills = getAssignedWdupCatalogSkills();
		// The list goes in as the service returned it. After a server error it is the empty list
		// from getAssignedWdupCatalogSkills.
		assignedTable.getModel().setValues(userSkills);
	}

	private void setSkillsForAssignedList() {
		List<BdeWdupCatalogSkillDO> assignedWcSkills = getAssignedWdupCatalogSkills();
		// If the service returned null, both lists keep their current models.
		if (assignedWcSkills != null) {

			MultiValueModel<Value2StringPair<BdeSkillDO>> assignModel = new MultiValueModel();

			List<BdeSkillDO> assignedSkills = new ArrayList();

			for (BdeWdupCatalogSkillDO wcSkill : assignedWcSkills) {
				BdeSkillDO skill = wcSkill.getSkill();
				assignedSkills.add(skill);
				assignModel.addValue(new Value2StringPair(skill, skill.getSkillLevel() + " - " + skill.getSkillBez()));
			}
			this.assignedList.setModel(assignModel);
			// Rebuilds the available list without the skills that are already assigned.
			setOrigListWithoutAssignedList(assignedSkills);
		}
	}

	/**
	 * Keeps each available pair whose skill is not in assignedSkills, compared with
	 * BdeSkillDO.equals. For example, available A, B, C with B assigned leaves A and C in a fresh
	 * model.
	 */
	private void setOrigListWithoutAssignedList(List<BdeSkillDO> assignedSkills) {
		MultiValueModel<Value2StringPair<BdeSkillDO>> temp = getOrigList().getModel();
		MultiValueModel<Value2StringPair<BdeSkillDO>> newOrigModel = new MultiValueModel();
		for (Value2StringPair<BdeSkillDO> pair : temp) {
			if (!assignedSkills.contains(pair.getValue())) {
				newOrigModel.addValue(pair);
			}
		}
		getOrigList().setModel(newOrigModel);
	}

	private void setSkillsForOrigList() {
		List<BdeSkillDO> temp = getSkills();
		// getSkills returns null after a server error, and the list then keeps its previous model.
		if (temp != null) {

			MultiValueModel<Value2StringPair<BdeSkillDO>> origModel = new MultiValueModel();
			for (BdeSkillDO skill : temp) {
				origModel.addValue(new Value2StringPair(skill, skill.getSkillLevel() + " - " + skill.getSkillBez()));
			}
			this.origList.setModel(origModel);
		}
	}

	private List<BdeSkillDO> getSkills() {
		// Stays null when the service call fails; the exception handler reports the error instead
		// of throwing it.
		List<BdeSkillDO> retVal = null;
		try {

			PersonService service = ServiceLocator.getService(PersonService.class);

			retVal = service.getSkillsWithoutDummySkill(MesContext.instance().getSessionContext(),
					MesContext.instance().getWerkId(), null);
		} catch (Exception imex) {
			MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
		}
		return retVal;
	}

	private List<BdeWdupCatalogSkillDO> getAssignedWdupCatalogSkills() {
		// Starts empty, so a failed call yields an empty list rather than null.
		List<BdeWdupCatalogSkillDO> wdupCatalogSkills = new ArrayList();
		try {
			wdupCatalogSkills = ServiceLocator.getService(AdminService.class)
					.getWdupCatalogSkillsById(MesContext.instance().getSessionContext(),
							this.wdupCatalogData.getWdupCatalogSkillId());

		} catch (Exception imex) {
			MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
		}
		return wdupCatalogSkills;
	}

	private List<BdeWdupCatalogSkillDO> getSelectedAssignedSkills() {
		// Each selected row value is cast to a link object. With no selection the result is empty,
		// and the remove branch then only sets updated.
		Object[] selectedValues = this.assignedTable.getSelectedValues();
		List<BdeWdupCatalogSkillDO> assignedSkills = new ArrayList();
		if ((selectedValues != null) && (selectedValues.length > 0)) {

			for (Object selected : selectedValues) {
				assignedSkills.add((BdeWdupCatalogSkillDO) selected);
			}
		}
		return assignedSkills;
	}
}
