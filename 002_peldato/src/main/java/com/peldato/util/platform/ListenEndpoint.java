package com.peldato.util.platform;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Comparator;

/**
 * A ListenEndpoint describes on which host, port, and protocol a server listens.
 * 
 **/
public class ListenEndpoint implements Serializable {

    private static final long serialVersionUID = 8122814557350577249L;

    private final String ipAddress;

    private final short prefix;

    private final int port;

    private final boolean secure;

    private final boolean ipv6;

    private final URL url;

    /**
     * Creates a new ListenEndpoint.
     * 
     * @param ipAddress
     *            The inet address.
     * @param prefix
     *            The network prefix.
     * @param port
     *            The socket port.
     * @param secure
     *            Attribute to tag the protocol secure.
     * @throws MalformedURLException
     *             If the ip address is neither IPv4 nor IPv6 or no URL can be built.
     */
    public ListenEndpoint(String ipAddress, short prefix, int port, boolean secure) throws MalformedURLException {
        // The address family is decided here once; any string that is neither IPv4 nor IPv6 is
        // refused before a URL is built.
        if (ItacIPUtils.isIPv4Address(ipAddress)) {
            this.ipv6 = false;
        } else if (ItacIPUtils.isIPv6Address(ipAddress)) {
            this.ipv6 = true;
        } else {
            throw new MalformedURLException("It's not a valid ip address string (neither ipv4 nor ipv6).");
        }
        this.ipAddress = ipAddress;
        // The prefix is stored unchecked; it only takes effect in getNetworkAddress and in
        // equality.
        this.prefix = prefix;

        this.port = port;

        this.secure = secure;
        // The URL has an empty path so ClusterNode can resolve a context against it; java.net.URL
        // puts an IPv6 literal in brackets.
        if (secure) {
            url = new URL("https", ipAddress, port, "");
        } else {
            url = new URL("http", ipAddress, port, "");
        }
    }

    /**
     * @return the ipAddress
     */
    public final String getIpAddress() {
        return ipAddress;
    }

    /**
     * 
     * Calculates the network address of the current ip address by using the set prefix.
     * 
     * @return A calculated network address of the ip address.
     * @throws UnknownHostException
     *             If the ip address can't be resolved.
     */
    public String getNetworkAddress() throws UnknownHostException {
        // InetAddress.getByName on a literal address parses it without a lookup.
        return ItacIPUtils.calculateNetworkAddress(InetAddress.getByName(ipAddress), prefix);
    }

    /**
     * @return the port
     */
    public final int getPort() {
        return port;
    }

    /**
     * @return the prefix
     */
    public final short getPrefix() {
        return prefix;
    }

    /**
     * @return the secure
     */
    public final boolean isSecure() {
        return secure;
    }

    /**
     * @return the ipv6
     */
    public final boolean isIpv6() {
        return ipv6;
    }

    public final URL toUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (this == obj)
            return true;

        if (getClass() != obj.getClass())
            return false;

        ListenEndpoint that = (ListenEndpoint) obj;

        // Equality goes through toString, so protocol, address text, prefix and port must all
        // match; address text is compared literally, so two spellings of one IPv6 address differ.
        return this.toString().equals(that.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        if (secure) {
            sb.append("https");
        } else {
            sb.append("http");
        }
        sb.append("/");
        sb.append(ipAddress);
        sb.append("/");
        sb.append(prefix);
        sb.append("/");
        sb.append(port);

        return sb.toString();
    }

    /**
     * Helper class for ordering ListenEndpoints. The order is:
     * <ul>
     * <li>IPv4 before IPv6</li>
     * <li>unsecure endpoint before secure</li>
     * <li>ipAddress as lexical order</li>
     * <li>port ascending</li>
     * </ul>
     */
    public static class ListenEndpointComparator implements Comparator<ListenEndpoint> {

        /**
         * 
         * The special compare used by this comparer. The order is listed in class documentation.
         * 
         * @param o1
         *            The first endpoint.
         * @param o2
         *            The second endpoint.
         * 
         * @return It follows the same rules as the super class.
         * 
         * @throws NullPointerException
         *             If one of the compared listen endpoints is null.
         */
        @Override
        public int compare(ListenEndpoint o1, ListenEndpoint o2) {
            if (o1 == null || o2 == null)
                throw new NullPointerException();

            // if references are equal
            if (o1 == o2)
                return 0;

            // ipv4 before ipv6
            if (o1.isIpv6() && !o2.isIpv6()) {
                return 1;
            } else if (!o1.isIpv6() && o2.isIpv6()) {
                return -1;
            }

            // unsecure before secure
            if (o1.isSecure() && !o2.isSecure()) {
                return 1;
            } else if (!o1.isSecure() && o2.isSecure()) {
                return -1;
            }

            // Prefix is not compared, so two endpoints differing only in prefix compare as 0 while
            // equals reports them different.
            int result = 0;

            // ipAddress as lexical order

            result = o1.getIpAddress().compareTo(o2.getIpAddress());

            // port
            if (result == 0) {
                if (o1.getPort() < o2.getPort()) {
                    result = -1;
                } else if (o1.getPort() > o2.getPort()) {
                    result = 1;
                }
            }

            return result;
        }
    }

}
