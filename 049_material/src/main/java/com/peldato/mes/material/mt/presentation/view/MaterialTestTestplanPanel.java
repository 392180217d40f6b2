/*
 * Shows one material test's header above a table of its test-result rows, and adds popup actions
 * to record measured values, view results and, in split upload mode, finalize the booking.
 * MaterialTestMainPanel fills it through setData with the test, its rows and an edit flag. The
 * measure action opens IncomingGoodsTestDialog with this panel passed in. The upload mode is read
 * once from plant configuration in the constructor, before the menu is built, because it decides
 * whether the finalize action exists at all. Each time the popup menu is rebuilt, the edit flag,
 * the current selection and the accepted state of all rows decide which actions are enabled.
 */
package com.peldato.mes.material.mt.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.ig.presentation.model.IncomingGoodTestplanTableModel;
import com.peldato.mes.material.igtest.presentation.view.IncomingGoodsTestDialog;
import com.peldato.mes.material.mt.presentation.control.MaterialTestController;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaterialTestTestplanPanel extends GuiGridBagPanel {

    private GuiSplitPane splitPane;

    private GuiGridBagPanel headPanel;

    private GuiTextField txtMTNo;

    private GuiTextField txtState;

    private GuiTextField txtPart;

    private GuiDateField dateWeDate;

    private GuiNumberDoubleField nmbQuantity;

    private GuiGridBagPanel tablePanel;

    private MesTable table;

    private IncomingGoodTestplanTableModel tableModel;

    private MlMatTestDO matTest;

    private List<MlWePosTestResultDO> mlWePosTestResultList;

    GuiAction actMeasureValue;

    GuiAction actShowMeausreValue;

    /**
     * Created only in split upload-and-accept mode and null otherwise, which is why the popup code
     * checks it for null before use.
     */
    GuiAction actFinalizeUpload;

    private MaterialTestMainPanel mainPanel;

    //flag, ob die aktion durchgeführt werden kann 
    private boolean editAllowed = true;

    /**
     * Null until setUploadMode runs. It stays null when the configured value is neither null nor
     * "1", or when the config service lookup fails. The Objects.equals checks then treat the panel
     * as not being in split mode.
     */
    private Long uplaodModeGoods;

    /**
     * The mode codes are boxed Longs and compared with Objects.equals, so a null mode compares as
     * unequal instead of throwing.
     */
    private final Long UPLOAD_MODE_NORMAL = 0L;

    private final Long UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT = 1L;

    /**
     * Constructor for MaterialTestTestplan.
     * @param aMainPanel
     */
    public MaterialTestTestplanPanel(final MaterialTestMainPanel aMainPanel) {
        super(1);
        this.mainPanel = aMainPanel;

        // init builds the split pane, which creates the table, so initMenuItems can reach its
        // popup menu. setUploadMode must run before initMenuItems, because the finalize action is
        // added only in split mode.
        init();

        //determine upload mode parameter
        setUploadMode();

        initMenuItems();

    }

    /**
     * Initialize the GUI.
     */
    private void init() {
        this.add(getSplitpane(), weight(1, 1));
    }

    /**
     * Creates all menu structures.
     */
    private void initMenuItems() {
        final GuiPopupMenu popup = getTable().getPopupMenu();
        // The separator divides the table's own popup entries from the actions added here.
        popup.addSeparator();

        if (Objects.equals(uplaodModeGoods, UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT)) {
            //Act finalize upload
            actFinalizeUpload = new GuiAction(new GuiActionId(95815),
                    new GuiActionListener() {

                        @Override
                        public void doAction(final GuiAction action) {
                            try {
                                // The server finalizes the booking and returns the updated test.
                                // Only its QS state is used: it refreshes the state field, may
                                // clear editAllowed, and reloads the rows.
                                MlMatTestDO matTestCurrent = MaterialTestController.instance()
                                        .finalizeIncomingGoodsBooking(matTest.getId());

                                setData(matTestCurrent.getQsState());
                            } catch (Exception ex) {
                                // On failure the error is reported and the screen is left
                                // unchanged.
                                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                            }
                        }
                    });

            popup.add(actFinalizeUpload);
        }

        //Act measuring values
        actMeasureValue = new GuiAction(new GuiActionId(83395),
                new GuiActionListener() {

                    @Override
                    public void doAction(final GuiAction action) {
                        final List<MlWePosTestResultDO> selected = getSelectedWePosTestResult();

                        if (selected != null && !selected.isEmpty()) {
                            // ALL_TESTS is the fallback while no test has been set. Otherwise the
                            // test's own execution setting is passed to the dialog.
                            GloTpHeadVersionDO.IGTESTEXECUTION igt = GloTpHeadVersionDO.IGTESTEXECUTION.ALL_TESTS;
                            if (matTest != null)
                                igt = matTest.getTestExecution();

                            final IncomingGoodsTestDialog dialog = new IncomingGoodsTestDialog(
                                    MesContext.instance().getFrame(), MaterialTestTestplanPanel.this,
                                    selected, igt);

                            // When the dialog offers no stations, a warning is shown and the
                            // dialog is never made visible.
                            if (dialog.getCmbStations().getModel().getValueList().isEmpty()) {
                                GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(),
                                        new ResourceString(83395),
                                        new ResourceString(
                                                88293));
                            } else {
                                dialog.setVisible(true);
                            }
                        }
                    }
                });

        popup.add(actMeasureValue);

        //Act show value
        actShowMeausreValue = new GuiAction(new GuiActionId(83461),
                new GuiActionListener() {

                    @Override
                    public void doAction(final GuiAction action) {
                        // The popup update never disables this action, so results stay viewable
                        // even when editing is not allowed.
                        final List<MlWePosTestResultDO> selected = getSelectedWePosTestResult();

                        if (selected != null && !selected.isEmpty()) {
                            // The dialog gets the current test's header but only the selected
                            // rows.
                            final MaterialTestResultDialog dialog = new MaterialTestResultDialog(
                                    MesContext.instance().getFrame(), matTest, selected);

                            dialog.setVisible(true);
                        }
                    }
                });
        popup.add(actShowMeausreValue);
    }

    /**
     * Fetches the rows again for the current test and replaces the table content. If the fetch
     * fails, the error is reported and the table keeps its previous rows. matTest must already be
     * set through setData, or getId cannot be called.
     */
    public void reloadMaterialTestTestplan() {
        try {
            mlWePosTestResultList = MaterialTestController.instance().getMaterialTestTestplan(
                    matTest.getId());

        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            return;
        }

        getTableModel().setValues(mlWePosTestResultList);
        // Column widths are recomputed because the new rows may hold longer values.
        getTable().doOptimaleSpaltenBreite();
    }

    /*
     * Shows the new state and reloads the incoming goods position test results.
     */
    public void setData(final MlWePosDO.QSSTATE aState) {
        getTxtState().setText(aState.toString());

        // ACCEPTED always clears editAllowed. QS_FAILED clears it in normal mode, but with mode 1
        // the flag is left as it was. Any other state also leaves the flag unchanged. This method
        // never sets the flag back to true.
        if (aState.equals(MlWePosDO.QSSTATE.ACCEPTED)) {
            editAllowed = false;
        } else if (aState.equals(MlWePosDO.QSSTATE.QS_FAILED)
                && !Objects.equals(uplaodModeGoods, UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT)) {

            //Falls die Fehlgeschlagene Prüfungen bis zur endgültigen Verbuchung "zwischengespeichert"
            //werden dürfen, wenn die Positionen fehlgeschlagen sind, dann muss die weitere Bearbeitung
            //noch möglich bleiben!!
            editAllowed = false;
        }

        reloadMaterialTestTestplan();
    }

    /**
     * Called when the plan tab is opened. It replaces the test, the rows and the edit flag, and
     * fills the header. It does not call the server, because the caller has already loaded the
     * rows. The date field shows the test's stamp.
     */
    public void setData(final MlMatTestDO aMatTest, final List<MlWePosTestResultDO> aMlWePosTestResultDOs,
            final boolean editAllowed) {
        matTest = aMatTest;
        mlWePosTestResultList = aMlWePosTestResultDOs;

        getTxtMTNo().setText(matTest.getName());
        getTxtState().setText(matTest.getQsState().toString());
        getDateWeDate().setDate(matTest.getStamp());
        getTxtPart().setText(matTest.getPart().getArtikel());
        getNmbQuantity().setNumber(matTest.getQuantity());
        getTableModel().setValues(mlWePosTestResultList);
        getTable().doOptimaleSpaltenBreite();

        // The parameter has the same name as the field, so the field must be addressed through
        // this.
        this.editAllowed = editAllowed;
    }

    /**
     * Reads GOODS_TEST_MODE for the session's plant, but only while no mode is set. A null value
     * gives mode 0 (normal). "1" gives mode 1 (split). Any other string leaves the mode null.
     */
    private void setUploadMode() {
        try {
            if (uplaodModeGoods == null) {
                MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
                PlantConfigItem configItem = configService
                        .getPlantConfigItem(MesContext.instance().getSessionContext(),
                                PlantConfigCodeEnum.GOODS_TEST_MODE.getCode(), MesContext.instance()
                                        .getWerkId());

                String value = configItem.getCodeValue();

                if (value == null) {
                    uplaodModeGoods = UPLOAD_MODE_NORMAL;
                } else if (value.equalsIgnoreCase("1")) {
                    uplaodModeGoods = UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT;
                }
            }
        } catch (LookupException lex) {
            // A failed service lookup is reported, and the mode stays as it was.
            MesExceptionHandler.processThrowable(lex, ExceptionSource.SERVER);
        }
    }

    private GuiSplitPane getSplitpane() {
        if (splitPane == null) {
            splitPane = new GuiSplitPane();
            splitPane.setTopBottom(getHeadPanel(), getTablePanel());
            // The divider starts at the head panel's minimum height, which leaves the rest of the
            // space to the table.
            splitPane.setDividerLocation(getHeadPanel().getMinimumSize().height);
        }

        return splitPane;
    }

    private GuiGridBagPanel getTablePanel() {
        if (tablePanel == null) {
            tablePanel = new GuiGridBagPanel(1);
            tablePanel.add(getTable(), tablePanel.weight(1, 1));
        }

        return tablePanel;
    }

    private MesTable getTable() {
        if (table == null) {
            table = new MesTable() {

                @Override
                public void updatePopupMenu(final GuiPopupMenu popupMenu) {
                    //action measuringvalue
                    if (getSelectedWePosTestResult() != null && !getSelectedWePosTestResult().isEmpty()) {
                        Long wdupId = null;
                        Long wdupPosId = null;

                        for (MlWePosTestResultDO r : getSelectedWePosTestResult()) {
                            if (wdupId == null) {
                                wdupId = r.getWdupId();
                                wdupPosId = r.getWdupPosId();
                            }

                            if (wdupId.equals(r.getWdupId()) && wdupPosId.equals(r.getWdupPosId())) {
                                if (editAllowed) {
                                    actMeasureValue.setEnabled(true);
                                } else {
                                    actMeasureValue.setEnabled(false);
                                }
                            } else {
                                actMeasureValue.setEnabled(false);
                                break;
                            }
                        }
                    } else if (actMeasureValue != null) {
                        actMeasureValue.setEnabled(false);
                    }

                    //action finalize upload
                    if (actFinalizeUpload != null && allPosAccepted()) {
                        actFinalizeUpload.setEnabled(true);
                    } else if (actFinalizeUpload != null) {
                        actFinalizeUpload.setEnabled(false);
                    }

                    // The base class call comes after the states are set, so the menu reflects
                    // them.
                    super.updatePopupMenu(popupMenu);
                }
            };

            table.setModel(getTableModel());
        }

        return table;
    }

    /**
     * Returns false for an empty table, and false as soon as one row is not ACCEPTED. Every row is
     * cast to MlWePosTestResultDO, so the table must hold only such objects.
     */
    private boolean allPosAccepted() {
        if (getTable() != null) {
            Object[] posArray = getTable().getValues();

            if (posArray == null || posArray.length <= 0) {
                return false;
            } else {
                for (Object pos : posArray) {
                    if (!((MlWePosTestResultDO) pos).getQsState().equals(MlWePosDO.QSSTATE.ACCEPTED)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    private IncomingGoodTestplanTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new IncomingGoodTestplanTableModel();
        }

        return tableModel;
    }

    /**
     * Returns all selected table rows.
     * 
     * @return list with all selected test results, or null if nothing is selected
     */
    public List<MlWePosTestResultDO> getSelectedWePosTestResult() {
        // The sorted row indices only show whether anything is selected. The row objects
        // themselves come from getSelectedValues.
        final int[] selRow = getTable().getSelectedRowsSorted();

        if (selRow.length > 0) {
            final Object[] object = getTable().getSelectedValues();

            if ((object != null) && (object.length > 0)) {
                final List<MlWePosTestResultDO> res = new ArrayList<MlWePosTestResultDO>();

                for (int i = 0; i < object.length; i++) {
                    final MlWePosTestResultDO mlWePosTestResultDO = (MlWePosTestResultDO) object[i];
                    res.add(mlWePosTestResultDO);
                }

                return res;
            }
        }

        // Returns null rather than an empty list, which is why callers check for both.
        return null;
    }

    private GuiGridBagPanel getHeadPanel() {
        if (headPanel == null) {
            // Same header layout as the result dialog: five equally weighted, read-only labelled
            // fields.
            headPanel = new GuiGridBagPanel(3);

            headPanel.add(new GuiLabelComponent(62431, getTxtState()),
                    headPanel.weight(1.0, 1.0));
            headPanel.add(new GuiLabelComponent(86376,
                    getTxtMTNo()), headPanel.weight(1.0, 1.0));
            headPanel.add(
                    new GuiLabelComponent(83394, getDateWeDate()),
                    headPanel.weight(1.0, 1.0));
            headPanel.add(new GuiLabelComponent(70614, getTxtPart()),
                    headPanel.weight(1.0, 1.0));
            headPanel.add(new GuiLabelComponent(62385, getNmbQuantity()),
                    headPanel.weight(1.0, 1.0));
        }

        return headPanel;
    }

    private GuiTextField getTxtState() {
        if (txtState == null) {
            txtState = new GuiTextField();
            // All header fields are read-only; they change only through setData.
            txtState.setEditable(false);
        }

        return txtState;
    }

    private GuiTextField getTxtMTNo() {
        if (txtMTNo == null) {
            txtMTNo = new GuiTextField();
            txtMTNo.setEditable(false);
        }

        return txtMTNo;
    }

    private GuiDateField getDateWeDate() {
        if (dateWeDate == null) {
            dateWeDate = new GuiDateField();
            dateWeDate.setEditable(false);
        }

        return dateWeDate;
    }

    private GuiTextField getTxtPart() {
        if (txtPart == null) {
            txtPart = new GuiTextField();
            txtPart.setEditable(false);
        }

        return txtPart;
    }

    private GuiNumberDoubleField getNmbQuantity() {
        if (nmbQuantity == null) {
            nmbQuantity = new GuiNumberDoubleField();
            nmbQuantity.setEditable(false);
        }

        return nmbQuantity;
    }

}
