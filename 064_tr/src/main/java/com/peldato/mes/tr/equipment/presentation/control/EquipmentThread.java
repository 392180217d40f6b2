/*
 * Runs one background load or storage update for an equipment, carrier or cavity screen, chosen by
 * the mode given to the constructor and by which panel constructor was used. run first claims the
 * suite's shared progress bar and ends at once if that fails. Otherwise it reads filter values
 * from the panel, queries TrService with the session context and plant id from MesContext, and
 * pushes the resulting rows back into the panel. For the store-change mode, setNewStore must be
 * called before start so the selected units and target store are set. Any Throwable goes to
 * MesExceptionHandler, and the progress bar is released on every path after a successful claim.
 */
package com.peldato.mes.tr.equipment.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.EquipmentserialhistJoin;
import com.peldato.mes.core.domain.entity.GloPmLogWithPmRefAdisArtGrpForCavityJoinObject;
import com.peldato.mes.core.domain.entity.GloPmLogWithPmRefAdisArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefHistDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.equipment.domain.CarrierFilter;
import com.peldato.mes.core.equipment.domain.EquipmentHistorySerialunitsHolder;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.core.equipment.domain.EquipmentStorageUnit;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.carrier.presentation.view.CarrierMainTabbedPanel;
import com.peldato.mes.tr.cavity.presentation.view.CavityMainTabbedPanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentSnrTableData;
import com.peldato.mes.tr.equipment.presentation.view.EquipmentListPanel;
import com.peldato.mes.tr.equipment.presentation.view.EquipmentMainTabbedPanel;
import com.peldato.mes.tr.equipment.presentation.view.EquipmentStoragePanel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each constructor sets exactly one of the three panel fields and leaves the other two null;
 * pmClassMode records which one is set so run and loadStorageList read from the matching panel.
 */
public class EquipmentThread extends Thread {     
  /**
   hold the working mode
   */
  private int mode = 0;
  /**
   Action (load).
   */
  public static final int ACTION_EQUIPMENT_HISTORY = 0;
  /**
   * Reads only from equipmentMainTabbedPanel's serial-number panel, so the thread must be built
   * with the equipment constructor for this mode.
   */
  public static final int ACTION_EQUIPMENT_SNR = 1;
  /**
   * Reloads the storage list without refreshing the storage tree.
   */
  public static final int ACTION_EQUIPMENT_STORAGE = 2;
  /**
   * Needs setNewStore beforehand; it moves each selected unit, then reloads the storage list and
   * refreshes the tree.
   */
  public static final int ACTION_EQUIPMENT_STORE_CHANGE = 3;

  /**
   StoreOperation (in/out).
   */
  public static final int STORE_IN = 0;
  /**
   * For each unit, the store name is replaced by an empty string and the store id by null.
   */
  public static final int STORE_OUT = 1;
  /**
   * run only tests for STORE_OUT, so STORE_IN, STORE_CHANGE and any other value all use newStore
   * and newStoreId as given.
   */
  public static final int STORE_CHANGE = 2;

    private EquipmentMainTabbedPanel equipmentMainTabbedPanel;
    private CarrierMainTabbedPanel carrierMainTabbedPanel;
    private CavityMainTabbedPanel cavityMainTabbedPanel;

  private List<EquipmentStorageUnit> selectedEquipment;
  /**
   * Boxed to a Long for setEquipmentLocation; with STORE_OUT a null id is sent instead.
   */
  private long newStoreId;
  /**
   * Stays -1 until setNewStore is called; since -1 is not STORE_OUT, a move would then use
   * newStore and newStoreId as they stand.
   */
  private int storeOperation = -1;
  private String newStore;

  /**
   * Each constructor overwrites the -1 with one of the three constants below; loadStorageList maps
   * them to the matching GloPmTypeDO.PMCLASS.
   */
  private int pmClassMode = -1;
  private static final int EQUIPMENT = 0;
  private static final int CARRIER = 1;
  private static final int CAVITY = 2;
    
  /**
   Konstruktor (setzt Panel und Arbeitsmodus)
   */
  public EquipmentThread(EquipmentMainTabbedPanel equipmentMainTabbedPanel,
          int mode) {
    this.equipmentMainTabbedPanel = equipmentMainTabbedPanel;
    this.mode = mode;
      
      this.pmClassMode = EQUIPMENT;
  }

  public EquipmentThread(CarrierMainTabbedPanel carrierMainTabbedPanel,
          int mode) {
    this.carrierMainTabbedPanel = carrierMainTabbedPanel;
    this.mode = mode;
      
      this.pmClassMode = CARRIER;
  }

  public EquipmentThread(CavityMainTabbedPanel cavityMainTabbedPanel,
          int mode) {
    this.cavityMainTabbedPanel = cavityMainTabbedPanel;
    this.mode = mode;
      
      this.pmClassMode = CAVITY;
  }
    
  /**
   Führt die dem Arbeitsmodus entsprechende Aktion aus
   */
  @Override
  public void run() {
    // This return comes before the try, so setIdle in the finally is not called and a claim held
    // by another task is left alone.
    if (!MesSuite.instance().getProgressBar().setBusy()) {
      return;
    }
    try {
        // Info text used when nothing is found; the carrier and cavity cases replace it below.
        int txtNoEquipmentDataFound = 73821;
      switch (mode) {
        case ACTION_EQUIPMENT_HISTORY: {
            
            EquipmentListPanel equipmentListPanel = null;
            if (pmClassMode == CARRIER) {
                equipmentListPanel = carrierMainTabbedPanel.getCarrierListPanel();
                txtNoEquipmentDataFound = 100240;
            } else if (pmClassMode == CAVITY) {
                equipmentListPanel = cavityMainTabbedPanel.getCavityListPanel();
                txtNoEquipmentDataFound = 103744;
            } else {
                equipmentListPanel = equipmentMainTabbedPanel
                            .getEquipmentListPanel();
            }
            
          if (equipmentListPanel != null) {
            
            // The table is cleared before the query so that an early return on an empty result
            // leaves it empty rather than showing rows from the previous load.
            equipmentListPanel.setEquipmentListDaten(null);
              
            long fromDate = equipmentListPanel.getFromDate();
            long toDate = equipmentListPanel.getToDate();
            Artgrp artGrp = equipmentListPanel.getSelectedArtGrp();
            String partNo = equipmentListPanel.getSelectedPartNo();
            String equipmentNo = equipmentListPanel.getSelectedEquipmentNo();
            // -1 stands for no part group selected; the carrier branch passes it on only when it
            // is greater than 0.
            long artGrpId = -1;
            if (artGrp != null) {
              artGrpId = artGrp.getArtgrpId();
            }
            List<Long> aKapIdList;
            String setupPosition = "";
            String snr = "";
            String pmType = equipmentListPanel.getSelectedPmType();
              
              List<EquipmentSnrTableData> tableDataList = new ArrayList<>();
              
              if (pmClassMode == CARRIER) {
                  
                  equipmentListPanel.setAssignedProductCarrierListData(null);
                  
                  Date from = null;                  
                  // A negative date means no bound and becomes null, e.g. -1 gives null, while 0
                  // still becomes a Date at the epoch.
                  if (fromDate >= 0) {
                    from = new Date(fromDate);
                  }
                  Date to = null;
                  if (toDate >= 0) {
                    to = new Date(toDate);
                  }
                  
                  Long partGroupId = null;
                  if (artGrpId > 0) {
                    partGroupId = artGrpId;
                  }
                  
                  CarrierFilter aCarrierFilter = new CarrierFilter()
                          .setPlantId(getWerkIdFromSession())
                          .setCarrierNo(equipmentNo)
                          .setPmType(pmType)
                          .setPartNo(partNo)
                          .setPartGroupId(partGroupId)
                          .setDateFrom(from)
                          .setDateTo(to);
                  
                  List<GloPmRefDO> carrierList = getTrService().getProductCarrier(getSessionContext(), aCarrierFilter);
                  
                  // Returning here skips setEquipmentListDaten below, so the list stays cleared;
                  // the outer finally still sets the progress bar idle.
                  if (carrierList == null || carrierList.size() == 0) {
                    GuiOptionPane.showInfoDialog(null, txtNoEquipmentDataFound);
                    return;
                  }
                  carrierList.stream().forEach((carrier) -> {
                      tableDataList.add(new EquipmentSnrTableData(carrier));
                  });
                      
              } else if (pmClassMode == CAVITY) {
                // Unlike the carrier branch, the cavity and equipment branches pass the raw long
                // dates and an artGrpId of -1 on unchanged, along with the selected capacity ids
                // and setup position.
                aKapIdList = equipmentListPanel.getSelectedKapIds();
                setupPosition = equipmentListPanel.getSelectedSetupPosition();
                
                List<GloPmLogWithPmRefAdisArtGrpForCavityJoinObject> equipList = getTrService().getEquipmentDataForCav(getSessionContext(), fromDate, toDate, artGrpId,
                        partNo, equipmentNo, getWerkIdFromSession(), aKapIdList, setupPosition, pmType);                

                // if no equipment found show info
                if (equipList == null || equipList.size() == 0) {
                  GuiOptionPane.showInfoDialog(null, txtNoEquipmentDataFound);
                  return;
                }
                
                equipList.stream().forEach((equipHist1) -> {
                    tableDataList
                            .add(new EquipmentSnrTableData(equipHist1));
                });
                
              } else {
                aKapIdList = equipmentListPanel.getSelectedKapIds();
                setupPosition = equipmentListPanel.getSelectedSetupPosition();
                
                List<GloPmLogWithPmRefAdisArtGrpJoinObject> equipList = getTrService().getEquipmentData(getSessionContext(), fromDate, toDate, artGrpId,
                        partNo, equipmentNo, getWerkIdFromSession(), aKapIdList, setupPosition, pmType);                

                // if no equipment found show info
                if (equipList == null || equipList.size() == 0) {
                  GuiOptionPane.showInfoDialog(null, txtNoEquipmentDataFound);
                  return;
                }
                
                equipList.stream().forEach((equipHist1) -> {
                    tableDataList
                            .add(new EquipmentSnrTableData(equipHist1));
                });
              }
              
              // Reached only when one of the three branches found at least one row, since each
              // empty result returns earlier.
              equipmentListPanel.setEquipmentListDaten(tableDataList);                
          }
          
          break;
        }
        case ACTION_EQUIPMENT_SNR: {
          
          // Clears the serial-number table before the query, so an empty result leaves no stale
          // rows.
          equipmentMainTabbedPanel.getEquipmentSnrPanel().setEquipmentSnrDaten(null);
              
          String snr = equipmentMainTabbedPanel.getEquipmentSnrPanel()
              .getSelectedSnr();
          String workorder = equipmentMainTabbedPanel.getEquipmentSnrPanel()
              .getSelectedWorkorder();
          long fromDateSnr = equipmentMainTabbedPanel.getEquipmentSnrPanel()
              .getSelectedFromDate();
          long toDateSnr = equipmentMainTabbedPanel.getEquipmentSnrPanel()
              .getSelectedToDate();
              
          try {
            // Laden-Button während der Abfrage sperren
            try {
                // invokeAndWait disables the load button on the event thread before the query
                // starts; if this fails the error is only printed and the query still runs.
                GuiUtilities.invokeAndWait(() -> {
                    equipmentMainTabbedPanel.getEquipmentSnrPanel().getLoadBtn().setEnabled(false);
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            EquipmentHistorySerialunitsHolder equipList = getTrService().getEquipmentForWorkorderSerialunit(getSessionContext(), workorder, snr, fromDateSnr,
                      toDateSnr, getWerkIdFromSession());

            // if no equipment found show info
            if (equipList == null || equipList.getList() == null || equipList.getList().isEmpty()) {
              // The equipment info text is used here whatever pmClassMode is; this return still
              // runs the inner finally that re-enables the button.
              GuiOptionPane.showInfoDialog(null, 73821);
              return;
            }

            // fill Gui-EquipmentSnrTableData from equipmentliste
            // In the panel are 2 tables displayed, the upper is for the equipment and the lower for the linked workorder/serialunit.
            // Here the 2 Tables get filled for the equipmentliste. For each equipment there is a list of workorder/serial-numbers.
            ArrayList<EquipmentSnrTableData> tableDataList = new ArrayList<EquipmentSnrTableData>();
            // Flattens the holder into one row per equipment and serial-unit pair, e.g. one
            // equipment with 2 serial units and another with 3 give 5 rows, while an equipment
            // with an empty serial list adds none.
            for (int i = 0; i < equipList.getList().size(); i++) {
              GloPmRefHistDO equipHist = equipList.getList().get(i).getEquipment();
              List<EquipmentserialhistJoin> snrList = equipList.getList().get(i).getSerialunits();
              for (int j = 0; j < snrList.size(); j++) {
                // construct Gui-EquipmentSnrTableData
                EquipmentSnrTableData data = new EquipmentSnrTableData(equipHist, snrList.get(j));
                // construct Gui-EquipmentSnrTableDataList
                tableDataList.add(data);
              }
            }
            // repaint equipment banner in gui
            equipmentMainTabbedPanel.getEquipmentSnrPanel().setEquipmentSnrDaten(tableDataList);
            
            // show Message if the result of the query is to big:
            if (equipList.isHasMore()) {
              // Shown after the table is filled, when the holder reports that more results exist
              // than were returned.
              GuiOptionPane.showInfoDialog(null, 95626);
            }
          } finally {
              // Runs on every exit from the inner try, including the early return and exceptions;
              // the re-enable is queued on the event thread rather than waited for.
              GuiUtilities.invokeLater(() -> {
                  equipmentMainTabbedPanel.getEquipmentSnrPanel().getLoadBtn().setEnabled(true);
              });
          }
          
          break;
        }
        case ACTION_EQUIPMENT_STORAGE: {
      
            loadStorageList(false);

            break;
        }
        case ACTION_EQUIPMENT_STORE_CHANGE: {
            // This starting value is replaced by each unit's own class inside the loop, so mixed
            // selections are moved with their own classes.
            GloPmTypeDO.PMCLASS pmclass =GloPmTypeDO.PMCLASS.EQUIPMENT;

            // These text choices only matter when the selection is empty or null.
            if (pmClassMode == CARRIER) {
                txtNoEquipmentDataFound = 100240;
            }
            
            if (pmClassMode == CAVITY) {
                txtNoEquipmentDataFound = 103744;
            }
            
          // A null or empty selection shows the info dialog and changes no store.
          if (selectedEquipment != null && !selectedEquipment.isEmpty()) {
              
            for (EquipmentStorageUnit equipUnit : selectedEquipment) {
                // Each unit is written separately; if setEquipmentLocation throws partway, earlier
                // units stay moved, the reload below is skipped and the throwable reaches the
                // handler at the end of run.
                pmclass = equipUnit.getPmClass();
              // change Storage for single Equipment
              String store = newStore;
              Long aLagerId = newStoreId;
              // if StoreOperation == OUT
              if (storeOperation == EquipmentThread.STORE_OUT) {
                store = "";
                aLagerId = null;
              }
              // Perform Storage change
              getTrService().setEquipmentLocation(getSessionContext(), equipUnit.getPmNr(), equipUnit.getPmIndex(), store,
                        MesContext.instance().getPersId(), getWerkIdFromSession(), aLagerId, pmclass);
            }
            // Reloads once after all units are moved, with a tree refresh so the storage tree
            // reflects the new locations.
            loadStorageList(true);
          } else {
            GuiOptionPane.showInfoDialog(null, txtNoEquipmentDataFound);
          }
          break;
        }
      }
    } catch (Throwable th) {
      // Catches every Throwable, including service lookup failures and errors, and reports it with
      // SERVER as the source.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    } finally {
      // Releases the progress bar after any successful setBusy, on normal completion, early return
      // or exception.
      MesSuite.instance().getProgressBar().setIdle();
    }
  }

  /*****************************************************************************
   * Sitzungsdaten und Service-Zugriff.
===============================================================================
   */
  private long getWerkIdFromSession() {
    // Read from MesContext on every call, so each query uses the plant current at that moment.
    return MesContext.instance().getWerkId();
  }

  private ItacMesSessionContext getSessionContext() {
    return MesContext.instance().getSessionContext();
  }

  private TrService getTrService() throws LookupException {
    // Looked up anew on each call; a LookupException propagates to run's catch.
    return ServiceLocator.getService(TrService.class);
  }

  // ********************************************************************
  // Setzt die Parameter für die Lagerortänderung
  public EquipmentThread setNewStore(int storeOperation,
      List<EquipmentStorageUnit> selectedEquipment, String newStore,
      long newStoreId) {
    // Stores the caller's list reference as is and returns this so the call can be chained between
    // the constructor and start.
    this.storeOperation = storeOperation;
    this.selectedEquipment = selectedEquipment;
    this.newStore = newStore;
    this.newStoreId = newStoreId;
    return this;
  }

  // ********************************************************************
  // Lade Equipment Lagerliste
  private void loadStorageList(boolean storeChanged) throws ItacMesException, LookupException {
      
    // Panel, info text and pmclass are chosen together from pmClassMode, with equipment as the
    // fallback.
    EquipmentStoragePanel equipmentStoragePanel = null;
    int txtNoEquipmentDataFound = -1;
    GloPmTypeDO.PMCLASS pmclass = null;
    
    if (pmClassMode == CARRIER) {
        equipmentStoragePanel = carrierMainTabbedPanel.getCarrierStoragePanel();
        txtNoEquipmentDataFound = 100240;
        pmclass = GloPmTypeDO.PMCLASS.CARRIER;
    } else if (pmClassMode == CAVITY) {
        equipmentStoragePanel = cavityMainTabbedPanel.getCavityStoragePanel();
        txtNoEquipmentDataFound = 103744;
        pmclass = GloPmTypeDO.PMCLASS.CAVITY;
    } else {
        equipmentStoragePanel = equipmentMainTabbedPanel.getEquipmentStoragePanel();
        txtNoEquipmentDataFound = 73821;
        pmclass = GloPmTypeDO.PMCLASS.EQUIPMENT;
    }

    // The name filter comes from the field matching the panel kind.
    String equipmentNo = "";
    
    // With no storage panel nothing is loaded and no dialog is shown.
    if (equipmentStoragePanel != null) {
      Artgrp artGrp = equipmentStoragePanel.getSelectedArtGrp();
      String partNo = equipmentStoragePanel.getPartNo();
      
      if (pmClassMode == CARRIER) {
          equipmentNo = equipmentStoragePanel.getCarrierName();
      } else if (pmClassMode == CAVITY) {
          equipmentNo = equipmentStoragePanel.getCavityName();
      } else {
          equipmentNo = equipmentStoragePanel.getEquipmentName();
      }
      EquipmentStateEnum state = equipmentStoragePanel.getStateCombo().getSelectedValue();

      // The storage selection may be a storage group or a storage place; only the matching id is
      // set and the other stays -1, while null or any other type leaves both at -1.
      Object storage = equipmentStoragePanel.getStorage();
      long storeGroupId = -1;
      long storeId = -1;
      
      if (storage != null) {
        if (storage instanceof MlLagerGrpDO) {
          LogHandler.debug("for StorageGroup");
          MlLagerGrpDO group = (MlLagerGrpDO) storage;
          storeGroupId = group.getLagerGrpId();
        } else if (storage instanceof MlLagerortDO) {
          LogHandler.debug("for StoragePlace");
          MlLagerortDO place = (MlLagerortDO) storage;
          storeId = place.getLagerId();
        }
      }
      
      boolean storedEquipmentOnly = equipmentStoragePanel.getStoredEquipmentOnly();
      boolean setupEquipmentOnly = equipmentStoragePanel.getSetupEquipmentOnly();

      // -1 again means no part group selected.
      long artGrpId = -1;
      if (artGrp != null) {
        artGrpId = artGrp.getArtgrpId();
      }
      // Every filter gathered above, plus the plant id and pmclass, goes to a single service call.
      List<EquipmentStorageUnit> equipStorageList = getTrService().getEquipmentForStorage(getSessionContext(), equipmentNo, partNo, artGrpId, storeId,
                                                                                  storeGroupId, state, storedEquipmentOnly, setupEquipmentOnly,
                                                                                  getWerkIdFromSession(), pmclass);

      // if no equipment found show info
      if (equipStorageList == null || equipStorageList.isEmpty()) {
        // On an empty result after a store change, the tree is still refreshed before the dialog,
        // since the moved units may now lie outside the current filter.
        if (storeChanged == true) {
          equipmentStoragePanel.reloadTree();
        }
        GuiOptionPane.showInfoDialog(null, txtNoEquipmentDataFound);
        // The empty or null result is still handed to the panel so rows from the previous load are
        // cleared.
        equipmentStoragePanel.setEquipmentStorageDaten(equipStorageList);
        return;
      }
      // Anzeigen
      equipmentStoragePanel.setEquipmentStorageDaten(equipStorageList);
      // Here the tree is refreshed after the table data is set, and only when called from the
      // store-change mode.
      if (storeChanged == true) {
        equipmentStoragePanel.reloadTree();
      }
    }
  }
}
