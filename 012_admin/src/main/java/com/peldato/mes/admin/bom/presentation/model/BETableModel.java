package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTableModel;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Serves as the base for BOM view table models.
 */
public class BETableModel extends DTBTableModel
{


  // members
  protected Vector beDataChangeListeners = new Vector();


  /**
   * Creates a BETableModel for a specified data source.
   *
   * @param dtbRootObject the root node object.
   * @param dtbModel the model, which contains all trees in one model.
   */
  public BETableModel(DTBNodeObject dtbRootObject, DTBModel dtbModel)
  {
    super(dtbRootObject, dtbModel);
  }


  /**
   * Implementation could check for validation duplicate field values.
   */
  public boolean isKeyViolation(Object value, int row, int col)
  {
    return false;
  }


  /**
   * Adds a be data change listener.
   */
  public void addBEDataChangeListener(final BEDataChangeListener bedcl)
  {
    // Listener list changes run later through GuiUtilities, so a listener added here is not
    // registered yet when this method returns.
    final BEDataChangeListener BEDCL = bedcl;
    Runnable ADD_JOB = new Runnable()
    {
      public void run()
      {
        beDataChangeListeners.addElement(BEDCL);
      }
    };

    GuiUtilities.invokeLater(ADD_JOB);
  }


  /**
   * Removes a be data change listener.
   */
  public void removeBEDataChangeListener(final BEDataChangeListener bedcl)
  {
    final BEDataChangeListener BEDCL = bedcl;
    Runnable REMOVE_JOB = new Runnable()
    {
      public void run()
      {
        beDataChangeListeners.removeElement(BEDCL);
      }
    };

    GuiUtilities.invokeLater(REMOVE_JOB);
  }


  /**
   * Notifies all listener that the models data has changed in some kind.
   */
  protected void fireBEDataChange(final BEDataChangeEvent bedce)
  {
    // Listeners are notified later through GuiUtilities, not on the calling thread, and a listener
    // added or removed just before may or may not see the event.
    final BEDataChangeEvent BEDCE = bedce;
    Runnable NOTIFIER = new Runnable()
    {
      public void run()
      {
        Enumeration LISTENERS = beDataChangeListeners.elements();

        while (LISTENERS.hasMoreElements())
        {
          BEDataChangeListener BEDCL = (BEDataChangeListener)LISTENERS.nextElement();
          // Null entries in the listener list are skipped rather than called.
          if (BEDCL != null)
          {
            BEDCL.beDataChanged(BEDCE);
          }
        }
      }
    };

    GuiUtilities.invokeLater(NOTIFIER);
  }
}
