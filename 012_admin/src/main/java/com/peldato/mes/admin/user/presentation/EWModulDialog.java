/*
 * Edits or shows one module group. The constructor loads every module and group from
 * ModuleGroupService, picks the group to edit, builds one checkbox per module and an ordered list
 * of the group's module names, then centers the dialog. Toggling a checkbox resyncs the list, and
 * selecting a list entry enables the move buttons. OK writes the list order, name and description
 * back into the group and inserts or updates it. Modules are matched to list entries by name only,
 * and checkBoxes must stay in the same order as modules. With view set, every input is read-only
 * and only a close button is offered.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.ModuleGroupService;
import com.peldato.mes.core.domain.entity.BdeEwmoduleDO;
import com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

public class EWModulDialog extends GuiDialog implements Resources.Basic{

    /**
     * All checkboxes share this id, so doAction cannot tell which box changed and instead resyncs
     * the whole list from every box.
     */
    static GuiActionId CHECKBOX_ACTION = new GuiActionId(0, 0);
    static GuiActionId MOVE_UP_ACTION = new GuiActionId(0, 67070);
    static GuiActionId MOVE_DOWN_ACTION = new GuiActionId(0, 67071);


    GuiTextField nameField = new GuiTextField();
    GuiTextField descriptionField = new GuiTextField();
    GuiList modulesList = new GuiList();
    GuiButton moveUp;
    GuiButton moveDown;
    /**
     * Every module known to the service, in the same order as checkBoxes; doAction walks both
     * lists in step.
     */
    List<BdeEwmoduleDO> modules;
    List<BdeEwmodulgrpDO> groups;
    /**
     * The group being edited; it is a fresh group with id -1 when the requested id is -1 or is not
     * found.
     */
    BdeEwmodulgrpDO currentGroup;
    List<GuiCheckBox> checkBoxes = new ArrayList<GuiCheckBox>();


    /**
     * row supplies only the id of the group to open, and view true makes the dialog read-only. Any
     * failure while loading or building the dialog is passed to the exception handler instead of
     * being thrown.
     */
    public EWModulDialog(BdeEwmodulgrpDO row, boolean view) {
        super(MesContext.instance().getFrame());

        JFrame frame = MesContext.instance().getFrame();
        try {
            initService((long) row.getGrpId());
            initView(view);
            setModal(true);
            pack();
            // The width is fixed at 300 pixels while the height comes from pack.
            setSize(new Dimension(300, getSize().height));

            if(frame != null)
            {
                Dimension frameSize = frame.getAccessibleContext().getAccessibleComponent().getSize();
                // Centers the dialog on the frame's on-screen position: a frame at x 100 that is
                // 800 wide gives 100 + 400 - 150 = 350 for the 300-pixel dialog.
                setLocation(new Point(frame.getAccessibleContext().getAccessibleComponent().getLocationOnScreen().x + frameSize.width/2 - getSize().width/2,
                        frame.getAccessibleContext().getAccessibleComponent().getLocationOnScreen().y + frameSize.height/2 - getSize().height/2));
            }
            else
            {
                // Without a frame the dialog is centered on the whole screen instead.
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension frameSize = getSize();
                setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * On a service failure the error is reported and the method returns with modules, groups and
     * currentGroup left unset.
     */
    private void initService(long grpId) {
        try {
            this.modules = ServiceLocator.getService(ModuleGroupService.class).selectModules(MesContext.instance().getSessionContext());
            this.groups = ServiceLocator.getService(ModuleGroupService.class).selectGroups(MesContext.instance().getSessionContext());
        } catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return;
        }

        if (groups != null) {
            for (BdeEwmodulgrpDO group : groups) {
                // The loop has no break, so if several groups share the id the last one wins.
                if (group.getGrpId() == grpId) {
                    this.currentGroup = group;
                }
            }
        }

        // An id of -1 always yields a new empty group, even if a loaded group carries that id.
        if (this.currentGroup == null || grpId == -1) {
            this.currentGroup = new BdeEwmodulgrpDO();
            this.currentGroup.setGrpId(-1L);
        }

    }

    public void close() {
        setVisible(false);
        dispose();
    }


    private void initView(boolean view) {
        // title
        this.setTitleTitle(70115);
        // panel

        GuiCheckBox checkBox;
        // One checkbox per module, added in the order of modules. A box starts checked when the
        // group already contains the module, which relies on the entity's equality.
        for (BdeEwmoduleDO module : modules) {
            checkBox = new GuiCheckBox(0);
            checkBox.setText(module.getModulName());
            checkBox.setEditable(!view);
            if (currentGroup.getModules().contains(module)) {
                checkBox.setSelected(true);
            }
            this.checkBoxes.add(checkBox);
        }

        GuiLabel nameLabel = new GuiLabel(58525);
        GuiLabel descriptionLabel = new GuiLabel(68162);
        this.modulesList = new GuiList();
        // Single selection keeps moveEntry working on one index.
        modulesList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Only editable dialogs listen for list selection, so in view mode the move buttons are
        // never enabled.
        if (!view)
            modulesList.createAddAction(GuiList.SELECT_ACTION, this);
        this.moveUp = new GuiButton(MOVE_UP_ACTION);
        moveUp.addGuiActionListener(this);
        // Both move buttons stay disabled until a list selection shows there is a neighbour to
        // swap with.
        moveUp.setEnabled(false);
        this.moveDown = new GuiButton(MOVE_DOWN_ACTION);
        moveDown.addGuiActionListener(this);
        moveDown.setEnabled(false);

        // The list is seeded from the group's modules in their stored order, which saveGroup later
        // writes back.
        for (BdeEwmoduleDO module : currentGroup.getModules()) {
            modulesList.getModel().addValue(module.getModulName());
        }

        nameField.setText(currentGroup.getGrpName());
        nameField.setEditable(!view);
        descriptionField.setText(currentGroup.getGrpBez());
        descriptionField.setEditable(!view);

        GuiGridBagPanel panel = new GuiGridBagPanel(2);

        // row counts grid rows. With three modules the boxes use rows 0 to 2 and the list spans
        // those rows in column 1; the move buttons take rows 3 and 4, the name row 5 and the
        // description row 6.
        int row = 0;

        for (GuiCheckBox checkBox1 : checkBoxes) {
            panel.add(checkBox1, panel.cell(0, row++).insets(0, 5, 0, 5));
            checkBox1.createAddAction(CHECKBOX_ACTION, this);
        }

        // The list sits at column 1, row 0 and spans as many rows as there are checkboxes.
        panel.add(modulesList, panel.cell(1, 0).span(1, row).fill(1));
        panel.add(moveUp, panel.cell(1, row++));
        panel.add(moveDown, panel.cell(1, row++));

        panel.add(nameLabel, panel.cell(0, row));
        panel.add(nameField, panel.cell(1, row++).weight(1, 0));

        panel.add(descriptionLabel, panel.cell(0, row));
        panel.add(descriptionField, panel.cell(1, row++).weight(1, 0));

        setContentPane(panel);

        // button
        if (view) {
            addButton(GuiButton.CLOSE_ACTION_ID);
        } else {
            addButton(GuiButton.OK_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        }
    }

    /**
     * Dispatches on the action id. Each id is handled by one branch, and an unmatched id is
     * ignored.
     */
    public void doAction(GuiAction action) {

        System.out.println(action + " " + action.getActionId());

        // Every box is compared against the list. Checked modules missing from the list are
        // appended and selected, and unchecked ones are removed, so new entries always land at the
        // end.
        if (action.getActionId().equals(CHECKBOX_ACTION)) {
            Iterator<GuiCheckBox> checkIterator = this.checkBoxes.iterator();
            Iterator<BdeEwmoduleDO> moduleIterator = this.modules.iterator();
            while (checkIterator.hasNext()) {
                GuiCheckBox checkBox = checkIterator.next();
                // Assumes modules and checkBoxes have the same length and order, as initView
                // builds them.
                BdeEwmoduleDO module = moduleIterator.next();
                Object listEntry = module.getModulName();
                if (checkBox.isSelected()) {
                    if (!modulesList.getModel().contains(listEntry)) {
                        modulesList.getModel().addValue(listEntry);
                        modulesList.setSelectedIndex(modulesList.getModel().getSize() - 1);
                    }
                } else {
                    if (modulesList.getModel().contains(listEntry)) {
                        modulesList.getModel().removeValue(listEntry);
                    }
                }
            }
        } else{
        if (action.getActionId().equals(GuiList.SELECT_ACTION)) {
            // With three entries, a selection at index 2 enables up but disables down; a selection
            // at index 0 does the reverse.
            int selection = this.modulesList.getSelectedIndex();
            if (selection != -1) {
                moveUp.setEnabled(selection > 0);
                moveDown.setEnabled(selection < modulesList.getModel().getSize() - 1);
            }
        } else{
        if (action.getActionId().equals(MOVE_UP_ACTION)) {
            moveEntry(-1);
        } else{
        if (action.getActionId().equals(MOVE_DOWN_ACTION)) {
            moveEntry(1);
        } else{
        // Cancel and close only hide and dispose the dialog, discarding all edits.
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            close();
        } else{
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
            close();
        } else{
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            try {
                boolean doSave = true;
                List<BdePersStammDO> persList = null;
                // Only an existing group can have assigned persons, so a new group skips the
                // lookup.
                if (currentGroup.getGrpId() != -1) {
                    persList = ServiceLocator.getService(ModuleGroupService.class).selectPersStammByGroupId(MesContext.instance().getSessionContext(), currentGroup.getGrpId());
                }
                // If persons use this group, each is listed as "name, first name user id" on its
                // own line. The save goes ahead only when the user answers yes.
                if (persList != null && persList.size() > 0) {
                    StringBuilder persons = new StringBuilder();
                    for (BdePersStammDO persStamm : persList) {
                        persons.append(persStamm.getName())
                                .append(", ")
                                .append(persStamm.getVorname())
                                .append(" ")
                                .append(persStamm.getBdeUserid())
                                .append("\n");
                    }
                    doSave = GuiOptionPane.showConfirmDialog(this, 78459, new ResourceString(persons.toString())).getActionId().equals(GuiButton.YES_ACTION_ID);
                }
                if (doSave) {
                    if (saveGroup()) {
                        // The OK action reaches GuiDialog only after a successful save.
                        super.doAction(action);
                    }
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
        }
        }
        }
        }
        }
        }
    }


    /**
     * Swaps the selected entry with its neighbour in direction dir (-1 up, +1 down) and reselects
     * it. For example, [A, B, C] with B selected and dir -1 becomes [B, A, C] with index 0
     * selected. index + dir must lie inside the list, and doAction enables each button only for a
     * selection that has a neighbour on that side.
     */
    private void moveEntry(int dir) {
        Object[] values = modulesList.getModel().getValues();
        int index = modulesList.getSelectedIndex();
        if (index == -1) {
            return;
        }
        Object selection = modulesList.getSelectedValue();
        values[index] = values[index + dir];
        values[index + dir] = selection;
        modulesList.getModel().setValues(values);
        modulesList.setSelectedIndex(index + dir);
    }

    /**
     * Rebuilds the group's modules from the list in list order, copies the name and description,
     * then stores the group. Returns false when the service call fails.
     */
    private boolean saveGroup() {

        currentGroup.removeAllModules();
        for (Object selection : modulesList.getModel().getValues()) {
            for (BdeEwmoduleDO module : modules) {
                // Matching is by name, so a name shared by two modules adds both of them.
                if (module.getModulName().equals(selection)) {
                    currentGroup.addModule(module);
                }
            }
        }
        currentGroup.setGrpName(nameField.getText());
        currentGroup.setGrpBez(descriptionField.getText());

        try {
            // Only a null id leads to an insert; every other id, -1 included, is sent as an
            // update.
            if (currentGroup.getGrpId() == null) {
                ServiceLocator.getService(ModuleGroupService.class).insertModuleGroup(MesContext.instance().getSessionContext(), currentGroup);

            } else {
                ServiceLocator.getService(ModuleGroupService.class).updateModuleGroup(MesContext.instance().getSessionContext(), currentGroup);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // The dialog stays open after the error is reported.
            return false;
        }
        return true;
    }



}
