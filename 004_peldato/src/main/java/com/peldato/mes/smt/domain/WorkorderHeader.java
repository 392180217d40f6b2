/*
 * Carries the settings of one work order: its number and flags to create, activate and BOM-check
 * it. When it is flagged as a cluster, it also holds a cluster name, a mirrored-board flag and a
 * list of ClusterItem objects. The string getters turn null into an empty string, and the item
 * list is created on first access, so these getters never return null. toString reports cluster
 * details only while the cluster flag is set.
 */
package com.peldato.mes.smt.domain;

import java.util.ArrayList;
import java.util.List;

public class WorkorderHeader
{
  /**
   * Default constructor.
   */
  public WorkorderHeader()
  {
    
  }
  
  /**
   * Constructor with initializations.
   * 
   * @param workorderNo
   * @param createWorkorder
   * @param activateWorkorder
   */
  public WorkorderHeader(String workorderNo, boolean createWorkorder, boolean activateWorkorder)
  {
    this.workorderNo = workorderNo;
    this.createWorkorder = createWorkorder;
    this.activateWorkorder = activateWorkorder;
  }
  
  @Override
  public String toString()
  {
    // Built through the getters, so unset strings print as empty rather than as "null".
    StringBuffer sb = new StringBuffer().append("workorderNo:").append(getWorkorderNo())
                                        .append("\tcreateWorkorder:").append(isCreateWorkorder())
                                        .append("\tactivateWorkorder:").append(isActivateWorkorder());
    
    // The cluster name, mirror flag and items are left out whenever the cluster flag is false,
    // even if items were added.
    if (isCluster())
    {
      sb.append("\tclusterName:").append(getClusterName())
        .append("\tisMirroredBoard:").append(isMirroredBoard())
        .append("\t").append(getClusterItems().size()).append(" clusterItems:\n");
      for (ClusterItem clusterItem : getClusterItems())
      {
        // Items are appended back to back after the newline, so any separation between them comes
        // from ClusterItem.toString.
        sb.append(clusterItem.toString());
      }
    }
    
    return sb.toString();
  }
  
  public boolean isActivateWorkorder()
  {
    return activateWorkorder;
  }

  public void setActivateWorkorder(boolean activateWorkorder)
  {
    this.activateWorkorder = activateWorkorder;
  }

  public boolean isCreateWorkorder()
  {
    return createWorkorder;
  }

  public void setCreateWorkorder(boolean createWorkorder)
  {
    this.createWorkorder = createWorkorder;
  }

  public String getWorkorderNo()
  {
    return (workorderNo == null) ? "" : workorderNo;
  }
    
  public void setWorkorderNo(String workorderNo)
  {
    this.workorderNo = workorderNo;
  }
  
  public boolean isBomCheck()
  {
    return bomCheck;
  }

  public void setBomCheck(boolean bomCheck)
  {
    this.bomCheck = bomCheck;
  }
    
  public boolean isCluster()
  {
    return isCluster;
  }

  public void setCluster(boolean isCluster)
  {
    this.isCluster = isCluster;
  }

  public String getClusterName()
  {
    return (clusterName == null) ? "" : clusterName;
  }

  public void setClusterName(String clusterName)
  {
    this.clusterName = clusterName;
  }

  public boolean isMirroredBoard()
  {
    return isMirroredBoard;
  }

  public void setMirroredBoard(boolean isMirroredBoard)
  {
    this.isMirroredBoard = isMirroredBoard;
  }

  public List<ClusterItem> getClusterItems()
  {
    // The list is created on first use and stored, so items added to the returned list stay in
    // this header. After setClusterItems(null), the next call starts a new empty list.
    if (clusterItems == null)
      clusterItems = new ArrayList<ClusterItem>();
    return clusterItems;
  }

  public void setClusterItems(List<ClusterItem> clusterItems)
  {
    this.clusterItems = clusterItems;
  }
  
  private String workorderNo;
  
  private boolean createWorkorder;
  
  private boolean activateWorkorder;
  
  private boolean bomCheck;
  
  private boolean isCluster;
  
  private boolean isMirroredBoard;
  
  private String clusterName;
  
  private List<ClusterItem> clusterItems;
}
