package com.eldalin.kds;

import android.os.Environment;

import java.io.File;

public class AppConstants {
    /** The folder that holds one yyyy-MM-dd folder of log files a day (app.log.FileLogAdapter). */
    public static final String LOG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "jalsatra" + File.separator + "logs" + File.separator + "kds";
}
