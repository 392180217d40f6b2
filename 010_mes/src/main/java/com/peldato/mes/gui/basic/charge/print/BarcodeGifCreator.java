/*
 * Draws a text code as a barcode with JBarcodeBean and saves it as a GIF file named from a path
 * prefix plus the code. The constructor starts with Code 39 and a text label under the bars. The
 * setters then change symbology, height, check digit and label on the same bean. setFilePath must
 * be called before createBarcodeGif, otherwise it logs an error and returns false. All settings
 * persist between calls, so one instance can write several codes with the same setup.
 */
package com.peldato.mes.gui.basic.charge.print;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import net.sourceforge.jbarcodebean.JBarcodeBean;
import net.sourceforge.jbarcodebean.model.Code128;
import net.sourceforge.jbarcodebean.model.Code39;
import net.sourceforge.jbarcodebean.model.Ean13;
import net.sourceforge.jbarcodebean.model.Ean8;
import net.sourceforge.jbarcodebean.model.ExtendedCode39;
import net.sourceforge.jbarcodebean.model.Interleaved25;

public class BarcodeGifCreator {
	/**
	 * Holds every rendering setting; the setters and createBarcodeGif all share this single bean.
	 */
	private JBarcodeBean bb;

	/**
	 * Prefix joined directly to the code with no separator added, so a folder needs its trailing
	 * separator: "/tmp/" and "A1" give "/tmp/A1.gif".
	 */
	private String filePath;

	public static String BARTYPE_CODE_39_NO_CHECKSUM = "Code 39 (No Checksum)";
	public static String BARTYPE_39_CHECKSUM = "Code 39 (Checksum)";
	public static String BARTYPE_EXT_CODE_39_NO_CHECKSUM = "Extended Code 39 (No Checksum)";
	public static String BARTYPE_EXT_CODE_39_CHECKSUM = "Extended Code 39 (Checksum)";
	public static String BARTYPE_CODE_128_CHECKSUM = "Code 128 (Checksum)";
	public static String BARTYPE_INTERLEAVED_2_OF_5_NO_CHECKSUM = "Interleaved 2 of 5 (No Checksum)";
	public static String BARTYPE_INTERLEAVED_2_OF_5_CHECKSUM = "Interleaved 2 of 5 (Checksum)";
	public static String BARTYPE_EAN_8 = "EAN8";
	public static String BARTYPE_EAN_13 = "EAN13";

	public BarcodeGifCreator() {
		LogHandler.debug("Calling BarcodeGifCreator", new Object[0]);
		bb = new JBarcodeBean();
		// Code 39 with a visible label is the default until a setter is called.
		this.setCodeTypeCode39();
		this.showText(true);
	}

	public void setFilePath(String aFilePath) {
		filePath = aFilePath;
	}

	private String getFilePath() {
		return filePath;
	}

	public void setBarcodeHeight(int height) {
		LogHandler.debug("BarcodeGifCreator.setBarcodeHeight() Height: " + height, new Object[0]);
		// Zero or negative heights are ignored, and the previous height stays in effect.
		if (height > 0) {
			bb.setBarcodeHeight(height);
		}
	}

	public void setCheckDigit(boolean check) {
		LogHandler.debug("BarcodeGifCreator.setCheckDigit()", new Object[0]);
		bb.setCheckDigit(check);
	}

	public void setCodeTypeExtendedCode39() {
		LogHandler.debug("BarcodeGifCreator.setCodeTypeExtendedCode39()", new Object[0]);
		bb.setCodeType(new ExtendedCode39());
	}

	public void setCodeTypeCode39() {
		LogHandler.debug("BarcodeGifCreator.setCodeTypeCode39()", new Object[0]);
		bb.setCodeType(new Code39());
	}

	public void setCodeTypeCode128() {
		LogHandler.debug("BarcodeGifCreator.setCodeTypeCode128()", new Object[0]);
		bb.setCodeType(new Code128());
	}

	public void setCodeTypeInterleaved25() {
		LogHandler.debug("BarcodeGifCreator.setCodeTypeInterleaved25()", new Object[0]);
		bb.setCodeType(new Interleaved25());
	}

	public void setCodeTypeEan8() {
		LogHandler.debug("BarcodeGifCreator.setCodeTypeEan8()", new Object[0]);
		bb.setCodeType(new Ean8());
	}

	public void setCodeTypeEan13() {
		LogHandler.debug("BarcodeGifCreator.setCodeTypeEan13()", new Object[0]);
		bb.setCodeType(new Ean13());
	}

	public void showText(boolean showText) {
		LogHandler.debug("BarcodeGifCreator.showText() " + showText, new Object[0]);
		if (showText) {
			bb.setLabelPosition(2); // Text at Bottom
		} else {
			bb.setLabelPosition(0); // No text
		}
	}

	public boolean createBarcodeGif(String code) {
		LogHandler.debug("BarcodeGifCreator.createBarcodeGif() with code: " + code, new Object[0]);
		boolean isCreated = false;

		// Each of these two checks returns false without touching the file system.
		if (getFilePath() == null) {
			LogHandler.error("No file path specified!", new Object[0]);
			isCreated = false;
		} else if (code == null || code.length() <= 0) {
			LogHandler.error("BarcodeGifCreator.createBarcodeGif() failed! Given code is not valid! Code: " + getFilePath() + code, new Object[0]);
			isCreated = false;
		} else {
			// The code becomes part of the file name, so a code containing a path separator
			// changes the target folder.
			File outputFile = new File(getFilePath() + code + ".gif");

			OutputStream out = null;
			try {
				// Opening this stream creates or empties the file, while the image itself is
				// written by ImageIO to the same File.
				out = new FileOutputStream(outputFile);
				// The code must be set before the size is read on the next line, because the image
				// is sized to the bean's minimum size for this code.
				bb.setCode(code);

				// this is actually the image we want to save
				BufferedImage bi = new BufferedImage(bb.getMinimumSize().width, bb.getMinimumSize().height, BufferedImage.TYPE_INT_RGB);

				// this is modifying our buffered image
				bi = bb.draw(bi);

				// writing the image
				boolean isWritten = ImageIO.write(bi, "gif", outputFile);
				// ImageIO.write returns false when no writer for the format is found; this result
				// is only logged.
				if (!isWritten) {
					LogHandler.error("Barcode not written for code " + code, new Object[0]);
				}
				out.close();

				// condition if the file exists and can be written
				if (outputFile.exists() && outputFile.canWrite()) {
					// Success is decided only by the file existing and being writable afterwards,
					// not by the write result above.
					isCreated = true; 
				} else {
					LogHandler.error("BarcodeGifCreator.createBarcodeGif() failed! Output file " + code + ".gif does not exist!", new Object[0]);
					isCreated = false;
				}
			} catch (Throwable th) {
				// Any error, including a code the symbology rejects, goes to the central handler,
				// and the method then returns false.
				MesExceptionHandler.processThrowable(null, th, ExceptionSource.CLIENT);
			} finally {
				// Also runs after the normal close above; closing a FileOutputStream a second time
				// has no effect.
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						LogHandler.error("Could not close output stream for code " + code, new Object[0]);
					}
				}
			}
		}
		return isCreated;
	}
}
