/*
 * Callback interface with two boolean notifications: a delete state and a drag start flag.
 */
package com.alrora.splash.ui.home.photo.listener;

public interface DragListener {

    void deleteState(boolean delete);
    void dragState(boolean start);
}
