// Stand-in for Album's AlbumFile (com.yanzhenjie.album), see Action.java.
package com.yanzhenjie.album;

/** A chosen file. */
public class AlbumFile {
    private String mPath;

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }
}
