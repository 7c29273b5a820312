package com.calvetor.utils.adversiting;

import com.calvetor.PWalletApplication;
import com.calvetor.image.LocalDataStore;

/**
 * Keeps the advertising whose picture has been downloaded.
 */
class AdvertisingManager {

    static void saveAdvertising(AdvertisingInfo info) {
        LocalDataStore.getInstance(PWalletApplication.getInstance()).put("advertisingInfo", info);
    }
}
