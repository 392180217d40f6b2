/*
 * Extends a non-floating toolbar with icon buttons built from Actions and an optional nested
 * ToolBar, the cool bar, which can be created, filled, cleared or replaced. It can also switch all
 * buttons between text-and-icon, text-only and icon-only looks. Each added button is tied to its
 * Action through a property-change listener and to a shared mouse adapter that paints its border
 * only while the pointer is over it. addRootBarAction with position 99 lays out a separator, the
 * cool bar and glue ahead of the root button, and setButtonLook and setEnabled later walk these
 * children, the cool bar's included.
 */
package com.peldato.mes.core.presentation.workframe.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The cool toolbar
 */
public final class ToolBar extends JToolBar {
	
	/**
	 * Look keys read by setButtonLook. Any other value leaves button texts, icons and sizes
	 * unchanged.
	 */
	public static final int TOOLBAR_BUTTON_LOOK_TEXTICON = 0;
	public static final int TOOLBAR_BUTTON_LOOK_TEXT = 1;
	public static final int TOOLBAR_BUTTON_LOOK_ICON = 2;
		
	/**
	 * Fixed size of the buttons added by addAction.
	 */
	public static final int X_DIM = 25;
	public static final int Y_DIM = 25;
	public static final Dimension DIM = new Dimension(X_DIM, Y_DIM);
	
	/**
	 * Button sizes for each look. TEXTICON is also the starting size of root-bar buttons.
	 */
	public static final int X_TEXTICON_DIM = 80;
	public static final int Y_TEXTICON_DIM = 45;
	public static final Dimension TEXTICON_DIM = new Dimension(X_TEXTICON_DIM, Y_TEXTICON_DIM);
	
	
	public static final int X_ICONONLY_DIM = 30;
	public static final int Y_ICONONLY_DIM = 30;
	public static final Dimension ICONONLY_DIM = new Dimension(X_ICONONLY_DIM, Y_ICONONLY_DIM);
	
	
	public static final int X_TEXTONLY_DIM = 80;
	public static final int Y_TEXTONLY_DIM = 25;
	public static final Dimension TEXTONLY_DIM = new Dimension(X_TEXTONLY_DIM, Y_TEXTONLY_DIM);	
	
	/**
	 * One pixel wide and toolbar high, this is the size of the disabled divider that addAction
	 * creates for a null Action.
	 */
	public static final Dimension  ACTION_DIM = new Dimension(1, Y_DIM);
	public static final Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);
	
public ToolBar() {
  super("easy works Werkzeugleiste");
  this.setFloatable(false);
  this.setRequestFocusEnabled(false);

  
  

  // One adapter instance is shared by every button this toolbar adds.
  ToolBar_mouseAdapter mousemotion = new ToolBar_mouseAdapter(this);
  this.mousemotion = mousemotion;

 // Keeps the cool bar's orientation in step with this toolbar's whenever this toolbar is resized.
 this.addComponentListener(new ComponentAdapter() {
	   public void componentResized(ComponentEvent e) {	   	   
	       if(null != coolbar)coolbar.setOrientation(getOrientation());
	       	   	      
	   } 	  
  });	 
 
  

}

public JButton add(Action anAction) {
  // Passes -1 as the insert position, so each button is appended after the earlier ones.
  return addAction("", anAction, -1);
}

public void addToolbar(ToolBar c){
	// Any previous cool bar is removed first, so passing null just clears it.
	if (coolbar != null) {removeToolbar();}
	if(c == null) return;
	if (c != null) {	  
	      coolbar = c;
	      
	  	// Drops the nested bar's own border. validate and repaint then show the new layout at
	  	// once.
	  	coolbar.setBorder(null);
	      add(coolbar);
	      validate();
	      repaint();
	    
	    return;
	}

	
}


private void removeToolbar() {
  remove(coolbar);
  coolbar = null;
  validate();
  repaint();
}

/**
 * Empty text takes the Action's NAME. Any other text is written into NAME, and every component
 * using that Action sees the change. text must be non-null when anAction is given. toolbarPos is
 * the child index for addImpl, and -1 appends.
 */
public JButton addAction(String text, Action anAction, int toolbarPos) {
	if(anAction!=null){
	  if (text.length() == 0) {
	    text = (String) anAction.getValue(anAction.NAME);
	  }
	  else {
	    anAction.putValue(anAction.NAME, text);
	  } 
	  JButton btn = new JButton((Icon) anAction.getValue(anAction.SMALL_ICON));
	  btn.setAction(anAction);
	  // setAction installs the Action's name as the button text, so it is cleared here to leave an
	  // icon-only button. The name remains as the action command.
	  btn.setText("");
	   
	  addImpl(btn, null, toolbarPos);
	  // Links the button to later Action changes, then copies the Action's current enabled state.
	  registerButtonForAction(btn, anAction);
	  btn.setEnabled(anAction.isEnabled());
	  btn.setBorderPainted(false);
	  btn.addMouseListener(mousemotion);
	  
	  btn.setPreferredSize(DIM);
	  btn.setMinimumSize(DIM);
	  btn.setMaximumSize(DIM);	
	  
	  btn.setAlignmentY(Component.CENTER_ALIGNMENT);
	  
	  btn.setActionCommand(text);
	  btn.setRequestFocusEnabled(false);
	  btn.setFocusPainted(false);
	  
	  
	  return btn;
	}else{
	  // no action: add a disabled separator button
	  JButton btn = new JButton();	 
	  // A null Action yields a disabled, bordered 1x25 button that serves as a divider.
	  addImpl(btn, null, toolbarPos); 
	  btn.setBorderPainted(true);
	  btn.setEnabled(false);  
	  
	  btn.setPreferredSize(ACTION_DIM);
	  btn.setMinimumSize(ACTION_DIM);
	  btn.setMaximumSize(ACTION_DIM);	
	  
	  btn.setAlignmentY(Component.CENTER_ALIGNMENT);
		
	 btn.setActionCommand("");
	 btn.setToolTipText("");
	 btn.setRequestFocusEnabled(false);
	 btn.setFocusPainted(false);	 
	  
	 return btn;
	}
}

/**
 * Empty text takes the Action's NAME. Any other text, null included, is written into NAME unless
 * toolbarPos is 99. Buttons start at 80x45 with no margin.
 */
public JButton addRootBarAction(String text, Action anAction, int toolbarPos) {

  if (text != null && text.length() == 0) {
    text = (String) anAction.getValue(anAction.NAME);
  }
  else if(toolbarPos != 99){
    anAction.putValue(anAction.NAME, text);
  }
  
  JButton btn = new JButton(anAction.getValue(anAction.SMALL_ICON) != null ?
                            (Icon) anAction.getValue(anAction.SMALL_ICON) :
                            (Icon) anAction.getValue(anAction.SMALL_ICON));
  btn.setAction(anAction);
  
  btn.setMargin(EMPTY_INSETS);
	  
  btn.setPreferredSize(TEXTICON_DIM);
  btn.setMinimumSize(TEXTICON_DIM);
  btn.setMaximumSize(TEXTICON_DIM);	  	  
 
  
  if(text != null)btn.setText(text);
  // position 99 marks the root button, followed by the cool bar
  if (toolbarPos == 99) {    
    // Position 99 makes a hidden new cool bar and appends a bevelled 1x41 label (45 - 4), the cool
    // bar and horizontal glue. The root button is then appended after them at index -1, icon only,
    // with a 3-pixel top margin, so it sits at the far end.
    coolbar = new ToolBar();
    coolbar.setVisible(false);
    
    JLabel sepBtn = new JLabel();
    sepBtn.setEnabled(false);
    sepBtn.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
    java.awt.Dimension d = new java.awt.Dimension(1, (int)TEXTICON_DIM.getHeight()-4);
    sepBtn.setPreferredSize(d);
    sepBtn.setMaximumSize(d);

    add(sepBtn);
    add(coolbar);
    add(Box.createHorizontalGlue());
    
    toolbarPos = -1;
    btn.setMargin(new Insets(3,0,0,0));
    btn.setText("");
  }
  
 
  addImpl(btn, null, toolbarPos);
  registerButtonForAction(btn, anAction);
  btn.addMouseListener(mousemotion);

 
  // Text is placed under the icon.
  btn.setVerticalTextPosition(SwingConstants.BOTTOM);
  btn.setHorizontalTextPosition(SwingConstants.CENTER);
 
  
  // Null text leaves the command and tooltip unset.
  if(text != null)btn.setActionCommand(text);
  if(text != null)btn.setToolTipText(text);
  btn.setBorderPainted(false);
  btn.setRequestFocusEnabled(false);
  return btn;
}

   
/**
 * Creates an empty cool bar on first use. Every call shows it and removes its border, but this
 * method does not add it to the toolbar.
 */
public ToolBar getRootCoolBar(){
	
	if(coolbar == null) {
		coolbar = new ToolBar();
	}
	
	coolbar.setBorder(null);	
	coolbar.setVisible(true);

	return coolbar;
}

/**
 * Empties and hides the cool bar but keeps the instance, so getRootCoolBar reuses it later.
 */
public void clearRootCoolBar(){	
	if(coolbar == null) return;
	coolbar.removeAll();
	coolbar.setVisible(false);
	coolbar.setFloatable(false);
}

public void setButtonLook(int lookKey){
	   Vector v = new Vector();
	   Component[] comps = this.getComponents();
	   JButton btn = null; 
	   JButton aboutBtn = null;
	   JComponent sepBtn = null;
	 	    for(int i = 0; i < comps.length;i++){
	 	      btn = null;
		  	  // Sorts the children. Separators are skipped, JButtons and the cool bar's children
		  	  // are collected, and a JPanel or JLabel is kept as the divider to resize. A JButton
		  	  // without an Action is a divider from addAction and keeps its look.
		  	  if(comps[i] instanceof JSeparator) continue;
		  	   if(comps[i] instanceof JButton)	{
		  		   btn = (JButton)comps[i];
		  		   if(btn.getAction() == null) continue;
		  		   // Concatenation turns a null NAME into the text "null", so only a truly empty
		  		   // name marks the about button. If several names are empty, the last one wins.
		  		   String s = "" + btn.getAction().getValue(Action.NAME);
		  		   if(s.length() > 0)
		  		       v.add(btn);
		  		   else
		  		   	   aboutBtn = btn;		  		   	   
		  	   }else if(comps[i] instanceof JPanel || comps[i] instanceof JLabel){		  	   	   sepBtn = (JComponent)comps[i];
		  	   }else if(comps[i] instanceof ToolBar){
		  	   		// The cool bar's children are restyled as well, and the cast below requires
		  	   		// all of them to be JButtons.
		  	   		v.addAll(java.util.Arrays.asList(((ToolBar)comps[i]).getComponents()));		  	   		
		  	   }
	 	    }
	 	    	   
	 	    
		  	for(java.util.Iterator it = v.iterator(); it.hasNext();){
		  		btn = (JButton)it.next();
		  		if(btn.getAction() == null) continue;
		  		
		  		switch(lookKey){
		  			case TOOLBAR_BUTTON_LOOK_TEXTICON:
		  			      	btn.setText((String)btn.getAction().getValue(Action.NAME));
		  			      	btn.setIcon((Icon)btn.getAction().getValue(Action.SMALL_ICON));
		  			      	btn.setPreferredSize(TEXTICON_DIM);
		  			      	btn.setMinimumSize(TEXTICON_DIM);
		  			      	btn.setMaximumSize(TEXTICON_DIM);		  			      		  			      	
		  			      	break;
		  			case  TOOLBAR_BUTTON_LOOK_TEXT:
		  			      	btn.setText((String)btn.getAction().getValue(Action.NAME));
		  			      	btn.setIcon(null);   
		  			      	btn.setPreferredSize(TEXTONLY_DIM);
		  			      	btn.setMinimumSize(TEXTONLY_DIM);
		  			      	btn.setMaximumSize(TEXTONLY_DIM);		  			      	
							break;
		  			case   TOOLBAR_BUTTON_LOOK_ICON:
		  			      	btn.setText("");
		  			      	btn.setIcon((Icon)btn.getAction().getValue(Action.SMALL_ICON));
			  			    btn.setPreferredSize(ICONONLY_DIM);
	  			      	    btn.setMinimumSize(ICONONLY_DIM);
	  			      	    btn.setMaximumSize(ICONONLY_DIM);
		  			      		
		  			      	break;
		  			
		  		}
		  	    
		  	}	    	    	 	    
	 	    
		  	// The about button and the divider follow the look too. For key 2 the about button
		  	// becomes 80x30 and the divider 2x26 (30 - 4).
		  	if(lookKey == 0){		  		
			   if(null != aboutBtn) {
				   aboutBtn.setPreferredSize(TEXTICON_DIM);
				   aboutBtn.setMinimumSize(TEXTICON_DIM);
				   aboutBtn.setMaximumSize(TEXTICON_DIM);				 
			   }
			   if(null != sepBtn) {
				   sepBtn.setPreferredSize(new Dimension(2, (int)TEXTICON_DIM.getHeight()-4));
				   sepBtn.setMaximumSize(new Dimension(2, (int)TEXTICON_DIM.getHeight()-4));
			   }
		  	}else if(lookKey == 1){		  		
			   if(null != aboutBtn) {
				   aboutBtn.setPreferredSize(TEXTONLY_DIM);
				   aboutBtn.setMinimumSize(TEXTONLY_DIM);
				   aboutBtn.setMaximumSize(TEXTONLY_DIM);
			   }
			   if(null != sepBtn) {
				   sepBtn.setPreferredSize(new Dimension(2, (int)TEXTONLY_DIM.getHeight()-4));
				   sepBtn.setMaximumSize(new Dimension(2, (int)TEXTONLY_DIM.getHeight()-4));
			   }
		  	}else if(lookKey == 2){
		  		Dimension d = new Dimension(X_TEXTICON_DIM, Y_ICONONLY_DIM);
		  		if(null != aboutBtn) {
					   aboutBtn.setPreferredSize(d);
					   aboutBtn.setMinimumSize(d);
					   aboutBtn.setMaximumSize(d);
				   }
				   if(null != sepBtn) {
					   sepBtn.setPreferredSize(new Dimension(2, (int)d.getHeight()-4));
					   sepBtn.setMaximumSize(new Dimension(2, (int)d.getHeight()-4));
				   }			  		
		  	}
}

ToolBar_mouseAdapter mousemotion;
ToolBar coolbar = null;



private void registerButtonForAction(AbstractButton b, Action a) {
	PropertyChangeListener actionPropertyChangeListener = createActionChangeListener(b);
	// The listener stays attached to the Action and is never removed here.
	a.addPropertyChangeListener(actionPropertyChangeListener);
}

protected PropertyChangeListener createActionChangeListener(AbstractButton b) {
	return new ActionChangedListener(b);
}

void this_mouseEntered(MouseEvent e) {
  // Only an enabled button gets a hover border. Exit always clears it, which matches the unpainted
  // border set when buttons are added.
  if(((AbstractButton)e.getSource()).isEnabled()) ((AbstractButton)e.getSource()).setBorderPainted(true);
}

void this_mouseExited(MouseEvent e) {
  ((AbstractButton)e.getSource()).setBorderPainted(false);
}

/**
 * Toggles only the Actions of the cool bar's buttons and leaves this toolbar and its own buttons
 * as they are. With no cool bar it does nothing. A disabled Action disables every button that
 * shares it.
 */
public void setEnabled(boolean flag){	
	if(null == coolbar) return;
	Component[] comps = coolbar.getComponents();
	JButton btn = null; 
	JButton aboutBtn = null;
	JPanel sepBtn = null;
 	    for(int i = 0; i < comps.length;i++){
 	      btn = null;	  	  	 
	  	   if(comps[i] instanceof JButton)	{
	  		   btn = (JButton)comps[i];
	  		   if(btn.getAction() != null) btn.getAction().setEnabled(flag);	  		   	 
	  	   }	  	   
 	    }	
}


}
