// Stand-in: the core module is not served.
package com.sshtools.volman.core;

public interface StorageProviderFactory {
}
