/*
 * Fills a combo box model with the value of each code-value pair, in array order; a null array
 * gives an empty model.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.apptoolkit.data.CodeValueMap;

import javax.swing.DefaultComboBoxModel;

public class BEValueCodeCellEditorModel extends DefaultComboBoxModel
{
  // members
  private CodeValueMap[] codeData;

  public BEValueCodeCellEditorModel(CodeValueMap[] codeData)
  {
    super();

    this.codeData = codeData;
    int CD_COUNT = (codeData != null) ? codeData.length : 0;

    for (int cd=0; cd < CD_COUNT; cd++)
    {
      addElement(this.codeData[cd].getValue());
    }
  }
}
