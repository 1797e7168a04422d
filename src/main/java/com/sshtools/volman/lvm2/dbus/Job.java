/*
 * D-Bus proxy that lets callers wait on an lvmdbus job with a timeout and remove it.
 */
package com.sshtools.volman.lvm2.dbus;

import org.freedesktop.dbus.annotations.DBusInterfaceName;
import org.freedesktop.dbus.interfaces.DBusInterface;

@DBusInterfaceName("com.redhat.lvmdbus1.Job")
public interface Job extends DBusInterface {

	boolean Wait(int timeout);

	void Remove();
}
