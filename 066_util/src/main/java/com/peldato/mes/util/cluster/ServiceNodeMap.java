/*
 * Declares put and get methods keyed by a group name and a service name.
 */
package com.peldato.mes.util.cluster;

import java.util.List;

public class ServiceNodeMap {

  public void put(String aGroupName, String aServiceName, List<ServiceNode> aServiceNodeList) {

  }

  public List<ServiceNode>get(String aGroupName, String aServiceName) {
    return null;
  }

}
