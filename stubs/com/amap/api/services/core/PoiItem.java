// Stand-in for AMap search's PoiItem (com.amap.api.services.core), see PlaceList. The app only
// names the type (ISearchContract.IView.searchPoiKey); nothing makes or reads one.
package com.amap.api.services.core;

public class PoiItem {
}
