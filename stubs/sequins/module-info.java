// Stand-in: the Sequins module is not served.
module com.sshtools.sequins {
	exports com.sshtools.sequins;
}
