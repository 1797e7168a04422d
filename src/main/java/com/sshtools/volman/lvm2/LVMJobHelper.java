/*
 * Waits on an LVM D-Bus job, reports its percent to a Progress, then checks its error and returns
 * the result path; every read goes through the Properties proxy built in the constructor.
 */
package com.sshtools.volman.lvm2;

import com.sshtools.sequins.Progress;
import com.sshtools.volman.lvm2.dbus.Job;

import java.io.IOException;

import org.freedesktop.dbus.DBusPath;
import org.freedesktop.dbus.connections.impl.DBusConnection;
import org.freedesktop.dbus.exceptions.DBusException;
import org.freedesktop.dbus.interfaces.Properties;

public class LVMJobHelper {

	private Job job;
	private Properties properties;

	public LVMJobHelper(Job job, DBusConnection bus) throws IOException {
		this.job = job;
		try {
			properties = bus.getRemoteObject("com.redhat.lvmdbus1", job.getObjectPath().toString(), Properties.class);
		} catch (DBusException e) {
			throw new IOException("Failed to get job properties.", e);
		}
	}

	public DBusPath waitFor(Progress progress) throws IOException {
		try {
			// Wait returns false while the job is unfinished, so each pass reports Percent rounded
			// to an int, e.g. 42.6 becomes 43.
			while (!job.Wait(1)) {
				double pc = (Double) properties.Get("com.redhat.lvmdbus1.Job", "Percent");
				progress.progressed((int) Math.round(pc));
			}

			Object[] errorInfo = (Object[]) properties.Get("com.redhat.lvmdbus1.Job", "GetError");
			int error = (Integer)errorInfo[0];
			String message = (String)errorInfo[1];
			
			// Only a nonzero code fails.
			if (error != 0) {
				throw new IOException(String.format("LVM job failed with error code %d. %s", error, message));
			}

			return (DBusPath) properties.Get("com.redhat.lvmdbus1.Job", "Result");
		} finally {
			// The job is removed whether it succeeded or threw, and Remove failures are ignored.
			try {
				job.Remove();
			}
			catch(Exception e) {
			}
		}
	}

}
