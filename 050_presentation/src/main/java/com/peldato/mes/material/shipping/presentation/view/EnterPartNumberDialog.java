package com.peldato.mes.material.shipping.presentation.view;

import javax.swing.JOptionPane;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourcesShipping;

/**
 * Asks the user for a part number in a modal input dialog, shown when the dialog is created.
 */
public class EnterPartNumberDialog {

	private final String partNumber;

	public EnterPartNumberDialog() {
		ResourcePool resPool = ResourcePool.getInstance();
		partNumber = JOptionPane.showInputDialog(null,
				resPool.getString(ResourcesShipping.DLG_MSG_ENTER_PART_NUMBER),
				resPool.getString(ResourcesShipping.DLG_TITLE_ENTER_PART_NUMBER),
				JOptionPane.QUESTION_MESSAGE);
	}

	/**
	 * @return the part number entered, or null if the dialog was canceled
	 */
	public String getPartNumber() {
		return partNumber;
	}
}
