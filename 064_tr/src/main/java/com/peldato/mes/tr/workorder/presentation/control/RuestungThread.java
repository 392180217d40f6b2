/*
 * Runs setup (Rüstung) actions for the work order panel on a MesThread, with the int given to the
 * constructor choosing one of six branches in process(). Each branch reads the line, a table
 * selection and a charge number from the AuftragsPanel. It then calls MaterialServicesService for
 * BOM checks and setup activation, or TrService for line setup data and work order activation, and
 * reports the outcome in dialogs. The check/activate branch sends non-layer KAPs as one batch and
 * layer KAPs grouped per work step (AVO) through TrActiveLineDataVec. Each batch and each group is
 * checked and activated separately. The helpers pick the layer (Lage) to check, flatten the line's
 * KAP ids and evaluate per-KAP return codes.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.CheckBomResult;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.SetupFailData;
import com.peldato.mes.tr.domain.TrLineSetupData;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.LineAsNrInfo;
import com.peldato.mes.tr.domain.mig.TrActiveLineData;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrRuestDaten;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.workorder.presentation.model.ActivLineTableModel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsPanel;
import com.peldato.mes.tr.workorder.presentation.view.BomCheckViewDialog;
import com.peldato.mes.tr.workorder.presentation.view.WorkStepSelectionDlg;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * RuestungThread: Rüstung rückmelden
 * 		- KAP Rüstung rückmelden 
 * 		- KAP Rüstung rückgängig melden
 * 		- KAP Rüstungsliste anzeigen
 * 		- getSetupForLine
 * 		- CheckSetupForKap
 * 		- ActivateSetupForKap
 * 		- ShowSetupList
 * 		- ActivateWorkorderOnKap
 */
 
public class RuestungThread extends MesThread
{
	
	/**
	 * Action codes passed to the constructor and stored in was; process() switches on them, and a
	 * value outside 0 to 5 matches no case, so the thread does nothing.
	 */
	public final static int CHECK_SETUP_FOR_KAP 		= 0;
	public final static int ACTIVATE_SETUP_FOR_OPEN_WO 	= 1;
	public final static int GET_SETUP_FOR_LINE 			= 2;
	public final static int ACTIVATE_SETUP_FOR_KAP 		= 3;
	public final static int SHOW_SETUP_LIST 			= 4;	
	public final static int ACTIVATE_WO_FOR_KAP 		= 5;
	
	private AuftragsPanel auftragsPanel;
	/**
	 * Selected action, fixed at construction and read only by process().
	 */
	private int was;

	/**
	 * Constructor for RuestungThread.
	 */
	public RuestungThread(AuftragsPanel panel) {
		// The one-argument form always runs the check-and-activate flow for the whole line.
		this(panel, CHECK_SETUP_FOR_KAP);
	}

	/**
	 * Constructor for RuestungThread.
	 */
	public RuestungThread(AuftragsPanel panel, int was) {
		super("RuestungThread");
		this.auftragsPanel = panel;
		this.was = was;
	}

	protected void process() throws Exception 
	{
		switch (was) 
		{
			// Rüstungen rückmelden und locken
			case CHECK_SETUP_FOR_KAP : case ACTIVATE_SETUP_FOR_KAP:
				// Anzahl der KAPs in der Linie ermitteln
				TrLinieKapDef line = new TrLinieKapDef();
				// rowCount -1 means no single row is used, so the charge is searched across all
				// active rows below; only ACTIVATE_SETUP_FOR_KAP replaces it with the selected row
				// of the active line table.
				int rowCount = -1; 
				if (was == CHECK_SETUP_FOR_KAP)
				{
					line = auftragsPanel.getLinie();
				}
				else
				{
					// In this mode the KAP list comes from the selected KAP, not the whole line,
					// while the charge comes from the selected row if there is one.
					line = auftragsPanel.getSelectedKap(); 
					rowCount = ((EasyWorksDefaultTable)this.auftragsPanel.getActivLineTable()).getSelectedRowSorted();
				}
											
				long chargeId = -1;
				if (rowCount == -1) 
				{
					TrActiveLineData[] activData = auftragsPanel.getActivLineTableModel().getArtikelStamm();
					// The loop stops at the first row whose first work order has a positive charge
					// number, e.g. rows with charge numbers 0, 0 and 4711 give chargeId 4711.
					for (int i = 0; i < activData.length && chargeId < 0; i++) 
					{
						if (activData[i].WorkOrderArray.length > 0 && activData[i].WorkOrderArray[0].chargeNr > 0) 
						{
							chargeId = activData[i].WorkOrderArray[0].chargeNr;
						}
					}
					// No active row carries a usable charge, so a stop message is shown and
					// nothing is checked.
					if (chargeId == -1) 
					{
						JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
						                              resPool.getString(65049),
						                              resPool.getString(65841),
						                              JOptionPane.INFORMATION_MESSAGE,
						                              MesTrPanel.stopImage);
						MesSuite.instance().getProgressBar().setIdle();
                        return;
					}
				} 
				else 
				{
					// A selected row without work orders ends silently, and a row whose ruestFlag
					// is -1 is refused with a message before any service call.
					if (auftragsPanel.getActivLineTableModel().getArtikelStamm()[rowCount].WorkOrderArray.length > 0) 
					{
						chargeId = auftragsPanel.getActivLineTableModel().getArtikelStamm()[rowCount].WorkOrderArray[0].chargeNr;
						int ruestflag = auftragsPanel.getActivLineTableModel().getArtikelStamm()[rowCount].ruestFlag;
						if(ruestflag == -1)
						{
							JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
						                             resPool.getString(65187),
						                             resPool.getString(65841),
						                             JOptionPane.INFORMATION_MESSAGE,
						                             MesTrPanel.stopImage);
							MesSuite.instance().getProgressBar().setIdle();
							return;
						}
					} 
					else 
					{
						MesSuite.instance().getProgressBar().setIdle();
                        return;
					}
				}
				// lage stays -1 unless a non-layer KAP matches an active row; with several matches
				// the value from the last matched KAP is kept.
				int lage = -1;								
				ActivLineTableModel.KapData[] aktivData = auftragsPanel.getActivLineTableModel().getKapData();
				// Maps each non-layer KAP id to its definition; checkRetCodes later uses it to
				// name the KAP in error messages.
				Map<Long, KapStrDef> kapData = new HashMap<Long, KapStrDef>(); // hastable für (kapid, kapstrdef)
				// Layer KAP ids grouped by work step number, each group checked and activated on
				// its own.
				TrActiveLineDataVec kapDataAvo = new TrActiveLineDataVec();
				// Same role as kapData, but for layer KAPs, so layer return codes can be resolved
				// to KAP numbers.
				Map<Long, KapStrDef> kapLayerData = new HashMap<Long, KapStrDef>();
				// hole kapid für jeden kap
				for (int i = 0; i < line.kaps.length; i++) 
				{
					// A KAP definition carries either several numeric ids in kapIds or one id as
					// the string kapId; both forms are matched against active rows whose ruestFlag
					// is 0 or more.
					if (line.kaps[i].kapIds.length > 0) 
					{
						for (int j = 0; j < line.kaps[i].kapIds.length; j++) 
						{
							for (int x = 0; x < aktivData.length; x++) 
							{
								if (aktivData[x].getTrActiveLineData().kapId == line.kaps[i].kapIds[j]
								        && aktivData[x].getTrActiveLineData().ruestFlag >= 0)
								{
									if (!aktivData[x].getTrActiveLineData().avoLayer) 
									{
										kapData.put(new Long(line.kaps[i].kapIds[j]), line.kaps[i]);
										lage = aktivData[x].getTrActiveLineData().lage;
										// The break ends the scan for this id at the first
										// non-layer row; layer rows do not break, so an id found
										// in several layer work steps is added to each step's
										// group.
										break;
									} 
								else 
									{		// ist Layer und ruestflag >= 0 --> zeige Rüstungen für sich an	
										kapLayerData.put(aktivData[x].getTrActiveLineData().kapId, line.kaps[i]);
										kapDataAvo.put(aktivData[x].getTrActiveLineData().avo, aktivData[x].getTrActiveLineData().kapId);									
									}
								}
							}
						}
					} else 
					{
						for (int x = 0; x < aktivData.length; x++) 
						{
							// The numeric active-row id is turned into a string and compared with
							// the string kapId, ignoring case.
							if (String.valueOf((aktivData[x].getTrActiveLineData().kapId)).equalsIgnoreCase(line.kaps[i].kapId)
							        && aktivData[x].getTrActiveLineData().ruestFlag >= 0)
							{
								if (!aktivData[x].getTrActiveLineData().avoLayer) 
								{
									kapData.put(new Long(line.kaps[i].kapId), line.kaps[i]);
									lage = aktivData[x].getTrActiveLineData().lage;
									break;
								}
								else 
								{		// ist Layer und ruestflag >= 0 --> zeige Rüstungen für sich an
									kapLayerData.put(aktivData[x].getTrActiveLineData().kapId, line.kaps[i]);
									kapDataAvo.put(aktivData[x].getTrActiveLineData().avo, aktivData[x].getTrActiveLineData().kapId);									
								}	
							}
						}
					}
				}
				// kapArray für kapData hashtable erzeugen
				long[] kapArray = new long[kapData.size()];
				// The order of kapArray follows the HashMap key set and is not defined, but the
				// same array is later passed to checkRetCodes, so the code indexes still line up.
				int k = 0;
				for (Long kapId : kapData.keySet()) 
				{
					kapArray[k++] = kapId.longValue();
				}
				// BomCheck ausführen
				// falls auch kaps mit layer vorhanden sind, dann auch diese prüfen
				List<SetupFailData> failList = new ArrayList<SetupFailData>();
				// ret starts from the non-layer check; a layer check replaces it only when its
				// code is non-zero and lower. For example, 2 followed by -3 gives -3, but 0
				// followed by 2 stays 0.
				int ret = 0;
				// Without any non-layer KAP no batch check is made, and ret stays 0 unless a layer
				// step lowers it.
				if(kapArray.length > 0)
				{
					CheckBomResult cbr = ServiceLocator.getService(MaterialServicesService.class).
						csBomCheckForWorkOrder(MesContext.instance().getSessionContext(),
								               chargeId,
								               kapArray,
								               new int[]{lage},
								               false,
								               true);
					if (cbr != null) 
					{
						// Failure entries are collected only when the code is neither 0 nor 1, so
						// those two codes never block the activation path.
						addFailtoList(cbr.getSetupFailDataList(),failList,cbr.getResult().getCode());
						ret = cbr.getResult().getCode();	
					}
				}
				// Each layer work step is checked with its own KAP ids, with the AVO number passed
				// in the layer position.
				Iterator it=kapDataAvo.keySet().iterator();  
				while (it.hasNext()) 
				{
					Integer kapAvo=(Integer)it.next();
					CheckBomResult cbr = ServiceLocator.getService(MaterialServicesService.class).
						csBomCheckForWorkOrder(MesContext.instance().getSessionContext(),
							                   chargeId,
							                   kapDataAvo.getLongArr(kapAvo),
							                   new int[]{kapAvo},
							                   false,
							                   true);
					if (cbr != null) 
					{
						addFailtoList(cbr.getSetupFailDataList(),failList,cbr.getResult().getCode());
						if(cbr.getResult().getCode() != 0 && cbr.getResult().getCode() < ret)
						{
							ret = cbr.getResult().getCode();
						}	
					}
				}
				
				// Activation needs an empty failure list and a non-negative code; codes 2 to 5
				// first ask the user to confirm, and a higher code asks with an empty text.
				if ((failList.size() == 0) && (ret >= 0)) 
				{
					// Rückfrage bei Warnungen
					if(ret > 1)
					{
						String text  = "";
						switch (ret) 
						{
							case 1: text = resPool.getString(65432); break;
							case 2: text = resPool.getString(65291); break;
							case 3: text = resPool.getString(65722); break;
							case 4: text = resPool.getString(65502); break;
							case 5: text = resPool.getString(65187); break;
						}  
						int confirm = JOptionPane.showConfirmDialog(MesContext.instance().getFrame(),
							                                        resPool.getString(65086)
							                                        +" \n"
							                            			+text+"\n"
							                            			+resPool.getString(65240),
							                            			"Warning", JOptionPane.YES_NO_OPTION);
						// OK_OPTION and YES_OPTION share the same value in Swing, so only a yes
						// answer continues; no or closing the dialog aborts with the progress bar
						// idle.
						if (confirm != JOptionPane.OK_OPTION) 
						{
							MesSuite.instance().getProgressBar().setIdle();
	                        return;
						}
					}
					// Layer values above 3 are offsets from 10100, e.g. 10101 becomes 1 and 10100
					// becomes 0, bringing them into the 0 to 3 range.
					if (lage > 3) lage -= 10100;
					
					// Rüstung rückmelden und locken
					int[] retCodes = new int[0];
					// All non-layer KAPs are activated in one call with the common lage; the layer
					// groups follow, and the first failing call ends the run without undoing
					// earlier calls here.
					if(kapArray.length > 0)
					{
						retCodes = ServiceLocator.getService(MaterialServicesService.class).
							csActivateRuestungForWorkOrder(MesContext.instance().getSessionContext(),
							                               chargeId,
							                               lage,
							                               kapArray,
							                               MesContext.instance().getPersId());
						if (!checkRetCodes(retCodes, kapArray, kapData))
							return;
					}
					it=kapDataAvo.keySet().iterator();  
					while (it.hasNext()) 
					{
						Integer kapAvo=(Integer)it.next();
						retCodes = ServiceLocator.getService(MaterialServicesService.class).
							csActivateRuestungForWorkOrder(MesContext.instance().getSessionContext(),
							                               chargeId,
							                               kapAvo,
							                               kapDataAvo.getLongArr(kapAvo),
							                               MesContext.instance().getPersId());
						// Layer return codes are checked against the layer KAPs of this work step.
						if (!checkRetCodes(retCodes, kapDataAvo.getLongArr(kapAvo), kapLayerData))
							return;
					}

					// This success message appears only after every activation call returned no
					// negative code.
					JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
												  resPool.getString(65391),
												  resPool.getString(65090),
												  JOptionPane.INFORMATION_MESSAGE,
												  MesTrPanel.infoImage);
					MesSuite.instance().getProgressBar().setIdle();
					// The station setup button is pressed later through invokeLater, after this
					// dialog has closed.
					GuiUtilities.invokeLater(new Runnable() 
					{
						public void run() 
						{
							auftragsPanel.pressButtonStationSetup();         
						} 
					});
				} 
				else // erzeuge neuen Dialog
				{	
					// Entries whose comment is longer than two characters are counted; if any
					// exist, the detail dialog shows the whole list, otherwise a single error text
					// chosen by ret is shown.
					int errCnt = 0;
					for (int i = 0; i < failList.size(); i++) 
					{
						if (failList.get(i).getComment() != null && failList.get(i).getComment().length() > 2) 
						{
							errCnt++;
						}
					}
					if (errCnt > 0) 
					{
						BomCheckViewDialog bomCheckViewDialog = new BomCheckViewDialog(MesContext.instance().getFrame());
						bomCheckViewDialog.setBomCheckFailData(failList);
						bomCheckViewDialog.setModal(true);
						bomCheckViewDialog.setVisible(true);
					} 
					else 
					{							
						String text = "";
						// A code outside -11 to 5 leaves text empty, so only the general error
						// line is displayed.
						switch (ret) 
						{
							case -11: text = resPool.getString(65726); break;
							case -10: text = resPool.getString(65236); break;
							case -9:  text = resPool.getString(65031); break;
							case -8:  text = resPool.getString(65744); break;
							case -7:  text = resPool.getString(65336); break;
							case -6:  text = resPool.getString(65695); break;
							case -5:  text = resPool.getString(65652); break;
							case -4:  text = resPool.getString(65952); break;
							case -3:  text = resPool.getString(65746); break;
							case -2:  text = resPool.getString(65848); break;
							case -1:  text = resPool.getString(65817); break;
							case 0: text = resPool.getString(65457); break;
							case 1: text = resPool.getString(65432); break;
							case 2: text = resPool.getString(65291); break;
							case 3: text = resPool.getString(65722); break;
							case 4: text = resPool.getString(65502); break;
							case 5: text = resPool.getString(65187); break;
						}
						JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
						                              resPool.getString(65142)
						                              + " \n" + text,
					  	                              "Error",
					  	                              JOptionPane.INFORMATION_MESSAGE,
					  	                              MesTrPanel.stopImage);														  	                              				  
					}
					MesSuite.instance().getProgressBar().setIdle();
				}
			break;
			
			// BOM-Check für den ausgewählten offenen Auftrag
			case ACTIVATE_SETUP_FOR_OPEN_WO:
			
				// Anzahl der KAPs in der Linie ermitteln
				line = auftragsPanel.getLinie();
				
				// Auftragsauswahl prüfen
				rowCount = ((EasyWorksDefaultTable)this.auftragsPanel.getOpenOrdersTable()).getSelectedRowSorted();
				// Both the open-order check and the setup list need a selected open order; without
				// one a stop message is shown.
				if (rowCount == -1) 
				{
					JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
					                              resPool.getString(65647),
					                              resPool.getString(65841),
					                              JOptionPane.INFORMATION_MESSAGE,
					                              MesTrPanel.stopImage);
					MesSuite.instance().getProgressBar().setIdle();
                    return;
				}
				
				// Chargen-Nr. über Tabellenselektion ermitteln 
				chargeId = auftragsPanel.getOpenOrdersTableModel().getChargeNr(rowCount);
				
				// Lage holen
				int[] lagen = getLagen(chargeId, line);
				// getLagen returns -2 when the user cancels the layer choice, which ends this
				// action without a further message.
				if(lagen[0] == -2)			
				{
					MesSuite.instance().getProgressBar().setIdle();
                    return;
				}	
				
				// BOM-Check
				kapArray = getKapArray(line);
				// Unlike the active-line flow, every KAP of the line is checked in one call
				// against the chosen layer, with no split into layer work steps.
				List<SetupFailData> bomFailList = new ArrayList<SetupFailData>();
				CheckBomResult checkBomResult = ServiceLocator.getService(MaterialServicesService.class).
					csBomCheckForWorkOrder(MesContext.instance().getSessionContext(),
					                       chargeId,
					                       kapArray,
					                       lagen,
					                       false,
					                       true);
				if (checkBomResult != null) 
				{
					ret = checkBomResult.getResultCode();
					bomFailList = checkBomResult.getSetupFailDataList();
					// Codes 0 and 1 discard the fail list; code 1 therefore reaches the error
					// dialog with its own text instead of the success message.
					if (ret==0 || ret ==1)
					{
						bomFailList = new ArrayList<SetupFailData>();
					}	
					// Success is reported only for code 0 with no remaining failures.
					if (bomFailList.size() == 0 && ret == 0)
					{									 
						JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
									                  resPool.getString(65199), 
									                  resPool.getString(65090),
									                  JOptionPane.INFORMATION_MESSAGE,
									                  MesTrPanel.infoImage);
									                  
					} 
					else 
					{
						String text = "";
						switch (ret)
						{
							case -11: text = resPool.getString(65726); break;
							case -10: text = resPool.getString(65236); break;
							case -9:  text = resPool.getString(65031); break;
							case -8:  text = resPool.getString(65744); break;
							case -7:  text = resPool.getString(65336); break;
							case -6:  text = resPool.getString(65695); break;
							case -5:  text = resPool.getString(65652); break;
							case -4:  text = resPool.getString(65952); break;
							case -3:  text = resPool.getString(65746); break;
							case -2:  text = resPool.getString(65848); break;
							case -1:  text = resPool.getString(65817); break;
							case 0: text = resPool.getString(65457); break;
							case 1: text = resPool.getString(65432); break;
							case 2: text = resPool.getString(65291); break;
							case 3: text = resPool.getString(65722); break;
							case 4: text = resPool.getString(65502); break;
							case 5: text = resPool.getString(65187); break;
						}
						// With failures, the detail dialog opens only when at least one comment is
						// longer than two characters; otherwise this branch returns without a
						// message.
						if(bomFailList.size() > 0)
						{
							int errCnt = 0;
							for (SetupFailData setupFailData : bomFailList)
							{
								if (setupFailData.getComment() != null	&& setupFailData.getComment().length() > 2) 
									errCnt++;	
							}	
							if (errCnt > 0) 
							{
								BomCheckViewDialog bomCheckViewDialog = 
									new BomCheckViewDialog(MesContext.instance().getFrame());
								bomCheckViewDialog.setBomCheckFailData(bomFailList);
								bomCheckViewDialog.setModal(true);
								bomCheckViewDialog.setVisible(true);
							}										
							MesSuite.instance().getProgressBar().setIdle();
                            return;
						}	
						else
						{
							// Without failure entries, the code's text is shown after the general
							// error line, separated by " -- ".
							JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
								                          resPool.getString(65142)
								                          + " -- " + text,
								                          "Error",
								                          JOptionPane.INFORMATION_MESSAGE,
								                          MesTrPanel.stopImage);							 
						}													
						MesSuite.instance().getProgressBar().setIdle();
                        return;																						
					}
				}
			break;
			
			// Rüstungen für die angegebene Linie holen und im TR anzeigen
			case GET_SETUP_FOR_LINE:
				line = auftragsPanel.getLinie();
				TrLineSetupData ruestDaten = null;
				// A null line or a line without KAPs skips the service call, so the table is
				// filled with an empty array.
				if (line != null && line.kaps.length > 0) 
				{
					boolean checkBom = true;
					int completeSetup = 2;
					// Arguments 2 and true are passed unchanged as completeSetup and checkBom to
					// the service.
					ruestDaten = ServiceLocator.getService(TrService.class).getSetupDataForLine(MesContext.instance().getSessionContext(), line, completeSetup, checkBom);
				}
	
				if (ruestDaten != null) 
				{
					// Ausgewählte Linie - Visualisierung der Rüstungen in der TR 
					auftragsPanel.setActiveRuestungTable(ruestDaten.getTrRuestDaten());
				} 
				else // leere Linie
					auftragsPanel.setActiveRuestungTable(new TrRuestDaten[0]);
			break;
			
			// TR: Anzeigen der Rüstungen in angemelten Linien
			case SHOW_SETUP_LIST:				
			
				line = auftragsPanel.getLinie();
				
				// Auftragsauswahl prüfen
				rowCount = ((EasyWorksDefaultTable)this.auftragsPanel.getOpenOrdersTable()).getSelectedRowSorted();
				// Same selection, charge and layer steps as the open-order check, but the result
				// is always shown as a list and never leads to activation.
				if (rowCount == -1) 
				{
					JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
					                              resPool.getString(65647),
					                              resPool.getString(65841),
					                              JOptionPane.INFORMATION_MESSAGE,
					                              MesTrPanel.stopImage);
					MesSuite.instance().getProgressBar().setIdle();
                    return;
				}
				
				// Chargen-Nr. über Tabellenselektion ermitteln 
				chargeId = auftragsPanel.getOpenOrdersTableModel().getChargeNr(rowCount);
				
				// Lage holen
				lagen = getLagen(chargeId, line);
				if(lagen[0] == -2)			
				{
					MesSuite.instance().getProgressBar().setIdle();
                    return;
				}	
				
				// KAP-Array holen
				kapArray = getKapArray(line);
				// BomCheck ausführen
				bomFailList = new ArrayList<SetupFailData>();
				checkBomResult = ServiceLocator.getService(MaterialServicesService.class).
					csBomCheckForWorkOrder(MesContext.instance().getSessionContext(),
					                       chargeId,
					                       kapArray,
					                       lagen,
					                       false,
					                       true);
				// A null result leaves the list empty, so the dialog opens with no entries.
				if (checkBomResult != null) 
				{										
					bomFailList = checkBomResult.getSetupFailDataList();
				}	
				// The progress bar is set idle before the setup info dialog opens.
				MesSuite.instance().getProgressBar().setIdle();
				auftragsPanel.showRuestInfosDlg(bomFailList.toArray(new SetupFailData[bomFailList.size()]));
			
			break;
			
			case ACTIVATE_WO_FOR_KAP:
				// The work order activation uses its own selection and error handling in
				// activateWorkorderOnKap.
				this.activateWorkorderOnKap();
			break;
		}
	}

	/**
	 * retCodes[i] belongs to kapArray[i], and kapData must hold every id in kapArray to name the
	 * KAP. A null array counts as success, and the first negative code logs all codes, shows one
	 * message and returns false.
	 */
	private boolean checkRetCodes(int[] retCodes, long[] kapArray, Map<Long, KapStrDef> kapData)
	{
		for (int i = 0; retCodes != null && i < retCodes.length; i++) 
		{
			if (retCodes[i] < 0) 
			{
				LogHandler.warn("Activation of setups by TR/RuestungThread failed - Return codes: "
				          + Helper.toString(retCodes, " and "));
	
				String errorMessage = resPool.getMessage(20010321,
				                                kapData.get(kapArray[i]).kapNr);
				// Code -2 gets its own message, prefixed with the KAP number; any other negative
				// code uses the general message with the KAP number as parameter.
				if (retCodes[i] == -2)
				{
					errorMessage = kapData.get(kapArray[i]).kapNr+": "+
						           resPool.getMessage(20010428, new Object[0]);					
				}	
				JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
				                              errorMessage,
				                              resPool.getString(65667),
				                              JOptionPane.INFORMATION_MESSAGE,
				                              MesTrPanel.stopImage);
				MesSuite.instance().getProgressBar().setIdle();
                return false;
			}
		}
		
		return true;
	
	}

	/**
	 * Copies every entry of bomFailArray into failList when ret is neither 0 nor 1; in that case
	 * bomFailArray must not be null.
	 */
	private void addFailtoList(List<SetupFailData> bomFailArray, List<SetupFailData> failList,int ret) 
	{
		if(ret != 0 && ret != 1)
		{
			for (int n = 0; n < bomFailArray.size(); n++) 
			{
				failList.add(bomFailArray.get(n));	
			} 	
		}		
	}


	/** 	
	* Zulässigkeitsprüfung und Freigabe der Rüstungen, die mit dem ausgewählten Auftrag gefahren
	* werden dürfen, für den ausgewählten Arbeitsgang.
	*/	
	private void activateWorkorderOnKap()
	{
		// Without a selected row in the active line table nothing happens.
		int rowCount = ((EasyWorksDefaultTable)auftragsPanel.getActivLineTable()).getSelectedRowSorted(); 		
		if(rowCount != -1)
		{
			ActivLineTableModel.KapData kapData = auftragsPanel.getActivLineTableModel().getKapData()[rowCount];
			try
			{
				long avo = 0;
				KapAsNrInfo selInfo = null;
				// With exactly one work step for the KAP it is taken directly; otherwise the user
				// picks one in WorkStepSelectionDlg.
				if(kapData.getKapAsNrInfoList().size() == 1)
				{
					selInfo = kapData.getKapAsNrInfoList().get(0);
					avo = selInfo.avo;
				}
				else
				{
					WorkStepSelectionDlg wsSelectDialog = new WorkStepSelectionDlg();
					wsSelectDialog.setData(kapData.getKapAsNrInfoList());
					selInfo = wsSelectDialog.getKapAsNrInfo();
					avo = selInfo.avo;
				}
				// A work step number of 0 skips activation.
				if(avo != 0)
				{
					// The work order is identified by the external charge of the chosen step, the
					// KAP by its number, and the step number is narrowed from long to int.
					ServiceLocator.getService(TrService.class)
						.activateWorkorder(
							MesContext.instance().getSessionContext(),
							selInfo.chargeExt,
							kapData.getTrActiveLineData().kapNr,
							(int)avo,		
							1);
					GuiUtilities.invokeLater(new Runnable() {
							public void run() 
							{
								auftragsPanel.pressButtonStationSetup();         
							} 
					});
				}
			} 
			catch (Throwable e) 
			{
				// Any throwable from the dialog or the service ends here and goes to the exception
				// handler as a server error.
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}																	
		}
	}

	// Return Lage Table
	private Hashtable<String, String> getLageTable()
	{
		// Two-way table: the codes "0" to "3" map to display texts, and those texts map back to
		// layer values. For example, "1" gives TEXT_LOETSEITE, which gives "10101".
		Hashtable<String, String> lt = new Hashtable<String, String>(4);
		lt.put(String.valueOf(0), Constants.TEXT_BESTUECKSEITE);
		lt.put(String.valueOf(1), Constants.TEXT_LOETSEITE);
		lt.put(String.valueOf(2), Constants.TEXT_BESTUECK_UND_LOETSEITE);
		lt.put(String.valueOf(3), Constants.TEXT_WENDENUTZEN);		
		lt.put(Constants.TEXT_BESTUECKSEITE, String.valueOf(10100));
		lt.put(Constants.TEXT_LOETSEITE, String.valueOf(10101));
		lt.put(Constants.TEXT_BESTUECK_UND_LOETSEITE, String.valueOf(2));
		lt.put(Constants.TEXT_WENDENUTZEN, String.valueOf(3));
		return lt;
	}

	/** 	
	* Auswahl der Lage falls mehr als eine Lage ausgewählt ist
	*/
	private int[] getLagen(long chargeId, TrLinieKapDef line) 
			throws com.peldato.artes.ihas.LookupException, com.peldato.mes.util.exception.ItacMesException
	{
		// -2 marks a cancelled selection; -1 is returned when the service reports no layers.
		int[] lage = new int[]{-2};  
		String lageStr = "-1";
		String[] lagen = null;

		// The service returns the charge's layers for this line and a flag for a layer work step,
		// which triggers a hint dialog before any selection.
		LineAsNrInfo asNrInfo = ServiceLocator.getService(TrService.class)
			.trGetKapDoupleInWA(MesContext.instance().getSessionContext(), 
			                    chargeId, 
			                    line);
		if(asNrInfo != null)
		{
			lagen = asNrInfo.lagen;
			if(asNrInfo.isLayerAVO)
			{
				// Hinweis bei Layer-AVO
				JOptionPane.showMessageDialog(MesContext.instance().getFrame(),			
				                              resPool.getString(77934),
				                              resPool.getString(77933),
				                              JOptionPane.INFORMATION_MESSAGE,
				                              new ImageIcon(ResourcePool.getInstance().getImage(67099)));
			}	
		}		
		if (lagen == null || lagen.length == 0) 
		{				 					
			return new int[]{-1}; 	// trotzdem Lage -1!										  
		}				
		else if (lagen.length > 1) 
		{
			String output = resPool.getString(65489);
			String title = resPool.getString(65499);
			Hashtable<String, String> lageTable = getLageTable();
			String[] options = null;
			// Sonderfall Wenden Nutzen
			if(isWendeNutzen(lagen))
			{
				options = new String[lagen.length+1];
				for (int n = 0; n < lagen.length; n++) 
				{
					options[n] = lageTable.get(lagen[n]);	
				}
				options[lagen.length] = Constants.TEXT_WENDENUTZEN;		
			}
			else
			{
				options = new String[lagen.length];		
				for (int n = 0; n < lagen.length; n++) 
				{
					options[n] = lageTable.get(lagen[n]);	
				}		
			}
			for (int n = 0; n < lagen.length; n++) 
			{
				options[n] = lageTable.get(lagen[n]);	
			}
			// The dialog returns the chosen option text, or null when cancelled.
			lageStr = (String)JOptionPane.showInputDialog(
			              MesContext.instance().getFrame(), 
			              output, 
			              title, 
			              JOptionPane.QUESTION_MESSAGE,
			              MesTrPanel.infoImage,
			              options, 
			              options[0]);
			if (lageStr !=null) 
			{
				// The chosen text is mapped back through the table, so the first side yields 10100
				// and the second 10101, which the check then receives unchanged.
				lageStr = lageTable.get(lageStr);
				return new int[]{Integer.parseInt(lageStr)};
			}
			else 
				return lage;
		}
		else  
		{
			// With exactly one layer no dialog is shown, e.g. {"1"} returns {1}; a non-numeric
			// value makes Integer.parseInt throw NumberFormatException.
			return new int[]{Integer.parseInt(lagen[0])};
		}
	}

	/**
	 * True only for more than one entry that includes both "0" and "1", e.g. {"0","1","2"} is true
	 * and {"0","2"} is false.
	 */
	private boolean isWendeNutzen(String[] lagen) 
	{
		boolean bs = false;
		boolean ls = false;
		if (lagen.length > 1) 
		{
			for (int n = 0; n < lagen.length; n++) 
			{
				if (lagen[n].equals(String.valueOf(0))) 
				{	
					bs = true;
				}
				if (lagen[n].equals(String.valueOf(1))) 
				{
					ls = true;
				}
			}
		}
		return (bs && ls);
	}

	/**
	 * Flattens the line's KAPs in order, taking all kapIds when present and otherwise the parsed
	 * string kapId, so a KAP with ids 5 and 7 followed by one with "9" gives [5,7,9].
	 */
	private long[] getKapArray(TrLinieKapDef line)
	{
		Vector<Long> kapData = new Vector<Long>();
		for (int i = 0; i < line.kaps.length; i++) 
		{
			if (line.kaps[i].kapIds.length > 0) 
			{
				for (int j = 0; j < line.kaps[i].kapIds.length; j++) 
				{
					kapData.addElement(new Long(line.kaps[i].kapIds[j]));
				}
			} 
			else 
			{
				kapData.addElement(new Long(line.kaps[i].kapId));
			}
		}
		long[] kapArray = new long[kapData.size()];
		for (int i = 0; i < kapData.size(); i++) 
		{
			kapArray[i] = kapData.elementAt(i).longValue();
		}
		return kapArray;
	}	
	
	/**
	 * Innere Klasse zum Sammeln von KAP unterschiedlich nach AVO
	 */
	private class TrActiveLineDataVec extends HashMap<Integer, Long[]> 
	{
		private static final long serialVersionUID = 3186416979280581192L;

		/**
		 * This overload takes primitive values, while the two-argument calls with a Long[] go to
		 * the inherited HashMap.put. For example, put(10,5) then put(10,7) leaves [5,7] under 10.
		 */
		public void put(int avo, long kapId)
		{
			Long[] newKapIds;
			if (containsKey(avo)) 
			{
				Long[] kapIds = get(avo);
				
				newKapIds = new Long[kapIds.length+1];
				for (int i = 0; i<kapIds.length; i++) 
				{
					newKapIds[i] = kapIds[i];
				}
				newKapIds[kapIds.length]=kapId;
				put(avo,newKapIds);
			}
			else 
			{
				put(avo, new Long[] {kapId});
			}
		}
		/**
		 * Unboxes the group for key into a long array; the key must be present, since get returns
		 * null for a missing key and value.length then throws.
		 */
		protected long[] getLongArr(Integer key) 
		{
			Long[] value=get(key);
			long[] ret=new long[value.length];
			for (int i = 0; i < ret.length; i++) 
			{
				ret[i]=(value[i]).intValue();
				
			}
			return ret;
		}
	}		
}
