package com.peldato.mes.qm.presentation.model;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies, per work plan type, the alternatives a user can pick, each pairing a flag with display
 * text. The lists are loaded once from the basic service for the current session and plant, kept
 * in a static map and shared by all later calls.
 */
public class WorkplanAlternative
{
    // public constants
    public static final String NO_SELECTION = "none";
    
    // private member data
    private final String                       flag;
    private final String                       description;
    /**
     * Null until a lookup succeeds; once set, it is never reloaded.
     */
    private static Map<String, List<WorkplanAlternative>> cachedWorkplanAlternatives;
    
    public WorkplanAlternative(String flag, String description)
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

    
    public static List<WorkplanAlternative> getAlternativesForType(final String type)
    {
        // lazy initialization
        if (cachedWorkplanAlternatives == null)
        {
            initialize();
        }

        // Returns null both when loading failed and when the type has no order types; callers
        // receive the cached list itself.
        return cachedWorkplanAlternatives == null ? null : cachedWorkplanAlternatives.get(type);
    }

    
    private static void initialize()
    {
        // The map is only stored after a successful lookup, so a failed lookup is retried on a later call.
        Map<String, List<WorkplanAlternative>> alternatives = new HashMap<String, List<WorkplanAlternative>>();
        
        try
        {
            BasicService basicService = ServiceLocator.getService(BasicService.class);
            List<ErpAuftragsarten> orderTypes = basicService.getAuftragsarten(MesContext.instance().getSessionContext(), 
                    MesContext.instance().getWerkId());
            
            // Entries are grouped by the type value as text: order types with types 1, 1 and 2
            // give "1" with the none entry plus two alternatives and "2" with the none entry plus
            // one, each list keeping the service's order.
            for (ErpAuftragsarten orderType : orderTypes)
            {
                String workplanTyp = String.valueOf(orderType.getApTyp());
                List<WorkplanAlternative> workplanAlternatives = null;
                
                if ((workplanAlternatives = alternatives.get(workplanTyp)) == null)
                {
                    workplanAlternatives = new ArrayList<WorkplanAlternative>();
                    alternatives.put(workplanTyp, workplanAlternatives);
                    workplanAlternatives.add(new WorkplanAlternative(NO_SELECTION, ResourcePool.getInstance().getString(64246)));
                }
                
                workplanAlternatives.add(new WorkplanAlternative(orderType.getUkn(), orderType.getUknBez()));
            }
            cachedWorkplanAlternatives = alternatives;
        }
        catch (LookupException ex)
        {
            LogHandler.error("Could not lookup basic service: " + ex.getMessage(), ex);
        }
    }

    @Override
    public String toString()
    {
        return this .description;
    }
}
