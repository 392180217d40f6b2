/*
 * Modal read-only dialog that lists the user-skill records of one person id, fetched through
 * PersonService. A checkbox chooses between only valid records and all records, and every toggle
 * reloads the table. The constructor creates the components through lazy getters and lays them
 * out. It then loads once with the checkbox unselected, which means all records.
 */
package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.pflege.skill.presentation.model.UserSkillTableModel;
import com.peldato.mes.core.domain.entity.BdeUserSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;

public class ShowUserSkillDialog extends GuiDialog {

    private static final long serialVersionUID = 7297014569995273972L;

    private GuiBorderPanel userSkillPanel;

    private MesTable userSkillTable;

    private UserSkillTableModel tableModel;

    private JCheckBox showOnlyValidSkills;

    private GuiButton okButton;

    private GuiAction okAction;

    private long persId;

    /**
     * Dialog um alle Skills für einen Mitarbeiter anzuzeigen.
     */
    public ShowUserSkillDialog(long persId) {
        super();
        this.persId = persId;
        initializeComponents();
        // Must follow initializeComponents, because loading reads the checkbox and table fields
        // directly.
        loadValidSkills();
    }

    private void initializeComponents() {
        LogHandler.debug(this.getClass().getSimpleName() + ".initialize()", new Object[0]);
        setTitleTitle(85953);
        setTitleText(85953, new Object[0]);
        setModal(true);
        setMinimumSize(new Dimension(650, 330));
        setPreferredSize(new Dimension(650, 330));

        // The checkbox and table are created first because getUserSkillPanel adds the fields
        // themselves, not the getters' results, and would otherwise find them unset.
        getShowOnlyValidSkills();
        getUserSkillTable();
        add(getUserSkillPanel());

        okButton = new GuiButton();
        // The OK action targets this dialog; since this class does not override doAction, handling
        // it falls to GuiDialog.
        okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
        addButton(okAction);
    }

    public JCheckBox getShowOnlyValidSkills() {
        if (showOnlyValidSkills == null) {
            showOnlyValidSkills = new JCheckBox(ResourcePool.getInstance().getString(99644));
            showOnlyValidSkills.setName(this.getClass().getSimpleName() + ".showOnlyValidSkills");
            // An ItemListener fires on both select and deselect, so each toggle triggers a full
            // reload.
            showOnlyValidSkills.addItemListener(e -> loadValidSkills());
        }
        return showOnlyValidSkills;
    }

    public MesTable getUserSkillTable() {
        if (userSkillTable == null) {
            userSkillTable = new MesTable(getTableModel());
        }
        return userSkillTable;
    }

    public UserSkillTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new UserSkillTableModel();
        }
        return tableModel;
    }

    public GuiBorderPanel getUserSkillPanel() {
        if (userSkillPanel == null) {
            userSkillPanel = new GuiBorderPanel();
            userSkillPanel.add(showOnlyValidSkills, "North");
            userSkillPanel.add(userSkillTable, "Center");

        }
        return userSkillPanel;
    }

    private void loadValidSkills() {
        try {
            // Both branches replace this list; if the service throws, setValues is skipped and the
            // table keeps its previous rows.
            List<BdeUserSkillDO> userSkills = new ArrayList<BdeUserSkillDO>();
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

            userSkillTable.getModel().setValues(userSkills);

        } catch (Exception ex) {
            // Errors are reported as server-side, and the dialog stays open with its old contents.
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

}
