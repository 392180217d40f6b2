/*
 * Modal dialog that shows one recipe, test plan or formula value (a catalog entry, a data row or
 * an edit row) and, on OK, writes the form back and sends it through RecipeEditorController. The
 * constructor builds the panels once from the type parameter, the integer mode and RcDataMode.
 * setGloRcDataBase then copies an existing object into the fields, and doAction with OK calls the
 * fill method that matches the runtime class of base. Mode 2 builds a new object that copies QS
 * codes, presets and failures from base, modes 1 and 4 write into base itself, and mode 0 makes
 * the fields read-only. Formula ids picked through the formula dialogs live in formulaId and the
 * six LimitsFormulaPanel fields until OK copies them into the object.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.GloFormulaBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloFormulaDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureEditDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.combobox.MesCatalogGroupComboBox;
import com.peldato.mes.gui.formula.control.FormulaEditorController;
import com.peldato.mes.gui.formula.view.FormulaCatalogSelectionDialog;
import com.peldato.mes.gui.formula.view.FormulaEditorDialog;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;
import com.peldato.mes.util.container.DataContainer;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;

/**
 * Dialog to create, view or edit recipe / test plan values.
 * Sends a GloRcDataEditDO, a GloRcDataDO or a GloRcCatalogDO to the server, depending on the edited type.
 */
public class CreateEditGloRcDataDialog<T extends GloRcDataBaseDO> extends GuiDialog {

    private static final long serialVersionUID = -954167057012515277L;
    private GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
    private GuiGridBagPanel cp;
    private GuiNumberDoubleField nmbCPGreen;
    private GuiNumberDoubleField nmbCPKGreen;
    private GuiNumberDoubleField nmbCPRed;
    private GuiNumberDoubleField nmbCPKRed;
    private GuiGridBagPanel hp;
    private GuiTextField txtDescription;
    private GuiTextField txtRemark;
    private GuiCheckBox chbVisible;
    private GuiNumberIntegerField nmbNr;
    private GuiComboBox cmbCleanUpMode;
    private GuiGridBagPanel vp;
    private GuiComboBox cmbTyp;
    private GuiComboBox cmbMessTyp;
    private GuiTextField txtUnit;
    private GuiNumberDoubleField nmbRauschfaktor;
    private GuiTextField txtMin;
    private GuiCheckBox chbMinDisabled;
    /**
     * Action id carried by chbMinDisabled; doAction tells the two disable checkboxes apart by
     * comparing against this id and maxAction.
     */
    private final GuiActionId minAction = new GuiActionId(10);
    private GuiTextField txtMax;
    private GuiCheckBox chbMaxDisabled;
    private final GuiActionId maxAction = new GuiActionId(20);
    private GuiTextField txtNom;
    private GuiTextField txtTolerance;
    private GuiTextField txtUEG;
    private GuiTextField txtOEG;
    private GuiTextField txtUAG;
    private GuiTextField txtOAG;
    private JSpinner spinWeighting;
    private GuiGridBagPanel statisticPanel;
    private GuiComboBox cmbDistTyp;
    private GuiComboBox cmbKonfIntervall;
    private GuiComboBox cmbTpType;
    private GuiGridBagPanel measureSeriesPanel;
    private GuiNumberIntegerField txtMeasureCnt;
    private GuiCheckBox chbActive;
    /**
     * The object being shown and edited. It is built empty by reflection in the constructor and
     * replaced by setGloRcDataBase. After a successful OK for data and edit rows it is replaced
     * again by the server's answer. Its runtime class picks the fill method and the catalog-only
     * widgets.
     */
    private T base;
    /**
     * Dialog mode as a plain int. 0 is read-only, 1 and 4 write into base (4 leaves the limits,
     * nominal value and tolerance locked and unwritten), and 2 builds a new object from base. Any
     * other value gets no title and no field locking.
     */
    private int mode;
    /**
     * Set only by the seven-argument constructor and 0 otherwise; the data and edit fill methods
     * copy it into a new row only when it is above 0.
     */
    private long rcFuncstepId;
    /**
     * Optional set of QS code ids that fillGloRcCatalogDO leaves out when copying a catalog entry
     * in mode 2; null or empty means copy all. The data and edit fill methods never read it.
     */
    private Set<Long> qsCodeIdsThatSHouldNotBeCopied;
    private MesCatalogGroupComboBox cmbRcCatalogGroup;
    private GuiButton btnNewRcCatalogGroup;
    private GuiAction actBtnNewRcCatalogGroup = new GuiAction(new GuiActionId(73968), this);
    /**
     * Parent component handed to RcCatalogGroupDialog when a new group is created.
     */
    private Component frame;
    /**
     * Source of rcId, and for edit rows also rcRevId, for rows created in mode 2; null when the
     * four-argument constructor is used.
     */
    private GloRcRevisionDO gloRcRevisionDO;
    /**
     * Source of the TP type written into data and edit rows in modes 1, 2 and 4; for those classes
     * it takes the place of the TP type combo.
     */
    private GloRcHeaderDO gloRcHeaderDO;
    /**
     * Id of the formula attached to the value itself, apart from the six limit formulas. Loading,
     * the two formula dialogs and the remove button change it, and OK writes it into the object;
     * null means no formula.
     */
    private Long formulaId;
    private GuiLabel lblFormula;
    private Icon iconFormulaOff;
    private Icon iconFormulaOn;
    private GuiTextField txtFormula;
    private GuiGridBagPanel formualPanel;
    private GuiButton removeFormulaBtn;
    private Icon removeFormulaIcon = ResourcePool.getInstance().getImageIcon(67069);
    /**
     * One LimitsFormulaPanel per limit. getValuePanel always creates all six but places them on
     * screen only in FORMULA_RESULT mode, where they take the places of txtMin, txtMax, txtUEG,
     * txtOEG, txtUAG and txtOAG in that order.
     */
    private LimitsFormulaPanel minLimit;
    private LimitsFormulaPanel maxLimit;
    private LimitsFormulaPanel minOkLimit;
    private LimitsFormulaPanel maxOkLimit;
    private LimitsFormulaPanel minScrapLimit;
    private LimitsFormulaPanel maxScrapLimit;
    /**
     * Read once per dialog through the overridable method while this class's field initializers
     * run, before the constructor body. An override therefore runs before any subclass field is
     * set, as the anonymous subclass in main relies on.
     */
    private boolean doAlwaysRecipeTrim = doAlwaysRecipeTrim();
    private RcDataMode rcDataMode;
    private TestplanTree testplanTree;

    /**
     * Chooses what the form offers. FORMULA_RESULT shows the formula panel and the limit formula
     * panels. FORMULA_PARAMETER hides the active checkbox and stores rows as active. Both formula
     * modes limit the measurement types to the two decimal flags. RECIPE and TESTPLAN get the
     * measure-series panel.
     */
    public enum RcDataMode {
        RECIPE,
        TESTPLAN,
        FORMULA_PARAMETER,
        FORMULA_RESULT
    }

    /**
     * Leaves revision and header null. The data and edit fill methods read the header in modes 1,
     * 2 and 4 and the revision in mode 2, so those paths need one of the other constructors.
     */
    public CreateEditGloRcDataDialog(Component aFrame, Class<T> aClass, int aMode, RcDataMode aRcDataMode) {
        this(aFrame, aClass, aMode, null, null, aRcDataMode);

    }

    /**
     * Same as the six-argument constructor, then stores the function step id; setting it after the
     * panels are built is enough, because only the fill methods read it.
     */
    public CreateEditGloRcDataDialog(Component aFrame, Class<T> aClass, int aMode, long aRcFunstepId, GloRcRevisionDO aGloRcRevisionDO, GloRcHeaderDO aGloRcHeaderDO, RcDataMode aRcDataMode) {
        this(aFrame, aClass, aMode, aGloRcRevisionDO, aGloRcHeaderDO, aRcDataMode);
        rcFuncstepId = aRcFunstepId;
    }

    public CreateEditGloRcDataDialog(Component aFrame,
                                     Class<T> aClass,
                                     int aMode,
                                     GloRcRevisionDO aGloRcRevisionDO,
                                     GloRcHeaderDO aGloRcHeaderDO,
                                     RcDataMode aRcDataMode) {
        super(aFrame);
        // rcDataMode is set before any panel is built because every panel builder below branches
        // on it.
        rcDataMode = aRcDataMode;
        gloRcRevisionDO = aGloRcRevisionDO;
        gloRcHeaderDO = aGloRcHeaderDO;
        frame = aFrame;

        setModal(true);

        // base must exist before the panels are built, since getHeaderPanel and getValuePanel test
        // its class to add catalog-only widgets and pick the formula class. If instantiation fails
        // the error is only logged and base stays null, so those class tests are false.
        try {
            base = aClass.newInstance();
        } catch (InstantiationException ex) {
            Logger.getLogger(CreateEditGloRcDataDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(CreateEditGloRcDataDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        iconFormulaOff = ResourcePool.getInstance().getImageIcon(76170);
        iconFormulaOn = ResourcePool.getInstance().getImageIcon(76173);

        // mode must be set before getValuePanel, which hands it to each LimitsFormulaPanel.
        mode = aMode;

        mainPanel.add(getHeaderPanel(), mainPanel.weight(1.0, 1.0));
        mainPanel.add(getValuePanel(), mainPanel.weight(1.0, 1.0));
        mainPanel.add(getCpPanel(), mainPanel.weight(1.0, 1.0));
        mainPanel.add(getStatisticPanel(), mainPanel.weight(1.0, 1.0));

        // FORMULA_RESULT gets the formula panel, RECIPE and TESTPLAN get the measure-series panel,
        // and FORMULA_PARAMETER gets neither. A panel that is not built leaves txtFormula or
        // txtMeasureCnt null until some getter creates it.
        if (rcDataMode.equals(RcDataMode.FORMULA_RESULT)) {
            mainPanel.add(getFormulaPanel(), mainPanel.weight(1.0, 1.0));
        } else if(!rcDataMode.equals(RcDataMode.FORMULA_PARAMETER)) {
            mainPanel.add(getMeasureSeriesPanel(), mainPanel.weight(1.0, 1.0));
        }

        add(mainPanel);

        // Title resource per mode; modes 1 and 4 share one title, and any other value leaves the
        // title unset.
        if (aMode == 2) {
            setTitleTitle(new ResourceString(82170));
            setTitleText(82170);
        } else if (aMode == 0) {
            setTitleTitle(new ResourceString(82171));
            setTitleText(82171);
        } else if (aMode == 1) {
            setTitleTitle(new ResourceString(82172));
            setTitleText(82172);
        } else if (aMode == 4) {
            setTitleTitle(new ResourceString(82172));
            setTitleText(82172);
        }
        addButton(GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);
        // enableDisableFields must run after the panels exist, since it dereferences the widgets
        // they create; pack then sizes the dialog to the chosen panels.
        enableDisableFields(mode);

        pack();
    }


    /**
     * Set the given GloRcDataBaseDo into gui.
     * @param aDO
     * @param aQsCodeIdsThatSHouldNotBeCopied
     */
    public void setGloRcDataBase(T aDO, Set<Long> aQsCodeIdsThatSHouldNotBeCopied) {
        // Must be called after construction. It stores the object and the copy filter, then
        // overwrites the fields from the object; a null Nr shows as 0.
        base = aDO;
        qsCodeIdsThatSHouldNotBeCopied = aQsCodeIdsThatSHouldNotBeCopied;

        txtDescription.setValue(base.getName());
        txtRemark.setValue(base.getRemark());
        chbVisible.setSelected(ValueParser.format(Boolean.class, base.getVisible()));
        nmbNr.setValue(base.getNr() == null ? 0 : base.getNr().intValue());
        cmbCleanUpMode.setSelectedValue(base.getCleanupMode());
        // The TP type combo is filled for every class, although getHeaderPanel lays it out only
        // for catalog entries.
        getCmbTpType().setSelectedValue(base.getTpType());

        if (base instanceof GloRcCatalogDO) {
            GloRcCatalogDO rcCatalog = (GloRcCatalogDO)base;

            // Edit mode normally locks the name. A catalog entry at version 1 that is still in
            // state INIT gets it back, undoing what enableDisableFields set in the constructor.
            if (mode == 1 && rcCatalog.getVersion() == 1
                    && rcCatalog.getState().equals(GloRcCatalogDO.STATE.INIT)) {
                txtDescription.setEditable(true);
            }

            if (rcCatalog.getRcCatalogGroupId() != null){
                getCmbRcCatalogGroup().setSelectedValue(rcCatalog.getRcCatalogGroupId());
            }
        } else if (base instanceof GloRcDataDO) {
            GloRcDataDO dataDo = (GloRcDataDO)base;

            // The active checkbox shows the inverse of the deactive flag, for data and edit rows
            // alike.
            if (dataDo.isDeactive()) {
                chbActive.setSelected(false);
            } else {
                chbActive.setSelected(true);
            }
        } else if ( base instanceof GloRcDataEditDO ) {
            GloRcDataEditDO dataDo = ( GloRcDataEditDO ) base;
            if ( dataDo.isDeactive() ) {
                chbActive.setSelected( false );
            } else {
                chbActive.setSelected( true );
            }
        }

        // In FORMULA_RESULT each limit shows its formula when the formula id is above 0, else the
        // plain stored value; null and 0 both count as no formula. Example: formulaMinId 12 loads
        // formula 12 into minLimit, while formulaMinId 0 shows getMinVal() as text.
        if (rcDataMode.equals(RcDataMode.FORMULA_RESULT)) {
            if (base.getFormulaMinId() != null && base.getFormulaMinId() >0) {
                minLimit.setFormulaId(base.getFormulaMinId());
            } else {
                minLimit.getTxtFormula().setValue(base.getMinVal());
            }
            if (base.getFormulaMaxId() != null && base.getFormulaMaxId() >0) {
                maxLimit.setFormulaId(base.getFormulaMaxId());
            } else {
                maxLimit.getTxtFormula().setValue(base.getMaxVal());
            }
            if (base.getFormulaMinOkId() != null && base.getFormulaMinOkId() >0) {
                minOkLimit.setFormulaId(base.getFormulaMinOkId());
            } else {
                minOkLimit.getTxtFormula().setValue(base.getMinValEgOk());
            }
            if (base.getFormulaMaxOkId() != null && base.getFormulaMaxOkId() >0) {
                maxOkLimit.setFormulaId(base.getFormulaMaxOkId());
            } else {
                maxOkLimit.getTxtFormula().setValue(base.getMaxValEgOk());
            }
            if (base.getFormulaMinScrapId() != null && base.getFormulaMinScrapId() >0) {
                minScrapLimit.setFormulaId(base.getFormulaMinScrapId());
            } else {
                minScrapLimit.getTxtFormula().setValue(base.getMinValEgAus());
            }
            if (base.getFormulaMaxScrapId() != null && base.getFormulaMaxScrapId() >0) {
                maxScrapLimit.setFormulaId(base.getFormulaMaxScrapId());
            } else {
                maxScrapLimit.getTxtFormula().setValue(base.getMaxValEgAus());
            }
        } else {

            // A disabled lower limit shows minus infinity, locks its text and also locks the
            // opposite checkbox, so the form cannot switch off both limits at once. The infinity
            // sign is never stored, because the fill methods replace the text of a disabled limit.
            if (base.isMinDisabled()) {
                txtMin.setValue("-" + Character.toString('\u221E'));
                txtMin.setEditable(false);
                chbMaxDisabled.setEditable(false);
            } else {
                txtMin.setValue(base.getMinVal());
            }
            chbMinDisabled.setValue(base.isMinDisabled());
            if (base.isMaxDisabled()) {
                txtMax.setValue(Character.toString('\u221E'));
                txtMax.setEditable(false);
                chbMinDisabled.setEditable(false);
            } else {
                txtMax.setValue(base.getMaxVal());
            }
            chbMaxDisabled.setValue(base.isMaxDisabled());
            // The four extra limits map as UAG to minValEgAus, UEG to minValEgOk, OAG to
            // maxValEgAus and OEG to maxValEgOk, matching what the fill methods write back.
            txtUAG.setValue(base.getMinValEgAus());
            txtUEG.setValue(base.getMinValEgOk());
            txtOAG.setValue(base.getMaxValEgAus());
            txtOEG.setValue(base.getMaxValEgOk());
        }
        cmbTyp.setSelectedValue(base.getTyp());
        // The combo holds Character keys, so only the first char of the stored measurement type is
        // used; the fill methods turn the selected Character back into a one-char string.
        cmbMessTyp.setSelectedValue(base.getMesstyp().charAt(0));
        txtUnit.setValue(base.getUnit());
        nmbRauschfaktor.setValue(base.getRauschfaktor());
        txtNom.setValue(base.getNomVal());
        txtTolerance.setValue(base.getToleranz());
        spinWeighting.setValue(base.getWeighting());
        nmbCPGreen.setValue(base.getCpGruen());
        nmbCPKGreen.setValue(base.getCpkGruen());
        nmbCPRed.setValue(base.getCpRot());
        nmbCPKRed.setValue(base.getCpkRot());
        cmbDistTyp.setSelectedValue(base.getDistributionType());
        cmbKonfIntervall.setSelectedValue(base.getConfidenceInterval());
        // getTxtMeasureCnt creates the field even in the formula modes, where no measure-series
        // panel exists, so after this call the null checks in the fill methods pass and the count
        // is written.
        getTxtMeasureCnt().setNumber(base.getMeasureSeries());
        // A formula id above 0 marks an attached formula. The label and the remove button are
        // active only in mode 1. removeFormulaBtn is built only by getFormulaPanel, which the
        // constructor runs in FORMULA_RESULT mode.
        if (base.getFormulaId() != null && base.getFormulaId() > 0) {
            boolean mayEdit = mode == 1;
            getLblFormula().setEnabled(mayEdit);
            if (mayEdit) {
                getLblFormula().setIcon(iconFormulaOn);
            } else {
                getLblFormula().setIcon(iconFormulaOff);
            }
            formulaId = base.getFormulaId();
            removeFormulaBtn.setEnabled(mayEdit);
            // Loads the formula text from the server, from the formula table for data and edit
            // rows and from the formula catalog otherwise. On failure the error is shown,
            // formulaId stays set and the text field keeps its previous text.
            try {
                GloFormulaBaseDO formula;
                if ((base instanceof GloRcDataDO) || (base instanceof GloRcDataEditDO)) {
                     formula = FormulaEditorController.getInstance().getFormula(formulaId);
                } else {
                    formula = FormulaEditorController.getInstance().getFormulaCatalog(formulaId);
                }
                getTxtFormula().setText(formula.getFormula());
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * Listen to actions coming from gui e.g. button were pressed.
     */
    @Override
    public void doAction(GuiAction action) {
        // OK tests base for an edit row, then a data row, then a catalog entry, fills the matching
        // object and sends it. A base of any other class sends nothing, and super.doAction still
        // runs.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            try {
                if (base instanceof GloRcDataEditDO) {
                    GloRcDataEditDO aDO = fillGloRcDataEditDO();
                    // The server's answer replaces base, so getRcData afterwards returns what the
                    // server stored; the cast to T is unchecked.
                    base = (T) RecipeEditorController.instance().createUpdateGloRcData(aDO, null);
                } else if (base instanceof GloRcDataDO) {
                    GloRcDataDO aDO = fillGloRcDataDO();
                    base = (T) RecipeEditorController.instance().createUpdateGloRcData(aDO, null);
                } else if (base instanceof GloRcCatalogDO) {
                    GloRcCatalogDO aDo = fillGloRcCatalogDO();
                    // Catalog entries are created in mode 2 and updated in every other mode. The
                    // return value is not kept, so base stays as it was: the source object in mode
                    // 2, the filled object in modes 1 and 4.
                    if (mode == 2) {
                        RecipeEditorController.instance().createGloRcCatalog(aDo);
                    } else {
                        RecipeEditorController.instance().updateGloRcCatalog(aDo);
                    }
                }

            } catch (Exception ex) {
                // Any failure while filling or sending is shown, and the method returns before
                // super.doAction, so the OK is not passed on and the form keeps its input.
                MesExceptionHandler.processThrowable(this, ex, ExceptionSource.CLIENT);
                return;
            }
            super.doAction(action);
        }
        else if (action.equals(actBtnNewRcCatalogGroup)) {
            RcCatalogGroupDialog dialog = new RcCatalogGroupDialog(frame);
            dialog.pack();
            dialog.setVisible(true);

            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                GloRcCatalogGroupDO res = dialog.getCurrentRcCatalogGroup();
                getCmbRcCatalogGroup().doAction(new GuiAction(GuiComponent.RELOAD_ACTION));
                getCmbRcCatalogGroup().setSelectedValue(res.getId());
            }
        }
        else if(action.getActionId().equals(minAction)) {
            // Checking min-disabled shows minus infinity and locks txtMin and the max checkbox.
            // Unchecking unlocks both but leaves the infinity text in txtMin until the user
            // replaces it.
            if(chbMinDisabled.getValue()) {
                txtMin.setValue("-" + Character.toString('\u221E'));
                txtMin.setEditable(false);
                chbMaxDisabled.setEditable(false);
            }
            else {
                txtMin.setEditable(true);
                chbMaxDisabled.setEditable(true);
            }
        }
        else if(action.getActionId().equals(maxAction)) {
            // Mirror of the minimum case: a disabled maximum shows plus infinity and locks txtMax
            // and the min checkbox.
            if(chbMaxDisabled.getValue()) {
                txtMax.setValue(Character.toString('\u221E'));
                txtMax.setEditable(false);
                chbMinDisabled.setEditable(false);
            }
            else {
                txtMax.setEditable(true);
                chbMinDisabled.setEditable(true);
            }
        }
        else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            // Cancel is passed to the base dialog without touching base.
            super.doAction(action);
        }
    }


    /**
     * Fill the gui values into the GloRcCatalogDO and return it.
     * @return - GloRcCatalogDO filled with values from gui.
     */
    private GloRcCatalogDO fillGloRcCatalogDO() {

        // In modes 1 and 4 the form is written into base itself; only mode 2 switches to a fresh
        // object.
        GloRcCatalogDO aDo = (GloRcCatalogDO)base;

        // Mode 2 builds a new catalog entry for the current user and copies the failures, QS
        // codes, presets and sample definition from base, filtered by
        // qsCodeIdsThatSHouldNotBeCopied.
        if (mode == 2) {
            aDo = new GloRcCatalogDO();
            aDo.setUserId(MesContext.instance().getPersId());
            aDo.setName(txtDescription.getValue());

            GloRcCatalogDO catalog = (GloRcCatalogDO)base;

            // A failure is dropped when its QS code id is in the filter set; a null or empty set
            // keeps all of them. Example: with the set {5} and failures carrying codes 5 and 8,
            // only the failure with 8 is added.
            if (catalog.getFailures() != null && catalog.getFailures().size()>0) {
                List<GloRcCatalogFailureDO> dataFailures = new ArrayList<GloRcCatalogFailureDO>();
                for (GloRcCatalogFailureDO catalogFailure : catalog.getFailures()) {
                    if (qsCodeIdsThatSHouldNotBeCopied != null && !qsCodeIdsThatSHouldNotBeCopied.isEmpty()) {
                        if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalogFailure.getQsCodeId())) {
                            dataFailures.add(catalogFailure);
                        }
                    } else {
                        dataFailures.add(catalogFailure);
                    }
                }
                aDo.addFailures(dataFailures);
            }

            // The same filter applies to the eight single QS codes: a code found in the set is not
            // set on the new entry at all.
            if (qsCodeIdsThatSHouldNotBeCopied != null && !qsCodeIdsThatSHouldNotBeCopied.isEmpty()) {
                // Copy QSCodeIds only if not included in the given set
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalog.getCpViolationQsCode())) {
                    aDo.setCpViolationQsCode(catalog.getCpViolationQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalog.getCpkViolationQsCode())) {
                    aDo.setCpkViolationQsCode(catalog.getCpkViolationQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalog.getMinLimitQsCode())) {
                    aDo.setMinLimitQsCode(catalog.getMinLimitQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalog.getMinOkLimitQsCode())) {
                    aDo.setMinOkLimitQsCode(catalog.getMinOkLimitQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalog.getMinScrapQsCode())) {
                    aDo.setMinScrapQsCode(catalog.getMinScrapQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalog.getMaxLimitQsCode())) {
                    aDo.setMaxLimitQsCode(catalog.getMaxLimitQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalog.getMaxOkLimitQsCode())) {
                    aDo.setMaxOkLimitQsCode(catalog.getMaxOkLimitQsCode());
                }
                if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalog.getMaxScrapQsCode())) {
                    aDo.setMaxScrapQsCode(catalog.getMaxScrapQsCode());
                }
            } else {
                // add all QSCode ids in the copied ids
                aDo.setCpViolationQsCode(catalog.getCpViolationQsCode());
                aDo.setCpkViolationQsCode(catalog.getCpkViolationQsCode());
                aDo.setMinLimitQsCode(catalog.getMinLimitQsCode());
                aDo.setMinOkLimitQsCode(catalog.getMinOkLimitQsCode());
                aDo.setMinScrapQsCode(catalog.getMinScrapQsCode());
                aDo.setMaxLimitQsCode(catalog.getMaxLimitQsCode());
                aDo.setMaxOkLimitQsCode(catalog.getMaxOkLimitQsCode());
                aDo.setMaxScrapQsCode(catalog.getMaxScrapQsCode());
            }
            // Presets are copied without any filtering.
            aDo.setCpMajorPreset(catalog.getCpMajorPreset());
            aDo.setCpkMajorPreset(catalog.getCpkMajorPreset());
            aDo.setMinLimMajorPreset(catalog.getMinLimMajorPreset());
            aDo.setMinOkMajorPreset(catalog.getMinOkMajorPreset());
            aDo.setMinScrpMajorPreset(catalog.getMinScrpMajorPreset());
            aDo.setMaxLimMajorPreset(catalog.getMaxLimMajorPreset());
            aDo.setMaxOkMajorPreset(catalog.getMaxOkMajorPreset());
            aDo.setMaxScrpMajorPreset(catalog.getMaxScrpMajorPreset());

            // The sample definition is copied only when it is a positive id.
            if (catalog.getSampleDefinitionId() != null && catalog.getSampleDefinitionId() > 0) {
                aDo.setSampleDefinitionId(catalog.getSampleDefinitionId());
            }
        }

        // Mode 4 writes the header, type, unit, weighting, CP and statistic fields, but not the
        // name, nominal value, tolerance, limits or measure series, so those keep the values base
        // already has.
        if (mode == 4) {
            aDo.setRemark(txtRemark.getValue());
            if (chbVisible.isSelected()) {
                // The visible flag is stored as the string J when checked and N otherwise.
                aDo.setVisible("J");
            } else {
                aDo.setVisible("N");
            }
            // The integer field's value is stored as a double.
            aDo.setNr(nmbNr.getValue().doubleValue());
            aDo.setCleanupMode((GloRcDataBaseDO.CLEANUPMODE) cmbCleanUpMode.getSelectedValue());
            aDo.setTpType((GloTpaParamDO.TPTYPE)getCmbTpType().getSelectedValue());

            // With no group selected the group id is set to null instead of keeping the old one.
            GloRcCatalogGroupDO aDO = getCmbRcCatalogGroup().getSelectedValue();
            if (aDO != null) {
                aDo.setRcCatalogGroupId(aDO.getId());
            } else {
                aDo.setRcCatalogGroupId(null);
            }

            aDo.setTyp((GloRcDataBaseDO.TYP) cmbTyp.getSelectedValue());
            // Builds a one-char string from the selected Character flag; this is the value the
            // trim rule below reads.
            aDo.setMesstyp("" + (Character) cmbMessTyp.getSelectedValue());
            aDo.setUnit(txtUnit.getValue());
            aDo.setRauschfaktor(nmbRauschfaktor.getValue());
            aDo.setWeighting((Weighting) spinWeighting.getModel().getValue());
            aDo.setCpGruen(nmbCPGreen.getValue());
            aDo.setCpkGruen(nmbCPKGreen.getValue());
            aDo.setCpRot(nmbCPRed.getValue());
            aDo.setCpkRot(nmbCPKRed.getValue());
            aDo.setDistributionType((DistributionType) cmbDistTyp.getSelectedValue());
            aDo.setConfidenceInterval((ConfidenceInterval) cmbKonfIntervall.getSelectedValue());
        } else if (mode == 2 || mode == 1) {
            aDo.setName(txtDescription.getValue());
            aDo.setRemark(txtRemark.getValue());
            if (chbVisible.isSelected()) {
                aDo.setVisible("J");
            } else {
                aDo.setVisible("N");
            }
            aDo.setNr(nmbNr.getValue().doubleValue());
            aDo.setCleanupMode((GloRcDataBaseDO.CLEANUPMODE) cmbCleanUpMode.getSelectedValue());
            aDo.setTpType((GloTpaParamDO.TPTYPE)getCmbTpType().getSelectedValue());

            GloRcCatalogGroupDO aDO = getCmbRcCatalogGroup().getSelectedValue();
            if (aDO != null) {
                aDo.setRcCatalogGroupId(aDO.getId());
            } else {
                aDo.setRcCatalogGroupId(null);
            }
            aDo.setTyp((GloRcDataBaseDO.TYP) cmbTyp.getSelectedValue());
            aDo.setMesstyp("" + (Character) cmbMessTyp.getSelectedValue());
            aDo.setUnit(txtUnit.getValue());
            aDo.setRauschfaktor(nmbRauschfaktor.getValue());
            // Trim rule, repeated for each text value below. When the plant setting asks for it,
            // every value is trimmed; otherwise only values whose measurement type is not TEXT are
            // trimmed. Example: 4.5 padded with spaces becomes 4.5, while with TEXT type and the
            // setting off a padded ab is kept as typed. The type is read from aDo, so setMesstyp
            // must come first.
            if (doAlwaysRecipeTrim) {
                aDo.setNomVal(txtNom.getValue().trim());
            }else {
                if(ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                    aDo.setNomVal(txtNom.getValue());
                }
                else {
                    aDo.setNomVal(txtNom.getValue().trim());             // Trim all other convertions
                }
            }
            if (doAlwaysRecipeTrim) {
                aDo.setToleranz(txtTolerance.getValue().trim());
            }else {
                if(ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                    aDo.setToleranz(txtTolerance.getValue());
                }
                else {
                    aDo.setToleranz(txtTolerance.getValue().trim());             // Trim all other convertions
                }
            }
            aDo.setWeighting((Weighting) spinWeighting.getModel().getValue());
            aDo.setCpGruen(nmbCPGreen.getValue());
            aDo.setCpkGruen(nmbCPKGreen.getValue());
            aDo.setCpRot(nmbCPRed.getValue());
            aDo.setCpkRot(nmbCPKRed.getValue());
            aDo.setDistributionType((DistributionType) cmbDistTyp.getSelectedValue());
            aDo.setConfidenceInterval((ConfidenceInterval) cmbKonfIntervall.getSelectedValue());

            // txtMeasureCnt is null only if neither the measure-series panel nor setGloRcDataBase
            // created it, and then the count is left as it was.
            if (txtMeasureCnt != null) {
                aDo.setMeasureSeries(txtMeasureCnt.getValue());
            }

            // For catalog entries in FORMULA_RESULT, the text and the formula id of each limit are
            // both stored as they stand, and formulaId is written only in this branch.
            if (rcDataMode.equals(RcDataMode.FORMULA_RESULT)) {
                aDo.setMinVal(minLimit.getTxtFormula().getValue());
                aDo.setMaxVal(maxLimit.getTxtFormula().getValue());
                aDo.setMinValEgOk(minOkLimit.getTxtFormula().getValue());
                aDo.setMaxValEgOk(maxOkLimit.getTxtFormula().getValue());
                aDo.setMinValEgAus(minScrapLimit.getTxtFormula().getValue());
                aDo.setMaxValEgAus(maxScrapLimit.getTxtFormula().getValue());

                aDo.setFormulaMinId(minLimit.getFormulaId());
                aDo.setFormulaMaxId(maxLimit.getFormulaId());
                aDo.setFormulaMinOkId(minOkLimit.getFormulaId());
                aDo.setFormulaMaxOkId(maxOkLimit.getFormulaId());
                aDo.setFormulaMinScrapId(minScrapLimit.getFormulaId());
                aDo.setFormulaMaxScrapId(maxScrapLimit.getFormulaId());
                aDo.setFormulaId(formulaId);
            } else {
                if (doAlwaysRecipeTrim) {
                    aDo.setMinVal(txtMin.getValue().trim());
                }else {
                    if(ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                        aDo.setMinVal(txtMin.getValue());
                    }
                    else {
                        aDo.setMinVal(txtMin.getValue().trim());             // Trim all other convertions
                    }
                }
                // The text is read first and then overwritten when the limit is disabled. A
                // disabled minimum is stored as minus Double.MAX_VALUE, the string
                // -1.7976931348623157E308, and a disabled maximum as 1.7976931348623157E308.
                aDo.setMinDisabled(chbMinDisabled.getValue());
                if (aDo.isMinDisabled()) {
                    aDo.setMinVal("-" + String.valueOf(Double.MAX_VALUE));
                }
                if (doAlwaysRecipeTrim) {
                    aDo.setMaxVal(txtMax.getValue().trim());
                }else {
                    if(ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                        aDo.setMaxVal(txtMax.getValue());
                    }
                    else {
                        aDo.setMaxVal(txtMax.getValue().trim());             // Trim all other convertions
                    }
                }
                aDo.setMaxDisabled(chbMaxDisabled.getValue());
                if (aDo.isMaxDisabled()) {
                    aDo.setMaxVal(String.valueOf(Double.MAX_VALUE));
                }
                // These four limits are stored as typed, untrimmed, whatever the trim setting.
                aDo.setMinValEgOk(txtUEG.getValue());
                aDo.setMaxValEgOk(txtOEG.getValue());
                aDo.setMinValEgAus(txtUAG.getValue());
                aDo.setMaxValEgAus(txtOAG.getValue());
            }
        }
        return aDo;
    }


    /**
     * Fill the gui values into the GloRcDataDO and return it.
     * @return - GloRcDataDO filled with values from gui.
     */
    private GloRcDataDO fillGloRcDataDO() {

        // Writes into base in modes 1 and 4; mode 2 starts a new row instead.
        GloRcDataDO aDo = (GloRcDataDO)base;

        // A new row is owned by the current user, linked to the function step only if one was
        // given, and given the revision's rc id. This dereferences gloRcRevisionDO, so mode 2
        // needs a constructor that takes the revision.
        if (mode == 2) {
            aDo = new GloRcDataDO();
            aDo.setUserId(MesContext.instance().getPersId());
            if (rcFuncstepId > 0) {
                aDo.setRcFuncstepId(rcFuncstepId);
            }
            aDo.setRcId(gloRcRevisionDO.getRcId());
            aDo.setName(txtDescription.getValue());

            GloRcDataDO data = (GloRcDataDO)base;

            // Data rows copy every failure and every QS code from base; the filter set is not
            // consulted here.
            if (data.getFailures() != null && data.getFailures().size()>0) {
                List<GloRcDataFailureDO> dataFailures = new ArrayList<GloRcDataFailureDO>();
                for (GloRcDataFailureDO dF : data.getFailures()) {
                    dataFailures.add(dF);
                }
                aDo.addFailures(dataFailures);
            }

            // add all QSCode ids in the copied ids
            aDo.setCpViolationQsCode(data.getCpViolationQsCode());
            aDo.setCpkViolationQsCode(data.getCpkViolationQsCode());
            aDo.setMinLimitQsCode(data.getMinLimitQsCode());
            aDo.setMinOkLimitQsCode(data.getMinOkLimitQsCode());
            aDo.setMinScrapQsCode(data.getMinScrapQsCode());
            aDo.setMaxLimitQsCode(data.getMaxLimitQsCode());
            aDo.setMaxOkLimitQsCode(data.getMaxOkLimitQsCode());
            aDo.setMaxScrapQsCode(data.getMaxScrapQsCode());
            aDo.setCpMajorPreset(data.getCpMajorPreset());
            aDo.setCpkMajorPreset(data.getCpkMajorPreset());
            aDo.setMinLimMajorPreset(data.getMinLimMajorPreset());
            aDo.setMinOkMajorPreset(data.getMinOkMajorPreset());
            aDo.setMinScrpMajorPreset(data.getMinScrpMajorPreset());
            aDo.setMaxLimMajorPreset(data.getMaxLimMajorPreset());
            aDo.setMaxOkMajorPreset(data.getMaxOkMajorPreset());
            aDo.setMaxScrpMajorPreset(data.getMaxScrpMajorPreset());

            if (data.getSampleDefinitionId() != null && data.getSampleDefinitionId() > 0) {
                aDo.setSampleDefinitionId(data.getSampleDefinitionId());
            }
        }

        if (mode == 4) {
            aDo.setRemark(txtRemark.getValue());
            if (chbVisible.isSelected()) {
                aDo.setVisible("J");
            } else {
                aDo.setVisible("N");
            }

            // FORMULA_PARAMETER rows are always stored as active, matching the header panel, which
            // does not show the checkbox in that mode; otherwise the checkbox decides.
            if (rcDataMode.equals(RcDataMode.FORMULA_PARAMETER)) {
                aDo.setDeactive(false);
            } else {
                if (chbActive.isSelected()) {
                    aDo.setDeactive(false);
                } else {
                    aDo.setDeactive(true);
                }
            }
            aDo.setNr(nmbNr.getValue().doubleValue());
            aDo.setCleanupMode((GloRcDataBaseDO.CLEANUPMODE) cmbCleanUpMode.getSelectedValue());
            // The TP type comes from the header, not from the combo, which getHeaderPanel shows
            // only for catalog entries.
            aDo.setTpType(gloRcHeaderDO.getTpType());

            aDo.setTyp((GloRcDataBaseDO.TYP) cmbTyp.getSelectedValue());
            aDo.setMesstyp("" + (Character) cmbMessTyp.getSelectedValue());
            aDo.setUnit(txtUnit.getValue());
            aDo.setRauschfaktor(nmbRauschfaktor.getValue());
            aDo.setWeighting((Weighting) spinWeighting.getModel().getValue());
            aDo.setCpGruen(nmbCPGreen.getValue());
            aDo.setCpkGruen(nmbCPKGreen.getValue());
            aDo.setCpRot(nmbCPRed.getValue());
            aDo.setCpkRot(nmbCPKRed.getValue());
            aDo.setDistributionType((DistributionType) cmbDistTyp.getSelectedValue());
            aDo.setConfidenceInterval((ConfidenceInterval) cmbKonfIntervall.getSelectedValue());

        } else if (mode == 2 || mode == 1) {
            // Modes 1 and 2 write the full form; unlike the catalog method, the name is not
            // written here, so in mode 1 it keeps base's name.
            aDo.setRemark(txtRemark.getValue());
            if (chbVisible.isSelected()) {
                aDo.setVisible("J");
            } else {
                aDo.setVisible("N");
            }

            if (rcDataMode.equals(RcDataMode.FORMULA_PARAMETER)) {
                aDo.setDeactive(false);
            } else {
                if (chbActive.isSelected()) {
                    aDo.setDeactive(false);
                } else {
                    aDo.setDeactive(true);
                }
            }
            aDo.setNr(nmbNr.getValue().doubleValue());
            aDo.setCleanupMode((GloRcDataBaseDO.CLEANUPMODE) cmbCleanUpMode.getSelectedValue());
            aDo.setTpType(gloRcHeaderDO.getTpType());

            aDo.setTyp((GloRcDataBaseDO.TYP) cmbTyp.getSelectedValue());
            aDo.setMesstyp("" + (Character) cmbMessTyp.getSelectedValue());
            aDo.setUnit(txtUnit.getValue());
            aDo.setRauschfaktor(nmbRauschfaktor.getValue());

            // Each formula-result limit is stored either as a formula id with an empty value, or
            // as the typed value. In the second case the existing formula id is cleared, as in
            // the GloRcDataEditDO fill method.
            if (rcDataMode.equals(RcDataMode.FORMULA_RESULT)) {
                if (minLimit.getFormulaId() != null && minLimit.getFormulaId() > 0) {
                    aDo.setFormulaMinId(minLimit.getFormulaId());
                    aDo.setMinVal("");
                } else {
                    aDo.setFormulaMinId(null);
                    aDo.setMinVal(minLimit.getTxtFormula().getValue());
                }
                if (maxLimit.getFormulaId() != null && maxLimit.getFormulaId() > 0) {
                    aDo.setFormulaMaxId(maxLimit.getFormulaId());
                    aDo.setMaxVal("");
                } else {
                    aDo.setFormulaMaxId(null);
                    aDo.setMaxVal(maxLimit.getTxtFormula().getValue());
                }
                if (minOkLimit.getFormulaId() != null && minOkLimit.getFormulaId() > 0) {
                    aDo.setFormulaMinOkId(minOkLimit.getFormulaId());
                    aDo.setMinValEgOk("");
                } else {
                    aDo.setFormulaMinOkId(null);
                    aDo.setMinValEgOk(minOkLimit.getTxtFormula().getValue());
                }
                if (maxOkLimit.getFormulaId() != null && maxOkLimit.getFormulaId() > 0) {
                    aDo.setFormulaMaxOkId(maxOkLimit.getFormulaId());
                    aDo.setMaxValEgOk("");
                } else {
                    aDo.setFormulaMaxOkId(null);
                    aDo.setMaxValEgOk(maxOkLimit.getTxtFormula().getValue());
                }
                if (minScrapLimit.getFormulaId() != null && minScrapLimit.getFormulaId() > 0) {
                    aDo.setFormulaMinScrapId(minScrapLimit.getFormulaId());
                    aDo.setMinValEgAus("");
                } else {
                    aDo.setFormulaMinScrapId(null);
                    aDo.setMinValEgAus(minScrapLimit.getTxtFormula().getValue());
                }
                if (maxScrapLimit.getFormulaId() != null && maxScrapLimit.getFormulaId() > 0) {
                    aDo.setFormulaMaxScrapId(maxScrapLimit.getFormulaId());
                    aDo.setMaxValEgAus("");
                } else {
                    aDo.setFormulaMaxScrapId(null);
                    aDo.setMaxValEgAus(maxScrapLimit.getTxtFormula().getValue());
                }
            } else {
                // Same trim rule as in the catalog method; the measurement type was set on aDo
                // just above.
                if (doAlwaysRecipeTrim) {
                    aDo.setMinVal(txtMin.getValue().trim());
                } else {
                    if (ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                        aDo.setMinVal(txtMin.getValue());
                    } else {
                        aDo.setMinVal(txtMin.getValue().trim());             // Trim all other convertions
                    }
                }
                aDo.setMinDisabled(chbMinDisabled.getValue());
                if (aDo.isMinDisabled()) {
                    aDo.setMinVal("-" + String.valueOf(Double.MAX_VALUE));
                }
                if (doAlwaysRecipeTrim) {
                    aDo.setMaxVal(txtMax.getValue().trim());
                } else {
                    if (ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                        aDo.setMaxVal(txtMax.getValue());
                    } else {
                        aDo.setMaxVal(txtMax.getValue().trim());             // Trim all other convertions
                    }
                }
                aDo.setMaxDisabled(chbMaxDisabled.getValue());
                if (aDo.isMaxDisabled()) {
                    aDo.setMaxVal(String.valueOf(Double.MAX_VALUE));
                }
                // The four extra limits are stored untrimmed.
                aDo.setMinValEgOk(txtUEG.getValue());
                aDo.setMaxValEgOk(txtOEG.getValue());
                aDo.setMinValEgAus(txtUAG.getValue());
                aDo.setMaxValEgAus(txtOAG.getValue());
            }

            if (doAlwaysRecipeTrim) {
                aDo.setNomVal(txtNom.getValue().trim());
            } else {
                if (ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                    aDo.setNomVal(txtNom.getValue());
                } else {
                    aDo.setNomVal(txtNom.getValue().trim());             // Trim all other convertions
                }
            }

            if (doAlwaysRecipeTrim) {
                aDo.setToleranz(txtTolerance.getValue().trim());
            } else {
                if (ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                    aDo.setToleranz(txtTolerance.getValue());
                } else {
                    aDo.setToleranz(txtTolerance.getValue().trim());             // Trim all other convertions
                }
            }

            aDo.setWeighting((Weighting) spinWeighting.getModel().getValue());
            aDo.setCpGruen(nmbCPGreen.getValue());
            aDo.setCpkGruen(nmbCPKGreen.getValue());
            aDo.setCpRot(nmbCPRed.getValue());
            aDo.setCpkRot(nmbCPKRed.getValue());
            aDo.setDistributionType((DistributionType) cmbDistTyp.getSelectedValue());
            aDo.setConfidenceInterval((ConfidenceInterval) cmbKonfIntervall.getSelectedValue());
            // Reads txtMeasureCnt directly; the field exists once getMeasureSeriesPanel or
            // setGloRcDataBase has run.
            aDo.setMeasureSeries(txtMeasureCnt.getValue());
            // formulaId may be null, which leaves the row without a formula.
            aDo.setFormulaId(formulaId);
        }
        return aDo;
    }

    /**
     * Fill the gui values into the GloRcDataEditDO and return it.
     * @return - GloRcDataEditDO filled with values from gui.
     */
    private GloRcDataEditDO fillGloRcDataEditDO() {

        // Follows fillGloRcDataDO. The differences are that new rows also get rcRevId, the active
        // flag always comes from the checkbox, and the user id is set at the end in every mode.
        GloRcDataEditDO aDo = (GloRcDataEditDO)base;

        if (mode == 2) {
            aDo = new GloRcDataEditDO();
            aDo.setRcRevId(gloRcRevisionDO.getRcRevId());
            if (rcFuncstepId > 0) {
                aDo.setRcFuncstepId(rcFuncstepId);
            }
            aDo.setRcId(gloRcRevisionDO.getRcId());
            aDo.setName(txtDescription.getValue());

            GloRcDataEditDO data = (GloRcDataEditDO)base;

            if (data.getFailures() != null && data.getFailures().size()>0) {
                List<GloRcDataFailureEditDO> dataFailures = new ArrayList<GloRcDataFailureEditDO>();
                for (GloRcDataFailureEditDO dF : data.getFailures()) {
                    dataFailures.add(dF);
                }
                aDo.addFailures(dataFailures);
            }

            // add all QSCode ids in the copied ids
            aDo.setCpViolationQsCode(data.getCpViolationQsCode());
            aDo.setCpkViolationQsCode(data.getCpkViolationQsCode());
            aDo.setMinLimitQsCode(data.getMinLimitQsCode());
            aDo.setMinOkLimitQsCode(data.getMinOkLimitQsCode());
            aDo.setMinScrapQsCode(data.getMinScrapQsCode());
            aDo.setMaxLimitQsCode(data.getMaxLimitQsCode());
            aDo.setMaxOkLimitQsCode(data.getMaxOkLimitQsCode());
            aDo.setMaxScrapQsCode(data.getMaxScrapQsCode());
            aDo.setCpMajorPreset(data.getCpMajorPreset());
            aDo.setCpkMajorPreset(data.getCpkMajorPreset());
            aDo.setMinLimMajorPreset(data.getMinLimMajorPreset());
            aDo.setMinOkMajorPreset(data.getMinOkMajorPreset());
            aDo.setMinScrpMajorPreset(data.getMinScrpMajorPreset());
            aDo.setMaxLimMajorPreset(data.getMaxLimMajorPreset());
            aDo.setMaxOkMajorPreset(data.getMaxOkMajorPreset());
            aDo.setMaxScrpMajorPreset(data.getMaxScrpMajorPreset());

            if (data.getSampleDefinitionId() != null && data.getSampleDefinitionId() > 0) {
                aDo.setSampleDefinitionId(data.getSampleDefinitionId());
            }
        }
        if (mode == 4) {
            aDo.setRemark(txtRemark.getValue());
            if (chbVisible.isSelected()) {
                aDo.setVisible("J");
            } else {
                aDo.setVisible("N");
            }

            // Deactive is the inverse of the checkbox, also in FORMULA_PARAMETER where the
            // checkbox is hidden. It starts checked, so such rows stay active unless the loaded
            // row was deactive.
            aDo.setDeactive(!chbActive.isSelected());

            aDo.setNr(nmbNr.getValue().doubleValue());
            aDo.setCleanupMode((GloRcDataBaseDO.CLEANUPMODE) cmbCleanUpMode.getSelectedValue());
            aDo.setTpType(gloRcHeaderDO.getTpType());

            aDo.setTyp((GloRcDataBaseDO.TYP) cmbTyp.getSelectedValue());
            aDo.setMesstyp("" + (Character) cmbMessTyp.getSelectedValue());
            aDo.setUnit(txtUnit.getValue());
            aDo.setRauschfaktor(nmbRauschfaktor.getValue());
            aDo.setWeighting((Weighting) spinWeighting.getModel().getValue());
            aDo.setCpGruen(nmbCPGreen.getValue());
            aDo.setCpkGruen(nmbCPKGreen.getValue());
            aDo.setCpRot(nmbCPRed.getValue());
            aDo.setCpkRot(nmbCPKRed.getValue());
            aDo.setDistributionType((DistributionType) cmbDistTyp.getSelectedValue());
            aDo.setConfidenceInterval((ConfidenceInterval) cmbKonfIntervall.getSelectedValue());
        } else if (mode == 2 || mode == 1) {
            aDo.setRemark(txtRemark.getValue());
            if (chbVisible.isSelected()) {
                aDo.setVisible("J");
            } else {
                aDo.setVisible("N");
            }

            aDo.setDeactive(!chbActive.isSelected());

            aDo.setNr(nmbNr.getValue().doubleValue());
            aDo.setCleanupMode((GloRcDataBaseDO.CLEANUPMODE) cmbCleanUpMode.getSelectedValue());
            aDo.setTpType(gloRcHeaderDO.getTpType());

            aDo.setTyp((GloRcDataBaseDO.TYP) cmbTyp.getSelectedValue());
            aDo.setMesstyp("" + (Character) cmbMessTyp.getSelectedValue());
            aDo.setUnit(txtUnit.getValue());
            aDo.setRauschfaktor(nmbRauschfaktor.getValue());

            // Formula limits: a positive id is kept and the value emptied, otherwise the id is
            // cleared and the typed value kept. Example: minLimit with id 12 stores formulaMinId
            // 12 and an empty minVal, while a null id with text 3.0 stores formulaMinId null and
            // minVal 3.0.
            if (rcDataMode.equals(RcDataMode.FORMULA_RESULT)) {
                if (minLimit.getFormulaId() != null && minLimit.getFormulaId() > 0) {
                    aDo.setFormulaMinId(minLimit.getFormulaId());
                    aDo.setMinVal("");
                } else {
                    aDo.setFormulaMinId(null);
                    aDo.setMinVal(minLimit.getTxtFormula().getValue());
                }
                if (maxLimit.getFormulaId() != null && maxLimit.getFormulaId() > 0) {
                    aDo.setFormulaMaxId(maxLimit.getFormulaId());
                    aDo.setMaxVal("");
                } else {
                    aDo.setFormulaMaxId(null);
                    aDo.setMaxVal(maxLimit.getTxtFormula().getValue());
                }
                if (minOkLimit.getFormulaId() != null && minOkLimit.getFormulaId() > 0) {
                    aDo.setFormulaMinOkId(minOkLimit.getFormulaId());
                    aDo.setMinValEgOk("");
                } else {
                    aDo.setFormulaMinOkId(null);
                    aDo.setMinValEgOk(minOkLimit.getTxtFormula().getValue());
                }
                if (maxOkLimit.getFormulaId() != null && maxOkLimit.getFormulaId() > 0) {
                    aDo.setFormulaMaxOkId(maxOkLimit.getFormulaId());
                    aDo.setMaxValEgOk("");
                } else {
                    aDo.setFormulaMaxOkId(null);
                    aDo.setMaxValEgOk(maxOkLimit.getTxtFormula().getValue());
                }
                if (minScrapLimit.getFormulaId() != null && minScrapLimit.getFormulaId() > 0) {
                    aDo.setFormulaMinScrapId(minScrapLimit.getFormulaId());
                    aDo.setMinValEgAus("");
                } else {
                    aDo.setFormulaMinScrapId(null);
                    aDo.setMinValEgAus(minScrapLimit.getTxtFormula().getValue());
                }
                if (maxScrapLimit.getFormulaId() != null && maxScrapLimit.getFormulaId() > 0) {
                    aDo.setFormulaMaxScrapId(maxScrapLimit.getFormulaId());
                    aDo.setMaxValEgAus("");
                } else {
                    aDo.setFormulaMaxScrapId(null);
                    aDo.setMaxValEgAus(maxScrapLimit.getTxtFormula().getValue());
                }
            } else {

                // Same trim and disable handling as in the other fill methods; a disabled limit
                // again ends up as plus or minus Double.MAX_VALUE.
                if (doAlwaysRecipeTrim) {
                    aDo.setMinVal(txtMin.getValue().trim());
                } else {
                    if (ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                        aDo.setMinVal(txtMin.getValue());
                    } else {
                        aDo.setMinVal(txtMin.getValue().trim());             // Trim all other convertions
                    }
                }
                aDo.setMinDisabled(chbMinDisabled.getValue());
                if (aDo.isMinDisabled()) {
                    aDo.setMinVal("-" + String.valueOf(Double.MAX_VALUE));
                }
                if (doAlwaysRecipeTrim) {
                    aDo.setMaxVal(txtMax.getValue().trim());
                } else {
                    if (ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                        aDo.setMaxVal(txtMax.getValue());
                    } else {
                        aDo.setMaxVal(txtMax.getValue().trim());             // Trim all other convertions
                    }
                }
                aDo.setMaxDisabled(chbMaxDisabled.getValue());
                if (aDo.isMaxDisabled()) {
                    aDo.setMaxVal(String.valueOf(Double.MAX_VALUE));
                }
                aDo.setMinValEgOk(txtUEG.getValue());
                aDo.setMaxValEgOk(txtOEG.getValue());
                aDo.setMinValEgAus(txtUAG.getValue());
                aDo.setMaxValEgAus(txtOAG.getValue());
            }


            if (doAlwaysRecipeTrim) {
                aDo.setNomVal(txtNom.getValue().trim());
            } else {
                if (ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                    aDo.setNomVal(txtNom.getValue());
                } else {
                    aDo.setNomVal(txtNom.getValue().trim());             // Trim all other convertions
                }
            }

            if (doAlwaysRecipeTrim) {
                aDo.setToleranz(txtTolerance.getValue().trim());
            } else {
                if (ConvertToDecimal.getForFlag(aDo.getMesstyp()) == ConvertToDecimal.TEXT) {     // Don't trim Text value for text convertion
                    aDo.setToleranz(txtTolerance.getValue());
                } else {
                    aDo.setToleranz(txtTolerance.getValue().trim());             // Trim all other convertions
                }
            }
            aDo.setWeighting((Weighting) spinWeighting.getModel().getValue());
            aDo.setCpGruen(nmbCPGreen.getValue());
            aDo.setCpkGruen(nmbCPKGreen.getValue());
            aDo.setCpRot(nmbCPRed.getValue());
            aDo.setCpkRot(nmbCPKRed.getValue());
            aDo.setDistributionType((DistributionType) cmbDistTyp.getSelectedValue());
            aDo.setConfidenceInterval((ConfidenceInterval) cmbKonfIntervall.getSelectedValue());

            // The count is written only when the field exists.
            if (txtMeasureCnt != null) {
                aDo.setMeasureSeries(txtMeasureCnt.getValue());
            }

            aDo.setFormulaId(formulaId);
        }
        // Runs in every mode, including 0 and 4, so the edit row sent to the server always carries
        // the current user.
        aDo.setUserId(MesContext.instance().getPersId());
        return aDo;
    }

    /**
     * Builds the header widgets fresh and is called once from the constructor. The fields created
     * here are later dereferenced by enableDisableFields, setGloRcDataBase and the fill methods.
     */
    private GuiGridBagPanel getHeaderPanel() {

        hp = new GuiGridBagPanel(2);
        hp.setBorder(BorderFactory.createTitledBorder(resPool.getString(82173)));
        txtDescription = new GuiTextField();
        // The description is marked mandatory.
        txtDescription.setMandatory(true);

        txtRemark = new GuiTextField();
        chbVisible = new GuiCheckBox(0);
        chbActive = new GuiCheckBox(0);
        // Active starts checked, so a new row is active unless the form changes it; mode 2 then
        // disables the checkbox.
        chbActive.setSelected(true);

        // Accepts 0 up to Integer.MAX_VALUE.
        nmbNr = new GuiNumberIntegerField(0, Integer.MAX_VALUE);

        hp.add(new GuiLabelComponent(resPool.getString(69884), txtDescription),
                hp.weight(1.0, 0.0));

        hp.add(new GuiLabelComponent(resPool.getString(69882), txtRemark),
                hp.weight(1.0, 0.0));

        hp.add(new GuiLabelComponent(resPool.getString(69881), chbVisible),
                hp.weight(1.0, 0.0));

        hp.add(new GuiLabelComponent(resPool.getString(70086), nmbNr),
                hp.weight(1.0, 0.0));

        hp.add(new GuiLabelComponent(resPool.getString(77619), getCmbCleanUpMode()),
                hp.weight(1.0, 0.0));

        GuiLabelComponent lblComp = new GuiLabelComponent(resPool.getString(69915), chbActive);

        // FORMULA_PARAMETER puts an empty label where the active checkbox would go.
        if (rcDataMode.equals(RcDataMode.FORMULA_PARAMETER)) {
            hp.add(new GuiLabel(0), hp.weight(1.0, 0.0));
        } else {
            hp.add(lblComp, hp.weight(1.0, 0.0));
        }

        // Catalog entries swap the active checkbox for the TP type combo, and add the group combo
        // together with a button that creates a new group.
        if (base instanceof GloRcCatalogDO) {
            hp.remove(lblComp);
            hp.add(new GuiLabelComponent(81838, getCmbTpType()),
                    hp.weight(1.0, 0.0));
            GuiGridBagPanel p = new GuiGridBagPanel(2);
            p.add(new GuiLabelComponent(getCmbRcCatalogGroup()),
                    p.weight(1.0, 0.0));
            p.add(getBtnNewRcCatalogGroup());
            hp.add(p);

        }

        return hp;

    }

    /**
     * Lazily builds the combo with every cleanup mode except UNDEF. The DO_NOT_REMOVE default is
     * set on every call, not only the first, so calling this getter later would reset the user's
     * choice.
     */
    private GuiComboBox getCmbCleanUpMode() {
        if (cmbCleanUpMode == null) {
            cmbCleanUpMode = new GuiComboBox();
            MultiValueModel<Value2StringPair<GloRcDataBaseDO.CLEANUPMODE>> model = new MultiValueModel<Value2StringPair<GloRcDataBaseDO.CLEANUPMODE>>();
            for (GloRcDataBaseDO.CLEANUPMODE modeItem : GloRcDataBaseDO.CLEANUPMODE.values()) {
                if (!(modeItem == GloRcDataBaseDO.CLEANUPMODE.UNDEF)) {
                    model.addValue(new Value2StringPair<GloRcDataBaseDO.CLEANUPMODE>(modeItem, modeItem.toString()));
                }
            }
            cmbCleanUpMode.setModel(model);
        }
        //default selection
        cmbCleanUpMode.setSelectedValue(GloRcDataBaseDO.CLEANUPMODE.DO_NOT_REMOVE);
        return cmbCleanUpMode;
    }

    /**
     * Creates both the plain limit fields and the six LimitsFormulaPanels whatever the mode, since
     * other methods reference them; only one of the two sets is laid out.
     */
    private GuiGridBagPanel getValuePanel() {

        vp = new GuiGridBagPanel(2);
        vp.setBorder(BorderFactory.createTitledBorder(resPool.getString(82174)));
        vp.add(new GuiLabelComponent(resPool.getString(69883), getCmbTyp()), vp.weight(1.0, 0.0));
        vp.add(new GuiLabelComponent(resPool.getString(69876), getCmbMessTyp()), vp.weight(1.0, 0.0));

        txtUnit = new GuiTextField();
        // Noise factor accepts 0.0 to 0.5.
        nmbRauschfaktor = new GuiNumberDoubleField(0.0, 0.5);
        nmbRauschfaktor.setPrecision(3, 2);
        txtMin = new GuiTextField();
        // Both disable checkboxes report to this dialog's doAction, carrying minAction or
        // maxAction.
        chbMinDisabled = new GuiCheckBox(minAction);
        chbMinDisabled.addGuiActionListener(this);
        String minFormulaName = resPool.getString(69880);

        // Limit formulas of catalog entries use the formula catalog class; all other values use
        // GloFormulaDO.
        Class<? extends GloFormulaBaseDO> formulaBaseClass = GloFormulaDO.class;
        if (base instanceof GloRcCatalogDO){
            formulaBaseClass = GloFormulaCatalogDO.class;
        }

        minLimit = new LimitsFormulaPanel(this, mode, false, minFormulaName, formulaBaseClass);

        txtMax = new GuiTextField();
        chbMaxDisabled = new GuiCheckBox(maxAction);
        chbMaxDisabled.addGuiActionListener(this);
        String maxFormulaName = resPool.getString(69879);
        maxLimit = new LimitsFormulaPanel(this, mode, false, maxFormulaName, formulaBaseClass);
        txtUEG = new GuiTextField();
        String minOkFormulaName = resPool.getString(69875);
        minOkLimit = new LimitsFormulaPanel(this, mode, false, minOkFormulaName, formulaBaseClass);
        txtOEG = new GuiTextField();
        String maxOkFormulaName = resPool.getString(69874);
        maxOkLimit = new LimitsFormulaPanel(this, mode, false, maxOkFormulaName, formulaBaseClass);
        txtUAG = new GuiTextField();
        String minScrapFormulaName = resPool.getString(69873);
        minScrapLimit = new LimitsFormulaPanel(this, mode, false, minScrapFormulaName, formulaBaseClass);
        txtOAG = new GuiTextField();
        String maxScrapFormulaName = resPool.getString(69872);
        maxScrapLimit = new LimitsFormulaPanel(this, mode, false, maxScrapFormulaName, formulaBaseClass);
        txtNom = new GuiTextField();
        txtTolerance = new GuiTextField();

        vp.add(new GuiLabelComponent(resPool.getString(69877), txtUnit), vp.weight(1.0, 0.0));
        vp.add(new GuiLabelComponent(resPool.getString(72145), nmbRauschfaktor), vp.weight(1.0, 0.0));

          // In FORMULA_RESULT the formula panels appear under the same labels the plain fields use
          // in the other modes.
          if (rcDataMode.equals(RcDataMode.FORMULA_RESULT)) {
            vp.add(new GuiLabelComponent(resPool.getString(69880), minLimit), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(69879), maxLimit), vp.weight(1.0, 0.0));
        } else {

            vp.add(new GuiLabelComponent(resPool.getString(69880), txtMin), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(108564), chbMinDisabled), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(69879), txtMax), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(108564), chbMaxDisabled), vp.weight(1.0, 0.0));
        }

        vp.add(new GuiLabelComponent(resPool.getString(69885), txtNom), vp.weight(1.0, 0.0));
        vp.add(new GuiLabelComponent(resPool.getString(69878), txtTolerance), vp.weight(1.0, 0.0));

       if (rcDataMode.equals(RcDataMode.FORMULA_RESULT)) {
            vp.add(new GuiLabelComponent(resPool.getString(69875), minOkLimit), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(69874), maxOkLimit), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(69873), minScrapLimit), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(69872), maxScrapLimit), vp.weight(1.0, 0.0));
        } else {
            vp.add(new GuiLabelComponent(resPool.getString(69875), txtUEG), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(69874), txtOEG), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(69873), txtUAG), vp.weight(1.0, 0.0));
            vp.add(new GuiLabelComponent(resPool.getString(69872), txtOAG), vp.weight(1.0, 0.0));
        }

        GuiGridBagPanel p = new GuiGridBagPanel(1);
        p.add(getSpinWeighting(), p.weight(1.0, 1.0).noInsets());
        vp.add(new GuiLabelComponent(resPool.getString(69868), p), vp.weight(1.0, 0.0));

        return vp;
    }

    /**
     * The spinner steps through Weighting.values() in declaration order; the fill methods cast the
     * model's current value back to Weighting.
     */
    private JSpinner getSpinWeighting() {
        if (spinWeighting == null) {
            spinWeighting = new JSpinner();
            SpinnerModel model = new SpinnerListModel(Weighting.values());
            spinWeighting.setModel(model);
        }
        return spinWeighting;
    }

    /**
     * Lazily built, with DECIMAL_DE selected by default.
     */
    private GuiComboBox getCmbMessTyp() {
        if (cmbMessTyp == null) {
            cmbMessTyp = new GuiComboBox();
            cmbMessTyp.setModel(getCmbMessTypModel());
            cmbMessTyp.setSelectedValue(ConvertToDecimal.DECIMAL_DE);
        }
        return cmbMessTyp;
    }

    /**
     * The formula modes offer only the DECIMAL_DE and DECIMAL_EN flags. Every other mode offers
     * each conversion type except UNKOWN. The entries are Character flags, labelled by their
     * resource text.
     */
    private MultiValueModel<Value2StringPair<Character>> getCmbMessTypModel() {
        MultiValueModel<Value2StringPair<Character>> model = new MultiValueModel<Value2StringPair<Character>>();

        if (rcDataMode.equals(RcDataMode.FORMULA_PARAMETER) || rcDataMode.equals(RcDataMode.FORMULA_RESULT))  {
            // only decimal types allowed in formula mode
            for (DataContainer c : ConvertToDecimal.getAllConvertionTypes()) {
                if (c.getValue().equals(ConvertToDecimal.DECIMAL_DE.getFlag()) ||
                        c.getValue().equals(ConvertToDecimal.DECIMAL_EN.getFlag())) {
                    model.addValue(new Value2StringPair<Character>((Character) c.getValue(), resPool.getString(c.getResourceKeyText())));
                }
            }
        } else {
            for (DataContainer c : ConvertToDecimal.getAllConvertionTypes()) {
                if (!c.getValue().equals(ConvertToDecimal.UNKOWN.getFlag())) {
                    model.addValue(new Value2StringPair<Character>((Character) c.getValue(), resPool.getString(c.getResourceKeyText())));
                }
            }
        }
        return model;
    }

    private GuiComboBox getCmbTyp() {
        if (cmbTyp == null) {
            cmbTyp = new GuiComboBox();
            cmbTyp.setModel(getCmbTypModel());
        }
        return cmbTyp;
    }

    /**
     * The type list depends on rcDataMode: RECIPE offers CONFIG, RESULT, RESULT_CONFIG and
     * DYNAMIC, TESTPLAN the first three, and each formula mode only its own single type.
     */
    private MultiValueModel<Value2StringPair<GloRcDataBaseDO.TYP>> getCmbTypModel() {
        MultiValueModel<Value2StringPair<GloRcDataBaseDO.TYP>> model = new MultiValueModel<Value2StringPair<GloRcDataBaseDO.TYP>>();
        if (rcDataMode.equals(RcDataMode.RECIPE)) {
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.CONFIG, GloRcDataBaseDO.TYP.CONFIG.toString()));
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.RESULT, GloRcDataBaseDO.TYP.RESULT.toString()));
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.RESULT_CONFIG, GloRcDataBaseDO.TYP.RESULT_CONFIG.toString()));
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.DYNAMIC, GloRcDataBaseDO.TYP.DYNAMIC.toString()));
        } else if (rcDataMode.equals(RcDataMode.TESTPLAN)) {
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.CONFIG, GloRcDataBaseDO.TYP.CONFIG.toString()));
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.RESULT, GloRcDataBaseDO.TYP.RESULT.toString()));
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.RESULT_CONFIG, GloRcDataBaseDO.TYP.RESULT_CONFIG.toString()));
        }  else if (rcDataMode.equals(RcDataMode.FORMULA_PARAMETER)){
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.FOMULA_PARAMETER, GloRcDataBaseDO.TYP.FOMULA_PARAMETER.toString()));
        } else if (rcDataMode.equals(RcDataMode.FORMULA_RESULT)) {
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(GloRcDataBaseDO.TYP.FORMULA_RESULT, GloRcDataBaseDO.TYP.FORMULA_RESULT.toString()));
        }
        return model;
    }

    /**
     * Each of the four CP fields accepts 0.0 to 9.99.
     */
    private GuiGridBagPanel getCpPanel() {
        cp = new GuiGridBagPanel(2);
        cp.setBorder(BorderFactory.createTitledBorder(resPool.getString(82175)));
        nmbCPGreen = new GuiNumberDoubleField(0.0, 9.99);
        nmbCPKGreen = new GuiNumberDoubleField(0.0, 9.99);
        nmbCPRed = new GuiNumberDoubleField(0.0, 9.99);
        nmbCPKRed = new GuiNumberDoubleField(0.0, 9.99);

        cp.add(new GuiLabelComponent(resPool.getString(72146), nmbCPGreen), cp.weight(1.0, 0.0));
        cp.add(new GuiLabelComponent(resPool.getString(72147), nmbCPRed), cp.weight(1.0, 0.0));
        cp.add(new GuiLabelComponent(resPool.getString(72148), nmbCPKGreen), cp.weight(1.0, 0.0));
        cp.add(new GuiLabelComponent(resPool.getString(72149), nmbCPKRed), cp.weight(1.0, 0.0));

        return cp;
    }

    /**
     * Distribution type and confidence interval combos, both offering every enum value.
     */
    private GuiGridBagPanel getStatisticPanel() {
        statisticPanel = new GuiGridBagPanel(2);
        statisticPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(58819)));
        statisticPanel.add(new GuiLabelComponent(resPool.getString(69869), getCmbDistTyp()),
                statisticPanel.weight(1.0, 0.0));
        statisticPanel.add(new GuiLabelComponent(resPool.getString(69870), getCmbKonfIntervall()),
                statisticPanel.weight(1.0, 0.0));
        return statisticPanel;
    }


    /**
     * Lazily built and starting with no selection.
     */
    private GuiComboBox getCmbTpType() {
        if (cmbTpType == null) {
            cmbTpType = new GuiComboBox();
            cmbTpType.setModel(getTpTypeModel());
            cmbTpType.setSelectedValue(null);
        }
        return cmbTpType;
    }

    /**
     * NO_SELECTION comes first, followed by every TP type except UNDEF.
     */
    private MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>  getTpTypeModel() {
            MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> model = new MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>();
            model.addValue(SingleSelectionModel.NO_SELECTION);
            for (GloTpaParamDO.TPTYPE tpatype : GloTpaParamDO.TPTYPE.values()) {
                if (!tpatype.equals(GloTpaParamDO.TPTYPE.UNDEF)) {
                    model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(tpatype, tpatype.toString()));
                }
            }
        return model;
    }


    private GuiComboBox getCmbDistTyp() {
        if (cmbDistTyp == null) {
            cmbDistTyp = new GuiComboBox();
            cmbDistTyp.setModel(getCmbDistTypModel());
        }
        return cmbDistTyp;
    }

    private GuiComboBox getCmbKonfIntervall() {
        if (cmbKonfIntervall == null) {
            cmbKonfIntervall = new GuiComboBox();
            cmbKonfIntervall.setModel(getCmbKonfIntervallModel());
        }
        return cmbKonfIntervall;
    }

    /**
     * Every distribution type, labelled by its toString, through a raw Value2StringPair.
     */
    private MultiValueModel<Value2StringPair<DistributionType>> getCmbDistTypModel() {

        MultiValueModel<Value2StringPair<DistributionType>> model = new MultiValueModel<Value2StringPair<DistributionType>>();
        for (DistributionType d : DistributionType.values()) {
            model.addValue(new Value2StringPair(d, d.toString()));
        }
        return model;
    }

    /**
     * Every confidence interval, labelled by its toString.
     */
    private MultiValueModel<Value2StringPair<ConfidenceInterval>> getCmbKonfIntervallModel() {

        MultiValueModel<Value2StringPair<ConfidenceInterval>> model = new MultiValueModel<Value2StringPair<ConfidenceInterval>>();
        for (ConfidenceInterval c : ConfidenceInterval.values()) {
            model.addValue(new Value2StringPair(c, c.toString()));
        }
        return model;
    }

    /**
     * Opens the dialog on a new Frame in mode 1 for an empty edit row in FORMULA_PARAMETER mode,
     * and logs the deactive flag after OK. The anonymous subclass returns false from
     * doAlwaysRecipeTrim, so no plant configuration is fetched and trimming follows the
     * measurement type.
     */
    public static void main(String[] args) {
        CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(
            new Frame(), GloRcDataEditDO.class, 1,
            RcDataMode.FORMULA_PARAMETER) {
            @Override
            protected boolean doAlwaysRecipeTrim() {
                return false;
            }
        };

        // setDeactive returns the row, which allows the chained call.
        GloRcDataEditDO input = new GloRcDataEditDO().setDeactive( false );

        dialog.setGloRcDataBase(input, null);
        dialog.setDefaultCloseOperation( GuiDialog.DISPOSE_ON_CLOSE );
        dialog.setVisible( true );
        if ( dialog.hasExitValue( GuiButton.OK_ACTION_ID ) ) {
            GloRcDataEditDO rcData = dialog.getRcData();
            LogHandler.info( "deactive = " + rcData.isDeactive(), new Object[ 0 ] );
        }
    }

    /**
     * Sets editability per mode right after construction. Mode 1 only locks the name, and mode 4
     * also locks the limits, nominal value, tolerance and measure count. Mode 0 locks the whole
     * form, including combos created here on demand, and mode 2 disables the active checkbox and
     * blanks the measure count.
     */
    private void enableDisableFields(int aMode) {
        if (aMode == 1) {
            txtDescription.setEditable(false);
        } else if (aMode == 4) {
            txtDescription.setEditable(false);

            txtMin.setEditable(false);
            chbMinDisabled.setEditable(false);
            txtMax.setEditable(false);
            chbMaxDisabled.setEditable(false);
            txtNom.setEditable(false);
            txtTolerance.setEditable(false);
            txtUAG.setEditable(false);
            txtUEG.setEditable(false);
            txtOAG.setEditable(false);
            txtOEG.setEditable(false);

            if (txtMeasureCnt != null) {
                txtMeasureCnt.setEditable(false);
            }
        } else if (aMode == 0) {
            txtDescription.setEditable(false);
            txtRemark.setEditable(false);
            chbVisible.setEditable(false);
            chbActive.setEditable(false);
            nmbNr.setEditable(false);
            cmbCleanUpMode.setEditable(false);
            getCmbTpType().setEditable(false);
            getCmbRcCatalogGroup().setEditable(false);
            getBtnNewRcCatalogGroup().setEnabled(false);
            cmbTyp.setEditable(false);
            cmbMessTyp.setEditable(false);
            txtUnit.setEditable(false);
            nmbRauschfaktor.setEditable(false);
            txtMin.setEditable(false);
            chbMinDisabled.setEditable(false);
            txtMax.setEditable(false);
            chbMaxDisabled.setEditable(false);
            txtNom.setEditable(false);
            txtTolerance.setEditable(false);
            txtUAG.setEditable(false);
            txtUEG.setEditable(false);
            txtOAG.setEditable(false);
            txtOEG.setEditable(false);
            spinWeighting.setEnabled(false);
            nmbCPGreen.setEditable(false);
            nmbCPKGreen.setEditable(false);
            nmbCPRed.setEditable(false);
            nmbCPKRed.setEditable(false);
            cmbDistTyp.setEditable(false);
            cmbKonfIntervall.setEditable(false);
            if (txtMeasureCnt != null) {
                txtMeasureCnt.setEditable(false);
            }
            // txtFormula exists only after getFormulaPanel, which also creates lblFormula and
            // removeFormulaBtn, so this single check covers all three.
            if (txtFormula != null) {
                txtFormula.setEditable(false);
                lblFormula.setEnabled(false);
                removeFormulaBtn.setEnabled(false);
            }
        } else if (aMode == 2) {
            chbActive.setEnabled(false);
            if (txtMeasureCnt != null) {
                txtMeasureCnt.setText("");
            }
        }
    }

    /**
     * Lazily created, because doAction, setGloRcDataBase and enableDisableFields may reach it
     * before or without getHeaderPanel adding it.
     */
    private MesCatalogGroupComboBox getCmbRcCatalogGroup() {
        if (cmbRcCatalogGroup == null) {
            cmbRcCatalogGroup = new MesCatalogGroupComboBox();
        }
        return cmbRcCatalogGroup;
    }

    /**
     * A 21 by 21 button with zero margin; doAction recognises its action object by equality.
     */
    private GuiButton getBtnNewRcCatalogGroup() {
        if (btnNewRcCatalogGroup == null) {
            btnNewRcCatalogGroup = new GuiButton(actBtnNewRcCatalogGroup);
            btnNewRcCatalogGroup.setToolTipText(61789);
            Dimension dim = new Dimension(21, 21);
            btnNewRcCatalogGroup.setMargin(new Insets(0,0,0,0));
            btnNewRcCatalogGroup.setMinimumSize(dim);
            btnNewRcCatalogGroup.setMaximumSize(dim);
            btnNewRcCatalogGroup.setPreferredSize(dim);
        }

        return btnNewRcCatalogGroup;
    }

    /**
     * The remove button clears only formulaId and its display, not the six limit formulas, then
     * disables itself until a formula is attached again.
     */
    private GuiButton getRemoveFormulaLbl() {
        if (removeFormulaBtn == null) {
            removeFormulaBtn = new GuiButton(0);
            removeFormulaBtn.setToolTip(new ResourceString("Formel entfernen"));
            removeFormulaBtn.setIcon(removeFormulaIcon);
            removeFormulaBtn.createAddAction(new GuiActionId(), new GuiActionListener() {

                @Override
                public void doAction(GuiAction action) {
                    formulaId = null;
                    CreateEditGloRcDataDialog.this.getTxtFormula().setText("");
                    lblFormula.setIcon(iconFormulaOff);
                    removeFormulaBtn.setEnabled(false);
                }
            });
        }

        return removeFormulaBtn;
    }

    /**
     * Three columns: the formula text with weight 3, the clickable formula label, and the remove
     * button.
     */
    private GuiGridBagPanel getFormulaPanel() {
        if (formualPanel == null) {
            formualPanel = new GuiGridBagPanel(3);
            formualPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(82467)));

            formualPanel.add(new GuiLabelComponent(resPool.getString(77742), getTxtFormula()), formualPanel.weight(3.0, 0.0));
            formualPanel.add(getLblFormula(), formualPanel.weight(0.0, 0.0));
            formualPanel.add(getRemoveFormulaLbl(), formualPanel.weight(0.0, 0.0));
        }
        return formualPanel;
    }

    /**
     * Read-only; only loading, the formula dialogs and the remove button change its text.
     */
    private GuiTextField getTxtFormula() {
        if (txtFormula == null) {
            txtFormula = new GuiTextField();
            txtFormula.setEditable(false);
        }
        return txtFormula;
    }

    private GuiGridBagPanel getMeasureSeriesPanel() {
        if (measureSeriesPanel == null) {
            measureSeriesPanel = new GuiGridBagPanel(2);
            measureSeriesPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(82465)));
            measureSeriesPanel.add(new GuiLabelComponent(resPool.getString(82466), getTxtMeasureCnt()), measureSeriesPanel.weight(1.0, 0.0));
        }
        return measureSeriesPanel;
    }

    /**
     * The measurement count accepts 2 up to Integer.MAX_VALUE and defaults to 2.
     */
    private GuiNumberIntegerField getTxtMeasureCnt() {
        if (txtMeasureCnt == null) {
            txtMeasureCnt = new GuiNumberIntegerField(2, Integer.MAX_VALUE);
            txtMeasureCnt.setDefaultValue(2);
        }
        return txtMeasureCnt;
    }

    /**
     * Label with an on or off icon. A double click in mode 1 or 2 opens the formula editor for
     * data and edit rows, or the catalog selection for catalog entries; in other modes it does
     * nothing.
     */
    private GuiLabel getLblFormula() {
        if (lblFormula == null) {
            lblFormula = new GuiLabel(new ResourceString(""));
            lblFormula.setIcon(iconFormulaOff);
            lblFormula.addMouseListener(new MouseAdapter() {

                @Override
                public void mousePressed(MouseEvent e) {
                    // Checking for a click count of 2 inside mousePressed reacts to the second
                    // press of a double click.
                    if (e.getClickCount() == 2 && e.getSource() == lblFormula &&
                            (mode == 1 || mode == 2)) {
                        if ((base instanceof GloRcDataDO) || (base instanceof GloRcDataEditDO)) {
                            showFormulaEditor();
                        } else {
                            showFormulaCatalogSelectionDialog();
                        }
                    }
                }
            });
        }
        return lblFormula;
    }


    /**
     * The tree is handed to FormulaEditorDialog; if it is not set before the editor is opened,
     * null is passed.
     */
    public void setTestplanTree(TestplanTree aTestplanTree) {
        testplanTree = aTestplanTree;
    }

    public TestplanTree getTestplanTree() {
        return testplanTree;
    }

    /**
     * Opens the editor on the attached formula, freshly loaded from the server, or on a new empty
     * formula. A load error is shown and no editor opens.
     */
    private void showFormulaEditor() {
        FormulaEditorDialog<GloFormulaDO> dialog;
        if (formulaId != null && formulaId > 0) {
            try {
                GloFormulaBaseDO formula = FormulaEditorController.getInstance().getFormula(formulaId);
                dialog = new FormulaEditorDialog<GloFormulaDO>(this, testplanTree, formula, mode);
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                return;
            }
        } else {
            GloFormulaBaseDO formula = new GloFormulaDO();
            if (base instanceof GloRcCatalogDO) {
                formula = new GloFormulaCatalogDO();
            }
            dialog = new FormulaEditorDialog<GloFormulaDO>(this, testplanTree, formula, mode);
        }
        dialog.setVisible(true);
        // After OK the dialog's id replaces formulaId even when it is null or 0; the text, icon
        // and remove button are refreshed only for a positive id.
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            formulaId = dialog.getFormulaId();
            if (formulaId != null && formulaId > 0) {
                getTxtFormula().setText(dialog.getFormula().getFormula());
                lblFormula.setIcon(iconFormulaOn);
                removeFormulaBtn.setEnabled(true);
            }
        }
    }

    /**
     * After OK, a selected formula with a positive id is attached; no selection or no positive id
     * detaches the current formula. Cancel changes nothing.
     */
    private void showFormulaCatalogSelectionDialog() {
        FormulaCatalogSelectionDialog dialog = new FormulaCatalogSelectionDialog(this);
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            GloFormulaBaseDO formula = dialog.getSelectedFormulaCatalog();
            if (formula != null && formula.getId() != null && formula.getId() > 0) {
                formulaId = formula.getId();
                getTxtFormula().setText(formula.getFormula());
                lblFormula.setIcon(iconFormulaOn);
                removeFormulaBtn.setEnabled(mode != 0);
            } else {
                formulaId = null;
                getTxtFormula().setText("");
                lblFormula.setIcon(iconFormulaOff);
                removeFormulaBtn.setEnabled(false);
            }
        }
    }

    /**
     * Asks MesConfigService for the MDA_RECIPE_TRIM_MODE item of the current plant. Any Throwable
     * is logged, reported, and treated like a missing item, which gives false. Otherwise the
     * item's boolean value is returned, calling getBooleanValue with true.
     */
    protected boolean doAlwaysRecipeTrim() {
        PlantConfigItem pci = null;
        try {
            pci = ServiceLocator.
                    getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(),
                    PlantConfigCodeEnum.MDA_RECIPE_TRIM_MODE.getCode(), MesContext.instance().getWerkId());
        } catch (Throwable th) { // Tolerate everything and proceed with false
            // value
            LogHandler.error("Error while getting PlantConfigItem data object!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        if (pci == null) {
            return false;
        }
        return pci.getBooleanValue(true);
    }

    /**
     * Before OK this is the loaded or reflectively built object. After a successful OK for data
     * and edit rows it is the server's answer.
     */
    public T getRcData() {
        return base;
    }
}
