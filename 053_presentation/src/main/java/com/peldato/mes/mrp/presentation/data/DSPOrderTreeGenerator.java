/*
 * Builds a Swing tree of orders under one root order and scales each node's quantity by one factor
 * taken from the root. Orders are either `BedarfErpStruct` or `VAuftTriggerStruct`, and every
 * per-type helper rejects any other type with an `IllegalArgumentException`. `createOrderTree`
 * copies the root, computes the factor, and hands control to `createChildren`. `createChildren`
 * recurses depth-first, linking each order under the node whose ID equals the order's parent ID.
 * Only objects returned by `copyOrder` go into the tree, and their quantity fields are
 * overwritten.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class DSPOrderTreeGenerator {
  // content: orders - eg. BedarfErpStruct[]
  // form/presentation: orderTree - eg. TreeModel
  public TreeModel createOrderTree(  Object rootOrder, Object[] orders, double qty ) {
    if( rootOrder == null )
      return null;
    
    Object ROOT_ORDER = copyOrder( rootOrder );

    DefaultMutableTreeNode ROOT_ORDER_NODE = new DefaultMutableTreeNode( ROOT_ORDER );
    DefaultTreeModel ORDER_TREE_MODEL = new DefaultTreeModel( ROOT_ORDER_NODE);
    createChildren( ROOT_ORDER_NODE, orders, getOrderQtyFactor( ROOT_ORDER, qty ) );
    
    return ORDER_TREE_MODEL;
  }
  
  /**
   * Applies `qtyFactor` to this node, then attaches every valid order whose parent ID equals this
   * node's ID, then recurses into the new children. Each parent ID must be non-null, because
   * `equals` is called on it.
   */
  protected void createChildren( DefaultMutableTreeNode rootOrderNode, Object[] orders, double qtyFactor ) {
    // Orders attached at this level are removed from this list, so deeper levels only search the
    // rest and no order is attached twice along one branch.
    ArrayList ORDERS = new ArrayList( orders != null ? java.util.Arrays.asList( orders ) : new ArrayList() ); // to have a fast modifyable copy
    Object ROOT_ORDER_ID = getOrderID( rootOrderNode.getUserObject() );
    int ORDER_COUNT = ( orders != null ? orders.length : 0 );
    
    // The same factor reaches every depth, e.g. with factor 0.25 a child with `ME_REST` 400 gets
    // `ME_BEAUFTRAGT` 100.
    setQtyResulting( rootOrderNode.getUserObject(), qtyFactor );
    
    for( int o = 0; o < ORDER_COUNT; o++ ) {
      Object PARENT_ORDER_ID = getParentOrderID( orders[ o ] ); 
      if( PARENT_ORDER_ID.equals( ROOT_ORDER_ID ) && isOrderValid( orders[ o ] ) ) {
        Object ORDER = copyOrder( orders[ o ] );
        ORDERS.remove( orders[ o ] );
        rootOrderNode.add( new DefaultMutableTreeNode( ORDER ) );
      }
    }
    
    Enumeration CHILDREN = rootOrderNode.children();
    
    while( CHILDREN.hasMoreElements() ) {
      createChildren( (DefaultMutableTreeNode)CHILDREN.nextElement(), ORDERS.toArray(), qtyFactor );
    }
  }
  
  /**
   * Orders of either known type pass. Any other object is rejected here and never reaches
   * `copyOrder`.
   */
  protected boolean isOrderValid( Object order ) {
    if( order instanceof BedarfErpStruct ) {
      BedarfErpStruct ORDER = (BedarfErpStruct)order;
      if( ORDER.ME_REST > 0 &&
          ORDER.STATUS_ERP != ErpBedarfErpDO.STATUSERP.DELETED &&
          ORDER.STATUS_EW != ErpBedarfErpDO.STATUSEW.NEW_ORDER &&
          ORDER.stkCheckFlag != -1 && 
          ORDER.wdupCheckFlag != -1 ) {
        return true;
      }
      
      return true;
    }
    else if( order instanceof VAuftTriggerStruct ) {
      return true;
    }
    else return false;
  }

  
  /**
   * Any failure during the copy becomes an `IllegalArgumentException` with resource text 82268. An
   * unknown type gets text 82269.
   */
  protected Object copyOrder( Object order ) {
    if( order instanceof BedarfErpStruct ) {
      try {
        return DSPModel.copyDSPOrder( (BedarfErpStruct)order );
      }
      catch( Throwable t ) {
        t.printStackTrace();
        throw new IllegalArgumentException( com.peldato.resource.ResourcePool.getInstance().getString( 82268 ) );
      }
    }
    else if( order instanceof VAuftTriggerStruct ) {
      try {
        return DSPWorkOrderModel.copyWorkOrder( (VAuftTriggerStruct)order );
      }
      catch( Throwable t ) {
        t.printStackTrace();
        throw new IllegalArgumentException( com.peldato.resource.ResourcePool.getInstance().getString( 82268 ) );
      }
    }
    else throw new IllegalArgumentException( com.peldato.resource.ResourcePool.getInstance().getString( 82269 ) );
  }
  
  protected Object getOrderID( Object order ) {
    if( order instanceof BedarfErpStruct )
      return ((BedarfErpStruct)order).BEDARF_ID;
    else if( order instanceof VAuftTriggerStruct )
      return ((VAuftTriggerStruct)order).vAuft.WA_NR;
    else throw new IllegalArgumentException( com.peldato.resource.ResourcePool.getInstance().getString( 82269 ) );
  }

  protected Object getParentOrderID( Object order ) {
    if( order instanceof BedarfErpStruct )
      return ((BedarfErpStruct)order).PARENT_BEDARF_ID;
    else if( order instanceof VAuftTriggerStruct )
      return ((VAuftTriggerStruct)order).vAuft.PARENT_WA_NR;
    else throw new IllegalArgumentException( com.peldato.resource.ResourcePool.getInstance().getString( 82269 ) );
      
  }
  
  /**
   * A zero qty or zero base quantity returns 0 rather than dividing, so all nodes then get
   * quantity 0.
   */
  protected double getOrderQtyFactor( Object order, double qty ) {
    if( order instanceof BedarfErpStruct ) {
      BedarfErpStruct ORDER = (BedarfErpStruct)order;
      if( qty == 0 || ORDER.ME_REST == 0 )
        return 0;
      else
        return qty / ORDER.ME_REST;
    }
    else if( order instanceof VAuftTriggerStruct ) {
      VAuftTriggerStruct ORDER = (VAuftTriggerStruct)order;
      if( qty == 0 || ORDER.vAuft.ME == 0 )
        return 0;
      else
        return qty / ORDER.vAuft.ME;      
    }
    else throw new IllegalArgumentException( com.peldato.resource.ResourcePool.getInstance().getString( 82269 ) );
  }
  
  /**
   * For `BedarfErpStruct`, `ME_REST` stays unchanged and the result goes to `ME_BEAUFTRAGT`. For
   * work orders, `ME` is multiplied in place, so a second call would scale it twice.
   */
  protected void setQtyResulting( Object order, double qtyFactor ) {
    if( order instanceof BedarfErpStruct ) {
      BedarfErpStruct ORDER = (BedarfErpStruct)order;
      ORDER.ME_BEAUFTRAGT = ORDER.ME_REST * qtyFactor;
    }
    else if( order instanceof VAuftTriggerStruct ) {
      VAuftTriggerStruct ORDER = (VAuftTriggerStruct)order;
      ORDER.vAuft.ME*= qtyFactor;
    }
    else throw new IllegalArgumentException( com.peldato.resource.ResourcePool.getInstance().getString( 82269 ) );
  }
  
}
