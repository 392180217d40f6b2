/*
 * Collects the content of one traveller: a header map keyed by TRAVELLER_TEMPLATE, two lists of
 * row maps (child rows and main rows), a template string, a title and two counters. The header map
 * and both row lists stay null until their first add call creates them, so their getters return
 * null before that. toString writes out all three collections.
 */
package com.peldato.mes.core.workorder.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravellerData implements Serializable {
	private static final long serialVersionUID = 3163149906531088277L;

	private Map<TRAVELLER_TEMPLATE, Object> headerData;
	private List<Map<TRAVELLER_TEMPLATE, Object>> childTableData;
	private List<Map<TRAVELLER_TEMPLATE, Object>> tableData;
	private String template;
	private String titlePseudo;
	/**
	 * Both counters are only set by callers; nothing here derives them from the row lists.
	 */
	private int countPseudo;
	private int countAll;

	public int getCountPseudo() {
		return countPseudo;
	}

	public void setCountPseudo(final int aCount) {
		countPseudo = aCount;
	}

	public String getTitlePseudo() {
		return titlePseudo;
	}

	public void setTitlePseudo(final String aTitle) {
		titlePseudo = aTitle;
	}


	public int getCountAll() {
		return countAll;
	}

	public void setCountAll(final int aCountAll) {
		countAll = aCountAll;
	}

	public Object getHeaderData(TRAVELLER_TEMPLATE template) {
		// Throws NullPointerException if no header data has been added yet, because the map is
		// still null.
		return headerData.get(template);
	}

	public Map<TRAVELLER_TEMPLATE, Object> getHeaderData() {
		return headerData;
	}

	public void addHeaderData(TRAVELLER_TEMPLATE aTravellerTemplate, Object aHeaderData) {
		if (headerData == null) {
			headerData = new HashMap<>();
		}
		headerData.put(aTravellerTemplate, aHeaderData);
	}

	/**
	 * Stores the list under the key just like the Object overload; the separate signature only
	 * changes which overload the compiler picks.
	 */
	public void addHeaderData(TRAVELLER_TEMPLATE aTravellerTemplate, List<String> aHeaderData) {
		if (headerData == null) {
			headerData = new HashMap<>();
		}
		headerData.put(aTravellerTemplate, aHeaderData);
	}

	public List<Map<TRAVELLER_TEMPLATE, Object>> getChildTableData() {
		return childTableData;
	}

	public void addChildTableData(Map<TRAVELLER_TEMPLATE, Object> tableDataRow) {
		if (childTableData == null) {
			childTableData = new ArrayList<>();
		}
		// Rows keep their call order and are stored by reference, so later changes to a passed map
		// show up here.
		childTableData.add(tableDataRow);
	}

	public List<Map<TRAVELLER_TEMPLATE, Object>> getTableData() {
		return tableData;
	}

	public void addTableData(Map<TRAVELLER_TEMPLATE, Object> tableDataRow) {
		if (tableData == null) {
			tableData = new ArrayList<>();
		}
		tableData.add(tableDataRow);
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(final String aTemplate) {
		template = aTemplate;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" HeaderData:\n");
		if (headerData != null) {
			// HashMap gives no fixed key order, so header lines may print in any order.
			for (TRAVELLER_TEMPLATE key : headerData.keySet()) {
				sb.append(key);
				sb.append(" = ");
				sb.append(headerData.get(key));
				sb.append("\n");
			}
		} else {
			sb.append(" - empty - \n");
		}
		sb.append("\n ChildTableData:\n");
		if (childTableData != null) {
			// Rows are not separated by newlines; each pair just ends with ';', so rows {A=1} and
			// {B=2} print as "A = 1;B = 2;".
			for (Map<TRAVELLER_TEMPLATE, Object> row : childTableData) {

				for (TRAVELLER_TEMPLATE key : row.keySet()) {
					sb.append(key);
					sb.append(" = ");
					sb.append(row.get(key));
					sb.append(";");
				}
			}
		} else {
			sb.append(" - empty - \n");
		}

		sb.append("\n TableData:\n");
		if (tableData != null) {
			for (Map<TRAVELLER_TEMPLATE, Object> row : tableData) {
			
				for (TRAVELLER_TEMPLATE key : row.keySet()) {
					sb.append(key);
					sb.append(" = ");
					sb.append(row.get(key));
					sb.append(";");
				}
			}
		} else {
			sb.append(" - empty - \n");
		}
		
		return sb.toString();
	}
}
