package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmWerkData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeLicenseLineDO.LINETYP;
import com.peldato.mes.core.license.domain.LicenseMode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * Panel to visualize license information about a plant. It shows the additional options of the plant and the used and
 * maximum license counts for stations, SMT lines and resources.
 */
public class PlantLicensePanel extends JPanel implements GuiActionListener {
    private static final long serialVersionUID = 5811267743866037863L;

    /**
     * Both ids share the second argument and differ only in the first; doAction tells the two
     * popup entries apart through hasActionId.
     */
    public static final GuiActionId LICENSE_ALL_STATIONS = new GuiActionId(92781, 76155);
    public static final GuiActionId LICENSE_ALL_SMT_LINES = new GuiActionId(92780, 76155);

    /**
     * The field is transient, so it is not serialized with the panel and is null on a deserialized
     * instance.
     */
    private transient ResourcePool resPool = ResourcePool.getInstance();
    private AdmWerkData plantData;

    // Table models for all the different license tables.
    private LicenseTableModel stationLicensesTableModel;
    private LicenseTableModel smtLineLicensesTableModel;
    private LicenseTableModel resourceLicensesTableModel;
    private AdditionalOptionsTableModel optionsTableModel;

    // Tables for station and smt line licenses, they have special popup menues.
    private MesTable stationLicensesTable;
    private MesTable smtLineLicensesTable;

    /**
     * Public default constructor. Initializes the panel without license data.
     */
    public PlantLicensePanel() {
        initLayout();
    }

    /**
     * Regular constructor. Initializes the panel and fills the license tables using the given plant data.
     * 
     * @param plantData the data of the plant to displays the licenses for
     */
    public PlantLicensePanel(AdmWerkData plantData) {
        // initLayout must run before fillLicenseInformation, because filling writes into the table
        // models that initLayout creates.
        this();
        this.plantData = plantData;
        this.fillLicenseInformation();
    }

    /**
     * Allows to update the license data of this panel with new data. After setting the new license data, the internal
     * fillLicenseinformation is called to update the shown license data.
     * 
     * @param newPlantData the new plant data to use for updating the license data information in the table.
     */
    public void updateLicenseData(AdmWerkData newPlantData) {
        // A null argument clears the stored plant data, but fillLicenseInformation then returns at
        // once, so the tables still show the previous values.
        this.plantData = newPlantData;
        this.fillLicenseInformation();
    }

    /**
     * Creates the GUI part of this panel.
     */
    private void initLayout() {
        optionsTableModel = new AdditionalOptionsTableModel();
        MesTable optionsTable = new MesTable(this.optionsTableModel);

        stationLicensesTableModel = new LicenseTableModel();
        stationLicensesTable = new MesTable(stationLicensesTableModel);
        stationLicensesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        smtLineLicensesTableModel = new LicenseTableModel();
        smtLineLicensesTable = new MesTable(smtLineLicensesTableModel);
        smtLineLicensesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        resourceLicensesTableModel = new LicenseTableModel();
        MesTable resourceLicensesTable = new MesTable(this.resourceLicensesTableModel);
        resourceLicensesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Add the popup menu entries to the station and smt line license tables.
        stationLicensesTable.getPopupMenu().addSeparator();
        stationLicensesTable.getPopupMenu().add(LICENSE_ALL_STATIONS, this);
        smtLineLicensesTable.getPopupMenu().addSeparator();
        smtLineLicensesTable.getPopupMenu().add(LICENSE_ALL_SMT_LINES, this);

        DefaultComponentFactory factory = DefaultComponentFactory.getInstance();

        // The maximum height of 170 is smaller than the minimum height of 600, so the limits given
        // to the layout manager conflict.
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, 170));
        this.setMinimumSize(new Dimension(800, 600));
        this.setPreferredSize(new Dimension(1280, 800));
        this.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // The columns are two equal growing columns with a 17dlu gap. The rows hold a header and a
        // growing table, then a 17dlu gap, then a second header and growing table. This gives a
        // two by two grid of tables.
        this.setLayout(new FormLayout("0:grow, 17dlu, 0:grow", "default, default:grow, 17dlu, default, default:grow"));

        this.add(factory.createSeparator(resPool.getString(92743)), new CellConstraints(1, 1));
        this.add(factory.createSeparator(resPool.getString(92739)), new CellConstraints(3, 1));
        this.add(this.stationLicensesTable, new CellConstraints(1, 2));
        this.add(optionsTable, new CellConstraints(3, 2));
        this.add(factory.createSeparator(resPool.getString(92744)), new CellConstraints(1, 4));
        this.add(this.smtLineLicensesTable, new CellConstraints(1, 5));
        this.add(factory.createSeparator(resPool.getString(98028)), new CellConstraints(3, 4));
        this.add(resourceLicensesTable, new CellConstraints(3, 5));
    }

    /**
     * Fills the license information by using the plant data of this panel. If no plantData has been set, nothing will
     * happen.
     */
    private void fillLicenseInformation() {
        // With no plant data the tables keep their current rows, which are empty when the panel
        // was built with the default constructor.
        if (this.plantData == null) {
            return;
        }

        // Create empty lists
        List<AdditionalOptionsWrapper> additionalOptions = new LinkedList<>();
        List<LicenseWrapper> stationLicenses = new LinkedList<>();
        List<LicenseWrapper> smtLineLicenses = new LinkedList<>();
        List<LicenseWrapper> resourceLicenses = new LinkedList<>();

        // Each option label comes from the resource pool, and the option states come from the
        // current plantData flags; rows keep the order in which they are added.
        additionalOptions.add(createOptionsWrapper(92725, plantData.isClusteringAllowed));
        additionalOptions.add(createOptionsWrapper(92727, plantData.isEnterpriseConnectorsAllowed));
        additionalOptions.add(createOptionsWrapper(92728, plantData.isEclipseBIRTAllowed));
        additionalOptions.add(createOptionsWrapper(92729, plantData.isBIServiceAllowed));
        additionalOptions.add(createOptionsWrapper(92736, plantData.isBiPortalAllowed));
        additionalOptions.add(createOptionsWrapper(92730, plantData.isRuleEngineAllowed));
        additionalOptions.add(createOptionsWrapper(92731, plantData.isArchivingAllowed));
        additionalOptions.add(createOptionsWrapper(92732, plantData.isMlAllowed));
        additionalOptions.add(createOptionsWrapper(92733, plantData.isAlertManagementAllowed));
        additionalOptions.add(createOptionsWrapper(92734, plantData.isSCTServiceAllowed));
        additionalOptions.add(createOptionsWrapper(92735, plantData.isSmartFactoryAppStoreAllowed));
        additionalOptions.add(createOptionsWrapper(92768, plantData.isEwMiiAllowed));
        additionalOptions.add(createOptionsWrapper(98035, plantData.isBigDataAllowed));
        additionalOptions.add(createOptionsWrapper(99323, plantData.isCleanupAllowed));
        additionalOptions.add(createOptionsWrapper(107123, plantData.isMaintenanceManualAllowed));
        additionalOptions.add(createOptionsWrapper(107124, plantData.isMaintenanceAutomaticAllowed));

        // Create the license wrappers for used/max count and set them in the lists for the different tables
        stationLicenses.add(createLicenseWrapper(71575, plantData.usedTR, plantData.maxTR,
                LicenseMode.ALL_STATIONS_TR_ACTIVE));
        stationLicenses.add(createLicenseWrapper(92946, plantData.usedTRPassive, plantData.maxTRPassive,
                LicenseMode.ALL_STATIONS_TR_PASSIVE));
        stationLicenses.add(createLicenseWrapper(71576, plantData.usedRM, plantData.maxRM, LicenseMode.ALL_STATIONS_RM));
        stationLicenses.add(createLicenseWrapper(71577, plantData.usedQM, plantData.maxQM, LicenseMode.ALL_STATIONS_QM));
        stationLicenses.add(createLicenseWrapper(92720, plantData.usedEMI, plantData.maxEMI,
                LicenseMode.ALL_STATIONS_EMI));
        stationLicenses.add(createLicenseWrapper(92721, plantData.usedAPS, plantData.maxAPS,
                LicenseMode.ALL_STATIONS_APS));
        stationLicenses.add(createLicenseWrapper(92723, plantData.usedMESDevice, plantData.maxMESDevice,
                LicenseMode.ALL_STATIONS_MES_DEVICE));
        stationLicenses.add(createLicenseWrapper(92724, plantData.usedReceivingDevice, plantData.maxReceivingDevice,
                LicenseMode.ALL_STATIONS_RECEIVING_DEVICE));
        stationLicenses.add(createLicenseWrapper(96163, plantData.usedPFDC, plantData.maxPFDC,
                LicenseMode.ALL_STATIONS_PFDC));
        stationLicenses.add(createLicenseWrapper(96165, plantData.usedSFAS, plantData.maxSFAS,
                LicenseMode.ALL_STATIONS_SFAS));
        stationLicenses.add(createLicenseWrapper(96164, plantData.usedMSL, plantData.maxMSL,
                LicenseMode.ALL_STATIONS_MSL));
        stationLicenses.add(createLicenseWrapper(100281, plantData.usedGenericDataInterface,
                plantData.maxGenericDataInterface, LicenseMode.ALL_STATIONS_IGENERIC_DATAINTERFACE));
        stationLicenses.add(createLicenseWrapper(103919, plantData.usedMSG, plantData.maxMSG,
                LicenseMode.ALL_STATIONS_MSG));
        stationLicenses.add(createLicenseWrapper(103972, plantData.usedMolding, plantData.maxMolding,
                LicenseMode.ALL_STATIONS_MOLDING));
        stationLicenses.add(createLicenseWrapper(107072, plantData.usedMaintenance, plantData.maxMaintenance,
                LicenseMode.ALL_STATIONS_MAINTENANCE));

        // Every mode added to this list needs a matching case in getLineTypeFromLicense, or
        // choosing it from the popup only logs a warning.
        smtLineLicenses.add(createLicenseWrapper(92772, plantData.usedAsm, plantData.maxAsm,
                LicenseMode.ALL_SMT_LINES_ASM));
        smtLineLicenses.add(createLicenseWrapper(92773, plantData.usedAssembleonAix, plantData.maxAssembleonAix,
                LicenseMode.ALL_SMT_LINES_ASSEMBLEON_AIX));
        smtLineLicenses.add(createLicenseWrapper(92774, plantData.usedFujiNxt, plantData.maxFujiNxt,
                LicenseMode.ALL_SMT_LINES_FUJI_NXT));
        smtLineLicenses.add(createLicenseWrapper(92775, plantData.usedPanasonic, plantData.maxPanasonic,
                LicenseMode.ALL_SMT_LINES_PANASONIC));
        smtLineLicenses.add(createLicenseWrapper(92776, plantData.usedJuki, plantData.maxJuki,
                LicenseMode.ALL_SMT_LINES_JUKI));
        smtLineLicenses.add(createLicenseWrapper(92777, plantData.usedYamaha, plantData.maxYamaha,
                LicenseMode.ALL_SMT_LINES_YAMAHA));
        smtLineLicenses.add(createLicenseWrapper(95831, plantData.usedCommonSmt, plantData.maxCommonSmt,
                LicenseMode.ALL_SMT_LINES_COMMON_SMT));
        smtLineLicenses.add(createLicenseWrapper(92778, plantData.usedSamsung, plantData.maxSamsung,
                LicenseMode.ALL_SMT_LINES_SAMSUNG));
        smtLineLicenses.add(createLicenseWrapper(92779, plantData.usedPLC, plantData.maxPLC,
                LicenseMode.ALL_SMT_LINES_PLC));
        smtLineLicenses.add(createLicenseWrapper(99316, plantData.usedOpcUa, plantData.maxOpcUa,
                LicenseMode.ALL_SMT_LINES_OPC_UA));
        smtLineLicenses.add(createLicenseWrapper(99662, plantData.usedSdaNode, plantData.maxSdaNode,
                LicenseMode.ALL_SMT_LINES_SDA_NODE));
        smtLineLicenses.add(createLicenseWrapper(99663, plantData.usedSdaBackEnd, plantData.maxSdaBackEnd,
                LicenseMode.ALL_SMT_LINES_SDA_BACK_END));
        smtLineLicenses.add(createLicenseWrapper(105526, plantData.usedCfx, plantData.maxCfx,
                LicenseMode.ALL_SMT_LINES_CFX));

        resourceLicenses.add(createLicenseWrapper(98056, plantData.usedCRP, plantData.maxCRP,
                LicenseMode.ALL_RESOURCE_CRP_SERVICE_BASIC));
        resourceLicenses.add(
                createLicenseWrapper(98057, plantData.usedUserTable, plantData.maxUserTable, LicenseMode.ALL_RESOURCE_USER_TABLES));
        resourceLicenses.add(createLicenseWrapper(104227, plantData.usedCustomEntities, plantData.maxCustomEntities,
                LicenseMode.ALL_RESOURCE_CUSTOM_ENTITIES));

        // Set the given data in the table models
        this.optionsTableModel.setValues(additionalOptions);
        this.optionsTableModel.fireTableDataChanged();

        this.stationLicensesTableModel.setValues(stationLicenses);
        this.stationLicensesTableModel.fireTableDataChanged();

        this.smtLineLicensesTableModel.setValues(smtLineLicenses);
        this.smtLineLicensesTableModel.fireTableDataChanged();

        this.resourceLicensesTableModel.setValues(resourceLicenses);
        this.resourceLicensesTableModel.fireTableDataChanged();
    }

    /**
     * Creates an additional options wrapper for the given resource id and enabled status.
     * 
     * @param resourceId the id of the name resource id
     * @param available the status of the option
     * @return the new wrapper for usage in the table model
     */
    private AdditionalOptionsWrapper createOptionsWrapper(final int resourceId, final boolean available) {
        // The label is looked up when the wrapper is built, so the text uses the language active
        // at that moment.
        return new AdditionalOptionsWrapper(resPool.getString(resourceId), available);
    }

    /**
     * Creates a license wrapper for the given resource id, used license count and maximum license count for the given
     * license mode.
     * 
     * @param resourceId the id for the name resource id
     * @param usedLicenses the number of used licenses
     * @param maxLicenses the number of maximum licenses
     * @param licenseMode the license counter to use this for
     * @return the new wrapper for usage in the table model
     */
    private LicenseWrapper createLicenseWrapper(final int resourceId, final long usedLicenses, final long maxLicenses,
            final LicenseMode licenseMode) {
        // Counts are passed through as given; used may be larger than max.
        return new LicenseWrapper(resPool.getString(resourceId), usedLicenses, maxLicenses, licenseMode);
    }

    /**
     * Receives a GuiAction with either the action id for
     * {@link PlantLicensePanel#LICENSE_ALL_STATIONS} or {@link PlantLicensePanel#LICENSE_ALL_SMT_LINES} and performs an
     * appropriate license all call in business layer. According to the result of this call, the licenses will be
     * relisted in this table and updated, so that the user directly sees in the table that the stations/lines have been
     * licensed.
     * 
     * @param action the GuiAction that calls this method.
     */
    @Override
    public void doAction(GuiAction action) {
        ItacMesSessionContext context = MesContext.instance().getSessionContext();
        long plantID = MesContext.instance().getWerkId();
        AdmWerkData[] refreshedPlantData;
        if (action.hasActionId(LICENSE_ALL_STATIONS)) {
            // getSelectedValue is cast straight to LicenseWrapper and dereferenced inside the try,
            // so the table model must hold only LicenseWrapper rows.
            LicenseWrapper currentEntry = (LicenseWrapper) stationLicensesTable.getSelectedValue();
            try {
                ServiceLocator.getService(AdminService.class).admLicenseAllStationsByMode(context, plantID,
                        currentEntry.getLicenseMode());
                refreshedPlantData = ServiceLocator.getService(AdminService.class).admGetWerkData(context,
                        plantID);
                // Only the first element of the returned array is shown; the panel is rebuilt from
                // a fresh server read rather than by patching the selected row, so every count
                // reflects the state after the bulk license call.
                this.updateLicenseData(refreshedPlantData[0]);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        } else if (action.hasActionId(LICENSE_ALL_SMT_LINES)) {
            // The selected row is dereferenced outside the try block, so any exception thrown here
            // is not passed to MesExceptionHandler.
            LicenseWrapper currentEntry = (LicenseWrapper) smtLineLicensesTable.getSelectedValue();
            // A null line type means the selected mode has no case in getLineTypeFromLicense, so
            // the menu action ends without a server call and without refreshing the tables.
            LINETYP lineType = getLineTypeFromLicense(currentEntry.getLicenseMode());
            if (lineType != null) {
                try {
                    ServiceLocator.getService(AdminService.class).licenseAllSMTLinesForType(context,
                            plantID, lineType);
                    refreshedPlantData = ServiceLocator.getService(AdminService.class).admGetWerkData(context,
                            plantID);
                    this.updateLicenseData(refreshedPlantData[0]);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }
        }
    }

    /**
     * Maps an SMT line license mode to its line type.
     * 
     * @param licenseMode the license mode of the selected SMT line license
     * @return the matching line type, or null if there is none
     */
    @SuppressWarnings("deprecation")
    protected LINETYP getLineTypeFromLicense(LicenseMode licenseMode) {
        // Only SMT line modes have a case here; any other mode, such as a station or resource
        // mode, falls to default and yields null. A switch on a null mode throws
        // NullPointerException before any case is reached.
        switch (licenseMode) {
            case ALL_SMT_LINES_ASM:
                return LINETYP.ASM;
            case ALL_SMT_LINES_ASSEMBLEON_AIX:
                return LINETYP.ASSEMBLEON;
            case ALL_SMT_LINES_FUJI_NXT:
                return LINETYP.FUJI;
            case ALL_SMT_LINES_PANASONIC:
                return LINETYP.PANASONIC;
            case ALL_SMT_LINES_JUKI:
                // The Juki license mode is mapped to the COGISCAN line type rather than to a type
                // named after Juki; keep this pairing when the enum or the table rows change.
                return LINETYP.COGISCAN;
            case ALL_SMT_LINES_COMMON_SMT:
                return LINETYP.COMMONSMT;
            case ALL_SMT_LINES_YAMAHA:
                return LINETYP.YAMAHA;
            case ALL_SMT_LINES_SAMSUNG:
                return LINETYP.SAMSUNG;
            case ALL_SMT_LINES_PLC:
                return LINETYP.PLC;
            case ALL_SMT_LINES_OPC_UA:
                return LINETYP.OPCUA;
            case ALL_SMT_LINES_SDA_NODE:
                return LINETYP.SDA_NODE;
            case ALL_SMT_LINES_SDA_BACK_END:
                return LINETYP.SDA_BACK_END;
            case ALL_SMT_LINES_CFX:
                return LINETYP.CFX;
            default:
                LogHandler.warn("PlantLicensePanel: Tried to license all SMT lines and found no appropriate LINETYP!",
                        new Object[0]);
                return null;
        }
    }
}
