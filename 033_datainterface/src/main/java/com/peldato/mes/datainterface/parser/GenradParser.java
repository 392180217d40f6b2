/*
 * Splits a Genrad test-result file into NDP packets and turns each packet into an
 * UploadFailureSlipUnit with the article, operator, serial number, status, times and one
 * Failureslip per NFB block. Configuration values are injected into the annotated fields and
 * setters. parse returns NOT_INIT until atInit has run. parse first resolves the station from the
 * file-name prefix through the toolbox; parsePackage then reads the UPB, LIB and NSB blocks with
 * parseUpb, parseLib and parseNsb and walks the NFB blocks. A file with only a LIB block and no
 * complete NDP packet yields a single UploadRegisterUserUnit.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.Failureslip;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadFailureSlipUnit;
import com.peldato.mes.datainterface.data.UploadRegisterUserUnit;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

@AInstantiationType(type = InstantiationType.PARSER, name= "genrad")
public class GenradParser extends IParser {
    private static final String LOGGER = "GenradParser";
    private static final String PARSER_GENRAD = "parser.genrad";
    /**
     * Every key has the PARSER_GENRAD prefix, so this one reads parser.genrad.serialNumberPos, and
     * the annotations below register each key as a child of that root parameter.
     */
    private static final String PARSER_GENRAD_SERIAL_NUMBER_POS = PARSER_GENRAD + ".serialNumberPos";
    private static final String PARSER_GENRAD_LAYER = PARSER_GENRAD + ".layer";
    private static final String PARSER_GENRAD_CHECK_ACTIVE_WORKORDER = PARSER_GENRAD + ".checkActiveWorkorder";
    private static final String PARSER_GENRAD_POS_DESCRIPTION = PARSER_GENRAD + ".posDescription";
    private static final String PARSER_GENRAD_ARTICLE = PARSER_GENRAD + ".article";
    
    private static final String DLO_DESIGNATOR_PATTERN = PARSER_GENRAD + ".dloDesignatorPattern";
    private static final String DLO_PANEL_PATTERN = PARSER_GENRAD + ".dloPanelPattern";
    
    private static final String RETEST_AS_MEASURE_STEP = PARSER_GENRAD + ".treatRetestCounterAsMeasureStep";
    
    @AParameter(name = PARSER_GENRAD, description = "Genrad Parser", type = Void.class, visibility = "Parser=com.peldato.mes.datainterface.parser.GenradParser", 
            	resourceText= "This is the definition for the genrad parser")
    private Parameter pParser;
    
    @AParameter(parent = PARSER_GENRAD, name = PARSER_GENRAD_SERIAL_NUMBER_POS, description = "serialnumber Position", type = String.class,
    		resourceText = "This is the serialnumber to be used for updates...")
    private Parameter paramSerialNumberPos;
    
    @AParameter(parent = PARSER_GENRAD, name = PARSER_GENRAD_LAYER, description = "processLayer", type = String.class)
    private Parameter paramGenradLayer;
    
    @AParameter(parent = PARSER_GENRAD, name = PARSER_GENRAD_CHECK_ACTIVE_WORKORDER, description = "check active workorder", type = Integer.class)
    private Parameter paramCheckActiveWorkorder;
    
    @AParameter(parent = PARSER_GENRAD, name = PARSER_GENRAD_POS_DESCRIPTION, description = "pos description", type = String.class)
    private Parameter paramPosDescription;
    
    @AParameter(parent = PARSER_GENRAD, name = PARSER_GENRAD_ARTICLE, description = "article", type = String.class)
    private Parameter paramArticle;
    
    @AParameter(parent = PARSER_GENRAD, name = DLO_DESIGNATOR_PATTERN, description = "DLO designator pattern", type = SearchReplacePattern.class,
			resourceText = "pattern to extract designator from defect location field DLO")
    private Parameter paramDloPattern;
    
    @AParameter(parent = PARSER_GENRAD, name = DLO_PANEL_PATTERN, description = "DLO panel number pattern", type = SearchReplacePattern.class,
			resourceText = "pattern to extract panel number from defect location field DLO")
    private Parameter paramDloPanelPattern;
    
	@AParameter(parent = PARSER_GENRAD, name = RETEST_AS_MEASURE_STEP, description = "NRS as measureStep", type = SearchReplacePattern.class)
	private Parameter paramRetest;

    /**
     * Kept between calls: NOT_INIT until atInit runs, then reset to NOT_PARSED at the start of
     * each parse and used as the running result for the current file.
     */
    private Code parseCode = Code.NOT_INIT;

    /*
     * standard parameters
     */
    @AParamValue(PARSER_GENRAD_SERIAL_NUMBER_POS)
    private String serialNumberPos = "";
    
    /**
     * Filled by setLayer rather than by field injection, so that a layer name can be mapped
     * through the toolbox; it is -1 until configured.
     */
    private int layer = -1;
    
    /**
     * Filled by setCheckWorkorder, which accepts only 0 or 1; it is -1 until configured.
     */
    private int checkWorkorder = -1;
    
    @AParamValue(PARSER_GENRAD_POS_DESCRIPTION)
    private String posDescription;
    
    @AParamValue(PARSER_GENRAD_ARTICLE)
    private String defaultArticle;
    
    /**
     * When this and dloPanelPattern are both null, units run in compatibility mode and the raw DLO
     * text becomes the component name.
     */
    @AParamValue(value = DLO_DESIGNATOR_PATTERN, allowEmpty=true)
    private SearchReplacePattern dloDesignatorPattern;
    
    @AParamValue(value = DLO_PANEL_PATTERN, allowEmpty=true)
    private SearchReplacePattern dloPanelPattern;
    
    /**
     * When false, parseNsb does not consume the value after an NRS key.
     */
    @AParamValue(value = RETEST_AS_MEASURE_STEP, allowEmpty = true)
    private boolean useTestRetryAsMeasureStep;
    
    
    /**
     * Used for station, status, date and layer mapping; parse refuses to run while it is null.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private Toolbox toolbox;

    @AInit
    protected void atInit() {
    	parseCode = Code.NOT_PARSED;
    }
    
    @Override
    public Code parse(StringBuffer fileContent, String fileName, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) {
    	if(parseCode == Code.NOT_INIT) {
    		return parseCode;
    	}

    	parseCode = Code.NOT_PARSED;
    	
		// Returned directly, so the field parseCode stays NOT_PARSED for this call.
		if(fileContent == null || fileContent.length() == 0) {
			resultText.append("File is empty!");
			return Code.PARSE_ERROR;
		}
		
		if(toolbox == null) {
			resultText.append("no toolbox set!");
			return Code.PARSE_ERROR;
		}
		
		
        // Assumed OK from here on. Each later failure overwrites it while parsing goes on, so the
        // file result is the last failure seen.
        parseCode = Code.OK;
        /*
         * we have to get the machinenumber with a mapping from the filename
         * the file name as it is sent to the parser will be of the form machinename_*
         */
        String sMachineName = fileName;
        // For example, "ICT3_run7.txt" gives the key "ICT3", a name without an underscore is used
        // whole, and a name starting with '_' gives an empty key.
        if (fileName.indexOf("_") >= 0)
        {
            // strip the file name and start from beginning
            sMachineName = fileName.substring(0, fileName.indexOf("_"));
        }
        if (sMachineName.isEmpty())
        {
            resultText.append("File does not contain any information about a station!\n");
            parseCode = Code.PARSE_ERROR;
        }
        else
        {
            // On success the station number replaces the key. On failure the raw key stays in
            // sMachineName and is still written into every unit, although the file result is
            // already PARSE_ERROR.
            Station station = toolbox.getStation(sMachineName, true);
            if (station == null)
            {
                resultText.append("no station mapping found for key ").append(sMachineName).append('\n');
                parseCode = Code.PARSE_ERROR;
            }
            else
            {
                sMachineName = station.getStationNumber();
            }
        }


        try {
            int startIndex = 0;
            int start = -1;
            int end = -1;
            boolean hasMorePackages = true;
            while(hasMorePackages) {
        		// Each pass takes the first start and end markers at or after startIndex and
        		// treats the text between them as one packet.
        		start = fileContent.indexOf("NDP|-", startIndex);
        		end = fileContent.indexOf("NDP|=", startIndex);
        		
        		if(start >= 0 && end >= 0) {
	    			UploadFailureSlipUnit uploadUnit = new UploadFailureSlipUnit();
	    			// initialize uploadUnit
	    			uploadUnit.setSerialNumberPos(serialNumberPos);
	    			uploadUnit.setPosDescr(posDescription);
	    			uploadUnit.setProcessLayer(layer);
	    			uploadUnit.setCheckActiveWorkorder(checkWorkorder);
	    			uploadUnit.setStation(sMachineName);
	    			uploadUnit.setCompatibilityMode(dloDesignatorPattern == null && dloPanelPattern == null);
	    			uploadUnit.setUseTestRetryAsMeasureStep(useTestRetryAsMeasureStep);
	    			
	    			// The packet runs from its "NDP|-" marker up to, but not including, "NDP|=";
	    			// with markers at offsets 0 and 40, it is characters 0 to 39.
	    			String packageContent = fileContent.substring(start, end);
	    			
	    			Code packageCode = parsePackage(packageContent, resultText, uploadUnit);
	    			
	    			// A failed packet is left out of the list and its code becomes the file
	    			// result, but later packets are still parsed.
	    			if(packageCode != Code.OK) {
	    				parseCode = packageCode;
	    			} else {
		                uploadUnitList.add(uploadUnit);
	    			}
	    			
	    			// One character past the end marker is enough to resume, since "NDP|-" cannot
	    			// match inside the rest of "NDP|=".
	    			startIndex = end + 1;
        		} else {
        			// The LIB search starts at offset 0, not startIndex, so a LIB-only file is
        			// accepted on the first pass only, when the file has no complete NDP packet.
        			int startLib = fileContent.indexOf("LIB|-");
        	        int endLib = fileContent.indexOf("LIB|=");

        	        if (startIndex == 0 && startLib >= 0 && endLib >= 0)
        	        {
                        LogHandler.log(LOGGER, LogLevel.INFO, "File does only contain Login Block Signature (LIB|-)!");
                        
                        UploadRegisterUserUnit uploadUnit = new UploadRegisterUserUnit();
                        // This unit receives only operator and password from the LIB block; it
                        // gets no station or other configured settings.
                        parseLib(uploadUnit, fileContent.substring(startLib , endLib));
                        uploadUnit.setParseCode(Code.OK);
                        uploadUnitList.add(uploadUnit);
                        // An earlier station-lookup failure stored in parseCode is not consulted
                        // on this path.
                        return Code.OK;
        	        }
        	        else
        	        {
        	            // Also reached after earlier packets when a trailing "NDP|-" has no
        	            // "NDP|=" after it; the whole file then becomes PARSE_ERROR even though
        	            // units from earlier packets are already in the list.
        	            LogHandler.log(LOGGER, LogLevel.ERROR, "File does not contain Login Block Signature (LIB|-) nor New Data Packet signature (NDP)!");
                        parseCode = Code.PARSE_ERROR;
        	        }

        	        break;
        		}
        		
        		// The loop continues only while another start marker remains; whether an end
        		// marker exists is checked at the top of the next pass.
        		hasMorePackages = fileContent.indexOf("NDP|-", startIndex) >= 0;
            }
        } catch(Throwable t) {
        	// Any exception ends the file with PARSE_ERROR, including a key with no token after it
        	// in the block parsers, where StringTokenizer.nextToken throws; units added before the
        	// exception stay in the list.
        	parseCode = Code.PARSE_ERROR;
            resultText.append("File parsing failed with exception !\n").append(t.getMessage()).append("\n");
        }
		
        return parseCode;
	}
    
    /**
     * Missing UPB means defaultArticle is used and missing LIB is only logged, while a missing NSB
     * block makes the package fail at once. Other problems are recorded in the returned code while
     * parsing continues.
     */
    private Code parsePackage(String packageName, StringBuffer resultText, UploadFailureSlipUnit uploadUnit) {
    	
    	Code code = Code.OK;

    	LogHandler.log(LOGGER, LogLevel.DEBUG, "parse new package");
    	
    	// Only the first occurrence of each of the UPB, LIB and NSB markers in the packet is used.
    	int start = packageName.indexOf("UPB|-");
        int end = packageName.indexOf("UPB|=");

        // if File contains data about upload unit package
        if (start >=0 && end >=0)
        {
        	Code upbCode = parseUpb(uploadUnit, packageName.substring(start, end), resultText);
        	
        	if(upbCode != Code.OK) {
        		code = upbCode;
        	}
        }
        else
        {
            LogHandler.log(LOGGER, LogLevel.INFO, "File does not contain UPROC Block signature (UPB|-)!");
            uploadUnit.setArticle(defaultArticle);
        }
        
        //parse user
        int startLib = packageName.indexOf("LIB|-");
        int endLib = packageName.indexOf("LIB|=");
        if (startLib >= 0 && endLib >= 0)
        {
            parseLib(uploadUnit, packageName.substring(startLib , endLib));
        }
        else
        {
            LogHandler.log(LOGGER, LogLevel.INFO, "File does not contain Login Block Signature (LIB|-)!");
        }

        
        // get all fails
        start = packageName.indexOf("NSB|-");
        end = packageName.indexOf("NSB|=");
        if (start >= 0 && end >= 0)
        {
        	Code nsbCode = parseNsb(uploadUnit, packageName.substring(start, end), resultText);
        	if(nsbCode != Code.OK) {
        		code = nsbCode;
        	}
        	
        	int startIndex = end; //  end mirrors "NSB|=" !!!
        	int endCrLf = -1;
        	Failureslip failureslip = null;
            boolean hasMorePackages = true;
            while(hasMorePackages) {
            	
            	// there could be any amount of data failures
                start = packageName.indexOf("NFB|-", startIndex);
                end = packageName.indexOf("NFB|=", startIndex);
            	
                // The block reaches through the line break that follows the "NFB|=" marker, so
                // endCrLf also marks where the next search begins.
                endCrLf = packageName.indexOf("\n", end + 1);
                
                if(start >=0 && endCrLf >= 0) {
                	failureslip = new Failureslip();
                	failureslip.compName = "";
                	failureslip.testStepName = "";
                	
                	// Takes the text from the line after "NFB|-" up to one character before
                	// "NFB|=", which drops the line break before the marker;
                	// "NFB|-\nFID|T1\nNFB|=" gives "FID|T1".
                	String message = packageName.substring(packageName.indexOf("\n", start) + 1, end - 1);
                	
                	failureslip.testStepDescription = message;
                	
                	
                	// read values eg. FID | FAILID | DLO | ..
                	// only the first FID and DLO of the block are taken

                	int i = 0;
                	LogHandler.log(LOGGER, LogLevel.DEBUG, "parsing bt info");
					// Splitting on both newline and '|' turns "FID|T1" into "FID" then "T1", and a
					// key's value is always the token right after it.
					StringTokenizer st = new StringTokenizer(packageName.substring(start, endCrLf), "\n|");
					int panelNumber = -1;
					boolean isDloSet = false;
					// Stops once two FID or DLO keys have been read in any combination, so with
					// two FID lines before the DLO line the second FID wins and the DLO is never
					// read.
					while(st.hasMoreTokens() && i < 2) {
						String token = st.nextToken();
						
						if(token.equals("FID")) {
							String nextToken = st.nextToken();
							failureslip.testStepName = nextToken.trim();
							i++;
						} else if(token.equals("DLO")) {
							isDloSet = true;
							String nextToken = st.nextToken();
							
							if(dloDesignatorPattern != null) {
								// The pattern's output replaces the raw DLO text as the component
								// name.
								failureslip.compName = dloDesignatorPattern.applyPattern(nextToken.trim());
							} else {
								failureslip.compName = nextToken.trim();							
							}
							
							if(dloPanelPattern != null) {
								String sPanelNumber = dloPanelPattern.applyPattern(nextToken.trim());
								
								// Text that is not an integer leaves -1, the same value used when
								// no panel pattern is configured or the block has no DLO.
								panelNumber = -1;
								try {
									panelNumber = Integer.parseInt(sPanelNumber);
								} catch(Exception e) {
									panelNumber = -1;
								}
							}
							i++;
						}
					}

					// The package becomes PARSE_ERROR, but this slip is still added to the unit
					// below.
					if(failureslip.testStepName.isEmpty()) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "missing FID in NFB-BLOCK");
						code = Code.PARSE_ERROR;
					}
					
					if(!isDloSet) {
						LogHandler.log(LOGGER, LogLevel.INFO, "missing DLO in NFB-BLOCK, using summy for CompName and panel -1");
						// Without a DLO key the component name is "Dummy" and the panel stays -1.
						failureslip.compName = "Dummy";
					}
					
					uploadUnit.addFailureslip(failureslip, panelNumber);
                } else {
                	// Reached when no complete NFB block follows the NSB block, or when the last
                	// block has no line break after its end marker; it adds text but leaves the
                	// returned code unchanged.
                	resultText.append("File does not contain New Data Failure Block signature (NFB|-)!\n");
                }

                // When endCrLf is -1 the search ends at the end of the package.
                startIndex = endCrLf >= 0 ? endCrLf + 1 : packageName.length();
                
                // there has to be at least an NFB-Block to remove fails belonging to serialnumber of the NSB-Block
                hasMorePackages = packageName.indexOf("NFB|-", startIndex) >= 0;
            }
        }
        else
        {
        	resultText.append("File does not contain New Data Summary Block signature (NSB)!\n");
        	// The NFB blocks are not read; the UPB and LIB values are already in the unit, but
        	// parse leaves the unit out of the list because the code is not OK.
        	return Code.PARSE_ERROR;
        }

    	return code;
    }
    
    /**
     * Reads the values after OPR and PWD into whichever of the two unit types it receives; any
     * other unit type is passed over, and a repeated key overwrites the earlier value.
     */
    private void parseLib(BasicUploadUnit uploadUnit, String lib)
    {
		StringTokenizer st = new StringTokenizer(lib, "\n|");
		while(st.hasMoreTokens()) {
			String token = st.nextToken();
			
			if(token.equals("OPR")) {
				String nextToken = st.nextToken();
				
				if (uploadUnit instanceof UploadFailureSlipUnit)
				{
				    ((UploadFailureSlipUnit)uploadUnit).setOperator(nextToken.trim());
				}
				else if (uploadUnit instanceof UploadRegisterUserUnit)
				{
				    ((UploadRegisterUserUnit)uploadUnit).setOperator(nextToken.trim());
				}
			} else if(token.equals("PWD")) {
				String nextToken = st.nextToken();
				
                if (uploadUnit instanceof UploadFailureSlipUnit)
                {
                    ((UploadFailureSlipUnit)uploadUnit).setPassword(nextToken.trim());
                }
                else if (uploadUnit instanceof UploadRegisterUserUnit)
                {
                    ((UploadRegisterUserUnit)uploadUnit).setPassword(nextToken.trim());
                }
            }
		}
    }
    
    /**
     * The value after UNN becomes the article, and the last one wins if several appear. With none,
     * the result is PARSE_ERROR and no article is set, because defaultArticle is used only when
     * the whole UPB block is missing.
     */
    private Code parseUpb(UploadFailureSlipUnit uploadUnit, String upb, StringBuffer resultText)
    {
    	Code code = Code.OK;
		StringTokenizer st = new StringTokenizer(upb, "\n|");
		boolean articleSet = false;
		while(st.hasMoreTokens()) {
			String token = st.nextToken();
			
			if(token.equals("UNN")) { // UNN is the Unit name, but we have to use it as article
				String nextToken = st.nextToken();
				uploadUnit.setArticle(nextToken.trim());
				
				articleSet = true;
			}
		}
    	
		if(!articleSet) {
			code = Code.PARSE_ERROR;
			resultText.append("UnitPackageBlock does not contain information about article\n");
		}
		
    	return code;
    }

    /**
     * A missing SRN, STA or TTE gives PARSE_ERROR, which overrides any PREPARE_ERROR from a failed
     * mapping, since those checks run after the loop; TTB is optional.
     */
    private Code parseNsb(UploadFailureSlipUnit uploadUnit, String nsb, StringBuffer resultText)
    {
    	Code code = Code.OK;
		boolean containsSnr = false;
		boolean containsState = false;
		boolean containsTime = false;
		StringTokenizer st = new StringTokenizer(nsb, "\n|");
		while(st.hasMoreTokens()) {
			String token = st.nextToken();
			
			if(token.equals("SRN")) {
				String nextToken = st.nextToken();
				uploadUnit.setSerialNumber(nextToken.trim());
				containsSnr = true;
			} else if(token.equals("STA")) {
				String sStatus = st.nextToken().trim();
				// A negative status is still stored in the unit below, and the code becomes
				// PREPARE_ERROR.
				int status = toolbox.getStatus(sStatus);
				if(status < 0) {
					resultText.append("failed to map status key ").append(sStatus).append(" into a value\n");
					code = Code.PREPARE_ERROR;
				}
				
				uploadUnit.setSerialNumberState(status);
				containsState = true;
			} else if(token.equals("NRS")) {
				// the retest counter is only read when it is treated as measure step
				if (useTestRetryAsMeasureStep)
				{
    				// When the flag is off, the token after NRS stays in the tokenizer and is
    				// tested as the next key.
    				String sNrs = st.nextToken().trim();

    				uploadUnit.setTestRetryValue(sNrs);
				}
			} else if(token.equals("TTB")) {
				String sBookDate = st.nextToken().trim();
				Date dateBegin = toolbox.getDate(sBookDate);
				// A time of 0 means the toolbox could not read the date. For TTB this is only
				// reported, while for TTE below it also gives PREPARE_ERROR.
				if(dateBegin.getTime() == 0L) {
					// this should not be an error !!!
					resultText.append("failed to get date for TTB from value ").append(sBookDate).append('\n');
				}
				uploadUnit.setStartdate(dateBegin.getTime());
			} else if(token.equals("TTE")) {
				String sBookDate = st.nextToken().trim();
				Date bookdate = toolbox.getDate(sBookDate);
				if(bookdate.getTime() == 0L) {
					resultText.append("failed to get date from value ").append(sBookDate).append('\n');
					code = Code.PREPARE_ERROR;
				}
				uploadUnit.setBookdate(bookdate.getTime());
				containsTime = true;
			}
		} 

		if(!containsSnr) {
			code = Code.PARSE_ERROR;
			resultText.append("File does not contain serialnumber information (SRN)\n");
		}
		
		if(!containsState) {
			code = Code.PARSE_ERROR;
			resultText.append("File does not contain state information (STA)\n");
		}
		
		if(!containsTime) {
			code = Code.PARSE_ERROR;
			resultText.append("File does not contain timestamp information (TTE)\n");
		}

		return code;
    }
    
    /**
     * The text is first looked up as a layer name through the toolbox. Only if that returns -1 is
     * it read as a number, so "2" gives 2 unless the toolbox maps "2" itself, and an unmapped
     * non-numeric name throws ConfigurationException.
     */
    @AParamValue(PARSER_GENRAD_LAYER)
    public void setLayer(String sLayer) throws ConfigurationException {
		layer =  toolbox.getLayer(sLayer);
		if (layer == -1) {
    		try {
				layer = Integer.parseInt(sLayer);
			} catch (NumberFormatException nfe) {
				throw new ConfigurationException("configuration parameter {0} is not a valid integer value {1}", new Object[] {PARSER_GENRAD_LAYER, sLayer});
			}
    	}
    }
    
    /**
     * The field is assigned before the range check, so a rejected value such as 2 is still held in
     * checkWorkorder when the ConfigurationException is thrown.
     */
    @AParamValue(PARSER_GENRAD_CHECK_ACTIVE_WORKORDER)
    public void setCheckWorkorder(int checkWorkorder) throws ConfigurationException {
		this.checkWorkorder = checkWorkorder;
		if(checkWorkorder != 0 && checkWorkorder != 1) {
			throw new ConfigurationException("configuration parameter {0}  must be in [0,1], but is actual {1}", new Object[] {PARSER_GENRAD_CHECK_ACTIVE_WORKORDER, Integer.valueOf(checkWorkorder)});
		}
    }
}
