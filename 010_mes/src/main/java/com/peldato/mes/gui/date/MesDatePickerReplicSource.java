/*
 * Gives date pickers a reference date and a check tied to data replication. getCurrentDate asks
 * BasicService for the last replication date when the session uses a replica, otherwise falling
 * back to a default; checkDate compares a picked date with it and, unless the warning is
 * suppressed for this module, shows a modal notice whose checkbox stores the suppression in the
 * MesSuiteSurpressWarnings configuration.
 */
package com.peldato.mes.gui.date;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.date.DatePickerDateSource;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ReplicationState;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.MesSuiteSurpressWarnings;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.Date;

public class MesDatePickerReplicSource extends DatePickerDateSource {
	private Module module; 
	/**
	 * Key under which the suppression is stored per module; showWarning and showDialog must use
	 * the same key for opting out to take effect.
	 */
	private final String WARN_IDENT="No data in replication";
	public MesDatePickerReplicSource(Module aModule){
		super();
		module= aModule;
	}

    /**
     * Liefert das Datum der letzten Replikation oder das aktuelle Datum,
     * wenn keine Replik verwendet wird oder kein Replikationsdatum vorliegt.
     * @return Date
     */
    public java.util.Date getCurrentDate() {
        return getCurrentDate(new Date());
    }
    /**
     * Liefert das Datum der letzten Replikation oder das uebergebene Datum,
     * wenn keine Replik verwendet wird, kein Replikationsdatum vorliegt oder ein Fehler auftritt.
     * @return Date
     */
    public java.util.Date getCurrentDate(Date defaultDate) {
    		try {
				if (MesContext.instance().getSessionContext().usesReplica()) {
					BasicService basicService = ServiceLocator.getService(BasicService.class);
					ReplicationState lastReplicationDate = basicService.getLastReplicationDate(MesContext.instance()
							.getSessionContext());
					if (lastReplicationDate.getReplicationDate() == null) {
						return defaultDate;
					} else {
						return lastReplicationDate.getReplicationDate();
					}

				} else {
					return defaultDate;
				}
			} catch (Throwable th) {
				// Any failure, such as a missing service or configuration, is logged at debug
				// level only and ends in the default date below.
				LogHandler.debug(th.getLocalizedMessage());
			}
    		return defaultDate;
	}

    @Override
    public Date checkDate(Date date){
    	Date replicDate=getCurrentDate();
    	// Milliseconds are cut off before comparing, so a date in the same second is not flagged:
    	// 10:00:00.750 against a replication date of 10:00:00.500 becomes 10:00:00.000, which is
    	// not later. With no replication date, replicDate is the current time, so only future
    	// dates warn. The date is returned unchanged either way.
    	if(MesContext.instance().getSessionContext().usesReplica() && date.getTime()/1000*1000>replicDate.getTime()){
    		if(showWarning(WARN_IDENT)){
    			showDialog();
    		}
    	}
    	return date;
    }
    private boolean showWarning(String warnIdent){
    	MesSuiteSurpressWarnings cfg=MesContext.instance().getConfiguration(MesSuiteSurpressWarnings.class);
    	return cfg.showWarning(module,warnIdent);
    }
    private void showDialog(){
    	GuiDialog dialog=new GuiDialog(MesContext.instance().getFrame());
    	dialog.addButton(GuiButton.CLOSE_ACTION_ID);
    	dialog.setTitleTitle(99324);
		dialog.setTitleText(99324);
		dialog.setModal(true);
		GuiLabel xmsg=new GuiLabel(99313);
		dialog.add(xmsg);

		dialog.getContentPane().setBackground(Color.white);
		GuiCheckBox cb=new GuiCheckBox(99326);
		dialog.setCheckBox(cb);
		dialog.setSize(dialog.getWidth()+10,100);
		dialog.pack();
		dialog.setVisible(true);
		dialog.getExitValue();
		// setVisible blocks for a modal dialog, so the checkbox is read only after the user has
		// closed it.
		boolean check=cb.getValue();
		if(check){
			try {
				MesSuiteSurpressWarnings cfg = MesContext.instance().getConfiguration(MesSuiteSurpressWarnings.class);
				cfg.deactivateWarning(module, WARN_IDENT);
			}catch(Throwable th){
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}
	}
}
