/*
 * Keeps weak references to status listeners. Whenever the status changes, it shows on the suite's
 * status bar the status text of the listener whose controller is the component manager's active
 * controller. Lookups and removals also prune entries whose listener was garbage collected, and
 * lookups drop listeners that report no controller.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.mes.gui.suite.MesSuite;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Vector;

public class StatusManager implements  StatusControl {
    private Vector statusListeners = new Vector();
    private ComponentManager compManager;
    
    public StatusManager(ComponentManager compManager) {
        this.compManager = compManager;
    }
    
    /**
     * If there is no active controller or no matching listener, the status bar message is cleared
     * to an empty string.
     */
    public void statusChanged() {
        ContentController activeCtrl=compManager.getActiveController();
        StatusListener sl = null;
        
        if(null != activeCtrl) {
            sl = getStatusListener(activeCtrl);
        }
        if(null != sl) {
            MesSuite.instance().getStatusBar().setMessage(sl.getStatus());
        } else {
            MesSuite.instance().getStatusBar().setMessage("");
        }
    }
    
    /**
     * Removing first keeps at most one entry per equal listener, so adding the same listener again
     * does not duplicate it.
     */
    public void addStatusListener(StatusListener l) {
        removeStatusListener(l);
        // A weak reference lets the listener be collected without explicit removal. Dead entries
        // are pruned lazily during later iterations.
        statusListeners.add(new WeakReference(l)); 
    }
    
    public void removeStatusListener(StatusListener l) {
        Iterator i = statusListeners.iterator();
        while(i.hasNext()) {
            WeakReference weak = (WeakReference) i.next();
            StatusListener listener = (StatusListener) weak.get();
            if(null == listener) { /**used to clean up all elements that are unreachable*/
                i.remove(); 
                weak.clear();
                weak = null;
            } else {
                // The loop stops at the first match. Dead entries before it are pruned on the way,
                // and later ones are left for a later pass.
                if(listener.equals(l)) {
                    i.remove();
                    weak.clear();
                    weak = null;
                    break;
                }
            }
        }   
    }
    
    /**
     * Returns the first live listener whose controller equals c, or null. Listeners that report a
     * null controller are removed from the list permanently.
     */
    private StatusListener getStatusListener(ContentController c) {
        Iterator i = statusListeners.iterator();
        while(i.hasNext()) {
            WeakReference weak = (WeakReference) i.next();
            StatusListener listener = (StatusListener) weak.get();
            if(null == listener) {
                i.remove();
                weak.clear();
                weak = null;
            } else {
                ContentController statusController = listener.getStatusController();
                if(null == statusController) {
                    i.remove();
                    weak.clear();
                    weak = null;
                } else {
                    if(statusController.equals(c)) return listener;
                }
            }
        }
	return null;
    }
    
    /**
     * Only repeats statusChanged, which re-reads the active listener's current status text.
     */
    public void onLocaleChanged() {
        statusChanged();
    }
}
