/*
 * Reads the used BOM entries of a BOM list message, adds one placeholder-filled BOM item per
 * distinct component name to the upload unit, and groups partNo@component strings by block (panel)
 * number. checkEquals takes the table that parse returns and reports whether every block carries
 * the same set of parts as one reference block. A reference such as "R12_3" is split into
 * component "R12" and block "3".
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.mes.datainterface.data.fuji.FujiPreBomCheckUnit;
import com.peldato.mes.datainterface.data.fuji.message.BomListMessage;
import com.peldato.mes.datainterface.data.fuji.message.UsedBom;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BomListFilter {

	private BomListMessage message;
	private FujiPreBomCheckUnit uploadUnit;

	public BomListFilter(BomListMessage message, FujiPreBomCheckUnit uploadUnit) {
		this.uploadUnit = uploadUnit;
		this.message = message;
	}

	public Hashtable<String, Set<String>> parse() {
		Hashtable<String, Set<String>> positionTable = new Hashtable<>();
		HashSet<String> usedReferences = new HashSet<>();

		// The greedy first group splits at the last underscore: "C_1_2" gives "C_1" and "2"; "R5_"
		// matches with an empty block, so no block is set.
		Pattern pattern = Pattern.compile("(.*)_([0-9]*)");

		for (UsedBom item : message.getUsedBoms()) {
			String compName = item.getReference();
			String blockNo = "";

			Matcher matcher = pattern.matcher(item.getReference());
			if (matcher.matches()) {
				// The pattern matches the whole reference, so replacing it with a group reference
				// yields just that group.
				compName = matcher.replaceAll("$1");
				blockNo = matcher.replaceAll("$2");
			}

			// A block number already on the item wins; only empty ones are filled from the
			// reference, and this modifies the item inside the message.
			if (item.getBlockNo().isEmpty() == true && blockNo.length() > 0) {
				item.setBlockNo(blockNo);
			}

			if (item.getBlockNo().isEmpty() == false) {
				// The set removes duplicate partNo@component strings within one block.
				String designatorCompString = item.getPartNo() + "@" + compName;

				Set<String> xSet = null;
				if (positionTable.containsKey(item.getBlockNo()) == true) {
					xSet = positionTable.get(item.getBlockNo());
					xSet.add(designatorCompString);
				} else {
					xSet = new HashSet<String>();
					xSet.add(designatorCompString);
					positionTable.put(item.getBlockNo(), xSet);
				}

				// erster Panelumlauf
				if (usedReferences.contains(compName) == true) {
					// A component name seen in an earlier entry gets no second BOM item, while
					// entries without a block number skip this check and are added each time.
					continue;
				}
			}

			usedReferences.add(compName);

			MdataBomItem bomItem = new MdataBomItem();
			bomItem.partNo = item.getPartNo();
			bomItem.compName = compName;
			// Only partNo, compName and processLayer carry data; every other field is set to "-1"
			// or -1.
			bomItem.bomInfoTxt = "-1";
			bomItem.bomVersionERP = "-1";
			bomItem.erpPosNo = "-1";
			bomItem.partDesc = "-1";
			bomItem.processGrp = "-1";
			bomItem.returnComment = "-1";
			bomItem.alternative = -1;
			bomItem.artGrpNo = -1;
			bomItem.isProduct = -1;
			bomItem.posTyp = -1;
			bomItem.processLayer = uploadUnit.getProcessLayer();
			bomItem.processType = -1;
			bomItem.quantity = -1;
			bomItem.traceFlag = -1;
			bomItem.workstepNo = -1;
			bomItem.secPartNo = "-1";
			bomItem.unit = -1;

			uploadUnit.addBomItem(bomItem);
		}
		return positionTable;
	}
	
	/**
	 * Returns true on the first difference found and appends its reason to resultText; an empty
	 * table returns false.
	 */
	public boolean checkEquals(Hashtable<String, Set<String>> positionTable, StringBuilder resultText) {
		boolean different = false;
		
		if (positionTable.size() > 0) {
			// The reference block is whichever key the Hashtable enumerates first, not necessarily
			// the lowest block number.
			String firstPosition = positionTable.keys().nextElement();
			Set<String> firstItems = positionTable.get(firstPosition);
			
			Enumeration<String> listEnum = positionTable.keys();
			while(listEnum.hasMoreElements() && !different) {
				String comparePosition = listEnum.nextElement();
				if (comparePosition.equals(firstPosition)) {
					continue;
				}
				
				Set<String> compareItems = positionTable.get(comparePosition);
				if (compareItems.size() != firstItems.size()) {
					different = true;
					resultText.append("different number of components for panel ").append(comparePosition).append("\n");
					// different is now true, so the outer loop stops after this report.
					continue;
				}
				
				Iterator<String> posEnum = firstItems.iterator();
				// With equal sizes, finding every reference item in the other set proves the two
				// sets are equal.
				while(posEnum.hasNext() && !different){
					String string = posEnum.next();
					if (compareItems.contains(string) == false) {
						different = true;
						resultText.append("component ").append(string)
							.append(" for panel ").append(comparePosition)
							.append(" is different in first panel\n");
					}
				}
			}
		}
		
		return different;
	}
}
