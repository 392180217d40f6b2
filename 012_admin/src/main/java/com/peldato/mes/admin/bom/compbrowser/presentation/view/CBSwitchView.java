package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;

import javax.swing.JPanel;

/**
 * This is a pop-up / concealable / expandable view, which can be used e.g. as
 * dialog view. 
 */

public class CBSwitchView
  extends JPanel
  implements CBView
{
  BorderLayout  lyCBSwitchView  = new BorderLayout();
  JPanel        contentPane     = new JPanel();
  BorderLayout  lyContentPane   = new BorderLayout();

  
  
  protected CBController cbController;
  /**
   * Default preferred size when expanded, used unless the second constructor supplies one.
   */
  protected Dimension expandedSize = new Dimension(400, 200);
  protected boolean expanded;
  
  
  
  /**
   * Constructor
   * 
   * @param cbController
   */

  public CBSwitchView(CBController cbController)
  {
    setCBController(cbController);

    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }



  /**
   * Constructor
   * 
   * @param cbController
   * @param expandedSize
   */

  public CBSwitchView(CBController cbController, Dimension expandedSize)
  {
    setCBController(cbController);
    // A null expandedSize is stored as given and is then returned as the preferred size when
    // expanded.
    this.expandedSize = expandedSize;

    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }



  /*
   * Creates and organizes GUI contents
   */

  private void jbInit()
    throws Exception
  {
    setLayout(lyCBSwitchView);
    contentPane.setLayout(lyContentPane);
    add(contentPane, BorderLayout.CENTER);
  }



  /**
   * Sets content view of this view.
   * 
   * @param viewComponent
   */
  
  public void setViewComponent(Component viewComponent)
  {
    // Replaces any earlier content, so the pane holds at most one view component.
    contentPane.removeAll();
    contentPane.add(viewComponent, BorderLayout.CENTER);
    revalidate();
    repaint();
  }



  /**
   * If aExpanded is set to true, expand view to size 'expandedSize',
   * else conceal this view (size 0,0).
   * 
   * @param aExpanded
   */
  
  public void setExpanded(boolean aExpanded)
  {
    expanded = aExpanded;
    // Only revalidates; the size change takes effect when the parent layout asks getPreferredSize
    // again.
    revalidate();
  }


  
  /**
   * If this view is expanded, its size is 'expandedSize', else it is (0,0).
   * 
   * @return boolean
   */
  
  public boolean isExpanded()
  {
    return expanded;
  }


  
  /* (non-Javadoc)
   * @see java.awt.Component#getPreferredSize()
   */
  
  public Dimension getPreferredSize()
  {
    if (expanded == true)
    {
      return expandedSize;
    }
    
    // A new zero Dimension is returned each time, so callers that change it cannot affect later
    // calls.
    return new Dimension(0, 0);
  }



  /*
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#updateCBData()
   */

  public void updateCBData()
  {
  }



  /**
   * nop
   */
  
  public void setViewLocked(boolean locked)
  {
    // nop
  }



  /**
   * Always returns false, since this view does not care about data model
   * locking.
   * 
   * @return false
   */
  
  public boolean isLocked()
  {
    return false;
  }



  /**
   * @return JPanel
   */
  public Component getCBViewComponent()
  {
    return this;
  }



  /**
   * @return CBController
   */
  public CBController getCBController()
  {
    return cbController;
  }



  /**
   * Sets CBController.
   * 
   * @param aCbController
   */
  public void setCBController(CBController aCbController)
  {
    if (cbController != null)
    {
      cbController.removeCBView(this);
    }

    cbController = aCbController;

    if (cbController != null)
    {
      cbController.addCBView(this);
    }
  }



  /*
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#propertyChange(java.beans.PropertyChangeEvent)
   */

  public void propertyChange(PropertyChangeEvent evt)
  {
  }
}
