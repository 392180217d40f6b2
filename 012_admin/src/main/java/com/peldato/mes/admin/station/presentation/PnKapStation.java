/*
 * Swing editor panel for one station or machine group; a record whose KAP_ART equals "MGR",
 * ignoring case, is treated as a machine group. A caller loads a record through fillKapData4Edit,
 * fillKapData4New, fillKapData4NewByTemplate or fillKapData4Copy. Each of these sets the mode,
 * copies the record into aktData (loaded state) and chgData (working state), and calls
 * setDataForPanels, which rebuilds the tab set through setupTyp before the six stationPanels
 * receive the data. The save buttons run fillChgData, which copies the fields back into chgData
 * and detects changes by reflective comparison, and then saveKastData, which saves the edit-mode
 * subpanels and sends the record to the AdminService. The mode lives in the static field modus, so
 * every instance shares it.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.FailureReason;
import com.peldato.mes.admin.station.fa.presentation.view.PnFailureAnalysis;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeApsWorkcenterDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeProductionAreaAssignDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.apache.commons.lang.builder.CompareToBuilder;

public class PnKapStation extends JPanel
{

   /**
    * Shared resource pool that supplies the tab title strings, looked up by numeric key.
    */
   private static final ResourcePool resPool = ResourcePool.getInstance();

   private static final long serialVersionUID = 911116361147443611L;

   /** Anzeige-Modus */
   public static int MODUS_VIEW;

   /** Neu-Modus */
   public static final int MODUS_NEW = 1;
   /** Kopier-Modus */
   public static final int MODUS_COPY = 2;
   /** Editier-Modus */
   public static final int MODUS_EDIT = 3;
   /** Aktueller Modus */
   static int modus = PnKapStation.MODUS_VIEW;

   /**
    * Configuration code of the copy source, passed to admSetTesterData on save. It comes from the
    * template's FILE_ID_KON for template creation, from masterTxtCodeId when copying, and is 0
    * otherwise.
    */
   private long copyFromTxtKonfigId = -1;

   /** Datenstruktur */
   private TesterData aktData = new TesterData("KAP");
   /**
    * Working copy that fillChgData overwrites from the panel fields. It is compared with aktData
    * to decide whether the record changed, and after a successful save aktData becomes a clone of
    * it.
    */
   private TesterData chgData = new TesterData("KAP");

   /**
    * Tree parent id handed to admSetTesterData and, on undo, back to fillKapData4Edit; it is -1
    * until a fill method sets it.
    */
   private long parentId = -1;

   /** ID der Kopiervorlage */
   private long copyFromKapId = -1;

   /** Buttonpanel */
   private GuiButtonPanel buttonPanel = new GuiButtonPanel();

   /** Icon Speichern */
   private GuiButton buttonSave = new GuiButton();
   /** ActionId zu Speichern */
   private GuiActionId actionIdSave;

   /** Icon Speichern und Schließen */
   private GuiButton buttonSaveAndClose = new GuiButton();
   /** ActionId Speichern und Schließen */
   private GuiActionId actionIdSaveAndClose;

   /** Icon Abbrechen */
   private GuiButton buttonUndo = new GuiButton();
   /** ActionId Abbrechen */
   private GuiActionId actionIdUndo;

   /** Tabbed pane for station or machine group */
   private JTabbedPane tabPanelStationOrMagr = new JTabbedPane();

   /**
    * Owning main panel, used for the tree and table refresh after save and close, and passed into
    * several sub panels.
    */
   private PnKapMain pnKapMain;
   private StationDefaultConfiguration stationDefaultConfig;

   private PnKapPartInformationPanel partInformationPanel;
   /**
    * The six section panels in construction order: header, setup, upload settings, license, QS
    * setup and PM settings. Data loading, enabling and visibility changes are broadcast to all of
    * them in this order.
    */
   List<PnKapStationPanel> stationPanels;
   private PnKapStationHeaderPanel headerPanel;
   private PnKapStationSetupPanel setupPanel;
   private PnKapStationUploadSettingsPanel uploadSettingsPanel;
   private PnKapStationLicensePanel licensePanel;
   private PnKapStationQsSetupPanel qsSetupPanel;
   private PnKapStationPmSettingsPanel pmSettingsPanel;
   private PnKapStationApsSetupPanel apsSetupPanel;
   private PnKapKonfig kapKonfigPanel;
   private PnCapReasons kapReasonsPanel;
   private PnConsecutiveTable consecutiveTablePanel;
   private PnFailureAnalysis failureAnalysisPanel;
   private PnKapFehlart failureTypePanel;
   private PnChooseFehlarten assignFailureTypesPanel;
   private PnKapCharacteristics pnKapCharacteristics;
   private PnKapNotifications kapNotificationsPanel;
   private PnKapMessages kapMessagesPanel;

   /**
    * Tab index selected after every rebuild; it stays 0, so the setup tab is shown first.
    */
   private int numberTabControlSettings;
   /**
    * Index of the part information tab, kept so saveKastData can switch to it when the part number
    * check fails.
    */
   private int numberTabPart;

   /**
    * Both permissions are read once when the panel is created and are not re-read later.
    */
   private boolean hasAttributeEditingPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINENPARK_ATTRIBUTE);
   private boolean hasKapLicensePermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_LIZENZEINSTELLUNGEN);


   /**
    * Konstruktor
    */
   public PnKapStation(final PnKapMain aPnKapMain)
   {
      // Must be set before jbInit, because the QS setup panel is built with it.
      pnKapMain = aPnKapMain;

      this.stationDefaultConfig = MesContext.instance().getConfiguration(StationDefaultConfiguration.class);

      // Errors while building the GUI are reported to the exception handler instead of being
      // thrown, so the constructor always returns, possibly with a partly built panel.
      try
      {
         jbInit();
      } catch (Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
   }

   /**
    * Aufbau der GUI
    */
   private void jbInit()
   {
      // One growing column and three rows: the header on top, the tab pane in the growing middle
      // row, and the button panel at the bottom.
      ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:pref:grow") };

      RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("fill:0:grow"), RowSpec.decode("pref") };

      setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

      stationPanels = new ArrayList<>();

      // Only the header is placed directly. The other section panels are built here but are
      // inserted into tabs later by addTabPanelsForStationOrMagrp.
      headerPanel = new PnKapStationHeaderPanel().build();
      add(headerPanel, new GuiFormPanel().xy(0, 0));
      stationPanels.add(headerPanel);

      setupPanel = new PnKapStationSetupPanel().build();
      stationPanels.add(setupPanel);

      uploadSettingsPanel = new PnKapStationUploadSettingsPanel().build();
      stationPanels.add(uploadSettingsPanel);

      licensePanel = new PnKapStationLicensePanel().build();
      stationPanels.add(licensePanel);

      qsSetupPanel = new PnKapStationQsSetupPanel().build(pnKapMain);
      stationPanels.add(qsSetupPanel);

      pmSettingsPanel = new PnKapStationPmSettingsPanel().build();
      stationPanels.add(pmSettingsPanel);

      add(tabPanelStationOrMagr, new GuiFormPanel().xy(0, 1));

      // Starts in view mode; the undo button stays hidden until setupTyp runs in edit mode.
      modus = MODUS_VIEW;

      actionIdSave = new GuiActionId(57905);
      buttonPanel.addButton(buttonSave.createAddAction(actionIdSave, (final GuiAction action) -> onButtonSaveClicked(false)));

      actionIdSaveAndClose = new GuiActionId(101492);
      buttonPanel.addButton(buttonSaveAndClose.createAddAction(actionIdSaveAndClose, (final GuiAction action) -> onButtonSaveClicked(true)));

      actionIdUndo = new GuiActionId(57370);
      // The lambda reads the aktData and parentId fields when it is clicked, not when it is
      // registered, so undo reloads whichever record was loaded last.
      buttonPanel.addButton(buttonUndo.createAddAction(actionIdUndo, (final GuiAction action) -> onButtonUndoClicked(aktData, parentId)));

      JPanel pnBottom = new JPanel();
      pnBottom.setLayout(new BorderLayout());
      pnBottom.add(buttonPanel, BorderLayout.SOUTH);
      add(pnBottom, new GuiFormPanel().xy(0, 2));
   }

   /**
    * Creates a new part information panel on every tab rebuild and stores it in the field that
    * setPartInformation, fillChgData and saveKastData read.
    */
   private Component buildPartInformationPanel()
   {
      ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:120dlu"), ColumnSpec.decode("fill:20dlu"), ColumnSpec.decode("fill:20dlu"),
            ColumnSpec.decode("fill:200dlu"), ColumnSpec.decode("fill:200dlu"), ColumnSpec.decode("fill:pref:grow") };

      partInformationPanel = new PnKapPartInformationPanel(this, GuiValueDialog.DisplayMode.EDIT);
      return partInformationPanel.buildPanel(columnSpecs);
   }

   private Component buildApsSetupPanel()
   {
      // Only called for stations, so apsSetupPanel stays null until a record that is not a machine
      // group has been shown.
      apsSetupPanel = new PnKapStationApsSetupPanel(GuiValueDialog.DisplayMode.EDIT);
      return apsSetupPanel.buildPanel();
   }

   /**
    * Datenbereich Konfiguration-Datei aufbauen
    * @return Datenbereich
    */
   private PnKapKonfig buildKapKonfigurationPanel()
   {
      try
      {
         // A FILE_ID_KON of 0 means there is no configuration code yet. An existing record (ID >
         // 0) gets its next code through the per-station call; a new one (ID -1 or below) gets it
         // through the generic call.
         long aktCode = aktData.FILE_ID_KON;
         if (aktCode == 0)
         {

            try
            {
               if (aktData.ID > 0)
               {
                  aktCode = getAdminService().admSetNextTxtKonfigCodeForKap(getSessionContext(), aktData.ID);
               } else
               {
                  aktCode = getAdminService().admGetNextTxtKonfigCode(getSessionContext());
               }
            } catch (Throwable th)
            {
               MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
               // A server failure yields null; saveKastData checks for null before saving the
               // configuration panel.
               return null;
            }

            // The new code goes into both copies, so the reflective compare in fillChgData does
            // not count it as a user change.
            aktData.FILE_ID_KON = aktCode;
            chgData.FILE_ID_KON = aktCode;
         }

         PnKapKonfig kapKonfig = new PnKapKonfig(pnKapMain);
         kapKonfig.init(aktData.ID, aktCode, "");

         return kapKonfig;
      } catch (Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
      return null;
   }

   private PnCapReasons buildPnCapReasons()
   {
      PnCapReasons pnCapReasons = new PnCapReasons();
      // The panel is first filled with empty lists, so it is usable even when the server calls
      // below fail.
      pnCapReasons.reloadLists(aktData.ID, new FailureReason[0], new FailureReason[0]);
      try
      {
         FailureReason[] availableReasons = getAdminService().getQsCodeFailureReasons(getSessionContext(), getWerkId());

         FailureReason[] assignedReasons = getAdminService().admGetCapFailureReasons(getSessionContext(), aktData.ID, getWerkId());

         // Both arrays must be present; otherwise the empty lists stay in place.
         if (availableReasons != null && assignedReasons != null)
         {
            pnCapReasons.reloadLists(aktData.ID, availableReasons, assignedReasons);
         }
      } catch (Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      return pnCapReasons;
   }

   private PnKapNotifications buildPnKapNotifications()
   {
      // Notifications and messages are keyed by KAP_ID_TWIN, not by ID.
      final PnKapNotifications panel = new PnKapNotifications(aktData.KAP_ID_TWIN, false);
      return panel;
   }

   private PnKapMessages buildPnKapMessages()
   {
      final PnKapMessages panel = new PnKapMessages(aktData.KAP_ID_TWIN, false);
      return panel;
   }

   private PnKapFehlart buildFailureTypePanel()
   {
      final PnKapFehlart panel = new PnKapFehlart(pnKapMain);
      // Must run before buildAssignFailureTypesPanel, which reads the assigned failure types from
      // this panel.
      panel.initKapFehlart(aktData.ID, aktData);
      return panel;
   }

   private PnChooseFehlarten buildAssignFailureTypesPanel()
   {
      // The type is 1 when KAP_ART is exactly "KAP" (case-sensitive) and 10 for anything else,
      // including "MGR". The parent id is always -1.
      final KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder.withDescription(aktData.BEZ)
            .withNumber(aktData.NR)
            .withKapTyp(aktData.BDE_KAP_TYP)
            .withId(aktData.ID)
            .withType(aktData.KAP_ART.equals("KAP") ? 1 : 10)
            .withFont(getFont())
            .withColor(getForeground())
            .withParentId(-1L)
            .withDisplayShortInformation(false)
            .withPlantId(aktData.werkId)
            .withCompanyId(aktData.companyId)
            .withClientId(aktData.clientId));
      final PnChooseFehlarten panel = new PnChooseFehlarten(pnKapMain);
      panel.initializeChooseList(kapTreeData, failureTypePanel.getAssignedFailureTypes());
      return panel;
   }

   private PnKapCharacteristics buildCharacteristicsPanel()
   {
      final PnKapCharacteristics panel = new PnKapCharacteristics();
      return panel;
   }

   private PnFailureAnalysis buildFailureAnalysisPanel()
   {
      final PnFailureAnalysis panel = new PnFailureAnalysis(pnKapMain);
      // The failure analysis panel is keyed by both the station number and the ID.
      panel.setKastData(aktData.NR, aktData.ID);
      return panel;
   }

   private PnConsecutiveTable buildConsecutiveTable()
   {
      PnConsecutiveTable pnConsecutiveTable = new PnConsecutiveTable();
      // Load errors are reported and the panel is still returned, so tab building continues.
      try
      {
         pnConsecutiveTable.loadConsecutiveTableData(aktData.ID);
      } catch (Exception ex)
      {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
      }
      return pnConsecutiveTable;
   }

   /**
    * Sprache setzen.
    */
   public void setupLanguage()
   {
      // Only triggers a repaint; no texts are reloaded here.
      repaint();
   }

   /**
    * Kst Daten für Edieren laden.
    * @param data Daten
    */
   public boolean fillKapData4Edit(final TesterData data, final long aParentId)
   {
      try
      {
         // The mode is set first because setupTyp, reached through setDataForPanels, decides from
         // it which edit-only tabs to build.
         modus = MODUS_EDIT;

         // Edit mode has no copy source; the zeros keep values from an earlier copy or template
         // load out of the save.
         copyFromKapId = 0;
         copyFromTxtKonfigId = 0;
         parentId = aParentId;

         // Two separate copies, so edits written into chgData can be detected against aktData.
         aktData = new TesterData(data);
         chgData = new TesterData(data);

         setDataForPanels(data, modus);

         // These calls run after setDataForPanels because the part information and APS panels are
         // only created during the tab rebuild.
         setPartInformation(data.getObjectId());

         setApsSetup(data);

         setProductionAreaObject(data);

         return true;
      } catch (Throwable th)
      {
         // Any failure is reported, and false is returned to the caller.
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
      return false;
   }

   private void setPartInformation(final Long objectId)
   {
      // With no object id, or when the service lookup fails, the panel receives an empty Optional.
      Optional<GloAdisDO> adis = Optional.empty();

      if (objectId != null)
      {
         try
         {
            adis = Optional.ofNullable(getAdminService().getArticle(getSessionContext(), objectId));
         } catch (LookupException e)
         {
            // ignore this for now
         }
      }
      partInformationPanel.setPartInformation(adis);
   }

   private void setApsSetup(final TesterData data)
   {
      // Machine groups have no APS tab, and apsSetupPanel can still be null for them.
      if (!isMachineGroup(data.KAP_ART))
      {
         Optional<BdeApsWorkcenterDO> apsWorkCenter = Optional.empty();

         if (data.TYP != null && !data.TYP.isEmpty())
         {
            try
            {
               // The lookup uses the record's own ID when its TYP flag maps to KAPTYP.T, and
               // KAP_ID_TWIN otherwise. For example, a T record with ID 42 queries 42, while
               // another type with KAP_ID_TWIN 17 queries 17. A null twin id skips the query.
               Long stationIdT = data.ID;

               BdeKastDO.KAPTYP kapTyp = BdeKastDO.KAPTYP.getForFlag(data.TYP);

               if (!kapTyp.equals(BdeKastDO.KAPTYP.T))
               {
                  stationIdT = data.KAP_ID_TWIN;
               }

               if (stationIdT != null)
               {
                  apsWorkCenter = Optional.ofNullable(getAdminService().getApsWorkCenterByStationIdT(getSessionContext(), stationIdT));
               }
            } catch (LookupException e)
            {
               // ignore this for now
            }
         }

         // The panel is updated even when the Optional is empty.
         apsSetupPanel.setApsWorkcenter(apsWorkCenter);
         if (apsWorkCenter.isPresent())
         {
            // The capacity type found on the server is written into both copies, so it is not seen
            // as a change on save.
            aktData.setApsCapacityType(apsWorkCenter.get().getCapacityType().getFlag());
            chgData.setApsCapacityType(apsWorkCenter.get().getCapacityType().getFlag());
         }
      }
   }

   private void setApsCapacityType(final TesterData data)
   {
      // Used by the new, template and copy paths, which take the capacity type from the record
      // itself instead of from the server.
      if (!isMachineGroup(data.KAP_ART) && data.getApsCapacityType() != null)
      {
         apsSetupPanel.setApsCapacityType(data.getApsCapacityType());
      }
   }

   private void setProductionAreaObject(final TesterData data)
   {
      // Uses the same station id rule as setApsSetup. When nothing is found, the PM panel and both
      // copies keep their current production area.
      if (!isMachineGroup(data.KAP_ART))
      {
         Optional<BdeProductionAreaAssignDO> paaDO = Optional.empty();

         if (data.TYP != null && !data.TYP.isEmpty())
         {
            try
            {
               Long stationIdT = data.ID;

               BdeKastDO.KAPTYP kapTyp = BdeKastDO.KAPTYP.getForFlag(data.TYP);

               if (!kapTyp.equals(BdeKastDO.KAPTYP.T))
               {
                  stationIdT = data.KAP_ID_TWIN;
               }

               if (stationIdT != null)
               {
                  paaDO = Optional.ofNullable(getAdminService().getProductionAreaObjectByStationId(getSessionContext(), stationIdT));
               }
            } catch (LookupException e)
            {
               // ignore this for now
            }
         }

         if (paaDO.isPresent())
         {
            pmSettingsPanel.setProductionArea(paaDO.get().getProductionAreaId());

            aktData.setProductionAreaId(paaDO.get().getProductionAreaId());
            chgData.setProductionAreaId(paaDO.get().getProductionAreaId());
         }
      }
   }

   private void setProductionArea(final TesterData data)
   {
      // Counterpart for the new, template and copy paths; a null production area leaves the panel
      // unchanged.
      if (!isMachineGroup(data.KAP_ART) && data.getProductionAreaId() != null)
      {
         pmSettingsPanel.setProductionArea(data.getProductionAreaId());
      }
   }

   /**
    * Datenbereich für Neuanlage mit Herkunftstemplate aufbauen
    * @return true bei Erfolg
    */
   public boolean fillKapData4NewByTemplate(TesterData data, long aParentId)
   {
      try
      {
         modus = MODUS_NEW;

         copyFromKapId = 0;
         // The record keeps its ID. saveKastData treats an ID below -1 as a template, stores it as
         // a new station, and then copies the template's failure types and reasons to it.
         copyFromTxtKonfigId = data.FILE_ID_KON;
         parentId = aParentId;

         aktData = new TesterData(data);
         chgData = new TesterData(data);

         setDataForPanels(data, modus);

         // clear the part information
         setPartInformation(null);

         setApsCapacityType(data);

         setProductionArea(data);

         return true;
      } catch (Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
      return false;
   }

   private void setDataForPanels(final TesterData data, final int modus)
   {
      // Replaces aktData with the caller's object itself, so setupTyp reads KAP_ART from the
      // incoming record when choosing tabs and fields.
      aktData = data;

      // setupTyp must run before the lines below because it rebuilds the tabs and creates
      // pnKapCharacteristics, which is used next.
      setupTyp();

      if (!isMachineGroup(data.KAP_ART))
      {
         pnKapCharacteristics.setKapId(data.ID);
      }

      // Each of the six section panels receives the record together with the current mode.
      stationPanels.forEach(panel -> panel.setData(data, modus));
   }

   /**
    * Datenbereich für Neuanlage aufbauen
    *
    * @param data          Daten
    * @param aParentId     Vaterknoten des Baums
    * @return true bei Erfolg
    */
   public boolean fillKapData4New(final TesterData data, final long aParentId)
   {
      // Reloads the station defaults before they are read. This call sits outside the try, so a
      // failure here propagates to the caller.
      this.stationDefaultConfig.loadValues();

      /*
       * Vorbelegungen
       */

      try
      {
         // The caller's record is filled in place with fixed values and configured defaults. ID -1
         // marks it as new, which forces an insert in saveKastData.
         data.BEZ = "NO DEF";
         data.ID = -1;
         data.ONLINE = PnKapStationSetupPanel.TXT_DEFAULT_ONLINE;
         data.USER_NAME = PnKapStationSetupPanel.TXT_DEFAULT_USERNAME;
         data.BARCODE = 0;
         data.AKTIV = true;

         // Password, FEHLER_UNIQUE, the PPM value (200) and the Q target (90) use the overload
         // that takes a fallback. The other settings are cast directly, so a differently typed
         // setting throws ClassCastException; it is caught below and the method returns false.
         data.PASSWORD = this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.Password, "Password");
         data.UPLOAD_CHECK = (Integer) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.UploadCheck);
         data.UPLOAD_SAG_ARTIKEL = false;
         data.STATUS_RELEVANT = (Character) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.StatusRelevant);
         data.FEHLER_UNIQUE = this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.FehlerUnique, true);
         data.MESSTOOPM = false;
         data.MAX_SEQ = getDefaultMaxRekursion();
         data.REKURSION = true;
         data.OPM_STATUS = getDefaultOpmStatus();

         data.QZIEL_GAB = getDefaultQZielGab();
         data.GAB_VISIBLE = false;
         data.E_VON_I = getDefaultEvonIValue();
         data.PPM_WERT = getDefaultPpmValue(200);
         data.QZIEL_E_VON_I = getDefaultQZielEvonI();
         data.Q_ZIEL = getDefaultQZiel(90);
         data.QZIEL_FRY = getDefaultQZielFry();
         data.BT_MIN_PROZ = getDefaultBtLeistMin();
         data.BT_NOM_H = getDefaultBtLeistNom();
         data.BT_LEIST_VISIBLE = false;
         data.ERZ_MIN_PROZ = getDefaultErzLeistMinProz();
         data.ERZ_NOM_H = getDefaultErzLeistNom();
         data.MESS_ANZ = getDefaultMessAnz();
         data.MESS_MAX_ERR = getDefaultMessMaxErr();
         data.BDE_KAP_TYP = "M";

         data.SEQUENTIELL = false;

         // Overwrites the QZIEL_E_VON_I set above with a value derived from the configured
         // defaults. getDefaultQZiel(0d) reads the configured Q target without a fallback.
         data.QZIEL_E_VON_I = PnKapMain.berechneQzielIntervalbreite(getDefaultQZielEvonI(), getDefaultQZiel(0d));

         copyFromKapId = 0;
         copyFromTxtKonfigId = 0;
         parentId = aParentId;
         // The mode is set before setDataForPanels, so the tab rebuild leaves out the edit-only
         // tabs.
         modus = MODUS_NEW;

         aktData = new TesterData(data);
         chgData = new TesterData(data);

         setDataForPanels(data, modus);

         // clear the part information
         setPartInformation(null);

         setApsCapacityType(data);

         setProductionArea(data);

         return true;
      } catch (Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
      return false;
   }


   /**
    * Kst Daten für Kopieren laden.
    * @param data            Daten
    * @param aParentId       Vaterknoten des Baums
    * @param masterId        ID der Kopiervorlage
    * @param masterTxtCodeId Konfigurations-Code der Kopiervorlage
    * @return true bei Erfolg
    */
   public boolean fillKapData4Copy(final TesterData data, final long aParentId, final long masterId, final long masterTxtCodeId)
   {
      try
      {
         modus = MODUS_COPY;

         // Identity, connection and password are reset on the caller's record while the master's
         // other settings are kept. ID -1 makes the save an insert.
         data.ID = -1;
         data.ONLINE = PnKapStationSetupPanel.TXT_DEFAULT_ONLINE;
         data.USER_NAME = PnKapStationSetupPanel.TXT_DEFAULT_USERNAME;
         data.BARCODE = 0;
         data.PASSWORD = (String) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.Password);

         // The master ids are used during save: the configuration code is passed to
         // admSetTesterData, and the station id is the source for copying failure types.
         copyFromKapId = masterId;
         copyFromTxtKonfigId = masterTxtCodeId;
         parentId = aParentId;

         aktData = new TesterData(data);
         chgData = new TesterData(data);

         headerPanel.getTxtStationNumber().requestFocus();

         setDataForPanels(data, modus);

         // clear the part information
         setPartInformation(null);

         setApsCapacityType(data);

         setProductionArea(data);

         return true;
      } catch (Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
      return false;
   }

   /**
    * Daten Belegung der einzelnen Felder übernehmen.
    */
   private void setupTyp()
   {
      LogHandler.debug("Calling PnKapStation.setupTyp with Mode: " + modus, this);
      // Button ungültig/gültig
      buttonPanel.findButton(actionIdUndo).setVisible(false);

      // The order is: lock every field, re-enable the shared fields, rebuild the tabs, then enable
      // the fields for the record's kind.
      setUnEditable();

      // Common
      enableCommonKapAndMaGrpFields();

      addTabPanelsForStationOrMagrp();

      if (isEditMode())
      {
         if (isMachineGroup(aktData.KAP_ART))
         {
            // Passing false hides the station-only fields for machine groups; stations pass true
            // and keep them visible.
            showUnusedMaGrpFields(false);
            enableOnlyMaGrpFields();
         } else
         {
            showUnusedMaGrpFields(true);
            enableOnlyKapFields();
         }

         // The attribute tab is added after the rebuild, so it is the last tab. It exists only in
         // edit mode, with permission, and is built from aktData.ID.
         if (hasAttributeEditingPermission)
         {
            AttributeAssignmentPanel assignmentPanel = new AttributeAssignmentPanel(
                  isMachineGroup(aktData.KAP_ART) ? MesAttributeType.MACHINE_GROUP : MesAttributeType.STATION, aktData.ID);
            tabPanelStationOrMagr.add(assignmentPanel, resPool.getString(90404));
         }

         buttonPanel.findButton(actionIdUndo).setVisible(true);
      }

      // New and copy mode enable fields the same way as edit mode, but get no attribute tab and no
      // undo button.
      if (isNewMode() || isCopyMode())
      {
         if (isMachineGroup(aktData.KAP_ART))
         {
            showUnusedMaGrpFields(false);
            enableOnlyMaGrpFields();
         } else
         {
            showUnusedMaGrpFields(true);
            enableOnlyKapFields();
         }
      }

      buttonPanel.findButton(actionIdSave).setVisible(true);
   }

   private void addTabPanelsForStationOrMagrp()
   {
      // All tabs are removed and re-added on every load. The tab set depends on the record's kind,
      // the mode and the license permission.
      tabPanelStationOrMagr.removeAll();
      numberTabControlSettings = 0;

      tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(setupPanel), resPool.getString(57678));

      // Part information is always the second tab; its index is recorded for saveKastData.
      tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(buildPartInformationPanel()), resPool.getString(101474));
      numberTabPart = tabPanelStationOrMagr.getTabCount() - 1;

      tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(uploadSettingsPanel), resPool.getString(57820));

      if (!isMachineGroup(aktData.KAP_ART) && hasKapLicensePermission)
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(licensePanel), resPool.getString(71538));
      }

      tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(qsSetupPanel), resPool.getString(56604));

      if (!isMachineGroup(aktData.KAP_ART))
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(pmSettingsPanel), resPool.getString(56882));
      }

      if (!isMachineGroup(aktData.KAP_ART))
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(buildApsSetupPanel()), resPool.getString(103984));
      }

      // The configuration, characteristics, notifications, messages, reasons, consecutive table,
      // failure analysis and failure type panels are built for every record, even when their tab
      // is hidden. This is because saveKastData, onButtonUndoClicked and setDataForPanels read
      // these fields.
      kapKonfigPanel = buildKapKonfigurationPanel();
      if (!isMachineGroup(aktData.KAP_ART) && isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(kapKonfigPanel), resPool.getString(57167));
      }

      pnKapCharacteristics = buildCharacteristicsPanel();
      if (!isMachineGroup(aktData.KAP_ART) && isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(pnKapCharacteristics), pnKapCharacteristics.getName());
      }

      kapNotificationsPanel = buildPnKapNotifications();
      if (!isMachineGroup(aktData.KAP_ART) && isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(kapNotificationsPanel), resPool.getString(77178));
      }

      kapMessagesPanel = buildPnKapMessages();
      if (!isMachineGroup(aktData.KAP_ART) && isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(kapMessagesPanel), resPool.getString(77179));
      }

      kapReasonsPanel = buildPnCapReasons();
      // Reasons and failure types are shown for machine groups too, but only in edit mode.
      if (isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(kapReasonsPanel), resPool.getString(57472));
      }

      consecutiveTablePanel = buildConsecutiveTable();
      if (!isMachineGroup(aktData.KAP_ART) && isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(consecutiveTablePanel), resPool.getString(79866));
      }

      failureAnalysisPanel = buildFailureAnalysisPanel();
      if (!isMachineGroup(aktData.KAP_ART) && isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(failureAnalysisPanel), resPool.getString(85603));
      }

      // The failure type panel must exist before the assignment panel below is built.
      failureTypePanel = buildFailureTypePanel();
      if (isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(failureTypePanel), resPool.getString(57637));
      }

      assignFailureTypesPanel = buildAssignFailureTypesPanel();
      if (isEditMode())
      {
         tabPanelStationOrMagr.add(PnKapPanel.wrapInScrollPane(assignFailureTypesPanel), resPool.getString(57633));
      }

      // Selects tab 0, the setup tab.
      tabPanelStationOrMagr.setSelectedIndex(numberTabControlSettings);
   }

   /**
    * Enable all common kap and machine group fields.
    */
   private void enableCommonKapAndMaGrpFields()
   {
      stationPanels.forEach(panel -> panel.enableCommonKapAndMaGrpFields());
   }

   /**
    * Enable all fields for machine group.
    */
   private void enableOnlyMaGrpFields()
   {
      stationPanels.forEach(panel -> panel.enableOnlyMaGrpFields());
   }

   /**
    * Enable all fields for station.
    */
   private void enableOnlyKapFields()
   {
      stationPanels.forEach(panel -> panel.enableStationFields());
   }

   /**
    * Set the mask uneditable.
    */
   private void setUnEditable()
   {
      // Each section panel locks its own fields.
      stationPanels.forEach(panel -> panel.setUnEditable());

      List<Component> components = new ArrayList<>();

      components.forEach(component -> component.setVisible(false));
   }

   /**
    * Which fields are not used for machinegroups?
    * @param visible flag if fields are visible.
    */
   private void showUnusedMaGrpFields(final boolean visible)
   {
      stationPanels.forEach(panel -> panel.showUnusedMaGrpFields(visible));
   }

   /**
    * Werte in Antwortobjekt speichern
    * @return true: Änderungen vorhanden, false: Keine Änderungen
    */
   private boolean fillChgData()
   {
      // The station number is trimmed before storing; the description is not.
      chgData.NR = headerPanel.getTxtStationNumber().getText().trim();
      chgData.BEZ = headerPanel.getTxtStationDescription().getText();
      chgData.BARCODE = setupPanel.getBarcode();
      chgData.ONLINE = setupPanel.getTxtIpAdress().getText();
      // The password field's value is stored in its decrypted form.
      chgData.PASSWORD = setupPanel.getTxtPassword().getValue().getDecryptedPassword();
      chgData.AKTIV = setupPanel.getSelectedActive();

      // Empty or unparsable inputs fall back to the configured defaults. E_VON_I is then derived
      // from both parsed values through PnKapMain.berechneEvonI.
      double eVonIValue = ValueParser.format(Double.class, qsSetupPanel.getTxtEvonI().getValue(), getDefaultEvonIValue());
      // getDefaultPpmValue(0) reads the configured PPM value without a fallback.
      double ppmValue = ValueParser.format(Double.class, qsSetupPanel.getTxtPpmValueValue(), getDefaultPpmValue(0));

      chgData.E_VON_I = PnKapMain.berechneEvonI(eVonIValue, ppmValue);
      // PPM_WERT and Q_ZIEL keep the raw field values, unlike the parsed fields around them.
      chgData.PPM_WERT = qsSetupPanel.getTxtPpmValueValue();
      chgData.BAUT_LOET = setupPanel.getSelectedBautLoet();
      chgData.Q_ZIEL = qsSetupPanel.getTxtQZiel().getValue();

      double qZielEvonIValue = ValueParser.format(Double.class, qsSetupPanel.getTxtQZielEvonI().getValue(), getDefaultQZielEvonI());
      // The Q target used here is parsed from the raw Q_ZIEL just stored, with the configured Q
      // target as the fallback.
      chgData.QZIEL_E_VON_I = PnKapMain.berechneQzielEvonI(qZielEvonIValue, ValueParser.format(Double.class, chgData.Q_ZIEL, getDefaultQZiel(0)));

      chgData.FEHLER_UNIQUE = uploadSettingsPanel.getSelectedFehlerUnique();
      chgData.GAB_VISIBLE = qsSetupPanel.getSelectedGabVisible();
      chgData.REKURSION = uploadSettingsPanel.getSelectedRecursion();
      chgData.MAX_SEQ = ValueParser.format(Integer.class, uploadSettingsPanel.getTxtMaxSequence().getText(), getDefaultMaxRekursion());
      chgData.QZIEL_GAB = ValueParser.format(Double.class, qsSetupPanel.getTxtQZielGab().getValue(), getDefaultQZielGab());
      chgData.QZIEL_FRY = ValueParser.format(Double.class, qsSetupPanel.getTxtQZielFry().getValue(), getDefaultQZielFry());
      chgData.BT_MIN_PROZ = ValueParser.format(Double.class, qsSetupPanel.getTxtBtLeistMin().getValue(), getDefaultBtLeistMin());
      chgData.BT_NOM_H = ValueParser.format(Double.class, qsSetupPanel.getTxtBtLeistNom().getValue(), getDefaultBtLeistNom());
      chgData.BT_LEIST_VISIBLE = qsSetupPanel.getSelectedBtLeistbVisible();
      chgData.ERZ_MIN_PROZ = ValueParser.format(Double.class, qsSetupPanel.getTxtErzLeistMin().getValue(), getDefaultErzLeistMinProz());
      chgData.ERZ_NOM_H = ValueParser.format(Double.class, qsSetupPanel.getTxtErzLeistNom().getValue(), getDefaultErzLeistNom());
      chgData.ERZ_LEIST_VISIBLE = qsSetupPanel.getSelectedErzLeistbVisible();
      chgData.MESS_ANZ = ValueParser.format(Integer.class, qsSetupPanel.getTxtMessAnz().getValue(), getDefaultMessAnz());
      chgData.MESS_MAX_ERR = ValueParser.format(Integer.class, qsSetupPanel.getTxtMessMaxErr().getValue(), getDefaultMessMaxErr());
      chgData.MESS_VISIBLE = qsSetupPanel.getSelectedMessVisible();
      chgData.MESSTOOPM = uploadSettingsPanel.getSelectedConvertMeasureData();
      chgData.UPLOAD_SAG_ARTIKEL = uploadSettingsPanel.getSelectedPartNumberUploadMode();
      chgData.STATUS_RELEVANT = uploadSettingsPanel.getSelectedStatusRelevant();
      chgData.UPLOAD_CHECK = uploadSettingsPanel.getSelectedUploadCheck();
      chgData.OPM_STATUS = qsSetupPanel.getSelectedOpmStatus();
      chgData.KST_ID = pmSettingsPanel.getSelectedCostCenterId();
      // Not editable on this panel; it is copied from aktData, so it never counts as a change.
      chgData.GESAMT_FEHLART_CODE = aktData.GESAMT_FEHLART_CODE;
      chgData.AUFT_CODE = setupPanel.getSelectedAuftCode();
      chgData.SEQUENTIELL = pmSettingsPanel.getSelectedSequentiell();
      chgData.BDE_KAP_TYP = pmSettingsPanel.getSelectedBdeKapTyp();

      // licenses
      chgData.isQMLicense = licensePanel.getChkQmLicense().isSelected();
      chgData.isRMLicense = licensePanel.getChkRmLicense().isSelected();
      chgData.isTRLicense = licensePanel.getChkTrLicenseActive().isSelected();
      chgData.isEMILicensed = licensePanel.getChkEmiLicense().isSelected();
      chgData.isAPSLicensed = licensePanel.getChkApsLicense().isSelected();
      chgData.isMESDeviceLicensed = licensePanel.getChkMesDeviceLicense().isSelected();
      chgData.isReceivingDeviceLicensed = licensePanel.getChkReceivingDeviceLicense().isSelected();
      chgData.isTRPassiveLicensed = licensePanel.getChkTrLicensePassive().isSelected();
      chgData.isPFDCLicensed = licensePanel.getChkPfdcLicense().isSelected();
      chgData.isSFASLicensed = licensePanel.getChkSmartFactoryAppStudioLicense().isSelected();
      chgData.isMSLLicensed = licensePanel.getChkMslLicense().isSelected();
      chgData.isGenericInterfaceLicensed = licensePanel.getChkGenericInterfaceLicense().isSelected();
      chgData.isMSGLicensed = licensePanel.getChkMsgLicense().isSelected();
      chgData.isMoldingLicensed = licensePanel.getChkMoldingLicense().isSelected();
      chgData.isMaintenanceLicensed = licensePanel.getChkMaintenanceLicense().isSelected();

      chgData.setObjectId(partInformationPanel.getObjectIdForPartNumber());

      // apsSetupPanel is null until a station has been shown. Once it is built, a missing or UNDEF
      // selection yields ALLOCATION_AND_TIME.
      if (apsSetupPanel != null)
      {
         chgData.setApsCapacityType(BdeApsWorkcenterDO.CAPACITYTYPE.ALLOCATION_AND_TIME.getFlag());
         final BdeApsWorkcenterDO.CAPACITYTYPE selectedCapacityType = apsSetupPanel.getApsCapacityTypeCombo().getSelectedValue();
         if (selectedCapacityType != null && !selectedCapacityType.equals(BdeApsWorkcenterDO.CAPACITYTYPE.UNDEF))
         {
            chgData.setApsCapacityType(selectedCapacityType.getFlag());
         }
      }

      // When no production area is selected, the id is cleared.
      if (pmSettingsPanel.getProductionArea() != null)
      {
         chgData.setProductionAreaId(pmSettingsPanel.getProductionArea().getId());
      } else
      {
         chgData.setProductionAreaId(null);
      }


      // CompareToBuilder.reflectionCompare walks the non-static, non-transient fields of both
      // objects, so any single differing field marks the record as changed.
      boolean isChanged = CompareToBuilder.reflectionCompare(chgData, aktData) != 0;

      // ANLAUF and AUSLAUF are set after the comparison, so they never affect change detection.
      chgData.ANLAUF = -1;
      chgData.AUSLAUF = Datum.getLastDateTime().getTime();

      return isChanged;
   }

   private Integer getDefaultMessMaxErr()
   {
      return (Integer) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.MessMaxErr);
   }

   private Integer getDefaultMessAnz()
   {
      return (Integer) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.MessAnz);
   }

   private Double getDefaultErzLeistNom()
   {
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.ErzLeistNomAbsolut);
   }

   private Double getDefaultQZiel(final double defaultValue)
   {
      // A positive argument is passed as the fallback to the overload that takes one; 0 or less
      // reads the raw setting and casts it. For example, getDefaultQZiel(90) falls back to 90,
      // while getDefaultQZiel(0d) requires a Double setting.
      if (defaultValue > 0)
      {
         return this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.QZiel, defaultValue);
      }
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.QZiel);
   }

   private Double getDefaultQZielEvonI()
   {
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.QZielEvonI);
   }

   private Integer getDefaultMaxRekursion()
   {
      return (Integer) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.MaxRekursion);
   }

   private Double getDefaultErzLeistMinProz()
   {
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.ErzLeistMinInProz);
   }

   private Double getDefaultBtLeistNom()
   {
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.BtLeistNomAbsolut);
   }

   private Double getDefaultBtLeistMin()
   {
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.BtLeistMinInProz);
   }

   private Double getDefaultQZielFry()
   {
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.QZielFry);
   }

   private Double getDefaultPpmValue(final int defaultValue)
   {
      // getDefaultPpmValue(200) uses 200 as the fallback and widens the result to double. With 0,
      // the setting must be an Integer, otherwise the cast throws ClassCastException.
      if (defaultValue > 0)
      {
         return this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.PpmWert, defaultValue).doubleValue();
      }
      return ((Integer) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.PpmWert)).doubleValue();
   }

   private Double getDefaultEvonIValue()
   {
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.EvonI);
   }

   private Double getDefaultQZielGab()
   {
      return (Double) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.QZielGab);
   }

   private Integer getDefaultOpmStatus()
   {
      return (Integer) this.stationDefaultConfig.getValue(StationDefaultConfiguration.Keys.OpmStatus);
   }

   /**
    * Datenbereich in DB speichern
    *
    * @param saveAndClose flag if the station selection should be refreshed and
    *        shown after saving
    * @param isChanged    flag indicating that changes got performed
    * @return 0 => OK
    *         -1 Fehler
    */
   private int saveKastData(final boolean saveAndClose, final boolean isChanged)
   {
      // Busy is set before the part check. The early returns below reset the progress bar
      // themselves, because the finally block only covers the second try.
      MesSuite.instance().getProgressBar().setBusy();
      long kapId = -1;

      // check part number
      try
      {
         Long objectId = partInformationPanel.checkPartNumber();
         // An object id of -1 rejects the part number: the part tab is selected and nothing is
         // saved. A null id passes the check.
         if (objectId != null && objectId == -1)
         {
            tabPanelStationOrMagr.setSelectedIndex(numberTabPart);
            MesSuite.instance().getProgressBar().setIdle();
            return -1;
         }
      } catch (FieldFormatMandatoryException ffe)
      {
         // A missing mandatory part number shows an info dialog and also jumps to the part tab.
         GuiOptionPane.showInfoDialog(this, 73100);
         tabPanelStationOrMagr.setSelectedIndex(numberTabPart);
         MesSuite.instance().getProgressBar().setIdle();
         return -1;
      }

      try
      {
         // Only edit mode saves the subpanels, in this order. The first one that reports failure
         // ends the save with -1, so the later panels and the station record stay unsaved; the
         // finally block still resets the busy state.
         if (!isEditMode())
         {
            // not in edit mode => proceed;
         } else
         {
            if (Objects.nonNull(this.kapKonfigPanel) && !this.kapKonfigPanel.onButtonSaveClicked())
            {
               return -1;
            }

            if (Objects.nonNull(this.kapReasonsPanel) && !this.kapReasonsPanel.onButtonSaveClicked())
            {
               return -1;
            }

            if (Objects.nonNull(this.kapMessagesPanel) && !this.kapMessagesPanel.onButtonSaveClicked())
            {
               return -1;
            }

            if (Objects.nonNull(this.kapNotificationsPanel) && !this.kapNotificationsPanel.onButtonSaveClicked())
            {
               return -1;
            }

            if (Objects.nonNull(this.failureAnalysisPanel) && !this.failureAnalysisPanel.onButtonSaveClicked())
            {
               return -1;
            }

            if (Objects.nonNull(this.assignFailureTypesPanel) && !this.assignFailureTypesPanel.onButtonSaveClicked())
            {
               return -1;
            }

            if (Objects.nonNull(this.pnKapCharacteristics)
                  && !this.pnKapCharacteristics.onButtonSaveClicked())
            {
               return -1;
            }
         }

         // The server receives a converted copy of chgData, so adjusting data.ID below leaves
         // chgData unchanged.
         AdmTestKapData data = chgData.ConvertToTestKapData();

         try
         {
            long tmpKapId = data.ID;

            // IDs below -1 denote template data that is stored as a new station
            if (tmpKapId < -1)
            {
               data.ID = -1;
            }

            // The record is sent when something changed or when it is new. An unchanged edit skips
            // the call and leaves kapId at -1, which the next check replaces with the existing ID;
            // for example, an unchanged record with ID 42 gives kapId 42.
            if (isChanged || data.ID == -1)
            {
               kapId = getAdminService().admSetTesterData(getSessionContext(), data, "NONE", new String[] {}, parentId, copyFromTxtKonfigId);
            }

            if (kapId == -1)
            {
               kapId = data.ID;
            }

            // copy the template failure types and reasons to the saved station
            if (tmpKapId < -1)
            {
               failureTypePanel.saveAllTemplateFehlerarten(kapId);
               kapReasonsPanel.saveAllTemplateCapReasons(kapId);
            }
         } catch (Throwable th)
         {
            // A server error is reported, the panel switches back to the selection view, and 0 is
            // returned.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            pnKapMain.showOnlyAuswahl(false);
            return 0;
         }

         // New and copied records take the ID returned by the server here, so the failure type
         // copy and the tree refresh below use it.
         if (isNewMode() || isCopyMode())
         {
            data.ID = kapId;
            chgData.ID = kapId;

            // Failure types are copied from the master only when copying a record whose TYP is
            // "T". A failure here is reported but does not change the result.
            if (isCopyMode() && "T".equals(aktData.TYP))
            {
               try
               {
                  if (isMachineGroup(aktData.KAP_ART))
                  {
                     getAdminService().admCopyFehlartFromMaGrpKap(getSessionContext(), copyFromKapId, kapId);
                  } else
                  {
                     getAdminService().admCopyFehlartFromKap(getSessionContext(), copyFromKapId, kapId);
                  }
               } catch (Throwable th)
               {
                  MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
               }
            }
         }
         // Only save and close reloads the tree and reselects the saved station.
         if (saveAndClose)
         {
            updatePnKapAuswahlAfterPersistOperation(kapId);
         }

         // After a successful save, the saved state becomes the new baseline, so a second save
         // without edits finds no change.
         aktData = chgData.clone();

         return 0;
      } catch (Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
         return -1;
      } finally
      {
         MesSuite.instance().getProgressBar().setIdle();
      }
   }

   /**
    * Updating the PnKapAuswahl with the latest changes after persisting operations
    * on the static station.
    *
    * @param stationIdToSelect id of the station to be searched within the
    *        {@link PnKapAuswahl}
    */
   private void updatePnKapAuswahlAfterPersistOperation(final long stationIdToSelect)
   {
      // Reloads the selection tree, selects the saved id in it, and shows only the selection view.
      pnKapMain.getPnKapAuswahl().choiceFuellen(true);
      pnKapMain.getPnKapAuswahl().searchTreeById((int) stationIdToSelect);
      pnKapMain.showOnlyAuswahl(true);
   }

   /**
    * Kst Daten speichern.
    */
   private void onButtonSaveClicked(final boolean saveAndClose)
   {
      // fillChgData runs first as the argument, so chgData is current before saving. The table
      // refresh below depends only on the record's kind and the button pressed, not on the save
      // result.
      saveKastData(saveAndClose, fillChgData());
      if (!isMachineGroup(aktData.KAP_ART) && saveAndClose)
      {
         pnKapMain.fillKapTableWithKastData();
      }
   }

   /**
    * Edit-Vorgang abbrechen.
    * @param aktData    Kst Daten
    * @param parentId   ID der übergeordneten Baumstruktur
    */
   private void onButtonUndoClicked(final TesterData aktData, final long parentId)
   {
      // Cancels pending edits in four subpanels, then reloads the given record in edit mode, which
      // rebuilds all tabs and panels.
      kapKonfigPanel.onButtonCancelClicked();
      kapReasonsPanel.onButtonCancelClicked();
      kapNotificationsPanel.onButtonCancelClicked();
      kapMessagesPanel.onButtonCancelClicked();
      fillKapData4Edit(aktData, parentId);
   }

   private boolean isEditMode()
   {
      return modus == MODUS_EDIT;
   }

   private boolean isCopyMode()
   {
      return modus == MODUS_COPY;
   }

   private boolean isNewMode()
   {
      return modus == MODUS_NEW;
   }

   private AdminService getAdminService() throws LookupException
   {
      // The service is looked up on every call; a LookupException propagates to callers, which
      // catch it or Throwable.
      return ServiceLocator.getService(AdminService.class);
   }

   private ItacMesSessionContext getSessionContext()
   {
      return MesContext.instance().getSessionContext();
   }

   private boolean isMachineGroup(final String type)
   {
      // Case-insensitive match on "MGR". A null type throws NullPointerException, so KAP_ART must
      // be set on every record passed in.
      return type.equalsIgnoreCase("MGR");
   }

   private GuiFormLayout buildGuiFormLayout(ColumnSpec[] columnSpecs, RowSpec[] rowSpecs)
   {
      return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
   }

   private long getWerkId()
   {
      return MesContext.instance().getWerkId();
   }

   public PnKapFehlart getFailureTypePanel()
   {
      // Returns the panel from the most recent tab rebuild; it is null before the first fill
      // method runs.
      return failureTypePanel;
   }
}
