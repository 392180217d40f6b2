/*
 * Holds the input for a change note: the note text, whether the change is major, a name and a root
 * node object, each with a plain getter and setter. setDTBModel moves this object's listener
 * registration from the old model to the new one. The change callbacks here do nothing.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

import java.beans.PropertyChangeEvent;

public class DTBChangeNoteInputModel implements DTBNodeInfo
{
  protected DTBModel dtbModel;
  
  protected DTBNodeObject rootNodeObject;
  protected String infoName;
  
  protected String changeNote;
  protected boolean majorChange;
  
/**
 * Text fields start empty and the change starts as minor, so the getters return no null before a
 * setter is called.
 */
public DTBChangeNoteInputModel()
  {
    this.infoName = "";
    this.changeNote = "";
    this.majorChange = false;
  }
  
  
public void setInfoName(String infoName)
  {
    this.infoName = infoName;
  }
  
  public void setChangeNote(String changeNote)
  {
    this.changeNote = changeNote;
  }
  
  public String getChangeNote()
  {
    return(this.changeNote);
  }
  
  public void setMajorChange(boolean majorChange)
  {
    this.majorChange = majorChange;
  }
  
  public boolean isMajorChange()
  {
    return(this.majorChange);
  }
  
  
  public String getInfoName()
  {
    return(this.infoName);
  }
  
  public void setRootNodeObject(DTBNodeObject rootNodeObject)
  {
    this.rootNodeObject = rootNodeObject;
  }
  
  public DTBNodeObject getRootNodeObject()
  {
    return(this.rootNodeObject);
  }
  
  public int getDepth()
  {
    return(0);
  }
  
  
public void setDTBModel(DTBModel newDtbModel)
  {
    // Unregistering from the old model first keeps a model swap from leaving this object listening
    // to two models; passing null only unregisters it.
    if(this.dtbModel != null)
      this.dtbModel.removeDTBModelListener(this);
    
    this.dtbModel = newDtbModel;
    if(this.dtbModel != null)
      this.dtbModel.addDTBModelListener(this);
  }
  
  
public DTBModel getDTBModel()
  {
    return(this.dtbModel);
  }
  
  
  public void nodesChanged(PropertyChangeEvent pce) throws Exception
  {
  }
  
  public void nodeChangesRejected(PropertyChangeEvent pce)
  {
  }
  
  public void propertyChange(PropertyChangeEvent evt)
  {
  }
  
}
