/*
 * Builds a two-column form for one TPA data value, with name, description, a result combo box, an
 * integer value and an info label that opens a text editor on double-click. The constructor stores
 * the view mode and the two DOs, then lays out the fields. In VIEW or EDIT mode it copies the
 * stored value into the fields and disables them, and EDIT then re-enables description, info label
 * and result. Info text lines are loaded for the value or edited through the info panel, and
 * callers read them back via getInfoTextList. getNewTpaParamValueDO and getEditedParamValueDO both
 * pass the field contents through fillDO, which yields null when reading fails.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesTpaResultComboBox;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Icon;

/**
 * The type Tpa data value edit panel.
 */
@SuppressWarnings("serial")
class TpaDataValueEditPanel extends GuiGridBagPanel {
    private GuiTextField txtName;
    private GuiTextField txtDesc;
    private GuiLabel lblInfo;
    /**
     * Info text lines for this value: loaded from the controller when the value has a positive
     * text id, replaced after each info-panel edit, and null until one of those happens.
     */
    private List<String> aInfoTextList;
    private Icon iconOff;
    private Icon iconOn;
    private ViewMode viewMode;
    private GuiNumberIntegerField txtValue;
    private MesTpaResultComboBox mesTpaResultComboBox;
    /**
     * The value being shown or edited; when null, setFieldValues only logs and
     * getEditedParamValueDO returns null.
     */
    private GloTpaDataValueBaseDO baseDO;
    /**
     * Supplies the parameter type that filters the result combo box, so it must be non-null when
     * that combo box is first built.
     */
    private GloTpaDataBaseDO dataBaseDO;

    /**
     * Instantiates a new Tpa data value edit panel.
     *
     * @param aMode         the mode
     * @param aBaseDO       the base do
     * @param aDataBaseDO   the data base do
     */
    @SuppressWarnings("WeakerAccess")
    public TpaDataValueEditPanel(ViewMode aMode, GloTpaDataValueBaseDO aBaseDO, GloTpaDataBaseDO aDataBaseDO) {
        super(2);
        viewMode = aMode;
        baseDO = aBaseDO;
        dataBaseDO = aDataBaseDO;
        // initialize has to run before setFieldValues, because it loads the icons that the info
        // label and setFieldValues rely on.
        initialize();

        // In NEW mode neither branch runs, so every field stays enabled and empty.
        if (viewMode.equals(ViewMode.VIEW)) {
            setFieldValues();
            enableDisableFields(false);
        }
        if (viewMode.equals(ViewMode.EDIT)) {
            setFieldValues();
            // Everything is disabled first and only description, info label and result are turned
            // back on, so name and value stay read-only in EDIT.
            enableDisableFields(false);
            getTxtDesc().setEnabled(true);
            getLblInfo().setEnabled(true);
            getMesTpaResultComboBox().setEnabled(true);
            // The name becomes editable only for an edit DO without a param value id: for example,
            // an edit DO whose id is null gets an editable name, but one with id 5 does not.
            if (aBaseDO != null && aBaseDO.getTpaParamValueId() == null) {
                if (aBaseDO instanceof GloTpaDataValueEditDO) {
                    getTxtName().setEnabled(true);
                }
            }
        }
    }

    private void initialize() {
        LogHandler.debug("TpaDataValueEditPanel.initialize()");
        try {
            // Both icons are loaded before any field is added, since getLblInfo puts iconOff on
            // the label when it first creates it.
            iconOff = ResourcePool.getInstance().getImageIcon(67038);
            iconOn = ResourcePool.getInstance().getImageIcon(67097);

            add(new GuiLabelComponent(58672, getTxtName()), weight(1, 0));
            add(new GuiLabelComponent(68162, getTxtDesc()), weight(1, 0));
            add(new GuiLabelComponent(getMesTpaResultComboBox()), weight(1, 0));
            add(new GuiLabelComponent(82317, getTxtValue()), weight(1, 0));
            add(new GuiLabelComponent(56932, getLblInfo()), weight(1, 0));
        } catch (Throwable th) {
            LogHandler.error("Initiaize TpaDataValueEditPanel failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    private void enableDisableFields(boolean enable) {
        getTxtName().setEnabled(enable);
        getTxtDesc().setEnabled(enable);
        getLblInfo().setEnabled(enable);
        getMesTpaResultComboBox().setEnabled(enable);
        getTxtValue().setEnabled(enable);
    }

    private void setFieldValues() {
        if (baseDO != null) {
            // A text id that is null, zero or negative means there is no info text, so the label
            // keeps iconOff and the list is not loaded.
            if (baseDO.getTpaTxtId() != null && baseDO.getTpaTxtId() > 0) {
                getLblInfo().setIcon(iconOn);
                aInfoTextList = TPAController.getInstance().getTpaTxtData(baseDO.getTpaTxtId());
            }

            getTxtName().setValue(baseDO.getName());
            getTxtDesc().setValue(baseDO.getDescription());
            getMesTpaResultComboBox().setSelectedValue(baseDO.getTpaResultId());
            getTxtValue().setValue(baseDO.getValue());
        } else {
            LogHandler.error("Selected gloTpaDataValueDO = null!");
        }
    }

    /**
     * @return new GloTpaDataValueBaseDO from dialog
     */
    public GloTpaDataValueBaseDO getNewTpaParamValueDO() {
        // A fresh edit DO is filled, so the stored baseDO is left unchanged.
        GloTpaDataValueEditDO gloTpaParamValueDO = new GloTpaDataValueEditDO();
        return fillDO(gloTpaParamValueDO);
    }

    /**
     * Gets edited param value do.
     *
     * @return updated GloTpaDataValueBaseDO
     */
    public GloTpaDataValueBaseDO getEditedParamValueDO() {
        if (baseDO != null) {
            // baseDO itself is filled in place and returned.
            return fillDO(baseDO);
        } else {
            LogHandler.error("Selected gloTpaDataValueDO object = null!");
            return null;
        }
    }

    /**
     * fill do with values
     *
     * @param aGloTpaParamValueDO the object to fill
     * @return the filled object, or null if filling failed
     */
    private GloTpaDataValueBaseDO fillDO(GloTpaDataValueBaseDO aGloTpaParamValueDO) {
        // Any Throwable raised while reading the fields or the context goes to the exception
        // handler and makes the result null, so callers must check for null.
        try {
            aGloTpaParamValueDO.setDescription(getTxtDesc().getValue());
            aGloTpaParamValueDO.setName(getTxtName().getValue());
            // Assumes the integer field hands back an Integer or null.
            aGloTpaParamValueDO.setValue(getTxtValue().getValue());
            GloTpaResultDO tpaResult = getMesTpaResultComboBox().getSelectedValue();
            aGloTpaParamValueDO.setTpaResultId(tpaResult.getId());
            aGloTpaParamValueDO.setTpaResult(tpaResult);
            // Each fill stamps the DO with the person id of the current session context.
            aGloTpaParamValueDO.setUserId(MesContext.instance().getPersId());
            return aGloTpaParamValueDO;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return null;
        }
    }

    private GuiLabel getLblInfo() {
        if (lblInfo == null) {
            lblInfo = new GuiLabel(new ResourceString(""));
            // The label only gets a real icon here if initialize has already loaded iconOff.
            lblInfo.setIcon(iconOff);
            lblInfo.addMouseListener(new LabelMouseListener());
        }
        return lblInfo;
    }

    class LabelMouseListener extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent e) {
            // Reacts only to a press with click count 2 on lblInfo itself, which is a double-click
            // on the info label.
            if ((e.getClickCount() == 2) && (e.getSource() == lblInfo)) {
                processInfoText();
            }
        }
    }

    private void processInfoText() {

        // Maps the view mode to the int the info panel takes: NEW gives 0, EDIT gives 1 and VIEW
        // gives 2, and any other mode leaves -1.
        int viewM = -1;

        if (viewMode.equals(ViewMode.NEW)) {
            viewM = 0;
        } else if (viewMode.equals(ViewMode.EDIT)) {
            viewM = 1;
        } else if (viewMode.equals(ViewMode.VIEW)) {
            viewM = 2;
        }


        InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(viewM);
        // A null or empty list is not handed over, so the panel opens without initial text from
        // this value.
        if (aInfoTextList != null && aInfoTextList.size() > 0) {
            snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
        }
        snrPoolTxtPanel.setVisible(true);
        // Whatever the text panel returns replaces the stored list, and the icon switches to "on"
        // only when that list holds at least one entry.
        aInfoTextList = snrPoolTxtPanel.getTxtList();
        getLblInfo().setIcon(aInfoTextList != null && !aInfoTextList.isEmpty() ? iconOn : iconOff);
    }

    /**
     * @return the infoTextList
     */

    public List<String> getInfoTextList() {
        return aInfoTextList;
    }

    /**
     * @return the txtDesc
     */

    public GuiTextField getTxtDesc() {
        if (txtDesc == null) {
            txtDesc = new GuiTextField();
        }
        return txtDesc;
    }

    /**
     * Gets txt name.
     *
     * @return the txtName
     */
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            // The name is marked mandatory for the form's input checks.
            txtName.setMandatory(true);
        }
        return txtName;
    }

    /**
     * @return the txtValue
     */
    private GuiNumberIntegerField getTxtValue() {
        if (txtValue == null) {
            txtValue = new GuiNumberIntegerField();
        }
        return txtValue;
    }

    /**
     * This method initializes mesTpaResultComboBox
     *
     * @return MesTpaResultComboBox
     */
    private MesTpaResultComboBox getMesTpaResultComboBox() {
        if (mesTpaResultComboBox == null) {
            // dataBaseDO is read only on the first call, so the result filter is fixed for the
            // panel's lifetime.
            GloTpaParamDO.TPTYPE type = dataBaseDO.getTpType();
            mesTpaResultComboBox = new MesTpaResultComboBox(MesTpaResultComboBox.FILTER_TYPE(type));
            mesTpaResultComboBox.setMandatory(true);
        }
        return mesTpaResultComboBox;
    }
}
