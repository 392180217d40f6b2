/*
 * Builds an HTML print page for statistic graphics by writing an XML document from the titles,
 * user name, current time and each graphic's name and texts. It then runs that XML through an XSL
 * stylesheet read from the workplace configuration. printGrafikPage and transformXMLToHTMLString
 * form that path, and both fall back to an empty string when the transformation fails.
 * printGrafikPages separately writes each graphic's raw bytes to a file and returns one entry per
 * graphic. The class holds no state, so its methods can be called in any order.
 */
package com.peldato.mes.core.presentation.control;

import com.peldato.mes.core.domain.mig.BasGrafikElementStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.MesSuiteWorkplaceConfiguration;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.xml.XMLUtilities;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.Date;

import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Creates the print data for statistic graphics.
 * 
 * @stereotype Klasse
 */

public class GraphicPrintThread extends Thread {

	/**
	 * Expects title to have at least two entries (headline and subheadline) and grafik to be
	 * non-null. A shorter title array or a null grafik throws before any transformation is tried.
	 */
	public String printGrafikPage(String[] title, String userName, BasGrafikElementStruct[] grafik) {

		LogHandler.info("printGrafikPage() called");

		String HTMLText = "";
		String XMLText = "";
		int nrGrafik;
		int nrText;
		int anzGrafik;

		// User name and titles are inserted into the XML with markup characters escaped, followed
		// by the formatted current date.
		XMLText = "<?xml version='1.0' encoding='ISO-8859-1'?><statistics>" + "<userName>" + escapeXml(userName) + "</userName>"
				+ "<date>" + DateStringFormatter.globalDateTimeFormat.format(new Date()) + "</date>" + "<headLine>" + escapeXml(title[0])
				+ "</headLine>" + "<subHeadLine>" + escapeXml(title[1]) + "</subHeadLine>";
		anzGrafik = grafik.length;

		LogHandler.debug("Writing XML");
		
		// Example: one graphic named g1 with texts a and b adds
		// "<item><imageSource>g1</imageSource><imageWidth>150</imageWidth><imageHeight>100</imageHeight><text>a</text><text>b</text></item>".
		for (nrGrafik = 0; nrGrafik < anzGrafik; nrGrafik++) {
			// Every image gets the same width and height strings, whatever its data.
			String width = "150";
			String height = "100";
			XMLText += "<item>" + "<imageSource>" + escapeXml(grafik[nrGrafik].name) + "</imageSource>" + "<imageWidth>" + width
					+ "</imageWidth>" + "<imageHeight>" + height + "</imageHeight>";
			for (nrText = 0; nrText < grafik[nrGrafik].text.length; nrText++) {
				XMLText += "<text>" + escapeXml(grafik[nrGrafik].text[nrText]) + "</text>";
			}
			XMLText += "</item>";
		}
		XMLText += "</statistics>";
		MesSuiteWorkplaceConfiguration workplaceConfiguration = MesContext.instance().getConfiguration(
				MesSuiteWorkplaceConfiguration.class);
		// The configured value is cast to StringBuilder outside the try block, so a value of
		// another type propagates to the caller instead of being logged.
		StringBuilder xslText = (StringBuilder) workplaceConfiguration
				.loadValue(MesSuiteWorkplaceConfiguration.Keys.statisticPrintLayoutXsl);

		try {
			// A null stylesheet throws here inside the try, and the catch then returns the
			// still-empty HTMLText.
			HTMLText = transformXMLToHTMLString(XMLText, xslText.toString());
		} catch (Throwable ex) {
			LogHandler.error("xsl-processing failed", ex);
			return HTMLText;
		}

		LogHandler.info("printGrafikPage() finished");
		return HTMLText;
	}

	/**
	 * Returns an array with exactly one entry per graphic, in input order.
	 */
	public String[] printGrafikPages(BasGrafikElementStruct[] grafik) {

		int nrGrafik;
		String[] grafikUrls = new String[grafik.length];
		String fileName;
		FileOutputStream in;

		LogHandler.info("basPrintGrafikPages() called");

		int anzGrafik = grafik.length;

		for (nrGrafik = 0; nrGrafik < anzGrafik; nrGrafik++) {
			fileName = "";
			// The entry is stored before the write, so it is present even when writing fails.
			grafikUrls[nrGrafik] = fileName;

			try {
				in = new FileOutputStream(fileName);
				in.write(grafik[nrGrafik].grafik);
				in.close();
			} catch (Throwable ex) {
				// A failed write is only logged, and the loop goes on with the next graphic.
				LogHandler.error("basPrintGrafikPages failed", ex);
			}
		}
		LogHandler.info("basPrintGrafikPages() finished");
		return grafikUrls;
	}

	/**
	 * Transforms an XML-String to a HTML-String using an XSL.
	 * 
	 * @param xmlSource
	 *            XML-String to be transformed
	 * @param xslSource
	 *            XSL-String with the stylesheet
	 * @return Result-String as HTML-Code, or an empty string if the transformation fails
	 */
	private String transformXMLToHTMLString(final String xmlSource, final String xslSource) {
		StreamResult streamResult;
		LogHandler.info("Starting RecipeBPBean.transformXMLToHTMLString()!");
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			streamResult = new StreamResult(out);
			XMLUtilities.XSLT.transform(new StreamSource(new StringReader(xmlSource)),
					new StreamSource(new StringReader(xslSource)), streamResult);
			LogHandler.info("Finished XMLRecipeWriter.transformXMLToHTMLString()!");
			out.close();
			// ByteArrayOutputStream.toString decodes with the platform default charset.
			return (out.toString());

		} catch (Exception e) {
			LogHandler.error("Exception executing XMLRecipeWriter.transformXMLToHTMLString()!");
			// Any Exception yields "", so callers cannot tell a failed transformation from an
			// empty result.
			return ("");
		}
	}

	private static String escapeXml(String value) {
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

}
