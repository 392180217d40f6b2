/*
 * Background job that loads the condition notifications used at the capacity selected in the tree,
 * plus the causing cost centers for the selected notification. run marks the suite progress bar
 * busy, disables both date pickers and resolves the capacity id. It fetches notifications from
 * MdeService and keeps those whose grandparent class has code "DN". It publishes them in
 * MesPmModel.bmnList and the panel list box, and every exit after the busy check sets the progress
 * bar idle. The lists stored in MesPmModel are later read by index in GkMaschUpdateThread.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.domain.entity.KstMdeNotificationKstJoinObject;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.overhead.presentation.view.GkKapContPanel;
import com.peldato.mes.pm.overhead.presentation.view.GkKapErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class GkMaschGetLaThread extends Thread {

    	protected static final ResourcePool resPool = ResourcePool.getInstance();

    	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = 
    		resPool.getString(59166);
    	protected final String TXT_MSG_ERROR_SERVER_WARNING = 
    		resPool.getString(59993);
        protected final String TXT_MSG_AUSWAHL_NICHT_MOEGLICH = 
        	resPool.getString(59286);
        protected final String TXT_MSG_ERROR_ERMITTELN_LOHNARTEN = 
        	resPool.getString(58786);
        protected final String TXT_MSG_ERROR_ERMITTELN_KOSTENSTELLEN = 
        	resPool.getString(59290);
        protected final String TXT_MSG_ERROR_GUELTIGE_KAPAZITAET = 
        	resPool.getString(59587);  
    
      	// Referenzen
      	GkKapContPanel gkKapContPanel;
      	GkKapErfPanel  gkKapErfPanel;
    		
  		/**
  		 * Takes the container panel and fetches its GkKapErfPanel once, so the thread reads and
  		 * updates both for the same selection.
  		 */
  		public GkMaschGetLaThread(GkKapContPanel pPanel) {
  			gkKapContPanel = pPanel;
  			gkKapErfPanel = gkKapContPanel.getGkKapErfPanel();
  		}
    	
  		public void run() {
  			
  			// setBusy(true) returning false ends the thread before anything is disabled, so this
  			// path needs no cleanup.
  			if ( !MesSuite.instance().getProgressBar().setBusy(true) ) {
  				return;
  			}
  			
  			try {
  				// invokeAndWait blocks until the pickers are disabled on the event thread, so they
  				// are off before any server call starts; a failure here is only printed and
  				// loading continues.
  				GuiUtilities.invokeAndWait(new Runnable() {
  					public void run() {
  						gkKapErfPanel.getDatePickerFrom().setEnabled(false);
  						gkKapErfPanel.getDatePickerTo().setEnabled(false);
  					}
  				});
  			} catch (Exception e) {
  				e.printStackTrace();
  			}
  			
			// Tree-Daten
  			Object selKap = gkKapContPanel.getSelectedKap();
  			// Stays 0 unless the selection is a Kapazitaet; 0 is treated below as no usable
  			// capacity.
  			Long kapId = 0L;
  			
        if (selKap instanceof Kapazitaet) {
        	Kapazitaet kap = (Kapazitaet)selKap;
        	kapId = kap.kapId;
        }
        
        // Zero check through the string form. A null selection returns silently, while any other
        // node whose id stays 0 also shows the information dialog; for example, selecting a node
        // of another type leaves kapId at 0 and opens the dialog.
        if (kapId.toString().equals("0")) {
        	if (selKap == null) {
        		enableDatePicker();
        		MesSuite.instance().getProgressBar().setIdle();
    			return;
        	}

        	enableDatePicker();
    		MesSuite.instance().getProgressBar().setIdle();
        	System.out.println(TXT_MSG_AUSWAHL_NICHT_MOEGLICH);
      		JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
      				TXT_MSG_ERROR_GUELTIGE_KAPAZITAET,
      				TXT_MSG_ERROR_SERVER_WARNING,
      				JOptionPane.INFORMATION_MESSAGE);
      		return;
        }
  						
  		// Bereiche vorbereiten			
			gkKapErfPanel.setGemkoData(new RmGemkoMaschStruct[0]);
			gkKapErfPanel.setGkLaListBox ( new ArrayList<BdeMdeNotificationDO>() );

			// Lohnarten fuer Kapazitaet vom MDE holen
			List<BdeMdeNotificationDO> bmnList = null;
			TrKapDef[] resKap = null;
  			try {
  				// Fetches the CONDITION-type notifications used at station kapId.
  				bmnList = ServiceLocator.getService(MdeService.class).getNotificationUsageForStation(MesContext.instance().getSessionContext(),
  						kapId, BdeMdeNotificationDO.MDETYPE.CONDITION);
  				if (bmnList != null) {
  					// nur Meldungen behalten, deren uebergeordnete Klasse den Code "DN" hat
  					List<BdeMdeNotificationDO> filtered = new ArrayList<BdeMdeNotificationDO>();
  					// Keeps a notification only when getLevel4().getParent().getParent() is
  					// non-null and its code equals "DN" ignoring case. Codes "dn" and "DN" are
  					// kept; any other code, or a missing grandparent, drops the entry.
  					Iterator<BdeMdeNotificationDO> iterator = bmnList.iterator();
  					while (iterator.hasNext()) {
  						BdeMdeNotificationDO bmn = iterator.next();
  						BdeMdeNotificationClassDO.MdeMachineConditionLevelI parent = bmn.getLevel4().getParent();
  						if (parent.getParent() != null && parent.getParent().getCode().equalsIgnoreCase("DN")) {
  							filtered.add(bmn);
  						}
  						bmnList = filtered; 
  					}
  				}
  				
  				// Allg. Kost.-K ermitteln
  				if (gkKapContPanel.getAllKapOfLine(kapId) == null) {
  					resKap = ServiceLocator.getService(TrService.class).bdeGetKapForLine(MesContext.instance().getSessionContext(), kapId);
  					gkKapContPanel.setAllKapTable(kapId, resKap);
  					gkKapErfPanel.setKapVerurs("----");
  				}
  				
  			} catch (Throwable th) {
  				enableDatePicker();
  				MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
  				return;
  			} finally {
  				MesSuite.instance().getProgressBar().setIdle();
  			}			
			
  			// No remaining notifications: only a console message is printed, no dialog is shown,
  			// and the list box emptied above stays empty.
  			if (bmnList == null || bmnList.size() == 0 ) {
      		System.out.println(TXT_MSG_ERROR_ERMITTELN_LOHNARTEN);
    			enableDatePicker();
  		  	MesSuite.instance().getProgressBar().setIdle();
      		return;
  			}

  			// Shared model list whose indices map directly onto the list box, which
  			// GkMaschUpdateThread relies on when it reads bmnList.get(laIndex).
  			MesPmModel.instance().bmnList = bmnList;
  			gkKapErfPanel.setGkLaListBox (MesPmModel.instance().bmnList);
  			
  			// Abzugskst. ermitteln
  			gkKapErfPanel.setVerursListBox( new ArrayList<KstMdeNotificationKstJoinObject> ());
	  			 
	  			// Moegliche Verursacher (Abzugskst) fuer die selektierte Lohnart
  				int laIndex = gkKapErfPanel.getSelectedLaIndex();
  				
  				// -1 means no entry is selected in the freshly filled list, so the causing list
  				// stays empty.
  				if (laIndex != -1) {
  					long laID = MesPmModel.instance().bmnList.get(laIndex).getId();
  					List<KstMdeNotificationKstJoinObject> resVerurs = null;
					try {
	  					// Asks for the cost centers linked to the selected notification id within
	  					// MesContext's getWerkId.
	  					resVerurs = ServiceLocator.getService(MdeService.class).getNotificationKst(MesContext.instance().getSessionContext(), laID, MesContext.instance().getWerkId());
					} catch (Throwable th) {
						enableDatePicker();
						MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
						return;
					} finally {
						MesSuite.instance().getProgressBar().setIdle();
					}
	  				
		  			// Only a non-empty result replaces MesPmModel.gemkoVerurs, so a null or empty
		  			// answer leaves the previous model list in place while the list box stays
		  			// empty.
		  			if ( resVerurs != null && resVerurs.size() > 0) {
		  				// Speichern im Model
		  				MesPmModel.instance().gemkoVerurs = resVerurs;
		  				gkKapErfPanel.setVerursListBox (resVerurs);
		  			}
  				}
  	
			enableDatePicker();
		  	MesSuite.instance().getProgressBar().setIdle();

  	}
  		
  		/**
  		 * Queues re-enabling of both pickers on the event thread without waiting; it is called on
  		 * each exit after they were disabled.
  		 */
  		private void enableDatePicker() {
  			GuiUtilities.invokeLater(new Runnable() {
  				public void run() {
  					gkKapErfPanel.getDatePickerFrom().setEnabled(true);
  					gkKapErfPanel.getDatePickerTo().setEnabled(true);
  				}
  			});	
  		}
  		
  }
