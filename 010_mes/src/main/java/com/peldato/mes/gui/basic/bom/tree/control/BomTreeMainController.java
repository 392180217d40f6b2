/*
 * Connects a bill-of-materials tree and its detail panel to BomTreeNodeService, loading tree
 * levels on demand as the user selects nodes. doAction dispatches text-field, tree and panel
 * actions. A serial entry or reload fills the root level through loadMasterStkHeaderInfoBySnr, and
 * a node selection runs doTreeChangeAction, which picks a loader by node kind. Those loaders
 * replace the children of whichever node is currently selected in the tree, so they depend on the
 * selection being the node the user just chose. Collapsing a node drops its children, so selecting
 * it again reloads them from the service.
 */
package com.peldato.mes.gui.basic.bom.tree.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModelSet;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.MatChargeComp;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.bom.tree.BomTreeBean;
import com.peldato.mes.gui.basic.bom.tree.BomTreeEvent;
import com.peldato.mes.gui.basic.bom.tree.BomTreeEventListener;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeNodeObject;
import com.peldato.mes.gui.basic.bom.tree.gui.BomTreeNode;
import com.peldato.mes.gui.basic.bom.tree.work.BomTreeNodeService;
import com.peldato.mes.gui.basic.snr.SnrSelectDataPanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

/**
 * Serves as both the action listener and the tree-expansion listener, so action dispatch and
 * collapse handling share one service, bean and listener list.
 */
public class BomTreeMainController implements GuiActionListener, TreeExpansionListener {
  
  /** reference to the node service */
  private BomTreeNodeService service = null;

  /** the bom tree bean */
  private BomTreeBean bomTreeBean = null;
  
  /** List of eventListeners */
  private List<BomTreeEventListener> listeners = new ArrayList<BomTreeEventListener>();

  /**
   * Creates a new {@link BomTreeMainController}-object
   */
  public BomTreeMainController(BomTreeBean bomTreeBean) {
    this.bomTreeBean = bomTreeBean;
  }
  
  /**
   * Returns the valid {@link BomTreeNodeService} for loading bom tree data
   * 
   * @return the service
   */
  private BomTreeNodeService getNodeService() {
    // The first call creates the service and every later call returns that same instance.
    if (service == null) {
      service = new BomTreeNodeService();
    }
    return service;
  }

  /**
   * Dispatching actions
   * 
   * @see com.peldato.gui.event.GuiActionListener#doAction(com.peldato.gui.event.GuiAction)
   */
  public void doAction(GuiAction action) {
    
    LogHandler.debug("Performing action: " + action.toString());
    
    // The checks are separate ifs rather than else-if, so an action matching several of them would
    // run each matching branch. Passing null makes the loader read the serial from the panel's
    // text field.
    if (action.equals(GuiTextField.SELECT_ACTION)) {
      // serial selected in text field
      loadMasterStkHeaderInfoBySnr(null);
    }
    
    if (action.equals(GuiTree.CHANGE_ACTION)) {
      // tree node selected
      BomTreeNodeObject treeNode = bomTreeBean.getBomMainPanel().getBomInfoTree().getSelectedNodeObject();
      // Nothing is loaded when the tree reports no selected node object.
      if (treeNode != null) {
        doTreeChangeAction(treeNode);
      }
    }
    
    if (action.equals(GuiTree.RELOAD_ACTION)) {
      // reload action on tree
      loadMasterStkHeaderInfoBySnr(null);
    }
    
    if (action.getActionId().getResource().getResourceId() == 65552) {
      //showmat action in main bom panel
      String csCharge = bomTreeBean.getBomMainPanel().getBomInfoPanel().getSelectedCsChargeExt();
      // A null or empty charge fires no event.
      if (csCharge != null && csCharge.length() > 0) {
        //fire the event
        fireEvent(new BomTreeEvent(this, csCharge));
      }
    }

  }

  /**
   * Fires the {@link BomTreeEvent} to all registered {@link BomTreeEventListener}-objects
   * @param event the {@link BomTreeEvent}
   */
  protected void fireEvent(BomTreeEvent event) {
    for (int i=0;i<listeners.size();i++) {
     BomTreeEventListener l = listeners.get(i);
     // Listeners receive only the charge string taken from the event, not the event itself.
     l.showMatCharge(event.getCsChargeExt());
    }
  }

  /**
   * Adds a {@link BomTreeEventListener}
   * @param l the new listener
   */
  public void addBomTreeEventListener(BomTreeEventListener l) {
    listeners.add(l);
  }
  
  /**
   * removes a {@link BomTreeEventListener}
   * @param l the listener to remove
   */
  public void removeBomTreeEventListener(BomTreeEventListener l) {
    listeners.remove(l);
  }
  
  /**
   * TreeExpansionListener / Node collapsed action
   * 
   * Remove all children nodes.
   * 
   * @see javax.swing.event.TreeExpansionListener#treeCollapsed(javax.swing.event.TreeExpansionEvent)
   */
  public void treeCollapsed(TreeExpansionEvent event) {
    // The last path component is the node that was collapsed; the cast relies on the tree holding
    // GuiTreeNode objects.
    GuiTreeNode treeNode = (GuiTreeNode) event.getPath().getLastPathComponent();
    // Its children are removed, so the next selection of this node loads them from the service
    // again.
    clearSubNodes(treeNode);
    bomTreeBean.getBomMainPanel().getBomInfoTree().setSelectedValue(treeNode);
  }

  /**
   * TreeExpansionListener / Node expanded action
   * 
   * @see javax.swing.event.TreeExpansionListener#treeExpanded(javax.swing.event.TreeExpansionEvent)
   */
  public void treeExpanded(TreeExpansionEvent event) {
  }
  
  // ------------------------------------------------------------------------------------------------------
  // private methods
  // ------------------------------------------------------------------------------------------------------

  private void doTreeChangeAction(BomTreeNodeObject treeNode) {
    
    // The branches are else-if, so only the first matching node kind is handled.
    if (treeNode.isBomRoot()) {
      // A Root node is selected - clear the detail panel
      LogHandler.debug("RootNode " + treeNode.getSnrInfo() + " selected");
      bomTreeBean.getBomMainPanel().getBomInfoPanel().clearPanel("");
    }

    else if (treeNode.isBomHeader()) {
      // A bom header node is selected - load the children beneath this node and fill up the header detail panel
      StkHeaderInfo headerInfo = treeNode.getBomHeaderInfo();
      LogHandler.debug("BomHeader: " + headerInfo.artikel + " selected");
      // A header with child headers, for example cntStkChild 3, gets sub-header nodes plus a group
      // node. A header with cntStkChild 0 gets only the group node, and only if the service
      // returns groups.
      if (headerInfo.cntStkChild > 0) {
        loadStkHeaderInfo(treeNode);
      } else {
        loadSkslGrpData(treeNode);
      }
      // Runs after the loaders so the detail panel uses the rendered text of the selected node.
      bomTreeBean.getBomMainPanel().getBomInfoPanel().showHeaderDetailData(treeNode, getRenderedNodeTxt());
    }
    
    else if (treeNode.isBomPosition()) {
      // A bom position node is selected - load the detail data for this position
      AdmSkslData positionInfo = treeNode.getBomPositionInfo();
      LogHandler.debug("BomPosition: " + positionInfo.ARTIKEL + " selected");
      // The service result is wrapped in a node object, and the next lines read its first element,
      // so at least one MatChargeComp is required here.
      BomTreeNodeObject matCompNode = new BomTreeNodeObject(getMatChargeCompData(positionInfo, treeNode.getBomHeaderInfo()));
      bomTreeBean.getBomMainPanel().getBomInfoPanel().showPositionDetailData(treeNode, matCompNode, getRenderedNodeTxt());
      MatChargeComp matChargeComp = matCompNode.getMatChargeCompInfo()[0];
      // A non-zero snrIdBatch is taken as an existing batch serial. It becomes one child built
      // from a header holding the component id, the batch serial id in a one-element array and the
      // type flag "B".
      if (matChargeComp.snrIdBatch!=0) {
        //create a child node if a batch snr exists
        // load the batch data
        BomTreeNodeObject newBomNode = new BomTreeNodeObject(loadSkslGrpData(matChargeComp.komp_id, matChargeComp.charge_nr),
                new StkHeaderInfo(
                        matChargeComp.komp_id,"","",0,0,0,0,0,0,0,0,-1,-1,"",new long[]{matChargeComp.snrIdBatch},"B","","",' ',0,0,0,matChargeComp.charge_nr,""
                        ));
        // Existing children are cleared before the batch child is added, so selecting the same
        // position again replaces the batch node.
        clearSubNodes().add(new BomTreeNode(newBomNode));
      }
      
    }

    else if (treeNode.isSkslGrpList()) {
      LogHandler.debug("compGrp selected");
      // The group array is read from the node before its children are rebuilt. Each group becomes
      // a child, and the same array fills the panel's list.
      SkslGrpData[] skslGrps = treeNode.getSkslGrpList();
      loadSkslGrpList(treeNode);
      bomTreeBean.getBomMainPanel().getBomInfoPanel().showCompGrpList(skslGrps, getRenderedNodeTxt());
    }

    else if (treeNode.isSkslGrp()) {
      LogHandler.debug("skskGrp selected");
      AdmSkslData[] skslData = treeNode.getSkslDataList();
      // The positions were fetched when the group-list node was selected, so no service call
      // happens here.
      createSubNodesForSkslGrp(skslData, treeNode.getBomHeaderInfo());
      bomTreeBean.getBomMainPanel().getBomInfoPanel().clearPanel("");
    }
  }

  /**
   * With a null array the selected node is left cleared and without children.
   */
  private void createSubNodesForSkslGrp(AdmSkslData[] skslData, StkHeaderInfo headerInfo) {
    GuiTreeNode node = clearSubNodes();
    if (skslData != null) {
      for (int i = 0; i < skslData.length; i++) {
        node.add(new BomTreeNode(new BomTreeNodeObject(skslData[i], headerInfo)));
        }
    }
  }

  /**
   * Resets the view with an empty serial, a cleared detail panel and an empty root level.
   */
  public void initializeTree() {
    bomTreeBean.getBomMainPanel().setSnr("");
    bomTreeBean.getBomMainPanel().getBomInfoPanel().clearPanel("");
    bomTreeBean.getBomMainPanel().setRootBomTreeData(new StkHeaderInfo[] {});
  }

  /**
   * Only a root node yields merge data; for any other node the dialog gets an empty array.
   */
  public void showMergeHistory() {
    BomTreeNodeObject treeNode = bomTreeBean.getBomMainPanel().getBomInfoTree().getSelectedNodeObject();
    if (treeNode != null) {
      TrMergePartsData[] mergeData = getMergeHierarchie(treeNode);
      bomTreeBean.getBomMainPanel().showMergeHierarchie(mergeData, getRenderedNodeTxt());
    }
  }
  
  public void loadMasterStkHeaderInfoBySnr(String snr) {
    // A null argument means the serial typed in the panel is used.
    if (snr==null) {
      snr = bomTreeBean.getBomMainPanel().getSnr();  
    }
    
    StkHeaderInfo[] bomInfos = getNodeService().getMasterStkHeaderInfoForSnr(snr);
    //check if the serial number is a label
    try {
      // This condition reduces to exactly one result.
      if (bomInfos!=null && bomInfos.length>0 && bomInfos.length==1) {
        // exact one master info found.
        StkHeaderInfo shi = bomInfos[0];
        // A label serial gets no tree of its own. Its reference serial id is used to ask TrService
        // for the real serials, and the user picks one.
        if (shi.snrType.equals(GloChargeSnrDO.SNRTYPE.LABEL.getFlag())) {
          // this is a label of a header info
          // find serials related to this label and give user a selection overview to choose from 
          Long aRefSnrId = shi.getRefSnrId();
          List<GloChargeSnrWithBdeChargeJoinObject> snrInfos = ServiceLocator.getService(TrService.class).getSerialsForLabel(MesContext.instance().getSessionContext(),aRefSnrId);
          if (snrInfos.size()>=1) {
            //show data panel for label data
            SnrSelectDataPanel selectDataPanel = new SnrSelectDataPanel(MesContext.instance().getFrame(),snrInfos, snr, 1);
            selectDataPanel.setVisible(true);
            // The exit value is read right after setVisible, so the code relies on the dialog
            // blocking until it is closed. Cancelling, or choosing the serial already shown,
            // returns without touching the tree.
            if (!selectDataPanel.hasExitValue(GuiButton.OK_ACTION_ID)) {
              return;
            }
            String s = selectDataPanel.getSelectedSnr();
            if (s.equals(snr)) {
              return;
            }
            // The chosen serial replaces the text-field value and is looked up again, so the tree
            // shows its data instead of the label's.
            bomTreeBean.getBomMainPanel().setSnr(s);
            bomInfos = getNodeService().getMasterStkHeaderInfoForSnr(s);
          }
        }
      }
    } catch (Throwable th) {
      // A failure in the label handling is reported as a server error, and the tree is then filled
      // with whatever bomInfos holds at that point.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    // The root data is set even when the result is empty, which clears the tree before the warning
    // naming the serial is shown.
    bomTreeBean.getBomMainPanel().setRootBomTreeData(bomInfos);
    if (bomInfos==null || bomInfos.length==0) {
      GuiOptionPane.showWarnDialog(null, 65286, new ResourceString(snr));
    }
  }
  
  private void loadStkHeaderInfo(BomTreeNodeObject treeNode) {
    // node data
    StkHeaderInfo headerInfo = treeNode.getBomHeaderInfo();

    // get sub-entries
    StkHeaderInfo[] bomInfos = getNodeService().getStkHeaderInfoForSnr(headerInfo.object_id, headerInfo.stk_vers, headerInfo.fart, headerInfo.snrId, headerInfo.snrType);

    // create sub-nodes
    GuiTreeNode node = clearSubNodes();
    // The loop relies on the service returning a non-null array.
    for (int i = 0; i < bomInfos.length; i++) {
      node.add(new BomTreeNode(new BomTreeNodeObject(bomInfos[i])));
    }

    // compute sksl-grps
    SkslGrpData[] skslGrpData = new SkslGrpData[] {};
    // The empty initial array is always overwritten by the service result, which may be null.
    skslGrpData = getNodeService().getSkslDispoData(headerInfo.object_id, headerInfo.stk_stg, headerInfo.bomType, headerInfo.chargeId);

    if (skslGrpData != null && skslGrpData.length > 0) {
      // Appended after the sub-header nodes, the single group node sits last under the header.
      node.add(new BomTreeNode(new BomTreeNodeObject(skslGrpData, headerInfo)));
      bomTreeBean.getBomMainPanel().getBomInfoTree().repaint();
    }
  }

  private TrMergePartsData[] getMergeHierarchie(BomTreeNodeObject treeNode) {
    TrMergePartsData[] data = new TrMergePartsData[] {};

    // Merge data is looked up by the root node's serial text.
    if (treeNode.isBomRoot()) {
      String snr = treeNode.getSnrInfo();
      data = getNodeService().getMergeHierarchie(snr);
    }
    return data;
  }

  private void loadSkslGrpList(BomTreeNodeObject treeNode) {
    // Makes one service call per group to fetch its positions before the group node is created, so
    // later group selection needs no call.
    if (treeNode.isSkslGrpList()) {
      SkslGrpData[] skslGrpData = treeNode.getSkslGrpList();
      StkHeaderInfo headerInfo = treeNode.getBomHeaderInfo();

      // A null group array leaves the existing children in place.
      if (skslGrpData != null) {
        GuiTreeNode node = clearSubNodes();
        for (int i = 0; i < skslGrpData.length; i++) {
          AdmSkslData[] skslData = loadSkslGrpPosData(skslGrpData[i], headerInfo);
          node.add(new BomTreeNode(new BomTreeNodeObject(headerInfo, skslGrpData[i], skslData)));
        }
        bomTreeBean.getBomMainPanel().getBomInfoTree().repaint();
      }
    }
  }

  private AdmSkslData[] loadSkslGrpPosData(SkslGrpData skslGrpData, StkHeaderInfo headerInfo) {
    AdmSkslData[] skslData = getNodeService().getSkslGrpPosData(skslGrpData, headerInfo);
    return skslData;
  }

  private void loadSkslGrpData(BomTreeNodeObject treeNode) {
    if (treeNode.isBomHeader()) {
      StkHeaderInfo headerInfo = treeNode.getBomHeaderInfo();
      SkslGrpData[] skslGrpData = new SkslGrpData[] {};
      skslGrpData = getNodeService().getSkslDispoData(headerInfo.object_id, headerInfo.stk_stg, headerInfo.bomType, headerInfo.chargeId);

      // Children are cleared only when groups were found, so an empty result leaves the node's
      // current children unchanged.
      if (skslGrpData != null && skslGrpData.length > 0) {
        GuiTreeNode node = clearSubNodes();
        node.add(new BomTreeNode(new BomTreeNodeObject(skslGrpData, headerInfo)));
        bomTreeBean.getBomMainPanel().getBomInfoTree().repaint();
      }
    }
  }
  
  private SkslGrpData[] loadSkslGrpData(long objectId, long chargeId) {
    // Batch lookups pass -1 and null in place of the stage and BOM type that header-based lookups
    // take from StkHeaderInfo.
    return getNodeService().getSkslDispoData(objectId, -1,null, chargeId);
  }

  private MatChargeComp[] getMatChargeCompData(AdmSkslData skslData, StkHeaderInfo headerInfo ) {
    // Combines the header's serial, object and stage with the position's component id, name and
    // kind to find material charge components.
    return getNodeService().getMatChargeComp(headerInfo.snrId, headerInfo.snrType, headerInfo.object_id, headerInfo.stk_stg, skslData.KOMPONENTE_ID, skslData.KOMP_NAME, skslData.KOMP_ART);
  }

  private GuiTreeNode getSelectedTreeNode() {
    return bomTreeBean.getBomMainPanel().getBomInfoTree().getSelectedNode(); 
  }
  
  private GuiTreeNode clearSubNodes() {
    // Works on the tree's current selection, not on a passed node, and returns it so callers can
    // add fresh children. The node's model is emptied only when it already has children.
    GuiTreeNode node = getSelectedTreeNode();
    List children = node.getChildren();
    if (children != null && children.size() > 0) {
      MultiValueModelSet model = node.getModel();
      model.removeAllValues();
    }
    return node;
  }

  /**
   * Same clearing as the overload above, but for an explicitly given node such as one being
   * collapsed.
   */
  private void clearSubNodes(GuiTreeNode node) {
    List children = node.getChildren();
    if (children!=null && children.size()>0) {
      MultiValueModelSet model = node.getModel();
      model.removeAllValues();
    }
  }

  private String getRenderedNodeTxt() {
    String ret = "";
    GuiTreeNode node = getSelectedTreeNode();
    // Returns the selected node's text as drawn by the tree renderer, or an empty string when
    // nothing is selected; the cast relies on the renderer producing a String.
    if (node!=null) {
      ret = (String)bomTreeBean.getBomMainPanel().getBomInfoTree().renderValue(node);
    }
    return ret;
  }

}
