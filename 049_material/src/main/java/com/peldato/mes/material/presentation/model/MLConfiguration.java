/*
 * Defines the material module's configuration values under the MesSuite.ML prefix and gives each
 * value its lookup dimensions. The Keys enum declares each value's type and its optional path and
 * name. The constructor registers these keys and then writes default printer ports at pool level
 * if none are stored yet. createDimensionPath gives printerPorts its own pool-and-host path; every
 * other key shares DIM_PATH. fillLayouts and fillPrinterPorts load a stored map into a combo box
 * and keep the user's current choice where they can.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.GuiComboBox;
import com.peldato.mes.gui.config.MesSuiteConfiguration;
import com.peldato.util.container.Value2StringPair;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings ("rawtypes")
public class MLConfiguration extends MesSuiteConfiguration {

    // This prefix is the root under which every Keys constant is registered in the constructor.
    protected static final String PREFIX_ML = "MesSuite.ML";
    
    // This path is shared by every key except printerPorts, which createDimensionPath routes to a
    // path without the application type.
    private static final DimensionPath DIM_PATH = new DimensionPath (new DimensionSet[] {POOL_APPTYPE_HOST, POOL_APPTYPE, POOL});
    
    // Each constant's annotation gives the value's type and optionally a path group and a stored
    // name; for map values, meta gives the element type, such as StringBuilder for layouts, which
    // fillLayouts casts to.
    public static enum Keys {
        
        /** list of available layouts */
        @ConfigValueKey (type = Map.class, meta = StringBuilder.class)
        layouts,
        
        @ConfigValueKey (type = String.class, description = "BestellWePos.forbiddenSite")
        receivingOrderPosForbiddenSites,

        @ConfigValueKey (type = Boolean.class, description = "LagerMaterialTableModel.ExpiredLast")
        storageExpiredLast,

        /**
         * Both inventory row counts are stored as strings in the storageInventory group, not as
         * numbers.
         */
        @ConfigValueKey (path = "storageInventory", type = String.class, description = "LagerInventurPanel.CountRows")
        storageInventoryCountRows,
        @ConfigValueKey (path = "storageInventory", type = String.class, description = "LagerInventurGebindePanel.CountRows")
        storageInventoryContainerCountRows,

        @ConfigValueKey (path = "addLot", type = Boolean.class, description = "PnAddLot.clearWeNo")
        addLotClearReceivingNo,
        @ConfigValueKey (path = "addLot", type = Boolean.class, description = "PnAddLot.WE-No")
        addLotEnableReceivingNo,
        @ConfigValueKey (path = "addLot", type = Boolean.class, description = "PnAddLot.partNo")
        addLotEnablePartNo,
        @ConfigValueKey (path = "addLot", type = Boolean.class, description = "PnAddLot.supplier")
        addLotEnableSupplier,
        @ConfigValueKey (path = "addLot", type = Boolean.class, description = "PnAddLot.charge")
        addLotEnableLotNo,
        @ConfigValueKey (path = "addLot", type = Boolean.class, description = "PnAddLot.datecode")
        addLotEnableDatecode,
        @ConfigValueKey (path = "addLot", type = Boolean.class, description = "PnAddLot.quantity")
        addLotEnableQuantity,
        @ConfigValueKey (path = "addLot", type = String.class, description = "PnAddLot_TXT_DEFAULT_PRINTER_PORT")
        addLotPrinterPort,
        @ConfigValueKey (path = "addLot", type = Boolean.class, description = "PnAddLot.nextLabel")
        addLotEnableNextLabel,

        @ConfigValueKey (path = "printer", type = String.class, description = "Wareneingang.TXT_DEFAULT_PRINTER_PORT")
        printerPortReceiving,
        @ConfigValueKey (path = "printer", type = String.class, description = "PnCopyLabel.TXT_DEFAULT_PRINTER_PORT")
        printerPortCopyLabel,
        @ConfigValueKey (path = "printer", type = String.class, description = "PnRichtlistLabel.TXT_DEFAULT_PRINTER_PORT")
        printerPortPickingList,
        @ConfigValueKey (path = "printer", type = String.class, description = "PnRuestlistLabel.TXT_DEFAULT_PRINTER_PORT")
        printerPortSetupList,
        
        /**
         * This is the only integer-typed key; the name gives the delay in milliseconds.
         */
        @ConfigValueKey (path = "printer", type = Integer.class, description = "PrintLabel.PRINT_DELAY_TIME_ms")
        printerLabelDelayTimeMs,
        @ConfigValueKey (path = "printer", type = String.class, description = "PrintLabel.CONST_PRINT_FILE_FILE_NAME")
        printerLabelPrintFileName,
        @ConfigValueKey (path = "printer", type = String.class, description = "PrintLabelRicht.CONST_PRINT_FILE_FILE_NAME")
        printerLabelPickingListPrintFileName,

        @ConfigValueKey (path = "printer", type = String.class, description = "NETWORK_PRINTER")
        printerNetworkPrinter,
        
        /**
         * This value is stored under the name "ports" in the printer group. It maps a port name to
         * a port string, gets defaults in initializeValues and is read by fillPrinterPorts.
         */
        @ConfigValueKey (path = "printer", name = "ports", type = Map.class, meta = String.class)
        printerPorts,
        
    }

    public MLConfiguration () throws ItacConfigException {
        // The keys are registered first; initializeValues then reads and writes them.
        this.initializeParameters (PREFIX_ML, Keys.values());
        this.initializeValues();
    }

    private void initializeValues () throws ItacConfigException {
        // The POOL context is pushed so the defaults are written at pool level, and it is popped
        // again after saving.
        this.pushContext (new ConfigContext (new ConfigDimension[] {ConfigDimension.POOL}));
        
        // add default port entries
        if ( this.loadValue (Keys.printerPorts) == null ) {
            Map<String, String> printerPorts = new HashMap<String, String>();
            // Each port maps to itself, so the string stored and the string shown are the same.
            for ( String port : new String[] {"LPT1:", "LPT2:", "LPT3:", "COM1:", "COM2:", "COM3:", "COM4:", "FILE:"}) {
                printerPorts.put (port, port);
            }
            this.setValue (Keys.printerPorts, printerPorts);
        }
        
        this.saveValues();
        this.popContext();
    }

    protected DimensionPath createDimensionPath (Enum key, ConfigValueKey definition) {
        if ( key == Keys.printerPorts ) {
            // Printer ports are resolved by pool and host, then by pool alone.
            return new DimensionPath (new DimensionSet[] {POOL_HOST, POOL});
        }
        return DIM_PATH;
    }

    @SuppressWarnings ("unchecked")
	public MLConfiguration fillLayouts (GuiComboBox comboBox) {
        Map<String, StringBuilder> layouts = (Map<String, StringBuilder>) this.getValue (Keys.layouts);
        // The current selection is read before the model is cleared so that it can be restored
        // afterwards.
        Object selection = comboBox.getSelectedObject();
        comboBox.getModel().removeAllValues();
        if ( layouts != null ) {
            for (String name : layouts.keySet()) {
                // Each entry pairs the stored value with its map key.
                comboBox.getModel().addValue (new Value2StringPair (layouts.get (name), name));
            }
            // The previous selection is restored if there was one; otherwise the first entry is
            // chosen. With no stored map the combo is left empty.
            if ( selection != null ) {
                comboBox.setSelectedValue (selection);
            }
            else if ( layouts.size() > 0 ) {
                comboBox.setSelectedIndex (0);
            }
        }
        // Returning this lets fill calls be chained.
        return this;
    }

    @SuppressWarnings ("unchecked")
	public MLConfiguration fillPrinterPorts (GuiComboBox comboBox) {
        // This follows the same clear, refill and reselect steps as fillLayouts, using the port
        // map seeded at construction.
        Map<String, String> printerPorts = (Map<String, String>) this.getValue (Keys.printerPorts);
        Object selection = comboBox.getSelectedObject();
        comboBox.getModel().removeAllValues();
        if ( printerPorts != null ) {
            for (String name : printerPorts.keySet()) {
                comboBox.getModel().addValue (new Value2StringPair (printerPorts.get (name), name));
            }
            if ( selection != null ) {
                comboBox.setSelectedValue (selection);
            }
            else if ( printerPorts.size() > 0 ) {
                comboBox.setSelectedIndex (0);
            }
        }
        return this;
    }
    
}
