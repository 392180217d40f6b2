package com.peldato.util.platform;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * IP address helpers: telling address literals from host names, and network addresses (CIDR) of
 * addresses and of this machine's interfaces.
 */
public final class ItacIPUtils {

	private static final Pattern IPV4 = Pattern.compile("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");

	private static final Pattern IPV6_CHARS = Pattern.compile("[0-9a-fA-F:][0-9a-fA-F:.]*(%[0-9a-zA-Z_.-]+)?");

	private ItacIPUtils() {
	}

	/** Whether aText is an IPv4 or IPv6 address literal (not a host name); resolves no name. */
	public static boolean isIpAddressString(String aText) {
		return isIPv4Address(aText) || isIPv6Address(aText);
	}

	/** Whether aText is an IPv4 address literal in dotted decimal form. */
	public static boolean isIPv4Address(String aText) {
		return aText != null && IPV4.matcher(aText).matches();
	}

	/** Whether aText is an IPv6 address literal; resolves no name. */
	public static boolean isIPv6Address(String aText) {
		if (aText == null || aText.indexOf(':') < 0 || !IPV6_CHARS.matcher(aText).matches()) {
			return false;
		}
		try {
			// a text with ':' is parsed as a literal, never looked up
			InetAddress.getByName(aText);
			return true;
		} catch (UnknownHostException e) {
			return false;
		}
	}

	/**
	 * The network address of anAddress with the first aPrefix bits kept (e.g. 192.168.10.7 and 24 give
	 * 192.168.10.0); an IPv4 address in IPv6 form gives an IPv4 result.
	 * 
	 * @return the network address as text, or null if aPrefix doesn't fit the address
	 */
	public static String calculateNetworkAddress(InetAddress anAddress, short aPrefix) {
		byte[] bytes = anAddress.getAddress();
		if (aPrefix < 0 || aPrefix > bytes.length * 8) {
			LogHandler.log(LogLevel.WARN, "ItacIPUtils.calculateNetworkAddress: prefix " + aPrefix + " does not fit " + anAddress);
			return null;
		}
		for (int i = 0; i < bytes.length; i++) {
			int keep = Math.max(0, Math.min(8, aPrefix - i * 8));
			bytes[i] &= (byte) (0xFF << (8 - keep));
		}
		try {
			return InetAddress.getByAddress(bytes).getHostAddress();
		} catch (UnknownHostException e) {
			return null;
		}
	}

	/**
	 * The networks this machine is in: network address (as calculateNetworkAddress gives it) to the
	 * local address in it, for every address of every interface that is up.
	 */
	public static Map<String, String> getAllLocalNetworkAddresses() {
		Map<String, String> result = new HashMap<String, String>();
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!networkInterface.isUp()) {
					continue;
				}
				for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
					InetAddress address = interfaceAddress.getAddress();
					String network = calculateNetworkAddress(address, interfaceAddress.getNetworkPrefixLength());
					if (network != null) {
						String local = address.getHostAddress();
						if (address instanceof Inet6Address && local.indexOf('%') > 0) {
							local = local.substring(0, local.indexOf('%'));
						}
						result.put(network, local);
					}
				}
			}
		} catch (SocketException e) {
			LogHandler.log(LogLevel.WARN, "ItacIPUtils.getAllLocalNetworkAddresses: cannot list the network interfaces", e);
		}
		return result;
	}
}
