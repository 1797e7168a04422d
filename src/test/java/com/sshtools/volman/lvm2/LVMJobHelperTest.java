/*
 * Integration test that needs a live system bus running lvmdbus: it starts jobs with the gdbus
 * tool, then checks LVMJobHelper's result for a scan that succeeds and its IOException for a
 * create that fails.
 */
package com.sshtools.volman.lvm2;

import static org.junit.Assert.*;

import com.sshtools.volman.lvm2.dbus.Job;

import java.io.IOException;

import org.freedesktop.dbus.connections.impl.*;
import org.junit.Test;

public class LVMJobHelperTest {

	private static Job start(DBusConnection bus, String call) throws Exception {
		// Splitting on single spaces passes each word as its own argument, so no call argument may
		// contain a space.
		var out = new String(new ProcessBuilder(("gdbus call --system -d com.redhat.lvmdbus1 -o /com/redhat/lvmdbus1/Manager -m com.redhat.lvmdbus1.Manager." + call).split(" ")).start().getInputStream().readAllBytes());
		// (?s) lets .* span lines, and the greedy prefix makes the capture the last quoted path
		// ending in Job/ and digits.
		return bus.getRemoteObject("com.redhat.lvmdbus1", out.replaceAll("(?s).*'(.*Job/\\d+)'.*", "$1"), Job.class);
	}

	@Test
	public void waitFor() throws Exception {
		try (var bus = DBusConnectionBuilder.forSystemBus().build()) {
			Job ok = start(bus, "PvScan false true [] [] 0 {}");
			assertEquals("/", new LVMJobHelper(ok, bus).waitFor(p -> {}).getPath());
			// Expects Remove to fail, meaning waitFor has already removed the finished job.
			assertThrows(Exception.class, ok::Remove);
			Job bad = start(bus, "PvCreate /dev/missing 0 {}");
			var e = assertThrows(IOException.class, () -> new LVMJobHelper(bad, bus).waitFor(p -> {}));
			assertTrue(e.getMessage(), e.getMessage().contains("code -1. ('com.redhat"));
			assertThrows(Exception.class, bad::Remove);
		}
	}
}
