/*
 * Implements DeviceInfo with fixed answers and no device lookup: every text getter returns an
 * empty string, and getNetworkType always returns MOBILE.
 */
package app.device;

import app.shared.NetworkType;

public final class EmptyDeviceInfo implements DeviceInfo {

    @Override
    public final String getManufacturer() {
        return "";
    }

    @Override
    public final String getModel() {
        return "";
    }

    @Override
    public final String getBrand() {
        return "";
    }

    @Override
    public final String getDeviceId() {
        return "";
    }

    @Override
    public final String getLocale() {
        return "";
    }

    @Override
    public final String getTimezone() {
        return "";
    }

    @Override
    public final String getCarrier() {
        return "";
    }

    @Override
    public final NetworkType getNetworkType() {
        // The one non-empty answer, so callers reading the network type see MOBILE rather than an
        // empty or null value.
        return NetworkType.MOBILE;
    }

    @Override
    public final String getOsName() {
        return "";
    }
}
