package com.dalvato.commons.model.enumerator;

/**
 * Keys for each one of the virtual datacenter constraints.
 */
public enum ConstraintKey
{
    EXTRA_HARD_DISK(Boolean.class), // Could this template type create an extra disk?
    EXTRA_HARD_DISK_BUT_NOT_CREATE(Boolean.class, "false"), // Could this template type generate an
                                                            // extra hard disk but does not create
                                                            // it automatically? Does the user need
                                                            // it to do it manually?
    RESIZE_HARD_DISK(Boolean.class), // Could this template type resize their hard disk? Only KVM.
    MAX_VOLUME_ATTACHED(Integer.class), // Maximum number of volumes attached to a VM

    HOST_IP(String.class), // Does it support specifying an IP for the hypervisor?
    HOST_PORT(String.class), // Does it support specifying the port for the host?
    HOST_CREDENTIALS(String.class), // Does it support specifying credentials for the hypervisor?

    MANAGER_IP(String.class), // Same as above, but for the manager
    MANAGER_PORT(String.class),
    MANAGER_CREDENTIALS(String.class),

    AGENT_IP(String.class), // Idem for the agent
    AGENT_PORT(String.class),
    AGENT_CREDENTIALS(String.class),
    ENDPOINT(String.class), // Does it support specifying an endpoint to connect?
    PROVIDER_CREDENTIALS(String.class),
    ADDITIONAL_INFO_CHECK(String.class), // Is there any additional check to be done?
    VNC_SUPPORTED(Boolean.class), // Is VNC access supported?
    REMOTE_ACCESS_PORT_REQUIRED(Boolean.class, "true"), // Is a remote access port required?
    DATASTORE_DIRECTORY_EDITABLE(Boolean.class), // Is the datastore directory editable?

    DISCOVER_THROUGH_MANAGER(Boolean.class), // Do we add this machine through its manager (vCenter
                                             // instead of directly through hypervisor)?

    CORES_PER_SOCKET(Boolean.class), // Does it support configuring cores per socket? vCloud

    HOST_CPU_RATIO(Integer.class, "1"), // How much is this hypervisor oversubscribing the CPUs?

    EXTERNAL_STORAGE_NOT_SUPPORTED(Boolean.class), // Are external storage items not supported?
    EXTERNAL_STORAGE_SUPPORTED_PROTOCOLS(String.class, "ISCSI,NFS"), // Supported protocols CSV

    REPOSITORY_NOT_SUPPORTED(Boolean.class), // Are repository items not supported on this
                                             // hypervisor?
    VIRTUAL_MACHINE_MOVE_ALLOWED(Boolean.class), // Is moving a VM across virtual datacenters
                                                 // allowed?

    LOADBALANCER_ALGORITHMS_CSV(String.class), // Valid algorithm Literals

    LOADBALANCER_ROUTINGRULES_PROTOCOLS_CSV(String.class), // Valid protocol literals for any rule
    CLASSIC_LOADBALANCER_ROUTINGRULES_PROTOCOLS_CSV(String.class), // Valid protocol literals for
                                                                   // classic rule
    APPLICATION_LOADBALANCER_ROUTINGRULES_PROTOCOLS_CSV(String.class), // Valid protocol literals
                                                                       // for app rule

    LOADBALANCER_HEALTHCHECK_PROTOCOLS_CSV(String.class), // Valid protocol literals for any healthcheck
    BASIC_LOADBALANCER_HEALTHCHECK_PROTOCOLS_CSV(String.class), // Valid protocol literals for
                                                                // basic healthcheck
    STANDARD_LOADBALANCER_HEALTHCHECK_PROTOCOLS_CSV(String.class), // Valid protocol literals
                                                                   // standard healthcheck

    LOADBALANCER_ADDRESSES_REUSE(Boolean.class), // Does it allow addresses to be reused between LB?
    LOADBALANCER_ADDRESSES_LITERAL(Boolean.class, "false"), // Does it use the literal address?
    LOADBALANCER_ADDRESSES_REUSE_INTERNAL_OUTSIDE_VDC(Boolean.class, "true"), // Reuse internal ip
                                                                              // addresses outside
                                                                              // virtual datacenter
                                                                              // of the loadbalancer
    LOADBALANCER_ADDRESSES_REUSE_PUBLIC_OUTSIDE_VDC(Boolean.class, "true"), // Reuse public ip
                                                                            // addresses outside
                                                                            // virtual datacenter
                                                                            // of the loadbalancer
    LOADBALANCER_ADDRESSES_TYPE(String.class), // What type of addresses can I use? (INTERNAL,
                                               // PUBLIC)

    LOADBALANCER_TYPES_CSV(String.class), // What load balancer types are allowed (classic, etc)

    LOADBALANCER_FIREWALL_SUPPORTED(Boolean.class), // Does the LB support firewall resources

    LOADBALANCER_ALLOWS_MULTIPLE_SUBNETS(Boolean.class, "true"), // Create LB in multiple subnets
                                                                 // allowed?
    LOADBALANCER_ALLOWS_MULTIPLE_ROUTINGRULES(Boolean.class, "true"), // Can have multiple rules
                                                                      // each loadbalancer
    LOADBALANCER_ALLOWS_MULTIPLE_HEALTHCHECKS(Boolean.class), // Can have multiple healthchecks
                                                              // each loadbalancer
    LOADBALANCER_REQUIRE_HEALTHCHECKS(Boolean.class), // Require at least one healthcheck to create

    LOADBALANCER_SUBNETS_TYPE(String.class, "PRIVATE"), // Which subnets can I use for creating a
                                                        // LB? (IaaS, etc)

    LOADBALANCER_REQUIRES_VDC(Boolean.class, "true"), // Does the LB need a virtual DC to deploy?
    LOAD_BALANCER_NAME_REGEX(String.class), // Does the LB need to validate a regex for the name

    /*
     * TARGET GROUP CONSTRAINTS
     */
    TARGET_GROUP_PROTOCOLS_CSV(String.class), // Valid protocol literals for target groups
    TARGET_GROUP_PROTOCOLS_WITH_VERSION_SUPPORT_CSV(String.class), // Those that support selecting
                                                                   // the version
    TARGET_GROUP_PROTOCOLS_WITH_ALGORITHM_SUPPORT_CSV(String.class), // Those that support
                                                                     // selecting the algorithm
    TARGET_GROUP_PROTOCOL_VERSIONS_CSV(String.class), // Valid implementations of the TG protocols
    TARGET_GROUP_HEALTH_CHECK_PROTOCOL_CSV(String.class), // Valid protocols for TG health check
    TARGET_GROUP_HEALTH_CHECK_PROTOCOLS_WITH_PATH_SUPPORT_CSV(String.class), // Those that support
                                                                             // a HealthCheck to
                                                                             // have a path

    TARGET_GROUP_ALGORITHMS_CSV(String.class), // Valid algorithm Literals

    /*
     * ROUTING RULE CONSTRAINTS
     */
    ROUTING_RULE_ACTION_REDIRECT_RESPONSE_CODE_CSV(String.class), // Which redirect status codes
                                                                  // (301,307) are supported
    ROUTING_RULE_ACTION_FIXED_RESPONSE_CONTENT_TYPE_CSV(String.class), // Valid contentTypes for a
                                                                       // routing rule
    CONDITIONAL_ACTION_MAX_FORWARD_TARGET_PER_ACTION(Integer.class), // If used we will limit every
                                                                     // action count of targets
    CONDITIONAL_ACTION_MAX_CONDITIONS(Integer.class), // How many conditions can in total exist for
                                                      // one rule?
    FLOATING_IP_TYPE_CSV(String.class), // Valid DtoFloatingIp.TypeLiterals

    FIREWALL_RULE_FORCE_SAME_PORT(Boolean.class), // Does the FW rule enforce the same port (for
                                                  // OpenStack etc)

    FIREWALL_TO_FIREWALL_SUPPORTED(Boolean.class, "true"), // Do FirewallRules support Firewalls
                                                           // sources

    FIREWALL_RULE_MULTIPLE_PORT_RANGES(Boolean.class, "false"), // Allow firewall rules to have
                                                                // multiple port ranges on each
                                                                // rule

    DVD_SUPPORTED(Boolean.class), // Is hot reconfigure of dvds supported?

    HOT_RECONFIGURE_ADD_CPU(Boolean.class), // Is hot reconfigure of add CPU supported?
    HOT_RECONFIGURE_ADD_RAM(Boolean.class), // Is hot reconfigure of add RAM supported?
    HOT_RECONFIGURE_DISKS(Boolean.class), // Is hot reconfigure of disks supported? (VEPA Adapters)
    HOT_RECONFIGURE_NICS(Boolean.class), // Is hot reconfigure of nics supported? (VEPA Adapters)
    HOT_RECONFIGURE_REMOTE_ACCESS(Boolean.class), // Is hot reconfigure to change vnc port
                                                  // supported?
    RECONFIGURE_REORDER_NICS(Boolean.class, "true"), // Is reordering nics during reconfigure
                                                     // supported?
    MANAGE_VLAN_TAGS(Boolean.class), // Support for configure VLAN TAGS on each NIC
    MANAGE_STATIC_ROUTES(Boolean.class, "true"), // Is managing static routes supported?

    HOT_RECONFIGURE_BACKUP_POLICIES(Boolean.class), // Is it allowed to change backup policies on
                                                    // other virtual machine state than Started or
                                                    // Stopped (Existing or Registered on V2V)?

    RESTORE_VM_IN_POWER_ON(Boolean.class), // Is it allowed to restore on a VM on power ON?
    RESTORE_VM_WHEN_NOT_ALLOCATED(Boolean.class), // Is it allowed to restore a VM without doing an
                                                  // allocate on Power ON?

    CAN_IMMEDIATELY_IDENTIFY_RESULTS(Boolean.class, "true"), // Are backups able to immediately
                                                             // identify the results (success or
                                                             // failure)
    ALLOW_CONFIG_BACKUP_AT_DEPLOY(Boolean.class, "true"), // Is hypervisor supporting config backup
                                                          // as part of Create backup method
    BACKUP_NOW_INTERPRET_REPLICATION(Boolean.class, "true"), // Do we interpret the backupNow
                                                             // parameter as replication. This
                                                             // really depends on the storage: so if
                                                             // autoReplication is possible at the
                                                             // storage, we do not need to
                                                             // implement anything: the backup
                                                             // triggers the replication
    BACKUP_REMOVE_NOT_RETURNED_RESTORES_BY_PROVIDERID_PREFIX(String.class), // Some backups might
                                                                            // keep providerID of
                                                                            // restore points after
                                                                            // a restore. So we
                                                                            // should update our
                                                                            // restore points.

    SCSI_CONTROLLER_TYPES_CSV(String.class), // What SCSI controllers this hypervisor allows: LSI,
                                             // etc

    DATACENTER_NAME_REQUIRED(Boolean.class), // Is it allowed to set a custom prefix for generating
                                             // datacenter names?
    VIRTUALMACHINE_USE_DEFAULT_FIREWALL(String.class), // What is the default firewall resource id
                                                       // or name to be used when no firewall is set
                                                       // to a new (or recreated) nic?
    VIRTUAL_MACHINE_ALLOWS_MULTIPLE_FIREWALLS(Boolean.class, "true"), // Is the hypervisor
                                                                     // supporting more than one
                                                                     // Firewall per virtual
                                                                     // machine?
    VIRTUAL_MACHINE_ZONE_REQUIRED(Boolean.class, "false"), // Is the hypervisor requiring a zoneId
                                                           // on virtual machine creation?
    VIRTUAL_MACHINE_NAME_EDIT_ALLOWED(Boolean.class, "true"), // Is the hypervisor allowing to
                                                              // update an existing VM name?
    VIRTUAL_MACHINE_AVAILABILITY_SET_EDIT_ALLOWED(Boolean.class, "false"), // Is the hypervisor
                                                                           // allowing to change the
                                                                           // availability set for
                                                                           // an existing VM?
    VIRTUAL_MACHINE_NAME_REGEX_OTHERS(String.class), // Does the hypervisor require a name regex
                                                     // for name validation for other OS?
    VIRTUAL_MACHINE_NAME_REGEX_WINDOWS(String.class), // Does the hypervisor require a name regex
                                                      // for name validation for Windows OS?

    FIREWALL_PER_NETWORK(Boolean.class, "true"), // Are firewalls defined per network?
    VIRTUALDATACENTER_REQUIRES_NAT(Boolean.class, "false"), // Does a VDC require NAT
    NAT_RULE_PROTOCOLS_CSV(String.class, ""), // Valid protocol literals for any NAT rule
    NAT_SUPPORTED_IP_TYPES_CSV(String.class, ""), // Valid IP Literals for any NAT rule
    NAT_BANDWIDTH_PEAK_LIMIT_SUPPORTED(Boolean.class, "true"), // Is a bandwidth peak limit
                                                               // supported?
    DHCP_REQUIRES_IP(Boolean.class, "false"), // Is an IP needed to create a DHCP service
    DHCP_CONFIGURE_GATEWAY_ALL_NICS(Boolean.class, "false"), // Does the DHCP configure the nic
                                                             // gateway for all nics
    VPN_AUTO_GENERATED_ENDPOINT_ADDRESS(Boolean.class, "false"), // When creating a VPN service the
                                                                 // endpoint address may be
                                                                 // non-configurable (i.e
                                                                 // configured internally or
                                                                 // autoassigned)
    VPN_ADVERTISE_INDIVIDUAL_NETWORKS(Boolean.class, "false"), // When creating a VPN service when
                                                               // you want to advertise internal
                                                               // individual networks (in AzureVPN
                                                               // peer networks can be assigned to
                                                               // one or multiple networks)
    VPN_SUPPORTED_IPSEC_ENCRYPTION_ALGORITHMS_CSV(String.class, ""), // Valid IPsecAuthAlgorithms
                                                                     // for a policy
    VPN_SUPPORTED_IPSEC_DH_GROUP_CSV(String.class, ""), // Valid DiffieHelmanOptions for a policy
    VPN_SUPPORTED_IPSEC_AUTHENTICATION_CSV(String.class, ""), // Valid AuthenticationAlgorithms for
                                                              // a policy

    VPN_ENABLE_PERFECT_FORWARD_SECRECY(String.class, ConstraintKey.EnablePFS.TRUE.name()
        .toLowerCase()), // Enables perfect forward secrecy by default: true, false, or user
                         // specifiable

    VPN_UPDATE_ALLOWED(Boolean.class, "true"), // Whether the update VPN is supported
    VPN_NAME_REGEX(String.class), // Does VPN need a name regex

    CLASSIC_FIREWALL_RULE_PROTOCOLS_CSV(String.class, ""), // Valid protocol literals for any
                                                           // Classic firewall rule
    CLASSIC_FIREWALL_RULE_DIRECTION_LITERALS_CSV(String.class, ""), // Valid direction literals for
                                                                    // any Classic firewall rule

    ANTIAFFINITY_CHECK_CAPACITY_BASED_ON_HOSTS(Boolean.class, "true"), // When doing a capacity
                                                                       // check to allocate we
                                                                       // should validate not also
                                                                       // the capacity but also the
                                                                       // remaining hosts
    TEMPLATE_FROM_SYNC_USABLE(Boolean.class, "true"), // Is a template synced from a hypervisor
                                                      // usable?
    TEMPLATE_LIST_CAN_FILTER_OSTYPE(Boolean.class, "true"), // Can the API to retrieve a list of the
                                                            // templates filter by the OS type?
    TEMPLATE_LIST_OSTYPE_CSV(String.class, "Windows,Other"), // Values that can be selected
                                                             // from the OS type for the API
                                                             // template list request
    TEMPLATE_PUBLISHERS_ENABLED(String.class, ""), // Whether the template publishers can be
                                                   // retrieved from the hypervisor (ARM) or it
                                                   // should be configured manually (comma separated
                                                   // list of eligible publishers)
    TEMPLATE_LIST_CAN_FILTER_32_BIT(Boolean.class, "true"), // Can the API to retrieve a list of the
                                                            // templates filter by the 32bit
                                                            // compatibility?

    HARD_DISK_SYNC_PUBLIC_CLOUD(Boolean.class, "false"), // Should this type of hypervisor sync hard
                                                         // disks from the public cloud?

    HARD_DISK_DETACH_CREATE_VOLUME(Boolean.class, "false"), // Should this type of hypervisor detach
                                                            // from V2V create a volume?

    VOLUME_ENCRYPTION_SUPPORTED(Boolean.class, "false"), // Is it possible to perform volume
                                                         // encryption / decryption operations on
                                                         // this type of hypervisor

    VOLUME_ENCRYPTION_REQUIRED(Boolean.class, "false"), // Is it mandatory to perform volume
                                                        // encryption / decryption operations on
                                                        // this type of hypervisor

    VOLUME_SIZE_GB(Boolean.class, "false"), // Is the volume size defined in GB

    SNAPSHOT_CANNOT_SELECT_HARD_DISKS(Boolean.class, "false"), // Is selecting hard disks not
                                                               // possible when performing a
                                                               // snapshot?

    STORAGE_DEFAULT_MANAGEMENT_PORT(Integer.class, "3260"), // Default management port when
                                                            // registering an external storage
    STORAGE_DEFAULT_SERVICE_PORT(Integer.class, "3260"), // Default service port when registering an
                                                         // external storage
    STORAGE_REQUIRES_AUTHENTICATION(Boolean.class, "false"), // Does external storage require
                                                             // credentials? (Pool credentials)
    STORAGE_TIERS_CSV(String.class, ""), // Which tiers (Standard, Premium,...) can the pool be
                                         // created on the hypervisor?
    STORAGE_CAN_EDIT_TIER(Boolean.class, "false"), // Can this type of hypervisor edit the tier of
                                                   // its storage pool
    STORAGE_CAN_RESIZE_DISK_BEFORE_DEPLOY(Boolean.class, "false"), // Can this type of hypervisor
                                                                   // resize the disk before
                                                                   // deploying the virtual machine

    ACCOUNT_CREATION_ATTRIBUTES_REQUIRED_CSV(String.class, ""), // Will follow the default
                                                                // 'AccountCreationRequirement'
                                                                // enumerator names (comma separated
                                                                // values)
    ACCOUNT_CREATION_ATTRIBUTES_OPTIONAL_CSV(String.class, ""), // Will follow the default
                                                                // 'AccountCreationOptional'
                                                                // enumerator names (comma separated
                                                                // values)
    TICKETING_PRIORITY_VALUES_CSV(String.class, ""),
    TICKETING_TYPE_VALUES_CSV(String.class, ""),
    TICKETING_COMPONENT_VALUES_CSV(String.class, ""),
    TICKETING_STATUS_VALUES_CSV(String.class, ""),

    ACCOUNT_CREATION_REQUIRES_PRICING_CREDENTIALS(Boolean.class, "false"),
    VIRTUALDATACENTER_CREATION_REQUIRES_EXTERNALNETWORKS_SYNC(Boolean.class, "false"),
    VDC_RENAME_ALLOWED(Boolean.class, "true"), // Can a virtual datacenter be renamed?

    AVAILABILITY_SET_UPDATE_DOMAINS_MAX(Integer.class, ""), // Availability Set update domains count
                                                            // maximum
    AVAILABILITY_SET_UPDATE_DOMAINS_DEFAULT(Integer.class, ""), // Availability Set update domains
                                                                // count default
    AVAILABILITY_SET_FAULT_DOMAINS_MAX(Integer.class, ""), // Availability Set fault domains count
                                                           // maximum
    AVAILABILITY_SET_FAULT_DOMAINS_DEFAULT(Integer.class, ""), // Availability Set fault domains
                                                               // count default

    ADDRESS_RANGE_MASK_DEFAULT(Integer.class, ""), // Min mask for creation of private IP Ranges

    PRIVATE_NETWORK_REGIONAL(Boolean.class, "false"), // Whether if private networks can be
                                                      // regional
    SECONDARY_IP_AS_RESERVED(Boolean.class, "false"), // Whether if nic ip is reserved/internal or
                                                      // should be translated. Needed in Azure to
                                                      // know if it is possible to reuse them

    RESOURCE_GROUP_REQUIRED(Boolean.class, "false"), // Whether resource group is required on
                                                     // resource creating
    RESOURCE_GROUP_GLOBAL(Boolean.class, "false"), // Whether global resource group is available
                                                   // (not associated to a region)
    RESOURCE_GROUP_REGION_REQUIRED(Boolean.class, "true"), // Whether region is required on resource
                                                           // group creating
    RESOURCE_GROUP_HIERARCHY_ALLOWED(Boolean.class, "false"), // Whether resource group could have
                                                              // a parent resource group (AWS)
    RESOURCE_GROUP_EDIT_ALLOWED(Boolean.class, "false"), // Whether resource group could be edited
    RESOURCE_GROUP_DELETE_CASCADE(Boolean.class, "true"), // delete dependant resources when delete
                                                          // resource group
    MAX_TAGS_PER_RESOURCE(Integer.class),
    INTERNAL_NETWORK_INTERNET_GATEWAY_SUPPORTED(Boolean.class, "false"); // Possibility of enabling an internet
                                                                    // gateway in private networks

    /**
     * Defines the different options for PFS: obligatory, unavailable or user set
     */
    public enum EnablePFS
    {
        TRUE, FALSE, USER;
    }

    // Private variables
    private final Class<?> clazz;

    private final String defaultValue;

    // Private constructor
    private ConstraintKey(final Class<?> clazz)
    {
        this.clazz = clazz;
        this.defaultValue = null;
    }

    private ConstraintKey(final Class<?> clazz, final String defaultValue)
    {
        this.clazz = clazz;
        this.defaultValue = defaultValue;
    }

    // Getters
    public Class<?> getType()
    {
        return clazz;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

}
