/*
 * Carries what is needed to reach and log in to a hypervisor: the inherited addresses and ports,
 * separate credential pairs for the hypervisor, its manager and its agent, an endpoint, a pricing
 * flag and free-form context properties. Jackson writes the properties in alphabetical order.
 * Instances are built empty, from a bare HypervisorLocator (addresses only) or as a copy of
 * another ConnectionData. Equality and hashing combine locator fields with credentials, endpoint,
 * type and pricing, while context properties take part in neither.
 */
package com.dalvato.commons.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.common.base.Objects;

import java.util.HashMap;
import java.util.Map;

@JsonPropertyOrder(alphabetic = true)
public class ConnectionData extends HypervisorLocator
{
    /**
     * The hypervisor and manager credentials.
     */
    protected String user;

    protected String password;

    protected String managerUser;

    protected String managerPassword;

    protected String agentUser;

    protected String agentPassword;

    /**
     * Required to access some implementations like VCloud,AWS,..
     */
    protected String endpoint;

    /**
     * Force trigger Pricing update.
     */
    protected boolean pricing;

    /**
     * Context properties that the hypervisor needs.
     */
    protected Map<String, String> contextProperties;

    public ConnectionData()
    {
        super();
    }

    /**
     * Sets only endpoint, user, password and type; every address, port and other credential stays
     * null and pricing stays false.
     */
    public ConnectionData(final String endpoint, final String user, final String pass, final String type)
    {
        super();
        this.endpoint = endpoint;
        this.user = user;
        this.password = pass;
        this.type = type;
    }

    /**
     * Copies the eight locator fields only; credentials, endpoint, pricing and context properties
     * stay unset even when other's runtime class is ConnectionData.
     */
    public ConnectionData(final HypervisorLocator other)
    {
        super(other.ip, other.hostname, other.port, other.managerIp, other.managerPort, other.agentIp,
            other.agentPort, other.type);
    }

    public ConnectionData(final ConnectionData other)
    {
        super(other.ip, other.hostname, other.port, other.managerIp, other.managerPort, other.agentIp,
            other.agentPort, other.type);
        this.user = other.user;
        this.password = other.password;
        this.managerUser = other.managerUser;
        this.managerPassword = other.managerPassword;
        this.agentUser = other.agentUser;
        this.agentPassword = other.agentPassword;
        this.endpoint = other.endpoint;
        this.pricing = other.pricing;
        // Going through the getter turns a null map on other into an empty one, a side effect on
        // other; the copy gets its own HashMap, so later puts on one object do not appear in the
        // other.
        this.contextProperties = new HashMap<String, String>(other.getContextProperties());
    }

    public String getUser()
    {
        return user;
    }

    public void setUser(final String user)
    {
        this.user = user;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(final String password)
    {
        this.password = password;
    }

    public String getManagerUser()
    {
        return managerUser;
    }

    public void setManagerUser(final String managerUser)
    {
        this.managerUser = managerUser;
    }

    public String getManagerPassword()
    {
        return managerPassword;
    }

    public void setManagerPassword(final String managerPassword)
    {
        this.managerPassword = managerPassword;
    }

    public String getAgentUser()
    {
        return agentUser;
    }

    public void setAgentUser(final String agentUser)
    {
        this.agentUser = agentUser;
    }

    public String getAgentPassword()
    {
        return agentPassword;
    }

    public void setAgentPassword(final String agentPassword)
    {
        this.agentPassword = agentPassword;
    }

    public String getEndpoint()
    {
        return endpoint;
    }

    public void setEndpoint(final String endpoint)
    {
        this.endpoint = endpoint;
    }

    /**
     * Creates the map lazily, so callers can always put into the result; what comes back is the
     * live field, not a copy.
     */
    public Map<String, String> getContextProperties()
    {
        if (contextProperties == null)
        {
            contextProperties = new HashMap<String, String>();
        }
        return contextProperties;
    }

    public boolean isPricing()
    {
        return pricing;
    }

    public void setPricing(final boolean isPricing)
    {
        this.pricing = isPricing;
    }

    /**
     * Stores the reference as given; passing null makes the next getContextProperties call create
     * a fresh empty map.
     */
    public void setContextProperties(final Map<String, String> contextProperties)
    {
        this.contextProperties = contextProperties;
    }

    @JsonIgnore
    public boolean hasContextProperties()
    {
        // Reads the field directly, so unlike the getter it never creates the map; null and empty
        // both give false.
        return contextProperties != null && !contextProperties.isEmpty();
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        // Exact class match, so a ConnectionData never equals a plain HypervisorLocator or a
        // subclass instance with the same fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ConnectionData other = (ConnectionData) obj;
        // super.equals covers addresses, hostname and ports; type is compared here because the
        // parent leaves it out.
        return super.equals(obj) && Objects.equal(this.user, other.user)
            && Objects.equal(this.password, other.password)
            && Objects.equal(this.managerUser, other.managerUser)
            && Objects.equal(this.managerPassword, other.managerPassword)
            && Objects.equal(this.agentUser, other.agentUser)
            && Objects.equal(this.agentPassword, other.agentPassword)
            && Objects.equal(this.endpoint, other.endpoint)
            && Objects.equal(this.type, other.type)
            && Objects.equal(this.pricing, other.pricing);
    }

    @Override
    public int hashCode()
    {
        // Hashes a subset of what equals compares (hostname is not included), so equal objects
        // still get equal hashes.
        return Objects.hashCode(ip, port, managerIp, managerPort, agentIp, agentPort, user, password, managerUser,
            managerPassword, agentUser, agentPassword, endpoint, type, pricing);
    }

    @Override
    public String toString()
    {
        // Prints only endpoint and pricing, leaving addresses and all credentials out; with
        // endpoint null and pricing true the result is ConnectionData [pricing=true].
        return "ConnectionData [" + (endpoint != null ? "endpoint=" + endpoint + ", " : "") + "pricing=" + pricing
            + "]";
    }

}
