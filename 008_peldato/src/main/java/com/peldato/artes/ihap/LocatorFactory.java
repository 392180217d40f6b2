/*
 * Holds one process-wide IhapLocator, created by reflection from a class named in a system
 * property and initialized with a ClusterNodesManager that keeps cluster nodes in a temp file.
 * getLocator creates it lazily and replaces it whenever it reports itself not initialized.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ArtesRuntimeException;
import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.nodes.ClusterNodesManager;
import com.peldato.artes.ihap.nodes.ILocalNodesFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.zip.Adler32;

/**
 * Access class to get hold of references to a remote interface during runtime.
 * <p/>
 * Creates the locator implementation via reflection.
 */
public class LocatorFactory {

	protected static ILocalNodesFile localNodesFile;
	protected static IhapLocator locator;
	private static File nodesFile;

	protected LocatorFactory() {}

	/**
	 * Most important method to access locator.
	 */
	public static IhapLocator getLocator() {
		synchronized (LocatorFactory.class) {
			// A locator that lost its initialized state is replaced by a new instance, not
			// re-initialized.
			if (locator == null || !locator.isInitialized()) {
				locator = createLocator();
			}
		}
		return locator;
	}

	public static boolean isLocatorInitialized() {
		return (locator != null) && locator.isInitialized();
	}

	/**
	 * Creates a locator if required using reflection.
	 */
	@SuppressWarnings("unchecked")
	static IhapLocator createLocator() {
		IhapLocator result = null;
		// The named class needs a no-argument constructor, possibly non-public, and must extend
		// AbstractLocator, since the instance is cast and initialized as one; any failure is
		// wrapped in ArtesRuntimeException.
		String locatorClassname = System.getProperty("itac.artes.ihap.locator.classname", "com.peldato.artes.ihap.IhapLocatorImpl");
		try {
			if (localNodesFile == null) {
				localNodesFile = new LocalNodesFile();
			}
			Class clazz = Class.forName(locatorClassname);
			Constructor constr = clazz.getDeclaredConstructor();
			constr.setAccessible(true);
			result = (AbstractLocator) constr.newInstance();
			((AbstractLocator)result).init(new ClusterNodesManager(localNodesFile));
		} catch (Exception ex) {
			throw new ArtesRuntimeException("Unable to create IhapLocator", ex);
		}
		return result;
	}

	protected static class LocalNodesFile implements ILocalNodesFile {

		public PrintWriter getNodeWriter() throws IOException {
			// Missing parent directories are created first; FileWriter then replaces any earlier
			// file content.
			if (!getNodesFile().getParentFile().exists()) {
				getNodesFile().getParentFile().mkdirs();
			}
			return new PrintWriter(new BufferedWriter(new FileWriter(getNodesFile())));
		}

		public BufferedReader getNodesReader() throws IOException {
			return new BufferedReader(new FileReader(nodesFile));
		}

		public boolean exists() {
			return getNodesFile().exists();
		}

		public String getPath() {
			return getNodesFile().getAbsolutePath();
		}

	}

	protected static File getNodesFile() {
		if (nodesFile == null) {
			// File name contains a checksum of the default cluster node URLs
			StringBuilder sb = new StringBuilder();
			for (URL url : ArtesSettings.getDefaultClusterNodeURLs()) {
				sb.append(url.toString());
			}
			Adler32 adler = new Adler32();
			adler.update(sb.toString().getBytes());
			// Width 8 pads with spaces, not zeros: a checksum of 0x1a2b3c gives "  1a2b3c". A
			// different list of default URLs thus gets its own file.
			String hexHash = String.format("%8x", adler.getValue());
			nodesFile = new File(ArtesSettings.getTempDir(), ".nodes_" + ArtesSettings.getAppId() + "_" + hexHash);
		}
		return nodesFile;
	}
}
