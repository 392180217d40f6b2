/*
 * Builds a single-selection tree of the equipment that a charge's workplan positions require. The
 * constructor first fixes equipmentSearchDate from a plant config setting, then provessValueList
 * asks AdminService, per position, for its required PM groups and for each group's items. Items
 * that name an article add an article node with its PMs under it, and items that name a PM add a
 * PM node. Setup log entries read for the charge and position replace plain PM nodes with setup
 * nodes showing station and time range. Failed server calls are reported to MesExceptionHandler
 * and return null, and a null result adds no nodes for that step.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.tools.GuiToolkit;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpItemDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmLogDO;
import com.peldato.mes.core.domain.entity.GloPmLogWithGloPmRefAndBdeKastJoinObject;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.TreeSelectionModel;

public class ChargeEquipmentPanel extends GuiTree
{
  private static final long serialVersionUID = 4299992914601247605L;
  
  /**
   * Charge whose setup log entries are read for each position by readEquipmentSetup.
   */
  private long chargeNo = -1;
  /**
   * Workplan positions: each becomes one top-level node if it has at least one required PM group.
   * When null, the tree stays empty.
   */
  private WpWdupPosData[] posdata;
  
  /**
   * Reference time in epoch millis passed to the group and item lookups. It holds either the
   * charge creation time or the current time, depending on the plant config read in the
   * constructor.
   */
  private Long equipmentSearchDate;

  // clipboard action 
  private GuiAction ac_Copy_NR = new GuiAction(new GuiActionId(73967, GuiComponent.COPY_ACTION.getIconResourceId()), this);

  /**
   * chargeCreated must not be null, because getTime is called on it even when the config then
   * replaces the time with the current one.
   */
  public ChargeEquipmentPanel(WpWdupPosData[] posdata, long chargeNo,
      Date chargeCreated)
  {
    LogHandler.debug("Calling ChargeEquipmentPanel");
    this.posdata = posdata;
    this.chargeNo = chargeNo;
    this.equipmentSearchDate = chargeCreated.getTime();
    // get the plant config setting which reference date should be used to find the equipment        
    PlantConfigItem configItem = getPlantConfigItem(PlantConfigCodeEnum.WP_SELECT_EQUIPMENT_REF_DATE.getCode());
    // Defaults to 1, so a missing config item (null) behaves like setting 1 and uses the current
    // time.
    long refDateSetting=1;
    if(configItem!=null)
    {
      refDateSetting = configItem.getLongValue(1);
      LogHandler.debug("Configured reference date setting: "+refDateSetting);
    }
    else
    {
      LogHandler.error("Plant config code 4570 could not be resolved!");
    }
    // Only the value 1 switches to the current time. For example, a configured 2 leaves
    // equipmentSearchDate at the chargeCreated millis.
    if(refDateSetting==1)
    {
      // take the current date as reference date
      this.equipmentSearchDate = System.currentTimeMillis(); 
    }
    // The tree is filled only after equipmentSearchDate is settled, because the group and item
    // lookups read it.
    if (this.posdata != null)
      provessValueList();
    jbInit();
    // Renderers are chosen by node object class. Setup nodes share the PM renderer, so plain and
    // set-up PMs get the same icon.
    addGuiTreeRenderer(EquipAdisNodeObject.class, new AdisRenderer());
    addGuiTreeRenderer(EquipPmNodeObject.class, new PmRenderer());
    addGuiTreeRenderer(EquipPmNodeSetupObject.class, new PmRenderer());
    
  }
  
  private void jbInit()
  {
    LogHandler.debug("ChargeEquipmentPanel.jbInit()");
    
    // Single selection keeps getSelectedValue unambiguous for the copy action.
    this.getWrappedComponent().getSelectionModel()
        .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  /**
   * Looked up again on every call. A LookupException reaches the fetch helpers, whose catch blocks
   * report it and return null.
   */
  AdminService adminService() throws LookupException
    {
      return ServiceLocator.getService(AdminService.class);
    }

  /**
   * Adds one node per position, holding one child per non-null PM group, and fills each group with
   * loadEquipData.
   */
  private void provessValueList()
  {
    LogHandler.debug("ChargeEquipmentPanel.provessValueList()");
    
    for(int j=0;j<posdata.length;j++)
    {
    
      GuiTreeNode asNode = null;
      // Read once per position and shared by all of that position's groups, so a matching log
      // entry can appear under several groups.
      List<GloPmLogWithGloPmRefAndBdeKastJoinObject> setupData = readEquipmentSetup(chargeNo,posdata[j].ID);

      List<BdeWpPmGrpDO> equipWdupList = getRequiredWorkplanPmGroups(posdata[j].WDUP_ID,posdata[j].ID);
      // A position whose group lookup returns null or an empty list gets no node at all.
      if (equipWdupList != null && equipWdupList.size()>0)
      { 
        asNode = new GuiTreeNode(ResourcePool.getInstance().getString(70196)+" "+posdata[j].AS_NR);
        GuiTreeNode node = null;
        for(int i=0;i<equipWdupList.size();i++)
        {
          BdeWpPmGrpDO pmGrpDo = equipWdupList.get(i);
          if(pmGrpDo!=null)
          {
            node = new GuiTreeNode(pmGrpDo.getPmGrpDescr());      
            List<BdeWpPmGrpItemDO> pmItemList = getWorkplanPmGroupItems(pmGrpDo.getPmGrpId(),posdata[j].WDUP_ID);
    
            loadEquipData(pmItemList,node,setupData);
    
            asNode.add(node);
          }
        }
        // The position node enters the model only after all its group nodes are attached.
        this.getModel().addValue(asNode);
      }
  
    
    }
    
  }

  /**
   * Adds nodes for each non-null item of a group. A value of -1 for the object id or the PM id
   * means that part is unset.
   */
  private void loadEquipData(List<BdeWpPmGrpItemDO> pmItemList, GuiTreeNode node,List<GloPmLogWithGloPmRefAndBdeKastJoinObject> setupData)
  {
    LogHandler.debug("ChargeEquipmentPanel.loadEquipData()");
    
    if(pmItemList!=null)
    for(int j=0;j<pmItemList.size();j++)
    {
      BdeWpPmGrpItemDO itemDo = pmItemList.get(j);
      if(itemDo!=null)
      {
        if(itemDo.getObjectId() != -1)
        {
          GloAdisDO adisDo = this.getArticle(itemDo.getObjectId());
          if(adisDo!=null)
          {
            EquipAdisNodeObject adisObject = new EquipAdisNodeObject(adisDo);
            GuiTreeNode subNode = new GuiTreeNode(adisObject);
            // The article's PMs go under the article node, not directly under the group.
            addPmNodesForObjectId(adisObject.getAdisDo().getObjectId(),subNode,setupData);
            node.add(subNode);    
          }
        }
      
        // An item can carry both an object id and a PM id, so one item may add both an article
        // node and a PM node to the same group.
        if(itemDo.getPmId() != -1)
        { 
          GloPmRefWithGloAdisAndGloArtGrpJoinObject pmRefDo = getEquipmentForPmId(itemDo.getPmId());
          if(pmRefDo!=null)
          {
            GloPmRefDO pmDo = pmRefDo.getGloPmRefDO();

            // check if we have setup data for the wpPm and use it for rendering            
            if(!checkSetupDataForPm(setupData,pmDo,node))
            {        
              // Reached only when no setup entry matched, so a PM never shows both a plain node
              // and setup nodes at one place.
              EquipPmNodeObject pmObject = new EquipPmNodeObject(pmDo);
              GuiTreeNode subNode = new GuiTreeNode(pmObject);
              node.add(subNode);
            }
          }
        }        
      
      
      }
    }
    
  }

/**
 * Adds one setup node to node for every log entry whose PM id equals pmRef's, and reports whether
 * any matched. For example, three entries for PM 17 add three setup nodes and return true. With no
 * match, or with null setupData, nothing is added and the caller adds a plain PM node instead.
 */
private boolean checkSetupDataForPm(List<GloPmLogWithGloPmRefAndBdeKastJoinObject> setupData,
    GloPmRefDO pmRef, GuiTreeNode node)
{
  boolean isSetup = false;
  if(setupData!=null && pmRef!=null)
  {
    for(int i=0;i<setupData.size();i++)
    {
      GloPmLogWithGloPmRefAndBdeKastJoinObject logJoin = setupData.get(i);      
      if(logJoin!=null && pmRef.getPmId().longValue()==logJoin.getPmRefPmId().longValue())
      {
        EquipPmNodeSetupObject pmObject = new EquipPmNodeSetupObject(pmRef,logJoin.getGloPmLogDO(), logJoin.getbdeKastDO());        
        GuiTreeNode subNode = new GuiTreeNode(pmObject);
        node.add(subNode);
        isSetup = true;
      }      
    }
  }
  return isSetup;
}

  /**
   * Lists the PMs attached to an article and hangs each under objectNode, as a setup node if a log
   * entry matches or else as a plain PM node.
   */
  private void addPmNodesForObjectId(long objectId, GuiTreeNode objectNode,List<GloPmLogWithGloPmRefAndBdeKastJoinObject> setupData)
  {
    LogHandler.debug("ChargeEquipmentPanel.addPmNodesForObjectId(), objectId: "+objectId);
    
    List<GloPmRefDO> pmList = getPmForObjectId(objectId);
    if(pmList!=null)
    for(int i=0;i<pmList.size();i++)
    {
      GloPmRefDO pmRef = pmList.get(i);
      
      if(pmRef!=null)
      {
        // check if we have setup data for the wpPm and use it for rendering            
        if(!checkSetupDataForPm(setupData,pmRef,objectNode))
        {        
          EquipPmNodeObject pmObject = new EquipPmNodeObject(pmRef);
          GuiTreeNode subNode = new GuiTreeNode(pmObject);
          objectNode.add(subNode);
        }        
      }
      
    }
    
  }

  /**
   * This and the following fetch helpers share one pattern: call AdminService with the current
   * session context, and on any Throwable report it as a server error and return null.
   */
  private List<GloPmRefDO> getPmForObjectId(long objectId)
  {
    LogHandler.debug("ChargeEquipmentPanel.getPmForObjectId(), objectId: "+objectId);
    
    try
      {
        List<GloPmRefDO> pmList = adminService().getEquipment(
            MesContext.instance().getSessionContext(),
            objectId);
        return pmList;
      }
    catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
      }
    return null;
  }

  private GloAdisDO getArticle(long objectId)
  {
    LogHandler.debug("ChargeEquipmentPanel.getArticle(), objectId: "+objectId);
    
    try
      {
        GloAdisDO adisDo = adminService().getArticle(
            MesContext.instance().getSessionContext(),
            objectId);
        return adisDo;
      }
    catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
      }
    return null;
  }

  private GloPmRefWithGloAdisAndGloArtGrpJoinObject getEquipmentForPmId(long aPmId)
  {
      LogHandler.debug("ChargeEquipmentPanel.getEquipmentForPmId(), aPmId: "+aPmId);
      
      try
      {
        GloPmRefWithGloAdisAndGloArtGrpJoinObject pmRefDo = adminService().getEquipmentForPmId(
            MesContext.instance().getSessionContext(),
            aPmId);
        return pmRefDo;
      }
    catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
      }
    return null;
  }
  
  /**
   * The result depends on equipmentSearchDate, so the same position can yield different groups for
   * a different reference date.
   */
  private List<BdeWpPmGrpDO> getRequiredWorkplanPmGroups(long wdupId,long wdupPosId)
  {     
    LogHandler.debug("ChargeEquipmentPanel.getRequiredWorkplanPmGroups(), wdupId: "+wdupId+", wdupPosId: "+wdupPosId);
    
    try
      {
        List<BdeWpPmGrpDO> groups = adminService().getRequiredWorkplanPmGroups(
            MesContext.instance().getSessionContext(),
            wdupId, wdupPosId, equipmentSearchDate);
        return groups; 
      }
    catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
      }
    return null;
  }
  
  private List<BdeWpPmGrpItemDO> getWorkplanPmGroupItems(long aPmGrpId,long wdupId)
  {     
    LogHandler.debug("ChargeEquipmentPanel.getWorkplanPmGroupItems(), pmGrpId: "+aPmGrpId+", wdupId: "+wdupId);
    
    try
      {
        List<BdeWpPmGrpItemDO> items = adminService().getWorkplanPmGroupItems(MesContext.instance().getSessionContext(), aPmGrpId, equipmentSearchDate);
        
       return items; 
      }
    catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
      }
    return null;
  }
  
  /**
   * The chargeNo parameter shadows the field. provessValueList passes the field's value.
   */
  private List<GloPmLogWithGloPmRefAndBdeKastJoinObject> readEquipmentSetup(long chargeNo, long wdupPosId)
  {     
    LogHandler.debug("ChargeEquipmentPanel.readEquipmentSetup(), chargeNo: "+chargeNo+", wdupPosId: "+wdupPosId);
    
    try
      {
       List<GloPmLogWithGloPmRefAndBdeKastJoinObject> setupList = adminService().readEquipmentStationSetup(MesContext.instance().getSessionContext(), chargeNo, wdupPosId);
       return setupList;
      }
    catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
      }
    return null;
  }
  
  // menu to copy numbers to clipboard
  @Override
  public void updatePopupMenu(GuiPopupMenu popupMenu)
  {
    super.updatePopupMenu(popupMenu);
    
    // Copy is disabled when nothing is selected or when the selected value is a String.
    ac_Copy_NR.setEnabled(this.getSelectedValue() != null && !(this.getSelectedValue() instanceof String));
  }
  
  @Override
  public void createPopupMenu(GuiPopupMenu popupMenu)
  {
    super.createPopupMenu(popupMenu);
    
    popupMenu.addSeparator();
    popupMenu.add(ac_Copy_NR);
  }
  
  @Override
  public void doAction(GuiAction action)
  {  
    if (ac_Copy_NR.equals(action)) {
      Object sel = this.getSelectedValue();
      // Only plain PM nodes and article nodes copy something: the PM number or the article number.
      // For any other selection the action does nothing here.
      if (sel instanceof EquipPmNodeObject)
      {
        GuiToolkit.setSystemClipboard(((EquipPmNodeObject)sel).pmRefDo.getPmNr());
      }
      else if (sel instanceof EquipAdisNodeObject)
      {
        GuiToolkit.setSystemClipboard(((EquipAdisNodeObject)sel).adisDo.getArtikel());
      }
    }
    
    // Runs for every action, including the copy action, so the superclass still sees it.
    super.doAction(action);
  }
  
  /**
   * Wraps an article for an article node. Its toString, article number followed by description, is
   * the label that AdisRenderer shows.
   */
  public class EquipAdisNodeObject
  {
    GloAdisDO adisDo = null;

    public EquipAdisNodeObject(GloAdisDO adisDo)
    {
      this.adisDo = adisDo;
    }

    public GloAdisDO getAdisDo()
    {
      return adisDo;
    }

    @Override
    public String toString()
    {
      return adisDo.getArtikel() + " " + adisDo.getArtbez(true);
    }
  }
  
  /**
   * Wraps a PM for a plain PM node. Its label is PM number, description and index. In this panel
   * it is only built with the single-argument constructor.
   */
  public class EquipPmNodeObject
  {
    GloPmRefDO pmRefDo = null;
    
    GloPmLogDO pmLogDo = null;
    BdeKastDO kastDo = null;

    String dateTimeFormatString = "dd.MM.yyyy HH:mm:ss";

    SimpleDateFormat format = null;

    public EquipPmNodeObject(GloPmRefDO pmRefDo)
    {
      this.pmRefDo = pmRefDo;

    }

    public EquipPmNodeObject(GloPmRefDO pmRefDo, GloPmLogDO pmLogDo,
        BdeKastDO kastDo)
    {
      this.pmRefDo = pmRefDo;
      this.pmLogDo = pmLogDo;
      this.kastDo = kastDo;

    }

    @Override
    public String toString()
    {
      return pmRefDo.getPmNr() + " - " + pmRefDo.getPmDesc(true) + " - Index: "+pmRefDo.getPmIndex();
    }

  }

  /**
   * Wraps a PM together with its setup log entry and station for a setup node. The label comes
   * from toString.
   */
  public class EquipPmNodeSetupObject
  {
    GloPmRefDO pmRefDo = null;
    
    GloPmLogDO pmLogDo = null;
    BdeKastDO kastDo = null;

    String dateTimeFormatString = "dd.MM.yyyy HH:mm:ss";

    SimpleDateFormat format = null;

    public EquipPmNodeSetupObject(GloPmRefDO pmRefDo)
    {
      this.pmRefDo = pmRefDo;

    }

    public EquipPmNodeSetupObject(GloPmRefDO pmRefDo, GloPmLogDO pmLogDo,
        BdeKastDO kastDo)
    {
      this.pmRefDo = pmRefDo;
      this.pmLogDo = pmLogDo;
      this.kastDo = kastDo;

    }
    
    public SimpleDateFormat getFormatter() {
      return resPool.getDateFormat(54795);
    }
    
    protected int getFormatterKey() {
      return 54794;
    }

    @Override
    public String toString()
    {
      // With a log entry present, the PM is translated before its description is read, and kastDo
      // must then be non-null. The label is blue HTML adding station and From/To times. Without a
      // log entry the node's label is the empty string.
      if (pmLogDo != null)
      {
        I18nTranslationCache.translate(this.pmRefDo);
        return "<html><font color=#0000ff>" + this.pmRefDo.getPmNr() + " - " + this.pmRefDo.getPmDesc(true)
            + " - Index: "+pmRefDo.getPmIndex()+", Station: " + this.kastDo.getKapNr()
            + ", From: " + getFormatter().format(this.pmLogDo.getAnlauf())
            + ", To: " + getFormatter().format(this.pmLogDo.getAuslauf()) + "</font></html>";
      }
      return "";
    }
  }

  /**
   * Draws article nodes with one fixed icon, whether the node is a leaf or open, and labels them
   * with the value's toString.
   */
  private class AdisRenderer extends GuiTreeRenderer
  {
    ImageIcon adisIcon = null;

    public AdisRenderer()
    {
      adisIcon = ResourcePool.getInstance().getImageIcon(73981);
    }

    public String getLabel(Object value)
    {
      return value.toString();
    }

    public Icon getIcon(boolean isLeaf, boolean isOpen)
    {
      return adisIcon;
    }

  }

  /**
   * Same as AdisRenderer but with the PM icon. It is registered for both plain and setup PM nodes.
   */
  private class PmRenderer extends GuiTreeRenderer
  {
    ImageIcon pmIcon = null;

    public PmRenderer()
    {
      pmIcon = ResourcePool.getInstance().getImageIcon(67041);
    }

    public String getLabel(Object value)
    {
      return value.toString();
    }

    public Icon getIcon(boolean isLeaf, boolean isOpen)
    {
      return pmIcon;
    }
  }
  
  /**
   * Reads a plant config item for the plant id in MesContext. Any failure is logged, reported and
   * gives null, which the constructor treats as setting 1.
   */
  public PlantConfigItem getPlantConfigItem(long configCode)
  {
    PlantConfigItem pci= null;
    try
    {
      pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), configCode, MesContext.instance().getWerkId());
      
    }
    catch (Throwable th)
    {
      LogHandler.error("Error while getting PlantConfigItem data object!");
      MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
    }
    return pci;
  }
  
}
