/*
 * Shows and records the sample measurements for one incoming-goods test result, either variable
 * measurements read as numbers or attributive measurements picked from a list of allowed values.
 * All state lives in the shared MlWePosTestResultDO: adding or editing a measurement goes through
 * its addTestResult or alterTestResult, the new or changed row is pushed into the table model, and
 * setInformationFields then redraws the pass/fail counts, the C/D limits, the state icon and
 * whether input is allowed. The constructor must set the test result and owning dialog before any
 * lazy getter runs, because the table, table model and combo box read them when first built. With
 * an owning dialog the panel is editable; without one it is a read-only view. The nested
 * MeasureValueEditDialog is a modal editor for a single row, reached from the table's popup menu.
 */
package com.peldato.mes.material.igtest.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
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
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpaDataDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.core.domain.entity.MlWePosTpResultBaseDO;
import com.peldato.mes.core.domain.entity.MlWePosTpaResultDO;
import com.peldato.mes.core.domain.entity.MlWePosTpvResultDO;
import com.peldato.mes.core.util.math.DataStateUtility;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.ig.presentation.view.IncomingGoodsTestplanPanel;
import com.peldato.mes.material.igtest.presentation.model.IncomingGoodsMeasuredValueTableModel;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;

/**
 * Lays out three stacked parts: summary fields, an entry area chosen by the kind of test data, and
 * the table of measurements.
 */
public class IncomingGoodsTestPanel extends GuiGridBagPanel
{

    /**
     * Shared test result that every method reads and writes; its rcData or tpaData decides which
     * entry area and which add path are used, and rcData wins when both are set.
     */
    private MlWePosTestResultDO mlWePosTestResult;
    
    private GuiGridBagPanel informationPanel;
    private GuiNumberIntegerField nmbGood;
    private GuiNumberIntegerField nmbFail;
    private GuiNumberIntegerField nmbC; 
    private GuiNumberIntegerField nmbD;
    private GuiNumberIntegerField nmbOpenTests;
    private GuiLabel lblState;
    
    private GuiGridBagPanel rcDataValuePanel;
    private GuiTextField txtMin;
    private GuiTextField txtMax;
    private GuiTextField txtNom;
    private GuiTextField txtTol;
    private GuiNumberDoubleField nmbValue;
    private GuiButton btnAdd;
    
    private GuiGridBagPanel tpaDataValuePanel;
    private GuiComboBox cmbTpaValue;
    
    private GuiGridBagPanel measuredValuesPanel;
    private MesTable table;
    private IncomingGoodsMeasuredValueTableModel tableModel;

    /**
     * Common fixed size for the small read-only summary and limit fields, so they keep the same
     * width whatever they hold.
     */
    private Dimension DIMTXT = new Dimension(55,20);
    
    /**
     * Owning dialog; when null the panel never enables its inputs, never toggles the dialog's
     * cancel button and adds no edit entry to the table's popup.
     */
    private IncomingGoodsTestDialog mainDialog;
        
    
    /**
     * Read-only constructor. It delegates with a null dialog, so setInformationFields skips its
     * enable logic, and then disables the value field, combo box and add button itself; those
     * calls must come after delegation because the widgets are built during it.
     */
    public IncomingGoodsTestPanel(MlWePosTestResultDO aMlWePosTestResultDO)
    {
        this(null, aMlWePosTestResultDO);
        
        getCmbTpaValue().setEnabled(false);
        
        getNmbValue().setEnabled(false);
        
        getBtnAdd().setEnabled(false);
    }
    
    public IncomingGoodsTestPanel(IncomingGoodsTestDialog aMainDialog, MlWePosTestResultDO aMlWePosTestResultDO)
    {
        // The whole panel is held at a fixed 800 by 130 size so several test panels can be stacked
        // in one dialog.
        super(3);
        
        this.mainDialog = aMainDialog;
        mlWePosTestResult = aMlWePosTestResultDO;
        
        setSize(new Dimension(800,130));
        setPreferredSize(new Dimension(800,130));
        setMinimumSize(new Dimension(800,130));
        
        // Runs before init() places the sub-panels; the getters build the widgets lazily, so the
        // fields can be filled before they are added to any container.
        setInformationFields();
        // Builds the table here, so mainDialog must already be assigned or the popup edit entry
        // would never be created.
        setInitialTableValues();
        // Titles the border with the rcData name, otherwise the tpaData name; when both are null
        // there is no border.
        if (mlWePosTestResult.getRcData() != null)
        {
            setBorder(BorderFactory.createTitledBorder(mlWePosTestResult.getRcData().getName()));
        }
        else if (mlWePosTestResult.getTpaData() != null)
        {
            setBorder(BorderFactory.createTitledBorder(mlWePosTestResult.getTpaData().getName()));
        }
        
        init();
    }

    /**
     * Adds the information panel first, then at most one entry area, then the table, which is the
     * only part given weight and so takes up the spare space.
     */
    private void init()
    {
        
        add(getInformationPanel(), weight(0.0, 0.0));
        
        if (mlWePosTestResult.getRcData() != null)
        {
            add(getRcDataValuePanel(), weight(0.0, 0.0));
            // Limit fields are filled only in the rcData case, since getRcDataValuePanel and its
            // text fields are used for variable data alone.
            setRcDataFields();
        }
        else if (mlWePosTestResult.getTpaData() != null)
        {
            add(getTpaDataValuePanel(), weight(0.0, 0.0));
        }
        
        
        add(getMeasuredValuesPanel(), weight(1.0, 1.0));
        
    }
    
    
    /**
     * Opens the modal editor on the selected row and writes the result back through
     * alterTestResult using the sorted row index, then refreshes the table and the summary. The
     * row's type picks the dialog mode: an attributive row edits its data value from the tpaData
     * list, a variable row edits its number checked against rcData. Any other or empty selection
     * changes nothing but still refreshes the summary.
     */
    private void editMeasurement()
    {
        try
        {
            
            // The index is taken in sorted view order, and that same index is passed to
            // alterTestResult.
            int index = getTable().getSelectedRowSorted();
            
            MlWePosTpResultBaseDO base = (MlWePosTpResultBaseDO) getTable().getSelectedValue();
            if (base instanceof MlWePosTpaResultDO)
            {
                MlWePosTpaResultDO ar = (MlWePosTpaResultDO) base;
                MeasureValueEditDialog dialog = new MeasureValueEditDialog(mainDialog, mlWePosTestResult.getTpaData(), ar.getTpaDataValue());
                dialog.setVisible(true);
                
                // setVisible returns only after the modal dialog closes, so the exit value can be
                // read right away; Cancel or closing the window leaves the test result untouched.
                if (dialog.hasExitValue(GuiButton.OK_ACTION_ID))
                {
                    mlWePosTestResult.alterTestResult(index, dialog.getDataValue());
                    getTableModel().fireTableDataChanged();
                }
            }
            else if (base instanceof  MlWePosTpvResultDO)
            {
                MlWePosTpvResultDO vr = (MlWePosTpvResultDO) base;
                
                MeasureValueEditDialog dialog = new MeasureValueEditDialog(mainDialog, mlWePosTestResult.getRcData(), vr.getValue());
                dialog.setVisible(true);
                
                if (dialog.hasExitValue(GuiButton.OK_ACTION_ID))
                {
                    mlWePosTestResult.alterTestResult(index, dialog.getNmbValue());
                    getTableModel().fireTableDataChanged();
                }
                
            }
            
             // Always refreshed, because a changed value can move a sample from pass to fail and
             // change the open-test count and the QS state.
             setInformationFields();
        
        }
        catch (Throwable ex)
        {
            // Any failure, including a ClassCastException from the row cast, is reported through
            // the client exception handler instead of escaping to the Swing event thread.
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        }
        
        
    }
    
    
    /**
     * Adds one measurement from whichever entry area is shown. The test result creates the result
     * object, the table model gets that same object, the new last row is selected, and the summary
     * is refreshed so counts, state and input enabling follow the new data.
     */
    private void addMeasurement()
    {
        try
        {
        
            if (mlWePosTestResult.getRcData() != null)
            {
                // The value is passed to addTestResult as the field's Double.
                Double value = getNmbValue().getNumber(); 
                
                MlWePosTpvResultDO vr = mlWePosTestResult.addTestResult(value, null);
                
                getTableModel().addValue(vr);
                
                // Selecting the last row works because addValue appends; it shows the user which
                // row was just recorded.
                getTable().setSelectedRow(getTable().getRowCount()-1);
                
                setInformationFields();
                
            }
            else if (mlWePosTestResult.getTpaData() != null)
            {
                GloTpaDataValueDO value = (GloTpaDataValueDO)getCmbTpaValue().getSelectedValue();
                
                MlWePosTpaResultDO ar = mlWePosTestResult.addTestResult(value, null); 
                
                
                getTableModel().addValue(ar);
                getTable().setSelectedRow(getTable().getRowCount()-1);
                 
                setInformationFields();
                
            }
            
        }
        catch (Throwable ex)
        {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        }
        // Column widths are recalculated even when adding failed, since this call sits outside the
        // try.
        getTable().doOptimaleSpaltenBreite();
    } 
    
    
    /**
     * Redraws every summary value from the test result. A REFUSED QS state shows the red icon and
     * enables the owning dialog's cancel-test button; any other state shows the green icon and
     * disables it. The state name is also the icon's tooltip.
     */
    private void setInformationFields()
    {
        if (mlWePosTestResult.getQsState().equals(MlWePosDO.QSSTATE.REFUSED))
        {
            getLblState().setIcon(resPool.getImageIcon(76420)); //Rot
            if (mainDialog != null)
            {
                mainDialog.enableCancelTestBtn(true);
            }
        }
        else
        {
            getLblState().setIcon(resPool.getImageIcon(75604)); //Gruen
            if (mainDialog != null)
            {
                mainDialog.enableCancelTestBtn(false);
            }
        }
        getLblState().setToolTipText(mlWePosTestResult.getQsState().toString());
        getNmbGood().setValue(mlWePosTestResult.getQtyPass());
        getNmbFail().setValue(mlWePosTestResult.getQtyFail());
        getNmbOpenTests().setValue(mlWePosTestResult.getNumberOfOpenTests());
        
        // Picks which acceptance and rejection numbers to show: sample number 1 shows AcceptC1 and
        // RefuseD1, and any other number, for example 2, shows AcceptC2 and RefuseD2.
        if (mlWePosTestResult.getSampleNumber().intValue() == 1 )
        {
            getNmbC().setValue(mlWePosTestResult.getAcceptC1());
            getNmbD().setValue(mlWePosTestResult.getRefuseD1());
        }
        else
        {
            getNmbC().setValue(mlWePosTestResult.getAcceptC2());
            getNmbD().setValue(mlWePosTestResult.getRefuseD2());
        }
        
        // Input is switched on or off only when there is an owning dialog; in the read-only case
        // the constructor has already disabled it.
        if (mainDialog != null)
        {
            // Once no tests remain open, further entries are blocked and the inputs get an
            // explanatory tooltip; for example, with 10 open tests and 10 entries added the count
            // drops to 0 and the add button turns off.
            if (mlWePosTestResult.getNumberOfOpenTests() == 0)
            {
                getNmbValue().setEnabled(false);
                getCmbTpaValue().setEnabled(false);
                
                getBtnAdd().setEnabled(false);
                
                getCmbTpaValue().setToolTipText(83407);
                getNmbValue().setToolTipText(83407);
            }
            else
            {
                getNmbValue().setEnabled(true);
                getCmbTpaValue().setEnabled(true);
                
                getBtnAdd().setEnabled(true);
             
            }
        }
    }
    
    /**
     * Loads existing results into the table: variable results when rcData is set, attributive
     * results when tpaData is set. Null or empty lists add nothing.
     */
    private void setInitialTableValues()
    {
        if (mlWePosTestResult.getRcData() != null)
        {
            if (mlWePosTestResult.getVariableTestResults() != null && ! mlWePosTestResult.getVariableTestResults().isEmpty())
            {
                for (MlWePosTpvResultDO d : mlWePosTestResult.getVariableTestResults())
                {
                    getTable().getModel().addValue(d);
                }
            }
        }
        if (mlWePosTestResult.getTpaData() != null)
        {
            if (mlWePosTestResult.getAttributiveTestResults() != null && !mlWePosTestResult.getAttributiveTestResults().isEmpty())
            {
                for (MlWePosTpaResultDO d : mlWePosTestResult.getAttributiveTestResults())
                {
                    getTable().getModel().addValue(d);
                }
            }
        }
        
        getTable().doOptimaleSpaltenBreite();
    }
    
    /**
     * Copies the rcData limits into the read-only text fields; it is called only when rcData is
     * non-null.
     */
    private void setRcDataFields()
    {
        getTxtMin().setValue(mlWePosTestResult.getRcData().getMinVal());
        getTxtMax().setValue(mlWePosTestResult.getRcData().getMaxVal());
        
        getTxtNom().setValue(mlWePosTestResult.getRcData().getNomVal());
        getTxtTol().setValue(mlWePosTestResult.getRcData().getToleranz());
        
    }
    
    /**
     * Gives the owning dialog the test result this panel edits, with all measurements added or
     * changed here.
     */
    public MlWePosTestResultDO getWePosTestResult()
    {
        return mlWePosTestResult;
    }
    
    
    
        
    
    
    
    
    
    /**
     * The two labelled-field columns pair good with fail, C with D, and open tests with the state
     * icon.
     */
    private GuiGridBagPanel getInformationPanel()
    {
        if (informationPanel == null)
        {
            informationPanel = new  GuiGridBagPanel(2);
            informationPanel.add(new GuiLabelComponent(67716, getNmbGood()));
            informationPanel.add(new GuiLabelComponent(75570, getNmbFail()));
            
            informationPanel.add(new GuiLabelComponent(84108, getNmbC()));
            informationPanel.add(new GuiLabelComponent(84109, getNmbD()));
            
            informationPanel.add(new GuiLabelComponent(59018, getNmbOpenTests()));
            informationPanel.add(new GuiLabelComponent(62431, getLblState()));
            
        }
        return informationPanel;
    }
    
    
    /**
     * Starts with the green icon until setInformationFields sets the real state; it is not
     * focusable, so keyboard focus skips it.
     */
    private GuiLabel getLblState()
    {
        if (lblState == null)
        {
            lblState = new GuiLabel(0);
            lblState.setIcon(resPool.getImageIcon(75604)); //Gruen
            lblState.getWrappedComponent().setFocusable(false);
        }
        return lblState;
    }
    
    /**
     * Read-only, non-focusable display of the acceptance number, filled by setInformationFields
     * from C1 or C2 according to the sample number.
     */
    private GuiNumberIntegerField getNmbC()
    {
        if (nmbC == null)
        {
            nmbC = new GuiNumberIntegerField();
            nmbC.setSize(DIMTXT);
            nmbC.setPreferredSize(DIMTXT);
            nmbC.setMinimumSize(DIMTXT);
            
            nmbC.setEditable(false);
            nmbC.getWrappedComponent().setFocusable(false);            
            nmbC.setToolTipText(83440);
        }
        return nmbC;
    }
    
    /**
     * Read-only, non-focusable display of the rejection number, filled from D1 or D2 in the same
     * way as getNmbC.
     */
    private GuiNumberIntegerField getNmbD()
    {
        if (nmbD == null)
        {
            nmbD = new GuiNumberIntegerField();
            nmbD.setSize(DIMTXT);
            nmbD.setPreferredSize(DIMTXT);
            nmbD.setMinimumSize(DIMTXT);
            
            nmbD.setEditable(false);
            nmbD.getWrappedComponent().setFocusable(false);
            nmbD.setToolTipText(83441);
        }
        return nmbD;
    }
    
    
    /**
     * Read-only count of passed samples; not focusable, so tabbing goes straight to the input
     * fields.
     */
    private GuiNumberIntegerField getNmbGood()
    {
        if (nmbGood == null)
        {
            nmbGood = new GuiNumberIntegerField();
            nmbGood.setSize(DIMTXT);
            nmbGood.setPreferredSize(DIMTXT);
            nmbGood.setMinimumSize(DIMTXT);
            
            nmbGood.setEditable(false);
            nmbGood.getWrappedComponent().setFocusable(false);
                        
        }
        return nmbGood;
    }
    
    
    private GuiNumberIntegerField getNmbFail()
    {
        if (nmbFail == null)
        {
            nmbFail = new GuiNumberIntegerField();
            nmbFail.setSize(DIMTXT);
            nmbFail.setPreferredSize(DIMTXT);
            nmbFail.setMinimumSize(DIMTXT);
            
            nmbFail.setEditable(false);
            nmbFail.getWrappedComponent().setFocusable(false);
        }
        return nmbFail;
    }
    
    private GuiNumberIntegerField getNmbOpenTests()
    {
        if (nmbOpenTests == null)
        {
            nmbOpenTests = new GuiNumberIntegerField();
            nmbOpenTests.setSize(DIMTXT);
            nmbOpenTests.setPreferredSize(DIMTXT);
            nmbOpenTests.setMinimumSize(DIMTXT);
            
            nmbOpenTests.setEditable(false);
            nmbOpenTests.getWrappedComponent().setFocusable(false);
        }
        return nmbOpenTests;
    }
    
    
    
    /**
     * Entry area for variable data: the min/max and nominal/tolerance fields, empty labels used as
     * spacers, then the value field and the add button.
     */
    private GuiGridBagPanel getRcDataValuePanel()
    {
        if (rcDataValuePanel == null)
        {
            rcDataValuePanel = new GuiGridBagPanel(3);
            
            rcDataValuePanel.add(new GuiLabelComponent(64274, getTxtMin()));
            rcDataValuePanel.add(new GuiLabelComponent(64362, getTxtMax()));
            rcDataValuePanel.add(new GuiLabel(0));
            rcDataValuePanel.add(new GuiLabelComponent(69885, getTxtNom()));
            rcDataValuePanel.add(new GuiLabelComponent(75567, getTxtTol()));
            rcDataValuePanel.add(new GuiLabel(0));
            rcDataValuePanel.add(new GuiLabel(84747));
            rcDataValuePanel.add(getNmbValue());
            rcDataValuePanel.add(getBtnAdd(), rcDataValuePanel.weight(0.0, 0.0));
            
        }
        return rcDataValuePanel;
    }
    
    
    /**
     * Min, max, nominal and tolerance are shown as plain text, so the rcData values appear exactly
     * as stored.
     */
    private GuiTextField getTxtMin()
    {
        if (txtMin == null)
        {
            txtMin = new GuiTextField();
            txtMin.setSize(DIMTXT);
            txtMin.setPreferredSize(DIMTXT);
            txtMin.setMinimumSize(DIMTXT);
            
            txtMin.setEditable(false);
            txtMin.getWrappedComponent().setFocusable(false);
        }
        return txtMin;
    }
    
    private GuiTextField getTxtMax()
    {
        if (txtMax == null)
        {
            txtMax = new GuiTextField();
            txtMax.setSize(DIMTXT);
            txtMax.setPreferredSize(DIMTXT);
            txtMax.setMinimumSize(DIMTXT);
            
            txtMax.setEditable(false);
            txtMax.getWrappedComponent().setFocusable(false);
        }
        return txtMax;
    }
    
    private GuiTextField getTxtNom()
    {
        if (txtNom == null)
        {
            txtNom = new GuiTextField();
            txtNom.setSize(DIMTXT);
            txtNom.setPreferredSize(DIMTXT);
            txtNom.setMinimumSize(DIMTXT);
            
            txtNom.setEditable(false);
            txtNom.getWrappedComponent().setFocusable(false);
            
        }
        return txtNom;
    }
    
    private GuiTextField getTxtTol()
    {
        if (txtTol == null)
        {
            txtTol = new GuiTextField();
            txtTol.setSize(DIMTXT);
            txtTol.setPreferredSize(DIMTXT);
            txtTol.setMinimumSize(DIMTXT);
            
            txtTol.setEditable(false);
            txtTol.getWrappedComponent().setFocusable(false);
        }
        return txtTol;
    }
    
    
    /**
     * Value entry field with no range limit. Pressing select records the value and then recolours
     * the field; every change only recolours it, so the user sees a limit violation before
     * committing.
     */
    private GuiNumberDoubleField getNmbValue()
    {
        if (nmbValue == null)
        {
            nmbValue = new GuiNumberDoubleField(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
            nmbValue.setSize(new Dimension(70,20));
            nmbValue.setPreferredSize(new Dimension(70,20));
            nmbValue.setMinimumSize(new Dimension(70,20));
            
            nmbValue.createAddAction(GuiTextField.SELECT_ACTION, new GuiActionListener(){

                public void doAction(GuiAction action)
                {
                    addMeasurement();
                    setNmbValueColor();
                }

            });
            
            nmbValue.createAddAction(GuiNumberDoubleField.CHANGE_ACTION, new GuiActionListener(){

                public void doAction(GuiAction action)
                {
                    setNmbValueColor();
                }

            });
        }
        return nmbValue;
    }
    
    /**
     * Marks the value field red and puts the data state name in its tooltip when DataStateUtility
     * rates the value against rcData as anything other than GOOD; a GOOD value resets it to white
     * with no tooltip. With the sample limits 0 to 10, typing 12 would be judged against those
     * limits, and an empty field leaves the colour as it was.
     */
    private void setNmbValueColor()
    {
        if (mlWePosTestResult.getRcData() != null && getNmbValue().getText().length() > 0)
        {
            Double v = getNmbValue().getNumber();
            GloQsMessdatDO.DATASTATE ds = DataStateUtility.getState(v, mlWePosTestResult.getRcData());
            if (! ds.equals(GloQsMessdatDO.DATASTATE.GOOD))
            {
                getNmbValue().setBackground(GuiConstants.COLOR_RED);
                getNmbValue().setToolTipText(ds.toString());
            }
            else
            {
                getNmbValue().setBackground(GuiConstants.COLOR_WHITE);
                getNmbValue().setToolTipText("");
            }
        }
        
    }
    
    
    /**
     * The same button object is used by both entry areas, and init adds only one of them, so it is
     * never placed twice; clicking it runs addMeasurement.
     */
    private GuiButton getBtnAdd()
    {
        if (btnAdd == null)
        {
            btnAdd = new GuiButton(91509);
            btnAdd.createAddAction(new GuiActionId(91509), new GuiActionListener(){

                public void doAction(GuiAction action)
                {
                    addMeasurement();
                }
                
            });
            btnAdd.setToolTipText(58682);
        }
        return btnAdd;
    }
    
    
    /**
     * Entry area for attributive data: the combo box of allowed values next to the shared add
     * button.
     */
    private GuiGridBagPanel getTpaDataValuePanel()
    {
        if (tpaDataValuePanel == null)
        {
            tpaDataValuePanel = new GuiGridBagPanel(2);
            tpaDataValuePanel.add(new GuiLabelComponent(64143, getCmbTpaValue()), tpaDataValuePanel.weight(0.0, 0.0));
            tpaDataValuePanel.add(getBtnAdd(), tpaDataValuePanel.weight(0.0, 0.0));
        }
        return tpaDataValuePanel;
    }
    
    /**
     * Chooses an attributive value. Selecting a value whose result does not pass turns the box red
     * with a warning tooltip, and a passing one turns it white; a select action records the
     * current choice like the add button. In the sample data, picking "Value 1" (result pass
     * false) turns it red and "Value 2" turns it white.
     */
    private GuiComboBox getCmbTpaValue()
    {
        if (cmbTpaValue == null)
        {
            cmbTpaValue = new GuiComboBox(getTpaValueModel());
            
            cmbTpaValue.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener(){

                public void doAction(GuiAction action)
                {
                    GloTpaDataValueDO value = (GloTpaDataValueDO) getCmbTpaValue().getSelectedValue();
                    if (! value.getTpaResult().isPass())
                    {
                        getCmbTpaValue().setBackground(GuiConstants.COLOR_RED);
                        getCmbTpaValue().setToolTipText(83406);
                    }
                    else
                    {
                        getCmbTpaValue().setBackground(GuiConstants.COLOR_WHITE);
                        getCmbTpaValue().setToolTipText("");
                    }
                }
                
            });
            
            cmbTpaValue.createAddAction(GuiTextField.SELECT_ACTION, new GuiActionListener(){

                public void doAction(GuiAction action)
                {
                    addMeasurement();
                }
                
            });
        }
        return cmbTpaValue;
        
    }   
    /**
     * Builds a new model each call, pairing every tpaData value with a label of its name and
     * result name, for example "Value 2 - Res 2"; with no tpaData the model is empty.
     */
    private MultiValueModel<Value2StringPair<GloTpaDataValueDO>> getTpaValueModel()
    {
        MultiValueModel<Value2StringPair<GloTpaDataValueDO>> model = new MultiValueModel<Value2StringPair<GloTpaDataValueDO>>();
        
        if (mlWePosTestResult.getTpaData() != null)
        {
            for (GloTpaDataValueDO value : mlWePosTestResult.getTpaData().getValues())
            {
                String s = value.getName() + " - " + value.getTpaResult().getName();
                model.addValue(new Value2StringPair<GloTpaDataValueDO>(value,s ));
            }
        }
        return model;
    }
    
    private GuiGridBagPanel getMeasuredValuesPanel()
    {
        if (measuredValuesPanel == null)
        {
            measuredValuesPanel = new GuiGridBagPanel(1);
            measuredValuesPanel.add(getTable(), measuredValuesPanel.weight(1.0, 1.0));
            
        }
        return measuredValuesPanel;
    }
    /**
     * Single selection is needed because editMeasurement works on exactly one selected row. The
     * popup edit entry is added only when there is an owning dialog, so read-only panels cannot
     * change results.
     */
    private MesTable getTable()
    {
        if (table == null)
        {
            table = new MesTable(getTableModel());
            table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            
            if (mainDialog != null)
            {
                GuiPopupMenu popUp = table.getPopupMenu();
                popUp.addSeparator();
                
                GuiActionId actRemoveId = new GuiActionId(61831);
                GuiAction actRemove  = new GuiAction(actRemoveId, new GuiActionListener(){

                    public void doAction(GuiAction action)
                    {
                        editMeasurement();
                    }
                });
                
                popUp.add(actRemove);
                
            }
            
            table.getWrappedComponent().setFocusable(false);
            
        }
        return table;
    }
    
    
    
    /**
     * The model gets rcData, which is null for attributive tests, and keeps the row objects that
     * addMeasurement and setInitialTableValues hand to it.
     */
    private IncomingGoodsMeasuredValueTableModel getTableModel()
    {
        if (tableModel == null)
        {
            tableModel = new IncomingGoodsMeasuredValueTableModel(mlWePosTestResult.getRcData());
        }
        return tableModel;
    }
    
    
    
    /**
     * Stand-alone demo: builds a dialog holding one variable-data panel and one attributive-data
     * panel, both with the same IncomingGoodsTestDialog as owner, so both are editable.
     */
    public static void main(String[] args)
    {
        GuiDialog dialog = new GuiDialog();
        GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
        
        List<IncomingGoodsTestPanel> testPanelList = new ArrayList<IncomingGoodsTestPanel>();
        
        MlWePosTestResultDO testResult = new MlWePosTestResultDO();
        
        testResult.setWdupId(99L);
        testResult.setWdupPosId(88L);
        testResult.setSampleSize(5);
        
        // The dialog is built with a null testplan panel and a one-element result list; the panels
        // use it as their owner for enabling inputs and for the cancel-test button.
        IncomingGoodsTestDialog incomingGoodsTestDialogMock = new IncomingGoodsTestDialog(new Frame(), (IncomingGoodsTestplanPanel) null, Arrays.asList(testResult), GloTpHeadVersionDO.IGTESTEXECUTION.ALL_TESTS);
        
        testPanelList.add(new IncomingGoodsTestPanel(incomingGoodsTestDialogMock, getRcDataMlWePosDO()));
        testPanelList.add(new IncomingGoodsTestPanel(incomingGoodsTestDialogMock, getTpaDataMlWePosDO()));
        
        mainPanel.add(testPanelList.get(0), mainPanel.weight(1.0, 1.0));
        mainPanel.add(testPanelList.get(1), mainPanel.weight(1.0, 1.0));
        
        dialog.add(mainPanel);
        
        dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setVisible(true);
    }
    
    /**
     * Sample variable test with limits 0 to 10, nominal 5, tolerance 5, sample size 10 and C1/D1
     * of 3 and 4; all limits are given as strings.
     */
    private static MlWePosTestResultDO getRcDataMlWePosDO()
    {
        MlWePosTestResultDO res = new MlWePosTestResultDO();
        
        res.setRcDataId(Long.MIN_VALUE);
       
        res.setAcceptC1(3);
        
        res.setRefuseD1(4);
        
        res.setSampleSize(10);
        
        GloRcDataDO rcData = new GloRcDataDO();
        rcData.setName("RcData Test");
        rcData.setMinVal("0");
        rcData.setMaxVal("10");
        rcData.setNomVal("5");
        rcData.setToleranz("5");
        
        
        res.setRcData(rcData);
        
        return res;
    }
    
    
    
    /**
     * Sample attributive test with three values where only "Value 2" passes, so picking either of
     * the others shows the red warning in the combo box.
     */
    private static MlWePosTestResultDO getTpaDataMlWePosDO()
    {
        
        MlWePosTestResultDO res = new MlWePosTestResultDO();
        
        res.setTpaDataId(Long.MIN_VALUE);
        
        res.setAcceptC1(3);
        
        res.setRefuseD1(4);
        
        res.setSampleSize(10);
        
        
        GloTpaDataDO tpaData = new GloTpaDataDO();
        tpaData.setName("TPA Data Test");
                
        GloTpaDataValueDO v1 = new GloTpaDataValueDO();
        v1.setId(-99L);
        v1.setName("Value 1");
        GloTpaResultDO res1 = new GloTpaResultDO();
        res1.setName("Res 1");
        res1.setPass(false);
        v1.setTpaResult(res1);
        
        
        GloTpaDataValueDO v2 = new GloTpaDataValueDO();
        v2.setId(-98L);
        v2.setName("Value 2");
        GloTpaResultDO res2 = new GloTpaResultDO();
        res2.setName("Res 2");
        res2.setPass(true);
        v2.setTpaResult(res2);
        
        
        GloTpaDataValueDO v3 = new GloTpaDataValueDO();
        v3.setId(-97L);
        v3.setName("Value 3");
        GloTpaResultDO res3 = new GloTpaResultDO();
        res3.setName("Res 3");
        res3.setPass(false);
        v3.setTpaResult(res3);
        
        List<GloTpaDataValueDO> vList = new ArrayList<GloTpaDataValueDO>();
        vList.add(v1);
        vList.add(v2);
        vList.add(v3);
        
        tpaData.addValues(vList);
        
        
        res.setTpaData(tpaData);
        
        return res;
    }
    
    
    /**
     * Modal editor for one existing measurement. Each constructor fills only its own mode's
     * fields, a number field for variable data or a combo box for attributive data, and leaves the
     * other mode's fields null; the caller then reads the getter that matches that mode.
     */
    private class MeasureValueEditDialog extends GuiDialog
    {
        private GuiNumberDoubleField nmbValue;
        private GloRcDataDO rcData;
        private double actualValue;
        
        private GuiComboBox cmbTpaValue;
        private GloTpaDataDO tpaData;
        private GloTpaDataValueDO actualDataValue;
        
        private GuiGridBagPanel mainPanel;
        
        /**
         * Variable-data mode: starts the number field at the stored value, which the user can
         * change and check against the limits.
         */
        public MeasureValueEditDialog(GuiDialog frame, GloRcDataDO aRcData, double aActualValue)
        {
            super(frame);
            rcData = aRcData;
            actualValue = aActualValue;
            
            initDialog();
            
            initRcData();
            pack();
        }
        
        /**
         * Attributive-data mode: shows the tpaData values with the stored value preselected.
         */
        public MeasureValueEditDialog(GuiDialog frame, GloTpaDataDO aTpaData, GloTpaDataValueDO aActualDataValue)
        {
            super(frame);
            tpaData = aTpaData;
            actualDataValue = aActualDataValue;
            
            initDialog();
            
            initTpaData();
            pack();
        }
        
        private void initDialog()
        {
            // Modality makes setVisible block until OK or Cancel, which editMeasurement needs in
            // order to read the exit value right after.
            setModal(true);
            addButton(GuiButton.OK_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
            
            setTitleTitle(83402);
            setTitleText(83402);
        }
        
        private void initRcData()
        {
            nmbValue = new GuiNumberDoubleField(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
            nmbValue.setNumber(actualValue);
            // Recolours the field on every change the same way setNmbValueColor does for the
            // panel; the outer test result's rcData is used for the check, and in editMeasurement
            // it is the same object this dialog was given.
            nmbValue.createAddAction(GuiNumberDoubleField.CHANGE_ACTION, new GuiActionListener(){

                public void doAction(GuiAction action)
                {
                    if (rcData != null && nmbValue.getText().length() > 0)
                    {
                        Double v = nmbValue.getNumber();
                        GloQsMessdatDO.DATASTATE ds = DataStateUtility.getState(v, mlWePosTestResult.getRcData());
                        if (! ds.equals(GloQsMessdatDO.DATASTATE.GOOD))
                        {
                            nmbValue.setBackground(GuiConstants.COLOR_RED);
                            nmbValue.setToolTipText(ds.toString());
                        }
                        else
                        {
                            nmbValue.setBackground(GuiConstants.COLOR_WHITE);
                            nmbValue.setToolTipText("");
                        }
                    }
                }
                
            });
            
            mainPanel = new GuiGridBagPanel(1);
            mainPanel.add(new GuiLabelComponent(64143, nmbValue), mainPanel.weight(1.0, 1.0));
            
            add(mainPanel);
        }
        
        /**
         * Valid only in variable-data mode; in attributive mode nmbValue is never created.
         */
        public double getNmbValue()
        {
            return nmbValue.getNumber();
        }
        
        private void initTpaData()
        {
            // The model has to be built before the preselection, and the preselection is done
            // before the listener is attached, so the stored value is shown without triggering the
            // colour check.
            cmbTpaValue = new GuiComboBox(getTpaValueModel());
            cmbTpaValue.setSelectedValue(actualDataValue);
            
            cmbTpaValue.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener(){

                public void doAction(GuiAction action)
                {
                    GloTpaDataValueDO value = (GloTpaDataValueDO) cmbTpaValue.getSelectedValue();
                    if (! value.getTpaResult().isPass())
                    {
                        cmbTpaValue.setBackground(GuiConstants.COLOR_RED);
                        cmbTpaValue.setToolTipText(83406);
                    }
                    else
                    {
                        cmbTpaValue.setBackground(GuiConstants.COLOR_WHITE);
                        cmbTpaValue.setToolTipText("");
                    }
                }
                
            });
            
            
            mainPanel = new GuiGridBagPanel(1);
            mainPanel.add(new GuiLabelComponent(64143, cmbTpaValue), mainPanel.weight(1.0, 1.0));
            add(mainPanel);
        }
        
        /**
         * Same labelling as the outer panel's model, but it reads this dialog's tpaData, so it
         * stays empty when the dialog was opened in variable-data mode.
         */
        private MultiValueModel<Value2StringPair<GloTpaDataValueDO>> getTpaValueModel()
        {
            MultiValueModel<Value2StringPair<GloTpaDataValueDO>> model = new MultiValueModel<Value2StringPair<GloTpaDataValueDO>>();
            if (tpaData != null)
            {
                for (GloTpaDataValueDO value : tpaData.getValues()  )
                { 
                    String s = value.getName() + " - " + value.getTpaResult().getName();
                    model.addValue(new Value2StringPair<GloTpaDataValueDO>(value,s ));
                }
            }
            
            return model;
        }
        
        /**
         * Valid only in attributive mode; otherwise cmbTpaValue is null.
         */
        public GloTpaDataValueDO getDataValue()
        {
            return (GloTpaDataValueDO)cmbTpaValue.getSelectedValue();
        }
        
        
        
        /**
         * Checks OK before handing the action to the base dialog, so invalid input is reported and
         * the dialog stays open. Cancel and, in attributive mode, OK go straight through because
         * nmbValue is null there.
         */
        public void doAction(GuiAction action)
        {
            if (action.hasActionId(GuiButton.OK_ACTION_ID))
            {
                // reading the value validates the input; on error the dialog stays open
                try 
                {
                    if (nmbValue != null)
                    {
                        nmbValue.getValue();
                    }
                } 
                catch (Exception ex) 
                {
                    MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
                    return;
                }
            }
            super.doAction(action);
        }
    }
    
}
