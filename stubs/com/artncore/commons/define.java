// Stand-in for the settings library's constants (com.artncore.commons.define), which is not in
// the tree: only the storage paths the app reads.
package com.artncore.commons;

public class define {
    public static final String BESTIN_LOCATION = "/mnt/sdcard/wallpad";
    public static final String ALBUM_PICTURE_LOCATION = "/mnt/sdcard/album";
    public static final String VISITOR_PICTURE_LOCATION = "/mnt/sdcard/visitor";
}
