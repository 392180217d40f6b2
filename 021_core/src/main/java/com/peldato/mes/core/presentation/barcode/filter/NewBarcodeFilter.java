/*
 * Reads the named parts of a scanned label (part number, quantity, lot, vendor ...) by pattern.
 * The filter text is XML with one Field element per part: its name attribute names the part and
 * its text is a regular expression searched in the barcode; the first group (or the whole match
 * when the expression has no group) is the part's value. Example:
 * <NewBarcodeFilter><Field name="Quantity">\u001DQ(\d+)</Field></NewBarcodeFilter>
 * Text without any usable Field, such as the Rule text of BarcodeFilter, leaves the filter invalid.
 */
package com.peldato.mes.core.presentation.barcode.filter;

import com.peldato.mes.core.presentation.barcode.BarcodeConfiguration;
import com.peldato.util.logging.LogHandler;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NewBarcodeFilter {
	private static final String CFG_FIELD_ELEMENT = "Field";
	private static final String CFG_NAME_ATTRIBUTE = "name";

	public static final String PACKAGE_ID = "PackageID";
	public static final String VENDOR_NUMBER = "VendorNumber";
	public static final String BATCH_NO_LOT_NO = "BatchNoLotNo";
	public static final String BATCH_ID = "BatchID";
	public static final String CUSTOMER_PART_NO = "CustomerPartNo";
	public static final String DATE_OF_MANUFACTURE = "DateOfManufacture";
	public static final String QUANTITY = "Quantity";
	public static final String SUPPLIER_DATA = "SupplierData";

	private static NewBarcodeFilter instance = null;

	private final Map<String, Pattern> patterns = new LinkedHashMap<String, Pattern>();
	private final Map<String, String> values = new HashMap<String, String>();
	private boolean withSupplierId = false;

	/**
	 * Reads the filter text and the supplier id flag from the barcode configuration. When they
	 * cannot be read the filter stays invalid and setBarcodeString throws.
	 */
	public NewBarcodeFilter() {
		try {
			BarcodeConfiguration bc = new BarcodeConfiguration();
			bc.loadValues();
			readFields(bc.getBarcodeFilter());
			withSupplierId = Boolean.TRUE.equals(bc.isWithSupplierId());
		} catch (Exception ex) {
			LogHandler.error("Unable to load the barcode filter configuration.", ex);
		}
	}

	public NewBarcodeFilter(StringBuilder xmlContent) {
		readFields(xmlContent);
	}

	/**
	 * The shared filter, built from the configuration on the first call.
	 *
	 * @throws FileNotFoundException when the configuration holds no valid filter text
	 */
	public static synchronized NewBarcodeFilter getInstance() throws FileNotFoundException {
		if (instance == null) {
			NewBarcodeFilter filter = new NewBarcodeFilter();
			if (!filter.isValid()) {
				throw new FileNotFoundException("No barcode filter with Field definitions configured");
			}
			instance = filter;
		}
		return instance;
	}

	private void readFields(StringBuilder xmlContent) {
		if (xmlContent == null || xmlContent.length() == 0) {
			return;
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xmlContent.toString().getBytes("UTF-8")));
			NodeList fields = document.getDocumentElement().getElementsByTagName(CFG_FIELD_ELEMENT);
			for (int i = 0; i < fields.getLength(); i++) {
				Element field = (Element) fields.item(i);
				String name = field.getAttribute(CFG_NAME_ATTRIBUTE);
				String regex = field.getTextContent();
				if (name.length() > 0 && regex != null && regex.length() > 0) {
					patterns.put(name, Pattern.compile(regex));
				}
			}
		} catch (Exception ex) {
			// Not XML of this filter (or a bad expression): the filter stays invalid.
			patterns.clear();
			LogHandler.debug("Barcode filter text is not valid for NewBarcodeFilter: " + ex.getMessage(), this);
		}
	}

	public boolean isValid() {
		return !patterns.isEmpty();
	}

	/**
	 * Parses the barcode: every configured part is searched again, parts not found become null.
	 *
	 * @throws IllegalStateException when no valid filter text was loaded
	 */
	public void setBarcodeString(String barcode) {
		if (!isValid()) {
			throw new IllegalStateException("No valid barcode filter loaded");
		}
		values.clear();
		if (barcode == null) {
			return;
		}
		for (Map.Entry<String, Pattern> entry : patterns.entrySet()) {
			Matcher matcher = entry.getValue().matcher(barcode);
			if (matcher.find()) {
				values.put(entry.getKey(), matcher.groupCount() > 0 ? matcher.group(1) : matcher.group());
			}
		}
	}

	public String getPackageID() {
		return values.get(PACKAGE_ID);
	}

	public String getVendorNumber() {
		return values.get(VENDOR_NUMBER);
	}

	public String getBatchNoLotNo() {
		return values.get(BATCH_NO_LOT_NO);
	}

	public String getBatchID() {
		return values.get(BATCH_ID);
	}

	public String getCustomerPartNo() {
		return values.get(CUSTOMER_PART_NO);
	}

	public String getDateOfManufacture() {
		return values.get(DATE_OF_MANUFACTURE);
	}

	public String getQuantity() {
		return values.get(QUANTITY);
	}

	public String getSupplierData() {
		return values.get(SUPPLIER_DATA);
	}

	/**
	 * Whether the package ID is shown with the vendor number in front (configuration value
	 * withSupplierId).
	 */
	public boolean isWithSupplierId() {
		return withSupplierId;
	}
}
