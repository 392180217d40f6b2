package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBAlternativeNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBDummyNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.resource.ResourcePool;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreePath;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A <code>XMLBOMNode</code> is an extended XML element to represent a node of a BOM tree.
 *
 * @see DTBNodeObject
 * @see DTBNode
 */
public class XMLBOMNode
{
  // The string that is used to build the node texts
  protected final ResourcePool resPool = ResourcePool.getInstance();
  protected final String TXT_BOM_ROOT_NODE      = resPool.getString(60179);
  protected final String TXT_BOM_NODE_VERSION   = resPool.getString(60322);
  protected final String TXT_BOM_NODE_VERSION_DELIMITER = resPool.getString(60332);

  protected final String TXT_BOM_VAR_NODE_ALTERNATIVES  = resPool.getString(60418);
  protected final String TXT_BOM_VAR_NODE_VERSION       = resPool.getString(60486);
  protected final String TXT_BOM_VAR_NODE_VERSION_DELIMITER = resPool.getString(60431);

  /**
   * The nodes in the BOM tree this object is based on
   */
  protected DTBNode bomNode;

  /**
   * The path of selections inside the BOM tree
   */
  protected TreePath selectedPath;

  /**
   * The <code>Element</code> that represents this <code>XMLBomNode</code>
   */
  protected Element element;

  /**
   * The text of the node <code>Element</code>
   */
  protected String xmlNodeText;

  /**
   * The depth of the node <code>Element</code>
   */
  protected int depth;

  /**
   * Constructor
   */
  public XMLBOMNode(DTBNode bomNode, Document document, TreePath selectedPath, int depth)
  {
    // The element name follows the node kind: alternatives first, then any node with a parent, and
    // only a parentless node becomes the root element.
    if ( bomNode instanceof DTBAlternativeNode )
      element = document.createElement("BOMAlternativeNode");

    else
    if ( bomNode.getParent() !=  null )
      element = document.createElement("BOMNode");

    else
      element = document.createElement("BOMRootNode");

    this.bomNode = bomNode;
    this.selectedPath = selectedPath;
    this.depth = depth;

    // The node text must exist before createAttributes, which writes it as the nodeText attribute.
    this.xmlNodeText = createXMLNodeText(this.bomNode);
    createAttributes();
    createChildren(this.bomNode, document, this.selectedPath);
  }

  /**
   * Get the text that is used as node text by the <code>Element</code> represented by this <code>XMLBomNode</code>
   */
  protected String createXMLNodeText(DTBNode aBomNode)
  {
    StringBuffer NODE_TEXT_BUFFER = new StringBuffer();
    DTBNodeObject NODE_OBJECT = aBomNode.getNodeObject();

    // BOMRootObject
    // -------------
    if ( NODE_OBJECT instanceof BOMRootObject )
      NODE_TEXT_BUFFER.append(TXT_BOM_ROOT_NODE);

    // BOMAlternativeNode / BOMNodeObject
    // ----------------------------------
    else
    if ( aBomNode instanceof DTBAlternativeNode && NODE_OBJECT instanceof BOMNodeObject )
    {
      BOMNodeObject BNO = (BOMNodeObject) NODE_OBJECT;
      StkHeader BOM_INFO = BNO.getBOMInfo();
      // A null alternatives array counts as zero variants, shown as "[0]".
      int VARIANT_COUNT = BNO.getAlternatives()!=null ? BNO.getAlternatives().length : 0;

      NODE_TEXT_BUFFER.append("[");
      NODE_TEXT_BUFFER.append(VARIANT_COUNT);
      NODE_TEXT_BUFFER.append("]");
      NODE_TEXT_BUFFER.append(TXT_BOM_VAR_NODE_ALTERNATIVES);
      NODE_TEXT_BUFFER.append(BOM_INFO.artikel);
      NODE_TEXT_BUFFER.append(TXT_BOM_VAR_NODE_VERSION);
      NODE_TEXT_BUFFER.append(BOM_INFO.stk_vers);
      NODE_TEXT_BUFFER.append(TXT_BOM_VAR_NODE_VERSION_DELIMITER);
      NODE_TEXT_BUFFER.append(BOM_INFO.fart);
      NODE_TEXT_BUFFER.append(" ");
      NODE_TEXT_BUFFER.append(BOM_INFO.getArtikelBez(true));
    }

    // BOM node / BOMNodeObject
    // ------------------------
    else
    if ( aBomNode instanceof DTBNode && NODE_OBJECT instanceof BOMNodeObject )
    {
      BOMNodeObject BNO = (BOMNodeObject) NODE_OBJECT;
      StkHeader BOM_INFO = BNO.getBOMInfo();

      NODE_TEXT_BUFFER.append(BOM_INFO.artikel);
      NODE_TEXT_BUFFER.append(TXT_BOM_NODE_VERSION);
      NODE_TEXT_BUFFER.append(BOM_INFO.stk_vers);
      NODE_TEXT_BUFFER.append(TXT_BOM_NODE_VERSION_DELIMITER);
      NODE_TEXT_BUFFER.append(BOM_INFO.fart);
      NODE_TEXT_BUFFER.append(" ");
      NODE_TEXT_BUFFER.append(BOM_INFO.getArtikelBez(true));
    }

    return NODE_TEXT_BUFFER.toString();
  }

  /**
   * Set all the attributes of the <code>Element</code>
   */
  protected void createAttributes()
  {
    Object LAST_PATH_NODE = this.selectedPath!=null ? this.selectedPath.getLastPathComponent() : null;
    // Compared by reference, so only the exact node instance at the end of the selected path is
    // marked as selected.
    boolean IS_SELECTED = this.bomNode == LAST_PATH_NODE;

    element.setAttribute("nodeText", this.xmlNodeText);
    element.setAttribute("depth", Integer.toString(this.depth));
    element.setAttribute("isSelected", IS_SELECTED ? "true" : "false");
  }

  /**
   * Build all the child elements the <code>Element</code> represented by this <code>XMLBomNode</code>
   */
  protected void createChildren(DTBNode aBomNode, Document document, TreePath aSelectedPath)
  {
    // Without a selected path this is empty, so no node gets children and only the root element is
    // built.
    Vector SELECTED_PATH = aSelectedPath !=null ? new Vector(Arrays.asList(aSelectedPath.getPath())) : new Vector();
    Object LAST_PATH_COMPONENT = aSelectedPath !=null ? aSelectedPath.getLastPathComponent() : null;

    // If the BOM node is the last node along the selected path its children are not added
    // If the node is not within the selected path there are no children to add
    if ( aBomNode == LAST_PATH_COMPONENT || !SELECTED_PATH.contains(aBomNode) )
      return;

    // Else add the children to the element
    else
    {
      Enumeration CHILDREN = aBomNode.children();
      while ( CHILDREN.hasMoreElements() )
      {
        Object NEXT_CHILD = CHILDREN.nextElement();

        // Dummy nodes are skipped; each real child recurses with depth one greater, e.g. root 0,
        // its children 1.
        if ( NEXT_CHILD instanceof DTBNode && !(NEXT_CHILD instanceof DTBDummyNode) )
        {
          DTBNode NODE = (DTBNode) NEXT_CHILD;

          // Children receive the full selected path so the same on-path test applies at every
          // level.
          XMLBOMNode bomChildNode = new XMLBOMNode(NODE, document, aSelectedPath, depth+1);
          element.appendChild(bomChildNode.element);
        }
      }
    }
  }
}
