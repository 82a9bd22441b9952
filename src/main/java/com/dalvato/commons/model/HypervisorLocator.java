/*
 * Holds where a hypervisor can be reached: its own ip, hostname and port, optional manager and
 * agent addresses and ports, and a type string. Ports are nullable Integers, so unset ones stay
 * null rather than 0. Jackson writes the properties in alphabetical order. Equality and hashing
 * use the seven address and port fields only; type takes no part in either, and ConnectionData
 * adds it back in its own equals.
 */
package com.dalvato.commons.model;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.common.base.Objects;

@JsonPropertyOrder(alphabetic = true)
public class HypervisorLocator
{

    /**
     * The target hypervisor's location.
     */
    protected String ip;

    protected String hostname;

    protected Integer port;

    /**
     * Used on VMware as the server.
     */
    protected String managerIp;

    protected Integer managerPort;

    /**
     * Ip to access an agent on the hypervisor.
     */
    protected String agentIp;

    protected Integer agentPort;

    /**
     * The {@link HypervisorType}.
     */
    protected String type;

    public HypervisorLocator()
    {
        super();
    }

    /**
     * Sets all eight fields in one call; the ConnectionData copy constructors pass another
     * object's locator fields straight through here.
     */
    public HypervisorLocator(final String ip, final String hostname, final Integer port, final String managerIp,
        final Integer managerPort, final String agentIp, final Integer agentPort, final String type)
    {
        super();
        this.ip = ip;
        this.hostname = hostname;
        this.port = port;
        this.managerIp = managerIp;
        this.managerPort = managerPort;
        this.agentIp = agentIp;
        this.agentPort = agentPort;
        this.type = type;
    }

    public String getIp()
    {
        return ip;
    }

    public void setIp(final String ip)
    {
        this.ip = ip;
    }

    public String getHostname()
    {
        return hostname;
    }

    public void setHostname(final String hostname)
    {
        this.hostname = hostname;
    }

    public Integer getPort()
    {
        return port;
    }

    public void setPort(final Integer port)
    {
        this.port = port;
    }

    public String getManagerIp()
    {
        return managerIp;
    }

    public void setManagerIp(final String managerIp)
    {
        this.managerIp = managerIp;
    }

    public Integer getManagerPort()
    {
        return managerPort;
    }

    public void setManagerPort(final Integer managerPort)
    {
        this.managerPort = managerPort;
    }

    public String getAgentIp()
    {
        return agentIp;
    }

    public void setAgentIp(final String agentIp)
    {
        this.agentIp = agentIp;
    }

    public Integer getAgentPort()
    {
        return agentPort;
    }

    public void setAgentPort(final Integer agentPort)
    {
        this.agentPort = agentPort;
    }

    public String getType()
    {
        return type;
    }

    public void setType(final String type)
    {
        this.type = type;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        // Exact class match: a subclass instance never equals a base instance, even when every
        // field is the same.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final HypervisorLocator other = (HypervisorLocator) obj;
        // Objects.equal treats two nulls as equal, so two locators with all fields unset are
        // equal.
        return Objects.equal(this.ip, other.ip) && Objects.equal(this.hostname, other.hostname)
            && Objects.equal(this.port, other.port) && Objects.equal(this.managerIp, other.managerIp)
            && Objects.equal(this.managerPort, other.managerPort) && Objects.equal(this.agentIp, other.agentIp)
            && Objects.equal(this.agentPort, other.agentPort);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same seven fields that equals compares, keeping the two consistent.
        return Objects.hashCode(ip, hostname, port, managerIp, managerPort, agentIp, agentPort);
    }

    @Override
    public String toString()
    {
        return "HypervisorLocator [" + (ip != null ? "ip=" + ip + ", " : "")
            + (hostname != null ? "hostname=" + hostname + ", " : "") + (port != null ? "port=" + port + ", " : "")
            + (managerIp != null ? "managerIp=" + managerIp + ", " : "")
            + (managerPort != null ? "managerPort=" + managerPort + ", " : "")
            + (agentIp != null ? "agentIp=" + agentIp + ", " : "")
            + (agentPort != null ? "agentPort=" + agentPort + ", " : "") + (type != null ? "type=" + type : "") + "]";
    }

}
