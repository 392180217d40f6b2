/*
 * Runs a server lookup on its own thread. run first claims the suite progress bar, then asks
 * TrService for the local group of qsHauptIds that belongs to the given one. If that group is not
 * empty, run fetches the PAA history for the whole group and passes it to the BG history panel
 * together with the serial number. When includeHistory is set, getBgHistory first fills the same
 * panel's BG history, and run afterwards reselects the panel's current tab and sets its serial
 * number. Server errors go to MesExceptionHandler, and once claimed the progress bar is always
 * released.
 */
package com.peldato.mes.tr.paa.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.serialunit.domain.SerialUnit;
import com.peldato.mes.core.serialunit.domain.SerialUnitHistoryData;
import com.peldato.mes.core.tr.domain.mig.PaaHistoryData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrFailureSlip;
import com.peldato.mes.tr.info.presentation.model.MergPartInfo;
import com.peldato.mes.tr.info.presentation.view.BgHistoriePanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.JOptionPane;

public class PaaThread extends Thread implements Resources.TRClient {

    /**
     * Shared resource lookup used by getBgHistory for its dialog texts; run reads
     * ResourcePool.getInstance() directly instead.
     */
    private final ResourcePool resPool = ResourcePool.getInstance();
    
    /**
     * The three request values are fixed at construction, so each instance carries exactly one
     * lookup and is started once as a Thread.
     */
    private final long qsHauptId;
    private final String serialnumber;
    private final boolean includeHistory;
    
    public PaaThread(final long qsHauptId, final String serialnumber, final boolean includeHistory) {

        super();
        this.serialnumber = serialnumber;
        this.includeHistory = includeHistory;
        this.qsHauptId = qsHauptId; 
    }
    
    /**
     * 
     * @see java.lang.Thread#run()
     */
    @Override
    public void run() {
    	
        // If the progress bar cannot be set busy, the thread ends before the try block, so no
        // server call is made and setIdle in the finally block is not reached for a bar this
        // instance never claimed.
        if (!MesSuite.instance().getProgressBar().setBusy())
            return;
        
        try {
        	

            // The group ids returned here are passed together with qsHauptId to
            // getPaaHistoryForQsHauptIds below; an empty group stops the PAA lookup and only shows
            // an information dialog.
            final long[] qsHauptIds = ServiceLocator.getService(TrService.class).getPaaLocalGroupForQsHauptId(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId() ,qsHauptId);
            
            if(qsHauptIds.length == 0) {
                
                LogHandler.warn("getPaaLocalGroupForQsHauptId returned with code: 0");
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),ResourcePool.getInstance().getString(65134), ResourcePool.getInstance().getString(65134), JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);

            }else {

                if(includeHistory) {
                	
                    // getBgHistory catches its own errors and resets the panel, so a failed BG
                    // history lookup does not prevent the PAA history from loading.
                    getBgHistory();
                }
                
                final PaaHistoryData paahd = ServiceLocator.getService(TrService.class).getPaaHistoryForQsHauptIds(MesContext.instance().getSessionContext(),qsHauptId,qsHauptIds);
    
                // A null result leaves the panel's PAA data as it was and shows no message.
                if(paahd == null) { /* do nothing */  }
                else {
    
                        if(paahd.snrInfoArray.length == 0) {
                            
                            LogHandler.warn("getPaaHistoryForQsHauptIds returned with code: ");
                            JOptionPane.showMessageDialog(MesContext.instance().getFrame(),ResourcePool.getInstance().getString(65134), ResourcePool.getInstance().getString(65090), JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
    
                        } else if(paahd.snrInfoArray.length > 0){
        
                            // The reference qsHauptId is handed on so the table model can put that
                            // serial number's column first.
                            MesTrPanel.findBgHistoriePanel().setPaaHistoryData(qsHauptId, paahd, serialnumber);
                        
                        } else {
                            JOptionPane.showMessageDialog(MesContext.instance().getFrame(),ResourcePool.getInstance().getString(71862), ResourcePool.getInstance().getString(65090), JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                        }
                    }
            }
        	// This runs whether or not the group was empty. Setting the tab index the panel
        	// already reports refreshes the selection after the new data, and the serial number is
        	// shown on the panel.
        	if(includeHistory){
            	final int index = MesTrPanel.findBgHistoriePanel().getSelectedTab();
                MesTrPanel.findBgHistoriePanel().setSelectTab(index);
                MesTrPanel.findBgHistoriePanel().setSnr(serialnumber);
            }
        } catch (final Throwable _throwable) {
            
            // Every failure, including unexpected runtime errors from the GUI calls, is reported
            // as a server-side exception rather than propagated out of the thread.
            MesExceptionHandler.processThrowable(_throwable, ExceptionSource.SERVER);
        
        } finally {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }
    
    /**
     * Fuellen der BgHistorie
     */
    private void getBgHistory() {
        
    	// The panel is looked up through the suite navigation and its book and mode states become
    	// parameters of the server query, so the lookup reflects the panel's current settings.
    	final BgHistoriePanel bgHistoriePanel = (BgHistoriePanel) MesSuite.instance().getNavigation()
                                                                    .find(66043);
    	try{
            
	        final SerialUnit bgHistDaten = ServiceLocator.getService(TrService.class).trGetBgHistorie(MesContext.instance().getSessionContext(),serialnumber,bgHistoriePanel.getBookState(),bgHistoriePanel.getModeState(),MesContext.instance().getWerkId());
	
	        // A null result skips every update, so the panel keeps whatever it showed before.
	        if(bgHistDaten == null) {
	            
	        } else {
	            	
	            	// Collects the snrId of each history entry in list order; index 0 is later
	            	// used as the serial for the product carrier query.
	            	final long[] snrIds = new long[bgHistDaten.getHistoryData().size()];
	            	
	                for(int n = 0;n < bgHistDaten.getHistoryData().size();n++) {
	                    
	                	snrIds[n] = bgHistDaten.getHistoryData().get(n).getSnrId();
	                }
	                
	                TrFailureSlip [] failureSlipData;
	                
	                switch(bgHistDaten.getHistoryData().size()) {
                        
	                    // No history entries: the view is cleared with an empty MergPartInfo and
	                    // an empty failure slip array, and the user gets an information dialog.
	                    case 0:
	                        
	                    	/** Zuruecksetzen der GUIs */
	                        bgHistoriePanel.initView(null, new MergPartInfo());
	                        bgHistoriePanel.setBgFailureSlip(new TrFailureSlip[0]);
	                        JOptionPane.showMessageDialog(MesContext.instance().getFrame(),resPool.getString(65208),resPool.getString(66056),JOptionPane.INFORMATION_MESSAGE,MesTrPanel.infoImage);
	                    	break;
	                        
	                    /** eine Snr oder mehrere Snrs */
	                    default:
	                    	
	                    	// Failure slips are requested for all collected snrIds at once.
	                    	failureSlipData = ServiceLocator.getService(TrService.class).trGetBgFailureSlip(MesContext.instance().getSessionContext(),"",snrIds);
	                    	
	                    	// Only the first snrId is queried, with the current time as reference
	                    	// date.
	                    	final List<GloPmRefDO> pmRefList = ServiceLocator.getService(TrService.class).getProductCarrierBySnrAndRefDate(MesContext.instance().getSessionContext(),snrIds[0],new java.util.Date().getTime(),MesContext.instance().getWerkId());
	                    	
	                    	// Only the first list entry is used. Its id and number are stored on
	                    	// bgHistDaten before initView, so the view receives them with the same
	                    	// object; an empty list leaves both unset.
	                    	if(!pmRefList.isEmpty()) {
	                    		
	                    		final Long curProductCarrierId = pmRefList.get(0).getPmId();
	                    		bgHistDaten.setCurProductCarrierId(curProductCarrierId);
	                    		
	                    		final String curProductCarrier = pmRefList.get(0).getPmNr();
	                    		bgHistDaten.setCurProductCarrier(curProductCarrier);
	                    	}
	            			
	                        bgHistoriePanel.initView(bgHistDaten, new MergPartInfo());
	                        bgHistoriePanel.setBgHistData(bgHistDaten, snrIds);
	                        
	                        // A null answer is replaced by an empty array so the panel always gets
	                        // a non-null value.
	                        if(failureSlipData != null) {
	                            bgHistoriePanel.setBgFailureSlip(failureSlipData);
	                        }  else {
	                            bgHistoriePanel.setBgFailureSlip(new TrFailureSlip[0]);
	                        }
	                        break;
	                }
	            }
    	} catch(final Throwable t){
            
            MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);

            // After reporting the error the panel is cleared the same way as for an empty history,
            // so it never shows partly loaded data.
            bgHistoriePanel.initView(null, new MergPartInfo());
            bgHistoriePanel.setBgFailureSlip(new TrFailureSlip[0]);
            
        }
    }
}
