/*
 * Plugs LVM2 into the core storage provider factory type, adding no members of its own.
 */
package com.sshtools.volman.lvm2;

import com.sshtools.volman.core.StorageProviderFactory;

public class LVMStorageProviderFactory implements StorageProviderFactory {
}
