/*
 * Builds the popup menu of a text area from an observer's condition and result names and inserts
 * the chosen name into the text as a ${name} placeholder. set(String) looks the observer up by
 * exact name and hands it to set(AmsObserverDO) only when exactly one matches. Every set call
 * first empties the existing menu. The instance itself listens to every item it creates, so a
 * selection always writes into the text area given at construction.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams.domain.entity.AmsObserverParameterDO;
import com.peldato.mes.ams.domain.entity.AmsObserverResultDO;
import com.peldato.mes.ams.domain.search.ObserverSearchObject;
import com.peldato.mes.ams2.control.Ams2ObserverController;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

public class AmsAlertPopupMenu implements ActionListener {

    private final ResourcePool resPool = ResourcePool.getInstance();

    private final GuiTextArea textArea;
    /**
     * Selects which result names are offered: true offers only names starting with resultBody,
     * false only the others.
     */
    private final boolean isBody;

    /**
     * c'tor
     * @param  aTextArea the text area for which the popup menu should be built
     * @param  aIsBody   if true then insertions of result parameter starting with "resultBody"
     * 					 are also allowed
     */
    public AmsAlertPopupMenu(GuiTextArea aTextArea, boolean aIsBody) {
        textArea = aTextArea;
        isBody = aIsBody;
    }
    
    /**
     * Set the observer of the given name
     * @param  aObserverName the observer name or null if no observer determined
     */
    public void set(String aObserverName) {
        List<AmsObserverDO> observer = null;

        // A null name skips the search, and a failed search is reported and leaves the list null;
        // both end in the no-observer warning below.
        if( aObserverName != null ) {
	        try { 
	        	observer = (new Ams2ObserverController()).searchObservers(new ObserverSearchObject().name().isEqualTo(aObserverName));
	        } catch (Exception aException) {
	        	MesExceptionHandler.processThrowable(aException, ExceptionSource.SERVER);
	        }
        }
        
        if( observer == null || observer.isEmpty()) {
        	textArea.getPopupMenu().removeAll();
        	GuiOptionPane.showWarnDialog(textArea, 92453, new ResourceString(10000514));
        } else {
	        // Several observers with the same name are treated as ambiguous: the menu is cleared
	        // and a different warning is shown.
	        if (observer.size() == 1) {
	        	set(observer.get(0));
	        } else {
	        	textArea.getPopupMenu().removeAll();
	        	GuiOptionPane.showWarnDialog(textArea, 92453, new ResourceString(10000541));
	        }
        }
    }
    

    /**
     * Set the popup menu for the given observer
     * @param  aObserver the observer
     */
    public void set(AmsObserverDO aObserver) {

        textArea.getPopupMenu().removeAll();
        
        // Condition names are offered unfiltered, whatever the value of isBody.
        if (aObserver.getConditions() != null) {
            GuiMenu conditionMenu = new GuiMenu(resPool.getString(77208));
            for (AmsObserverParameterDO parameter : aObserver.getConditions()) {
                GuiMenuItem jMenuItem = new GuiMenuItem(parameter.getName());
                jMenuItem.addActionListener(this);
                conditionMenu.add(jMenuItem);
            }
            textArea.getPopupMenu().add(conditionMenu);
        }
        if (aObserver.getResults() != null) {
            GuiMenu resultMenu = new GuiMenu(resPool.getString(92458));
            for (AmsObserverResultDO result : aObserver.getResults()) {
                // display result value fields with "resultBody..." name only for alert body text fields
            	boolean isResultBodyParam = result.getName().startsWith("resultBody");
            	// Example: with results resultBodyCount and total, the body area offers
            	// resultBodyCount while header and footer areas offer total. The result submenu is
            	// still added when the filter leaves it empty.
            	if( (isBody && isResultBodyParam) || (!isBody && !isResultBodyParam) ) {
            		GuiMenuItem jMenuItem = new GuiMenuItem(result.getName());
	                jMenuItem.addActionListener(this);
	                resultMenu.add(jMenuItem);
            	}
            }
            textArea.getPopupMenu().add(resultMenu);
        }
    }

    /**
     * The insertion of the chosen condition or result value is done here
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    	// The placeholder goes in at the current caret position; an action command total becomes
    	// ${total}.
    	textArea.getWrappedComponent().insert("${" + e.getActionCommand() + "}",
                textArea.getWrappedComponent().getCaretPosition());
    }

}
