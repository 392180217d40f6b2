/*
 * Swaps in password-style rendering and editing for the value cells of rows whose parameter is an
 * APIFunctionPasswordParameter, and defers to SLTable for every other cell. Both lookups unwrap
 * the model as an SLTableSorter wrapping an APIParamInTableModel. Any other model arrangement
 * raises ClassCastException, which is caught so the inherited renderer or editor is returned
 * instead.
 */
package com.peldato.mes.api.presentation.view;

import com.peldato.gui.apptoolkit.data.SLTableSorter;
import com.peldato.gui.apptoolkit.gui.SLTable;
import com.peldato.mes.api.presentation.data.APIFunctionPasswordParameter;
import com.peldato.mes.api.presentation.data.APIParamInTableModel;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Special table that provides a customized rendering and editing for password-fields keys
 *
 */
public class APITable extends SLTable {

	
   /**
    * {@inheritDoc}
    */
   @Override
	public TableCellRenderer getCellRenderer(int row, int col){
	   try{
		   //if the value is column value and the parameter is a password parameter
		   if(col>0 && (((APIParamInTableModel)((SLTableSorter)this.getModel()).getModel()).getAPIFunctionParameter(row)instanceof APIFunctionPasswordParameter)){
			   return new APIPasswordTableCellRenderer();	   
		   }
	   }catch(ClassCastException e){//for the multiline cell editor table it goes wrong because we have not
		   return super.getCellRenderer(row, col);				//any parameters
	   }
	   return super.getCellRenderer(row, col);
   }
  
   /**
    * {@inheritDoc}
    */
   @Override
   public TableCellEditor getCellEditor(int row, int col){
	   try{
		   if(col>0 && (((APIParamInTableModel)((SLTableSorter)this.getModel()).getModel()).getAPIFunctionParameter(row)instanceof APIFunctionPasswordParameter)){
	           	// A new editor is built on each call, so typed text appears as masking characters
	           	// while the cell is edited.
	           	return new DefaultCellEditor(new JPasswordField()); 
	       }
	   }catch(ClassCastException e){//for the multiline cell editor table it goes wrong because we have not
		   return super.getCellEditor(row, col);		  //any parameters
	   }
	   return super.getCellEditor(row, col);
	}
   
   
   /**
    * A customized renderer that uses a password-field to paint the password/key
    *
    */
	public class APIPasswordTableCellRenderer extends JPasswordField implements TableCellRenderer  {
		      
		/**
		* {@inheritDoc}
		*/
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
			                           boolean hasFocus, int row, int column){
					
		 // A new renderer instance is created for every cell paint; it holds the value's string
		 // form, which JPasswordField draws masked.
		 this.setText(value.toString());
		 return this;
		}
	}



}
