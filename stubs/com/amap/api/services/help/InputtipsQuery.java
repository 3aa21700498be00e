// Stand-in for AMap search's InputtipsQuery (com.amap.api.services.help), see Inputtips.
package com.amap.api.services.help;

/** A keyword; city: a city name to search in, or empty for everywhere. */
public class InputtipsQuery {
    private final String mKeyword;
    private final String mCity;

    public InputtipsQuery(String keyword, String city) {
        mKeyword = keyword;
        mCity = city;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public String getCity() {
        return mCity;
    }
}
