// Stand-in for the file selector's FileSelectorUtils (com.silver.file, no public coordinates).
package com.silver.file.util;

import java.util.List;

public final class FileSelectorUtils {
    private FileSelectorUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
