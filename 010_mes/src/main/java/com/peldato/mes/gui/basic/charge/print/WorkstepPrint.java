/*
 * Builds an HTML workstep sheet for one charge by filling a configured layout template, then opens
 * it in a browser. The constructor loads the barcode pattern and the dynamic work plan, turning
 * every machine-occupation entry into one WorkstepData. print writes the expanded template to a
 * file named after the external charge number. Template tags have the form [_NAME_], and a
 * WORKSTEPS_ON to WORKSTEPS_OFF block is expanded once per list entry, with workplanIndex telling
 * the workstep commands which entry to read. Barcode setting commands change the shared
 * BarcodeGifCreator, so they affect every barcode that comes after them in the layout.
 */
package com.peldato.mes.gui.basic.charge.print;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.barcode.BarcodePatternConfigObject;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.logging.LogHandler;

import java.io.File;
import java.io.FileWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkstepPrint {

	private MesSuiteBootConfiguration bootConfig;
	private BdeChargeDO chargeDo;
	private BarcodeGifCreator barcodeCreator;
	private List<WorkstepData> workplanItems;
	/**
	 * Entry of workplanItems read by every WORKSTEP_* command; only getWorkstepsContent changes
	 * it, so after a loop block it keeps the last entry's index.
	 */
	private int workplanIndex = 0;
	
	/**
	 * A command is written [_NAME_] or [_NAME_argument_] in the layout.
	 */
	private final static String COMMAND_START ="[_";
	private final static String COMMAND_END ="_]";
	/**
	 * Relative to the working directory; it holds the HTML file and is also given to the barcode
	 * creator as its file path.
	 */
	private final static String PRINT_DIR = "WorkstepPrint/";
	private BarcodePatternConfigObject barcodeConfig;
	
	/**
	 * Template commands; getCommand matches by prefix, so an argument can follow the name, as in
	 * SETBARHEIGHT_40.
	 */
	private enum WORKSTEP_PRINT_COMMAND {
		// barcode commands
		SETBARCODE("SETBARCODE"),
		SETBARTEXT("SETBARTEXT"),
		SETBARHEIGHT("SETBARHEIGHT"),
		// charge commands		
		CHARGE_EXT("CHARGE_EXT"),
		CHARGE_DESC("CHARGE_DESC"),	
		CHARGE_BARCODE("CHARGE_BARCODE"),
		
		QUANTITY("QUANTITY"),
		PART_NO("PART_NO"),
		PART_BARCODE("PART_BARCODE"),
		
		WORKSTEPS_ON("WORKSTEPS_ON"), // tag to turn on workstep loop
		WORKSTEPS_OFF("WORKSTEPS_OFF"), // tag to turn off workstep loop
		
		WORKSTEP_NO("WORKSTEP_NO"),
		WORKSTEP_DESC("WORKSTEP_DESC"),
		WORKSTEP_AVO("WORKSTEP_AVO"),
		WORKSTEP_STATION("WORKSTEP_STATION"),
		WORKSTEP_BARCODE("WORKSTEP_BARCODE");
		
		private String commandString;
		
		WORKSTEP_PRINT_COMMAND(String commandString){
			this.commandString = commandString;
		}

		public String getCommandString() {
			return commandString;
		}				
		
		/**
		 * Checks the names in declaration order and returns the first one the text starts with, so
		 * the order matters if one name is a prefix of another; null or unmatched text gives null.
		 */
		public static WORKSTEP_PRINT_COMMAND getCommand(String commandString){
			WORKSTEP_PRINT_COMMAND result = null;
			
			if (null != commandString){
				for (WORKSTEP_PRINT_COMMAND command : WORKSTEP_PRINT_COMMAND.values()) {
					if (commandString.startsWith(command.getCommandString())){
						result = command;
						break;
					}
				}				
			}
			
			return result;
		}
	}
	
	/**
	 * initData reads chargeDo, so it must be assigned first; barcodeCreator exists only after both
	 * init steps.
	 */
	public WorkstepPrint(BdeChargeDO chargeDo) {
		super();
		this.chargeDo = chargeDo;
		
		initConfig();
		initData();		
		
		barcodeCreator = new BarcodeGifCreator();
		barcodeCreator.setFilePath(PRINT_DIR);	
	}
	
	private void initConfig(){
		bootConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);	
		bootConfig.loadValue(MesSuiteBootConfiguration.Keys.workstepBarcodeConfig);
		// This may be null, and then createWorkstepBarcode renders nothing.
		barcodeConfig = (BarcodePatternConfigObject) bootConfig.getValue(MesSuiteBootConfiguration.Keys.workstepBarcodeConfig);		
	}

	/**
	 * Any failure, including the service lookup, is logged and swallowed, so the list stays empty
	 * or partly filled and a loop block renders fewer rows or none.
	 */
	private void initData(){
		try {			
			workplanItems = new ArrayList<WorkstepData>();			
			
			AdminService admService = getAdmService();		
			// This local shadows the field of the same name, which is why the add below uses
			// this.workplanItems.
			List<DynamicWorkplanItem> workplanItems = admService.readDynamicWorkplan(MesContext.instance().getSessionContext(), chargeDo.getChargeNr(), chargeDo.getWdupId());			
						
			for (DynamicWorkplanItem item : workplanItems) {
				
				// One row per machine-occupation entry, so an item with three entries yields three
				// rows that share its position and station list.
				for (BdeMaschBelegtTestDO mbt : item.getBdeMaschBelegtTestDOList()) {
					
					WorkstepData wsData = new WorkstepData(mbt, item.getBdeWdupPosWithBdeErpGrpRefJoinObject(), item.getBdeKastDOList());
					this.workplanItems.add(wsData);					
				}
			}
												
		}
		catch (Throwable th) {
			LogHandler.error("Cannot read workplan data", th);}
	}
	
	private AdminService getAdmService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}
	
	/**
	 * Steps run in order: file name, layout, expansion, write, then open in the browser. Any
	 * failure is logged and handed to MesExceptionHandler, and the document is not opened.
	 */
	public void print() {
		String fileName = null;
		try {	
			String layout = null;
			fileName = getPrintFileName();
			layout = getLayout();
			LogHandler.debug("Write data to file: " + fileName);	 
			File outFile = new File(fileName); 
			// FileWriter uses the platform default encoding and replaces any earlier file of the
			// same name.
			FileWriter writer = new FileWriter(outFile);
			try {
				writer.write(getHtmlContent(layout));
			} finally {
				if (null != writer) {
					writer.close();
				}
			}
			openDocument(fileName);
		}
		catch (Throwable th)
		{
			LogHandler.error("An exception occured while printing workstep list", th);
			th.printStackTrace();
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}					  
	}
	
	/**
	 * Copies literal text and replaces each tag in one left-to-right pass; loop blocks call it
	 * again on their inner text. Example: "No [_CHARGE_EXT_]!" with external charge A1 finds the
	 * tag at index 3, appends "No ", resolves CHARGE_EXT to A1 and then appends "!", giving "No
	 * A1!".
	 */
	private String getHtmlContent(String layout) throws Exception{
		int pos = 0;
		StringBuilder htmlContent = new StringBuilder();
		
		while (pos < layout.length()) {
			
			int cmdStartPos = layout.indexOf(COMMAND_START, pos);
			if (cmdStartPos == -1){
				htmlContent.append(layout.substring(pos, layout.length())); // add rest of layout
				pos = layout.length();
			}
			else{

				htmlContent.append(layout.substring(pos, cmdStartPos)); // add text before command start tag
				
				// Searches from just after the start tag. The first _] after it is taken as the
				// end of this tag.
				int cmdEndPos = layout.indexOf(COMMAND_END, cmdStartPos + COMMAND_START.length());
				if (cmdEndPos == -1){
					throw new Exception("Command tag not closed properly");
				}
								
				// The text between the delimiters, e.g. SETBARHEIGHT_40 for [_SETBARHEIGHT_40_].
				String cmdString = layout.substring(cmdStartPos + COMMAND_START.length(), cmdEndPos);
				WORKSTEP_PRINT_COMMAND command = WORKSTEP_PRINT_COMMAND.getCommand(cmdString);								
				if (null == command){
					throw new Exception("Unknown command: " + cmdString);
				}
				
				if (command == WORKSTEP_PRINT_COMMAND.WORKSTEPS_ON){
					int subLayoutBeginIndex = cmdEndPos + COMMAND_END.length(); 
					// The block ends at the first [_WORKSTEPS_OFF after it, so blocks cannot nest;
					// the inner text is expanded once per workstep.
					int subLayoutEndIndex = layout.indexOf(COMMAND_START + WORKSTEP_PRINT_COMMAND.WORKSTEPS_OFF.getCommandString(), subLayoutBeginIndex);
					if (subLayoutEndIndex == -1){
						throw new Exception("WORKSTEPS_OFF not found");
					}
					
					String subLayout = layout.substring(subLayoutBeginIndex, subLayoutEndIndex);
					htmlContent.append(getWorkstepsContent(subLayout));
					// Points cmdEndPos just past "[_WORKSTEPS_OFF" so that the shared pos update
					// below skips the closing "_]" of [_WORKSTEPS_OFF_].
					cmdEndPos = subLayoutEndIndex + COMMAND_START.length() + WORKSTEP_PRINT_COMMAND.WORKSTEPS_OFF.getCommandString().length();
				}
				else if (command == WORKSTEP_PRINT_COMMAND.WORKSTEPS_OFF){
					// Reached for an OFF tag with no open block, including a second OFF after a
					// block has closed.
					throw new Exception("Command WORKSTEPS_OFF found before WORKSTEPS_ON");
				}
				else{
					htmlContent.append(getValueForCommand(command, cmdString));
				}
				
				pos = cmdEndPos + COMMAND_END.length();
			}									
		}
				
		return htmlContent.toString();
	}
	
	/**
	 * Expands the inner layout once per workstep, setting workplanIndex before each pass; with no
	 * worksteps the whole block yields empty text.
	 */
	private Object getWorkstepsContent(String subLayout) throws Exception {
		StringBuilder content = new StringBuilder();
		
		if (null != workplanItems && workplanItems.size() > 0) {
			for (int i = 0; i < workplanItems.size(); i++) {
				workplanIndex = i;
				content.append(getHtmlContent(subLayout));
			}	
			
			return content.toString();

		} else {
			return "";
		}
	}

	/**
	 * Output commands return their text. The SET* commands change barcodeCreator and then return
	 * empty text, so they print nothing but affect every barcode rendered after them.
	 */
	private String getValueForCommand(WORKSTEP_PRINT_COMMAND command, String fullCommandString) throws Exception {
		
		String argument = "";
		
		switch (command) {
		// charge
		case CHARGE_EXT:			
			return chargeDo.getChargeExt();
		case CHARGE_DESC:			
			return chargeDo.getChargeBez(true);
		case CHARGE_BARCODE:					
			return createBarcodeHTML(chargeDo.getChargeExt());

		case WORKSTEP_NO:
			// The workstep commands read the entry selected by workplanIndex.
			return String.valueOf(workplanItems.get(workplanIndex).getWdup().getWdupPosAsNr());
		case WORKSTEP_DESC:
			return String.valueOf(workplanItems.get(workplanIndex).getWdup().getWdupPosAgBeschr());
		case WORKSTEP_AVO:
			return String.valueOf(workplanItems.get(workplanIndex).getWdup().getWdupPosAvo());
		case WORKSTEP_STATION:
			return workplanItems.get(workplanIndex).getKast().getKapNr();					
		case WORKSTEP_BARCODE:				
			return createWorkstepBarcode();
			
		case PART_NO:			
			return chargeDo.getArtikel();
		case PART_BARCODE:
			return createBarcodeHTML(chargeDo.getArtikel());
			
		case QUANTITY:			
			return String.valueOf(chargeDo.getMe());
			
		case SETBARCODE:				
			argument = getCommandArgument(command, fullCommandString);
			setBarcodeType(argument);
			break;
			
		case SETBARHEIGHT:
			argument = getCommandArgument(command, fullCommandString);
			// Falls back to 25 when the argument is not an integer: [_SETBARHEIGHT_abc_] logs an
			// error and sets 25.
			int height = 25;
			try{
				height = Integer.parseInt(argument);
			}
			catch (Throwable th){
				LogHandler.error("Cannot parse barcode height " + argument);
			}
			setBarcodeHeight(height);
			break;
			
		case SETBARTEXT:
			argument = getCommandArgument(command, fullCommandString);
			// The comparison ignores case, so On, ON and on all switch the text on.
			if (argument.toLowerCase().equals("off")){
				setBarcodeTextOn(false);
			}
			else if (argument.toLowerCase().equals("on")){
				setBarcodeTextOn(true);				
			}
			else{
				throw new Exception("Only ON or OFF allowed for SETBARTEXT");
			}
			break;

		default:
			LogHandler.warn("No value created for command " + command.getCommandString());
			break;
		}
		
		return "";		
	}		
	
	/**
	 * Removes every occurrence of the command name, then one leading underscore, e.g.
	 * SETBARHEIGHT_40 becomes 40. The name is used as a regular expression, which matches
	 * literally because the names contain only letters and underscores.
	 */
	private String getCommandArgument(WORKSTEP_PRINT_COMMAND command, String fullCommandString){
		String argument = fullCommandString;
		
		argument = argument.replaceAll(command.getCommandString(), "");			
		if (argument.startsWith("_")){
			argument = argument.substring(1);
		}
		
		return argument;
	}
		
	/**
	 * Fills the configured pattern with three key-value pairs: work order (external charge),
	 * position number and station number.
	 */
	private String createWorkstepBarcode() throws Exception{		
		
		WorkstepData workStep = workplanItems.get(workplanIndex);
		
		if (null == barcodeConfig){
			LogHandler.warn("Barcode configuration not found, check parameter workstepBarcodeConfig in MesSuite configuration");
			return ""; 
		}
		
		String workOrderNumber = chargeDo.getChargeExt();
		String workStepNumber = String.valueOf(workStep.getWdup().getWdupPosAsNr());			
		String stationNumber = workStep.getKast().getKapNr();			
			
		List<KeyValuePair<String, String>> kvList = new ArrayList<KeyValuePair<String, String>>();
		kvList.add(new KeyValuePair<String, String>(ImsApiKey.WORKORDER_NUMBER.toString(), workOrderNumber));
		kvList.add(new KeyValuePair<String, String>(ImsApiKey.WORKSTEP_NUMBER.toString(), workStepNumber));
		kvList.add(new KeyValuePair<String, String>(ImsApiKey.STATION_NUMBER.toString(), stationNumber));			
						
		return createBarcodeHTML(barcodeConfig.getBarcodeString(kvList));
	}

	/**
	 * Writes a GIF named after the barcode text and returns a relative img tag, which resolves
	 * against the HTML file's directory. Null or the text "null" gives empty output, and a failed
	 * GIF is only logged, so the tag is still emitted.
	 */
	private String createBarcodeHTML (String barcode){
		String result = "";

		if (barcode != null &&  ! barcode.equalsIgnoreCase("null")) {
			if (!barcodeCreator.createBarcodeGif(barcode))
				LogHandler.error("createBarcodeHTML(): Failed to create barcode file for code: " + barcode);
			result = "<img src=\"" + barcode + ".gif\">";
		}

		return result;
	}

	/**
	 * Reloads the layout from the configuration on every call; the value is stored as a
	 * StringBuilder.
	 */
	private String getLayout() throws Exception {
		StringBuilder sLayout = new StringBuilder();

		if (bootConfig == null) {
			throw new Exception ("MesSuiteBootConfiguration not initialized");
		}
		bootConfig.loadValue(MesSuiteBootConfiguration.Keys.workstepPrintLayout);
		sLayout = (StringBuilder)bootConfig.getValue(MesSuiteBootConfiguration.Keys.workstepPrintLayout);
		if (sLayout == null) {
			throw new Exception ("No print layout defined");
		} else{
			return sLayout.toString();			
		}	
	}

	/**
	 * External charge A1 gives WorkstepPrint/A1.html. mkdirs creates missing directories, and the
	 * exists check turns a failed creation into an exception.
	 */
	private String getPrintFileName() throws Exception {
		LogHandler.debug("WorkstepPrint.getPrintFileName() with chargeExt: " + this.chargeDo.getChargeExt());
		
		if (chargeDo.getChargeExt() == null || chargeDo.getChargeExt().length()<=0) {
			throw new Exception ("Print failed! Workorder number id not defined");				 	
		}

		String FileName = chargeDo.getChargeExt()  + ".html";
		String FileDir = PRINT_DIR;
		String FileFullName = PRINT_DIR + FileName;

		File f = new File(FileDir);
		f.mkdirs();
		if (!f.exists()) {
			throw new Exception("Print failed! Output directory " + FileDir + " does not exist!");
		} else {
			return FileFullName;   
		}
	}

	private void openDocument(String file)
	throws Exception
	{
		LogHandler.debug("WorkstepPrint.openDocument() " + file);
		try 
		{
			File outFile = new File(file);
			if (outFile.exists())
			{
				String fileName = outFile.getAbsolutePath();
				fileName = toUrl(fileName);
				URL url = new URL("file:///" + fileName);
				MesContext.instance().showDocumentInBrowser(url,"_BLANK");
			}						
			else
			{
				throw new Exception("HTML output file can not be created");    		
			}
		} 
		catch (MalformedURLException e)
		{
			throw new Exception("HTML output file could not be opened",e);
		}
	}

	/**
	 * Percent-encodes a fixed set of characters using their hex code, e.g. a space becomes %20 and
	 * '(' becomes %28. A character is replaced only when indexOf returns more than 0.
	 */
	private String toUrl(String urlName) {
		boolean converted = false;
		String orgName = urlName;

		List<Character> chList = Arrays.asList(new Character[]{' ', '!', '#', '$', '&', '\'', '(', ')', ','});

		for (Character ch : chList) {
			int num = ch.charValue();
			if (urlName.indexOf(ch.charValue()) > 0) {
				// literal replacement: characters like '(' or '$' are regex metacharacters
				urlName = urlName.replace(ch.toString(), "%" + Integer.toHexString(num));
				converted = true;
			}
		}

		if (converted) {
			LogHandler.debug(getClass().getSimpleName() + ".toUrl()::converted [" + orgName + "] to [" + urlName + "]");
		}

		return urlName;
	}

	/**
	 * Compares against the creator's type names ignoring case; a match sets the code type and
	 * whether a check digit is added, and an unknown name changes nothing.
	 */
	private void setBarcodeType(String barcodeType){

		// Setting up the Code               	
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_39_CHECKSUM)) {
			barcodeCreator.setCheckDigit(true);
			barcodeCreator.setCodeTypeCode39();
		}
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_CODE_128_CHECKSUM)) {
			barcodeCreator.setCheckDigit(true);
			barcodeCreator.setCodeTypeCode128();
		}   
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_CODE_39_NO_CHECKSUM)) {
			barcodeCreator.setCheckDigit(false);
			barcodeCreator.setCodeTypeCode39();
		}
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_EAN_13)) {
			barcodeCreator.setCheckDigit(false);
			barcodeCreator.setCodeTypeEan13();
		}
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_EAN_8)) {
			barcodeCreator.setCheckDigit(false);
			barcodeCreator.setCodeTypeEan8();
		}
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_EXT_CODE_39_CHECKSUM)) {
			barcodeCreator.setCheckDigit(true);
			barcodeCreator.setCodeTypeExtendedCode39();
		}
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_EXT_CODE_39_NO_CHECKSUM)) {
			barcodeCreator.setCheckDigit(false);
			barcodeCreator.setCodeTypeExtendedCode39();
		}
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_INTERLEAVED_2_OF_5_CHECKSUM)) {
			barcodeCreator.setCheckDigit(true);
			barcodeCreator.setCodeTypeInterleaved25();
		}
		if (barcodeType.equalsIgnoreCase(BarcodeGifCreator.BARTYPE_INTERLEAVED_2_OF_5_NO_CHECKSUM)) {
			barcodeCreator.setCheckDigit(false);
			barcodeCreator.setCodeTypeInterleaved25();
		}               
	}

	private void setBarcodeHeight(int barcodeHeight){
		barcodeCreator.setBarcodeHeight(barcodeHeight);
	}

	private void setBarcodeTextOn(boolean barcodeTextOn){
		barcodeCreator.showText(barcodeTextOn);
	}

}
