/*
 * Holds one request's two addresses plus the settings the fallback logic reads: degrade ability,
 * degrade type, protocol, and two timeouts. targetUrl maps the degrade type to one of the
 * addresses. The type has no default, so calling targetUrl before setDegradeType throws a
 * NullPointerException from the switch.
 */
package app.net.fallback;

/** A request with its primary (IPv6) address and the address it falls back to. */
public class HttpRequest {
    public enum HttpProtocol { HTTP, HTTPS }

    public enum DegradeAbility { NORMAL, FIX, SINGLE, INTERRUPT_IO }

    public enum DegradeType {
        NEVER_GRADE, FIRST_NONDEGRADE, FIX_NONDEGRADE,
        DEGRADE_ONLY, DEGRADE_BYERROR, FIX_DEGRADE_ONLY, FIX_DEGRADE_BYERROR
    }

    private final String url;
    private final String ipv6Url;
    private String ipDnsName;
    private DegradeAbility degradeAbility = DegradeAbility.NORMAL;
    /**
     * This defaults to 5000 ms. It is separate from realMaxTimeout, which is the value HttpEngine
     * applies.
     */
    private int connectionTimeout = 5000;
    private HttpProtocol httpProtocol;
    private DegradeType degradeType;
    private int realMaxTimeout;

    public HttpRequest(String url, String ipv6Url) {
        this.url = url;
        this.ipv6Url = ipv6Url;
    }

    public String getURL() { return url; }
    public String getIPV6URL() { return ipv6Url; }
    public String getIPDNSName() { return ipDnsName; }
    public void setIPDNSName(String name) { ipDnsName = name; }
    public DegradeAbility getDegradeAbility() { return degradeAbility; }
    public void setDegradeAbility(DegradeAbility ability) { degradeAbility = ability; }
    public int getConntectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int timeout) { connectionTimeout = timeout; }
    /**
     * This is decided from the url prefix alone, not from httpProtocol. The check is
     * case-sensitive, and a null url reads false.
     */
    public boolean isHttps() { return url != null && url.startsWith("https"); }
    public void setHttpProtocol(HttpProtocol protocol) { httpProtocol = protocol; }
    public DegradeType getDegradeType() { return degradeType; }
    public void setDegradeType(DegradeType type) { degradeType = type; }
    public int getReal_max_timeout() { return realMaxTimeout; }
    public void setReal_max_timeout(int timeout) { realMaxTimeout = timeout; }

    /** The first tries go to the IPv6 address, the degraded ones to the plain address. */
    public String targetUrl() {
        // For example, NEVER_GRADE, FIRST_NONDEGRADE and FIX_NONDEGRADE return ipv6Url. Every
        // other value, such as DEGRADE_BYERROR or FIX_DEGRADE_ONLY, returns url.
        switch (degradeType) {
            case NEVER_GRADE:
            case FIRST_NONDEGRADE:
            case FIX_NONDEGRADE:
                return ipv6Url;
            default:
                return url;
        }
    }
}
