package com.peldato.mes.datainterface.db.ftraxdb;

import com.peldato.mes.datainterface.data.Machine;

import java.util.ArrayList;
import java.util.List;

public class MachineList extends ArrayList<Machine>{

	private static final long serialVersionUID = -8550061275329610360L;


	/**
	 * check defined the machine as dual machine
	 * @param mcId Machine id
	 * @return true is dual
	 */
	public boolean isDualLine(int mcId){
		// Returns true as soon as any entry with this id is dual lane, so duplicate ids with mixed
		// flags count as dual.
		for(Machine lrd:this){
			if(lrd.getMachineId() == mcId){
				if(lrd.isDualLane()){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Returns a new list holding the same machines, so adding to or removing from it leaves this
	 * list unchanged.
	 */
	public List<Machine> getList(){
		List<Machine> ret = new ArrayList<Machine>();
		ret.addAll(this);
		return ret;
	}
}
