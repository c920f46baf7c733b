package com.mirelio.pip.photo.effect;

import android.os.Environment;

import java.io.File;

public class Glob {
    /**
     * The app's folder under external storage.
     */
    public static String Edit_Folder_name = "PIP Photo Effect";

    /**
     * Makes the folder under external storage when it is missing; true when it exists afterwards.
     */
    public static boolean createDirIfNotExists(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        return file.isDirectory() || file.mkdirs();
    }
}
