// Part of the stand-in for AMap search (com.amap.api.services, served as search 7.9.0, whose
// queries go to AMap's web service). This class has no AMap counterpart: it is the place list the
// stand-in answers from, read from the file that the system property splash.places names.
//
// The file: UTF-8, one place a line, six fields separated by '|':
//   name|address|city|district|latitude|longitude
// for example
//   望京SOHO|阜通东大街6号|北京市|朝阳区|39.993135|116.473120
// with GCJ-02 coordinates in decimal degrees. Blank lines are skipped; a line that is not six
// fields with numeric coordinates is skipped with a warning. Without the property, or when the
// file can't be read, there are no places.
package com.amap.api.services.core;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    public static final String PLACES_PROPERTY = "splash.places";
    /** The code a listener gets with every answer, the one the app checks for success. */
    public static final int SUCCESS = 1000;
    private static final String TAG = "PlaceList";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** One line of the file. */
    public static final class Place {
        public final String name, address, city, district;
        public final double latitude, longitude;

        Place(String[] fields) {
            name = fields[0].trim();
            address = fields[1].trim();
            city = fields[2].trim();
            district = fields[3].trim();
            latitude = Double.parseDouble(fields[4].trim());
            longitude = Double.parseDouble(fields[5].trim());
        }

        /** City, district and address written together, as a Chinese address is. */
        public String fullAddress() {
            return city + district + address;
        }

        /** True without a city, else when the place's city is it or starts with it ("北京" for "北京市"). */
        public boolean inCity(String queryCity) {
            return queryCity == null || queryCity.trim().isEmpty() || city.startsWith(queryCity.trim());
        }

        public float distanceTo(double lat, double lng) {
            float[] result = new float[1];
            Location.distanceBetween(lat, lng, latitude, longitude, result);
            return result[0];
        }
    }

    private PlaceList() {
    }

    /** The places the file holds now (read afresh on each query). */
    public static List<Place> read() {
        List<Place> places = new ArrayList<>();
        String file = System.getProperty(PLACES_PROPERTY);
        if (file == null || file.trim().isEmpty()) {
            return places;
        }
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(file.trim()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "can't read " + file + ": " + e);
            return places;
        }
        for (String line : lines) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] fields = line.split("\\|", -1);
            try {
                if (fields.length != 6) {
                    throw new NumberFormatException(fields.length + " fields");
                }
                places.add(new Place(fields));
            } catch (NumberFormatException e) {
                Log.w(TAG, "skipped \"" + line + "\": " + e.getMessage());
            }
        }
        return places;
    }

    /** Runs the answer on the main thread, after the call that asked for it has returned. */
    public static void answer(Runnable runnable) {
        MAIN.post(runnable);
    }
}
