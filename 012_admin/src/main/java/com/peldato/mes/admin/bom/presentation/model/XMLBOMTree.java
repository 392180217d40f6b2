package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTreeModel;

import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A <code>XMLBOMTree</code> is an extended XML <code>Document</code> to represent a BOM tree based on a
 * <code>DTBTreeModel</code> WITHOUT any graphical annotations.
 *
 * @see DTBNode
 * @see DTBTreeModel
 */
public class XMLBOMTree
{
  /**
   * The <code>Document</code> that is internally used to create all the <code>Elements</code> of the XML tree
   */
  Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();

  /**
   * The tree root <code>XMLBomNode</code> that represents the BOM tree model
   */
  XMLBOMNode root;

  /**
   * Constructor
   */
  public XMLBOMTree(DTBTreeModel bomTreeModel, TreePath selectedPath) throws Exception
  {
    // Getting the root of the bom tree model
    root = new XMLBOMNode((DTBNode)bomTreeModel.getRoot(), document, selectedPath, 0);
  }

  /**
   * Get the <code>Element</code> that represents the root node of the XML tree
   */
  public Element getRootElement()
  {
    // The root element is not appended to the document, so callers that need it inside the
    // document must add it themselves.
    return root.element;
  }
}
