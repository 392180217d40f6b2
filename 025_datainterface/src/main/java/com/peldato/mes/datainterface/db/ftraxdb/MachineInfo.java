/*
 * Holds read state for one machine: its id, lane, module number, last read time, a last-read
 * property string, and a flag tied to the module number. clone copies all six fields into a new
 * instance.
 */
package com.peldato.mes.datainterface.db.ftraxdb;

public class MachineInfo {

	private int maschineId = 0;
	private int lane = 0;
	private int modulNo=0;
	private boolean readLastModuleNo = true;
	
	private long lastRead = 0;
	private String lastReadPropertie ="";
	
	public long getLastRead() {
		return lastRead;
	}
	public void setLastRead(long lastRead) {
		this.lastRead = lastRead;
	}
	public int getMaschineId() {
		return maschineId;
	}
	public void setMaschineId(int maschineId) {
		this.maschineId = maschineId;
	}
	public int getModulNo() {
		return modulNo;
	}
	public void setModulNo(int modulNo) {
		this.modulNo = modulNo;
	}
	
	public int getLane() {
		return lane;
	}
	public void setLane(int lane) {
		this.lane = lane;
	}
	
	@Override
	public MachineInfo clone(){
		MachineInfo info = new MachineInfo();
		info.setLane(this.getLane());
		info.setLastRead(this.getLastRead());
		info.setMaschineId(this.getMaschineId());
		info.setModulNo(this.getModulNo());
		info.setLastReadPropertie(this.getLastReadPropertie());
		info.readLastModuleNo = this.isReadLastModuleNo();
		return info;
	}
	public String getLastReadPropertie() {
		return lastReadPropertie;
	}
	public void setLastReadPropertie(String lastReadPropertie) {
		this.lastReadPropertie = lastReadPropertie;
	}

	public boolean isReadLastModuleNo(){
		return readLastModuleNo;
	}
	
	/**
	 * Recomputes the flag from the current module number, so it is true only when that number is
	 * -1; call it after setModulNo. A new instance starts with the flag true while the module
	 * number is still 0.
	 */
	public void setReadLastModuleNo(){
		this.readLastModuleNo = getModulNo()==-1;
	}
}
