/*
 * Builds a one-row status strip with a connection icon, a clickable mail icon, a stretching
 * message label, a hidden progress bar and a clock label, all placed by GridBagLayout. The
 * constructor lays out the widgets and then shows the disconnected icon, and callers push later
 * state through the setters. A click on the enabled mail icon goes to the ActionHandler given to
 * setActionHandler, so that must be set first. Turning the clock on starts a background thread
 * that rewrites the time label every second until the clock is turned off.
 */
package com.peldato.mes.core.presentation.workframe.view;

import com.peldato.mes.core.presentation.workframe.controller.ActionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public final class StatusBar extends JPanel implements Resources.Images {
  ResourcePool resPool = ResourcePool.getInstance();
  /**
   * Null until setActionHandler is called, and the mail-icon click uses it without a check.
   */
  private ActionHandler actionHandler;
  protected JLabel lblMessage = new JLabel();
  
  protected JLabel lbIconConnect1 = new JLabel();
  protected JLabel lbIconMail = new JLabel();
 
  private final JLabel txt_Date = new JLabel();
  

  /**
   * Handed out by getProgressBar so callers can drive it. It starts hidden, and setEnabled hides
   * it again.
   */
  private JProgressBar prg_bouncer = new JProgressBar();

  public StatusBar() {
    jbInit();
    init();
  }
  
  public JProgressBar getProgressBar(){
    return prg_bouncer;
  }

  private void jbInit() {
  
    

    // Style 0 is Font.PLAIN, so the 11 pt message is lighter than the bold (style 1) 12 pt clock.
    lblMessage.setFont(new java.awt.Font("Dialog", 0, 11));

   

    // A fixed 25x20 size keeps the icon slot the same width whether or not an icon is set yet.
    lbIconConnect1.setHorizontalAlignment(SwingConstants.CENTER);
    lbIconConnect1.setMaximumSize(new Dimension(25, 20));
    lbIconConnect1.setMinimumSize(new Dimension(25, 20));
    lbIconConnect1.setPreferredSize(new Dimension(25, 20));
    
    lbIconMail.setHorizontalAlignment(SwingConstants.CENTER);
    lbIconMail.setMaximumSize(new Dimension(25, 20));
    lbIconMail.setMinimumSize(new Dimension(25, 20));
    lbIconMail.setPreferredSize(new Dimension(25, 20));

    lbIconMail.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // A disabled icon, as after setEnabled(false), ignores the click. The handler receives
        // null in place of an event.
        if (lbIconMail.isEnabled())       	  
        	actionHandler.actionEWMail_action_Peformed(null);      	
      }
    });

    txt_Date.setFont(new java.awt.Font("SansSerif", 1, 12));
    txt_Date.setMinimumSize(new Dimension(53, 18));
    txt_Date.setPreferredSize(new Dimension(53, 18));
    
    prg_bouncer.setMinimumSize(new Dimension(225, 18));
    prg_bouncer.setPreferredSize(new Dimension(225, 18));
    
    prg_bouncer.setVisible(false);

    

    setLayout(new GridBagLayout());
    // Columns 0, 4, 6, 7 and 8 leave empty columns, which GridBagLayout collapses. Each cell spans
    // two rows. Only the message label has weight 1, so it alone takes any extra width.
    add(lbIconConnect1, new GridBagConstraints(0, 0, 1, 2, 0, 0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 0, 1,
            0), 0, 0));
    add(lbIconMail, new GridBagConstraints(4, 0, 1, 2, 0, 0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 0, 1,
            0), 0, 0));

    add(lblMessage, new GridBagConstraints(6, 0, 1, 2, 1, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3,
            0, 1, 0), 2, 0));
    add(prg_bouncer, new GridBagConstraints(7, 0, 1, 2, 0, 0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(4, 0, 2, 5), 2, 0));
    add(txt_Date, new GridBagConstraints(8, 0, 1, 2, 0, 0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(4, 2, 2, 0), 2, 0));
  }
  
  /**
   * Reads the label's own visibility, which setClockVisible sets together with clock_Visible.
   */
  public boolean isClockVisible(){
  	 return txt_Date.isVisible();
  }
  
  /**
   * Shared with the clock thread as its loop condition. Setting it false ends the thread after its
   * current sleep, up to one second later.
   */
  private boolean clock_Visible = false;
  /**
   * Kept so that a second setClockVisible(true) does not start another thread while one is still
   * alive.
   */
  private Thread thr = null;
  
  public void setClockVisible(boolean visible){
      clock_Visible = visible;
      txt_Date.setVisible(clock_Visible);
      
      // A thread starts only when the clock is switched on and no earlier thread is running.
      // Switching off only clears the flag and hides the label.
      if(clock_Visible && (thr==null || !thr.isAlive())){
    	  try{
          
      	  thr = new Thread("Status_Bar_Clock"){
      	    public void run(){
      	       long d = 0;
      	       long offset = 0;
      	         	                   
      	      while(clock_Visible){
      	      	try{
      	      	    d = System.currentTimeMillis();
      	      	     // For example, at 12345 ms the offset is 345, so the thread sleeps 655 ms and
      	      	     // wakes on the 13000 ms boundary, which keeps the ticks on whole seconds.
      	      	     offset = d % 1000; // sleep until the next full second
      	             txt_Date.setText(DateStringFormatter.globalTimeFormat.format(new Date(d)));
      	             sleep(1000-offset);      	            
      	      	}catch(Exception ex){ex.printStackTrace();}      	        
      	      }      		      		  
      	    }
      	  };
      	  
      	  thr.start();      	 
      }catch(Exception ex){
      	MesOptionPane.showException(null, ex);
      }     
      }
    
  }
  
  private void init() {
     // The bar starts with the disconnected icon until setConnected(true) is called.
     setConnected(false); 
  }
 


  public void setMessage(String msg) {
    setMessage(msg, "");
  }

  public void setMessage(String msg, String tooltip) {
    if (msg == null)
      msg = "";
    // A null message becomes empty. The leading space holds the text one character off the label's
    // left edge.
    lblMessage.setText(" " + msg);
    lblMessage.setToolTipText(tooltip);
  }

  public void setIconConnect1Text(String tooltip) {
    lbIconConnect1.setToolTipText(tooltip);
  }

  public void setIconConnect1Image(ImageIcon icon) {
    lbIconConnect1.setIcon(icon);
  }

  /**
   * Overrides JPanel.setEnabled without calling it, so only the three labels change. The progress
   * bar is hidden whichever flag is given.
   */
  public void setEnabled(boolean flag) {
    lblMessage.setEnabled(flag);
    lbIconMail.setEnabled(flag);
    lbIconConnect1.setEnabled(flag);
    prg_bouncer.setVisible(false);
  }
  
  public void setNewMailAvailable(boolean b){
  	if(b){
  		// The numbers are ResourcePool keys for the tooltip and icon of each state.
  		lbIconMail.setToolTipText(resPool.getString(70637));  		
  		lbIconMail.setIcon(ResourcePool.getInstance().getImageIcon(71867));
  		
  	}else{
  		lbIconMail.setToolTipText(resPool.getString(70638));  		
  		lbIconMail.setIcon(ResourcePool.getInstance().getImageIcon(71868));  		
  	}
  	// Revalidates so the layout picks up the swapped icon.
  	this.revalidate();
  }

  public void setConnected(boolean b){
  	  if(b){
  	  	// The tooltip is cleared in both states, so only the icon differs.
  	  	lbIconConnect1.setToolTipText("");  	  	
  	  	lbIconConnect1.setIcon(ResourcePool.getInstance().getImageIcon(66432));
  	  	  
  	  }else{
  	  	lbIconConnect1.setToolTipText("");  	  	
  	  	lbIconConnect1.setIcon(ResourcePool.getInstance().getImageIcon(66433));    	  	
  	  }
  }

   public void setActionHandler(ActionHandler actionHandler) {
    this.actionHandler = actionHandler;
   }
  
   
  
}
