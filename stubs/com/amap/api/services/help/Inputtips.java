// Stand-in for AMap search's Inputtips (com.amap.api.services.help): the served 7.9.0 asks AMap's
// web service. Here the tips come from the place list of the system property splash.places (see
// com.amap.api.services.core.PlaceList for the file's form).
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PlaceList.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * The tips for a keyword: the places whose name or address holds it, within the query's city when
 * it gives one, in the file's order. A blank keyword or no match gives an empty list. The answer
 * arrives on the main thread with code 1000.
 */
public class Inputtips {
    private final InputtipsQuery mQuery;
    private InputtipsListener mListener;

    public Inputtips(Context context, InputtipsQuery query) {
        mQuery = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        mListener = listener;
    }

    public void requestInputtipsAsyn() {
        PlaceList.answer(() -> {
            String keyword = mQuery.getKeyword() == null ? "" : mQuery.getKeyword().trim();
            List<Tip> tips = new ArrayList<>();
            for (Place place : PlaceList.read()) {
                if (!keyword.isEmpty() && place.inCity(mQuery.getCity())
                        && (place.name.contains(keyword) || place.address.contains(keyword))) {
                    tips.add(new Tip(place));
                }
            }
            if (mListener != null) {
                mListener.onGetInputtips(tips, PlaceList.SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
