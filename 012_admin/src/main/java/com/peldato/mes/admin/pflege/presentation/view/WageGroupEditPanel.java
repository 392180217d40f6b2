/*
 * Form for creating, editing or viewing one wage group. It holds a number, a translatable
 * description, a minute factor, an active flag and a clickable info label. The constructor builds
 * the fields. In edit and view mode it copies in the group that the owning LohnartPflegePanel
 * reports as selected, and view mode also disables the fields. The owner then calls
 * getNewWageGroup or getEditedWageGroup, and both copy the form back into an entity through
 * fillWageGroup.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.Icon;

public class WageGroupEditPanel extends GuiGridBagPanel {

    private static final long               serialVersionUID = -24454504524984263L;

    private GuiLabel                        lblInfo          = null;
    private GuiTextField                    txtWageGroupNo   = null;
    private MesI18nTextField                txtWageGroupDesc = null;
    private GuiNumberDoubleField            txtMinuteFactor  = null;
    private GuiCheckBox                     cbActive         = null;

    /**
     * Supplies the selected group and its info texts; setFieldValues and getEditedWageGroup
     * dereference it without a null check, so it must be non-null for edit and view use.
     */
    private LohnartPflegePanel              mainDialog       = null;
    /**
     * Info text lines for the group; null until setFieldValues finds a positive text code or the
     * info dialog returns a list, and handed out as is by getInfoTextList.
     */
    private List<String>                    aInfoTextList    = null;

    private Icon                            iconOff          = null;
    private Icon                            iconOn           = null;
    /**
     * MODE_EDIT fills the fields from the selected group, MODE_VIEW fills them and locks them, and any
     * other value leaves the form empty for a new entry.
     */
    private int                             viewMode         = -1;

    public WageGroupEditPanel(final int viewMode, final LohnartPflegePanel mainDialog) {
        super(2);
        LogHandler.debug("Calling WageGroupEditPanel");
        this.mainDialog = mainDialog;
        this.viewMode = viewMode;

        // The icons are loaded before initialize because getLblInfo assigns iconOff when it first
        // creates the label; reversing the order would give the label a null icon.
        this.iconOff = ResourcePool.getInstance().getImageIcon(67038);
        this.iconOn = ResourcePool.getInstance().getImageIcon(67097);

        initialize();

        if (viewMode == LohnartPflegePanel.MODE_EDIT) {
            setFieldValues();
        }

        // read-only view: show the values but lock all fields
        if (viewMode == LohnartPflegePanel.MODE_VIEW) {
            setFieldValues();
            enableDisableFields(false);
        }
    }

    /**
     * Each getter creates its component on first call, so these calls also build the fields that
     * later methods reuse; a failure is logged and passed to the exception handler instead of
     * thrown, which can leave the form partly built.
     */
    private void initialize() {
        LogHandler.debug("WageGroupEditPanel.initialize()");
        try {
            this.add(new GuiLabelComponent(56385, this.getTxtWageGroupNo()), this.weight(1.0, 0.0));
            this.add(new GuiLabelComponent(57103, this.getTxtWageGroupDesc()), this.weight(1.0, 0.0));
            this.add(new GuiLabelComponent(74260, this.getTxtMinuteFactor()),
                            this.weight(1.0, 0.0));

            this.add(new GuiLabelComponent(56986, this.getActiveCheckBox()),
                            this.weight(1.0, 0.0));

            this.add(new GuiLabelComponent(56932, this.getLblInfo()), this.weight(1.0,
                            0.0));

        }
        catch (final Throwable th) {
            LogHandler.error("Initiaize WageGroupEditPanel failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Lazy getters create each component once and return the same instance afterwards; the number
     * field is mandatory and capped at 20 characters.
     */
    private GuiTextField getTxtWageGroupNo() {
        if (null == this.txtWageGroupNo) {
            this.txtWageGroupNo = new GuiTextField();
            this.txtWageGroupNo.setMaxLength(20);
            this.txtWageGroupNo.setMandatory(true);
            this.txtWageGroupNo.setName("txtWageGroupNo"); //$NON-NLS-1
        }
        return this.txtWageGroupNo;
    }

    private MesI18nTextField getTxtWageGroupDesc() {
        if (null == this.txtWageGroupDesc) {
            this.txtWageGroupDesc = new MesI18nTextField("description");
            this.txtWageGroupDesc.setMaxLength(80);
            this.txtWageGroupDesc.setName("txtWageGroupDesc"); //$NON-NLS-1
        }
        return this.txtWageGroupDesc;
    }

    private GuiCheckBox getActiveCheckBox() {
        if (null == this.cbActive) {
            this.cbActive = new GuiCheckBox(0);
        }
        return this.cbActive;
    }

    private GuiNumberDoubleField getTxtMinuteFactor() {
        if (null == this.txtMinuteFactor) {
            this.txtMinuteFactor = new GuiNumberDoubleField();
            this.txtMinuteFactor.setPrecision(10, 4);
            this.txtMinuteFactor.setName("txtMinuteFactor"); //$NON-NLS-1
        }
        return this.txtMinuteFactor;
    }

    private GuiLabel getLblInfo() {
        if (null == this.lblInfo) {
            this.lblInfo = new GuiLabel(new ResourceString(""));
            this.lblInfo.setIcon(this.iconOff);
            this.lblInfo.addMouseListener(new LabelMouseListener());
        }
        return this.lblInfo;
    }

    /**
     * The text code is checked for null before the > 0 comparison, so a null code is never
     * unboxed; with a code of null or 0 the icon stays off and aInfoTextList is not loaded. A null
     * selection only logs and leaves the fields unchanged.
     */
    private void setFieldValues() {
        LogHandler.debug("WageGroupEditPanel.setFieldValues()");
        final BdeLohngruppeDO wageGroupDO = this.mainDialog.getSelectedWageGroup();
        if (null != wageGroupDO) {
            if ((null != wageGroupDO.getTxtCode()) && (wageGroupDO.getTxtCode() > 0L)) {
                this.getLblInfo().setIcon(this.iconOn);
                this.aInfoTextList = this.mainDialog.getWageGroupTxtData(wageGroupDO.getTxtCode());
            }
            this.getTxtWageGroupNo().setValue(wageGroupDO.getLohnNr());
            this.getTxtWageGroupDesc().setText(wageGroupDO, wageGroupDO::getLohnBez);
            this.getTxtMinuteFactor().setNumber(wageGroupDO.getMinutenfaktor());
            this.getActiveCheckBox().setSelected(wageGroupDO.isActive());
        }
        else {
            LogHandler.error("Selected wage type object = null!");
        }
    }

    /**
     * Called with false for view mode; the info label is switched together with the input fields.
     */
    private void enableDisableFields(final boolean enable) {
        this.getTxtWageGroupNo().setEnabled(enable);
        this.getTxtWageGroupDesc().setEnabled(enable);
        this.getTxtMinuteFactor().setEnabled(enable);
        this.getActiveCheckBox().setEnabled(enable);
        this.getLblInfo().setEnabled(enable);
    }

    /**
     * Fills a fresh entity for a new group and returns null if filling fails, so callers must
     * check before saving.
     */
    public BdeLohngruppeDO getNewWageGroup() {
        LogHandler.debug("WageGroupEditPanel.getNewWageGroup()");
        BdeLohngruppeDO wageGroupDO = null;

        try {
            wageGroupDO = new BdeLohngruppeDO();
            wageGroupDO = this.fillWageGroup(wageGroupDO);
        }
        catch (final Throwable th) {
            LogHandler.error("Error filling new wage group object!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            wageGroupDO = null;
        }
        return wageGroupDO;
    }

    /**
     * Writes the form values onto the object returned by getSelectedWageGroup and returns that
     * same object, or null when nothing is selected or filling fails.
     */
    public BdeLohngruppeDO getEditedWageGroup() {
        LogHandler.debug("WageGroupEditPanel.getEditedWageGroup()");
        BdeLohngruppeDO wageGroupDO = null;

        wageGroupDO = this.mainDialog.getSelectedWageGroup();
        if (null != wageGroupDO) {
            try {
                wageGroupDO = this.fillWageGroup(wageGroupDO);
            }
            catch (final Throwable th) {
                LogHandler.error("Error filling edited wage group object!");
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                wageGroupDO = null;
            }
        }
        else {
            LogHandler.error("Selected wage group object = null!");
        }
        return wageGroupDO;
    }

    /**
     * Copies all four inputs into the given entity, sets its client id to -1L, and takes its
     * company, Werk and user ids from MesContext. Any exception is reported to MesExceptionHandler
     * here and turned into a null return.
     */
    private BdeLohngruppeDO fillWageGroup(BdeLohngruppeDO wageGroupDO) throws Exception {
        try {
            LogHandler.debug("WageGroupEditPanel.fillWageGroup()");

            wageGroupDO.setActive(this.getActiveCheckBox().isSelected());
            wageGroupDO.setLohnNr(this.getTxtWageGroupNo().getValue());
            wageGroupDO.setLohnBez(this.getTxtWageGroupDesc().getValue());
            wageGroupDO.setMinutenfaktor(this.getTxtMinuteFactor().getNumber());
            wageGroupDO.setClientId(-1L);
            wageGroupDO.setCompanyId(MesContext.instance().getCompanyId());
            wageGroupDO.setWerkId(MesContext.instance().getWerkId());
            wageGroupDO.setUserId(MesContext.instance().getPersId());
        }
        catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            wageGroupDO = null;
        }
        return wageGroupDO;
    }

    class LabelMouseListener implements MouseListener {
        @Override
        public void mouseClicked(final MouseEvent e) {
        }

        @Override
        public void mouseEntered(final MouseEvent e) {
        }

        @Override
        public void mouseExited(final MouseEvent e) {
        }

        @Override
        public void mouseReleased(final MouseEvent e) {
        }

        @Override
        public void mousePressed(final MouseEvent e) {
            // Reacts to the press with click count 2, that is the second press of a double-click,
            // and only when the event comes from the info label.
            if (e.getClickCount() == 2) {
                if (e.getSource() == WageGroupEditPanel.this.getLblInfo()) {
                    WageGroupEditPanel.this.processInfoText();
                }
            }
        }
    }

    /**
     * The dialog is seeded with the stored lines only when the list has at least one entry; a null
     * or empty list opens it without initial text.
     */
    private void processInfoText() {
        LogHandler.debug("WageGroupEditPanel.processInfoText()");
        // The dialog gets the panel's view mode, so MODE_VIEW opens it read-only.
        final InfoTxtPanel wageGroupTextPanel = new InfoTxtPanel(this.viewMode);
        if ((null != this.aInfoTextList) && (this.aInfoTextList.size() > 0)) {
            wageGroupTextPanel.setInitialMessageText(this.aInfoTextList);
        }
        // The dialog's returned text list replaces the stored one, and the icon is set to "on"
        // only when the list holds at least one entry.
        wageGroupTextPanel.setVisible(true);
        this.aInfoTextList = wageGroupTextPanel.getTxtList();
        this.getLblInfo().setIcon((null != this.aInfoTextList) && (this.aInfoTextList.size() > 0) ? this.iconOn : this.iconOff);
    }

    public List<String> getInfoTextList() {
        return this.aInfoTextList;
    }
}
