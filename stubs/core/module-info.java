// Stand-in: the core module is not served.
module com.sshtools.volman.core {
	exports com.sshtools.volman.core;
}
