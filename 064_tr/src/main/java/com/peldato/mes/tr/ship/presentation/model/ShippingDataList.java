/*
 * Builds the root of a shipping tree from a flat list that mixes lots (ShippingLotChargeAdis) and
 * serial numbers (ChargeSnrExtended). The constructor walks the list once and keeps each lot as a
 * ShippingLotHead in a map keyed by its material id. A lot is hung under the head of its parent
 * material id when that head was already seen, and each serial number goes under the head of its
 * own material or its parent material. Lots with no parent become root heads, and serial numbers
 * with no head are kept aside. At the end, the root heads and then those serial numbers become
 * this list's children.
 */
package com.peldato.mes.tr.ship.presentation.model;

import com.peldato.gui.util.swing.tree.TreeParentNode;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ChargeSnrExtended;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLotChargeAdis;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShippingDataList extends ArrayList implements TreeParentNode
{
    private static final long serialVersionUID = 7085076876661242069L;

    
    /**
     * The children array, cached on the first getChildren call.
     */
    private Object[] headNodes = null;
    
    public ShippingDataList( final List shippingData )
    {
        
        // Elements are only linked to heads that appear earlier in the list. A parent lot must
        // therefore come before its child lots and its serial numbers; a child listed first ends
        // up at root level.
        Iterator iter = shippingData.iterator();
        int i = 0;
        HashMap<Long, ShippingLotHead> headMap = new HashMap<Long, ShippingLotHead>();
        HashMap<Long, ChargeSnrExtendedItem> itemMap = new HashMap<Long, ChargeSnrExtendedItem>();
        // Elements of any other class, including subclasses, match no branch and are dropped.
        while( iter.hasNext() )
        {
            Object obj = iter.next();
            // The first element is only examined as a lot. If it is one, it becomes a root head.
            if( i == 0 )
            {
                i++;
                if( obj.getClass() == ShippingLotChargeAdis.class )
                {
                    final ShippingLotChargeAdis lot = (ShippingLotChargeAdis)obj;
                    headMap.put( lot.getSnrMatId(), new ShippingLotHead( lot, true ) );
                }
            }
            else if( obj.getClass() == ShippingLotChargeAdis.class )
            {
                ShippingLotChargeAdis lot = (ShippingLotChargeAdis)obj;
                ShippingLotHead head = headMap.get( lot.getSnrMatId() );
                if( head != null )
                {
                    // A head with the same material id already exists. The new lot replaces it in
                    // the map: it is nested under it when its parent id equals that material id,
                    // and otherwise it becomes a new root head.
                    if( lot.getParentSnrMatId() == head.getShippingLot().getSnrMatId() )
                    {
                        ShippingLotHead newHead = new ShippingLotHead( lot, false );
                        head.add( newHead );
                        headMap.put( lot.getSnrMatId(), newHead );
                        continue;
                    }
                    else
                    {
                        headMap.put( lot.getSnrMatId(), new ShippingLotHead( lot, true ) );
                        continue;
                    }
                }
                else
                {
                    // There is no head for the lot's own id, so the head of its parent material is
                    // tried. Without one, the lot becomes a root head.
                    head = headMap.get( lot.getParentSnrMatId() );
                    if( head != null )
                    {
                        ShippingLotHead newHead = new ShippingLotHead( lot, false );
                        head.add( newHead );
                        headMap.put( lot.getSnrMatId(), newHead );
                        continue;
                    }
                    else
                    {
                        headMap.put( lot.getSnrMatId(), new ShippingLotHead( lot, true ) );
                        continue;
                    }
                }
            }
            else if( obj.getClass() == ChargeSnrExtended.class )
            {
                ChargeSnrExtended snrExt = (ChargeSnrExtended)obj;
                // A serial number goes under the head of its own material when one exists, and
                // otherwise under the head of its parent material.
                ShippingLotHead head = headMap.get( snrExt.getChargeSnrMat().getSnrMatId() );
                if( head != null )
                {
                    if( snrExt.getChargeSnrMat().getSnrMatId() == head.getShippingLot().getSnrMatId() )
                    {
                        head.add( new ChargeSnrExtendedItem( snrExt ) );
                        continue;
                    }
                    else
                    {
                        // Serial numbers with no matching head are collected by serial number id.
                        // A later one with the same id replaces the earlier one.
                        itemMap.put( snrExt.getChargeSnr().getSnrIdObj(), new ChargeSnrExtendedItem( snrExt ) );
                        continue;
                    }
                }
                else
                {
                    head = headMap.get( snrExt.getChargeSnrMat().getParentSnrMatId() );
                    if( head != null )
                    {
                        head.add( new ChargeSnrExtendedItem( snrExt ) );
                        continue;
                    }
                    else
                    {
                        itemMap.put( snrExt.getChargeSnr().getSnrIdObj(), new ChargeSnrExtendedItem( snrExt ) );
                        continue;
                    }
                }
            }
        }
        // Only root heads are added here, because nested heads are reached through their parents.
        // HashMap order is unspecified, so top-level order does not follow the input.
        Collection collection = headMap.values();
        iter = collection.iterator();
        while( iter.hasNext() )
        {
            ShippingLotHead next = (ShippingLotHead)iter.next();
            if( next.isRootLevel() )
            {
                this.add( next );
            }
        }
        // Serial numbers without a head follow the root heads at the top level.
        collection = itemMap.values();
        iter = collection.iterator();
        while( iter.hasNext() )
        {
            this.add( iter.next() );
        }
    }
    
    @Override
    public Object[] getChildren()
    {
        if( headNodes == null )
        {
            // Elements added to the list after this call do not appear in the cached array.
            headNodes = this.toArray( new Object[size()] );
        }
        return headNodes;
    }
    
    @Override
    public String getNodeLabel()
    {
        // The root label is a resource message with no arguments, and toString returns the same
        // text.
        return ResourcePool.getInstance().getMessage( 73334, new Object[0] );
    }

    @Override
    public String toString(){
        return getNodeLabel();
    }

}
