/*
 * Turns action commands from the BOM data-browser views into edits of the component list held by a
 * BEEditModel, into modal dialogs, and into AdminService and BasicService calls made through
 * ServiceLocator. dtbActionPerformed is the single entry point, and several dialogs built here
 * send follow-up commands back through the view's controller so that they can reach it again.
 * getRootNodeObject must first be called with the BEEditController, because it stores the
 * beEditModel field that most helpers read without checking it. compList holds components waiting
 * for a product version until setStkVersFromStkPosition applies one and empties it.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.data.TableOutputModel;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.apptoolkit.services.AppDataServices;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeDataServer;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableSorter;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTableModel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.model.BECompGroup;
import com.peldato.mes.admin.bom.presentation.model.BECompInsertionInfo;
import com.peldato.mes.admin.bom.presentation.model.BEDialogInfo;
import com.peldato.mes.admin.bom.presentation.model.BEEditInfo;
import com.peldato.mes.admin.bom.presentation.model.BEEditMode;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BEPartSelectionTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMEditTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMGroupedEditTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.bom.presentation.view.BEAddBomFromOtherSiteDialog;
import com.peldato.mes.admin.bom.presentation.view.BEDialogFactory;
import com.peldato.mes.admin.bom.presentation.view.BEMessageDialog;
import com.peldato.mes.admin.bom.presentation.view.BEMultiEditProzDialog;
import com.peldato.mes.admin.bom.presentation.view.BEPartLoadInfoView;
import com.peldato.mes.admin.bom.presentation.view.BEPartNumSelectionView;
import com.peldato.mes.admin.bom.presentation.view.BEProductVersionView;
import com.peldato.mes.admin.bom.presentation.view.BERetryDialog;
import com.peldato.mes.admin.bom.presentation.view.BESelectBomVersionDialog;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloSkslDOBranchKey;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.print.PrintTableThread;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.KeyListTable;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/*****************************************************************************************************
 * Aufbau und Verarbeitung des BE-Dateneditor-Modells
 *****************************************************************************************************
 */
public class BENodeEditServer implements DTBNodeDataServer {
  //--ressourcen-------------------------------------------------------------------------------------
  protected static final ResourcePool resPool = ResourcePool.getInstance();

  //--attributen-------------------------------------------------------------------------------------
  public ArrayList<CompNodeObject> compList = new ArrayList<CompNodeObject>();
  /**
   * The texts are read from the shared ResourcePool when each instance is built. The numeric
   * arguments are pool keys, and only the field names hint at what each text is for. Saving,
   * adding alternatives and the retry dialog later read them as message, title or button captions.
   */
  protected final String TXT_ERROR_CREATING_CORBA_SERVER = resPool.getString(60503);
  protected final String TXT_ERROR_READING_BOM_DATA = resPool.getString(65936);
  protected final String TXT_ERROR_RELEASING_BOM = resPool.getString(60219);
  protected final String TXT_ERROR_CHECKING_USAGE_TYPE = resPool.getString(60276);
  protected final String TXT_ERROR_COMP_KEY_NOT_UNIQUE = resPool.getString(60371);
  protected final String TXT_ERROR_COMP_NOT_ADDED = resPool.getString(73042);
  protected final String TXT_ERROR_PART_NOT_UNIQUE = resPool.getString(60090);
  protected final String TXT_DIALOG_BOM_RELEASE_ERROR_TITLE = resPool.getString(60230);
  protected final String TXT_BOM_RELEASED = resPool.getString(60289);
  protected final String TXT_BOM_NOT_RELEASED = resPool.getString(60092);
  protected final String TXT_ERROR_SAVING_BOM_CHANGES = resPool.getString(60181);
  protected final String TXT_ERROR_READING_PART_DATA = resPool.getString(60288);
  protected final String TXT_ERROR_PRINTING_TABLE = resPool.getString(60493);
  protected final String TXT_ERROR_MSG_NO_OUTPUT_DEVICE = resPool.getString(60437);
  protected final String TXT_MSG_NEUE_STK_VERS = resPool.getString(60142);
  protected final String TXT_TITLE_NEUE_STK_VERS = resPool.getString(60435);
  protected final String TXT_MSG_ADD_ALTERNATIVE_MEHRFACH = resPool.getString(60366);
  protected final String TXT_TITLE_ADD_ALTERNATIVE_MEHRFACH = resPool.getString(60383);
  protected final String TXT_BTN_NO = resPool.getString(62198);
  protected final String TXT_BTN_YES = resPool.getString(62782);
  protected final String TXT_BTN_CANCEL = resPool.getString(64990);
  protected final String TXT_DIALOG_ADD_ALT_TO_POS = resPool.getString(73178);

  /**
   * The order matters: JOptionPane.showOptionDialog returns the index of the pressed button in
   * this array. createAddCompAlternativeInfo treats 0 as every position with this article, 1 as
   * only the selected position, and anything else, including -1 for a closed dialog, as doing
   * nothing. The array must stay below the three button texts, because instance initialisers run
   * top to bottom and an earlier placement would capture null captions.
   */
  public final String[] DIALOG_OPTIONS = 
    { 
    TXT_BTN_YES,
    TXT_BTN_NO,
    TXT_BTN_CANCEL
    };
  
  //--attributen-------------------------------------------------------------------------------------
  protected BOMEditTableModel editTableModel = new BOMEditTableModel(null, null);
  /**
   * Both models are built once with null arguments and then reused. createBOMEditTableModel points
   * one of them at the current edit root and returns that same instance each time, so callers
   * share it rather than receiving a fresh table model.
   */
  protected BOMGroupedEditTableModel groupedEditTableModel = new BOMGroupedEditTableModel(null, null);
  /**
   * Set only by getRootNodeObject when it receives a BEEditController. Until then it is null, and
   * setStkVersFromStkPosition, the alternative moves, part loading and loadBOMList all read it
   * without a check.
   */
  protected BEEditModel beEditModel;

  //--attributen-------------------------------------------------------------------------------------
  protected BEEditMode beEditMode = new BEEditMode(true, false);

  
  
  /**
   * The field initialisers run before this body, so the resource texts are already fetched and
   * both table models already built when the constructor returns.
   */
  public BENodeEditServer() throws AppError {
    super();
  }

  // -----------------------------------------------------------------------------------------------
  public void setBEEditMode(BEEditMode beEditMode) {
    // Only stores the mode; the new mode takes effect the next time createBOMEditTableModel runs.
    // The protected overload also rebuilds the table at once.
    this.beEditMode = beEditMode;
  }

  
  // -----------------------------------------------------------------------------------------------
  public BEEditMode getBEEditMode() {
    return(beEditMode);
  } 

  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  // implementation DTBNodeDataServer-Interface                                                  //
  /////////////////////////////////////////////////////////////////////////////////////////////////
  //-----------------------------------------------------------------------------------------------
  public DTBNodeObject getRootNodeObject(Object rootInfo) throws Exception {
    // Only records the edit model of the controller passed in; any other argument leaves
    // beEditModel untouched. The method always returns null, so this server provides no tree root.
    if(rootInfo instanceof BEEditController) { 
      beEditModel = (BEEditModel)((BEEditController)rootInfo).getDTBModel();
    } 
    return(null);
  }

  
  // ----------------------------------------------------------------------------------------------
  public DTBNodeObject[] getChildNodeObjects(DTBNode parentNode) throws Exception {
    // The editor shows its rows through table models, not through a node tree, so every parent
    // gets an empty child array rather than null.
    return(new DTBNodeObject[0]);
  }

  
  // ----------------------------------------------------------------------------------------------
  public DTBNodeInfo[] dtbActionPerformed(DTBActionEvent dtbae) throws Exception {
    // The branches are tested top to bottom, and the first match handles the event. A command
    // whose extra type checks fail drops through to the final return null.
    // CHANGE_COMP_FROM_OTHER_SITE, CHOOSE_STK_VERS_FOR_PART and EDIT_STK_VERS also end there, as
    // do REMOVE_COMPONENT and FIND_NODE when they produce nothing. Any exception is printed and
    // rethrown unchanged to the caller.
    try {
      // The action object is the array of selected view rows. Each row is resolved to its model
      // element, and a BECompGroup is expanded into all its components. The dialog therefore
      // receives a flat list of CompNodeObjects, and rows of other types are skipped.
      if("MULTI_PROZ_DIALOG".equals(dtbae.getActionCommand()) || 
         "MULTI_PROZ_DIALOG_ADD".equals(dtbae.getActionCommand())) {
             DTBTable table = ((DTBNodeTableView)dtbae.getDTBView()).getNodeInfoTable();
             int[] ROWS = (int[])dtbae.getActionObject();
             ArrayList<Object> listiSelRows = new ArrayList<Object>();
             // Both commands open the same dialog; only this flag, which is passed through to it,
             // tells them apart.
             boolean addMode = "MULTI_PROZ_DIALOG_ADD".equals(dtbae.getActionCommand());
             
             for(int i=0; i<ROWS.length; i++) {
                 // The table may be sorted, so a view row index first goes through the
                 // DTBTableSorter before it indexes getVisibleRows of the wrapped DTBTableModel.
                 // Reading getVisibleRows with the raw view index could pick a different element.
                 int realRow = ((DTBTableSorter)table.getModel()).getSortedRowIndex(ROWS[i]);                            
                 Object element = ((DTBTableModel)((DTBTableSorter)table.getModel()).getModel()).getVisibleRows().elementAt(realRow);
                 
                 if(element instanceof BECompGroup) {
                    BECompGroup compGrp = (BECompGroup)element;
                    Iterator<CompNodeObject> iter = compGrp.iterator();
                    while(iter.hasNext()) {
                        listiSelRows.add(iter.next());
                    }
                }
                else if (element instanceof CompNodeObject) {
                    listiSelRows.add(element);
                }    
             }
             
             ((BEEditModel)dtbae.getDTBView().getController().getDTBModel()).getBEMachineGroups();
                         
             // The dialog gets the beEditModel field stored by getRootNodeObject, not the model
             // read from the event's controller just above. The branch always returns null, so the
             // view receives no new node info.
             BEMultiEditProzDialog dialog = new BEMultiEditProzDialog(MesContext.instance().getFrame(), listiSelRows, beEditModel, addMode);             
             dialog.setVisible(true);
             
             return null;
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("REMOVE_COMPONENT_S")) {
    	  
          // Every selected row is resolved to its element first and wrapped in its own event whose
          // action object is a one-element array, because createRemoveCompInfo only ever reads
          // element 0. Resolving all rows before the first deletion means each index is read
          // against the table as it was when the rows were selected.
          DTBTable table = ((DTBNodeTableView)dtbae.getDTBView()).getNodeInfoTable();
          int[] ROWS = (int[])dtbae.getActionObject();
          ArrayList<DTBActionEvent> workList = new ArrayList<DTBActionEvent>();
		
          for(int i=0; i<ROWS.length; i++) {
              int realRow = ((DTBTableSorter)table.getModel()).getSortedRowIndex(ROWS[i]);                            
              Object element = ((DTBTableModel)((DTBTableSorter)table.getModel()).getModel()).getVisibleRows().elementAt(realRow);
              workList.add(new DTBActionEvent(this, dtbae.getDTBView(), "", "", new Object[] {element}, true));
           }
          
           Iterator<DTBActionEvent> iter = workList.iterator();
           while(iter.hasNext()) {
               DTBActionEvent element = iter.next();
               createRemoveCompInfo(element);
           }
           
          return null;
        }
 //      -----------------------------------------------------------------------------------------
        else if(dtbae.getActionCommand().equals("EDIT_PART_NUM_NAME")) {
          // The editing itself is scheduled on the event thread, so this branch returns before the
          // cell editor opens.
          editPartNumName(dtbae);
          return(null);
        }
        //-----------------------------------------------------------------------------------------
        else if(dtbae.getActionCommand().equals("EDIT_BOM") && 
                dtbae.getSource() instanceof BOMNodeObject) {
          // Only a BOMNodeObject source is accepted. The single-element array carries the rebuilt
          // edit table model back to the view.
          BOMNodeObject EDIT_ROOT = (BOMNodeObject)dtbae.getSource(); 
          return(new DTBNodeInfo[] { createBOMEditTableModel(EDIT_ROOT) });
        }
        //-----------------------------------------------------------------------------------------
        else if(dtbae.getDTBView() != null && dtbae.getDTBView().getController() != null &&
                dtbae.getDTBView().getController().getDTBModel() instanceof BEEditModel &&
                dtbae.getActionCommand().equals("SET_EDIT_MODE") &&
                dtbae.getActionObject() instanceof BEEditMode && dtbae.getSource() instanceof BOMNodeObject) {
          // Requires the controller's model to be a BEEditModel, the action object a BEEditMode
          // and the source a BOMNodeObject. The table model rebuilt for the new mode is returned
          // to the view.
          BEEditModel BE_EDIT_MODEL = (BEEditModel)dtbae.getDTBView().getController().getDTBModel();
          BOMNodeObject EDIT_ROOT = (BOMNodeObject)dtbae.getSource();
          BEEditMode BE_EDIT_MODE = (BEEditMode)dtbae.getActionObject();
          return(new DTBNodeInfo[] { setBEEditMode(EDIT_ROOT, BE_EDIT_MODEL, BE_EDIT_MODE) });
        }
        //-----------------------------------------------------------------------------------------
        else if(dtbae.getActionCommand().equals("ADD_COMPONENTS") &&
                dtbae.getDTBView() instanceof DTBNodeTableView) {
          // The returned BEDialogInfo is modal. The part search dialog it wraps later sends
          // LOAD_PARTS back through the controller.
          DTBNodeTableView NODE_TABLE_VIEW = (DTBNodeTableView)dtbae.getDTBView();
          DTBNodeInfo cache = createAddCompInfo(NODE_TABLE_VIEW);        
          return(new DTBNodeInfo[] { cache });
        }
        //-----------------------------------------------------------------------------------------
        else if(dtbae.getActionCommand().equals("ADD_COMP_FROM_OTHER_SITE") &&
                dtbae.getDTBView() instanceof DTBNodeTableView) {
          // The helper opens the site dialog itself and clears the busy flag, so nothing is
          // returned here.
          DTBNodeTableView NODE_TABLE_VIEW = (DTBNodeTableView)dtbae.getDTBView();
          createAddBomFromOtherSite(NODE_TABLE_VIEW);
          return(null);
        }
        //-----------------------------------------------------------------------------------------
        else if(dtbae.getActionCommand().equals("CHANGE_COMP_FROM_OTHER_SITE") && 
                dtbae.getActionObject() instanceof CompNodeObject) {
          // Here the event source is taken as the BEEditModel and the action object as the
          // component to place. Action 0 makes the helper set the BOM header's update code to 0.
          // No node info is returned.
          BEEditModel EDIT_ROOT = (BEEditModel)dtbae.getSource();   
          CompNodeObject CNO = (CompNodeObject)dtbae.getActionObject();
          int action = 0;      
          changeBOMComponentFromOtherSite(EDIT_ROOT, CNO, action);
        }
        //-----------------------------------------------------------------------------------------
        else if(dtbae.getActionCommand().equals("CHOOSE_STK_VERS_FOR_PART") &&
                dtbae.getActionObject() instanceof AdisWerkRef) {
          // Sent by the other-site dialog, which is the event source. The action object names the
          // site and article whose BOM versions are offered next.
          AdisWerkRef ADIS_WERK_REF = (AdisWerkRef)dtbae.getActionObject();
          BEAddBomFromOtherSiteDialog DIALOG = (BEAddBomFromOtherSiteDialog)dtbae.getSource();
          showBomVersSelectionForPart(ADIS_WERK_REF, DIALOG, (DTBNodeTableView)dtbae.getDTBView());
        }
        //-----------------------------------------------------------------------------------------
        else if(dtbae.getActionCommand().equals("EDIT_STK_VERS") &&
                dtbae.getDTBView() instanceof DTBNodeTableView) {
                // The component is parked in compList, and the version view gets this server and a
                // clone of the component's position. setStkVersFromStkPosition later copies the
                // chosen version data onto every component in compList, including this one.
                BEProductVersionView productVersionView = (BEProductVersionView)BEDialogFactory.getBEDialog(BEProductVersionView.class, new Object[] { dtbae.getDTBView().getController() });      
                CompNodeObject comp = (CompNodeObject) dtbae.getActionObject();
 
                StkPosition pos = comp.getCompInfo().clone();
                compList.add(comp);
                productVersionView.showBOMList(this, pos, (DTBNodeTableView)dtbae.getDTBView());
        }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("ADD_COMP_ALTERNATIVE") &&
              dtbae.getDTBView() instanceof DTBNodeTableView) {
        // Follows the same pattern as ADD_COMPONENTS, but the wrapped dialog selects a part number
        // and turns it into an alternative of the selected position.
        DTBNodeTableView NODE_TABLE_VIEW = (DTBNodeTableView)dtbae.getDTBView();
        DTBNodeInfo cache = createAddCompAlternativeInfo(NODE_TABLE_VIEW);        
        return(new DTBNodeInfo[] { cache });
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("MOVE_ALTERNATIVE_DOWN")) {
        // The action object is an array whose first element is the component being moved.
        setDownCompAlt(dtbae);
        return(null);
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("MOVE_ALTERNATIVE_UP")) {
          // An alternative at level 1 is first made the selected default and then swapped one
          // level up. For an alternative at level 3, only the swap with the level-2 alternative
          // happens.
          StkPosition COMP_INFO = ((CompNodeObject)((Object[])dtbae.getActionObject())[0]).getCompInfo();
          if (COMP_INFO.ALTERNATIV ==1){
              setDefaultCompAlt(dtbae);
          }
          setUpCompAlt(dtbae);
        return(null);
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("SET_DEFAULT_ALTERNATIVE")) {
        // Makes the first component of the action object array the selected alternative of its
        // master positions.
        setDefaultCompAlt(dtbae);
        return(null);
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("REMOVE_COMPONENT") && 
              dtbae.getDTBView() instanceof DTBNodeTableView && 
              dtbae.getActionObject() instanceof Object[]) {
        // Needs a non-empty selection and a table-model node info. A dialog info comes back only
        // when removing the basic unit needs confirmation. Ordinary rows are deleted at once, and
        // the branch then falls through to return null.
        DTBNodeTableView NODE_TABLE_VIEW = (DTBNodeTableView)dtbae.getDTBView();
        Object[] SELECTED_COMPS = (Object[])dtbae.getActionObject();
        if(SELECTED_COMPS.length > 0 && 
           NODE_TABLE_VIEW.getDTBNodeInfo() instanceof DTBTableModel) {
          DTBNodeInfo RESULT = createRemoveCompInfo(dtbae);
          if(RESULT != null) {
        	  DTBNodeInfo x[] = { RESULT };
        	  return x; 
          }
        }
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("LOAD_PARTS") && 
              dtbae.getSource() instanceof BOMNodeObject &&  
              dtbae.getActionObject() instanceof BEPartLoadInfo) {
        // The action object holds the search patterns and part groups; the result is a fresh part
        // selection table model.
        BEPartLoadInfo BEPLI = (BEPartLoadInfo)dtbae.getActionObject();
        BOMNodeObject EDIT_ROOT = (BOMNodeObject)dtbae.getSource();
        return(new DTBNodeInfo[] { createPartSelectionTableModel(BEPLI, EDIT_ROOT) });
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("FIND_NODE") && 
              dtbae.getDTBView() instanceof DTBNodeTableView) {
        // Moves the tree's action node to the object behind the selected row. Plain node objects
        // are used directly, a group uses its selected component, and other row types end the
        // action here. If the tree has no node for the object, the branch falls through to return
        // null.
        Object SELECTED_ROW_OBJECT = ((DTBNodeTableView)dtbae.getDTBView()).getNodeInfoTable().getSelectedRowObject();
        //Only try to select BOM tree nodes if the selected row contains a DTBNode object
        //===============================================================================
        DTBNodeObject SELECTED_NODE_OBJECT = null;
        if(SELECTED_ROW_OBJECT instanceof DTBNodeObject) {
          SELECTED_NODE_OBJECT = (DTBNodeObject)SELECTED_ROW_OBJECT;
        }
        else if(SELECTED_ROW_OBJECT instanceof BECompGroup) {
          //Use the component selected by default 
          //=====================================
          SELECTED_NODE_OBJECT = ((BECompGroup)SELECTED_ROW_OBJECT).getSelectedComponent();
        }
        else {
          return(null);
        }

        if(dtbae.getDTBView().getController() != null &&
           dtbae.getDTBView().getController().getDTBModel() != null &&
           dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel() != null) {
          DTBNode SELECTED_NODE = dtbae.getDTBView().getController().getDTBModel().getDTBTreeModel().getNodeForDataObject(SELECTED_NODE_OBJECT);
          if(SELECTED_NODE != null) {
            dtbae.getDTBView().getController().getDTBModel().setActionNode(SELECTED_NODE);
            return(null);
          }
        }
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("UNLOCK_SKSL") && dtbae.getDTBView() != null &&
              dtbae.getDTBView().getController() instanceof BEEditController &&
              dtbae.getDTBView().getController().getDTBModel() instanceof BEEditModel) {
        // Although the guard checks the controller and its model, the casts read the event source
        // as BEEditInfo and the action object as BEEditModel. Only the edit lock of the editor BOM
        // is released; the editor stays open.
        BEEditInfo EDIT_INFO = (BEEditInfo)dtbae.getSource();
        BEEditModel BEEM= (BEEditModel)dtbae.getActionObject();        
        releaseBOM(EDIT_INFO.getEditorBOM(), BEEM);
        return(null);
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("SAVE_BOM_CHANGES") && dtbae.getDTBView() != null &&
              dtbae.getDTBView().getController() instanceof BEEditController &&
              dtbae.getDTBView().getController().getDTBModel() instanceof BEEditModel) {
        // If saving throws, the view is told to enable its buttons again and the exception is
        // rethrown. closeBOMEditor therefore runs only after a save that returned normally, which
        // includes the cases where saveBOMChanges returns without writing anything.
        BEController BE_EDIT_CONTROLLER = (BEEditController)dtbae.getDTBView().getController();
        BEEditModel BE_EDIT_MODEL = (BEEditModel)BE_EDIT_CONTROLLER.getDTBModel();
        try {
          saveBOMChanges(BE_EDIT_MODEL);
        }
        catch(Exception e) {
          //Enable document save operation 
          //==============================
          dtbae.getDTBView().propertyChange(new PropertyChangeEvent(this, "SET_BUTTONS_ENABLED", new Object(), new Object()));          
          throw(e);
        }
        //Close the BOM editor
        //====================
        closeBOMEditor(dtbae);
        return(null);
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("ADD_BOM_ALT_COMPONENTS") &&
                dtbae.getSource() instanceof BOMNodeObject &&
              dtbae.getActionObject() instanceof BECompInsertionInfo) {
          
        // With action 0, addBOMComponents turns a header update code of 0 or -1 into 0 and any
        // other code into 1. compList is left as filled, so a product version chosen later still
        // applies to the new alternative.
        BOMNodeObject EDIT_ROOT = (BOMNodeObject)dtbae.getSource();
        BECompInsertionInfo CII = (BECompInsertionInfo)dtbae.getActionObject();
        int action = 0;
        DTBNodeInfo BOM_CHANGE_INFO = null;
        BOM_CHANGE_INFO = addBOMComponents(EDIT_ROOT, CII, action);
        if(BOM_CHANGE_INFO != null) {
          return(new DTBNodeInfo[] { BOM_CHANGE_INFO });
        }
        return(null);
      }    
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("ADD_BOM_COMPONENTS") && 
              dtbae.getSource() instanceof BOMNodeObject &&
              dtbae.getActionObject() instanceof BECompInsertionInfo) {
        // Action 1 always sets the header update code to 1. compList is cleared right after the
        // insert, so neither the components that addBOMComponents parked there in this call nor
        // any parked earlier receive a later version choice.
        BOMNodeObject EDIT_ROOT = (BOMNodeObject)dtbae.getSource();
        BECompInsertionInfo CII = (BECompInsertionInfo)dtbae.getActionObject();
        int action = 1;
        DTBNodeInfo BOM_CHANGE_INFO = null;
        BOM_CHANGE_INFO = addBOMComponents(EDIT_ROOT, CII, action);
        compList.clear();
        if(BOM_CHANGE_INFO != null) {
          return(new DTBNodeInfo[] { BOM_CHANGE_INFO });
        }
        return(null);
      }          
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("CLOSE_BOM_EDITOR") && 
              dtbae.getSource() instanceof BEEditInfo && dtbae.getDTBView() != null &&
              dtbae.getDTBView().getController() instanceof BEEditController &&
              dtbae.getActionObject() instanceof BEEditModel) {
        // Requires an edit info source, an edit controller and an edit model as action object; the
        // helper always returns null.
        return(closeBOMEditor(dtbae));
      }
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("PRINT_TABLE") && dtbae.getDTBView() != null &&
              dtbae.getDTBView().getController() instanceof BEController &&
              dtbae.getActionObject() instanceof TableOutputModel) {
        // The action object already holds the table content, column names, title and info lines to
        // print.
        printTable(dtbae);
        return(null);
      }      
      //-----------------------------------------------------------------------------------------
      else if(dtbae.getActionCommand().equals("ASSIGN_ATTRIBUTE") &&
				dtbae.getActionObject() != null) {

    	  // The attribute key is built from the position's OBJECT_ID, its POSITION_NR widened to
    	  // long, and the current plant id. The title joins the article and the component name and
    	  // appends the alternative level when it is not 0. For example, article A1, name R5 and
    	  // level 2 give "A1 - R5 - 2", while level 0 gives "A1 - R5".
    	  CompNodeObject comp;
		      
	      if(dtbae.getActionObject() instanceof CompNodeObject) {
	    	  comp = (CompNodeObject)dtbae.getActionObject();
	      }         
	      else if(dtbae.getActionObject() instanceof BECompGroup) {
	    	  //Use the component selected by default 
	          //=====================================
	          comp = ((BECompGroup)dtbae.getActionObject()).getSelectedComponent();
	      }
	      else {
	          return(null);
	      }

	       GloSkslDOBranchKey primaryKey = new GloSkslDOBranchKey(comp.getCompInfo().OBJECT_ID, (long) comp.getCompInfo().POSITION_NR, MesContext.instance().getWerkId());
	       String displayTitle = String.format("%s - %s", comp.getCompInfo().ARTIKEL, comp.getCompInfo().KOMP_NAME);
	       
	       if(comp.getCompInfo().ALTERNATIV != 0)
	    	   displayTitle = String.format("%s - %d", displayTitle, (comp.getCompInfo().ALTERNATIV));
	       
	       AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.BOM_POSITION, primaryKey, displayTitle);
	       dialog.setVisible(true);

          return(null);
      } 
      else if(dtbae.getActionCommand().equals("SHOW_ATTRIBUTE") &&
				dtbae.getActionObject() != null) {

    	  // Builds the same key and title as ASSIGN_ATTRIBUTE. The extra false argument is the
    	  // only difference in how the dialog is opened.
    	  CompNodeObject comp;
		      
	      if(dtbae.getActionObject() instanceof CompNodeObject) {
	    	  comp = (CompNodeObject)dtbae.getActionObject();
	      }         
	      else if(dtbae.getActionObject() instanceof BECompGroup) {
	    	  //Use the component selected by default 
	          //=====================================
	          comp = ((BECompGroup)dtbae.getActionObject()).getSelectedComponent();
	      }
	      else {
	          return(null);
	      }

	       GloSkslDOBranchKey primaryKey = new GloSkslDOBranchKey(comp.getCompInfo().OBJECT_ID, (long) comp.getCompInfo().POSITION_NR, MesContext.instance().getWerkId());
	       String displayTitle = String.format("%s - %s", comp.getCompInfo().ARTIKEL, comp.getCompInfo().KOMP_NAME);
	       
	       if(comp.getCompInfo().ALTERNATIV != 0)
	    	   displayTitle = String.format("%s - %d", displayTitle, (comp.getCompInfo().ALTERNATIV));	       
	       
	       AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.BOM_POSITION, primaryKey, displayTitle, false);
	       dialog.setVisible(true);

          return(null);
      }      
      // Reached by unknown commands and by the branches above that do not return.
      return(null);

    }
    catch(Exception e) {
      // The stack trace is printed here before the caller receives the same exception object.
      e.printStackTrace();
      throw(e);
    }
    
  }

  /*
   * Die Position wird um die übergebene Stückliste nachgezogen
   */
  public void setStkVersFromStkPosition (StkPosition pos) {
	  
	  // Applies the version data of pos to every component parked in compList. The editor BOM
	  // header is marked changed first. If the header is missing, nothing happens and compList
	  // keeps its entries. This method needs beEditModel to have been set by getRootNodeObject.
	  StkHeader PARENT_BOM_INFO = beEditModel.getBEEditInfo().getEditorBOM().getBOMInfo();	 
	  if (PARENT_BOM_INFO == null) return;

	  PARENT_BOM_INFO.stkUpdateInfo.updateCode = Constants.getNewUpdateState(PARENT_BOM_INFO.stkUpdateInfo.updateCode, 0);
	  PARENT_BOM_INFO.stkUpdateInfo.timeStamp  = System.currentTimeMillis();
	  
	  Iterator<CompNodeObject> iter = compList.iterator(); 
	  
	  while (iter.hasNext()) {
		  CompNodeObject cno = iter.next();
		  StkPosition object = cno.getCompInfo();
		  // Only the four version fields are copied; the article, name and type of each parked
		  // position stay as they were.
		  object.STK_VERS_ERZEUGNIS = pos.STK_VERS_ERZEUGNIS;
		  object.FART_ERZEUGNIS = pos.FART_ERZEUGNIS;
		  object.kompSkslStg    = pos.kompSkslStg;
		  object.kompStkVers    = pos.kompStkVers;

          // Only positions still at update code -1 get a new update state, a timestamp and the
          // current person id. Positions with any other code keep their update bookkeeping and
          // only take the version fields.
          if (object.updateInfo.updateCode == -1) {
              object.updateInfo.updateCode = Constants.getNewUpdateState(object.updateInfo.updateCode, 0);
              object.updateInfo.timeStamp  = System.currentTimeMillis();
              object.USER_ID = MesContext.instance().getPersId();
          }
          
		  cno.setCompInfo(object);
	  }
	  // Emptied so that the next version choice starts with an empty list and cannot change these
	  // components again.
	  compList.clear();
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  // non-interface-IMPLEMENTIERUNG
  /////////////////////////////////////////////////////////////////////////////////////////////////
  // ------------------------------------------------------------------------------------------
  protected void finalizeUIJob() {
    //The following method performs all remaining actions of the AWT event queue. This ensures
    //that this thread will be woken up after all other jobs queued for the current model 
    //were processed 
    //==========================================================================================
    Runnable DUMMY_JOB = new Runnable() {
      public void run() {
        //This job is just for synchronizing the UI ...
        //=============================================
      }
    };
    GuiUtilities.invokeAndWait(DUMMY_JOB);
  }  
 
  
  
  //-----------------------------------------------------------------------------------------------
  protected BOMEditTableModel createBOMEditTableModel(BOMNodeObject editRoot) {
    // The same model instance is reused: its DTB model is cleared, its root set to editRoot and
    // its depth reset to 0 before it is returned. With grouping on, the grouped model is returned
    // and the plain one is left as it was; with grouping off, the reverse holds.
    if(beEditMode.getGroupedComponents()) {
      groupedEditTableModel.setDTBModel(null);
      groupedEditTableModel.setRootNodeObject(editRoot);
      groupedEditTableModel.setDepth(0);
      return(groupedEditTableModel);
    }
    else {
      editTableModel.setDTBModel(null);
      editTableModel.setRootNodeObject(editRoot);
      editTableModel.setDepth(0);
    }
    return(editTableModel);
  }
  
  
	// -----------------------------------------------------------------------------------------------
	protected void createAddBomFromOtherSite(DTBNodeTableView nodeTableView) {

		// Works on the single selected row. A group row stands for its selected component, and any
		// other row type ends the action. The component's site references are loaded by component
		// id: if there are any, the other-site dialog opens; otherwise an info message is shown.
		// Each handled outcome clears the controller's busy flag, and service errors go to
		// MesExceptionHandler instead of the caller.
		LogHandler.info("Add Bom/Comp from other site!");
		DTBTable table = nodeTableView.getNodeInfoTable();
		int ROW = table.getSelectedRow();
		if (ROW >= 0) {
			// Uses the same sorted-to-model row translation as dtbActionPerformed.
			int realRow = ((DTBTableSorter) table.getModel()).getSortedRowIndex(ROW);
			Object element = ((DTBTableModel) ((DTBTableSorter) table.getModel()).getModel()).getVisibleRows()
					.elementAt(realRow);
			CompNodeObject object = null;
			if (element instanceof BECompGroup) {
				object = ((BECompGroup) element).getSelectedComponent();
			} else if (element instanceof CompNodeObject) {
				object = (CompNodeObject) element;
			} else {
				nodeTableView.getController().setBusy(false);
				return;
			}

			StkPosition stkPos = object.getCompInfo();
			try {
				// Get a reference to the basic service
				// ====================================
				BasicService service = ServiceLocator.getService(BasicService.class);
				// Load the site references of the component
				// =========================================
				List<AdisWerkRef> adisWerkRefList = service.getAllAdisWerkRefsByObjectId(MesContext.instance().getSessionContext(),
						MesContext.instance().getWerkId(), stkPos.KOMPONENTE_ID);
				if (adisWerkRefList != null && adisWerkRefList.size() > 0) {
					nodeTableView.getController().setBusy(false);
					new BEAddBomFromOtherSiteDialog(MesContext.instance().getFrame(), adisWerkRefList, stkPos,
							beEditModel, nodeTableView);
				} else {
					// A null list and an empty list both count as having no site references; only
					// the resource message is shown.
					GuiOptionPane.showInfoDialog(null, 73043);
					nodeTableView.getController().setBusy(false);
				}
			} catch (Throwable th) {
				LogHandler.error("Exception loading AdisWerkRef-List");
				// Error handling
				// ==============
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				nodeTableView.getController().setBusy(false);
			}
		}
		else {
			// When no row is selected, an info message is shown instead of the dialog.
			GuiOptionPane.showInfoDialog(null, 73044);
			nodeTableView.getController().setBusy(false);
		}
  }
  
  
  // -----------------------------------------------------------------------------------------------
  private void showBomVersSelectionForPart(AdisWerkRef adis_werk_ref, BEAddBomFromOtherSiteDialog dialog, DTBNodeTableView dtbView) {
  
	// The other-site dialog is disposed first, but its title and stored position are still read
	// further down to seed the version dialog.
	dialog.dispose();
	
	try {
		// Get a reference to the admin service
		// ====================================
		AdminService service = ServiceLocator.getService(AdminService.class);
		// Load the stk header data
		// ========================
		StkHeader[] headers = service.getStkHeaderForStkPattern(MesContext.instance().getSessionContext(),
																adis_werk_ref.getWerkIdOther(), 
																adis_werk_ref.getArtNrOther(), 
																"*", 
																new long[0], 
																-1, null);
		// Headers are searched at the other site's plant for its article number, with the pattern
		// "*", no group ids and -1 as the customer. A null result ends the action silently, while
		// an empty array still opens the version dialog.
		if (headers == null) return;
		
		new BESelectBomVersionDialog(MesContext.instance().getFrame(), dialog.getTitle(), headers, dialog.getStkPosition(), beEditModel, dtbView);
		
	} catch (Exception e) {
		e.printStackTrace();
		MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
  	}
  }

  
  // ----------------------------------------------------------------------------------------------
  protected BEDialogInfo createAddCompInfo(DTBNodeTableView nodeTableView) {
    // Wraps a BEPartLoadInfoView in a modal BEDialogInfo rooted at the table's current root node.
    // The listener ignores key and mouse events. CLOSE_VIEW hides the dialog. LOAD_PARTS hides it
    // and sends a LOAD_PARTS event back through the controller, with the root as source and the
    // dialog's action object, the pair the LOAD_PARTS branch of dtbActionPerformed checks for. Any
    // other view command leaves the dialog open.
    final DTBNodeTableView NODE_TABLE_VIEW = nodeTableView;
    final BEPartLoadInfoView DIALOG = new BEPartLoadInfoView(nodeTableView.getController());
    BEDialogInfo ADD_COMP_INFO = new BEDialogInfo(DIALOG, 
                                                   null, 
                                                   nodeTableView.getDTBNodeInfo().getRootNodeObject());
    // ------------------------------------------------------------------------------------------
    DTBViewListener PART_LOAD_LISTENER = new DTBViewListener() {
      public void keyActionPerformed(DTBViewEvent dtbve) {
      }
      //--------------------------------------------------------------------------------------------
      public void mouseActionPerformed(DTBViewEvent dtbve) {
      }
      //--------------------------------------------------------------------------------------------
      public void viewActionPerformed(DTBViewEvent dtbve) {
        String COMMAND = ((ActionEvent)dtbve.getEventObject()).getActionCommand();
        if(COMMAND.equals("CLOSE_VIEW")) {
          DIALOG.setVisible(false);
          NODE_TABLE_VIEW.getController().setBusy(false);
          return;
        }
        if(COMMAND.equals("LOAD_PARTS")) {
          DTBActionEvent LOAD_PARTS_ACTION = new DTBActionEvent(NODE_TABLE_VIEW.getDTBNodeInfo().getRootNodeObject(), 
                                                                NODE_TABLE_VIEW,
                                                                "LOAD_PARTS", 
                                                                "LOAD_PARTS", 
                                                                dtbve.getActionObject(), 
                                                                false);                                                                
          DIALOG.setVisible(false);
          // The busy flag is cleared before the dispatch. An exception from the dispatch is only
          // printed, so the user gets no message from here.
          NODE_TABLE_VIEW.getController().setBusy(false);
          try {
            NODE_TABLE_VIEW.getController().dtbActionPerformed(LOAD_PARTS_ACTION);
          }
          catch(Exception e) {
            e.printStackTrace();
          }
          return;
        }
      }
    };
    DIALOG.addDTBViewListener(PART_LOAD_LISTENER);
    ADD_COMP_INFO.setModal(true);
    return(ADD_COMP_INFO);
  }

  
  // -----------------------------------------------------------------------------------------------
  protected DTBNodeInfo createRemoveCompInfo(final DTBActionEvent DTBAE) { 
	  
    // Only the first selected element is examined; callers that remove several rows call this once
    // per row. The view's node info must be a DTBTableModel, because both deletion paths cast to
    // it.
    final Object[] SELECTED = (Object[])DTBAE.getActionObject();
 
    BOMNodeObject ROOT_BOM = (BOMNodeObject)((DTBNodeTableView)DTBAE.getDTBView()).getDTBNodeInfo().getRootNodeObject();
    StkHeader BOM_INFO = ROOT_BOM.getBOMInfo();

    final StkPosition bomComponent;
    if(SELECTED[0] instanceof BECompGroup) {
      bomComponent = ((BECompGroup)SELECTED[0]).getSelectedComponent().getCompInfo();
    }
    else {
      bomComponent = ((CompNodeObject)SELECTED[0]).getCompInfo();
    }

    //The panel components NUTZEN_BS/NUTZEN_LS are not removed
    if(bomComponent.KOMP_NAME.equals("NUTZEN_BS") || bomComponent.KOMP_NAME.equals("NUTZEN_LS")) {
      return(null);
    }
    // Wenn der Löschversuch einer Basiseinheit ausgeführt wird zuerst Message Fenster öffnen
    // ---------------------------------------------------------------------------------------
     if ((BOM_INFO.lp_id == bomComponent.KOMPONENTE_ID) && (BOM_INFO.lp_id != 0)){
       BEMessageDialog DIALOG = new BEMessageDialog();
       BEDialogInfo REMOVE_COMP_INFO = new BEDialogInfo(DIALOG, 
                                                        null, 
                                                        ROOT_BOM);
// ----------------------------------------------------------------------------------------------
       DTBViewListener DIALOG_LISTENER = new DTBViewListener() {
         public void keyActionPerformed(DTBViewEvent dtbve) {
         }
         //--------------------------------------------------------------------------------------------
         public void mouseActionPerformed(DTBViewEvent dtbve) {
         }
         //--------------------------------------------------------------------------------------------
         public void viewActionPerformed(DTBViewEvent dtbve) {
         String COMMAND = ((ActionEvent)dtbve.getEventObject()).getActionCommand();
          DIALOG.setVisible(false);
          if(COMMAND.equals("OK")) {
           Object[] SELECTED = (Object[])DTBAE.getActionObject();
           ((DTBTableModel)(((DTBNodeTableView)DTBAE.getDTBView()).getDTBNodeInfo())).deleteRow(SELECTED[0]);
          }
          DTBAE.getDTBView().getController().setBusy(false);
         }
       };
// ----------------------------------------------------------------------------------------------

       DIALOG.setMode(1);
       DIALOG.showButtons(true);
       DIALOG.setTitle(ResourcePool.getInstance().getString(77803));
       DIALOG.setMessage(ResourcePool.getInstance().getString(77804));
       DIALOG.addDTBViewListener(DIALOG_LISTENER);
       REMOVE_COMP_INFO.setModal(true);
       return(REMOVE_COMP_INFO);
     }
     else {
    	 try {
    		 // The deletion runs on the event thread and this call waits for it, so the row is
    		 // gone before the method returns null. An exception from the deletion is only
    		 // printed.
    		 GuiUtilities.invokeAndWait(new Runnable() {
    			 public void run() {
    				 ((DTBTableModel)(((DTBNodeTableView)DTBAE.getDTBView()).getDTBNodeInfo())).deleteRow(SELECTED[0]);
    			 }
    		 });
    	 }
    	 catch(Exception e) {
    		 e.printStackTrace();
    	 }
    	 return null;
     }	
  } 
  
  // ----------------------------------------------------------------------------------------------
  protected void setDefaultCompAlt(final DTBActionEvent DTBAE) {

    // Makes the component at element 0 of the action object the selected alternative of every
    // master position with the same type and name, a level of 0 and an update code other than 2.
    // The header is marked changed for each match. The event source must be the root
    // BOMNodeObject.
    final CompNodeObject[] EDITOR_COMPS = beEditModel.getEditorComponents();
    final CompNodeObject COMPONENT = (CompNodeObject)((Object[])DTBAE.getActionObject())[0];
    StkPosition COMP_INFO = COMPONENT.getCompInfo();

    final BOMNodeObject ROOT_BOM = (BOMNodeObject)DTBAE.getSource();
    final StkHeader BOM_INFO = ROOT_BOM.getBOMInfo();
    // For a component whose article group type is "L", ignoring case, the header's lp fields take
    // its article, description and id. The loop below also copies its part data onto every
    // NUTZEN_BS and NUTZEN_LS position.
    if (COMP_INFO.artgrp_typ.equalsIgnoreCase("L")){
        BOM_INFO.lp = COMP_INFO.ARTIKEL;
        BOM_INFO.lp_bez = COMP_INFO.ARTBEZ;
        BOM_INFO.lp_id = COMP_INFO.KOMPONENTE_ID;
    }
    
    for(int c=0; c<EDITOR_COMPS.length; c++) {
      StkPosition NEXT_COMP_INFO = EDITOR_COMPS[c].getCompInfo();
      if(NEXT_COMP_INFO.updateInfo.updateCode != 2 && NEXT_COMP_INFO.ALTERNATIV == 0 && NEXT_COMP_INFO.KOMP_ART == COMP_INFO.KOMP_ART && NEXT_COMP_INFO.KOMP_NAME.equals(COMP_INFO.KOMP_NAME)) {
    	BOM_INFO.stkUpdateInfo.updateCode = Constants.getNewUpdateState(BOM_INFO.stkUpdateInfo.updateCode, 0);   
        BOM_INFO.stkUpdateInfo.timeStamp  = System.currentTimeMillis(); 
        EDITOR_COMPS[c].setSelectedAlternatives(new CompNodeObject[] { COMPONENT });
        ((DTBNodeTableView)DTBAE.getDTBView()).getNodeInfoTable().repaint();
      }        
      // The panel positions take the chosen component's article, description, group fields,
      // component id and unit.
      if (COMP_INFO.artgrp_typ.equalsIgnoreCase("L")&&(NEXT_COMP_INFO.KOMP_NAME.equals("NUTZEN_BS") || NEXT_COMP_INFO.KOMP_NAME.equals("NUTZEN_LS"))) { 
          NEXT_COMP_INFO.ARTIKEL = COMP_INFO.ARTIKEL;
          NEXT_COMP_INFO.ARTBEZ = COMP_INFO.ARTBEZ;
          NEXT_COMP_INFO.artgrp = COMP_INFO.artgrp;
          NEXT_COMP_INFO.artgrp_bez = COMP_INFO.artgrp_bez;
          NEXT_COMP_INFO.artgrp_id = COMP_INFO.artgrp_id;
          NEXT_COMP_INFO.artgrp_typ = COMP_INFO.artgrp_typ;
          NEXT_COMP_INFO.KOMPONENTE_ID = COMP_INFO.KOMPONENTE_ID;
          NEXT_COMP_INFO.meh = COMP_INFO.meh;
          NEXT_COMP_INFO.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO.updateInfo.updateCode, 0);
          EDITOR_COMPS[c].setCompInfo(NEXT_COMP_INFO);
          }
    }
  }

  
  // ----------------------------------------------------------------------------------------------
  protected void setUpCompAlt(final DTBActionEvent DTBAE) {
 
      // Finds the master positions of the component's group, using the same rule as
      // setDefaultCompAlt, and among their alternatives the one exactly one level lower. The two
      // levels are swapped, both positions and the header are marked changed, the master's order
      // is exchanged and the table is repainted. The method returns after the first swap, so at
      // most one pair moves; with no such neighbour, nothing changes. For example, levels 3 and 2
      // become 2 and 3.
      final CompNodeObject[] EDITOR_COMPS = beEditModel.getEditorComponents();
      final CompNodeObject COMPONENT = (CompNodeObject)((Object[])DTBAE.getActionObject())[0];
      StkPosition COMP_INFO = COMPONENT.getCompInfo();

      final BOMNodeObject ROOT_BOM = (BOMNodeObject)DTBAE.getSource();
      final StkHeader BOM_INFO = ROOT_BOM.getBOMInfo();
      
      for(int c=0; c<EDITOR_COMPS.length; c++) {
      StkPosition NEXT_COMP_INFO = EDITOR_COMPS[c].getCompInfo();
      if(NEXT_COMP_INFO.updateInfo.updateCode != 2 && NEXT_COMP_INFO.ALTERNATIV == 0 && NEXT_COMP_INFO.KOMP_ART == COMP_INFO.KOMP_ART && NEXT_COMP_INFO.KOMP_NAME.equals(COMP_INFO.KOMP_NAME)) {
      
          CompNodeObject[] alternativ = (CompNodeObject[])EDITOR_COMPS[c].getAlternatives();
          for(int i=0;i<alternativ.length;i++){
              if (alternativ[i].getCompInfo().ALTERNATIV == COMP_INFO.ALTERNATIV -1 ){
          
                  BOM_INFO.stkUpdateInfo.updateCode = Constants.getNewUpdateState(BOM_INFO.stkUpdateInfo.updateCode, 0);    
                  BOM_INFO.stkUpdateInfo.timeStamp  = System.currentTimeMillis();            
                  StkPosition COMP_INFO_ALT = alternativ[i].getCompInfo();
          
                  COMP_INFO.ALTERNATIV = COMP_INFO.ALTERNATIV-1;
                  COMP_INFO.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO.updateInfo.updateCode, 0);
                  COMPONENT.setCompInfo(COMP_INFO);
          
                  COMP_INFO_ALT.ALTERNATIV = COMP_INFO_ALT.ALTERNATIV + 1;
                  COMP_INFO_ALT.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO_ALT.updateInfo.updateCode, 0);
                  alternativ[i].setCompInfo(COMP_INFO_ALT);
                  
                  // In both move methods, the alternative that had the lower level before the swap
                  // is passed first: here the neighbour, and in setDownCompAlt the moved
                  // component.
                  EDITOR_COMPS[c].exChangeAlternatives(alternativ[i], COMPONENT);
                  ((DTBNodeTableView)DTBAE.getDTBView()).getNodeInfoTable().repaint();
          
                  return;
              }
          }
      }
      }
  }

  
  // ----------------------------------------------------------------------------------------------
  protected void setDownCompAlt(final DTBActionEvent DTBAE) {

	  // Mirrors setUpCompAlt, with the alternative one level higher as the neighbour. A component
	  // at level 1 with a level-2 neighbour ends at level 2, and the neighbour at level 1. At most
	  // one swap is done, and at the highest level nothing changes.
	  final CompNodeObject[] EDITOR_COMPS = beEditModel.getEditorComponents();
      final CompNodeObject COMPONENT = (CompNodeObject)((Object[])DTBAE.getActionObject())[0];
      StkPosition COMP_INFO = COMPONENT.getCompInfo();

      final BOMNodeObject ROOT_BOM = (BOMNodeObject)DTBAE.getSource();
      final StkHeader BOM_INFO = ROOT_BOM.getBOMInfo();
      
      for(int c=0; c<EDITOR_COMPS.length; c++) {
      StkPosition NEXT_COMP_INFO = EDITOR_COMPS[c].getCompInfo();
      if(NEXT_COMP_INFO.updateInfo.updateCode != 2 && NEXT_COMP_INFO.ALTERNATIV == 0 && NEXT_COMP_INFO.KOMP_ART == COMP_INFO.KOMP_ART && NEXT_COMP_INFO.KOMP_NAME.equals(COMP_INFO.KOMP_NAME)) {
      
          CompNodeObject[] alternativ = (CompNodeObject[])EDITOR_COMPS[c].getAlternatives();
          for(int i=0;i<alternativ.length;i++){
              if (alternativ[i].getCompInfo().ALTERNATIV == COMP_INFO.ALTERNATIV +1 ){
          
                  BOM_INFO.stkUpdateInfo.updateCode = Constants.getNewUpdateState(BOM_INFO.stkUpdateInfo.updateCode, 0);    
                  BOM_INFO.stkUpdateInfo.timeStamp  = System.currentTimeMillis();            
                  StkPosition COMP_INFO_ALT = alternativ[i].getCompInfo();
          
                  COMP_INFO.ALTERNATIV = COMP_INFO.ALTERNATIV+1;
                  COMP_INFO.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO.updateInfo.updateCode, 0);
                  COMPONENT.setCompInfo(COMP_INFO);
          
                  COMP_INFO_ALT.ALTERNATIV = COMP_INFO_ALT.ALTERNATIV -1;
                  COMP_INFO_ALT.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO_ALT.updateInfo.updateCode, 0);
                  alternativ[i].setCompInfo(COMP_INFO_ALT);
                  
                  EDITOR_COMPS[c].exChangeAlternatives(COMPONENT, alternativ[i]);
                  ((DTBNodeTableView)DTBAE.getDTBView()).getNodeInfoTable().repaint();
          
                  return;
              }
          }
      }
      }
    }
  
  

  //-----------------------------------------------------------------------------------------------
  protected BEDialogInfo createAddCompAlternativeInfo(DTBNodeTableView nodeTableView) {
    // Wraps a BEPartNumSelectionView in a modal, titled BEDialogInfo. The listener closes the
    // dialog on CLOSE_VIEW or when no part comes back. Otherwise the returned StkPosition becomes
    // a new alternative, sent as an ADD_BOM_ALT_COMPONENTS event through the controller, either
    // for the selected position only or for every editor position with the same article.
    final DTBNodeTableView NODE_TABLE_VIEW = nodeTableView;
    final BEPartNumSelectionView DIALOG = new BEPartNumSelectionView(nodeTableView.getController());
    BEDialogInfo ADD_COMP_ALT_INFO = new BEDialogInfo(DIALOG, 
                                                   null, 
                                                   nodeTableView.getDTBNodeInfo().getRootNodeObject());
    // ------------------------------------------------------------------------------------------
    DTBViewListener PART_LOAD_LISTENER = new DTBViewListener() {
      public void keyActionPerformed(DTBViewEvent dtbve) {
      }
      //--------------------------------------------------------------------------------------------
      public void mouseActionPerformed(DTBViewEvent dtbve) {
      }
      //--------------------------------------------------------------------------------------------
      public void viewActionPerformed(DTBViewEvent dtbve) {
        String COMMAND = ((ActionEvent)dtbve.getEventObject()).getActionCommand();
        if(COMMAND.equals("CLOSE_VIEW")) {
          DIALOG.setVisible(false);
          NODE_TABLE_VIEW.getController().setBusy(false);
          return;
        }

        //-----------------------------------------------------------------------------------------    
        //No selected part returned: close the dialog
        //===========================================================================================
        if(dtbve.getActionObject() == null) {
           DIALOG.setVisible(false);
           NODE_TABLE_VIEW.getController().setBusy(false);
           return;
        }

        {
          BEEditModel BEEM = (BEEditModel)NODE_TABLE_VIEW.getController().getDTBModel();
          // The first of the view's selected objects is the target position; a group stands for
          // its selected component.
          Object[] SELECTED_POSITIONS =  NODE_TABLE_VIEW.getActionObjects();
          //Execute the component insertion action
          //======================================
          StkPosition SELECTED_PART = (StkPosition)dtbve.getActionObject();
          CompNodeObject[] table_pos = BEEM.getEditorComponents();
          CompNodeObject SELECTED_COMP = (SELECTED_POSITIONS[0] instanceof BECompGroup ? ((BECompGroup)SELECTED_POSITIONS[0]).getSelectedComponent() : (CompNodeObject)SELECTED_POSITIONS[0]);

          // idx2 counts the editor positions whose article equals the target's, the target
          // included. If the article is used in 3 positions, idx2 is 3 and the question is asked.
          // If it is used once, idx2 is 1 and erg is set to 1 without asking.
          int idx2 = 0;
          int erg= -1;
          for(int idx1=0; idx1<table_pos.length; idx1++){
              if(SELECTED_COMP.getCompInfo().ARTIKEL.equals(table_pos[idx1].getCompInfo().ARTIKEL)) {
                  idx2++;    
              }
          }
                   
          if(idx2 == 1){
              erg = 1;
          } else {
             Object[] ers = new Object[1];
             ers[0] = SELECTED_COMP.getCompInfo().ARTIKEL;
             // The article number is the single MessageFormat argument. The reply is the button
             // index in DIALOG_OPTIONS, or -1 if the dialog is closed.
             erg = JOptionPane.showOptionDialog( null , 
            		 							MessageFormat.format( TXT_MSG_ADD_ALTERNATIVE_MEHRFACH, ers),
                                                 TXT_TITLE_ADD_ALTERNATIVE_MEHRFACH,
                                                 javax.swing.JOptionPane.YES_NO_CANCEL_OPTION,
                                                 javax.swing.JOptionPane.QUESTION_MESSAGE, 
                                                 null,
                                                 DIALOG_OPTIONS,
                                                 DIALOG_OPTIONS[0]);
          }
          
          
          // For the first option, every editor position with the target's article gets its own
          // alternative. Each pass builds a fresh position from that master, replaces its part
          // data with the selected part, resets the version fields and dispatches one
          // ADD_BOM_ALT_COMPONENTS event. The dialog is hidden and the busy flag cleared on each
          // matching pass.
          if(erg==0){
              for(int i=0; i<table_pos.length; i++) {  
      
                   StkPosition MASTER_POSITION =  BEModel.createComponent(table_pos[i].getCompInfo());
                   if(SELECTED_COMP.getCompInfo().ARTIKEL.equals(MASTER_POSITION.ARTIKEL)){
               
                     BECompInsertionInfo CII = new BECompInsertionInfo(NODE_TABLE_VIEW.getController().getDTBModel(), 
                                                                       NODE_TABLE_VIEW.getDTBNodeInfo().getRootNodeObject());
                     // The component type is looked up by the master's KOMP_ART in the model's
                     // type table and passed on, so that addBOMComponents can set KOMP_ART on the
                     // new alternative.
                     @SuppressWarnings("rawtypes")
			         CodeValueMap COMP_TYPE = (CodeValueMap)BEEM.getBECompTypes().get(MASTER_POSITION.KOMP_ART);
               
                     //Insert the selected component data into the master component data object
                     //========================================================================
                     MASTER_POSITION.ARTIKEL = SELECTED_PART.ARTIKEL;
                     MASTER_POSITION.ARTBEZ = SELECTED_PART.ARTBEZ;
                     MASTER_POSITION.KOMPONENTE_ID = SELECTED_PART.KOMPONENTE_ID; 
                     MASTER_POSITION.ERZEUGNIS_FLAG = SELECTED_PART.ERZEUGNIS_FLAG;
                     //Reset the BOM version data
                     //==========================
                     MASTER_POSITION.STK_VERS_ERZEUGNIS = 0;
                     MASTER_POSITION.FART_ERZEUGNIS = 0;
                     MASTER_POSITION.kompStkVers = 0;
                     MASTER_POSITION.kompSkslStg = 0;
                     MASTER_POSITION.TXT_CODE = 0;
               
                     // Parts whose ERZEUGNIS_FLAG is 'J' open the product version view with this
                     // server and the new position before the insertion is dispatched.
                     if(MASTER_POSITION.ERZEUGNIS_FLAG == 'J') {                     
                       BEProductVersionView productVersionView = (BEProductVersionView)BEDialogFactory.getBEDialog(BEProductVersionView.class, new Object[] { NODE_TABLE_VIEW.getController() });                       
                       productVersionView.showBOMList(BENodeEditServer.this, MASTER_POSITION, NODE_TABLE_VIEW);
                     }

                    
                     // Alternative mode with one component and no generated names makes
                     // addBOMComponents use KOMP_NAME as the single name. It then attaches the
                     // alternative to an existing position of the same type and name.
                     CII.setAlternative(true);

                     CII.setSelectedPart(MASTER_POSITION);
                     CII.setCompNameDescription(MASTER_POSITION.KOMP_NAME);
                     CII.setCompType(COMP_TYPE);
                     CII.setAutoCreateNames(false);
                     CII.setNumberOfComponents(1);
                     DIALOG.setVisible(false);
                     NODE_TABLE_VIEW.getController().setBusy(false);
                     try {
                     
                       // The root node object is the event source and the insertion info is the
                       // action object, the pair that the ADD_BOM_ALT_COMPONENTS branch checks
                       // for. Dispatch errors are only printed.
                       NODE_TABLE_VIEW.getController().dtbActionPerformed(new DTBActionEvent(CII.getRootNodeObject(),                                                                             
                                                                                                             NODE_TABLE_VIEW,
                                                                                                             "ADD_BOM_ALT_COMPONENTS",
                                                                                                             "ADD_BOM_ALT_COMPONENTS",
                                                                                                             CII,
                                                                                                             false));
                     
                     }
                     catch(Exception e) {
                       e.printStackTrace();
                     }
                   }
                  }
              return;
            }
            else if(erg==1){ 

          StkPosition MASTER_POSITION ;
          // For the second option, only the selected position is used. A plain component row
          // supplies its own data, and a group row supplies its selected component's data.
          if(SELECTED_POSITIONS[0] instanceof CompNodeObject) {
            MASTER_POSITION =  BEModel.createComponent(((CompNodeObject)SELECTED_POSITIONS[0]).getCompInfo());
          }         
          else if(SELECTED_POSITIONS[0] instanceof BECompGroup) {
            MASTER_POSITION =  BEModel.createComponent(((BECompGroup)SELECTED_POSITIONS[0]).getSelectedComponent().getCompInfo());
          }
          else {
            MASTER_POSITION = null;
          }
          
          @SuppressWarnings("rawtypes")
		  CodeValueMap COMP_TYPE = (CodeValueMap)BEEM.getBECompTypes().get(MASTER_POSITION.KOMP_ART);
    
          //Insert the selected component data into the master component data object
          //========================================================================
          MASTER_POSITION.ARTIKEL = SELECTED_PART.ARTIKEL;
          MASTER_POSITION.ARTBEZ = SELECTED_PART.ARTBEZ;
          MASTER_POSITION.KOMPONENTE_ID = SELECTED_PART.KOMPONENTE_ID; 
          MASTER_POSITION.ERZEUGNIS_FLAG = SELECTED_PART.ERZEUGNIS_FLAG;
          //Reset the BOM version data
          //==========================
          MASTER_POSITION.STK_VERS_ERZEUGNIS = 0;
          MASTER_POSITION.FART_ERZEUGNIS = 0;
          MASTER_POSITION.kompStkVers = 0;
          MASTER_POSITION.kompSkslStg = 0;
          MASTER_POSITION.TXT_CODE = 0;
    
          if(MASTER_POSITION.ERZEUGNIS_FLAG == 'J') {                     
            BEProductVersionView productVersionView = (BEProductVersionView)BEDialogFactory.getBEDialog(BEProductVersionView.class, new Object[] { NODE_TABLE_VIEW.getController() });                       
            productVersionView.showBOMList(BENodeEditServer.this, MASTER_POSITION, NODE_TABLE_VIEW);
          }
          //Pass the component creation request to the controller together with the
          //initialized component info
          //===============================================================================
          BECompInsertionInfo CII = new BECompInsertionInfo(NODE_TABLE_VIEW.getController().getDTBModel(), 
                                                            NODE_TABLE_VIEW.getDTBNodeInfo().getRootNodeObject());
          // The insertion info is set up as in the first option, but the event is sent only once.
          CII.setAlternative(true);
          CII.setSelectedPart(MASTER_POSITION);
          CII.setCompNameDescription(MASTER_POSITION.KOMP_NAME);
          CII.setCompType(COMP_TYPE);
          CII.setAutoCreateNames(false);
          CII.setNumberOfComponents(1);
          DIALOG.setVisible(false);
          NODE_TABLE_VIEW.getController().setBusy(false);
          try {
          
            NODE_TABLE_VIEW.getController().dtbActionPerformed(new DTBActionEvent(CII.getRootNodeObject(),                                                                             
                                                                                                  NODE_TABLE_VIEW,
                                                                                                  "ADD_BOM_ALT_COMPONENTS",
                                                                                                  "ADD_BOM_ALT_COMPONENTS",
                                                                                                  CII,
                                                                                                  false));
          
          }
          catch(Exception e) {
            e.printStackTrace();
          }
          return;
            }
            else 
              return;
          
        }
      }
    };
    // The dialog info is modal, like the other dialog infos built here.
    DIALOG.setTitle(TXT_DIALOG_ADD_ALT_TO_POS);
    DIALOG.addDTBViewListener(PART_LOAD_LISTENER);
    ADD_COMP_ALT_INFO.setModal(true);
    return(ADD_COMP_ALT_INFO);
  } 

  
  // -----------------------------------------------------------------------------------------------
  protected void editPartNumName(final DTBActionEvent DTBAE) {
    // Cell editing is scheduled with invokeLater, so it runs on the event thread after the current
    // event. Model column 1 is converted to its view index, so editing hits the right cell when
    // columns were moved: if model column 1 is shown third, editCellAt gets 2. When no row is
    // selected or the column is not shown, nothing happens and the busy flag stays set.
    final  DTBTable TABLE = ((DTBNodeTableView)DTBAE.getDTBView()).getNodeInfoTable();
    try {
      GuiUtilities.invokeLater(new Runnable() {
        public void run() {
          int ROW = TABLE.getSelectedRow();
          int COL = TABLE.convertColumnIndexToView(1);
          if((ROW >= 0 && ROW < TABLE.getRowCount()) && (COL >= 0 && COL < TABLE.getColumnCount())) {
           //Cancel the pending busy flag
           //============================
           TABLE.getController().setBusy(false); 
           TABLE.editCellAt(ROW, COL);
          }                
        }
      });
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  
  // -----------------------------------------------------------------------------------------------
  protected BEPartSelectionTableModel createPartSelectionTableModel(BEPartLoadInfo bePartLoadInfo, BOMNodeObject editRoot) throws AppError {
    // Searches parts by the dialog's number and name patterns, restricted to the chosen part
    // groups and the edit model's customer. For example, groups with ids 10 and 20 give
    // PART_GRP_IDS {10, 20}. If the service call fails, the error is reported and the table model
    // is filled with null.
    BEPartSelectionTableModel PART_SELECTION_TM = new BEPartSelectionTableModel(editRoot, null);
    
    AdmArtikelGruppe[] SELECTED_PART_GRPS = bePartLoadInfo.getSelectedPartGroups();
    long[] PART_GRP_IDS = new long[SELECTED_PART_GRPS.length];
    long CUSTOMER_ID = beEditModel.getBECustomer().cust_id;
    for(int pg=0; pg<PART_GRP_IDS.length; pg++) {
      PART_GRP_IDS[pg] = SELECTED_PART_GRPS[pg].artGrpId;
    }
    StkPosition[] parts = null;
    try {
    	// Get a reference to the admin service
    	// ====================================
    	AdminService service = ServiceLocator.getService(AdminService.class);
    	// Load the part data
    	// ==================
    	parts = service.getStkPositionDataForPartNumNameAndArtGrpIds(MesContext.instance().getSessionContext(),
                                                                 MesContext.instance().getWerkId(),
    		                                                           bePartLoadInfo.getPartNumberPattern(), 
                                                                 bePartLoadInfo.getPartNamePattern(), 
                                                                 PART_GRP_IDS,                                                                 
                                                                 CUSTOMER_ID);
    }
    catch(Throwable th) {
    	// Error handling
    	// ==============
    	MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    PART_SELECTION_TM.setTableData(parts);
    return(PART_SELECTION_TM);
  }

  
  // -----------------------------------------------------------------------------------------------
  protected void saveBOMChanges(BEEditModel beEditModel) throws AppError {

    // Collects every editor position, its alternatives and any previous-version records into one
    // array, checks for duplicate keys, and then decides between a new BOM version and an in-place
    // update. AppErrors for duplicates leave before any server call. Server failures are reported
    // and rethrown as AppError.
    final CompNodeObject[] EDITOR_COMPONENTS = beEditModel.getEditorComponents();
    // A null component array counts as empty, which yields an empty position array.
    final int EC_COUNT = (EDITOR_COMPONENTS != null ? EDITOR_COMPONENTS.length : 0);
    Vector<StkPosition> UPDATED_STK_POSITIONS = new Vector<StkPosition>(EC_COUNT);
    Vector<StkPartHerstInfoStruct> UPDATED_SUPPLIER_PERMISSIONS = new Vector<StkPartHerstInfoStruct>();
    StkHeader sourceBOMInfo = null;
    StkHeader editorBOMInfo = null;
    boolean copyStructure = false;
    
    if(beEditModel.getBEEditInfo() != null) {
      if(beEditModel.getBEEditInfo().getSourceBOM() != null) {
        sourceBOMInfo = beEditModel.getBEEditInfo().getSourceBOM().getBOMInfo();
      }
      if(beEditModel.getBEEditInfo().getEditorBOM() != null) {
        editorBOMInfo = beEditModel.getBEEditInfo().getEditorBOM().getBOMInfo();
      }
      if(sourceBOMInfo != null && editorBOMInfo != null) {
        copyStructure = beEditModel.getBEEditInfo().getCopyBOMStructure();
      }
    }
    for(int ec=0; ec<EC_COUNT; ec++) {
      StkPosition STK_POSITION = EDITOR_COMPONENTS[ec].getCompInfo();
      DTBNodeObject[] ALTERNATIVES = EDITOR_COMPONENTS[ec].getAlternatives();
      UPDATED_STK_POSITIONS.addElement(STK_POSITION);
      //Check if the current list of data records to be updated contains a record for a 
      //component with an identical key. This check prevents the stored procedure from 
      //complaining about duplicate rows ...
      //===========================================================================    
      List<String> checkList = new ArrayList<String>();
      // The duplicate check runs per master position. The master and those of its alternatives
      // whose update code is not 2 must have distinct KOMPONENTE_ID/kompStkVers pairs: a master at
      // 500/0 with an alternative at 500/0 throws, while 500/0 and 500/1 pass. Pairs are not
      // compared across different masters.
      checkList.add(STK_POSITION.KOMPONENTE_ID + "/" + STK_POSITION.kompStkVers);
      
      for(int a=0; a<ALTERNATIVES.length; a++) {
        StkPosition ALT_POS = ((CompNodeObject)ALTERNATIVES[a]).getCompInfo();
                
        if(ALT_POS.updateInfo.updateCode != 2 &&
           checkList.contains(ALT_POS.KOMPONENTE_ID + "/" + ALT_POS.kompStkVers)) {
          // This error is thrown before the server calls. Server errors are handled inside the
          // try below and then also leave this method as an exception.
          throw(new AppError(1, 
          						TXT_ERROR_SAVING_BOM_CHANGES +
                      "\n" +
                      ResourcePool.getInstance().getMessage(74555, new Object[] { ALT_POS.KOMP_NAME })));
        }
        if(ALT_POS.updateInfo.updateCode != 2) {
          checkList.add(ALT_POS.KOMPONENTE_ID + "/" + ALT_POS.kompStkVers);
        }        
        //If a previous BOM version data was included for the current alternative, 
        //add this data set to the list of updated BOM positions
        //=================================================================
        if(ALT_POS.history != null && ALT_POS.history.length > 0) {
          // history[0] records are inserted at index 0 rather than appended, so all of them come
          // before the current positions. For example, masters A with history hA and B with
          // history hB give the order hB, hA, A, B.
          UPDATED_STK_POSITIONS.insertElementAt(ALT_POS.history[0], 0);
        }
        UPDATED_STK_POSITIONS.addElement(ALT_POS);
      }
      //If a previous BOM version data was included for the current main component,
      //add this data set to the list of updated BOM positions
      //======================================================
      if(STK_POSITION.history != null && STK_POSITION.history.length > 0) {
        UPDATED_STK_POSITIONS.insertElementAt(STK_POSITION.history[0], 0);
      }
      // The supplier changes of every editor component go to the server in one array, alongside
      // the positions.
      UPDATED_SUPPLIER_PERMISSIONS.addAll(java.util.Arrays.asList(EDITOR_COMPONENTS[ec].getUpdatedPartSuppliers()));
    }
    StkPosition[] STK_POSITIONS = UPDATED_STK_POSITIONS.toArray(new StkPosition[UPDATED_STK_POSITIONS.size()]);
    StkPartHerstInfoStruct[] SUPPLIER_PERMISSIONS = UPDATED_SUPPLIER_PERMISSIONS.toArray(new StkPartHerstInfoStruct[UPDATED_SUPPLIER_PERMISSIONS.size()]);
    //Save the changes made to the components
    //=======================================
    boolean released = false;
    
    //Skip saving depending on the update state of the BOM header and the product data
    //===========================================================================================    
    if(!((editorBOMInfo.stkUpdateInfo.updateCode != 3 &&
    	editorBOMInfo.stkUpdateInfo.updateCode != -1) ||
    	(editorBOMInfo.fartUpdateInfo.updateCode != 3 &&
    	editorBOMInfo.fartUpdateInfo.updateCode != -1) ||
    	editorBOMInfo.fartUpdateInfo.updateCode == -2)) {
    	// Nothing is saved when both the stk and fart update codes of the header are 3 or -1 and
    	// the fart code is not -2. Stk 3 with fart -1 returns here, while stk 1 goes on. The
    	// dispatching branch then closes the editor as it would after a real save.
    	return;
    }
    
    try {
      // The lock id stays 0 unless the static edit-lock flag is set, in which case the current
      // person id is passed.
      long lockID = 0;
      //Use the user id as lock id while the edit lock is active
      //================================================
      if(BEEditModel.isEditLocked()){
          lockID = MesContext.instance().getPersId();
      	}  
      
      // Attributes are copied from the source BOM when there is one; otherwise the source and
      // target object ids are both the editor BOM's own.
      long fromObjectID = (sourceBOMInfo != null ? sourceBOMInfo.object_id : editorBOMInfo.object_id);
      long toObjectID = editorBOMInfo.object_id;
      int aSourceStkVers = (sourceBOMInfo != null ? sourceBOMInfo.stk_vers : editorBOMInfo.stk_vers);
      int aTargetStkVers = 0; // Gesetzt unten
            
      // A released header with stk update code 1, or an editor version of 0, always gets a new
      // version without asking. The lock is released and the positions are saved, and the version
      // number returned by the save becomes the target for copying the attributes.
      if((beEditModel.getBEEditInfo().getEditorBOM().getBOMInfo().released && editorBOMInfo.stkUpdateInfo.updateCode == 1 ) || (editorBOMInfo.stk_vers == 0))
      {
    	  // Ohne Frage eine neue Version anlegen, vorher aber die Lock-freigeben
          ServiceLocator.getService(AdminService.class).releaseStkEditLock(MesContext.instance().getSessionContext(), 
                  beEditModel.getBEEditInfo().getEditorBOM().getBOMInfo().object_id,
                  beEditModel.getBEEditInfo().getEditorBOM().getBOMInfo().stk_vers,
                  MesContext.instance().getPersId()); 

          aTargetStkVers = ServiceLocator.getService(AdminService.class).saveStkPositionDataForStk(MesContext.instance().getSessionContext(), STK_POSITIONS, 
        			editorBOMInfo,
        			SUPPLIER_PERMISSIONS,
        			lockID,	Long.toString(MesContext.instance().getPersId()));
          // Kopiere auch gleich die MES-Attribute, sofern vorhanden
          // -------------------------------------------------------
          ServiceLocator.getService(AdminService.class).copyBomAttributes(MesContext.instance().getSessionContext(), fromObjectID, toObjectID, aSourceStkVers, aTargetStkVers, MesContext.instance().getPersId(), editorBOMInfo.werkId);
      }
      else {
    	  // erg starts at 1, so an unreleased BOM skips the question and is updated in place.
    	  int erg=1;
    	  //If the BOM is currently released, ask if a new version should be created
    	  //========================================================================
    	  if(beEditModel.getBEEditInfo().getEditorBOM().getBOMInfo().released){
    		  // showConfirmDialog returns 0 for yes, 1 for no, 2 for cancel and -1 if closed. Yes
    		  // saves a new version as above, no updates in place with lock id -1, and anything
    		  // else returns without saving.
    		  erg = JOptionPane.showConfirmDialog( null , TXT_MSG_NEUE_STK_VERS, TXT_TITLE_NEUE_STK_VERS, javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
    	  } 
    	  if(erg==0) {
    		  // Erzeugung einer neuen Version bestätigt: Lock freigeben, neue Version anlegen
    		  // --------------------------------------------------------------------------------------------------------
	          ServiceLocator.getService(AdminService.class).releaseStkEditLock(MesContext.instance().getSessionContext(), 
	                  beEditModel.getBEEditInfo().getEditorBOM().getBOMInfo().object_id,
	                  beEditModel.getBEEditInfo().getEditorBOM().getBOMInfo().stk_vers,
	                  MesContext.instance().getPersId()); 
    		  aTargetStkVers = ServiceLocator.getService(AdminService.class).saveStkPositionDataForStk(MesContext.instance().getSessionContext(),
    				  STK_POSITIONS, 
    				  editorBOMInfo,
    				  SUPPLIER_PERMISSIONS,
    				  lockID,	
    				  Long.toString(MesContext.instance().getPersId()));
    		  // MES-Attribute des Quellsatzes am neuen Eintrag setzen
    		  // -----------------------------------------------------
              ServiceLocator.getService(AdminService.class).copyBomAttributes(MesContext.instance().getSessionContext(), fromObjectID, toObjectID, aSourceStkVers, aTargetStkVers, MesContext.instance().getPersId(), editorBOMInfo.werkId);
    		  
          }
    	  else if(erg==1) {
    		  // Erzeugung einer neuen Version abgelehnt: Änderung der Position ohne Kontrolle
    		  // -----------------------------------------------------------------------------
    		  ServiceLocator.getService(AdminService.class).updateStkPositionDataForStk(MesContext.instance().getSessionContext(), 
    				  STK_POSITIONS, 
    				  editorBOMInfo,
    				  SUPPLIER_PERMISSIONS,
    				  -1,
    				  Long.toString(MesContext.instance().getPersId()));
          }
    	  else
    		  return; // Abbruch: nichts speichern
      }      

     // copyStructure is true only when both the source and editor headers exist and the edit info
     // asks for it. In that case the children of the product version are copied and the source
     // BOM's lock is released as well.
     if(copyStructure) {
       
       released = false;        
       
       // Kindelemente der Produktversion kopieren
       // ----------------------------------------
       ServiceLocator.getService(AdminService.class).copyProdVerChilds(MesContext.instance().getSessionContext(), sourceBOMInfo, editorBOMInfo);
       //Release the mother file of the product version
       //==============================================
       ServiceLocator.getService(AdminService.class).releaseStkEditLock(MesContext.instance().getSessionContext(), 
                                                                                                          sourceBOMInfo.object_id,
                                                                                                          sourceBOMInfo.stk_vers,
                                                                                                          MesContext.instance().getPersId());
       released = true;
     }
    }
    catch(Throwable th) {
      //Error handling
      //==============
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      // The handler reports the original error first. An AppError carrying its message is then
      // thrown, so dtbActionPerformed re-enables the save buttons.
      throw(new AppError(1, TXT_ERROR_SAVING_BOM_CHANGES + "\n" + th.getMessage()));
    }
  }
  

  //-----------------------------------------------------------------------------------------------
  protected DTBNodeInfo[] closeBOMEditor(DTBActionEvent dtbae) {
    
    // The controller switches to MODE_SELECT_BOM before anything else. The editor BOM's lock is
    // released only when the static edit-lock flag is off and edit mode is on. Release errors are
    // printed, and the method always returns null.
    BEEditInfo EDIT_INFO = (BEEditInfo)dtbae.getSource();
    BEEditController BE_EDIT_CONTROLLER = (BEEditController)dtbae.getDTBView().getController();
    BE_EDIT_CONTROLLER.setBEMode("MODE_SELECT_BOM");
    if(!DTBModel.isEditLocked() && DTBModel.isEditMode()) {
      try {
        releaseBOM(EDIT_INFO.getEditorBOM(), (BEEditModel)BE_EDIT_CONTROLLER.getDTBModel());
      }
      catch(Exception e) {
        e.printStackTrace();
      }
    }
    return(null);
  }

  
  // -----------------------------------------------------------------------------------------------
  protected void releaseBOM(BOMNodeObject editRoot, BEEditModel beEditModel) throws AppError {
    // Releases the lock for the header's object id and version on behalf of the current person.
    // edit_user_id is set to 0 only when that call succeeds. Errors go to MesExceptionHandler and
    // are not passed on, even though the method declares AppError.
    try {
      // Service auf das MES-Server-Objekt
      // ---------------------------------
      ServiceLocator.getService(AdminService.class).releaseStkEditLock(MesContext.instance().getSessionContext(), 
                                                                                                         editRoot.getBOMInfo().object_id,
                                                                                                         editRoot.getBOMInfo().stk_vers,
                                                                                                         MesContext.instance().getPersId());
      editRoot.getBOMInfo().edit_user_id = 0;
    }
       catch(Throwable th) {
      //Error handling
      //==============
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  
  // -----------------------------------------------------------------------------------------------
  protected BEDialogInfo createBOMReleaseErrorInfo(DTBActionEvent dtbae, final AppError releaseError) {
    // Builds a modal retry dialog for a failed release when the source is a node object and the
    // controller is a BEEditController; otherwise returns null. RETRY hides the dialog and resends
    // the original event. IGNORE returns the controller to MODE_SELECT_BOM. Any other command only
    // closes the dialog. Every path clears the busy flag and removes the listener, so a later use
    // of the same dialog object will not run it again.
    if(dtbae.getSource() instanceof DTBNodeObject &&
      dtbae.getDTBView() != null && dtbae.getDTBView().getController() instanceof BEEditController) {
      final DTBActionEvent DTBAE = dtbae;
      DTBNodeObject EDIT_ROOT = (DTBNodeObject)DTBAE.getSource(); 
      final BEEditController BE_EDIT_CONTROLLER = (BEEditController)DTBAE.getDTBView().getController();
      final BERetryDialog DIALOG = (BERetryDialog)BEDialogFactory.getBEDialog(BERetryDialog.class, new Object[] { BE_EDIT_CONTROLLER });
      BEDialogInfo RELEASE_ERROR_INFO = new BEDialogInfo(DIALOG, 
                                                         BE_EDIT_CONTROLLER.getDTBModel(), 
                                                         EDIT_ROOT);
      DTBViewListener RELEASE_ERROR_LISTENER = new DTBViewListener() {
        public void keyActionPerformed(DTBViewEvent dtbve) {
        }
        //--------------------------------------------------------------------------------------------
        public void mouseActionPerformed(DTBViewEvent dtbve) {
        }
        //--------------------------------------------------------------------------------------------
        public void viewActionPerformed(DTBViewEvent dtbve) {
          String COMMAND = ((ActionEvent)dtbve.getEventObject()).getActionCommand();
          if(COMMAND.equals("RETRY")) {
            DIALOG.setVisible(false);
            DIALOG.removeDTBViewListener(this);
            BE_EDIT_CONTROLLER.setBusy(false);
            try {
              BE_EDIT_CONTROLLER.dtbActionPerformed(DTBAE);
            }
            catch(Exception e) {
              e.printStackTrace();
            }
            return;
          }
          if(COMMAND.equals("IGNORE")) {
            DIALOG.setVisible(false);
            DIALOG.removeDTBViewListener(this);
            BE_EDIT_CONTROLLER.setBEMode("MODE_SELECT_BOM");
            BE_EDIT_CONTROLLER.setBusy(false);
            return;
          }
          DIALOG.setVisible(false);
          DIALOG.removeDTBViewListener(this);
          BE_EDIT_CONTROLLER.setBusy(false);
        }
      };
      DIALOG.setTitle(TXT_DIALOG_BOM_RELEASE_ERROR_TITLE);
      DIALOG.setMessage(releaseError.getMessage());
      DIALOG.addDTBViewListener(RELEASE_ERROR_LISTENER);
      RELEASE_ERROR_INFO.setModal(true);
      return(RELEASE_ERROR_INFO);  
    }
    return(null);
  }
    

  //-----------------------------------------------------------------------------------------------
  protected BOMEditTableModel addBOMComponents(BOMNodeObject editRoot, BECompInsertionInfo cii, int action) throws AppError {

	  // Needs a BEEditModel, a selected part and a positive component count. Builds the new
	  // components on a copy of the editor list, attaching alternatives to their masters or
	  // appending new masters, and optionally replaces the basic unit. It then stores the list in
	  // the model and sets the header update code. Returns the rebuilt edit table model, or null
	  // when the preconditions fail.
	  if(cii.getDTBModel() != null && cii.getSelectedPart() != null && 
         cii.getNumberOfComponents() > 0 && cii.getDTBModel() instanceof BEEditModel) {
		  //Create the names of the components to be added
		  //==============================================   
		  String[] COMP_NAMES;

		  // Alternatives always get exactly one name, the given description. Otherwise names are
		  // generated from the description, start index and count, or derived from the description
		  // using the "," and "-" arguments.
		  if(cii.isAlternative()) {
			  COMP_NAMES = new String[] { cii.getCompNameDescription() };
		  }
		  else if(cii.getAutoCreateNames()) {
			  COMP_NAMES = AppDataServices.createNames(cii.getCompNameDescription(), 
					  									    "", 
					  									    cii.getStartIndex(), 
					  								      cii.getNumberOfComponents());
		  }
		  else {
			  COMP_NAMES = AppDataServices.createNames(cii.getCompNameDescription(), ",", "-");
		  }
		  BEEditModel BE_EDIT_MODEL = (BEEditModel)cii.getDTBModel();

		  //Collect the current editor components
		  //=======================================================
		  KeyListTable COMP_UNIQUE_TABLE = BE_EDIT_MODEL.getCompUniqueTable(); 
		  // Fewer names than requested limits the count: 5 requested with 3 names gives 3
		  // components.
		  int NEW_COMP_COUNT = Math.min(COMP_NAMES.length, cii.getNumberOfComponents());
		  // The model's array is replaced only after the loop, so an AppError thrown inside the
		  // loop leaves the editor list as it was.
		  Vector<CompNodeObject> COMPONENTS = new Vector<CompNodeObject>(Arrays.asList(BE_EDIT_MODEL.getEditorComponents()));
		  StkHeader PARENT_BOM_INFO = ((BOMNodeObject)cii.getRootNodeObject()).getBOMInfo();
		  
		  long PARENT_ID = PARENT_BOM_INFO.object_id;

		  COMPONENTS.ensureCapacity(COMPONENTS.size() + NEW_COMP_COUNT);

		  for(int nc=0; nc<NEW_COMP_COUNT; nc++) {
			  // Each component is built from the selected part and then bound to the parent BOM.
			  // It gets the owner id, its name, the type key, POSITION_NR -1, and update code 1
			  // with the current time.
			  StkPosition NEW_COMP_INFO = BEModel.createComponent(cii.getSelectedPart());
			  int PD_COUNT = (NEW_COMP_INFO.prozData != null ? NEW_COMP_INFO.prozData.length : 0);

			  //Update the component data
			  //=========================
			  NEW_COMP_INFO.OBJECT_ID = PARENT_ID;
			  NEW_COMP_INFO.KOMP_NAME = COMP_NAMES[nc];
			  NEW_COMP_INFO.KOMP_ART = ((Integer)cii.getCompType().getKey()).intValue();
			  NEW_COMP_INFO.POSITION_NR = -1;
			  NEW_COMP_INFO.updateInfo.updateCode = 1;
			  NEW_COMP_INFO.updateInfo.timeStamp = System.currentTimeMillis();
			  //Create a new component object from the component info
			  //=====================================================
			  CompNodeObject NEW_COMPONENT = new CompNodeObject(NEW_COMP_INFO);

			  // A part with ERZEUGNIS_FLAG 'J' and no product version yet is parked in compList,
			  // so a later version choice reaches it through setStkVersFromStkPosition.
			  if (NEW_COMP_INFO.ERZEUGNIS_FLAG == 'J'){
				 if (NEW_COMP_INFO.STK_VERS_ERZEUGNIS == 0){
					 compList.add(NEW_COMPONENT);
				 }
			  }
			  //If an alternative is to be created, find the next free alternative level
			  //and add the alternative to the selected alternative code master component
			  //=========================================================================
			  if(cii.isAlternative()) {
				  // The Alternative property is read-only, so it is made editable only long enough
				  // to store the free level, then locked again.
				  int ALT_LEVEL = BE_EDIT_MODEL.getFreeAltLevel(NEW_COMPONENT);
				  // Set the alternative level on the read-only property
                  // ==================================================
                  DTBNodeObjectProperty ALT_PROP = (DTBNodeObjectProperty)NEW_COMPONENT.getPropertyTable().get("Alternative");
                  ALT_PROP.setEditable(true);
                  ALT_PROP.setValue(Integer.valueOf(ALT_LEVEL));
                  ALT_PROP.setEditable(false);
			
                  int COMP_COUNT = COMPONENTS.size();
				
				  // Scans from the end, so the last position with the same type and name receives
				  // the alternative. addAlternative reports a conflict by returning an exception
				  // rather than throwing it, and that becomes an AppError. The alternative's
				  // process data is emptied and PD_COUNT is set to 0. With no matching position,
				  // the alternative is attached nowhere.
				  for(int c=COMP_COUNT-1; c>=0; c--) {
					  CompNodeObject NEXT_COMP = COMPONENTS.get(c);
					  StkPosition NEXT_COMP_INFO = NEXT_COMP.getCompInfo();
					
					 if(NEXT_COMP_INFO.KOMP_ART == NEW_COMP_INFO.KOMP_ART && NEXT_COMP_INFO.KOMP_NAME.equals(NEW_COMP_INFO.KOMP_NAME)) {
						  IllegalArgumentException IAE = NEXT_COMP.addAlternative(NEW_COMPONENT);
						  if(IAE != null) {
							  throw(new AppError(0, 
									 TXT_ERROR_PART_NOT_UNIQUE + 
									 "\n" +
									 NEW_COMP_INFO.ARTIKEL + 
									 " " + 
									 NEW_COMP_INFO.getArtBez(true)));
						  }
						 //Don't add process data to component alternatives!
						  //=================================================
						  NEW_COMPONENT.getCompInfo().prozData = new StkProzessData[0];
						  PD_COUNT = 0;
						  break;
					 }
				}
			  }
			  else {
				  // A new master must not repeat a key string already in the model's unique table;
				  // otherwise the whole call ends with an AppError. Accepted masters go to the end
				  // of the list.
				  if(COMP_UNIQUE_TABLE.containsKey(NEW_COMPONENT.getKeyString())) {
    					throw(new AppError(0, 
    									   TXT_ERROR_COMP_KEY_NOT_UNIQUE +
                         "\n" +
                         NEW_COMP_INFO.KOMP_NAME +
                         " " + 
                         cii.getCompType().getValue()));
			  	  } 			  
				  COMPONENTS.addElement(NEW_COMPONENT);
			  }
			  //Add the process data of the new components to the component description
			  //=======================================================================
			  for(int pd=0; pd<PD_COUNT; pd++) {
				  // Process data rows take the component's owner, name and type and are marked
				  // with update code 1. For alternatives PD_COUNT is 0, so nothing is done.
				  NEW_COMP_INFO.prozData[pd].OBJECT_ID = NEW_COMP_INFO.OBJECT_ID;
				  NEW_COMP_INFO.prozData[pd].KOMP_NAME = NEW_COMP_INFO.KOMP_NAME;
				  NEW_COMP_INFO.prozData[pd].KOMP_ART = NEW_COMP_INFO.KOMP_ART;
				  NEW_COMP_INFO.prozData[pd].updateInfo.updateCode = 1;
				  NEW_COMP_INFO.prozData[pd].updateInfo.timeStamp = System.currentTimeMillis();
			  }
			  //Add a small timeout when not running on the AWT event thread
			  //==================================================================================
			  if(!SwingUtilities.isEventDispatchThread()) {
				  try {
					  Thread.sleep(10);
				  }
				  catch(Exception e) {
					  e.printStackTrace();
				  }
			  }
		  } // next component


		  //Replace the basic unit, if requested
		  //==================================================================
		  if(cii.getNumberOfComponents() > 0 && cii.getReplaceBasicUnit()) {
			  // The header's lp fields take the selected part. Every NUTZEN_BS or NUTZEN_LS
			  // position in the list, including existing ones, takes its article, group fields, id
			  // and unit and is marked changed.
			  int COMP_COUNT = COMPONENTS.size();

			  PARENT_BOM_INFO.lp = cii.getSelectedPart().ARTIKEL;
			  PARENT_BOM_INFO.lp_bez = cii.getSelectedPart().ARTBEZ;
			  PARENT_BOM_INFO.lp_id = cii.getSelectedPart().KOMPONENTE_ID;
          
			  for(int c=0; c<COMP_COUNT; c++) {
				  StkPosition COMP_INFO = COMPONENTS.get(c).getCompInfo();
				  if(COMP_INFO.KOMP_NAME.equals("NUTZEN_BS") || COMP_INFO.KOMP_NAME.equals("NUTZEN_LS")) {
					  COMP_INFO.ARTIKEL = cii.getSelectedPart().ARTIKEL;
					  COMP_INFO.ARTBEZ = cii.getSelectedPart().ARTBEZ;
					  COMP_INFO.artgrp = cii.getSelectedPart().artgrp;
					  COMP_INFO.artgrp_bez = cii.getSelectedPart().artgrp_bez;
					  COMP_INFO.artgrp_id = cii.getSelectedPart().artgrp_id;
					  COMP_INFO.artgrp_typ = cii.getSelectedPart().artgrp_typ;
					  COMP_INFO.KOMPONENTE_ID = cii.getSelectedPart().KOMPONENTE_ID;
					  COMP_INFO.meh = cii.getSelectedPart().meh;
					  //Mark the panel position as updated
					  //============================================================================================
					  COMP_INFO.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO.updateInfo.updateCode, 0);
					  COMPONENTS.get(c).setCompInfo(COMP_INFO);
				 }
			  }
		  }
		  //Create the BOM editor table
		  //===================================================
		  BOMEditTableModel BOM_EDIT_TM = createBOMEditTableModel(editRoot);

	  
		  // The update code goes to the header of editRoot. With action 0, a code of 0 or -1
		  // becomes 0 and any other code becomes 1; with action 1, it always becomes 1. For
		  // example, -1 with action 0 gives 0, and 3 with action 0 gives 1. Nothing changes when
		  // the header has no stkUpdateInfo.
		  StkHeader BOM_INFO = editRoot.getBOMInfo();
          
          BE_EDIT_MODEL.setEditorComponents(COMPONENTS.toArray(new CompNodeObject[COMPONENTS.size()]));
          if(BOM_INFO.stkUpdateInfo != null) {
              if (action == 0) {
                  if(BOM_INFO.stkUpdateInfo.updateCode == 0 ||
                     BOM_INFO.stkUpdateInfo.updateCode == -1) {
 		             BOM_INFO.stkUpdateInfo.updateCode = 0;
 		             }
                  else {
                      BOM_INFO.stkUpdateInfo.updateCode = 1;
                      }
              }
              else{
                  BOM_INFO.stkUpdateInfo.updateCode = 1;
                  }
              } 
          return(BOM_EDIT_TM);
	  }
	  return(null);
  }

  
  // -----------------------------------------------------------------------------------------------
  protected void changeBOMComponentFromOtherSite(BEEditModel BE_EDIT_MODEL, CompNodeObject CNO, int action) throws AppError {
    // Replaces the first editor position whose KOMP_NAME matches the given component with a new
    // position built from it, at the same index. The old key leaves the unique table first, so a
    // replacement with the same key passes the check below. Without a match nothing is inserted,
    // but the editor list is still stored and the header code still set.
    KeyListTable COMP_UNIQUE_TABLE = BE_EDIT_MODEL.getCompUniqueTable(); 
    int NEW_COMP_COUNT = 0;
    int NEW_COMP_POS = -1;
    Vector<CompNodeObject> COMPONENTS = new Vector<CompNodeObject>(Arrays.asList(BE_EDIT_MODEL.getEditorComponents()));
    int i = 0;
    while(i<COMPONENTS.size()) {
      CompNodeObject obj = COMPONENTS.get(i);
      if(obj.getCompInfo().KOMP_NAME.equals(CNO.getCompInfo().KOMP_NAME)) {
        COMPONENTS.remove(i);
        COMP_UNIQUE_TABLE.remove(obj.getKeyString());
        NEW_COMP_COUNT = 1;
        NEW_COMP_POS=i;
        break;
      }
      i++;
    }
    try {
      //Insert the replacing component at the position of the removed one
      //=======================================================
      for(int nc=0; nc<NEW_COMP_COUNT; nc++) {
      
          StkPosition NEW_COMP_INFO = BEModel.createComponent(CNO.getCompInfo());
          int PD_COUNT = (NEW_COMP_INFO.prozData != null ? NEW_COMP_INFO.prozData.length : 0);
          // The new position and its process data get update code -1 and the current time.
          NEW_COMP_INFO.updateInfo.updateCode = -1;
          NEW_COMP_INFO.updateInfo.timeStamp = System.currentTimeMillis();
          //Create a new component object from the component info
          //=====================================================
          CompNodeObject NEW_COMPONENT = new CompNodeObject(NEW_COMP_INFO);
          if(COMP_UNIQUE_TABLE.containsKey(NEW_COMPONENT.getKeyString())) {
              throw(new AppError(0, 
                                     TXT_ERROR_COMP_KEY_NOT_UNIQUE +
                                     "\n" +
                                     NEW_COMP_INFO.KOMP_NAME +
                                     " " + 
                                     CNO.getType()));
          }  
          // Inserting at NEW_COMP_POS puts the replacement where the removed position stood. The
          // loop runs only when a match set NEW_COMP_COUNT to 1, so NEW_COMP_POS is never -1 here.
          COMPONENTS.add(NEW_COMP_POS,NEW_COMPONENT);
          //Add the process data of the new components to the component description
          //=======================================================================
          for(int pd=0; pd<PD_COUNT; pd++) {
              NEW_COMP_INFO.prozData[pd].OBJECT_ID = NEW_COMP_INFO.OBJECT_ID;
              NEW_COMP_INFO.prozData[pd].KOMP_NAME = NEW_COMP_INFO.KOMP_NAME;
              NEW_COMP_INFO.prozData[pd].KOMP_ART = NEW_COMP_INFO.KOMP_ART;
              NEW_COMP_INFO.prozData[pd].updateInfo.updateCode = -1;
              NEW_COMP_INFO.prozData[pd].updateInfo.timeStamp = System.currentTimeMillis();
          }
          //Add a small timeout when not running on the AWT event thread
          //==================================================================================
          if(!SwingUtilities.isEventDispatchThread()) {
            try {
              Thread.sleep(10);
            }
            catch(Exception e) {
              e.printStackTrace();
            }
          }
      }
   }
    catch(Exception e) {
      // Any failure inside the loop, including the key check, is replaced by this AppError, so
      // callers see only the TXT_ERROR_COMP_NOT_ADDED text.
      throw(new AppError(0, TXT_ERROR_COMP_NOT_ADDED));
    }       
    //Update the editor components and the BOM update state
    //===================================================
    
    BE_EDIT_MODEL.setEditorComponents(COMPONENTS.toArray(new CompNodeObject[COMPONENTS.size()]));
    BOMNodeObject dtbRootObject = BE_EDIT_MODEL.getBEEditInfo().getEditorBOM();
    StkHeader BOM_INFO = dtbRootObject.getBOMInfo();
    
    // Action 0, the value dtbActionPerformed passes, sets the header update code to 0; any other
    // value sets it to 1.
    if (action == 0){
        BOM_INFO.stkUpdateInfo.updateCode = 0;
        }
    else {
        BOM_INFO.stkUpdateInfo.updateCode = 1;
    }
  }
    

  //-----------------------------------------------------------------------------------------------
  protected BOMEditTableModel setBEEditMode(BOMNodeObject editRoot, BEEditModel beEditModel, BEEditMode beEditMode) { 
    // Stores the new mode for later rebuilds and returns the table model that the mode selects.
    this.beEditMode = beEditMode;
    return(createBOMEditTableModel(editRoot));
  }

  
  //-----------------------------------------------------------------------------------------------
  public BOMNodeObject[] loadBOMList(String partNumber) throws AppError {
    // ----------------------------------------------------------------------------------------
    long CUSTOMER_ID = beEditModel.getBECustomer().cust_id;
    // Loads the headers for the part number pattern, with "*", no group ids and the edit model's
    // customer, then wraps each one in a BOMNodeObject. A failed call is reported and yields an
    // empty array, not null. Requires beEditModel to be set.
    StkHeader[] bomInfos = null;
    try {
    	// Get a reference to the admin service
    	// ====================================
    	AdminService service = ServiceLocator.getService(AdminService.class);
    	// Load the stk header data
    	// ========================
    	bomInfos = service.getStkHeaderForStkPattern(MesContext.instance().getSessionContext(),
                                                MesContext.instance().getWerkId(),
    		                                          partNumber, 
    		                                          "*", 
    		                                          new long[0], 
    		                                          CUSTOMER_ID, null);
    }
    catch(Throwable th) {
    	// Error handling
    	// ==============
    	MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    // ----------------------------------------------------------------------------------------
    if(bomInfos != null) {
      int BOM_COUNT = bomInfos.length;
      BOMNodeObject[] BOM_NODES = new BOMNodeObject[BOM_COUNT];
      for(int bom=0; bom<BOM_COUNT; bom++) {
        BOM_NODES[bom] = new BOMNodeObject(bomInfos[bom]);
      }
      return(BOM_NODES);
    }
    return(new BOMNodeObject[0]);
  }
  
  
  
  //-----------------------------------------------------------------------------------------------
  protected void printTable(DTBActionEvent dtbae) throws AppError {
    // A plain JTable is built from the model's content and column names just for printing. run()
    // is called directly, so the printing work runs on the calling thread.
    TableOutputModel model = (TableOutputModel)dtbae.getActionObject();
    JTable table = new JTable(model.getContent(), model.getColumnNames());
    Vector<String> texts = new Vector<String>();
    
    String[] tmp = model.getInfoText();  
    // A null info text array yields an empty list of lines.
    for(int t=0; tmp!=null && t<tmp.length; t++){
        texts.add(tmp[t]);
        }
    new PrintTableThread(table, model.getTitle(), texts).run();
  }
}
