/*
 * Shows one DSPSelectableStateView per entry of a DSPSelectableStateModel, stacked in a one-column
 * grid at the top of the panel. connect registers this view as a listener on the model and
 * rebuilds the child views from its state data. disconnect unregisters it and rebuilds from a new
 * empty model, which clears the panel. Rebuilding and enabling both run as jobs passed to
 * GuiUtilities.invokeLater. Those jobs are the only places that replace the model and stateViews
 * fields, so the children always match the model most recently applied.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateData;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JPanel;

/**
 * GUI for selection of selectable states.
 */
public class DSPStateSelectionView extends JPanel implements View {

   // variables *******************************************************
   protected BorderLayout lyView = new BorderLayout();
   
   protected JPanel pnSelectableStates = new JPanel();
   protected GridLayout lySelectableStates = new GridLayout();
   
   /**
    * Created lazily by getActions; the constructor calls it so the register exists before any
    * caller asks for it.
    */
   protected ActionRegister actions = null;
   /**
    * Starts as an empty model, and stateViews starts as an empty array, so the first rebuild has
    * no old child views to disconnect.
    */
   protected Model model = new DSPSelectableStateModel();
   /**
    * Holds the child views in the same order as the state data of the current model; view i is
    * connected to entry i.
    */
   protected View[] stateViews = new View[0];
   // constructors ****************************************************
   /**
    * Default Constructor of DSPStateSelectionView.
    */
   public DSPStateSelectionView()
   {
      super();
      getActions();
      try {
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
   
   // Component initialization ****************************************
   private void jbInit() throws Exception {
      this.setLayout(lyView);
      pnSelectableStates.setLayout(lySelectableStates);
      // The grid has one row and one column until the first rebuild sets the row count. Keeping
      // the column count at 1 lets a later setRows(0) for an empty model be accepted, since
      // GridLayout rejects zero rows together with zero columns.
      lySelectableStates.setRows(1);
      lySelectableStates.setColumns(1);
      // NORTH keeps the grid at its preferred height instead of stretching it over the whole
      // panel.
      this.add(pnSelectableStates, BorderLayout.NORTH);
   }
   
   // interface view **************************************************
   /**
    * @see com.peldato.gui.apptoolkit.mvc.v.View#getController()
    */
   public Controller getController() {
      return null;
   }

   /**
    * @see com.peldato.gui.apptoolkit.mvc.v.View#connect(com.peldato.gui.apptoolkit.mvc.m.Model)
    */
   public void connect(Model model) {
      // The listener is added at once, but the model field is only replaced when the queued
      // rebuild job runs.
      model.addPropertyChangeListener(this);
      if (model instanceof DSPSelectableStateModel) {
         updateSelectableStatesView((DSPSelectableStateModel)model);
      }
   }

   /**
    * @see com.peldato.gui.apptoolkit.mvc.v.View#disconnect(com.peldato.gui.apptoolkit.mvc.m.Model)
    */
   public void disconnect(Model model) {
      model.removePropertyChangeListener(this);
      if (model instanceof DSPSelectableStateModel) {
         // A fresh empty model yields zero child views, so disconnecting leaves an empty grid
         // rather than views still bound to the old data.
         updateSelectableStatesView(new DSPSelectableStateModel());
      }
   }

   /**
    * @see com.peldato.gui.apptoolkit.mvc.v.View#getActions()
    */
   public ActionRegister getActions() {
      if (actions == null) {
         actions = new DefaultActionRegister();
      }
      return actions;
   }

   /**
    * @see javax.swing.event.EventListenerList#add(Class, java.util.EventListener)
    */
   
   public void addActionListener(ActionListener al) {
      listenerList.add(ActionListener.class, al);
   }

   /**
    * @see javax.swing.event.EventListenerList#remove(Class, java.util.EventListener)
    */
   public void removeActionListener(ActionListener al) {
      listenerList.remove(ActionListener.class, al);
   }

   /**
    * @see com.peldato.gui.apptoolkit.mvc.v.View#propertyChange(java.beans.PropertyChangeEvent)
    */
   public void propertyChange(PropertyChangeEvent evt) {
   }


   // the rest *******************************************************
   /**
    * @see javax.swing.JPanel#setEnabled(boolean)
    */
   public void setEnabled(final boolean ENABLED) {
      Runnable UI_JOB = new Runnable() {
         public void run() {
            // Enables or disables the panel itself and then every current child view; revalidate
            // and repaint make the change visible.
            DSPStateSelectionView.super.setEnabled(ENABLED);
            // stateViews is read when the job runs, not when setEnabled is called, so it covers
            // the children that exist at that moment.
            for (int i=0;i<stateViews.length;i++) {
               stateViews[i].setEnabled(ENABLED);
            }
            DSPStateSelectionView.this.revalidate();
            DSPStateSelectionView.this.repaint();
         }
      };
      GuiUtilities.invokeLater(UI_JOB);
   }

   protected void updateSelectableStatesView(final DSPSelectableStateModel SELECTABLE_STATES_MODEL) {
      Runnable UI_JOB = new Runnable() {
         public void run() {
            // Old child components are removed before the new ones are added, so views never
            // accumulate across rebuilds.
            pnSelectableStates.removeAll();
            pnSelectableStates.revalidate();
            pnSelectableStates.repaint();
           // Before the swap, each old child view is disconnected from the state data of the model
           // it was built from, matched by position.
           if (model instanceof DSPSelectableStateModel) {
              DSPSelectableStateData[] STATES = 
                 ((DSPSelectableStateModel)model).getSelectableStateData();
              for (int i=0;i<stateViews.length;i++) {
                 stateViews[i].disconnect(STATES[i]);
              }
           }
            model = SELECTABLE_STATES_MODEL;
            DSPSelectableStateData[] STATES =
               SELECTABLE_STATES_MODEL.getSelectableStateData();
            stateViews = new View[STATES.length];
            // With the column count fixed at 1, the row count equals the number of states; for
            // example, three states give a grid of three rows in one column.
            lySelectableStates.setRows(STATES.length);
            for (int i=0;i<STATES.length;i++) {
               // A new view is built for every entry rather than reusing old ones, and each is
               // connected to its data before it is added to the panel.
               stateViews[i] = new DSPSelectableStateView();
               stateViews[i].connect(STATES[i]);
               pnSelectableStates.add((Component)stateViews[i]);
            }
           DSPStateSelectionView.this.revalidate();
           DSPStateSelectionView.this.repaint();
         }
      };
      GuiUtilities.invokeLater(UI_JOB);
   }}
