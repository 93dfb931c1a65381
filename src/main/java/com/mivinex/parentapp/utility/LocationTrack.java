/*
 * Only the constructor reads the position, and only once; the getters return that snapshot and
 * never refresh it.
 */
package com.mivinex.parentapp.utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known position, from the GPS or the network provider. Without a location
 * permission or a known position, canGetLocation() is false.
 */
public class LocationTrack {

    private Location location;

    public LocationTrack(Context context) {
        // Either fine or coarse permission is enough. If neither is granted, the constructor
        // returns with location still null.
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!permitted || manager == null) {
            return;
        }
        try {
            // GPS is tried first. The null check means the network provider is asked only when GPS
            // is disabled or has no cached position.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (location == null && manager.isProviderEnabled(provider)) {
                    location = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            // A SecurityException from the manager is caught, and the position is treated as
            // unknown.
            location = null;
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        // With no position both coordinates read 0, so callers check canGetLocation() first.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }
}
