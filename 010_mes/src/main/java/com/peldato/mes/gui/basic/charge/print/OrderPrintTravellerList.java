/*
 * Builds an HTML traveller sheet for one charge by filling placeholders in template text. The
 * constructor loads the charge's TravellerData once from the workorder service and sets up a
 * relative output folder and file name from chargeExt. It also points the barcode creator at that
 * folder. Callers may then tune the barcode with the setBarcode methods and fill template parts
 * with createHeaderData, createChildData and createPosData. Each of those runs getReplaceString,
 * which dispatches every map key by its value type to a replace method and then strips any
 * leftover placeholders. printHtmFile finally writes the assembled text into the folder, next to
 * the barcode images, whose img tags use relative names.
 */
package com.peldato.mes.gui.basic.charge.print;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.masterdata.domain.entity.SkslVerAdisFartVerProdVerJoinData;
import com.peldato.mes.core.workorder.domain.DemandFeature;
import com.peldato.mes.core.workorder.domain.TRAVELLER_TEMPLATE;
import com.peldato.mes.core.workorder.domain.TravellerData;
import com.peldato.mes.core.workorder.domain.TravellerPrintChargeData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Class to print travellerlist orders.
 */
public class OrderPrintTravellerList {
    
    /** Class member variables.                                    */
    private BarcodeGifCreator barcodeGifCreator;
    /**
     * Relative output folder, ending in "/" so that printHtmFile can append the file name
     * directly; stays null until createOutputPathString receives a non-empty chargeExt.
     */
    private String travellerFileDir;
    /**
     * HTML file name, chargeExt plus ".html"; set together with travellerFileDir in
     * createOutputPathString.
     */
    private String travellerFileName;
    /**
     * Traveller data loaded once in the constructor; null when the service call failed, and
     * createHeaderData, createChildData and createPosData dereference it without a check.
     */
    private TravellerData tData;
    
    /**
     * Constructor.
     */
    public OrderPrintTravellerList(long chargeNo, String chargeExt){
        // The barcode creator is made before the lookup, so it exists even when no data comes
        // back; the output path is only built when data was found.
        LogHandler.debug("Calling OrderPrintTravellerList");
    
        barcodeGifCreator = new BarcodeGifCreator();
        tData = getTravellerData(chargeNo);
        
        if(tData != null){
            // Returning early here means setFilePath is only called once the folder exists, so a
            // failed folder leaves the creator without a file path.
            if(!createOutputPathString(chargeExt))
                return;

            barcodeGifCreator.setFilePath(travellerFileDir);
        }else{
            LogHandler.error("No traveller data available!");
        }
    }
    
    /**
     * Getter for BasicService.
     * 
     * @return Returns an instance of the {@link BasicService}.
     */
    BasicService basicService() throws LookupException {
        // Each call does a fresh ServiceLocator lookup, and a LookupException goes to the caller.
        return ServiceLocator.getService(BasicService.class);
    }
    
    /**
     * Getter for AdminService.
     * 
     * @return Returns an instance of the {@link AdminService}.
     */
    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }
    
    /**
     * Getter for WorkorderService.
     * 
     * @return Returns an instance of the {@link WorkorderService}.
     */
    WorkorderService workorderService() throws LookupException {
        // Used by getTravellerData and updateTravellerDate, which both catch any Throwable from
        // the lookup and from the service call itself.
        return ServiceLocator.getService(WorkorderService.class);
    }
    
    /**
     * Get traveller file directory. 
     * 
     * @return travellerFileDir
     */
    public String getTravellerFileDir(){
        return this.travellerFileDir;
    }
    
    /**
     * Get the travellerFileName. 
     * 
     * @return travellerFileName
     */
    public String getTravellerFileName() {
        return this.travellerFileName;
    }
    
    /**
     * Public Getter for TravellerData. 
     * 
     * @return TravellerData
     */
    public TravellerData getTravellerData(){
        return this.tData;
    }
    
    /**
     * Get the barcodeGifCreator for travellerlist order printjob. 
     * 
     * @return BarcodeGifCreator
     */
    public BarcodeGifCreator getBarcodeGifCreator() {
        return this.barcodeGifCreator;
    }
    
    /**
     * Set the barcodetype for the order.
     * 
     * @param barcodeType
     */
    public void setBarcodeType(String barcodeType){
        // Each supported type sets both the check-digit flag and the symbology. The checks are
        // separate ifs compared case-insensitively, so a string that matches none of the constants
        // leaves the creator's current settings as they were.
        LogHandler.debug("OrderPrintTravellerList.setBarcodeType(): " + barcodeType);
        
        if(getBarcodeGifCreator() == null){
            LogHandler.error("BarcodeGifCreator = null!");
            return;
        }
            
        // Code 39 with a check digit; the branches below pair the flag and the type in the same
        // way.
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_39_CHECKSUM)){
            getBarcodeGifCreator().setCheckDigit(true);
            getBarcodeGifCreator().setCodeTypeCode39();
        }
            
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_CODE_128_CHECKSUM)){
            getBarcodeGifCreator().setCheckDigit(true);
            getBarcodeGifCreator().setCodeTypeCode128();
        }
        
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_CODE_39_NO_CHECKSUM)){
            getBarcodeGifCreator().setCheckDigit(false);
            getBarcodeGifCreator().setCodeTypeCode39();
        }
        
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_EAN_13)){
            getBarcodeGifCreator().setCheckDigit(false);
            getBarcodeGifCreator().setCodeTypeEan13();
        }
        
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_EAN_8)){
            getBarcodeGifCreator().setCheckDigit(false);
            getBarcodeGifCreator().setCodeTypeEan8();
        }
        
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_EXT_CODE_39_CHECKSUM)){
            getBarcodeGifCreator().setCheckDigit(true);
            getBarcodeGifCreator().setCodeTypeExtendedCode39();
        }
        
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_EXT_CODE_39_NO_CHECKSUM)){
            getBarcodeGifCreator().setCheckDigit(false);
            getBarcodeGifCreator().setCodeTypeExtendedCode39();
        }
        
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_INTERLEAVED_2_OF_5_CHECKSUM)){
            getBarcodeGifCreator().setCheckDigit(true);
            getBarcodeGifCreator().setCodeTypeInterleaved25();
        }
        
        if(barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_INTERLEAVED_2_OF_5_NO_CHECKSUM)){
            getBarcodeGifCreator().setCheckDigit(false);
            getBarcodeGifCreator().setCodeTypeInterleaved25();
        }
    }
    
    /**
     * Set the barcodeheight for the order. 
     * 
     * @param barcodeHeight
     */
    public void setBarcodeHeight(int barcodeHeight){
        LogHandler.debug("OrderPrintTravellerList.setBarcodeHeight()");
        
        if(getBarcodeGifCreator() == null){
            LogHandler.error("BarcodeGifCreator = null!");
            return;
        }
        
        // The height is passed on unchanged; no range check is done here.
        getBarcodeGifCreator().setBarcodeHeight(barcodeHeight);
    }
    
    /**
     * Set the the barcodetexton variable for the order. 
     * 
     * @param barcodeTextOn
     */
    public void setBarcodeTextOn(boolean barcodeTextOn){
        LogHandler.debug("OrderPrintTravellerList.setBarcodeTextOn()");
        
        if(getBarcodeGifCreator() == null){
            LogHandler.error("BarcodeGifCreator = null!");
            return;
        }
        
        // The flag goes unchanged to the creator's showText.
        getBarcodeGifCreator().showText(barcodeTextOn);
    }
    
    /**
     * Create the outputpathstring for the travellerlist.
     * 
     * @param chargeExt
     * @return boolean
     */
    public boolean createOutputPathString(String chargeExt){
        LogHandler.debug("OrderPrintTravellerList.createOutputPathString() with chargeExt: " + chargeExt);
        
        // A null or empty chargeExt fails without touching the fields, so any earlier path stays.
        // Example: "4711-01" gives the folder "MagDruck/4711-01/" and the file "4711-01.html",
        // resolved against the process working directory because the path is relative.
        if(chargeExt != null && chargeExt.length() > 0){
            String travellerPrintDir;
        
            // The traveller list is written into a subfolder named after the charge.
            travellerFileName = chargeExt + ".html";
        
            travellerPrintDir = "MagDruck/" + chargeExt + "/";
        
            // The fields are set before the folder is made, so they hold the new path even when
            // createOutputDirectory then returns false.
            travellerFileDir = travellerPrintDir;
            
            return createOutputDirectory();
        }else{
            LogHandler.error("OrderPrintTravellerList.createOutputPathString() failed! chargeExt: " + chargeExt);
            return false;
        }
    }
    
    /**
     * Creates the output directory of the travellerlist order.
     * 
     * @return boolean
     */
    private boolean createOutputDirectory(){
        LogHandler.debug("OrderPrintTravellerList.createOutputDirectory()");
        
        try{
            File f = new File(travellerFileDir);
            
            // The result of mkdirs is ignored and existence is checked afterwards, so a folder
            // that already exists counts as success just like a newly made one.
            f.mkdirs();
            
            if (!f.exists())
                LogHandler.error("OrderPrintTravellerList.createOutputDirectory() failed! Output directory " + travellerFileDir + " does not exist!");
            
            // This returns false when the directory could not be created. The failure is also
            // logged.
            return f.exists();
        } catch (Throwable th) {
            LogHandler.error("OrderPrintTravellerList.createOutputDirectory() failed!");
            // Any throwable, such as a SecurityException from mkdirs, is reported as a client-side
            // error and turned into false.
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return false;
        }
    }

    /**
     * Create a Html file from a String for the travellerlist order printjob.
     * @param htmTemplate
     */
    public void printHtmFile(String htmTemplate){
        LogHandler.debug("OrderPrintTravellerList.printHtmFile()");
        
        try {
            // Folder and name are joined by plain concatenation, which relies on the trailing
            // slash added in createOutputPathString.
            File travellerFile = new File(travellerFileDir + travellerFileName);
           
            // An existing file is overwritten. The writer uses the platform default charset, and
            // it is closed even if write throws.
            FileWriter writer = new FileWriter(travellerFile);
            
            try {
                writer.write(htmTemplate);
            } finally {
                writer.close();
            }
            
            // Errors are only logged and reported, because the method returns nothing, so a caller
            // cannot tell whether the file was written.
            if (!travellerFile.exists())
                LogHandler.error("OrderPrintTravellerList.printHtmFile() failed! File " + travellerFileDir + travellerFileName + " does not exist!");
        } catch (Throwable th) {
            LogHandler.error("OrderPrintTravellerList.printHtmFile() failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }
    
    /**
     * Get the headerdata for the travellerlist order printjob.
     * @param htmPart
     * @param pageNo
     * @return htmPart
     */
    public String createHeaderData(String htmPart, int pageNo){
        LogHandler.debug("OrderPrintTravellerList.createHeaderData()");
        
        // pageNo is passed through to replaceStringValue, where a positive number splits the
        // ASC_MAG_NUTZEN value for that page.
        Map<TRAVELLER_TEMPLATE, Object> headerData = tData.getHeaderData();
        
        htmPart = getReplaceString(headerData, htmPart, pageNo);
            
        return htmPart;
    }

    /**
     * Get the childdata for the travellerlist order printjob.
     * @param htmPart
     * @return the filled html part for every child row, concatenated
     */
    public String createChildData(String htmPart){
        LogHandler.debug("OrderPrintTravellerList.createChildData()");
        
        // Each row map fills its own copy of the same htmPart, and the copies are joined in list
        // order. A null or empty list gives "". pageNo -1 keeps the per-page split off for rows.
        List<Map<TRAVELLER_TEMPLATE, Object>> childData = tData.getChildTableData();
        
        String childDataString = "";

        if(childData != null){
            for(Map<TRAVELLER_TEMPLATE, Object> map : childData){
                childDataString += getReplaceString(map, htmPart, -1);
            }
        }
        
        return childDataString;
    }
    
    /**
     * Get the posdata for the travellerlist order printjob.
     * @param htmPart
     * @return the filled html part for every table row, concatenated
     */
    public String createPosData(String htmPart){
        LogHandler.debug("OrderPrintTravellerList.createPosData()");
        
        // The same row-by-row expansion as createChildData, driven by the table data instead of
        // the child data.
        List<Map<TRAVELLER_TEMPLATE, Object>> posData = tData.getTableData();
        
        String posDataString = "";

        if(posData != null){
            for(Map<TRAVELLER_TEMPLATE, Object> map : posData){
                posDataString += getReplaceString(map, htmPart, -1);
            }
        }
        
        return posDataString;
    }
    
    
    /**
     * Each key is handled in the map's iteration order, and each replace method works on the
     * output of the previous one. A ClassCastException inside one replacer leaves that key's
     * placeholder in place for removeUnusedTemplates. A null map returns htmPart unchanged, with
     * all of its placeholders still in it. Any value type without a case here is skipped the same
     * way.
     */
    private String getReplaceString(Map<TRAVELLER_TEMPLATE, Object> headerData, String htmPart, int pageNo){
        if(headerData != null){
            Set<TRAVELLER_TEMPLATE> headerKeySet = headerData.keySet();
            
            for(TRAVELLER_TEMPLATE template : headerKeySet){
                switch(template.getValueTyp()){
                        case BARCODE :{
                            htmPart = replaceBarcodeValue(htmPart, template, headerData);
                            break;
                        }
                        case CHARGE_PRINT_DATA: {
                            htmPart = replaceChargePrintDataValue(htmPart, template, headerData);
                            break;
                        }
                        case DATE: {
                            htmPart = replaceDateValue(htmPart, template, headerData);
                            break;
                        }
                        case DATE_LIST: {
                            htmPart = replaceDateListValue(htmPart, template, headerData);
                            break;
                        }
                        case DEMAND_FEATURE_LIST: {
                            htmPart = replaceDemandFeatureValue(htmPart, template, headerData);
                            break;
                        }
                        case DURATION: {
                            htmPart = replaceDurationValue(htmPart, template, headerData);
                            break;
                        }
                        case PROD_VER_TREE: {
                            htmPart = replaceSkslVerAdisFartVerProdVerJoinDataValue(htmPart, template, headerData);
                            break;
                        }
                        case STRING: {
                            htmPart = replaceStringValue(htmPart, template, headerData, pageNo);
                            break;
                        }
                        case STRING_LIST: {
                            htmPart = replaceStringListValue(htmPart, template, headerData);
                            break;
                        }
                }
            }
            
            // This runs after all keys are handled, so placeholders whose key is missing from this
            // map, or that a replacer skipped, are blanked instead of being printed.
            htmPart = removeUnusedTemplates(htmPart);
        }
        
        return htmPart;
    }
    
    private String removeUnusedTemplates(String htmPart){
        // getEnumConstants gives every TRAVELLER_TEMPLATE constant, so every known placeholder is
        // checked here, not only those present in the map.
        TRAVELLER_TEMPLATE[] travellerTemplate = TRAVELLER_TEMPLATE.class.getEnumConstants();
        
        for(TRAVELLER_TEMPLATE template : travellerTemplate){
            if(template != null && htmPart.contains(template.getTemplate())){
                // The leading backslash escapes only the first character of the placeholder for
                // the regex, and the remaining characters are read as regex syntax; the same
                // pattern is used by every replace method.
                htmPart = htmPart.replaceAll("\\" + template.getTemplate(), "");
            }   
        }
        
        return htmPart;
    }
    
    /**
     * Method to replace the barcode value from the travellerdata
     * 
     * @param htmTemplate
     * @param template
     * @param headerData
     * @return
     */
    private String replaceBarcodeValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData){
        try{
            String value = "";
            
            // The value is the map value's toString, or for a List its first element. The gif is
            // only created when the template actually contains this placeholder. A failed gif
            // creation is logged, but the img tag is still inserted.
            if(headerData.get(template) != null){
                value = headerData.get(template).toString();
                
                // for a list only the first entry is used
                if(headerData.get(template) instanceof List){
                    List l = (List) headerData.get(template);
            
                    // A null first element keeps the list's own toString as the value.
                    if(l.get(0) != null)
                            value = l.get(0).toString();
                }
                
                // htm template contains key
                if(htmTemplate.contains(template.getTemplate())){
                    // The text "null" in any case counts as no value and blanks the placeholder,
                    // and no gif is made for it.
                    if(value != null && !value.equalsIgnoreCase("null")){
                        if(!barcodeGifCreator.createBarcodeGif(value))
                            LogHandler.error("OrderPrintTravellerList.createMapData(): Failed to create barcode file for code: " + value);
                        // The barcode value is used directly as the file name and is quoted, so a
                        // value that contains spaces keeps the whole name.
                        value =   "<img src=\"" + value + ".gif\">";
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), Matcher.quoteReplacement(value));
                    }
                    else{                        
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                    }
                }
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a String value for Barcode usage!", cex);
        }
        
        return htmTemplate;
    }
    
    /**
     * Method to replace the string value vom the travellerdata.
     * 
     * @param htmTemplate
     * @param template
     * @param headerData
     * @param pageNo
     * @return
     */
    private String replaceStringValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData, int pageNo){
        try{
            // The cast runs first, so a non-String value skips the whole replacement, and the
            // placeholder is later blanked by removeUnusedTemplates.
            String value = (String) headerData.get(template);
            
            // htm template contains key
            if(htmTemplate.contains(template.getTemplate())){
                if(value != null && !value.equalsIgnoreCase("null")){
                    // The per-page split only happens for header calls with a positive page
                    // number; the row methods pass -1 and get the plain value.
                    if (pageNo > 0 && template.equals(TRAVELLER_TEMPLATE.ASC_MAG_NUTZEN)){
                        // both values have the layout "quantity/panels"; compute the share used on this page
                        String newValue =""; 
                        String mengeString = (String)headerData.get(TRAVELLER_TEMPLATE.ASC_MENGE);
                        String oldValue = value;
                        String[] s1 = mengeString.split("\\/");
                        String[] s2 = oldValue.split("\\/");
                        if (s1.length != 2 || s2.length != 2){
                            LogHandler.error("OrderPrintTravellerList:replaceStringValue Invalid Layout: ");
                            // On a wrong layout, the original value is inserted unchanged.
                            htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), Matcher.quoteReplacement(value));                            
                        }else{
                            // A non-numeric part throws NumberFormatException, which this catch
                            // does not handle, so it leaves the method.
                            int qty = Integer.valueOf(s1[0]);
                            int nutzen = Integer.valueOf(s1[1]);
                            // parsed only to validate the layout
                            Integer.valueOf(s2[0]);
                            int magNutzen = Integer.valueOf(s2[1]);
                            // Worked example: ASC_MENGE "100/20" and a value of "8/8" give
                            // nutzenfactor 5. On page 1, max is 8 and the excess is 0, so used is
                            // 8 and qty is 40, giving "40/8". On page 3, max is 24 and the excess
                            // is 4, so used is 4 and qty is 20, giving "20/4". The division is
                            // integer division, so 101/20 also gives 5.
                            int nutzenfactor = qty/nutzen;
                            int maxMagNutzen = pageNo * magNutzen;
                            int tooMuchNutzen = Math.max(0, maxMagNutzen - nutzen);
                            // A negative excess (a page before the last one) is clamped to zero,
                            // so such a page uses magNutzen panels. If the excess is larger than
                            // magNutzen the result is zero or negative.
                            int usedNutzen = magNutzen - tooMuchNutzen;
                            int usedQty = usedNutzen * nutzenfactor;
                            newValue = usedQty + "/" + usedNutzen; 
                            // newValue holds only digits, an optional minus sign and a slash, so
                            // it needs no quoteReplacement.
                            htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), newValue);
                        }
                    }else{
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), Matcher.quoteReplacement(value));
                    }
                    
                }
                else{
                    htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                }
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a String value!", cex);
        }
        
        return htmTemplate;
    }
    
    /**
     * Method to replace a date value from the travellerdata.
     * @param htmTemplate
     * @param template
     * @param headerData
     * @return
     */
    private String replaceDateValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData){
        try{
            // SimpleDateFormat() uses the default pattern and locale of the JVM, so the printed
            // text depends on the machine running it. A new formatter is made on each call, so no
            // formatter is shared between calls.
            Date value = (Date) headerData.get(template);
            
            // date formatter instance
            SimpleDateFormat formatter = new SimpleDateFormat();
            
            // htm template contains key
            if(htmTemplate.contains(template.getTemplate())){
                if(value != null){
                    String valueString = formatter.format(value);
                    
                    if(valueString != null && !valueString.equalsIgnoreCase("null")){
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), valueString);
                    }
                    else{                        
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                    }
                }
                else{
                    htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                }
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a Date value!", cex);
        }
        
        return htmTemplate;
    }
    
    /**
     * Method to replace the date list value from the travellerdata.
     * @param htmTemplate
     * @param template
     * @param headerData
     * @return
     */
    private String replaceDateListValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData){
        try{
            // The generic cast is not checked at this point. A list holding non-Date elements
            // fails inside the loop with a ClassCastException, which is caught below.
            List<Date> value = (List<Date>) headerData.get(template);
            
            // date formatter instance
            SimpleDateFormat formatter = new SimpleDateFormat();
            
            // htm template contains key
            if(htmTemplate.contains(template.getTemplate())){
                if(value != null){
                    String valueString = "";
                    
                    // The dates are joined with ", " in list order; for example, two dates print
                    // as "first, second". An empty list gives "" and so blanks the placeholder.
                    for(int i = 0; i < value.size(); i++){
                        String formatString = formatter.format(value.get(i));
                        
                        if(i == 0){
                            valueString = formatString;
                        }
                        else{
                            valueString += ", " + formatString;
                        }
                    }
                    
                    htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), valueString);
                }
                else{
                    htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                }
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a Date value!", cex);
        }
        
        return htmTemplate;
    }
    
    /**
     * Method to replace the duration value from the travellerdata.
     * 
     * @param htmTemplate
     * @param template
     * @param headerData
     * @return
     */
    private String replaceDurationValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData){
        try{
            // The Date is printed as a time of day in the default time zone using HH:mm:ss. HH
            // runs from 00 to 23, so only the hour-of-day part appears.
            Date value = (Date) headerData.get(template);
            
            // date formatter instance
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            
            // htm template contains key
            if(htmTemplate.contains(template.getTemplate())){
                String valueString = "";
                
                if(value != null){                    
                    valueString = formatter.format(value);
                    
                    if(valueString != null && !valueString.equalsIgnoreCase("null")){
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), valueString);
                    }
                    else{                        
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                    }
                }
                else{
                    htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                }
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a Date value for duration!", cex);
        }
        
        return htmTemplate;
    }

    /**
     * Method to replace a String list value from the travellerdata.
     * 
     * @param htmTemplate
     * @param template
     * @param headerData
     * @return
     */
    private String replaceStringListValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData){
        try{
            // A null list still replaces the placeholder, with "". For example, ["A","B","C"]
            // becomes "A, B, C", and quoteReplacement keeps any $ or \ in the text literal.
            List<String> value = (List<String>) headerData.get(template);
            
            // htm template contains key
            if(htmTemplate.contains(template.getTemplate())){
                String valueString = "";
                
                if(value != null){
                    for(int i = 0; i < value.size(); i++){
                        if(i == 0){
                            valueString = value.get(i);
                        }
                        else{
                            valueString += ", " + value.get(i);
                        }
                    }
                }
                
                htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), Matcher.quoteReplacement(valueString));
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a String value!", cex);
        }
        
        return htmTemplate;
    }

    
    /**
     * Method to replace the chargeprintdata from the travellerdata.
     * 
     * @param htmTemplate
     * @param template
     * @param headerData
     * @return
     */
    private String replaceChargePrintDataValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData){
        try{
            // Child-block keys render with toHtml(value, false) and parent-block keys with
            // toHtml(value, true). Any other key of this value type blanks its placeholder.
            List<TravellerPrintChargeData> value = (List<TravellerPrintChargeData>) headerData.get(template);
            
            // htm template contains key
            if(htmTemplate.contains(template.getTemplate())){
                if(value != null){
                    String valueString = "";

                    if( template.equals(TRAVELLER_TEMPLATE.ASC_CHARGE_CHILD_BLOCK) || 
                        template.equals(TRAVELLER_TEMPLATE.ASC_CHARGE_CHILD_BLOCK_DE) ||
                        template.equals(TRAVELLER_TEMPLATE.ASC_CHARGE_CHILD_BLOCK_EN)   ){
                        valueString = TravellerPrintChargeData.toHtml(value, false);
                        
                    
                        if(valueString != null && !valueString.equalsIgnoreCase("null")){
                            htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), Matcher.quoteReplacement(valueString));
                        }
                        else{                        
                            htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                        }
                    }
                    else{
                        if( template.equals(TRAVELLER_TEMPLATE.ASC_CHARGE_PARENT_BLOCK) || 
                            template.equals(TRAVELLER_TEMPLATE.ASC_CHARGE_PARENT_BLOCK_DE) ||
                            template.equals(TRAVELLER_TEMPLATE.ASC_CHARGE_PARENT_BLOCK_EN) ){
                            valueString = TravellerPrintChargeData.toHtml(value, true);
                            
                            if(valueString != null && !valueString.equalsIgnoreCase("null")){
                                htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), Matcher.quoteReplacement(valueString));
                            }
                            else{                        
                                htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                            }                            
                        }
                        else{
                            htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                        }
                    }
                }
                else{
                    htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                }
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a TravellerPrintChargeData value!", cex);
        }
        
        return htmTemplate;
    }
    
    /**
     * Method to replace the demand feature list from the travellerdata.
     * 
     * @param htmTemplate
     * @param template
     * @param headerData
     * @return
     */
    private String replaceDemandFeatureValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData){
        try{
            // ASC_BEDARF_EXT is read from the same map and passed to DemandFeature.toHtml, so it
            // must be a String or null there. Any other type lands in the catch below, and this
            // placeholder is then stripped.
            List<DemandFeature> value = (List<DemandFeature>) headerData.get(template);
            
            // htm template contains key
            if(htmTemplate.contains(template.getTemplate())){
                if(value != null){
                    String bedarfExt = (String)headerData.get(TRAVELLER_TEMPLATE.ASC_BEDARF_EXT);
                    String valueString="";
                    
                    valueString = DemandFeature.toHtml(value, bedarfExt);
                
                    if(valueString != null && !valueString.equalsIgnoreCase("null")){
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), Matcher.quoteReplacement(valueString));
                    }
                    else{                        
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                    }
                }
                else{
                    htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                }
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a TravellerPrintChargeData value!", cex);
        }
        
        return htmTemplate;
    }        
    
    /**
     * Method to replace the product version tree from the travellerdata.
     * 
     * @param htmTemplate
     * @param template
     * @param headerData
     * @return
     */
    private String replaceSkslVerAdisFartVerProdVerJoinDataValue(String htmTemplate, TRAVELLER_TEMPLATE template, Map<TRAVELLER_TEMPLATE, Object> headerData){
        try{
            // The object renders itself through its own toHtml. A null object, or a null or "null"
            // result, blanks the placeholder.
            SkslVerAdisFartVerProdVerJoinData value = (SkslVerAdisFartVerProdVerJoinData) headerData.get(template);
            
            // htm template contains key
            if(htmTemplate.contains(template.getTemplate())){
                if(value != null){
                    String valueString = value.toHtml();
                
                    if(valueString != null && !valueString.equalsIgnoreCase("null")){
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), Matcher.quoteReplacement(valueString));
                    }
                    else{                        
                        htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                    }
                }
                else{
                    htmTemplate = htmTemplate.replaceAll("\\" + template.getTemplate(), "");
                }
            }
        }catch(ClassCastException cex){
            LogHandler.error("Value: " + headerData.get(template) + " could not be casted to a TravellerPrintChargeData value!", cex);
        }
        
        return htmTemplate;
    }    
    
    
    
    /**
     * Unlike the public no-argument getter, which returns the cached field, this one queries the
     * service. Any throwable from the lookup or the call is reported as a server error and yields
     * null, which the constructor treats as no data.
     */
    private TravellerData getTravellerData(long chargeNo){
        try{
            return workorderService().getTraveller(MesContext.instance().getSessionContext(), chargeNo);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            
            return null;
        }
    }
    
    /**
     * Updates the traveller print date for the given charge
     * via the workorder service.
     * 
     * @param   chargeNo 
     * @return  boolean
     */
    public boolean updateTravellerDate(long chargeNo){
    	// gotIt only becomes true when the service call returns without throwing. Failures are
    	// reported through MesExceptionHandler and not rethrown, so the boolean is the caller's
    	// only signal.
    	boolean gotIt = false;
    	try {
    		workorderService().updateTravellerDate(MesContext.instance().getSessionContext(), chargeNo);
    		gotIt = true;
    	} catch (Throwable th) {
    		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    	}
     
    	return gotIt;
    }
}
