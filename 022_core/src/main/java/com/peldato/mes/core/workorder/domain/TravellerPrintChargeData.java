package com.peldato.mes.core.workorder.domain;

import com.peldato.resource.ResourcePool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Container class for display of the travellers Workorder relationship.
 */
public class TravellerPrintChargeData implements Serializable {

	/**
	 * The Serial Version ID
	 */
	private static final long serialVersionUID = 284834463566494301L;

	private String chargeExt;
	private String artikel;
	private String chargeBez;

	/**
	 * Getter for the article
	 *
	 * @return <code>{@link String}</code> - the article
	 */
	public String getArtikel() {
		return artikel;
	}

	/**
	 * Setter for the article
	 *
	 * @param artikel - the article
	 */
	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	/**
	 * Getter for the chargeBez
	 *
	 * @return <code>{@link String}</code> - the charge description
	 */
	public String getChargeBez() {
		return chargeBez;
	}

	/**
	 * Setter for the chargeBez
	 *
	 * @param chargeBez - the charge description
	 */
	public void setChargeBez(String chargeBez) {
		this.chargeBez = chargeBez;
	}

	/**
	 * Getter for the chargeExt
	 *
	 * @return <code>{@link String}</code> - the external charge id
	 */
	public String getChargeExt() {
		return chargeExt;
	}

	/**
	 * Setter for the chargeExt
	 *
	 * @param chargeExt - the external charge id
	 */
	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}

	/**
	 * Get a HTML representation for the given TraverllerPrintChargeData
	 *
	 * @param aTravellerPrintChargeData the TravellerPrintChargeData to display
	 * @param parent selects which label is shown in front of the external charge id
	 * @return a HTML representation for the given TraverllerPrintChargeData
	 */
	public static String toHtml(TravellerPrintChargeData aTravellerPrintChargeData, boolean parent) {

		// Wraps the single element in a one-item list so both overloads share the same markup; a
		// null argument becomes a list holding null, and the list overload then fails on its first
		// getter call.
		List<TravellerPrintChargeData> temp = new ArrayList<>();
		temp.add(aTravellerPrintChargeData);
		return TravellerPrintChargeData.toHtml(temp, parent);
	}

	/**
	 * Get a HTML representation for the given List of TravellerPrintChargeData
	 *
	 * @param aTravellerPrintChargeDataList the List of TravellerPrintChargeData to display
	 * @param parent selects which label is shown in front of the external charge id
	 * @return a HTML representation for the given List of TravellerPrintChargeData
	 */
	public static String toHtml(List<TravellerPrintChargeData> aTravellerPrintChargeDataList, boolean parent) {
		// Every entry appends three cells to one shared row, so two entries give six cells in a
		// single row rather than two rows.
		StringBuilder sbDe = new StringBuilder();
		sbDe.append("<hr /><table CELLSPACING=0 CELLPADDING=0 WIDTH=\"100%\" >");
		// On an empty list no opening row tag is written, yet the closing row tag below is still
		// appended, giving a table with a stray closing tag.
		if (aTravellerPrintChargeDataList.size() > 0) {
			// **************************************************
			// draw row
			// **************************************************
			sbDe.append("   <tr>");
			for (TravellerPrintChargeData data : aTravellerPrintChargeDataList) {
				// The flag only switches the label of the first cell; the other two cells are the
				// same either way.
				if (parent) {
					sbDe.append("      <td NOWRAP WIDTH=\"25%\"><span style=\"font-size:70%\"><b>").append(ResourcePool.getInstance().getString(75260)).append("&nbsp;</b>")
							.append(data.getChargeExt()).append("</span></td>");
				}
				else {
					sbDe.append("      <td NOWRAP WIDTH=\"25%\"><span style=\"font-size:70%\"><b>").append(ResourcePool.getInstance().getString(75261)).append("&nbsp;</b>")
							.append(data.getChargeExt()).append("</span></td>");
				}
				// Field values are appended as they are, without HTML escaping, and a null value
				// is written as the text "null".
				sbDe.append("      <td NOWRAP WIDTH=\"45%\"><span style=\"font-size:70%\"><b>").append(ResourcePool.getInstance().getString(75262)).append("&nbsp;</b>")
						.append(data.getChargeBez()).append("</span></td>");
				sbDe.append("      <td NOWRAP WIDTH=\"30%\"><span style=\"font-size:70%\"><b>").append(ResourcePool.getInstance().getString(75263)).append("&nbsp;</b>")
						.append(data.getArtikel()).append("</span></td>");
			}
		}
		// Written outside the size check, so it is appended even when the list is empty.
		sbDe.append("   </tr>");
		sbDe.append("     </table>");
		return sbDe.toString();
	}
}
