/*
 * One used-BOM entry with block number, part number and reference, read from a tab-separated line
 * and written back through MessageTool. The getters return "" for unset fields.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class UsedBom {
	private String blockNo;
	private String partNo;
	private String reference;
	
	public UsedBom() {
	}
	
	public String getBlockNo() {
		if(blockNo == null) {
			return "";
		} else {
			return blockNo;
		}
	}
	public String getPartNo() {
		if(partNo == null) {
			return "";
		} else {
			return partNo;
		}
	}
	public String getReference() {
		if(reference == null) {
			return "";
		} else {
			return reference;
		}
	}
	
	public void setString(String usedBom) throws Exception {
		String[] items = usedBom.split(String.valueOf('\t'));
		
		// Three fields are block, part and reference; two are part and reference, with blockNo
		// left unset so getBlockNo gives "". E.g. "P1\tR5" sets partNo P1 and reference R5; any
		// other count throws.
		if(items.length == 3) {
			this.setBlockNo(MessageTool.getValue("blockNo", items, 0));
			this.setPartNo(MessageTool.getValue("partNo", items, 1));
			this.setReference(MessageTool.getValue("reference", items, 2));
		} else if(items.length == 2) {
			this.setPartNo(MessageTool.getValue("partNo", items, 0));
			this.setReference(MessageTool.getValue("reference", items, 1));
		} else {
			throw new Exception("invalid number of arguments for UsedBom");
		}
	}
	
	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	public void setBlockNo(String blockNo) {
		this.blockNo = blockNo;
	}
	
	/**
	 * All three fields are written, blockNo included even when empty, whatever acknowledge is.
	 */
	public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
		StringBuffer stb = new StringBuffer();
		
		MessageTool.append(stb, "blockNo", this.getBlockNo(), humanReadable);
		MessageTool.append(stb, "partNo", this.getPartNo(), humanReadable);
		MessageTool.append(stb, "reference", this.getReference(), humanReadable);
		
		return stb;
	}
	
}
