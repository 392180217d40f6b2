package com.peldato.mes.util.constants.bde;

/**
 * Lage-Werte
 */
public interface IWdupPos {
	/** Basisseite */
	public static final int LAGE_BS_CHAR = 0;
	/** Leadseite */
	public static final int LAGE_LS_CHAR = 1;
	/** Basis- und Leadseite */
	public static final int LAGE_BS_LS_CHAR = 2;
	/** Wendenutzen */
	public static final int LAGE_WENDENUTZEN_CHAR = 3;
}
