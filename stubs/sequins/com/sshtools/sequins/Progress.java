// Stand-in: the Sequins module is not served.
package com.sshtools.sequins;

public interface Progress {
	void progressed(int percent);
}
