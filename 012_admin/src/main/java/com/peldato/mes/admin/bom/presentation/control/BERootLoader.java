/*
 * Loads the root object of the browser and rebuilds the tree around it. The root node object is
 * fetched from the data server for the given root info, and the model's current node infos are
 * detached. The tree model is then built in a job handed to GuiUtilities.invokeLater. When the
 * model is a BESelectionModel with edit info, the BOM list of the last edited BOM is loaded
 * synchronously into the model. Finally the root info is stored in the model, the ready message is
 * shown and busy is cleared. Errors while fetching the root end the run with a level-2 message and
 * busy cleared.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeServer;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTreeModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.resource.ResourcePool;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class BERootLoader extends Thread
{
  /* Resourcen aus dem ResPool */
  protected final static ResourcePool resPool = ResourcePool.getInstance();
  /**
   * Both texts are looked up per instance from the shared resource pool by their numeric keys.
   */
  protected final String TXT_LOAD_ROOT_NODE_DATA			= resPool.getString(60495);
  protected final String TXT_LOAD_ROOT_NODE_DATA_ERROR	= resPool.getString(60221);
  

  protected DTBNodeServer dtbNodeServer;
  protected Object dtbRootInfo;
  protected BEBOMFinder beBOMFinder;
  
  //------------------------------------------------------------------------------------------------
  //	Constructors
  
  /**
   * 
   * @param dtbNodeServer DTBNodeServer
   * @param dtbRootInfo Object
   */
  public BERootLoader(DTBNodeServer dtbNodeServer, Object dtbRootInfo) {
	  super("BERootLoader");
	  this.dtbNodeServer = dtbNodeServer;
	  this.dtbRootInfo = dtbRootInfo;
	
	  beBOMFinder = new BEBOMFinder(this.dtbNodeServer);
  }
  
  
  
  //--------------------------------------------------------------------------------------------------
  //	Thread Interface
  
  public void run()
  {
    // When BENodeServer.loadRoot calls run() directly, this priority change applies to the
    // caller's thread.
    setPriority(Thread.NORM_PRIORITY);
    
    dtbNodeServer.getDTBController().showMessage(new DTBMessage(0,TXT_LOAD_ROOT_NODE_DATA));
    
    DTBNodeObject rootObject = null;
    try {
      // A failure here leaves the model untouched. Non-AppError messages get the resource error
      // text in front, then either the class name and message or toString().
      rootObject = dtbNodeServer.getDTBNodeDataServer().getRootNodeObject(dtbRootInfo);
    } 
    catch(AppError ae) {
      dtbNodeServer.getDTBController().showMessage(new DTBMessage(2,ae.getMessage()));
      dtbNodeServer.getDTBController().setBusy(false);
      return;      
    }
    catch(Exception e) {
      String errorMessage = TXT_LOAD_ROOT_NODE_DATA_ERROR;
      if ((e.getMessage() != null) && (e.getMessage().length() > 0)) errorMessage += e.getClass().getName() + ":\n" + e.getMessage();
      else                                                           errorMessage += e.toString();
      dtbNodeServer.getDTBController().showMessage(new DTBMessage(2,errorMessage));
      dtbNodeServer.getDTBController().setBusy(false);
      return;
    }
    
    // Alte NodeInfos vom Model loesen
    Enumeration OLD_NODE_INFO_LIST = dtbNodeServer.getDTBController().getDTBModel().getDTBNodeInfos().elements();
    // Only detaching happens here; the model's info list itself is replaced later, and only when
    // loadBOMListForBOM runs.
    while (OLD_NODE_INFO_LIST.hasMoreElements()) {
		DTBNodeInfo DTB_NI = (DTBNodeInfo) OLD_NODE_INFO_LIST.nextElement();
		DTB_NI.setDTBModel(null);
    }

    // createTreeModel only schedules the tree build, so the steps that follow may run before the
    // new tree and action node exist.
    createTreeModel(rootObject);
    restorePathToEditedBOM();
    
    dtbNodeServer.getDTBController().getDTBModel().setDTBRootInfo(dtbRootInfo);
    dtbNodeServer.getDTBController().showMessage(dtbNodeServer.getDTBController().getReadyMessage());
    dtbNodeServer.getDTBController().setBusy(false);
  }
  
  
  
  
  //---------------------------------------------------------------------------------------------------
  //	HelperFunctions
  
  /**
   * Erzeuge TreeModel für Baum
   *  
   */
  private void createTreeModel(DTBNodeObject rootObject) {
	
	  // The model and root are copied into locals so the anonymous job can capture them.
	  DTBModel DTB_MODEL = dtbNodeServer.getDTBController().getDTBModel();
	  DTBNodeObject ROOT_OBJECT = rootObject;
	  
	
	  Runnable NODE_JOB = new Runnable()
	  {
		  public void run()
		  {
			  // The root node has a null parent. The DTBTreeModel is not kept here; it only
			  // receives the model in its constructor.
			  DTBNode ROOT_NODE = new DTBNode(null,ROOT_OBJECT);
			  new DTBTreeModel(ROOT_NODE,DTB_MODEL);
			  DTB_MODEL.setActionNode(ROOT_NODE);
		  }
	  };
	  GuiUtilities.invokeLater(NODE_JOB);
  }
  

  /**
    * Erzeugt den Pfad zur zuletzt editierten Stueckliste
    * 
    */
   private void restorePathToEditedBOM() {
   	// The source BOM of the edit info is preferred and the editor BOM is the fallback. With no
   	// edit info, or with neither BOM set, the model's info list is left as it is.
   	if (dtbNodeServer.getDTBController().getDTBModel() instanceof BESelectionModel) {
   		BESelectionModel BESM = (BESelectionModel) dtbNodeServer.getDTBController().getDTBModel();

   		if (BESM.getBEEditInfo() != null) {
   			BOMNodeObject editedBOM = BESM.getBEEditInfo().getSourceBOM();
    		
			if (editedBOM == null) editedBOM = BESM.getBEEditInfo().getEditorBOM();
  		
    		if (editedBOM != null) loadBOMListForBOM(editedBOM);
    		
    	}
	}
  }

	
  private void loadBOMListForBOM(BOMNodeObject bom) {
	if (bom == null) return;
	
	// Both properties must exist with non-null values, because getValue() and toString() are
	// called on them directly.
	String PART_NUMBER = bom.getPropertyTable().get("Part Number").getValue().toString();
	String PART_NAME = bom.getPropertyTable().get("Part Name").getValue().toString();
		
	// The action carries the BOM as its object and uses LOAD_BOM_LIST as both name and command.
	// Its load info holds the part number and name and an empty article group array.
	DTBActionEvent LOAD_BOM_LIST_ACTION = new DTBActionEvent(bom,null,
															"LOAD_BOM_LIST",
															"LOAD_BOM_LIST",
															new BEPartLoadInfo(PART_NUMBER,PART_NAME,new AdmArtikelGruppe[0]),
															false);	

	DTBNodeInfo[] bomListInfos = null;
	try {
		// The data server is called directly on this thread, not through the node server, so the
		// list is in the model before the ready message is shown.
		bomListInfos = dtbNodeServer.getDTBNodeDataServer().dtbActionPerformed(LOAD_BOM_LIST_ACTION);
	}
	catch(Exception e) {
		// Any failure silently leaves the model with an empty info list and shows no message.
		dtbNodeServer.getDTBController().getDTBModel().setDTBNodeInfos(new Vector());
		return;
	}
		
	// A null result is also stored as an empty Vector, so the model never receives null here.
	dtbNodeServer.getDTBController().getDTBModel().setDTBNodeInfos(bomListInfos == null ? new Vector() : new Vector(Arrays.asList(bomListInfos)));
  }
}
