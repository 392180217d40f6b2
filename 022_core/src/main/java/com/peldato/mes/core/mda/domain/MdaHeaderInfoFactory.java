package com.peldato.mes.core.mda.domain;

public interface MdaHeaderInfoFactory {

	/**
	 * Supplies a new MdaHeaderInfo for callers to fill through add.
	 */
	public MdaHeaderInfo createHeaderInfo();
}
