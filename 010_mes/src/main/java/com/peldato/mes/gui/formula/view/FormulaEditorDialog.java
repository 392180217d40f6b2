/*
 * Edits a formula object's name, description, info texts, expression and parameters in a modal
 * dialog. Each key released in the formula field runs parseFormula, which checks the expression
 * with Jep. When evaluation fails, it builds one FormulaParameterPanel and one test-table row per
 * free variable. setValues fills the fields from formulaBase and then copies saved parameters into
 * the matching panels by key, so initComponents and init, which create the panels and btnOk, must
 * run first. On OK, createOrUpdateFormula copies the fields and panel parameters into formulaBase
 * and passes it to FormulaEditorController.
 */
package com.peldato.mes.gui.formula.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloFormulaBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloFormulaDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamCatalogDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.formula.control.FormulaEditorController;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.DataObjectUtility;
import com.singularsys.jep.EvaluationException;
import com.singularsys.jep.Jep;
import com.singularsys.jep.JepException;
import com.singularsys.jep.ParseException;
import com.singularsys.jep.Variable;
import com.singularsys.jep.standard.StandardVariableTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

public class FormulaEditorDialog<T extends GloFormulaBaseDO> extends GuiDialog
{
private static final long serialVersionUID = -1447255099782841452L;

private JTextField txtFormula;
private GuiGridBagPanel mainPanel;
private MesTable tableFormulaTest;
private FormulaTestTableModel formulaTestTableModel;
private GuiTextField txtResult;
private GuiButton btnCalc;
/**
 * Names Jep reports as variables that are never offered as parameters; filled in the constructor.
 */
private final Set<String> constants = new HashSet<String>();
private final Jep jep;
/**
 * Last text passed to parseFormula; lets repeated key events with the same text skip re-parsing.
 */
private String actualFormula = "";
/**
 * Test values by variable name; kept across re-parses, so after changing "a+b" to "a*c" a
 * previously entered a=2 reappears in the new row for a.
 */
private final Map<String, Double> valueMap = new HashMap<String, Double>();
/**
 * Checked against 0, 1, 2 and 4 to choose editable fields, buttons, the info panel view and
 * whether OK saves into a fresh instance.
 */
private final int mode;
private GuiGridBagPanel testPanel;
private GuiButton btnOk;
private GuiButton btnCancel;
private GuiGridBagPanel headPanel;
private GuiTextField txtName;
private GuiButton btnLoad;
private GuiButton btnReset;
private GuiTextField txtDescription;
private GuiLabel lblInfo;
/**
 * Info text lines; loaded from formulaBase, replaced by processInfoText and written back on OK.
 */
private List<String> aInfoTextList;
private Icon iconOff;
private Icon iconOn;
private final Dimension DIM = new Dimension(700, 500);
private GuiGridBagPanel parameterPanel;
private final JXTaskPaneContainer tc = new JXTaskPaneContainer();
private final JXTaskPane tp = new JXTaskPane();
/**
 * Replaced by btnLoad, by createOrUpdateFormula in mode 2, and by the copy made for a persisted
 * GloFormulaDO.
 */
private T formulaBase;
private final TestplanTree testplanTree;


@SuppressWarnings("unchecked")
public FormulaEditorDialog(
    Component aComponent,
    TestplanTree aTestplanTree,
    GloFormulaBaseDO aFormulaBase,
    int aMdaEditorMode)
{
super(aComponent);
this.testplanTree = aTestplanTree;
// Unchecked cast: T is taken on trust from the caller's argument.
this.formulaBase = (T) aFormulaBase;
this.mode = aMdaEditorMode;
this.jep = new Jep();
constants.add("e");
constants.add("false");
constants.add("true");
constants.add("pi");
constants.add("i");
initComponents();
init();
enableDisableFields();
// Only objects with a positive id are loaded into the fields; otherwise the dialog starts empty.
if (this.formulaBase.getId() != null && this.formulaBase.getId() > 0L)
{
setValues();
}
}


private void setValues()
{
txtName.setText(formulaBase.getName());
txtDescription.setText(formulaBase.getDescription());
// The info icon is only switched on here, never back to iconOff, so after a load from a catalog
// without texts it keeps its earlier state.
aInfoTextList = formulaBase.getText();
if (aInfoTextList != null && aInfoTextList.size() > 0)
{
lblInfo.setIcon(iconOn);
}
txtFormula.setText(formulaBase.getFormula());
parseFormula(txtFormula.getText());
// Restore saved parameter settings
HashMap<String, GloFormulaParamBaseDO> paramMap = new HashMap<String, GloFormulaParamBaseDO>();
// Saved parameters are keyed by variable name; on a duplicate key the later entry wins.
for (GloFormulaParamBaseDO p : formulaBase.getParameter())
{
paramMap.put(p.getKey(), p);
}
// parseFormula has just rebuilt the panels for the current variables; panels whose key has no
// saved parameter keep their fresh defaults.
for (Component c : parameterPanel.getComponents())
{
if (c instanceof FormulaParameterPanel)
{
FormulaParameterPanel fp = (FormulaParameterPanel) c;
if (paramMap.containsKey(fp.getKey()))
{
fp.setParameter(paramMap.get(fp.getKey()));
}
}
}
}


private void initComponents()
{
this.txtFormula = new JTextField();
this.txtResult = new GuiTextField();
this.btnCalc = new GuiButton(83031)
{
private static final long serialVersionUID = -2652065528293860774L;


@Override
public void doAction(GuiAction action)
{
// Ends any open cell edit first so its value goes through setValueAt into the row before
// evaluation reads it.
tableFormulaTest.stopCellEditing();
evaluateFormula();
}
};

testPanel = new GuiGridBagPanel(2);
mainPanel = new GuiGridBagPanel(1);
parameterPanel = new GuiGridBagPanel(1);
headPanel = new GuiGridBagPanel(2);
formulaTestTableModel = new FormulaTestTableModel();
tableFormulaTest = new MesTable(formulaTestTableModel);
txtName = new GuiTextField();
txtDescription = new GuiTextField();
iconOff = ResourcePool.getInstance().getImageIcon(67038);
iconOn = ResourcePool.getInstance().getImageIcon(67097);
btnLoad = new GuiButton(73968)
{
@Override
public void doAction(GuiAction action)
{
FormulaCatalogSelectionDialog searchDialog = new FormulaCatalogSelectionDialog(this);
searchDialog.setVisible(true);
// Only an OK exit replaces formulaBase; a catalog object stays a catalog, any other type gets a
// new GloFormulaDO built from the selected catalog and the current person id.
if (searchDialog.hasExitValue(GuiButton.OK_ACTION_ID))
{
GloFormulaCatalogDO selectedCatalog = searchDialog.getSelectedFormulaCatalog();
if (formulaBase instanceof GloFormulaCatalogDO)
{
formulaBase = (T) selectedCatalog;
}
else
{
formulaBase = (T) new GloFormulaDO(selectedCatalog, MesContext.instance().getPersId());
}
setValues();
}
}
};
this.btnLoad.setEnabled(mode == 2 || mode == 1);
btnReset = new GuiButton("")
{
@Override
public void doAction(GuiAction action)
{
// Clears the object in place rather than replacing it, then reloads the emptied values into the
// fields.
formulaBase.setFormula("");
formulaBase.setName("");
formulaBase.setDescription("");
formulaBase.setParameter(new ArrayList<GloFormulaParamBaseDO>());
setValues();
}
};
btnReset.setIcon(ResourcePool.getInstance().getImageIcon(67069));
btnReset.setEnabled(mode == 2 || mode == 1);
}


private void init()
{
setSize(DIM);
setTitleTitle(83029);
setTitleText(83030, new Object[0]);

this.txtFormula.addKeyListener(new KeyAdapter()
{
@Override
public void keyReleased(KeyEvent e)
{
String s = txtFormula.getText();
if (s.length() > 0)
{
// An empty field is not parsed; instead OK is disabled and the panels and test rows are cleared.
parseFormula(s);
}
if (s.length() == 0)
{
btnOk.setEnabled(false);
parameterPanel.removeAll();
formulaTestTableModel.removeAllValues();
}
}
});
this.headPanel.add(new GuiLabelComponent(58672, txtName), headPanel.weight(1.0, 0.0));
GuiGridBagPanel headButtonPanel = new GuiGridBagPanel(2);
headButtonPanel.add(this.btnLoad, headButtonPanel.weight(1.0, 1.0));
headButtonPanel.add(this.btnReset, headButtonPanel.weight(1.0, 1.0));
this.headPanel.add(headButtonPanel);
this.headPanel.add(new GuiLabelComponent(68162, txtDescription), headPanel.weight(1.0, 0.0));
this.headPanel.add(new GuiLabelComponent(56932, getLblInfo()));

GuiLabelComponent lc = new GuiLabelComponent();
lc.setResource(new ResourceString(82467));
lc.add(this.txtFormula);
this.headPanel.add(lc, headPanel.weight(1.0, 0.0));

this.tc.add(this.tp);
// Title for the test parameter pane
tp.setTitle(resPool.getString(83032));

// The test pane starts collapsed; the table, calculate button and result field live inside it.
this.tp.setCollapsed(true);

this.tp.add(testPanel);
this.tableFormulaTest.setPreferredSize(new Dimension(500, 150));
this.tableFormulaTest.setMinimumSize(new Dimension(500, 150));
testPanel.add(this.tableFormulaTest);
testPanel.add(this.btnCalc);
testPanel.add(new GuiLabelComponent(70390, this.txtResult), testPanel.span(2, 1).weight(1.0, 0.0));
this.txtName.setMandatory(true);
this.txtResult.setEditable(false);

this.mainPanel.add(this.headPanel, mainPanel.weight(1.0, 0.0));
this.mainPanel.add(this.parameterPanel, mainPanel.weight(1.0, 0.0).noInsets());
this.mainPanel.add(new GuiVSpace(), mainPanel.weight(1.0, 1.0));
this.mainPanel.add(this.tc, mainPanel.weight(1.0, 0.0).noInsets());
this.add(new JScrollPane(mainPanel));
// buttons "OK" and "Cancel"
GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);
btnOk = new GuiButton(actOk);
btnOk.setEnabled(false);
btnCancel = new GuiButton(actCancel);
// Mode 0 shows only a close button; every other mode gets OK and Cancel, with OK disabled until a
// formula parses.
if (mode == 0)
{
this.addButton(GuiButton.CLOSE_ACTION_ID);
}
else
{
this.addButton(btnOk, GuiButton.OK_ACTION_ID);
this.addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
}

this.setResizable(false);
this.setModal(true);
}


private void enableDisableFields()
{
// Fields are editable only in modes 1, 2 and 4.
if (mode == 2 || mode == 1 || mode == 4)
{
this.txtFormula.setEditable(true);
this.txtName.setEnabled(true);
this.txtDescription.setEnabled(true);
}
else
{
this.txtFormula.setEditable(false);
this.txtName.setEnabled(false);
this.txtDescription.setEnabled(false);
}
}


private void evaluateFormula()
{
try
{
StringBuilder s = new StringBuilder();
s.append(txtFormula.getText());
s.append(" = ");
// Every test value is bound before evaluating the last parsed expression; with a=2 and b=3, "a+b"
// shows "a+b = 5.0".
for (TestValueHolder mvh : formulaTestTableModel.getValueList())
{
jep.addVariable(mvh.getName(), mvh.getFormulaValue());
}
s.append(jep.evaluate());
txtResult.setText(s.toString());
}
catch (JepException jex)
{
// Evaluation and binding errors are only printed to standard output; the result field keeps its
// previous text.
System.out.println(jex.getMessage());
}
}


private void parseFormula(String aFormula)
{
// Compares with the trimmed input while storing the untrimmed one.
if (actualFormula.equals(aFormula.trim()))
{
return;
}

actualFormula = aFormula;
try
{
// Swapping in a new variable table drops the previous formula's variables, so only names from this
// expression can appear below.
jep.getVariableTable().clear();
jep.setComponent(new StandardVariableTable(jep.getVariableFactory()));
jep.parse(aFormula);
btnOk.setEnabled(true);
txtFormula.setBackground(Color.WHITE);
txtFormula.setToolTipText("");
}
catch (ParseException ex)
{
// A syntax error disables OK and marks the field red with the parser message as tooltip.
btnOk.setEnabled(false);
txtFormula.setBackground(Color.RED);
txtFormula.setToolTipText(ex.getMessage());
}
try
{
// A formula with free variables throws here because they have no values, which is what triggers
// building the parameter panels; a formula without variables evaluates and leaves the panels and
// table as they were.
jep.evaluate();
}
catch (EvaluationException ex)
{
// Unbound variables make evaluation fail; build one parameter panel per variable
parameterPanel.removeAll();
List<TestValueHolder> result = new ArrayList<TestValueHolder>();
List<String> varList = new ArrayList<String>();
for (Variable var : jep.getVariableTable().getVariables())
{
// The constant names e, false, true, pi and i are skipped, so "pi*r" yields a single parameter r.
if (!constants.contains(var.getName()))
{
varList.add(var.getName());
}
}

// Sorting makes the panel order and the table order alphabetical; "b+a" gives panels a then b.
Collections.sort(varList);
for (String var : varList)
{
TestValueHolder mvh = new TestValueHolder();
GloFormulaParamBaseDO o;
// The parameter object type follows the formula type: GloFormulaDO gets GloFormulaParamDO,
// anything else GloFormulaParamCatalogDO.
if (formulaBase instanceof GloFormulaDO)
{
o = new GloFormulaParamDO();
}
else
{
o = new GloFormulaParamCatalogDO();
}

mvh.setName(var);
o.setKey(var);
if (valueMap.containsKey(var))
{
mvh.setFormulaValue(valueMap.get(var));
}
result.add(mvh);
// Only the first panel added is constructed with true as its last argument.
if (parameterPanel.getComponents().length == 0)
{
parameterPanel.add(new FormulaParameterPanel(this, o, true), parameterPanel.weight(1.0, 1.0).insets(0, 5, 5, 5));
}
else
{
parameterPanel.add(new FormulaParameterPanel(this, o, false), parameterPanel.weight(1.0, 1.0).insets(0, 5, 5, 5));
}
}

// The list is already in name order because varList was sorted; this sort keeps that order.
Collections.sort(result, new Comparator<TestValueHolder>()
{


public int compare(TestValueHolder o1, TestValueHolder o2)
{
return o1.getName().compareTo(o2.getName());
}
});
formulaTestTableModel.setValues(result);
}
}


private GuiLabel getLblInfo()
{
if (lblInfo == null)
{
// Created lazily so init and processInfoText share one label; the double-click listener opens the
// info text editor.
lblInfo = new GuiLabel(new ResourceString(""));

lblInfo.setIcon(iconOff);
lblInfo.addMouseListener(new LabelMouseListener());
}
return lblInfo;
}


private void processInfoText()
{
// The editor mode is translated for InfoTxtPanel: 2 becomes 0, 1 stays 1, 0 becomes 2, and 4 or
// any other value gives -1.
int viewM = -1;
if (mode == 2)
{
viewM = 0;
}
else if (mode == 1)
{
viewM = 1;
}
else if (mode == 0)
{
viewM = 2;
}

InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(viewM);
if (aInfoTextList != null && aInfoTextList.size() > 0)
{
snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
}
snrPoolTxtPanel.setVisible(true);
// The list is read back after setVisible returns and replaces the stored one even when empty.
aInfoTextList = snrPoolTxtPanel.getTxtList();
if (aInfoTextList != null && aInfoTextList.size() > 0)
{

getLblInfo().setIcon(iconOn);
}

}


private class LabelMouseListener extends MouseAdapter
{
@Override
public void mousePressed(MouseEvent e)
{
// Only a double click on the info label opens the info text panel.
if (e.getClickCount() == 2)
{
if (e.getSource() == lblInfo)
{
processInfoText();
}

}
}
}

/**
 * One row of the test table: a variable name and its test value, null until the user enters one.
 */
private class TestValueHolder
{
	private String name;

    private Double formulaValue;
    
    public TestValueHolder()
    {
    
    }

    public Double getFormulaValue()
    {
        return formulaValue;
    }

    public void setFormulaValue(Double aFormulaValue)
    {
        this.formulaValue = aFormulaValue;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String aName)
    {
        this.name = aName;
    }
}

private class FormulaTestTableModel extends MesDefaultTableModel<TestValueHolder>
    {
    private static final long serialVersionUID = 7805710603110666221L;

    public FormulaTestTableModel()
    {
    super("MyFormulaTestTableModel");
    }

    @Override
    public void initColumns()
    {
    super.initColumns();
    int i = 0;
    addColumn("" + i, new ResourceString(58672), i++, 50);
    addColumn("" + i, new ResourceString(83033), i++, 150);
    }

    @Override
    public Object getValueAt(TestValueHolder object, int col)
    {
    switch (col)
        {
        case 0:
            return object.getName();
            
        case 1:
            // A missing test value is shown as a red cell value so the user sees which variables
            // still need input.
            if (object.getFormulaValue() == null)
            {
            return new ColorValue(object.getFormulaValue(), Color.RED);
            }
            return object.getFormulaValue();
            
        default:
            return object;
        }
    }

    @Override
    public boolean isCellEditable(TestValueHolder object, int columnIndex)
    {
    // Only the value column can be edited; the name column is fixed by parseFormula.
    switch (columnIndex)
        {
        case 0:
            return false;
            
        case 1:
            return true;
            
        default:
            return super.isCellEditable(object, columnIndex);
        }
    }

    @Override
    public void setValueAt(Object value, TestValueHolder row, int columnIndex)
    {
    switch (columnIndex)
        {
        case 1:
            Double d = null;
            // Text is parsed with Double.valueOf; an empty string stores null, and text that is
            // not a number shows a message and returns without changing the row or valueMap.
            if (value instanceof String)
            {
            String s = (String) value;
            if (s.length() > 0)
                {
                try
                {
                d = Double.valueOf(s);
                }
                catch (NumberFormatException nfex)
                {
                GuiOptionPane.showInfoDialog(null, 73154, new ResourceString(82610));
                return;
                }
                }
            }
            else if (value instanceof Number)
            {
            Number n = (Number) value;
            d = n.doubleValue();
            }
            // Stored in valueMap as well as in the row so the value survives the rows being
            // rebuilt by the next parse.
            valueMap.put(row.getName(), d);
            row.setFormulaValue(d);
            break;
            
        default:
            super.setValueAt(value, row, columnIndex);
            break;
        }
    }
    }

    public TestplanTree getTestplanTree()
    {
        return testplanTree;
    }


    public int getMode()
    {
        return mode;
    }


    public long getFormulaId()
    {
        // Unboxes the id, so it needs formulaBase to have an id.
        return formulaBase.getId();
    }

    public T getFormula()
    {
        return formulaBase;
    }

    public void setFormulaName(String aFormulaName)
    {
        this.txtName.setText(aFormulaName);
    }

public static void main(String args[])
{
FormulaEditorDialog fd;
// Opens the dialog without a parent or testplan tree on a new GloFormulaDO in mode 2.
fd = new FormulaEditorDialog(null, null, new GloFormulaDO(), 2);
fd.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

fd.setVisible(true);
}


@Override
public void doAction(GuiAction action)
{
// On OK the formula is saved first; if that throws, the error is shown and the dialog stays open
// because super.doAction is skipped.
if (action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID}))
{
// Update/Create Formula
try {
createOrUpdateFormula();
} catch (Exception ex) {
MesExceptionHandler.processThrowable(this, ex, ExceptionSource.CLIENT);
return;
}
super.doAction(action);
}
else
{
super.doAction(action);
}
}


private void createOrUpdateFormula() throws Exception
{
// In mode 2 a new instance of the same class is built through its no-argument constructor, so the
// saved object is new and not the one passed in.
if (mode == 2)
{
// Work on a fresh object of the same type
formulaBase = (T) formulaBase.getClass().newInstance();
}
formulaBase.setName(txtName.getValue());
formulaBase.setDescription(txtDescription.getValue());
formulaBase.setText(aInfoTextList);
formulaBase.setFormula(txtFormula.getText());
formulaBase.setUserId(MesContext.instance().getPersId());

List<GloFormulaParamBaseDO> formulaParams = new ArrayList<GloFormulaParamBaseDO>();
// Parameters come from the panels in their on-screen order, which is alphabetical by variable
// name.
for (Component c : parameterPanel.getComponents())
{
if (c instanceof FormulaParameterPanel)
{
FormulaParameterPanel fp = (FormulaParameterPanel) c;
formulaParams.add(fp.getFormulaParam());
}
}

formulaBase.setParameter(formulaParams);

try
{
// A GloFormulaDO that already has a positive id is saved as a copy made by DataObjectUtility; the
// parameter list is taken before copying and set on the copy afterwards.
if (formulaBase instanceof GloFormulaDO
    && formulaBase.getId() != null 
    && formulaBase.getId()>0L)
{
// Store the current parameters before the formula object is copied.
List<GloFormulaParamDO> tempFormulaParams = ((GloFormulaDO)formulaBase).getParameter();
DataObjectUtility dou = new DataObjectUtility();
formulaBase = dou.createNewCopy(formulaBase);

// Now we restore the curr parameters.
formulaBase.setParameter(tempFormulaParams);
}
// Only the id returned by the controller is written back; errors here are shown by
// MesExceptionHandler and not passed up, so doAction still closes the dialog.
GloFormulaBaseDO result = FormulaEditorController.getInstance().createOrUpdateFormula(formulaBase);
formulaBase.setId(result.getId());
}
catch (Exception ex)
{
MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
}
}
}
