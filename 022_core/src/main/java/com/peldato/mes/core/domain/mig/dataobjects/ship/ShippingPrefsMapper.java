/*
 * Flattens a ShippingPref into public fields tagged with the same ImsApiKey keys, so this class
 * can serve as a key mapper factory. It declares four object keys, and each one pairs one of the
 * constants SERIAL to WORKORDER with a numeric id and ImsApiVersion.V7_11. For any key it is asked
 * about, it returns this same class as the mapper.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

public class ShippingPrefsMapper implements ImsApiKeyMapperFactory {

	private static final long serialVersionUID = -3903938375018393252L;
	
	/**
	 * Indices 0 to 3, used as the first argument of each object key below.
	 */
	public static final int SERIAL = 0;
	public static final int LOT = 1;
	public static final int PART = 2;
	public static final int WORKORDER = 3;


	static final ImsApiObjectKey[] OBJECT_KEYS = new ImsApiObjectKey[] { new ImsApiObjectKey(SERIAL, 88141, ImsApiVersion.V7_11), new ImsApiObjectKey(LOT, 88142, ImsApiVersion.V7_11), new ImsApiObjectKey(PART, 88143, ImsApiVersion.V7_11), new ImsApiObjectKey(WORKORDER, 88144, ImsApiVersion.V7_11) };

	@Override
	public ImsApiObjectKey[] getObjectKeys() {
		// Returns the shared static array itself, so changing an element changes it for every
		// caller.
		return OBJECT_KEYS;
	}
	@Override
	public Class<? extends ShippingPrefsMapper> getKeyMapper(Object key) {
		return ShippingPrefsMapper.class;
	}
	
	@KeyParameter(key = ImsApiKey.PART_MASTER_NUMBER)
	public String partMasterNumber;
	@KeyParameter(key = ImsApiKey.PART_MASTER_DESC)
	public String partMasterDesc;
	@KeyParameter(key = ImsApiKey.PART_SLAVE_NUMBER)
	public String partSlaveNumber;
	@KeyParameter(key = ImsApiKey.PART_SLAVE_DESC)
	public String partSlaveDesc;
	/**
	 * These use wrapper types, so a mapper built by the no-argument constructor leaves them null
	 * rather than 0.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY)
	public Double quantity;
	@KeyParameter(key = ImsApiKey.CHECK_MODE)
	public Integer checkMode;
	@KeyParameter(key = ImsApiKey.PACK_NO)
	public String packNo;
	@KeyParameter(key = ImsApiKey.PACK_SPEC)
	public String packSpec;
	
	public ShippingPrefsMapper() {
	}
	
	/**
	 * sp must not be null, because every field is read through its getters.
	 */
	public ShippingPrefsMapper(ShippingPref sp) {
		partMasterNumber = sp.getMasterArtikel();
		partMasterDesc = sp.getMasterArtBez();
		partSlaveNumber= sp.getChildArtikel();
		partSlaveDesc = sp.getChildArtBez();

		quantity = sp.getChildRefMenge();
		checkMode = sp.getRefCheckMode().getFlag();
		packNo = sp.getRefPackNo();
		packSpec = sp.getPackSpec();
	}
}
