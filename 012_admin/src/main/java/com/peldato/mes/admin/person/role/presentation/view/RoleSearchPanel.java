/*
 * Builds a role search form with name, description and priority inputs plus a load button, and
 * turns the entered values into a role-definition query passed to the injected controller. The
 * injected fields are filled before the @PostConstruct initialize method runs, which wires the
 * fields and places them in the grid. Callers attach their load behaviour through
 * addSearchActionListener. doSearch reads the fields when it is called, so its conditions reflect
 * whatever is entered at that moment.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.admin.person.role.presentation.RoleController;
import com.peldato.mes.client.MesClient;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.peldato.persistence.domain.search.SearchCondition;
import com.peldato.persistence.domain.search.SearchObject;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

public class RoleSearchPanel extends GuiFormPanel {

	@Inject
	@MesClient
	RoleController controller;
	@Inject
	@Gui
	GuiTextField nameField;
	@Inject
	@Gui
	GuiTextField descriptionField;
	@Inject
	@Gui
	GuiNumberIntegerField priorityField;
	@Inject
	@Gui
	@Gui.Resource(72896)
	GuiButton loadButton;

	/**
	 * Sets up three columns (label, an input at least 40dlu wide that grows, and a button column)
	 * and three rows; the xy(column, row) positions in initialize index into this grid.
	 */
	private RoleSearchPanel() {
		setLayout(new GuiFormLayout().addColumns(
				new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("40dlu:grow"),
						FormSpecs.DEFAULT_COLSPEC }) //
				.addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC }) //
				.finishLayout());
	}

	@PostConstruct
	public RoleSearchPanel initialize() {

		// The select action in any of the three inputs clicks the load button, so it fires the
		// same listeners as a button press.
		nameField.createAddAction(GuiButton.SELECT_ACTION, gal -> loadButton.doClick() );
		descriptionField.createAddAction(GuiButton.SELECT_ACTION, gal -> loadButton.doClick() );
		// The priority field is optional and starts empty, so doSearch adds no priority condition
		// until a value is entered.
		priorityField.setMandatory(false);
		priorityField.setValue(null);
		priorityField.createAddAction(GuiButton.SELECT_ACTION, gal -> loadButton.doClick() );
		
		add(new GuiLabel(58672), xy(0, 0));
		add(nameField, xy(1, 0));
		add(new GuiLabel(97757), xy(0, 1));
		add(descriptionField, xy(1, 1));
		add(new GuiLabel(92687), xy(0, 2));
		add(priorityField, xy(1, 2));

		add(loadButton, xy(2, 2));
		return this;
	}

	public List<BdeRoleDefinitionDO> doSearch(Long plantId, Class<?>... loadMemberTypes) {
		SearchObject searchObject = new SearchObject(BdeRoleDefinitionDO.class).loadMembers(loadMemberTypes);
		
		// Text containing "*" is sent unchanged as a LIKE condition, and other non-empty text as
		// EQUAL. For example, "adm*" gives LIKE "adm*" and "admin" gives EQUAL "admin". An empty
		// field adds no condition, so with all three inputs empty the search has no conditions.
		if (nameField.getText().contains("*")) {
			searchObject.addCondition(BdeRoleDefinitionDO.COLUMN.NAME, SearchCondition.Operator.LIKE,
					new Serializable[] { nameField.getText() });
		} else if (!nameField.getText().isEmpty()) {
			searchObject.addCondition(BdeRoleDefinitionDO.COLUMN.NAME, SearchCondition.Operator.EQUAL,
					new Serializable[] { nameField.getText() });
		}

		if (descriptionField.getText().contains("*")) {
			searchObject.addCondition(BdeRoleDefinitionDO.COLUMN.DESCRIPTION, SearchCondition.Operator.LIKE,
					new Serializable[] { descriptionField.getText() });
		} else if (!descriptionField.getText().isEmpty()) {
			searchObject.addCondition(BdeRoleDefinitionDO.COLUMN.DESCRIPTION, SearchCondition.Operator.EQUAL,
					new Serializable[] { descriptionField.getText() });
		}

		if (priorityField.getValue() != null) {
			searchObject.addCondition(BdeRoleDefinitionDO.COLUMN.PRIORITY, SearchCondition.Operator.EQUAL,
					new Serializable[] { priorityField.getValue() });
		}

		// The plant id is passed through unchanged, and the listed member types were already set
		// on the search object.
		return controller.searchRoles(plantId, searchObject);
	}

	/**
	 * Returns this so registration can be chained after initialize.
	 */
	public RoleSearchPanel addSearchActionListener(GuiActionListener searchActionListener) {
		loadButton.addGuiActionListener(searchActionListener);
		return this;
	}
}
