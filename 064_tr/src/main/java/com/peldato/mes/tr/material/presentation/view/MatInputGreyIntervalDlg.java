/*
 * Dialog that asks for a positive grey quantity and an interval of one to nine steps, then passes
 * both to the owning MatChargePanel and starts its charge thread. On a valid OK the panel is
 * switched to tab 1 before loading. On closing without an action, or on missing or invalid input,
 * it is switched back to tab 0 instead. Every path through doAction ends by disposing the dialog.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;

public class MatInputGreyIntervalDlg extends GuiDialog
{
  private static final long serialVersionUID = -1540936890421746394L;

  private GuiNumberLongField greyQtyTf = null;
  private GuiComboBox intervalLengthCB = null;
  
  private GuiLabelComponent greyQtyComp = null;
  private GuiLabelComponent intervalLengthComp = null;
  
  private GuiGridBagPanel middlePanel = null;
   
  MatChargePanel matChargePanel;
  
  public MatInputGreyIntervalDlg( MatChargePanel matChargePanel )
  {
    super(MesContext.instance().getFrame());  

    this.matChargePanel = matChargePanel;
        
    init();
  }
  
  private void init()
  {
    setTitleText(73289);
    
    // The field is created with bounds 1 and Long.MAX_VALUE, yet doAction still parses the text
    // and rejects values of zero or less.
    greyQtyTf = new GuiNumberLongField( 1L, Long.MAX_VALUE );
    greyQtyTf.setMaximumSize(new Dimension(100, 30));
    greyQtyTf.setPreferredSize(new Dimension(100, 26));
    
    greyQtyComp = new GuiLabelComponent( 73303, greyQtyTf );
    
    intervalLengthCB = new GuiComboBox();
    intervalLengthCB.setMaximumSize(new Dimension( 80, 30 ));
    intervalLengthCB.setPreferredSize(new Dimension( 80, 26 ));
    fillComboBox();
    
    intervalLengthComp = new GuiLabelComponent( 73304, intervalLengthCB );
    
    middlePanel = new GuiGridBagPanel(2);
    
    middlePanel.add( greyQtyComp, middlePanel.weight(1.0, 0.0));
    middlePanel.add( new GuiVSpace() );
    middlePanel.add( intervalLengthComp, middlePanel.weight(1.0, 0.0));
    
    add(middlePanel);
            
    addButton(GuiButton.OK_ACTION_ID);
  }
  
  private void fillComboBox()
  {
    MultiValueModel<String> model = new MultiValueModel<String>();
    // Adds nine entries numbered 1 to 9. Entry 0 uses one message text and entries 1 to 8 use
    // another, so the leading number always equals index + 1, which is how doAction maps the
    // selection back to a count.
    for ( int i = 0; i < 9; i++ )
    {
      if ( i == 0 )
        model.addValue( ( i+1) + " " + ResourcePool.getInstance().getMessage( 61850 ) );
      else
        model.addValue( ( i+1) + " " + ResourcePool.getInstance().getMessage( 73314 ) );
    }
    
    intervalLengthCB.setModel( model );
    intervalLengthCB.setSelectedIndex(0);
  }
  
  @Override
  public void doAction(GuiAction action)
  {
    // A null action is treated as closing the dialog: the charge panel returns to its first tab
    // without loading.
    if ( action == null )
    {
      matChargePanel.setSelectedTab(0);
      dispose();
      return;
    }
    
    if ( action.equals(GuiButton.OK_ACTION_ID))
    {
      String cnt = greyQtyTf.getText();
      
      // Example: the fourth entry has index 3, which gives days = 4.
      int days = intervalLengthCB.getSelectedIndex()+1;
      
      long lCnt = 0;
      
      try
      {
        if ( cnt != null )
        {
          // An empty field leaves lCnt at 0, which the check below turns into the warning.
          if (cnt.length() > 0)
            lCnt = Long.parseLong(cnt);
        }
        else
        {
          matChargePanel.setSelectedTab(0);
          dispose();
          return;
        }
      }
      catch (NumberFormatException nfe)
      {
        GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 65233, new ResourceString(73290));
        matChargePanel.setSelectedTab(0);
        dispose();
        return;
      }
      
      // Catches zero and negative values. For example, "-5" parses fine but is rejected here with
      // the same warning as unparsable text.
      if ( lCnt <= 0L )
      {
        GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 65233, new ResourceString(73290));
        matChargePanel.setSelectedTab(0);
        dispose();
        return;
      }
      
      // The tab, grey area and interval are all set before startChargeThread, so the values are in
      // place when the thread is started.
      matChargePanel.setSelectedTab(1);
      matChargePanel.setGreyArea( lCnt );
      matChargePanel.setDayInterval( days );
    
      matChargePanel.startChargeThread();
    }
    
        
    // Non-OK actions also reach this line, which closes the dialog without changing the tab.
    dispose();
  }
}
