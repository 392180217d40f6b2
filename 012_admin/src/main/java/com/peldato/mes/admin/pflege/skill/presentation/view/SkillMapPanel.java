/*
 * Panel for assigning skills to one person. It is a three-column grid: the skills for the current
 * werk id on the left, assign ">" and remove "<" buttons in the middle, and on the right a
 * valid-only checkbox over an editable table of the person's user-skill records. loadSkills fills
 * all of these from PersonService in a fixed order and runs again on each checkbox toggle. The
 * buttons move entries between origList and assignedList, a keyed list of assigned skills that is
 * not placed in the layout, and add or remove matching table rows. Both buttons set the public
 * updated flag that SkillMapDialog checks before saving.
 */
package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.pflege.skill.presentation.model.UserSkillTableModel;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.core.domain.entity.BdeUserSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.ListSelectionModel;

/**
 * Panel dienet um ein Skill mit einem Pers zu assoziieren d.h. zu mappen.
 */
public class SkillMapPanel extends GuiGridBagPanel {

    private static final long serialVersionUID = -2055128290370077846L;

    /**
     * Id of the person whose skills this panel shows and for whom new user-skill records are
     * built.
     */
    private long persId;

    private GuiGridBagPanel buttonPanel;

    private MesTable assignedTable;

    private UserSkillTableModel tableModel;

    // - Buttons
    private GuiButton assignButton;

    private GuiButton removeButton;

    // - Lists
    private GuiList origList;

    /**
     * Holds the skills currently counted as assigned, keyed by their "level - description" label;
     * remove looks entries up here to move them back to origList.
     */
    private GuiList assignedList;

    // - GuiAction
    private GuiAction assignAction;

    private GuiAction removeAction;

    // - other
    public boolean updated;

    private GuiBorderPanel assignedSkillsPanel;

    private JCheckBox showOnlyValidSkills;

    /**
     * Panel dienet um ein Skill mit einem Pers zu assoziieren.
     */
    public SkillMapPanel(long aPersId) {
        // The grid has three columns, so the three header labels fill one row and the list,
        // buttons and table fill the next.
        super(3);
        persId = aPersId;
        initialize();
    }

    /**
     * Initialize the panel.
     */
    private void initialize() {
        add(new GuiLabel(74379));
        // Fills the middle header cell above the button column.
        add(new GuiLabel(0));
        add(new GuiLabel(74380));

        // (0,1) weighty 1
        add(getOrigList(), weight(1, 1));
        // (1,1)
        add(getButtonPanel(), next().noInsets());
        // (2,1) weighty 1
        getAssignedList();
        // getAssignedList is called just before this so assignedList exists when loadSkills sets
        // its model; this panel also creates the checkbox and table that loadSkills reads.
        add(getAssignedSkillsPanel(), weight(1, 1));

        // Loading runs last because it writes to origList, assignedList and assignedTable through
        // their fields.
        loadSkills();
    }

    public GuiList getOrigList() {
        if (origList == null) {
            origList = new GuiList();
            origList.setMinimumSize(new Dimension(1, 1));
            origList.setPreferredSize(new Dimension(1, 1));
        }
        return origList;
    }

    public GuiList getAssignedList() {
        if (assignedList == null) {
            assignedList = new GuiList();
            assignedList.setMinimumSize(new Dimension(1, 1));
            assignedList.setPreferredSize(new Dimension(1, 1));
        }
        return assignedList;
    }

    public GuiGridBagPanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new GuiGridBagPanel(1);
            buttonPanel.add(getAssignButton());
            buttonPanel.add(getRemoveButton());
        }
        return buttonPanel;
    }

    public GuiButton getAssignButton() {
        if (assignButton == null) {
            assignButton = new GuiButton();
            assignButton.setText(">");
            // Each button gets its own fresh action id, and the returned action is kept so
            // doAction can tell the two buttons apart. Both are created during initialize through
            // getButtonPanel, so they exist before any click.
            assignAction = assignButton.createAddAction(new GuiActionId(), this);
        }
        return assignButton;
    }

    public GuiButton getRemoveButton() {
        if (removeButton == null) {
            removeButton = new GuiButton();
            removeButton.setText("<");
            removeAction = removeButton.createAddAction(new GuiActionId(), this);
        }
        return removeButton;
    }

    /**
     * @param action
     */
    @Override
    public void doAction(GuiAction action) {
        // Both checks run for every action, and super.doAction is called at the end in every case.
        if (action.equals(assignAction)) {
            // - assign skill to pers
            Date now = new Date();
            // Every record created in one click shares the same timestamp; validity runs from now
            // to Datum.getLastDateTime().
            Date validFrom = now;
            Date validTo = Datum.getLastDateTime();
            updated = true;
            // Selections are taken as Value2StringPair entries, the form in which
            // setSkillsForOrigList fills the list model.
            Object[] temp = getOrigList().getSelectedObjects();
            for (int i = 0; i < temp.length; i++) {
                getOrigList().getModel().removeValue(temp[i]);
                getAssignedList().getModel().addValue(temp[i]);
                // create UserSkillDo
                @SuppressWarnings("unchecked")
                Value2StringPair<BdeSkillDO> pair = (Value2StringPair<BdeSkillDO>)temp[i];
                BdeSkillDO skill = pair.getValue();
                BdeUserSkillDO userSkill = new BdeUserSkillDO();
                userSkill.setSkillId(skill.getSkillId());
                userSkill.setValidFrom(validFrom);
                userSkill.setValidTo(validTo);
                userSkill.setCreated(now);
                userSkill.setStamp(now);
                // userId records the logged-in person doing the assignment, and persId the person
                // receiving the skill.
                userSkill.setUserId(MesContext.instance().getPersId());
                userSkill.setPersId(persId);
                userSkill.setSkill(skill);
                // add to table
                getAssignedSkillsTable().getModel().addValue(userSkill);
            }
        }
        if (action.equals(removeAction)) {
            // - remove skill from pers
            updated = true;
            // Works on the rows selected in the table, not on list selections; with nothing
            // selected the loop does nothing.
            List<BdeUserSkillDO> temp = getSelectedAssignedSkills();

            for (BdeUserSkillDO userSkill : temp) {
                // The key must match the label format built in setSkillsForAssignedList and
                // setSkillsForOrigList; for example, level 3 and description Welding give "3 -
                // Welding".
                String skillKey = userSkill.getSkill().getSkillLevel() + " - "
                                + userSkill.getSkill().getSkillBez();
                Object object = getAssignedList().getModel().getValueForKey(skillKey);
                getAssignedList().getModel().removeValue(object);
                // The found pair goes back to origList, so the skill can be assigned again.
                getOrigList().getModel().addValue(object);

                // remove from table
                getAssignedSkillsTable().getModel().removeValue(userSkill);

            }
        }
        super.doAction(action);
    }

    public GuiBorderPanel getAssignedSkillsPanel() {
        if (assignedSkillsPanel == null) {
            assignedSkillsPanel = new GuiBorderPanel();
            // Creating the checkbox and table here makes them available to loadSkills and
            // getSelectedAssignedSkills, which use the fields directly.
            assignedSkillsPanel.add(getShowOnlyValidSkills(), "North");
            assignedSkillsPanel.add(getAssignedSkillsTable(), "Center");
        }
        return assignedSkillsPanel;
    }

    public JCheckBox getShowOnlyValidSkills() {
        if (showOnlyValidSkills == null) {
            showOnlyValidSkills = new JCheckBox(ResourcePool.getInstance().getString(99644));
            showOnlyValidSkills.setName(this.getClass().getSimpleName() + ".showOnlyValidSkills");
            // Each toggle rebuilds both lists and the table from the server, replacing moves not
            // yet saved; updated keeps its current value.
            showOnlyValidSkills.addItemListener(e -> loadSkills());
        }
        return showOnlyValidSkills;
    }

    public MesTable getAssignedSkillsTable() {
        if (assignedTable == null) {
            assignedTable = new MesTable(getTableModel());
            // Multiple interval selection lets remove act on several rows at once.
            assignedTable.getSelectionModel().setSelectionMode(
                            ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
        return assignedTable;
    }

    public UserSkillTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new UserSkillTableModel();
            // The model is editable, and its dataChanged flag is the second change signal that
            // SkillMapDialog checks.
            tableModel.setTableEditable(true);
        }
        return tableModel;
    }

    /**
     * Order matters: origList must hold all skills before setSkillsForAssignedList filters out the
     * assigned ones.
     */
    public void loadSkills() {
        // - alle Skillen laden
        setSkillsForOrigList();
        // - Pers Skillen laden
        setSkillsForAssignedList();
        // - Pers Skilles in die Table setzen
        setSkillsForAssignedTable();
    }

    private void setSkillsForAssignedTable() {
        List<BdeUserSkillDO> userSkills = getAssignedUserSkills();
        // Replaces all table rows; after a service error this is the empty list from
        // getAssignedUserSkills, so the table is cleared.
        assignedTable.getModel().setValues(userSkills);
    }

    private void setSkillsForAssignedList() {
        @SuppressWarnings("unchecked")
        List<BdeSkillDO> assignedSkills = getSkillsForUser();
        // After a service error the null result leaves assignedList and origList as they are, so
        // origList still shows every skill.
        if (assignedSkills != null) {
            MultiValueModel<Value2StringPair<BdeSkillDO>> assignModel = new MultiValueModel<Value2StringPair<BdeSkillDO>>();
            for (BdeSkillDO skill : assignedSkills) {
                assignModel.addValue(new Value2StringPair<BdeSkillDO>(skill, skill.getSkillLevel()
                                + " - " + skill.getSkillBez()));
            }
            assignedList.setModel(assignModel);
            // - nun alle Elemente in der origList rauskicken die schon in
            // assigned Liste sind
            setOrigListWithoutAssignedList(assignedSkills);
        }
    }

    /**
     * @param assignedSkills
     */
    private void setOrigListWithoutAssignedList(List<BdeSkillDO> assignedSkills) {
        MultiValueModel<Value2StringPair<BdeSkillDO>> temp = getOrigList().getModel();
        MultiValueModel<Value2StringPair<BdeSkillDO>> newOrigModel = new MultiValueModel<Value2StringPair<BdeSkillDO>>();
        Iterator<Value2StringPair<BdeSkillDO>> iter = temp.iterator();
        while (iter.hasNext()) {
            Value2StringPair<BdeSkillDO> element = iter.next();
            // Membership uses BdeSkillDO.equals; for example, with skills A, B and C and B
            // assigned, the new model holds A and C. A fresh model is built instead of removing
            // entries from the one being iterated.
            if (!assignedSkills.contains(element.getValue())) {
                newOrigModel.addValue(element);
            }
        }
        getOrigList().setModel(newOrigModel);
    }

    private void setSkillsForOrigList() {
        List<BdeSkillDO> temp = getSkills();
        // null means the fetch failed and was already reported; the previous model then stays in
        // place.
        if (temp != null) {
            MultiValueModel<Value2StringPair<BdeSkillDO>> origModel = new MultiValueModel<Value2StringPair<BdeSkillDO>>();
            for (BdeSkillDO skill : temp) {
                origModel.addValue(new Value2StringPair<BdeSkillDO>(skill, skill.getSkillLevel()
                                + " - " + skill.getSkillBez()));
            }
            origList.setModel(origModel);
        }
    }

    @SuppressWarnings("unchecked")
    private List<BdeSkillDO> getSkillsForUser() {
        try {
            // The checkbox picks valid-only or all skills, the same choice getAssignedUserSkills
            // makes for the table, so list and table stay in step.
            if (showOnlyValidSkills.isSelected()) {
                return ServiceLocator.getService(PersonService.class)
                                .getValidSkillsForUserId(MesContext.instance().getSessionContext(),
                                                persId);
            }
            return ServiceLocator.getService(PersonService.class).getSkillsForUserId(MesContext
                            .instance().getSessionContext(), persId);

        } catch (Exception imex) {
            MesExceptionHandler.processThrowable(imex,
                            ExceptionSource.SERVER);
            // null signals the error to setSkillsForAssignedList, which then skips its update.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private List<BdeSkillDO> getSkills() {
        try {
            // Fetches the skills for the current werk id; the third argument is passed as null.
            return ServiceLocator.getService(PersonService.class).getSkills(
                            MesContext.instance().getSessionContext(),
                            MesContext.instance().getWerkId(), null);

        } catch (Exception imex) {
            MesExceptionHandler.processThrowable(imex,
                            ExceptionSource.SERVER);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private List<BdeUserSkillDO> getAssignedUserSkills() {
        // Starts as an empty list so a failed call still returns a non-null value.
        List<BdeUserSkillDO> userSkills = new ArrayList<BdeUserSkillDO>();
        try {
            if (showOnlyValidSkills.isSelected()) {
                userSkills = ServiceLocator
                                .getService(PersonService.class)
                                .getValidUserSkillsForUserId(
                                                MesContext.instance().getSessionContext(),
                                                persId);
            } else {
                userSkills = ServiceLocator
                                .getService(PersonService.class)
                                .getUserSkillsForUserId(MesContext.instance()
                                                .getSessionContext(), persId);
            }
        } catch (Exception imex) {
            MesExceptionHandler.processThrowable(imex,
                            ExceptionSource.SERVER);
        }
        return userSkills;
    }

    @SuppressWarnings("unchecked")
    private List<BdeUserSkillDO> getSelectedAssignedSkills() {
        // Each selected value is cast to BdeUserSkillDO, the row type this table model is filled
        // with.
        Object[] selectedValues = assignedTable.getSelectedValues();
        List<BdeUserSkillDO> assignedSkills = new ArrayList<BdeUserSkillDO>();
        if (selectedValues != null && selectedValues.length > 0) {
            for (Object selected : selectedValues) {
                assignedSkills.add((BdeUserSkillDO)selected);
            }
        }
        return assignedSkills;
    }

}
