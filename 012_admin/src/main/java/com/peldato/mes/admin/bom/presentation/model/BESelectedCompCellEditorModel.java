/*
 * Fills a Swing combo box model with one display string per component of a BECompGroup, in group
 * order. Each string joins the component's "Comp Name" property with the text the type table maps
 * its "Comp Type" value to.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.KeyListTable;

import javax.swing.DefaultComboBoxModel;

public class BESelectedCompCellEditorModel extends DefaultComboBoxModel
{
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  protected final String TXT_SELECTED_COMP_TYPE_UNKNOWN =
    resPool.getString(60408);


  // members
    private KeyListTable compTypeTable;
    private BECompGroup compGroup;

    
  public BESelectedCompCellEditorModel(KeyListTable compTypeTable, BECompGroup compGroup)
  {
    super();
            
    this.compTypeTable = compTypeTable;
    this.compGroup = compGroup;
    
    // The group size is read once here, so the combo box holds a snapshot, and components added to
    // the group later do not appear in it.
    int COMP_COUNT = compGroup.size();
    
    for (int c=0; c < COMP_COUNT; c++)
    {
       addElement(getComponentText((CompNodeObject)this.compGroup.elementAt(c)));
    }    
  }
  
  private String getComponentText(CompNodeObject component)
  {
    String COMP_NAME = ((DTBNodeObjectProperty)component.getPropertyTable().get("Comp Name")).getValue().toString();
    
    Object COMP_TYPE = ((DTBNodeObjectProperty)component.getPropertyTable().get("Comp Type")).getValue();
            
    CodeValueMap CVM = (CodeValueMap)compTypeTable.get(COMP_TYPE);
    
    // When the type table has no entry for the type, resource text 60408 is used, so an unmapped
    // type still yields an entry of the form name, space, and that text in parentheses.
    String COMP_TYPE_TEXT = (CVM != null) ? CVM.getValue().toString() : TXT_SELECTED_COMP_TYPE_UNKNOWN;
    
    
    String RETURN_VALUE = COMP_NAME + " (" + COMP_TYPE_TEXT + ")";
    
    
    return RETURN_VALUE;
  }
}
