package com.calvetor.net;

import android.net.Uri;

import com.calvetor.PWalletApplication;
import com.calvetor.R;

/**
 * Where the backend lives. The base URL is the one setting R.string.server_base_url; the API, file
 * and upload addresses in ApiConfig and QiniuUploader, and the outside hosts below, all start from it.
 */
public class ServerUrls {
    public static final String BASE_URL = PWalletApplication.getInstance().getString(R.string.server_base_url);

    /**
     * Files the app fetches by key or path, such as voice messages.
     */
    public static final String FILE_BASE_URL = BASE_URL + "/files/";

    /**
     * The primary and backup hosts of the pictures shown by key (AppUtils): the file server too.
     */
    public static final String IMAGE_HOST = FILE_BASE_URL;
    public static final String IMAGE_BACKUP_HOST = FILE_BASE_URL;

    /**
     * Hosts the code named outside the backend: Google Maps' web services (Places, Geocoding) and
     * the start-up ad list. Here the backend answers them.
     */
    public static final String GOOGLE_MAPS_HOST = BASE_URL;
    public static final String AD_HOST = BASE_URL;

    /**
     * Upload host for the Qiniu SDK, which takes "host[:port]" without the scheme.
     */
    public static final String QINIU_UP_HOST = Uri.parse(BASE_URL).getEncodedAuthority();
    public static final boolean QINIU_UP_HTTPS = BASE_URL.startsWith("https");
}
