/*
 * Pairs a data server class name with its parameter array; both are stored and returned exactly as
 * given, with no copying or null checks.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

public class DTBSourceInfo
{
  protected String    nodeDataServerClass;
  protected Object [] parameterList;

  public DTBSourceInfo (String nodeDataServerClass, Object [] parameterList)
  {
    this.nodeDataServerClass = nodeDataServerClass;
    this.parameterList       = parameterList;
  }

  public String getNodeDataServerClass ()
  {
    return nodeDataServerClass;
  }

  public Object[] getParameterList ()
  {
    return parameterList;
  }
}
