/*
 * Marks a person's table cell with one of two icons, depending on whether a team text id is set;
 * the cell prints as a single space. Double-clicking a cell that has an id fetches the team text
 * entries from the person service, using the current session. It then opens a view-mode info panel
 * listing their texts.
 */
package com.peldato.mes.gui.basic.person;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdeTeamTxtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Show the team txt to a specific person.
 */
public class TeamTxtCellMarker implements EasyWorksDefaultCellMarker
{
    private ImageIcon iconOff;
    private ImageIcon iconOn;
    /**
     * Only values above zero count as a team text. Zero or negative ids show the off icon and
     * ignore double clicks.
     */
    private long teamTxtId;
    
    final static int MODE_VIEW = 2;

    public TeamTxtCellMarker(long aTeamTxtId)
    {
	teamTxtId = aTeamTxtId;
	iconOff = ResourcePool.getInstance().getImageIcon(67038);
	iconOn = ResourcePool.getInstance().getImageIcon(67097);
    }

    @Override
    public ImageIcon getImageIcon()
    {
	if(teamTxtId > 0)
	    return iconOn;
	else
	    return iconOff;
    }

    @Override
    public String getPrintOutput()
    {
	// Reuses toString, so the printout matches what the cell shows.
	return toString();
    }
    
    PersonService personService() throws LookupException
    {
	return ServiceLocator.getService(PersonService.class);
    } 

    @Override
    public void onDoubleClick(MouseEvent mouseEvent)
    {
	if(teamTxtId > 0)
	{
	    InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
	    // Stays null when the service returns null or either exception is caught, and the panel is
	    // then still shown with that null list.
	    List<String> ret = null;
	    try
	    {
		List<BdeTeamTxtDO> temp = personService().getBdeTeamTxt(MesContext.instance().getSessionContext(), teamTxtId);
		
		if(temp != null)
		{
		    ret = new ArrayList<String>();
		    // Only the text of each entry is kept, in the order the service returned them.
		    for (BdeTeamTxtDO txtDO : temp)
		    {
			ret.add(txtDO.getText());    
		    }
		}
		    
	    }
	    catch (ItacMesException e)
	    {
		LogHandler.error("Error while getting InfoTxt object!", e, new Object[0]);
	    }
	    catch (LookupException e)
	    {
		LogHandler.error("Error while getting InfoTxt object!", e, new Object[0]);
	    }
	    infoPanel.setInitialMessageText(ret);
	    infoPanel.setVisible(true);
	}
    }
    
    @Override
    public String toString()
    {
	 return " ";
    }
}
