/*
 * Button that opens a DlgChooseMaterialState dialog, pre-filled with its current selection. When
 * the dialog is confirmed with OK, it stores the dialog's new selection and fires the
 * EVT_SELECTION_DONE property change. Owners then read the list through
 * getSelectedDSPMaterialStateList.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;

public class DSPMaterialSateChooser extends JButton implements ActionListener{
  private List selectionList                                              = new ArrayList();
  private Color orgColor                                                  = null;
  
  /**
   * Fired with old value 0 and new value -1; because the two values always differ, listeners are
   * notified on every confirmed selection.
   */
  public static final String EVT_SELECTION_DONE                           = "EVT_SELECTION_DONE_DSPMaterialSateChooser";

  public DSPMaterialSateChooser() {
    super();
    init();    
  }
  
  private void init(){    
    setBorder(BorderFactory.createRaisedBevelBorder());
    setIcon(DSPResource.PLUS_GREEN_ICON);
    setText(DSPResource.DSPMaterialSateChooser_BTN_TEXT);
    setToolTipText(DSPResource.DSPMaterialSateChooser_BTN_TOOLTIP_TEXT);
    addActionListener(this);
    setOpaque(true); //needed because of colored background using "setBackground"
    // Captured after setOpaque so it can be restored when the selection becomes empty.
    orgColor = getBackground();
    
  }
  
  private void startChooseDlg(){
    DlgChooseMaterialState  dlg = new DlgChooseMaterialState(MesContext.instance().getFrame());
    dlg.setSelectedDSPMaterialState(selectionList);
    dlg.show();
    // Any other exit keeps the previous selection and fires nothing.
    if(dlg.exitBy()==StandardDialog.OK_OPTION){
      selectionList = dlg.getSelectedDSPMaterialState(); 
      firePropertyChange(EVT_SELECTION_DONE,0,-1);
    }
    setSelected(false);
    dlg.dispose();
    dlg = null;
  }
  
  public List getSelectedDSPMaterialStateList(){    
	  // The button colour and icon are only updated when this getter is called; a null or empty
	  // list restores the original look.
	  if(selectionList==null || selectionList.size()==0){
		  setBackground(orgColor);
		  setIcon(DSPResource.PLUS_GREEN_ICON);		  
	  }else{
		  setBackground(EWSwingComponentConstants.PALLID_BLUE);
		  setIcon(DSPResource.PLUS_YELLOW_ICON);
	  }
    return selectionList;
  }

  public void actionPerformed(ActionEvent e) {
    // Responds only to clicks on this button itself.
    if(e.getSource().equals(this)){
      startChooseDlg();
    }
  }
}
