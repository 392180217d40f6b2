package com.peldato.mes.gui;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourceString;

public class MesLoadButton extends GuiButton implements LabelEnabled
{

    public MesLoadButton()
    {
        super(LOAD_ACTION);
    }

    public MesLoadButton(GuiAction action)
    {
        super(action);
    }

    public MesLoadButton(GuiActionId actionId)
    {
        super(actionId);
    }

    @Override
    public ResourceString getLabel()
    {
        return new ResourceString(72896);
    }

    /**
     * Sets the replica icon if the session context uses a replica, otherwise the normal icon.
     * 
     * @return boolean whether an icon change has taken place
     */
    public boolean checkAndChangedReplicaState()
    {
        // The cast assumes the current icon is a ResourceIcon; a null icon would fail on the
        // identifier compare.
        ResourceIcon oldIconId = (ResourceIcon) getIcon(); 
        // The replica icon is shown whenever the session context uses a replica.
        setIconId(MesContext.instance().getSessionContext().usesReplica() ? 98068 : 71800);
        // Icons are compared by identifier, not by reference, so setting the same id again counts
        // as unchanged.
        if (!oldIconId.getIdentifier().equals(((ResourceIcon) getIcon()).getIdentifier()))
        {
            return true;
        }
        
        return false;
    }
}
