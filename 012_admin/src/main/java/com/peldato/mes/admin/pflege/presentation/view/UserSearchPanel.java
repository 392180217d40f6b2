/*
 * Form panel with name, first-name and user-id fields, a site checkbox and a load button, used to
 * drive a person search. A select action in any input clicks the load button, so listeners added
 * through addSearchActionListener fire the same way for typing and for a mouse click. Those
 * listeners are expected to call doSearch, which copies the current inputs into a search object
 * and asks the controller for matching persons. The fields are injected from the constructor, and
 * initialize must run after that because it uses every one of them.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.admin.pflege.controller.PflegeController;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.util.cdi.CdiContainer;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

/**
 * User search panel.
 */
public class UserSearchPanel extends GuiFormPanel {
	private static final long serialVersionUID = 1L;

	@Inject @Gui
	GuiTextField nameField;

	@Inject @Gui
	GuiTextField firstNameField;

	@Inject @Gui
	GuiTextField userIdField;

	@Inject @Gui
	GuiCheckBox siteCheckBox;

	@Inject @Gui @Gui.Resource(72896)
	GuiButton loadButton;

	/**
	 * Initialize CDI.
	 */
	public UserSearchPanel() {
		// Injection must come first, because initialize() dereferences every injected field.
		CdiContainer.initialize(this);
	}

	/**
	 * Layout the panel.
	 *
	 * @return the panel
	 */
	@PostConstruct
	public UserSearchPanel initialize() {
		//@formatter:off
		setLayout(new GuiFormLayout()
				.addColumns(new ColumnSpec[] {
						FormSpecs.DEFAULT_COLSPEC,
						ColumnSpec.decode("60dlu:grow"),
						FormSpecs.DEFAULT_COLSPEC
				}).addRows(new RowSpec[] {
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC
				}).finishLayout());
		//@formatter:on

		// Trigger the search from the input fields.
		nameField.createAddAction(GuiButton.SELECT_ACTION, gal -> loadButton.doClick());
		// Like the name field above, each input forwards its select action to
		// loadButton.doClick(), which runs the load button's own listeners, including any search
		// listener added later.
		firstNameField.createAddAction(GuiButton.SELECT_ACTION, gal -> loadButton.doClick());
		userIdField.createAddAction(GuiButton.SELECT_ACTION, gal -> loadButton.doClick());
		siteCheckBox.createAddAction(GuiButton.SELECT_ACTION, gal -> loadButton.doClick());

		// The label in row 4 describes the checkbox, so the box has no text of its own. It starts
		// selected, and doSearch passes its value to setOnlyHomeSite.
		siteCheckBox.setText("");
		siteCheckBox.setSelected(true);

		//@formatter:off
		add(new GuiTitledSeparator(97756), xyw(0, 0, 3));
		// Grid of three columns by five rows: row 0 holds the separator across all columns, rows 1
		// to 4 put a label in column 0 and its input in the growing column 1, and the load button
		// sits alone in column 2 beside the checkbox.
		add(new GuiLabel(58672), xy(0, 1));
		add(nameField,           xy(1, 1));
		add(new GuiLabel(56559), xy(0, 2));
		add(firstNameField,      xy(1, 2));
		add(new GuiLabel(57351), xy(0, 3));
		add(userIdField,         xy(1, 3));
		add(new GuiLabel(82508), xy(0, 4));
		add(siteCheckBox,        xy(1, 4));
		add(loadButton,          xy(2, 4));
		//@formatter:on

		return this;
	}

	/**
	 * Perform the search.
	 *
	 * @return list with found entries
	 */
	public List<BdePersStammDO> doSearch() {
		// Create search object.
		PersonSearchObject searchObject = new PersonSearchObject();
		// Field text is passed as it is, with no trimming or emptiness check here.
		searchObject.setName(nameField.getText());
		searchObject.setFirstName(firstNameField.getText());
		searchObject.setBenutzerKennung(userIdField.getText());
		searchObject.setOnlyHomeSite(siteCheckBox.getValue());

		// Return search result.
		return PflegeController.getPersStammData(searchObject);
	}

    /**
     * Add an action listener for user interface actions for the search button.
     *
     * @param searchActionListener action listener
     *
     * @return this
     */
    public UserSearchPanel addSearchActionListener(GuiActionListener searchActionListener) {
        // Listeners are added, not replaced, so registering twice runs both on every click.
        loadButton.addGuiActionListener(searchActionListener);

        return this;
    }


}
