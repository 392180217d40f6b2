package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import java.util.Vector;

/**
 * Creates list of BOM nodes and variants nodes that are subordinates of the
 * same parent node.
 */
public class BOMNodePackageCompGrp extends CBNodePackage {

  public BOMNodePackageCompGrp(
    StkHeaderInfo[] bomList) {
    super(bomList);
  } // Constructor

  public BOMNodePackageCompGrp(
    CBTreeNode parent,
    StkHeaderInfo[] bomList) {
    super(parent, bomList);
  } // Constructor()

  /**
   * Splits the rows into masters (alternativ 0) and variants, then hangs each variant under every
   * master with the same position. A master left with no variants replaces its wrapper in the
   * list, so the result mixes BOMNode and BOMVariantNode entries. A null array gives an empty
   * list.
   */
  protected Vector createNodeList(Object[] nodeData) {

    final int NUM_BOMS = (nodeData != null) ? nodeData.length : 0;

    StkHeaderInfo STK_INFO;
    BOMNode BN;
    BOMVariantNode BVN;
    Vector bomVariants = new Vector();
    Vector bomNodeList = new Vector();

    for (int bom=0; bom<NUM_BOMS; bom++) {

      // Every element must be a StkHeaderInfo; a null element fails on the field read below.
      STK_INFO = (StkHeaderInfo)nodeData[bom];

      if (STK_INFO.alternativ==0) {
        BVN = new BOMVariantNode();
        // The master is created with no parent; insert below sets the wrapper as parent.
        BN = new BOMNode(null, STK_INFO);
        BVN.insert(BN,0);
        // The master is always child 0, which the matching loop below relies on.
        BVN.setSelectedVariant(BN);
        bomNodeList.addElement(BVN);
      } else
        bomVariants.addElement(STK_INFO);

    } // for

    final int NUM_MASTERS = bomNodeList.size();
    final int NUM_VARIANTS = bomVariants.size();

    StkHeaderInfo VARIANT;
    BOMNode MASTER;

    for (int variant=0; variant<NUM_VARIANTS; variant++) {

      VARIANT = (StkHeaderInfo)bomVariants.elementAt(variant);

      // A variant is added to every master with an equal position, so one variant can appear under
      // several masters, and a variant with no matching master is dropped.
      for (int master=0; master<NUM_MASTERS; master++) {

        BVN = (BOMVariantNode)bomNodeList.elementAt(master);
        MASTER = (BOMNode)BVN.getChildAt(0);

        if (MASTER.getStkHeaderInfo().position==VARIANT.position) {
          BN = new BOMNode(null, VARIANT);
          // Appending keeps the master at index 0 and variants in input order.
          BVN.insert(BN, BVN.getChildCount());
        } // if

      } // for

    } // for variant

    for (int master=0; master<NUM_MASTERS; master++) {
      BVN = (BOMVariantNode)bomNodeList.elementAt(master);
      // Unwraps single-child wrappers. NUM_MASTERS still matches the list size because
      // setElementAt does not change the length.
      if (BVN.getChildCount()==1) bomNodeList.setElementAt(BVN.getChildAt(0), master);
    } // for
    
    // If the parent node is a BOM node and if there are more than
    // 0 component groups, add a "Component Group List Node"...
    if (parent instanceof BOMNode) {
      // Runs after the unwrapping loop, so the component group node is never wrapped or counted as
      // a master.
      BOMNode BOM_NODE = (BOMNode)parent;
      if (BOM_NODE.getStkHeaderInfo().cntCompGrp > 0) 
        bomNodeList.addElement(new CompGroupListNode());
    } // if
    
    return bomNodeList;

  } // createNodeList()
  
} // class BOMNodePackageCompGrp
