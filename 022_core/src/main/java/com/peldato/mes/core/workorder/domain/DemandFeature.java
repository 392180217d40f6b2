/*
 * Builds an HTML summary for a list of feature entries. Each entry holds a token text, a resolved
 * value, the value as entered, a value description and an index. The static toHtml walks the list
 * once. It writes a rule, then a heading made of a ResourcePool label and the escaped external
 * text, then a four-column table with one row per entry. Every free-text value passes through
 * escapeHtml before it is appended. An empty list yields an empty string, with no rule and no
 * heading.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.resource.ResourcePool;

import java.io.Serializable;
import java.util.List;

public class DemandFeature implements Serializable {

	private static final long serialVersionUID = 6034942819108263211L;

	/**
	 * The string fields start as empty strings rather than null, so toHtml can call
	 * equalsIgnoreCase and escapeHtml on entries whose setters were never called.
	 */
	private String			tokenName	 = "";
	private String			tokenDesc    = "";	
	private String			tokenText    = "";	
	/**
	 * The value as entered. toHtml compares it with value, ignoring case, and shows it in brackets
	 * only when the two differ.
	 */
	private String			valueIn      = "";
	private String			value        = "";	
	private String			valueDesc    = "";	
	private double			price        = 0.0;
	private int 			indx         = 0;
	
	public int getIndx() {
		return indx;
	}
	public void setIndx(int indx) {
		this.indx = indx;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getTokenDesc() {
		return tokenDesc;
	}
	public void setTokenDesc(String tokenDesc) {
		this.tokenDesc = tokenDesc;
	}
	public String getTokenName() {
		return tokenName;
	}
	public void setTokenName(String tokenName) {
		this.tokenName = tokenName;
	}
	public String getTokenText() {
		return tokenText;
	}
	public void setTokenText(String tokenText) {
		this.tokenText = tokenText;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getValueDesc() {
		return valueDesc;
	}
	public void setValueDesc(String valueDesc) {
		this.valueDesc = valueDesc;
	}
	public String getValueIn() {
		return valueIn;
	}
	public void setValueIn(String valueIn) {
		this.valueIn = valueIn;
	}
	
	/**
	 * The header texts come from ResourcePool, except the index and value columns, which are fixed
	 * text. The column widths of 10, 34, 22 and 34 percent add up to 100.
	 */
	public static String toHtml(List<DemandFeature> aDemandFeatureList, String aBedarfExt) {
		
		StringBuilder sbDe = new StringBuilder();
		
		// With an empty list nothing is appended, so the method returns "" rather than an empty
		// table.
		if(aDemandFeatureList.size()>0) {
			
			sbDe.append("<hr />").append(System.getProperty("line.separator"));
		
			sbDe
			.append("<span style=\"font-size:90%\"><b>")
			.append(ResourcePool.getInstance().getString(75264))
			.append(escapeHtml(aBedarfExt))
			.append("</b></span>");
			sbDe.append("<table CELLSPACING=0 CELLPADDING=0 WIDTH=\"100%\" >");
			sbDe.append("   <tr>").append(System.getProperty("line.separator"));
			sbDe.append("      <td NOWRAP WIDTH=\"10%\"><span style=\"font-size:70%\">").append("<b>#</b>").append("</span></td>").append(System.getProperty("line.separator"));
			sbDe.append("      <td NOWRAP WIDTH=\"34%\"><span style=\"font-size:70%\"><b>").append(ResourcePool.getInstance().getString(75265)).append("</b></span></td>").append(System.getProperty("line.separator"));
			sbDe.append("      <td NOWRAP WIDTH=\"22%\"><span style=\"font-size:70%\">").append("<b>Wert</b>").append("</span></td>").append(System.getProperty("line.separator"));
			sbDe.append("      <td NOWRAP WIDTH=\"34%\"><span style=\"font-size:70%\"><b>").append(ResourcePool.getInstance().getString(75266)).append("</b></span></td>").append(System.getProperty("line.separator"));			
			sbDe.append("   </tr>").append(System.getProperty("line.separator"));
			
			int b = 0;
			for(DemandFeature mm: aDemandFeatureList) {
				
				// show the original input value next to the resolved value when they differ
				if(!mm.getValue().equalsIgnoreCase(mm.getValueIn())) {					
					// The combined text is written back through setValue, so the entry keeps it
					// after the call. Value "Red" with valueIn "R" becomes "Red (R)" both in the
					// cell and in the object, while "red" against "RED" stays unchanged.
					mm.setValue(mm.getValue() + " (" + mm.getValueIn() + ")");					
				}
				
				sbDe.append("   <tr>").append(System.getProperty("line.separator"));
				// indx is an int and is appended as a number without escaping; the three text
				// cells are escaped.
				sbDe.append("      <td NOWRAP WIDTH=\"10%\"><span style=\"font-size:70%\">").append(mm.indx    ).append("</span></td>").append(System.getProperty("line.separator"));				
				sbDe.append("      <td NOWRAP WIDTH=\"34%\"><span style=\"font-size:70%\">").append(escapeHtml(mm.getTokenText())    ).append("</span></td>").append(System.getProperty("line.separator"));
				sbDe.append("      <td NOWRAP WIDTH=\"22%\"><span style=\"font-size:70%\">").append(escapeHtml(mm.getValue())    ).append("</span></td>").append(System.getProperty("line.separator"));
				sbDe.append("      <td NOWRAP WIDTH=\"34%\"><span style=\"font-size:70%\">").append(escapeHtml(mm.getValueDesc())    ).append("</span></td>").append(System.getProperty("line.separator"));
				
				b++;
				sbDe.append("   </tr>").append(System.getProperty("line.separator"));
				
			}
			
			sbDe.append("     </table>").append(System.getProperty("line.separator"));
		}
			
		return sbDe.toString();
		
	}

	/**
	 * Replaces &, <, >, " and ' with entities and copies every other character, so "a<b & c"
	 * becomes "a&lt;b &amp; c". A null argument returns null, which StringBuilder.append then
	 * writes as the text "null".
	 */
	private static String escapeHtml(String aText) {
		if (aText == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(aText.length());
		for (int i = 0; i < aText.length(); i++) {
			char c = aText.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}


}
