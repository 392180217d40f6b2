/*
 * Offers a small form for finding persons by name, first name and user id, with a load button.
 * Pressing select in any of the three fields clicks the load button, so every search start goes
 * through the listeners added with addSearchActionListener. A listener can then call doSearch,
 * which passes the current field texts to UserGrpServices and returns the matching persons.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.List;

public class UserGrpPersonSearchPanel extends GuiFormPanel {
    private static final long serialVersionUID = -1602673164682852258L;
    
    private GuiTextField nameField;
    private GuiTextField firstNameField;
    private GuiTextField bdeUserIdField;
    private GuiButton loadButton;

    public UserGrpPersonSearchPanel() {
        super();
        
        // Three columns, label, a growing field at least 40 dialog units wide, and the button, and
        // four rows: a titled separator across all columns followed by one row per search field.
        this.setLayout(new GuiFormLayout()
            .addColumns(new ColumnSpec[] {
                    FormSpecs.DEFAULT_COLSPEC,
                    ColumnSpec.decode("40dlu:grow"),
                    FormSpecs.DEFAULT_COLSPEC,
                }).addRows(new RowSpec[] {
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                }).finishLayout());
        
        initialize();
    }

    void initialize() {
        nameField = new GuiTextField();
        // The lambdas look up loadButton only when a select action fires, by which time initialize
        // has already created it below.
        nameField.createAddAction(GuiTextField.SELECT_ACTION, gal -> this.loadButton.doClick());
        firstNameField = new GuiTextField();
        firstNameField.createAddAction(GuiTextField.SELECT_ACTION, gal -> this.loadButton.doClick());
        bdeUserIdField = new GuiTextField();
        bdeUserIdField.createAddAction(GuiTextField.SELECT_ACTION, gal -> this.loadButton.doClick());
        
        loadButton = new GuiButton(72896);
        
        add(new GuiTitledSeparator(73032), xyw(0, 0, 3));
        add(new GuiLabel(71311), xy(0, 1));
        add(nameField, xy(1, 1));
        add(new GuiLabel(56559), xy(0, 2));
        add(firstNameField, xy(1, 2));
        add(new GuiLabel(57351), xy(0, 3));
        add(bdeUserIdField, xy(1, 3));
        // The load button shares the last row with the user id field.
        add(loadButton, xy(2, 3));
    }
    
    /**
     * Returns this panel so registration can be chained onto construction; the button exists
     * already because the constructor runs initialize.
     */
    public UserGrpPersonSearchPanel addSearchActionListener(GuiActionListener searchActionListener) {
        loadButton.addGuiActionListener(searchActionListener);
        return this;
    }
    
    /**
     * Queries synchronously with the raw field texts, so empty fields reach the service as empty
     * strings.
     */
    public List<BdePersStammDO> doSearch() {
        return UserGrpServices.getUserWithUserWerk(
                nameField.getText(),
                firstNameField.getText(),
                bdeUserIdField.getText());
    }
}
