/*
 * Tree node that holds either a plain label (Station or Plant) or a failure code (Failure).
 * toString builds the text the node shows. compareTo orders nodes by that text, ignoring case.
 * insert sorts the value list of the inserted node's model after each insertion.
 */
package com.peldato.mes.admin.station.fa.presentation.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;

import java.util.Collections;

import javax.swing.tree.MutableTreeNode;

public class FailureTreeNode extends GuiTreeNode implements Comparable<MutableTreeNode> {

  public enum ObjectType {Station, Failure, Plant};

  private ObjectType objectType;
  private String rootDesc;

  /**
   * Label nodes keep the description both as the user object and in rootDesc.
   */
  public FailureTreeNode(String aRootDescription, ObjectType aObjectType) {
    super(aRootDescription);
    rootDesc = aRootDescription;
    objectType = aObjectType;
  }

  /**
   * Failure nodes leave rootDesc null.
   */
  public FailureTreeNode(GloQsCodeDO aGloQsCodeDO) {
    super(aGloQsCodeDO);
    objectType = ObjectType.Failure;
  }

  @Override
  public String toString() {
    Object userObject = super.getUserObject();
    StringBuilder s = new StringBuilder();
    // Example: code number F12 with an origin set and weight UNDEF gives F12, " - ", then the
    // origin's text. A null or UNDEF part is left out.
    if(userObject != null && userObject instanceof GloQsCodeDO) {
      GloQsCodeDO code = (GloQsCodeDO) userObject;
      s.append(code.getCodeNr());
      if(code.getFailureOrigin() != null && !code.getFailureOrigin().equals(GloQsCodeDO.FAILUREORIGIN.UNDEF)) {
        s.append(" - ");
        s.append(code.getFailureOrigin().toString());
      }
      if(code.getFailureWeight() != null && !code.getFailureWeight().equals(GloQsCodeDO.FAILUREWEIGHT.UNDEF)) {
        s.append(" - ");
        s.append(code.getFailureWeight().toString());
      }
    } else if (userObject instanceof String){
      s.append((String) userObject);
    }
    return s.toString();
  }

  public GloQsCodeDO getQsCode() {
    GloQsCodeDO ret = null;
    Object userObject = getUserObject();
    if(userObject instanceof GloQsCodeDO) {
      ret  = (GloQsCodeDO) userObject;
    }
    return ret;
  }

  public String getRootDesc() {
    return rootDesc;
  }

  public ObjectType getObjectType() {
    return objectType;
  }

  @Override
  public int compareTo(MutableTreeNode o) {
    // Labels that differ only in case compare as equal.
    return toString().compareToIgnoreCase(o.toString());
  }

  @Override
  public void insert(MutableTreeNode element, int index) {
    super.insert(element, index);
    if(element instanceof GuiTreeNode) {
      GuiTreeNode node = (GuiTreeNode) element;
      // Collections.sort needs the list elements to be comparable with one another.
      Collections.sort(node.getModel().getValueList());
    }
  }

}
