// Stand-in for the file selector's DefaultSelectorActivity (com.silver.file, no public
// coordinates): the result it hands back.
package com.silver.file.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/** A screen that picks files and returns their paths in its result intent. */
public class DefaultSelectorActivity extends Activity {
    /** The extra that holds the chosen paths. */
    public static final String EXTRA_SELECTED_FILES = "selected_files";

    /** The chosen paths of a result intent; empty when there are none. */
    public static ArrayList<String> getDataFromIntent(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_SELECTED_FILES);
        return paths == null ? new ArrayList<>() : paths;
    }
}
