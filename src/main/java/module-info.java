/**
 * Declares the LVM2 module and registers its storage provider factory as a service.
 */
module com.sshtools.volman.lvm2 {
	requires com.sshtools.volman.core;
	requires com.sshtools.sequins;
	requires org.freedesktop.dbus;
	
	opens com.sshtools.volman.lvm2.dbus;
	
	provides com.sshtools.volman.core.StorageProviderFactory with com.sshtools.volman.lvm2.LVMStorageProviderFactory;
}
