/*
 * Swing combo box model filled once from the given item array.
 */
package com.peldato.mes.admin.part.presentation.model;

import javax.swing.DefaultComboBoxModel;

public class PartMasterComboBoxModel extends DefaultComboBoxModel {
	
	public PartMasterComboBoxModel(Object [] items) { 
		super(items); 
	}
}
