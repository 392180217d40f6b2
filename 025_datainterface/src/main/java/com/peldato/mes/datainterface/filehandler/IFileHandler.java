package com.peldato.mes.datainterface.filehandler;

import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * 
 * <b>IFileHandler</b> represents the super type of all FileHandlers in the data-interface. A
 * handler can obtain data from input files as well as pass data to output files.
 * 
 */
@AInstantiationType(name = "file", type = InstantiationType.FILEHANDLER)
public abstract class IFileHandler extends AConfigurableHandler {

	//
	// ERROR HANDLING
	/** -1 = filehandler could not read the given file */
	public static final int FILE_READ_ERROR = -1;
	/** -2 = filehandler could not move the file */
	public static final int FILE_MOVE_ERROR = -2;


	/**
	 * Name under which file handlers are referred to.
	 */
	public static final String FILE_HANDLER = "FileHandler";


	//
	// ABSTRACT METHODS

	public abstract int startFile(FileUnit toBePicked);
	public abstract int endFile(FileUnit unit);


	/**
	 * returns the number of bytes to be removed from this xml file (if any)
	 */
	
	protected int getBomLength(byte[] fileBytes) {
		try {
			// Byte order marks are tested longest-prefix aware: 3-byte UTF-8 first, then UTF-32LE
			// (FF FE 00 00) before the UTF-16LE mark FF FE that it begins with.
			if((fileBytes[0] == (byte)0xEF) && (fileBytes[1] == (byte)0xBB) && (fileBytes[2] == (byte)0xBF)){
				return 3; // EF BB BF
			}
			else if(fileBytes.length >= 4 && (fileBytes[0] == (byte) 0xFF) && (fileBytes[1] == (byte)0xFE) && (fileBytes[2] == (byte)0x00) && (fileBytes[3] == (byte)0x00)){
 				return 4; //FF-FE-00-00
 			}		
 	        else if(((fileBytes[0] == (byte)0xFE) && (fileBytes[1] == (byte) 0xFF)) ||(fileBytes[0] == (byte)0xFF) && (fileBytes[1] == (byte) 0xFE)){
				return 2;
			}
			else if((fileBytes[0] == (byte) 0x00) && (fileBytes[1] == (byte) 0x00) && (fileBytes[2] == (byte)0xFE) && (fileBytes[3] == (byte)0xFF)){
 				return 4;
 			}		
			else
				return 0;
		} catch(IndexOutOfBoundsException e){
			// no byte order mask in stream
			return 0;
		}
	}
	
	/** 
	 * Remove the byte order mask (BOM) from the input XML stream.
	 * 	
	 * @param fileContent
	 */
	protected void xmlCorrection(StringBuffer fileContent) {

		// check for byte order mask (BOM)
		int bom = getBomLength(fileContent.toString().getBytes());
		if(bom > 0) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, "xml stream modified; removed " + bom + " bytes xml BOM");
			fileContent.delete(0, fileContent.charAt(0) == '\uFEFF' ? 1 : bom); 
		}
		
	}

}
