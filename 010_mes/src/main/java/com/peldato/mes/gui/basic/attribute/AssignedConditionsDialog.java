/*
 * Modal dialog that shows attribute conditions in a single table with an OK button. The
 * no-argument constructor builds the table, layout, titles and button, then packs at a preferred
 * 640x480. The other two constructors call it first, then load rows from a code object's condition
 * collection or from a given list and size the columns to fit.
 */
package com.peldato.mes.gui.basic.attribute;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeConditionTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;
import java.util.Collection;
import java.util.List;

import javax.swing.JPanel;

/*
 * This dialog shows a list of all conditions, that have to be fulfilled to
 * be able to use the specified value from the attribute code list.
 */
public class AssignedConditionsDialog extends GuiDialog {

  private static final long serialVersionUID = 226439003979405907L;

  private MesTable conditionTable;

  private AttributeCodeDataObject code;

  public AssignedConditionsDialog(AttributeCodeDataObject code) {
    this();
    
    this.code = code;
    
    Collection<GloAttributeConditionDO> conditions = this.code.getAttributeConditions();
    // The collection is copied to an array for setValues; an empty collection leaves the table
    // empty.
    conditionTable.setValues(conditions.toArray(new GloAttributeConditionDO[0]));
    conditionTable.doOptimaleSpaltenBreite();
  }
  
  public AssignedConditionsDialog(List<GloAttributeConditionDO> conditionsToDisplay) {
	  this();
	  
	  conditionTable.setValues(conditionsToDisplay);
	  conditionTable.doOptimaleSpaltenBreite();
  }
  
  public AssignedConditionsDialog() {
  	super(MesContext.instance().getFrame());

  	initComponents();
  	initLayout();

  	setTitleText(96549);
  	setTitleTitle(96549);

  	addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));

  	setModal(true);
  	setPreferredSize(new Dimension(640, 480));
  	pack();
  }
  
  private void initComponents() {
	  conditionTable = new MesTable(new AttributeConditionTableModel());
	  // Zero preferred sizes stop the table from driving the packed size, so the dialog's 640x480
	  // preference and the growing layout cell decide it.
	  conditionTable.setPreferredSize(new Dimension(0, 0));
	  conditionTable.getScr().setPreferredSize(new Dimension(0, 0));
  }
  
  private void initLayout() {
	  JPanel mainPanel = new JPanel(new FormLayout("fill:pref:grow", "fill:pref:grow"));
	  mainPanel.add(conditionTable, "1, 1, fill, fill");
	  
	  this.add(mainPanel);
  }
  
}
