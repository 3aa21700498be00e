/*
 * Picture-library media item extended with local and network paths, server and default flags, and
 * a position.
 */
package com.alrora.splash.ui.me.activity.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class PicUploadEntity extends LocalMedia {
    public String path;

    public String netPath;

    public boolean isFromService = false;

    public boolean isDefault = false;

    public int position ;

}
