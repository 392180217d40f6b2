/*
 * Describes one merge: the article, the lot id used to look up the feeder, the quantity to merge,
 * the feeder type and the slave feeders involved. All fields are public, and the class has no
 * logic.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

/**
 * This POJO represents merge information and is used as field container for ML key values.
 */
public final class MergeInfo implements Serializable
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -8135035867495898645L;

    /** The article to use for this unit. */
    public String comp;
    
    /** The entity id to fetch feeder for this unit and article. */
    public long lotId;
    
    /** The quantity to merge. */
    public double quantity;
    
    /** The type of the feeder to use. */
    public String feederType;

    /** The used slaves. */
    public FeederStruct[] usedSlaves;
    
    /**
     * Leaves all references null and lotId and quantity 0.
     */
    public MergeInfo() {
        super();
    }

    /**
     * usedSlaves is stored by reference, so this object shares the caller's array and its
     * elements.
     */
    public MergeInfo(String _comp, long _lotId, double _quantity, String _feederType,
            FeederStruct[] _usedSlaves) {
        super();
        this.comp = _comp;
        this.lotId = _lotId;
        this.quantity = _quantity;
        this.feederType = _feederType;
        this.usedSlaves = _usedSlaves;
    }
}
