// Stand-in for ViseBle 2.0.x (com.vise.xiaoyaoyou:baseble, not served by any registry): only the members this app calls.
package com.vise.baseble.model;

/**
 * A device heard in a scan: its advertised name, its address and the raw scan record.
 */
public class BluetoothLeDevice {

    private final String name;
    private final String address;
    private final byte[] scanRecord;

    public BluetoothLeDevice(String name, String address, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    @Override
    public String toString() {
        return name + " " + address;
    }
}
