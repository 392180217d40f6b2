package com.peldato.mes.datainterface;

/**
 * Container class for checksum of the configuration bundle.
 * The stored checksum has the form "jarChecksum-resourceChecksum".
 * If one of the resources is changed the new checksum is calculated and
 * the changed flag for that part is set.
 */
public class ConfigChecksum {
	/**
	 * Current value of the checksum for the jar file as hex string
	 */
	private String jarChecksum = "000000";
	/**
	 * current value of the checksum for the resource bundle as hex string
	 */
	private String resourceChecksum = "000000";
	
	/**
	 * flag if the jar checksum is changed
	 */
	private boolean jarChecksumChanged;
	/**
	 * flag if the resource checksum is changed
	 */
	private boolean resourceChecksumChanged;
	public static final String DEFAULT = "000000-000000";
	
	/**
	 * splits the stored checksum in the two checksum parts
	 * @param checksum stored checksum, jar part and resource part separated by "-"
	 */
	public void setChecksum(String checksum) {
		// Only the first "-" splits the value. Without a "-" the whole value is the jar part, and
		// the resource part keeps its current value.
		if (checksum.contains("-")){
			this.jarChecksum = checksum.substring(0,checksum.indexOf("-"));
			this.resourceChecksum = checksum.substring(checksum.indexOf("-") + 1, checksum.length());
		} else {
			this.jarChecksum = checksum;
		}
	}
	
	/**
	 * set the new calculated checksum for the jar and store it
	 * @param checksum calculated jar checksum
	 */
	public void setJarChecksum(String checksum) {
		// The flag is set only on a real difference, so an unchanged part is not uploaded again.
		if (checksum.equals(jarChecksum)) {
			return;
		}
		// The flags are never reset, so once one is set it stays set for the life of this
		// instance.
		jarChecksumChanged = true;
		this.jarChecksum = checksum;
	}

	/**
	 * set the new calculated checksum for the resources and store it
	 * @param checksum calculated resource checksum
	 */
	public void setResourceChecksum(String checksum) {
		if (checksum.equals(resourceChecksum)) {
			return;
		}
		resourceChecksumChanged = true;
		this.resourceChecksum = checksum;
	}

	/**
	 * get the complete store checksum
	 * @return jar checksum and resource checksum separated by "-"
	 */
	public String getChecksum() {
		return jarChecksum + "-" + resourceChecksum;
	}

	/**
	 * evaluates if any of the values are changed and needs an update
	 * @return true if changed
	 */
	public boolean checksumChanged() {
		return jarChecksumChanged || resourceChecksumChanged;
	}

	/**
	 * evaluates if jar values are changed and needs an update
	 * @return true if changed
	 */
	public boolean isJarChecksumChanged() {
		return jarChecksumChanged;
	}

	/**
	 * evaluates if resource values are changed and needs an update
	 * @return true if changed
	 */
	public boolean isResourceChecksumChanged() {
		return resourceChecksumChanged;
	}
	
}
