package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesTeamsComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.Icon;

/**
 * TeamEditPanel. <br>
 * Creates a new team or modifies the 
 * attributes of an existing team.
 */
public class TeamEditPanel extends GuiGridBagPanel {
    private static final long serialVersionUID = 7787610414813569576L;

    private GuiLabel lblInfo;

    private GuiTextField txtTeamNo; // Team no
    private MesI18nTextField txtTeamDesc; // Multi-language description

    private GuiCheckBox cbPraeRel; // Praeferenz-Relevant
    private GuiCheckBox cbActive; // Active

    private MesTeamsComboBox teamCombo; 
    private MesKostenstelleComboBox kostenstelleCombo; 
    private GuiComboBox teamKennzCombo; 

    private final PflegeGesamt mainDialog; // The main dialog

    private List<String> aInfoTextList; // The info text list

    // Define the label icons
    private final Icon iconOff;
    private final Icon iconOn;
    
    // Selected view mode: 0 = add, 1 = update, 2 = view team
    private int viewMode = -1;

    private GuiLabelComponent lcTeamNo;
    private GuiLabelComponent lcTeamDesc;
    private GuiLabelComponent lcCbPraeRel;
    private GuiLabelComponent lcCbActive;
    private GuiLabelComponent lcTeamCombo;
    private GuiLabelComponent lcKostenstelleCombo;
    private GuiLabelComponent lcTeamKennzCombo;

    /**
     * Constructs the <code>TeamEditPanel</code>.
     *
     * @param viewMode defines if a new team should be added or an existing team viewed / updated.
     * @param mainDialog reference to the main dialog
     */
    public TeamEditPanel(int viewMode, PflegeGesamt mainDialog) {

    	// Two grid columns: each GuiLabelComponent row holds a label and its field.
    	super(2);

        LogHandler.debug("Calling TeamEditPanel", new Object[0]);

        this.mainDialog = mainDialog;
        this.viewMode = viewMode;

        // Set up the labels
        iconOff = ResourcePool.getInstance().getImageIcon(67038); // undefiniert
        iconOn = ResourcePool.getInstance().getImageIcon(67097);  // definiert

        // Setup the GUI
        initialize();

        // ViewMode
        if (viewMode == PflegeGesamt.MODE_VIEW) {
            setFieldValues();
            // Fields are disabled only after they were filled, so view mode shows the stored
            // values read-only.
            enableDisableFields(false);
        }
        // UpdateMode
        if (viewMode == PflegeGesamt.MODE_EDIT) {
            setFieldValues();
        }
    }

    /**
     * Initializes the GUI.
     */
    private void initialize() {

        LogHandler.debug("TeamEditPanel.initialize()", new Object[0]);

        // Any failure while building the fields is logged and handed to the exception handler
        // instead of aborting construction; the panel may then be partly built.
        try {
            // Setup the GUI
            this.add(getLcTeamNo(), weight(1.0, 0.0));
            this.add(getLcTeamDesc(), weight(1.0, 0.0));
            this.add(getLcKostenstelleCombo(), weight(1.0, 0.0));
            this.add(getLcTeamCombo(), weight(1.0, 0.0));
            this.add(getLcTeamKennzCombo(), weight(1.0, 0.0));
            this.add(getLcCbPraeRel(), weight(1.0, 0.0));
            this.add(getLcCbActive(), weight(1.0, 0.0));
            this.add(new GuiLabelComponent(56932, getLblInfo()), weight(1.0, 0.0));
        }
        catch (Throwable th) {
            LogHandler.error("Initiaize TeamEditPanel failed!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Returns the preae-rel-checkbox.
     *
     * @return the preae-rel-checkbox
     */
    public GuiCheckBox getPreaRelCheckBox() {

        if (cbPraeRel == null) {
            cbPraeRel = new GuiCheckBox(0);
        }

        return cbPraeRel;
    }

    /**
     * Returns the active-checkbox.
     *
     * @return the active-checkbox
     */
    public GuiCheckBox getActiveCheckBox() {

        if (cbActive == null) {
            cbActive = new GuiCheckBox(0);
        }

        return cbActive;
    }

    /**
     * Returns the kostenstelle combo.
     *
     * @return the kostenstelle combo
     */
    public MesKostenstelleComboBox getKostenstelleCombo() {

        if (kostenstelleCombo == null) {
            kostenstelleCombo = new MesKostenstelleComboBox();

            // Accept only entries carrying a kostenstelle value
            kostenstelleCombo.setFilter(new Filter() {
                @Override
                public boolean accept(Object value) {

                    // Entries without a value are hidden, so a user can pick only a real cost
                    // centre entry.
                    if (value instanceof Value2StringPair) {
                        Value2StringPair pair = (Value2StringPair) value;
                        if (pair.getValue() != null) {
                            return true;
                        }
                    }
 
                    return false;
                }
            });
        }

        return kostenstelleCombo;
    }

    /**
     * Returns the team combo.
     *
     * @return the team combo
     */
    public MesTeamsComboBox getTeamCombo() {

        if (teamCombo == null) {
            teamCombo = new MesTeamsComboBox();

            // Accept only teams with a team id other than 0
            teamCombo.setFilter(new Filter() {
                @Override
                public boolean accept(Object value) {

                    // Combo entries may wrap the team once or twice (KeyValuePair, then
                    // Value2StringPair); both layers are unwrapped before the id check.
                    if (value instanceof KeyValuePair) {

                        value = ((KeyValuePair) value).getValue();

                        // Unwrap a Value2StringPair
                        if (value instanceof Value2StringPair) {
                            value = ((Value2StringPair) value).getValue();
                        }

                        if (value instanceof BdeTeamDO) {
                            // Filter out the team with id 0
                            if (((BdeTeamDO)value).getTeamId() != 0) {
                                return true;
                            }
                        }
                    }

                    // Accept 'no selection' object
                    if (value.equals(SingleSelectionModel.NO_SELECTION)) {
                        return true;
                    }

                    return false;
                }
            });
        }

        return teamCombo;
    }

    /**
     * Returns the team kennz combo.
     *
     * @return the team kennz combo
     */
    public GuiComboBox getTeamKennzCombo() {

        if (teamKennzCombo == null) {
            teamKennzCombo = new GuiComboBox();

            try {
                MultiValueModel<Object> stateModel = new MultiValueModel<Object>();
                // NO_SELECTION comes first so a team can be saved without a kennz; fillTeam then
                // stores UNKNOWN.
                stateModel.addValue(SingleSelectionModel.NO_SELECTION);

                // Fill with enum value vector
                for (BdeTeamDO.TEAMKENNZ stateEnum : BdeTeamDO.TEAMKENNZ.values()) {
                    // Fill all more or less meaningful values into the combo
                    if (!stateEnum.equals(BdeTeamDO.TEAMKENNZ.UNDEF) &&
                        !stateEnum.equals(BdeTeamDO.TEAMKENNZ.UNKNOWN)) {
                        stateModel.addValue(stateEnum);
                    }
                }

                teamKennzCombo.setModel(stateModel);
            }
            catch (Throwable th) {
                LogHandler.error("Error filling team kennz combo box!", new Object[0]);
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }

        return teamKennzCombo;
    }

    /**
     * Returns the team no text field.
     *
     * @return the team no text field
     */
    public GuiTextField getTxtTeamNo() {

        if (txtTeamNo == null) {
            txtTeamNo = new GuiTextField();
            // Lengths come from the entity column definitions so input cannot exceed the database
            // columns.
            txtTeamNo.setMaxLength(BdeTeamDO.COLUMN.TEAM_NR.getMaxLength());
            txtTeamNo.setMandatory(true);   // M A N D A T O R Y !
        }

        return txtTeamNo;
    }

    /**
     * Returns the team description text field.
     *
     * @return the team description text field
     */
    public MesI18nTextField getTxtTeamDesc() {

        if (txtTeamDesc == null) {
            txtTeamDesc = new MesI18nTextField("description");
            txtTeamDesc.setMaxLength(BdeTeamDO.COLUMN.TEAM_BEZ.getMaxLength());
        }

        return txtTeamDesc;
    }

    /**
     * Returns the info text label.
     * A double click on the label opens the info text.
     *
     * @return the info text label
     */
    private GuiLabel getLblInfo() {

        if (lblInfo == null) {
            // Init label
            lblInfo = new GuiLabel(new ResourceString(""));
            lblInfo.setIcon(iconOff);
            lblInfo.addMouseListener(new LabelMouseListener());
        }
        return lblInfo;
    }

    /**
     * (Re)sets the field values in the GUI.
     */
    private void setFieldValues() {

        LogHandler.debug("TeamEditPanel.setFieldValues()", new Object[0]);

        // Get the selected element object
        BdeTeamDO teamDO = mainDialog.getSelectedTeam();

        if (teamDO != null) {

            // Get and set the info texts
            if (teamDO.getTxtCode() > 0) {
                // Set label icon
                this.getLblInfo().setIcon(iconOn);
                // Get the info text
                aInfoTextList = mainDialog.getTeamTxtData(teamDO.getTxtCode());
            }

            // Set name
            getTxtTeamNo().setText(teamDO.getTeamNr());
            getTxtTeamDesc().setText(teamDO, teamDO::getTeamBez);

            // Set active checkbox
            getActiveCheckBox().setSelected(teamDO.isActive());

            // Team kennz combo
            if (teamDO.getTeamKennz() != null) {
                getTeamKennzCombo().setSelectedValue(teamDO.getTeamKennz());
            }
            else {
                getTeamKennzCombo().setSelectedValue(SingleSelectionModel.NO_SELECTION);
            }

            // Set kostenstelle combo
            long kstId = teamDO.getKstId();
            getKostenstelleCombo().setSelectedValue(kstId);
            
            // Set team combo
            long parentTeamId = teamDO.getParentTeamId();
            // A parent id of 0 or less is shown as no selection, matching the 0 written by
            // fillTeam.
            if (parentTeamId > 0) {
                getTeamCombo().setSelectedValue(parentTeamId);
            }
            else {
                getTeamCombo().setSelectedValue(SingleSelectionModel.NO_SELECTION);
            }

            // Set praerel checkbox
            getPreaRelCheckBox().setSelected(teamDO.isPraeRel());
        }
        else {
            LogHandler.error("Selected pers stamm object = null!", new Object[0]);
        }
    }

    /**
     * Enables/disables the GUI fields.
     * Used for view mode.
     *
     * @param enable <code>true</code> if the fields should be enabled
     */
    private void enableDisableFields(boolean enable) {

        getTxtTeamNo().setEnabled(enable);
        getTxtTeamDesc().setEnabled(enable);
        getTeamKennzCombo().setEnabled(enable);
        getKostenstelleCombo().setEnabled(enable);
        getTeamCombo().setEnabled(enable);
        getPreaRelCheckBox().setEnabled(enable);
        getActiveCheckBox().setEnabled(enable);
        getLblInfo().setEnabled(enable);
    }

    /**
     * Creates a new team object.
     *
     * @return the new team object
     */
    public BdeTeamDO getNewTeam() {

        LogHandler.debug("TeamEditPanel.getNewTeam()", new Object[0]);

        try {
            BdeTeamDO persStammDO = new BdeTeamDO();
            // Fill the team object
            fillTeam(persStammDO);

            return persStammDO;
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Edits the selected team object.
     *
     * @return the edited team object
     */
    public BdeTeamDO getEditedTeam() {

        LogHandler.debug("TeamEditPanel.getEditedTeam()", new Object[0]);

        // Take the already defined team object
        BdeTeamDO teamDO = mainDialog.getSelectedTeam();

        if (teamDO != null) {
            try {
                // Fill the team object
                fillTeam(teamDO);
                return teamDO;
            }
            catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
        else {
            LogHandler.error("Selected Team object = null!", new Object[0]);
        }

        return null;
    }

    /**
     * Fills the parameters of the given team object.
     * 
     * @param teamDO the team object to be filled
     * @return teamDO the filled team object
     * @throws Exception
     */
    private BdeTeamDO fillTeam(BdeTeamDO teamDO) throws Exception {

        LogHandler.debug("TeamEditPanel.fillTeam()", new Object[0]);

        teamDO.setActive(getActiveCheckBox().isSelected());
        teamDO.setCompanyId(MesContext.instance().getCompanyId());
        // The client id is always set to -1 here, for both new and edited teams.
        teamDO.setClientId(-1L);
        // No parent selection is stored as parent id 0.
        if (getTeamCombo().getSelectedValue() != null) {
            teamDO.setParentTeamId(getTeamCombo().getSelectedValue().getTeamId());
        }
        else {
            teamDO.setParentTeamId(0L);
        }
        // With no cost centre selected the existing kstId is left unchanged (for a new object its
        // default).
        if (getKostenstelleCombo().getSelectedValue() != null) {
            teamDO.setKstId(getKostenstelleCombo().getSelectedValue().getKstId());
        }
        teamDO.setPraeRel(getPreaRelCheckBox().isSelected());
        teamDO.setTeamBez(getTxtTeamDesc().getValue());
        if (getTeamKennzCombo().getSelectedValue() == null) {
            teamDO.setTeamKennz(BdeTeamDO.TEAMKENNZ.UNKNOWN);
        }
        else {
            teamDO.setTeamKennz((BdeTeamDO.TEAMKENNZ)getTeamKennzCombo().getSelectedValue());
        }
        teamDO.setTeamNr(getTxtTeamNo().getValue());
        teamDO.setWerkId(MesContext.instance().getWerkId());
        teamDO.setUserId(MesContext.instance().getPersId());

        return teamDO;
    }

    /**
     * Label mouse listener.
     *
     */
    class LabelMouseListener implements MouseListener {

        public void mouseClicked(MouseEvent e) {}
        public void mouseEntered(MouseEvent e) {}
        public void mouseExited(MouseEvent e) {}
        public void mouseReleased(MouseEvent e) {}

        public void mousePressed(MouseEvent e) {
            // Only the press with click count 2 opens the editor; single clicks do nothing.
            if (e.getClickCount() == 2) {
                if (e.getSource() == lblInfo) {
                    // Load and show the info text
                    processInfoText();
                }
            }
        }
    }

    /**
     * Processes the team info text.
     */
    private void processInfoText() {

        LogHandler.debug("TeamEditPanel.processInfoText()", new Object[0]);

        // The info text panel gets the same viewMode, so in view mode it is opened read-only.
        InfoTxtPanel teamTextPanel = new InfoTxtPanel(viewMode);

        if ((aInfoTextList != null) && (aInfoTextList.size() > 0)) {
            // Set initial team text in text area
            teamTextPanel.setInitialMessageText(aInfoTextList);
        }

        // setVisible is expected to block until the info text panel closes; the list is read right
        // after.
        teamTextPanel.setVisible(true);

        // The list is replaced by whatever the panel returns, and the icon is "on" only when that
        // list holds at least one entry.
        aInfoTextList = teamTextPanel.getTxtList();

        // Set label icon
        getLblInfo().setIcon((aInfoTextList != null) && (aInfoTextList.size() > 0) ? iconOn : iconOff);
    }

    /**
     * Returns the info text list.
     *
     * @return the info text list
     */
    public List<String> getInfoTextList() {
        return aInfoTextList;
    }

    public GuiLabelComponent getLcCbActive() {
        if (lcCbActive == null) {
            lcCbActive = new GuiLabelComponent(56986, getActiveCheckBox());
        }
        return lcCbActive;
    }

    public GuiLabelComponent getLcCbPraeRel() {
        if (lcCbPraeRel == null) {
            lcCbPraeRel = new GuiLabelComponent(74276, getPreaRelCheckBox());
        }
        return lcCbPraeRel;
    }

    public GuiLabelComponent getLcKostenstelleCombo() {
        if (lcKostenstelleCombo == null) {
            lcKostenstelleCombo = new GuiLabelComponent(getKostenstelleCombo());
        }
        return lcKostenstelleCombo;
    }

    public GuiLabelComponent getLcTeamCombo() {
        if (lcTeamCombo == null) {
            lcTeamCombo = new GuiLabelComponent(74264, getTeamCombo());
        }
        return lcTeamCombo;
    }

    public GuiLabelComponent getLcTeamDesc() {
        if (lcTeamDesc == null) {
            lcTeamDesc = new GuiLabelComponent(74262, getTxtTeamDesc());
        }
        return lcTeamDesc;
    }

    public GuiLabelComponent getLcTeamKennzCombo() {
        if (lcTeamKennzCombo == null) {
            lcTeamKennzCombo = new GuiLabelComponent(74263, getTeamKennzCombo());
        }
        return lcTeamKennzCombo;
    }

    public GuiLabelComponent getLcTeamNo() {
        if (lcTeamNo == null) {
            lcTeamNo = new GuiLabelComponent(74261, getTxtTeamNo());
        }
        return lcTeamNo;
    }

}
