/*
 * Card-layout container that keeps each added view under a name, so a view can later be looked up
 * by that name. add places the view as a card and records it in a map; setView stores the chosen
 * name and the matching component for getVisibleView and getVisibleViewName.
 */
package com.peldato.mes.pm.presentation.view;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

public class DialogContPanel extends JPanel {

   private static final long serialVersionUID = 3782440454281741077L;
   
   private Component       visibleView;
   private String          visibleViewName;      

   private Map <String, Component> viewMap;

   public DialogContPanel() {
      try {
         jbInit();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Skips jbInit, so with this constructor neither the view map nor the card layout is set up.
    */
   public DialogContPanel(LayoutManager layout) {
      super(layout);
   }

   private void jbInit() throws Exception {
   	viewMap = new HashMap <String, Component>();
   	setName("DialogContPanel");
      setLayout(new CardLayout());
      setSize(426, 240);
   }

	/**
	 * The name serves as both the card constraint and the map key. A repeated name makes the map
	 * point to the later view, and a view without a name of its own takes this one.
	 */
	public void add(Component view, String name) {
    	super.add(name, view);
    	super.revalidate();
    	super.repaint();
    	viewMap.put(name, view);
    	if (view.getName() == null)
    		view.setName(name);
    }
	
	
	public Component[] getViews(){
		return this.getComponents();
	}
   
	public Component  getVisibleView() {
		return visibleView;
	}

	public String getVisibleViewName() {
		return visibleViewName;
	}
	
   /**
    * An unknown name leaves visibleView null, while visibleViewName keeps the given text.
    */
   public void setView(String name) {
      visibleViewName = name;
      visibleView = viewMap.get(name);
   }


   
}
