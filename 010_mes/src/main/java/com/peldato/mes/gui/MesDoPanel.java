/*
 * Shows a list of field objects in a wrapped MesTable inside a border panel. Columns come from a
 * given FieldInfo list or, if none is given, are taken from the data on the first setData call and
 * kept. The selection getters cast the table's selected rows back to Typ.
 */
package com.peldato.mes.gui;

import com.peldato.gui.feature.GuiWrappedComponent;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.container.FieldInfo;
import com.peldato.util.container.FieldObject;

import java.util.ArrayList;
import java.util.List;

public class MesDoPanel<Typ extends FieldObject>
extends GuiBorderPanel
implements GuiWrappedComponent
{
  private static final long serialVersionUID = -7534439372004056550L;

  List<FieldInfo> myColumns = null;
  MesTable myTable = new MesTable() ;
  
  
  public MesDoPanel() 
  {
  	this(null, "");
  }

  public MesDoPanel(String tableId) 
  {
  	this(null, tableId);
  }
  	
  public MesDoPanel(List<FieldInfo> columns, String tableId) 
  {
    super();
    myTable = new MesTable(tableId);
    this.myColumns=columns;
  	myTable.setColumnModel(myTable.getModel().calculateColumnModelFromList(myColumns));
  	add(myTable);
  }

  public Typ getSelectedValue()
  {
  	return (Typ) myTable.getSelectedValue();
  }
  
  
  /**
   * An empty column list counts as unset. The true flag lets the model build its own field info,
   * which is then stored so later calls keep those columns.
   */
  public void setData(List<Typ> values)
  {
  	if (myColumns!=null && myColumns.size()!=0)
  		myTable.getModel().setValues(values);
  	else
  	{
  		myTable.getModel().setValues(values,true);
  		myColumns=myTable.getModel().getFieldInfoList();
  	}
  }
 
  public void setColumnList(ArrayList<FieldInfo> cols)
  {
    myColumns = cols;
    myTable.setColumnModel(myTable.getModel().calculateColumnModelFromList(myColumns));
  }

  @Override
  public MesTable getWrappedComponent() 
  {
    return myTable;
  }
  
  /**
   * Appends the selected rows to the given list, after any entries it already holds. A null list
   * is replaced by a new one.
   */
  public ArrayList<Typ> getSelectedValues(ArrayList<Typ> listi) 
  {
    if (listi==null) listi=new ArrayList<Typ>();
    Object[] res= myTable.getSelectedValues();
    for (int i=0;i<res.length;i++) listi.add((Typ)res[i]);
    return listi;
  }

}
