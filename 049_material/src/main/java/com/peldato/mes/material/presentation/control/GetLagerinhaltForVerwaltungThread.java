/*
 * Loads one page of stock records for the given search criteria into a LagerVerwaltungPanel and
 * then fills the panel's alternative-store list. The constructor copies all criteria, plus the
 * panel's show-empty and bea status selections, into fields. runJob clears the table, runs the
 * paged query on MaterialServicesService with the session, plant and person from MesContext, and
 * passes the results back to the panel. When the page is empty, it checks the article master or
 * warns the user. It always resets the progress bar at the end.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagersuche;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerVerwaltungPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.Lager;
import com.peldato.util.collection.PagingList;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class GetLagerinhaltForVerwaltungThread extends MesProgressBarThread {
	Lagersuche lagersuche;
	boolean gebinde;
	long eignerID;
	long beistellerID;
	/**
	 * Starts as an empty array, but the constructor always replaces it with the caller's value,
	 * which is passed to the query unchanged.
	 */
	AttributeInfo[] attributes = new AttributeInfo[0];
	boolean isShowEmpty;
	String bea_Status="";
	
	/**
	 * Message texts are resolved from resPool by numeric key once per instance. In the
	 * empty-result dialogs they follow the material or ident number and " : ".
	 */
	protected final String TXT_MSG_KEIN_MATERIAL = resPool.getString(62626);
	protected final String TXT_MSG_KEIN_ARTIKEL = resPool.getString(62550);
	
  /**
   * Both fields stay -1 only until the constructor assigns the caller's values, which are
   * forwarded unchanged to the paged query.
   */
  private long lagerGrpId = -1;
  private long lagerId    = -1;
	private List<String> snrMatTypeFilter;

	private LagerVerwaltungPanel view;

	/**
	 * Paging window forwarded to mlGetLagerinhaltForVerwaltungPaged. This class neither checks nor
	 * adjusts either value.
	 */
	private int pagingStartPosition;
  
  private int pageSize;

	public GetLagerinhaltForVerwaltungThread(LagerVerwaltungPanel lagerVerwaltungPanel, Lagersuche 	lagersuche, 
			boolean gebinde, long eignerID, long beistellerID, AttributeInfo[] 	attributes, 
			long lagerGrpId, long lagerId, List<String> snrMatTypeFilter, int pagingStartPosition, int pageSize) {
		super(62738, true);
		view = lagerVerwaltungPanel;
		this.lagersuche = lagersuche;
		this.gebinde = gebinde;
		this.eignerID = eignerID;
		this.beistellerID = beistellerID;
		this.attributes = attributes;
		this.lagerGrpId = lagerGrpId;
		this.lagerId = lagerId;
		this.snrMatTypeFilter = snrMatTypeFilter;
		this.pagingStartPosition = pagingStartPosition;
		this.pageSize = pageSize;
		// These two selections are read from the panel at construction, so changes made in the
		// panel after the thread is created do not affect this query.
		isShowEmpty=lagerVerwaltungPanel.isShowEmptySelected();
		bea_Status = lagerVerwaltungPanel.getSelectedBeaStatus();
	}

	protected void runJob() {
		try {
			// Clears the table before the server call, so rows from an earlier search are not left
			// in view if the call fails.
			view.getTableModel().update(
					new Lagerplatz[0]);
						
			PagingList lp = ServiceLocator.getService(MaterialServicesService.class).
			                    mlGetLagerinhaltForVerwaltungPaged(MesContext.instance().getSessionContext(), 
			                                                     lagersuche, gebinde, eignerID, beistellerID, 
			                                                     isShowEmpty, bea_Status, attributes, lagerGrpId, lagerId, snrMatTypeFilter, MesContext.instance().getWerkId(), 
			                                                     MesContext.instance().getPersId(), pagingStartPosition, pageSize);
			List<Lagerplatz> lpList = lp.getList();
			// A PagingList without a list is treated as an empty page, so the empty-result branch
			// below runs instead of a NullPointerException.
			if (lpList==null) lpList=new ArrayList<Lagerplatz>();
			Lagerplatz[] lagerplatz = new Lagerplatz[lpList.size()];
			lagerplatz =lpList.toArray(lagerplatz);
			view.updateStoreData(lagerplatz);
			
			//show alternative stores
			if (lagerplatz.length > 0) {
				// Alternative stores are looked up only for the part of the first row; the other
				// rows are not consulted.
				Lager[] altLager = ServiceLocator.getService(MaterialServicesService.class).mlGetAlternativeLager(MesContext.instance().getSessionContext(), 
					lagerplatz[0].partInfo.object_id, MesContext.instance().getWerkId());
				view.setAlternativeLager(altLager);		
			} else {
				// Empty page. If a material number was given and the ident number is empty or
				// exactly "*", the article master is checked. Any other empty result is reported
				// against the ident number as having no linked part info.
				if ( (lagersuche.materialNr.length() > 0) 
				  && (
				           (lagersuche.identNr.length() == 0)
				        || (lagersuche.identNr.equalsIgnoreCase("*"))
				      )
				  ) {
					//case for materials without any pallet attached
					AdmArtikelStamm[] artikelStamm = ServiceLocator.getService(AdminService.class).admGetArtikelStamm(
							MesContext.instance().getSessionContext(),
							MesContext.instance().getWerkId(),
							"ALL",
							lagersuche.materialNr,
							"",
							false,
							-1,
							-1);
					// Only the first matching article-master entry supplies the object id for the
					// alternative-store lookup.
					if (artikelStamm.length > 0) {
						Lager[] altLager = ServiceLocator.getService(MaterialServicesService.class).mlGetAlternativeLager(MesContext.instance().getSessionContext(),
								artikelStamm[0].objectId, MesContext.instance().getWerkId());
						view.setAlternativeLager(altLager);
						
						//in case of material pop up information - exist material without any partInfo
						JOptionPane.showMessageDialog(MesContext.instance().getFrame(),  
							lagersuche.materialNr + " : "+TXT_MSG_KEIN_MATERIAL, "", JOptionPane.WARNING_MESSAGE);
						
					} else {
						// No article found. Unlike the two warnings, this dialog uses the default
						// title and message type, and the alternative list is cleared after it
						// closes.
						JOptionPane.showMessageDialog(MesContext.instance().getFrame(),  
							lagersuche.materialNr + " : "+TXT_MSG_KEIN_ARTIKEL );
						view.setAlternativeLager(new Lager[0]);
					}								
				} else {
					//case for pallets without linked partInfo
					view.setAlternativeLager(new Lager[0]);
					JOptionPane.showMessageDialog(MesContext.instance().getFrame(),  
						lagersuche.identNr + " : "+TXT_MSG_KEIN_MATERIAL, "", JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (Throwable e) {
			// Any failure from the services or the panel is passed to MesExceptionHandler as a
			// server-side exception instead of leaving runJob.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		} 
		finally {
			// Runs on every path, so the progress bar is reset even after an exception.
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
}
