package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserMessage;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The user message view is switchable: It can be collapsed (only the expand
 * button will be visible) and it can be expanded (all its subviews will be
 * visible).
 * 
 * The layers of the card layout are organized as follows:
 * 
 *  _______________________________
 * | [button]        [expanded view] 0
 * |_
 *  _______________________________
 * | [button]               
 * |_____________________ 1
 * 
 * A) When expanded: Show layer 0 (contains collapse button and text area
 *                    for message text)
 * B) When collapsed: Show layer 1 (contains expand button only)
 */
public class CBSwitchMessageView
  extends JPanel
  implements CBView
{
  /**
   * Two cards, "expanded_view" and "collapsed_view"; setExpanded switches between them by these
   * names.
   */
  CardLayout    lySwitchMessageView = new CardLayout();
  JPanel        pnExpandedView      = new JPanel();
  JPanel        pnCollapsedView     = new JPanel();
  BorderLayout  lyExpandedView      = new BorderLayout();
  JScrollPane   spUserMessage       = new JScrollPane();
  JButton       bCollapse           = new JButton();
  JTextArea     taUserMessage       = new JTextArea();
  BorderLayout  lyCollapsedView     = new BorderLayout();
  JButton       bExpand             = new JButton();



  private CBController cbController;
  private SwitchButtonListener switchButtonListener = new SwitchButtonListener();

  private boolean expanded;

  
  
  /**
   * Constructor
   * 
   * @param cbController
   */

  public CBSwitchMessageView(CBController cbController)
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

    // Starts collapsed, so that only the expand button shows until the user opens the view.
    setExpanded(false);
  }



  /*
   * Creates and organizes GUI contents
   */

  private void jbInit()
    throws Exception
  {
    setBorder(BorderFactory.createRaisedBevelBorder());
    setLayout(lySwitchMessageView);
    pnExpandedView.setLayout(lyExpandedView);
    spUserMessage.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    spUserMessage.setViewportBorder(BorderFactory.createLoweredBevelBorder());
    bCollapse.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
    bCollapse.setText("user message");
    taUserMessage.setMargin(new Insets(0, 2, 0, 2));
    // The text area is disabled so the user cannot edit or focus it; the message color is set
    // through the disabled text color, because a disabled area draws its text in that color.
    taUserMessage.setDisabledTextColor(Color.black);
    taUserMessage.setEnabled(false);
    taUserMessage.setEditable(false);
    taUserMessage.setFont(new Font("Dialog", Font.PLAIN, 11));
    pnCollapsedView.setLayout(lyCollapsedView);
    bExpand.setFont(new Font("Dialog", Font.BOLD, 11));
    bExpand.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    bExpand.setMargin(new Insets(1, 14, 1, 14));
    bExpand.setText("user message >>>");
    add(pnExpandedView, "expanded_view");
    pnExpandedView.add(spUserMessage, BorderLayout.CENTER);
    pnExpandedView.add(bCollapse, BorderLayout.WEST);
    // The text area goes into the viewport so long messages scroll vertically; horizontal
    // scrolling is turned off above.
    spUserMessage.getViewport().add(taUserMessage, null);
    add(pnCollapsedView, "collapsed_view");
    pnCollapsedView.add(bExpand, BorderLayout.CENTER);

    bCollapse.addActionListener(switchButtonListener);
    bExpand.addActionListener(switchButtonListener);
  }



  /*
   * @see java.awt.Component#getPreferredSize()
   */

  public Dimension getPreferredSize()
  {
    Dimension SIZE = super.getPreferredSize();
    int width = 0;
    // Height is fixed at 45 pixels when expanded and 20 when collapsed, whatever the content; only
    // the width follows the layout.
    int height = (expanded == true ? 45 : 20);
    
    if (SIZE != null)
    {
      width = SIZE.width; 
    }
    
    return new Dimension(width, height);
  }



  /*
   * Sets color of message text and message text itself depending on message
   * type.
   */

  public synchronized void setUserMessage(CBUserMessage userMessage)
  {
    int MESSAGE_TYPE = userMessage.getMessageType();

    // Type 0 is shown black, 1 magenta, 2 red with a beep; any other type keeps the previous
    // color.
    switch (MESSAGE_TYPE)
    {
      case 0 :
        taUserMessage.setDisabledTextColor(Color.black);
        break;

      case 1 :
        taUserMessage.setDisabledTextColor(Color.magenta);
        break;

      case 2 :
        Toolkit.getDefaultToolkit().beep();
        taUserMessage.setDisabledTextColor(Color.red);
        break;
    }

    // A null userMessage fails on getMessageType before any text is set.
    taUserMessage.setText(userMessage.getMessageText());
    revalidate();
  }



  /*
   * Switches view depending on property isExpanded. If property is true,
   * show layer 0 (expanded view) of card layout, else show layer 1 (collapsed
   * view) of card layout.
   */

  public void setExpanded(boolean expanded)
  {
    this.expanded = expanded;

    if (this.expanded == true)
    {
      lySwitchMessageView.show(this, "expanded_view");
    }
    else
    {
      lySwitchMessageView.show(this, "collapsed_view");
    }

    revalidate();
    repaint();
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
      // Unregisters from the old controller first, so one view is never registered with two
      // controllers.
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
    String PROP_NAME = evt.getPropertyName();

    // Only the "CB User Message" property is handled; its new value must be a CBUserMessage, or
    // the cast throws.
    if (PROP_NAME.equals("CB User Message"))
    {
      CBUserMessage USER_MESSAGE = (CBUserMessage) evt.getNewValue();
      setUserMessage(USER_MESSAGE);
    }
  }
  
  
  
  /**
   * Switches between collapsed and extended layout, depending on button.
   */
  
  private class SwitchButtonListener
    implements ActionListener
  {
    /**
     * If button bExpand is pressed, expand layout, if button bCollapse is
     * pressed, collapse layout.
     * 
     * @param ae
     */
    
    public void actionPerformed(ActionEvent ae)
    {
      Object INVOKER = ae.getSource();
      
      if (INVOKER == bExpand)
      {
        setExpanded(true);
      }
      else if (INVOKER == bCollapse)
      {
        setExpanded(false);
      }
    }
    
  }

}
