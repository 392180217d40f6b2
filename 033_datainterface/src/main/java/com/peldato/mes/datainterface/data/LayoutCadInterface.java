/*
 * Names the layout CAD formats that can be selected, with a lookup by constant name that ignores
 * case.
 */
package com.peldato.mes.datainterface.data;

public enum LayoutCadInterface {

	AccelEda, Ariadne, CadenceAllegroAPD, CadesG, CadStar, CadStarCadif, CLINKAssemblyFile,
	ComputerVision, CR3000, CR5000, Dazix, EeDesigner, FABMaster, GenCAD, GenCAM, Integra, Intergraph,
	IPL, List, Mentor, MentorCCZ, MentorPADS, ODB, Pads2000, PadsPerform, 
	Pantheon, PCAD, Prisma, Protel, SciCards, TopCad,
	UltiBoard, Valid, VCad, Visula, Visula2000, Vutrax;

    /**
     * Walks the constants in declaration order and returns the first whose name equals sValue
     * ignoring case, so "genCad" yields GenCAD; it returns null on no match, and also for null
     * input, since equalsIgnoreCase(null) is false.
     */
    public static LayoutCadInterface get(String sValue) {
    	for (LayoutCadInterface item : LayoutCadInterface.values()) {
			if (item.name().equalsIgnoreCase(sValue)) {
				return item;
			}
		}
    	return null;
    }
}
