/*
 * Collects values read from scanned barcode strings (artikel, quantity, charge, hersteller, date
 * code, we, identNr, anzahl) into one object, so that several scans can fill it step by step.
 * checkWildScanInput first tries NewBarcodeFilter and copies its fields through
 * setValuesWithNewBarcodeFilter. If that throws, it falls back to BarcodeFilter and dispatches
 * each matched result by its type character. Both paths reject a scan whose article differs from
 * the one already stored, and errors are reported through errorMessage.
 */
package com.peldato.mes.material.ig.presentation.model;

import com.peldato.mes.core.presentation.barcode.filter.BarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.NewBarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.Result;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.io.FileNotFoundException;

public class BarcodeHelper {

	private String 	artikel			= "";
	private String 	dateCode		= null;
	private String 	charge			= null;
	private String	hersteller		= null;
	private String 	herstellerCode	= null;
	private String	sMenge			= null;
	private String  we				= null;
	private String  identNr			= null;
	
	/**
	 * Quantity per scan. The value -1 means the quantity was not parsed or could not be parsed,
	 * and the 'L' branch then records an error instead of dividing.
	 */
	int	menge			= -1;
	int   anzahl  		= 0;
	/**
	 * An empty message means no error. The fallback path of checkWildScanInput returns true only
	 * while this stays empty, and nothing in this class clears it.
	 */
	String errorMessage = "";

	
	public String getArtikel() {
		return this.artikel;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	public String getDateCode() {
		return this.dateCode;
	}

	public void setDateCode(String dateCode) {
		this.dateCode = dateCode;
	}

	public String getCharge() {
		return this.charge;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}

	public String getHersteller() {
		return this.hersteller;
	}

	public void setHersteller(String hersteller) {
		this.hersteller = hersteller;
	}

	public String getHerstellerCode() {
		return this.herstellerCode;
	}

	public void setHerstellerCode(String herstellerCode) {
		this.herstellerCode = herstellerCode;
	}

	public int getMenge() {
		return menge;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getAnzahl() {
		return anzahl;
	}

	public void setAnzahl(int anzahl) {
		this.anzahl = anzahl;
	}

	public void setMenge(int menge) {
		this.menge = menge;
	}

	public String getsMenge() {
		return this.sMenge;
	}

	public void setsMenge(String sMenge) {
		this.sMenge = sMenge;
	}

	public String getWe() {
		return this.we;
	}

	public void setWe(String we) {
		this.we = we;
	}

	public String getIdentNr() {
		return identNr;
	}

	public void setIdentNr(String identNr) {
		this.identNr = identNr;
	}
	
	/**
	 * Parses an int from sMenge. For example, for "0000000025XYZ" with start 0 and len 10, the
	 * full tail fails to parse, so the first ten characters "0000000025" are tried and give 25.
	 */
	public int getMenge(final String sMenge, final int start, final int len){
		// parse everything from start; on failure retry with at most len characters
		String s = "";
		// Stays -1 when both attempts fail, which includes null input and a string shorter than
		// start+len.
		int menge = -1;
		try{
			s = sMenge.substring(start);
			menge = Integer.parseInt(s);
			return menge;
		}catch(Exception e){
			System.out.println("Error converting ["+s+"] to number"+e.getMessage());
			try{
				s = sMenge.substring(start,start+len);
				menge = Integer.parseInt(s);
			}catch(Exception e1){
				System.out.println("Error converting ["+s+"] to number:"+e1.getMessage());
			}
			return menge;
		}
	}
	
	public boolean checkWildScanInput(final String sCheck) throws Exception{

		// Any exception from getting or applying the new filter, not only a missing file, leads to
		// the old-filter fallback below.
		try {
			final NewBarcodeFilter nbcf = NewBarcodeFilter.getInstance();
			// A false result here (an article mismatch) is returned directly, without trying the
			// old filter.
			return this.setValuesWithNewBarcodeFilter(nbcf, sCheck);
		} catch (Exception fnfex) {
			LogHandler.info("NewBarcodeFile not found!", fnfex);
		}

		// fallback to the old barcode filter
		if (sCheck.length() == 0) {
			return false;
		}

		final BarcodeFilter filter = BarcodeFilter.instance();
		
		Result[] res = filter.getBarcodes(sCheck);
		// When there are no results or nothing matched, the error is set and the scan is rejected.
		if (res.length == 0 || !filter.hasMatched()) {
			this.setErrorMessage(ResourcePool.getInstance().getString(62760)); // Die Datamatrix kann nicht gelesen werden!
			return false;
		}
		for (int n = 0; n < res.length; n++) {
			// Results that did not match are skipped.
			if (res[n].isHasMatched()) {
				switch (res[n].getType()) {
					case 'P':
						String oldP = this.getArtikel();
						String newP = res[n].getBarcode().trim();
						// A scan must not replace a different article already held, so the stored
						// value is kept and the scan is rejected.
						if (oldP != null && oldP.length() > 0 && !oldP.equals(newP)) {
							this.setErrorMessage(ResourcePool.getInstance().getString(62468)); // gescannte SPN stimmt nicht mit bereits vorhandenen SPN im Eingang überein!
							return false;
						}
						this.setArtikel(newP);
						break;
					case 'Q':
						String sMenge = res[n].getBarcode();
						// menge is updated from every 'Q' result, but the quantity string is kept
						// only when it parses to a positive number.
						menge = getMenge(sMenge, 0, 10);
						if (menge > 0) {
							this.setsMenge(sMenge);
						}
						break;
					case 'C':
						this.setCharge(res[n].getBarcode());
						break;
					case 'S':
						this.setHersteller(res[n].getBarcode());
						break;
					case 'D':
						this.setDateCode(res[n].getBarcode());
						break;
					case 'W':
						this.setWe(res[n].getBarcode());
						break;
					case 'I':
						this.setIdentNr(res[n].getBarcode());
						break;
					case 'L':
						// Turns a total count into a number of packages using menge from an
						// earlier result. For example, 1000 with menge 250 gives anzahl 4; integer
						// division drops any remainder, so 1100 also gives 4.
						anzahl = getMenge(res[n].getBarcode(), 0, 12);
						if (anzahl == -1) {
							// An unparsable count skips this result and leaves anzahl at -1.
							continue;
						}
						int normalQuantity = this.getMenge();
						// A zero or missing standard size, or a total below it, records an error
						// and skips the division; the loop carries on, and the error makes the
						// method return false.
						if (normalQuantity <= 0) {
							this.setErrorMessage("Keine Standartgebindegr\u00f6\u00dfe vorhanden");
							continue;
						}
						if (normalQuantity > anzahl) {
							this.setErrorMessage("Gesammtmenge kleiner Standartgebindegr\u00f6\u00dfe");
							continue;
						}
						anzahl = anzahl / normalQuantity;
						break;
				}
			}
		}
		// Also false when an error message is still left from an earlier call.
		return this.getErrorMessage().length() == 0;
	}

	/**
	 * Copies the fields parsed by NewBarcodeFilter. A null field leaves the stored value
	 * unchanged, except hersteller, which is always overwritten with the vendor number.
	 */
	private boolean setValuesWithNewBarcodeFilter(final NewBarcodeFilter nbcf, 
			final String input) throws FileNotFoundException {
		final boolean isWithSuppId;
		nbcf.setBarcodeString(input);
		final String oldP = this.getArtikel();
		String newP = "";
		if(nbcf.getCustomerPartNo()!=null)
			newP = nbcf.getCustomerPartNo();

		// Rejects the scan if a non-empty stored article differs from the parsed part number; an
		// absent part number is compared as an empty string.
		if (oldP != null && oldP.length() > 0 && !oldP.equals(newP)) 
		{
			this.setErrorMessage(ResourcePool
					.getInstance().getString(62468)); // gescannte SPN
			// stimmt nicht mit bereits
			// vorhandenen SPN im
			// Eingang überein!
			return false;
		}
		
		this.setArtikel(newP);
		if(nbcf.getQuantity()!=null)
			this.setsMenge(nbcf.getQuantity());
		
		// menge is re-parsed from sMenge, which may still hold a value from a previous scan; a
		// null sMenge gives -1.
		this.setMenge(this.getMenge(this.getsMenge(), 0, 10));
		if(nbcf.getBatchNoLotNo()!=null)
			this.setCharge(nbcf.getBatchNoLotNo());
		
		this.setHersteller(nbcf.getVendorNumber());
		if(nbcf.getDateOfManufacture()!=null)
			this.setDateCode(nbcf.getDateOfManufacture());
	
		isWithSuppId = nbcf.isWithSupplierId();
		// With a supplier id, identNr is the vendor number followed by the package id. Otherwise
		// it is the package id alone, and if that is null identNr keeps its old value.
		if(isWithSuppId == true && nbcf.getVendorNumber()!=null && nbcf.getPackageID()!= null)
			this.setIdentNr(nbcf.getVendorNumber() + nbcf.getPackageID());
		else
			if(nbcf.getPackageID()!= null)
				this.setIdentNr(nbcf.getPackageID());
	
		return true;
	}

}
