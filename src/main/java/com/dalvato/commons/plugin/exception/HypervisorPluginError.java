package com.dalvato.commons.plugin.exception;

/**
 * Plugin error.
 */
public enum HypervisorPluginError
{
    /** JSon error */
    COMM_JSON("PL-JSON", "Invalid model"),
    /** Timeout error */
    COMM_RESP("PL-CLIENT", "Error waiting response"),
    /** Unhandled exception in Virtual Factory */
    COMM_SERV("PL-SERVER", "Server error"),
    /* Virtual Factory errors (same code) */
    /** Request redelivered */
    REQUEST_REDELIVERED("PL-REDELIVERED", "Redelivered request"),
    /** Error creating a new plugin instance **/
    PLUGIN_NEW_INSTANCE_ERROR("PL-0", "Unable to create new plugin instance"),
    /** Internal error, created when some exception is not handled by the plugin */
    INTERNAL_PLUGIN_ERROR("PL-1", "Internal hypervisor plugin error"),
    /** The virtual machine definition is not valid */
    VIRTUALMACHINE_DEFINITION_VALIDATION_ERROR("PL-2", "Invalid virtual machine definition"),

    /* Virtual Factory Thurman errors */
    /** The hypervisor type is not supported in the installed virtual appliance factory plugins */
    THURMAN0("PL-TH-0", "Hypervisor type not supported"),
    /** The datacenter operation is not supported in the installed virtual appliance factory plugins */
    THURMAN1("PL-TH-1", "Datacenter operation not supported"),
    /** When creating or modifying the http request, appear some non expected state */
    THURMAN2("PL-TH-2", "Invalid request state"),

    /** Error configuring the virtual machine */
    CONFIG("PL-VM-01", "Error configuring virtual machine"),
    /** Error reconfiguring the virtual machine */
    RECONFIG("PL-VM-02", "Error reconfiguring virtual machine"),
    /** Error when deploying a virtual machine */
    DEPLOY("PL-VM-03", "Error deploying virtual machine"),
    /** Error when creating a virtual machine */
    CREATE_VM("PL-VM-04", "Error creating virtual machine"),
    /** Error when destroying a virtual machine */
    DESTROY_VM("PL-VM-05", "Error destroying virtual machine"),
    /** Error deconfiguring the virtual machine */
    DECONFIGURE("PL-VM-06", "The virtual machine couldn't be deconfigured"),
    /** Error while snapshoting the virtual machine */
    SNAPSHOT("PL-VM-07", "Error snapshoting the virtual machine"),
    /** Error because the unmovable disk could not be found */
    DISK_NOT_FOUND("PL-VM-08", "Disk not found"),
    /** Error copying a disk to the hypervisor **/
    CLONING_DISK("PL-VM-09", "Could not copy disk to the hypervisor"),
    /** Error attaching a stateful disk **/
    ATTACHING_STATEFUL_DISK("PL-VM-10", "Could not attach stateful disk to the virtual machine"),
    /** Error removing a disk **/
    REMOVING_DISK("PL-VM-11", "Could not delete the disk"),
    /** Error detaching a disk **/
    DETACHING_STATEFUL_DISK("PL-VM-12",
        "Could not detach stateful disk from the virtual machine"),
    /** Error changing the state on a virtual machine */
    CHANGING_STATE("PL-VM-13", "Error changing a state on VM"),
    /** Error performing an action on a virtual machine */
    EXECUTING_ACTION("PL-VM-14", "Generic error performing an action on VM"),
    /** Reconfiguration error with different virtual machine */
    UNABLE_RECONFIGURE("PL-VM-15",
        "Unable to reconfigure. The definitions refer to different virtual machines"),
    /** Could not attach auxiliary disk to the virtual machine **/
    ATTACHING_DISK("PL-VM-16", "Could not attach auxiliary disk to the virtual machine"),
    /** Could not detach disk from the virtual machine **/
    DETACHING_DISK("PL-VM-17", "Could not detach auxiliary disk from the virtual machine"),
    /** Virtual Machine not found on the hypervisor */
    VIRTUAL_MACHINE_NOT_FOUND("PL-VM-18", "Virtual Machine not found on the hypervisor"),
    /** Could not retrieve the virtual machine information from the hypervisor */
    VIRTUAL_MACHINE_RETRIEVE_ERROR("PL-VM-19", "Could not retrieve the virtual machine"),
    /** Virtual machine already exist with the same UUID */
    VIRTUAL_MACHINE_ALREADY_EXIST("PL-VM-20",
        "A virtual machine with the same UUID already exists in the hypervisor"),
    /** Could not refresh the resources of the virtual machine */
    REFRESH_VIRTUAL_MACHINE_RESOURCES("PL-VM-21", "Could not refresh the resources of the virtual machine"),
    /** Exception trying to resize the disk */
    RESIZE_DISK_UNCOMPATIBLE_MODE("PL-VM-24", "Could not resize a non-thin disk"),

    /** Exception trying to resize a volume */
    RESIZE_VOLUME_NOT_ALLOWED("PL-VM-25", "Could not resize a volume"),

    /** Exception trying to resize a disk */
    RESIZE_DISK_UNCOMPATIBLE_CONTROLLER("PL-VM-26", "Could not resize a disk that does not use scsi or sata"),

    /** Exception trying to resize a disk */
    RESIZE_DISK_UNSUPORTED_DISK("PL-VM-27", "Could not resize a non-compatible disk"),

    /** Exception trying to resize a disk */
    RESIZE_DISK_UNEXPECTED_ERROR("PL-VM-28", "Could not resize the disk"),

    /**
     * Rejects a change to the NICs of a deployed machine that would leave it without any IP
     * address.
     */
    VIRTUAL_MACHINE_AT_LEAST_ONE_NIC_SHOULD_BE_LINKED("PL-VM-29",
        "At least one IP address must be supplied when changing virtual machine"
        + " NICs in deployed machine"),
    /**
     * Cores per socket cannot be set on a hypervisor that lacks it.
     */
    CORES_PER_SOCKET_UNSUPPORTED("PL-VM-30",
        "Cannot perform this action because cores per socket is not available for this hypervisor"),
    
    /**
     * A disk cannot be resized and moved in the disk sequence in one request. Both act on the same
     * disk controller, which takes one operation at a time.
     */
    RESIZE_DISK_DURING_MOVE("PL-VM-31",
        "Cannot perform two operations on the same disk controller at the same time. " +
        "So, cannot resize a disk and change its position in the disk sequence"),

    /* Virtual Factory Thurman Network errors */
    /** Error deconfiguring the network resources of the virtual machine */
    NETWORK_DECONFIGURE("PL-NET-0",
        "Could not deconfigure the network resources of the virtual machine"),
    /** Error retrieving the virtual machine virtual switch from the hypervisor */
    NETWORK_VSWITCH_PORT(
        "PL-NET-1",
        "The port group attached to the virtual switch doesn't match the expected virtual switch"),
    /** Virtual Switch not found in the hypervisor */
    NETWORK_VSWITCH_NOT_FOUND(
        "PL-NET-2",
        "The Virtual Switch could not be found in the hypervisor. The virtual machine networking resources cannot be configured"),
    /** The virtual machine network configuration could not be applied */
    NETWORK_CONFIGURATION("PL-NET-3", "Could not configure the virtual nic"),
    /** The target network could not be obtained */
    NETWORK_NOT_FOUND("PL-NET-4", "Could not obtain the target network"),
    /**
     * {@link VirtualMachineSpec} has not had a network card associated to it. So cannot deploy, it
     * does not know which Virtual {@link Network} is part of associated to a NIC card.
     */
    NO_NIC_DEFINED("PL-NET-5", "No NIC defined"),
    /** {@link VirtualMachineSpec} has not had a stateful configured properly */
    NETWORK_INVALID_CONFIGURATION("PL-NET-6", "Invalid network configuration."),
    /** Unable to register ips to the host */
    NETWORK_ERROR_REGISTERING_IPS("PL-NET-7", "Error registering ips in host"),
    /** Unable to unregister ips to the host */
    NETWORK_ERROR_UNREGISTERING_IPS("PL-NET-8", "Error unregistering ips from host"),
    /** Unable to update registered ips to the host */
    NETWORK_ERROR_UPDATING_REGISTERED_IPS("PL-NET-9", "Error updating registered ips from host"),

    /* Datastore errors */
    /** Target datastore used to store virtual machine files not exists in the hypervisor */
    DATASTORE_NOT_FOUND("PL-DS-0", "Target datastore doesn't exist in the hypervisor"),
    /**
     * The given datastore is not accessible to the connected hypervisors. Either the datastore does
     * not exist, or is not visible by any of the connected hypervisors.
     */
    DATASTORE_NOT_ACCESSIBLE("PL-DS-1", "The given datastore is not accessible"),
    /** Could not create the target datastore */
    CANT_CREATE_DATASTORE("PL-DS-2", "Could not create the target datastore"),
    /** Could not read the already existing datastores */
    CANT_READ_DATASTORES("PL-DS-3", "Could not read the existing datastores"),

    /* Dalvato AIM communication errors */
    AIM_COMMUNICATION("PL-AIM-0", "Error communicating with dalvato AIM"),

    /**
     * The datastore used as repository could not be set up.
     */
    REPOSITORY_CONFIGURATION("PL-REP-0", "Cannot configure the repository datastore"),

    /**
     * Start of the PL-HYP group, covering the hypervisor license, connection and configuration.
     */
    HYPERVISOR_LICENSE("PL-HYP-00", "The hypervisor license version is not compatible with Dalvato"),
    /** Error connecting to the hypervisor */
    HYPERVISOR_CONNECTION("PL-HYP-01",
        "Unable to connect; invalid hypervisor (ip or port) location"),
    /** Error disconnecting from the hypervisor */
    HYPERVISOR_DISCONNECTION("PL-HYP-02",
        "Unable to disconnect; invalid hypervisor (ip or port) location"),
    /** Cannot configure the hypervisor as local repository */
    HYPERVISOR_CONFIGURATION("PL-HYP-03",
        "Hypervisor is not properly configured to be used in Dalvato"),
    /** Couldn't read the hypervisor configuration */
    HYPERVISOR_UNREADABLE("PL-HYP-04", "Could not read hypervisor configuration"),

    /** iSCSI controller not found */
    ISCSI_CONTROLLER_NOT_PRESENT("PL-SCS-0", "iSCSI controller not found"),
    /** iSCSI controller not enabled */
    ISCSI_CONTROLLER_NOT_ENABLED("PL-SCS-1", "iSCSI controller not enabled"),
    /** Couldn't update the iSCSI target paths */
    CANT_UPDATE_ISCSI_LUNS("PL-SCS-2", "Could not update the iSCSI target paths"),
    /** The iSCSI target IQN could not be found */
    VOLUME_NOT_FOUND("PL-SCS-3", "iSCSI target IQN not found"),
    /** Error trying to assign the LUNs to the virtual machine */
    CANT_CONFIGURE_AUXILARY_DISKS("PL-SCS-4", "Could not configure auxiliary disks"),
    /** All disks must use the same SCSI controller */
    SCSI_CONTROLLER_SINGLE_IMPL("PL-SCS-6",
        "The virtual machine must use the same SCSI controller for all disks"),

    /**
     * IDE disks cannot be changed on a running machine, so it must be powered off first.
     */
    HOT_RECONFIGURE_IDE("PL-HR-IDE", "It's not possible to reconfigure IDE disks in the current state. Required power off"),
    
    /**
     * Hot-add properties can only change with the machine off. The template flags
     * isEnableCpuHotAdd and isEnableRamHotAdd decide them.
     */
    HOT_RECONFIGURE_ENABLEHOTADD("PL-HR-ENABLEHOTADD", "It's not possible to reconfigure to change the hot add properties in the current state. Required power off. Check virtual machine template ''isEnableCpuHotAdd'' and ''isEnableRamHotAdd''"),

    /**
     * CPU can be changed live only if the machine was created with isEnableCpuHotAdd. Otherwise it
     * must be powered off.
     */
    HOT_RECONFIGURE_WASNOTENABLED_CPU("PL-HR-NOTENABLED-CPU", "It's not possible to reconfigure cpu in the current state. Virtual machine was created without isEnableCpuHotAdd . Required power off"),
    
    /**
     * RAM can be changed live only if the machine was created with isEnableRamHotAdd. Otherwise it
     * must be powered off.
     */
    HOT_RECONFIGURE_WASNOTENABLED_RAM("PL-HR-NOTENABLED-RAM", "It's not possible to reconfigure ram in the current state. Virtual machine was created without isEnableRamHotAdd . Required power off"),

    /**
     * The volume refers to a tier that does not exist.
     */
    VOLUME_TIER_NOT_FOUND("PL-VOL-1", "The specified tier does not exist"),

    /**
     * The machine has no IDE controller to attach the disk to.
     */
    ED_CAN_NOT_FIND_IDE_CONTROLLER("PL-ED-0", "Cannot find an IDE controller for Virtual Machine"),

    /** Cannot create more than 4 disks on the IDE controller */
    @Deprecated
    IDE_CONTROLLER_FULL("PL-ED-1", "Cannot attach more than 4 disks to an IDE controller"),

    /** Cannot create more than 40 disks on the SATA controllers */
    SATA_CONTROLLER_FULL("PL-SATA-1", "Cannot attach more than 40 disks to SATA controllers"),

    /** Maximum number of disks reached on the disk controller */
    DISK_CONTROLLER_FULL("PL-ED-2", "Maximum number of disks reached on the disk controller"),

    /**
     * Disk sequences must have no gaps. For example, 0, 1, 2 passes and 0, 1, 3 does not.
     */
    SEPARATED_DISK_SEQUENCES("PL-VM-32", "Disk sequences have to be contiguous"),

    /** Could not connect to vCenter */
    VCENTER_CONNECT("PL-VCENTER-0", "Could not connect to vCenter"),
    /** A VCENTER must be attached the the workspace that attached to the given datacenter */
    VCENTER_NOT_CONFIGURED("PL-VCENTER-1", "Required vCenter is not configured"),
    /** vCenter could not unregister the virtual machine */
    VCENTER_UNREGISTER_VM("PL-VCENTER-2", "Could not unregister the virtual machine from vCenter"),
    
    /**
     * An RDM volume needs a datastore, and the property dalvato.esxi.datastoreRdm has not been set.
     */
    ESXI_RDM_DATASTORE_NOT_CONFIGURED("PL-RDM-0","Cannot use the datastore for volume RDM, and ''dalvato.esxi.datastoreRdm'' is not configured."),
    
    /**
     * The property dalvato.esxi.datastoreRdm is set, but the datastore it names cannot hold RDM
     * volumes.
     */
    ESXI_RDM_DATASTORE_INVALID("PL-RDM-1","Cannot use the datastore for volume RDM, and the configured ''dalvato.esxi.datastoreRdm'' doesn't support RDM"),

    /* Virtual Factory ESXi DVS errors */
    /** Port group creation failed */
    ESXI_DVS_CREATE_PORT_GROUP("PL-DVS-0", "Could not create the port group"),

    /** vSphere port group could not be found */
    ESXI_DVS_GET_PORT_GROUP("PL-DVS-1", "Could not retrieve the port group"),

    /** vSphere port group could not be deleted, probably there is something that still uses it */
    ESXI_DVS_DELETE_PORT_GROUP("PL-DVS-2", "Cannot delete port group"),

    /** Error configuring the virtual machine's NIC to the port group */
    ESXI_DVS_ATTACH_NIC_TO_PORT_GROUP("PL-DVS-3", "Could not associate the NIC to the port group"),

    /** Error creating the NIC in the DVS */
    ESXI_DVS_CREATE_NIC("PL-DVS-4", "Could not create the NIC in the DVS"),

    /** When adding NIC to a VM dalvato tries to make consistent VM model and vSphere model */
    ESXI_DVS_INCONSISTENT_STATE("PL-DVS-5", "Inconsistent state attaching NIC to VirtualMachine in vCenter"),

    /** Can't do action on any VM in a disconnected host */
    ESXI_DVS_HOST_NOT_CONNECTED("PL-DVS-6", "The host that stores the virtual machine is not connected. It may be due to incompatibility between Dalvato's HA and vCenter."),

    /** Port group not found and it should have been created by Dalvato */
    ESXI_DVS_PORT_GROUP_NOT_FOUND("PL-DVS-7", "Port group not found and it should be created."),

    /**
     * An action on a duplicated machine in ESXi failed.
     */
    ESXI_DUPLICATED_TASK("PL-ESXI_DUP_1", "Action in duplicated machine failed"),

    /* Hyper-V errors */
    HYPERV_MSVM_IMAGE_MANAGEMENT_SERVICE_NOT_UNIQUE(
    "PL-HYPERV-0",
    "There should be exactly 1 Msvm_ImageManagementService"),

    /**
     * Information about a Hyper-V virtual disk could not be read.
     */
    HYPERV_VDISK_NOT_ACCESSIBLE("PL-HYPERV-1", "Could not get virtual disk information"),
    
    /* DHCP */
    DHCP_SERVER_COMM("PL-DHCP-0", "Could not connect to DHCP server"),
    /**
     * DHCP rules are handled through OMAPI. This one means the named rule is absent from the
     * server.
     */
    DHCP_RULE_NOT_FOUND("PL-DHCP-1", "OMAPI rule not found"),
    /**
     * Rule names must be unique in the DHCP server.
     */
    DHCP_RULE_DUPLICATED("PL-DHCP-2", "An OMAPI rule with the same name already exists in the DHCP server"),
    /**
     * The DHCP rule content is rejected.
     */
    DHCP_RULE_INVALID("PL-DHCP-3", "Invalid DHCP rule"),
    
    /** Imported machine does not exist */
    EXIST_VALIDATION("PL-VAL-0", "The requested virtual machine does not exist"),
    /** Importing a machine that already exists */
    NON_EXIST_VALIDATION("PL-VAL-1", "The requested virtual machine already exists"),
    /** Invalid action to be performed to current state */
    INVALID_TRANSITION("PL-VAL-2", "Invalid transition from current virtual machine state"),
    /** Cannot import virtual machines with two disks with same disk sequence */
    NON_UNIQUE_SEQUENCE("PL-VAL-3", "Non-unique disk sequences in virtual machine definition"),
    /** Cannot import virtual machines with two same disks */
    NON_UNIQUE_DISK("PL-VAL-4", "Non-unique disk found in virtual machine definition"),

    /**
     * Exceptions of the DatacenterJob that are not handled (related with Quartz listener)
     */
    UNHANDLED("PL-MF-0", "Unhandled DatacenterJob exception"),

    /* Task handler errors */
    /** Invalid taskID received or used childJobs didn't use the received taskID */
    INVALID_TASKID("PL-TK-0", "Invalid DatacenterTask ID (or child Jobs doesn't respect parent ID)"),
    /** User messed Quartz jobs in Remote Services quartz DB */
    PENDING_TASK("PL-TK-1", "Pending tasks are aborted"),
    /** The ESXi license is not valid to be managed */
    NOMAN_ESXI_LIC(
    "PL-NOMAN_ESXI_LIC",
   "The ESXi license is not valid to be managed by Dalvato. "
    + "Please check if the license has expired or you are using an evaluation license"),
    /** ESXi is in maintenance mode */
    NOMAN_ESXI_MAINTENACNE(
    "PL-NOMAN_ESXI_MAINTENACNE", "ESXi host is in maintenance mode"),

    /** Could not localize or create the mark */
    DATASTRORE_MARK(
    "PL-DATASTORE_MARK",
    "Cannot localize or create the datastore folder mark (check all datastores are accessible)"),

    /** There are two marks in the current datastore */
    DATASTRORE_MULTIPLE_MARKS(
    "PL-DATASTORE_MULTIPLE_MARKS",
    "There is more than one folder marked in the current datastore (remove all the ''datastoreuuid.XXX'' folders)"),

    /** The given String is not encoded in UTF-8, not possible to be decoded. */
    COLL_EXCP_DECODE("PL-COLL_EXCP_DECODE", "Could not decode string from URL raw encoding"),

    /** Datacenter not found */
    DATACENTER_NOT_FOUND("PL-DATACENTER_NOT_FOUND", "''ha-datacenter'' not found on the vSphere (the datacenter MUST be named ''ha-datacenter'')"),

    /**
     * These messages are the simple names of exception types rather than sentences, so whatever
     * shows getMessage to a user shows that type name.
     */
    UNMANAGED("PL-UNMANAGED", "UnManagedException"),
    UNAVAILABLE("PL-UNAVAILABLE", "ServiceUnavailableException"),
    BAD_REQUEST("PL-BAD_REQUEST", "BadRequestException"),
    CANNOT_EXECUTE("PL-CANNOT_EXECUTE", "CannotExecuteException"),
    /**
     * No VirtualSystem matches the UUID the machine was provisioned with.
     */
    UNPROVISIONED("PL-UNPROVISIONED", "No VirtualSystem found with the provisioned UUID"),
    /**
     * The machine gives no response at all. The message points to a wrong IP or a stopped machine.
     */
    UNPROVISIONED_UNHANDLED(
    "PL-UNPROVISIONED_UNHANDLED", "The machine doesn't respond. Maybe your IP is wrong or the machine is stopped."),
    /**
     * Nothing answering as a hypervisor was found at the given IP.
     */
    CONNECTION("PL-CONNECTION", "No Hypervisors found at the given IP."),
    /**
     * The connection data itself is rejected, before any hypervisor is reached.
     */
    INVALID_CONNECTION_DATA("PL-CONNECTION-1", "Invalid connection data."),
    /**
     * The access key does not have the expected format. This differs from AUTHORIZE, where the
     * keys are well formed but refused.
     */
    INVALID_CRED_FORMAT("PL-CONNECTION-2", "Invalid access key format"),
    DISCONNECTION("PL-DISCONNECTION", "Unable to disconect."),
    /**
     * Like UNMANAGED and its neighbours, the message is an exception type name, not a user
     * sentence.
     */
    INVALID_LOGIN("PL-INVALID_LOGIN", "LoginException"),
    NOT_IMPLEMENTED("PL-NOT_IMPLEMENTED", "Unsupported operation in the current hypervisor type"),
    /**
     * The job was submitted before the factory restarted, so its outcome is unknown.
     */
    RESTARTED("PL-RESTARTED", "Virtual factory was restarted after job submit."),
    AUTHORIZE("PL-CPROV-1", "The access keys provided are not valid."),
    NOT_FOUND("PL-CPROV-2", "The resource requested does not exist."),
    RESPONSE("PL-CPROV-3", "The request response could not be fulfilled."),
    AUTHORIZE_PRICING("PL-CPROV-4", "The access keys provided are not valid for pricing."),
    CREDENTIAL_PERMISSIONS(
    "PL-CPROV-5",
    "The credentials provided do not have permissions for public operations."),
    INVALID_REGION("PL-CPROV-8", "The requested region for the given cloud provider does not exist."),
    INVALID_ENDPOINT("PL-CPROV-11", "The endpoint of the cloud provider is not valid."),
    
    /**
     * A lookup by name is ambiguous when more than one running machine carries that name, so the
     * operation stops.
     */
    DUPLICATED_VIRTUAL_MACHINES("PL-CPROV-12","There are more than one virtual machine in running state with same name."),
    
    /**
     * The requested domain does not allow public IPs.
     */
    PUBLIC_IP_DOMAIN_NOT_SUPPORTED("PL-CPROV-14","Public ip is not supported in the requested domain."),
    
    /**
     * The provider did not hand out a new public IP.
     */
    PUBLIC_IP_NOT_ALLOCATED("PL-CPROV-15","Unable to allocate a new public ip"),
    /**
     * A deployed machine cannot switch between the private and the standard domain.
     */
    INVALID_DOMAIN("PL-CPROV-16", "Cannot move the virtualmachine between private and standard domain, when it is deployed."),
    
    /**
     * A node may hold at most one public IP.
     */
    PUBLIC_IP_LIMIT("PL-CPROV-17", "Public ips are limited to one public ip per node."),
    
    /**
     * Template lookup by identifier must find one. When filters are used instead,
     * MULTIPLE_TEMPLATES_FOUND covers more than one match.
     */
    TEMPLATE_NOT_FOUND("PL-CPROV-18","The requested template identifier is not found"),
    MULTIPLE_TEMPLATES_FOUND("PL-CPROV-19","The request filters returns multiple templates."),
    
    TEMPLATE_NEED_TOOLS("PL-TEMPLATE-TOOLS", "Template does not have the required guest tools installed or it does not contain any VMs"),
    TEMPLATE_TERMS_NOT_FOUND("PL-TEMPLATE-1", "The requested template terms is not found"),
    
    /**
     * The IP held in the machine's network configuration is gone from the provider. The user has
     * to remove it from the machine.
     */
    NON_EXISTENT_PUBLIC_IP ("PL-CPROV-20","The Elastic IP that was associated with this machine is no longer available in provider, remove the IP from the Virtual Machine's network configuration."),
    
    /**
     * This provider has no power off operation.
     */
    POWER_OFF_UNSUPPORTED ("PL-CPROV-21","The operation power off is not supported."),
    
    /**
     * Raised when the requested interval ends before it starts, for example from 10:00 to 09:00.
     */
    INVALID_TIME_IN_REQUEST ("PL-VMETRICS-1","The time interval in the request is a negative interval."),
    /**
     * Execution exceeded its time limit. COMM_RESP and TIMEOUT are separate codes.
     */
    EXECUTION_TIMEOUT ("PL-EXECUTION-TIMEOUT","Timeout reached while executing"),
    
    /**
     * Start of the load balancer group. Names, quotas and certificates are checked against the
     * provider.
     */
    LOAD_BALANCER_DUPLICATED_NAME("PL-CPROV-22","A load balancer with same name already exists in provider"),
    LOAD_BALANCER_INVALID_PROTOCOL("PL-CPROV-23","Invalid protocol in the routing rule"),
    LOAD_BALANCER_QUOTA_REACHED("PL-CPROV-24","Loadbalancers quota has been reached in provider"),
    LOAD_BALANCER_INVALID_CONFIGURATION("PL-CPROV-25","Invalid loadbalancer configuration"),
    LOAD_BALANCER_SSL_CERTIFICATE_NOT_FOUND("PL-CPROV-26","SSL certificate attached to the loadbalancer does not exist"),
    LOAD_BALANCER_INVALID_CERTIFICATE("PL-CPROV-27","Invalid SSL certificate"),
    LOAD_BALANCER_SSL_QUOTA_REACHED("PL-CPROV-28","SSL certificate quota has been reached in provider"),
    LOAD_BALANCER_SSL_DUPLICATED_NAME("PL-CPROV-29","A SSL certificate with same name already exists in provider"),
    LOAD_BALANCER_MISMATCH_CERTIFICATE("PL-CPROV-30","The public key certificate and the private key do not match"),
    LOAD_BALANCER_NOT_FOUND("PL-CPROV-31", "The requested load balancer does not exist"),
    LOAD_BALANCER_MULTIPLE_HEALTH_CHECKS("PL-CPROV-32", "The provider does not support multiple health checks for same load balancer"),
    /**
     * Codes from here to PL-PROV-55 start with PL-PROV, not PL-CPROV, so a match on the PL-CPROV
     * prefix does not catch them.
     */
    LOAD_BALANCER_ERROR_IN_CREATION("PL-PROV-33", "Error creating the load balancer in the provider"),
    LOAD_BALANCER_NAME_CANNOT_BE_MODIFIED("PL-PROV-34", "The provider does not allow renaming the load balancer"),
    LOAD_BALANCER_ERROR_IN_ROUTING_RULE_CREATION("PL-PROV-35", "Error creating the routing rule of the load balancer in the provider"),
    LOAD_BALANCER_ERROR_IN_REGISTERING_NODES("PL-PROV-36", "Error registering the virtual machine with the load balancer in the provider"),
    /**
     * The provider only registers machines that sit in one of the load balancer's private
     * networks.
     */
    LOAD_BALANCER_ERROR_INVALID_CONFIG_REGISTERING_NODES("PL-PROV-37", "Error registering the virtualmachines with the LoadBalancer in the provider. The provider requires the virtualmachines to be in any private network of the LoadBalancer"),
    LOAD_BALANCER_ERROR_CONFIGURING_HEALTHCHECK("PL-PROV-38", "Error configuring the healthCheck for the loadBalancer"),
    LOAD_BALANCER_DETACHING_PRIVATE_NETWORKS("PL-PROV-39", "Error detaching the private network from the loadBalancer"),
    LOAD_BALANCER_ATTACHING_PRIVATE_NETWORKS("PL-PROV-40", "Error attaching the private network to the loadBalancer"),
    LOAD_BALANCER_ERROR_IN_UNREGISTERING_NODES("PL-PROV-41", "Error unregistering the virtual machine from the load balancer in the provider"),
    LOAD_BALANCER_ROUTING_RULE_NOT_FOUND("PL-PROV-42", "The requested routing rule does not exist"),
    LOAD_BALANCER_FIREWALL_NOT_FOUND("PL-PROV-43", "The requested firewall policy does not exist"),
    LOAD_BALANCER_FIREWALL_APPLY_ERROR("PL-PROV-44", "Error applying the firewalls to the load balancer"),
    LOAD_BALANCER_CANNOT_DISSOCIATE_FIREWALLS("PL-PROV-45", "Cannot remove the firewall relation from a load balancer"),
    LOAD_BALANCER_ROUTING_RULES_REQUIRED_CREATION("PL-PROV-46", "The routing rules are required to create the load balancer"),
    LOAD_BALANCER_HEALTH_CHECK_CANNOT_ADD("PL-PROV-47", "Cannot add new health checks to the load balancer"),
    LOAD_BALANCER_HEALTH_CHECK_CANNOT_REMOVE("PL-PROV-48", "Cannot remove health checks from the load balancer"),
    LOAD_BALANCER_ALGORITHM_CANNOT_BE_MODIFIED("PL-PROV-49", "The provider does not allow changing the load balancer algorithm"),
    LOAD_BALANCER_ERROR_IN_DELETION("PL-PROV-50", "Error deleting the load balancer in the provider"),
    LOAD_BALANCER_ERROR_IN_ROUTING_RULE_DELETION("PL-PROV-51", "Error removing the routing rules of the load balancer in the provider"),
    LOAD_BALANCER_ERROR_IN_ROUTING_RULE_UPDATE("PL-PROV-52", "Error modifying the routing rule of the load balancer in the provider"),
    LOAD_BALANCER_ERROR_IN_UPDATE("PL-PROV-53", "Error modifying the load balancer in the provider"),
    LOAD_BALANCER_SSL_CERTIFICATE_ATTACH_ERROR("PL-PROV-54", "Could not attach the SSL certificate to the load balancer in the provider"),
    /**
     * Machines must already exist in the provider, so a machine in NOT_ALLOCATED state cannot be
     * registered.
     */
    LOAD_BALANCER_ERROR_INVALID_CONFIG_REGISTERING_UNEXISTING_NODES("PL-PROV-55", "Error registering the virtualmachines with the LoadBalancer in the provider. The provider requires the virtualmachines exists (cannot be in NOT_ALLOCATED state)"),
    
    /**
     * The PL-CPROV prefix resumes here, after the PL-PROV run above.
     */
    LOAD_BALANCER_ERROR_VALIDATING("PL-CPROV-57", "Error validating fields in load balancer"),
    LOAD_BALANCER_ERROR_NETWORK_REQUIRED("PL-CPROV-58", "A network is required to create a load balancer"),
    LOAD_BALANCER_ERROR_IN_CONDITIONAL_ACTION_CREATION("PL-CPROV-59", "Error creating routing rule conditional actions"),
    LOAD_BALANCER_ERROR_IN_CONDITIONAL_ACTION_UPDATE("PL-CPROV-60", "Error modifying routing rule conditional action"),
    LOAD_BALANCER_ERROR_IN_CONDITIONAL_ACTION_DELETION("PL-CPROV-61", "Error deleting routing rule conditional action"),
    LOAD_BALANCER_INVALID_CONDITIONAL_ACTION_CONFIGURATION("PL-CPROV-62","Invalid load balancer conditional action configuration"),
    LOAD_BALANCER_CONDITIONAL_ACTION_NOT_FOUND("PL-CPROV-63", "The requested conditional action does not exist"),
    /**
     * The VPN definition is rejected.
     */
    VPN_INVALID_CONFIGURATION("PL-VPN-1","Invalid VPN configuration"),
    VPN_GATEWAY_SUBNET_NOT_FOUND("PL-VPN-2","Gateway subnet not found"),

    /**
     * The guest tools the operation relies on are not running.
     */
    GUEST_TOOLS_NO_RUNNING("PL-GUEST-TOOLS-0", "Additional guest tools not running"),
    GUEST_SETUP_NOT_SPECIFIED("PL-GUEST-SETUP-0", "Guest setup not specified"),
    
    /**
     * On this hypervisor an ISO or DVD entry may only be first or last in the boot order. For
     * example, disk, DVD, network is refused.
     */
    BOOT_ORDER_DVD_MIX("PL-BOOT-0", "Current hypervisor only supports ISO/DVD in the first or last position in the boot sequence"),

    /**
     * The machine could not be registered with the network devices.
     */
    REGISTER_VIRTUAL_MACHINE("PL-DEVICE-0", "Cannot register the virtual machine to the network devices"),
    /**
     * Start of the firewall group.
     */
    FIREWALL_INVALID_CONFIGURATION("PL-FW-0","Invalid firewall configuration"),
    FIREWALL_DUPLICATED("PL-FW-1","A firewall with same name already exists in provider"),
    FIREWALL_ERROR_REGISTERING_NODES("PL-FW-2","Error registering the virtual machine with the firewall in the provider"),
    FIREWALL_ERROR_UNREGISTERING_NODES("PL-FW-3","Error unregistering the virtual machine with the firewall in the provider"),

    /**
     * A #cloud-config script must parse as YAML.
     */
    INVALID_CLOUD_CONFIG("PL-CLOUD-CONF", "#cloud-config script should be a valid YAML"),
    
    /**
     * Start of the public IP group. Adding or removing an IP from a virtual datacenter fails when
     * the IP is missing in the provider.
     */
    PUBLIC_IP_NOT_FOUND("PL-IP-0","The requested public ip is not found"),
    PUBLIC_IP_ADD_VDC_ERROR("PL-IP-1","Cannot add the public ip to the vdc. The IP could not exist in provider."),
    PUBLIC_IP_REMOVE_VDC_ERROR("PL-IP-2","Cannot remove the public ip from the vdc. The IP could not exist in provider."),
    
    /**
     * Start of the PL-BPE group, covering configuration, schedule, connection, task, backup,
     * restore and timeout errors.
     */
    CONFIGURATION("PL-BPE-1", "Configuration error"),
    SCHEDULE("PL-BPE-2", "Cannot apply the new schedule configuration"),
    CONNECT("PL-BPE-3", "Connection error"),
    PLUGIN_GENERIC("PL-BPE-4", "Generic plugin error"),
    PLUGIN_TASK("PL-BPE-5", "Task error"),
    BACKUP("PL-BPE-6", "Backup error"),
    RESTORE("PL-BPE-7", "Restore error"),
    TIMEOUT("PL-BPE-8", "Timeout error"),
        
    /**
     * Recovery needs exactly one matching host or cluster, so both zero and several candidates
     * raise this. The same rule holds for the folder, network, test network and datastore below.
     */
    DRAAS_NOT_UNIQUE_RECOVERY_HOST("PL-DR-1", "Cannot find an unique host or cluster to use for recovery"),
    DRAAS_NOT_UNIQUE_RECOVERY_FOLDER("PL-DR-2", "Cannot find an unique folder to use for recovery"),
    DRAAS_NOT_UNIQUE_RECOVERY_NETWORK("PL-DR-3", "Cannot find an unique network to use for recovery"),
    DRAAS_NOT_UNIQUE_RECOVERY_TEST_NETWORK("PL-DR-4", "Cannot find an unique test network to use for recovery"),
    DRAAS_NOT_UNIQUE_RECOVERY_DATASTORE("PL-DR-5", "Cannot find an unique datastore to use for recovery"),
    DRAAS_PROVIDER_TASK_NOT_COMPLETED("PL-DR-6", "The task execution has not been completed by the provider"),
    DRAAS_FOUND_DUPLICATED_PROVIDER_PG_NAMES("PL-DR-7", "Found duplicated provider protection group names"),
    DRAAS_CANNOT_DECODE_ZERTO_TOKEN("PL-DR-8", "Cannot decode the zerto token from the response"),
    DRAAS_PROVIDER_RETURNED_ERROR("PL-DR-9", "Draas provider returned an error"),
    
    /**
     * Start of the account group, covering the account, its user and a new user key.
     */
    ACCOUNT_CREATION_PRECONDITION_ERROR("PL-IAM-0", "Create account preconditions failed"),
    ACCOUNT_CREATION_ERROR("PL-IAM-1", "Cannot create account in provider"),
    ACCOUNT_USER_CREATION_ERROR("PL-IAM-2", "Cannot create user for account in provider"),
    ACCOUNT_USER_KEY_CREATION_ERROR("PL-IAM-3", "Cannot create new user key in provider"),
    INVALID_BILLING_CREDENTIALS("PL-IAM-4", "Invalid billing credentials"),
    
    CREATE_TICKET_PRECONDITION_ERROR("PL-TKT-0", "Create ticket preconditions failed"),
    LIST_TICKETS_PRECONDITION_ERROR("PL-TKT-1", "List tickets preconditions failed"),
    
    /**
     * The NAT IP is still in use, so the operation cannot go ahead.
     */
    NAT_IP_IN_USE("PL-NAT-1","NAT IP is in use"),
    
    /**
     * The connection is refused because the local system clock is out of step with the provider.
     */
    UNAUTHORIZED_CONNECTION_DATE_NOT_SYNCED("PL-GENERIC-1","Unauthorized connection, date in system is not synced"),
    
    /**
     * A lookup expected one result and found several.
     */
    NON_UNIQUE_RESULT("PL-GENERIC-2","More than one result found"),
    

    /**
     * Start of the bandwidth limit group, applied to the public IPs of the machine.
     */
    BANDWIDTH_LIMIT_ERROR_REGISTERING("PL-BWL-1","Error registering bandwidth limits for the public IPs in the virtual machine"),
    BANDWIDTH_LIMIT_ERROR_UPDATING("PL-BWL-2","Error updating bandwidth limits, cannot apply to any port"),
    VIRTUAL_DATACENTER_NOT_FOUND("PL-VDC-1","Virtual datacenter not found"),
  
    
    /**
     * Protected tag keys cannot be created, edited or deleted.
     */
    PROTECTED_TAG_KEYS_IN_USE("PL-TAG-0", "Could not edit, create or delete protected tag keys"),
    RESOURCE_TYPE_WITHOUT_TAG_SUPPORT("PL-TAG-1", "Resource type has not tagging support in provider"),
    
    /**
     * The billing run stops when the amazon_bucket argument is missing.
     */
    S3_BILLING_ARGUMENT_BUCKET_NOT_DEFINED("PL-S3-Billing-1", "Argument amazon_bucket has not been defined, stopping process."),
    
    /**
     * Start of the GCP billing group. The dataset_id argument is required.
     */
    GCP_BILLING_ARGUMENT_DATASET_ID_NOT_DEFINED("PL-GCP-Billing-1", "Argument dataset_id has not been defined"),
    GCP_BILLING_DATASET_NOT_FOUND("PL-GCP-Billing-2", "Dataset not found"),
    GCP_BILLING_GETTING_DATASET("PL-GCP-Billing-3", "Error while getting the dataset"),
    GCP_BILLING_QUERYING_RECORDS("PL-GCP-Billing-4", "Error while querying records"),
    
    /**
     * Start of the ARM billing group. The country_code and currency_code arguments are required.
     */
    ARM_BILLING_LISTING_RECORDS("PL-ARM-Billing-1", "Error while listing records"),
    ARM_BILLING_COUNTRY_CODE_NOT_DEFINED("PL-ARM-Billing-2", "Argument country_code has not been defined"),
    ARM_BILLING_CURRENCY_CODE_NOT_DEFINED("PL-ARM-Billing-3", "Argument currency_code has not been defined"),
    ARM_BILLING_PRICE_NOT_FOUND("PL-ARM-Billing-4", "Price for usage not found"),
    ARM_BILLING_PERIOD_NOT_FOUND("PL-ARM-Billing-5", "Billing period for usage not found"),
    /**
     * The currency set in properties must equal the one the provider reports.
     */
    ARM_BILLING_CURRENCY_NOT_CORRECT("PL-ARM-Billing-6", "Currency set in properties does not match the provider"),
    /**
     * The argument azurecompute-arm_discount is required.
     */
    ARM_CSP_BILLING_DISCOUNT_NOT_FOUND("PL-ARM-Billing-7", "Argument azurecompute-arm_discount has not been defined"),

    /**
     * Start of the resource group errors.
     */
    RESOURCE_GROUP_CREATE("PL-RG-01", "Error creating resource group"),
    RESOURCE_GROUP_UPDATE("PL-RG-02", "Error updating resource group"),
    
    /**
     * Start of the target group errors.
     */
    TARGET_GROUP_CREATE("PL-TG-1", "Error creating target group"),
    TARGET_GROUP_INVALID_CONFIGURATION("PL-TG-2", "Invalid target group configuration"),
    TARGET_GROUP_UPDATE("PL-TG-3", "Error updating target group"),
    TARGET_GOURP_INVALID_TYPE("PL-TG-4", "Invalid target group type");

    /** Error code of the exception */
    private String code;

    /** Error mesage to be returned to the user */
    private String message;

    /**
     * Returns the code of the specific error.
     * 
     * @return The error code.
     */
    public String getCode()
    {
        // String.valueOf keeps this from ever returning null: a null code would come back as the
        // text "null". Every constant passes a literal, so in practice the stored code is returned
        // unchanged.
        return String.valueOf(this.code);
    }

    /**
     * Returns the message of the error.
     * 
     * @return The error message.
     */
    public String getMessage()
    {
        // Returns the stored text as written, including any doubled single quotes around property
        // or flag names.
        return this.message;
    }

    /**
     * Creates an error with the given code and message.
     */
    private HypervisorPluginError(final String code, final String message)
    {
        // Both fields are set only here, once per constant. Nothing in this enum reassigns them,
        // so code and message stay fixed for the life of the program.
        this.code = code;
        this.message = message;
    }
}
