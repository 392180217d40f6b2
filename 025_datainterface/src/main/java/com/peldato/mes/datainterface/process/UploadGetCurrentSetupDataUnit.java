/*
 * Upload unit holding a lazily created list of material bins and a set of possible stations.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Station;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UploadGetCurrentSetupDataUnit extends BasicUploadUnit {

	private List<String> materialBinList;
	private Set<Station> possibleStations;
	
	
	public void addMaterialBin(String materialBin){
		getMaterialBinList().add(materialBin);
	}
	
	public List<String> getMaterialBinList() {
		// Creates the list on first access, so addMaterialBin and callers never get null, whereas
		// possibleStations stays null until set.
		if(materialBinList==null) materialBinList = new ArrayList<String>();
		
		return materialBinList;
	}

	
	public void setPossibleStations(Set<Station> possibleStations) {
		this.possibleStations = possibleStations;
	}

	
	public Set<Station> getPossibleStations() {
		return possibleStations;
	}
	
}
