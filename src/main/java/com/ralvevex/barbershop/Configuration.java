/*
 * Collects app-wide constants: server URLs, on-device storage paths, time zones and numeric
 * limits. Each one is static final and is fixed when the class is first initialized. The URL
 * constants add fixed segments to the endpoint string from BuildConfig. The storage paths add
 * folder and file names under the external storage directory, joined with File.separator.
 */
package com.ralvevex.barbershop;

import android.os.Environment;

import java.io.File;
import java.util.TimeZone;

public class Configuration {
    public static final int DEFAULT_APP_ID = 5418;
    public static final boolean SHOW_LOGS = BuildConfig.DEBUG;

    private static final String ACTUAL_SERVER_API_URL = BuildConfig.GEEKAPPS_API_ENDPOINT;
    public static final String SERVER_API_URL = ACTUAL_SERVER_API_URL;
    /**
     * The segment here and the upload segments below are appended with no separator added, so the
     * endpoint value must end in a slash for them to form valid paths.
     */
    public static final String SERVER_CHAT_URL = SERVER_API_URL + "signalr";

    private static final String GEEK_APPS_URL = BuildConfig.GEEKAPPS_API_ENDPOINT;
    public static final String SERVER_IMAGE_CATEGORY = GEEK_APPS_URL + "uploads/images/";
    public static final String SERVER_VIDEO_CATEGORY = GEEK_APPS_URL + "uploads/videos/";
    public static final String SERVER_FILES_CATEGORY = GEEK_APPS_URL + "uploads/files/";
    public static final String SERVER_SOUND_CATEGORY = GEEK_APPS_URL + "uploads/sounds/";

    public static final long TIMEOUT_SECONDS = 60;
    public static final boolean USE_MOCKED_CREDS = false;

    // Directories.
    public static final String PROJECT_DIR = Environment.getExternalStorageDirectory()
            + File.separator + BuildConfig.APPLICATION_ID + File.separator;
    public static final String PROJECT_VIDEO_DIR = PROJECT_DIR + "videos" + File.separator;
    public static final String PROJECT_CAMERA_DIR = PROJECT_DIR + "camera" + File.separator;
    public static final String PROJECT_VOICE_DIR = PROJECT_DIR + "voice" + File.separator;
    // Files.
    public static final String PICKED_USER_PIC_PATH = PROJECT_DIR + "pickedUserPic.png";
    public static final String PICKED_USER_COVER_PATH = PROJECT_DIR + "pickedUserCoverPic.png";

    /**
     * Computed as int milliseconds: 1000 × 60 × 60 = 3,600,000, then widened to long.
     */
    public static final long DEFAULT_SHARE_TIME_THRESHOLD = 1000 * 60 * 60; // This is one hour.
    public static final int DEFAULT_RATE_COUNTER_THRESHOLD = 5;

    public static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();

    public static final int UPLOAD_VIDEO_MAX_DURATION_SEC = 15;

    public static final String EMPTY_USERNAME_PLACEHOLDER = "Someone";
}
