/*
 * Holds one slot of a setup in public fields: setup name and state, capId, machine, slot number,
 * component, object id, feeder type, feeder name and width. All are copied straight from the
 * ten-argument constructor without checks.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class SetupStruct implements Serializable {
	private static final long serialVersionUID = 7188785044445553074L;

	/**
	 * A char here, while SetupDataInfExt keeps an Integer and SETUP_STATE uses int flags 0 and 1,
	 * so values moving between them need an explicit mapping.
	 */
	public char setupState;
	public String setupName;
	public long capId;
	public String machine;
	public int slotNr;
	public String componentNr;
	public long objectId;
	public String feederType;
	public String feederName;
	public int width;

	/**
	 * Constructor for SetupStruct
	 */
	public SetupStruct() {
	}

	/**
	 * Constructor for SetupStruct
	 * @param _setupState
	 * @param _setupName
	 * @param _capId
	 * @param _machine
	 * @param _slotNr
	 * @param _componentNr
	 * @param _objectId
	 * @param _feederType
	 * @param _feederName
	 * @param _width
	 */
	public SetupStruct(
			char _setupState,
			String _setupName,
			long _capId,
			String _machine,
			int _slotNr,
			String _componentNr,
			long _objectId,
			String _feederType,
			String _feederName,
			int _width)
	{
		setupState = _setupState;
		setupName = _setupName;
		capId = _capId;
		machine = _machine;
		slotNr = _slotNr;
		componentNr = _componentNr;
		objectId = _objectId;
		feederType = _feederType;
		feederName = _feederName;
		width = _width;
	}

}
