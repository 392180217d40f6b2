package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a work order type flag with its display text, which toString returns; compile builds the
 * list of choices.
 */
public class WorkorderType
{
    // public constants
    public static final String NO_SELECTION = "none";
    
    // private member data
    private final String flag;
    private final String description;
    
    public WorkorderType(String flag, String description)
    {
        super();
        this.flag = flag;
        this.description = description;
    }

    
    public String getFlag()
    {
        return this .flag;
    }
    
    
    public String getDescription()
    {
        return this .description;
    }

    
    @Override
    public String toString()
    {
        return this .description;
    }
    
    public static List<WorkorderType> compile()
    {
        BdeWdupRefDO.APTYP[] knownTypes = BdeWdupRefDO.APTYP.values();
        List<WorkorderType> workorderTypes = new ArrayList<WorkorderType>();
        
        // The "none" entry comes first, labelled by a resource text, followed by one entry per
        // APTYP constant in declaration order, each showing that constant's toString.
        workorderTypes.add(new WorkorderType(NO_SELECTION, ResourcePool.getInstance().getString(64246)));
        
        for (BdeWdupRefDO.APTYP type : knownTypes)
        {
            workorderTypes.add(new WorkorderType(type.getFlag(), type.toString()));
        }
        
        return workorderTypes;
    }
}
