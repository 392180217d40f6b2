/*
 * Models configuration groups as a tree in which each group may point to a parent. A full name
 * joins the names from the root down with dots, such as "ADM.Workorder". A static TreeSet ordered
 * by full name collects every group as it is constructed. isGroupMember walks up the parent chain,
 * and getConfigGroupSet forces ConfigGroupEnum to initialise so that the set is filled.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.resource.ResourceItem;
import com.peldato.resource.ResourcePool;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

public class ConfigGroup extends ResourceItem implements Serializable, Comparable<ConfigGroup> {

  private static final long        serialVersionUID         = -2619761154797747358L;

  private String                   name;
  private ConfigGroup              parentGroup;
  private static Set<ConfigGroup>  configGroupSet           = new TreeSet<ConfigGroup>();

  // Set as soon as a group has been created, i.e. the
  // ConfigGroupEnum has been initialized
  private static boolean           isInit                   = false;

  public ConfigGroup(String aName, int aResourceId, ConfigGroup aParentGroup) {
    super(aResourceId);
    name = aName;
    // The parent is assigned before the add because the TreeSet compares by full name, which reads
    // the parent.
    parentGroup = aParentGroup;
    // A group whose full name equals an existing one compares as 0, so the TreeSet does not add
    // it.
    configGroupSet.add(this);
    isInit = true;
  }

  public ConfigGroup(String aName, int aResourceId) {
    this(aName, aResourceId, null);
  }

  public String getName() {
    return name;
  }

  public String getFullName() {
    if (parentGroup != null)
      return parentGroup.getFullName() + "." + name;
    return name;
  }

  public String getFullResName() {
    if (parentGroup != null)
      return parentGroup.getFullResName() + "." + ResourcePool.getInstance().getString(resourceId);
    return ResourcePool.getInstance().getString(resourceId);

  }

  public boolean isGroupMember(ConfigGroupEnum aEnumItem) {
    return isGroupMember(aEnumItem.group);
  }

  /**
   * Example: ADIS_IDENT's chain is AdisIdent, Gebinde, ML, so asking it about the ML group returns
   * true. Asking the ML group about AdisIdent returns false.
   */
  public boolean isGroupMember(ConfigGroup aGroup) {

    if (this.equals(aGroup))
      return true;
    else if (parentGroup == null)
      return false;
    else
      return parentGroup.isGroupMember(aGroup);
  }

  public static Set<ConfigGroup> getConfigGroupSet() {

    // Reading ADM runs ConfigGroupEnum's static initialisation, which constructs all the groups;
    // the empty statement exists only to trigger it.
    if (!isInit) {
      // Make sure all enum-Items are generated
      if (ConfigGroupEnum.ADM != null)
        ;
    }
    return configGroupSet;
  }

  public String toString() {
    return getFullResName();
  }

  @Override
  public int compareTo(ConfigGroup aComp) {
    if (aComp == null)
      return -1;
    return this.getFullName().compareTo(aComp.getFullName());
  }
}
